/*
 * Supplies a table with one row per PM allocation and eight columns. The first four hold the
 * part's number and description and the part group's number and description. They are followed by
 * quantity, validity start and end, and the person behind the entry. The constructor takes the
 * shared resource pool before building the columns, since the headers come from it. The column
 * indices set up in initMyColumns are the case numbers in getValueAt, so adding or moving a column
 * means changing both places.
 */
package com.peldato.mes.gui.basic.adis.carrier;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloPmPmAllocationDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

public class PmPmAllocationTableModel extends MesDefaultTableModel<GloPmPmAllocationDO> {

    private static final long serialVersionUID = -5924536166257513307L;
    /**
     * Resource pool for header texts; assigned in the constructor ahead of initMyColumns.
     */
    private ResourcePool res;

    public PmPmAllocationTableModel() {
        super("PmPmAllocationTableModel");
        LogHandler.debug("Calling PmPmAllocationTableModel");
        res = ResourcePool.getInstance();
        initMyColumns();
    }

    private void initMyColumns() {
        // The base class column setup runs first, then the eight columns here are appended in
        // order.
        super.initColumns();
        LogHandler.debug("PmPmAllocationTableModel.initMyColumns()");
        // Each call reads i for the key suffix and then passes i++ as the index, so the key and
        // the index stay equal: 0 and 0 for the first column, 7 and 7 for the last.
        int i = 0;
        addColumn("PmPmAllocationTableModel" + i, new ResourceString(res.getString(56353)), i++, 100);//Artikel
        addColumn("PmPmAllocationTableModel" + i, new ResourceString(res.getString(57621)), i++, 100);// Bezeichnung
        addColumn("PmPmAllocationTableModel" + i, new ResourceString(res.getString(56792)), i++, 100);//Artikelgruppe
        addColumn("PmPmAllocationTableModel" + i, new ResourceString(res.getString(75541)), i++, 100);// Bezeichnung
        addColumn("PmPmAllocationTableModel" + i, new ResourceString(res.getString(56233)), i++, 50);// Menge
        addColumn("PmPmAllocationTableModel" + i, new ResourceString(res.getString(57029)), i++, 130);// Gültig ab
        addColumn("PmPmAllocationTableModel" + i, new ResourceString(res.getString(56739)), i++, 130);// Gültig bis
        addColumn("PmPmAllocationTableModel" + i, new ResourceString(res.getString(57862)), i++, 50);// Person
    }

    @Override
    public Object getValueAt(GloPmPmAllocationDO object, int col) {
        // Returns the cell value for a column of the given allocation. Columns 0 and 1 read the
        // part, and columns 2 and 3 read the part group. Descriptions are wrapped in I18nText
        // using a getter reference, and object.getPart() or getPartGroup() is called as the
        // reference is built. Quantity and the two dates are returned as the object gives them.
        // Column 7 wraps the user id in a PersonCellMarker, and any other index gives an empty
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
