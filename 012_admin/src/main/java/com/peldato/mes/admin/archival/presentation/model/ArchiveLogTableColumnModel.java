/*
 * Builds, once at construction, the 12 fixed columns for the table of archive runs, each header
 * text fetched from the shared ResourcePool. Indices are written out literally from 0 to 11, and
 * both index arguments of every TableColumnData are equal. The order matches cases 0 to 11 of
 * ArchiveLogTableModel.getValueAt and its getColumnCount of 12, so any change here needs the same
 * change there.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/*****************************************************************************
 * This class builds the TableColumnModel for the archive log runs
 *****************************************************************************/
public class ArchiveLogTableColumnModel extends EasyWorksDefaultTableColumnModel {

  private static final long serialVersionUID = -8365136253605556445L;

  /**
   * Set in the constructor before addAllColumns, which reads it for every header.
   */
  private ResourcePool      res;


  /** Creates a new instance of ArchiveLogTableColumnModel */
  public ArchiveLogTableColumnModel() {
    LogHandler.debug("Calling ArchiveLogTableColumnModel()");
    res = ResourcePool.getInstance();
    addAllColumns();
  }// end of ArchiveLogTableColumnModel.ArchiveLogTableColumnModel()


  /** Adds all columns of this column model. */
  private void addAllColumns() {
    LogHandler.debug("ArchiveLogTableColumnModel.addAllColumns()");
    try {

      // Each column passes one resource string for both text arguments, and the same first string
      // for all twelve columns.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(57214), this.res.getString(57214), 0, 0, 130))); // start
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(70152), this.res.getString(70152), 1, 1, 130))); // end
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(75505), this.res.getString(75505), 2, 2, 130))); // created
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(56801), this.res.getString(56801), 3, 3, 130))); // name
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(77993), this.res.getString(77993), 4, 4, 130))); // elapsed sec
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(77994), this.res.getString(77994), 5, 5, 130))); // resultmsg
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(56785), this.res.getString(56785), 6, 6, 130))); // run aborted
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(79986), this.res.getString(79986), 7, 7, 50))); // hat fehler
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(77996), this.res.getString(77996), 8, 8, 130))); // task count
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(80742), this.res.getString(80742), 9, 9, 150))); // connect back to same db
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(56225), this.res.getString(56225), 10, 10, 150))); // stamp
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", this.res
          .getString(70073), this.res.getString(70073), 11, 11, 80))); // version


    } catch (Exception e) {
      // A failure stops at the column that threw: earlier columns remain, later ones are absent,
      // and the exception is only logged, so construction still completes.
      LogHandler.error("ArchiveLogTableColumnModel.getAllColumns() failed!"
          + " Adding columns did not complete correctly!", e);
    }
  }// end of ArchiveLogTableColumnModel.addAllColumns()


}
