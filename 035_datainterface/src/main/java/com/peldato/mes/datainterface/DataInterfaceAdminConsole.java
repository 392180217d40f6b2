/*
 * Runs the administration console for remote data interfaces. main sets the cluster address from
 * the JNLP code base when none is given, checks that the IMS API service can be looked up, then
 * builds the console and calls start. The constructor declares and reads the console's own
 * parameters. start shows the login, builds the main dialog, checks the shared window parameter,
 * opens the callback socket on the control port, and starts an init thread that loads every
 * configured appid with its host and port. onLoginSuccess reopens the views that were open last
 * time and starts a loop that checks every interface every ten seconds. Remote callbacks such as
 * addMessage, clear and notifyActionPropertiesChanged reach an interface's open dialog in
 * dataInterfaceDlgMap by appid.
 */
package com.peldato.mes.datainterface;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.config.AdminConsoleConfig;
import com.peldato.mes.datainterface.control.LoginJob;
import com.peldato.mes.datainterface.control.LoginListener;
import com.peldato.mes.datainterface.data.AdminConsoleWindowSettings;
import com.peldato.mes.datainterface.data.InterfaceStartType;
import com.peldato.mes.datainterface.data.Rectangle;
import com.peldato.mes.datainterface.data.Settings;
import com.peldato.mes.datainterface.gui.DataInterfaceAdminConsoleDlg;
import com.peldato.mes.datainterface.gui.DataInterfaceConsoleDlg;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.ISimulationMessageReceiver;
import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.mes.datainterface.gui.InstanceMessage;
import com.peldato.mes.datainterface.gui.OpenViewListener;
import com.peldato.mes.datainterface.gui.SettingsDlg;
import com.peldato.mes.datainterface.ihap.IRemoteGui;
import com.peldato.mes.datainterface.ihap.IRemoteInterface;
import com.peldato.mes.datainterface.ihap.InstanceInfo;
import com.peldato.mes.datainterface.ihap.RemoteGuiSocketAdapter;
import com.peldato.mes.datainterface.service.LoginService;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_configGetDimensionValues;
import com.peldato.mes.imsapi.domain.container.Result_configGetValues;
import com.peldato.resource.ResourcePool;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;
import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * The administration program for all data interface applications.
 * Resolves the connection settings for all remote datainterfaces from the configuration.
 * Creates remote connections and offers to establish or close connections. 
 * Dispatches the commands from the different dialog to the appropriate locally displayed dialog. 
 */
public class DataInterfaceAdminConsole implements IRemoteGui, ISimulationMessageReceiver, OpenViewListener, LoginListener {
	/**
	 * Prefix for every parameter name below, so CONTROL_PORT becomes
	 * "DataInterfaceAdminConsole.controlPort".
	 */
	public static final String APPTYPE = DataInterfaceAdminConsole.class.getSimpleName();
	private static final String LOGGER = DataInterfaceAdminConsole.class.getSimpleName();

	private static final String CONTROL_PORT = APPTYPE + ".controlPort";
	private static final String WINDOW_SETTINGS = APPTYPE + ".windowSettings";
	private static final String OPEN_VIEW_LIST = APPTYPE + ".openViewList";
	private static final String SETTINGS = APPTYPE + ".settings";
	/**
	 * Nested under SETTINGS, giving "DataInterfaceAdminConsole.settings.validConfigurationsOnly".
	 */
	private static final String VALID_CONFIGURATIONS_ONLY = SETTINGS + ".validConfigurationsOnly";
	/**
	 * Set once in main. The socket adapter and the connection threads get it as their callback
	 * target, so it stays null if the console is built without main.
	 */
	private static DataInterfaceAdminConsole dataInterfaceAdminConsole;
	private RemoteGuiSocketAdapter remoteGuiSock;
	private AdminConsoleConfig adminConsoleConfig;
	private DataInterfaceAdminConsoleDlg adminConsoleDlg;
	private SettingsDlg settingsDlg;
	/**
	 * Read from CONTROL_PORT in start, with a declared default of 33050. It is the local port the
	 * socket adapter listens on and the callback port sent to each remote interface.
	 */
	private int iControlPort;
	private Settings settings = new Settings();
	private LoginJob loginJob;
	/**
	 * Holds one dialog per appid while its view is open. A missing key means the view is closed.
	 * The keys are saved as the open-view list in finish.
	 */
	private Map<String, DataInterfaceConsoleDlg> dataInterfaceDlgMap= new HashMap<String, DataInterfaceConsoleDlg>();
	/**
	 * Replaced as a whole by the init thread and by the rescan action, both holding syncObject. It
	 * is null until one of them has run.
	 */
	private List<RemoteInterfaceInfo> remoteInterfaceInfos;
	/**
	 * Lock shared by the init thread, the rescan action, the periodic check loop and the
	 * view-reopening runnable. It guards remoteInterfaceInfos and checkThreadMap.
	 */
	private Object syncObject = new Object();
	/**
	 * Set by checkOrCreateDataInterfaceGuiParameters. saveDialogSettings uses it as the parameter
	 * that receives each dialog's bounds.
	 */
	private Parameter windowPositionParameter;
	/**
	 * Caches connection threads by name. A cached thread that was already started throws
	 * IllegalThreadStateException when started again, and the callers then drop it. Trace: pass
	 * one creates and starts a thread; pass two gets the same thread, start fails and the entry is
	 * removed; pass three creates a fresh thread.
	 */
	private Map<String, Thread> checkThreadMap = new HashMap<String, Thread>();
	
