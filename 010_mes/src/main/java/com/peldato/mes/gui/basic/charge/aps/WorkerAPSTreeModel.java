/*
 * Builds a two-level tree where each work step node holds its planned worker entries as leaf
 * children, looked up in a map keyed by work step. The map given to the constructor is kept by
 * reference, so the caller's later changes reach hasChildren and getChildren. isLeaf adds a work
 * step node's children from getChildren while that node reports an uninitialized model, so worker
 * entries are created only when the tree first queries the node.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWorkerApsDO;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class implements the Worker APS tree model.
 */
public class WorkerAPSTreeModel
    extends GuiDefaultTreeModel<WorkStepTreeWrapper, WorkerPlanningTreeWrapper>
{
    private static final long serialVersionUID = 4412463766139095445L;

    /**
     * Work step to planned workers; lookups depend on the key's equals and hashCode, and the map
     * must not be null.
     */
    private Map<BdeWdupPosDO, Collection<BdeWorkerApsDO>> fetchedPlannedWorkers;

    /**
     * Create tree model using a reference to the fetched planned workers
     * 
     * @param aFetchedPlannedWorkers
     */
    public WorkerAPSTreeModel(
        final Map<BdeWdupPosDO, Collection<BdeWorkerApsDO>> aFetchedPlannedWorkers)
    {
        super();
        fetchedPlannedWorkers = aFetchedPlannedWorkers;
    }

    @Override
    public boolean isLeaf(
        final Object node)
    {
        // Non-tree-node objects are treated as non-leaves.
        if (!(node instanceof GuiTreeNode))
        {
            return false;
        }
        GuiTreeNode treeNode = (GuiTreeNode) node;
        if (treeNode.getUserObject() instanceof WorkStepTreeWrapper)
        {
            // Children are added only while the node reports an uninitialized model.
            if (!treeNode.isModelInitialized())
            {
                treeNode.getModel().addValues(getChildren((WorkStepTreeWrapper) treeNode.getUserObject()));
            }
            // A work step is a non-leaf even without planned workers; hasChildren tells whether
            // any exist.
            return false;
        }
        else if (treeNode.getUserObject() instanceof WorkerPlanningTreeWrapper)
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
        // True only when the work step maps to a non-null, non-empty collection.
        return (fetchedPlannedWorkers.get(wdupPosDO) != null) && (!fetchedPlannedWorkers.get(wdupPosDO).isEmpty());
    }

    @Override
    public List<WorkerPlanningTreeWrapper> getChildren(final WorkStepTreeWrapper node)
    {
        BdeWdupPosDO wdupPosDO = node.getWdupPosDO();
        // Returns a new list per call in the collection's iteration order, or an empty list when
        // the key is absent.
        List<WorkerPlanningTreeWrapper> result = new LinkedList<>();
        Collection<BdeWorkerApsDO> plannedWorkers = fetchedPlannedWorkers.get(wdupPosDO);
        if (plannedWorkers != null)
        {
            plannedWorkers.forEach(bdeWorkerApsDO -> result.add(new WorkerPlanningTreeWrapper(bdeWorkerApsDO)));
        }
        return result;
    }
}
