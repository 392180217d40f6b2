/*
 * Turns data from incoming parser messages into SMT setup structures and upload units. It resolves
 * position strings through the SMT configuration, picks a process layer according to the
 * configured detection mode, builds and searches component-to-designator tables across board sides
 * and nested panels, and looks up stations and TR/PM machines. Setups are built by getSetupStruct,
 * filled by configureSetupStruct, grouped per station by addSetupToMap, and merged into one upload
 * unit per station by getUploadUnitsForStationRelatedMap. The layer detection mode and default
 * layer are shared state set through setters, and the mode must be set before getLayer runs
 * because getLayer dereferences it.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.OibDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberSetupUnit;
import com.peldato.mes.datainterface.data.UploadSmtSetupEventUnit;
import com.peldato.mes.datainterface.data.oib.LayerDetectionMode;
import com.peldato.mes.datainterface.data.smt.Machine;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TraceabilityMode;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.PositionRemoveEvent;
import com.peldato.mes.smt.domain.SerialHeader;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.mes.smt.domain.WorkorderHeader;
import com.peldato.oib.linecontrol.data.LineControlConveyorStatus;
import com.peldato.oib.monitoring.data.Recipe;
import com.peldato.oib.monitoring.data.TrackEntry;
import com.peldato.oib.setupcenter.data.ComponentLocation;
import com.peldato.oib.setupcenter.data.FeederLocation;
import com.peldato.oib.setupcenter.data.MachineLocator;
import com.peldato.oib.siplacepro.data.Board;
import com.peldato.oib.siplacepro.data.BoardElement;
import com.peldato.oib.siplacepro.data.BoardSide;
import com.peldato.oib.siplacepro.data.Panel;
import com.peldato.oib.siplacepro.data.PanelMatrix;
import com.peldato.oib.siplacepro.data.PlacementInfo;
import com.peldato.oib.traceability.data.ComponentType;
import com.peldato.oib.traceability.data.Consumption;
import com.peldato.oib.traceability.data.Location;
import com.peldato.oib.traceability.data.PackagingUnit;
import com.peldato.oib.traceability.data.PanelPackaging;
import com.peldato.oib.traceability.data.Position;
import com.peldato.oib.traceability.data.TraceabilityData;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper methods for oib parsers
 * 
 */
@AInstantiationType(name = "oib", type = InstantiationType.TOOL, createRootParameter = false)
public class OibParserTools extends AConfigurableHandler {

	/**
	 * Logger category passed to most LogHandler.log calls here; getStation logs under
	 * OibParser.LOGGER instead.
	 */
	private static final String LOGGER = OibParserTools.class.getSimpleName();

	/**
	 * Maps board-side or recipe strings to layer numbers, resolves stations by machine name and
	 * converts BOM check states.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	protected Toolbox toolbox;

	/**
	 * Receives MAPPING_ERROR whenever getLayer cannot derive a layer in a mode where that counts
	 * as an error.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private EventHandler eventHandler;

	/**
	 * Chooses which input getLayer reads. It stays null until setLayerDetection is called, and
	 * getLayer would then fail on its first log statement.
	 */
	private LayerDetectionMode layerDetectionMode;

	/**
	 * Fallback layer for "Unknown" board sides in CALCULATE_FROM_BOARDDATA mode and for unparsable
	 * recipes in RECIPE_NAME_WITH_DEFAULT_LAYER mode. It is 0 until setDefaultLayer is called.
	 */
	private int defaultLayer;

	/**
	 * Supplies position patterns, component and designator filters and patterns, line machine
	 * lists, transaction types and the consumption interval. It can also be replaced through
	 * setSmtConfiguration.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private SmtConfiguration smtConfiguration;

	/**
	 * MessageFormat pattern in which {0} is the machine name. The trailing newline keeps messages
	 * appended to resultText on separate lines.
	 */
	private static final String NO_CLIENT_MACHINE = "no client machine found for machineName:{0}\n";

	/**
	 * Raised together with an EventSourceInfo that already carries the exception, so handlers can
	 * see the cause.
	 */
	@ACondition
	private static final Condition MAPPING_ERROR = new Condition("MappingError");

	public OibParserTools() {

	}

	/**
	 * Feeder locations always produce a reel position, with an empty lane and division 0. There is
	 * no tower case.
	 */
	public String getUniquePosition(final FeederLocation feederLocation) {
		return this.smtConfiguration.getReelPositionWithPattern(feederLocation.machine.lineName,
				feederLocation.machine.machineName, "", // lane
				feederLocation.location, feederLocation.track, 0); // div
	}

	/**
	 * Uses the machine stored on the component location itself as the locator.
	 */
	public String getUniquePosition(final ComponentLocation componentLocation) {
		return this.getUniquePosition(componentLocation.machine, componentLocation);
	}

	/**
	 * Only tower 0 selects a reel position, built from stationTrack and division. Any other tower
	 * value, including a negative one, produces a tower position built from tower, level and
	 * division.
	 */
	public String getUniquePosition(final MachineLocator machineLocator, final ComponentLocation componentLocation) {
		if (componentLocation.tower == 0) {
			return this.smtConfiguration.getReelPositionWithPattern(machineLocator.lineName,
					machineLocator.machineName, "", // lane
					componentLocation.location, componentLocation.stationTrack, componentLocation.division);
		} else {
			return this.smtConfiguration.getTowerPositionWithPattern(machineLocator.lineName,
					machineLocator.machineName, "", // lane
					componentLocation.location, componentLocation.tower, componentLocation.level,
					componentLocation.division);
		}
	}

