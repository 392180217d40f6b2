/*
 * Turns rows read from a trace database into setup upload units. parse walks the rows in order and
 * groups neighbouring rows that share a machine id and lane. Each row becomes a container plus a
 * setup-completion placement event. When the machine or lane changes, or the rows run out, the
 * collected events and containers are wrapped into a Setup for the station found through the
 * toolbox. The constructor's barcode pattern and its container, activation and dual-lane flags
 * shape every container, setup and station lookup.
 */
package com.peldato.mes.datainterface.db.ftraxdb;

import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.DataBaseSourceRef;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtSetupEventUnit;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.PlacementRecipeChangeEvent;
import com.peldato.mes.smt.domain.SerialHeader;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.mes.smt.domain.WorkorderHeader;
import com.peldato.util.db.DbUtility;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

public class TraceDbEventParser {

	/**
	 * Pattern of '+'-separated tokens for calcContainerNo; null or empty leaves the shortened
	 * container number unchanged.
	 */
	private String					sModifyBarcode	= "";
	private boolean					createContainer = false; 
	private boolean					activateSetup = false;
	/**
	 * When true, stations are looked up by machine id and lane joined by an underscore instead of
	 * by machine id alone.
	 */
	private boolean					dualLane = false;
	
	private Toolbox toolbox;

	/**
	 * @param str - '+' separated pattern used to build the container number
	 * @param toolbox - station lookup
	 * @param createContainer - create a container yes/no
	 * @param activateSetup - set setup active
	 * @param dualLane - dual supported yes/no
	 */
	public TraceDbEventParser(String str,Toolbox toolbox,boolean createContainer,boolean activateSetup,boolean dualLane) {
		this.sModifyBarcode = str;
		this.toolbox = toolbox;
		this.createContainer = createContainer;
		this.activateSetup = activateSetup;
		this.dualLane = dualLane;
	}

	/**
	 * Position joins modulno, slot and subslot with underscores, e.g. module 2, slot 14, subslot 1
	 * give "2_14_1". Any exception is logged and yields null, which createEvent passes back to
	 * parse.
	 */
	private PlacementEvent createPlacementEvent(HashMap<String, String> dataMap, String containerRef) {
		try {
			Date eventDate = DbUtility.TrimNullToDateDef(dataMap.get("endtime"));
			StringBuffer position = new StringBuffer();
			position.append(ValueParser.format(String.class, dataMap.get("modulno"))).append('_').append(
					ValueParser.format(String.class, dataMap.get("slot"))).append('_').append(
					ValueParser.format(String.class, dataMap.get("subslot")));

			// Convert to edi object
			final PlacementEvent placementEvent = new PlacementEvent(EventEnum.COMPLETE_SETUP, eventDate, position
					.toString(), containerRef, "", -1);
			return placementEvent;
		} catch (Exception e) {
			LogHandler.error("Unable to parse event ", new Object[0]);
		}
		return null;
	}


	private Container createContainer(HashMap<String, String> dataMap) {
		// convert to edi object
		String containerNo = ValueParser.format(String.class, dataMap.get("containerNo"));
		// Only numbers of at least 15 characters keep their last five characters; shorter ones all
		// become "00000", so their containers share one base number.
		if (containerNo.length() >= 15) {
			containerNo = containerNo.substring(containerNo.length() - 5);
		} else {
			containerNo = "00000";
		}
		String partNo = ValueParser.format(String.class, dataMap.get("partNumber"));
		String supplier = ValueParser.format(String.class, dataMap.get("supplier"));
		String lotNo = ValueParser.format(String.class, dataMap.get("lotno"));

		containerNo = calcContainerNo(containerNo,partNo,supplier,lotNo);

		return new Container(containerNo, partNo, 1.0, supplier, lotNo, "",createContainer);
	}
	
