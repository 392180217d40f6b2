/*
 * Feeds a read-only Swing table with one row per ArchivLogTaskPolicyJoinObject, taken from the
 * list given at construction or through setData. getRowCount, getRecord and getValueAt all read
 * that same list. getValueAt maps each of 30 column indices to one getter of the row object and
 * wraps the value through getColorValue. Every cell of a row whose task aborted state equals
 * TASKABORTED.ERROR gets the red background pair, while other rows use the look-and-feel table
 * colors. The count returned by getColumnCount must stay in step with the switch cases 0 to 29.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.archiv.domain.ArchivLogTaskPolicyJoinObject;
import com.peldato.mes.admin.archival.presentation.view.ArchivePolicyCellMarker;
import com.peldato.mes.core.domain.entity.BdeArchivLogTaskDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.List;

import javax.swing.UIManager;

/*****************************************************************************
 * This class describes the TableModel for the result of the Cleanup table
 *****************************************************************************/
public class ArchiveLogCleanupTableModel extends EasyWorksDefaultTableModel implements Resources.Images {


  private static final long                 serialVersionUID = -1470175495756344534L;

  /**
   * Backing rows, held by reference as given; null is allowed and counts as zero rows in
   * getRowCount.
   */
  private List<ArchivLogTaskPolicyJoinObject> dol              = null;


  /** Creates a new instance of ArchiveLogCleanupTableModel */
  public ArchiveLogCleanupTableModel(List<ArchivLogTaskPolicyJoinObject> dol) {
    super("ArchiveLogCleanupTableModel");

    LogHandler.debug("Calling ArchiveLogCleanupTableModel");
    this.dol = dol;
  }// end of ArchiveLogCleanupTableModel.ArchiveLogCleanupTableModel(List)

  /**
   * Swaps in a new list and fires fireTableDataChanged so an attached JTable re-reads the row
   * count and all cells; without the event the view keeps showing the old rows.
   */
  public void setData(List<ArchivLogTaskPolicyJoinObject> aDataList) {
    LogHandler.debug("ArchiveLogCleanupTableModel.setData()");
    this.dol = aDataList;
    fireTableDataChanged();
  }// end of ArchiveLogCleanupTableModel.setData(List)


  /** Returns the number of columns. */
  @Override
  public int getColumnCount() {
    // Fixed at 30 to match cases 0 through 29 in getValueAt; raising it without adding a case
    // makes the extra columns show the bare empty string of the default branch.
    return 30;
  }


  /** Returns the number of rows. */
  @Override
  public int getRowCount() {
    int result = 0;
    if (dol != null) {
      result = dol.size();
    }
    return result;
  }// end of ArchiveLogCleanupTableModel.getRowCount()