	/**
	 * Makes the same reel-or-tower choice as for component locations, but the line comes from the
	 * recipe, recipe.stationFullPath stands in the machine-name argument, and tableLocation
	 * supplies the location.
	 */
	public String getUniquePosition(final Recipe recipe, final TrackEntry trackInfo) {
		if (trackInfo.tower == 0) {
			return this.smtConfiguration.getReelPositionWithPattern(recipe.lineName, recipe.stationFullPath, "", // lane
					trackInfo.tableLocation, trackInfo.track, trackInfo.division);
		} else {
			return this.smtConfiguration.getTowerPositionWithPattern(recipe.lineName, recipe.stationFullPath, "", // lane
					trackInfo.tableLocation, trackInfo.tower, trackInfo.level, trackInfo.division);
		}
	}

	/**
	 * A tower position needs both tower and level to be positive. For example, tower 2 with level
	 * 0 falls through to a reel position built from position.track and div.
	 */
	public String getUniquePosition(final TraceabilityData trcData, final Location location, final Position position) {
		// A location without its own station inherits the station named in the enclosing
		// traceability data.
		String station = location.station;
		if (location.station == null) {
			station = trcData.station;
		}
		if ((position.tower > 0) && (position.level > 0)) {
			return this.smtConfiguration.getTowerPositionWithPattern(trcData.line, station, "", // lane
					location.loc, position.tower, position.level, position.div);
		} else {
			return this.smtConfiguration.getReelPositionWithPattern(trcData.line, station, "", // lane
					location.loc, position.track, position.div);
		}
	}

	/**
	 * Finds the layer for different layer detection modes.
	 * @param boardSideString
	 *            Board side information from Oib message.
	 * @param recipe
	 *            Recipe string from Oib message.
	 * @param eventSourceInfo
	 *            {@link EventSourceInfo} to add more information in case of an error.
	 * @return Layer number or defined default layer.
	 * @throws OibParserException
	 *             if the layer cannot be determined
	 */
	public int getLayer(final String boardSideString, final String recipe, final EventSourceInfo eventSourceInfo)
			throws OibParserException {
		// -1 marks "not determined". It is also the return value when the mode matches neither
		// branch below, since that path raises nothing. In CALCULATE_FROM_BOARDDATA mode
		// boardSideString must be non-null, because equals is called on it.
		int layer = -1;
		LogHandler.log(LOGGER, LogLevel.DEBUG, "layer detection mode: " + this.layerDetectionMode.getModeName());

		// no layer information for board side
		// use default layer number
		if ((this.layerDetectionMode == LayerDetectionMode.CALCULATE_FROM_BOARDDATA)
				&& boardSideString.equals("Unknown")) {
			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"First use default layer " + this.defaultLayer + " for board side " + boardSideString);
			return this.defaultLayer;
		}

		// In these three modes the board-side string is the only input. Under
		// CALCULATE_FROM_BOARDDATA, "Unknown" never reaches toolbox.getLayer because the check
		// above has already returned.
		if ((this.layerDetectionMode == LayerDetectionMode.OIB_SIDE_INFORMATION)
				|| (this.layerDetectionMode == LayerDetectionMode.CALCULATE_FROM_BOARDDATA)
				|| (this.layerDetectionMode == LayerDetectionMode.EXTRACT_FROM_PANELNAME)) {
			layer = this.toolbox.getLayer(boardSideString);
			// A negative toolbox result is treated as a failed mapping.
			if (layer < 0) {
				final OibParserException e = new OibParserException(
						"processlayer not extracted from boardSideString ('" +
								boardSideString + "')");
				// The exception is stored on the source info before the event is raised, then
				// thrown so the caller's processing stops.
				eventSourceInfo.setException(e);
				eventHandler.raise(MAPPING_ERROR, eventSourceInfo);
				throw e;
			}
		} else if ((this.layerDetectionMode == LayerDetectionMode.RECIPE_NAME)
				|| (this.layerDetectionMode == LayerDetectionMode.RECIPE_NAME_WITH_DEFAULT_LAYER)) {
			// The recipe modes ignore the board side and derive the layer from the recipe string.
			layer = this.toolbox.getLayer(recipe);
			if (layer < 0) {
				final OibParserException e = new OibParserException(
						"processlayer not extracted from recipeName ('" + recipe +
								"')");
				// Not an error in layer mode RECIPE_NAME_WITH_DEFAULT_LAYER
				if (this.layerDetectionMode == LayerDetectionMode.RECIPE_NAME) {
					eventSourceInfo.setException(e);
					eventHandler.raise(MAPPING_ERROR, eventSourceInfo);
					throw e;
				} else {
					// In the default-layer mode a failed recipe lookup is only logged, and no
					// event is raised.
					LogHandler.log(LOGGER, LogLevel.DEBUG,
							"use default layer " + this.defaultLayer + " for Recipe " + recipe);
					return this.defaultLayer;
				}
			}
		}

