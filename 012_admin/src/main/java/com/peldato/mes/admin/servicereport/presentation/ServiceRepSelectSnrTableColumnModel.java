/*
 * Builds the fixed set of eight columns for the serial-number selection table as soon as it is
 * constructed. Each column header is looked up by number in the shared ResourcePool, and the same
 * text is used for both text arguments of TableColumnData. Column i is placed at position i, so it
 * displays whatever case i of the table model's getValueAt returns.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ServiceRepSelectSnrTableColumnModel extends EasyWorksDefaultTableColumnModel
{
    /**
     * Cached once in the constructor so that addAllColumns can look up every header from the same
     * pool.
     */
    private ResourcePool res;

    public ServiceRepSelectSnrTableColumnModel()
    {
        LogHandler.debug("Calling ServiceRepSelectSnrTableColumnModel()",new Object[0]);
        this.res = ResourcePool.getInstance();
        // Runs in the constructor, so the column model is complete before any table uses it.
        addAllColumns();
    }

    private void addAllColumns()
    {
        LogHandler.debug("ServiceRepSelectSnrTableColumnModel.addAllColumns()",new Object[0]);
        try
        {
            // Every column uses the same identifier string and the same last argument of 130; the
            // two integers are the column's position from 0 to 7.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57334), res.getString(57334), 0, 0, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(56542), res.getString(56542), 1, 1, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57974), res.getString(57974), 2, 2, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57216), res.getString(57216), 3, 3, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(56986), res.getString(56986), 4, 4, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(56350), res.getString(56350), 5, 5, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57501), res.getString(57501), 6, 6, 130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57721), res.getString(57721), 7, 7, 130)));
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            LogHandler.error("ServiceRepSelectSnrTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!",new Object[0]);
        }
    }
}
