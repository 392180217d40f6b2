/*
 * Builds the fixed column layout of the archive-policy history table. The constructor calls
 * addAllColumns once, which appends 36 columns in positions 0 to 35. Each column is an
 * EasyWorksDefaultTableColumn wrapping a TableColumnData made of the owner name, the same resource
 * text passed twice, the position passed twice, and a last integer. Those positions line up with
 * the case numbers of ArchivePolicyHistTableModel.getValueAt, so adding, removing or moving a
 * column here needs the same change there. An exception while building stops the remaining adds
 * and is only logged, so the model may then hold fewer columns.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Provides the TableColumn model for the ArchivePolicy history.
 */
public class ArchivePolicyHistTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources.AdmRes {
    private static final long serialVersionUID = -1266946321413639374L;

    /**
     * Field initializers run after the superclass constructor and before this constructor's body,
     * so res is already set when the constructor calls addAllColumns.
     */
    private ResourcePool res = ResourcePool.getInstance();

    /**
     * Constructor for the ArchivePolicyHistTableColumnModel and it adds all the columns of the ArchivePolicyHistTableColumnModel.
     */
    public ArchivePolicyHistTableColumnModel() {
        LogHandler.debug("Calling ArchivePolicyHistTableColumnModel()");
        // Columns are added during construction, so the model is complete as soon as new returns
        // and nothing else has to be called before use.
        addAllColumns();
    }

    /**
     * addAllColumns adds all the columns of the table model for the ArchivePolicyHistTable.
     */
    private void addAllColumns() {
        LogHandler.debug("ArchivePolicyHistTableColumnModel.addAllColumns()");

        // column order matches ArchivePolicyHistTableModel.getValueAt
        try {
            // Each header text is fetched from the pool by numeric id and used for both string
            // arguments; the owner literal is the same in every call of this method.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75493), res.getString(75493), 0, 0, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75494), res.getString(75494), 1, 1, 200)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75518), res.getString(75518), 2, 2, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77919), res.getString(77919), 3, 3, 100)));
            // Positions 4 and 5 are the day counts that getValueAt formats through getTimeString;
            // like the other wider text columns they get 150 as the last argument instead of the
            // usual 100.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75498), res.getString(75498), 4, 4, 150)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75499), res.getString(75499), 5, 5, 150)));
            // Position 6 matches getValueAt case 6, the boolean from isIsUsed, and has the
            // smallest last argument of the table, 80.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75578), res.getString(75578), 6, 6, 80)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75495), res.getString(75495), 7, 7, 150)));
            // Position 8 matches the translated trigger event name of getValueAt case 8, which is
            // empty text when the code is unknown.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75501), res.getString(75501), 8, 8, 200)));
            // Positions 9 to 11 match the created, first-use and last-use values that getValueAt
            // returns unformatted.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75505), res.getString(75505), 9, 9, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(79945), res.getString(79945), 10, 10, 150)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(79946), res.getString(79946), 11, 11, 150)));
            // Positions 12 to 20 match the nine isDoArchiv flags of getValueAt cases 12 to 20, all
            // with 100 as the last argument.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75502), res.getString(75502), 12, 12, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77937), res.getString(77937), 13, 13, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77938), res.getString(77938), 14, 14, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77939), res.getString(77939), 15, 15, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77940), res.getString(77940), 16, 16, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77941), res.getString(77941), 17, 17, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(79947), res.getString(79947), 18, 18, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(81442), res.getString(81442), 19, 19, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(81514), res.getString(81514), 20, 20, 100)));
            // Positions 21 to 29 match the nine isDoRemove flags, which getValueAt returns in the
            // same order as the isDoArchiv block.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75544), res.getString(75544), 21, 21, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77943), res.getString(77943), 22, 22, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77944), res.getString(77944), 23, 23, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77945), res.getString(77945), 24, 24, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77946), res.getString(77946), 25, 25, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77947), res.getString(77947), 26, 26, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(79948), res.getString(79948), 27, 27, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(81443), res.getString(81443), 28, 28, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(81515), res.getString(81515), 29, 29, 100)));
            // Positions 30 and 31 match the isKeepSerialno and isRemoveOnlyArchived flags.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(77948), res.getString(77948), 30, 30, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(80013), res.getString(80013), 31, 31, 100)));
            // Position 32 matches the remove offset, again shown through getTimeString, which
            // gives empty text for zero or less.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(81430), res.getString(81430), 32, 32,
                    100)));
            // Positions 33 to 35 match the change comment, the change stamp and the
            // PersonCellMarker built from the change user id; these three exist only in this
            // history layout, not in ArchivePolicyTableColumnModel.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75515), res.getString(75515), 33, 33, 150)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75514), res.getString(75514), 34, 34, 150)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyHistTableColumnModel", res
                    .getString(75513), res.getString(75513), 35, 35, 150)));
        } catch (Exception e) {
            // Catching Exception here keeps a failed resource lookup or add from making the
            // constructor throw; columns added before the failure stay in the model and the rest
            // are skipped.
            LogHandler.error(
                    "ArchivePolicyHistTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!",
                    e);
        }
    }
}
