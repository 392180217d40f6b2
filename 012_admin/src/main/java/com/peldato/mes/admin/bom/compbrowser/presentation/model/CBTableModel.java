/*
 * Base Swing table model: columns come from the tableColumnInfos array and rows from the
 * visibleRows vector, both filled by subclasses, and updateVisibleRows is the hook that rebuilds
 * the rows. createTableColumns turns the column infos into Swing columns for a view. Cells are
 * read-only.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.admin.bom.compbrowser.presentation.view.CBDefaultCellRenderer;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public class CBTableModel extends AbstractTableModel {

  protected TableColumnInfo[] tableColumnInfos;
  protected Vector visibleRows;

  public CBTableModel() {
    tableColumnInfos = new TableColumnInfo[0];
    visibleRows = new Vector();
  } // Constructor

  // GETTERS
  public Vector getVisibleRows() {
    return visibleRows;
  } // getVisibleRows()

  // METHODS
  protected void updateVisibleRows() {
    visibleRows = new Vector();
  } // updateVisibleRows()

  // javax.swing.table.TableModel
  public int getColumnCount() {
    return tableColumnInfos.length;
  } // getColumnCount()

  public int getRowCount() {
    return visibleRows.size();
  } // getRowCount()

  public Object getValueAt(int row, int col) {
    // Shows the cell position, e.g. "[2][0]" for row 2, column 0, until a subclass supplies real
    // values.
    return "["+row+"]["+col+"]";
  } // getValueAt()

  /**
   * Edits are discarded; since isCellEditable returns false, a table does not start them.
   */
  public void setValueAt(Object value, int row, int col) {
  } // setValueAt()

  public boolean isCellEditable(int row, int col) {
    return false;
  } // isCellEditable()

  public String getColumnName(int col) {
    // Unlike getColumnInfo, the index is not checked, so an out-of-range column throws.
    return tableColumnInfos[col].getColumnName();
  } // getColumnName()

  // METHODS
  public TableColumnInfo getColumnInfo(int col) {
    if (col < 0 || col >= getColumnCount())
    { return null; }
    return tableColumnInfos[col];
  }

  public TableColumn[] createTableColumns() {

    final int COLUMN_COUNT = getColumnCount();
    TableColumn[] TABLE_COLUMNS = new TableColumn[COLUMN_COUNT];
    TableColumnInfo TCI;
    
    // Model index col ties each column to getValueAt, and every column gets its own renderer
    // instance.
    for (int col = 0; col < COLUMN_COUNT; col++) {
      // Hole Info fuer Spalte col
      TCI = getColumnInfo(col);
      // Erzeuge TableColumn Element
      TABLE_COLUMNS[col] = new TableColumn(col, TCI.getColumnWidth());
      // Setze Spaltenueberschrift
      TABLE_COLUMNS[col].setHeaderValue(TCI.getColumnName());
      // Setze Cell Renderer
      TABLE_COLUMNS[col].setCellRenderer(new CBDefaultCellRenderer());
    } // for

    return TABLE_COLUMNS;

  } // createTableColumns()

} // class CBTableModel
