/*
 * Table model that turns each GloLockGrpDO into thirteen columns for the lock group selection
 * table: name, count, state, lock-out mode, lock class and eight permission flags read from the
 * lock class. initColumns defines the keys, headers and widths, and getValueAt maps the same
 * column indices to cell values, so the two must stay in step.
 */
package com.peldato.mes.gui.basic.lock;

import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.gui.lock.view.LockClassDialog;
import com.peldato.mes.gui.lock.view.LockGroupDialog;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class LockGrpSelectionModel extends MesDefaultTableModel<GloLockGrpDO> {

  private static final long serialVersionUID = 3572442125141970291L;

  public LockGrpSelectionModel() {
    super("LockGroupTableModel");
  }
  
  @Override
  public void initColumns() {

    super.initColumns();
    // Each line builds the key from i before the post-increment and passes that same i as the
    // index. This gives keys LockGroupTableModel0 to LockGroupTableModel12 at indices 0 to 12.
    int i = 0;
    String columnKeyPrefix = "LockGroupTableModel";

    addColumn(columnKeyPrefix + i, new ResourceString(78002), i++, 200);
    // Index 1 is the count column, which the selection dialog hides in LOCK_SELECTION.
    addColumn(columnKeyPrefix + i, new ResourceString(72291), i++, 50);
    addColumn(columnKeyPrefix + i, new ResourceString(56785), i++, 90);
    addColumn(columnKeyPrefix + i, new ResourceString(96485), i++, 80);
    addColumn(columnKeyPrefix + i, new ResourceString(96427), i++, 150);
    addColumn(columnKeyPrefix + i, new ResourceString(96428), i++, 80);
    addColumn(columnKeyPrefix + i, new ResourceString(96429), i++, 80);
    addColumn(columnKeyPrefix + i, new ResourceString(96430), i++, 80);
    addColumn(columnKeyPrefix + i, new ResourceString(96431), i++, 80);
    addColumn(columnKeyPrefix + i, new ResourceString(96432), i++, 80);
    addColumn(columnKeyPrefix + i, new ResourceString(96433), i++, 80);
    addColumn(columnKeyPrefix + i, new ResourceString(96434), i++, 80);
    addColumn(columnKeyPrefix + i, new ResourceString(96435), i++, 80);
  }

  @Override
  public Object getValueAt(GloLockGrpDO lgo, int col) {
    switch (col) {
      case 0:
        // Columns 0, 2 and 4 return cell marker objects rather than raw values. Column 2 uses
        // LockStateCellMarker to show the state icon.
        return new LockGroupDialog.CellMarker(lgo);
      case 1:
        return lgo.getCount();
      case 2:
        return new LockStateCellMarker(lgo.getState());
      case 3:
        // The lock-out mode is shown as its enum text.
        return lgo.getLockOutMode().toString();
      case 4:
        return new LockClassDialog.CellMarker(lgo.getLockClass());
      case 5:
        // Without a lock class, each flag column falls back to FALSE, except column 8.
        if (lgo.getLockClass() != null) {
          return lgo.getLockClass().isUploadAllowed();
        } else {
          return Boolean.FALSE;
        }
      case 6:
        if (lgo.getLockClass() != null) {
          return lgo.getLockClass().isMergeAllowed();
        } else {
          return Boolean.FALSE;
        }
      case 7:
        if (lgo.getLockClass() != null) {
          return lgo.getLockClass().isShippingAllowed();
        } else {
          return Boolean.FALSE;
        }
      case 8:
        if (lgo.getLockClass() != null) {
          return lgo.getLockClass().isLockShippingLot();
        } else {
          // Column 8 defaults to TRUE when no lock class is set.
          return Boolean.TRUE;
        }
      case 9:
        if (lgo.getLockClass() != null) {
          return lgo.getLockClass().isAddChangeOrderAllowed();
        } else {
          return Boolean.FALSE;
        }
      case 10:
        if (lgo.getLockClass() != null) {
          return lgo.getLockClass().isAddRepairOrderAllowed();
        } else {
          return Boolean.FALSE;
        }
      case 11:
        if (lgo.getLockClass() != null) {
          return lgo.getLockClass().isSctSendAllowed();
        } else {
          return Boolean.FALSE;
        }
      case 12:
        if (lgo.getLockClass() != null) {
          return lgo.getLockClass().isSetupAllowed();
        } else {
          return Boolean.FALSE;
        }
      default:
        // Unknown column indices yield an empty string.
        return "";
    }
  }
}
