/*
 * Bootstraps the interface application and serves it to a remote console. main fills in the
 * cluster node property from the Web Start codebase when it is missing, builds the factory and its
 * configuration, then constructs the single static instance and starts it. start creates the
 * toolbox, remote location, socket adapter, console dialog, main pane, worker and simulation, and
 * wires this object and the main pane in as their message listeners. The remote interface methods
 * read the worker's instances, the simulation and the main pane, so start must complete first.
 * Messages and property changes go to the remote GUI over a fresh connection per call.
 */
package com.peldato.mes.datainterface;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.InterfaceStartType;
import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.datasource.BasicDataSource;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;
import com.peldato.mes.datainterface.factories.FactoryException;
import com.peldato.mes.datainterface.factories.WorkerPaneFactory;
import com.peldato.mes.datainterface.gui.DIMAPropertyChangeListener;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.IMainDlg;
import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.mes.datainterface.gui.InstanceMessage;
import com.peldato.mes.datainterface.ihap.IRemoteGui;
import com.peldato.mes.datainterface.ihap.IRemoteInterface;
import com.peldato.mes.datainterface.ihap.IhapRemoteGuiHandler;
import com.peldato.mes.datainterface.ihap.InstanceInfo;
import com.peldato.mes.datainterface.ihap.InstanceState;
import com.peldato.mes.datainterface.ihap.InterfaceSocketAdapter;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.datainterface.work.Simulation;
import com.peldato.mes.datainterface.work.Worker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;

/**
 * The main application for E.xt.i 2.0.
 *
 */
@AInstantiationType(name="clientNoGui", type=InstantiationType.TOOL)
public class DataInterface extends DataInterfaceClient implements IRemoteInterface, DIMAPropertyChangeListener, MessageListener {

    /**
     * the type of a DataInterface.
     */
    public static final String APPTYPE = "DataInterface";
    /**
     * the name for a single dataInterface instance. 
     */
    public static final String INTERFACE_TAB_NAME = "Interface";
    /**
     * the pane name to show the main log messages. 
     */
    public static final String MAIN_PANE_NAME = INTERFACE_TAB_NAME + ", appid=";
    /**
     * Assigned in main only after the constructor returns, so it stays null when startup fails
     * earlier; finishOrExit and exitApplication rely on it.
     */
    public static DataInterface dataInterface;  
    private Worker worker;
    private Simulation simulation;
    private IMainDlg dataInterfaceDlg = null;
    /**
     * Set together with guiPort by setGuiConsoleProperties and reset to "" and 0 by
     * cleanupRemoteGui after a failed remote call.
     */
    private String guiHost;
    private int guiPort;
    private InterfaceSocketAdapter interfaceSocketAdapter;
    /**
     * Being non-null is what enables forwarding in addMessage and propertiesChanged; those calls
     * open their own connections instead of using this one.
     */
    private IRemoteGui remoteGui; 
    private String mainPaneName;
    private IWorkerPane mainPane;
    private RemoteLocation remoteLocation;
    /**
     * Stays WEBSTART_APPLICATION unless the constructor finds a SERVICE argument.
     */
    private InterfaceStartType startType=InterfaceStartType.WEBSTART_APPLICATION;
    private CommonFactory<AConfigurableHandler> factory;

