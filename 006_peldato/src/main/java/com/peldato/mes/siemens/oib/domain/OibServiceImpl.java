/*
 * Simulates the OIB service. Query methods answer from canned objects that a simulation run stores
 * with setObject, keyed by each object's simple class name. Lock and the three SendMessage methods
 * record their arguments in a VariableEngine, which setVariableEngineInfo must supply first;
 * without one those calls only log. Receiver start and stop calls, the interface host and the
 * channel name go to IAdapterControl when one is set and are ignored otherwise. The remaining
 * control methods return fixed values (true, false, null or an empty string) and change no state.
 */
package com.peldato.mes.siemens.oib.domain;

import com.peldato.mes.datainterface.data.xmlapi.VariableEngine;
import com.peldato.mes.datainterface.siemens.oib.domain.OIBService;
import com.peldato.mes.datainterface.simulation.IAdapterControl;
import com.peldato.oib.displayservice.data.AcknowledgementType;
import com.peldato.oib.displayservice.data.SeverityLevel;
import com.peldato.oib.linecontrol.data.LineControlLineStatus;
import com.peldato.oib.linecontrol.data.StartJobResult;
import com.peldato.oib.linecontrol.service.ConveyorLanes;
import com.peldato.oib.monitoring.data.Line;
import com.peldato.oib.monitoring.data.Recipe;
import com.peldato.oib.setupcenter.data.ComponentLocation;
import com.peldato.oib.setupcenter.data.Configuration;
import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.MachineSetup;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;
import com.peldato.oib.setupcenter.data.PackagingUnitResult;
import com.peldato.oib.siplacepro.data.PlacementInfo;
import com.peldato.oib.traceability.data.CheckInData;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.HashMap;

public class OibServiceImpl implements OIBService {
	private final static String LOGGER = OibServiceImpl.class.getSimpleName();
	/**
	 * Public and also set through setAdapterControl; while it is null, every forwarding method
	 * below does nothing.
	 */
	public IAdapterControl _adapterControl;
	private VariableEngine variableEngine;
	/**
	 * Prefixed to the Lock keys; for example, id "M1" gives the key "M1lockReason".
	 */
	private String id;

	// Rückgabeobjekte, abgelegt unter dem einfachen Klassennamen
	private HashMap<String, Object> returnObjects = new HashMap<String, Object>();

	public void shutdown() {
	}

	public void setAdapterControl(IAdapterControl adapterControl) {
		this._adapterControl = adapterControl;
	}

	public void Set(PackagingUnitLocation[] packagingUnitLocations) {
	}

	public void Refill(PackagingUnitLocation[] packagingUnitLocations) {
	}

	public void TearDown(String strSetup,
			ComponentLocation[] componentLocations) {
	}

	/**
	 * The machine ID is ignored: the same stored MachineSetup is returned for every machine, or
	 * null if none was stored.
	 */
	public MachineSetup GetReducedActualSetup(String strMachineID) {
		return (MachineSetup) returnObjects.get(MachineSetup.class.getSimpleName());
	}

	public PackagingUnitResult[] Update(PackagingUnit[] packagingUnits) {
		return null;
	}

	public PackagingUnitResult[] Get(PackagingUnit[] packagingUnits) {
		return null;
	}

	public PackagingUnitResult[] Create(PackagingUnit[] packagingUnits) {
		return null;
	}

	public PackagingUnitResult[] Delete(PackagingUnit[] packagingUnits) {
		return null;
	}

	public void Activate(ComponentLocation[] componentLocations) {
	}

	public void Deactivate(ComponentLocation[] componentLocations, String cause) {
	}

