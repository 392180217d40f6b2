/*
 * Holds the ErpChangeData rows that the selection dialog displays, replaced as a whole by setData.
 * Each row shows the group number, the description and its kaps as combo-box data. Column 2 is the
 * only editable one so that its combo can open, but setValueAt discards the value, so picking an
 * entry never changes the model.
 */
package com.peldato.mes.admin.erpgroup.presentation;

import com.peldato.mes.admin.domain.mig.ErpChangeData;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Arrays;
import java.util.Vector;

/**
 *
 * Tabellenmodell für die Auswahl der ERP-Gruppe im Verwendungswechsel-Dialog.
 * <br>
 *
 *
 */

public class VerwendungWechselTableModel extends EasyWorksDefaultTableModel {


    protected String TXT_COL_ERP_GRUPPE ;
    protected String TXT_COL_BESCHREIBUNG ;
    protected String TXT_COL_KAPS ;

    /**
     * Stays null until setData is called, and the row and column counts report 0 while it is null
     * or empty.
     */
    private ErpChangeData[] model_data = null;

    public VerwendungWechselTableModel() {


        super("VerwendungWechselTableModel");
        initText();
        createColumnModel2();
    }

    private void initText(){
        try {
            this.TXT_COL_ERP_GRUPPE = resPool.getString(57894);
            this.TXT_COL_BESCHREIBUNG = resPool.getString(56535);
            this.TXT_COL_KAPS =  resPool.getString(56979);
        }
        catch (Exception e) {
            // If a lookup fails, the trace is printed and the remaining headers stay null.
            e.printStackTrace();
        }
    }

    private void createColumnModel2() {

        int i = 0;

        setTableId("VerwendungWechselTableModel");


        addColumn("TXT_COL_ART", this.TXT_COL_ERP_GRUPPE, i++, 80);
        addColumn("TXT_COL_BESCHREIBUNG", this.TXT_COL_BESCHREIBUNG, i++, 220);
        addColumn("TXT_COL_STK_VERS", this.TXT_COL_KAPS, i++, 220);

    }

    /* (Kein Javadoc)
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        // Reports no columns at all when there is no data.
        if (model_data != null && model_data.length > 0) {
            return 4;
        }
        else {
            return 0;
        }
    }



    /* (Kein Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount() {
        if (model_data != null && model_data.length > 0) {
            // The row count is the full array length; this model has no filtering.
            return model_data.length;
        }
        else {
            return 0;
        }
    }

    public ErpChangeData getRow(int reihe) {
        return model_data[reihe];
    }


    /**
     * Liefert die Daten des Modells
     * @return ErpChangeData[]
     */
    public ErpChangeData[] getData() {
        return model_data;
    }

    public Object getRecord(int row) {
        ErpChangeData erg;
        // A negative row, as with no selection, yields a new empty ErpChangeData instead of
        // indexing the array.
        if (row < 0) {
            erg = new ErpChangeData();
            return erg;
        }
        else {
            return model_data[row];
        }

    }

    public void setData(ErpChangeData[] data) {
        model_data = data;
        this.fireTableDataChanged();
    }


    /* (Kein Javadoc)
     * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getValueAt(int, int)
     */
    public Object getValueAt(int row, int col) {

        final ErpChangeData zeile = model_data[row];
        switch (col) {
            case 0 :
                return zeile.erpGrpNr;

            case 1 :
                return zeile.erpBez;


            case 2 : {
                // Builds a new Vector from the kaps array on every call, with a fresh Object as
                // the combo's selected value.
                Vector kapVector = new Vector(java.util.Arrays.asList(zeile.kaps));
                return new EasyWorksDefaultComboBoxData(new Object(), kapVector);
            }

            default :
                return new Object();
        }
    }

    /**
     * Edits are ignored, so the model data stays as it was passed to setData.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    }

    public boolean isCellEditable(int row, int col) {
        // Only column 2 can be edited, so its combo box can be opened.
        if (col == 2) {
            return true;
        }
        else {
            return false;
        }
    }


}
