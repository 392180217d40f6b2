/*
 * Worker builds, wires and drives the datasources named by the worker.instances parameter.
 * initialize starts a statistic thread and then, for each configured name, switches the shared
 * configuration to that name and creates a datasource through the factory. It wires the datasource
 * to this worker, a GUI pane and the dialog, and keeps it in a map keyed by instance name only
 * when its configuration and initialization succeed. start, startAll, stopAll and menu actions
 * then toggle those datasources through startStop. A ServerDown property change pauses every
 * datasource and starts a thread that polls the server and resumes them once a call succeeds;
 * finish and uninitialize release the datasources and interrupt that thread.
 */
package com.peldato.mes.datainterface.work;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.BufferingMessageListener;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.StatisticThread;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.datasource.BasicDataSource;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;
import com.peldato.mes.datainterface.factories.FactoryException;
import com.peldato.mes.datainterface.factories.WorkerPaneFactory;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.IMainDlg;
import com.peldato.mes.datainterface.gui.ISimulationMessageReceiver;
import com.peldato.mes.datainterface.gui.IWorker;
import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.mes.datainterface.gui.InstanceMessage;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AInstantiationType(type=InstantiationType.TOOL, name="worker", createRootParameter=true, singleton=true)
public class Worker extends Instances implements PropertyChangeListener, IWorker, ISimulationMessageReceiver {
	/** logger to log messages of this class to */
	private static final String LOGGER = Worker.class.getSimpleName();

	@ACondition
	private static final Condition UNREGISTER_CLIENTS = new Condition("UnregisterClients");
	@ACondition
	private static final Condition REGISTER_CLIENTS = new Condition("RegisterClients");

	/** constant for PropertyChange serverDown */
	public static final String SERVER_DOWN = "ServerDown";
	/** constant for parameter name worker.instances */
	public static final String WORKER_INSTANCES = "worker.instances";

	/** map containing all DataSources to be started by this Worker */
	private Map<String, BasicDataSource> dataSourceList = new HashMap<String, BasicDataSource>();

	/** reference for the stat thread of datainterface */
	private Thread statisticThread;

	/** the name of all datasources ot be run by this worker */
	private List<String> workerInstances;

	/** contains instance of thread used to observe server unavailability */
	private Thread serverObserveThread;

	/** factory to create GUI panes for the worker (requesting datasources) */
	private WorkerPaneFactory workerPaneFactory;

	@AAutoHandler(InstantiationType.TOOL)
	protected Toolbox toolbox;

	@AAutoHandler(InstantiationType.TOOL)
	protected EventHandler eventHandler;

	@AParameter(name=WORKER_INSTANCES, parent="instances"
			, description="datasources instances"
			, type=List.class, metaType=String.class
			, dimPath = "{POOL,APPTYPE,APPID}"
			, resourceText="list of all workers to run")
	private Parameter pWorkerInstances;

	/**
	 * initialize reads this object's configuration result, reports its text as an error and still
	 * goes on to create the instances.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private DataInterfaceServices services;

	/**
	 * Auto-starts datasources only when the worker state ranks below WARN in LogLevel order.
	 * startStop toggles, so this relies on autorun sources not running yet when start is called.
	 */
	public void start() {
		if (this.getState().ordinal() < LogLevel.WARN.ordinal()) {
			addInitMessage(LogLevel.INFO, "DataInterface is ready to run.");
			for (BasicDataSource dataSource : dataSourceList.values()) {
				if (dataSource.isAutorun()) {
					addInitMessage(LogLevel.INFO, "DataSource '"+dataSource.getDescription()+"' is started automatically!");
					dataSource.startStop(); // start, if autorun
				}
			}
		} else {
			addInitMessage(LogLevel.ERROR, "Can not start Interface if initialization has errors.");
		}
	}

	/**
	 * startStop is a toggle, so the isRunning check keeps stopped sources from being started here;
	 * startAll mirrors this for sources that are not running.
	 */
	public void stopAll() {
		for (BasicDataSource dataSource : dataSourceList.values()) {
			if (dataSource.isRunning()) {
				dataSource.startStop();
			}
		}
	}

