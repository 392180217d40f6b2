/*
 * Shows one week schedule as a tree with a node per weekday and that day's intervals as children,
 * filled lazily. setWeekScheduleToDisplay clears the root, groups the schedule's intervals by
 * weekday into a shared map, and adds one weekday node per map key. When the tree asks whether a
 * weekday node is a leaf, isLeaf loads its children once through getChildren, which reads the same
 * map and sorts the intervals by start time. Nodes only appear after setWeekScheduleToDisplay has
 * filled the map.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;

import java.time.DayOfWeek;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * {@link javax.swing.tree.TreeModel} for displaying the weekly time events which define a weekly schedule.
 * Root is the invisible root node, weekdays are nodes on the tree and the intervalls for a weekday are leafes on the
 * tree
 *
 */
public class WeekScheduleIntervalTreeModel
        extends GuiDefaultTreeModel<BdeWeekScheduleIntervalDO.WEEKDAY, WeekScheduleIntervalTreeWrapper> {

    private static final long serialVersionUID = -3990121680787522528L;

    /**
     * Kept in weekday order by the comparator set in the constructor, and read by getChildren and
     * hasChildren.
     */
    private Map<BdeWeekScheduleIntervalDO.WEEKDAY, List<BdeWeekScheduleIntervalDO>> intervalsForDays;
    private BdeWeekScheduleDO weekSchedule;

    public WeekScheduleIntervalTreeModel() {
        // Orders weekdays by their java.time.DayOfWeek value, so Monday sorts first and Sunday
        // last.
        final Comparator<BdeWeekScheduleIntervalDO.WEEKDAY> dayComparator = (firstWeekDay, secondWeekDay) -> {
            final DayOfWeek firstDay = BdeWeekScheduleIntervalDO.getDayOfWeekForWeekDay(firstWeekDay);
            final DayOfWeek secondDay = BdeWeekScheduleIntervalDO.getDayOfWeekForWeekDay(secondWeekDay);
            return firstDay.compareTo(secondDay);
        };
        intervalsForDays = new TreeMap<>(dayComparator);
    }

    /**
     * Enter a {@link BdeWeekScheduleDO} which should be displayed in this tree model.
     * 
     * @param weekSchedule
     *            Entry {@link BdeWeekScheduleDO}
     */
    public void setWeekScheduleToDisplay(BdeWeekScheduleDO weekSchedule) {

        getRootNode().getModel().removeAllValues();
        // Tells listeners the root lost its children before the new weekday nodes are added.
        nodeStructureChanged(getRootNode());

        // With a null schedule the map stays empty, so the tree shows no weekday nodes.
        intervalsForDays.clear();
        if (weekSchedule != null) {
            this.weekSchedule = weekSchedule;
            // groupingBy builds an unordered map; copying it into the sorted map puts the days in
            // weekday order.
            intervalsForDays.putAll(this.weekSchedule.getWeekScheduleIntervals().stream()
                    .collect(Collectors.groupingBy(BdeWeekScheduleIntervalDO::getWeekDay)));

            // Iterates in weekday order, so the nodes are added Monday first.
            intervalsForDays.forEach((weekdayKey, intervalList) -> {
                addRootNode(weekdayKey);
            });
        }

    }

    @Override
    public boolean isLeaf(Object node) {
        if (node instanceof GuiTreeNode) {
            final GuiTreeNode treeNode = (GuiTreeNode) node;
            if (treeNode.getUserObject() == "<root>") {
                return false;
            } else {
                if (treeNode.getUserObject() instanceof BdeWeekScheduleIntervalDO.WEEKDAY) {
                    // Children are added only on the first query, so later calls do not add the
                    // intervals twice.
                    if (!treeNode.isModelInitialized()) {
                        treeNode.getModel()
                                .addValues(getChildren((BdeWeekScheduleIntervalDO.WEEKDAY) treeNode.getUserObject()));
                    }
                    return false;
                }
            }
        }
        // Any other node, such as an interval wrapper, is a leaf.
        return true;
    }

    @Override
    public List<WeekScheduleIntervalTreeWrapper> getChildren(final BdeWeekScheduleIntervalDO.WEEKDAY node) {

        if (intervalsForDays.containsKey(node)) {
            return intervalsForDays.get(node).stream()
                    .sorted((firstInterval, secondInterval) -> firstInterval.getStartFrom()
                            .compareTo(secondInterval.getStartFrom()))
                    .map(WeekScheduleIntervalTreeWrapper::new).collect(Collectors.toList());
        } else {
            // A weekday with no entry in the map gets an empty child list.
            return new LinkedList<>();
        }
    }

    @Override
    public boolean hasChildren(final BdeWeekScheduleIntervalDO.WEEKDAY node) {
        return intervalsForDays.containsKey(node) && !intervalsForDays.get(node).isEmpty();
    }

}
