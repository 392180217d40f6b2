package com.peldato.mes.datainterface.db.ftraxdb;

import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.DataBaseSourceRef;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberSetupUnit;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementEvent;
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
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class parse a given trace data set.
 *
 */
public class TraceDbParser { 

    /**
     * Template for building container numbers; null or empty keeps the raw number unchanged.
     */
    private String sModifyBarcode = "";
    private boolean createContainer = false;
    private boolean assigneSerialNo = false;
    private boolean bookSerialNo = false;
    /**
     * Passed to new setups and their work order headers as their activation flag.
     */
    private boolean activateSetup = false;// All setups to be created in inactive state.

    /**
     * Decides whether a machine's station key also carries the lane (see getStation).
     */
    private MachineList lineList = null;
    private Toolbox toolbox;


    /**
     * The Constructor.
     * 
     * @param sModifyBarcode If the container numbers have to be adopted to incorporate other data, give the calculation template
     * @param toolbox The tool box.
     * @param createContainer Shall the containers automatically be created for unknown containers.
     * @param assigneSerialNo Shall be serial numbers assigned to a setup.
     * @param bookSerialNo Shall be the serial numbers automatically created if it is needed for a setup and the numbers can be reused for another.
     * @param activateSetup Shall the created setups automatically be activated.
     * @param lineList The list of configured lines.
     */
    public TraceDbParser(String sModifyBarcode, Toolbox toolbox, boolean createContainer, boolean assigneSerialNo, boolean bookSerialNo,
            boolean activateSetup, MachineList lineList){
        this.sModifyBarcode = sModifyBarcode;
        this.toolbox = toolbox;
        this.createContainer = createContainer;
        this.assigneSerialNo = assigneSerialNo;
        this.bookSerialNo = bookSerialNo;
        this.activateSetup = activateSetup;
        this.lineList = lineList;
    }

    /**
     * Create placement events 
     * 
     * @param dataMap the hash map is the data set
     * @param containerRef reference of the feeder container
     * @return the created event
     */
    private PlacementEvent createPlacementEvent(HashMap<String, String> dataMap, String containerRef){
        // Any failure here, e.g. an unparsable end time, is caught and turns into a null result.
        String FUNK_NAME = "createPlacementEvent"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        try {
            Date eventDate = DbUtility.TrimNullToDateDef(dataMap.get(TraceDbTable.FIELD_ENDTIME));
            // Position key is "module_slot_subslot"; module 2, slot 15, subslot 1 gives "2_15_1".
            StringBuffer position = new StringBuffer();
            position.append(ValueParser.format(String.class,
                                                        dataMap.get(TraceDbTable.FIELD_MODUL_NO))).append('_');
            position.append(ValueParser.format(String.class,
                                                        dataMap.get(TraceDbTable.FIELD_SLOT))).append('_');
            position.append(ValueParser.format(String.class,
                                                        dataMap.get(TraceDbTable.FIELD_SUB_SLOT)));

            // Every event is recorded as COMPLETE_SETUP with the row's end time.
            PlacementEvent placementEvent = new PlacementEvent(EventEnum.COMPLETE_SETUP, eventDate, position.toString(), containerRef, "",
                                                               -1);
            return placementEvent;
        } catch (Exception e) {
            LogHandler.error("createPlacementEvent: Unable to parse event in ", new Object[0]);
            // The caller turns a null result into an upload unit with detail code -2.
            return null;
        }
    }

