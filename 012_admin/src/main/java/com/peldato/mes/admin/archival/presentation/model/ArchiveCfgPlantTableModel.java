package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.admin.archiv.domain.ArchivCfgPlantPolicyJoinObject;
import com.peldato.mes.admin.archival.presentation.view.ArchivePolicyCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * This class provides the TableModel for the extended Plant Archive Policy Management Table,
 * with the information related to the plant instance
 */

public class ArchiveCfgPlantTableModel extends EasyWorksDefaultTableModel
{
  private static final long    serialVersionUID = 6861816027764325872L;
  private List<ArchivCfgPlantPolicyJoinObject> archivePolicyList;

  /**
   *
   * property archivePolicyList
   *
   */
  public ArchiveCfgPlantTableModel(List<ArchivCfgPlantPolicyJoinObject> archivePolicyList)
  {
    super("ArchiveCfgPlantTableModel");
    LogHandler.debug("Calling ArchiveCfgPlantTableModel", new Object[0]);
    // The list is kept by reference, not copied.
    this.archivePolicyList = archivePolicyList;
  }

  public void setData(List<ArchivCfgPlantPolicyJoinObject> anArchivePolicyList)
  {
    LogHandler.debug("ArchiveCfgPlantTableModel.setData()", new Object[0]);
    // Null is accepted; getRowCount then reports zero rows.
    this.archivePolicyList = anArchivePolicyList;
    // Tells listeners the whole table changed so the view rereads all rows.
    this.fireTableDataChanged();
  } // end of setData()

  /**
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getColumnCount()
   */
  public int getColumnCount()
  {
    // Fixed at 9, matching cases 0 to 8 in getValueAt and the nine columns of
    // ArchiveCfgPlantTableColumnModel.
    return 9;
  } // end of getColumnCount()


  /**
   * @see javax.swing.table.TableModel#getRowCount()
   */
  public int getRowCount()
  {
    int result = 0;

    if (archivePolicyList != null)
    {
      result = archivePolicyList.size();
    } // end if

    return result;
  } // end of getRowCount()


  /**
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#isCellEditable(int, int)
   */
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return false;
  } // end of isCellEditable()


  /**
   * Answers the data at the desired row.
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
   */
  public ArchivCfgPlantPolicyJoinObject getRecord(int row)
  {
    ArchivCfgPlantPolicyJoinObject result = null;

    // Returns null for -1, the usual "no selection" index, and for rows past the end; other
    // negative rows, or a null list, throw.
    if (row != -1 && row < archivePolicyList.size())
    {
      result = archivePolicyList.get(row);
    } // end if

    return result;
  } // end of getRecord()


  /**
   * Answers the archivePolicyList.
   *
   * @return Returns the archivePolicyList.
   * @uml.property  name="archivePolicyList"
   */
  public List<ArchivCfgPlantPolicyJoinObject> getArchivePolicyList()
  {
    return archivePolicyList;
  } // end of getArchivePolicyList()


  /**
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getValueAt(int, int)
   */
  public Object getValueAt(int row, int col)
  {
    // The row must be valid for the current list; there is no range or null check.
    ArchivCfgPlantPolicyJoinObject archivePolicyData = archivePolicyList.get(row);
    Object result = "";

    switch (col)
    {
      case 0:
      {
        result = archivePolicyData.getWerkNr();
        break;
      } // end case

      case 1:
      {
        result = archivePolicyData.getWerkBez();
        break;
      } // end case

      case 2:
      {
        result = archivePolicyData.getPolicyName();
        break;
      } // end case

      case 3:
      {
        result = archivePolicyData.getPolicyDesc();
        break;
      } // end case

      case 4:
      {
        result = archivePolicyData.isArchivCfgPlantArchivEnabled();
        break;
      } // end case

      case 5:
      {
        result = archivePolicyData.getArchivCfgPlantFirstArchStamp();
        break;
      } // end case

      case 6:
      {
        result = archivePolicyData.getArchivCfgPlantLastArchStamp();
        break;
      } // end case

      case 7:
      {
        result = archivePolicyData.getArchivCfgPlantCreated();
        break;
      } // end case
      
      case 8:
      {
        // The policy id is passed as a marker so the view can render the policy cell specially.
        result = new ArchivePolicyCellMarker(archivePolicyData.getArchivCfgPlantArchivPolicyId(), null);
        break;
      } // end case

      default:
      {
        // Unknown columns show as an empty string.
        result = "";
      } // end default
    } // end switch

    return result;
  } // end of getValueAt()
}
