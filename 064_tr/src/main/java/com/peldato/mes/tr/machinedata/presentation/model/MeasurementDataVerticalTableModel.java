/*
 * Lays measurement data out transposed: one column per rc data entry, headed by its name, after a
 * label column, and rows for the five limit fields followed by one row per distinct measurement
 * timestamp. fillResultMap flattens every cell into one map keyed by row key, "||" and column
 * name; limit rows use their label as row key, measurement rows use the created time in
 * milliseconds. getMessDataList builds row objects from the same timestamps, and getValueAt finds
 * a cell with the row's key and the column header, coloring measurement cells.
 */
package com.peldato.mes.tr.machinedata.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.tr.machinedata.presentation.view.MeasurementValueCellMarker;
import com.peldato.resource.ResourceString;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MeasurementDataVerticalTableModel extends MesDefaultTableModel<Object> {

    /**
     * Cell contents keyed by getKeyForColumn(rowKey, rc name); two rc entries with the same name,
     * or two measurements of one name at the same time, share a key and the later one wins.
     */
    private Map<String, RcValue> valueMap;
    private Map<Long, GloRcDataDO> rcDataDOMap;
    /**
     * Distinct created dates of measurements whose catalog id has rc data; each becomes one table
     * row.
     */
    private Set<Date> mesDataDateTimes;

    private SimpleDateFormat sdf = resPool.getDateFormat(54795);

    private static final String KEY_MINIMUM = "Min";
    private static final String KEY_MAXIMUM = "Max";
    private static final String KEY_NOMINAL = "Nom";
    private static final String KEY_UNIT = "Unit";
    private static final String KEY_TOLERANCE = "Tol";
    private static final int COLUMN_WIDTH = 50;

    public MeasurementDataVerticalTableModel(final List<GloRcDataDO> aRcDataDOs, final List<GloQsMessdatDO> aMessdatDOs) {
        super(MeasurementDataVerticalTableModel.class.getSimpleName());
        this.fillResultMap(aRcDataDOs, aMessdatDOs);
        this.setupColumns(aRcDataDOs);
        this.setValues(this.getMessDataList());

    }

    /**
     * rcDataDOMap must be filled before the measurement loop, which skips every measurement whose
     * catalog id has no rc data.
     */
    private void fillResultMap(final List<GloRcDataDO> rcDataDoList, final List<GloQsMessdatDO> messdatDOList) {
        this.valueMap = new HashMap<>();
        this.rcDataDOMap = new HashMap<>();
        this.mesDataDateTimes = new HashSet<>();
        if (rcDataDoList != null) {
            for (GloRcDataDO rcDataDO : rcDataDoList) {
                this.rcDataDOMap.put(rcDataDO.getRcCatalogId(), rcDataDO);
                this.valueMap.put(this.getKeyForColumn(KEY_MINIMUM, rcDataDO.getName()),
                        new RcValue(rcDataDO.getRcCatalogId(), rcDataDO.getMinVal(), null));
                this.valueMap.put(this.getKeyForColumn(KEY_MAXIMUM, rcDataDO.getName()),
                        new RcValue(rcDataDO.getRcCatalogId(), rcDataDO.getMaxVal(), null));
                this.valueMap.put(this.getKeyForColumn(KEY_NOMINAL, rcDataDO.getName()),
                        new RcValue(rcDataDO.getRcCatalogId(), rcDataDO.getNomVal(), null));
                this.valueMap.put(this.getKeyForColumn(KEY_UNIT, rcDataDO.getName()),
                        new RcValue(rcDataDO.getRcCatalogId(), rcDataDO.getUnit(), null));
                this.valueMap.put(this.getKeyForColumn(KEY_TOLERANCE, rcDataDO.getName()),
                        new RcValue(rcDataDO.getRcCatalogId(), rcDataDO.getToleranz(), null));
            }
        }
        for (GloQsMessdatDO messdatDO : messdatDOList) {
            if (this.rcDataDOMap.containsKey(messdatDO.getRcCatalogId())) {
                String name = this.rcDataDOMap.get(messdatDO.getRcCatalogId()).getName();
                this.mesDataDateTimes.add(messdatDO.getCreated());
                // Row part of the key is the millisecond value, the same text MessData.getKey
                // returns for that date's row, so a measurement at 1000 ms for rc name "Diameter"
                // is stored under "1000||Diameter".
                this.valueMap.put(this.getKeyForColumn(Long.toString(messdatDO.getCreated().getTime()), name),
                        new RcValue(messdatDO.getRcCatalogId(), messdatDO.getData(), messdatDO));
            }
        }
    }

    @Override
    public Object getValueAt(final Object object, final int columnIndex) {

        if (!(object instanceof MessData)) {
            return null;
        }

        MessData messData = (MessData) object;
        if (columnIndex == 0) {
            return messData.getName();
        }

        // The column header is the rc name used when the map was filled.
        String key = this.getKeyForColumn(messData.getKey(), this.getColumnName(columnIndex));
        if (this.valueMap.containsKey(key)) {
            try {
                // Only timestamp rows are colored; limit rows fall through to their plain string.
                if (messData.isValue()) {
                    GloQsMessdatDO messDatDO = this.valueMap.get(key).getMessdatDO();
                    // The rc data is found through the catalog id kept in the RcValue.
                    GloRcDataDO rcDataDO = this.rcDataDOMap.get(this.valueMap.get(key).getRcCatalogId());

                    MeasurementValueCellMarker valueCellMarker = new MeasurementValueCellMarker(messDatDO, rcDataDO);
                    return new ColorValue(valueCellMarker, valueCellMarker.getColor());
                }
            } catch (NumberFormatException e) {
                // fall back to the plain value string
            }
            return this.valueMap.get(key).getValueString();
        }
        // Empty when this column's rc entry has no value for this row.
        return "";
    }

    /**
     * The five limit rows all have time 0 and Collections.sort is stable, so they keep the order
     * Min, Max, Nom, Unit, Tol ahead of measurement rows with positive times, which follow in
     * ascending time.
     */
    private Collection<MessData> getMessDataList() {
        List<MessData> result = new ArrayList<>();
        result.add(new MessData(KEY_MINIMUM, false, 0L));
        result.add(new MessData(KEY_MAXIMUM, false, 0L));
        result.add(new MessData(KEY_NOMINAL, false, 0L));
        result.add(new MessData(KEY_UNIT, false, 0L));
        result.add(new MessData(KEY_TOLERANCE, false, 0L));
        this.mesDataDateTimes.forEach(
                dateTime -> result.add(new MessData(this.sdf.format(dateTime), true, dateTime.getTime())));
        Collections.sort(result);
        return result;
    }

    /**
     * Column 0 holds row labels; then one column per rc entry in list order, each 50 wide.
     */
    private void setupColumns(final List<GloRcDataDO> rcDataDOs) {
        int i = 0;
        this.addColumn(String.valueOf(i), new ResourceString(" - "), i++, COLUMN_WIDTH);
        if (rcDataDOs != null) {
            for (GloRcDataDO rcDataDO : rcDataDOs) {
                this.addColumn(String.valueOf(i), new ResourceString(rcDataDO.getName()), i++, COLUMN_WIDTH);
            }
        }
    }

    private String getKeyForColumn(final String key, final String value) {
        return key + "||" + value;
    }

    /**
     * Row descriptor, either a limit label row or a timestamp row.
     */
    private class MessData implements Comparable<MessData> {

        private long time;
        private String name;
        private boolean isValue;

        public MessData(final String aName, final boolean aIsValue, final long aTime) {
            this.name = aName;
            this.isValue = aIsValue;
            this.time = aTime;
        }

        public boolean isValue() {
            return this.isValue;
        }

        public String getName() {
            return this.name;
        }

        public long getTime() {
            return this.time;
        }

        /**
         * Must produce the same row part that fillResultMap used in its keys.
         */
        public String getKey() {
            if (this.isValue()) {
                return String.valueOf(this.getTime());
            }
            return this.getName();
        }

        /**
         * Compares time only, so rows with equal times compare as equal.
         */
        @Override
        public int compareTo(final MessData messData) {
            if (this.time < messData.time) {
                return -1;
            }
            if (this.time > messData.time) {
                return 1;
            }
            return 0;
        }

    }

    /**
     * One map entry: the catalog id, the text to show and the measurement, which is null for limit
     * rows.
     */
    private class RcValue {

        private long rcCatalogId;
        private String valueString;
        private GloQsMessdatDO messdatDO;

        public RcValue(final long aRcCatalogId, final String aValueString, final GloQsMessdatDO aMessdatDO) {
            this.rcCatalogId = aRcCatalogId;
            this.valueString = aValueString;
            this.messdatDO = aMessdatDO;
        }

        public long getRcCatalogId() {
            return this.rcCatalogId;
        }

        public String getValueString() {
            return this.valueString;
        }

        public GloQsMessdatDO getMessdatDO() {
            return this.messdatDO;
        }

    }

}
