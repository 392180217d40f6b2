/*
 * Turns a PackagingUnitConsumedReport into an SMT Setup holding slot events for one TR machine.
 * The single public method checks the traceability mode, line configuration and consumed
 * locations, then indexes the consumed and remaining packaging-unit locations by unique position
 * and by uid and collects the machines they name. For a machine it resolves the TR station,
 * requires it to equal the given trMachine, builds a Setup header from the conveyor recipe, and
 * emits a REMOVE_SLOT or CHANGE_SLOT event per unit. Every path inside the machine loop returns,
 * except one that throws, so the first machine that does not throw decides the result.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.SmtLineConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TraceabilityMode;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.PositionRemoveEvent;
import com.peldato.mes.smt.domain.SerialHeader;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.mes.smt.domain.WorkorderHeader;
import com.peldato.oib.linecontrol.service.ConveyorLanes;
import com.peldato.oib.setupcenter.data.ComponentLocation;
import com.peldato.oib.setupcenter.data.ConveyorInfo;
import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.MachineLocator;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitConsumedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;
import com.peldato.oib.setupcenter.data.PackagingUnitTool;
import com.peldato.oib.siplacepro.data.BoardElement;
import com.peldato.oib.siplacepro.data.BoardSide;
import com.peldato.oib.siplacepro.data.PlacementInfo;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * converts PackagingUnitConsumed reports triggered by the Oib into an SMT setup
 */
public class ConsumedReportParser {

	/**
	 * Logger name passed to every LogHandler call in this class.
	 */
	public static final String LOGGER = ConsumedReportParser.class.getSimpleName();

	/**
	 * Supplies the traceability mode, recipe patterns, container and component filters, and
	 * placed/wasted transaction types used when building the Setup.
	 */
	private SmtConfiguration commonSmtConfig;
	/**
	 * Computes unique slot positions, the layer, board sides and material placements for the
	 * parser.
	 */
	private OibParserTools oibParserTools;
	/**
	 * Maps a TR machine name to its Station, whose station number goes into the Setup.
	 */
	private Toolbox toolbox;
	
	public ConsumedReportParser(
			SmtConfiguration commonSmtConfig,
			OibParserTools oibParserTools,
			Toolbox toolbox) {
		this.commonSmtConfig = commonSmtConfig;
		this.oibParserTools = oibParserTools;
		this.toolbox = toolbox;
	}

