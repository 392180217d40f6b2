/*
 * Builds the dashboard client's window as a Swing Application Framework FrameView: a docking area
 * from DashboardDoggy fills the centre, a File/View menu bar drives the controller, and a status
 * bar shows station, warning and refresh-time labels. The constructor must assign controller
 * before initComponents, which asks it for the configuration and hands this frame to the
 * DashboardDoggy. Menu items are bound to the @Action methods config, quit and manualRefresh
 * through the framework's ActionMap, and closing the window also routes to quit. removeStationView
 * drops a closed view from the history menu and removes its station number from the matching root
 * view's multi-station configuration. setWarning collects warning lines in the status bar tooltip
 * until it is cleared.
 */
package com.peldato.mes.dashboard.presentation.view;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.dashboard.presentation.control.DashboardClient;
import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.dashboard.presentation.control.DashboardHistActionMap;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.mes.dashboard.view.DashboardStationConfigObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;

public class DashboardClientMainFrame extends FrameView
{
  /**
   * Supplies the configuration, the current kast, station info and the refresh and config
   * operations; it is assigned in the constructor before initComponents reads it.
   */
  private DashboardClientController controller;
  /**
   * Created in initComponents with this frame and the controller's config; its getDoggyManager
   * component is the only content of mainPanel, and its getDashboardViews list is what
   * removeStationView searches.
   */
  private DashboardDoggy doggyPanel;
  
  /** Menus */
  private JMenu histMenu;
  private JMenu attachViewMenu;
  private JMenu viewMenu;

  /** status bar icon */
  private Icon warnIcon = null;
  /**
   * Holds every warning text since the last clear, each followed by "<p>"; it is replaced by a
   * fresh builder rather than emptied when setWarning gets null or empty text.
   */
  private StringBuilder warnText = new StringBuilder();
  
  /* Variables */
  private JLabel jLabelRefresh;
  /**
   * The refresh time, station number and station description labels start with empty text; the
   * getters let other code fill them.
   */
  private JLabel jLabelRefreshTime;
  private JLabel jLabelStationNo;
  private JLabel jLableStationDesc;
  private JLabel jLabelWarning;
  private JSeparator jSeparatorStation;
  private JSeparator jSeparatorWarning;
  private JPanel mainPanel;
  private JMenuBar menuBar;
  private JPanel statusPanel;
  
	/**
	 * Creates a new instance of MainFrame.
	 */
	public DashboardClientMainFrame(Application aApplication, DashboardClientController aController)
	{
		super(aApplication);
		controller = aController;

		try 
		{
			// Set before initComponents so the components created there use this look and feel; on
			// failure the message is only printed and the default look stays.
			UIManager.setLookAndFeel(new PlasticXPLookAndFeel());
		} 
		catch (Exception e)
		{
			System.out.println("Can't change L&F: " + e);
		}

		// title bar icon
		getFrame().setIconImage(ResourcePool.getInstance().getImage(71783));
		
		initComponents();
		
	    // Closing the window goes through quit, so both the window close button and the Exit menu
	    // item end in Application.exit.
	    getFrame().addWindowListener(new WindowAdapter()
	    {
	    	@Override
	        public void windowClosing(WindowEvent e)
	    	{
	            quit();
	        }
	    });
	    
    // warning icon for the status bar
    warnIcon = ResourcePool.getInstance().getImage(73302).getIcon();
	}

  public JLabel getjLabelRefreshTime() {
    return jLabelRefreshTime;
  }

  public JLabel getjLabelStationNo() {
    return jLabelStationNo;
  }

  public JLabel getjLableStationDesc() {
    return jLableStationDesc;
  }

  public DashboardDoggy getDoggyPanel() {
    return doggyPanel;
  }

