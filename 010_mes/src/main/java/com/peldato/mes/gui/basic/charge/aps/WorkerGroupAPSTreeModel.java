/*
 * Builds a two-level tree of work steps whose leaf children are their planned worker group
 * entries, read from a map keyed by work step. The constructor stores the caller's map by
 * reference, so changes made to it later are seen by hasChildren and getChildren. isLeaf fills a
 * work step node with children from getChildren while the node reports an uninitialized model, so
 * worker group entries are created only when the tree first asks about that node.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWorkerGroupApsDO;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class implements the Worker group APS tree model.
 */
public class WorkerGroupAPSTreeModel
    extends GuiDefaultTreeModel<WorkStepTreeWrapper, WorkerGroupPlanningTreeWrapper>
{
    private static final long serialVersionUID = 4412463766139095445L;

    /**
     * Work step to planned worker groups; lookups use the key's equals and hashCode, and the map
     * must be non-null because both lookup methods read it directly.
     */
    private Map<BdeWdupPosDO, Collection<BdeWorkerGroupApsDO>> fetchedPlannedWorkerGroups;

    /**
     * Create tree model using a reference to the fetched planned worker groups
     * 
     * @param aFetchedPlannedWorkerGroups
     */
    public WorkerGroupAPSTreeModel(
        final Map<BdeWdupPosDO, Collection<BdeWorkerGroupApsDO>> aFetchedPlannedWorkerGroups)
    {
        super();
        fetchedPlannedWorkerGroups = aFetchedPlannedWorkerGroups;
    }

    @Override
    public boolean isLeaf(
        final Object node)
    {
        // Objects other than tree nodes are reported as non-leaves.
        if (!(node instanceof GuiTreeNode))
        {
            return false;
        }
        GuiTreeNode treeNode = (GuiTreeNode) node;
        if (treeNode.getUserObject() instanceof WorkStepTreeWrapper)
        {
            // Population happens only while the node reports an uninitialized model.
            if (!treeNode.isModelInitialized())
            {
                treeNode.getModel().addValues(getChildren((WorkStepTreeWrapper) treeNode.getUserObject()));
            }
            // Work steps are never leaves, even with no planned worker groups; hasChildren covers
            // that case.
            return false;
        }
        else if (treeNode.getUserObject() instanceof WorkerGroupPlanningTreeWrapper)
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasChildren(
        final WorkStepTreeWrapper node)
    {
        BdeWdupPosDO wdupPosDO = node.getWdupPosDO();
        // A missing key and an empty collection both mean no children; only a non-empty collection
        // gives true.
        return (fetchedPlannedWorkerGroups.get(wdupPosDO) != null)
            && (!fetchedPlannedWorkerGroups.get(wdupPosDO).isEmpty());
    }

    @Override
    public List<WorkerGroupPlanningTreeWrapper> getChildren(final WorkStepTreeWrapper node)
    {
        BdeWdupPosDO wdupPosDO = node.getWdupPosDO();
        // A fresh list is built on each call in the collection's iteration order, and it is empty
        // when the work step has no entry.
        List<WorkerGroupPlanningTreeWrapper> result = new LinkedList<>();
        Collection<BdeWorkerGroupApsDO> plannedWorkerGroups = fetchedPlannedWorkerGroups.get(wdupPosDO);
        if (plannedWorkerGroups != null)
        {
            plannedWorkerGroups.forEach(bdeWorkerGroupApsDO -> result.add(new WorkerGroupPlanningTreeWrapper(
                bdeWorkerGroupApsDO)));
        }
        return result;
    }
}
