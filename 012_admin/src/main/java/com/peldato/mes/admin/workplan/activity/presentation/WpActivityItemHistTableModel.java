/*
 * Table model that turns BdeWpActivityItemHistDO history rows into sixteen columns for the history
 * table panel. initMyColumns registers each column with a heading from the resource pool and a
 * width. getValueAt maps a column index to one field of the row. It turns null text and number
 * fields into empty strings and wraps the creating and changing user ids in PersonCellMarker
 * cells. The case numbers in getValueAt must stay in step with the order in which the columns are
 * added.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.mes.core.domain.entity.BdeWpActivityItemBaseDO.LOGICOPERATION;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

/**
 * Table Model for history table on WpActivityItemHistTablePanel
 *
 */
public class WpActivityItemHistTableModel extends MesDefaultTableModel<BdeWpActivityItemHistDO> {

    private static final long serialVersionUID = 3952286798116712115L;

    public WpActivityItemHistTableModel() {
        super("WpActivityItemHistTableModel");
        initMyColumns();
    }

    private void initMyColumns() {
        // The base class columns are initialised before the sixteen own columns are appended.
        super.initColumns();
        // i is both the suffix of each column key and the column index; it is incremented after
        // use, so the keys end in 0 through 15 and the indexes run 0 through 15 in the order
        // written.
        int i = 0;
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(87729)), i++, 100);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 150);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(87704)), i++, 100);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(87705)), i++, 200);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(87699)), i++, 150);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(87700)), i++, 100);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(87701)), i++, 100);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(87702)), i++, 100);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(87703)), i++, 100);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 150);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 150);
        addColumn("WpActivityItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(84565)), i++, 50);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(75515)), i++, 150);
        addColumn("WpActivityItemHistTableModel"+i, new ResourceString(ResourcePool.getInstance().getString(74256)), i++, 150);
        addColumn("WpActivityItemHistTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(57862)), i++, 50);
    }

    /**
     * Returns the value at the specified position of the table.
     *
     * @param object The data object
     * @param col    The column
     */
    @Override
    public Object getValueAt(BdeWpActivityItemHistDO object, int col) {
        switch (col) {
            case 0:
                return object.getOrderNo();
            case 1:
                return object.getName();
            case 2:
                // A null text or number value becomes an empty string, so the cell shows blank
                // rather than null.
                if (object.getDescription() != null) {
                    return object.getDescription();
                } else {
                    return "";
                }
            case 3:
                if (object.getEquipmentInit() != null) {
                    return object.getEquipmentInit();
                } else {
                    return "";
                }
            case 4:
                if (object.getEquipmentAddress() != null) {
                    return object.getEquipmentAddress();
                } else {
                    return "";
                }
            case 5:
                if (object.getSignalType() != null) {
                    return object.getSignalType();
                } else {
                    return "";
                }
            case 6:
                if (object.getSignalDurationMs() != null) {
                    return object.getSignalDurationMs();
                } else {
                    return "";
                }
            case 7:
                // UNDEF is shown as blank, the same as a missing operation.
                if (object.getLogicOperation() != null && object.getLogicOperation() != LOGICOPERATION.UNDEF) {
                    return object.getLogicOperation();
                } else {
                    return "";
                }
            case 8:
                if (object.getLogicLevel() != null) {
                    return object.getLogicLevel();
                } else {
                    return "";
                }
            case 9:
                if (object.getLogicRank() != null) {
                    return object.getLogicRank();
                } else {
                    return "";
                }
            case 10:
                // Created, stamp, change comment and change stamp are returned as they are, null
                // included.
                return object.getCreated();
            case 11:
                return object.getStamp();
            case 12:
                // The creating user's id is unboxed into a PersonCellMarker; case 15 does the same
                // for the changing user.
                return new PersonCellMarker(null, object.getUserId().longValue());
            case 13:
                return object.getChangeComment();
            case 14:
                return object.getChangeStamp();
            case 15:
                return new PersonCellMarker(null, object.getChangeUserId().longValue());
            // Any index outside 0 to 15 yields an empty string.
            default:
                return "";
        }
    }
}
