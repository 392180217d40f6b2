/*
 * Turns one traceability event message into an UploadSmtSerialNumberSetupUnit holding a Setup and
 * appends it to the data unit's upload list. parse reads the message stream through
 * TraceabilityEventScanner, resolves the machine and station, and fills the setup's recipe,
 * product, layer, serial and workorder headers and cycle time. It then walks every slot and reel.
 * For each scanned placement it builds one container and one placement event, and it collects
 * placements and consumption totals in maps keyed by position. Finally each event gets its
 * deduplicated placements and, when the version and interval allow it, its consumption totals.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberSetupUnit;
import com.peldato.mes.datainterface.data.samsung.SamsungPlacement;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.TraceabilityEventMessage;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.SerialHeader;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.mes.smt.domain.SetupPositionTool;
import com.peldato.mes.smt.domain.UsedConsumption;
import com.peldato.mes.smt.domain.WorkorderHeader;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TraceabilityEventParser<T> extends SamsungBaseParser<Message> {
	public static final String LOGGER = TraceabilityEventParser.class.getSimpleName();
	public TraceabilityEventParser(final SmtConfiguration smtConfiguration, final Toolbox toolbox) {
		super(smtConfiguration, toolbox);
	}
	
	public com.peldato.mes.datainterface.parser.IParser.Code parse(final Message msg, final SamsungDataUnit samsungDataUnit)
			throws ParseException {

		// The base parse runs for every message, including those that the type check below then
		// ignores.
		super.parse(msg, samsungDataUnit);
		if(!(msg instanceof TraceabilityEventMessage)){
			return IParser.Code.IGNORE;
		}
		final TraceabilityEventMessage message = (TraceabilityEventMessage) msg;

		try {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "create TraceabilityEventScanner and analyze stream");
			TraceabilityEventScanner scanner = new TraceabilityEventScanner(message.getFileStream(), getVersion());
			UploadSmtSerialNumberSetupUnit uploadUnit = new UploadSmtSerialNumberSetupUnit();
			Setup setup = new Setup();
			setup.setCompactingPlacements(false);
			setup.eventMode=Setup.EVENT_MODE.VIRTUAL_POSITIONS;
			TrMachine trMachine = getTrMachine(message.getMessageSource(), scanner.getWorkzone());
			
			Station trStation = getTrStation(trMachine);
			setup.setStationNo(trStation.getStationNumber());
			// The scanned recipe name drives three fields: recipe and product through their
			// configured patterns, and the process layer through the toolbox.
			setup.setPlacementRecipe(getSmtConfiguration().getPlacementRecipePattern().applyPattern(scanner.getPlacementRecipeName()));
			setup.setProductNo(getSmtConfiguration().getProductPattern().applyPattern(scanner.getPlacementRecipeName()));
			setup.setProcessLayer(getToolbox().getLayer(scanner.getPlacementRecipeName()));
			setup.setTransactionTypPlaced(getSmtConfiguration().getTransactionTypePlaced());
			setup.setTransactionTypWasted(getSmtConfiguration().getTransactionTypeWasted());
			setup.setActivateSetup(trMachine.getSmtLineSettings().isActivateSetup());
			setup.setConsumptionInterval(DateConvert.convertLongDateToInt(getSmtConfiguration().getConsumptionDataInterval().getMillies()));
			
			// The process layer must already be set here, because getSerialHeader copies it into
			// the serial number it builds.
			setup.setSerialHeader(getSerialHeader(scanner.getBoardSn(),trMachine, setup.getProcessLayer()));
			setup.setWorkorderHeader(getWorkorderHeader(scanner.getWorkorder(), trMachine));
			
			long startTime;
			try{
				// Both dates are parsed inside one try, so if either fails the cycle time falls
				// back to 0.0 and the message is still processed. Otherwise the difference end
				// minus start in milliseconds is converted; a board taking 45 seconds gives 45000.
				startTime = getToolbox().getDate(scanner.getStartTime()).getTime();
				long endTime = getToolbox().getDate(scanner.getEndTime()).getTime();
				setup.setCycleTime(DateConvert.convertLongDateToInt(endTime-startTime));
			}catch(Exception e){
				LogHandler.log(LOGGER, LogLevel.WARN, "unable to calculate cycleTime from file content, use default value 0.0 and continue");
				setup.setCycleTime(0.0);
			}
			ContainerTable containerTable = new ContainerTable();
			// Containers are marked for creation only when the line allows it, all three container
			// checks are off and quantity adjustment is OFF. Enabling just the expiration check
			// therefore makes every container here non-creatable.
			boolean createContainer = trMachine.getSmtLineSettings().isCreateContainer()
					&& ((trMachine.getSmtLineSettings().isCheckContainerQuantity() == false) 
					&& (trMachine.getSmtLineSettings().isCheckContainerState() == false) 
					&& (trMachine.getSmtLineSettings().isCheckContainerExpiration()==false)
					&& trMachine.getSmtLineSettings().getContainerQuantityAdjustment()==ContainerQuantityAdjustment.OFF );
			// The three maps share the position string as key: plEventMap holds one event per
			// position, eventMap gathers all placements there and consumptionMap sums the placed
			// and dumped counts.
			final HashMap<String, PlacementEvent> plEventMap = new HashMap<String, PlacementEvent>(); 
			final HashMap<String, List<Placement>> eventMap = new HashMap<String, List<Placement>> ();
			final HashMap<String, UsedConsumption> consumptionMap = new HashMap<String, UsedConsumption>();
			LogHandler.log(LOGGER, LogLevel.DEBUG, "before compression: {1} placement on {0} slots ",scanner.getSlots().length, scanner.getPlacementCount() );
			// Slots are read only after compressLists, so the loop sees the compressed lists; the
			// two log lines show the counts before and after.
			scanner.compressLists();
			String[] slots = scanner.getSlots();
			LogHandler.log(LOGGER, LogLevel.DEBUG, "after compression: {1} placement on {0} slots ",slots.length, scanner.getPlacementCount() );

			LogHandler.log(LOGGER, LogLevel.INFO, "SetupDetails={0}", trMachine.getSmtLineSettings().getSetupDetails().name());
			LogHandler.log(LOGGER, LogLevel.INFO, "parsing {0} slots", slots.length);
			SetupPositionTool setupPositionTool = new SetupPositionTool();
			for (String slot : slots) {
				String[] reels = scanner.getReelIdForSlot(slot);
				for (int r = 0; r < reels.length; r++) {
					// The whole slot list is fetched for each reel. With a single reel it is used
					// unfiltered, and with several reels each pass keeps only the placements
					// carrying that reel's id.
					List<SamsungPlacement> samsungPlacements = scanner.getPlacementList(slot);
					
					if (reels.length > 1) {
						samsungPlacements = filterPlacementsForReel(samsungPlacements,reels[r]);
					}
					LogHandler.log(LOGGER, LogLevel.DEBUG, "parse {0} placements for slot {1} and reel {2}", String.valueOf(samsungPlacements.size()), slot ,reels[r]);
					for (final SamsungPlacement samsungPlacement : samsungPlacements) {
						final Container container = getContainer(samsungPlacement,createContainer);
						containerTable.addContainer(container);
						String position = getSmtConfiguration().getReelPositionWithPattern("", trMachine.getName(), "1", scanner.getWorkzone(),samsungPlacement.getSlotNo(), "");
						// Reels after the first get a suffixed position so they stay apart in the
						// maps; the third reel on a slot gets the pattern result plus "#2".
						if (r > 0) {
							position += "#" + r;
						}
						LogHandler.log(LOGGER, LogLevel.TRACE, "use position {0} for slot {1} and reel{2}",position,slot ,reels[r]);
						final String feederBank = "";
						final int feederId = 0;
						PlacementEvent plEvent = new PlacementEvent(EventEnum.COMPLETE_SETUP, message.getEventTime(),
								position, container.getReference(), feederBank, feederId);
						// From here position holds the value returned by SetupPositionTool and
						// keys eventMap and consumptionMap. plEventMap is keyed by
						// plEvent.getPosition(), and the join below also looks up eventMap and
						// consumptionMap with that key.
						position = setupPositionTool.getPosition(plEvent); //set VirtualPosition
						Placement placement = null;
						switch(trMachine.getSmtLineSettings().getSetupDetails()){
						// CONTAINERS_ONLY leaves placement null, so the event and its consumption
						// are recorded but no designator is.
						case CONTAINERS_ONLY:
							break;
						case CONTAINERS_AND_DESIGNATORS:
							String refDes = getSmtConfiguration().getDesignatorPattern().applyPattern(samsungPlacement.getReferenceDesignator());
							// A filter match excludes the designator; a kept designator gets panel
							// position -1 instead of the scanned position.
							if(getSmtConfiguration().getDesignatorFilter().filterMatches(refDes)==false){
								placement = new Placement(refDes,-1);
							}else{
								LogHandler.log(LOGGER, LogLevel.DEBUG, "placement {0} filtered", refDes);
							}
							break;
						default:
							// Any other setup-details value records the designator together with
							// its scanned panel position.
							try{
								int panelPos = samsungPlacement.getPosition();
								refDes = getSmtConfiguration().getDesignatorPattern().applyPattern(samsungPlacement.getReferenceDesignator());
								if(getSmtConfiguration().getDesignatorFilter().filterMatches(refDes)==false){
									placement = new Placement(refDes,panelPos);
									LogHandler.log(LOGGER, LogLevel.TRACE, "add placement {0} for panel {1}",refDes,placement.getPanelPosition());
								}else{
									LogHandler.log(LOGGER, LogLevel.DEBUG, "placement {0} filtered", refDes);
								}
							}catch(NumberFormatException e){
								LogHandler.log(LOGGER, LogLevel.ERROR, samsungPlacement.getPosition()+" is not a number");
								// A NumberFormatException aborts the whole message with
								// PARSE_ERROR before anything is added to the upload list.
								return IParser.Code.PARSE_ERROR;
							}
						}
						
						// Consumption is added for every placement, including those whose
						// designator was filtered out or not recorded.
						prepareConsumptions(position, samsungPlacement, consumptionMap);
						if (placement!=null){
							if(eventMap.containsKey(position)){
								eventMap.get(position).add(placement);
							}else{
								List<Placement> plList = new ArrayList<Placement>();
								plList.add(placement);
								eventMap.put( position , plList);
							}
						}
						// A later event for the same position replaces the earlier one, so one
						// event per position remains, while eventMap keeps every placement for it.
						plEventMap.put(plEvent.getPosition(), plEvent);
					}
				}
			}

			PlacementEvent[] eventArr = new PlacementEvent[plEventMap.size()];
			int m = 0;
			for (final PlacementEvent plEvent : plEventMap.values()) {
				eventArr[m++] = plEvent;
				// An event whose position has no kept placement gets an empty list, because
				// removeDuplicates turns null into an empty list.
				List<Placement> tmpList = removeDuplicates(eventMap.get(plEvent.getPosition()));
				plEvent.setPlacements(tmpList);
				LogHandler.log(LOGGER, LogLevel.DEBUG, "set {0} placements to event at position {1}",tmpList.size() , plEvent.getPosition());
			}

			// This is the same condition as in prepareConsumptions, so when it is false
			// consumptionMap is already empty. Totals whose position has no event are skipped.
			if (getVersion()>=2032 && getSmtConfiguration().getConsumptionDataInterval().getMillies() > 0) { 
				LogHandler.log(LOGGER, LogLevel.DEBUG, "assigning all consumptions");
				for (String  position : consumptionMap.keySet()) {
					final UsedConsumption item = consumptionMap.get(position);
					final PlacementEvent plEvent = plEventMap.get(position);
					if (plEvent!=null){
						plEvent.setConsumption(item);
					}
				}
			}else{
				LogHandler.log(LOGGER, LogLevel.DEBUG, "skip consumptions due to samsung version {0} and onsumption data interval {1}", getVersion(), getSmtConfiguration().getConsumptionDataInterval().toString());
			}

			setup.setContainerTable(containerTable);
			setup.setEvents(plEventMap.values());
			uploadUnit.setSetup(setup);
			uploadUnit.setParseCode(IParser.Code.OK);
			samsungDataUnit.uploadUnitList.add(uploadUnit);
			// Only this path appends to the upload list; every failure below returns PARSE_ERROR
			// without adding a unit.
			return IParser.Code.OK;

		} catch (NullPointerException e) {
			// Only NullPointerException and ParseException are turned into PARSE_ERROR here; other
			// runtime exceptions reach the caller.
			LogHandler.log(LOGGER, LogLevel.ERROR, "parsing failed with null", e);
		} catch (ParseException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "parsing failed", e);
		}

		return IParser.Code.PARSE_ERROR;
	}

	protected List<SamsungPlacement> filterPlacementsForReel(List<SamsungPlacement> samsungPlacements, String reelId) {
		List<SamsungPlacement> result = new ArrayList<SamsungPlacement>();
		for(SamsungPlacement item : samsungPlacements){
			// Matching compares reel ids with equals and keeps the input order.
			if(item.getReelId().equals(reelId)){
				result.add(item);
			}
		}
		
		return result;
	}
	private void prepareConsumptions(final String position,final SamsungPlacement stdl, final HashMap<String, UsedConsumption> consumptionMap) {
		// Does nothing for versions below 2032 or when the configured interval is zero or
		// negative.
		if (getVersion()>=2032 && getSmtConfiguration().getConsumptionDataInterval().getMillies()>0) {
			LogHandler.log(LOGGER, LogLevel.TRACE, "adding consumption Data");
			if (!consumptionMap.containsKey(position)) {
				// The first placement at a position starts the totals and later ones add to them:
				// placed 3, dump 1 followed by placed 5, dump 0 gives 8 placed and 1 wasted.
				UsedConsumption usedConsumption = new UsedConsumption(stdl.getPlaced(), stdl.getDump());
				consumptionMap.put(position, usedConsumption);
			} else {
				UsedConsumption oldConsumption = consumptionMap.get(position);
				oldConsumption.setQtyPlaced(oldConsumption.getQtyPlaced() + stdl.getPlaced());
				oldConsumption.setQtyWasted(oldConsumption.getQtyWasted() + stdl.getDump());
			}
		}
	}
	private Container getContainer(final SamsungPlacement stdl, boolean createContainer) {
		// A new container is built for each placement, so a reel feeding several placements is
		// handed to the table once per placement. The quantity is the configured default, not a
		// scanned count.
		final Container container = new Container();
		container.setContainerNo(getSmtConfiguration().getContainerPattern().applyPattern(stdl.getReelId()));
		container.setCreateContainer(createContainer);
		container.setPartNo(getSmtConfiguration().getComponentPattern().applyPattern(stdl.getPartName()));
		container.setQuantity(getSmtConfiguration().getDefaultContainerQuantity());
		return container;
	}

	private WorkorderHeader getWorkorderHeader(String workorder, TrMachine trMachine){
		WorkorderHeader workorderHeader = new WorkorderHeader();
		workorderHeader.setActivateWorkorder(trMachine.getSmtLineSettings().isActivateWorkorder());
		// The BOM check is always off at workorder level; the serial header carries the machine's
		// BOM check setting instead.
		workorderHeader.setBomCheck(false);
		workorderHeader.setCreateWorkorder(trMachine.getSmtLineSettings().isCreateWorkorder());
		workorderHeader.setWorkorderNo(getSmtConfiguration().getWorkorderPattern().applyPattern(workorder)); 
		return workorderHeader;
	}
	private SerialHeader getSerialHeader(String boardSn, TrMachine trMachine, int processLayer){
		// An empty board serial, or one matching the workorder-based barcode setting, selects
		// workorder-based processing. A null serial throws NullPointerException here, which parse
		// turns into PARSE_ERROR.
		boolean workorderbased = boardSn.isEmpty() || getSmtConfiguration().getWorkorderBasedSetupSettings().barcodeMatches(boardSn);
		SerialHeader serialHeader = new SerialHeader();
		serialHeader.setAssignSerialnumbers(trMachine.getSmtSettings().isAssignSerialnumbers());
		serialHeader.setBomCheck(trMachine.getSmtSettings().isBomCheck());
		serialHeader.setBomCheckFailure(trMachine.getSmtSettings().getBomCheckFailureType());
		serialHeader.setBomCheckState(getToolbox().getStatus(trMachine.getSmtSettings().getBomCheckState()));
		serialHeader.setBomCheckFailureSlip(trMachine.getSmtSettings().isBomCheckFailureSlip());
		serialHeader.setBookSerialNumbers(trMachine.getSmtSettings().isBookSerialNumbers());
		serialHeader.setProcessFailure(trMachine.getSmtSettings().getProcessFailureType());
		int status = 0;
		if(workorderbased==false){
			LogHandler.log(LOGGER, LogLevel.DEBUG, "serialnumber based processing of traceabilityData");
			// Serial-based processing yields exactly one serial number, with status 0, repair 0
			// and the position the configuration returns for "-1".
			SerialNo[] serialNumbers = new SerialNo[1];
			final String scannedSerialnumber = getSmtConfiguration().getSerialnumberPattern().applyPattern(boardSn);
			SerialNo sn = new SerialNo();
			sn.setSerialNo(scannedSerialnumber);
			sn.setSerialNoPosition(getSmtConfiguration().getSerialnumberPos("-1", null, null));
			sn.setStatus(status);
			sn.setRepair(0);
			sn.setProcessLayer(processLayer);
			serialNumbers[0]=sn;
			serialHeader.setSerialNumbers(serialNumbers);
		}else{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "workorder based processing of traceabilityData");
			// Workorder-based processing overrides the machine settings copied above: it sets no
			// serial numbers and turns off assigning, booking and the BOM check.
			serialHeader.setSerialNumbers(new SerialNo[0]);	
			serialHeader.setAssignSerialnumbers(false);
			serialHeader.setBookSerialNumbers(false);
			serialHeader.setBomCheck(false);
		}
		return serialHeader;
	}
	

	/**
	 * Two placements count as duplicates when their toString results are equal. The first one is
	 * kept, order is preserved, and a null list gives an empty one.
	 */
	protected List<Placement> removeDuplicates(List<Placement> tmpList) {
		final List<Placement> consolidatedList = new ArrayList<Placement>();
		if(tmpList!=null){
			Set<String> keySet = new HashSet<String>();
			for(Placement item :  tmpList){
				// skip placements whose string form was already seen
				if(keySet.contains(item.toString())==false){
					consolidatedList.add(item);
					keySet.add(item.toString());
				}
			}
		}
		return consolidatedList;
	}
}
