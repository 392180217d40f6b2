/*
 * Builds the fixed column layout for the team validity overview table. The constructor takes the
 * shared ResourcePool before it calls addAllColumns, because every column header is a localized
 * string looked up there. Twelve columns are added in order. Their positions line up with the
 * column numbers that TeamValidityTableModel.getValueAt answers, so the header and the cell
 * content of each column belong together. Any exception while building is caught and logged, so
 * the constructor never fails. In that case the model keeps only the columns that were added
 * before the failure.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Standard TableColumnModel für die Darstellung einer Übersicht von TeamValidity-Objekten.
 * Definiert das Aussehen der Tabelle
 *
 */
public class TeamValidityTableColumnModel extends EasyWorksDefaultTableColumnModel
{
    private static final long              serialVersionUID = 2857653427795892648L;
    /**
     * Set by the constructor before addAllColumns runs; every header lookup below depends on it
     * being non-null.
     */
    private        ResourcePool res              = null;

    public TeamValidityTableColumnModel()
    {
        LogHandler.debug("Calling TeamValidityTableColumnModel()", new Object[]{});
        this.res = ResourcePool.getInstance();
        // Must come after res is assigned, since each column reads its strings from res.
        addAllColumns();
    }

    private void addAllColumns()
    {
        LogHandler.debug("TeamValidityTableColumnModel.addAllColumns()", new Object[]{});
        try
        {

            // Each column repeats its index (0 to 11) and ends with a width value: 50 for this
            // first column and 130 for the rest. The header text 56986 here is the same text the
            // table model shows beside the active icon in column 0.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(56986), res
                    .getString(56986), 0, 0, 50)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(74261), res
                    .getString(74261), 1, 1, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(74262), res
                    .getString(74262), 2, 2, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(74263), res
                    .getString(74263), 3, 3, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(70356), res
                    .getString(70356), 4, 4, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(74264), res
                    .getString(74264), 5, 5, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(57193), res
                    .getString(57193), 6, 6, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(74276),
                    res.getString(74276), 7, 7, 130)));

            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(57029), res
                    .getString(57029), 8, 8, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(56739),
                    res.getString(56739), 9, 9, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(74256), res
                    .getString(74256), 10, 10, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                    "TeamValidityTableColumnModel", res.getString(74420),
                    res.getString(74420), 11, 11, 130)));

        }
        catch (Exception e)
        {
            // Catching here means a failed string lookup leaves a partial column set instead of
            // aborting construction of the view.
            e.printStackTrace();
            LogHandler.error(
                    "TeamValidityTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!",
                    new Object[]{});
        }

    }
}
