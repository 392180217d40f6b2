package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.admin.archiv.domain.ArchivCfgPlantHistPolicyJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * This class provides the TableModel for the extended Plant Archive Policy Management Table,
 * with the information related to the plant instance
 */

public class ArchiveCfgPlantHistTableModel extends EasyWorksDefaultTableModel
{
  private static final long    serialVersionUID = 7138074090399444071L;
  private List<ArchivCfgPlantHistPolicyJoinObject> archivePolicyList = null;

  /**
   *
   * property archivePolicyList
   *
   */
  public ArchiveCfgPlantHistTableModel(List<ArchivCfgPlantHistPolicyJoinObject> archivePolicyList)
  {
    super("ArchiveCfgPlantHistTableModel");
    LogHandler.debug("Calling ArchiveCfgPlantHistTableModel", new Object[0]);
    // The list is kept by reference, not copied.
    this.archivePolicyList = archivePolicyList;
  }

  public void setData(List<ArchivCfgPlantHistPolicyJoinObject> archivePolicyList)
  {
    LogHandler.debug("ArchiveCfgPlantHistTableModel.setData()", new Object[0]);
    // Null is accepted; getRowCount then reports zero rows.
    this.archivePolicyList = archivePolicyList;
    // Tells listeners the whole table changed so the view rereads all rows.
    this.fireTableDataChanged();
  } // end of setData()

  /**
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getColumnCount()
   */
  public int getColumnCount()
  {
    // Returns 11, matching the columns 0 to 10 that getValueAt fills.
    return 11;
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
  public ArchivCfgPlantHistPolicyJoinObject getRecord(int row)
  {
    ArchivCfgPlantHistPolicyJoinObject result = null;

    // Returns null for -1, the usual "no selection" index, and for rows past the end; any other
    // negative index, or a null list, throws.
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
  public List<ArchivCfgPlantHistPolicyJoinObject> getArchivePolicyList()
  {
    return archivePolicyList;
  } // end of getArchivePolicyList()


  /**
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getValueAt(int, int)
   */
  public Object getValueAt(int row, int col)
  {
    // The row must be valid for the current list; there is no range or null check.
    ArchivCfgPlantHistPolicyJoinObject archivePolicyData = archivePolicyList.get(row);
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
        result = archivePolicyData.getArchivCfgPlantChangeComment();
        break;
      } // end case
      
      case 9:
      {
        result = archivePolicyData.getArchivCfgPlantChangeStamp();
        break;
      } // end case
      
      case 10:
      {
        // Builds a marker from the user id so the view can show the person. longValue throws a
        // NullPointerException if the record has no change user id.
        result = new PersonCellMarker(MesContext.instance().getFrame(), archivePolicyData.getArchivCfgPlantChangeUserId().longValue());
        break;
      } // end case

      default:
      {
        // Any column outside 0 to 10 shows as an empty string.
        result = "";
      } // end default
    } // end switch

    return result;
  } // end of getValueAt()
}
