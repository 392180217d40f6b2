/*
 * Base class for data sources. It runs a start/stop/pause state machine that enables or disables a
 * start and a stop menu action and raises named conditions through eventHandler at transitions,
 * while subclasses supply isRunning and the pause hooks. Menu actions are dispatched by reflection
 * to no-arg methods named in each action. initSmtLicenseCheck looks for license annotations on the
 * handler fields of the concrete class and starts a thread whose reject and grant callbacks stop
 * the source and block both actions, then later restore the state and restart the source if it had
 * been running. External notifications flagged for the logbook are wrapped into an upload unit and
 * sent through getProcessor.
 */
package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseCheck;
import com.peldato.mes.datainterface.annotations.LicenseProvider;
import com.peldato.mes.datainterface.data.BasicDataUnit;
import com.peldato.mes.datainterface.data.UploadLogbookUnit;
import com.peldato.mes.datainterface.data.smt.DisplayDestination;
import com.peldato.mes.datainterface.data.smt.ExternalNotification;
import com.peldato.mes.datainterface.data.smt.ExternalNotificationListener;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.gui.DIMAPropertyChangeListener;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.ISimulationMessageReceiver;
import com.peldato.mes.datainterface.ihap.InstanceState;
import com.peldato.mes.datainterface.license.ILicenseProvider;
import com.peldato.mes.datainterface.license.LicenseProperties;
import com.peldato.mes.datainterface.license.LineLicenseCheckItem;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@AInstantiationType(name = "basicDataSource", type = InstantiationType.DATASOURCE)
public abstract class BasicDataSource extends AConfigurableHandler implements ExternalNotificationListener {

	public static final String ID_START = "id-start";

	public static final String ID_STOP = "id-stop";
	
	
	@ACondition
	protected static final Condition CONDITION_API = new Condition("API");
	
	@ACondition
	protected static final Condition CONDITION_START_MONITORING = new Condition("StartMonitoring");
	
	@ACondition
	protected static final Condition CONDITION_STOP_MONITORING = new Condition("StopMonitoring");
	
	
	/**
	 * Internal button state. setStartStopState maps it to which actions are enabled, and
	 * getInstanceState maps it to the state reported outside.
	 */
	private enum DataSourceState{
		INIT,
		START_DISABLED,
		START_ENABLED,
		STOP_DISABLED,
		STOP_ENABLED,
		FINISH_ENABLED,
		PAUSED, 
		LICENSE_BLOCKED,
		LICENSE_GRANTED
	};

	/**
	 * Conditions raised through eventHandler around the uninitialize, start, stop and pause steps
	 * below.
	 */
	@ACondition
	private static final Condition CONDITION_UNINITIALIZE_DATA_SOURCE = new Condition("UninitializeDataSource");

	@ACondition
	private static final Condition CONDITION_INITIALIZED_DATA_SOURCE = new Condition("InitializedDataSource");

	@ACondition
	private static final Condition CONDITION_STOP_DATA_SOURCE = new Condition("StopDataSource");
	
	@ACondition
	private static final Condition CONDITION_START_DATA_SOURCE = new Condition("StartDataSource");
	
	@ACondition
	private static final Condition CONDITION_START_PAUSE_DATASOURCE = new Condition("StartPauseDataSource");

	@ACondition
	private static final Condition CONDITION_STOP_PAUSE_DATASOURCE = new Condition("StopPauseDataSource");
	

	private static final String LOGGER = BasicDataSource.class.getSimpleName();
	/**
	 * Starts true, so the source counts as unlicensed only after a rejection callback. While
	 * false, startDataSource returns at once and setAutorun does not enable the start action.
	 */
	private boolean isSmtLineLicensed = true;

	private boolean isAutorun;
	private DataSourceState currentState = DataSourceState.INIT;
	/**
	 * Holds the state in place before the most recent setStartStopState call. resume and
	 * grantSmtLineLicense restore it.
	 */
	private DataSourceState previousState;

	private DataInterfaceMenuAction startAction;
	private DataInterfaceMenuAction stopAction;
	
	private List<DataInterfaceMenuAction> mnuItemList;

