/*
 * Shows a table whose model is wrapped in a CBTableSorter so that header clicks sort the rows, and
 * maps between displayed rows and the CBTableModel's visible row objects. A lock mode freezes the
 * selection: the selected row is kept in frozenRow, selection is switched off and drawn grey, and
 * getSelectedRow and setRowSelectionInterval use frozenRow instead of the real selection until the
 * table is unlocked. Text search scans the sorter's cells without regard to case, in row-major
 * order, then selects and scrolls to the matching cell.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBTableSorter;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTableModel;

import java.awt.Color;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class CBSortLockTable extends CBTable
{
  /**
   * Null while no model, or a model with no columns that is not a CBTableModel, is set; every
   * method checks it before use.
   */
  protected CBTableSorter cbTableSorter;


  
  protected boolean locked;
  /**
   * Row held while locked: captured when locking, changed by setRowSelectionInterval, and
   * reselected on unlock; -1 means none.
   */
  protected int frozenRow = -1;



/**
 * Constructor
 * 
 * @param cbController
 */
  public CBSortLockTable(CBController cbController)
  {
    super(cbController);
  }



  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBTable#setModel(javax.swing.table.TableModel)
   */

  public void setModel(TableModel tm)
  {
    // The old sorter's header listener is removed first so a replaced sorter no longer reacts to
    // header clicks.
    if (cbTableSorter != null)
    {
      cbTableSorter.removeMouseListenerFromHeaderInTable(this);
      cbTableSorter = null;
    }

    if (tm instanceof CBTableModel == false)
    {
      // A null model, or one without columns, is set directly and leaves the sorter null.
      if (tm != null && tm.getColumnCount() > 0)
      {
        cbTableSorter = new CBTableSorter(tm);
        super.setModel(cbTableSorter);
        cbTableSorter.addMouseListenerToHeaderInTable(this);
      }
      else
      {
        super.setModel(tm);
      }

      return;
    }

    CBTableModel CTM = (CBTableModel) tm;
    // Columns come from the CBTableModel itself and replace whatever columns the column model held
    // before.
    TableColumn[] TABLE_COLUMNS = CTM.createTableColumns();
    int COLUMN_COUNT_NEW = TABLE_COLUMNS.length;
    cbTableSorter = new CBTableSorter(CTM);
    super.setModel(cbTableSorter);

    // Set table columns depending on table model
    Enumeration columns = getColumnModel().getColumns();
    // Columns are copied into a list first so that removing them does not change the column model
    // while its enumeration is still being read.
    Vector columnList = new Vector();

    // Extract old columns from current column model
    while (columns.hasMoreElements())
    {
      TableColumn TC = (TableColumn) columns.nextElement();
      columnList.add(TC);
    }

    // Delete all these columns
    columns = columnList.elements();
    while (columns.hasMoreElements())
    {
      TableColumn TC = (TableColumn) columns.nextElement();
      removeColumn(TC);
    }

    // Set new columns for column model
    for (int col = 0; col < COLUMN_COUNT_NEW; col++)
    {
      addColumn(TABLE_COLUMNS[col]);
    }

    cbTableSorter.addMouseListenerToHeaderInTable(this);
  }



  /* (non-Javadoc)
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#setViewLocked(boolean)
   */
  
  public void setViewLocked(boolean aLocked)
  {
    locked = aLocked;
    
    if (locked == true)
    {
      if (cbTableSorter != null)
      {
        // Sorting stays off while locked so rows are not reordered under frozenRow.
        cbTableSorter.setSortingEnabled(false);
      }
      
      // The selection listener is off while the selection is captured and cleared, and is switched
      // back on only after unlocking restores it.
      setCBTableSelectionListenerEnabled(false);
      // super is needed because locked is already true, so this class's getSelectedRow would
      // return the old frozenRow.
      frozenRow = super.getSelectedRow();
      clearSelection();
      setRowSelectionAllowed(false);
      setGridColor(Color.lightGray);
      setForeground(Color.lightGray);
    }
    else
    {
      setRowSelectionAllowed(true);
      
      // Rows may have been removed while locked; for example frozenRow 7 with 5 rows clears the
      // selection instead.
      if (frozenRow != -1 && frozenRow < this.getRowCount())
      {
        // locked is false by now, so this call reaches the real selection.
        setRowSelectionInterval(frozenRow, frozenRow);
      }
      else
      {
        clearSelection();
      }

      setCBTableSelectionListenerEnabled(true);
      
      if (cbTableSorter != null)
      {
        cbTableSorter.setSortingEnabled(true);
      }
      
      setGridColor(Color.black);
      setForeground(Color.black);
    }

    revalidate();
    repaint();
  }



  /* (non-Javadoc)
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#isLocked()
   */
  
  public boolean isLocked()
  {
    return locked;
  }

  
  
  public CBTableSorter getCBTableSorter()
  {
    return cbTableSorter;
  }


  
  public int getSelectedRow()
  {
    if (locked == true)
    {
      return frozenRow;
    }
    
    return super.getSelectedRow();
  }



  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.JTable#setRowSelectionInterval(int, int)
   */

  public void setRowSelectionInterval(int start, int end)
  {
    if (locked == true)
    {
      // Only end is kept and the visible selection is left unchanged; for example (2, 4) freezes
      // row 4.
      frozenRow = end;
    }
    else
    {
      super.setRowSelectionInterval(start, end);
    }
  }



  /**
   * Converts the selected display row to its model row through the sorter.
   */
  public int getSelectedModelRow()
  {
    // A frozenRow that is past the end of a shrunken table gives no selection; for example
    // frozenRow 7 with 5 rows gives -1.
    int SELECTED_ROW = getSelectedRow();

    if (SELECTED_ROW >= getRowCount())
    {
      SELECTED_ROW = -1;
    }

    if (SELECTED_ROW != -1 && cbTableSorter != null)
    {
      return cbTableSorter.getSortedRowIndex(SELECTED_ROW);
    }

    return SELECTED_ROW;
  }



  public Object getSelectedRowObject()
  {
    if (cbTableSorter == null)
    {
      return null;
    }

    TableModel TM = cbTableSorter.getModel();

    if (TM instanceof CBTableModel == false)
    {
      return null;
    }

    CBTableModel CBTM = (CBTableModel) TM;

    int SELECTED_MODEL_ROW = getSelectedModelRow();

    // Gives null both when nothing is selected and when the row is outside the model.
    if (SELECTED_MODEL_ROW > -1 && SELECTED_MODEL_ROW < CBTM.getRowCount())
    {
      return CBTM.getVisibleRows().elementAt(SELECTED_MODEL_ROW);
    }
    else
    {
      return null;
    }
  }



  public int getRowIndex(Object rowObject)
  {
    if (rowObject == null || cbTableSorter == null)
    {
      return -1;
    }

    TableModel TM = cbTableSorter.getModel();

    if (TM instanceof CBTableModel == false)
    {
      return -1;
    }

    CBTableModel CBTM = (CBTableModel) TM;

    // Gives -1 when the object is not among the visible rows.
    return CBTM.getVisibleRows().indexOf(rowObject);
  }



  public int getSortedRowIndex(Object rowObject)
  {
    int ROW_INDEX = getRowIndex(rowObject);

    if (ROW_INDEX == -1)
    {
      return -1;
    }

    int ROW_COUNT = getRowCount();

    // The sorter maps only display row to model row, so the reverse is found by a linear scan; for
    // example model row 3 shown first is found at row 0.
    for (int row = 0; row < ROW_COUNT; row++)
    {
      if (cbTableSorter.getSortedRowIndex(row) == ROW_INDEX)
      {
        return row;
      }
    }

    return -1;
  }



  /**
   * The returned Point holds the row in x and the column in y; the search text is kept so that
   * pickNextCell can go on from this hit.
   */
  public Point pickCell(String pickCellText)
  {
    if (cbTableSorter == null)
    {
      return null;
    }

    int ROW_COUNT = cbTableSorter.getRowCount();
    int COLUMN_COUNT = cbTableSorter.getColumnCount();

    for (int row = 0; row < ROW_COUNT; row++)
    {
      for (int col = 0; col < COLUMN_COUNT; col++)
      {
        Object CELL_VALUE = cbTableSorter.getValueAt(row, col);

        if (CELL_VALUE == null)
        {
          continue;
        }

        String CELL_TEXT = CELL_VALUE.toString().toUpperCase();

        if (CELL_TEXT.indexOf(pickCellText.toUpperCase()) != -1)
        {
          this.pickCellText = pickCellText;

          pickCellPosition = new Point(row, col);
          markPickCell = true;
          // While locked this only moves frozenRow.
          setRowSelectionInterval(row, row);
          scrollRectToVisible(getCellRect(row, col, false));
          revalidate();
          repaint();
          return pickCellPosition;
        }
      }
    }

    return null;
  }



  public Point pickNextCell()
  {
    if (pickCellPosition == null || pickCellText == null)
    {
      return null;
    }

    if (cbTableSorter == null)
    {
      return null;
    }


    int ROW_COUNT = cbTableSorter.getRowCount();
    int COLUMN_COUNT = cbTableSorter.getColumnCount();

    if (ROW_COUNT == 0)
    {
      return null;
    }

    // Starts one cell after the last hit, going on to the next row after the last column; with 4
    // columns and 5 rows, a hit at (2, 3) starts at (3, 0) and a hit at (4, 3) goes back to (0,
    // 0).
    int startRow = pickCellPosition.x;
    int startCol = (pickCellPosition.y + 1) % COLUMN_COUNT;

    if (startCol == 0)
    {
      startRow = (startRow + 1) % ROW_COUNT;
    }

    // Once row 0 is passed there is no wrap back, so matches before the start point are found only
    // when the start itself wrapped to row 0.
    for (int row = startRow; row < ROW_COUNT; row++)
    {
      for (int col = startCol; col < COLUMN_COUNT; col++)
      {
        Object CELL_VALUE = cbTableSorter.getValueAt(row, col);

        if (CELL_VALUE == null)
        {
          continue;
        }

        String CELL_TEXT = CELL_VALUE.toString().toUpperCase();

        if (CELL_TEXT.indexOf(pickCellText.toUpperCase()) != -1)
        {
          pickCellPosition = new Point(row, col);
          markPickCell = true;
          setRowSelectionInterval(row, row);
          scrollRectToVisible(getCellRect(row, col, false));
          revalidate();
          repaint();
          return pickCellPosition;
        }
      }

      // Only the first row scanned starts mid-row; each later row is searched from column 0.
      startCol = 0;
    }

    return null;
  }
}