		// Reached with a non-negative layer from one of the branches, or with -1 for a mode not
		// handled above.
		LogHandler.log(LOGGER, LogLevel.DEBUG, "layer detected = " + layer);
		return layer;
	}

	public void setDefaultLayer(final int newDefaultLayer) {
		this.defaultLayer = newDefaultLayer;
	}

	public void setLayerDetection(final LayerDetectionMode layerDetectionMode) {
		this.layerDetectionMode = layerDetectionMode;

	}

	/**
	 * Returns one Placement per designator stored under the container's part number. The result is
	 * an empty array for CONTAINERS_ONLY or when the table has no entry for that part number.
	 * Order follows the designator set's iterator.
	 */
	public Placement[] getPlacementsForMaterial(final Container container,
			final Map<String, Set<String>> materialTable, final SetupDetails setupDetails) {
		
		if (setupDetails == SetupDetails.CONTAINERS_ONLY) {
			LogHandler.log(
					LOGGER, LogLevel.DEBUG, "no placements for material because setupDetails = "
							+ setupDetails.getText());
			return new Placement[0];
		}
		
		LogHandler.log(LOGGER, LogLevel.INFO, "get placements for material " + container.getPartNo());
		// Used only to build the log line, which therefore ends with a trailing comma.
		final StringBuilder placements = new StringBuilder();
		final List<Placement> placementList = new ArrayList<Placement>();
		// The lookup key is the raw part number, so it must match the pattern-applied component
		// names used as keys by fillDesignatorMaterialTable.
		if (materialTable.get(container.getPartNo()) != null) {
			final Iterator<String> designators = materialTable.get(container.getPartNo()).iterator();
			while (designators.hasNext()) {
				final String designator = designators.next();
				final Placement placement = new Placement(designator, -1);
				placementList.add(placement);
				placements.append(designator).append(",");
			}
		} else {
			LogHandler.log(LOGGER, LogLevel.TRACE,
					"material table does not contain designators for component " + container.getPartNo());
		}

		LogHandler.log(LOGGER, LogLevel.INFO,
				"placements for material " + container.getPartNo() + ": " + placements.toString());
		final Placement[] placementArray = new Placement[placementList.size()];
		placementList.toArray(placementArray);
		return placementArray;
	}

	/**
	 * Adds entries to the caller's table without clearing it, so repeated calls for several board
	 * sides accumulate. Direct placements are processed first, then nested panels through the
	 * mutual recursion of addPanelMatrix and addPanelDesignators.
	 */
	public void fillDesignatorMaterialTable(final Map<String, Set<String>> materialTable, final BoardSide boardSide) {

		LogHandler.log(LOGGER, LogLevel.INFO, "build table with designators for components");
		if ((boardSide.placements != null) && (boardSide.placements.length > 0)) {
			for (final com.peldato.oib.siplacepro.data.Placement singlePlacement : boardSide.placements) {
				this.addSinglePlacement(materialTable, singlePlacement);
			}
		}
		if ((boardSide.childpanels != null) && (boardSide.childpanels.length > 0)) {
			this.addPanelMatrix(materialTable, boardSide.childpanels);

		}
		LogHandler.log(LOGGER, LogLevel.INFO,
				"table with designators for " + materialTable.size() + " components finished");
	}

	/**
	 * Each placement is first rejected if marked omit. It is then rejected if the component filter
	 * matches the raw or pattern-applied component name, and then if the designator filter matches
	 * the raw or pattern-applied designator. A placement that passes is stored under its
	 * pattern-applied component name with its pattern-applied designator.
	 */
	private void addSinglePlacement(final Map<String, Set<String>> materialTable,
			final com.peldato.oib.siplacepro.data.Placement singlePlacement) {
		if (singlePlacement.omit) { // if placement is marked to be omitted, it should not be taken into account
			LogHandler.log(LOGGER, LogLevel.INFO,
					"skip designator " + singlePlacement.refDesignator + " because it is set to omit");
			return;
		}
		final String patternComponentName = this.smtConfiguration.getComponentPattern()
				.applyPattern(singlePlacement.componentName);
		if (this.smtConfiguration.getComponentFilter().filterMatches(singlePlacement.componentName)
				|| this.smtConfiguration.getComponentFilter().filterMatches(patternComponentName)) {
			return;
		}
		final String patternDesignator = this.smtConfiguration.getDesignatorPattern()
				.applyPattern(singlePlacement.refDesignator);
		if (this.smtConfiguration.getDesignatorFilter().filterMatches(singlePlacement.refDesignator)
				|| this.smtConfiguration.getDesignatorFilter().filterMatches(patternDesignator)) {
			return;
		}

		// The value is a set, so a designator repeated on several panels is stored once per
		// component.
		if (materialTable.containsKey(patternComponentName)) {
			final Set<String> designatorSet = materialTable.get(patternComponentName);
			designatorSet.add(patternDesignator);
			LogHandler.log(LOGGER, LogLevel.TRACE,
					"add designator " + patternDesignator + " for component " + patternComponentName);
		} else {
			final Set<String> designatorSet = new HashSet<String>();
			designatorSet.add(patternDesignator);
			materialTable.put(patternComponentName, designatorSet);
			LogHandler.log(LOGGER, LogLevel.TRACE,
					"add designator " + patternDesignator + " for component " + patternComponentName);
		}

	}

	/**
	 * Returns true as soon as one placement passes the same omit and filter rules as the table
	 * builder and matches both compNo and designator. Direct placements are checked first, then
	 * each child panel matrix in order.
	 */
	public boolean findDesignatorMaterial(final BoardSide boardSide, final String compNo, final String designator) {

		LogHandler.log(LOGGER, LogLevel.INFO, "build table with designators for components");
		if (this.findInPlacements(boardSide.placements, compNo, designator)) {
			return true;
		}

		if ((boardSide.childpanels != null) && (boardSide.childpanels.length > 0)) {
			for (final PanelMatrix panelMatrix : boardSide.childpanels) {
				if (this.findInPanelMatrix(panelMatrix, compNo, designator)) {
					return true;
				}

			}

		}

		return false;

	}

	/**
	 * Search order: the matrix's own panel, then for each non-null child panel its nested matrices
	 * (recursively) before that panel's own placements. The first hit ends the search.
	 */
	private boolean findInPanelMatrix(final PanelMatrix panelMatrix, final String compNo, final String designator) {

		if ((panelMatrix.panel != null) && this.findInPlacements(panelMatrix.panel.placements, compNo, designator)) {
			return true;
		}
		if (panelMatrix.childPanels != null) {
			for (final Panel childpanPanel : panelMatrix.childPanels) {
				if (childpanPanel != null) {
					if (childpanPanel.childPanels != null) {
						for (final PanelMatrix childPM : childpanPanel.childPanels) {
							if (this.findInPanelMatrix(childPM, compNo, designator)) {
								return true;
							}
						}
					}
					if (this.findInPlacements(childpanPanel.placements, compNo, designator)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Null or empty arrays yield false. The comparison uses pattern-applied values, so compNo and
	 * designator must already be in pattern form. The component check runs first, so the
	 * designator pattern is only applied to placements of the wanted component.
	 */
	private boolean findInPlacements(final com.peldato.oib.siplacepro.data.Placement[] placements, final String compNo,
			final String designator) {
		if ((placements != null) && (placements.length != 0)) {

			for (final com.peldato.oib.siplacepro.data.Placement singlePlacement : placements) {
				if (singlePlacement.omit) { // if placement is marked to be omitted, it should not be taken into account
					LogHandler.log(LOGGER, LogLevel.INFO,
							"skip designator " + singlePlacement.refDesignator + " because it is set to omit");
					continue;
				}

				final String patternComponentName = this.smtConfiguration.getComponentPattern()
						.applyPattern(singlePlacement.componentName);
				if (this.smtConfiguration.getComponentFilter().filterMatches(singlePlacement.componentName)
						|| this.smtConfiguration.getComponentFilter().filterMatches(patternComponentName)) {
					continue;
				}

				// Example: with a component pattern that turns "ABC-01" into "ABC", only a compNo
				// of "ABC" matches that placement.
				if (!(patternComponentName.equals(compNo))) {
					continue;
				}

				final String patternDesignator = this.smtConfiguration.getDesignatorPattern()
						.applyPattern(singlePlacement.refDesignator);
				if (this.smtConfiguration.getDesignatorFilter().filterMatches(singlePlacement.refDesignator)
						|| this.smtConfiguration.getDesignatorFilter().filterMatches(patternDesignator)) {
					continue;
				}

				if (!(patternDesignator.equals(designator))) {
					continue;
				}

				return true;
			}
		}
		return false;
	}

	/**
	 * Only each matrix's panel is visited here. Deeper levels are reached through that panel's
	 * childPanels in addPanelDesignators.
	 */
	private void addPanelMatrix(final Map<String, Set<String>> materialTable, final PanelMatrix[] childpanels) {

		for (final PanelMatrix panelmatrix : childpanels) {
			if (panelmatrix.panel != null) {
				this.addPanelDesignators(materialTable, panelmatrix.panel);
			}
		}
	}

	/**
	 * A null placements array is skipped. An empty one simply loops zero times.
	 */
	private void addPanelDesignators(final Map<String, Set<String>> materialTable, final Panel panel) {
		if (panel.placements != null) {
			for (final com.peldato.oib.siplacepro.data.Placement singlePlacement : panel.placements) {
				this.addSinglePlacement(materialTable, singlePlacement);
			}

		}
		// Recurses back into addPanelMatrix for nested matrices, so the depth is limited only by
		// the data.
		if ((panel.childPanels != null) && (panel.childPanels.length > 0)) {
			this.addPanelMatrix(materialTable, panel.childPanels);

		}
	}

	/**
	 * Compares the conveyor's side case-insensitively. "top" or "TOP" picks topSide, either
	 * spelling of "Bottom" picks bottomSide, and any other value returns null, so callers must
	 * handle a null side.
	 */
	public BoardSide getBoardSideForConveyor(final LineControlConveyorStatus conveyorStatus,
			final BoardElement boardelement) {
		BoardSide boardSide = null;
		if (conveyorStatus.boardSide.equalsIgnoreCase("Top")) {
			LogHandler.log(LOGGER, LogLevel.INFO, "found placements for layer " + conveyorStatus.boardSide + " in board "
					+ boardelement.board.fullPath);
			boardSide = boardelement.board.topSide;
		} else if (conveyorStatus.boardSide.equalsIgnoreCase("Bottom")) {
			LogHandler.log(LOGGER, LogLevel.INFO, "found placements for layer " + conveyorStatus.boardSide + " in board "
					+ boardelement.board.fullPath);
			boardSide = boardelement.board.bottomSide;
		}
		return boardSide;
	}

	/**
	 * Uses the element's producedSide with the same Top/Bottom rule and the same null result for
	 * other values.
	 */
	public BoardSide getBoardSide(final BoardElement boardelement) {
		BoardSide boardSide = null;
		if (boardelement.producedSide.equalsIgnoreCase("Top")) {
			boardSide = boardelement.board.topSide;
		} else if (boardelement.producedSide.equalsIgnoreCase("Bottom")) {
			boardSide = boardelement.board.bottomSide;

		}
		return boardSide;
	}

	/**
	 * Resolves the station by the machine's name. On a miss the message goes to the data unit's
	 * resultText, when one is given, and is also thrown.
	 */
	public Station getStation(final Machine machine, final OibDataUnit oibDataUnit) throws OibParserException {
		final Station station = this.toolbox.getStation(machine.getName());
		if (station == null) {
			final String message = MessageFormat.format(NO_CLIENT_MACHINE, machine.getName());
			if (oibDataUnit != null) {
				oibDataUnit.resultText.append(message);
			}
			throw new OibParserException(message);
		}

		LogHandler.log(OibParser.LOGGER, LogLevel.DEBUG, MessageFormat.format("station found: {0}", station));
		return station;
	}

	/**
	 * The module argument is always an empty string, so the lookup is by line, machine and
	 * conveyor only, and the error text shows an empty module.
	 */
	public TrMachine getTrMachine(final String lineName, final String machineName, final String conveyor,
			final OibDataUnit oibDataUnit) throws OibParserException {
		final TrMachine trMachine = this.smtConfiguration.getLineConfiguration().getSmtMachineListTR()
				.getStation(lineName, machineName, conveyor, "");

		if (null == trMachine) {
			final String message = MessageFormat.format(
					"no TR machine found for line:{0} machine:{1} lane:{2} module:{3}\n", lineName, machineName,
					conveyor, "");
			if (null != oibDataUnit) {
				oibDataUnit.resultText.append(message);
			}
			throw new OibParserException(message);
		}

		return trMachine;
	}

	/**
	 * Mirrors getTrMachine but searches the PM machine list, with the same empty module and error
	 * handling.
	 */
	public PmMachine getPmMachine(final String lineName, final String machineName, final String conveyor,
			final OibDataUnit oibDataUnit) throws OibParserException {
		final PmMachine pmMachine = this.smtConfiguration.getLineConfiguration().getSmtMachineListPM()
				.getStation(lineName, machineName, conveyor, "");

		if (null == pmMachine) {
			final String message = MessageFormat.format(
					"no PM machine found for line:{0} machine:{1} lane:{2} module:{3}\n", lineName, machineName,
					conveyor, "");
			if (null != oibDataUnit) {
				oibDataUnit.resultText.append(message);
			}
			throw new OibParserException(message);
		}

		return pmMachine;
	}

	/**
	 * Builds the station-independent part of a setup. Station number, activation and header flags
	 * are left for configureSetupStruct or the overload below.
	 */
	public Setup getSetupStruct(final String line, final String setupName, final String boardSide,
			final String recipe, final EventSourceInfo esi) throws OibParserException {

		final Setup setup = new Setup();

		// Every setup starts with BOM version "-1", ignores container problems and has cycle time
		// 0.
		setup.setBomVersion("-1");

		// The configured consumption interval is read in milliseconds and converted by DateConvert
		// before storing.
		setup.setConsumptionInterval(
				DateConvert.convertLongDateToInt(this.smtConfiguration.getConsumptionDataInterval().getMillies()));

		setup.setLineName(line);

		setup.setTransactionTypPlaced(this.smtConfiguration.getTransactionTypePlaced());

		setup.setTransactionTypWasted(this.smtConfiguration.getTransactionTypeWasted());

		// getLayer may raise MAPPING_ERROR and throw here, in which case the partly filled setup
		// is discarded.
		setup.setProcessLayer(this.getLayer(boardSide, recipe, esi));

		// Product number and placement recipe both come from the same recipe string, through two
		// separately configured patterns.
		setup.setProductNo(this.smtConfiguration.getProductPattern().applyPattern(recipe));

		setup.setPlacementRecipe(this.smtConfiguration.getPlacementRecipePattern().applyPattern(recipe));

		setup.setSetupName(setupName);

		setup.setIgnoreContainerProblems(true);

		setup.setCycleTime(0.0d);

		// Empty headers are attached so that configureSetupStruct can fetch and fill them without
		// null checks.
		final SerialHeader serialHeader = new SerialHeader();
		setup.setSerialHeader(serialHeader);

		final WorkorderHeader workorderHeader = new WorkorderHeader();
		setup.setWorkorderHeader(workorderHeader);

		return setup;
	}

	/**
	 * Expects a setup from getSetupStruct, because it reads the serial and workorder headers
	 * without checking for null. The TR machine is passed straight to getStation, so its name must
	 * resolve to a station or an OibParserException is thrown.
	 */
	public Setup configureSetupStruct(final Setup setup, final TrMachine trMachine, final OibDataUnit oibDataUnit,
			final boolean workorderbased) throws OibParserException {

		final Station station = this.getStation(trMachine, oibDataUnit);
		setup.setStationNo(station.getStationNumber());

		setup.setActivateSetup(trMachine.getSmtLineSettings().isActivateSetup());

		final SerialHeader serialHeader = setup.getSerialHeader();

		// Workorder-based processing clears the serial numbers and turns off assigning, booking
		// and the serial-level BOM check.
		if (workorderbased) {
			LogHandler.log(LOGGER, LogLevel.TRACE, "workorder based processing of traceabilityData");
			serialHeader.setSerialNumbers(new SerialNo[] {});
			serialHeader.setAssignSerialnumbers(false);
			serialHeader.setBookSerialNumbers(false);
			serialHeader.setBomCheck(false);
		} else {
			// Otherwise every serial-level flag and failure type is copied from the machine's SMT
			// settings, with the BOM check state converted by the toolbox.
			serialHeader.setAssignSerialnumbers(trMachine.getSmtSettings().isAssignSerialnumbers());
			serialHeader.setBookSerialNumbers(trMachine.getSmtSettings().isBookSerialNumbers());
			serialHeader.setBomCheck(trMachine.getSmtSettings().isBomCheck());
			serialHeader.setBomCheckState(this.toolbox.getStatus(trMachine.getSmtSettings().getBomCheckState()));
			serialHeader.setBomCheckFailure(trMachine.getSmtSettings().getBomCheckFailureType());
			serialHeader.setProcessFailure(trMachine.getSmtSettings().getProcessFailureType());

			serialHeader.setBomCheckFailureSlip(trMachine.getSmtSettings().isBomCheckFailureSlip());
			// Stamps the process failure type onto each serial number already present in the
			// header.
			for (final SerialNo serialNo : serialHeader.getSerialNumbers()) {
				serialNo.setFailureType(trMachine.getSmtSettings().getProcessFailureType());
			}
		}
		final WorkorderHeader workorderHeader = setup.getWorkorderHeader();

		workorderHeader.setActivateWorkorder(trMachine.getSmtLineSettings().isActivateWorkorder());
		workorderHeader.setCreateWorkorder(trMachine.getSmtLineSettings().isCreateWorkorder());
		// The workorder BOM check needs both the machine setting and workorder mode. For example,
		// bomCheck true and workorderbased false gives false here, and the check stays on the
		// serial header instead.
		workorderHeader.setBomCheck(trMachine.getSmtSettings().isBomCheck() && workorderbased);
		return setup;
	}

	/**
	 * For each station key the whole list of setups is folded into one upload unit appended to
	 * oibDataUnit.uploadUnitList. A null or empty map adds nothing.
	 */
	public void getUploadUnitsForStationRelatedMap(final OibDataUnit oibDataUnit,
			final Map<String, List<Setup>> stationRelatedSetupMap, final TraceabilityMode traceabilityMode) {

		LogHandler.log(LOGGER, LogLevel.DEBUG, "start consolidate UploadUnits");

		if ((null == stationRelatedSetupMap) || stationRelatedSetupMap.isEmpty()) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "stationRelatedSetupMap is empty, no upload units to consolidate");
			return;
		}

		final Set<String> stationKeys = stationRelatedSetupMap.keySet();

		for (final String stationKey : stationKeys) {

			LogHandler.log(LOGGER, LogLevel.DEBUG, "start consolidate UploadUnits for stationKey " + stationKey);

			final List<Setup> setupList = stationRelatedSetupMap.get(stationKey);

			this.getUploadUnitsForSetupList(oibDataUnit, stationKey, setupList, traceabilityMode);
		}
	}

	/**
	 * The first setup in the list becomes the master and is changed in place. The other setups
	 * only contribute events and containers.
	 */
	private void getUploadUnitsForSetupList(final OibDataUnit oibDataUnit, final String stationKey,
			final List<Setup> setupList, final TraceabilityMode traceabilityMode) {

		// A null or empty list only logs and adds no upload unit for this station.
		if ((null == setupList) || (setupList.isEmpty())) {
			LogHandler.log(LOGGER, LogLevel.INFO, "no setup to consolidate for stationKey " + stationKey);
			return;
		}

		// get first setup for consolidation -> set events and add container from other setups to this setup
		final Setup setup = setupList.get(0);

		// Events are keyed by position string, so every position ends up with at most one event.
		final Map<String, Event> eventMap = new HashMap<String, Event>();

		for (final Setup singleSetup : setupList) {

			// Setups without events are skipped for merging, but their containers are still copied
			// below.
			if ((null == singleSetup.getEvents()) || (singleSetup.getEvents().length == 0)) {
				LogHandler.log(LOGGER, LogLevel.WARN, "setup struct for single station does not contain events");
				continue;
			}

			for (final Event event : singleSetup.getEvents()) {
				this.mergeEvents(eventMap, event);
			}
		}

		// Event order comes from HashMap iteration and is therefore unspecified.
		setup.setEvents(eventMap.values());

		// get first container table for consolidation -> add all container from other setups to this
		final ContainerTable masterContainerTable = setup.getContainerTable();

		if (setupList.size() > 1) {

			// Starts at index 1 because index 0 is the master whose table receives the containers.
			for (int i = 1; i < setupList.size(); i++) {

				final ContainerTable newContainerTable = setupList.get(i).getContainerTable();
				final Enumeration<Container> newContEnum = newContainerTable.elements();

				while (newContEnum.hasMoreElements()) {
					masterContainerTable.addContainer(newContEnum.nextElement());
				}
			}
		}

		setup.setContainerTable(masterContainerTable);

		// Only EVENT_BASED yields a setup event unit. Every other traceability mode yields a
		// serial-number setup unit, and both are marked OK.
		if (traceabilityMode == TraceabilityMode.EVENT_BASED) {
			final UploadSmtSetupEventUnit uploadUnit = new UploadSmtSetupEventUnit();
			uploadUnit.setSetup(setup);
			uploadUnit.setParseCode(IParser.Code.OK);
			oibDataUnit.uploadUnitList.add(uploadUnit);
		} else {
			final UploadSmtSerialNumberSetupUnit uploadUnit = new UploadSmtSerialNumberSetupUnit();
			uploadUnit.setSetup(setup);
			uploadUnit.setParseCode(IParser.Code.OK);
			oibDataUnit.uploadUnitList.add(uploadUnit);
		}

	}

	/**
	 * The first event seen at a position is kept. A later PlacementEvent at that position adds its
	 * placements to the kept event, a later PositionRemoveEvent is dropped, and events of any
	 * other type never enter the map. If the kept event is a remove event, later placements at
	 * that position are lost, because mergePlacements acts only on placement events.
	 */
	private void mergeEvents(final Map<String, Event> eventMap, final Event event) {

		if (event instanceof PlacementEvent) {
			final PlacementEvent pe = (PlacementEvent) event;

			if (!eventMap.containsKey(pe.getPosition())) {
				eventMap.put(((PlacementEvent) event).getPosition(), event);
			} else {
				this.mergePlacements(eventMap.get(pe.getPosition()), pe.getPlacements());
			}
		} else if (event instanceof PositionRemoveEvent) {
			final PositionRemoveEvent pRemove = (PositionRemoveEvent) event;
			if (!eventMap.containsKey(pRemove.getPosition())) {
				eventMap.put(((PositionRemoveEvent) event).getPosition(), event);
			}
		}
	}

	/**
	 * Merges by key compName#panelPosition, and new placements replace existing ones with the same
	 * key. For example, existing C1#1 and C1#2 plus new C1#2 and C2#1 give three placements, with
	 * the new C1#2 object kept. The resulting order follows HashMap iteration.
	 */
	private void mergePlacements(final Event event, final Placement[] placementArray) {

		if (event instanceof PlacementEvent) {
			// build placement map
			final Map<String, Placement> placementMap = new HashMap<String, Placement>();

			// add placements from element
			if (((PlacementEvent) event).getPlacements() != null) {
				for (final Placement placement : ((PlacementEvent) event).getPlacements()) {
					placementMap.put(placement.getCompName() + "#" + placement.getPanelPosition(), placement);
				}
			}
			// add new placements
			if (placementArray != null) {
				for (final Placement placement : placementArray) {
					placementMap.put(placement.getCompName() + "#" + placement.getPanelPosition(), placement);
				}
			}

			final Placement[] placements = new Placement[placementMap.size()];
			placementMap.values().toArray(placements);

			// set merged placements to existing element
			((PlacementEvent) event).setPlacements(placements);
		}
	}

	/**
	 * Groups setups by station number, so the station must already be set by configureSetupStruct
	 * or the station-aware getSetupStruct. A null setup is ignored.
	 */
	public void addSetupToMap(final Setup setup, final Map<String, List<Setup>> stationRelatedSetupMap) {
		if (setup == null) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "skip add because setup struct is null");
			return;
		}

		final String stationKey = setup.getStationNo();

		List<Setup> setupList;

		if (stationRelatedSetupMap.containsKey(stationKey)) {
			setupList = stationRelatedSetupMap.get(stationKey);
		} else {
			setupList = new ArrayList<Setup>();
			stationRelatedSetupMap.put(setup.getStationNo(), setupList);
		}

		setupList.add(setup);
	}

	/**
	 * Takes the first placement event that has placements, resolves its container's part number,
	 * and searches the board elements for that part with the first placement's component name as
	 * designator. Each element's board is checked bottom side first. The found side, or "Unknown"
	 * when nothing matched, is mapped to a layer by the toolbox. The container reference must
	 * exist in the container table, and events with a null placements array would fail on the
	 * length check.
	 */
	public int checkLayerWithPlacements(final Setup setup, final PlacementInfo plInfo) {
		String boardSide = "Unknown";
		for (final Event event : setup.getEvents()) {
			if (event instanceof PlacementEvent) {
				final PlacementEvent plEvent = (PlacementEvent) event;
				if (plEvent.getPlacements().length > 0) {
					final String partNo = setup.getContainerTable().getByReference(plEvent.getContainerReference())
							.getPartNo();
					final String compName = plEvent.getPlacements()[0].getCompName();
					for (final BoardElement boardElement : plInfo.boardElements) {
						// Each board element is checked in turn until one reports a side, which
						// then remains in boardSide.
						boardSide = this.getBoardSide(boardElement.board, partNo, compName);
						// Identity comparison works here because getBoardSide only ever returns
						// the string literals "Bottom", "Top" or "Unknown", and Java interns
						// identical literals to one object.
						if (boardSide != "Unknown") {
							break;
						}

					}
					if (boardSide != "Unknown") { // if found break
						break;
					}
				}
			}
		}

		return this.toolbox.getLayer(boardSide);
	}

	/**
	 * The bottom side is searched before the top side, so a part and designator present on both
	 * sides reports "Bottom".
	 */
	private String getBoardSide(final Board board, final String partNo, final String compName) {
		if ((board.bottomSide != null) && this.findDesignatorMaterial(board.bottomSide, partNo, compName)) {
			return "Bottom";
		}
		if ((board.topSide != null) && this.findDesignatorMaterial(board.topSide, partNo, compName)) {
			return "Top";
		}
		return "Unknown";

	}

	/**
	 * Adds the station number and the setup-activation flag to the base setup. Unlike
	 * configureSetupStruct, it leaves the serial and workorder headers unconfigured.
	 */
	public Setup getSetupStruct(final TrMachine trMachine, final String lineName, final String setupName,
			final String boardSide, final String recipeName, final OibDataUnit oibDataUnit, final EventSourceInfo esi)
			throws OibParserException {

		final Setup setup = this.getSetupStruct(lineName, setupName, boardSide, recipeName, esi);

		// read station
		final Station station = this.getStation(trMachine, oibDataUnit);
		setup.setStationNo(station.getStationNumber());

		setup.setActivateSetup(trMachine.getSmtLineSettings().isActivateSetup());
		return setup;
	}

	public void setSmtConfiguration(final SmtConfiguration smtConfiguration) {
		this.smtConfiguration = smtConfiguration;
	}

	/**
	 * Keys each consumption by packagingUID, so for duplicate UIDs the later consumption wins. A
	 * null array returns an empty map.
	 */
	public Map<String, Consumption> getConsumptionMap(final Consumption[] consumptions) {
		final Map<String, Consumption> consumptionMap = new HashMap<>();
		if (consumptions == null) {
			return consumptionMap;
		}
		for (final Consumption consumption : consumptions) {
			consumptionMap.put(consumption.packagingUID, consumption);
		}
		return consumptionMap;
	}

	/**
	 * Collects the packagingRefID values of all non-omitted panels. Panels without packagings are
	 * only logged, and are checked before the omit flag. A null array gives an empty set.
	 */
	public Set<String> getReferencedPackagingUnitRefIds(
			final com.peldato.oib.traceability.data.Panel[] panels) {
		final Set<String> result = new HashSet<>();

		if (panels == null) {
			return result;
		}

		for (final com.peldato.oib.traceability.data.Panel panel : panels) {
			if ((panel.packagings == null) || (panel.packagings.length == 0)) {
				LogHandler.log(LogLevel.DEBUG, "panel {0} packagings are null or empty", panel.panelName);
			} else {
				if (panel.omit) {
					LogHandler.log(LogLevel.DEBUG, "panel {0} is set to omit, do not track packagingRefIds",
							panel.panelName);
				} else {
					for (final PanelPackaging packaging : panel.packagings) {
						result.add(packaging.packagingRefID);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Returns packaging units which are either referenced by panels or used in consumptions.
	 */
	public List<PackagingUnit> getUsedPackagingUnits(final PackagingUnit[] packagingUnits,
			final Map<String, Consumption> consumptionMap, final Set<String> referencedPackagingUnitIds) {
		// References are matched against packagingUnit.id, while consumptions are matched against
		// packagingId. Both are merged by packagingId, so a unit found both ways appears once.
		// Example: unit P1 with id a and unit P2 with id b, references {a} and consumption keys
		// {P2} give [P1, P2] after sorting.
		final List<PackagingUnit> result = new ArrayList<>();
		final Map<String, PackagingUnit> tempMap = new HashMap<>();

		if ((packagingUnits == null) || (packagingUnits.length == 0)) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					"packaging units are null or empty, cannot return packaging units for consumptions");
			return result;
		}
		// These null cases return an empty list without the first-unit fallback used further down.
		if ((consumptionMap == null) || (referencedPackagingUnitIds == null)) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					"consumption map or referencedUnits is null, cannot get packaging units");
			return result;
		}

		// get referenced packaging units from reference
		final List<PackagingUnit> tempList = this.getUsedPackagingUnitsFromReferences(packagingUnits,
				referencedPackagingUnitIds);

		for (final PackagingUnit packagingUnit : tempList) {
			tempMap.put(packagingUnit.packagingId, packagingUnit);
		}

		// get packaging units for consumptions
		final List<PackagingUnit> tempList2 = this.getUsedPackagingUnitsFromConsumptionMap(packagingUnits,
				consumptionMap);

		for (final PackagingUnit packagingUnit : tempList2) {
			tempMap.put(packagingUnit.packagingId, packagingUnit);
		}
		
		result.addAll(tempMap.values());
		// Sorting by packagingId gives a stable output order regardless of map iteration.
		result.sort(new Comparator<PackagingUnit>() {

			@Override
			public int compare(final PackagingUnit o1, final PackagingUnit o2) {
				return o1.packagingId.compareTo(o2.packagingId);
			}
			
		});

		// When nothing is referenced or consumed, the first input unit is returned alone, so a
		// non-empty input with non-null lookups never yields an empty list.
		if (result.isEmpty()) {
			String sPackagingUnits = "";
			// The joined id list is built only for the warning and ends with a trailing ", ".
			for (final PackagingUnit packUnit  : packagingUnits) {
				sPackagingUnits += packUnit.packagingId + ", ";
			}
			LogHandler.log(LogLevel.WARN, "no consumption and no references found for any of the packaging units {0}, keep first packagingUnit", sPackagingUnits);
			result.add(packagingUnits[0]);
		}
		
		return result;
	}

	/**
	 * Keeps the input order and matches each unit's packagingId against the consumption map keys.
	 */
	private List<PackagingUnit> getUsedPackagingUnitsFromConsumptionMap(final PackagingUnit[] packagingUnits,
			final Map<String, Consumption> consumptionMap) {
		final List<PackagingUnit> result = new ArrayList<>();
		for (final PackagingUnit packagingUnit : packagingUnits) {
			if (consumptionMap.containsKey(packagingUnit.packagingId)) {
				result.add(packagingUnit);
			}
		}
		return result;
	}

	/**
	 * Keeps the input order and matches each unit's id, not its packagingId, against the
	 * referenced ids.
	 */
	private List<PackagingUnit> getUsedPackagingUnitsFromReferences(final PackagingUnit[] packagingUnits,
			final Set<String> referencedPackagingUnitIds) {
		final List<PackagingUnit> result = new ArrayList<>();
		for (final PackagingUnit packagingUnit : packagingUnits) {
			if (referencedPackagingUnitIds.contains(packagingUnit.id)) {
				result.add(packagingUnit);
			}
		}
		return result;
	}

	/**
	 * Maps each component type id to its pattern-applied name, and later duplicates overwrite
	 * earlier ones. A null or empty array gives an empty table.
	 */
	public Map<String, String> getContainerIdPartTable(final ComponentType[] componentTypes,
			final SearchReplacePattern componentPattern) {
		final Map<String, String> containerIdPartTable = new HashMap<>();
		if ((componentTypes == null) || (componentTypes.length == 0)) {
			return containerIdPartTable;
		}

		for (final ComponentType componentType : componentTypes) {
			containerIdPartTable.put(componentType.id, componentPattern.applyPattern(componentType.name));
		}
		return containerIdPartTable;
	}
	
	/**
	 * A container is kept only when some PlacementEvent in the list names its reference. Other
	 * event types do not count, so an empty list or one without placement events removes every
	 * container.
	 */
	public void removeUnusedContainers(final ContainerTable smtContainerTable, final List<Event> placementEventList) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "check smt container table for unused containers");
		final Set<String> usedSmtContainerRefTable = new HashSet<String>();
		for (final Event placement : placementEventList) {
			if (placement instanceof PlacementEvent) {
				usedSmtContainerRefTable.add(((PlacementEvent) placement).getContainerReference());
			}
		}
		
		final Enumeration<Container> containerEnum = smtContainerTable.elements();
		Container cont;
		
		while (containerEnum.hasMoreElements()) {
			cont = containerEnum.nextElement();
			if (!usedSmtContainerRefTable.contains(cont.getReference())) {
				smtContainerTable.removeContainer(cont.getReference());
				LogHandler.log(LOGGER, LogLevel.DEBUG, "remove unused container {0} from smt container table", cont.getContainerNo());
			}
		}
	}

}
