/*
 * Description of one table column: its name, its width, and an optional cell editor and renderer.
 * The shorter constructors all delegate to the four-argument one, filling in a width of 80 and a
 * null editor and renderer.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class DTBColumnInfo
{
  
  private String columnName;
  
  private int columnWidth;
  
  /**
   * Null unless one was passed to a constructor; the same holds for the renderer below.
   */
  private TableCellEditor tableCellEditor;
  
  private TableCellRenderer tableCellRenderer;
  
  
  public DTBColumnInfo(String columnName)
  {
    this(columnName, 80);
  }
  
  public DTBColumnInfo(String columnName, int columnWidth)
  {
    this(columnName, columnWidth, null, null);
  }
  
  public DTBColumnInfo(String columnName, int columnWidth, TableCellEditor cellEditor)
  {
    this(columnName, columnWidth, cellEditor, null);
  }
  
  public DTBColumnInfo(String columnName, int columnWidth, TableCellEditor cellEditor, TableCellRenderer cellRenderer)
  {
    this.columnName = columnName;
    this.columnWidth = columnWidth;
    this.tableCellEditor = cellEditor;
    this.tableCellRenderer = cellRenderer;
  }
  
  
  public String getColumnName()
  {
    return (this.columnName);
  }
  
  public int getColumnWidth()
  {
    return (this.columnWidth);
  }
  
  public TableCellEditor getTableCellEditor()
  {
    return (this.tableCellEditor);
  }
  
  public TableCellRenderer getTableCellRenderer()
  {
    return (this.tableCellRenderer);
  }
  
}