	/**
	 * Started once from onLoginSuccess. It never leaves its loop.
	 */
	private Thread connectionCheckThread = new Thread("CheckInterfacesThread"){
		public void run() {
			
			while (true) {

				// The whole pass holds the lock, so a rescan cannot swap the list while it is
				// being walked.
				synchronized (syncObject) {
					LogHandler.log(APPTYPE, LogLevel.DEBUG, "start updating all interfaces connections ");
					for (RemoteInterfaceInfo remoteInterfaceInfo : remoteInterfaceInfos) {
						// Entries that fail the property check get status message 93610 and are
						// skipped. They are not timestamped.
						if (!remoteInterfaceInfo.hasValidConnectionProperties()) {
							LogHandler.log(APPTYPE, LogLevel.INFO, "connection properties for appid " + remoteInterfaceInfo.appid
									+ " are invalid, do not connect");
							adminConsoleDlg.setStatus(ResourcePool.getInstance().getMesExceptionMessage(
									93610,
									new Object[] { remoteInterfaceInfo.appid }));
							continue;
						}
						try {

							// Returns the cached thread for this appid and port, or a new one.
							Thread chkConnthread = getConnectionThread(dataInterfaceAdminConsole,
									remoteInterfaceInfo, iControlPort);
							try {
								chkConnthread.start();
							} catch (IllegalThreadStateException e) {
								checkThreadMap.remove(chkConnthread.getName());
							}

						} catch (Exception e) {
							LogHandler.log(APPTYPE, LogLevel.ERROR, "failed to connect to client "
									+ remoteInterfaceInfo.appid, e);
							adminConsoleDlg.setStatus(ResourcePool.getInstance().getMesExceptionMessage(
									93613,
									new Object[] { remoteInterfaceInfo.appid }));
							closeView(remoteInterfaceInfo.appid);
						}
						 // Stamped for every entry that reached this point, whether or not the
						 // thread started.
						 remoteInterfaceInfo.lastUpdated = new Date();
					}
					// Pushes the full list to the main dialog after each pass, so its table shows
					// the new timestamps.
					adminConsoleDlg.setRemoteInterfaceInfo(remoteInterfaceInfos);

				}
				/**
				 * now sleep for 10 seconds
				 */
				try {
					// The sleep is outside the lock, so rescan and view reopening can run between
					// passes. An interrupt only starts the next pass early.
					Thread.sleep(10000);
				} catch (InterruptedException x) {
				}

			}
		}
	};
	
	/**
	 * Builds the thread name from the appid and port: appid "A" on port 4711 gives
	 * "ConnectionThread-A@4711". It returns the cached thread for that name, or creates a
	 * CheckClientConnectionThread with the static console instance and the control port field and
	 * caches it. Each caller holds syncObject. A changed port gives a new name and therefore a new
	 * thread.
	 */
	private Thread getConnectionThread(DataInterfaceAdminConsole adminConsole,
			RemoteInterfaceInfo remoteInterfaceInfo, int controlPort) {
		
		String threadName = "ConnectionThread-" + remoteInterfaceInfo.appid + "@" + remoteInterfaceInfo.port;

		if (checkThreadMap.containsKey(threadName)) {
			return checkThreadMap.get(threadName);
		}
		Thread thread = new CheckClientConnectionThread(threadName, dataInterfaceAdminConsole, 
				remoteInterfaceInfo, iControlPort);
		checkThreadMap.put(threadName, thread);
		return thread;
		
	}
	
	/**
	 * Creates an instance class and starts it using the command line arguments specified
	 *  
	 * @param args
	 */
	public static void main(String[] args) {

		// Registered first, so the locator is shut down on every later System.exit in startup as
		// well.
		installShutDownHook();

		
		// BEGIN AUTODETECT ==================================================================
		// be aware that you do not deactivate the autodetection
		if (System.getProperty("itac.artes.clusternodes") == null) {
			// Runs only when the property is unset. It keeps the protocol, host and port of the
			// Web Start code base and replaces the path with "/mes".
			try {
				BasicService bs = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");
				URL url = bs.getCodeBase();
				URL newUrl = new URL(url.getProtocol(), url.getHost(), url.getPort(), "/mes");
				String value = newUrl.toString();
				
				System.out.println("autodetect: set property itac.artes.clusternodes to " + value);

				System.setProperty("itac.artes.clusternodes", value);
			} catch (Exception ex) {
				System.err.println("automatic detection of MES failed");

				ex.printStackTrace();

			}
		}
		// END ======================================================================
		
		ArtesSettings.getAppId();
		try{
			// Set before any Swing window is created, so all dialogs share the system look. On
			// failure the default look stays.
			UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName()  );
		}catch (Exception cnfe){
			System.err.println("Failed to set LookAndFeel");
			cnfe.printStackTrace();
		}
		try {
			// The lookup only tests that the server can be reached. If it fails, a dialog is shown
			// and the process exits with -1, whichever button is pressed.
			LocatorFactory.getLocator().lookup(IMSApiService.class);
		} catch (LookupException e) {
			JOptionPane.showConfirmDialog(null,
					"Unable to  resolve ImsApi service at " + System.getProperty("itac.artes.clusternodes")
					+ "\nPlease check: \n 1. the server is reachable at this address \n 2. you provided a valid value for property '"
							+ "itac.artes.clusternodes" + "'  to the webstart application",
					"Server not reachable", JOptionPane.YES_NO_OPTION);
			System.exit(-1);
		}
		
