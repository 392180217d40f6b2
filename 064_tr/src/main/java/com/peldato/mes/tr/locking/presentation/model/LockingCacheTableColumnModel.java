/*
 * Defines the six-column header layout for a table of consecutive fault records, with every label
 * looked up by numeric id from the shared resource pool. The constructor's flag decides the label
 * and width of the first column. The column positions 0 to 5 line up with the indices that
 * LockingCacheTableModel.getValueAt answers, so the two classes must change together.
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
 * Column layout for the fault cache table; it is fully built by the time the constructor returns.
 */
public class LockingCacheTableColumnModel
        extends EasyWorksDefaultTableColumnModel
        implements Resources.AdmRes
{  
    private static final long serialVersionUID = -8924744154451020101L;
    
    /** Resource pool */
    private ResourcePool      res              = ResourcePool.getInstance();
    

    /**
     * Constructor for LockingCacheTableColumnModel
     * 
     * @param bOnlyLastBooked selects the alternative label and a wider first column
     * 
     */
    public LockingCacheTableColumnModel(boolean bOnlyLastBooked)
    {
        super();
        LogHandler.debug("Calling LockingCacheTableColumnModel()");
        
        // Columns are added here, after super(), so the base column model is ready before the
        // first addColumn call.
        addAllColumns(bOnlyLastBooked);
    }

    /**
     * Adds all columns to the model taking control of sort order individually
     * 
     * @param bOnlyLastBooked selects the alternative label and a wider first column
     * 
     */
    private void addAllColumns(boolean bOnlyLastBooked)
    {
        LogHandler.debug("LockingCacheTableColumnModel.addAllColumns()");
        
        // Default first-column label and width. The flag below overrides both together, so the
        // label and width always match.
        String snr = res.getString(65203);
        int iWidth = 100;
        
        // Example: with bOnlyLastBooked true, the first column gets the label for id 79931 and a
        // width of 170 instead of 100.
        if(bOnlyLastBooked) {
            snr = res.getString(79931);
            iWidth = 170;
        }
        
        // If any addColumn throws, the columns added before it stay and the rest are missing. The
        // failure is only logged, so the constructor still returns normally.
        try {
            // Each column repeats its label twice and its position 0 twice, and the last argument
            // is its width.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingCacheTableColumnModel", snr, snr, 0, 0,
                    iWidth)));
            // Position 1 shows the record name in the cache table model.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingCacheTableColumnModel", res.getString(65480),
                    res.getString(65480), 1, 1, 100)));
            // Position 2 shows the record's designation (getBez) in the cache table model.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingCacheTableColumnModel", res.getString(65029),
                    res.getString(65029), 2, 2, 150)));
            // This label comes from the resource id tied to the FAULT_TYP field, so it matches the
            // same field elsewhere.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingCacheTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FAULT_TYP.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FAULT_TYP.getResourceId()), 3, 3, 150)));
            // Position 4, which is narrow at width 50, holds the in-row counter value.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingCacheTableColumnModel", res.getString(72291), res.getString(72291), 4, 4,
                    50)));
            // Position 5 holds the record's stamp.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingCacheTableColumnModel", res.getString(69652), res.getString(69652), 5,
                    5, 150)));
        } catch (Exception ex) {
            LogHandler.error("LockingCacheTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", ex);
        }
        
    }
}
