/*
 * Read-only table model that shows an array of CsChangeMatPos records, one row per record, in
 * eight fixed columns whose headers come from resPool. setData replaces the whole array and fires
 * a data-changed event. getValueAt picks a field by the column index constants, wrapping the two
 * description fields in I18nText and the created time in a Date. getRecord and getTableData return
 * the current array or one element of it, so callers see the rows of the latest setData.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChangeMatPos;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;

import java.util.Date;

public class MatChangedCompsTableModel extends EasyWorksDefaultTableModel  implements Resources.TRClient{

    static final long serialVersionUID = -3475149799176760683L;
    
    /**
     * Starts empty rather than null, so getRowCount returns 0 before setData is called.
     */
    private CsChangeMatPos[] data = new CsChangeMatPos[0];
    private String[] columns = new String[0];
    /**
     * Holds one width per column, matched by index to the constants below; the constructor reads
     * widths[i] for each of the 8 headers.
     */
    private int[] widths = {80, 100, 100, 120, 120, 120, 120, 100};

    private static final int BEARB_KAP_NR_COL_INDEX = 0;
    private static final int BEARB_KAP_BEZ_COL_INDEX = 1;
    private static final int KOMP_NAME_COL_INDEX = 2;
    private static final int KOMP_NR_COL_INDEX = 3;
    private static final int KOMP_BEZ_COL_INDEX = 4;
    private static final int OLD_SNR_MAT_EXT_COL_INDEX = 5;
    private static final int NEW_SNR_MAT_EXT_COL_INDEX = 6;
    private static final int STAMP_COL_INDEX = 7;

    public MatChangedCompsTableModel() {
        super("MatChangedCompsTableModel");
        // Replaces the empty initial array; the index constants fix each header's position.
        columns = new String[ 8 ];
        columns[ BEARB_KAP_NR_COL_INDEX] = resPool.getString(68649);
        columns[ BEARB_KAP_BEZ_COL_INDEX] = resPool.getString(68634);
        columns[ KOMP_NAME_COL_INDEX] = resPool.getString(68625);
        columns[ KOMP_NR_COL_INDEX] = resPool.getString(71436);
        columns[ KOMP_BEZ_COL_INDEX] =  resPool.getString(71437);
        columns[ OLD_SNR_MAT_EXT_COL_INDEX] = resPool.getString(71438);
        columns[ NEW_SNR_MAT_EXT_COL_INDEX] = resPool.getString(71439);
        columns[ STAMP_COL_INDEX] = resPool.getString(71440);

        // Registers each header as both name and key, together with its index and width; more
        // headers than widths would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i], columns[i], i, widths[i]);
        }
    }

    
    /**
     * Changes only what getColumnCount and getColumnName report; the columns already added by
     * addColumn in the constructor are not touched here.
     */
    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    
    @Override
    public Object getRecord (int row) {
        return data [ row];
    }

    
    public CsChangeMatPos[] getTableData() {
        return data;
    }
    

    @Override
    public int getColumnCount() {
        return columns.length;
    }
    
    @Override
    public int getRowCount() {
        return data.length;
    }

    /**
     * evaluate column names provided by columns variable
     * 
     * @param columnIndex 0, ...., 7
     * @return the value in the array columns[]
     */
    @Override
    public String getColumnName(int columnIndex) {
        return columns[columnIndex];
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public void setData(CsChangeMatPos[] data) {
        I18nTranslationCache.translate(data);
        // A null argument becomes an empty array, so the row count drops to 0 instead of failing.
        if (data == null) {
            data = new CsChangeMatPos[0];
        }
        this.data = data;
        // Fires only after the new array is assigned, so listeners that repaint read the new rows.
        fireTableDataChanged();
        I18nTranslationCache.translate(data);
    }

    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        CsChangeMatPos matPos = data[rowIndex];
        switch (columnIndex) {
            case BEARB_KAP_NR_COL_INDEX: return matPos.kapNr;
            // The description is passed as a method reference, so the text is read from the record
            // when the I18nText asks for it, not when the cell is built.
            case BEARB_KAP_BEZ_COL_INDEX: return new I18nText(matPos::getKapBez);
            case KOMP_NAME_COL_INDEX: return matPos.kompName;
            case KOMP_NR_COL_INDEX: return matPos.kompArtNr;
            case KOMP_BEZ_COL_INDEX: return new I18nText(matPos::getKompArtBez);
            case OLD_SNR_MAT_EXT_COL_INDEX: return matPos.snrMatExtOld;
            case NEW_SNR_MAT_EXT_COL_INDEX: return matPos.snrMatExtNew;
            // created is taken as epoch milliseconds, so a value of 0 shows as the epoch start.
            case STAMP_COL_INDEX: return new Date(matPos.created);
            // An index outside 0..7 yields a blank placeholder object instead of an exception.
            default : return new Object();    
        }
    }
}
