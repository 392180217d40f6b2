/*
 * Shows SetupFailData rows in a read-only table with four columns, each cell being trimmed text
 * from one of the row's getters; setData replaces the rows and fires a full table refresh.
 */
package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.ml.domain.mig.SetupFailData;

public class SetupDataInfoTableModel extends EasyWorksDefaultTableModel {

    private static final long serialVersionUID = 1L;

    private String[] columns = null;
    /**
     * One width per header, matched by position.
     */
    private int[] widths = {100, 150, 150,150};

    private SetupFailData[] data = null;

    /**
     * The constructor stores the array as given, while setData swaps a null for an empty array.
     */
    public SetupDataInfoTableModel(SetupFailData[] daten) {
        super("SetupDataInfoTableModel");
        data = daten;

        columns = new String[]{resPool.getString(65139), resPool.getString(65620), resPool.getString(71710), resPool.getString(71711)};

        createColumnModel2();
    }

    /**
     * Runs after columns is filled; each header serves as column name and id, together with its
     * index and the width at that index.
     */
    public void createColumnModel2() {
        setTableId("SetupDataInfoTableModel");

        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i], columns[i], i, widths[i]);
        }
    }

    public void setData(SetupFailData[] daten) {
        if (daten == null) {
            daten = new SetupFailData[0];
        }

        this.data = daten;

        fireTableDataChanged();
    }

    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    public String getColumnName(int columnIndex) {
        return columns[columnIndex];
    }

    public int getRowCount() {
        return data.length;
    }

    public int getColumnCount() {
        return columns.length;
    }

    public Object getRecord(int row) {
        return data[row];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return (false);
    }

    /**
     * The case numbers follow the header order built in the constructor; any other index returns a
     * placeholder object.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {

        switch (columnIndex) {
            case 0:
                return (trimValue(data[rowIndex].getPartNr()));
            case 1:
                return (trimValue(data[rowIndex].getArtBez()));
            case 2:
                return (trimValue(data[rowIndex].getMaGrp()));
            case 3:
                return (trimValue(data[rowIndex].getCompName()));
            default:
                return (new Object());
        }
    }
}
