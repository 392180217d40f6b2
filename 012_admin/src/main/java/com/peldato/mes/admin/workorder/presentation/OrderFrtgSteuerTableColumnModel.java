/*
 * Builds the fixed set of columns for a table whose cells come from OrderFrtgSteuerTableModel. The
 * constructor first fetches the shared ResourcePool and then registers twenty-three columns in one
 * pass. Each column gets a header text looked up by resource number and indices 0 to 22, taken in
 * call order. Beyond what the inherited column model keeps, no state changes after construction.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * The order-table-"columns" representation.
 */
public class OrderFrtgSteuerTableColumnModel extends EasyWorksDefaultTableColumnModel {
    private static final long serialVersionUID = -3330877433377438757L;
    /**
     * Resource lookup that addAllColumns uses to resolve every column's text; the constructor
     * assigns it before any column is added.
     */
    private ResourcePool res;

    /**
     * Constructor.
     */
    public OrderFrtgSteuerTableColumnModel() {
        super();
        LogHandler.debug("Calling OrderFrtgSteuerTableColumnModel()");
        // This must run before addAllColumns, which calls res.getString for every column;
        // otherwise the first lookup hits a null reference and the catch block ends registration
        // with no columns added.
        res = ResourcePool.getInstance();
        addAllColumns();
    }

    /**
     * Registers each table column.
     */
    private void addAllColumns() {
        LogHandler.debug("OrderFrtgSteuerTableColumnModel.addAllColumns()");
        // Default width for most columns; only columns 19 and 20 are given 170 instead.
        int width = 130;

        // Each call passes the table name, the same resource text twice and its position twice;
        // the positions follow the call order and cover the same 0 to 22 range that getValueAt in
        // OrderFrtgSteuerTableModel switches on, so inserting a column means renumbering every
        // later one.
        try {
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(56801), res.getString(56801), 0, 0, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(56559), res.getString(56559), 1, 1, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(70360), res.getString(70360), 2, 2, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(56248), res.getString(56248), 3, 3, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(70356), res.getString(70356), 4, 4, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(57918), res.getString(57918), 5, 5, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(74221), res.getString(74221), 6, 6, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(56366), res.getString(56366), 7, 7, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(57374), res.getString(57374), 8, 8, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(56658), res.getString(56658), 9, 9, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(74222), res.getString(74222), 10, 10, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(70076), res.getString(70076), 11, 11, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(56871), res.getString(56871), 12, 12, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(74223), res.getString(74223), 13, 13, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(74224), res.getString(74224), 14, 14, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(74225), res.getString(74225), 15, 15, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(57216), res.getString(57216), 16, 16, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(72996), res.getString(72996), 17, 17, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(56226), res.getString(56226), 18, 18, width)));
            // Wider than the default of 130; the next column uses the same 170.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(57206), res.getString(57206), 19, 19, 170)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(74227), res.getString(74227), 20, 20, 170)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(57029), res.getString(57029), 21, 21, width)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderFrtgSteuerTableColumnModel",
                    res.getString(56739), res.getString(56739), 22, 22, width)));

        } catch (Exception ex) {
            // Any exception from a text lookup or addColumn stops the remaining registrations;
            // columns already added stay in the model, and the constructor still returns normally.
            ex.printStackTrace();
            LogHandler.error("OrderFrtgSteuerTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
        }
    }
}