		/**
		 * Each token naming containerNo, partNumber, supplier or lotno (any letter case) is
		 * replaced by that value, other tokens are copied literally, and the '+' separators are
		 * dropped. Example: pattern "lotno+-+containerNo" with lot L7 and number 12345 gives
		 * "L7-12345".
		 */
		protected String calcContainerNo(String containerNo,String partNo,String supplier,String lotNo){

			if(sModifyBarcode== null || sModifyBarcode.length()==0){
				return containerNo;
			}
			StringTokenizer configTok = new StringTokenizer(sModifyBarcode,"+");
			StringBuffer retBuffer = new StringBuffer();
			while (configTok.hasMoreElements()) {
				String element = (String) configTok.nextElement();
				if(element.equalsIgnoreCase("containerNo")){
					retBuffer.append(containerNo);
				}
				else if(element.equalsIgnoreCase("partNumber")){
					retBuffer.append(partNo);
				}
				else if(element.equalsIgnoreCase("supplier")){
					retBuffer.append(supplier);
				}
				else if(element.equalsIgnoreCase("lotno")){
					retBuffer.append(lotNo);
				}
				else{
					retBuffer.append(element);
				}				
			}
			
			return retBuffer.toString();

		}
	
	

	/**
	 * Create a setup and register it at the upload unit, if a placement recipe is given
	 * @param uploadUnit
	 * @param station
	 * @param layer
	 * @param oldPlacementRecipe
	 * @param oldproductNo
	 * @param eventList
	 * @param containerTable
	 * @return the created setup or null
	 */
	private Setup registerSetup(UploadSmtSetupEventUnit uploadUnit,Station station, int layer, String oldPlacementRecipe, String oldproductNo,
			ArrayList<Event> eventList, ContainerTable containerTable) {
		// With an empty program name no setup is attached and no OK parse code is set, yet parse
		// still adds the unit to its list.
		if(oldPlacementRecipe.length()>0){
			Setup setup = new Setup("", oldproductNo, "-1", oldPlacementRecipe, "", station.getStationNumber(), layer, true, activateSetup, 0.0 );
	
			setup.setContainerTable(containerTable);
			setup.setEvents(eventList);
	
			SerialHeader serialHeader = new SerialHeader(false, false);
			serialHeader.setSerialNumbers(new SerialNo[0]);
			setup.setSerialHeader(serialHeader);
			setup.setWorkorderHeader(new WorkorderHeader("", false, false));
			uploadUnit.setSetup(setup);
			uploadUnit.setParseCode(IParser.Code.OK);
			return setup;
		}
		return null;
	}

	public UploadSmtSetupEventUnit createUploadUnit(DataBaseSourceRef sourceRef) {
		final UploadSmtSetupEventUnit uploadUnit = new UploadSmtSetupEventUnit();
		uploadUnit.setSourceReference(sourceRef);
		return uploadUnit;
	}

	/**
	 * Records a failure as a separate upload unit marked PARSE_ERROR with the given detail code,
	 * whose source reference holds the row's setup time as its id.
	 */
	private void doError(int code, String txt, long endDate, ArrayList<BasicUploadUnit> uploadUnitList) {
		final DataBaseSourceRef sourceRef = new DataBaseSourceRef();
		sourceRef.addIdToList(endDate);
		final UploadSmtSetupEventUnit uploadUnit = this.createUploadUnit(sourceRef);
		uploadUnit.setDetailCode(code);
		uploadUnit.setParseCode(IParser.Code.PARSE_ERROR);
		LogHandler.error(txt, new Object[0]);
		uploadUnitList.add(uploadUnit);

	}

