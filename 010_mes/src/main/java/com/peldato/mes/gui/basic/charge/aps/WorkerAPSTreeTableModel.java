/*
 * Supplies cell values for a tree table of planned worker entries: a tree column, then from date,
 * to date, activity text and split id. The column order set in initColumns must match the indexes
 * used by the typed getValueAt. Rows that do not hold a worker wrapper, such as work step rows,
 * show a blank in every cell.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.gui.treetable.GuiDefaultTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeWorkerApsDO;
import com.peldato.resource.ResourceString;

/**
 * This class implements the Worker APS tree table model.
 */
public class WorkerAPSTreeTableModel
    extends GuiDefaultTreeTableModel<WorkerPlanningTreeWrapper, WorkerPlanningTreeWrapper>
{
    private static final long serialVersionUID = -8924788143725102662L;

    public WorkerAPSTreeTableModel()
    {
        super(WorkerAPSTreeTableModel.class.getSimpleName());
    }

    @Override
    public Object getValueAt(
        final WorkerPlanningTreeWrapper value,
        final int columnIndex)
    {
        BdeWorkerApsDO plannedWorker = value.getBdeWorkerApsDO();
        switch (columnIndex)
        {
        // The tree column gets only a blank placeholder value.
        case 0: // tree
        {
            return " ";
        }
        case 1: // fromDate
        {
            return plannedWorker.getFromDate();
        }
        case 2: // toDate
        {
            return plannedWorker.getToDate();
        }
        case 3: // activityID
        {
            // Ids 1 and 2 get their own resource texts, and any other id gets a fallback text.
            switch (plannedWorker.getActivityId())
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
            return plannedWorker.getSplitId();
        }
        // Indexes above 4 have no column in initColumns and yield a blank.
        default:
            return " ";
        }
    }

    @Override
    public Object getValueAt(
        final int rowIndex,
        final int columnIndex)
    {
        // Non-worker rows yield a blank; worker rows go on to the base class's lookup.
        return (getValue(rowIndex) instanceof WorkerPlanningTreeWrapper) ? super.getValueAt(rowIndex, columnIndex)
            : " ";
    }

    public void initColumns()
    {
        // Indexes 0 to 4 in declaration order must match getValueAt; the tree column is 150 wide,
        // the others 50. A caller must invoke this, since the constructor does not.
        int columnIndex = 0;
        addColumn("tree", new ResourceString(" "), columnIndex++, 150);
        addColumn("fromDate", new ResourceString(73612), columnIndex++, 50);
        addColumn("toDate", new ResourceString(70362), columnIndex++, 50);
        addColumn("activityID", new ResourceString(90835), columnIndex++, 50);
        addColumn("splitId", new ResourceString(12380000), columnIndex++, 50);
    }
}
