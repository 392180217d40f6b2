/*
 * Presents a BOM's part suppliers as table rows. The columns are the BOM-level lock flag and its
 * remark, the part-level lock flag, and the code, name, postal code with town, street and country
 * of the first supplier address. Rows are rebuilt whenever the supplier model publishes a new
 * "partSuppliers" array. Only the first two columns can be edited. Changing the lock flag updates
 * the supplier's lock update info and the parent BOM header, then passes the same array to the
 * model again.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.apptoolkit.gui.FlagPropCellEditor;
import com.peldato.gui.apptoolkit.gui.FlagPropCellRenderer;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.presentation.view.BEInfoCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BESupplierLockTextEditor;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;
import com.peldato.mes.util.constants.core.Constants;

import java.beans.PropertyChangeEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.table.TableColumn;

/**
 * Represents the table model for the supplier selection view.
 */
public class BESupplierTableModel extends BETableModel
{


  // constants
  protected final String TXT_COL_BOM_LOCK = resPool.getString(60267);
  protected final String TXT_COL_BOM_LOCK_INFO = resPool.getString(60190);
  protected final String TXT_COL_PART_LOCK = resPool.getString(60291);
  protected final String TXT_COL_CODE = resPool.getString(60446);
  protected final String TXT_COL_NAME = resPool.getString(60416);
  protected final String TXT_COL_TOWN = resPool.getString(60412);
  protected final String TXT_COL_STREET = resPool.getString(60457);
  protected final String TXT_COL_COUNTRY = resPool.getString(60098);

  // members
  protected FlagPropCellRenderer lockedStateRenderer = new FlagPropCellRenderer();
  protected FlagPropCellEditor lockedStateEditor = new FlagPropCellEditor();
  protected BEInfoCellRenderer infoTextCellRenderer = new BEInfoCellRenderer("Info");
  protected BESupplierLockTextEditor lockInfoTextCellEditor = new BESupplierLockTextEditor();


  /**
   * Creates a BESupplierTableModel for a specified data source.
   *
   * @param dtbRootObject the root node object.
   * @param dtbModel the model, which contains all trees in one model.
   */
  public BESupplierTableModel(DTBNodeObject dtbRootObject, DTBModel dtbModel)
  {
    super(dtbRootObject, dtbModel);

    // The order of these entries fixes the column indexes used by getValueAt, setValueAt,
    // isCellEditable and createTableColumns.
    dtbColumnInfos = new DTBColumnInfo[]
    {
      new DTBColumnInfo(TXT_COL_BOM_LOCK, 65),
      new DTBColumnInfo(TXT_COL_BOM_LOCK_INFO, 80),
      new DTBColumnInfo(TXT_COL_PART_LOCK, 65),
      new DTBColumnInfo(TXT_COL_CODE, 80),
      new DTBColumnInfo(TXT_COL_NAME, 140),
      new DTBColumnInfo(TXT_COL_TOWN, 140),
      new DTBColumnInfo(TXT_COL_STREET, 100),
      new DTBColumnInfo(TXT_COL_COUNTRY, 100)
    };

    depth = 0;
  }


  /**
   * @return true if the specified cell is editable.
   */
  public boolean isCellEditable(int row, int col)
  {
    // Both static flags on DTBModel must be set; otherwise every cell, including the lock columns,
    // is read-only.
    if (DTBModel.isEditMode() && DTBModel.isBomEditMode())
    {
      switch (col)
      {
        case (0):
        {
          return true;
        }
        case (1):
        {
          return true;
        }
        default:
        {
          return false;
        }
      }
    }
    return false;
  }


  /**
   * Returns the name of the current information object.
   */
  public String getInfoName()
  {
    return "Supplier Selection";
  }


  /**
   * Returns the value at the specified cell.
   */
  public Object getValueAt(int row, int col)
  {
    // The row index addresses visibleRows, which updateVisibleRows rebuilds from the current table
    // data.
    StkPartHerstInfoStruct SUPPLIER = (StkPartHerstInfoStruct)visibleRows.elementAt(row);

    switch (col)
    {
      case (0):
      {
        return SUPPLIER.stkSperrInfo.isGesperrt;
      }
      case (1):
      {
        return SUPPLIER.stkSperrInfo.bemerkung;
      }
      case (2):
      {
        return SUPPLIER.partHerstInfo.is_gesperrt;
      }
      case (3):
      {
        // Columns 3 to 7 read only the first entry of addrInfoHerst, so each supplier must hold at
        // least one address.
        return SUPPLIER.partHerstInfo.addrInfoHerst[0].code;
      }
      case (4):
      {
        return SUPPLIER.partHerstInfo.addrInfoHerst[0].name;
      }
      case (5):
      {
        // For example, postal code 12345 and town Bonn give "12345 Bonn".
        return SUPPLIER.partHerstInfo.addrInfoHerst[0].plz + " " + SUPPLIER.partHerstInfo.addrInfoHerst[0].ort;
      }
      case (6):
      {
        return SUPPLIER.partHerstInfo.addrInfoHerst[0].strasse;
      }
      case (7):
      {
        return SUPPLIER.partHerstInfo.addrInfoHerst[0].land;
      }
    }

    // Any column index beyond 7 returns the whole supplier structure.
    return SUPPLIER;
  }


