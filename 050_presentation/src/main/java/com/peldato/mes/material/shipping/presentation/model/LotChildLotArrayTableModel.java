/*
 * Shows a flat list of objects as a grid, filling cells row by row across a configurable number of
 * columns that all share one title. The row count follows from the list size, and cells past the
 * end show blank. Every value is wrapped in a ColorValue with a grey background. rebuildTableModel
 * replaces the column set at run time and pushes it to the table; all cells are read-only.
 */
package com.peldato.mes.material.shipping.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class LotChildLotArrayTableModel extends EasyWorksDefaultTableModel
{
    private static final long serialVersionUID = 1594187997709702446L;

    public static final String MODUL_NAME = "LotChildLotArrayTableModel";

    /**
     * Holds cell values in row-major order, so a cell's value sits at position row * columnCnt +
     * column.
     */
    private List<Object>    dataList;
    private int columnCnt = 0;

    private String colTitle = "";

    public LotChildLotArrayTableModel(int columns, String coltitle)
    {
        super(MODUL_NAME);

        columnCnt = columns;
        colTitle = coltitle;

        // In a freshly built object dataList is always null at this point, so a new empty list is
        // created.
        if (dataList == null)
            dataList = new ArrayList<Object>();
        else
            dataList.clear();

        for(int col = 0; col < columnCnt; col++)
        {
            addColumn("col"+col, colTitle, col, 150);
        }
    }

    public int getColumnCount()
    {
        return columnCnt;
    }

    public void rebuildTableModel(int columnCount, TableCellRenderer renderer)
    {
        // Columns are first copied into a separate list so that the removals below do not change
        // the column model while its enumeration is still being walked.
        Enumeration<TableColumn> enume = getColumnModel().getColumns();
        List<TableColumn> list = new ArrayList<TableColumn>();
        while(enume.hasMoreElements())
            list.add(enume.nextElement());

        // Remove all old Columns first
        Iterator iter = list.iterator();
        while(iter.hasNext())
        {
            removeColumn((TableColumn) iter.next());
            columnCnt--;
        }
        // Now create the new columns
        for(int col = 0; col < columnCount; col++)
        {
            addColumn("col"+col, colTitle, col, 150);
        }

        columnCnt = columnCount;

        // The table is handed the rebuilt column model; if a renderer is given, it is then set on
        // every new column before listeners hear of the structure change.
        getTable().setColumnModel(getColumnModel());

        if(renderer != null)
        {
            getColumnModel();
            for (int i = 0; i < columnCnt; i++)
            {
                getColumnModel().getColumn(i).setCellRenderer(renderer);
            }
        }

        fireTableStructureChanged();
    }

    public void setValueAt(Object value, int row, int col)
    {
        // Only an existing position is overwritten; a write past the end of the list is ignored
        // and does not grow the list.
        int pos = getElementFromRowAndColumn(row, col);

        if (dataList != null && dataList.size() > pos)
            dataList.set(pos, value);
    }

    public Object getValueAt(int row, int column)
    {
        int pos = getElementFromRowAndColumn(row, column);

        // A negative position shows an empty grey cell, while a position past the list end falls
        // through to the empty light-grey cell below.
        if (pos < 0)
        {
            return new ColorValue("", Color.gray);
        }

        if (dataList != null && pos < dataList.size())
        {

            Object o = dataList.get(pos);
            return new ColorValue(o, Color.lightGray);

        }
        else
        {
            return new ColorValue("", Color.lightGray);
        }
    }


    public Object getRecord(int row)
    {
        // This model returns null for every row.
        return null;
    }

    public int getRowCount()
    {
        if (dataList == null)
            return 0;
        else
        {
            // Ceiling division: 7 items in 3 columns give 2 full rows plus 1 for the remainder, so
            // 3 rows, the last of which has two blank cells.
            int rows = dataList.size() / columnCnt;
            if ((dataList.size() % columnCnt) != 0)
            {
                rows++;
            }
            return rows;
        }
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    public List getDataList()
    {
        return dataList;
    }

    public void setDataList(List<Object> newDataList)
    {
        // A null list is accepted and makes getRowCount return 0; a later addDataObject then
        // creates a fresh list.
        dataList = newDataList;

        fireTableDataChanged();
    }

    public void addDataObject(Object newObject)
    {
        if (dataList == null)
            dataList = new ArrayList<Object>();

        // Null objects are ignored and fire no change event.
        if (newObject == null)
            return;

        // Everything ok, add the object to the internal list
        dataList.add(newObject);

        fireTableDataChanged();
    }


    /////////////////////////////////////////////////////
    // private methods
    /////////////////////////////////////////////////////

    private int getElementFromRowAndColumn(int row, int column)
    {
        int cnt = 0;

        // With 3 columns, row 2 column 1 maps to position 2 * 3 + 1 = 7.
        cnt = row * columnCnt;
        cnt += column;

        return cnt;
    }

}