	@AAutoHandler(InstantiationType.TOOL)
	protected EventHandler eventHandler;
	@AAutoHandler(InstantiationType.TOOL)
	protected DataInterfaceServices services;
	private LicenseCheckThread licenseCheckThread;

	/**
	 * Captured when the license is rejected, so that a later grant restarts the source only if it
	 * was running at that moment.
	 */
	private boolean runningBeforeLock = false;

	/**
	 * Both built-in actions carry the method name "startStop", so executeAction calls startStop
	 * for either one, and startStop decides the direction from isRunning. They differ only in text
	 * and id.
	 */
	public BasicDataSource() {
		
		super();

		startAction = new DataInterfaceMenuAction(ResourcePool.getInstance().getString(66234), "startStop", ID_START);		
		stopAction = new DataInterfaceMenuAction(ResourcePool.getInstance().getString(66249), "startStop", ID_STOP);
		
		addSimMenuItem(startAction);
		addSimMenuItem(stopAction);
	}

	/**
	 * Adds the listener only to items that have no instance name yet. getMnuItemString fills in
	 * instance names, so a listener attached after that call reaches none of the items named by
	 * it.
	 */
	public void setDIMAPropertyChangeListener(DIMAPropertyChangeListener propertyChangeListener) {
		for (DataInterfaceMenuAction menuAction : mnuItemList) {
			if(menuAction.getInstanceName() != null && !menuAction.getInstanceName().isEmpty()){
				continue;
			}
			menuAction.addDIMAPropertyChangeListener(propertyChangeListener);
		}
	}

	/**
	 * Fills in this instance's name on every item still lacking one and returns the live list
	 * itself, so changes made by the caller affect this source.
	 */
	public List<DataInterfaceMenuAction> getMnuItemString() {
		for (DataInterfaceMenuAction menuAction : mnuItemList) {
			if(menuAction.getInstanceName() != null && !menuAction.getInstanceName().isEmpty()){
				continue;
			}
			menuAction.setInstanceName(getInstanceName());
		}
		return mnuItemList;
	}

	/**
	 * Null is ignored, the list is created on first use, and the same item can be added more than
	 * once.
	 */
	public void addSimMenuItem(DataInterfaceMenuAction menuItem) {
		if(menuItem == null){
			return;
		}
		if(mnuItemList == null){
			mnuItemList = new ArrayList<DataInterfaceMenuAction>();
		}
		mnuItemList.add(menuItem);
	}

	/**
	 * Interrupts the license thread, if initSmtLicenseCheck created one, before the uninitialize
	 * condition is raised.
	 */
	public void unInitialize() {
		if (licenseCheckThread != null) {
			licenseCheckThread.interrupt();
		}

		eventHandler.raise(CONDITION_UNINITIALIZE_DATA_SOURCE);
	}


	public void start() {
		this.startStop();
	}


	public void stop() {
		this.startStop();
	}

	public abstract boolean isRunning();


	public boolean isAutorun() {
		return isAutorun;
	}


	public void setAutorun(boolean autorun) {
		if(! isAutorun && startAction != null && isSmtLineLicensed){
			startAction.setEnabled(true);
		}
		this.isAutorun = autorun;
	}

	/**
	 * Records the old state before switching. PAUSED, START_DISABLED, STOP_DISABLED,
	 * FINISH_ENABLED and LICENSE_BLOCKED disable both actions, START_ENABLED enables only start,
	 * STOP_ENABLED enables only stop, and any other state (INIT, LICENSE_GRANTED) enables only
	 * stop.
	 */
	protected void setStartStopState(DataSourceState state){
		previousState = currentState;
		switch(state){
		case PAUSED:
			startAction.setEnabled(false);
			stopAction.setEnabled(false);
			break;
		case START_DISABLED:
			startAction.setEnabled(false);
			stopAction.setEnabled(false);
			break;
		case START_ENABLED:
			startAction.setEnabled(true);
			stopAction.setEnabled(false);
			break;
		case STOP_DISABLED:
			startAction.setEnabled(false);
			stopAction.setEnabled(false);
			break;
		case STOP_ENABLED:
			startAction.setEnabled(false);
			stopAction.setEnabled(true);
			break;
		case FINISH_ENABLED:
			startAction.setEnabled(false);
			stopAction.setEnabled(false);
			break;
		case LICENSE_BLOCKED:
			startAction.setEnabled(false);
			stopAction.setEnabled(false);
			break;
		default:
			startAction.setEnabled(false);
			stopAction.setEnabled(true);
			break;
		}
		currentState = state;
	}