	/**
	 * Interpret a PackagingUnitConsumedReport as removal or change of slots on the given machine
	 * and generates a setup containing the resulting events
	 * @param lineConfig       SMT line configurations
	 * @param report           event which may indicate an empty packaging unit, which is not used any more
	 * @param trMachine        machine the report has to belong to
	 * @param productionDataSnapshot line changeover data providing the line name
	 * @param conveyorInfo     current conveyor information
	 * @param conveyorLane     enumeration value for parser
	 * @param result           buffer to append log information
	 * @param boardMap         map of boards and its placements
	 * @param machineLocator   machine locator, where report is related to
	 * @return {@link Setup} if successful or null if not
	 */
	public Setup getSetupForPackagingUnitConsumedReport(SmtLineConfiguration lineConfig,
													   PackagingUnitConsumedReport report,
													   TrMachine trMachine,
													   LineChangeoverEventArgs productionDataSnapshot,
													   ConveyorInfo conveyorInfo,
													   ConveyorLanes conveyorLane,
													   StringBuffer result,
													   Map<String, PlacementInfo> boardMap,
													   MachineLocator machineLocator) {

		// Only event-based traceability is handled; any other mode returns null and leaves the
		// reason in result for the caller.
		if(commonSmtConfig.getTraceabilityMode() != TraceabilityMode.EVENT_BASED)
		{
			result.append("Application is not in mode '")
					.append(TraceabilityMode.EVENT_BASED.toString())
					.append("'\n");

			return  null;
		}
		LogHandler.log(LOGGER, LogLevel.DEBUG,  "TraceabilityMode checked (" + commonSmtConfig.getTraceabilityMode().toString() + ")");

		if (lineConfig == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "missing line configurations");
			return null;
		}
		// Consumed locations are required, but missing remaining locations (below) are only noted,
		// and processing continues with an empty remaining map.
		if (report.packagingUnitLocations == null || report.packagingUnitLocations.length == 0){
				LogHandler.log(LOGGER, LogLevel.DEBUG, "PackagingUnitConsumedReport does not contain any information about locations for consumed unit(s).\n");
				result.append("PackagingUnitConsumedReport does not contain any information about locations for consumed unit(s).\n");
			return null;
		}
		if (report.remainingPackagingUnitLocations == null || report.remainingPackagingUnitLocations.length == 0){
			result.append("PackagingUnitConsumedReport does not contain any information about locations for remaining " +
					" packaging unit(s).\n");
			LogHandler.log(LOGGER, LogLevel.DEBUG, "PackagingUnitConsumedReport does not contain any information about locations for remaining " +
					" packaging unit(s).\n");
		}
		String position;
		// Keyed by machineId, so a machine named by several locations is visited once.
		Map<String, MachineLocator> machineMap = new Hashtable<String, MachineLocator>();
		// Keyed by packaging-unit uid; consumed entries are put after remaining ones, so a uid
		// present in both lists ends up with its consumed location.
		Map<String, PackagingUnitLocation> processPackUnitLocations = new Hashtable<String, PackagingUnitLocation>();
		// Keyed by unique position; marks the slots that still hold a unit after the consumption.
		Map<String, PackagingUnitLocation> remainingPackUnits = new Hashtable<String, PackagingUnitLocation>();
		if (report.remainingPackagingUnitLocations != null) {
			for (PackagingUnitLocation remainingPackUnit : report.remainingPackagingUnitLocations) {
				// A remaining entry without a packaging unit is skipped, so its slot does not
				// count as occupied in the decision below.
				if (remainingPackUnit.packagingUnit == null) {
					LogHandler.log(LOGGER, LogLevel.WARN, "remaining position does not contain packUnit information");
				} else {
					position = oibParserTools.getUniquePosition(remainingPackUnit.componentLocation);
					remainingPackUnits.put(position, remainingPackUnit);
					LogHandler.log(LOGGER, LogLevel.TRACE, "packUnit = " + remainingPackUnit.packagingUnit.uid + ", position = " + position);
					processPackUnitLocations.put(remainingPackUnit.packagingUnit.uid, remainingPackUnit);
					machineMap.put(remainingPackUnit.componentLocation.machine.machineId, remainingPackUnit.componentLocation.machine);
				}
			}
		}
		Map<String, PackagingUnitLocation> removePackUnitsForPosition = new Hashtable<String, PackagingUnitLocation>();
		Set<String> removePackUnitsUID = new HashSet<String>();
		for (PackagingUnitLocation removePackUnit : report.packagingUnitLocations) {
			position = oibParserTools.getUniquePosition(removePackUnit.componentLocation);
			removePackUnitsForPosition.put(position, removePackUnit);
			removePackUnitsUID.add(removePackUnit.packagingUnit.uid);
			LogHandler.log(LOGGER, LogLevel.TRACE, "packUnit = " + removePackUnit.packagingUnit.uid + ", position = " + position + " should be removed or position updated");
			processPackUnitLocations.put(removePackUnit.packagingUnit.uid, removePackUnit);
			machineMap.put(removePackUnit.componentLocation.machine.machineId, removePackUnit.componentLocation.machine);
		}
		if (machineMap.size() == 0) {
			LogHandler.log(LOGGER, LogLevel.WARN, "PackagingUnitConsumedReport does not contain any machineLocators.\n");
			return null;
		}
		// Reused for the TR station resolved for each machine in the map.
		TrMachine x;
		String sBoardSide = conveyorInfo.boardSide;
		for (MachineLocator machine : machineMap.values()) {
			LogHandler.log(LOGGER, LogLevel.TRACE, "parse for machineId " + machine.machineId + ", machineName: " + machine.machineName + ", lineName: " + machine.lineName);
			// Looks up the TR station by line name, machine name and lane value, with an empty
			// module.
			x = lineConfig.getSmtMachineListTR().getStation(machine.lineName, machine.machineName, conveyorLane.value(), "");
			if (x == null) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "no TR machine found for machineId " + machine.machineId);
				return null;
			}
			LogHandler.log(LOGGER, LogLevel.TRACE,
					MessageFormat.format("use {4} machine with id {5}: line:{0} machine:{1} lane:{2} module:{3}\n",
							machine.lineName, machine.machineName, conveyorLane.value(), "", x.getName(),
							machine.machineId));
			// A report resolving to another TR machine yields null, so the same report can be
			// offered per machine and only the matching one builds a Setup.
			if (!x.getName().equals(trMachine.getName())) {
				LogHandler.log(LOGGER, LogLevel.DEBUG, "parse consumed Event for trMachine " + trMachine.getName(), ", but machine is " + x.getName());
				return null;
			}
			Station station= toolbox.getStation(trMachine.getName());
			if (station == null){
				LogHandler.log(LOGGER, LogLevel.DEBUG,  MessageFormat.format("no client machine found for machineName:{0}", trMachine.getName()));
				return null;
			}
			LogHandler.log(LOGGER, LogLevel.TRACE, "station found: " + trMachine.getName());
			try {
				String cm = "";                           //cm:Production Order
				// Product number and placement program are both derived from the conveyor recipe
				// name through the configured patterns.
				String pn = commonSmtConfig.getProductPattern().applyPattern(conveyorInfo.recipeName);   //pn:Product No
				String mix = commonSmtConfig.getPlacementRecipePattern().applyPattern(conveyorInfo.recipeName);  //mix:Placement Program
				int layer = oibParserTools.getLayer(conveyorInfo.boardSide, conveyorInfo.recipeName, new EventSourceInfo(report));
				String bv = "-1";  //bv:Bill Of Material Version
				// Line name comes from the changeover snapshot and station number from the toolbox
				// Station; production order is empty and BOM version is "-1".
				Setup setup = new Setup(cm, pn, bv, mix, productionDataSnapshot.setup.line.lineName, station.getStationNumber(), layer, true, true, 0);
				SerialHeader serialHeader = new SerialHeader(false, false);
				// No serial numbers are attached; the header carries an empty array.
				serialHeader.setSerialNumbers(new SerialNo[0]);
				setup.setTransactionTypPlaced(commonSmtConfig.getTransactionTypePlaced());
				setup.setTransactionTypWasted(commonSmtConfig.getTransactionTypeWasted());


				setup.setSerialHeader(serialHeader);
				setup.setWorkorderHeader(new WorkorderHeader("", false, false));
				setup.setContainerTable(new ContainerTable());

				List<Event> eventList = new ArrayList<Event>();

				for (PackagingUnitLocation item : processPackUnitLocations.values()) {
					PackagingUnit activePackagingUnit = PackagingUnitTool.getActivePackagingUnit(item.packagingUnit);
					LogHandler.log(LOGGER, LogLevel.TRACE, "packUnit = " + item.packagingUnit.uid +  ", activeUnit = " + activePackagingUnit.uid);
					ComponentLocation componentLocation = item.componentLocation;
					Container container = PackagingUnitTool
							.getSmtContainer(activePackagingUnit, commonSmtConfig);

					// A unit is skipped when its uid or container number matches the container
					// filter, or its component name or part number matches the component filter.
					if (commonSmtConfig.getContainerFilter().filterMatches( activePackagingUnit.uid)
							|| commonSmtConfig.getContainerFilter().filterMatches(container.getContainerNo())
							|| commonSmtConfig.getComponentFilter().filterMatches( activePackagingUnit.componentName)
							|| commonSmtConfig.getComponentFilter().filterMatches(container.getPartNo())) {
						continue;
					}

					// add positions which will be change or removes
					position = oibParserTools.getUniquePosition(componentLocation);
					LogHandler.log(LOGGER, LogLevel.TRACE, "pos=" + position);
					// Example: unit A consumed at slot P with unit B remaining at P; A is in the
					// consumed set but P is occupied, so A falls to the else branch, while B is
					// remaining and not consumed, giving a CHANGE_SLOT at P. A consumed unit whose
					// slot has no remaining unit gives REMOVE_SLOT.
					if (removePackUnitsUID.contains(activePackagingUnit.uid) && ! remainingPackUnits.containsKey(position)) {
						setup.getContainerTable().addContainer(container);
						eventList.add(new PositionRemoveEvent(EventEnum.REMOVE_SLOT, report.timeStamp, position));
					} else if (remainingPackUnits.containsKey(position) && ! removePackUnitsUID.contains(activePackagingUnit.uid)) {
						setup.getContainerTable().addContainer(container); // add container of the slot being processed to the container table
						PlacementEvent placementEvent = new PlacementEvent(EventEnum.CHANGE_SLOT, report.timeStamp, position, container.getReference(), "", -1);
						eventList.add(placementEvent);

						// add component placements to position event
						PlacementInfo placementInfo = boardMap.get(conveyorInfo.board.fullPath);
						if (placementInfo == null) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "no placement info found for " + conveyorInfo.board.fullPath + ", continue without placements");
						}
						// The designator table grows across all board elements, and setPlacements
						// is called again for each element with a side, so the final placements
						// are those computed after the last such element.
						Map<String, Set<String>> materialTable = new Hashtable<String, Set<String>>();
						if (placementInfo != null && placementInfo.boardElements != null) {
							for (BoardElement boardelement : placementInfo.boardElements) {
								// Each board element is stamped with the conveyor board side
								// before its BoardSide is resolved.
								boardelement.producedSide = sBoardSide;
								BoardSide boardSide = oibParserTools.getBoardSide(boardelement);
								if (boardSide != null){
									oibParserTools.fillDesignatorMaterialTable(materialTable, boardSide);
									placementEvent.setPlacements(
											oibParserTools.getPlacementsForMaterial(container, materialTable, trMachine.getSmtLineSettings().getSetupDetails()));
								}
							}
						}
					} else {
						LogHandler.log(LOGGER, LogLevel.INFO, "position " + position + " already updated or removed");
					}
				}
				// Events already present on the Setup take precedence over the collected list.
				if (setup.getEvents() != null && setup.getEvents().length != 0 ){
					return setup;
				}
				if (eventList != null && eventList.size() > 0) {
					setup.setEvents(eventList);
					return setup;
				}
				// Returns null when every unit was filtered out or fell into the else branch.
				return null;
			} catch (Exception e) {
				// The exception is only logged; the loop goes on to the next machine, and if none
				// remains the method returns null.
				LogHandler.log(LOGGER, LogLevel.ERROR, "Failed building an UploadUnit: ", e);
			}
		}
		return null;
	}
}
