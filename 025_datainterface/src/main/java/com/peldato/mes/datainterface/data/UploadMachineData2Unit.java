/*
 * Packs a list of MachineDataUnit2 station-condition periods for upload and maps returned values
 * back into units. set sorts the periods by start date and cuts any open or overlapping period off
 * at the start of the next one; it takes the station number from the first entry as passed in,
 * before sorting. getStationConditionUploadValues turns the list into values in UPLOAD_KEYS order,
 * and getResultMachineDataUnit rebuilds units from result values with the same keys.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class UploadMachineData2Unit extends BasicUploadUnit {

    private static final String LOGGER = UploadMachineData2Unit.class.getSimpleName();

    private static final ImsApiKey[] UPLOAD_KEYS = new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.BOOKING_TARGET, ImsApiKey.CONDITION_CODE,
            ImsApiKey.DATE_FROM, ImsApiKey.DATE_TO, ImsApiKey.HISTORIZE, ImsApiKey.TEXT };
    private static final String[] UPLOAD_KEY_STRINGS = ImsApiTools.getKeys(UPLOAD_KEYS);

    private List<MachineDataUnit2> listData;
    private String stationNumber;

    /**
     * Constructor
     */
    public UploadMachineData2Unit() {
    }

    /**
     * A null list yields a new empty list on each call; it is not stored, so adding to it has no
     * lasting effect.
     */
    public List<MachineDataUnit2> get() {
        return listData == null ? new ArrayList<MachineDataUnit2>() : listData;
    }

    /**
     * Stores the caller's list itself, then sorts and edits it in place, so the caller sees the
     * new order and end dates. An empty or null list only logs and leaves the station number
     * unchanged.
     */
    public void set(List<MachineDataUnit2> listData) {
        this.listData = listData;
        if (get().isEmpty()) {
            LogHandler.log(LOGGER, LogLevel.INFO, "setting empty listData is discouraged");
            return;
        }

        this.stationNumber = listData.get(0).getStationNo();
        if (listData.size() > 1) {
            sortChronological(listData);
            for (int i = 1; i < listData.size(); i++) {
                // An end of -1 or one reaching into the next start is set to that start. Example:
                // A(100, -1), B(200, 300) gives A an end of 200; A(100, 250) also becomes 200;
                // A(100, 150) is left as it is.
                if (listData.get((i - 1)).getEndDate() == -1 || listData.get((i - 1)).getEndDate() >= listData.get(i).getStartDate()) {
                    listData.get((i - 1)).setEndDate(listData.get(i).getStartDate());
                }
            }
        }
    }

    public String getStationNo() {
        return stationNumber == null ? "" : stationNumber;
    }

    /**
     * An empty list logs and returns an empty array; otherwise every unit's toString is logged in
     * one message after the values are built.
     */
    public String[] getStationConditionUploadValues() throws InstantiationException, IllegalAccessException {
        if (get().isEmpty()) {
            LogHandler.log(LOGGER, LogLevel.INFO, "setting empty listData is discouraged");
            return new String[0];
        }

        StringBuilder stb = new StringBuilder();
        stb.append("AllConditions: \n");

        String[] result = new ImsApiMapTool<MachineDataUnit2>().getValueArray(listData, UPLOAD_KEYS);
        for (MachineDataUnit2 machineDataUnit2 : listData) {
            stb.append(machineDataUnit2.toString()).append("\n");
        }
        LogHandler.log(LOGGER, LogLevel.INFO, stb.toString());

        return result;
    }

    /**
     * sort to expect a chronological list
     * 
     * @param listData
     */
    protected void sortChronological(List<MachineDataUnit2> listData) {
        // Ascending by start date, compared as boxed Long values.
        listData.sort(new Comparator<MachineDataUnit2>() {
            @Override
            public int compare(MachineDataUnit2 o1, MachineDataUnit2 o2) {
                Long l1 = o1.getStartDate();
                return l1.compareTo(o2.getStartDate());
            }
        });
    }

    /**
     * The values must be in the order of getUploadKeys, the same layout used for the upload.
     */
    public MachineDataUnit2[] getResultMachineDataUnit(String[] stationConditionResultValues) throws InstantiationException, IllegalAccessException {
        return new ImsApiMapTool<MachineDataUnit2>().getArray(MachineDataUnit2.class, getUploadKeys(), stationConditionResultValues);
    }

    public ImsApiKey[] getUploadKeys() {
        return UPLOAD_KEYS;
    }

    /**
     * @return the upload key strings
     */
    public String[] getUploadKeyStrings() {
        return UPLOAD_KEY_STRINGS;
    }

}