	public final void startStop() {
		if (isRunning()) {
			stopDataSource();
		} else {
			startDataSource();
		}
	}


	/**
	 * Both actions stay disabled while the start runs, and the start condition is raised before
	 * start() is called. Only after start() returns is the stop action enabled. Nothing happens
	 * when the source is unlicensed or already running.
	 */
	private final void startDataSource() {
		if(! isSmtLineLicensed) {
			return;
		}
		if(isRunning()){
			return;
		}
		writeMessage(LogLevel.INFO, "start datasource");
		setStartStopState(DataSourceState.STOP_DISABLED);
		eventHandler.raise(CONDITION_START_DATA_SOURCE);

		start();

		setStartStopState(DataSourceState.STOP_ENABLED);
	}

	/**
	 * Mirrors startDataSource: both actions are disabled and the stop condition is raised before
	 * stop(), and the start action is enabled afterwards. Nothing happens when the source is not
	 * running.
	 */
	private final void stopDataSource(){
		if(! isRunning()){
			return;
		}
		writeMessage(LogLevel.INFO, "stop datasource");
		setStartStopState(DataSourceState.START_DISABLED);
		eventHandler.raise(CONDITION_STOP_DATA_SOURCE);

		stop();

		setStartStopState(DataSourceState.START_ENABLED);
	}

	/**
	 * Ignored when already paused or in FINISH_ENABLED. Example: while running in STOP_ENABLED,
	 * pause stores STOP_ENABLED as previousState and disables both actions, and resume later sets
	 * STOP_ENABLED again, so only stop is enabled. The pause condition is raised before the
	 * buttons change and before the startPause hook runs.
	 */
	public final void pause(){
		if(currentState == DataSourceState.PAUSED){
			return;
		}
		if(currentState == DataSourceState.FINISH_ENABLED){
			return;
		}
		writeMessage(LogLevel.INFO, "pause datasource");
		previousState = currentState;
		eventHandler.raise(CONDITION_START_PAUSE_DATASOURCE);

		setStartStopState(DataSourceState.PAUSED);

		startPause();
	}

	/**
	 * override this method to pause the data source
	 */
	public void startPause(){
		// override this
	}


	/**
	 * override this method to resume the data source
	 */
	public void endPause(){
		// override this
	}

	/**
	 * Acts only from PAUSED. It raises the end-pause condition, restores the state saved by pause,
	 * and then calls the endPause hook.
	 */
	public final void resume(){
		if(currentState != DataSourceState.PAUSED){
			return;
		}
		writeMessage(LogLevel.INFO, "resume datasource");
		eventHandler.raise(CONDITION_STOP_PAUSE_DATASOURCE);

		setStartStopState(previousState);

		endPause();
	}