		try {

			// The instance must be in the static field before start, because start hands it to the
			// socket adapter and the threads.
			dataInterfaceAdminConsole = new DataInterfaceAdminConsole();
			dataInterfaceAdminConsole.start();
		} catch (Exception ex) {
			LogHandler.log(APPTYPE, LogLevel.ERROR, "gui failed", ex);

			DataInterface.dataInterface.finish();
		}
	}
	
	public static void installShutDownHook() {

		// Even a failed locator shutdown is logged at INFO level, so shutdown never stops on it.
		Runtime.getRuntime().addShutdownHook(new Thread("shutdownhook"){
			public void run() {
				try {
					LocatorFactory.getLocator().shutdown();
					LogHandler.log(LOGGER, LogLevel.INFO, "artes client shut down");
				} catch (Exception e) {
					LogHandler.log(LOGGER, LogLevel.INFO, "problem safely shutdown artes client");
				}
			}
		});
	}
	/** informs about changed settings and  stores the update in the vesa configuration  */
	protected void settingsChanged() {
		
		// Only the valid-configurations-only flag is stored. The settings action stores it in the
		// same way.
		adminConsoleConfig.updateParameterValue(VALID_CONFIGURATIONS_ONLY, settings.validConfigurationsOnly);
	}
	
	/** Creates an instance of the DataInterfaceAdminConsole
	 *  
	 */
	public DataInterfaceAdminConsole() 
	{
		try {

			// Parameters are declared before the configuration is read. A failure here is only
			// logged, and the LoginJob below is still built with whatever config object exists.
			adminConsoleConfig = new AdminConsoleConfig(APPTYPE);
			declareParameter();

			adminConsoleConfig.readAndUpdateConfiguration();

		} catch (Exception e) {

			LogHandler.log(APPTYPE, LogLevel.ERROR, "creation failed", e);

		}
		this.loginJob = new LoginJob(this, new LoginService(adminConsoleConfig));

		/* closes the view when a data interface dialog gets hidden */
		componentListener = new ComponentAdapter() {
			public void componentHidden(ComponentEvent e) {
				try {
					DataInterfaceConsoleDlg dataInterfaceDlg = (DataInterfaceConsoleDlg) e.getSource();
					LogHandler.log(APPTYPE, LogLevel.INFO, "closing dialog " + dataInterfaceDlg.getRemoteInterfaceInfo().appid);
					closeView(dataInterfaceDlg.getRemoteInterfaceInfo().appid);
				} catch (Exception exception) {
					LogHandler.log(APPTYPE, LogLevel.ERROR, "creation failed", exception);
				}
			}
		};
    	
	}

	private AbstractAction settingsAction;

	private AbstractAction reScanAction;

	private ComponentAdapter componentListener;

	private void declareParameter() {

		// Builds a parameter tree under one root: control port (default 33050), main window bounds
		// (100,100,500,500), the list of open views (default empty), and a settings group whose
		// one child, the valid-configurations-only flag, defaults to true.
		Parameter root = new Parameter(APPTYPE, APPTYPE, Void.class, "010", AdminConsoleConfig.defaultDimPath);
		adminConsoleConfig.declareParameter(root, null, null);
		
		adminConsoleConfig.declareParameter(
				new Parameter(CONTROL_PORT, "control port", Integer.class, "020", AdminConsoleConfig.defaultDimPath),
				root, new Integer(33050));
		
		adminConsoleConfig.declareParameter(
				new Parameter(WINDOW_SETTINGS, "window settings", AdminConsoleWindowSettings.class, "030", AdminConsoleConfig.defaultDimPath),
				root, new AdminConsoleWindowSettings(100, 100, 500, 500));
		Parameter openViewListParam = new Parameter(OPEN_VIEW_LIST, "open views ", List.class, "040",
				AdminConsoleConfig.defaultDimPath);
		// Records String as the meta type next to List.class for the open-view list.
		openViewListParam.setMetaType(String.class);
		adminConsoleConfig.declareParameter(
				openViewListParam, root,
				new ArrayList<String>());
		
		Parameter settings = new Parameter(SETTINGS, SETTINGS, Void.class, "100", AdminConsoleConfig.defaultDimPath);
		adminConsoleConfig.declareParameter(settings, root, null);
		
		Parameter validConfigsOnly = new Parameter(VALID_CONFIGURATIONS_ONLY, "valid configurations only", Boolean.class, "110", AdminConsoleConfig.defaultDimPath);
		adminConsoleConfig.declareParameter(validConfigsOnly, settings, true );

	}
	
	/**
	 * Starts the dialogs, creates the parameters and configuration settings,
	 * tries to open a socket connection and queries the available remote interfaces.
	 */
	public void start() throws ItacConfigException {
		
		// Without the service, a dialog is shown and exit() ends the process with code 0.
		if( this.adminConsoleConfig.getImsApiService()==null){
			LogHandler.log(APPTYPE, LogLevel.ERROR, "no ImsAPI Service available");
			JOptionPane.showConfirmDialog( null,
                    "ImsApi Service is missing; application start is not possible", "Application Failure",
                    JOptionPane.YES_NO_OPTION );
			exit();

		}
		
		/** first perform login */
		this.loginJob.show();
		/* initialize the parmeters and settings */
AdminConsoleWindowSettings wds = adminConsoleConfig.getValue(WINDOW_SETTINGS,AdminConsoleWindowSettings.class);		
		
		// Falls back to default-constructed window settings when no value is stored.
		if (wds == null) {
			wds = new AdminConsoleWindowSettings();
		}
		
		// Unboxes the stored flag. changed is cleared so that only later edits in the settings
		// dialog set it.
		settings.validConfigurationsOnly = adminConsoleConfig.getValue(VALID_CONFIGURATIONS_ONLY, Boolean.class);
		settings.changed = false;
		/* creates the dialogs */
		settingsDlg = new SettingsDlg();
		
		adminConsoleDlg = new DataInterfaceAdminConsoleDlg();
		// Restores the last saved bounds. The dialog stays hidden until onLoginSuccess.
		adminConsoleDlg.setBounds(wds.left, wds.top, wds.width, wds.height);
		
		adminConsoleDlg.setOnOpenViewListener(this);
		
		adminConsoleDlg.setSettings(settings);
		
		// The modal dialog blocks until it is closed. Only if the user changed something is the
		// flag stored and the main dialog refreshed.
		settingsAction = new AbstractAction(ResourcePool.getInstance().getString(93607)) {

			public void actionPerformed(ActionEvent e) {
				settingsDlg.setSettings(settings);
				settingsDlg.setModal(true);
				settingsDlg.setVisible(true);

				if (settings.changed) {
					LogHandler.log(LOGGER, LogLevel.INFO, "changed settings");
					adminConsoleConfig.updateParameterValue(VALID_CONFIGURATIONS_ONLY, settings.validConfigurationsOnly);
					adminConsoleDlg.setSettings(settings);
				}

			}
		};

		// Reloads the appids and their host and port, then starts connection threads in the same
		// way as the init thread. It runs on the Swing thread and makes configuration queries
		// while holding syncObject, so it waits for any check pass that is running.
		reScanAction = new AbstractAction(ResourcePool.getInstance().getString(93608)) {

			public void actionPerformed(ActionEvent ae) {
				synchronized (syncObject) {
					adminConsoleDlg.setStatus(ResourcePool.getInstance().getString(92945));
					remoteInterfaceInfos = getConfiguredAppIds();
					for (RemoteInterfaceInfo remoteIntfInfo : remoteInterfaceInfos) {
						getRemoteInterfaceConnectionSettings(remoteIntfInfo);

						if (remoteIntfInfo.hasValidConnectionProperties()) {

							Thread chkConnthread = getConnectionThread(dataInterfaceAdminConsole,
									remoteIntfInfo, iControlPort);
							try {
								chkConnthread.start();
							} catch (IllegalThreadStateException e) {
								checkThreadMap.remove(chkConnthread.getName());
							}
						}
					}
				}

			}
		};
		
		adminConsoleDlg.setSettingsAction(settingsAction );
		adminConsoleDlg.setRescanAction(reScanAction);
		
		// windowClosed fires only after dispose, which is why DISPOSE_ON_CLOSE is set below.
		// finish saves views and positions before exit.
		adminConsoleDlg.addWindowListener(new WindowAdapter() {

			/* react on a close or quit */
			public void windowClosed(WindowEvent we) {
				finish();
				exit();
			}

		});
		/* dispose the dialog on close so that the window listener is notified */
		adminConsoleDlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		/**
		 * in case of first start, some missing parameters ( e.g. gui parameter)
		 * have to be created in the vesa configuration and, if this fails,
		 * the starting has to be interrupted.
		 */

		try {

			checkOrCreateDataInterfaceGuiParameters();
			
		} catch (Exception e1) {

			LogHandler.log(APPTYPE, LogLevel.ERROR,"gui parameters not created" , e1);
			JOptionPane.showConfirmDialog( null,
                    "Application did not create or update all parameters properly.\nRequest manufacturer support on this issue",
                    "Application Failure", JOptionPane.YES_NO_OPTION );
			// Ends startup with code -3 when the shared window parameter cannot be found or
			// created.
			System.exit(-3);

		}

		/**
		 * initiate communication with other interfaces
		 */

		try {
			// Any failure here, including an unset port that cannot be unboxed, is treated as a
			// first start: the login dialog is cancelled on the Swing thread, a hint is shown, and
			// the process exits with -2.
			iControlPort = adminConsoleConfig.getValue(CONTROL_PORT, Integer.class);
			remoteGuiSock = new RemoteGuiSocketAdapter(iControlPort, dataInterfaceAdminConsole);
			remoteGuiSock.start();
		} catch (Exception e) {
			/**
			 * it seems to be the first start up, stop the boot process
			 * and give a hint to the user
			 */
			SwingUtilities.invokeLater(new Runnable(){
				public void run() {
					// cancel the login dialog before the message dialog is shown
					loginJob.cancel();
				}
			});
			
			JOptionPane.showConfirmDialog( null,
                    "Initial start of this Application\n"+ 
					"The application automatically created a number of configuration parameters\n" +
			"Please configure them properly before restarting the client. You will find them in the Workplace, Application, type...", "Application Hint",
                    JOptionPane.YES_NO_CANCEL_OPTION );
			System.exit(-2);
		}

		// Loads the interfaces off the calling thread, so start returns while the configuration
		// queries run. It holds syncObject for the whole load.
		Thread initThread = new Thread("Init Thread"){
			public void run() {
				synchronized (syncObject) {	
					remoteInterfaceInfos = getConfiguredAppIds();
					for (RemoteInterfaceInfo remoteIntfInfo : remoteInterfaceInfos) {
						getRemoteInterfaceConnectionSettings(remoteIntfInfo);

						if (remoteIntfInfo.hasValidConnectionProperties()) {
							Thread chkConnthread = getConnectionThread(dataInterfaceAdminConsole,
									remoteIntfInfo, iControlPort);
							try {
								chkConnthread.start();
							} catch (IllegalThreadStateException e) {
								checkThreadMap.remove(chkConnthread.getName());
							}
						}
					}
				}
			}
		};
		initThread.start();
	}

	public void onLoginCancelled() {
		
		// Cancelling the login ends the process with code -1.
		System.exit(-1);
		
	}

	public void onLoginSuccess() {
    	
    	// The main dialog is shown first. Reopening views is queued on the Swing thread after it.
    	adminConsoleDlg.setVisible( true );
    	adminConsoleDlg.invalidate();
    	adminConsoleDlg.repaint();
			
    	 /** now reopen the views of the clients found and last viewed*/
		SwingUtilities.invokeLater( new Runnable(){
			public void run() {
				// The stored appids go into a set for lookup. A null value reopens nothing.
				List<String> appIdList = (List<String>) adminConsoleConfig.getValue(OPEN_VIEW_LIST, List.class);
				HashSet<String> openViewSet = new HashSet<String>();
				if (appIdList != null) {
					openViewSet.addAll(appIdList);
				}

				synchronized (syncObject) {
					adminConsoleDlg.setRemoteInterfaceInfo(remoteInterfaceInfos);
					for (RemoteInterfaceInfo remoteIntfInfo : remoteInterfaceInfos) {
						
						adminConsoleDlg.setRemoteInterfaceInfo(remoteInterfaceInfos);

						// Only configured appids that are in the stored set are reopened. Stored
						// appids that are no longer configured are ignored.
						if (openViewSet.contains(remoteIntfInfo.appid)) {
							openView(remoteIntfInfo);
						}
					}
					adminConsoleDlg.setRemoteInterfaceInfo(remoteInterfaceInfos);
				}
				// now check the client connections on a permanent base.
				if (!connectionCheckThread.isAlive()) {
					connectionCheckThread.start();
				}
			}
		});
	}


	/**
	 * Checks if the client is still alive and available
	 * 
	 * @param remoteIntfInfo the client to check
	 * @return if client is available or not
	 */
	private boolean checkClientConnection(  RemoteInterfaceInfo remoteIntfInfo  ) {

		IRemoteInterface remoteDataInterface = null;
		boolean instanceAvailable = false;
		try {
			
			remoteDataInterface = remoteIntfInfo.getConnection();
			// getLocalHost throws UnknownHostException, an IOException, so a local name failure
			// takes the same path as a refused connection.
			InetAddress addr = InetAddress.getLocalHost();

			if (remoteDataInterface == null) {
				// A null connection counts as unavailable. The entry's fields are left unchanged.
				return false;
			}
			
			/** tell the client the correct callback parameters */
			String hostname = addr.getHostName();
			remoteDataInterface.setGuiConsoleProperties(hostname, iControlPort);
			remoteIntfInfo.lastUpdated = new Date();
			// The same null argument gives the dialog title in openInterfaceConsoleDialog.
			remoteIntfInfo.title = remoteDataInterface.getTitle(null);
			remoteIntfInfo.instanceInfos = remoteDataInterface.getInstanceInfos();
			remoteIntfInfo.type = remoteDataInterface.getStartType();

			instanceAvailable = true;

		} catch (IOException e1) {

			LogHandler.log(APPTYPE, LogLevel.ERROR, "client " + remoteIntfInfo.appid + " not reachable, connection refused");
			remoteIntfInfo.lastUpdated = new Date();
			remoteIntfInfo.instanceInfos = null;
			remoteIntfInfo.title = "";
			 remoteIntfInfo.type = InterfaceStartType.UNKNOWN;
			if (dataInterfaceDlgMap.containsKey(remoteIntfInfo.appid)) {
				closeView(remoteIntfInfo.appid);
			}
			return instanceAvailable;

		}
		finally{
			if( remoteDataInterface != null ){
				remoteDataInterface.shutdown();
			}
		}

		return instanceAvailable;
	}
	
	/** queries the connection settings for the remote data interface from the configuration
	 * 
	 * @param remoteIntfInfo
	 */
	private void getRemoteInterfaceConnectionSettings( RemoteInterfaceInfo remoteIntfInfo ){

		LogHandler.log(LOGGER, LogLevel.INFO, "get connection settings for remote interface with appid: " + remoteIntfInfo.appid);
		// Both queries share the options and a context of apptype "DataInterface", the locator's
		// cluster name and this appid. They differ only in the parameter-name filter.
		KeyValue options[] = { new KeyValue(ImsApiKey.CONFIG_ADMIN.name(), "JLPMHRGGEDKO")};
		KeyValue[] configContext = {new KeyValue(ImsApiKey.CONFIG_APPTYPE.name(), "DataInterface"),
									new KeyValue(ImsApiKey.CONFIG_CLUSTER.name(), LocatorFactory.getLocator().getClusterName()),
									new KeyValue(ImsApiKey.CONFIG_APPID.name(), remoteIntfInfo.appid)};
		KeyValue[] parameterFilterPort = {	new KeyValue(ImsApiKey.PARAMETER_NAME.name(), "DataInterface.remoteSettings.port")
		};

		KeyValue[] parameterFilterHost = {	new KeyValue(ImsApiKey.PARAMETER_NAME.name(), "DataInterface.remoteSettings.hostName")
		};

		String paramResultKeys[] = {};
		// Only CONFIG_VALUE is requested, so index 0 of resultValues is the first matching value.
		String resultKeys[] = ImsApiTools.getKeys(new ImsApiKey[] { ImsApiKey.CONFIG_VALUE });

		Result_configGetValues configDimValues = adminConsoleConfig.getImsApiService().configGetValues(adminConsoleConfig.getImsSessionContext(), options, configContext, parameterFilterPort, paramResultKeys, resultKeys);
		if (configDimValues != null && configDimValues.resultValues != null && configDimValues.resultValues.length > 0) {
			// A value that is not a number makes parseInt throw NumberFormatException out of this
			// method. An empty result sets the port to -1.
			remoteIntfInfo.port = Integer.parseInt(configDimValues.resultValues[0]);
		}else{
			remoteIntfInfo.port = -1;
		}
		Result_configGetValues configDimValuesHost = adminConsoleConfig.getImsApiService().configGetValues(adminConsoleConfig.getImsSessionContext(), options, configContext, parameterFilterHost, paramResultKeys, resultKeys);
		if (configDimValuesHost != null &&  configDimValuesHost.resultValues != null && configDimValuesHost.resultValues.length > 0) {
			remoteIntfInfo.host = configDimValuesHost.resultValues[0];
		}else{
			// An empty host result sets host to null.
			remoteIntfInfo.host = null;
		}		

	}

	/**
	 * Quitting the application
	 */
	protected void exit() {

		// Used both for normal close and for a missing service, always with code 0.
		System.exit(0);
		
	}

	/** returns a list of appids to create a instance of the datainterface.
	 * The appids are read from the configuration	 
	 * 
	 * @return List of appids
	 */
	private List<RemoteInterfaceInfo> getConfiguredAppIds() {

		// Asks for every value of the appid dimension in DataInterface scope, using the "*"
		// filter. Each value becomes an entry with only appid set. Host and port are filled in
		// later. A null or empty result gives an empty list, so the callers' loops do nothing.
		List<RemoteInterfaceInfo> retList = new ArrayList<RemoteInterfaceInfo>();
		KeyValue options[] = { new KeyValue(ImsApiKey.PARAMETER_SCOPE.name(), "DataInterface") };
		KeyValue dimensionFilter[] = { new KeyValue(ImsApiKey.CONFIG_APPID.name(), "*") };

		Result_configGetDimensionValues configDimValues = adminConsoleConfig.getImsApiService().configGetDimensionValues(adminConsoleConfig.getImsSessionContext(), options, dimensionFilter);

		if (configDimValues != null && configDimValues.resultValues != null && configDimValues.resultValues.length > 0) {

			for (String value : configDimValues.resultValues) {
				RemoteInterfaceInfo ris = new RemoteInterfaceInfo();
				ris.appid  = value;
				retList.add( ris );
			}
		}
		return retList;
	}
	
	public void finish() {
		// Open views are saved in their own try block, so a failure there does not stop the window
		// bounds from being saved.
		saveOpenViews();
		try {
			saveWindowPositions();
		} catch (Exception e) {
			LogHandler.log(APPTYPE, LogLevel.ERROR, "unable to update window position in configuration", 1);
		}
	}

	/**
	 * Stores the currently open view in vesa.
	 */
	private void saveOpenViews() {
		try {

			List<String> openAppIds = new ArrayList<String>();
			// Copies the current appids into a list for storage. Their order does not matter,
			// because they are read back into a set.
			openAppIds.addAll(dataInterfaceDlgMap.keySet());
			
			adminConsoleConfig.updateParameterValue(OPEN_VIEW_LIST, openAppIds);
		} catch (Exception e) {
			LogHandler.log(APPTYPE, LogLevel.ERROR, "unable to store all currently open views", e);
		}

	}
	
	
	/**
	 * informs that some property ( button signal, color ) of the menu
	 * item has changed.
	 * calls the data interface dialog, which determines the pane, which passes
	 * the changes to the button
	 */
	public synchronized void notifyActionPropertiesChanged( String appId, String instanceName, DataInterfaceMenuAction action ) {

		// Synchronized on the console itself, the same monitor as addMessage, not on syncObject.
		// An appid with no open view is logged and ignored.
		LogHandler.log(APPTYPE, LogLevel.DEBUG, "properties changed by gui-less interface '" + appId + "' : " + action);

		DataInterfaceConsoleDlg dataInterfaceDlg = getDataInterfaceDlg(appId);

		if( dataInterfaceDlg != null ){
			dataInterfaceDlg.setActionProperties(action, instanceName);
		}
	}

	private DataInterfaceConsoleDlg getDataInterfaceDlg(String appId) {

		// Returns null, with a log entry, when no view is open for the appid.
		if (dataInterfaceDlgMap == null) {
			LogHandler.log(APPTYPE, LogLevel.INFO, "no data interface available in map");
			return null;
		}
		DataInterfaceConsoleDlg dlg = dataInterfaceDlgMap.get(appId);
		if (dlg == null) {
			LogHandler.log(APPTYPE, LogLevel.INFO, "data interface with appid " + appId + " not found in map");
		}
		return dlg;
	}

	/**
	 * add a message to the pane with the given instance name
	 * 
	 * @param appId
	 * @param instanceName
	 * @param level
	 * @param append
	 * @param text
	 */
	public synchronized void addMessage(String appId, String instanceName, LogLevel level, boolean append, String text) {
		LogHandler.log(APPTYPE, LogLevel.DEBUG, "addMessage received from gui-less interface '" + appId + "', instance '"
				+ instanceName + "'");

		// getOrCreateWorkerPane may add a pane for an instance name not seen before.
		IWorkerPane pane = getWorkerPane(appId, instanceName);
		if (pane != null) {
			pane.addMessage(instanceName, level, append, text);
		}

	}
	/**
	 * get the pane with the instance name.
	 * 
	 * @param appId
	 * @param instanceName
	 * @return IWorkerPane the pane with the instance name, or null if the view or pane is not found
	 */
	private IWorkerPane getWorkerPane(String appId, String instanceName) {
		DataInterfaceConsoleDlg dataInterfaceDlg = getDataInterfaceDlg(appId);
		if (dataInterfaceDlg == null) {
			LogHandler.log(APPTYPE, LogLevel.WARN, "view for appid " + appId + " not found");
			return null;
		}

		IWorkerPane pane = dataInterfaceDlg.getOrCreateWorkerPane(instanceName);
		if (pane == null) {
			LogHandler.log(APPTYPE, LogLevel.WARN, "pane " + instanceName + " for appid " + appId + " not found");
			return null;

		}
		return pane;
	}

	/**
	 * add a message to the pane with the given instance name
	 * 
	 * @param appId
	 * @param instanceName
	 * @param level
	 * @param text
	 *
	 * see IWorkerPane#addMessage(String, LogLevel, boolean, String)
	 */
	public synchronized void addMessage(String appId, String instanceName, LogLevel level, String text) {
		// Delegates with append set to false.
		addMessage(appId, instanceName, level, false, text);
	}

	/**
	 * clear all messages in the pane with the given instance name
	 * 
	 * @param appId
	 * @param instanceName
	 */
	public void clear(String appId, String instanceName) {
		LogHandler.log(APPTYPE, LogLevel.DEBUG, "clear received from gui-less interface '" + appId + "', instance '"
				+ instanceName + "'");
		
		// Same lookup as addMessage. Nothing is cleared when the view or pane is missing.
		IWorkerPane pane = getWorkerPane(appId, instanceName);
		if( pane != null){
			pane.clear();
		}
		
	}

	// network methods between AdminConsole and DataInterface

	/**
	 * trigger the dispatching of the action to the remote interface
	 */
	public void fireMenuItem(DataInterfaceMenuAction menuItem) {
		// Each fired item uses a fresh connection, closed in finally. Every failure is only
		// logged.
		IRemoteInterface connection = null;
		try {

			RemoteInterfaceInfo remoteInterfaceInfo = getRemoteInterface(menuItem.getAppid());
			if (remoteInterfaceInfo == null) {
				LogHandler.log(APPTYPE, LogLevel.ERROR, "remote interface not available");
				return;
			}
			connection = remoteInterfaceInfo.getConnection();
			if (connection == null) {
				LogHandler.log(APPTYPE, LogLevel.ERROR, "remote interface available but not connected");
				return;
			}
			connection.fireMenuItem(menuItem);
		} catch (Exception e) {
			LogHandler.log(APPTYPE, LogLevel.ERROR, "menu item not fired because remote interface not available", e);
		}
		finally{
			if( connection != null ){
				connection.shutdown();
			}
		}

	}
	/**
	 * get the interface by the appid
	 * @param appid of the client to look up
	 * @return clientInfo
	 */
	private RemoteInterfaceInfo getRemoteInterface( String appid ){
		// Linear search by appid that returns the first match, or null.
		for( RemoteInterfaceInfo remoteIntf : remoteInterfaceInfos ){
			if( remoteIntf.appid.equals(appid) ){
				return remoteIntf;
			}
		}
		return null;
	}
	protected void saveWindowPositions() {

		LogHandler.log(LOGGER, LogLevel.INFO, "get and store main window position/size");
		// Reuses the stored object, or a default one, and overwrites all four fields. Example: a
		// dialog at 120,80 with size 640x480 is stored as left 120, top 80, width 640, height 480.
		AdminConsoleWindowSettings wds = adminConsoleConfig.getValue(WINDOW_SETTINGS,AdminConsoleWindowSettings.class);
		if (wds == null) {
			wds = new AdminConsoleWindowSettings();
		}
		wds.left = adminConsoleDlg.getX();
		wds.top = adminConsoleDlg.getY();
		wds.width = adminConsoleDlg.getWidth();
		wds.height = adminConsoleDlg.getHeight();
		
		adminConsoleConfig.updateParameterValue(WINDOW_SETTINGS, wds);
	}

	
	public void setChannelName( String name) {
		
	}

	public void shutdown() {
		
		
	}

	/** creates and open dialog from the remote interface and allows the control of the interface from here 
	 * 
	 * @param remoteIntfInfo
	 */
	public void openInterfaceConsoleDialog( RemoteInterfaceInfo remoteIntfInfo ) {
		
		/** if client connectivity is no longer available, do not open a dialog */
		if( !checkClientConnection(remoteIntfInfo) ){
			// The check also refreshes instanceInfos, which the instance loop below walks.
			return;
		}

		adminConsoleDlg.setStatus(ResourcePool.getInstance().getMessage(93615,new Object[]{remoteIntfInfo.appid}));

		DataInterfaceConsoleDlg dataInterfaceDlg = new DataInterfaceConsoleDlg();
		// Hiding this dialog later runs closeView for its appid.
		dataInterfaceDlg.addComponentListener(componentListener);

		IRemoteInterface remoteDataInterface = null;
		try {
			// A second connection is opened here and kept in the dialog for later commands; it is
			// shut down in this method only if building the view fails.
			remoteDataInterface = remoteIntfInfo.getConnection();
			readDialogSettings(dataInterfaceDlg, remoteIntfInfo.appid);

			dataInterfaceDlg.setVisible(true);
			dataInterfaceDlg.setTitle(remoteDataInterface.getTitle(null));

			String mainTab = remoteDataInterface.getMainTab();
			LogHandler.log(APPTYPE, LogLevel.INFO, "found main Tab " + mainTab);

			IWorkerPane mainPane = dataInterfaceDlg.getOrCreateWorkerPane(mainTab);

			// Main-tab actions are addressed to this appid and main tab, report simulation
			// messages back to the console, and are enabled. Instance actions below are addressed
			// the same way but not enabled here.
			List<DataInterfaceMenuAction> mnuMainActions = remoteDataInterface.getActions(mainTab);
			if (mnuMainActions != null) {
				for (DataInterfaceMenuAction dataInterfaceMenuAction : mnuMainActions) {
					dataInterfaceMenuAction.setInstanceName(mainTab);
					dataInterfaceMenuAction.setAppid( remoteIntfInfo.appid );
					dataInterfaceMenuAction.addSimulationMessageReceiver(this);
					dataInterfaceMenuAction.setEnabled(true);
				}
				mainPane.setMenuItems(mnuMainActions);
			}
			mainPane.setDescription(remoteDataInterface.getDescription(mainTab));
			mainPane.setTitle(remoteDataInterface.getTitle(mainTab));

			dataInterfaceDlg.createWorkerView(mainPane, mnuMainActions);

			List<InstanceMessage> mainMessages = remoteDataInterface.getInstanceMessages(mainTab);
			if (mainMessages != null && mainMessages.size() > 0) {
				for (InstanceMessage instanceMessage : mainMessages) {
					mainPane.addMessage(mainTab, instanceMessage.getLevel(), instanceMessage.getMessage());
				}
			}
			List<InstanceInfo> instances = remoteIntfInfo.instanceInfos;
			// Each instance is built in its own try block, so one failing instance is logged and
			// the rest are still built.
			for (InstanceInfo instanceInfo : instances) {
				String instName = instanceInfo.getInstanceName();

				try {
					LogHandler.log(APPTYPE, LogLevel.INFO, "found instance " + instName);

					/* create a pane for the worker dialog */
					IWorkerPane workerPane = dataInterfaceDlg.getOrCreateWorkerPane(instName);

					List<DataInterfaceMenuAction> mnuActions = remoteDataInterface.getActions(instName);
					for (DataInterfaceMenuAction dataInterfaceMenuAction : mnuActions) {
						dataInterfaceMenuAction.setInstanceName(instName); // the target instance
						dataInterfaceMenuAction.setAppid( remoteIntfInfo.appid );
						dataInterfaceMenuAction.addSimulationMessageReceiver(this);
					}
					workerPane.setMenuItems(mnuActions);
					workerPane.setDescription(remoteDataInterface.getDescription(instName));

					dataInterfaceDlg.createWorkerView(workerPane, mnuActions);
					
					List<InstanceMessage> messages = remoteDataInterface.getInstanceMessages(instName);
					if (messages != null && messages.size() > 0) {
						for (InstanceMessage instanceMessage : messages) {
							workerPane.addMessage(instName, instanceMessage.getLevel(), instanceMessage.getMessage());
						}
					}

				} catch (Exception e) {
					LogHandler.log(APPTYPE, LogLevel.ERROR, "instance " + instName + " not created properly");
				}
			}
			
			/* store for later usage */
			dataInterfaceDlg.setRemoteInterface(remoteDataInterface);
			dataInterfaceDlg.setRemoteInterfaceInfo(remoteIntfInfo);
			
		} catch (IOException e1) {
			// On an IOException the connection and dialog are released, the entry's cached state
			// is cleared, and no view is registered. Other exceptions propagate to the caller.
			if (remoteDataInterface != null) {
				remoteDataInterface.shutdown();
			}
			dataInterfaceDlg.dispose();
			remoteIntfInfo.lastUpdated = new Date();
			remoteIntfInfo.instanceInfos = null;
			remoteIntfInfo.title = "";
			dataInterfaceDlgMap.remove(remoteIntfInfo.appid);
			return;
		}
		
		// Registered only after the view is fully built. Until then openView would build a new
		// dialog for this appid.
		dataInterfaceDlgMap.put( remoteIntfInfo.appid , dataInterfaceDlg );
		
	}

	public void finish(String appid) {
		
	}
	
    public void openView(RemoteInterfaceInfo rmio) {
    	
    	// An open view is reused and shown again if hidden. Otherwise a new dialog is built.
    	DataInterfaceConsoleDlg dlg = dataInterfaceDlgMap.get(rmio.appid);
    	
    	if( dlg != null ){
    		
    		if( !dlg.isVisible() ){
    			dlg.setVisible(true);
    		}
    		return;
    	}
    	
    	openInterfaceConsoleDialog(rmio);
    }
	
    /** update a view of the given remote interface */
    public void updateView( RemoteInterfaceInfo remoteIntfInfo ){
    	
    	// Forwards a single entry to the main dialog's table.
    	adminConsoleDlg.updateRemoteInterfaceInfo(remoteIntfInfo);
    }

	public void closeView(String appid) {
		
    	// Does nothing for an appid with no open view.
    	DataInterfaceConsoleDlg dlg = dataInterfaceDlgMap.get(appid);
    	
    	if( dlg == null ){
    		return;
    	}
    	
    	// The bounds are saved before the dialog is hidden.
    	saveDialogSettings(dlg, appid);
    	
    	dlg.setVisible( false );
    	try {
			// An empty host and port 0 tell the remote interface to stop calling back. A failure
			// only sets status message 93614, and the map entry is still removed.
			dlg.getRemoteDataInterface().setGuiConsoleProperties("", 0);
		} catch (Exception e) {
			adminConsoleDlg.setStatus(
					ResourcePool.getInstance().getMessage(	
							93614, new Object[]{ appid}));
			
		}
    	
    	dataInterfaceDlgMap.remove(appid);
		
	}
	
	public void checkOrCreateDataInterfaceGuiParameters() throws Exception {

		// Reads every DataInterface-scope parameter and fails when the list is null. Then it looks
		// for "window.windowPosition" and for the ".version" root. If the window parameter exists,
		// it is used as it is. Otherwise a new one is inserted under the root and kept in
		// windowPositionParameter.
		KeyValue scope = new KeyValue(ImsApiKey.PARAMETER_SCOPE.name(), "DataInterface");
				
		/* start searching for the root parameter versions */
		List<Parameter> interfaceRootParamList = adminConsoleConfig.getScopeParameters(scope);
		
		if (interfaceRootParamList == null) {
			throw new Exception("No DataInterface Parameter found at all");
		}

		// Templates for the parameters this console needs, keyed by name. Only the window position
		// is declared.
		Hashtable<String, Parameter> declaredParameters = new Hashtable<String, Parameter>();
		declaredParameters.put("window.windowPosition", new Parameter("window.windowPosition", "window position", Rectangle.class, AdminConsoleConfig.defaultDimPath));
		boolean found = false;
		Parameter rootParam = null;
		for(Parameter p: interfaceRootParamList){
			
			if( p.getName().equals("window.windowPosition")){
				found = true;
			}
			if(p.getName().equals(".version")){
				rootParam = p;
			}
		}
		
		/** manage all existing and new parameters with the same procedure */
		
		Parameter windowParam = declaredParameters.get("window.windowPosition");
		
		if( found ){
			// root parameter are existing in vesa so just get the current configuration
			// get the parameter from vesa
			for(Parameter p: interfaceRootParamList){
				if( p.getName().equals("window.windowPosition")){
					windowParam = p;
					break;
				}
			}
		}
		/** root parameter are not existing in vesa so new parameters have to be inserted */
		else{
				windowParam.setScope(scope);
				windowParam.setParentId(rootParam.getId());
				windowParam = adminConsoleConfig.insertParameter(windowParam);
				windowPositionParameter = windowParam;
					
		}

		found = false;
		// On later starts the window parameter already exists, and this scan stores it in the
		// field.
		for(Parameter p: interfaceRootParamList){
			if( p.getName().equals("window.windowPosition")){
				windowPositionParameter = p;
				found = true;
				break;
			}
		}
		// Runs only when the list lacks the parameter and the field is still unset after the
		// insert above.
		if( !found && windowPositionParameter == null ){
		
			windowPositionParameter = declaredParameters.get("window.windowPosition");
			windowPositionParameter.setScope(scope);
			windowPositionParameter.setParentId(windowParam.getId());
			windowPositionParameter = adminConsoleConfig.insertParameter(windowPositionParameter);
						
		}
	}
	
	private void saveDialogSettings(DataInterfaceConsoleDlg dlg, String appid) {
		
		try {

			Rectangle r = dlg.getRectangle();
			LogHandler.log(APPTYPE, LogLevel.INFO, "updating position to " +dlg.getRemoteInterfaceInfo().appid);
			// Stores the dialog's rectangle as this appid's window position value under apptype
			// "DataInterface". Failures are only logged, so closeView goes on.
			adminConsoleConfig.updateParameterValue(windowPositionParameter, "DataInterface" ,appid, r );
		} catch (Exception e) {
			LogHandler.log(APPTYPE, LogLevel.ERROR, "updating position for dialog " + dlg.getRemoteInterfaceInfo().appid + " failed", e);
		} 
	}
	
	private void readDialogSettings(DataInterfaceConsoleDlg dlg, String appid) {
		
		try {

			KeyValue scope = new KeyValue(ImsApiKey.PARAMETER_SCOPE.name(), "DataInterface");

			// Any exception, including a missing stored value, is logged, and the dialog keeps its
			// default bounds.
			Parameter windowParam = adminConsoleConfig.getDataInterfaceParameter(scope, "window.windowPosition");

			Rectangle r = adminConsoleConfig.getParameterValue(windowParam, scope, "DataInterface", appid);

			dlg.setBounds(r.left, r.top, r.width, r.height);

		} catch (Exception e) {

			LogHandler.log(APPTYPE, LogLevel.ERROR, "reading position for dialog " + appid + " failed", e);

		}

	}	
}
