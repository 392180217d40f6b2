/*
 * Shows an array of workflow user groups as a read-only table with four columns: name,
 * description, getCreated and getStamp. The constructor and setData both replace null with an
 * empty array. This keeps data from being null, so getRowCount and getValueAt read it directly.
 * setData then fires a data-changed event so attached views reload the rows.
 */
package com.peldato.mes.admin.workflow.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfUserGrp;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;

public class PnGruppenTableModel extends EasyWorksDefaultTableModel implements Resources.WorkFlow, Resources.Basic
{
  private WfUserGrp[] data = new WfUserGrp[]{};

  private String[] columns =
      new String[]
          {
              resPool.getString(58672),
              resPool.getString(68162),
              resPool.getString(69651),
              resPool.getString(69652)
          };


  private int[] widths =
    new int[]
        {
          100
          ,200
          ,100
          ,100
        };

   public PnGruppenTableModel(WfUserGrp[] grpStammDaten)
  {
   super("PnGruppenTableModel");
   if ( grpStammDaten == null )
    grpStammDaten = new WfUserGrp[]{};

   data = grpStammDaten;
   // widths is read at the same index as columns, so it needs at least as many entries as columns
   // has headers.
   createColumnModel2();
  }


  public void createColumnModel2()
  {
  for (int i = 0; i <columns.length; i++)
      addColumn (columns[i], columns[i], i, widths[i]);
  }

  public WfUserGrp[] getData()
  {
   return data;
  }

  public void setData(WfUserGrp[] grpStammDaten)
  {
   if ( grpStammDaten == null )
    grpStammDaten = new WfUserGrp[]{};

   data = grpStammDaten;
   fireTableDataChanged();
  }


  public int getColumnCount()
  {
    return columns.length;
  }


  public int getRowCount()
  {
    return data.length;
  }


  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return false;
  }


  public Object getRecord(int row)
  {
   return data[row];
  }


  public Object getValueAt(int row, int col)
  {
   switch (col)
   {
      case 0: return data[row].getName();
      case 1: return data[row].getDescription();
      case 2: return data[row].getCreated();
      case 3: return data[row].getStamp();
      // Any column index outside 0..3 yields a fresh empty Object rather than null or an
      // exception.
      default: return new Object();
    }
  }
}
