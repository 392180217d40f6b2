/*
 * Builds and runs the controller behind the BDE/RM client view. The constructor reads the current
 * user, personnel record, person id and frame from MesContext, creates the BdeClient, then sets
 * the view and adds a toolbar of external applications. Panels in the card layout report which
 * panel is shown through onViewChange, which sets the New, Print and Reload buttons and the site
 * picker mode for that panel. Toolbar callbacks for New, Reload and external export act on
 * whichever MDE collection tab or export target is active. activateView looks up navigation nodes
 * in bdeClientMenuTrees, which onUserChange clears.
 */
package com.peldato.mes.pm.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.print.ExportHandler;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.mig.BasPermDescriptionStruct;
import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;
import com.peldato.mes.core.presentation.workframe.controller.ContentController;
import com.peldato.mes.core.presentation.workframe.model.ContentControllerNavInfo;
import com.peldato.mes.core.presentation.workframe.view.ToolBar;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesSitePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.mes.pm.presentation.view.BdeClientContainer;
import com.peldato.resource.Resources;
import com.peldato.util.system.ExternalApplication;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class BdeClientController extends AbstractContentController implements Resources.Utils {
    private JPanel panelOnTop = new JPanel();
    /**
     * One action per configured external application, in the order of
     * ExternalApplication.getApplications(); holds an empty array when there are none, so
     * enableExportButtons still works.
     */
    private Action[] externalAction;
	BdeClient bdeClient;
    /**
     * Top-level navigation nodes that activateView searches; starts empty and is emptied again on
     * every user change.
     */
    private DefaultMutableTreeNode[] bdeClientMenuTrees = new DefaultMutableTreeNode[0];
    String TXT_NAV_TREE_FERTIGUNGSINFO_AUFTRAG;
    private BdePersStammDO bdePersStamm;
    private MesUser userObj;
    private JFrame        frame;
	private boolean                 userChanged;
	private long persId;
	/**
	 * Maps each external application's label to its command; created only when at least one
	 * external application exists.
	 */
	private Properties extApplicationMap;

	/**
	 * Handed out by getTreeVector as the same live instance, not a copy, so callers change this
	 * controller's state.
	 */
	private Vector<DefaultMutableTreeNode[]> treeVector = new Vector<DefaultMutableTreeNode[]>();

	public static final String PERSONERFASSUNG = "Bde Person Erfassung";

    public static final String MASCHINENZEITEN = "GemeinkostenKapazität";

    public static final String AUFTRAG = "FertigungsinformationenAuftrag";

    public static final String FERTIGUNGSSTAND = "FertigungsinformationenFertigungsstand";

    public static final String STATISTIK = "FertigungsinformationenStatistik";

    public static final String KAPAUSLASTUNG = "FertigungsinformationenKapauslastung";

    public static final String MDEOVERVIEW = "Maschinendatenübersicht";

    public static final String MDECOLLECTION = "Maschinendatenerfassung";

    public static final String MDELOGBOOK = "MaschinendatenLogbuch";

    public static final String MDEANALYSIS = "MDEAuswertung";

    public static final String ZEITERFASSUNG = "Zeiterfassung";

    public static final String TEAM_INFO_PERSON = "TeaminformationenPerson";

    public static final String MASCHINENDATEN = "FertigungsinformationenMaschine";


    /**
     * The order matters: the BdeClient must exist before its view is wrapped in setView, and
     * setView must come before createExternalToolbar, which attaches the toolbar to getView().
     */
    public BdeClientController() {
		userObj = MesContext.instance().getUser();
        bdePersStamm = userObj.getPersStamm();
		persId = MesContext.instance().getPersId();
		frame = MesContext.instance().getFrame();
		// create BdeClient
		bdeClient   = new BdeClient(this);
        // initialize language dependend strings
        initializeTexts();

		setView(new BdeClientContainer(this, bdeClient.getBdeClientView()));

		// eigene Toolbar erzeugen (Export und Drucken)
		createExternalToolbar();
	}

    private void initializeTexts() {
        TXT_NAV_TREE_FERTIGUNGSINFO_AUFTRAG = resPool.getString(59338);
    }

    public BdeClient getBdeClient() {
		return bdeClient;
	}

    public BdePersStammDO getPersStamm() {
        return bdePersStamm;
    }
    
    /**
        * Returns the persId.
        * @return long
        */
  	public long getPersId(){
  		return persId;
  	}

    public JFrame getFrame() {
        return frame;
    }

	public DefaultMutableTreeNode[] getNavigationHandler() {
		return new DefaultMutableTreeNode[0];
	}

	protected ContentController toContentController() {
		return this;
	}

	/**
	 * Reloads the user, personnel record and person id from MesContext instead of using the
	 * argument, drops the navigation trees, and switches the client's card layout back to the
	 * "HilfePanel" card.
	 */
	public void onUserChange(Object aUserObj) {
        userObj = MesContext.instance().getUser();
        bdePersStamm = userObj.getPersStamm();
        persId = MesContext.instance().getPersId();
        bdeClientMenuTrees = new DefaultMutableTreeNode[0];

		if (userChanged){
		}
		userChanged = true;
		// Assumes the dialog container uses a CardLayout; any other layout makes this cast fail.
		CardLayout bdeViewLayout = (CardLayout) bdeClient.getDialogContPanel().getLayout();
		bdeViewLayout.show(bdeClient.getDialogContPanel(), "HilfePanel");
		Component         bdeView = bdeClient.getBdeClientView();

        // Validating and repainting afterwards makes the card switch visible at once.
        bdeView.validate();
        bdeView.repaint();
    }

    /**
     * For each external application this stores label to command in extApplicationMap, and builds
     * an action with the label and a resource icon that calls onActionExternal. It adds the action
     * to a new toolbar (with the label as tooltip) and to the "Spezielles" menu. Every action
     * starts disabled until enableExportButtons(true) is called.
     */
    private void createExternalToolbar() {
    	// (nur) externe Toolbar erzeugen
    	List<ExternalApplication> externalApp = ExternalApplication.getApplications();

        int cntExtApplications = externalApp.size();
        if ( cntExtApplications > 0) {      	
        	final ToolBar myToolbar = new ToolBar();
        	JMenu myMenu= new JMenu("Spezielles");
        	externalAction = new Action[externalApp.size()];
        	JButton[] btn = new JButton[cntExtApplications];
        	extApplicationMap = new Properties();
        	
            for ( int n = 0; n < cntExtApplications; ++n ) {
            	// Labels are the keys, so two applications with the same label end up sharing the
            	// command that was put last.
            	extApplicationMap.put(externalApp.get(n).getLabel(), externalApp.get(n).getCommand());
            	ImageIcon iconImage = resPool.getImageIcon(externalApp.get(n).getIcon());                   
            	externalAction[n] = new AbstractAction(externalApp.get(n).getLabel(), iconImage) 
            						 {  
        										private static final long serialVersionUID = 1891016483650820925L;

        										@Override
        										public void actionPerformed(ActionEvent event)
                                                 {
                                                     onActionExternal(event);
                                                 }                                              
                                          };             			                       
            	btn[n] = myToolbar.addAction(externalApp.get(n).getLabel(), externalAction[n], -1);
                myMenu.add(externalAction[n]);
            	btn[n].setToolTipText(externalApp.get(n).getLabel());
                externalAction[n].setEnabled(false);
            }
        	
            // The toolbar and menu are registered only when there is at least one application;
            // otherwise no extra toolbar is added.
            actionAdapter.setMenuAndToolBar(myToolbar, myMenu, getView());
        }
    	else {
   			externalAction = new Action[0];
    	}
    }

	/**
	 * Any exception from the lookup, including a missing "PERM_MOD_RM" permission, gives null, so
	 * callers must handle a null result.
	 */
	public BasPermDescriptionStruct getPermissionDescrStruct(){
		try{
			BasPermDescriptionStruct perm = ServiceLocator.getService(BasicService.class).
											getPermDescription(MesContext.instance().getSessionContext(),"PERM_MOD_RM");
			return perm;
		}catch(Exception ex){  //perm nicht vorhanden wird abgefangen
			return null;
		}
	}

	public long getSiteId(){
		return  (bdePersStamm).getWerkId();
	}

	public int getHelpID() {
		return 77930;
	}

	/**
	 * with this method you can start an internet browser with the given
	 * url and target frame
	 */
	public void showDocument(URL anUrl, String aTarget) {
		compManager.showAnHtmlDocument(anUrl, aTarget);
	}

	public Vector<DefaultMutableTreeNode[]> getTreeVector(){
		return treeVector;
	}

    @Override
    public JInternalFrame getView() {
        return super.getView();
    }

    void onActionExternal(ActionEvent ev) {
    	String cmd = ev.getActionCommand();
        // The event's action command is used as the label key; an unknown label gives an empty
        // string instead of null.
        String extApplication = extApplicationMap.getProperty(cmd, "");
        if (panelOnTop instanceof ExportHandler) {
        	((ExportHandler)panelOnTop).export(extApplication);
        }
    }

    protected void onActionPrint(ActionEvent ev){
        if (panelOnTop instanceof ExportHandler) {
        	((ExportHandler)panelOnTop).export(null);
        }
    }

    /**
     * Called from panel within card layout.
     * Updates the toolbar buttons and the site picker for the given panel.
     * @param whereAmI panel identifier.
     */
    public void onViewChange(String whereAmI)
    {
    	setToolbarNew(whereAmI);
        setToolBarExport(whereAmI);
        setWerksauswahl(whereAmI);
        setToolBarReloaded(whereAmI);
    }


    /**
     * Set Toolbar in MDECollectionPanel
     */
    public void setMDECollectionPanelToolBar()
    {
        actionAdapter.setEnabledNew(true);
    }

    /**
     * Disable all Buttons
     */
    public void resetToolbar()
    {
        actionAdapter.setAllEnabled(false);
    }


    /**
     * Set new button enabled or disabled.
     * @param whereAmI panel identifier.
     */
    private void setToolbarNew(String whereAmI)
    {
        actionAdapter.setEnabledNew(false);

        if (whereAmI.equalsIgnoreCase(MDECOLLECTION))
        {
            if (bdeClient.getMDECollectionMainPanel().getSelectedIndex()==0)
            { 
				if(bdeClient.getMDECollectionMainPanel().getMDECollectionPanel().
						getMDECollectionChartPanel().getStackTimeChart().getChart()!=null) {

					actionAdapter.setEnabledNew(true);
				}
			}
            if (bdeClient.getMDECollectionMainPanel().getSelectedIndex()==1)
            {
            	if(bdeClient.getMDECollectionMainPanel().getMDECollectionMessagePanel().
						getMDECollectionMessageChartPanel().getMdeMessageChart().getChart()!=null){

					actionAdapter.setEnabledNew(true);
				}
            }
        }
    }

    /**
     * Set print button enabled or disabled.
     * @param whereAmI panel identifier.
     */
    private void setToolBarExport(String whereAmI)
    {
        actionAdapter.setEnabledPrint(false);

        if (whereAmI.equalsIgnoreCase(MASCHINENZEITEN) ||
            whereAmI.equalsIgnoreCase(FERTIGUNGSSTAND) ||
            whereAmI.equalsIgnoreCase(STATISTIK) ||
            whereAmI.equalsIgnoreCase(AUFTRAG) ||
            whereAmI.equalsIgnoreCase(MASCHINENDATEN)) {
            actionAdapter.setEnabledPrint(true);
		}    
	}


    /**
     * Set reload button enabled or disabled.
     * @param whereAmI panel identifier.
     */
    private void setToolBarReloaded(String whereAmI)
    {
        actionAdapter.setEnabledReload(false);

        if (whereAmI.equalsIgnoreCase(MASCHINENZEITEN) ||
            whereAmI.equalsIgnoreCase(FERTIGUNGSSTAND) ||
            whereAmI.equalsIgnoreCase(STATISTIK) ||
            whereAmI.equalsIgnoreCase(MDEOVERVIEW) ||
            whereAmI.equalsIgnoreCase(MDELOGBOOK) ||
            whereAmI.equalsIgnoreCase(MDECOLLECTION)||
            whereAmI.equalsIgnoreCase(MDEANALYSIS)||
            whereAmI.equalsIgnoreCase(ZEITERFASSUNG))
		{
            actionAdapter.setEnabledReload(true);
		}
	}


    /**
     * Set the site picker mode for the given panel.
     * @param whereAmI panel identifier.
     */
    private void setWerksauswahl(String whereAmI)
    {
        if (whereAmI.equalsIgnoreCase(AUFTRAG) ||
            whereAmI.equalsIgnoreCase(FERTIGUNGSSTAND) ||
            whereAmI.equalsIgnoreCase(STATISTIK) ||
            whereAmI.equalsIgnoreCase(MDEOVERVIEW) ||
            whereAmI.equalsIgnoreCase(MDECOLLECTION)||
            whereAmI.equalsIgnoreCase(MDELOGBOOK)||
            whereAmI.equalsIgnoreCase(MDEANALYSIS))
		{
            MesSuite.instance().getSitePicker().setMode(MesSitePicker.Mode.NORMAL);
		}
		else
		{
            MesSuite.instance().getSitePicker().setMode(MesSitePicker.Mode.NONE);
		}

	}


    /**
     * Called from panel within card layout.
     * Called when new button is pressed.
     * Only in MDECollectionPanel new Button is enabled.
     * @param e ActionEvent
     */
    protected void onActionNew(ActionEvent e)
    {
        if (bdeClient.getMDECollectionMainPanel()!=null)
        {
            if (bdeClient.getMDECollectionMainPanel().getSelectedIndex()==0)
            {
                bdeClient.getMDECollectionMainPanel().getMDECollectionPanel().createNotificationOrLogDialog();
            }
            if (bdeClient.getMDECollectionMainPanel().getSelectedIndex()==1)
            {
                bdeClient.getMDECollectionMainPanel().getMDECollectionMessagePanel().createMessageDialog();
            }
        }
    }


    /////////////////////////////////////////////////////////////////////////
    // Actor / ActionAdapter / Reloaded
    /////////////////////////////////////////////////////////////////////////
    /**
     * @param e ActionEvent
     */
    protected void onActionReload(ActionEvent e)
    {
        if (bdeClient == null) {
            return;
        }
        bdeClient.stopTransaction();
        MesPmModel.instance().gemkoKapInit = false;
        MesPmModel.instance().gemkoInit = false;
        bdeClient.gemkoInitTime = false;
    }

	protected void onItemChangedFactory(ItemEvent ev) {
		// An item change also sends DESELECTED events for the old item; only the SELECTED event
		// goes on.
		if(ev.getStateChange() != ItemEvent.SELECTED) {
			return;
		}
		if (bdeClient == null){
			return;
		}
    // no factory cb -> do nothing;
	}
    
    /**
     * Switches every external-application action and the Print button together; with no external
     * applications, only Print changes.
     */
    public void enableExportButtons(boolean enabled) {
    	for (int r=0; r<externalAction.length; r++) {
    		externalAction[r].setEnabled(enabled);
    	}
    actionAdapter.setEnabledPrint(enabled);
    }
    
    public void enableNewButton(boolean enable) {
    actionAdapter.setEnabledNew(enable);
    }

    /**
     * Converts the table's contents, with the title and extra text lines, into transfer data and
     * sends it to the named external application.
     */
    public void export(EasyWorksDefaultTable table,
            		String title,
            		Vector textLines,
            		String extApplication)  {
        table.getTransferData(title, textLines).exportToApplication(extApplication);
	}

	/**
	 * Activate a main navigation view and optionally a sub navigation view.
	 * A sub view is activated only if its main navigation node is currently shown wo the sub
	 * navigation node is located.
	 *
	 * @param mainNodeResourceParameter the resource parameter for the main navigation node
	 * @param subNodeResourceParameter the resource parameter for the sub navigation node or
	 * null if only the main navigation node must be activated
	 */
	public void activateView(String mainNodeResourceParameter, String subNodeResourceParameter) {
		// If bdeClientMenuTrees is empty, as it is after a user change, no node is found and
		// nothing is activated.
		List<DefaultMutableTreeNode> mainNodes = Arrays.asList(bdeClientMenuTrees);
		DefaultMutableTreeNode node = findNode(mainNodes, mainNodeResourceParameter);
		if (subNodeResourceParameter != null && node != null) {
			// Searches only the direct children of the main node that was found; if no child
			// matches, node becomes null and nothing is activated, not even the main view.
			node = findNode((Collection) Collections.list(node.children()), subNodeResourceParameter);
		}
		if (node != null) {
			((ContentControllerNavInfo)node.getUserObject()).activate(new TreePath(node.getPath()));
		}
	}

	/**
	 * Find a navigation node by its resource parameter.
	 *
	 * @param nodes the nodes to search in
	 * @param nodeName the requested resource parameter
	 * @return the found node or null if no matching child was found
	 */
	private DefaultMutableTreeNode findNode(Collection<DefaultMutableTreeNode> nodes, String nodeName) {
		// Expects every node's user object to be a ContentControllerNavInfo, and matches its name
		// by exact, case-sensitive equality. If several nodes match, the first in iteration order
		// wins; a null nodeName never matches.
		return nodes.stream()
			.filter(node -> ((ContentControllerNavInfo)node.getUserObject()).name.equals(nodeName))
			.findFirst()
			.orElse(null);
	}
}
