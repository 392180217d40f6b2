/*
 * Lists equipment serial-number records in a read-only fourteen-column table. The constructor
 * picks the header of the second column by class mode, with mode 2 getting its own resource id. It
 * then registers all headers with their widths and caches three process-layer labels. Data arrives
 * through setEquipmentDaten, which translates the list, keeps it and fires a full refresh;
 * getRecord, getRowCount and getValueAt all read that same list. getValueAt maps each column to a
 * raw value, a trimmed string, an I18nText, or a cell marker for the equipment, charge or article.
 */
package com.peldato.mes.tr.equipment.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.equipment.EquipmentCellRenderer;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.ArrayList;
import java.util.List;

public class EquipmentTableModel extends EasyWorksDefaultTableModel {

    private static final long serialVersionUID = 8996773887815950788L;

    private static final int CARRIER = 1;
    private static final int CAVITY = 2;

    private String[] columns;
    /**
     * Fourteen widths matching the fourteen headers; the constructor reads widths[i] for each
     * header index.
     */
    private int[] widths = new int[] { 100, 100, 120, 60, 80, 120, 100, 100, 120, 60, 60, 100, 120, 60, };
    private int pmClassMode;

    /**
     * Kept non-null by setEquipmentDaten, which puts an empty list in place of null.
     */
    private List<EquipmentSnrTableData> equipmentSnrData = new ArrayList<EquipmentSnrTableData>();

    private String TXT_BS;
    private String TXT_LS;
    private String TXT_BS_LS;

    /**
     * Erzeugt ein Objekt vom Typ {@link EquipmentTableModel}.
     */
    public EquipmentTableModel(int aPmClassMode) {
        super("EquipmentTableModel");
        this.pmClassMode = aPmClassMode;

        int equipPmNo = 73033;
        // Only the second header varies with the mode; the column contents are the same in every
        // mode.
        if (pmClassMode == CAVITY) {
            equipPmNo = 103741;
        }

        columns = new String[] { resPool.getString(73837), resPool.getString(equipPmNo), resPool.getString(65203),
            resPool.getString(65302), resPool.getString(65500), resPool.getString(65504), resPool.getString(65991),
            resPool.getString(65063), resPool.getString(65620), resPool.getString(65558), resPool.getString(65705),
            resPool.getString(66022), resPool.getString(65338), resPool.getString(65534) };
        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i], columns[i], i, widths[i]);
        }

        TXT_BS = resPool.getString(73929);
        TXT_BS_LS = resPool.getString(73931);
        TXT_LS = resPool.getString(73930);

    }

    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    @Override
    public Object getRecord(final int row) {
        return equipmentSnrData.get(row);
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public int getRowCount() {
        return equipmentSnrData.size();
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columns[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Hands out the held list itself, so edits made through it do not fire a table event.
     */
    public List<EquipmentSnrTableData> getEquipmentDaten() {
        return equipmentSnrData;
    }

    public void setEquipmentDaten(final List<EquipmentSnrTableData> equipmentDaten) {
        I18nTranslationCache.translate(equipmentDaten);
        equipmentSnrData = equipmentDaten == null ? new ArrayList<EquipmentSnrTableData>() : equipmentDaten;
        fireTableDataChanged();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        EquipmentSnrTableData data = equipmentSnrData.get(rowIndex);

        switch (columnIndex) {
        case 0:
            return data.getPmChangeNo();
        case 1:
            // Builds a new EquipmentCellRenderer on each read from the equipment number, its id
            // and the main frame from MesContext.
            return new EquipmentCellRenderer(data.getPmNr(), data.getPmId(), MesContext.instance().getFrame());
        case 2:
            return trimValue(data.getSnrExt());
        case 3:
            return data.getNutzenPos();
        case 4:
            // The state value is converted with String.valueOf so that trimValue can handle it
            // like the text columns.
            return trimValue(String.valueOf(data.getSnrState()));
        case 5:
            return data.getCreated();
        case 6:
            return new ChargeCellMarker(data.getChargeExt(), MesContext.instance().getWerkId());
        case 7:
            return new ArtikelCellMarker(data.getPartNo(), MesContext.instance().getWerkId());
        case 8:
            return new I18nText(data::getArtBez);
        case 9:
            return data.getAsNr();
        case 10:
            // getLage maps layer code 0, 1 or 2 to its cached label. For example, 2 gives
            // TXT_BS_LS, and any other code gives "undefined".
            return getLage(data.getProcessLayer());
        case 11:
            return trimValue(data.getKapNr());
        case 12:
            return new I18nText(data::getKapBez);
        case 13:
            return data.getSeqNr();
        default:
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
