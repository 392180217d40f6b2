/*
 * Shows measurement values as a grid with one row per rc catalog id and one column per measurement
 * code, after six fixed columns of rc data. The constructor's order matters: createTableColumns
 * sorts the shared measurement list by code and catalog id and gives every row of a code group
 * that group's first created date. Only then does fillMesdatMap walk the same sorted list, so its
 * date text and group index match each column's header and position. getValueAt rebuilds the same
 * "date|catalogId|column" key from the column header to find a cell's measurement.
 */
package com.peldato.mes.tr.machinedata.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.tr.machinedata.presentation.view.MeasurementValueCellMarker;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class MeasurementDataHorizontalTableModel extends MesDefaultTableModel<Object> {

    private static final long serialVersionUID = 1L;

    /**
     * Rc data by catalog id, built with Collectors.toMap, so a duplicate catalog id in the input
     * makes construction throw IllegalStateException.
     */
    private Map<Long, GloRcDataDO> rcDataMap;

    /**
     * Measurements keyed by formatted date, catalog id and column index joined with '|'; a later
     * measurement with the same key replaces the earlier one.
     */
    private Map<String, GloQsMessdatDO> mesDatMap;

    /**
     * Last measurement seen per catalog id; its values become the table rows, so each catalog id
     * gets exactly one row.
     */
    private Map<Long, GloQsMessdatDO> mesdatRcCatalogMap;

    /**
     * The caller's list itself, sorted and with created dates rewritten in place during
     * construction.
     */
    private List<GloQsMessdatDO> messDataList;

    private final SimpleDateFormat sdf = resPool.getDateFormat(67379);

    public MeasurementDataHorizontalTableModel(final List<GloRcDataDO> rcDataList, final List<GloQsMessdatDO> aMessDataList) {
        super("MessDataHorizontalTableModel");
        this.messDataList = aMessDataList;
        this.rcDataMap = getMapFromRcDataList(rcDataList);
        this.createTableColumns();
        this.fillMesdatMap(aMessDataList);
        this.setValues(this.mesdatRcCatalogMap.values());
    }

    private Map<Long, GloRcDataDO> getMapFromRcDataList(final List<GloRcDataDO> rcDataList) {
        if (rcDataList != null) {
            return rcDataList.stream().collect(Collectors.toMap(GloRcDataDO::getRcCatalogId, entry -> entry));
        }
        return null;
    }

    /**
     * Relies on the list already being sorted by code: the group index advances once per change of
     * code, so codes 5, 5, 7 give indexes 6, 6, 7, the same positions createTableColumns gave
     * their columns.
     */
    private void fillMesdatMap(final List<GloQsMessdatDO> messdatDOList) {
        // The maps are created only on the first call; any later call adds to them.
        if (this.mesDatMap == null) {
            this.mesDatMap = new HashMap<>();
            this.mesdatRcCatalogMap = new HashMap<>();
        }
        // An empty list leaves both maps empty, so the table has no rows.
        if (messdatDOList.isEmpty()) {
            return;
        }
        // measurement columns start after the six fixed columns
        int groupIndex = 6;
        long code = messdatDOList.get(0).getCode();

        for (GloQsMessdatDO messdatDO : messdatDOList) {

            if (messdatDO.getCode() != code) {
                code = messdatDO.getCode();
                groupIndex++;
            }

            // For catalog id 3 in the second code group the key is the group's formatted date
            // followed by "|3|7".
            String mesDatKey = this.sdf.format(messdatDO.getCreated()) + '|' + messdatDO.getRcCatalogId() + '|'
                    + groupIndex;
            LogHandler.debug(mesDatKey);

            this.mesDatMap.put(mesDatKey, messdatDO);
            this.mesdatRcCatalogMap.put(messdatDO.getRcCatalogId(), messdatDO);
        }
    }

    private void createTableColumns() {
        List<ResourceString> columns = new ArrayList<>();
        columns.add(new ResourceString(65480));
        columns.add(new ResourceString(65292));
        columns.add(new ResourceString(65436));
        columns.add(new ResourceString(65550));
        columns.add(new ResourceString(65423));
        columns.add(new ResourceString(65041));
        // Columns 0 to 5 match the fixed cases in getValueAt; measurement columns follow in
        // ascending code order.
        columns.addAll(createColumsFromMessdat());

        for (int j = 0; j < columns.size(); j++) {
            this.addColumn(String.valueOf(j), columns.get(j), j, 100);
        }
    }

    /**
     * Adds one header per distinct code, taken from the created date of the first row of that code
     * after sorting.
     */
    private List<ResourceString> createColumsFromMessdat() {
        List<ResourceString> columns = new ArrayList<>();
        if (Objects.isNull(this.messDataList) || this.messDataList.isEmpty()) {
            return columns;
        }

        // Sorting here also fixes the order that fillMesdatMap and getMessDatDOs later see.
        this.messDataList.sort(Comparator.comparing(GloQsMessdatDO::getCode).thenComparing(GloQsMessdatDO::getRcCatalogId));

        Date actDate = Datum.getFirstDate();

        // Starts at null so the first code always opens a column, including a code of 0.
        Long code = null;
        for (GloQsMessdatDO messdatDo : this.messDataList) {
            if (!Objects.equals(code, messdatDo.getCode())) {
                code = messdatDo.getCode();
                actDate = messdatDo.getCreated();
                columns.add(new ResourceString(this.sdf.format(actDate.getTime())));
                continue;
            }
            // Later rows of a code take the group's first date, so every key built in
            // fillMesdatMap formats to exactly that column's header text even if the rows were
            // created at different times.
            messdatDo.setCreated(actDate);
        }

        return columns;
    }

    @Override
    public Object getValueAt(final Object rowObject, final int columnIndex) {
        if (!(rowObject instanceof GloQsMessdatDO)) {
            return null;
        }
        GloQsMessdatDO messDatDO = (GloQsMessdatDO) rowObject;

        // A catalog id without rc data gives an empty cell in every column.
        GloRcDataDO rcDataDO = this.rcDataMap.get(messDatDO.getRcCatalogId());
        if (rcDataDO == null) {
            return "";
        }
        switch (columnIndex) {
        case 0:
            return rcDataDO.getName();
        case 1:
            return rcDataDO.getMinVal();
        case 2:
            return rcDataDO.getMaxVal();
        case 3:
            return rcDataDO.getNomVal();
        case 4:
            return rcDataDO.getUnit();
        case 5:
            return rcDataDO.getToleranz();
        default:
            if (columnIndex > 5) {
                // The header is the formatted group date, so this key equals the one fillMesdatMap
                // stored for this catalog id and code group.
                String columnName = this.getColumnName(columnIndex);

                String key = columnName + '|' + rcDataDO.getRcCatalogId() + '|' + columnIndex;
                if (!this.mesDatMap.containsKey(key)) {
                    // This catalog id has no measurement in this code group.
                    return "";
                }
                MeasurementValueCellMarker valueCellMarker = new MeasurementValueCellMarker(this.mesDatMap.get(key),
                        rcDataDO);
                return new ColorValue(valueCellMarker, valueCellMarker.getColor());
            }
        }
        // Reached only for negative column indexes.
        return null;
    }

    /**
     * Returns one catalog id's measurements in the sorted order left by construction, with their
     * created dates as rewritten there.
     */
    public List<GloQsMessdatDO> getMessDatDOs(final long rcCatalogId) {
        return this.messDataList.stream().filter(entry -> entry.getRcCatalogId() == rcCatalogId).collect(Collectors.toList());
    }

}