	/**
	 * Returns -3 for no rows, -2 if an exception escapes, otherwise 0, even when single rows
	 * produced error units; result is not written. Only a change between neighbouring rows closes
	 * a group, so rows must arrive ordered by machine and lane.
	 */
	public int parse(ArrayList<HashMap<String, String>> dbContent, ArrayList<BasicUploadUnit> uploadUnitList,
			StringBuffer result) {

		LogHandler.info("Parse new data",new Object[0]);
		if (dbContent.size() <= 0) {
			return -3;
		}
		try {

			String oldMachine = "";
			String oldLane = "";
			HashMap<String, String> oldDataMap = null;

			int layer = 0;
			ArrayList<Event> eventList = new ArrayList<Event>();
			ContainerTable containerTable = new ContainerTable();

			// One source reference is shared by every setup unit created in this call.
			DataBaseSourceRef sourceRef = new DataBaseSourceRef();
			long setupTime = -1;

			for (int n = 0; n < dbContent.size(); n++) {
				HashMap<String, String> dataMap = dbContent.get(n);
				String machine = ValueParser.format(String.class, dataMap.get("machineid"));
				String lane = ValueParser.format(String.class, dataMap.get("lane"));
				// Overwritten per row, so the CHECK_SETUP_CHANGE event that opens a group carries
				// the start time of that group's first row.
				setupTime = DbUtility.TrimNullToDateMilliesDef(dataMap.get("starttime"));
				// start the first set
				if (oldMachine.length() == 0) {
					oldMachine = machine;
					oldLane = lane;
					oldDataMap = dataMap;
					eventList.add(new PlacementRecipeChangeEvent(EventEnum.CHECK_SETUP_CHANGE, new Date(setupTime)));
				}

				if (oldDataMap != null) {
					// Closes the previous group. Its setup takes program name, product number and
					// layer from the group's first row, together with the collected events and
					// containers. Fresh lists are then started with the current row.
					if (!oldMachine.equals(machine) || !oldLane.equals(lane)) {
						// Process complete old set
						final UploadSmtSetupEventUnit uploadUnit = this.createUploadUnit(sourceRef);

						final Station station = getStation(oldMachine, oldLane);
						final String oldPlacementRecipe = ValueParser.format(String.class, oldDataMap.get("programname"));
						final String oldproductNo = ValueParser.format(String.class, oldDataMap.get("produktno"));

						layer = DbUtility.TrimNullToIntDef(oldDataMap.get("layer"));
						registerSetup(uploadUnit, station, layer, oldPlacementRecipe, oldproductNo, eventList, containerTable);
						uploadUnitList.add(uploadUnit);
						
						containerTable = new ContainerTable();
						eventList = new ArrayList<Event>();
						eventList.add(new PlacementRecipeChangeEvent(EventEnum.CHECK_SETUP_CHANGE, new Date(setupTime)));

						// add new set
						oldMachine = machine;
						oldLane = lane;
						oldDataMap = dataMap;	
					}

					// The event is appended even when null, and a null also queues an error unit
					// through doError.
					final PlacementEvent event = createEvent(dataMap, containerTable);
					eventList.add(event);
					if (event == null) {
						this.doError(-2, "Unable to parse event" ,setupTime, uploadUnitList);
					} 
				}
			}

			// Flushes the last group, which the loop never closes because no later row changes
			// machine or lane.
			if (oldDataMap != null) {
				final UploadSmtSetupEventUnit uploadUnit = this.createUploadUnit(sourceRef);

				final Station station = getStation(oldMachine,oldLane);
				final String oldPlacementRecipe = ValueParser.format(String.class, oldDataMap.get("programname"));
				final String oldproductNo = ValueParser.format(String.class, oldDataMap.get("produktno"));
				layer = DbUtility.TrimNullToIntDef(oldDataMap.get("layer"));
				registerSetup(uploadUnit, station, layer, oldPlacementRecipe, oldproductNo,
						eventList, containerTable);
				uploadUnitList.add(uploadUnit);
			}

			return 0;
		} catch (Exception e) {
			LogHandler.error("Error while parse data list: " + e.getMessage(), e,new Object[0]);
		}

		return -2;
	}

	/**
	 * Example: machine 7, lane 2 looks up "7_2" in dual-lane mode and "7" otherwise.
	 */
	private Station getStation(String mcid,String lane){
		if(dualLane){
			return toolbox.getStation(mcid+"_"+lane);
		}
		return toolbox.getStation(mcid);
	}

	private PlacementEvent createEvent(
			HashMap<String, String> oldDataMap, ContainerTable containerTable) {
		// The container enters the group's table before the event is built, so the table keeps it
		// even when event creation fails.
		final Container container = createContainer(oldDataMap);
		containerTable.addContainer(container);
		final PlacementEvent event = createPlacementEvent(oldDataMap, container.getReference());
		if (event == null) {
			return null;
		}
		event.setPlacements(new Placement[0]);
		return event;
	}
}
