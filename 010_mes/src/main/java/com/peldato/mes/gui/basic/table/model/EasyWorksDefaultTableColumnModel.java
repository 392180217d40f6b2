/*
 * Keeps each column's stored position and width in step with the view: swapColumns rewrites every
 * position after a swap, and width change events are copied into the column data. The id-based
 * addColumn gives each column a unique identifier, records it in columnIdentiferList, and
 * removeColumn takes it out again. Columns can be looked up by view position with getColumn, or by
 * model index with getColumnByIndex and getPosByIndex.
 */
package com.peldato.mes.gui.basic.table.model;

import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;
import com.peldato.gui.util.table.EwTableColumnModelInterface;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellEditor;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Column model whose columns keep their position and width in TableColumnData.
 */
public class EasyWorksDefaultTableColumnModel extends DefaultTableColumnModel implements EwTableColumnModelInterface
{

  protected static final ResourcePool resPool = ResourcePool.getInstance();
  /**
   * One editor instance is shared by all columns added through the id-based addColumn.
   */
  protected EasyWorksDefaultTableCellEditor defaultCellEditor = new EasyWorksDefaultTableCellEditor();
  /**
   * Records only the identifiers handed out by the id-based addColumn; columns added through the
   * inherited addColumn(TableColumn) are not listed here.
   */
  List columnIdentiferList = new ArrayList();

  public EasyWorksDefaultTableColumnModel clone()
  {
    // The copy has its own identifier list and a fresh editor; the cloned columns go through the
    // inherited addColumn, so the identifiers are copied over separately.
    EasyWorksDefaultTableColumnModel copiedColumnModel = new EasyWorksDefaultTableColumnModel();
    copiedColumnModel.columnIdentiferList.addAll( columnIdentiferList );

    Enumeration enume = getColumns();

    while ( enume.hasMoreElements() )
    {
        // Every column must be an EasyWorksDefaultTableColumn, otherwise the cast throws.
        copiedColumnModel.addColumn(((EasyWorksDefaultTableColumn)enume.nextElement()).clone());
    }

    return ( copiedColumnModel );
  }

  /**
  * Check if the column ID is already being used, which would not be good!
  * Besides a _1 or _ 2 is appended at the end of the column names
  */
  public void addColumn(String tableId, String columnId, String columnName, int index, int width )
  {
    addColumn(tableId, columnId, columnName, index, width, EasyWorksDefaultTableCellRenderer.getInstance() );
  }

  /**
  * Check if the column ID is already beeing used, which would not be good!
  * Besides a _1 or _ 2 is appended at the end of the column names
  */
  public void addColumn(String tableId, String columnId, String columnName, int index, int width, TableCellRenderer rend )
  {
    int counter = 1;

    // If: If the column Identifier is already in the List from the previously build columns
    // add to this columnName  _x to the columnIdentifier.
    if ( columnIdentiferList.contains( columnId ) )
    {
      // search the right number of x
      String baseId = columnId;
      // Example: if "qty" and "qty_1" are already taken, the loop tries qty_1, then qty_2, and
      // stores qty_2.
      do
      {
        columnId = baseId + "_" + counter++;
      }
      while ( columnIdentiferList.contains( columnId ) );
      columnIdentiferList.add( columnId );
    }
    else
    {
      columnIdentiferList.add( columnId );
    }

    // The id is recorded before createColumn runs, so if createColumn throws on a null name or
    // table id, the id stays in the list with no column behind it.
    TableColumnData columnInfo =  createColumn( tableId, columnId, columnName, index, width );
    EasyWorksDefaultTableColumn tableColumn = new EasyWorksDefaultTableColumn(rend, defaultCellEditor, columnInfo);
    super.addColumn(tableColumn);
  }

  public void swapColumns( int index1, int index2 )
  {
    TableColumn column = tableColumns.get(index1);
    tableColumns.set(index1, getColumn(index2));
    tableColumns.set(index2, column);
    // Every stored position is rewritten to its index, so positions match view order afterwards;
    // for example, swapping 0 and 2 in A,B,C gives C,B,A with positions 0,1,2.
    for( int i = 0; i < tableColumns.size(); i++ )
    {
      column = tableColumns.get( i );
      if ( column instanceof EasyWorksDefaultTableColumn )
       ( (EasyWorksDefaultTableColumn) column ).getColumnData().setPosition( i );
    }
  }


