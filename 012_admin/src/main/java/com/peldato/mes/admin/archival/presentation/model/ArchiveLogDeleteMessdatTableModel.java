/*
 * Feeds a read-only Swing table with one row per BdeArchivLogDeleteMessdatDO, taken from the list
 * given at construction or through setData. getValueAt maps 15 column indices to getters of the
 * row and wraps each value through getColorValue. A row whose aborted state equals
 * BdeArchivLogTaskDO.TASKABORTED.ERROR is drawn with the red pair in every column, and other rows
 * use the look-and-feel table colors. Column order and count match
 * ArchiveLogDeleteMessdatTableColumnModel.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO;
import com.peldato.mes.core.domain.entity.BdeArchivLogTaskDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.List;

import javax.swing.UIManager;

/*****************************************************************************
 * This class describes the TableModel for the result of a Cleanup Task for table
 *****************************************************************************/
public class ArchiveLogDeleteMessdatTableModel extends EasyWorksDefaultTableModel implements Resources.Images {

  private static final long              serialVersionUID = 6019588442005988571L;

  /**
   * Held by reference as given; null counts as zero rows.
   */
  private List<BdeArchivLogDeleteMessdatDO> dol              = null;


  /** Creates a new instance of ArchiveLogDeleteMessdatTableModel */
  public ArchiveLogDeleteMessdatTableModel(List<BdeArchivLogDeleteMessdatDO> dol) {
    super("ArchiveLogDeleteMessdatTableModel");

    LogHandler.debug("Calling ArchiveLogDeleteMessdatTableModel");
    this.dol = dol;
  }// end of ArchiveLogDeleteMessdatTableModel.ArchiveLogDeleteMessdatTableModel(List)


  /**
   * The parameter is a raw List, so its elements are not checked on assignment. Callers must pass
   * only BdeArchivLogDeleteMessdatDO elements, or getValueAt fails later with a
   * ClassCastException. The change event makes an attached JTable reload all rows.
   */
  @SuppressWarnings("unchecked")
  public void setData(List dol) {
    LogHandler.debug("ArchiveLogDeleteMessdatTableModel.setData()");
    this.dol = dol;
    fireTableDataChanged();
  }// end of ArchiveLogDeleteMessdatTableModel.setData(List)


  /** Returns the number of columns. */
  @Override
  public int getColumnCount() {
    // Must equal the number of switch cases in getValueAt and the number of columns added by
    // ArchiveLogDeleteMessdatTableColumnModel.
    return 15;
  }


  /** Returns the number of rows. */
  @Override
  public int getRowCount() {
    int result = 0;
    if (dol != null) {
      result = dol.size();
    }
    return result;
  }// end of ArchiveLogDeleteMessdatTableModel.getRowCount()


  /**
   * This table model is not editable at all.
   */
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }


  /** Returns the record at the given row. */
  @Override
  public BdeArchivLogDeleteMessdatDO getRecord(int row) {
    // Returns null for -1, JTable's no-selection index, and for rows at or past the end of the
    // list.
    if (row!=(-1) && row<dol.size())
      return dol.get(row);
    return null;
  }// end of ArchiveLogDeleteMessdatTableModel.getRecord(int)

  
  /**
   * RED and DARK_RED when erroneous, otherwise UIManager's Table.background and
   * Table.selectionBackground, forwarded with an empty string to the inherited four-argument
   * overload.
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
  }// end of ArchiveLogDeleteMessdatTableModel.getColorValue(Object, boolean)


  /** Returns the value at the given row and column. */
  @Override
  public Object getValueAt(int row, int col) {

    BdeArchivLogDeleteMessdatDO logTaskDO   = this.dol.get(row);
    boolean isErroneous = false;
    // Constant-first equals keeps a null aborted state from throwing and leaves such rows
    // uncolored. The compared constant comes from BdeArchivLogTaskDO even though the row is a
    // BdeArchivLogDeleteMessdatDO.
    if(logTaskDO != null && BdeArchivLogTaskDO.TASKABORTED.ERROR.equals(logTaskDO.getTaskAborted())){
      isErroneous= true;
    }
    
    switch (col) {
      case 0:
        return getColorValue(logTaskDO.getStartDate(), isErroneous);
      case 1:
        return getColorValue(logTaskDO.getEndDate(), isErroneous);
      case 2:
        return getColorValue(logTaskDO.getMsg(), isErroneous);
      case 3:
        // Shown by its name() text, with null mapped to an empty string.
        if (logTaskDO.getTaskAborted() != null) {
          return getColorValue(logTaskDO.getTaskAborted().name(), isErroneous);
        } else {
          return getColorValue("", isErroneous);
        }
      case 4:
        return getColorValue(logTaskDO.getWaitSecAfterCycle(), isErroneous);
      case 5:
        return getColorValue(logTaskDO.getMessrefPerCycle(), isErroneous);
      case 6:
        return getColorValue(logTaskDO.getRowsPerFetchCycle(), isErroneous);
      case 7:
        return getColorValue(logTaskDO.getMaxDurationSec(), isErroneous);
      case 8:
        return getColorValue(logTaskDO.getRemoveAfterDays(), isErroneous);
      case 9:
        return getColorValue(logTaskDO.getRemoveOlderThan(), isErroneous);
      case 10:
        return getColorValue(logTaskDO.getCntRowsDeleted(), isErroneous);
      case 11:
        return getColorValue(logTaskDO.getCntDeleteCycles(), isErroneous);
      case 12:
        return getColorValue(logTaskDO.getElapsedSec(), isErroneous);
      case 13:
        return getColorValue(logTaskDO.getSecWaited(), isErroneous);
      case 14:
        return getColorValue(logTaskDO.getRuntimeSec(), isErroneous);


      // Indices beyond 14 give an unwrapped empty string with no row coloring.
      default:
        return "";
    }



  }


}
