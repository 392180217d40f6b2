/*
 * Supplies rows and cell values for the archive log task table from a list of
 * ArchivLogTaskPolicyJoinObject records, one record per row. The list is given at construction and
 * can be swapped with setData, which tells listening tables to reload. getRowCount treats a
 * missing list as empty, and getRecord hands back the record behind a row. getValueAt maps each of
 * the 58 column positions to one field of the row's record and wraps it through getColorValue in a
 * ColorValue, tinted red across the row when the task's aborted status is ERROR. No cell can be
 * edited.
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

/**
 * This class describes a model for the table component within the{@link ArchivePolicyLogView}
 *
 */
public class ArchiveLogTaskTableModel extends EasyWorksDefaultTableModel
    implements Resources.Images {

  private static final long serialVersionUID = -2327694033358038201L;

  /** bean list */
  private List<ArchivLogTaskPolicyJoinObject> dol;

  /**
   * Constructor
   */
  public ArchiveLogTaskTableModel(List<ArchivLogTaskPolicyJoinObject> dol) {
    super("ArchiveLogTaskTableModel");
    LogHandler.debug("Calling ArchiveLogTaskTableModel");
    // The caller's list is kept by reference, not copied, so later changes to it are read by
    // getRowCount and getValueAt. The table only learns of such changes through a change event
    // like the one setData fires.
    this.dol = dol;
  }

  /**
   * Replaces the displayed records and notifies the table
   * @param aDataList the new records
   */
  public void setData(List<ArchivLogTaskPolicyJoinObject> aDataList) {
    LogHandler.debug("ArchiveLogTaskTableModel.setData()");
    // The list is replaced before the event fires, so tables that re-read rows in response already
    // see the new data. A null list is accepted and shows as zero rows.
    dol = aDataList;
  	fireTableDataChanged();
  }

  /**
   * get column count
   */
  public int getColumnCount() {
    // Fixed at 58 to match cases 0 to 57 in getValueAt and the 58 columns built by
    // ArchiveLogTaskTableColumnModel; adding a column means changing all three together.
    return 58;
  }

  /**
   * get row count
   */
  public int getRowCount() {
    int result = 0;
    if (this.dol != null)
      result = this.dol.size();
    return result;
  }

  /**
   * No cell is editable
   * @param rowIndex
   * @param columnIndex
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }

  /**
   * Returns the record of the given row, or <code>null</code> if the row is out of range
   * 
   * @param row
   */
  public ArchivLogTaskPolicyJoinObject getRecord(int row) {
    // -1 is the value JTable.getSelectedRow returns when nothing is selected, so that case and any
    // row past the end give null. For example, with three records, rows 0 to 2 return a record and
    // row 3 returns null.
    if (row == -1 || row >= this.dol.size())
      return null;
    return this.dol.get(row);
  }

  /**
   * Create a ColorValue to be shown in the Table
   * 
   * @param value the value to be shown
   * @param isErroneous <code>true</code> if the log record shall be shown in a color
   *        which indicates an error <code>false</code> for default
   * @return the generated ColorValue
   */
  protected ColorValue getColorValue(Object value, boolean isErroneous) {
    Color bg;
    Color fg;
    
    // Every column of an erroneous row gets the same red scheme, so the whole row stands out.
    if (isErroneous) {
      bg = EWSwingComponentConstants.RED;
      fg = EWSwingComponentConstants.DARK_RED;
    }
    else {
      // Otherwise the colors come from the current look and feel, with the table's selection
      // background used as the foreground color.
      bg = UIManager.getColor("Table.background");
      fg = UIManager.getColor("Table.selectionBackground");
    }
    // Delegates to the inherited four-argument getColorValue, passing an empty string as its last
    // argument.
    return getColorValue(value, bg, fg, "");
  }

  /**
   * get the value of the field at a given row and column of the record, that is
   * currently displayed in table model (and so by table itself)
   * 
   * @param row row number
   * @param col column number
   * 
   * @return value of the field in the given row and col
   */
  public Object getValueAt(int row, int col) {
    // There is no range check here: the table only asks for rows below getRowCount, and an index
    // outside the list makes List.get throw.
    ArchivLogTaskPolicyJoinObject logTaskDO = this.dol.get(row);
    boolean isErroneous = false;
    // Calling equals on the ERROR constant means a null aborted status leaves the row unmarked,
    // and any status other than ERROR also keeps the default colors.
    if (logTaskDO != null && BdeArchivLogTaskDO.TASKABORTED.ERROR.equals(logTaskDO.getArchivLogTaskTaskAborted())){
      isErroneous = true;
    }
    // Each case number is a column position and must stay in step with the statement order in
    // ArchiveLogTaskTableColumnModel.
    switch (col) {
    case 0:
      return getColorValue(logTaskDO.getArchivLogTaskTaskName(), isErroneous);
    case 1:
      // A null task mode becomes an empty string, so the cell is blank rather than failing on
      // toString.
      return getColorValue(logTaskDO.getArchivLogTaskTaskMode() ==null ? "" :logTaskDO.getArchivLogTaskTaskMode().toString(), isErroneous);
    case 2:
      return getColorValue(logTaskDO.getArchivLogTaskSeqNo(), isErroneous);
    case 3:
      return getColorValue(logTaskDO.getArchivLogTaskTaskStart(), isErroneous);
    case 4:
      return getColorValue(logTaskDO.getArchivLogTaskTaskEnd(), isErroneous);
    case 5:
      if(logTaskDO.getArchivLogTaskTaskAborted()!=null){
        // Enum values are shown by their constant name, and a null status gives an empty cell.
        // Case 6 handles the archive source the same way.
        return getColorValue(logTaskDO.getArchivLogTaskTaskAborted().name(), isErroneous);
      }
      return getColorValue("", isErroneous);
    case 6:
      if(logTaskDO.getArchivLogTaskArchivSource()!=null){
        return getColorValue(logTaskDO.getArchivLogTaskArchivSource().name(), isErroneous);
      }
      return getColorValue("", isErroneous);
      
    case 7:
      return getColorValue(logTaskDO.getTaskResultMsg(), isErroneous);
      
    case 8:
      return getColorValue(logTaskDO.getArchivLogTaskCntBomHead(),isErroneous);
      
    case 9:
      return getColorValue(logTaskDO.getArchivLogTaskCntBomPos(),isErroneous);
    case 10:
      return getColorValue(logTaskDO.getArchivLogTaskCntContainer(),isErroneous);
    case 11:
      return getColorValue(logTaskDO.getCntContainerAttrib(),isErroneous);
    case 12:
      return getColorValue(logTaskDO.getCntDuplicatedMessdat(),isErroneous);
    case 13:
      return getColorValue(logTaskDO.getArchivLogTaskCntFailure(),isErroneous);
    case 14:
      return getColorValue(logTaskDO.getCntMergeSerialunit(),isErroneous);
    case 15:
      return getColorValue(logTaskDO.getCntRepairSerialunit(),isErroneous);
    case 16:
      return getColorValue(logTaskDO.getCntMergeWorkorder(),isErroneous);
    case 17:
      return getColorValue(logTaskDO.getArchivLogTaskCntMessdat(),isErroneous);
    case 18:
      return getColorValue(logTaskDO.getArchivLogTaskCntPart(),isErroneous);
    case 19:
      return getColorValue(logTaskDO.getArchivLogTaskCntRecipe(),isErroneous);
    case 20:
      return getColorValue(logTaskDO.getCntRecipeData(),isErroneous);
    case 21:
      return getColorValue(logTaskDO.getArchivLogTaskCntSerialunit(),isErroneous);
    case 22:
      return getColorValue(logTaskDO.getCntSerialunitAttrib(),isErroneous);
    case 23:
      return getColorValue(logTaskDO.getArchivLogTaskCntSetup(),isErroneous);
    case 24:
      return getColorValue(logTaskDO.getArchivLogTaskCntShiplot(),isErroneous);
    case 25:
      return getColorValue(logTaskDO.getArchivLogTaskCntUpload(),isErroneous);
    case 26:
      return getColorValue(logTaskDO.getArchivLogTaskCntWorkorder(),isErroneous);
    case 27:
      return getColorValue(logTaskDO.getArchivLogTaskCntWpHead(),isErroneous);
    case 28:
      return getColorValue(logTaskDO.getArchivLogTaskCntWpPos(),isErroneous);
    case 29:
      return getColorValue(logTaskDO.getCntPseudoFailure(),isErroneous);
    case 30:
      return getColorValue(logTaskDO.getCntSetupChange(),isErroneous);
    case 31:
      return getColorValue(logTaskDO.getCntSnrNotUsed(),isErroneous);
    case 32:
      return getColorValue(logTaskDO.getCntWorkorderAttrib(),isErroneous);
    case 33:
      return getColorValue(logTaskDO.getCntErrorArchivSnr(),isErroneous);
    case 34:
      return getColorValue(logTaskDO.getCntDelFailure(),isErroneous);
    case 35:
      return getColorValue(logTaskDO.getCntDelMessdatref(),isErroneous);
    case 36:
      return getColorValue(logTaskDO.getCntDelMessdat(),isErroneous);
    case 37:
      return getColorValue(logTaskDO.getCntDelPseudoFail(),isErroneous);
    case 38:
      return getColorValue(logTaskDO.getCntDelSerialunit(),isErroneous);
    case 39:
      return getColorValue(logTaskDO.getArchivLogTaskCntDelSetup(),isErroneous);
    case 40:
      return getColorValue(logTaskDO.getCntDelSnrAttrib(),isErroneous);
    case 41:
      return getColorValue(logTaskDO.getArchivLogTaskCntDelUpload(),isErroneous);
    case 42:
      return getColorValue(logTaskDO.getCntDelmarkSnr(),isErroneous);
    case 43:
      return getColorValue(logTaskDO.getCntDelSnrLog(),isErroneous);
    case 44:
      return getColorValue(logTaskDO.getCntSerialunitLock(),isErroneous);
      
    case 45:
      return getColorValue(logTaskDO.getCntDelSnrLock(),isErroneous);
    case 46:
      return getColorValue(logTaskDO.getCntMessdatBck(),isErroneous);
    case 47:
      return getColorValue(logTaskDO.getCntDelMessdatBck(),isErroneous);
    case 48:
      return getColorValue(logTaskDO.getMinArchiveDatRemove(),isErroneous);
      
    case 49:
      return getColorValue(logTaskDO.getArchivLogTaskCntBomWoPos(),isErroneous);
      
    case 50:
      return getColorValue(logTaskDO.getCntDelEquipmentLog(),isErroneous);
    case 51:
      return getColorValue(logTaskDO.getCntEquipmentLog(),isErroneous);
    case 52:
      return getColorValue(logTaskDO.getCntEquipmentRef(),isErroneous);
      
    case 53:
      return getColorValue(logTaskDO.getArchivLogTaskCntIctTxt(),isErroneous);
    case 54:
      return getColorValue(logTaskDO.getArchivLogTaskCntIctTxtLines(),isErroneous);
    case 55:
      return getColorValue(logTaskDO.getCntDelIctTxt(),isErroneous);
    case 56:
      return getColorValue(logTaskDO.getCntDelIcttxtLines(),isErroneous);
    case 57:
      // The last column wraps the policy id, unboxed with longValue, and the policy name in an
      // ArchivePolicyCellMarker instead of a plain value.
      return getColorValue(new ArchivePolicyCellMarker(logTaskDO.getArchivPolicyId().longValue(), 
          logTaskDO.getPolicyName()), isErroneous);
  
    default:
      // Positions outside 0 to 57 yield a plain empty string without any coloring.
      return "";
    }
  }

}
