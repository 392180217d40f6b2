/*
 * Builds the fixed column layout of the archive-policy table in the same way as
 * ArchivePolicyHistTableColumnModel: the constructor calls addAllColumns once, which appends 33
 * columns in positions 0 to 32. Each column is an EasyWorksDefaultTableColumn wrapping a
 * TableColumnData of the owner name, one resource text passed twice, the position passed twice and
 * a last integer. Ids, positions and last integers are the same as the first 33 columns of the
 * history layout. Only the owner literal differs, and the three change columns are absent. An
 * exception while building stops the remaining adds and is only logged.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Provides the TableColumn model for the ArchivePolicy.
 */
public class ArchivePolicyTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources.AdmRes {
    private static final long serialVersionUID = -1266946321413639374L;

    /**
     * Set by field initialization before the constructor body runs, so addAllColumns can use it.
     */
    private ResourcePool res = ResourcePool.getInstance();

    /**
     * Constructor for the ArchivePolicyTableColumnModel and it adds all the columns of the ArchivePolicyTableColumnModel.
     */
    public ArchivePolicyTableColumnModel() {
        LogHandler.debug("Calling ArchivePolicyTableColumnModel()");
        // All columns exist once the constructor returns; no further setup call is needed.
        addAllColumns();
    }

    /**
     * addAllColumns adds all the columns of the table model for the ArchivePolicyTable.
     */
    private void addAllColumns() {
        LogHandler.debug("ArchivePolicyTableColumnModel.addAllColumns()");

        // Everything is inside one try block, so a failure on any column skips the ones after it
        // while the earlier ones stay added.
        try {
            // Header text comes from the pool by numeric id and fills both string arguments; the
            // owner literal here is this class name, not the history one.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75493), res.getString(75493), 0, 0, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75494), res.getString(75494), 1, 1, 200)));
            // Positions 0 to 3 use the same ids as the history layout, so a change to one of those
            // resource texts shows in both tables.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75518), res.getString(75518), 2, 2, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77919), res.getString(77919), 3, 3, 100)));
            // Positions 4 and 5 take 150 as the last argument, as in the history layout, where
            // they hold day counts.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75498), res.getString(75498), 4, 4, 150)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75499), res.getString(75499), 5, 5, 150)));
            // Position 6 is the only one with 80 as the last argument.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75578), res.getString(75578), 6, 6, 80)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75495), res.getString(75495), 7, 7, 150)));
            // Position 8 shares the largest last argument, 200, with position 1.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75501), res.getString(75501), 8, 8, 200)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75505), res.getString(75505), 9, 9, 130)));
            // Positions 10 and 11 use ids 79945 and 79946, the same as the history layout, with
            // 150 as the last argument.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(79945), res.getString(79945), 10, 10, 150)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(79946), res.getString(79946), 11, 11, 150)));
            // From position 12 through 32, every column takes 100 as the last argument.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75502), res.getString(75502), 12, 12, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77937), res.getString(77937), 13, 13, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77938), res.getString(77938), 14, 14, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77939), res.getString(77939), 15, 15, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77940), res.getString(77940), 16, 16, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77941), res.getString(77941), 17, 17, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(79947), res.getString(79947), 18, 18, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(81442), res.getString(81442), 19, 19, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(81514), res.getString(81514), 20, 20, 100)));
            // Position 21 starts the second run of nine ids, which in the history layout lines up
            // with the isDoRemove flags.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(75544), res.getString(75544), 21, 21, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77943), res.getString(77943), 22, 22, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77944), res.getString(77944), 23, 23, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77945), res.getString(77945), 24, 24, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77946), res.getString(77946), 25, 25, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77947), res.getString(77947), 26, 26, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(79948), res.getString(79948), 27, 27, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(81443), res.getString(81443), 28, 28, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(81515), res.getString(81515), 29, 29, 100)));
            // Positions 30 and 31 use ids 77948 and 80013, the same as the history layout.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(77948), res.getString(77948), 30, 30, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(80013), res.getString(80013), 31, 31, 100)));
            // Position 32 is the last column here; the history layout continues with three more
            // columns at 33 to 35.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res
                    .getString(81430), res.getString(81430), 32, 32,
                    100)));
        } catch (Exception e) {
            // The message is logged with the exception and nothing is rethrown, so callers cannot
            // tell from the constructor that fewer columns were added.
            LogHandler.error(
                    "ArchivePolicyTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!",
                    e);
        }
    }
}