  /**
   * Sets the value at the specified cell.
   */
  public void setValueAt(Object value, int row, int col)
  {
    StkPartHerstInfoStruct SUPPLIER = (StkPartHerstInfoStruct)visibleRows.elementAt(row);

    // Column 0 goes through updateLockedState so update info and the parent BOM are maintained.
    // Column 1 only stores the remark and touches no update info.
    switch (col)
    {
      case (0):
      {
        updateLockedState(SUPPLIER, ((Boolean)value).booleanValue());
        break;
      }
      case (1):
      {
        // A null value throws here, before the remark is changed.
        String LOCK_INFO = value.toString();

        SUPPLIER.stkSperrInfo.bemerkung = LOCK_INFO;

        break;
      }
    }
  }


  /**
   * Updates the visible rows due to the table data.
   */
  protected void updateVisibleRows()
  {
    // Any other table data, null included, yields no rows. The Vector holds the same structures as
    // the model's array, so edits in setValueAt change those structures directly.
    if (tableData instanceof StkPartHerstInfoStruct[])
    {
      visibleRows = new Vector(Arrays.asList((StkPartHerstInfoStruct[])tableData));
    }
    else
    {
      visibleRows = new Vector(0);
    }
  }


  /**
   * When the supplier model reports changed part suppliers,
   * they become the new table data.
   */
  public void propertyChange(PropertyChangeEvent pce)
  {
    Object SOURCE = pce.getSource();
    String PROPERTY_NAME = pce.getPropertyName();

    // Other properties such as parentBOM and bomPosition leave the table data unchanged.
    if ((SOURCE instanceof BESupplierModel) && PROPERTY_NAME.equals("partSuppliers"))
    {
      setTableData(((BESupplierModel)SOURCE).getPartSuppliers());
    }
  }


  /**
   * Returns an array of TableColumns.
   */
  public TableColumn[] createTableColumns()
  {
    TableColumn[] TC = super.createTableColumns();

    TC[0].setCellRenderer(lockedStateRenderer);
    TC[0].setCellEditor(lockedStateEditor);
    TC[1].setCellRenderer(infoTextCellRenderer);
    TC[1].setCellEditor(lockInfoTextCellEditor);
    // Column 2 gets the flag renderer but no editor, matching isCellEditable, which rejects it.
    TC[2].setCellRenderer(lockedStateRenderer);

    return TC;
  }


  /**
   * Implementation of locked state modification of a buy-from information.
   */
  private void updateLockedState(StkPartHerstInfoStruct supplier, boolean locked)
  {
    // Setting the flag to its current value does nothing: no update info changes and no event is
    // raised.
    if (supplier.stkSperrInfo.isGesperrt == locked) return;

    // lock state has changed
    supplier.stkSperrInfo.isGesperrt = locked;

    // update update info of the lock info
    if ((supplier.stkSperrUpdateInfo.updateCode != 3) && (supplier.stkSperrUpdateInfo.updateCode != -1))
    {
      // mark the lock info and restore the parent BOM's initial state
      supplier.stkSperrUpdateInfo.timeStamp = System.currentTimeMillis();
      // For example, a supplier read with code 0 goes to -1 on its first toggle. Toggling back
      // then takes the other branch, because -1 is excluded here.
      supplier.stkSperrUpdateInfo.updateCode = -1;

      if (dtbModel instanceof BESupplierModel)
      {
        // Requires setParentBOM to have been called with a non-null BOM. After the header is
        // reset, setPartSuppliers is called with the unchanged array so a partSuppliers event is
        // fired again.
        StkHeader PARENT_BOM = ((BESupplierModel)dtbModel).getParentBOM().getBOMInfo();
        PARENT_BOM.stkUpdateInfo.timeStamp = ((BESupplierModel)dtbModel).getInitParentBOMState().timeStamp;
        PARENT_BOM.stkUpdateInfo.updateCode = ((BESupplierModel)dtbModel).getInitParentBOMState().updateCode;

        ((BESupplierModel)dtbModel).setPartSuppliers(((BESupplierModel)dtbModel).getPartSuppliers());
      }

    }
    else
    {
      // the usual case
      supplier.stkSperrUpdateInfo.timeStamp = System.currentTimeMillis();
      // Codes 3 and -1 land here. The next code is derived by Constants.getNewUpdateState from the
      // current code and 0.
      supplier.stkSperrUpdateInfo.updateCode = Constants.getNewUpdateState(supplier.stkSperrUpdateInfo.updateCode, 0);

      if (dtbModel instanceof BESupplierModel)
      {
        StkHeader PARENT_BOM = ((BESupplierModel)dtbModel).getParentBOM().getBOMInfo();
        PARENT_BOM.stkUpdateInfo.timeStamp = System.currentTimeMillis();
        // Unlike the other branch, the header is stamped with the current time and code 1 rather
        // than restored to its recorded state.
        PARENT_BOM.stkUpdateInfo.updateCode = 1;

        ((BESupplierModel)dtbModel).setPartSuppliers(((BESupplierModel)dtbModel).getPartSuppliers());
      }
    }
  }
}