    /**
     * construct an instance.
     * @param factory factory instance
     * @param args application arguments
     */
    public DataInterface(CommonFactory<AConfigurableHandler> factory, String[] args) {
        super();
        this.factory=factory;
        // Matching is exact and case-sensitive, and the loop returns at the first match: for args
        // {"-x", "SERVICE"} the type becomes SERVICE, while "service" leaves the default.
        if (args != null && args.length > 0) {
            for (String arg: args) {
                if (arg.equals(InterfaceStartType.SERVICE.name())) {
                    startType=InterfaceStartType.SERVICE;
                    return;
                }
            }
        }
    }
    /**
     * start the DataInterfaceApplication.
     * @param args command line arguments
     */
    public static void main(String[] args) {
        if (System.getProperty("itac.artes.clusternodes")==null) {
            try {
                final BasicService bs = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");
                URL url = bs.getCodeBase();
                URL newUrl = new URL(url.getProtocol(), url.getHost(), url .getPort(), "/mes");        
                String value = newUrl.toString();
                System.out.println("autodetect: set property itac.artes.clusternodes to "+value);
                System.setProperty("itac.artes.clusternodes",value);
            } catch(Exception e) {
                LogHandler.log("DataInterface", LogLevel.ERROR, "automatic detection of MES failed", e);
            }
        }    
        try {           
            // The services come from the factory and feed the configuration, which must be set on
            // the factory before callAtInit.
            CommonFactory<AConfigurableHandler> factory = new CommonFactory<AConfigurableHandler>();
            DataInterfaceServices services = (DataInterfaceServices) factory.get(DataInterfaceServices.class, "");
            DataInterfaceConfiguration configuration = new DataInterfaceConfiguration(services);
            factory.setDataInterfaceConfiguration(configuration);
            factory.callAtInit();
            dataInterface=new DataInterface(factory,args);
            dataInterface.start();
        } catch (ConfigurationUpdateException ex) {
            // Exits with status -1 without calling finishOrExit, since no instance exists at this
            // point.
            LogHandler.log("DataInterface", LogLevel.INFO, "All DataInterface parameter were created, but no itac.appid was given on startup");
            System.exit(-1);            
        } catch (LookupException ex) {
            LogHandler.log("DataInterface", LogLevel.ERROR,"lookup failed", ex);
            // If the failure came from inside start, dataInterface is already set, so finishOrExit
            // stops what was started before exiting.
            finishOrExit();
        } catch (ConfigurationException ex) {
            LogHandler.log("DataInterface", LogLevel.ERROR,"Loading configuration failed", ex);
            finishOrExit();
        } catch (FactoryException ex) {
        	LogHandler.log("DataInterface", LogLevel.ERROR, "Factory Exception",ex);
        	finishOrExit();
		}
    }

    /**
     * Finishes the instance, or only exits when the startup failed before it was assigned.
     */
    private static void finishOrExit() {
        // Both branches end the JVM with status 0: finish also calls System.exit(0) after its
        // cleanup.
        if (dataInterface != null) {
            dataInterface.finish();
        } else {
            System.exit(0);
        }
    }

