/*
 * Presents a list of MlCodeWrapper entries as a read-only Swing table with two columns, code value
 * and description. The list is held by reference and can be replaced through setData, which fires
 * a full data-changed event so the table re-reads the row count and every cell. getValueAt marks
 * entries that are not available by returning a coloured value in the description column.
 * getSelectedCodes maps the table's selected rows back to entries through getRecord.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.admin.pflege.presentation.model.MlCodeWrapper;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Tabellenmodell fuer die Gebinde-Status-Codes (Code und Bezeichnung).
 * Nicht verfuegbare Codes werden in der Bezeichnungsspalte hellrot dargestellt.
 */
public class GebindeStatusTableModel extends MesDefaultTableModel<MlCodeWrapper> {
    private static final long serialVersionUID = 8950300856197922075L;
    /**
     * Backing list, shared by reference with the caller; it may be null, in which case getRowCount
     * reports zero rows.
     */
    private List<MlCodeWrapper> mlCodes = null;

    /**
     * Standard-Konstruktor
     * 
     * @param mlCodes
     */
    public GebindeStatusTableModel(final List<MlCodeWrapper> mlCodes) {
        super("GebindeStatusTableModel");
        this.mlCodes = mlCodes;
    }

    /**
     * Setzt die Tabellendaten neu und benachrichtigt die Tabelle
     * 
     * @param mlCodes
     */
    public void setData(final List<MlCodeWrapper> mlCodes) {
        LogHandler.debug("GebindeStatusTableModel.setData()");

        this.mlCodes = mlCodes;
        // Without this event the table would keep showing the old rows and the old row count.
        fireTableDataChanged();
    }

    /**
     * Liefert die Tabellendaten zurueck
     * 
     * @return Daten zurueck
     */
    public List<MlCodeWrapper> getTableData() {
        return mlCodes;
    }

    /**
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount() {
        int result = 0;
        if (null != mlCodes) {
            result = mlCodes.size();
        }
        return result;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        // Must agree with the two columns added in initColumns and with the cases handled in
        // getValueAt.
        return 2;
    }

    /**
     * @see javax.swing.table.TableModel#isCellEditable(int, int)
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Liefert alle selektierten Datenreihen
     * 
     * @return Resultat
     */
    public List<MlCodeWrapper> getSelectedCodes() {
        // A negative selected index means nothing is selected, so null is returned instead of an
        // empty list.
        if (table.getSelectedRowSorted() < 0) {
            return null;
        }
        final int[] selRows = table.getSelectedRowsSorted();
        final List<MlCodeWrapper> mlCodeList = new ArrayList<MlCodeWrapper>();

        for (int i = 0; i < selRows.length; i++) {
            // Indices outside the list yield null from getRecord and are skipped.
            final MlCodeWrapper selectedRow = getRecord(selRows[i]);
            if (selectedRow != null) {
                mlCodeList.add(selectedRow);
            }
        }

        // Returns null rather than an empty list when no selected index mapped to an entry, so
        // callers must check for null.
        if (mlCodeList.size() > 0) {
            return mlCodeList;
        } else {
            return null;
        }
    }

    /**
     * Diese Funktion ermittelt aus der Tabelle die richtige Row zum gegebenen *nicht sortierten* Index
     */
    public MlCodeWrapper getRecord(final int row) {
        // Only -1 and indices past the end are guarded; with 3 entries, row 3 gives null while row
        // 2 returns the last entry.
        if (row == -1 || row >= mlCodes.size()) {
            return null;
        }

        return mlCodes.get(row);
    }

    /**
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(final int row, final int col) {
        final MlCodeWrapper mlCodeWrapper = mlCodes.get(row);
        switch (col) {
        case 0:
            if (mlCodeWrapper.isAvailable()) {
                return mlCodeWrapper.getCodeValue();
            } else {
                return mlCodeWrapper.getCodeValue();
            }

        case 1:
            if (mlCodeWrapper.isAvailable()) {
                return mlCodeWrapper.getCodeDesc();
            } else {
                // For entries that are not available, the description goes to getColorValue with
                // light red (255, 196, 196) as both colour arguments plus a resource text, and
                // that result replaces the plain string.
                final Color lightRed = new Color(255, 196, 196);
                return getColorValue(mlCodeWrapper.getCodeDesc(), lightRed, lightRed, ResourcePool.getInstance().getString(87006));
            }
        default:
            break;
        }
        return null;
    }

    @Override
    public void initColumns() {
        // Column indices 0 and 1 passed here must match the cases in getValueAt.
        addColumn("Code", new ResourceString(ResourcePool.getInstance().getString(87004)), 0, 50);
        addColumn("Bezeichnung", new ResourceString(ResourcePool.getInstance().getString(87005)), 1, 250);
    }
}
