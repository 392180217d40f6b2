/*
 * Supplies a Swing table with ErpGrpUsage records and can filter them to those whose version
 * equals their maxversion. setData and changeDatas store their input, rebuild the visibleRows
 * vector through updateVisibleRows, and then fire a data-changed event. Every row lookup therefore
 * indexes that filtered vector, not the raw array. Each cell value is wrapped in a ColorValue that
 * turns light gray when the record's status is 2. The first column shows the status as an icon
 * through the code-to-icon mappings of updateStateRenderer.
 */
package com.peldato.mes.admin.erpgroup.presentation;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.domain.mig.ErpGrpUsage;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.awt.Color;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class VerwendungTableModel extends EasyWorksDefaultTableModel {


    /**
     * Starts as an empty array, so the row and column counts are 0 until setData is called.
     */
    private ErpGrpUsage[] data = new ErpGrpUsage[0];
    /**
     * Filtered view that updateVisibleRows replaces with a new Vector on each rebuild, so a vector
     * obtained earlier from getVisibleRows keeps the old rows.
     */
    private Vector visibleRows = new Vector();
    private String TXT_COL_STATUS = "";
    private String TXT_COL_ARTIKEL = "";
    private String TXT_COL_ARTIKEL_BEZ = "";
    private String TXT_COL_VERSION = "";
    private String TXT_COL_VON = "";
    private String TXT_COL_BIS = "";
    private String TXT_COL_APALT = "";
    private String TXT_COL_INFO = "";
    /**
     * When true, only records whose version equals maxversion are shown. It defaults to true, so
     * the table starts filtered.
     */
    private boolean changeDatas = true;

    protected MappingCellRenderer updateStateRenderer = new MappingCellRenderer();

    public VerwendungTableModel() {
        super();
        // Header texts must be loaded before createColumnModel2, because addColumn receives these
        // strings.
        TXT_COL_STATUS = resPool.getString(56830);
        TXT_COL_ARTIKEL = resPool.getString(56578);
        TXT_COL_ARTIKEL_BEZ = resPool.getString(56267);
        TXT_COL_VERSION = resPool.getString(57545);
        TXT_COL_VON = resPool.getString(57304);
        TXT_COL_BIS = resPool.getString(57888);
        TXT_COL_APALT = resPool.getString(58011);
        TXT_COL_INFO = resPool.getString(57933);
        createColumnModel2();
    }

    private void createColumnModel2() {

        int i = 0;

        setTableId("VerwendungTableModel");
        // The renderer gets its mappings before column 0 is registered with it.
        updateMappings();
        // The column order must match the cases of getValueAt: status 0, artikel 1, artbez 2,
        // apAlternative 3, info 4, version 5, anlauf 6, auslauf 7. i++ hands out these indices in
        // sequence.
        addColumn("TXT_COL_STATUS", TXT_COL_STATUS, i++, 30, this.updateStateRenderer);
        addColumn("TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, i++, 70);
        addColumn("TXT_COL_ARTIKEL_BEZ", TXT_COL_ARTIKEL_BEZ, i++, 180);
        addColumn("TXT_COL_APALT", TXT_COL_APALT, i++, 20);
        addColumn("TXT_COL_INFO", TXT_COL_INFO, i++, 160);
        addColumn("TXT_COL_VERSION", TXT_COL_VERSION, i++, 20);
        addColumn("TXT_COL_VON", TXT_COL_VON, i++, 80);
        addColumn("TXT_COL_BIS", TXT_COL_BIS, i++, 80);
    }

    public void updateMappings() {
        final ImageIcon UPD_STATE_ORG_ICON = resPool.getImageIcon(67158);
        final ImageIcon UPD_STATE_UPD_ICON = resPool.getImageIcon(67040);
        final ImageIcon UPD_STATE_LOCK_ICON = resPool.getImageIcon(67044);
        final ImageIcon UPD_STATE_UNLOCK_ICON = resPool.getImageIcon(67045);
        final ImageIcon UPD_STATE_UNRELEASED_ICON = resPool.getImageIcon(67046);

        // Maps the integer status codes 0 to 4 to icons. Column 0 returns its status as an Integer
        // so that it can be matched against these codes.
        final CodeValueMap[] MAPPINGS = new CodeValueMap[] {
                new CodeValueMap(new Integer(0), UPD_STATE_ORG_ICON),
                new CodeValueMap(new Integer(1), UPD_STATE_UPD_ICON),
                new CodeValueMap(new Integer(2), UPD_STATE_LOCK_ICON),
                new CodeValueMap(new Integer(3), UPD_STATE_UNLOCK_ICON),
                new CodeValueMap(new Integer(4), UPD_STATE_UNRELEASED_ICON), };
        this.updateStateRenderer.setMappings(MAPPINGS);
    }

    /* (Kein Javadoc)
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        // Reports all 8 columns only when data is non-null and non-empty; otherwise the table has
        // no columns at all.
        if (data != null && data.length > 0) {
            return 8;
        }
        else {
            return 0;
        }
    }

    /* (Kein Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount() {
        if (data != null && data.length > 0) {
            // Counts only the filtered rows, so the result can be 0 even when data holds records.
            return visibleRows.size();
        }
        else {
            return 0;
        }
    }

    /* (Kein Javadoc)
     * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
     */
    public Object getRecord(int row) {
        // row indexes the filtered vector, not data. An index outside 0..size-1 makes
        // Vector.elementAt throw ArrayIndexOutOfBoundsException.
        return (ErpGrpUsage) visibleRows.elementAt(row);
    }

    /**
     * Gibt einen bestimmten Datensatz der sichtbaren Zeilen zurück
     *
     * @param row reihendex des Datensatzes
     * @return Verwendungs-Datensatz
     */
    public ErpGrpUsage getRow(int row) {
        return (ErpGrpUsage) this.visibleRows.elementAt(row);
    }

    /**
     * Rebuilds the rows and notifies listeners so the table shows the new filter immediately.
     */
    public void changeDatas(boolean bo) { //nur die neuste Version anzeigen
        this.changeDatas = bo;
        updateVisibleRows();
        this.fireTableDataChanged();
    }

    public void setData(ErpGrpUsage[] data) {
        // The array reference is stored as passed, so later changes to the caller's array show up
        // at the next rebuild.
        this.data = data;
        updateVisibleRows();
        this.fireTableDataChanged();
    }

    public Vector getVisibleRows() {
        return visibleRows;
    }

    protected void updateVisibleRows() {
        // A new vector is built on every call. With null data it stays empty and getRowCount
        // returns 0.
        visibleRows = new Vector();
        if (data == null) {
            return;
        }

        int PROZ_SKSL_COUNT = data.length;
        for (int idx = 0; idx < PROZ_SKSL_COUNT; idx++) {
            // Keeps a record when filtering is off, or when version.equals(maxversion). For
            // example, version "2" with maxversion "3" is hidden while the filter is on. A null
            // version throws NullPointerException here.
            if (!this.changeDatas || data[idx].version.equals(data[idx].maxversion)) {
                visibleRows.addElement(data[idx]);
            }
        }
    }

    protected ColorValue getColorValue(Object value, boolean gesperrt) {
        // Unlocked cells use the current look-and-feel table colours for the normal and the
        // selected background.
        return getColorValue(value, gesperrt, UIManager.getColor("Table.background"), UIManager
                .getColor("Table.selectionBackground"));
    }

    protected ColorValue getColorValue(Object value, boolean gesperrt, Color colors, Color selectColor) {
        Color color;
        Color selectionColor;
        String toolTip;
        // A locked row is light gray both when normal and when selected, so selection is not
        // visible on it. It gets an empty tooltip instead of null.
        if (!gesperrt) {
            color = colors;
            selectionColor = selectColor;
            toolTip = null;
        }
        else {
            color = Color.lightGray;
            selectionColor = Color.lightGray;
            toolTip = "";

        }
        return getColorValue(value, color, selectionColor, toolTip);
    }

    /* (Kein Javadoc)
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int row, int col) {


        ErpGrpUsage data = (ErpGrpUsage) visibleRows.elementAt(row);
        // Status 2 is the only code that greys out the whole row. Every column passes this flag to
        // getColorValue.
        boolean gelocked = data.status == 2;

        switch (col) {
            case 0:
                return getColorValue(new Integer(data.status), gelocked);
            case 1:
                return getColorValue(data.artikel, gelocked);
            case 2:
                return getColorValue(data.artbez, gelocked);
            case 3:
                return getColorValue(data.apAlternative, gelocked);
            case 4:
                return getColorValue(data.info, gelocked);
            case 5:
                return getColorValue(data.version, gelocked);
            case 6:
                // anlauf and auslauf are treated as milliseconds since the epoch by Date(long).
                return getColorValue(new Date(data.anlauf), gelocked);
            case 7:
                return getColorValue(new Date(data.auslauf), gelocked);
            default:
                // Any column index outside 0 to 7 gets a plain placeholder object.
                return new Object();
        }
    }

}
