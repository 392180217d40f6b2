/*
 * Keeps an in-memory map from a textual slot key to the packaging unit currently in that slot, for
 * consumption data in event-based mode. A line changeover clears and rebuilds the map from every
 * machine setup table. Material-moved and consumed reports then overwrite single slots, and
 * getPackagingUnit looks up the unit for a recipe station and track entry. Both key builders share
 * one "Intern..." layout, so a lookup hits only when recipe.stationFullPath equals the machineName
 * used when the slot was set.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.oib.monitoring.data.Recipe;
import com.peldato.oib.monitoring.data.TrackEntry;
import com.peldato.oib.monitoring.data.UsedDetail;
import com.peldato.oib.setupcenter.data.ComponentLocation;
import com.peldato.oib.setupcenter.data.ComponentLocationState;
import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.MachineLocator;
import com.peldato.oib.setupcenter.data.MachineSetup;
import com.peldato.oib.setupcenter.data.MaterialMoveData;
import com.peldato.oib.setupcenter.data.MaterialMovedReport;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitConsumedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;
import com.peldato.oib.setupcenter.data.Table;
import com.peldato.oib.setupcenter.service.MaterialMoveDataAction;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.HashMap;

/**
 * recognize current setup with all material bins and their setups
 */
public class CurrentLineSetup {
	private static final String LOGGER = CurrentLineSetup.class.getSimpleName();

	/**
	 * Slot key to the packaging unit last placed there; currentSetup holds the setup name of the
	 * latest changeover.
	 */
	private HashMap<String, PackagingUnit> map = new HashMap<String, PackagingUnit> ();
	private String currentSetup = "";

	public CurrentLineSetup() {
	}

	/**
	 * set new line setup
	 * @param lineChangeoverEvent
	 */
	public void setLineChangeoverEvent(LineChangeoverEventArgs lineChangeoverEvent) {
		// State is cleared before the null check, so a null changeover leaves an empty map and
		// empty setup name.
		map.clear();
		currentSetup = "";
		if (lineChangeoverEvent == null) {
			return;
		}
		currentSetup = lineChangeoverEvent.setup.setupName;
		LogHandler.log(LOGGER, LogLevel.INFO, "new setup " + currentSetup + " for line for consumptionData in EventBased mode");
		for (MachineSetup machineSetup : lineChangeoverEvent.machineSetups) {
			for (Table table : machineSetup.tables) {
				for (ComponentLocationState compLoc : table.componentLocationStates) {
					set(machineSetup.machineLocator, compLoc.componentLocation, compLoc.packagingUnit);
				}
			}
		}
	}


