/*
 * Presents TrWdupData rows in a read-only table with eight columns. Rows pass through
 * I18nTranslationCache whenever they arrive through the constructor or setData. getValueAt then
 * maps each column to a raw field, trimmed text, a translated description or a date. getWdupId
 * lets callers get the id behind a selected row.
 */
package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrWdupData;

public class WdupTableModel extends EasyWorksDefaultTableModel {

    private static final long serialVersionUID = -3380713352831208185L;

    private TrWdupData[] artikelStamm = null;
    private String[] columns = null;
    /**
     * Widths matched by position to the eight headers built in the constructor.
     */
    private int[] widths = {50, 50, 100, 100, 90, 90, 50, 90};

    public WdupTableModel(TrWdupData[] artikelStamm) {

        super("WdupTableModel");

        I18nTranslationCache.translate(artikelStamm);

        this.artikelStamm = artikelStamm;

        columns = new String[]{resPool.getString(65465), resPool.getString(65549), resPool.getString(65696), resPool.getString(65123), resPool.getString(65277), resPool.getString(65175), resPool.getString(65481), resPool.getString(65327)};

        createColumnModel2();
    }

    public void createColumnModel2() {
        setTableId("WdupTableModel");

        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i], columns[i], i, widths[i]);
        }
    }

    /**
     * Translates the new rows, replaces null with an empty array so the row count becomes 0,
     * stores the array and fires a full data change.
     */
    public void setData(TrWdupData[] artikelStammDaten) {

        I18nTranslationCache.translate(artikelStammDaten);

        if (artikelStammDaten == null) {
            artikelStammDaten = new TrWdupData[0];
        }

        this.artikelStamm = artikelStammDaten;

        fireTableDataChanged();
    }

    public Object getRecord(int row) {
        return artikelStamm[row];
    }

    public TrWdupData[] getArtikelStamm() {
        return (artikelStamm);
    }

    /**
     * Takes a model row index into the array; an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public long getWdupId(int rowIndex) {
        return (artikelStamm[rowIndex].wdupId);
    }

    /**
     * Swaps only the header array; the columns added by createColumnModel2 keep their original
     * names and widths.
     */
    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    public int getColumnCount() {
        return columns.length;
    }

    public int getRowCount() {
        return artikelStamm.length;
    }

    public String getColumnName(int columnIndex) {
        return columns[columnIndex];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return (false);
    }

    public Object getValueAt(int rowIndex, int columnIndex) {

        switch (columnIndex) {
            case 0:
                // The version and the info text in column 7 are returned as stored, without
                // trimming.
                return (artikelStamm[rowIndex].wdupVers);
            case 1:
                return (trimValue(artikelStamm[rowIndex].apAlternative));
            case 2:
                return (trimValue(artikelStamm[rowIndex].wdupBez));
            case 3:
                 // The row is not translated again here; this relies on the translation done when
                 // the rows were supplied.
                 return new I18nText(artikelStamm[rowIndex]::getArtBez);

            case 4:
                // The validity bounds are read as milliseconds since the epoch.
                return ((new java.util.Date(artikelStamm[rowIndex].gueltigAb)));
            case 5:
                return ((new java.util.Date(artikelStamm[rowIndex].gueltigBis)));
            case 6:
                return (trimValue(artikelStamm[rowIndex].fart));
            case 7:
                return (artikelStamm[rowIndex].infoTxt);
            default:
                // Any other column index yields a placeholder object.
                return (new Object());
        }

    }
}
