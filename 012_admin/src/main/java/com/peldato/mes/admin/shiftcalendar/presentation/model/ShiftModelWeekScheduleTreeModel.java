package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeShiftmodelWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.util.container.Value2StringPair;

import java.time.DayOfWeek;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The Class ShiftModelWeekScheduleTreeModel is the tree model for displaying the week schedule and the week schedule intervals of a shift model
 */
public class ShiftModelWeekScheduleTreeModel extends GuiDefaultTreeModel<BdeShiftmodelWeekScheduleDO, Value2StringPair<BdeWeekScheduleIntervalDO>> {

    /**
     * Wraps a {@link BdeShiftmodelWeekScheduleDO} in order to support user friendly rendering in the tree
     */
    private class ShiftModelWeekScheduleTreeWrapper {

        private BdeShiftmodelWeekScheduleDO shiftModelWeekSchedule;

        /**
         * Instantiates a new wrapper for the shift model week schedule
         *
         * @param shiftModelWeekSchedule
         */
        public ShiftModelWeekScheduleTreeWrapper(final BdeShiftmodelWeekScheduleDO shiftModelWeekSchedule) {
            this.shiftModelWeekSchedule = shiftModelWeekSchedule;
        }

        /**
         * Returns the wrapped shift model week schedule
         */
        public BdeShiftmodelWeekScheduleDO getShiftModelWeekSchedule() {
            return shiftModelWeekSchedule;
        }

        @Override
        public String toString() {
            // Label is the two-digit index and schedule name, e.g. index 3 gives "[03] Name";
            // throws if no week schedule is assigned.
            return String.format("[%02d] %s", shiftModelWeekSchedule.getIndex(), shiftModelWeekSchedule.getWeekScheduleDO().getName());
        }
    }

    private static final long serialVersionUID = 2906821777776585826L;

    /*
     * (non-Javadoc)
     * @see com.peldato.gui.tree.GuiDefaultTreeModel#addRootNode(java.lang.Object)
     */
    @Override
    public void addRootNode(final BdeShiftmodelWeekScheduleDO weekSchedule) {
        final GuiTreeNode rootNode = getRootNode();
        // Appends the node as the last child of the root, so it needs only one insertion event at
        // the new last position.
        rootNode.getModel().addValue(new ShiftModelWeekScheduleTreeWrapper(weekSchedule));
        nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.gui.tree.GuiDefaultTreeModel#isLeaf(java.lang.Object)
     */
    @Override
    public boolean isLeaf(final Object node) {
        if (node instanceof GuiTreeNode) {
            final GuiTreeNode treeNode = (GuiTreeNode) node;
            // Compared by reference against the root marker string, not by content.
            if (treeNode.getUserObject() == "<root>") {
                return false;
            }
            if (treeNode.getUserObject() instanceof ShiftModelWeekScheduleTreeWrapper) {
                // Children are loaded lazily the first time the tree asks whether the node is a
                // leaf.
                if (!treeNode.isModelInitialized()) {
                    final ShiftModelWeekScheduleTreeWrapper wrapper = (ShiftModelWeekScheduleTreeWrapper) treeNode.getUserObject();
                    treeNode.getModel().addValues(getChildren(wrapper.getShiftModelWeekSchedule()));
                }
                return false;
            }
        }
        // Intervals and any other nodes are leaves.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.gui.tree.GuiDefaultTreeModel#getChildren(java.lang.Object)
     */
    @Override
    public List<Value2StringPair<BdeWeekScheduleIntervalDO>> getChildren(final BdeShiftmodelWeekScheduleDO node) {

        // Sort intervals by start, equal starts by day of week
        final List<Value2StringPair<BdeWeekScheduleIntervalDO>> result = node.getWeekScheduleDO().getWeekScheduleIntervals().stream()
                .sorted((firstInterval, secondInterval) -> {
                    // The first pass orders by day; the stable second sort by start keeps that day
                    // order when starts are equal.
                    final DayOfWeek firstDay = BdeWeekScheduleIntervalDO.getDayOfWeekForWeekDay(firstInterval.getWeekDay());
                    final DayOfWeek secondDay = BdeWeekScheduleIntervalDO.getDayOfWeekForWeekDay(secondInterval.getWeekDay());
                    return firstDay.compareTo(secondDay);
                })
                .sorted((firstInterval, secondInterval) -> firstInterval.getStartFrom().compareTo(secondInterval.getStartFrom()))
                .map(interval -> new Value2StringPair<BdeWeekScheduleIntervalDO>(interval, interval.getWeekDay().toString())).collect(Collectors.toList());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.gui.tree.GuiDefaultTreeModel#hasChildren(java.lang.Object)
     */
    @Override
    public boolean hasChildren(final BdeShiftmodelWeekScheduleDO node) {
        // Throws if the assignment has no week schedule.
        return !node.getWeekScheduleDO().getWeekScheduleIntervals().isEmpty();

    }

    /**
     * Invoked when a {@link BdeShiftmodelDO} is selected and should be displayed in the tree model as its week schedule assignments
     */
    public void setShiftModelToDisplay(final BdeShiftmodelDO shiftModel) {
        // Remove existing children
        getRootNode().getModel().removeAllValues();
        // The tree must be told of the removal before the new nodes are added, or the view would
        // be left with stale child indices.
        nodeStructureChanged(getRootNode());

        // Insert Shift model assignment children
        if (shiftModel != null) {
            // Sort by index
            shiftModel.getShiftmodelWeekScheduleDOs().stream()
                    .sorted((firstAssignment, secondAssignment) -> firstAssignment.getIndex().compareTo(secondAssignment.getIndex()))
                    .forEach(assignedWeekSchedule -> addRootNode(assignedWeekSchedule));

        }
    }
}