  private void initComponents() {

    mainPanel = new JPanel();
    menuBar = new JMenuBar();
    viewMenu = new JMenu();
    histMenu = new JMenu();
    attachViewMenu = new JMenu();
    JMenu fileMenu = new JMenu();
    JMenuItem configMenuItem = new JMenuItem();
    JMenuItem exitMenuItem = new JMenuItem();
    JMenuItem manualRefreshItem = new JMenuItem();
    statusPanel = new JPanel();
    JSeparator statusPanelSeparator = new JSeparator();
    jLableStationDesc = new JLabel();
    jLabelRefreshTime = new JLabel();
    jSeparatorStation = new JSeparator();
    jLabelRefresh = new JLabel();
    jLabelStationNo = new JLabel();
    jSeparatorWarning = new JSeparator();
    jLabelWarning = new JLabel(" ");
    GroupLayout mainPanelLayout;

    mainPanel.setName("mainPanel");
    // Needs controller already assigned, since the config is read from it here.
    doggyPanel = new DashboardDoggy(this, controller.getConfig());
    doggyPanel.getDoggyManager().setMinimumSize(new Dimension(100, 100));

    // The docking component gets container gaps on every side and may grow without bound
    // (Short.MAX_VALUE); 682 and 677 are its starting width and height in the layout.
    mainPanelLayout = new GroupLayout(mainPanel);
    mainPanel.setLayout(mainPanelLayout);
    mainPanelLayout.setHorizontalGroup(
        mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(mainPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(doggyPanel.getDoggyManager(), GroupLayout.PREFERRED_SIZE, 682, Short.MAX_VALUE)
            .addContainerGap())
    );
    mainPanelLayout.setVerticalGroup(
        mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(mainPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(doggyPanel.getDoggyManager(), GroupLayout.DEFAULT_SIZE, 677, Short.MAX_VALUE)
            .addContainerGap())
    );
    
    menuBar.setName("menuBar");

    fileMenu.setText(ResourcePool.getInstance().getString(81986));
    fileMenu.setName("fileMenu");

    viewMenu.setText(ResourcePool.getInstance().getString(82028));
    viewMenu.setName("viewMenu");

    histMenu.setText(ResourcePool.getInstance().getString(82029));
    histMenu.setName("histMenu");

    attachViewMenu.setText(ResourcePool.getInstance().getString(88297));
    attachViewMenu.setName("attachViewMenu");

    // The framework builds this map from the @Action methods of this class, keyed by method name,
    // so "manualRefresh", "quit" and "config" must match manualRefresh(), quit() and config(). If
    // a method is renamed, map.get returns null and the putValue call below throws.
    ActionMap map = DashboardClient.getInstance(DashboardClient.class).getContext().getActionMap(DashboardClientMainFrame.class, this);

    // manual refresh action
    map.get("manualRefresh").putValue(javax.swing.Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, ActionEvent.ALT_MASK));
    // The Alt+R accelerator is put on the shared Action before binding. setText afterwards
    // replaces the name taken from the action with the resource string.
    manualRefreshItem.setAction(map.get("manualRefresh"));
    manualRefreshItem.setName("manualRefreshItem");
    manualRefreshItem.setText(ResourcePool.getInstance().getString(82047));
    fileMenu.add(manualRefreshItem);
    fileMenu.addSeparator();
    // Quit action
    exitMenuItem.setAction(map.get("quit"));
    exitMenuItem.setName("exitMenuItem");
    exitMenuItem.setText(ResourcePool.getInstance().getString(81987));
    fileMenu.add(exitMenuItem);

