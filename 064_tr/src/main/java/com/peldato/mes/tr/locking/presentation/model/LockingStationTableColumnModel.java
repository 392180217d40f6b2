/*
 * Defines the eleven-column header layout for the station table of consecutive fault counts. The
 * first three labels come from the resource pool: one by plain id, and the other two by the ids
 * bound to the capacity number and capacity description fields. The next eight columns each stand
 * for one fault type and are labelled with that enum constant's toString() text instead of a
 * resource lookup. A table model feeding this layout must answer indices 0 to 10 in this same
 * order.
 */
package com.peldato.mes.tr.locking.presentation.model;

import com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO;
import com.peldato.mes.core.machinery.consecutivefault.domain.BdeConsecutiveFaultKastTKastMJoinObject;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Column layout for the locking station table. It has no options, so every instance gets the same
 * eleven columns.
 */
public class LockingStationTableColumnModel
        extends EasyWorksDefaultTableColumnModel
        implements Resources.AdmRes
{  
    private static final long serialVersionUID = 544665761275799214L;

    /** Resource pool */
    private ResourcePool      res              = ResourcePool.getInstance();

    /**
     * Constructor
     * 
     */
    public LockingStationTableColumnModel()
    {
        super();
        LogHandler.debug("Calling LockingStationTableColumnModel()");
        // Adds the columns once the base column model has been built.
        addAllColumns();
    }

    /**
     * Adds all columns to the model taking control of sort order individually
     * 
     */
    private void addAllColumns()
    {
        LogHandler.debug("LockingStationTableColumnModel.addAllColumns()");
        
        // A failing addColumn leaves out it and every later column. The error is only logged, so
        // construction still succeeds with a shorter header.
        try {
            // Position 0 is narrow at width 50. Its label comes from a plain resource id.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", res.getString(62247),
                    res.getString(62247), 0, 0, 50)));
            // Positions 1 and 2 hold the station's capacity number and description. Their labels
            // come from the ids bound to those join-object fields.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.KAP_NR_T.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.KAP_NR_T.getResourceId()), 1, 1, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.KAP_BEZ_T.getResourceId()), 
                    res.getString(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.KAP_BEZ_T.getResourceId()), 2, 2, 200)));
            // From here on, positions 3 to 10 each match one fault type, so renaming a FAULTTYP
            // constant's toString() also changes its header.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", BdeConsecutiveFaultDO.FAULTTYP.FAIL.toString(),
                    BdeConsecutiveFaultDO.FAULTTYP.FAIL.toString(), 3, 3, 100)));
            // Position 4 is the SCRAP fault type, with the same width of 100 as the other
            // fault-type columns.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", BdeConsecutiveFaultDO.FAULTTYP.SCRAP.toString(),
                    BdeConsecutiveFaultDO.FAULTTYP.SCRAP.toString(), 4, 4, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", BdeConsecutiveFaultDO.FAULTTYP.SAME_ATTR_FAIL.toString(),
                    BdeConsecutiveFaultDO.FAULTTYP.SAME_ATTR_FAIL.toString(), 5, 5, 100)));
            // The SAME_ group takes positions 5 to 7.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", BdeConsecutiveFaultDO.FAULTTYP.SAME_FAILCODE.toString(),
                    BdeConsecutiveFaultDO.FAULTTYP.SAME_FAILCODE.toString(), 6, 6, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", BdeConsecutiveFaultDO.FAULTTYP.SAME_MACHINE_CON.toString(),
                    BdeConsecutiveFaultDO.FAULTTYP.SAME_MACHINE_CON.toString(), 7, 7, 100)));
            // The ARBITRARY_ group takes positions 8 to 10. If a fault type is added to the enum,
            // this list does not grow with it.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_ATTR_FAIL.toString(),
                    BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_ATTR_FAIL.toString(), 8, 8, 100)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_MACHINE_CON.toString(),
                    BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_MACHINE_CON.toString(), 9, 9, 100)));
            // This is the last column, at position 10, which gives eleven columns in total.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LockingStationTableColumnModel", BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_FAILCODE.toString(),
                    BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_FAILCODE.toString(), 10, 10, 100)));
        } catch (Exception ex) {
            LogHandler.error("LockingStationTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", ex);
        }
        
    }
}
