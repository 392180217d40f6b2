/*
 * Table model that shows one GloLockGrpDO per row in thirteen columns. initColumns registers each
 * column with a key, a resource title and a width. getValueAt maps the same column index to a
 * value: cell markers for the group, its state and its lock class, the count, the lockout mode as
 * text, and eight flags read from the lock class. Both methods use the index as the column's
 * identity, so a column added or moved in one must be matched in the other.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.gui.basic.lock.LockStateCellMarker;
import com.peldato.mes.gui.lock.view.LockClassDialog;
import com.peldato.mes.gui.lock.view.LockGroupDialog;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Tabellendarstellung der Sperrgruppenliste.
 */
public class LockGrpSelectionModel extends MesDefaultTableModel<GloLockGrpDO> {

    private static final long serialVersionUID = -56305131633803272L;

    public LockGrpSelectionModel() {
        // The name passed here is the same prefix used for every column key below.
        super("LockGroupTableModel");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initColumns() {
        super.initColumns();

        // Java evaluates arguments left to right, so the key suffix and the index get the same i
        // before it increments. For example, the first call registers "LockGroupTableModel0" at
        // index 0 with width 200, and i becomes 1.
        int i = 0;
        addColumn("LockGroupTableModel" + i, new ResourceString(78002), i++,200);
        addColumn("LockGroupTableModel" + i, new ResourceString(72291), i++,50);
        addColumn("LockGroupTableModel" + i, new ResourceString(56785), i++,90);
        addColumn("LockGroupTableModel" + i, new ResourceString(96485), i++,80);
        addColumn("LockGroupTableModel" + i, new ResourceString(96427), i++,150);
        addColumn("LockGroupTableModel" + i,
                  new ResourceString(96428), i++,80);
        addColumn("LockGroupTableModel" + i,
                  new ResourceString(96429), i++,80);
        addColumn("LockGroupTableModel" + i,
                  new ResourceString(96430), i++,80);
        addColumn("LockGroupTableModel" + i,
                  new ResourceString(96431), i++,80);
        addColumn("LockGroupTableModel" + i,
                  new ResourceString(96432), i++,80);
        addColumn("LockGroupTableModel" + i,
                  new ResourceString(96433), i++,80);
        addColumn("LockGroupTableModel" + i,
                  new ResourceString(96434), i++,80);
        addColumn("LockGroupTableModel" + i,
                  new ResourceString(96435), i++,80);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getValueAt(GloLockGrpDO lockGroup, int columnIndex) {
        // The case numbers match the addColumn order in initColumns.
        switch (columnIndex) {
        case 0:

            return new LockGroupDialog.CellMarker(lockGroup);
        case 1:

            return lockGroup.getCount();
        case 2:

            return new LockStateCellMarker(lockGroup.getState());
        case 3:

            return lockGroup.getLockOutMode().toString();
        case 4:

            return new LockClassDialog.CellMarker(lockGroup
                .getLockClass());
        case 5:

            // Columns 5 to 12 read flags from the lock class; when the group has no lock class,
            // each of these columns falls back to a fixed default.
            if (lockGroup.getLockClass() != null) {
                return lockGroup.getLockClass().isUploadAllowed();
            }

            return Boolean.valueOf(false);
        case 6:

            if (lockGroup.getLockClass() != null) {
                return lockGroup.getLockClass().isMergeAllowed();
            }

            return Boolean.valueOf(false);
        case 7:

            if (lockGroup.getLockClass() != null) {
                return lockGroup.getLockClass().isShippingAllowed();
            }

            return Boolean.valueOf(false);
        case 8:

            if (lockGroup.getLockClass() != null) {
                return lockGroup.getLockClass().isLockShippingLot();
            }

            // Column 8 is the only flag that defaults to true when no lock class is set.
            return Boolean.valueOf(true);
        case 9:

            if (lockGroup.getLockClass() != null) {
                return lockGroup.getLockClass()
                    .isAddChangeOrderAllowed();
            }

            return Boolean.valueOf(false);
        case 10:

            if (lockGroup.getLockClass() != null) {
                return lockGroup.getLockClass()
                    .isAddRepairOrderAllowed();
            }

            return Boolean.valueOf(false);
        case 11:

            if (lockGroup.getLockClass() != null) {
                return lockGroup.getLockClass().isSctSendAllowed();
            }

            return Boolean.valueOf(false);
        case 12:

            if (lockGroup.getLockClass() != null) {
                return lockGroup.getLockClass().isSetupAllowed();
            }

            return Boolean.valueOf(false);
        default:

            // Any index outside 0 to 12 yields an empty string.
            return "";
        }
    }
}