	public void startAll() {
		for (BasicDataSource dataSource : dataSourceList.values()) {
			if (!dataSource.isRunning()) {
				dataSource.startStop();
			}
		}
	}
	/**
	 * shutdown data interfaces
	 */
	public void finish() {
		try {
			// Running datasources are stopped first, then uninitialized here and again inside
			// uninitialize(). Any Throwable is caught and logged, so finish never throws.
			stopAll();
			for (BasicDataSource dataSource : dataSourceList.values()) {
				dataSource.unInitialize();
			}
			this.uninitialize();
		} catch (Throwable ex) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "shut down Data Interfaces failed: "+ex.getMessage());
		}
	}

	/** this method must be called to ensure the data sources can release all their resources */
	public void uninitialize () {
		// Releases every datasource in the map, whether or not finish already did so.
		for (BasicDataSource dataSource : dataSourceList.values()) {
			dataSource.unInitialize();
		}
		LogHandler.log(LOGGER, LogLevel.INFO, "shut down Worker");
		// Interrupting ends the polling loop at its next check, so no resume follows; the field is
		// still null if no ServerDown event ever arrived.
		if (serverObserveThread!=null) serverObserveThread.interrupt();
	}

	public void initialize(IMainDlg mainInterfaceDlg, IWorkerPane mainPane, CommonFactory<AConfigurableHandler> factory) {
		// The statistic thread is started before any configuration check, so it runs even when the
		// method returns early below.
		statisticThread = new StatisticThread();
		statisticThread.start();

		this.setDataInterfaceDlg(mainInterfaceDlg);
		StringBuffer stb = new StringBuffer();

		// The dialog is already set at this point, so a failed worker configuration stops here
		// without creating any datasource.
		if (this.getConfigurationResult() != 0) {
			return;
		}

		addInitMessage(LogLevel.INFO, "Check worker configuration");
		// check services status
		if (services.getConfigurationResult() != 0) {
			addInitMessage(LogLevel.ERROR, services.getConfigurationText());
		}
		// One exception ends the loop, so later instances are not created and setInstanceCount is
		// skipped. A normal return from createInstance after a configuration problem does not stop
		// the loop.
		try {
			for (String instance : workerInstances) {
				createInstance(instance, stb, factory);
			}
			getDataInterfaceDlg().setInstanceCount(workerInstances.size());
		} catch (Exception exception) {
			addInitMessage(LogLevel.ERROR, "DataSource not created: \n"+exception.getMessage()+"\n"+stb.toString());
			LogHandler.log(LOGGER, LogLevel.ERROR, "DataSource not created: ", exception);
		}

		// check message handling configuration

		if ((eventHandler!=null) && (eventHandler.plausibleConfig(stb)!=0)) {
			addInitMessage(LogLevel.INFO, "Message Handling not initialized properly: \n"+stb.toString());
		}

		// The success message appears only when every name reached the map. For example, with
		// three names and one misconfigured instance, the map holds two entries and no message is
		// written.
		if (dataSourceList.size() == workerInstances.size()) {
			addInitMessage(LogLevel.INFO, "All datasources were initialized properly! \n"+stb.toString());
		}
	}

	private void createInstance(String instance, StringBuffer stb, CommonFactory<AConfigurableHandler> factory) throws FactoryException, IllegalAccessException, InvocationTargetException, ClassNotFoundException, ConfigurationException {
		// The pane is fetched before the configuration switch, so the instance is resolved even if
		// its configuration later fails to load.
		IWorkerPane workerPane = workerPaneFactory.getOrCreateWorkerPane(instance);
		addInitMessage(LogLevel.INFO, "create, configure and initialize instance '" + instance+"'");

		try {
			LogHandler.log(LOGGER, LogLevel.TRACE, "load configuration values for instance '" + instance+"'");
			// switchIdentifier changes the worker's shared configuration, so every read below
			// returns this instance's values. Instances must therefore be processed one at a time,
			// and the configuration stays on the last instance handled.
			this.getConfiguration().switchIdentifier(instance);
			LogHandler.log(LOGGER, LogLevel.TRACE, "configuration values for instance '" + instance+"' loaded");
		} catch (Exception ex) {
			addInitMessage(LogLevel.ERROR, "Failed to load configuration for instance '"+instance+"'\n"+stb.toString());
			LogHandler.log(LOGGER, LogLevel.ERROR, "load configuration for instance '" + instance+"'failed", ex);
			return;
		}

		LogHandler.log(LOGGER, LogLevel.TRACE, "determine datasource for instance '" + instance+"'");
		// The datasource type is read as an enum value under the DATASOURCE instantiation name;
		// null means none was selected, and the instance is skipped.
		String datasourcename = this.getConfiguration().getEnumValue(InstantiationType.DATASOURCE.getInstantiationName(), String.class);
		if (datasourcename==null) {
			addInitMessage(LogLevel.ERROR, "No DataSource selected for instance: "+instance+"\n"+stb.toString());
			return;
		}

		LogHandler.log(LOGGER, LogLevel.TRACE, "create datasource '" + datasourcename+"' for instance '" + instance+"'");
		// The factory result is cast straight to BasicDataSource, so the configured type must
		// produce one.
		BasicDataSource dataSource = (BasicDataSource) factory.deepCreate(datasourcename, instance);
		// The source is wired to listeners and gets a GUI view even when misconfigured, so its
		// messages and menu show up; the check at 218 then stops it before init.
		if (dataSource.getConfigurationResult() != 0) {
			workerPane.addMessage(instance, LogLevel.ERROR, dataSource.getConfigurationText());
		}

		dataSource.setDescription(instance);
		dataSource.addMessageListener(this);
		dataSource.addMessageListener(workerPane);
		dataSource.setPropertyChangeListener(this);
		dataSource.setDIMAPropertyChangeListener(getDimaPropertyChangeListener());
		getDataInterfaceDlg().createWorkerView(workerPane, dataSource.getMnuItemString());
		dataSource.addSimulationMessageReceiver(this);
		workerPane.setMenuItems(dataSource.getMnuItemString());

		if (dataSource.getConfigurationResult()!=0) {
			addInitMessage(LogLevel.ERROR, "DataSource '" + instance + "' not properly configured: \n"+dataSource.getConfigurationText());
			return;
		}
		LogHandler.log(LOGGER, LogLevel.TRACE, "datasource instance '" + instance+"' configured properly\n");
		dataSource.callAtInit();
		dataSource.initSmtLicenseCheck();

		addInitMessage(LogLevel.INFO, "datasource initialized for instance '" + instance+"'");
		LogHandler.log(LOGGER, LogLevel.TRACE, "datasource initialized for instance '" + instance+"'");

		workerPane.setDescription(dataSource.getDescription());
		// Only sources that passed configuration, callAtInit and the license check are stored. A
		// repeated instance name replaces the earlier entry.
		dataSourceList.put(instance, dataSource);
		addInitMessage(LogLevel.INFO, "DataSource " + instance + " created, configured and initialized properly!\n");

		writeMessage(instance, LogLevel.INFO, dataSource.getDescription());
	}

	@AParamValue(WORKER_INSTANCES)
	public void setWorkerInstances(List<String> value) throws ConfigurationException {
		// The list is stored before validation, so a null or empty value stays in the field after
		// the exception.
		workerInstances = value;
		if ((workerInstances==null) || (workerInstances.size()==0)) {
			throw new ConfigurationException("No worker instances configured");
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		writeMessage(LogLevel.INFO, "worker receives propertyChange "+propertyChangeEvent.getPropertyName());

		// ServerDown is the only property name acted on; every other event is just written as a
		// message.
		if (propertyChangeEvent.getPropertyName().equals(SERVER_DOWN)) {
			// While an observer thread is alive, further ServerDown events neither pause again nor
			// start a second poller.
			if ((serverObserveThread==null) || !serverObserveThread.isAlive()) {
				pauseAllDatasources();
				serverObserveThread = new Thread("serverObserveThread") {
					public void run() {
						boolean serverAvailable = false;
						// Polls the server without any delay between attempts until a call
						// succeeds or the thread is interrupted. A lookup failure is logged as a
						// warning, every other exception is logged as well and the loop simply retries.
						while (!isInterrupted() && !serverAvailable) {
							try {
								ServiceLocator.getService(EWApiServices.class).getCalendarData();
								serverAvailable = true;
							} catch (LookupException le) {
								LogHandler.log(LOGGER, LogLevel.WARN, "lookup service failed");
							} catch (Exception e)
							{ LogHandler.log(LOGGER, LogLevel.WARN, "server call failed: " + e); }
						}
						// If the loop ended by interruption, the datasources stay paused.
						if (serverAvailable) resumeAllDatasources();
					}
				};
				serverObserveThread.start();
			}
		}
	}

	private void pauseAllDatasources() {
		writeMessage(LogLevel.INFO, "pause all datasources");
		for (BasicDataSource dataSource : dataSourceList.values()) {
			writeMessage(LogLevel.INFO, "pause datasource "+dataSource.getInstanceName());
			dataSource.pause();
		}
	}

	private void resumeAllDatasources() {
		writeMessage(LOGGER, LogLevel.INFO, "resume all datasources");
		for (BasicDataSource dataSource : dataSourceList.values()) {
			writeMessage(LOGGER, LogLevel.INFO, "resume datasource "+dataSource.getInstanceName());
			dataSource.resume();
		}
	}

	/**
	 * Returns the map's live values view, so later additions show through, and iteration order
	 * follows HashMap.
	 */
	public Collection<BasicDataSource> getInstances() {
		return dataSourceList.values();
	}

	@Override
	public void notifyActionPropertiesChanged(String instanceName, DataInterfaceMenuAction action) {
		LogHandler.log(LOGGER, LogLevel.TRACE, "locate instance '" + instanceName+"'");
		BasicDataSource datasource = dataSourceList.get(instanceName);
		// A missing instance is only logged; the action properties are still forwarded to the
		// dialog.
		if (datasource == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"instance '" + instanceName+ "' not found, can set action properties '"+action.toString()+"' on it");
		}

		if (getDataInterfaceDlg()!= null) {
			getDataInterfaceDlg().setActionProperties(action, instanceName);
		}
	}
	@Override
	public void executeAction(DataInterfaceMenuAction action) {
		LogHandler.log(LOGGER, LogLevel.TRACE, "locate instance '" + action.getInstanceName()+"'");

		// Actions whose instance name starts with this prefix target the whole interface. Only the
		// startAll and stopAll ids are handled, and any other id is ignored.
		if (action.getInstanceName().startsWith("Interface, appid=")) {
			if(action.getId().equals("id-startAll")) {
				this.startAll();
			}else if(action.getId().equals("id-stopAll")) {
				this.stopAll();
			}
			return;
		}
		// Datasource lookups use the exact instance name, so they are case-sensitive, unlike
		// getInstanceMessages.
		BasicDataSource datasource = dataSourceList.get(action.getInstanceName());
		if (datasource == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR,
					" instance '" + action.getInstanceName()+ "' not found, can not execute action "+action.getId()+" on it");
			return;
		}
		datasource.executeAction(action);
	}

	/**
	 * reports a failure of the interface start and refreshes the action properties of all datasources
	 *
	 * @param text the text to display to the use for the reason of failure
	 */
	public void initFailure(String text) {
		addInitMessage(LogLevel.ERROR, text);
		// Sends every menu action of every stored datasource back through
		// notifyActionPropertiesChanged, so the dialog refreshes each one.
		for (BasicDataSource dataSource : dataSourceList.values()) {
			LogHandler.log(LOGGER, LogLevel.TRACE,
					"instance '" + dataSource.getInstanceName()  + "' fireActionPropertiesChange");
			for (DataInterfaceMenuAction simMenuItem : dataSource.getMnuItemString()) {
				notifyActionPropertiesChanged(dataSource.getInstanceName(), simMenuItem);
			}
		}
	}

	public void setWorkerPaneFactory(WorkerPaneFactory wpf) {
		workerPaneFactory = wpf;
	}

	@Override
	public synchronized void addMessage(String instance, LogLevel level, boolean append, String text) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "process delegated message");
		if (getMessageListener()!=null) {
			for (MessageListener msgListener : getMessageListener()) {
				msgListener.addMessage(instance, level, append, text);
			}
		}

	}

	@Override
	public synchronized void addMessage(String instance, LogLevel level, String text) {
		// This shorter form always forwards with append set to false.
		addMessage(instance, level, false, text);
	}

	public void clear() {
	}

	/**
	 * Matches the instance name ignoring case and returns the list from the first
	 * BufferingMessageListener of the first matching source. It returns null when no source
	 * matches or the source has no buffering listener.
	 */
	public List<InstanceMessage> getInstanceMessages(String instanceName) {
		for (BasicDataSource source : this.getInstances()) {
			if (source.getInstanceName().equalsIgnoreCase(instanceName)) {
				for (MessageListener msgListener : source.getMessageListener()) {
					if (msgListener instanceof BufferingMessageListener) {
						List<InstanceMessage> msgList = (((BufferingMessageListener) msgListener).getInstanceMessages(instanceName));
						return msgList;
					}
				}
			}
		}
		return null;

	}
}
