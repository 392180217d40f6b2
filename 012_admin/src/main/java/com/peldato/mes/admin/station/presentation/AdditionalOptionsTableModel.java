/*
 * Presents AdditionalOptionsWrapper rows as a read-only table with two columns: the option name
 * first, then its availability flag.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for the additional options list table.
 */
class AdditionalOptionsTableModel extends MesDefaultTableModel<AdditionalOptionsWrapper> {

    private static final long serialVersionUID = 4602371267614818663L;

    public AdditionalOptionsTableModel() {
        super("AdditionalOptionsTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();

        // Starting at -1 and pre-incrementing gives the two columns the ID suffixes and indices 0
        // and 1, so each ID and its index stay in step when a column is added.
        int columnCounter = -1;
        final String columnID = "AdditionalOptionsTableModel_%d";

        addColumn(String.format(columnID, ++columnCounter),
                new ResourceString(92740), columnCounter, 141);
        addColumn(String.format(columnID, ++columnCounter),
                new ResourceString(92745), columnCounter, 141);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(AdditionalOptionsWrapper value, int columnIndex) {
        switch (columnIndex) {
        case 0:
            return value.getOptionName();
        case 1:
            return value.isAvailable();
        }

        // Any column index other than 0 or 1 yields an empty string rather than null.
        return "";
    }

}
