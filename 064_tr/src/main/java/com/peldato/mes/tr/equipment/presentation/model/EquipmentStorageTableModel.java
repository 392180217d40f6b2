/*
 * Shows equipment storage units as a read-only table whose column set depends on the class mode
 * passed to the constructor. Mode 1 (carrier) gets twelve columns. Any other mode gets fifteen,
 * adding a capacity-assignment flag and two time-usage totals. The mode is kept in pmClassMode
 * because getValueAt must use the same layout when it maps column indexes to values. The model
 * holds its own row list instead of the base class storage, so getRecord, getRowCount and
 * getValueAt all read equipmentStorageData, which setEquipmentDaten translates and replaces before
 * firing a full table refresh.
 */
package com.peldato.mes.tr.equipment.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.core.equipment.domain.EquipmentStorageUnit;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.ArrayList;
import java.util.List;

public class EquipmentStorageTableModel extends EasyWorksDefaultTableModel {


    private static final long serialVersionUID = 1982302904183400489L;

    private static final int CARRIER = 1;
    private static final int CAVITY = 2;

    private String[] columns;
    /**
     * Default widths for the non-carrier layout. The array has more entries than that layout's
     * fifteen headers, and the extra values are never read.
     */
    private int[] widths = new int[] { 100, 100, 120, 80, 60, 80, 120, 100, 100, 120, 60, 60, 100, 120, 60, 60, 60, 60, 60, 60 };

    /**
     * Never null: it starts empty, and setEquipmentDaten substitutes an empty list for null input.
     */
    private List<EquipmentStorageUnit> equipmentStorageData = new ArrayList<EquipmentStorageUnit>();
    private int pmClassMode;

    public EquipmentStorageTableModel(int pmClassMode) {
        super("EquipmentStorageTableModel");

        this.pmClassMode = pmClassMode;

        // Resource ids for the first three headers. Each mode branch below may swap them before
        // the headers are resolved.
        int equipPmNo = 73033;
        int equipPmNoExt = 73319;
        int equipTableDesc = 73218;


        if (pmClassMode == CARRIER) {
            equipPmNo = 100211;
            equipPmNoExt = 100212;
            equipTableDesc = 100213;

            // The carrier layout gets its own width array of seventeen entries for its twelve
            // headers.
            widths = new int[] { 100, 100, 120, 80, 60, 80, 120, 100, 100, 120, 60, 60, 100, 120, 60, 60, 60 };

            columns = new String[] { resPool.getString(equipPmNo), resPool.getString(equipPmNoExt),
                resPool.getString(equipTableDesc), resPool.getString(73217), resPool.getString(73332),
                resPool.getString(72991), resPool.getString(72992), resPool.getString(65755), resPool.getString(62031),
                resPool.getString(73225), resPool.getString(73224), resPool.getString(73223), };

        } else {
            // Only mode 2 changes the first header. Modes other than 1 and 2 keep the default id
            // for it but still take the ids below for the second and third headers.
            if (pmClassMode == CAVITY) {
                equipPmNo = 103741;
            }
            equipPmNoExt = 103742;
            equipTableDesc = 103809;

            columns = new String[] { resPool.getString(equipPmNo), resPool.getString(equipPmNoExt),
                resPool.getString(equipTableDesc),
                resPool.getString(73217), resPool.getString(73332), resPool.getString(72991), resPool.getString(72992),
                resPool.getString(65755), resPool.getString(62031), resPool.getString(82227), resPool.getString(73225),
                resPool.getString(73224), resPool.getString(73223), resPool.getString(82140), resPool.getString(82139) };

        }

        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i], columns[i], i, widths[i]);
        }
    }

    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    @Override
    public Object getRecord(final int row) {
        return equipmentStorageData.get(row);
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public int getRowCount() {
        return equipmentStorageData.size();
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
     * Returns the held list itself, not a copy, so changes made through it reach the table without
     * a change event.
     */
    public List<EquipmentStorageUnit> getEquipmentDaten() {
        return equipmentStorageData;
    }

    public void setEquipmentDaten(final List<EquipmentStorageUnit> equipmentDaten) {
        I18nTranslationCache.translate(equipmentDaten);
        equipmentStorageData = equipmentDaten == null ? new ArrayList<EquipmentStorageUnit>() : equipmentDaten ;
        fireTableDataChanged();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        EquipmentStorageUnit data = equipmentStorageData.get(rowIndex);

        if (this.pmClassMode == CARRIER) {
            switch (columnIndex) {
            case 0:
                return data.getPmNr();
            case 1:
                return data.getPmNrExt();
            case 2:
                return new I18nText(data::getPmDesc);
            case 3:
                // The numeric state is mapped through EquipmentStateEnum and shown as its toString
                // text.
                return EquipmentStateEnum.getEnumForId(data.getPmSatus()).toString();
            case 4:
                return data.getPmIndex();
            case 5:
                return data.getArtikel();
            case 6:
                return new I18nText(data::getArtBez);
            case 7:
                return data.getArtgrp();
            case 8:
                return data.getStoreIdentifier();
            case 9:
                return data.getCntUsageTotal();
            case 10:
                return data.getCntUsageFailSum();
            case 11:
                return data.getCntUsageTotalSum();
            }

        } else {
            switch (columnIndex) {
            case 0:
                return data.getPmNr();
            case 1:
                return data.getPmNrExt();
            case 2:
                return new I18nText(data::getPmDesc);
            case 3:
                return EquipmentStateEnum.getEnumForId(data.getPmSatus()).toString();
            case 4:
                return data.getPmIndex();
            case 5:
                return data.getArtikel();
            case 6:
                return new I18nText(data::getArtBez);
            case 7:
                return data.getArtgrp();
            case 8:
                return data.getStoreIdentifier();
            case 9:
                // Shown as a boolean that is true only when a capacity id is set and positive. For
                // example, 5 gives true, while null or 0 gives false.
                return data.getKapId() != null && data.getKapId() > 0;
            case 10:
                return data.getCntUsageTotal();
            case 11:
                return data.getCntUsageFailSum();
            case 12:
                return data.getCntUsageTotalSum();
            case 13:
                return data.getTimeUsageSec();
            case 14:
                return data.getTimeUsageSecSum();
            }
        }

        // Reached for any column index the active layout does not map, for example index 12 in
        // carrier mode.
        return new Object();
    }

}
