/*
 * Presents a read-only Swing table of equipment serial-number records of type
 * EquipmentSnrTableData, with eighteen fixed columns. The constructor loads the localized headers
 * from the inherited resource pool, registers each one with its width, and caches three layer
 * labels for later use. Rows come in through setEquipmentDaten and are stored by the base class.
 * getValueAt fetches a record, passes it through the translation cache, and maps the column index
 * to a plain value, a trimmed string, an I18nText or a cell marker.
 */
package com.peldato.mes.tr.equipment.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.equipment.CavityCellMarker;
import com.peldato.mes.gui.basic.equipment.EquipmentCellRenderer;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.List;

public class EquipmentSnrTableModel extends EasyWorksDefaultTableModel<EquipmentSnrTableData> {

    private static final long serialVersionUID = -7196329169450405066L;

    private String[] columns;
    /**
     * One width per header, in header order. The constructor reads widths[i] for every column, so
     * a header added without a matching width here throws ArrayIndexOutOfBoundsException.
     */
    private int[] widths = new int[] {
        100, 100, 120,
        120, 80, 120,
        60, 80, 120,
        100, 120, 120,
        60, 60, 100,
        120, 60, 60
        };

    /**
     * Labels for the process layer codes 0, 1 and 2, filled in the constructor and returned by
     * getLage.
     */
    private String TXT_BS;
    private String TXT_LS;
    private String TXT_BS_LS;

    public EquipmentSnrTableModel() {
        super("EquipmentSnrTableModel");
        columns = new String[] {resPool.getString(73837), resPool.getString(73033), resPool.getString(73319),
            resPool.getString(73218), resPool.getString(73332), resPool.getString(65203), resPool.getString(65302),
            resPool.getString(65500), resPool.getString(65504), resPool.getString(65991), resPool.getString(65063),
            resPool.getString(65620), resPool.getString(65558), resPool.getString(65705), resPool.getString(66022),
            resPool.getString(65338), resPool.getString(103811), resPool.getString(65534)
        };
        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i], columns[i], i, widths[i]);
        }

        TXT_BS = resPool.getString(73929);
        TXT_BS_LS = resPool.getString(73931);
        TXT_LS = resPool.getString(73930);
    }

    /**
     * Replaces only the array that getColumnCount and getColumnName read. The columns registered
     * through addColumn in the constructor stay as they were.
     */
    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columns[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public void setEquipmentDaten(final List<EquipmentSnrTableData> equipmentDaten) {
        setValues(equipmentDaten);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        EquipmentSnrTableData data = getRecord(rowIndex);
        // Translation runs inside every cell read, so the same record is passed to the cache once
        // for each column requested.
        I18nTranslationCache.translate(data);

        switch (columnIndex) {
        case 0:
            return data.getPmChangeNo();
        case 1:
            return new EquipmentCellRenderer(data.getPmNr(), data.getPmId(), MesContext.instance().getFrame());
        case 2:
            return trimValue(data.getPmNrExt());
        case 3:
            return new I18nText(data::getPmDesc);
        case 4:
            return trimValue(data.getPmIndex());
        case 5:
            return trimValue(data.getSnrExt());
        case 6:
            return data.getNutzenPos();
        case 7:
            return trimValue(String.valueOf(data.getSnrState()));
        case 8:
            return data.getCreated();
        case 9:
            return new ChargeCellMarker(data.getChargeExt(), MesContext.instance().getWerkId());
        case 10:
            return new ArtikelCellMarker(data.getPartNo(), MesContext.instance().getWerkId());
        case 11:
            return new I18nText(data::getArtBez);
        case 12:
            return data.getAsNr();
        case 13:
            // getLage turns the layer code into text; for example, 1 gives TXT_LS and 7 gives
            // "undefined".
            return getLage(data.getProcessLayer());
        case 14:
            return trimValue(data.getKapNr());
        case 15:
            return new I18nText(data::getKapBez);
        case 16:
            return new CavityCellMarker(data.getPmId(), true, data.getCavityAssigned());
        case 17:
            return data.getSeqNr();
        default:
            // Indexes past 17 yield a blank placeholder object instead of throwing.
            return new Object();
        }
    }

    private String getLage(int lage) {

        switch (lage) {

        case 0:
            return TXT_BS;
        case 1:
            return TXT_LS;
        case 2:
            return TXT_BS_LS;
        default:
        }

        return "undefined";
    }

}
