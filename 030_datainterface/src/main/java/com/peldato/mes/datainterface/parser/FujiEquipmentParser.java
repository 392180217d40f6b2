/*
 * Turns Fuji PCB checkout messages into a FujiEquipmentUnit of per-feeder ReportQuantity records:
 * one record per failure reason with a nonzero count, plus one for net consumption. The first
 * createUploadUnit reads counters that each used-component entry already totals and derives
 * consumption by subtraction. The other two overloads pass their per-pickup entries to
 * addAllReports, which groups them by position and feeder and counts pickup statuses. Every path
 * stamps the unit with the station number and a one-second window starting at the message time,
 * converted by the shared Toolbox. Both getReportQuantity variants fill the feeder fields common
 * to every record, and FAIL_CODE supplies the codes and descriptions.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.easyworks.api.idl.ReportQuantity;
import com.peldato.mes.core.domain.entity.PMTYPE;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.FujiEquipmentUnit;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckOutIIMessage;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckOutMessage;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckOutVMessage;
import com.peldato.mes.datainterface.data.fuji.message.UsedComponents;
import com.peldato.mes.datainterface.data.fuji.message.UsedComponentsII;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FujiEquipmentParser {

    /**
     * Written as equipmentDesc on every record that either getReportQuantity variant builds.
     */
    private final String EQ_DESC = "Feeder";

    public FujiEquipmentParser(Toolbox toolbox) {
        super();
        this.toolbox = toolbox;
    }

    /**
     * Shared date helper; its getDateLocale converts each message's time string into the Date that
     * starts the unit's time window.
     */
    private Toolbox toolbox;

    /**
     * Handles the message form whose entries carry counters as strings. Every count must parse as
     * a long; the first entry that fails aborts the whole message with a ParseException listing
     * that entry's five raw values, and the partly filled unit is not returned.
     */
    public FujiEquipmentUnit createUploadUnit(Station station, PcbCheckOutMessage message) throws ParseException {
        FujiEquipmentUnit uploadUnit = new FujiEquipmentUnit();
        uploadUnit.setParseCode(IParser.Code.OK);
        uploadUnit.setMessage(message);
        uploadUnit.setStation(station.getStationNumber());

        Date eventDate = toolbox.getDateLocale(message.getTime());
        uploadUnit.setDateFrom(eventDate.getTime());
        // The window ends 1000 ms after the event, so a message at time t covers t to t+1000.
        uploadUnit.setDateTo(eventDate.getTime()+1000);


        String programName = message.getProgramName();
        // Entries are reported in list order, and each contributes up to five records sharing its
        // feeder and position.
        for (UsedComponents component : message.getUsedComponents()) {

            // build the station position for lookup
            String position = component.getModuleNo() + '_' + component.getStageNo() + '_' + component.getSlotNo();

            try {
                // pickup count
                long picked = Long.parseLong(component.getPickupCount());
                long error = Long.parseLong(component.getErrorParts());
                long rejected = Long.parseLong(component.getRejectParts());
                long dropped = Long.parseLong(component.getDislodgedParts());
                long unused = Long.parseLong(component.getNoPickup());

                // calculate pure consumption (= reduce by all failures)
                picked = picked - error - rejected - dropped - unused;

                // Example: pickup 100, error 2, reject 1, dislodged 1 and no-pickup 3 give 93
                // consumption plus four failure records; if the failures reach or exceed the
                // pickup count, no consumption record is produced.
                if (picked > 0) {
                    ReportQuantity reportQuantity = getReportQuantity(programName, component, position);
                    // Consumption records carry the empty failure code of CONSUPTION.
                    reportQuantity.failureCode = FAIL_CODE.CONSUPTION.getNumber();
                    reportQuantity.quantity = picked;
                    reportQuantity.failureDesc = FAIL_CODE.CONSUPTION.getDesc();
                    uploadUnit.addReportQuantity(reportQuantity);
                }
                if (error > 0) {
                    // no pickup or scanner error

                    ReportQuantity reportQuantity = getReportQuantity(programName, component, position);
                    reportQuantity.failureCode = FAIL_CODE.PART_ERROR.getNumber();
                    reportQuantity.quantity = error;
                    reportQuantity.failureDesc = FAIL_CODE.PART_ERROR.getDesc();
                    uploadUnit.addReportQuantity(reportQuantity);
                }
                if (rejected > 0) {
                    // too much parts in the nozzel
                    ReportQuantity reportQuantity = getReportQuantity(programName, component, position);
                    reportQuantity.failureCode = FAIL_CODE.REJECT_PART.getNumber();
                    reportQuantity.quantity = rejected;
                    reportQuantity.failureDesc = FAIL_CODE.REJECT_PART.getDesc();
                    uploadUnit.addReportQuantity(reportQuantity);
                }
                if (dropped > 0) {
                    // lost in transit
                    ReportQuantity reportQuantity = getReportQuantity(programName, component, position);
                    reportQuantity.failureCode = FAIL_CODE.DROPPED_PART.getNumber();
                    reportQuantity.quantity = dropped;
                    reportQuantity.failureDesc = FAIL_CODE.DROPPED_PART.getDesc();
                    uploadUnit.addReportQuantity(reportQuantity);
                }
                if (unused > 0) {
                    // physical unused
                    ReportQuantity reportQuantity = getReportQuantity(programName, component, position);
                    reportQuantity.failureCode = FAIL_CODE.UNUSED_PART.getNumber();
                    reportQuantity.quantity = unused;
                    reportQuantity.failureDesc = FAIL_CODE.UNUSED_PART.getDesc();
                    uploadUnit.addReportQuantity(reportQuantity);
                }
            } catch (NumberFormatException e) {
                // The five raw strings follow the pattern as its {0} to {4} arguments, so the
                // malformed counter can be seen in the message.
                throw new ParseException("A part count is not a (real) number: {0}, {1}, {2}, {3}, {4}\n", component
                        .getPickupCount(), component.getErrorParts(), component.getRejectParts(), component
                        .getDislodgedParts(), component.getNoPickup());
            }
        }
        return uploadUnit;
    }

    /**
     * Builds the part of a record that depends only on the entry, not on the failure reason;
     * callers then set failureCode, quantity and failureDesc. A new object per call keeps the
     * records of one entry independent. The equipment track is fixed at "1" and the sub type is
     * empty.
     */
    private ReportQuantity getReportQuantity(String programName, UsedComponents component, String position) {
        ReportQuantity reportQuantity = new ReportQuantity();

        reportQuantity.equipmentDesc = EQ_DESC;
        reportQuantity.equipmentNumber = component.getFeederId();
        reportQuantity.equipmentType = PMTYPE.FEEDER.getFlag();
        reportQuantity.equipmentSubType = "";
        reportQuantity.equipmentTrack = "1";
        reportQuantity.programName = programName;
        reportQuantity.stationPosition = position;
        // empty, not needed
        reportQuantity.workorderNumber = "";
        return reportQuantity;
    }

    /**
     * Per-pickup message form: unlike the counter form, it parses no numbers and declares no
     * ParseException, and all aggregation happens in addAllReports.
     */
    public FujiEquipmentUnit createUploadUnit(Station station, PcbCheckOutIIMessage message) {
        FujiEquipmentUnit uploadUnit = new FujiEquipmentUnit();
        uploadUnit.setParseCode(IParser.Code.OK);
        uploadUnit.setMessage(message);
        uploadUnit.setStation(station.getStationNumber());

        Date eventDate = toolbox.getDateLocale(message.getTime());
        uploadUnit.setDateFrom(eventDate.getTime());
        uploadUnit.setDateTo(eventDate.getTime()+1000);

        String programName = message.getProgramName();
        addAllReports(uploadUnit, programName, message.getUsedComponents());
        return uploadUnit;
    }

    /**
     * Same flow as the PcbCheckOutIIMessage overload; both message types are read through their
     * UsedComponentsII entries.
     */
    public FujiEquipmentUnit createUploadUnit(Station station, PcbCheckOutVMessage message) {
        FujiEquipmentUnit uploadUnit = new FujiEquipmentUnit();
        uploadUnit.setParseCode(IParser.Code.OK);
        uploadUnit.setMessage(message);
        uploadUnit.setStation(station.getStationNumber());

        Date eventDate = toolbox.getDateLocale(message.getTime());
        uploadUnit.setDateFrom(eventDate.getTime());
        uploadUnit.setDateTo(eventDate.getTime()+1000);

        String programName = message.getProgramName();
        addAllReports(uploadUnit, programName, message.getUsedComponents());
        return uploadUnit;
    }

    /**
     * Collapses per-pickup entries into sum-up records. Entries are grouped by module, stage, slot
     * and feeder, and each group yields one record per nonzero status count. Because the feeder is
     * part of the key, two feeders seen at the same slot produce separate records.
     */
    private void addAllReports(FujiEquipmentUnit uploadUnit, String programName, List<? extends UsedComponentsII> usedComponents) {
        // preparation: fill a sortable list with all component lists
        Map<String, List<UsedComponentsII>> feederMap = new HashMap<String, List<UsedComponentsII>>();
        for (UsedComponentsII component : usedComponents) {
            String position = component.getModuleNo() + '_' + component.getStageNo() + '_' + component.getSlotNo() +
                    '_' + component.getFeederId();
            if(!feederMap.containsKey(position)) {
                List<UsedComponentsII> compList = new ArrayList<UsedComponentsII>();
                feederMap.put(position, compList);
            }
            feederMap.get(position).add(component);
        }

        // fetch sorted feeders
        String[] sortedKeys = new String[feederMap.size()];
        // toArray fills sortedKeys itself because the array has exactly the map's size, so sorting
        // the returned array sorts sortedKeys; natural String order makes the record order
        // independent of HashMap iteration.
        Arrays.sort(feederMap.keySet().toArray(sortedKeys));
        // create a report for each key in the lists
        for(String key : sortedKeys) {
            List<UsedComponentsII> compList = feederMap.get(key);

            long picked = 0;
            long error = 0;
            long rejected = 0;
            long dropped = 0;
            long unused = 0;

            // count all failure reasons in the list of same-position components
            for (UsedComponentsII component : compList) {
                // Each entry's pickup status is matched against the FAIL_CODE numbers "1" to "4";
                // any other value, including the empty string, counts as consumption. The status
                // must be non-null because equals is called on it. Example: statuses "", "", "3"
                // and "1" give picked 2, dropped 1 and error 1, so three records.
                if (component.getPickupStatus().equals(FAIL_CODE.DROPPED_PART.getNumber())) { dropped++; }
                else if (component.getPickupStatus().equals(FAIL_CODE.PART_ERROR.getNumber())) { error++; }
                else if (component.getPickupStatus().equals(FAIL_CODE.REJECT_PART.getNumber())) { rejected++; }
                else if (component.getPickupStatus().equals(FAIL_CODE.UNUSED_PART.getNumber())) { unused++; }
                else { picked++; }
            }
            // create the sum-up reports for each failure reason
            if (picked > 0) {
                // The first entry stands for the group, since every entry in it shares module,
                // stage, slot and feeder. A group is never empty, because each list is created for
                // an entry that is then added to it.
                ReportQuantity reportQuantity = getReportQuantity(programName, compList.get(0));
                reportQuantity.failureCode = FAIL_CODE.CONSUPTION.getNumber();
                reportQuantity.quantity = picked;
                reportQuantity.failureDesc = FAIL_CODE.CONSUPTION.getDesc();
                uploadUnit.addReportQuantity(reportQuantity);
            }
            if (error > 0) {
                // no pickup or scanner error

                ReportQuantity reportQuantity = getReportQuantity(programName, compList.get(0));
                reportQuantity.failureCode = FAIL_CODE.PART_ERROR.getNumber();
                reportQuantity.quantity = error;
                reportQuantity.failureDesc = FAIL_CODE.PART_ERROR.getDesc();
                uploadUnit.addReportQuantity(reportQuantity);
            }
            if (rejected > 0) {
                // too much parts in the nozzel
                ReportQuantity reportQuantity = getReportQuantity(programName, compList.get(0));
                reportQuantity.failureCode = FAIL_CODE.REJECT_PART.getNumber();
                reportQuantity.quantity = rejected;
                reportQuantity.failureDesc = FAIL_CODE.REJECT_PART.getDesc();
                uploadUnit.addReportQuantity(reportQuantity);
            }
            if (dropped > 0) {
                // lost in transit
                ReportQuantity reportQuantity = getReportQuantity(programName, compList.get(0));
                reportQuantity.failureCode = FAIL_CODE.DROPPED_PART.getNumber();
                reportQuantity.quantity = dropped;
                reportQuantity.failureDesc = FAIL_CODE.DROPPED_PART.getDesc();
                uploadUnit.addReportQuantity(reportQuantity);
            }
            if (unused > 0) {
                // physical unused
                ReportQuantity reportQuantity = getReportQuantity(programName, compList.get(0));
                reportQuantity.failureCode = FAIL_CODE.UNUSED_PART.getNumber();
                reportQuantity.quantity = unused;
                reportQuantity.failureDesc = FAIL_CODE.UNUSED_PART.getDesc();
                uploadUnit.addReportQuantity(reportQuantity);
            }
        }
    }

    /**
     * Sets the same fields as the counter-form variant, but derives the station position itself
     * from module, stage and slot. The feeder id goes into equipmentNumber instead and is absent
     * from the position.
     */
    private ReportQuantity getReportQuantity(String programName, UsedComponentsII component) {
        String position = component.getModuleNo() + '_' + component.getStageNo() + '_' + component.getSlotNo();
        ReportQuantity reportQuantity = new ReportQuantity();

        reportQuantity.equipmentDesc = EQ_DESC;
        reportQuantity.equipmentNumber = component.getFeederId();
        reportQuantity.equipmentType = PMTYPE.FEEDER.getFlag();
        reportQuantity.equipmentSubType = "";
        reportQuantity.equipmentTrack = "1";
        reportQuantity.programName = programName;
        reportQuantity.stationPosition = position;
        // empty, not needed
        reportQuantity.workorderNumber = "";
        return reportQuantity;
    }


    /**
     * Pairs each failure reason with the code string that is written as failureCode and compared
     * against pickup statuses, and with the text written as failureDesc.
     */
    private enum FAIL_CODE {
        CONSUPTION("", "Consumption"),
        PART_ERROR("1", "Vision error part"),
        REJECT_PART("2", "Rejected part"),
        DROPPED_PART("3", "Dropped part"),
        UNUSED_PART("4", "Unused part");

        private String number = "";
        private String desc = "";

        FAIL_CODE(String number, String desc) {
            this.number = number;
            this.desc = desc;
        }

        public String getNumber() {
            return number;
        }

        public String getDesc() {
            return desc;
        }
     }

}
