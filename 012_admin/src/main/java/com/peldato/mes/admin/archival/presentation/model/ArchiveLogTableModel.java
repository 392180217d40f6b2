/*
 * Feeds a read-only Swing table with one row per BdeArchivLogDO, taken from the list given at
 * construction or through setData. getValueAt maps 12 column indices to getters of the row and
 * wraps each value through getColorValue. When isHasErroneousTasks() is true, the whole row gets
 * the red background pair; otherwise it uses the look-and-feel table colors. Column order and
 * count match ArchiveLogTableColumnModel.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.BdeArchivLogDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.List;

import javax.swing.UIManager;

/*****************************************************************************
 * This class describes the TableModel for the archive log runs
 *****************************************************************************/
public class ArchiveLogTableModel extends EasyWorksDefaultTableModel implements Resources.Images {


  private static final long         serialVersionUID = 6571343409636478788L;

  /**
   * Held by reference as given; null counts as zero rows.
   */
  private List<BdeArchivLogDO>      dol              = null;


  /** Creates a new instance of ArchiveLogTableModel */
  public ArchiveLogTableModel(List<BdeArchivLogDO> dol) {
    super("ArchiveLogTableModel");

    LogHandler.debug("Calling ArchiveLogTableModel");
    this.dol = dol;
  }// end of ArchiveLogTableModel.ArchiveLogTableModel(List)


  /**
   * Replaces the rows and fires fireTableDataChanged so an attached JTable re-reads the row count
   * and every cell.
   */
  public void setData(List<BdeArchivLogDO> aDataList) {
    LogHandler.debug("ArchiveLogTableModel.setData()");
    this.dol = aDataList;
    fireTableDataChanged();
  }// end of ArchiveLogTableModel.setData(List)


  /** Returns the number of columns. */
  @Override
  public int getColumnCount() {
    // Kept equal to the cases 0 to 11 in getValueAt and to the 12 columns of
    // ArchiveLogTableColumnModel.
    return 12;
  }


  /** Returns the number of rows. */
  @Override
  public int getRowCount() {
    int result = 0;
    if (dol != null) {
      result = dol.size();
    }
    return result;
  }// end of ArchiveLogTableModel.getRowCount()


  /**
   * This table model is not editable at all.
   */
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }


  /** Returns the record at the given row. */
  @Override
  public BdeArchivLogDO getRecord(int row) {
    // -1, JTable's no-selection index, and rows at or past the end give null.
    if (row != (-1) && row < dol.size())
      return dol.get(row);
    return null;
  }// end of ArchiveLogTableModel.getRecord(int)


  /**
   * RED and DARK_RED for erroneous rows, otherwise UIManager's Table.background and
   * Table.selectionBackground, forwarded with an empty string to the inherited overload.
   */
  protected ColorValue getColorValue(Object value, boolean isErroneous) {
    Color color, selectionColor;
    if (isErroneous) {
      color = EWSwingComponentConstants.RED;
      selectionColor = EWSwingComponentConstants.DARK_RED;
    } else {
      color = UIManager.getColor("Table.background");
      selectionColor = UIManager.getColor("Table.selectionBackground");
    }

    return getColorValue(value, color, selectionColor, "");
  }// end of ArchiveLogTableModel.getColorValue(Object, boolean)


  /** Returns the value at the given row and column. */
  @Override
  public Object getValueAt(int row, int col) {

    BdeArchivLogDO archivLogDO = this.dol.get(row);
    boolean isErroneous = false;
    // Here the marker is the row's own isHasErroneousTasks() flag rather than an aborted state, so
    // the red coloring follows that flag alone.
    if (archivLogDO != null && archivLogDO.isHasErroneousTasks()) {
      isErroneous = true;
    }

    switch (col) {
      case 0:
        return getColorValue(archivLogDO.getArchivStart(), isErroneous);
      case 1:
        return getColorValue(archivLogDO.getArchivEnd(), isErroneous);
      case 2:
        return getColorValue(archivLogDO.getCreated(), isErroneous);
      case 3:
        return getColorValue(archivLogDO.getName(), isErroneous);
      case 4:
        return getColorValue(archivLogDO.getElapsedSec(), isErroneous);
      case 5:
        return getColorValue(archivLogDO.getResultMsg(), isErroneous);
      case 6:
        // toString() is used here, where the two task models use name(); null becomes an empty
        // string.
        if (archivLogDO.getRunAborted() != null) {
          return getColorValue(archivLogDO.getRunAborted().toString(), isErroneous);
        } else {
          return getColorValue("", isErroneous);
        }
      case 7:
        // The same flag that drives the row coloring is also shown as this column's value,
        // autoboxed to a Boolean.
        return getColorValue(archivLogDO.isHasErroneousTasks(), isErroneous);
      case 8:
        return getColorValue(archivLogDO.getTaskCounter(), isErroneous);
      case 9:
        return getColorValue(archivLogDO.getMessdatConnectBck(), isErroneous);
      case 10:
        return getColorValue(archivLogDO.getStamp(), isErroneous);
      case 11:
        return getColorValue(archivLogDO.getArchivVersion(), isErroneous);

      // Out-of-range indices give an unwrapped empty string with no row coloring.
      default:
        return "";
    }
    
  }// end of ArchiveLogTableModel.getValueAt(int, int)


}
