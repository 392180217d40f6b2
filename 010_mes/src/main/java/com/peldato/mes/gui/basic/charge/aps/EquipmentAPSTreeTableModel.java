/*
 * Supplies cell values for a tree table whose rows are planned equipment entries: a tree column,
 * then from date, to date, activity text and split id. initColumns fixes the column order, and the
 * typed getValueAt must use the same indexes, so both have to change together. Rows that do not
 * hold an equipment wrapper, such as work step rows, show a blank in every cell.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.gui.treetable.GuiDefaultTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeEquipmentApsDO;
import com.peldato.resource.ResourceString;

/**
 * This class implements the Equipment APS tree table model.
 */
public class EquipmentAPSTreeTableModel
    extends GuiDefaultTreeTableModel<EquipmentPlanningTreeWrapper, EquipmentPlanningTreeWrapper>
{
    private static final long serialVersionUID = -8924788143725102662L;

    public EquipmentAPSTreeTableModel()
    {
        // The base class receives the simple class name as its identifier.
        super(EquipmentAPSTreeTableModel.class.getSimpleName());
    }

    @Override
    public Object getValueAt(
        final EquipmentPlanningTreeWrapper value,
        final int columnIndex)
    {
        BdeEquipmentApsDO plannedEquipment = value.getBdeEquipmentApsDO();
        switch (columnIndex)
        {
        // The tree column gets only a blank placeholder value.
        case 0: // tree
        {
            return " ";
        }
        case 1: // fromDate
        {
            return plannedEquipment.getFromDate();
        }
        case 2: // toDate
        {
            return plannedEquipment.getToDate();
        }
        case 3: // activityID
        {
            // Activity ids 1 and 2 each map to their own resource text, and any other id falls
            // back to a third text, so an unknown id still shows a label.
            switch (plannedEquipment.getActivityId())
            {
            case 1:
                return resPool.getString(90833);
            case 2:
                return resPool.getString(90834);
            default:
                return resPool.getString(75082);
            }
        }
        case 4:
        {
            return plannedEquipment.getSplitId();
        }
        // Column indexes above 4 have no column in initColumns and yield a blank.
        default:
            return " ";
        }
    }

    @Override
    public Object getValueAt(
        final int rowIndex,
        final int columnIndex)
    {
        // Only rows holding an equipment wrapper go on to the base class's lookup; any other row
        // yields a blank for every column.
        return (getValue(rowIndex) instanceof EquipmentPlanningTreeWrapper) ? super.getValueAt(rowIndex, columnIndex)
            : " ";
    }

    public void initColumns()
    {
        // Indexes run 0 to 4 in declaration order and must match the cases in getValueAt; the tree
        // column is 150 wide and the rest 50. The constructor does not call this method, so a
        // caller must.
        int columnIndex = 0;
        addColumn("tree", new ResourceString(" "), columnIndex++, 150);
        addColumn("fromDate", new ResourceString(73612), columnIndex++, 50);
        addColumn("toDate", new ResourceString(70362), columnIndex++, 50);
        addColumn("activityID", new ResourceString(90835), columnIndex++, 50);
        addColumn("splitId", new ResourceString(12380000), columnIndex++, 50);
    }
}
