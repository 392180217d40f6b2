/*
 * Shows GraphData objects as six read-only columns, each filled from a getter on the object. The
 * constructor sets the table id and adds columns from createTableColumnInfos. The array positions
 * there become model indices and must match the cases in getValueAt. setTableData replaces the
 * whole array and fires a change event, and removeAllRows is routed through it. While the array is
 * empty, both the column count and the row count are zero.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.data.SLTableColumnInfo;
import com.peldato.mes.core.workorder.domain.GraphData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

public class GraphDataTableModel extends EasyWorksDefaultTableModel
{
  /**
   * Header strings are fetched once per instance. Each is used as both the column identifier and
   * the header text.
   */
  protected final String TXT_COLUMN_SUPPLIES = ResourcePool.getInstance ().getString (83774);
  protected final String TXT_COLUMN_SUPPLIES_TYPE = ResourcePool.getInstance ().getString (83775);
  protected final String TXT_COLUMN_LAYER = ResourcePool.getInstance ().getString (83776);
  protected final String TXT_COLUMN_VERSION = ResourcePool.getInstance ().getString (83777);
  protected final String TXT_COLUMN_STATIONNR = ResourcePool.getInstance ().getString (83778);
  protected final String TXT_COLUMN_STATIONDESC = ResourcePool.getInstance ().getString (59203);

  /**
   * Never null after construction or setTableData. An empty array hides all rows and columns.
   */
  private GraphData[] rows;

  public GraphDataTableModel ()
  {
    rows = new GraphData[0];

    createColumnModel2 ();
  }

  /**
   * Sets the table id, then adds one column per info entry, using the entry's position as its
   * model index.
   */
  private void createColumnModel2 ()
  {
    String aTableId = "GraphDataTableModel";
    setTableId (aTableId);
    SLTableColumnInfo[] infos = createTableColumnInfos ();
    for (int i = 0; i < infos.length; i++)
    {
      addColumn (infos[i].getColumnName (), infos[i].getColumnName (), i, infos[i].getColumnWidth ());
    }
  }

  protected SLTableColumnInfo[] createTableColumnInfos ()
  {
    return new SLTableColumnInfo[]
    {
      new SLTableColumnInfo (TXT_COLUMN_SUPPLIES, 100), 
      new SLTableColumnInfo (TXT_COLUMN_SUPPLIES_TYPE, 120),
      new SLTableColumnInfo (TXT_COLUMN_LAYER, 80), 
      new SLTableColumnInfo (TXT_COLUMN_VERSION, 50),
      new SLTableColumnInfo (TXT_COLUMN_STATIONNR, 100),
      new SLTableColumnInfo (TXT_COLUMN_STATIONDESC, 120) };
  }

  public boolean isCellEditable (int col)
  {
    return false;
  }

  @Override
  public int getColumnCount ()
  {
    // The fixed 6 equals the number of column infos and must change with them.
    if ((rows != null) && (rows.length > 0)) { return 6; }
    return 0;
  }

  @Override
  public int getRowCount ()
  {
    if ((rows != null) && (rows.length > 0)) { return rows.length; }
    return 0;
  }

  @Override
  public void setValueAt (Object value, int row, int col)
  {

  }

  public void setTableData (Object[] data)
  {
    // Null, or any array not typed as GraphData, is replaced by an empty array. This includes the
    // Object[0] passed by removeAllRows.
    if (!(data instanceof GraphData[]))
    {
      data = new GraphData[0];
    }

    rows = (GraphData[]) data;

    fireTableDataChanged ();
  }

  @Override
  public Object getRecord (int row)
  {
    return rows[row];
  }

  @Override
  public Object getValueAt (int row, int col)
  {
    // A row index outside the array throws here.
    GraphData gData = rows[row];

    switch (col)
    {
      case 0:
        return gData.getEquipment ();
      case 1:
        return gData.getEquipmentMode ();
      case 2:
        return gData.getProcessLayer ();
      case 3:
        return gData.getVersion ();
      case 4:
        return gData.getKapNo ();
      case 5:
        return gData.getKapDesc ();
    }

    // Indices beyond 5 return the whole object.
    return gData;
  }

  public void removeAllRows ()
  {
    setTableData (new Object[0]);
  }

  public Object getRowKeyObject (Object key)
  {

    // A fresh placeholder is returned when nothing matches, so the result is never null.
    Object obj = new Object ();
    for (int i = 0; i < rows.length; i++)
    {
      Object kst = rows[i];
      // The key must be a String or the cast throws. The scan runs to the end, so the last row
      // whose toString equals the key is returned.
      if (kst.toString ().equals ((String) key))
      {
        obj = kst;
      }
    }

    return obj;

  }
}