    /**
     * start the DataInterface. 
     * @throws FactoryException 
     */
    @Override
	public void start() throws FactoryException, ConfigurationException {
		super.start();
    	// A nonzero configuration result marks a configuration error; it is reported, but startup
    	// still goes on.
    	Toolbox toolbox=(Toolbox) factory.deepCreate(Toolbox.class.getName(),"");
        if (toolbox.getConfigurationResult() != 0) {
            writeMessage(LogLevel.ERROR, toolbox.getConfigurationText());
        }
        remoteLocation=(RemoteLocation) factory.deepCreate(RemoteLocation.class.getName(),"");
        if (remoteLocation.getConfigurationResult() != 0) {
            writeMessage(LogLevel.ERROR, remoteLocation.getConfigurationText());
        }
        // The hostname is refreshed before the remote control port is read from the same object.
        remoteLocation.updateHostname();
        int ownPort=remoteLocation.getInterfaceRemoteControlPort();
        // The adapter is created only for a positive port and only once, so a repeated start
        // reuses it; with port 0 or less and no adapter yet, none is started.
        if (ownPort>0 && interfaceSocketAdapter==null) {
            interfaceSocketAdapter = new InterfaceSocketAdapter(ownPort, this);     
        }
        if (interfaceSocketAdapter != null) {
            interfaceSocketAdapter.start();
        }
        dataInterfaceDlg=new DataInterfaceRemoteDlg();
        try {
         // Message 93617 is formatted with the canonical local host name and the port; if the host
         // cannot be resolved, a fixed title is used instead.
         dataInterfaceDlg.setTitle(ResourcePool.getInstance().getMessage(93617, InetAddress.getLocalHost().getCanonicalHostName(), ownPort));
        } catch(UnknownHostException e) {
            dataInterfaceDlg.setTitle("Console for DataInterface");            
        }
        // For itac.appid 7 this gives "Interface, appid=7"; an unset property appends "null".
        // getActions, getInstanceMessages and getTitle match names against this value.
        this.mainPaneName=MAIN_PANE_NAME+System.getProperty("itac.appid");
        dataInterfaceDlg.setMainPaneName(mainPaneName);
        // The same headless pane factory is handed to the worker, so the worker's instance panes
        // come from it.
        WorkerPaneFactory wpf=new WorkerPaneFactory(WorkerPaneFactory.MODE.WITHOUT_GUI);
        mainPane=wpf.getOrCreateWorkerPane(mainPaneName);
        worker = (Worker) factory.deepCreate(Worker.class.getName(),"");
        if (worker.getConfigurationResult() != 0) {
            writeMessage(LogLevel.ERROR, worker.getConfigurationText());
        }
        worker.setWorkerPaneFactory(wpf);
        worker.setDescription("worker");
        // Registering this object forwards worker messages to the remote GUI, and registering the
        // main pane records them locally.
        worker.addMessageListener(this);
        worker.addMessageListener(mainPane);
        worker.setDIMAPropertyChangeListener(this);
        worker.initialize(dataInterfaceDlg, mainPane, factory);
        factory.addMessageListener(mainPane);
        // Needs the initialized worker, since the toolbox gets the worker's instance list.
        toolbox.setWorkerInstances(worker.getInstances());
        simulation = (Simulation) factory.deepCreate(Simulation.class.getName(),"");
        simulation.addMessageListener(this);
        simulation.addMessageListener(mainPane);
        simulation.initialize(dataInterfaceDlg, mainPane, factory);
        simulation.setDIMAPropertyChangeListener(this);
        // Runs after worker.initialize so that a toolbox configuration error is recorded on the
        // worker and can affect the state checked next.
        if (toolbox.getConfigurationResult() != 0) {
            worker.initFailure(toolbox.getConfigurationText());
        }
        
        // Compares the worker state's ordinal with the ordinal of LogLevel.WARN: only a state
        // ranked below WARN starts the worker, and otherwise the dialog shows an initialization
        // failure.
        if (worker.getState().ordinal() < LogLevel.WARN.ordinal()) {
            worker.start();
        } else {
            dataInterfaceDlg.initFailure();
        }  
    }
    /**
     * stop the DataInterface. 
     */
    @Override
	public void stop() {
        // Stop assumes start completed, since the worker is dereferenced without a null check;
        // the adapter may be absent when no remote control port is set.
        if (interfaceSocketAdapter != null) {
            interfaceSocketAdapter.stop();
        }
        // Any Throwable from finalize is logged at debug level and not rethrown, so stop returns
        // normally.
        worker.finish();
        try {
            finalize();
        } catch (Throwable ex) {
            LogHandler.log("DataInterface", LogLevel.DEBUG,"finalizing app failed", ex);
        }
    }
    /**
     * finish the application processing. 
     */
    protected void finish() {
        // Null checks let this run from finishOrExit when start failed before the adapter or
        // worker was created.
        if (interfaceSocketAdapter != null) {
            interfaceSocketAdapter.stop();
        }
        if (worker != null) {
            worker.finish();
        }
        System.exit(0);        
    }
   