  public void propertyChange( PropertyChangeEvent evt )
  {
      super.propertyChange( evt );
      // super handles the event first; only real changes between Integer widths on this column
      // type are then copied into the column data.
      if ( evt.getPropertyName().equals( "width" ) )
      {
          if ( evt.getSource() instanceof EasyWorksDefaultTableColumn &&
               evt.getOldValue() instanceof Integer &&
               evt.getNewValue() instanceof Integer &&
              !evt.getOldValue().equals( evt.getNewValue() ) )
          {
            ( (EasyWorksDefaultTableColumn) evt.getSource() ).getColumnData().setWidth( ((Integer)evt.getNewValue()).intValue() );
          }
      }
  }



  /**
  * If no title or column id has been refered: create an exception
  * as there cannot be any mapping done
  */
  protected TableColumnData createColumn(String tableId, String columnId, String columnName, int index, int width )
  {
      // The checks run in the order name, column id, table id, so each later message can include a
      // field that was already checked; the index is passed twice to TableColumnData.
      if (columnName == null)
         throw new IllegalArgumentException("No columnName defined");
      if (columnId == null)
         throw new IllegalArgumentException("No columnId defined for column " + columnName);
      if (tableId == null)
         throw new IllegalArgumentException("No tableId defined for column " + columnId);
      return new TableColumnData(tableId, columnId, columnName, index, index, width);
  }

	
	public void setHeaderRenderer( TableCellRenderer rend )
	{
	  // Only columns present now are changed; columns added later keep their own header renderer.
	  Enumeration columns = getColumns();
	  while( columns.hasMoreElements() )
	  {
	  	( ( TableColumn ) columns.nextElement() ).setHeaderRenderer( rend );
	  }
	}

	public void setHeaderRenderer( TableCellRenderer rend, int columnIndex )
	{
	  	( getColumn( columnIndex ) ).setHeaderRenderer( rend );
	}


  public int getPosByIndex(int columnIndex)
  {
    // Matches by model index, not view position, and returns the stored position, or -1 when no
    // column has that index; every column must be an EasyWorksDefaultTableColumn.
    Iterator iter = tableColumns.iterator();
    while (iter.hasNext())
    {
      EasyWorksDefaultTableColumn element = (EasyWorksDefaultTableColumn)iter.next();
      if (element.getModelIndex() == columnIndex)
      {
        return element.getColumnData().getPosition();
      }
    }
    return -1;
  }

  public TableColumn getColumn( int columnIndex )
  {
  	// Any failure, such as an index outside 0..size-1, yields a new detached TableColumn instead
  	// of an exception, so callers never get null.
  	try
  	{
    	return tableColumns.elementAt(columnIndex);
  	}
  	catch ( Exception ex )
  	{
  		return ( new TableColumn() );
  	}
  }
 

  public EasyWorksDefaultTableColumn getColumnByIndex(int columnIndex)
  {
    // Works like getPosByIndex, but columns of another type are skipped, and any exception ends
    // the search with null.
    try
    {
      Iterator iter = tableColumns.iterator();
      while (iter.hasNext())
      {
        Object next = iter.next();
        if ( !( next instanceof EasyWorksDefaultTableColumn ) )
          continue;
        EasyWorksDefaultTableColumn element = (EasyWorksDefaultTableColumn)next;
        if (element.getModelIndex() == columnIndex)
        {
          return element;
        }
      }
    }
    catch ( Exception e )
    {
    }
    return null;
  }
  
  public EasyWorksDefaultTableColumnInterface getEwColumn(String columnId)
  {
    // getColumnIndex throws IllegalArgumentException for a null or unknown id, so the null return
    // is reached only for a column of another type.
    int columnIndex=getColumnIndex(columnId);
    Object column=tableColumns.get(columnIndex);
    if(column instanceof EasyWorksDefaultTableColumnInterface)
        return (EasyWorksDefaultTableColumnInterface) column;
    else
        return null;
  }

  public void removeColumn(TableColumn column)
  {
    // Dropping the identifier lets a later addColumn reuse it without a suffix; List.remove
    // removes only the first match.
    columnIdentiferList.remove( column.getIdentifier() );
    super.removeColumn(column);
  }


}