	/**
	 * Always stores the unit, so the last write for a slot wins; the branches only choose between
	 * the set, keep and replace log messages.
	 */
	protected void set(MachineLocator machineLocator, ComponentLocation compLoc, PackagingUnit packagingUnit) {
		String uniquePos = getUniquePosition(machineLocator, compLoc);
		String uid = packagingUnit.uid;
		if (! map.containsKey(uniquePos)) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "set Packaging Unit {0} at {1} in packagingUnit map", uid, uniquePos);
		}
		else {
			PackagingUnit prevPu = map.get(uniquePos);
			if (prevPu.uid.equals(packagingUnit.uid))
			{
				LogHandler.log(LOGGER, LogLevel.DEBUG, "keep Packaging Unit {0} at {1} in packagingUnit map", uid, uniquePos);
			}
			else {
				LogHandler.log(LOGGER, LogLevel.DEBUG, "replace Packaging Unit {0} by {1} at {2} in packagingUnit map", prevPu.uid, uid, uniquePos);
			}
		}
		map.put(uniquePos, packagingUnit);
	}


	/**
	 * get unique identification for a component location
	 * @param machineLocator
	 * @param compLoc
	 * @return based on machineName and component location
	 */
	private String getUniquePosition(MachineLocator machineLocator, ComponentLocation compLoc) {
		// The pattern has placeholders {0} to {4}, so the key is machine name, location, division,
		// station track and level (e.g. M1, 2, 3, 10, 0 gives "InternM1_2_3_10_0"); tower is
		// passed but does not appear in the key.
		String position = MessageFormat.format("Intern{0}_{1}_{2}_{3}_{4}",
							machineLocator.machineName,
							compLoc.location,
							compLoc.division,
							compLoc.stationTrack,
							compLoc.level,
							compLoc.tower);
		return position;
	}

	/**
	 * get unique identification for a track entry
	 * @param stationName
	 * @param trackEntry
	 * @return based on machineName and track entry
	 */
	private String getUniquePosition(String stationName, TrackEntry trackEntry) {
		// Uses the same layout as the component-location key, with tableLocation and track in
		// place of location and stationTrack, so both keys line up.
		String position = MessageFormat.format("Intern{0}_{1}_{2}_{3}_{4}",
				stationName,
				trackEntry.tableLocation,
				trackEntry.division,
				trackEntry.track,
				trackEntry.level,
				trackEntry.tower);
		return position;
	}


	/**
	 * set new material moved event to current material bins
	 * @param request
	 */
	public void setMaterialMoved(MaterialMovedReport request) {
		if (request == null) {
			return;
		}
		// Each entry has its own try, so a bad entry is logged and the rest are still applied.
		for (MaterialMoveData movementData : request.materialMovementData) {
			try {
				MaterialMoveDataAction action = MaterialMoveDataAction.getByCode(movementData.action);
				// Only set-packaging-unit and hardware-inserted actions update the map; any other
				// action is only logged.
				if (action == MaterialMoveDataAction.SET_PACKAGING_UNIT
						|| action == MaterialMoveDataAction.HARDWARE_INSERTED) {
					set(movementData.packagingUnitLocation.componentLocation.machine
							, movementData.packagingUnitLocation.componentLocation
							, movementData.packagingUnitLocation.packagingUnit);
				}
				else {
					LogHandler.log(LOGGER, LogLevel.DEBUG, "skip Packaging Unit {0} for consumption data in mode eventBased due to its action {1}"
							, movementData.packagingUnitLocation.packagingUnit.uid
							, action.toString());
				}
			} catch (Exception e) {
				LogHandler.log(LOGGER, LogLevel.WARN, "single materialMoveData is not handled for currentSetup", e);
			}
		}
	}

	/**
	 * get packaging unit at position given by trackEntry
	 * @param recipe
	 * @param usedDetail
	 * @return found packaging unit
	 */
	public PackagingUnit getPackagingUnit(Recipe recipe, UsedDetail usedDetail) {
		try {
			// Any exception while building the key, such as a missing track entry, gives null just
			// like an unknown slot.
			String uniquePos = getUniquePosition(recipe.stationFullPath, usedDetail.trackEntry);
			if (!map.containsKey(uniquePos)) {
				LogHandler.log(LOGGER, LogLevel.WARN, "did not find a material bin at " + uniquePos);
				return null;
			}
			return map.get(uniquePos);
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.WARN, "unable to get Packaging unit at unique position");
			return null;
		}
	}

	/**
	 * update current line setup with PackagingUnitConsumed event
	 * @param request
	 */
	public void setPackagingUnitConsumed(PackagingUnitConsumedReport request) {
		// Only the first remaining location is applied; consumed locations are not removed from
		// the map.
		if (request == null || request.remainingPackagingUnitLocations == null || request.remainingPackagingUnitLocations.length == 0) {
			return;
		}
		try {
			PackagingUnitLocation packagingUnitLocation = request.remainingPackagingUnitLocations[0];
			set(packagingUnitLocation.componentLocation.machine, packagingUnitLocation.componentLocation
					, packagingUnitLocation.packagingUnit);
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.WARN, "PackagingUnitConsumedReport not handled for consumptionData in eventBased mode", e);
		}

	}
}
