/*
 * Builds the main Swing frame of the data interface: a banner on top, a tab pane for worker views
 * and a second, initially hidden tab pane for machine simulation views, plus File, Window and
 * Simulations menus. createWorkerView adds a worker pane as a main tab with File menu entries,
 * while createMachineView adds a simulation tab, a Window entry and a Simulations submenu. Both
 * register the pane by title in availableViews, which setActionProperties later reads to notify
 * the pane and sync the enabled state of matching menu entries. Messages are not stored here but
 * forwarded to WorkerPane tabs of the main pane.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.clientframe.presentation.JTopPanel;
import com.peldato.mes.datainterface.VersionInfo;
import com.peldato.mes.datainterface.ihap.IRemoteGui;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.builder.FormBuilder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class DataInterfaceDlg extends JFrame implements IMainDlg {
	
	/**
	 * getViewForTitle compares titles with equals, so only a tab titled exactly this is found by
	 * initFailure.
	 */
	public static final String INTERFACE_TAB_NAME = "Interface";

	/** serial version UID **/
	private static final long serialVersionUID = -7081052036265722600L;

	/** the logger */
	private static final String LOGGER = DataInterfaceDlg.class.getSimpleName();

	/** the bounds of this dialog **/
	protected Rectangle extents = new Rectangle(0, 0, 100, 100);
	/** the content pane holding all the other controls **/
	private JPanel jContentPane;
	private JTopPanel pnlTop;
    private JMenuBar menubar;
    private JTabbedPane mainTabPane;
	private JMenu mnuFile;
	private JMenuItem mniExit;
	private JMenu mniWindow;
	private JMenu mnuSimulations;
	private JMenuItem mntmStartall;
	private JMenuItem mntmStopall;
	
	private String mainPaneName;
	private JTabbedPane simulationTabPane;

	/**
	 * Reads the worker field when clicked, not when built, so setWorker may come after
	 * construction but must come before the item is used.
	 */
	private AbstractAction startAllAction = new AbstractAction("startAll") {
		@Override
		public void actionPerformed(ActionEvent e) {
			worker.startAll();
		}
	};
	private AbstractAction stopAllAction = new AbstractAction("stopAll") {
		@Override
		public void actionPerformed(ActionEvent e) {
			worker.stopAll();
		}
	};
	
	/**
	 * Keyed by pane title; a second pane with the same title replaces the first entry.
	 */
	private Hashtable<String, IWorkerPane> availableViews = new Hashtable<String, IWorkerPane>();
	private IWorker worker;
	private IWorker simulation;

    public DataInterfaceDlg() {
        initialize();
	}
	    
    /**
     * The menu bar is built first because it creates mnuFile, mniWindow and mnuSimulations, which
     * the view-building methods use directly rather than through their getters.
     */
    private void initialize() {
		this.setJMenuBar(getMenubar());
		// remove close on click X
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		
		try {
			this.setIconImage(ResourcePool.getInstance().getImage(79619));
		}
		catch(NullPointerException npe) {
			// no resources available, continue without icon
		}
		// The overridden setTitle also creates the banner through getPnlTop, and getJContentPane
		// then reuses that same cached instance.
		this.setTitle("Data Interface");
		this.setContentPane(getJContentPane());
		this.setSize(600, 300);
	}
	
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			mainTabPane = new JTabbedPane();
			mainTabPane.setBackground(SystemColor.window);
			mainTabPane.setOpaque(true);
			mainTabPane.setBorder(new EmptyBorder(0, 0, 0, 0));
			simulationTabPane = new JTabbedPane();
			simulationTabPane.setBackground(SystemColor.window);
			simulationTabPane.setOpaque(true);
			simulationTabPane.setBorder(new EmptyBorder(0, 0, 0, 0));
			// Stays hidden until createMachineView adds the first simulation tab.
			simulationTabPane.setVisible(false);
			simulationTabPane.setMinimumSize(new Dimension(0,0));
			
			// The banner spans both columns; in the second row the main tabs take the growing
			// first column and the simulation tabs take the second, which is at most 600dlu and
			// otherwise its preferred width.
			jContentPane = FormBuilder.create()
					.columns("F:0:G, min(600dlu;P)")
					.rows("P, F:P:G")
					.add(getPnlTop()).xyw(1,1,2)
					.add(mainTabPane).xy(1, 2)
					.add(simulationTabPane).xy(2, 2)
					.build();
			jContentPane.setBackground(SystemColor.window);
			jContentPane.setForeground(SystemColor.window);
			jContentPane.setOpaque(true);
			jContentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		}
		return jContentPane;
	}

    /**
     * Only tabs whose content is a WorkerPane receive the message; the instance argument is
     * passed through unchanged.
     */
    public void addMessage(String instance, LogLevel level, String message) {
        // Tabs whose content is not a WorkerPane are skipped silently, so with no such tab the
        // message is dropped.
        for(int i=0; i<mainTabPane.getTabCount(); i++) {
            Component component = mainTabPane.getComponentAt(i);
            if(component instanceof WorkerPane) {
                ((WorkerPane)component).addMessage(instance, level, false, message);
            }
        }
    }
	
	private JTopPanel getPnlTop() {
		if (pnlTop == null) {
			pnlTop = new JTopPanel();
			pnlTop.setTitle("Data Interface");
			try {
				// A missing resource pool leaves the banner without an icon, as in initialize.
				pnlTop.setIcon(ResourcePool.getInstance().getImageIcon(71789));
			} catch(NullPointerException npe) {
				// no resources available, continue without icon
			}
			pnlTop.setSubTitle(VersionInfo.getVersion());
			LogHandler.log (LOGGER, LogLevel.INFO, VersionInfo.getCompleteVersion(), new Object[0]);
		}
		return pnlTop;
	}

	@Override
	public void setTitle(String title) {
		// Keeps the frame title and the banner title the same.
		super.setTitle(title);
		getPnlTop().setTitle(title);
	}
	
    private JMenuBar getMenubar() {
        if (menubar == null) {
            menubar = new JMenuBar();
            menubar.add(getMnuFile());
            menubar.add(getMniWindow());
            menubar.add(getMnuSimulations());
        }
        return menubar;
    }

	private JMenu getMnuFile() {
		if (mnuFile == null) {
			mnuFile = new JMenu();
			mnuFile.setText(ResourcePool.getInstance().getString(61762));
			// The order startAll, stopAll, Exit fixes the indexes that createWorkerView inserts
			// at: Exit starts at index 2.
			mnuFile.add(getMntmStartall());
			mnuFile.add(getMntmStopall());
			mnuFile.add(getMniExit());
		}
		return mnuFile;
	}


    /**
     * returns the exit menu item
     * @return - the menu item
     */
    public JMenuItem getMniExit() {
        // The item gets no text or listener here; it is created lazily so the same instance is
        // returned each time.
        if(mniExit==null) {
            mniExit = new JMenuItem();
        }
        return mniExit;        
    }

    public void initFailure () {
		// Does nothing when no matching WorkerPane tab exists.
		IDataInterfaceView view = getViewForTitle(INTERFACE_TAB_NAME);
		if(view != null) {
			((JComponent)view).setVisible(true);
		}
    }

    public void addMessage(String instance, LogLevel level, boolean append, String text) {
    	// The append flag is dropped here, so every call adds a new message in each WorkerPane
    	// tab.
    	addMessage(instance, level, text);
    	//TODO - add support for append
    }

	public void clear() {
	}
	
	private JMenu getMniWindow() {
		if(mniWindow==null) {
			mniWindow = new JMenu();
			mniWindow.setText(ResourcePool.getInstance().getString(81457));
			// Hidden until createMachineView adds its first instance entry.
			mniWindow.setVisible(false);
		}
		return mniWindow;
	}

	private JMenu getMnuSimulations() {
		if(mnuSimulations==null) {
			mnuSimulations = new JMenu();
			mnuSimulations.setText(ResourcePool.getInstance().getString(81458));
			// Hidden until createMachineView adds its first simulation submenu.
			mnuSimulations.setVisible(false);
		}
		return mnuSimulations;
	}

	public void setRemoteGui(IRemoteGui remoteGui) {
	}

	public IWorkerPane createMachineView(IMachineSimulation machineSimulation, String simulationClass, Collection<DataInterfaceMenuAction> mnuItemString) {
		IWorkerPane machineSimPane = machineSimulation.getWorkerPane();
		try {
			// An existing worker pane of the simulation is reused; only when there is none is a
			// pane built from the class name and stored back as the simulation pane.
			if(machineSimulation.getWorkerPane() == null) {
			    machineSimPane = GuiFactory.getMachineSimulationPane(Class.forName(simulationClass), machineSimulation.getInstanceName());
			    //add it as simulationPane also
			    machineSimulation.setSimulationPane(machineSimPane);
			} 
			if(machineSimPane != null) {
    			// Panes that are not views get no tab but are still registered in availableViews.
    			if(machineSimPane instanceof IDataInterfaceView) {
    			    simulationTabPane.setVisible(true);
    			    simulationTabPane.addTab(machineSimPane.getTitle(), (JComponent)machineSimPane);
    			}
    			availableViews.put(machineSimPane.getTitle(), machineSimPane);
			}
		} catch (ClassNotFoundException e1) {
			LogHandler.log (this.getClass().getSimpleName(), LogLevel.ERROR, "can't get class for name '"+simulationClass+"'", e1, new Object[0]);
		}
		JMenuItem mi = new JMenuItem (machineSimulation.getInstanceName());
		mi.addActionListener(new ActionListener() {
			/** serial version UID **/
            private static final long serialVersionUID = -8501211859624525707L;

			@Override
			public void actionPerformed(ActionEvent e) {
			    @SuppressWarnings("hiding")
                String title = ((JMenuItem)e.getSource()).getText();
			    // The item text is the instance name, so the view is found only when a WorkerPane
			    // tab carries that same title.
			    IDataInterfaceView view = getViewForTitle(title);
			    if(view != null) {
                    ((JComponent)view).setVisible(true);
                }
			}
		});
		mniWindow.add(mi);
		mniWindow.setVisible(true);
		if (machineSimPane != null) {
			// The pane receives the menu items of the simulation itself, not the mnuItemString
			// argument used for the submenu below.
			machineSimPane.setMenuItems (machineSimulation.getMenuItems());
			machineSimPane.setMachineSimulation (machineSimulation);
		}
		//insert sim menu list
		JMenu mnuSim = new JMenu (machineSimulation.getInstanceName());
		mnuSimulations.add(mnuSim);
		mnuSimulations.setVisible(true);
		//add menu items
		if(mnuItemString != null && mnuItemString.size() > 0) {
        	for (DataInterfaceMenuAction string : mnuItemString) {
        		// The simulation field is passed at this moment, so setSimulation must have been
        		// called before the view is created.
        		mnuSim.add(new JMenuItem(new WorkerAction(string, simulation, machineSimPane)));
        	}
        }
		return machineSimPane;
    }
	
	/**
	 * Main tabs are searched before simulation tabs and the first WorkerPane with an equal title
	 * wins; null means no match.
	 */
	protected IDataInterfaceView getViewForTitle (String title) {
		// Checks the tab contents added through addTab.
		for(int i=0; i<mainTabPane.getTabCount(); i++) {
		    Component component = mainTabPane.getComponentAt(i);
		    if(component instanceof WorkerPane) {
		    	WorkerPane wp = (WorkerPane)component;
		    	if(wp.getTitle().equals(title)) {
		    		return wp;
		    	}
		    }
		}
		if(simulationTabPane != null) {
			for(int i=0; i<simulationTabPane.getTabCount(); i++) {
			    Component component = simulationTabPane.getComponentAt(i);
			    if(component instanceof WorkerPane) {
			    	WorkerPane wp = (WorkerPane)component;
			    	if(wp.getTitle().equals(title)) {
			    		return wp;
			    	}
			    }
			}
		}
	    return null;
	}

	public void createWorkerView(IWorkerPane workerPane, List<DataInterfaceMenuAction> menuItems) {
		// add tab
		if(workerPane instanceof IDataInterfaceView) {
		    mainTabPane.addTab(workerPane.getTitle(), (JComponent)workerPane);
		}
		if(menuItems != null) {
		    // Panes with this title prefix put their items directly at the top of the File menu;
		    // all others get a submenu named after the pane.
		    if(workerPane.getTitle().startsWith("Interface, appid=")) {
                int i=0;
		        for (DataInterfaceMenuAction simMenuItem : menuItems) {
                    JMenuItem mnItem = new JMenuItem();
                    mnItem.setAction(new WorkerAction(simMenuItem, worker, workerPane));
                    // Inserting at an increasing index keeps the items in list order above
                    // startAll; for example two items give [item0, item1, startAll, stopAll,
                    // Exit].
                    mnuFile.insert(mnItem, i++);
                    // Applied after setAction so the item shows the flag of the menu action.
                    mnItem.setEnabled(simMenuItem.isEnabled());
                }
		    } else {
		        //add menu list
		        JMenu mniWorker = new JMenu(workerPane.getTitle());
		        for (DataInterfaceMenuAction simMenuItem : menuItems) {
		            JMenuItem mnItem = new JMenuItem();
		            mnItem.setAction(new WorkerAction(simMenuItem, worker, workerPane));
		            mniWorker.add(mnItem);
		            mnItem.setEnabled(simMenuItem.isEnabled());
		        }
		        // Index 2 is counted after any earlier top-level inserts, so in the example above
		        // the submenu lands before startAll rather than before Exit.
		        mnuFile.insert(mniWorker, 2);
		    }
		}
		// The pane is registered even when menuItems is null.
		availableViews.put(workerPane.getTitle(), workerPane);
	}

    public IWorkerPane getOrCreateWorkerPane(String instance) {
        return GuiFactory.getWorkerPane(instance);
	}

	public void setMainPaneName(String mainPaneName) {
		this.mainPaneName = mainPaneName;
	}
	
	public String getMainPaneName() {
		return mainPaneName;
	}

	public void fireMenuItem(DataInterfaceMenuAction menuItem) {
	}

	private JMenuItem getMntmStartall() {
		if(mntmStartall==null) {
			mntmStartall = new JMenuItem("startAll");
			mntmStartall.setAction(startAllAction);
		}
		return mntmStartall;
	}

	private JMenuItem getMntmStopall() {
		if(mntmStopall==null) {
			mntmStopall = new JMenuItem("stopAll");
			mntmStopall.setAction(stopAllAction);
		}
		return mntmStopall;
	}

	public void setWorker(IWorker worker) {
		this.worker = worker;
	}
	
	public void setSimulation(IWorker simulation) {
		this.simulation = simulation;
	}

	public void setActionProperties(DataInterfaceMenuAction action, String instance) {
		// The instance argument must equal a registered pane title, since availableViews is keyed
		// by title.
		IWorkerPane view = availableViews.get(instance);
		view.notifyActionPropertiesChanged(action);
		// set the enabled flag of the matching menu entries manually
		for (int i=0; i<getMnuFile().getItemCount(); i++) {
			JMenuItem menuItem = getMnuFile().getItem(i);
			//these are the "real menu entries"
			if(menuItem.getText().equals(instance) && menuItem instanceof JMenu) {
				JMenu parent = (JMenu)menuItem;
				for (int j=0; j<parent.getItemCount();j++) {
					if(parent.getItem(j).getText().equals(action.getMenuText())) {
						LogHandler.log (LOGGER, LogLevel.INFO, "updating menu item enabled flag for "+action.getMenuText()+" to "+action.isEnabled(), new Object[0]);
						parent.getItem(j).setEnabled(action.isEnabled());
					}
				}
			}
		}
		// The same text matching is repeated for the simulation submenus built by
		// createMachineView.
		for (int i=0; i<getMnuSimulations().getItemCount(); i++) {
			JMenuItem menuItem = getMnuSimulations().getItem(i);
			//these are the "real menu entries"
			if(menuItem.getText().equals(instance) && menuItem instanceof JMenu) {
				JMenu parent = (JMenu)menuItem;
				for (int j=0; j<parent.getItemCount();j++) {
					if(parent.getItem(j).getText().equals(action.getMenuText())) {
						LogHandler.log (LOGGER, LogLevel.INFO, "updating menu item enabled flag for "+action.getMenuText()+" to "+action.isEnabled(), new Object[0]);
						parent.getItem(j).setEnabled(action.isEnabled());
					}
				}
			}
		}
	}

	public void setInstanceCount(int size) {
		// Start and stop apply to several instances, so both stay hidden for a size of 0 or 1 and
		// show from 2 up.
		getMntmStartall().setVisible(size > 1);
		getMntmStopall().setVisible(size > 1);
	}

	public List<InstanceMessage> getInstanceMessages(String instanceName) {
		// messages are not kept on this dialog
		return null;
	}


}
