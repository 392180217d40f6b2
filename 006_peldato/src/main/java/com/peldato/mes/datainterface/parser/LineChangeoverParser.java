/*
 * Turns a line changeover event into upload units on the given OibDataUnit. parse first registers
 * each conveyor's board in boardMap, and getSetupForConveyorInfo later looks the board up there,
 * so that registration must come first. On startup or in event-based mode, each machine setup and
 * lane yields a Setup of containers and placement events, collected per station and handed to
 * oibParserTools. In trace-data-based mode, each machine setup and lane may also yield a
 * pre-BOM-check unit listing the board side's placements as BOM items. Patterns and filters from
 * commonSmtConfig decide which components, designators and containers take part.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.mes.client.Protocol;
import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.data.OibDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.UploadSmtPreBomCheckUnit;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.SmtLineConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TraceabilityMode;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.oib.linecontrol.service.ConveyorLanes;
import com.peldato.oib.setupcenter.data.ComponentLocationState;
import com.peldato.oib.setupcenter.data.ConveyorInfo;
import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.MachineSetup;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitTool;
import com.peldato.oib.setupcenter.data.Table;
import com.peldato.oib.siplacepro.data.BoardElement;
import com.peldato.oib.siplacepro.data.BoardSide;
import com.peldato.oib.siplacepro.data.Panel;
import com.peldato.oib.siplacepro.data.PanelMatrix;
import com.peldato.oib.siplacepro.data.Placement;
import com.peldato.oib.siplacepro.data.PlacementInfo;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LineChangeoverParser {

	private static final String LOGGER = LineChangeoverParser.class.getSimpleName();

	/**
	 * Supplies the recipe, product, component and designator patterns and the container, component
	 * and designator filters; its own traceability mode, not the one passed to parse, decides
	 * whether a pre-BOM unit gets a product number.
	 */
	private SmtConfiguration commonSmtConfig;
	
	private OibParserTools oibParserTools;

	/**
	 * Neither argument is checked here; getPreBomCheck throws IllegalArgumentException if either
	 * is null.
	 */
	public LineChangeoverParser(SmtConfiguration commonSmtConfig, OibParserTools oibParserTools) {
		this.commonSmtConfig = commonSmtConfig;
		this.oibParserTools = oibParserTools;
	}

	/**
	 * parses an OibLineChangeOverEvent data -> process it -> create OibDataUnit 
	 * @param lineChangeoverEvent Data Package from online interface
	 * @param lineConfig configuration for all lines & machines (oib)
	 * @param oibDataUnit
	 * @param boardMap
	 */
	public IParser.Code parse(LineChangeoverEventArgs lineChangeoverEvent,
			SmtLineConfiguration lineConfig, OibDataUnit oibDataUnit, Map<String, PlacementInfo> boardMap, boolean startup,TraceabilityMode traceabilityMode, boolean reducedSetup  ) {
		
		EventSourceInfo esi;
		// This source info is only used by the pre-BOM check, where it is passed on to the layer
		// lookup.
		esi = new EventSourceInfo(lineChangeoverEvent);
		esi.setProtocol(new Protocol());

		// Both lanes are registered under their board's fullPath; if both carry the same board,
		// the right lane's entry replaces the left one.
		analyzeBoardElements(lineChangeoverEvent.conveyorInfoLeft, boardMap);
		analyzeBoardElements(lineChangeoverEvent.conveyorInfoRight, boardMap);

		// create a map to store all setups that are related to a station
		Map<String, List<Setup>> stationRelatedSetupMap = new HashMap<String, List<Setup>>();

		try {
			// startup forces setups to be built even in trace-data-based mode, so on startup with
			// TRACEDATA_BASED both blocks run.
			if (startup || traceabilityMode == TraceabilityMode.EVENT_BASED) {
				for (MachineSetup machineSetup : lineChangeoverEvent.machineSetups) {
					
					// left lane
					getSetupForConveyorInfo(lineChangeoverEvent.conveyorInfoLeft, ConveyorLanes.LEFT, lineChangeoverEvent.setup, machineSetup, lineConfig, boardMap, oibDataUnit, stationRelatedSetupMap, traceabilityMode, reducedSetup);
					// right lane
					getSetupForConveyorInfo(lineChangeoverEvent.conveyorInfoRight, ConveyorLanes.RIGHT, lineChangeoverEvent.setup, machineSetup, lineConfig, boardMap, oibDataUnit, stationRelatedSetupMap, traceabilityMode, reducedSetup);
					
				}
				
				// The collected station map is converted with TRACEDATA_BASED whatever
				// traceabilityMode was passed in.
				oibParserTools.getUploadUnitsForStationRelatedMap(oibDataUnit, stationRelatedSetupMap, TraceabilityMode.TRACEDATA_BASED);
			}
			
			// we need the reduced setup
			if(traceabilityMode==TraceabilityMode.TRACEDATA_BASED){
				// Each machine setup can add up to two pre-BOM units, one per lane that has a
				// conveyor and a board side with placements.
				for (MachineSetup machineSetup : lineChangeoverEvent.machineSetups) {
					
					// left lane
					getPreBomCheck(machineSetup, lineChangeoverEvent.conveyorInfoLeft, ConveyorLanes.LEFT, esi, oibDataUnit);
					// right lane
					getPreBomCheck(machineSetup, lineChangeoverEvent.conveyorInfoRight, ConveyorLanes.RIGHT, esi, oibDataUnit);
				}
			}

			
			// The size counts every unit in the list, including any that were there before this
			// call, so IGNORE means nothing was produced at all.
			if (oibDataUnit.uploadUnitList.size() == 0) {
				return IParser.Code.IGNORE;
			}
		} catch (Throwable e) {
			// Any Throwable, including a NullPointerException from missing event data, is logged
			// at INFO and parse still returns OK with whatever units were added before the
			// failure.
			LogHandler.log(LOGGER, LogLevel.INFO, "unable to parse LineChangeOverEvent", e);
		}

		return IParser.Code.OK;
	}
	
	/**
	 * Builds one pre-BOM-check unit for a machine and lane when the machine's settings enable it
	 * and the conveyor's board side can be resolved. Missing lane, data unit, conveyor, machine
	 * setup, locator or source info only log and return, while missing tools or configuration
	 * throw.
	 */
	protected void getPreBomCheck(MachineSetup machineSetup, ConveyorInfo conveyorInfo,  ConveyorLanes conveyorLane, EventSourceInfo esi, OibDataUnit oibDataUnit) throws OibParserException {
		
			// These two are checked first because every later step relies on them.
			if( oibParserTools == null || commonSmtConfig == null ){
				throw new IllegalArgumentException("parserTools or/and commonSmtConfig not available");
			}
			
			// no conveyor -> return
			if( conveyorLane == null ){
				LogHandler.log(LOGGER, LogLevel.ERROR, "no conveyor lane in getPreBomCheck()");
				return;
			}
					
			if( oibDataUnit == null ){
				LogHandler.log(LOGGER, LogLevel.ERROR, "no dataUnit in getPreBomCheck(), can't process current machine setup properly");
				return;
			}
			
			// conveyor is null
			if (conveyorInfo == null) {
				LogHandler.log(LOGGER, LogLevel.ERROR, MessageFormat.format("conveyor {0} is null in getSetupForConveyorInfo()", conveyorLane.value()));
				return;
			}

			// conveyor exists
			LogHandler.log(LOGGER, LogLevel.INFO, MessageFormat.format("use conveyor {0} in getSetupForConveyorInfo()", conveyorLane.value()));
			

			// no machine is attached to line
			if( machineSetup == null  ){
				LogHandler.log(LOGGER, LogLevel.ERROR, "reduced setup is empty, can't process current machine setup properly");
				return;
			}
			
			// no machine locator in reduced setup
			if(machineSetup.machineLocator == null){
				LogHandler.log(LOGGER, LogLevel.ERROR, "no machineLocator info in reduced setup, can't process current machine setup properly");
				return;
			}
			
			String lineName = machineSetup.machineLocator.lineName;
			String machineName = machineSetup.machineLocator.machineName;
			String currentLane = conveyorLane.value();
			
			// The traceability machine decides whether the check runs and supplies the main
			// station, and the placement machine supplies the second station number.
			TrMachine trMachine = oibParserTools.getTrMachine(lineName, machineName, currentLane, oibDataUnit);
			PmMachine pmMachine = oibParserTools.getPmMachine(lineName, machineName, currentLane, oibDataUnit);
			
			// check whether the smt machine should send placementsetups to mes:
			if( !trMachine.getSmtSettings().isPreBomCheck() ){
				return;
			}
			
			if( esi == null ){
				LogHandler.log(LOGGER, LogLevel.ERROR, "no eventSourceInfo set , can't process current machine setup properly");
				return;
			}
			
			Station station = oibParserTools.getStation(trMachine, oibDataUnit);
			Station pmStation = oibParserTools.getStation(pmMachine, oibDataUnit);

			UploadSmtPreBomCheckUnit uploadUnit = new UploadSmtPreBomCheckUnit();

			uploadUnit.setWorkorder("");
			uploadUnit.setStationNr(station.getStationNumber());
			uploadUnit.setStationNrPm(pmStation.getStationNumber());
			// The BOM is valid from the moment the unit is built.
			uploadUnit.setBomValidFrom(System.currentTimeMillis() );
			// The layer is derived from the conveyor's board side together with its recipe name.
			int  layer = oibParserTools.getLayer(conveyorInfo.boardSide, conveyorInfo.recipeName, esi );

			uploadUnit.setProcessLayer(layer);
			// Program name and product number are both derived from the recipe name through their
			// configured patterns.
			String placementString = commonSmtConfig.getPlacementRecipePattern().applyPattern(conveyorInfo.recipeName);

			uploadUnit.setProgramName(placementString);
			if( commonSmtConfig.getTraceabilityMode() != TraceabilityMode.EVENT_BASED ){
				uploadUnit.setProductNo(commonSmtConfig.getProductPattern().applyPattern(conveyorInfo.recipeName));
			}
			else{
				uploadUnit.setProductNo("");
			}
			uploadUnit.setVerifyCompNameBased(3);

			// get board side
			BoardSide boardside = null;
			// Only "Top" or "Bottom", in any case, select a side; any other value leaves boardside
			// null so no unit is added, and a null boardSide throws, which parse catches.
			if ( conveyorInfo.boardSide.equalsIgnoreCase("Top")) {
				boardside = conveyorInfo.board.topSide;
			} else if ( conveyorInfo.boardSide.equalsIgnoreCase("Bottom")) {
				boardside = conveyorInfo.board.bottomSide;
			}

			if (boardside != null) {
				// Keyed by reference designator, so a designator found several times keeps only
				// the last placement stored; board-level placements go in first and child panels
				// can overwrite them.
				Map<String, Placement> placementMap = new Hashtable<String, Placement>();
				if (boardside.placements != null) {
					addAllPlacements(boardside.placements, placementMap);
				}
				addPlacementsForPanelMatrixArray(boardside.childpanels, placementMap);
				LogHandler.log(LOGGER, LogLevel.DEBUG, placementMap.size() + " distinct designators found for board " + conveyorInfo.board.fullPath + " " + conveyorInfo.boardSide);

				// Filtered designators and components are dropped here, so a unit can be added
				// with no BOM items at all.
				placementMapToUploadUnit(uploadUnit, placementMap);
				uploadUnit.setParseCode(IParser.Code.OK);
				oibDataUnit.uploadUnitList.add(uploadUnit);
			}
	}
	
	/**
	 * Each remaining placement becomes one BOM item: the component name goes through the component
	 * pattern to give the part number, and the designator through the designator pattern to give
	 * the component name. A placement is skipped when the matching filter hits either the raw or
	 * the mapped value. Apart from partNo, compName and processLayer, every field is set to -1 or
	 * "-1".
	 */
	private void placementMapToUploadUnit(UploadSmtPreBomCheckUnit uploadUnit, Map<String, Placement> placementMap) {
		StringBuffer stb = new StringBuffer(); 
		for (Placement placement : placementMap.values()) {
			String partNoComponent = commonSmtConfig.getComponentPattern().applyPattern(placement.componentName);
			if( commonSmtConfig.getComponentFilter().filterMatches(partNoComponent) || commonSmtConfig.getComponentFilter().filterMatches(placement.componentName)  ) {
				continue;
			}
			String compName = commonSmtConfig.getDesignatorPattern().applyPattern(placement.refDesignator);
			if( commonSmtConfig.getDesignatorFilter().filterMatches(compName) || commonSmtConfig.getDesignatorFilter().filterMatches(placement.refDesignator) ) {
				continue;
			}
			// The comma list is built only for the trace log at the end.
			stb.append(compName).append(",");
						
			MdataBomItem bomItem = new MdataBomItem();

			bomItem.partNo 			= partNoComponent;
			bomItem.compName 		= compName;
			bomItem.bomInfoTxt 		= "-1";
			bomItem.bomVersionERP 	= "-1";
			bomItem.erpPosNo 		= "-1";
			bomItem.partDesc 		= "-1";
			bomItem.processGrp 		= "-1";
			bomItem.returnComment 	= "-1";
			bomItem.alternative 	= -1;
			bomItem.artGrpNo 		= -1;
			bomItem.isProduct		= -1;
			bomItem.posTyp 			= -1;
			
			// The layer computed for the unit is copied into every item.
			bomItem.processLayer 	= uploadUnit.getProcessLayer();
			bomItem.processType 	= -1;
			bomItem.quantity 		= -1.0;
			bomItem.traceFlag 		= -1;
			bomItem.workstepNo 		= -1;
			bomItem.secPartNo 		= "-1";
			bomItem.unit 			= -1; 
			uploadUnit.addBomItem(bomItem);
		}
		LogHandler.log(LOGGER, LogLevel.TRACE, "designators: "+stb.toString() );
	}

	/**
	 * A null array adds nothing.
	 */
	private void addPlacementsForPanelMatrixArray(PanelMatrix[] childpanels, Map<String, Placement> placementMap) {
		if (childpanels != null) {
			for (PanelMatrix panelMatrix : childpanels) {
				addPlacementsForPanelMatrix(panelMatrix, placementMap);
			}
		}
	}

	/**
	 * Child panels are added before the matrix's own panel, so for a repeated designator the
	 * matrix panel's placement wins.
	 */
	private void addPlacementsForPanelMatrix(PanelMatrix panelMatrix, Map<String, Placement> placementMap) {
		if (panelMatrix != null) {
			if (panelMatrix.childPanels != null) {
				for (Panel panel : panelMatrix.childPanels) {
					addPlacementsForPanel(panel, placementMap);
				}
			}
			addPlacementsForPanel(panelMatrix.panel, placementMap);
		}
	}

	private void addPlacementsForPanel(Panel panel, Map<String, Placement> placementMap) {
		addAllPlacements(panel.placements, placementMap);
	}

	private void addAllPlacements(Placement[] placements, Map<String, Placement> placementMap) {
		if (placements != null) {
			for (Placement placement : placements) {
				// Placements marked omit are never added, so they never appear as BOM items.
				if (!placement.omit) {
					placementMap.put(placement.refDesignator, placement);
				}
			}
		}
	}

	/**
	 * Wraps the conveyor's board in a PlacementInfo holding a single board element whose
	 * producedSide is empty; getSetupForConveyorInfo fills in the side later. A missing conveyor
	 * or board leaves boardMap unchanged.
	 */
	private void analyzeBoardElements(ConveyorInfo conveyorInfo, Map<String, PlacementInfo> boardMap) {
		// conveyor exists
		if ((conveyorInfo!=null) && (conveyorInfo.board != null)) {
			PlacementInfo placementInfo = new PlacementInfo();
			BoardElement be = new BoardElement();
			be.producedSide = "";
			be.board = conveyorInfo.board;
			placementInfo.boardElements = new BoardElement[] { be };
			boardMap.put( conveyorInfo.board.fullPath, placementInfo);
		}		
	}

	/**
	 * Creates a setup for given ConveyorInfo and Machine. The setup will be
	 * added to stationRelatedSetupMap
	 * @param machineSetup 
	 * @throws OibParserException 
	 */
	private void getSetupForConveyorInfo(ConveyorInfo conveyorInfo, ConveyorLanes conveyorLane,
			com.peldato.oib.siplacepro.data.Setup siproSetup, MachineSetup machineSetup, SmtLineConfiguration lineConfig, Map<String, PlacementInfo> boardMap, OibDataUnit oibDataUnit, Map<String, List<Setup>> stationRelatedSetupMap, TraceabilityMode traceabilityMode, boolean reducedSetup) throws OibParserException {
		// conveyor is null
		if (conveyorInfo == null) {
			// A missing lane is logged at INFO here, while getPreBomCheck logs it as ERROR.
			LogHandler.log(LOGGER, LogLevel.INFO, MessageFormat.format("conveyor {0} is null in getSetupForConveyorInfo()", conveyorLane.value()));
			return;
		}
		// conveyor exists
		else {
			LogHandler.log(LOGGER, LogLevel.INFO, MessageFormat.format("use conveyor {0} in getSetupForConveyorInfo()", conveyorLane.value()));
		}

		// no machine is attached to line
		if( machineSetup == null  ){
			LogHandler.log(LOGGER, LogLevel.INFO, "reduced setup is empty, can't process current machine setup properly");
			return;
		}
		
		// no machine locator in reduced setup
		if(machineSetup.machineLocator == null){
			LogHandler.log(LOGGER, LogLevel.INFO, "no machineLocator info in reduced setup, can't process current machine setup properly");
			return;
		}

		String lineName = machineSetup.machineLocator.lineName;
		String machineName = machineSetup.machineLocator.machineName;
		String currentLane = conveyorLane.value();
		
		// get trMachine relevant information from smtConfiguration
		TrMachine trMachine = oibParserTools.getTrMachine(lineName, machineName, currentLane, oibDataUnit);

		// get information about board
		if (conveyorInfo.board == null) {
			// Without a board neither the board path nor the placement info can be looked up.
			LogHandler.log(LOGGER, LogLevel.ERROR, MessageFormat.format("no board on conveyor {0} in getSetupForConveyorInfo()", currentLane));
			return;
		}
		String boardFullPath = conveyorInfo.board.fullPath;
		String sBoardSide = conveyorInfo.boardSide;
		LogHandler.log(LOGGER, LogLevel.DEBUG, MessageFormat.format("produce {0} of board {1}", sBoardSide, boardFullPath));

		LogHandler.log(LOGGER, LogLevel.DEBUG, MessageFormat.format("recipe is {0}, setup is {1}", conveyorInfo.recipeName, siproSetup.setupName));

		// SMT default section
		PlacementInfo placementInfo = boardMap.get(boardFullPath);
		// The entry normally comes from analyzeBoardElements earlier in parse; a caller's boardMap
		// may also hold it.
		if (placementInfo == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "no placement info found for " + boardFullPath);
			return;
		}

		/* construct the setupfile for that conveyor-machine tuple */
		LogHandler.log(LOGGER, LogLevel.DEBUG, "placements found for board: " + boardFullPath);

		// This source info is not tied to the changeover event and is used only for building the
		// setup structure.
		EventSourceInfo esi = new EventSourceInfo(new Object());
		esi.setProtocol(new Protocol());

		/*
		 * a setup includes always a structure : containertable + board + placement data
		 */
		Setup setup = oibParserTools.getSetupStruct(trMachine, trMachine.getSmtLineSettings().getLineName() , siproSetup.setupName,sBoardSide, conveyorInfo.recipeName, oibDataUnit, esi);
		// The setup is built with a consumption interval of 0.
		setup.setConsumptionInterval(0); 
		// Maps each container reference to every position it is loaded at, since one container can
		// feed several locations; for example, a reel at two feeders gives one entry with two
		// positions.
		Hashtable<String,List<String> > positionsForContainerRef = new Hashtable<String, List<String>>();

		ContainerTable ct = new ContainerTable();
		Container container ;
		
		// loop over tables and componentLocationStates to get packaging units (==containers)
		for (Table table : machineSetup.tables) {
			// Only the active packaging unit of each location is used when several are present.
			for (ComponentLocationState componentLocationState : table.componentLocationStates) {
				// using the 'active' package if there are multiple
				PackagingUnit packunit = PackagingUnitTool.getActivePackagingUnit(componentLocationState.packagingUnit); 
				container = PackagingUnitTool.getSmtContainer( packunit, commonSmtConfig );
				// filtered
				if( commonSmtConfig.getContainerFilter().filterMatches(packunit.uid) || commonSmtConfig.getContainerFilter().filterMatches(container.getContainerNo())  
						|| commonSmtConfig.getComponentFilter().filterMatches(packunit.componentName) || commonSmtConfig.getComponentFilter().filterMatches(container.getPartNo()) ) {
					// A filtered container is neither added to the table nor given positions, so
					// it gets no placement events.
					continue;
				} 
				container.setCreateContainer(trMachine.getSmtLineSettings().isCreateContainer());
				ct.addContainer(container);
				

				// for creating the placement events, we need 'positions'
				String posString = oibParserTools.getUniquePosition(machineSetup.machineLocator, componentLocationState.componentLocation);
				String contRef = container.getReference();
				// The first position for a reference starts a new list, and later ones are
				// appended to it.
				if( !positionsForContainerRef.containsKey(contRef) ){
					List<String> posList = new ArrayList<String>();
					posList.add(posString);
					positionsForContainerRef.put(contRef, posList);
				} 
				else{
					List<String> posList = positionsForContainerRef.get(contRef);
					posList.add(posString);
				}
			}
		}

		// The serial and work-order headers are switched off and emptied, so the setup carries
		// only containers and placement events.
		setup.setContainerTable(ct);
		setup.getSerialHeader().setAssignSerialnumbers(false);
		setup.getSerialHeader().setBookSerialNumbers(false);
		setup.getSerialHeader().setSerialNumbers(new SerialNo[0]);
		setup.getWorkorderHeader().setActivateWorkorder(false);
		setup.getWorkorderHeader().setCreateWorkorder(false);
		setup.getWorkorderHeader().setWorkorderNo("");

		String boardName = conveyorInfo.board.fullPath;
		
		Map<String, Set<String>> materialTable = new Hashtable<String,Set<String>>();  // Bezeichner -> [Referenz]

		// The board element built by analyzeBoardElements gets its produced side here, which
		// changes the shared PlacementInfo held in boardMap.
		for( BoardElement boardelement : placementInfo.boardElements  ){
			boardelement.producedSide = sBoardSide;						// this is the board side in case there are more than one	
			
			BoardSide boardSide = oibParserTools.getBoardSide(boardelement);
			
			// A board element without a resolvable side adds no materials and no events.
			if( boardSide != null ){ 
				oibParserTools.fillDesignatorMaterialTable(materialTable, boardSide);
				List<PlacementEvent> placementEventList = new ArrayList<PlacementEvent>();
				// Every container in the table gets one placement event per recorded position.
				Enumeration<Container> containers = setup.getContainerTable().elements();
				while( containers.hasMoreElements() ){			
					Container container1 = containers.nextElement();
					List<String> posList = positionsForContainerRef.get( container1.getReference()); // positions for this container
					if( posList == null || posList.size() == 0 ){ 
						LogHandler.log(LOGGER, LogLevel.INFO, "container " + container1.getContainerNo() +" filtered");
						continue;
					}
					
					// generate distinct placement events for each loaded position.
					for( String posString : posList ){
						PlacementEvent placementEvent = null;
						// Trace-data-based mode records a complete setup, and any other mode
						// records a slot change.
						if(traceabilityMode == TraceabilityMode.TRACEDATA_BASED){
							placementEvent = new PlacementEvent(EventEnum.COMPLETE_SETUP,new Date(),posString,container1.getReference(),"",-1);
						}
						else{
							placementEvent = new PlacementEvent(EventEnum.CHANGE_SLOT,new Date(),posString,container1.getReference(),"",-1);
						}
						
						// With reducedSetup, a container whose part number is not among the
						// board's materials gets no events; for example, a part loaded on the
						// machine but not placed on this board is skipped. Without reducedSetup
						// every loaded position gets an event.
						if(!materialTable.containsKey(container1.getPartNo()) && reducedSetup) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "skip placement event because board "+boardName+" does not contain material '"+container1.getPartNo()+"'");
							continue;
						}
												
						// calculate the complete placement set for this position; the parameters are:
						// refdes -> component name
						// component name -> position
						// position -> droplist
						
						placementEvent.setPlacements(oibParserTools.getPlacementsForMaterial(container1,materialTable, trMachine.getSmtLineSettings().getSetupDetails()) );

						placementEventList.add(placementEvent);
					}
				}
					// The event list is set on the setup once for each board element that has a
					// resolvable side.
					setup.setEvents(placementEventList);
				}	
			}
			// check if station realted map contains a setup with key "stationname"
			// if not we will add an empty list with key "stationName"
			// in the next step we will add the setup to the list related with key "stationName"
		oibParserTools.addSetupToMap(setup, stationRelatedSetupMap);
	}
}