	@Override
	public void onExternalNotification(ExternalNotification externalNotification, String station, String machineName, String lineName,	String subject, String message) {
		
		// Only notifications flagged for the logbook produce an entry, and setForLine(1) is used
		// only when the display destination is LINE.
		if(externalNotification.isLogbook()){
			UploadLogbookUnit uploadLogbookUnit = new UploadLogbookUnit();
			uploadLogbookUnit.setStation(station);
			uploadLogbookUnit.setMessage(message);
			
			if(externalNotification.getDisplayDestination() == DisplayDestination.LINE){
				uploadLogbookUnit.setForLine(1);
			}
			
			BasicDataUnit basicDataUnit = new BasicDataUnit();
			basicDataUnit.uploadUnitList = new ArrayList<>();
			basicDataUnit.uploadUnitList.add(uploadLogbookUnit);
			// With the base getProcessor returning null, the send throws a NullPointerException
			// that is caught and logged, so an entry is sent only when a subclass overrides
			// getProcessor.
			try {
				getProcessor().send(basicDataUnit);
			} catch(Exception e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "unable to send External Notifiation", e);
			}
		}else{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "skip creating Logbook entry because flag for notification '" + externalNotification.getNotificationType() + "' is false");
		}
	}
	
	
	/**
	 * override this for extern notification
	 * @return the processor used to send notifications
	 */
	public IProcessor getProcessor() {
		return null;
	}
	
	/**
	 * Registers the receiver on the two built-in actions only, not on items added later through
	 * addSimMenuItem.
	 */
	public void addSimulationMessageReceiver(ISimulationMessageReceiver simulationMessageReceiver) {
		startAction.addSimulationMessageReceiver(simulationMessageReceiver);
		stopAction.addSimulationMessageReceiver(simulationMessageReceiver);
	}
	
	/**
	 * Matches items by menu text, ignoring case. getMethod finds public no-arg methods, including
	 * inherited ones. Otherwise getDeclaredMethod looks only on the runtime class. A failed lookup
	 * or call is logged and the next matching item is tried, and the first successful call ends
	 * the loop, so at most one method runs.
	 */
	public void executeAction(DataInterfaceMenuAction action){
		LogHandler.log(LOGGER, LogLevel.INFO, "execute " + action.toString());
		for (DataInterfaceMenuAction tmpMenuItem : mnuItemList) {
			if(! tmpMenuItem.getMenuText().equalsIgnoreCase(action.getMenuText())){
				continue;
			}
			String methodName = tmpMenuItem.getMethodName();
			Method method = null;
			try {
				try {
					method = this.getClass().getMethod(methodName);
				} catch (Exception e) {
					//method not public
				}
				if(method == null){
					method = this.getClass().getDeclaredMethod(methodName);
				}
				
				method.setAccessible(true);
				method.invoke(this);
			} catch (Exception e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "not executed: " + action.toString(), e);
				continue;
			}
			break;
		}
	}


	/**
	 * The in-between states are reported by where the source is coming from: STOP_DISABLED, set
	 * while starting, reports STOPPED, and START_DISABLED, set while stopping, reports RUNNING.
	 * LICENSE_GRANTED falls through to INITIALIZED.
	 */
	public InstanceState getInstanceState() {
		switch(currentState){
		case PAUSED:
			return InstanceState.PAUSED;
		case START_DISABLED:
			return InstanceState.RUNNING;
		case FINISH_ENABLED:
			return InstanceState.RUNNING;
		case LICENSE_BLOCKED:
			return InstanceState.LICENSE_BLOCKED;
		case START_ENABLED:
			return InstanceState.STOPPED;
		case STOP_ENABLED:
			return InstanceState.RUNNING;
		case STOP_DISABLED:
			return InstanceState.STOPPED;
		case INIT:
			return InstanceState.INITIALIZED;

		default:
			return InstanceState.INITIALIZED;
		}
	}


	/**
	 * getDeclaredFields covers only fields declared on the concrete class, so inherited fields
	 * such as eventHandler and services are not scanned. The first pass stops at the first handler
	 * annotated with LicenseCheck, and if none is found the method returns without starting a
	 * thread.
	 */
	public void initSmtLicenseCheck() {
		boolean licenseCheckRequired = false;
		LicenseProperties licenseProperties = null;
		Field[] fields = this.getClass().getDeclaredFields();
		for (Field field : fields) {
			if (field.isAnnotationPresent(AAutoHandler.class)) {
				try {
					field.setAccessible(true);
					AConfigurableHandler handler = (AConfigurableHandler) field.get(this);
					LicenseCheck licenseCheckAnno = handler.getClass().getAnnotation(LicenseCheck.class);

					if (licenseCheckAnno != null) {
						licenseProperties = new LicenseProperties(this.getInstanceName());
						SmtConfiguration tempConfig = getCurrentSmtConfiguration(handler);
						// Adds one check item per line name found in that handler's
						// SmtConfiguration field, each with the line type from the annotation.
						// Example: lines "L1" and "L2" give two items.
						for (String lineName : tempConfig.getLineNames()) {
							licenseProperties.add(new LineLicenseCheckItem(lineName, licenseCheckAnno.lineType(), getInstanceName()));
						}
						licenseCheckRequired = true;
						break; // should be there only once
					}
				} catch (IllegalArgumentException e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "", e);
				} catch (IllegalAccessException e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "", e);
				}
			}
		}

		if (licenseProperties == null) {
			return;
		}

		ILicenseProvider licenseProvider = null;
		// try to find license provider
		for (Field field : fields) {
			if (field.isAnnotationPresent(AAutoHandler.class)) {
				try {
					field.setAccessible(true);
					AConfigurableHandler handler = (AConfigurableHandler) field.get(this);
					LicenseProvider lProvider = handler.getClass().getAnnotation(LicenseProvider.class);
					if (lProvider != null) {
						licenseProvider = (ILicenseProvider) handler;
						break; // should be there only once
					}
				} catch (IllegalArgumentException e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "", e);
				} catch (IllegalAccessException e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "", e);
				}
			}
		}

		if (licenseCheckRequired) {
			// The thread name combines a fixed prefix with the license identifier, and its two
			// callbacks forward rejection and grant to rejectSmtLineLicense and
			// grantSmtLineLicense.
			licenseCheckThread = new LicenseCheckThread("SmtLineLicenseCheck_" + licenseProperties.getIdentifier(), licenseProperties, licenseProvider) {

				@Override
				public void onLicenseRejected(LicenseProperties licenseProperties) {
					rejectSmtLineLicense(licenseProperties);
				}

				@Override
				public void onLicenseGranted(LicenseProperties licenseProperties) {
					grantSmtLineLicense(licenseProperties);
				}
			};

			licenseCheckThread.start();
		}
	}
	
	
	/**
	 * Delegates to runSingle on the thread created by initSmtLicenseCheck. Before that thread
	 * exists, nothing happens.
	 */
	public void manualSmtLicenseCheck() {
		if(licenseCheckThread != null) {
			licenseCheckThread.runSingle();
		}
	}


	/**
	 * @param handler handler whose SmtConfiguration field is read
	 * @return the first SmtConfiguration field of the handler, or null
	 * @throws IllegalAccessException
	 */
	private SmtConfiguration getCurrentSmtConfiguration(AConfigurableHandler handler) throws IllegalAccessException {
		// Compares field types exactly, so only fields declared on the handler's own class with
		// type SmtConfiguration itself match.
		Field[] fields = handler.getClass().getDeclaredFields();
		for (Field field : fields) {
			if (field.getType() == SmtConfiguration.class) {
				field.setAccessible(true);
				return((SmtConfiguration)field.get(handler));
			}
		}
		return null;
	}


	/**
	 * The flag is set first because startDataSource returns at once while the source is
	 * unlicensed. Example: after a rejection while running, previousState is START_ENABLED, so the
	 * start action is enabled again and the source is restarted.
	 */
	protected void grantSmtLineLicense(LicenseProperties licenseProperties) {
		this.isSmtLineLicensed  = true;
		if(currentState == DataSourceState.LICENSE_BLOCKED){
			LogHandler.log(LOGGER, LogLevel.INFO, "License granted");
			setStartStopState(previousState);
			
			if(runningBeforeLock){
				startDataSource();
				writeMessage(LogLevel.INFO, "Start instance '" + getInstanceName() + "', smtLineLicense for lines is now available");
			}else{
				writeMessage(LogLevel.INFO, "smtLineLicense for lines is now available");
			}
		}
	}

	/**
	 * Acts only on the first rejection while not blocked. Trace while running in STOP_ENABLED:
	 * stopDataSource passes through START_DISABLED to START_ENABLED, and then LICENSE_BLOCKED
	 * stores START_ENABLED as previousState for the later grant.
	 */
	protected void rejectSmtLineLicense(LicenseProperties licenseProperties) {
		isSmtLineLicensed = false;
		if(currentState != DataSourceState.LICENSE_BLOCKED){
			LogHandler.log(LOGGER, LogLevel.INFO, "License rejected");
			
			this.runningBeforeLock = this.isRunning();
			
			// stop the SmtDataSource
			this.stopDataSource();
			
			writeMessage(LogLevel.ERROR, "Stop instance '" + getInstanceName() + "' due to missing smtLineLicense for lines...");
			writeMessage(LogLevel.ERROR, licenseProperties.getReturnText());
			// disable start and stop buttons
			setStartStopState(DataSourceState.LICENSE_BLOCKED);
		}
	}
}
