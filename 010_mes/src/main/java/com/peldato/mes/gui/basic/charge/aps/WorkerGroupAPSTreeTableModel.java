/*
 * Supplies cell values for a tree table whose rows wrap planned worker-group records. initColumns
 * registers five columns, and getValueAt maps each column index to one field of the wrapped
 * record. A row that does not hold a WorkerGroupPlanningTreeWrapper is shown as a blank before the
 * per-record switch is reached.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.gui.treetable.GuiDefaultTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeWorkerGroupApsDO;
import com.peldato.resource.ResourceString;

public class WorkerGroupAPSTreeTableModel extends GuiDefaultTreeTableModel<WorkerGroupPlanningTreeWrapper, WorkerGroupPlanningTreeWrapper> {
    private static final long serialVersionUID = -8924788143725102662L;

    public WorkerGroupAPSTreeTableModel() {
        super(WorkerGroupAPSTreeTableModel.class.getSimpleName());
    }

    @Override
    public Object getValueAt(WorkerGroupPlanningTreeWrapper value, int columnIndex) {
        final BdeWorkerGroupApsDO plannedWorkerGroup = value.getBdeWorkerGroupApsDO();

        switch (columnIndex) {
        // The tree column and any index above 4 both yield a single blank, so these cells are
        // never empty strings or null.
        case 0: {
            return " ";
        }
        case 1: {
            return plannedWorkerGroup.getFromDate();
        }
        case 2: {
            return plannedWorkerGroup.getToDate();
        }
        case 3: {
            // Activity ids 1 and 2 each select their own resource text; every other id, including
            // 0 or negative values, falls back to the third text.
            switch (plannedWorkerGroup.getActivityId()) {
            case 1: {
                return resPool.getString(90833);
            }
            case 2: {
                return resPool.getString(90834);
            }
            default: {
                return resPool.getString(75082);
            }
            }
        }
        case 4: {
            return plannedWorkerGroup.getSplitId();
        }
        default: {
            return " ";
        }
        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // The type check guards the typed getValueAt, which reads the record without a cast or
        // null test; any other row content renders as a blank.
        if (this.getValue(rowIndex) instanceof WorkerGroupPlanningTreeWrapper) {
            return super.getValueAt(rowIndex, columnIndex);
        } else {
            return " ";
        }
    }

    /**
     * The order of these calls must match the case indexes in getValueAt: tree 0, fromDate 1,
     * toDate 2, activityID 3, splitId 4. Moving a column here without changing the switch would
     * show the wrong field under its heading.
     */
    public void initColumns() {
        int columnIndex = 0;

        addColumn("tree", new ResourceString(" "), columnIndex++, 150);
        addColumn("fromDate", new ResourceString(73612), columnIndex++, 50);
        addColumn("toDate", new ResourceString(70362), columnIndex++, 50);
        addColumn("activityID", new ResourceString(90835), columnIndex++, 50);
        addColumn("splitId", new ResourceString(12380000), columnIndex++, 50);
    }
}
