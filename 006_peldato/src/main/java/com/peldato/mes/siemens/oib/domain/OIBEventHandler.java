/*
 * Receives OIB callbacks through all the implemented receiver interfaces and relays some of them
 * to one registered OIBEvents receiver, passing return values back to the caller. Each relaying
 * method logs at DEBUG and calls the receiver. On any Throwable it logs at ERROR, drops the
 * receiver reference and, where a result is required, answers with a fixed fallback value. Once
 * the reference is null, every later relayed call throws a NullPointerException inside the same
 * try block and takes the fallback path until registerEventReceiver runs again; calls that arrive
 * before any registration behave the same way. Callbacks with empty bodies are accepted and not
 * relayed.
 */
package com.peldato.mes.siemens.oib.domain;

import com.peldato.mes.datainterface.siemens.oib.domain.OIBEvents;
import com.peldato.mes.datainterface.simulation.IAdapterControl;
import com.peldato.oib.boardgatekeeper.data.BoardRequestResult;
import com.peldato.oib.boardgatekeeper.data.SubPanelState;
import com.peldato.oib.boardgatekeeper.data.VirtualInkspotBoardRequest;
import com.peldato.oib.boardgatekeeper.service.IBoardGateKeeper;
import com.peldato.oib.linecontrol.data.DownloadData;
import com.peldato.oib.linecontrol.service.ILineControlReceiver;
import com.peldato.oib.monitoring.data.BoardProcessedData;
import com.peldato.oib.monitoring.data.Configuration;
import com.peldato.oib.monitoring.data.PassmodeCollection;
import com.peldato.oib.monitoring.data.PickupObservationData;
import com.peldato.oib.monitoring.data.RecipeChange;
import com.peldato.oib.monitoring.data.RecipeCollection;
import com.peldato.oib.monitoring.data.StationEventComposite;
import com.peldato.oib.monitoring.service.IMonitoringReceiver;
import com.peldato.oib.setupcenter.data.ExternalControlResult;
import com.peldato.oib.setupcenter.data.FeederPlacedReport;
import com.peldato.oib.setupcenter.data.FeederRemovedReport;
import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.LockStateChangedReport;
import com.peldato.oib.setupcenter.data.MaterialMovedReport;
import com.peldato.oib.setupcenter.data.MaterialReorderReport;
import com.peldato.oib.setupcenter.data.MessagesReceivedReport;
import com.peldato.oib.setupcenter.data.NewSetupActiveReport;
import com.peldato.oib.setupcenter.data.PackagingQuantityChangedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitConsumedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitCreatedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitDeletedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;
import com.peldato.oib.setupcenter.data.PackagingUnitUpdatedReport;
import com.peldato.oib.setupcenter.data.SetupChangedReport;
import com.peldato.oib.setupcenter.data.SpliceChainSplitReport;
import com.peldato.oib.setupcenter.data.TablePlacedReport;
import com.peldato.oib.setupcenter.data.TableRemovedReport;
import com.peldato.oib.setupcenter.service.IChangeoverManager;
import com.peldato.oib.setupcenter.service.ISetupCenterExternalControl;
import com.peldato.oib.setupcenter.service.ISiplaceSetupCenterNotify;
import com.peldato.oib.traceability.data.CheckInData;
import com.peldato.oib.traceability.data.TraceabilityData;
import com.peldato.oib.traceability.service.ITraceability;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class OIBEventHandler implements IMonitoringReceiver, ILineControlReceiver, ISetupCenterExternalControl,
		ISiplaceSetupCenterNotify, ITraceability, IChangeoverManager, IBoardGateKeeper {
	/**
	 * Log source name; it equals the OIBEventHandler.class.getSimpleName() calls used directly in
	 * some methods, so all entries share one source.
	 */
	private final static String LOGGER = OIBEventHandler.class.getSimpleName();
	/**
	 * Public and assigned from outside; when it is null, unregisterEventReceiver skips stopping
	 * the receivers.
	 */
	public IAdapterControl adapterControl;
	/**
	 * Single relay target shared by all forwarding methods; set by registerEventReceiver and
	 * cleared by unregisterEventReceiver or by any failed relay.
	 */
	private OIBEvents eventHandler;
	/**
	 * Only unregisterEventReceiver reads this flag; relay failures do not change it.
	 */
	private boolean receiverRegistered;

	/**
	 * Replaces any earlier receiver without stopping or starting anything on the adapter side.
	 */
	public void registerEventReceiver(OIBEvents receiver) {
		this.eventHandler = receiver;
		this.receiverRegistered = true;
	}

	/**
	 * The argument is not compared with the registered receiver, so any call clears whichever
	 * receiver is set. A second call while unregistered returns at once, so each registration
	 * leads to at most one stop of the adapter receivers.
	 */
	public void unregisterEventReceiver(OIBEvents receiver) {
		if (!this.receiverRegistered)
			return;
		this.receiverRegistered = false;
		this.eventHandler = null;
		// Only the monitoring and setup-center notification receivers are stopped here.
		if (adapterControl != null) {
			adapterControl.stopMonitoringReceiver();
			adapterControl.stopSetupCenterNotifyReceiver();
		}
	}

	public void BoardProcessedEventReceived(BoardProcessedData args) {
	}

	public void ConfigurationChangedEvent(Configuration args) {
	}

	public void PassmodeEvent(PassmodeCollection args) {
	}

	public void PickupObservationEvent(PickupObservationData args) {
	}

	public void RecipeActivationChangeEvent(RecipeCollection args) {
	}

	public void RecipeChangeEventReceived(RecipeChange args) {
	}

	@Override
	public void StationEventReceived(StationEventComposite args) {
		LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.DEBUG, //$NON-NLS-1$
				"push monitoring event 'StationEvent' to OibClient"); //$NON-NLS-1$
		// The catch covers both a failure inside the receiver and a null receiver; either way the
		// event is logged and dropped.
		try {
			eventHandler.StationEventReceived(args);
		} catch (Throwable th) {
			LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.ERROR, //$NON-NLS-1$
					"push monitoring event 'StationEvent' to OibClient failed: ", th); //$NON-NLS-1$
			// After this no further events reach any receiver until one registers again.
			eventHandler = null;
		}
	}

	@Override
	public void DownloadEvent(DownloadData downloadData) {
		LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.DEBUG, //$NON-NLS-1$
				"push event 'Download' to OibClient"); //$NON-NLS-1$
		// Download data is relayed with the same log, catch and drop pattern as station events.
		try {
			eventHandler.DownloadEvent(downloadData);
		} catch (Throwable th) {
			LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.ERROR, //$NON-NLS-1$
					"push event 'Download' to OibClient failed: ", th); //$NON-NLS-1$
			eventHandler = null;
		}
	}

	

	public void onServiceDisconnect() {
	}

	public void onServiceReconnect() {
	}

	
	@Override
	public ExternalControlResult[] GetPackagingUnitControlStatus(
			PackagingUnitLocation[] packagingUnitLocations) {
		LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.DEBUG, //$NON-NLS-1$
				"call 'GetPackagingUnitControlStatus' at OibClient"); //$NON-NLS-1$
		try {
			// The receiver's array is returned unchanged, including null if the receiver returns
			// null.
			ExternalControlResult[] result = eventHandler.GetPackagingUnitControlStatus(packagingUnitLocations);
			return result;
		} catch (Throwable th) {
			LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.ERROR, //$NON-NLS-1$
					"call 'GetPackagingUnitControlStatus' at OibClient failed: ", th); //$NON-NLS-1$
			eventHandler = null;
			// A failure yields a zero-length array rather than null.
			ExternalControlResult[] errorResult = {};
			return errorResult;
		}
	}

	public void FeederPlaced(FeederPlacedReport request) {
	}

	public void FeederRemoved(FeederRemovedReport request) {
	}

	@Override
	public void LockStateChanged(LockStateChangedReport request) {
		LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.DEBUG, //$NON-NLS-1$
				"push event 'LockStateChanged' to OibClient"); //$NON-NLS-1$
		// Relayed the same way as station events; nothing is returned to the caller on failure.
		try {
			eventHandler.LockStateChanged(request);
		} catch (Throwable th) {
			LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.ERROR, //$NON-NLS-1$
					"push event 'LockStateChanged' to OibClient failed: ", th); //$NON-NLS-1$
			eventHandler = null;
		}
	}

	@Override
	public void MaterialMoved(MaterialMovedReport request) {
		LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.DEBUG, //$NON-NLS-1$
				"push event 'MaterialMoved' to OibClient"); //$NON-NLS-1$
		// Relayed the same way as station events; a failure is logged and the report is dropped.
		try {
			eventHandler.MaterialMoved(request);
		} catch (Throwable th) {
			LogHandler.log(OIBEventHandler.class.getSimpleName(), LogLevel.ERROR, //$NON-NLS-1$
					"push event 'MaterialMoved' to OibClient failed: ", th); //$NON-NLS-1$
			eventHandler = null;
		}
	}

	public void MaterialReordered(MaterialReorderReport request) {
	}

	public void MessagesReceived(MessagesReceivedReport request) {
	}

	public void NewSetupActive(NewSetupActiveReport request) {
	}

	public void PackagingQuantityChanged(PackagingQuantityChangedReport request) {
	}

	public void PackagingUnitConsumed(PackagingUnitConsumedReport request) {
	}

	public void PackagingUnitCreated(PackagingUnitCreatedReport request) {
	}

	public void PackagingUnitDeleted(PackagingUnitDeletedReport request) {
	}

	public void PackagingUnitUpdated(PackagingUnitUpdatedReport request) {
	}

	public void SetupChanged(SetupChangedReport request) {
	}

	public void SpliceChainSplit(SpliceChainSplitReport request) {
	}

	public void TablePlaced(TablePlacedReport request) {
	}

	public void TableRemoved(TableRemovedReport request) {
	}

	@Override
	public String BoardCheckIn(CheckInData checkInData) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "call 'BoardCheckIn' at OibClient"); //$NON-NLS-1$
		// The receiver's return code is passed back as it is; any failure, including a missing
		// receiver, gives RC_INTERNAL_ERROR instead.
		try {
			return eventHandler.BoardCheckIn(checkInData);
		} catch (Throwable th) {
			LogHandler.log(LOGGER, LogLevel.ERROR, //$NON-NLS-1$
					"call 'BoardCheckIn' at OibClient failed: ", th); //$NON-NLS-1$
			eventHandler = null;
			return "RC_INTERNAL_ERROR"; //$NON-NLS-1$
		}
	}

	@Override
	public String NewTraceabilityData(TraceabilityData trcData) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "call 'NewTraceabilityData' at OibClient"); //$NON-NLS-1$
		// Same return-code handling as BoardCheckIn: the receiver's string on success,
		// RC_INTERNAL_ERROR on any failure.
		try {
			return eventHandler.NewTraceabilityData(trcData);
		} catch (Throwable th) {
			LogHandler.log(LOGGER, LogLevel.ERROR, //$NON-NLS-1$
					"call 'NewTraceabilityData' at OibClient failed: ", th); //$NON-NLS-1$
			eventHandler = null;
			return "RC_INTERNAL_ERROR"; //$NON-NLS-1$
		}
	}

	@Override
	public void LineChangeoverEvent(
			com.peldato.oib.setupcenter.data.LineChangeoverEventArgs request) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "push event 'LineChangeoverEvent' to OibClient"); //$NON-NLS-1$
		// Relayed with the same log, catch and drop pattern as the other push events.
		try {
			eventHandler.LineChangeoverEvent(request);
		} catch (Throwable th) {
			LogHandler.log(LOGGER, LogLevel.ERROR, //$NON-NLS-1$
					"push event 'LineChangeoverEvent' to OibClient failed: ", th); //$NON-NLS-1$
			eventHandler = null;
		}
	}

	/**
	 * Does not consult the receiver and returns null whether or not one is registered.
	 */
	public ExternalControlResult[] GetNewPackagingUnitData(
			PackagingUnitLocation[] packagingUnitLocations) {
		return null;
	}

	@Override
	public com.peldato.oib.boardgatekeeper.data.BoardRequestResult VirtualInkspotBoardRequest(
			VirtualInkspotBoardRequest virtInkspotBoardRequest) {
		// The log text says 'BoardRequest' while the relayed method is VirtualInkspotBoardRequest;
		// search the logs for that text.
		LogHandler.log(LOGGER, LogLevel.DEBUG, "call 'BoardRequest' at OibClient"); //$NON-NLS-1$
		try {
			return eventHandler.VirtualInkspotBoardRequest(virtInkspotBoardRequest);
		} catch (Throwable th) {
			LogHandler.log(LOGGER, LogLevel.ERROR, //$NON-NLS-1$
					"call 'BoardRequest' at OibClient failed: ", th); //$NON-NLS-1$
			eventHandler = null;
			// On failure every text field gets a placeholder string and subPanelStates is an empty
			// array, so a caller reading it sees length 0 rather than null.
			BoardRequestResult defaultResult = new BoardRequestResult();
			defaultResult.boardPath = "unknown path"; //$NON-NLS-1$
			defaultResult.boardSide = "Unknown"; //$NON-NLS-1$
			defaultResult.reason = "unknown reason"; //$NON-NLS-1$
			defaultResult.requestResult = "unknown requestResult"; //$NON-NLS-1$
			defaultResult.subPanelStates = new SubPanelState[0];
			return  defaultResult;
		}
	}

}