    @Override
    public List<InstanceInfo> getInstanceInfos() {
        // Worker instances report their own state, and each simulation name is reported as
        // INITIALIZED; simulation entries follow the worker's entries.
        List<InstanceInfo> instanceInfos=new ArrayList<InstanceInfo>();
        for (BasicDataSource source:worker.getInstances()) {
            InstanceInfo instanceInfo=new InstanceInfo();
            instanceInfo.setInstanceName(source.getInstanceName());
            instanceInfo.setInstanceState(source.getInstanceState());
            instanceInfos.add(instanceInfo);
        }
        if (simulation != null && simulation.getInstances()!=null) {
            for (String source:simulation.getInstances()) {
                InstanceInfo instanceInfo=new InstanceInfo();
                instanceInfo.setInstanceName(source);
                instanceInfo.setInstanceState(InstanceState.INITIALIZED);
                instanceInfos.add(instanceInfo);
            }
        }
        return instanceInfos;
    }
    @Override
    public synchronized void setGuiConsoleProperties(String host, int port) {
    	// A repeated call with the same host and port returns at once and keeps the current
    	// connection; a null host always falls through and is stored.
    	if (host!=null && guiHost!=null && host.equals(guiHost) && guiPort==port) {
    		// ignore socket connection attempts of guis without any data change
    		return;
    	} else {
    	    guiHost=host;
    		guiPort=port;
    	}
        LogHandler.log("DataInterface", LogLevel.DEBUG, "set remote control host guiHost:"+host+", port:"+guiPort);
    	// Connects when a host is given and either the host is non-empty or the port is nonzero;
    	// host "" with port 0 clears remoteGui. The channel name includes mainPaneName.
    	if (host!=null && (!host.isEmpty() || port!=0)) {
    		   try {
    			    remoteGui = IhapRemoteGuiHandler.connect(guiHost, guiPort, "guiControlChannel"+mainPaneName, null);
    			    dataInterfaceDlg.setRemoteGui(remoteGui);
    	        } catch (IOException ex) {
    	            LogHandler.log("DataInterface", LogLevel.DEBUG, "remote gui not correct initialized", ex);
    	        }    			
    	} else {
            remoteGui = null;    		
    	}
    }

