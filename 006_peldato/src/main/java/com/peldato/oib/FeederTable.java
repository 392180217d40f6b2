package com.peldato.oib;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.parser.OibParserTools;
import com.peldato.oib.setupcenter.data.ComponentLocation;
import com.peldato.oib.setupcenter.data.ComponentLocationState;
import com.peldato.oib.setupcenter.data.FeederLocation;
import com.peldato.oib.setupcenter.data.FeederPlacedReport;
import com.peldato.oib.setupcenter.data.FeederRemovedReport;
import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.MachineSetup;
import com.peldato.oib.setupcenter.data.Table;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Set;

/**
 * Assignment of feeders to their unique positions on the line.
 */
@AInstantiationType(name = "feederTable", type = InstantiationType.TOOL, createRootParameter = false)
public class FeederTable extends AConfigurableHandler {

	private static final String LOGGER = FeederTable.class.getSimpleName();

	@AAutoHandler(InstantiationType.TOOL)
	private OibParserTools oibParserTools;

	/**
	 * Keyed by unique position; Hashtable rejects null keys and values, so a null position ends in
	 * the caller's error handling.
	 */
	private Hashtable<String, FeederLocation> feederTable = new Hashtable<String, FeederLocation>();

	/**
	 * 
	 * @param lineChangeoverEvent setup of all machines; every component location is put into the table
	 */
	public void setLineChangeoverEvent(LineChangeoverEventArgs lineChangeoverEvent) {
		if (lineChangeoverEvent == null) {
			return;
		}
		if (lineChangeoverEvent.machineSetups == null) {
			return;
		}

		for (MachineSetup machineSetup : lineChangeoverEvent.machineSetups) {
			if (machineSetup == null) {
				continue;
			}

			if (machineSetup.tables == null) {
				continue;
			}

			for (Table table : machineSetup.tables) {
				if (table == null) {
					continue;
				}

				if (table.componentLocationStates == null) {
					continue;
				}

				for (ComponentLocationState locationState : table.componentLocationStates) {
					if (locationState == null) {
						continue;
					}
					setComponentLocation(locationState.componentLocation);
				}
			}
		}
		// The table is dumped after the changeover even when every location was skipped.
		dumpFeederTable();
	}

	/**
	 * 
	 * @param location component location to put into the table
	 */
	protected void setComponentLocation(ComponentLocation location) {
		try {
			// A location whose unique position cannot be computed is skipped with an error log, so
			// one bad location does not stop the rest of the changeover.
			String uniquePosition = oibParserTools.getUniquePosition(location);
			setFeederAtPosition(location, uniquePosition);
		} catch (Exception e) {
			// log exception but do not set a feeder
			LogHandler.log(LOGGER, LogLevel.ERROR, "error updating feeder table", e);
		}
	}

	/**
	 * 
	 * 
	 * @param position position of feeder on machine
	 * @return feeder data
	 */
	@Override
	public FeederLocation get(String position) {
		return feederTable.get(position);
	}

	/**
	 * 
	 * @param feederPlacedReport change feeder configuration
	 */
	public void setFeederPlaced(FeederPlacedReport feederPlacedReport) {
		try {
			// An exception on any feeder aborts the remaining feeders in the report; those already
			// stored stay in the table.
			for (FeederLocation feederLocation : feederPlacedReport.feederLocations) {
				// the position where the feeder/table/machine is inserted into
				String uniquePosition = oibParserTools.getUniquePosition(feederLocation);
				setFeederAtPosition(feederLocation, uniquePosition);
			}
		} catch (Exception e) {
			// log exception but do not set a feeder
			LogHandler.log(LOGGER, LogLevel.ERROR, "error building feeder table", e);
		}
	}

	protected void setFeederAtPosition(FeederLocation feederLocation, String uniquePosition) {

		// Placing the same feeder again at a position logs nothing; a different feeder overwrites
		// the old entry with only a trace message.
		if (feederTable.containsKey(uniquePosition)) {
			FeederLocation currentFeeder = feederTable.get(uniquePosition);
			if (!currentFeeder.feederId.equals(feederLocation.feederId)) {
				LogHandler.log(LOGGER, LogLevel.TRACE, "replace feeder " + currentFeeder.feederId + " at position "
					+ uniquePosition + " with " + feederLocation.feederId);
			}
		} else {
			LogHandler.log(LOGGER, LogLevel.TRACE,
				"set feeder " + feederLocation.feederId + " at position " + uniquePosition);
		}

		// One entry per unique position: a later feeder at the same position always replaces the
		// earlier one.
		feederTable.put(uniquePosition, feederLocation);
	}

	/**
	 * 
	 * @param feederRemovedReport removes a feeder from the configuration
	 */
	public void setFeederRemoved(FeederRemovedReport feederRemovedReport) {
		try {
			// Removal of an absent position is a no-op, yet the removal is still logged; an
			// exception stops further removals and skips the dump.
			for (FeederLocation feederLocation : feederRemovedReport.feederLocations) {
				// the position where the feeder/table/machine is inserted into
				String uniquePosition = oibParserTools.getUniquePosition(feederLocation);
				feederTable.remove(uniquePosition);
				LogHandler.log(LOGGER, LogLevel.TRACE,
					"feeder " + feederLocation.feederId + " removed from " + uniquePosition);
			}
			dumpFeederTable();
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "failed to remove feeder", e);
		}
	}

	/**
	 * print all feeder locations and feeder serial numbers on info level
	 */
	public void dumpFeederTable() {
		StringBuffer feederDump = new StringBuffer(
				"start feeder dump (assignment of feeder serial numbers to positions) ---------------------------\n");
		feederDump.append(feederTable.size()).append(" items in feederTable\n");

		// sort keys
		Set<String> keys = feederTable.keySet();
		String[] aKeys = new String[keys.size()];
		keys.toArray(aKeys);
		// Keys are sorted so the dump lists positions in a stable lexicographic order independent
		// of hash order.
		Arrays.sort(aKeys);

		for (String position : aKeys) {
			FeederLocation feeder = feederTable.get(position);
			feederDump.append(feeder.feederId).append(" at position '").append(position).append("'\n");
		}
		feederDump.append("----------------------------------------------------------------------------------------");
		LogHandler.log(LOGGER, LogLevel.INFO, feederDump.toString());
	}

	/**
	 * delete feeders in table
	 */
	public void clear() {
		feederTable.clear();
	}

	/**
	 * 
	 * @return feeder table is empty
	 */
	public boolean isEmpty() {
		return feederTable.isEmpty();
	}

	/**
	 * 
	 * @return size of feeder table
	 */
	public int size() {
		return feederTable.size();
	}

}