    // configuration action
    map.get("config").putValue(javax.swing.Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.ALT_MASK));
    // Alt+C opens the configuration through config().
    configMenuItem.setAction(map.get("config"));
    configMenuItem.setName("configMenuItem");
    configMenuItem.setText(ResourcePool.getInstance().getString(81997));
    viewMenu.add(configMenuItem);

    // histMenu and attachViewMenu are titled above but not added to the menu bar here; other code
    // reaches them through getHistMenu and getAttachViewMenu.
    menuBar.add(fileMenu);

    menuBar.add(viewMenu);

    statusPanel.setName("statusPanel");
    statusPanel.setPreferredSize(new Dimension(1100, 30));

    statusPanelSeparator.setName("statusPanelSeparator");

    jLableStationDesc.setText("");
    jLableStationDesc.setName("jLableStationDesc");

    jLabelRefreshTime.setHorizontalAlignment(SwingConstants.LEFT);
    jLabelRefreshTime.setText("");
    jLabelRefreshTime.setName("jLabelRefreshTime");

    jSeparatorStation.setOrientation(SwingConstants.VERTICAL);
    jSeparatorStation.setName("jSeparatorStation");

    jSeparatorWarning.setOrientation(SwingConstants.VERTICAL);
    jSeparatorWarning.setName("jSeparatorWarning");

    jLabelRefresh.setText(ResourcePool.getInstance().getString(81994));
    jLabelRefresh.setName("jLabelRefresh");

    jLabelStationNo.setText("");
    jLabelStationNo.setName("jLabelStationNo");

    GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
    statusPanel.setLayout(statusPanelLayout);
    // Horizontally, a full-width separator line spans the panel. Below it one row holds the
    // station description, station number and warning label, split by 2-pixel vertical separators.
    // A related gap of at least 500 that can grow pushes the refresh caption and time to the right
    // edge.
    statusPanelLayout.setHorizontalGroup(
        statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(statusPanelSeparator, GroupLayout.DEFAULT_SIZE, 1002, Short.MAX_VALUE)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLableStationDesc)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparatorStation, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelStationNo, GroupLayout.DEFAULT_SIZE, 85, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparatorWarning, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelWarning, GroupLayout.DEFAULT_SIZE, 85, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 500, Short.MAX_VALUE)
                .addComponent(jLabelRefresh)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelRefreshTime)
                .addContainerGap())
    );
    // Vertically, the 2-pixel separator sits on top. The station number and refresh labels share a
    // baseline, while the description, both vertical separators and the warning label align at the
    // top.
    statusPanelLayout.setVerticalGroup(
        statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(statusPanelSeparator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, statusPanelLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabelStationNo)
                            .addComponent(jLabelRefreshTime)
                            .addComponent(jLabelRefresh))
                        .addContainerGap())
                    .addGroup(statusPanelLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jSeparatorStation, GroupLayout.Alignment.LEADING)
                            .addComponent(jLableStationDesc, GroupLayout.Alignment.LEADING)
                            .addComponent(jSeparatorWarning, GroupLayout.Alignment.LEADING)
                            .addComponent(jLabelWarning, GroupLayout.Alignment.LEADING))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
    );
    
    // Hands the finished panels to FrameView as content, menu bar and status bar.
    setComponent(mainPanel);
    setMenuBar(menuBar);
    setStatusBar(statusPanel);
  }

	/**
	 * Action, show the configuration.
	 */
	@Action
	public void config()
	{
		controller.showConfig();
	}
	
	/**
	 * Action, quit the application.
	 */
	@Action
	public void quit()
	{
		getApplication().exit();
	}
	
	/**
	 * Action, start refresh.
	 */
	@Action
	public void manualRefresh()
	{
		// Reached from the File menu item or Alt+R.
		controller.refreshDashboard();
	}
	
	/** 
	 * Returns the history sub menu.
	 * 
	 * @return JMenu
	 */
	public JMenu getHistMenu()
	{
		return histMenu;
	}

	/** 
	 * Returns the view sub menu.
	 * 
	 * @return JMenu
	 */
	public JMenu getViewMenu()
	{
		return viewMenu;
	}

	/**
   * Returns the attached view sub menu.
   * 
   * @return JMenu
   */
  public JMenu getAttachViewMenu()
  {
    return attachViewMenu;
  }
	
	/**
	 * Removes the given view from the history menu and its station from the root view configuration.
	 * 
	 * @param stationView IDashboardView
	 */
	public void removeStationView(IDashboardView stationView) 
	{
		LogHandler.debug("DashboardClientMainFrame.removeStationView()");
		
	  try 
	  {
	    // A null view ends the call before anything is changed.
	    if(stationView == null)
	    {  
	      LogHandler.debug("Given dashboard view null");
	      return;
	    }
	    
	    // remove it from the history menu
	    removeHist(stationView);

	    // get current selected kast-obj
	    BdeKastDO curKast = controller.getCurrentKast();
	    // The history entry is already gone at this point, so a view without a current kast,
	    // station or matching configuration still leaves the history menu.
	    if(curKast == null)
      {  
        LogHandler.debug("Current Kast-object is null");
        return;
      }
	    // view from station ?
	    if(stationView.getStation() == null)
      {  
	      LogHandler.debug("Dashboard view is not station related");
        return;
      }
	    // get kast for single station
	    BdeKastDO viewKast = controller.getStationInfo(stationView.getStation(), BdeKastDO.KAPTYP.T);
	    if(viewKast == null)
      {  
	      LogHandler.debug("Dashboard view Kast-object is null for station " + stationView.getStation());
        return;
      }
	    
      // get current docked views
      List<IDashboardView> visDashboardViews = getDoggyPanel().getDashboardViews();
      // With no docked views there is no root view to take a configuration from, so nothing is
      // saved.
      if (visDashboardViews == null || visDashboardViews.isEmpty ())
      {
        LogHandler.debug("No dashboard views available");
        return;
      }

      // find current root view, then take the station configuration from there
      String rootViewTitle = new StringBuilder(stationView.getName()).append(" (").append(curKast.getKapNr()).append(")").toString();
      // The root view title is the view name plus the current kast number in parentheses, e.g.
      // name "Line" and kapNr "K7" give "Line (K7)". The first docked view whose title equals this
      // exactly supplies the configuration.
      IDashboardConfiguration viewConfig = null;
      Iterator<IDashboardView> iter = visDashboardViews.iterator();
      while(iter.hasNext())
      {
        IDashboardView iDashboardView = iter.next();
        if(iDashboardView.getTitle().equals(rootViewTitle))
        {
          viewConfig = iDashboardView.getConfiguration();
          // found it
          break;
        }
      }
      // nothing found
      if(viewConfig == null)
      {
        LogHandler.debug("No dashboard view found for title "  + rootViewTitle);
        return;
      }

      // Returns without saving when no stations are configured or the station's number does not
      // occur in the comma-separated kapNos text.
      DashboardStationConfigObject stationObj = viewConfig.getMultiStations();
      // nothing configured
      if(stationObj == null || stationObj.kapNos == null || !stationObj.kapNos.contains(viewKast.getKapNr()))
        return;

      // Splits kapNos on commas and removes the first entry equal to the station's number.
      // Example: "K1,K7,K9" with viewKast "K7" gives the list [K1, K9].
      String[] resources = stationObj.kapNos.split(",");
      List<String> dataList = new ArrayList<String>(resources.length);
      // copy all entries to the new list
      dataList.addAll(Arrays.asList(resources));
      // remove the kapnr form list
      dataList.remove(viewKast.getKapNr());

      // create new obj
      stationObj = new DashboardStationConfigObject();
      // Each remaining entry is prefixed with a comma, so [K1, K9] gives ",K1,K9", and the
      // substring below strips the leading comma to "K1,K9". An empty list leaves "", which is
      // saved as is.
      stationObj.kapNos = "";
      // create string with comma ',' separators
      for (String aString : dataList)
      {
        stationObj.kapNos += "," + aString;
      }
      // some entries found ?
      if(stationObj.kapNos.length() > 0)
        stationObj.kapNos = stationObj.kapNos.substring(1, stationObj.kapNos.length());

      // save configuration
      viewConfig.saveMultiStations(stationObj);

    }
    catch (Exception e) 
    {
    	// Any exception from the controller, view or configuration calls is logged and not
    	// rethrown, so the caller never sees it. If it happens before saveMultiStations, no
    	// configuration is written.
    	LogHandler.error("Error removing station from view configuration", e);
    }
	}
	
	/**
	 * Removes the given view or more the title from the history menu.
	 * 
	 * @param dashboardView IDashboardView
	 */
	private void removeHist(IDashboardView dashboardView)
	{
		// A null view, or one without history, is ignored because only views with history have an
		// entry in the menu.
		LogHandler.debug("DashboardClientMainFrame.removeHist()");
		
		if(dashboardView != null)
		{
			// only remove station views
			if(!dashboardView.hasHistory())
			{
				return;
			}

			String histTitle = dashboardView.getTitle();
			// ok, we know this entry
			if(DashboardHistActionMap.containsHistAction(histTitle))
			{
				// The menu item is fetched from DashboardHistActionMap before its entry is
				// removed, which keeps the map and histMenu in step. Once the map is empty, the
				// whole history submenu is taken out of the View menu.
				JMenuItem histMenuItem = DashboardHistActionMap.getHistAction(histTitle);
				getHistMenu().remove(histMenuItem);
				DashboardHistActionMap.removeHistAction(histTitle);

        // remove history menu if empty
        if(DashboardHistActionMap.isEmpty())
        {
          getViewMenu().remove(getHistMenu());
        }
			}
		}
	}
	
	/**
	 * A non-empty text adds a line to the warning tooltip; warnings collect until a null or empty
	 * text clears both the icon and all texts. The tooltip is reset on clearing as well.
	 */
	public void setWarning(String aText)
  {
    // Each non-empty text is appended and the HTML tooltip is set again, e.g. "A" then "B" gives
    // "<html>A<p>B<p></html>". The icon comes from warnIcon, which the constructor loads after
    // initComponents.
    if(aText != null && !aText.isEmpty())
    {    
      jLabelWarning.setIcon(warnIcon);
      warnText.append(aText).append("<p>");
      jLabelWarning.setToolTipText("<html>" + warnText.toString() + "</html>");
    }
    // remove warning icon
    else
    {
      jLabelWarning.setIcon(null);
      jLabelWarning.setToolTipText(null);
      warnText = new StringBuilder();
    }
  }
}