    @Override
    public List<DataInterfaceMenuAction> getActions(String instanceName) {
    	// A prefix match, so any name starting with "Interface, appid=" gets only the start-all
    	// and stop-all actions, labelled from resources 61744 and 61750.
    	if (instanceName.startsWith(MAIN_PANE_NAME)) {
    		//Show only two entries for all Actions of the Interface DataInterface
			List<DataInterfaceMenuAction> actions=new ArrayList<DataInterfaceMenuAction>();
			actions.add(new DataInterfaceMenuAction(ResourcePool.getInstance().getString(61744), instanceName, ID_START_ALL));
			actions.add(new DataInterfaceMenuAction(ResourcePool.getInstance().getString(61750), instanceName, ID_STOP_ALL));
			return actions;
		}
        // A case-insensitive name match that returns the first matching instance's menu; an
        // unknown name returns null, which getMenuItems turns into an empty list.
        for (BasicDataSource source:worker.getInstances()) {
            if (source.getInstanceName().equalsIgnoreCase(instanceName)) {
                return source.getMnuItemString();
            }
        }
        return null;
    }
    @Override
    public List<String> getMenuItems(String instanceName) {
        List<String> items=new ArrayList<String>();
        // getActions returns null for an unknown instance, which yields an empty list.
        List<DataInterfaceMenuAction> actions=getActions(instanceName);
        if (actions == null) {
            return items;
        }
        for (DataInterfaceMenuAction dataInterfaceMenuAction : actions) {
            items.add(dataInterfaceMenuAction.getMenuText());
        }
        return items;
    }
    @Override
    public void fireMenuItem(DataInterfaceMenuAction menuItem) {
        LogHandler.log("DataInterface", LogLevel.ERROR, "delegate fireMenuItem to worker "+menuItem.getInstanceName());
        // The worker resolves the action by the instance name and action carried in menuItem.
        worker.executeAction(menuItem);
    }
	@Override
    public List<InstanceMessage> getInstanceMessages(String instanceName) {
        // The main pane needs an exact match; other names go to the worker, and to the simulation
        // only when the worker returns null.
        if (instanceName.equals(mainPaneName)) {
            return mainPane.getInstanceMessages(instanceName);
        }
        List<InstanceMessage> instanceMessages=worker.getInstanceMessages(instanceName);
        if (instanceMessages==null) {
            instanceMessages=simulation.getInstanceMessages(instanceName);
        }
        return instanceMessages;
    }
    @Override
    public String getMainTab() {
        return mainPaneName;
    }
    @Override
    public String getTitle(String instanceName) {
        // A null name gives the dialog title; unlike getDescription, an unknown name gives ""
        // rather than null.
        if (instanceName==null) {
            return dataInterfaceDlg.getTitle();
        }
        if (instanceName.equals(mainPaneName)) {
            return mainPane.getTitle();
        }
        for (BasicDataSource source:worker.getInstances()) {
            if (source.getInstanceName().equalsIgnoreCase(instanceName)) {
                return source.getDescription();
            }
        }
        return "";
    }
    /**
     * loop through all workers to look for the given instanceName.
     * @param instanceName instance name to look for
     * returns a short description of the instance or null if no such instance exists
     */
    @Override
    public String getDescription(String instanceName) {
        // A case-insensitive match that returns the first matching instance's description; only
        // worker instances are searched, not the main pane or the simulation.
        for (BasicDataSource source:worker.getInstances()) {
            if (source.getInstanceName().equalsIgnoreCase(instanceName)) {
                return source.getDescription();
            }
        }
        return null;
    }
    /**
     * broadcast propertiesChanged.
     * @param menuAction menu action
     */
    @Override
	public synchronized void propertiesChanged(DataInterfaceMenuAction menuAction) {
       LogHandler.log("DataInterface", LogLevel.INFO, "received propertiesChanged: "+menuAction.toString());
       // Each notification opens a short-lived connection on its own channel and closes it in
       // finally; an IOException also clears the GUI settings, so later calls skip forwarding
       // until setGuiConsoleProperties connects again.
       if (this.remoteGui!=null) {
    	   IRemoteGui nRemoteGui=null;
	        try {
	        	nRemoteGui = IhapRemoteGuiHandler.connect(guiHost, guiPort, "propChangeChannel", null);
	        	nRemoteGui.notifyActionPropertiesChanged(System.getProperty("itac.appid"), menuAction.getInstanceName(), menuAction);    	           
	        } catch (IOException ex) {
	            LogHandler.log("DataInterface", LogLevel.ERROR, "remote propertiesChanged failed", ex);
	            cleanupRemoteGui();
	        } finally {
	        	if (nRemoteGui!=null) {
	        		nRemoteGui.shutdown();
	        	}
	        }
       }
    }
    @Override
    public synchronized void addMessage(String instance, LogLevel level, boolean append, String text) {
       // The append flag is not passed on; the remote call receives the app id, the instance, the
       // level and the text.
       LogHandler.log("DataInterface", LogLevel.INFO, "addMessage: "+instance+":"+text);
       if (this.remoteGui!=null) {
    	   IRemoteGui nRemoteGui=null;
	        try {
	        	nRemoteGui = IhapRemoteGuiHandler.connect(guiHost, guiPort, "addMessageChannel", null);
	        	nRemoteGui.addMessage(System.getProperty("itac.appid"), instance, level, text);    	           
	        } catch (IOException ex) {
	            LogHandler.log("DataInterface", LogLevel.ERROR, "remote addMessage failed", ex);
	            cleanupRemoteGui();
	        } finally {
	        	if (nRemoteGui!=null) {
	        		nRemoteGui.shutdown();
	        	}
	        }
       }
    }
    /**
     * if guiHost and guiPort exist and a communication error occurs clear the setting.
     */
    private synchronized void cleanupRemoteGui() {
        // Resetting to "" and 0 means a later setGuiConsoleProperties with the old values no
        // longer looks unchanged: after host "h" and port 5000 fail, calling it again with "h" and
        // 5000 reconnects.
        if (this.guiHost!=null && guiPort>0) {
            LogHandler.log("DataInterface", LogLevel.INFO, "call to remote GUI failed, probably GUI was closed; cleanup remote GUI settings"); 
            this.guiHost = "";
            this.guiPort = 0;
            this.remoteGui=null;
        }   
    }
	@Override
	public synchronized void addMessage(String instance, LogLevel level,	String text) {
		// The three-argument form always sends append as false.
		addMessage(instance, level, false, text);
	}
	@Override
	public void clear() {
	}
	@Override
	public void shutdown() {
	}
	
	public InterfaceStartType getStartType() {
		return startType;
	}
    @Override
	public void exitApplication() {
    	// Goes through the static instance rather than this, and finish ends the JVM.
    	dataInterface.finish();
	}
}
