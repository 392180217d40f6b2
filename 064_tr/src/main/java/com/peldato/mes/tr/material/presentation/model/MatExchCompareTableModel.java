/*
 * Read-only table model for StkPositionDeltaStruct rows, each holding a position stkPos and a
 * checkStatus. The first column turns that status into one of six texts. All header and status
 * texts are loaded from resPool when the instance is created, and the constructor registers the
 * columns array with colwidths. setData casts and replaces the backing array, then fires a
 * data-changed event; getRecord returns one element.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.mes.admin.domain.mig.StkPositionDeltaStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

public class MatExchCompareTableModel extends EasyWorksDefaultTableModel {

    private static final long serialVersionUID = 2922367810970682042L;

    /**
     * Starts empty, so the row count is 0 until setData is called.
     */
    private StkPositionDeltaStruct[] tableData = new StkPositionDeltaStruct[0];

    /**
     * Field initializers run in declaration order, so these texts are already loaded when the
     * columns array below is built from them.
     */
    protected final String TXT_COMP_TABLE_NAME = resPool.getString(60132);

    protected final String TXT_COL_COMP_PART_NUMBER = resPool.getString(60256);
    protected final String TXT_COL_COMP_PART_NAME = resPool.getString(60491);
    protected final String TXT_COL_COMP_PRODUCTFLAG = resPool.getString(60202);
    protected final String TXT_COL_COMP_STK_VERS = resPool.getString(60148);
    protected final String TXT_COL_COMP_NAME = resPool.getString(60469);
    protected final String TXT_COL_COMP_TYPE = resPool.getString(60353);
    protected final String TXT_COL_COMP_MAT_QTY = resPool.getString(60374);
    protected final String TXT_COL_COMP_MAT_UNIT = resPool.getString(60317);
    protected final String TXT_COL_COMP_ALTERNATIVE = resPool.getString(60278);
    protected final String TXT_COL_COMP_COMPARE_STATE = resPool.getString(60204);
    protected final String TXT_COL_COMP_CUST_MAT_NO = resPool.getString(60286);

    protected final String TXT_STATE_EQUAL = resPool.getString(60130);
    protected final String TXT_STATE_SUPPLIER_CHANGE = resPool.getString(60482);
    protected final String TXT_STATE_QTY_CHANGE = resPool.getString(60315);
    protected final String TXT_STATE_ADDED = resPool.getString(60303);
    protected final String TXT_STATE_REMOVED = resPool.getString(60127);
    protected final String TXT_STATE_UNKNOWN = resPool.getString(60512);

    /**
     * Seven headers, so getColumnCount reports 7 unless setColumns replaces the array.
     */
    private String[] columns = { TXT_COL_COMP_COMPARE_STATE, TXT_COL_COMP_PART_NUMBER, TXT_COL_COMP_PART_NAME,

            TXT_COL_COMP_PRODUCTFLAG, TXT_COL_COMP_STK_VERS, TXT_COL_COMP_NAME, TXT_COL_COMP_TYPE };

    /**
     * Holds eleven widths; the constructor reads only as many as there are columns, here the first
     * seven.
     */
    private int[] colwidths = { 60, 100, 140, 50, 50, 100, 100, 100, 100, 100, 60 };

    public MatExchCompareTableModel() {
        // No id is passed to super; setTableId supplies it right after.
        super(null);
        this.setTableId("MatExchCompareTableModel");
        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[ i], columns[ i], i, colwidths[ i]);
        }
    }

    public void setColumns(String[ ] columns) {
        this.columns = columns;
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public int getRowCount() {
        return tableData.length;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columns[ columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        switch (columnIndex) {
            case 0:
                // The status number becomes display text through checkStateToText.
                return checkStateToText(tableData[ rowIndex].checkStatus);
            case 1:
                return new ArtikelCellMarker(tableData[ rowIndex].stkPos.ARTIKEL, MesContext.instance().getWerkId());
            case 2:
                return tableData[ rowIndex].stkPos.ARTBEZ;
            case 3:
                // ERZEUGNIS_FLAG is widened to a long.
                return (long) tableData[ rowIndex].stkPos.ERZEUGNIS_FLAG;
            case 4:
                return tableData[ rowIndex].stkPos.kompStkVers;
            case 5:
                return tableData[ rowIndex].stkPos.KOMP_NAME;
            case 6:
                return tableData[ rowIndex].stkPos.KOMP_ART;
            case 7:
                return tableData[ rowIndex].stkPos.SAG_ARTIKEL;
            case 8:
                // me is boxed as a Double.
                return new Double(tableData[ rowIndex].stkPos.me);
            case 9:
                return tableData[ rowIndex].stkPos.meh;
            case 10:
                return tableData[ rowIndex].stkPos.ALTERNATIV;

            default:
                return new Object();
        }
    }

    public void setData(Object[] data) {

        if (data == null) {
            data = new StkPositionDeltaStruct[ 0];
        }
        // The array must really be a StkPositionDeltaStruct[], because any other array type makes
        // this cast throw ClassCastException; null was turned into an empty array above.
        tableData = (StkPositionDeltaStruct[ ]) data;
        fireTableDataChanged();

    }

    /**
     * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel
     *      #getRecord(int)
     */
    @Override
    public Object getRecord(int row) {
        return tableData[ row];
    }

    /**
     * Maps 1 to ADDED, 2 to EQUAL, 3 to REMOVED, 4 to QTY_CHANGE and 5 to SUPPLIER_CHANGE; any
     * other value, such as 0 or 6, gives TXT_STATE_UNKNOWN.
     */
    private String checkStateToText(int checkState) {

        switch (checkState) {
            case 1:
                return TXT_STATE_ADDED;
            case 2:
                return TXT_STATE_EQUAL;
            case 3:
                return TXT_STATE_REMOVED;
            case 4:
                return TXT_STATE_QTY_CHANGE;
            case 5:
                return TXT_STATE_SUPPLIER_CHANGE;
            default:
                return TXT_STATE_UNKNOWN;
        }
    }
}
