/*
 * Displays a bounded list of LotSnr entries as a fixed-size grid, filling cells row by row. The
 * grid always has enough rows to hold maxElementCnt entries, even when fewer are loaded, and
 * positions at or beyond that limit show grey. In check mode each cell's colour reflects the
 * entry's check state; otherwise it follows the table background. Both setDataList and
 * addDataObject refuse to exceed the capacity.
 */
package com.peldato.mes.material.shipping.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotSnr;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class LotSnrArrayTableModel extends EasyWorksDefaultTableModel
{

    private static final long serialVersionUID = -5989639514403844581L;

    public static final String MODUL_NAME = "LotSnrArrayTableModel";

    private List<Object>    dataList;
    private int columnCnt = 0;
    private int rowCnt = 0;
    /**
     * Capacity of the grid: it fixes the row count and caps the list size.
     */
    private int maxElementCnt = 0;
    private boolean bCheckMode = false;

    private String colTitle = "";

    public LotSnrArrayTableModel(int columns, int maxElements, String coltitle)
    {
        super(MODUL_NAME);

        columnCnt = columns;
        colTitle = coltitle;

        maxElementCnt = maxElements;

        // Rows are capacity divided by columns, rounded up: 10 elements in 4 columns give 2, and
        // since 8 < 10 one more is added, making 3 rows and 12 cells, where positions 10 and 11
        // stay grey.
        int rows = maxElementCnt / columnCnt;
        if ((rows * columnCnt) < maxElementCnt)
            rows++;

        rowCnt = rows;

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

    public void setCheckMode(boolean b)
    {
        // Only affects cell colouring in getValueAt; no change event is fired here.
        bCheckMode = b;
    }

    public boolean isCheckMode()
    {
        return bCheckMode;
    }

    public void setValueAt(Object value, int row, int col)
    {
        int pos = getElementFromRowAndColumn(row, col);

        // Only an existing position is overwritten; a write past the end of the list is ignored.
        if (dataList != null && dataList.size() > pos)
            dataList.set(pos, value);
    }

    public Object getValueAt(int row, int column)
    {
        int pos = getElementFromRowAndColumn(row, column);

        // Cells beyond capacity, or at a negative position, render as empty grey.
        if (pos >= maxElementCnt)
            return new ColorValue("", Color.gray);

        if (pos < 0)
        {
            return new ColorValue("", Color.gray);
        }

        if (dataList != null && dataList.size() > pos)
        {

            // Every list element must be a LotSnr; any other type fails this cast.
            LotSnr ls = (LotSnr) dataList.get(pos);
            // An entry without a charge serial is shown light grey whether or not check mode is
            // on.
            if (ls.getChargeSnr() == null)
                return new ColorValue(ls, Color.lightGray);
            if (bCheckMode)
            {
                // In check mode a failed check is red, zero successful checks is yellow and a
                // positive count is pale green; a negative count reaches the final branch and is
                // red.
                if (ls.isCheckFailed())
                    return new ColorValue(ls, EWSwingComponentConstants.COLOR_RED);
                else if (ls.getCheckOkCnt() == 0)
                    return new ColorValue(ls, EWSwingComponentConstants.COLOR_YELLOW);
                else if ((ls.getCheckOkCnt() >= 0) && (!ls.isCheckFailed()))
                {
                    if (ls.getCheckOkCnt() > 0)
                        return new ColorValue(ls, EWSwingComponentConstants.PALLID_GREEN);
                    else
                        return new ColorValue(ls, EWSwingComponentConstants.LIGHT_VIOLET);
                }
                else
                    return new ColorValue(ls, EWSwingComponentConstants.COLOR_RED);
            }
            else
            {
                // Outside check mode the cell takes the table's background, or white if no table
                // is attached.
                if(table != null)
                    return new ColorValue(ls, table.getBackground());
                else
                    return new ColorValue(ls, Color.white);
            }
        }
        else
        {
            // Positions inside capacity but past the loaded entries show an empty light-grey cell.
            return new ColorValue("", Color.lightGray);
        }
    }

    public Object getRecord(int row)
    {
        return null;
    }

    public int getRowCount()
    {
        // Set by capacity and column count, not by how many entries are loaded.
        return rowCnt;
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
        // An oversized list is rejected with a warning and the previous list stays in place; a
        // null list is accepted.
        if (newDataList != null && newDataList.size() > maxElementCnt)
        {
            LogHandler.warn(MODUL_NAME + ".setDataList: Maximum Count of Elements [" + maxElementCnt + "] exeeded, the DataList cannot be " +
                        "set Entrysize:" + newDataList.size());
            return;
        }

        dataList = newDataList;

        fireTableDataChanged();
    }

    public void addDataObject(Object newObject)
    {
        if (dataList == null)
            dataList = new ArrayList<Object>();

        if (newObject == null)
            return;

        // At capacity the add throws IllegalArgumentException, whereas setDataList only logs and
        // keeps the old list.
        if (dataList.size() >= maxElementCnt)
            throw new IllegalArgumentException("Maximum Count of Elements [" + maxElementCnt + "] reached, no more Data can be added");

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

        cnt = row * columnCnt;
        cnt += column;

        return cnt;
    }

    public void rebuildTableModel(int columnCount, TableCellRenderer renderer)
    {
        Enumeration<TableColumn> enume = getColumnModel().getColumns();
        List<TableColumn> list = new ArrayList<TableColumn>();
        while(enume.hasMoreElements())
            list.add(enume.nextElement());

        // Remove all old Columns first
        Iterator iter = list.iterator();
        while(iter.hasNext())
        {
            removeColumn((TableColumn) iter.next());
        }

        // Now create the new columns
        for(int col = 0; col < columnCount; col++)
        {
            addColumn("col"+col, colTitle, col, 150);
        }

        columnCnt = columnCount;

        getTable().setColumnModel(getColumnModel());

        if(renderer != null)
        {
            getColumnModel();
            for (int i = 0; i < columnCnt; i++)
            {
                getColumnModel().getColumn(i).setCellRenderer(renderer);
            }
        }

        // The row count is recomputed for the new column count, e.g. a capacity of 10 in 5 columns
        // gives exactly 2 rows.
        int rows = maxElementCnt / columnCnt;
        if ((rows * columnCnt) < maxElementCnt)
            rows++;

        rowCnt = rows;

        fireTableStructureChanged();
    }
}
