/*
 * Supplies a table with one row per serial-number allocation and eight columns. These are part
 * number and description, part group number and description, quantity, validity start and end, and
 * the person behind the entry. The constructor first takes the shared resource pool, then builds
 * the columns, whose header texts come from that pool. getValueAt switches on the same indices
 * that initMyColumns hands to addColumn, so a new or reordered column must be changed in both
 * methods.
 */
package com.peldato.mes.gui.basic.adis.carrier;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloPmSnrAllocationDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

public class PmSnrAllocationTableModel extends MesDefaultTableModel<GloPmSnrAllocationDO> {

    private static final long serialVersionUID = 8499510739748060571L;
    /**
     * Resource pool for the header texts, assigned before initMyColumns is called.
     */
    private ResourcePool res;

    public PmSnrAllocationTableModel() {
        super("PmSnrAllocationTableModel");
        LogHandler.debug("Calling PmSnrAllocationTableModel");
        res = ResourcePool.getInstance();
        initMyColumns();
    }

    private void initMyColumns() {
        // The base class column setup runs before these eight columns are appended.
        super.initColumns();
        LogHandler.debug("PmSnrAllocationTableModel.initMyColumns()");
        // i is read for the key and then passed as i++, giving matching pairs from key suffix 0
        // with index 0 up to suffix 7 with index 7.
        int i = 0;
        addColumn("PmSnrAllocationTableModel" + i, new ResourceString(res.getString(56353)), i++, 100);//Artikel
        addColumn("PmSnrAllocationTableModel" + i, new ResourceString(res.getString(57621)), i++, 100);// Bezeichnung
        addColumn("PmSnrAllocationTableModel" + i, new ResourceString(res.getString(56792)), i++, 100);//Artikelgruppe
        addColumn("PmSnrAllocationTableModel" + i, new ResourceString(res.getString(75541)), i++, 100);// Bezeichnung
        addColumn("PmSnrAllocationTableModel" + i, new ResourceString(res.getString(56233)), i++, 50);// Menge
        addColumn("PmSnrAllocationTableModel" + i, new ResourceString(res.getString(57029)), i++, 130);// Gültig ab
        addColumn("PmSnrAllocationTableModel" + i, new ResourceString(res.getString(56739)), i++, 130);// Gültig bis
        addColumn("PmSnrAllocationTableModel" + i, new ResourceString(res.getString(57862)), i++, 50);// Person
    }

    @Override
    public Object getValueAt(GloPmSnrAllocationDO object, int col) {
        // Builds the cell value for one column of the allocation. The part supplies columns 0 and
        // 1, and the part group supplies columns 2 and 3; their descriptions go to I18nText as
        // getter references. Quantity and the two validity dates pass through unchanged. Column 7
        // becomes a PersonCellMarker for the user id, and every other index returns an empty
        // string.
        switch (col) {
            case 0:
                return object.getPart().getArtikel();
            case 1:
                return new I18nText(object.getPart()::getArtbez);
            case 2:
                return object.getPartGroup().getArtgrp();
            case 3:
                return new I18nText(object.getPartGroup()::getBezeichnung);
            case 4:
                return object.getQuantity();
            case 5:
                return object.getValidFrom();
            case 6:
                return object.getValidTo();
            case 7:
                return new PersonCellMarker(object.getUserId());
            default:
                return "";
        }
    }
}