	@Override
	public void Lock(PackagingUnit[] puIDs, String strLockCause) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "OIB Simulation receive call 'SetupCenter.Lock'");  //$NON-NLS-1$

		if (variableEngine != null) {
			// Both keys start with id, so with id "L1" the units go under "L1lockPackagingUnits"
			// and the cause under "L1lockReason"; a later Lock overwrites both.
			variableEngine.put(id + "lockPackagingUnits", puIDs);  //$NON-NLS-1$
			variableEngine.put(id + "lockReason", strLockCause);  //$NON-NLS-1$
		}
	}

	@Override
	public void Unlock(PackagingUnit[] puIDs) {
	}

	public Configuration GetConfiguration() {
		// Looks up the key "Configuration". Any stored object with that simple class name is cast
		// here, so one from another package with the same simple name throws ClassCastException.
		return (Configuration) returnObjects.get(Configuration.class.getSimpleName());
	}

	/**
	 * Constant answer; no connection is checked, and ping behaves the same way.
	 */
	public boolean IsConnected() {
		return true;
	}

	public void SetMessageLevel(int messageLevel) {
	}

	public String GetDatabaseName() {
		return "OibSimulation - No real DB";  //$NON-NLS-1$
	}

	public String get_DatabaseId() {
		return "OibSimulation - No real DB ID";  //$NON-NLS-1$
	}

	public String GetAdapterTimeZone() {
		return "adapTimeZone"; //$NON-NLS-1$
	}

	@Override
	public boolean StopLine(String strLineName) {
		return true;
	}

	@Override
	public boolean StopLineConveyor(String strLineName, int nLanes) {
		return true;
	}

	public boolean ContinueLine(String strLineName) {
		return true;
	}

	public boolean ContinueLineConveyor(String strLineName, int nLanes) {
		return true;
	}

	public boolean BlockStationInputConveyor(String strStationPath,
			boolean bBlockBeginConveyor, String strBlockingApplicationName) {
		return true;
	}

	public boolean UnBlockStationInputConveyor(String strStationPath,
			String strUnblockingApplicationName) {
		return true;
	}

	public String GetActiveProductionSchedule(String strLineName) {
		// Returns an empty string, not null, for every line name.
		return ""; //$NON-NLS-1$
	}

	public LineControlLineStatus GetLineStatus(String strLineName) {
		// Returns null until a LineControlLineStatus has been stored with setObject.
		return (LineControlLineStatus) returnObjects.get(LineControlLineStatus.class.getSimpleName());
	}

	@Override
	public void startSetupCenterNotifyReceiver() {
		// Every receiver and host method below forwards in the same way and is a silent no-op
		// without adapter control.
		if (_adapterControl != null) {
			_adapterControl.startSetupCenterNotifyReceiver();
		}
	}

	@Override
	public void stopSetupCenterNotifyReceiver() {
		if (_adapterControl != null) {
			_adapterControl.stopSetupCenterNotifyReceiver();
		}
	}

	@Override
	public void startMonitoringReceiver() {
		if (_adapterControl != null) {
			_adapterControl.startMonitoringReceiver();
		}
	}

	@Override
	public void stopMonitoringReceiver() {
		if (_adapterControl != null) {
			_adapterControl.stopMonitoringReceiver();
		}
	}

	@Override
	public CheckInData completeCheckinData(CheckInData checkinData) {
		// Fills the caller's object in place and returns that same instance; a missing Line or
		// Recipe sets the field to null and overwrites any value already there.
		checkinData.lineInfo = (Line) returnObjects.get(Line.class.getSimpleName());
        checkinData.recipeInfo = (Recipe) returnObjects.get(Recipe.class.getSimpleName());
		return checkinData;
	}

	public boolean SetConveyorWidth(String strLineName, ConveyorLanes nLanes,
			double width) {
		return false;
	}

	public PlacementInfo getPlacementForRecipe(String strLineName,
			String strStationName, String strConveyorLanes,
			String strJobName, String strRecipeName, String strProductionScheduleName) {
		return null;
	}
	
	/**
	 * Must run before Lock or the SendMessage methods if their calls are to be recorded.
	 */
	public void setVariableEngineInfo(String id, VariableEngine variableEngine) {
		this.id = id;
		this.variableEngine = variableEngine;
	}

	public boolean ping() {
		return true;
	}

	public boolean isSetupStation() {
		return true;
	}

	@Override
	public PlacementInfo getPlacementForBoard(String strBoardName) {
		return null;
	}

	@Override
	public void startTraceReceiver() {
		if (_adapterControl != null) {
			_adapterControl.startTraceReceiver();
		}
	}

	@Override
	public void stopTraceReceiver() {
		if (_adapterControl != null) {
			_adapterControl.stopTraceReceiver();
		}
	}

	@Override
	public void setInterfaceHost(int port, String ipAddress, String canonicalHostName, String hostName) {
		if (_adapterControl != null) {
            _adapterControl.setInterfaceHost(port, ipAddress, canonicalHostName, hostName);
        }
	}

	@Override
	public void setChannelName(String channelName) {
		if (_adapterControl != null) {
            _adapterControl.setChannelName(channelName);
        }
	}
	
	public void setObject(Object obj) {
		// Holds one object per simple class name, so storing a second object of the same class
		// replaces the first; a null argument throws NullPointerException from getClass.
		this.returnObjects.put(obj.getClass().getSimpleName(), obj);
	}

	@Override
	public LineChangeoverEventArgs getCurrentLineProductionData() {
		return (LineChangeoverEventArgs) returnObjects.get(LineChangeoverEventArgs.class.getSimpleName());
	}

	@Override
	public void SendMessageByLinePathAllStations(String strLinePath, String strMessageText, 
			String strExtendedDescription, AcknowledgementType acknowledgementType, 
			boolean bCallbackRequest, SeverityLevel severityLevel) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "OIB Simulation receive call 'SendMessageByLinePathAllStations'");  //$NON-NLS-1$
		// name() is called on both enums before the engine check, so a null acknowledgement type
		// or severity throws NullPointerException even when no engine is set.
		DisplayServiceInfo dsi = new DisplayServiceInfo("SendMessageByLinePathAllStations", strLinePath, strMessageText, strExtendedDescription, acknowledgementType.name(), bCallbackRequest, severityLevel.name());
		if (variableEngine != null) {
			// The key has no id prefix, so each of the three send methods overwrites the last
			// recorded message, whichever method stored it.
			variableEngine.put("$DisplayService", dsi);  //$NON-NLS-1$
		}
		
	}

	@Override
	public void SendMessageByLinePathFirstStation(String strLinePath, String strMessageText, 
			String strExtendedDescription, AcknowledgementType acknowledgementType, 
			boolean bCallbackRequest, SeverityLevel severityLevel) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "OIB Simulation receive call 'SendMessageByLinePathFirstStation'");  //$NON-NLS-1$
		// Recorded the same way as SendMessageByLinePathAllStations, tagged with this method's
		// name.
		DisplayServiceInfo dsi = new DisplayServiceInfo("SendMessageByLinePathFirstStation", strLinePath, strMessageText, strExtendedDescription, acknowledgementType.name(), bCallbackRequest, severityLevel.name());
		if (variableEngine != null) {
			variableEngine.put("$DisplayService", dsi);  //$NON-NLS-1$
		}
		
	}

	@Override
	public void SendMessageByStationPath(String strStationPath, String strMessageText, 
			String strExtendedDescription, AcknowledgementType acknowledgementType, 
			boolean bCallbackRequest, SeverityLevel severityLevel) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "OIB Simulation receive call 'SendMessageByStationPath'");  //$NON-NLS-1$
		// Here the station path fills the path field; apart from that, recording is the same as in
		// the line-path methods.
		DisplayServiceInfo dsi = new DisplayServiceInfo("SendMessageByStationPath", strStationPath, strMessageText, strExtendedDescription, acknowledgementType.name(), bCallbackRequest, severityLevel.name());
		if (variableEngine != null) {
			variableEngine.put("$DisplayService", dsi);  //$NON-NLS-1$
		}
		
	}
	
	public void clearObjects() {
		// After clearing, every lookup getter returns null until setObject is called again.
		returnObjects.clear();
	}

	@Override
	public StartJobResult startPlacementRecipe(String productionSchedule,
			String jobName, int conveyor) {
		return null;
	}
}