  /**
   * This table model is not editable at all.
   */
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }


  /** Returns the record at the given row. */
  @Override
  public ArchivLogTaskPolicyJoinObject getRecord(int row) {
    // -1 is what JTable.getSelectedRow returns when nothing is selected, so that index and any row
    // at or past the end yield null instead of an element.
    if (row != (-1) && row < dol.size())
      return dol.get(row);
    return null;
  }// end of ArchiveLogCleanupTableModel.getRecord(int)


  /**
   * Chooses the background pair for one cell: RED and DARK_RED for an erroneous row, otherwise the
   * look and feel's Table.background and Table.selectionBackground. It then passes the value, both
   * colors and an empty string to the inherited four-argument getColorValue.
   */
  protected ColorValue getColorValue(Object value, boolean isErroneous) {
    Color color, selectionColor;
    if (isErroneous) {
      color = EWSwingComponentConstants.RED;
      selectionColor = EWSwingComponentConstants.DARK_RED;
    } else {
      // Read from UIManager on every call rather than cached, so the current look-and-feel colors
      // are used each time a cell value is fetched.
      color = UIManager.getColor("Table.background");
      selectionColor = UIManager.getColor("Table.selectionBackground");
    }

    return getColorValue(value, color, selectionColor, "");
  }// end of ArchiveLogCleanupTableModel.getColorValue(Object, boolean)


  /** Returns the value at the given row and column. */
  @Override
  public Object getValueAt(int row, int col) {

    ArchivLogTaskPolicyJoinObject logTaskDO = this.dol.get(row);
    boolean isErroneous = false;
    // ERROR is the receiver of equals, so a null aborted state leaves the row unmarked instead of
    // throwing. The flag is computed once per call and applied to whichever column is requested,
    // so all cells of a row share one color.
    if (logTaskDO != null && BdeArchivLogTaskDO.TASKABORTED.ERROR.equals(logTaskDO.getArchivLogTaskTaskAborted())) {
      isErroneous = true;
    }

    switch (col) {
      case 0:
        return getColorValue(logTaskDO.getArchivLogTaskTaskName(), isErroneous);
      case 1:
        return getColorValue(logTaskDO.getArchivLogTaskSeqNo(), isErroneous);
      case 2:
        return getColorValue(logTaskDO.getArchivLogTaskTaskStart(), isErroneous);
      case 3:
        return getColorValue(logTaskDO.getArchivLogTaskTaskEnd(), isErroneous);
      case 4:
        return getColorValue(logTaskDO.getTaskResultMsg(), isErroneous);
      case 5:
        return getColorValue(logTaskDO.getArchivChargeNr(), isErroneous);
      case 6:
        // The aborted state is shown by its name() text; null becomes an empty string so the cell
        // never wraps a null.
        if (logTaskDO.getArchivLogTaskTaskAborted() != null) {
          return getColorValue(logTaskDO.getArchivLogTaskTaskAborted().name(), isErroneous);
        } else {
          return getColorValue("", isErroneous);
        }
      case 7:
        return getColorValue(logTaskDO.getArchivLogTaskArchivSource(), isErroneous);
      case 8:
        return getColorValue(logTaskDO.getArchivLogTaskElapsedSec(), isErroneous);
      case 9:
        return getColorValue(logTaskDO.getCntDelFailure(), isErroneous);
      case 10:
        return getColorValue(logTaskDO.getCntDelMergeSnr(), isErroneous);
      case 11:
        return getColorValue(logTaskDO.getCntDelRepairSnr(), isErroneous);
      case 12:
        return getColorValue(logTaskDO.getCntMergeWorkorder(), isErroneous);
      case 13:
        return getColorValue(logTaskDO.getCntDelMessdat(), isErroneous);
      case 14:
        return getColorValue(logTaskDO.getCntDelMessdatref(), isErroneous);
      case 15:
        return getColorValue(logTaskDO.getCntDelSnrAttrib(), isErroneous);
      case 16:
        return getColorValue(logTaskDO.getArchivLogTaskCntDelSetup(), isErroneous);
      case 17:
        return getColorValue(logTaskDO.getCntDelSerialunit(), isErroneous);
      case 18:
        return getColorValue(logTaskDO.getArchivLogTaskCntDelUpload(), isErroneous);
      case 19:
        return getColorValue(logTaskDO.getCntDelmarkSnr(), isErroneous);
      case 20:
        return getColorValue(logTaskDO.getCntDelPseudoFail(), isErroneous);
      case 21:
        return getColorValue(logTaskDO.getCntDelSnrLog(), isErroneous);
      case 22:
        return getColorValue(logTaskDO.getCntDelSnrLock(), isErroneous);
      case 23:
        return getColorValue(logTaskDO.getCntDelMessdatBck(), isErroneous);
      case 24:
        return getColorValue(logTaskDO.getMinArchiveDatRemove(), isErroneous);
      case 25:
        return getColorValue(logTaskDO.getCntDelEquipmentLog(), isErroneous);
      case 26:
        return getColorValue(logTaskDO.getCntDelIctTxt(), isErroneous);
      case 27:
        return getColorValue(logTaskDO.getCntDelIcttxtLines(), isErroneous);
      case 28:
        return getColorValue(logTaskDO.getArchivLogTaskCntWorkorder(), isErroneous);
      case 29:
        // The policy id and the policy name travel together in one ArchivePolicyCellMarker, so
        // whatever reads this cell gets both from a single value; longValue() turns the id into a
        // primitive long for the constructor.
        return getColorValue(
            new ArchivePolicyCellMarker(logTaskDO.getArchivPolicyId().longValue(), logTaskDO.getPolicyName()),
            isErroneous);


      // Indices outside 0 to 29 return a bare empty string, not a ColorValue, so they carry no row
      // coloring.
      default:
        return "";
    }
    
  }// end of ArchiveLogCleanupTableModel.getValueAt(int, int)


}
