/*
 * Builds and runs the Swing main window of the data interface console. Worker panes appear as tabs
 * in a central tabbed pane, and machine simulation panes go into a second tabbed pane on the east
 * side, created the first time one is needed. Every view is also recorded by title in
 * availableViews; getOrCreateWorkerPane and setActionProperties look views up there. Each pane's
 * DataInterfaceMenuAction entries become menu items wrapped in WorkerAction, bound to either the
 * worker or the simulation IWorker. The constructor must finish building the menus and the content
 * pane before createWorkerView or createMachineView is called, because both write into those
 * components directly.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.clientframe.presentation.JTopPanel;
import com.peldato.mes.datainterface.DataInterfaceAdminConsole;
import com.peldato.mes.datainterface.RemoteInterfaceInfo;
import com.peldato.mes.datainterface.VersionInfo;
import com.peldato.mes.datainterface.data.InterfaceStartType;
import com.peldato.mes.datainterface.data.Rectangle;
import com.peldato.mes.datainterface.ihap.IRemoteGui;
import com.peldato.mes.datainterface.ihap.IRemoteInterface;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class DataInterfaceConsoleDlg extends JFrame implements IMainDlg {
	/**
	 * Title of the interface worker pane. initFailure looks for a tab with exactly this title,
	 * while createWorkerView tests for titles starting with this value followed by ", appid=".
	 */
	public static final String INTERFACE_TAB_NAME = "Interface";
	/**
	 * @uml.property  name="serialVersionUID"
	 */
	private static final long serialVersionUID = -7081052036265722600L;

	/**
	 * Logger name for LogHandler calls, which is the simple class name "DataInterfaceConsoleDlg".
	 */
	private static final String LOGGER = DataInterfaceConsoleDlg.class.getSimpleName();
	/**
	 * Action behind File > Exit. getMniExit replaces its NAME with a localized string, and
	 * setRemoteInterface disables it when the interface was started as a service.
	 */
	private AbstractAction exitGuiConsole = new AbstractAction("exitGuiConsole") {
		public void actionPerformed(ActionEvent e) {
			exitApplication();
		}
	};

	/**
	 * Action behind the close-view item; it only hides the frame and leaves the application
	 * running.
	 */
	private AbstractAction closeViewGuiConsole = new AbstractAction("closeViewGuiConsole") {
		public void actionPerformed(ActionEvent e) {
			closeViewRequest();
		}
	};

	/**
	 * the hashtable of available views - the key is the view title
	 * @uml.property  name="availableViews"
	 * @uml.associationEnd  qualifier="view:java.lang.String com.peldato.mes.datainterface.gui.IWorkerPane"
	 */
	private Hashtable<String, IWorkerPane> availableViews = new Hashtable<String, IWorkerPane>();

	/**
	 * @uml.property  name="jContentPane"
	 */
	private JPanel jContentPane;

	/**
	 * @uml.property  name="pnlTop"
	 * @uml.associationEnd  
	 */
	private JTopPanel pnlTop;

	/**
	 * @uml.property  name="menubar"
	 * @uml.associationEnd  
	 */
	private JMenuBar menubar;

	/**
	 * @uml.property  name="mnuFile"
	 * @uml.associationEnd  
	 */
	private JMenu mnuFile;

	/**
	 * @uml.property  name="mniExit"
	 * @uml.associationEnd  
	 */
	private JMenuItem mniExit;

	/**
	 * Window menu; it stays hidden until createMachineView adds the first entry, which is named
	 * after a simulation instance.
	 */
	private JMenu mniWindow;

	/**
	 * Simulations menu; it stays hidden until createMachineView adds a submenu for the first
	 * machine simulation.
	 */
	private JMenu mnuSimulations;

	/**
	 * @uml.property  name="mnicloseView"
	 * @uml.associationEnd  
	 */
	private JMenuItem mnicloseView;

	/**
	 * @uml.property  name="mainPaneName"
	 */
	private String mainPaneName;

	/**
	 * @uml.property  name="worker"
	 * @uml.associationEnd  
	 */
	private transient IWorker worker = new RemoteWorker();

	/**
	 * @uml.property  name="simulation"
	 * @uml.associationEnd  
	 */
	private IWorker simulation;

	/**
	 * @uml.property  name="remoteDataInterface"
	 * @uml.associationEnd  
	 */
	private IRemoteInterface remoteDataInterface;

	/**
	 * @uml.property  name="remoteInterfaceInfo"
	 * @uml.associationEnd  
	 */
	private RemoteInterfaceInfo remoteInterfaceInfo;

	/**
	 * @uml.property  name="mainTabPane"
	 * @uml.associationEnd  
	 */
	private JTabbedPane mainTabPane;

	/**
	 * @uml.property  name="simulationTabPane"
	 * @uml.associationEnd  
	 */
	private JTabbedPane simulationTabPane;

	/**
	 * All components are built eagerly here, so jContentPane, mainTabPane, mnuFile, mniWindow and
	 * mnuSimulations are non-null before any view is created.
	 */
	public DataInterfaceConsoleDlg() {
		initialize();
	}

	private void initialize() {
		this.setJMenuBar(getMenubar());
		// Closing the window only hides it, which matches closeViewRequest; the remote interface
		// keeps running.
		this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		try {
			// If this lookup throws NullPointerException, the frame keeps the default icon and
			// construction continues.
			this.setIconImage(ResourcePool.getInstance().getImage(79619));
		}
		catch (NullPointerException t) {
		}
		// Because setTitle is overridden below, this call also sets the top panel's title. It
		// replaces the "Data Interface" title that getPnlTop sets when it first builds the panel.
		this.setTitle("Data Interface Gui Console");
		this.setContentPane(getJContentPane());
		this.setSize(600, 300);
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return  javax.swing.JPanel
	 * @uml.property  name="jContentPane"
	 */
	private JPanel getJContentPane() {
		// Built once; later calls return the same panel. The top panel goes NORTH and the worker
		// tabs go CENTER; createMachineView may later add a simulation tab pane EAST.
		if (jContentPane == null) {
			jContentPane = new JPanel(new BorderLayout());
			jContentPane.add(getPnlTop(), BorderLayout.NORTH);
			jContentPane.setBackground(SystemColor.window);
			jContentPane.setForeground(SystemColor.window);
			jContentPane.setOpaque(true);
			jContentPane.setBorder(new EmptyBorder(0, 0, 0, 0));

			// Holds the worker views. addMessage and getViewForTitle scan only this pane's tabs.
			mainTabPane = new JTabbedPane(JTabbedPane.TOP);
			mainTabPane.setBackground(SystemColor.window);
			mainTabPane.setOpaque(true);
			mainTabPane.setBorder(new EmptyBorder(0, 0, 0, 0));
			jContentPane.add(mainTabPane, BorderLayout.CENTER);
		}
		return jContentPane;
	}

	public void addMessage(String instance, LogLevel level, String message) {
		// Only tab contents that are WorkerPane instances receive the message.
		for (int i = 0; i < mainTabPane.getTabCount(); i++) {
			// The append flag passed on is always false, whatever the caller of the four-argument
			// overload asked for.
			Component component = mainTabPane.getComponentAt(i);
			if (component instanceof WorkerPane) {
				((WorkerPane) component).addMessage(instance, level, false, message);
			}
		}
	}

	/**
	 * This method initializes pnlTop	
	 * 	
	 * @return  com.peldato.mes.clientframe.presentation.JTopPanel
	 * @uml.property  name="pnlTop"
	 */
	private JTopPanel getPnlTop() {
		// Lazily created, so the version line below is logged only once per window, even though
		// setTitle calls this method each time.
		if (pnlTop == null) {
			pnlTop = new JTopPanel();
			pnlTop.setTitle("Data Interface");
			try {
				pnlTop.setIcon(ResourcePool.getInstance().getImageIcon(71789));
			}
			catch (NullPointerException t) {
			}
			pnlTop.setSubTitle(VersionInfo.getVersion());
			
			LogHandler.log(LOGGER,LogLevel.INFO,VersionInfo.getCompleteVersion());
		}
		return pnlTop;
	}

	/**
	 * Keeps the frame title and the top panel title equal. It may be the first call to getPnlTop,
	 * which then builds the panel.
	 */
	public void setTitle(String title) {
		super.setTitle(title);
		getPnlTop().setTitle(title);
	}

	/**
	 * This method initializes menubar	
	 * 	
	 * @return  javax.swing.JMenuBar
	 * @uml.property  name="menubar"
	 */
	private JMenuBar getMenubar() {
		// The menu bar order is File, Window, Simulations. The last two stay hidden until a
		// machine simulation is added.
		if (menubar == null) {
			menubar = new JMenuBar();
			menubar.add(getMnuFile());
			menubar.add(getMniWindow());
			menubar.add(getMnuSimulations());
		}
		return menubar;
	}

	/**
	 * This method initializes mnuFile	
	 * 	
	 * @return  javax.swing.JMenu
	 * @uml.property  name="mnuFile"
	 */
	private JMenu getMnuFile() {
		// Starts with two entries, close view then exit. createWorkerView later inserts entries at
		// the top or at index 2.
		if (mnuFile == null) {
			mnuFile = new JMenu();
			mnuFile.setText(ResourcePool.getInstance().getString(61762));
			mnuFile.add(getMniCloseView());
			mnuFile.add(getMniExit());
		}
		return mnuFile;
	}

	/**
	 * This method initializes mniExit	
	 * 	
	 * @return  javax.swing.JMenuItem
	 * @uml.property  name="mniExit"
	 */
	public JMenuItem getMniExit() {
		if (mniExit == null) {
			mniExit = ComponentFactory.createMenuItem("mniExit", 61754, -1);
			// setAction copies the action's NAME into the item's text, so this localized string
			// becomes the visible label instead of what createMenuItem set.
			exitGuiConsole.putValue(AbstractAction.NAME, ResourcePool.getInstance().getString(61754));
			mniExit.setAction(exitGuiConsole);
		}
		return mniExit;
	}

	/**
	 * This method initializes mniCloseView	
	 * 	
	 * @return  javax.swing.JMenuItem
	 * @uml.property  name="mnicloseView"
	 */
	public JMenuItem getMniCloseView() {
		if (mnicloseView == null) {
			mnicloseView = ComponentFactory.createMenuItem("mniCloseView", -1, -1);
			// This localized NAME becomes the item's label once setAction runs below.
			closeViewGuiConsole.putValue(AbstractAction.NAME, ResourcePool.getInstance().getString(93616));
			mnicloseView.setAction(closeViewGuiConsole);
		}
		return mnicloseView;
	}

	public void initFailure() {
		// Matches only a tab titled exactly "Interface". A tab titled "Interface, appid=3" would
		// not be found, and then nothing is shown.
		IDataInterfaceView view = getViewForTitle(INTERFACE_TAB_NAME);
		if (view != null) {
			((JComponent) view).setVisible(true);
		}
	}

	/**
	 * Returns the first WorkerPane tab content whose title equals the given title, or null if
	 * none matches.
	 */
	protected IDataInterfaceView getViewForTitle(String title) {
		// Returns the first match in tab order, so if two tabs share a title, the later one is
		// never returned.
		for (int i = 0; i < mainTabPane.getTabCount(); i++) {
			Component component = mainTabPane.getComponentAt(i);
			if (component instanceof WorkerPane) {
				WorkerPane wp = (WorkerPane) component;
				if (wp.getTitle().equals(title)) {
					return wp;
				}
			}
		}
		return null;
	}

	/**
	 * The append argument is dropped here; the three-argument overload always forwards false.
	 */
	public void addMessage(String instance, LogLevel level, boolean append, String text) {
		addMessage(instance, level, text);
	}

	/**
	 * This method initializes mniWindow	
	 * 	
	 * @return  javax.swing.JMenu
	 */
	private JMenu getMniWindow() {
		if (mniWindow == null) {
			mniWindow = new JMenu();
			mniWindow.setText(ResourcePool.getInstance().getString(81457));
			// Hidden until createMachineView adds an item and makes the menu visible.
			mniWindow.setVisible(false);
		}
		return mniWindow;
	}

	/**
	 * This method initializes mnuSimulations	
	 * 	
	 * @return  javax.swing.JMenu
	 * @uml.property  name="mnuSimulations"
	 */
	private JMenu getMnuSimulations() {
		if (mnuSimulations == null) {
			mnuSimulations = new JMenu();
			mnuSimulations.setText(ResourcePool.getInstance().getString(81458));
			mnuSimulations.setVisible(false);
		}
		return mnuSimulations;
	}

	public IWorkerPane createMachineView(IMachineSimulation machineSimulation, String simulationClass, Collection<DataInterfaceMenuAction> mnuItemString) {
		// Created on first use and placed EAST with a red background. jContentPane already exists
		// because the constructor built it.
		if (simulationTabPane == null) {
			simulationTabPane = new JTabbedPane(JTabbedPane.TOP);
			simulationTabPane.setBackground(Color.RED);
			simulationTabPane.setOpaque(true);
			simulationTabPane.setBorder(new EmptyBorder(0, 0, 0, 0));
			jContentPane.add(simulationTabPane, BorderLayout.EAST);
		}
		IWorkerPane machineSimPane = machineSimulation.getWorkerPane();
		try {
			// A pane the simulation already holds is reused. Otherwise GuiFactory builds one from
			// the simulationClass name. If that class cannot be loaded, the error is logged,
			// machineSimPane stays null, and the menus below are still added.
			if (machineSimulation.getWorkerPane() == null) {
				machineSimPane = GuiFactory.getMachineSimulationPane(Class.forName(simulationClass), machineSimulation.getInstanceName());
			}
			if (machineSimPane != null) {
				if (machineSimPane instanceof IDataInterfaceView) {
					// Only panes that are also IDataInterfaceView become visible tabs, but every
					// non-null pane is registered by title on the next line.
					simulationTabPane.addTab(machineSimPane.getTitle(), (JComponent) machineSimPane);
				}
				availableViews.put(machineSimPane.getTitle(), machineSimPane);
			}
		} catch (ClassNotFoundException e1) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "class not found for name " + simulationClass, e1);
		}
		JMenuItem mi = new JMenuItem(machineSimulation.getInstanceName());
		mi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String title = ((JMenuItem) e.getSource()).getText();
				// getViewForTitle searches mainTabPane by the item's text, which is the instance
				// name. A pane that exists only in simulationTabPane is therefore not found by
				// this lookup.
				IDataInterfaceView view = getViewForTitle(title);
				if (view != null) {
					((JComponent) view).setVisible(true);
				} else {
					IWorkerPane component = availableViews.get(title);
					if (component instanceof IDataInterfaceView) {
					}
				}
			}
		});
		mniWindow.add(mi);
		mniWindow.setVisible(true);
		if (machineSimPane != null) {
			// The pane receives the simulation's own menu items, while the Simulations submenu
			// below is built from the mnuItemString argument.
			machineSimPane.setMenuItems(machineSimulation.getMenuItems());
			machineSimPane.setMachineSimulation(machineSimulation);
		}
		JMenu mnuSim = new JMenu(machineSimulation.getInstanceName());
		mnuSimulations.add(mnuSim);
		mnuSimulations.setVisible(true);
		if (mnuItemString != null && mnuItemString.size() > 0) {
			for (Iterator<DataInterfaceMenuAction> iter = mnuItemString.iterator(); iter.hasNext();) {
				DataInterfaceMenuAction string = iter.next();
				// Each action is bound to the simulation IWorker set through setSimulation, not to
				// worker. machineSimPane may be null here if class loading failed.
				mnuSim.add(new JMenuItem(new WorkerAction(string,simulation, machineSimPane)));
			}
		}
		return machineSimPane;
	}

	public void createWorkerView(IWorkerPane workerPane, List<DataInterfaceMenuAction> menuItems) {
		if (workerPane instanceof IDataInterfaceView) {
			// Non-view panes are not shown as tabs but are still registered in availableViews at
			// the end.
			mainTabPane.addTab(workerPane.getTitle(), (JComponent) workerPane);
		}
		if (menuItems != null) {
			// Interface pane actions go straight into File at indexes 0, 1, 2, and so on, in list
			// order. For three actions, File becomes the three actions, then close view, then
			// exit.
			if (workerPane.getTitle().startsWith(INTERFACE_TAB_NAME+", appid=")) {
				int i=0;
				for (DataInterfaceMenuAction simMenuItem : menuItems) {
					JMenuItem mnItem = new JMenuItem();
					mnItem.setAction(new WorkerAction(simMenuItem,worker, workerPane));
					mnuFile.insert(mnItem,i++);
					// Set after setAction because setAction copies the action's own enabled state
					// onto the item. This line replaces that state with the
					// DataInterfaceMenuAction flag.
					mnItem.setEnabled(simMenuItem.isEnabled());
				}
			} 
			else {
				JMenu mniWorker = new JMenu(workerPane.getTitle());
				for (DataInterfaceMenuAction simMenuItem : menuItems) {
					JMenuItem mnItem = new JMenuItem();
					mnItem.setAction(new WorkerAction(simMenuItem,worker, workerPane));					
					mniWorker.add(mnItem);
					mnItem.setEnabled(simMenuItem.isEnabled());
				}
				// Index 2 counts every entry inserted earlier. With only close view and exit
				// present, the submenu lands after exit. After two interface actions have been
				// inserted, it lands before close view.
				mnuFile.insert(mniWorker,2);
			}
		}
		// A later pane with the same title replaces the earlier entry in this map, but both stay
		// as tabs.
		availableViews.put(workerPane.getTitle(), workerPane);
	}

	public IWorkerPane getOrCreateWorkerPane(String instance) {
		if (availableViews != null) {
			// Returns a pane already registered by createWorkerView or createMachineView.
			// Otherwise it returns a new one from GuiFactory, which this method does not register.
			IWorkerPane view = availableViews.get(instance);
			if (view != null) 
				return view;
		}
		 return GuiFactory.getWorkerPane(instance);
	}

	/**
	 * @param mainPaneName  the mainPaneName to set
	 * @uml.property  name="mainPaneName"
	 */
	public void setMainPaneName(String mainPaneName) {
		this.mainPaneName = mainPaneName;
	}

	/**
	 * @return  the mainPaneName
	 * @uml.property  name="mainPaneName"
	 */
	public String getMainPaneName() {
		return mainPaneName;
	}

	/**
	 * @param worker  the worker to set
	 * @uml.property  name="worker"
	 */
	public void setWorker(IWorker worker) {
		this.worker = worker;
	}

	/**
	 * @param simulation  the simulation to set
	 * @uml.property  name="simulation"
	 */
	public void setSimulation(IWorker simulation) {
		this.simulation = simulation;
	}

	public void setActionProperties(DataInterfaceMenuAction action, String instance) {
			// Looked up by instance title. A missing entry leaves view null, and the resulting
			// exception is caught below, so the menu updates still run.
			IWorkerPane view = availableViews.get(instance);
			try {
				view.notifyActionPropertiesChanged(action);
			}
			catch (Exception ex) {}
			// Only File entries that are submenus named after the instance are searched. Interface
			// actions inserted directly at the top of File are plain items and are skipped.
			for (int i = 0;i < getMnuFile().getItemCount();i++) {
				JMenuItem menuItem = getMnuFile().getItem(i);
				if (menuItem.getText().equals(instance)) {
					if (menuItem instanceof JMenu) {
						JMenu parent = (JMenu) menuItem;
						for (int j = 0;j < parent.getItemCount();j++) {
							if (parent.getItem(j).getText().equals(action.getMenuText())) {
								LogHandler.log(LOGGER,LogLevel.INFO,"updating menu item enabled flag for "+action.getMenuText()+
										" to "+action.isEnabled());
								parent.getItem(j).setEnabled(action.isEnabled());
							}
						}						
					}
				}
			}
			// Same matching for the per-simulation submenus that createMachineView adds. Every
			// item whose text equals the action's menu text is updated, not just the first.
			for (int i = 0;i < getMnuSimulations().getItemCount();i++) {
				JMenuItem menuItem = getMnuSimulations().getItem(i);
				if (menuItem.getText().equals(instance)) {
					if (menuItem instanceof JMenu) {
						JMenu parent = (JMenu) menuItem;
						for (int j = 0;j < parent.getItemCount();j++) {
							if (parent.getItem(j).getText().equals(action.getMenuText())) {
								LogHandler.log(LOGGER,LogLevel.INFO,"updating menu item enabled flag for "+action.getMenuText()+
										" to "+action.isEnabled());
								parent.getItem(j).setEnabled(action.isEnabled());
							}
						}						
					}
				}
			}
	
	}

	/**
	 * This method, setInstanceCount, clear, setRemoteGui and setGuiConsole have empty bodies in
	 * this window.
	 */
	public void fireMenuItem(DataInterfaceMenuAction menuItem) {
	}

	public void setInstanceCount(int size) {
	}

	public void clear() {
	}


	public void setRemoteGui(IRemoteGui remoteGui) {
	}


	public List<InstanceMessage> getInstanceMessages(String instanceName) {
		//  we do not support this operation in the GUI Console
		return null;
	}

	public void setGuiConsole(DataInterfaceAdminConsole dataInterfaceGui) {
	}


	/**
	 * Hides the frame only; nothing is removed from availableViews or the tab panes.
	 */
	public void closeViewRequest() {
		this.setVisible(false);
	}

	public void exitApplication() {
		// The remote interface is told to exit only after the user confirms; it ends its JVM
		// without answering, so a failing call is expected and the console is hidden anyway.
		if (JOptionPane.showConfirmDialog(this, ResourcePool.getInstance().getString(90938), ResourcePool.getInstance().getString(90939), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			try {
				remoteDataInterface.exitApplication();
			} catch (Throwable t) {
			}
			this.setVisible(false);
		}
	}

	public void setRemoteInterface(IRemoteInterface remoteDataInterface) {
		// The argument must be non-null. With SERVICE start, the Exit item is disabled through its
		// action, since the item follows the action's enabled state.
		if (remoteDataInterface.getStartType() == InterfaceStartType.SERVICE) {
			exitGuiConsole.setEnabled(false);
		}
		this.remoteDataInterface = remoteDataInterface;
	}

	/**
	 * @return  the remoteDataInterface
	 * @uml.property  name="remoteDataInterface"
	 */
	public IRemoteInterface getRemoteDataInterface() {
		return remoteDataInterface;
	}

	public void setRemoteInterfaceInfo(RemoteInterfaceInfo remoteIntfInfo) {
		this.remoteInterfaceInfo = remoteIntfInfo;
	}

	/**
	 * @return  the remoteInterfaceInfo
	 * @uml.property  name="remoteInterfaceInfo"
	 */
	public RemoteInterfaceInfo getRemoteInterfaceInfo() {
		return remoteInterfaceInfo;
	}

	public Rectangle getRectangle() {
		// Copies the frame bounds into the data Rectangle. For example, a frame at 100,50 of size
		// 600 by 300 gives Rectangle(100, 50, 600, 300).
		Rectangle r = new Rectangle(getX(), getY(), getWidth(), getHeight());
		return r;
	}
}
