/*
 * Supplies cell values for a tree table of planned machine entries: job ids, dates, activity,
 * fixation start, split id, split quantities and workstep state. The thirteen columns, indexed 0
 * to 12 by initColumns, must line up with the cases of the typed getValueAt. Values reached
 * through getMaschBelegt fall back to a blank or an empty string when that link is null, while the
 * quantity and state columns read getMaschBelegtSplitqty without such a check. Rows not holding a
 * machine wrapper show a blank in every cell.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.gui.treetable.GuiDefaultTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtApsDO;
import com.peldato.resource.ResourceString;

/**
 * This class implements the Machine APS tree table model.
 */
public class MaschBelegtTestAPSTreeTableModel
    extends GuiDefaultTreeTableModel<MachinePlanningTreeWrapper, MachinePlanningTreeWrapper>
{
    private static final long serialVersionUID = -8924788143725102662L;

    public MaschBelegtTestAPSTreeTableModel()
    {
        super(MaschBelegtTestAPSTreeTableModel.class.getSimpleName());
    }

    @Override
    public Object getValueAt(
        final MachinePlanningTreeWrapper value,
        final int columnIndex)
    {
        BdeMaschBelegtApsDO plannedMachine = value.getBdeMaschBelegtApsDO();
        switch (columnIndex)
        {
        // The tree column gets only a blank placeholder value.
        case 0: // tree
        {
            return " ";
        }
        case 1: // jobIDPar
        {
            // Both job id columns show a blank when the entry has no linked MaschBelegt object.
            return ((plannedMachine.getMaschBelegt() != null) ? plannedMachine.getMaschBelegt()
                .getWdupPosApsDO()
                .getApsJobId() : " ");
        }
        case 2: // jobIDSeq
        {
            return ((plannedMachine.getMaschBelegt() != null) ? plannedMachine.getMaschBelegt()
                .getWdupPosApsDO()
                .getApsJobIdSeq() : " ");
        }
        case 3: // fromDate
        {
            return plannedMachine.getFromDate();
        }
        case 4: // toDate
        {
            return plannedMachine.getToDate();
        }
        case 5: // activityID
        {
            // Activity ids 1 and 2 map to their own resource texts, and every other id maps to a
            // third text.
            switch (plannedMachine.getActivityId())
            {
            case 1:
                return resPool.getString(90833);
            case 2:
                return resPool.getString(90834);
            default:
                return resPool.getString(75082);
            }
        }
        case 6: // apsFixationStart
        {
            // Activity 1 shows the setup fixation start and activity 2 the plain fixation start,
            // both from the linked work step APS object; any other activity, or a missing link,
            // gives an empty string rather than the single blank used elsewhere.
            if (plannedMachine.getActivityId().intValue() == 1)
            {
                if (plannedMachine.getMaschBelegt() != null)
                {
                    return plannedMachine.getMaschBelegt().getWdupPosApsDO().getApsFixationStartSetup();
                }
            }
            else if (plannedMachine.getActivityId().intValue() == 2)
            {
                if (plannedMachine.getMaschBelegt() != null)
                {
                    return plannedMachine.getMaschBelegt().getWdupPosApsDO().getApsFixationStart();
                }
            }
            return "";
        }
        case 7:
        {
            return plannedMachine.getSplitId();
        }
        case 8:
        {
            return plannedMachine.getQtySplit();
        }
        // Columns 9 to 11 show the pass, fail and scrap quantities of the split quantity object.
        case 9:
        {
            return plannedMachine.getMaschBelegtSplitqty().getQtyPass();
        }
        case 10:
        {
            return plannedMachine.getMaschBelegtSplitqty().getQtyFail();
        }
        case 11:
        {
            return plannedMachine.getMaschBelegtSplitqty().getQtyScrap();
        }
        case 12:
        {
            // The workstep state is shown in its string form, and a null state stays null instead
            // of becoming a blank.
            return (plannedMachine.getMaschBelegtSplitqty().getWorkstepState() == null) ? null : plannedMachine
                .getMaschBelegtSplitqty()
                .getWorkstepState()
                .toString();
        }
        // Indexes above 12 have no column in initColumns and yield a blank.
        default:
            return " ";
        }
    }

    @Override
    public Object getValueAt(
        final int rowIndex,
        final int columnIndex)
    {
        // Only rows holding a machine wrapper go on to the base class's lookup; any other row
        // yields a blank.
        return (getValue(rowIndex) instanceof MachinePlanningTreeWrapper) ? super.getValueAt(rowIndex, columnIndex)
            : " ";
    }

    public void initColumns()
    {
        // Indexes run 0 to 12 in declaration order and must match getValueAt; the tree, fixation
        // start and the five quantity and state columns are 150 wide, the rest 50. The constructor
        // does not call this method.
        int columnIndex = 0;
        addColumn("tree", new ResourceString(" "), columnIndex++, 150);
        addColumn("jobIDPar", new ResourceString(95434), columnIndex++, 50);
        addColumn("jobIDSeq", new ResourceString(95435), columnIndex++, 50);
        addColumn("fromDate", new ResourceString(73612), columnIndex++, 50);
        addColumn("toDate", new ResourceString(70362), columnIndex++, 50);
        addColumn("activityID", new ResourceString(90835), columnIndex++, 50);
        addColumn("apsFixationStart", new ResourceString(98078), columnIndex++, 150);
        addColumn("splitId", new ResourceString(12380000), columnIndex++, 50);
        addColumn("qtySplit", new ResourceString(82926), columnIndex++, 150);
        addColumn("qtyPass", new ResourceString(97712), columnIndex++, 150);
        addColumn("qtyFail", new ResourceString(97714), columnIndex++, 150);
        addColumn("qtyScrap", new ResourceString(97713), columnIndex++, 150);
        addColumn("workstepState", new ResourceString(99656), columnIndex++, 150);
    }
}
