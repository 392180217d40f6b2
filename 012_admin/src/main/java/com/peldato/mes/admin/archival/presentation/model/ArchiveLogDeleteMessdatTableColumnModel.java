/*
 * Builds, once at construction, the fixed set of 15 columns for the ArchiveLogDeleteMessdat result
 * table, each header text taken from the shared ResourcePool. The column order matches, index for
 * index, cases 0 to 14 of ArchiveLogDeleteMessdatTableModel.getValueAt and its getColumnCount of
 * 15. Adding, removing or reordering a column here needs the same change there.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/*****************************************************************************
 * This class builds the TableColumnModel for the result of an Archive Cleanup
 * Task
 *****************************************************************************/
public class ArchiveLogDeleteMessdatTableColumnModel extends EasyWorksDefaultTableColumnModel {

  private static final long serialVersionUID = -6014368628298915230L;

  /**
   * Resource lookup used only while the columns are built; it is set in the constructor before
   * addAllColumns reads it.
   */
  private ResourcePool res                 = null;


  /** Creates a new instance of ArchiveLogDeleteMessdatTableColumnModel */
  public ArchiveLogDeleteMessdatTableColumnModel() {
    LogHandler.debug("Calling ArchiveLogDeleteMessdatTableColumnModel()");
    // Must run before addAllColumns, which dereferences res for every header text.
    res = ResourcePool.getInstance();
    addAllColumns();
  }// end of ArchiveLogDeleteMessdatTableColumnModel.ArchiveLogDeleteMessdatTableColumnModel()


  /** Adds all columns of this column model. */
  private void addAllColumns() {
    LogHandler.debug("ArchiveLogDeleteMessdatTableColumnModel.addAllColumns()");
    try {

      // Each call passes i, i++ and Java evaluates arguments left to right, so both index
      // arguments get the current value and only then does i advance. The first column gets 0 and
      // 0, the second 1 and 1, and so on up to 14 and 14 for the fifteenth.
      int i = 0;
      // The same resource string is passed for both text arguments of TableColumnData, and the
      // first argument is this model's name for every column.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(56972), this.res.getString(56972), i, i++, 130))); // startddate
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(70152), this.res.getString(70152), i, i++, 130))); // end date
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(77677), this.res.getString(77677), i, i++, 80))); // msg
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(75582), this.res.getString(75582), i, i++, 80))); // task aborted
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(79983), this.res.getString(79983), i, i++, 80))); // waitsec after cycle
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(79981), this.res.getString(79981), i, i++, 80))); // messref per cycle
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(79982), this.res.getString(79982), i, i++, 80))); // rows per cycle
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(78044), this.res.getString(78044), i, i++, 80))); // max duration
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(78040), this.res.getString(78040), i, i++, 80))); // remove after days
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(81528), this.res.getString(81528), i, i++, 80))); // remove older than
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(78041), this.res.getString(78041), i, i++, 80))); // rows deleted
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(78042), this.res.getString(78042), i, i++, 80))); // delete cycles
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(81525), this.res.getString(81525), i, i++, 80))); // elapsed sec
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(81526), this.res.getString(81526), i, i++, 80))); // sec waited
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogDeleteMessdatTableColumnModel",
          this.res.getString(81527), this.res.getString(81527), i, i++, 80))); // runtime sec


    } catch (Exception e) {
      // Any exception ends the build at the failing column: columns already added stay, the
      // remaining ones are missing, and the failure is only logged, so the constructor still
      // returns normally.
      LogHandler.error("ArchiveLogDeleteMessdatTableColumnModel.getAllColumns() failed!"
          + " Adding columns did not complete correctly!", e);
    }
  }// end of ArchiveLogDeleteMessdatTableColumnModel.addAllColumns()


}
