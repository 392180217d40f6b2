/*
 * Sorts a DTBTable's rows when its header is clicked, and marks the sorted column's header text
 * with an ascending or descending marker. The table is wired up with
 * addMouseListenerToHeaderInTable, which installs the inner click handler on the header. On each
 * click the handler reads the shared sortingEnabled flag, rewrites the header labels and then
 * calls the inherited sortByColumn with the model column. The constructor switches automatic
 * sorting off.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.gui.util.table.JTableSorter;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class DTBTableSorter extends JTableSorter
{
  /**
   * The header listener installed by the last addMouseListenerToHeaderInTable call; it is null
   * after removal, so a second removal does nothing.
   */
  protected MouseListener sortTrigger;
  /**
   * Read on every header click; when false, a click still ends editing but changes neither the row
   * order nor the headers.
   */
  protected boolean sortingEnabled = true;
  
  public DTBTableSorter(TableModel tm)
  {
    super(tm);
    // With automatic sorting off, rows are reordered by explicit sortByColumn calls such as the
    // header clicks below.
    setAutoSortEnabled(false);
  }
  
  public boolean isCellEditable(final int row, final int col)
  {
    // Rows outside 0..getRowCount()-1 are never editable, so only a valid row index is passed to
    // getSortedRowIndex.
    if((row < 0) || (row >= getRowCount()))
      return(false);
    
    // The table asks with its displayed row; translating that row through the sort order makes
    // editability follow the row the user sees.
    int sortedRowIndex = getSortedRowIndex(row);
    return super.isCellEditable(sortedRowIndex, col);
  }
  
  
  
  public void addMouseListenerToHeaderInTable(DTBTable dtbTable)
  {
    this.sortTrigger = new SortTrigger(dtbTable);
    dtbTable.getTableHeader().addMouseListener(this.sortTrigger);
  }

  public void removeMouseListenerFromHeaderInTable(DTBTable dtbTable)
  {
    if(this.sortTrigger!=null)
    {
      dtbTable.getTableHeader().removeMouseListener(this.sortTrigger);
      this.sortTrigger = null;
    }
  }
  
  public void setSortingEnabled(boolean sortingEnabled)
  {
    this.sortingEnabled = sortingEnabled;
  }
  
  public boolean isSortingEnabled()
  {
    return sortingEnabled;
  }

  
  private class SortTrigger extends MouseAdapter
  {
    private DTBTable dtbTable;
    
    public SortTrigger(DTBTable dtbTable)
    {
      this.dtbTable = dtbTable;
    }
    public void mouseClicked(MouseEvent me)
    {
      // Editing ends first so that a pending edit is committed to its row before the rows move;
      // removeEditor runs even when no editor is active.
      if(this.dtbTable.isEditing())
        this.dtbTable.getCellEditor().stopCellEditing();
      this.dtbTable.removeEditor();

      // This check comes after the editor is dropped, so even with sorting off a header click ends
      // editing.
      if(DTBTableSorter.this.sortingEnabled == false)
        return;

        TableColumnModel columnModel = this.dtbTable.getColumnModel();
        // The header column under the mouse is found in view order and converted to the model
        // index that sortByColumn needs; a click beside all columns yields -1 in both and is
        // ignored below.
        int    viewColumn = columnModel.getColumnIndexAtX(me.getX());
        int    column = this.dtbTable.convertColumnIndexToModel(viewColumn);

      if(me.getClickCount() == 1 && column != -1)
      {
        boolean ascending = true;

          // getSortCharBehind decides whether the marker goes after the header text, separated by
          // a space, or before it; both branches otherwise run the same toggle.
          if(getSortCharBehind() == true)
          {
            for(int i=0 ; i<this.dtbTable.getColumnCount() ; i++)
            {
              TableColumn currentColumn = columnModel.getColumn(i);
              String currentHeader = currentColumn.getHeaderValue()+"";

              // An empty header carries no marker and is left as it is.
              if(currentHeader.endsWith("\u0394") == true || currentHeader.endsWith("\u2207") == true)
              {
                if(i == viewColumn && currentHeader.substring(currentHeader.length()-1).equals("\u0394") == true)
                  ascending = false;

                  // Drops the last two characters, which are the space and the marker added below.
                  currentColumn.setHeaderValue(currentHeader.substring(0, currentHeader.length()-2));
              }
            }

              TableColumn sortColumn = columnModel.getColumn(viewColumn);
              String sortHeader = sortColumn.getHeaderValue()+"";

            if(ascending)
              sortColumn.setHeaderValue(sortHeader + " " + "\u0394");
            else
              sortColumn.setHeaderValue(sortHeader + " " + "\u2207");

              // Sorting uses the model column, while the header label was changed on the view
              // column.
              DTBTableSorter.this.sortByColumn(column, ascending);

              // Header labels changed through the column model are laid out and drawn again here.
              this.dtbTable.getTableHeader().revalidate();
              this.dtbTable.getTableHeader().repaint();
          }
          else
          {
            for(int i=0 ; i<this.dtbTable.getColumnCount() ; i++)
            {
              TableColumn currentColumn = columnModel.getColumn(i);
              String currentHeader = currentColumn.getHeaderValue()+"";

              if(currentHeader.startsWith("\u0394") == true || currentHeader.startsWith("\u2207") == true)
              {
                if(i == viewColumn && currentHeader.startsWith("\u0394") == true)
                  ascending = false;

                  // Drops the leading marker and the space after it.
                  currentColumn.setHeaderValue(currentHeader.substring(2));
              }
            }

              TableColumn sortColumn = columnModel.getColumn(viewColumn);
              String sortHeader = sortColumn.getHeaderValue()+"";

            if(ascending)
              sortColumn.setHeaderValue("\u0394" + " " + sortHeader);
            else
              sortColumn.setHeaderValue("\u2207" + " " + sortHeader);

              DTBTableSorter.this.sortByColumn(column, ascending);

              this.dtbTable.getTableHeader().revalidate();
              this.dtbTable.getTableHeader().repaint();
          }
      }
    }
  }
}
