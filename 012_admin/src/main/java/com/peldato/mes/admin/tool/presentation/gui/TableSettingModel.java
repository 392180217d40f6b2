/*
 * Table model whose columns are copies of the given ColumnData and whose rows are
 * TableSettingImageData objects; a cell is the row's vData entry at the column index. Column names
 * and editability come from the ColumnData fields. clearData and addData fire no events, so
 * callers call fireEventTableChanged afterwards to refresh views.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import com.peldato.gui.util.ImageIconData;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

class TableSettingModel extends AbstractTableModel
{
  protected ColumnData m_columns[];
  protected Vector m_vector;

  public TableSettingModel( ColumnData cd[] )
  {
    m_columns = new ColumnData[cd.length];
    for( int k = 0; k < cd.length; k++ )
    {
      ColumnData mColumn = new ColumnData( cd[k] );
      m_columns[k] = mColumn;
    }
    m_vector = new Vector();
  }

  public void clearData()
  {
    m_vector.removeAllElements();
  }

  public int getRowCount()
  {
    return m_vector==null ? 0 : m_vector.size();
  }

  public int getColumnCount()
  {
    return m_columns.length;
  }

  public String getColumnName(int column)
  {
    return m_columns[column].m_title;
  }

  public boolean isCellEditable(int nRow, int nCol)
  {
    return m_columns[nCol].b_editable;
  }

  public Object getValueAt(int nRow, int nCol)
  {
    // A row out of range yields "" instead of an exception; a column out of range still throws
    // from vData.
    if( nRow < 0 || nRow>=getRowCount() )
      return "";
    TableSettingImageData row = (TableSettingImageData)m_vector.elementAt(nRow);
    return row.vData.get(nCol);
  }

  public Object getValueAtColumn(int nRow, String sCol )
  {
    if( nRow < 0 || nRow>=getRowCount() )
      return "";

    for( int i =0; i< m_columns.length; i++ )
    {
      // The first column whose title matches, ignoring case, wins; if none matches the result is
      // "".
      if( m_columns[i].m_title.equalsIgnoreCase(sCol) )
         return getValueAt( nRow, i );
    }

    return "";
  }

  public int addData(Vector va, ImageIconData ic)
  {
    try
    {
      m_vector.add( new TableSettingImageData( va, ic ) );
      // Returns the new row count, or -1 if adding fails.
      return m_vector.size();
    }
    catch( Exception e )
    {
      System.out.println("Fehler bei addData des Tabellen TableSettingModel:" + e.getMessage() );
      return -1;
    }
  }



  public String getTitle()
  {
    return "";
  }
  public void fireEventTableChanged()
  {
    this.fireTableChanged( new TableModelEvent(this) );
  }
  
}
