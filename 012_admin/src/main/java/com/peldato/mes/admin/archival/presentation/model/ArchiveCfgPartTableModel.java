package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.admin.archiv.domain.ArchivCfgPartAdisJoinObject;
import com.peldato.mes.admin.archival.presentation.view.ArchivePolicyCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * This class provides the TableModel for the extended Part Archive Policy Management Table,
 * with the information related to the part instance
 */

public class ArchiveCfgPartTableModel extends EasyWorksDefaultTableModel
{
  private static final long    serialVersionUID = 279257023272860401L;
  private List<ArchivCfgPartAdisJoinObject> archivePolicyList;

  /**
   *
   * property archivePolicyList
   *
   */
  public ArchiveCfgPartTableModel(List<ArchivCfgPartAdisJoinObject> archivePolicyList)
  {
    super("ArchiveCfgPartTableModel");
    LogHandler.debug("Calling ArchiveCfgPartTableModel", new Object[0]);
    // The list is kept by reference, not copied, so later changes the caller makes to it show in
    // the table without any change event.
    this.archivePolicyList = archivePolicyList;
  }

  public void setData(List<ArchivCfgPartAdisJoinObject> anArchivePolicyList)
  {
    LogHandler.debug("ArchiveCfgPartTableModel.setData()", new Object[0]);
    // Null is accepted here; getRowCount then reports zero rows, but getRecord and getValueAt
    // would still dereference the list.
    this.archivePolicyList = anArchivePolicyList;
    // Tells every listener that the whole table changed, so the view rereads row count and all
    // cells.
    this.fireTableDataChanged();
  } // end of setData()

  /**
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getColumnCount()
   */
  public int getColumnCount()
  {
    // Fixed at 9, matching cases 0 to 8 in getValueAt; a column added there must raise this count
    // too.
    return 9;
  } // end of getColumnCount()


  /**
   * @see javax.swing.table.TableModel#getRowCount()
   */
  public int getRowCount()
  {
    int result = 0;

    // A null list is shown as an empty table rather than failing.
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
  public ArchivCfgPartAdisJoinObject getRecord(int row)
  {
    ArchivCfgPartAdisJoinObject result = null;

    // Rejects -1, the usual "no selection" index, and rows past the end by returning null; any
    // other negative row reaches get and throws, as does a null list.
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
  public List<ArchivCfgPartAdisJoinObject> getArchivePolicyList()
  {
    return archivePolicyList;
  } // end of getArchivePolicyList()


  /**
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getValueAt(int, int)
   */
  public Object getValueAt(int row, int col)
  {
    // No range or null check here: the row must be valid for the current list.
    ArchivCfgPartAdisJoinObject archivePolicyData = archivePolicyList.get(row);
    Object result = "";

    switch (col)
    {
      case 0:
      {
        result = archivePolicyData.getArtikel();
        break;
      } // end case

      case 1:
      {
        result = archivePolicyData.getArtbez();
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
        // The boolean is autoboxed so the cell holds a Boolean.
        result = archivePolicyData.isArchivCfgPartArchivEnabled();
        break;
      } // end case

      case 5:
      {
        result = archivePolicyData.getArchivCfgPartFirstArchStamp();
        break;
      } // end case

      case 6:
      {
        result = archivePolicyData.getArchivCfgPartLastArchStamp();
        break;
      } // end case

      case 7:
      {
        result = archivePolicyData.getArchivCfgPartCreated();
        break;
      } // end case

      case 8:
      {
        // The last column holds a marker for the policy id rather than a plain value, so the view
        // can render it separately from the text columns.
        result = new ArchivePolicyCellMarker(archivePolicyData.getArchivCfgPartArchivPolicyId(), null);
        break;
      } // end case

      // An unknown column leaves the result as the empty string.
      default:
      {
      } // end default
    } // end switch

    return result;
  } // end of getValueAt()
}
