/*
 * Defines the twelve-column header layout for the detail table of consecutive fault monitor
 * settings. Most labels come from the resource ids bound to fields of
 * BdeConsecutiveFaultKastTKastMJoinObject.COLUMN, and three columns use plain numeric resource
 * ids. The positions 0 to 11 match the cases in LockingDetailTableModel.getValueAt: active flag,
 * monitor type, fault type, maximum fault count, current count, product relevance, shift flag,
 * monitor time, fail codes, notification, creation time and stamp.
 */
package com.peldato.mes.tr.locking.presentation.model;

import com.peldato.mes.core.machinery.consecutivefault.domain.BdeConsecutiveFaultKastTKastMJoinObject;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Column layout for the locking detail table. It takes no options, so every instance has the same
 * twelve columns.
 */
public class LockingDetailTableColumnModel
        extends EasyWorksDefaultTableColumnModel
        implements Resources.AdmRes
{  
    private static final long serialVersionUID = -1219429816956468856L;

    /** Resource pool */
    private ResourcePool      res              = ResourcePool.getInstance();
    
    /**
     * Constructor
     * 
     */
    public LockingDetailTableColumnModel()
    {
        super();
        LogHandler.debug("Calling LockingDetailTableColumnModel()");
        
        // Columns are added only after super() has set up the base column model.
        addAllColumns();
    }

    /**
     * Adds all columns to the model taking control of sort order individually
     * 
     */
    private void addAllColumns()
    {
        LogHandler.debug("LockingDetailTableColumnModel.addAllColumns()");
        
        // An exception from any addColumn stops the remaining columns from being added. The error
        // is logged and the constructor still completes, so the view can end up with fewer than
        // twelve columns.
        try {
            // Position 0, at width 50, shows the active or inactive state as a boolean cell.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", res.getString(56986),
                    res.getString(56986), 0, 0, 50)));
            // Position 1, which is the widest column at 180, shows the monitor type text.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MONITOR_TYP.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MONITOR_TYP.getResourceId()), 1, 1, 180)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FAULT_TYP.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FAULT_TYP.getResourceId()), 2, 2, 150)));
            // Position 3 shows the maximum fault count that the detail model compares with the
            // current count to colour the row.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MAX_FAULT_CNT.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MAX_FAULT_CNT.getResourceId()), 3, 3, 50)));
            // Position 4 holds the current count that the detail model works out for each row.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", res.getString(79915),
                    res.getString(79915), 4, 4, 50)));
            // Positions 5 and 6 show boolean flags from the join object and are kept narrow at
            // width 50.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.PRODUCT_RELEVANT.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.PRODUCT_RELEVANT.getResourceId()), 5, 5, 50)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FOR_SHIFT.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FOR_SHIFT.getResourceId()), 6, 6, 50)));
            // Position 7 shows the monitor time, formatted as HH:mm:ss by the detail model.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", res.getString(79937),
                    res.getString(79937), 7, 7, 80)));
            // Position 8 shows the fail codes text.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FAILCODES.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FAILCODES.getResourceId()), 8, 8, 100)));
            // Position 9 shows the notification value.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MDE_NOTIFICATION.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MDE_NOTIFICATION.getResourceId()), 9, 9, 150)));
            
            // Positions 10 and 11 show the creation time and the stamp, which are passed through
            // as raw objects.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel",
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.CREATED.getResourceId()),
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.CREATED.getResourceId()), 10, 10, 150)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingDetailTableColumnModel",
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.STAMP.getResourceId()),
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.STAMP.getResourceId()), 11, 11, 150)));
        } catch (Exception ex) {
            LogHandler.error("LockingDetailTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", ex);
        }
        
    }
}