    /**
     * Create a container for a given data set.
     * 
     * @param dataMap the data set
     * @return the container
     */
    protected Container createContainer(HashMap<String, String> dataMap){
        String FUNK_NAME = "createContainer"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        // Reads the container fields from the row; the number may then be rebuilt from the
        // template.
        String containerNo = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_CONTAINER_NO));
        String partNo = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_PART_NO));
        String supplier = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_SUPPLIER));
        String lotNo = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_LOT_NO));
        containerNo = calcContainerNo(containerNo, partNo, supplier, lotNo);
        // The quantity is always 1, and the createContainer flag travels with each container.
        return new Container(containerNo, partNo, 1, supplier, lotNo, "", createContainer);
    }

    /**
     * Calculate the container number base on the modification template.
     * 
     * @param containerNo raw container number to be modified
     * @param partNo part number of the feeder
     * @param supplier supplier for the feeder
     * @param lotNo lot number for the feeder
     * @return the modified container number
     */
    protected String calcContainerNo(String containerNo, String partNo, String supplier, String lotNo){
        String FUNK_NAME = "calcContainerNo"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        // With no template, the raw container number is used as it is.
        if (sModifyBarcode == null || sModifyBarcode.length() == 0){
            return containerNo;
        } 

        // The template is split on '+'. Tokens that match a field name, ignoring case, are
        // replaced by that field's value; any other token is copied as literal text.
        // "partNumber+-+containerNo" with part "P1" and container "C9" gives "P1-C9". Empty tokens
        // such as "a++b" are dropped by StringTokenizer.
        StringTokenizer configTok = new StringTokenizer(sModifyBarcode, "+");
        StringBuffer retBuffer = new StringBuffer();
        while (configTok.hasMoreElements()){
            String element = (String) configTok.nextElement();
            if (element.equalsIgnoreCase(TraceDbTable.FIELD_CONTAINER_NO)){
                retBuffer.append(containerNo);
                } else if (element.equalsIgnoreCase(TraceDbTable.FIELD_PART_NO)){
                    retBuffer.append(partNo);
                    } else if (element.equalsIgnoreCase(TraceDbTable.FIELD_SUPPLIER)){
                        retBuffer.append(supplier);
                        } else if (element.equalsIgnoreCase(TraceDbTable.FIELD_LOT_NO)){
                            retBuffer.append(lotNo);
                            } else{
                                retBuffer.append(element);
                            } 
        } 
        return retBuffer.toString();
    }

    /**
     * Register the setup to be imported.
     * 
     * @param uploadUnit the upload unit the store result data 
     * @param oldStation the station for which the setup is named
     * @param layer the layer number of a station for which the setup is named
     * @param oldPlacementRecipe the placement recipe of the setup
     * @param oldproductNo the product number of the setup
     * @param eventList the list of events of a setup
     * @param containerTable the list of used feeder for a setup
     * @param serialHeader the serial number information
     * @param cycleTime the cycle time for a setup
     * @return the created setup
     */
    private Setup registerSetup(UploadSmtSerialNumberSetupUnit uploadUnit, Station oldStation, int layer, String oldPlacementRecipe,
            String oldproductNo, ArrayList<Event> eventList, ContainerTable containerTable, SerialHeader serialHeader, double cycleTime){
        String FUNK_NAME = "registerSetup"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        // Without a placement recipe no setup is made. The upload unit keeps no setup and no OK
        // code, and the method returns null.
        if (oldPlacementRecipe.length() > 0){
            // The setup is keyed by the station number and the layer of the last data set.
            Setup setup = new Setup("", oldproductNo, "-1", oldPlacementRecipe, "", oldStation.getStationNumber(), layer, true,
                                    activateSetup, cycleTime);
            setup.setContainerTable(containerTable);
            setup.setEvents(eventList);
            setup.setSerialHeader(serialHeader);
            setup.setWorkorderHeader(new WorkorderHeader("", false, activateSetup));
            uploadUnit.setSetup(setup);
            uploadUnit.setParseCode(IParser.Code.OK);
            return setup;
        } 
        LogHandler.trace("registerSetup: return null", new Object[0]);
        return null;
    }

    /**
     * Get a new upload unit.
     * 
     * @param sourceRef The source reference for the data of a unit.
     * @return A new upload unit.
     */
    public UploadSmtSerialNumberSetupUnit createUploadUnit(DataBaseSourceRef sourceRef){
        String FUNK_NAME = "createUploadUnit"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        UploadSmtSerialNumberSetupUnit uploadUnit = new UploadSmtSerialNumberSetupUnit();
        uploadUnit.setSourceReference(sourceRef);
        return uploadUnit;
    }

    /**
     * Set an error message for import.
     * 
     * @param code The error code for the import result data
     * @param txt The error text.
     * @param endDate The end date of the setup.
     * @param uploadUnitList The list of upload units
     */
    private void doError(int code, String txt, long endDate, List<BasicUploadUnit> uploadUnitList){
        String FUNK_NAME = "doError"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        DataBaseSourceRef sourceRef = new DataBaseSourceRef();
        sourceRef.addIdToList(endDate);

        UploadSmtSerialNumberSetupUnit uploadUnit = createUploadUnit(sourceRef);
        uploadUnit.setDetailCode(code);
        uploadUnit.setParseCode(IParser.Code.PARSE_ERROR);
        LogHandler.error(txt, new Object[0]);
        uploadUnitList.add(uploadUnit);
    }

    /**
     * Parse the data of a setup.
     * 
     * @param dbContent Setup data to be parsed.
     * @param uploadUnitList The upload result list to be reported to MES
     * @param result Result of reading the database.
     * @return The evaluation result of parsing the setup data.
    */
    public int parse(List<HashMap<String, String>> dbContent, List<BasicUploadUnit> uploadUnitList, StringBuffer result){
        String FUNK_NAME = "parse"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        LogHandler.info("Parse new data", new Object[0]);

        // An empty list adds nothing to uploadUnitList.
        if (dbContent.size() <= 0){
            LogHandler.trace("parse: No data", new Object[0]);
            return -3;
        } 

        try{
            String oldSlot = "";
            String oldModulNo = "";
            String oldSubSlot = "";
            String oldMachine = "";
            String oldLane = "";
            String serial = "";

            HashMap<String, String> oldDataMap = null;

            int layer = 0;

            ArrayList<Event> eventList = new ArrayList<Event>();
            ContainerTable containerTable = new ContainerTable();
            DataBaseSourceRef sourceRef = new DataBaseSourceRef();
            ArrayList<Integer> positionList = new ArrayList<Integer>();
            ArrayList<Placement> placementList = new ArrayList<Placement>();
            // -1 marks that no start time has been taken yet; only the first row's start time is
            // used.
            long startTime = -1;
            long endTime = -1;

            // Step through all data sets
            for (int n = 0; n < dbContent.size(); n++){
                HashMap<String, String> dataMap = dbContent.get(n);
                String machine = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_MACHINE_ID));
                String lane = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_LANE));
                String modulNo = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_MODUL_NO));
                String slot = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_SLOT));
                String subSlot = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_SUB_SLOT));
                // The end time is overwritten for each row, so after the loop it belongs to the
                // last row.
                endTime = DbUtility.TrimNullToDateMilliesDef(dataMap.get(TraceDbTable.FIELD_ENDTIME));

                if (startTime == -1){
                    startTime = DbUtility.TrimNullToDateMilliesDef(dataMap.get(TraceDbTable.FIELD_STARTTIME));
                } 

                // The first row sets up the "previous" state, so it never counts as a group
                // change.
                if (oldMachine.length() == 0){
                    oldMachine = machine;
                    oldLane = lane;
                    oldModulNo = modulNo;
                    oldSlot = slot;
                    oldSubSlot = subSlot;
                    oldDataMap = dataMap;
                } 

                if (oldDataMap != null){
                    // Did station or slot change?
                    if (!oldMachine.equals(machine) || !oldModulNo.equals(modulNo) || !oldSlot.equals(slot) || !oldSubSlot.equals(subSlot)){
                        // serial and layer are only needed for the setup -> take them from the previous data set
                        serial = ValueParser.format(String.class, oldDataMap.get(TraceDbTable.FIELD_SERIAL_NO));
                        layer = DbUtility.TrimNullToIntDef(oldDataMap.get(TraceDbTable.FIELD_LAYER));

                        // The event is built from the previous group's row and the placements
                        // gathered so far, before this row's placement is added.
                        PlacementEvent event = createEvent(oldDataMap, placementList, containerTable);

                        if (event == null){
                            doError(-2, "Unable to parse event", endTime, uploadUnitList);
                        } else{
                            eventList.add(event);
                        }

                        // back to starting points
                        placementList = new ArrayList<Placement>();
                        oldMachine = machine;
                        oldLane = lane;
                        oldModulNo = modulNo;
                        oldSlot = slot;
                        oldSubSlot = subSlot;
                        oldDataMap = dataMap;

                    }

                    // Adds this row's component to the current group.
                    createCompPos(dataMap, placementList, positionList);
            } 
        }

            // The last group is never closed inside the loop, so it is closed here.
            if (oldDataMap != null){
                // An empty serial here means no group change happened, so all rows formed one
                // group.
                if (serial.length() == 0){
                    serial = ValueParser.format(String.class, oldDataMap.get(TraceDbTable.FIELD_SERIAL_NO));
                    layer = DbUtility.TrimNullToIntDef(oldDataMap.get(TraceDbTable.FIELD_LAYER));
                } 

                PlacementEvent event = createEvent(oldDataMap, placementList, containerTable);

                if (event == null){
                    doError(-2, "Unable to parse event", endTime, uploadUnitList);
                    return -2;
                }
                event.setPlacements(placementList.toArray(new Placement[placementList.size()]));

                eventList.add(event);
            } 

            // The serial header covers every panel position seen across all groups.
            SerialHeader serialHeader = createSerialNo(serial, positionList);
            UploadSmtSerialNumberSetupUnit uploadUnit = createUploadUnit(sourceRef);
            // The station comes from the machine and lane of the last group.
            Station station = getStation(oldMachine, oldLane);

            if (station != null){
                if (oldDataMap != null){
                    String oldPlacementRecipe = ValueParser.format(String.class,
                                                                            oldDataMap.get(TraceDbTable.FIELD_PROGRAMNAME));
                    String oldproductNo = ValueParser.format(String.class, oldDataMap.get(TraceDbTable.FIELD_PRODUCT_NO));
                    registerSetup(uploadUnit, station, layer, oldPlacementRecipe, oldproductNo, eventList, containerTable, serialHeader,
                                  endTime - startTime);
                    uploadUnitList.add(uploadUnit);
                } 
            } else{
                // The machine ID and lane are joined without a separator in the message.
                doError(-1, "Station not in configuration: " + oldMachine + oldLane, endTime, uploadUnitList);
                return -2;
            } 
        } catch (Exception e){
            LogHandler.error("parse: Error while parse data list: " + e.getMessage(), e, new Object[0]);
            return -2;
        } 
        return 0;
    }

    /**
     * Create the serial header for the setup.
     * 
     * @param serial the serial number
     * @param positionList list of PCBs on a panel
     * @return the serial header
     */
    private SerialHeader createSerialNo(String serial, ArrayList<Integer> positionList){
        // The assign and book flags are always passed on, whichever branch below runs.
        SerialHeader serialHeader = new SerialHeader(assigneSerialNo, bookSerialNo);

        // One serial entry is made per panel position, all sharing the same serial number. If no
        // position is known or assigning is off, a single entry at position "0" is used.
        if (positionList.size() != 0 && assigneSerialNo){
            List<SerialNo> serialList = new ArrayList<SerialNo>();
            Iterator<Integer> it = positionList.iterator();
            while (it.hasNext()){
                String posStr = it.next().toString();
                SerialNo serialNo = new SerialNo(serial, posStr, 0, -1);
                serialList.add(serialNo);
            } 
            serialHeader.setSerialNumbers(serialList.toArray(new SerialNo[serialList.size()]));
        } else{
            SerialNo serialNo = new SerialNo(serial, "0", 0, -1);
            serialHeader.setSerialNumbers(new SerialNo[]{serialNo});
        } 
        return serialHeader;
    }

    /**
     * Get the matching station.
     * 
     * @param mcid The machine ID number
     * @param lane The lane information
     * @return The named station
     */
    private Station getStation(String mcid, String lane){
        String FUNK_NAME = "getStation"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        // The machine ID must parse as an integer. Dual lines use "machine_lane" as the station
        // key, so machine "5" on lane "1" gives "5_1".
        if (lineList.isDualLine(ValueParser.format(Integer.class, mcid))){
            return toolbox.getStation(mcid + "_" + lane);
        } 
        return toolbox.getStation(mcid);
    }

    /**
     * Create the component for a placement event.
     * 
     * @param dataMap the import date set
     * @param placementList list of components to be placed on a PCB
     * @param positionList list of PCBs on a panel
     */
    private void createCompPos(HashMap<String, String> dataMap, ArrayList<Placement> placementList, ArrayList<Integer> positionList){
        String FUNK_NAME = "createCompPos"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        // The value holds the component name and panel position, split at the last underscore.
        // "R_1_2" gives component "R_1" at position 2; "R12_3" gives "R12" at position 3.
        String reference = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_COMP_PANEL_POS));
        // Values without an underscore add nothing.
        if (reference.indexOf('_') > -1){
            int delimiter = reference.lastIndexOf('_');
            int end = reference.length();
            String compName = reference.substring(0, delimiter);
            // The text after the underscore must parse as an integer.
            int position = ValueParser.format(Integer.class, reference.substring(delimiter + 1, end)).intValue();
            Placement placement = new Placement(compName, position);
            // A placement already in the list, by Placement's equals, is not added twice within an
            // event.
            if (!placementList.contains(placement)){
                placementList.add(placement);
            }
            // Position 0 is left out of the panel list, so it never gets its own serial entry.
            if (!positionList.contains(Integer.valueOf(position)) && position != 0){
                positionList.add(Integer.valueOf(position));
            }
        } 
    }

    /**
     * Create a placement event for the given data set.
     * 
     * @param oldDataMap The previous data set of the import data map.
     * @param placementList The list of placements for an event
     * @param containerTable The container table for a setup
     * @return The created placement event
     */
    private PlacementEvent createEvent(HashMap<String, String> oldDataMap, ArrayList<Placement> placementList,
            ContainerTable containerTable){
        String FUNK_NAME = "createEvent"; 
        LogHandler.trace("start " + FUNK_NAME, new Object[0]);

        // The container goes into the table before the event is built, so it stays there even if
        // no event is created.
        Container container = createContainer(oldDataMap);
        containerTable.addContainer(container);
        PlacementEvent event = createPlacementEvent(oldDataMap, container.getReference());
        if (event == null){
            LogHandler.trace("createEvent: No event!", new Object[0]);
            return null;
        } 

        // The event receives a snapshot array of the placements collected so far.
        event.setPlacements(placementList.toArray(new Placement[placementList.size()]));
        return event;
    }

}
