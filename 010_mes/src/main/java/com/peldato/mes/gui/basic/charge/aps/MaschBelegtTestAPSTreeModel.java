/*
 * Builds a two-level tree of work steps with their planned machine entries as leaf children, taken
 * from a map keyed by work step. The constructor keeps the caller's map by reference, so later
 * changes to it are visible to hasChildren and getChildren. When isLeaf is asked about a work step
 * node whose model reports uninitialized, it adds that node's children from getChildren, so
 * machine entries are created lazily on first access.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtApsDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class implements the Machine APS tree model.
 */
public class MaschBelegtTestAPSTreeModel
    extends GuiDefaultTreeModel<WorkStepTreeWrapper, MachinePlanningTreeWrapper>
{
    private static final long serialVersionUID = 23280110965021991L;

    /**
     * Work step to planned machines; lookups rely on the key's equals and hashCode, and a null map
     * would fail in hasChildren and getChildren.
     */
    private Map<BdeWdupPosDO, Collection<BdeMaschBelegtApsDO>> fetchedPlannedMachines;

    /**
     * Create tree model using a reference to the fetched planned machines
     * 
     * @param aFetchedPlannedMachines
     */
    public MaschBelegtTestAPSTreeModel(
        final Map<BdeWdupPosDO, Collection<BdeMaschBelegtApsDO>> aFetchedPlannedMachines)
    {
        super();
        fetchedPlannedMachines = aFetchedPlannedMachines;
    }

    @Override
    public boolean isLeaf(
        final Object node)
    {
        // Anything other than a tree node is reported as a non-leaf.
        if (!(node instanceof GuiTreeNode))
        {
            return false;
        }
        GuiTreeNode treeNode = (GuiTreeNode) node;
        if (treeNode.getUserObject() instanceof WorkStepTreeWrapper)
        {
            // Population runs only while the node reports an uninitialized model.
            if (!treeNode.isModelInitialized())
            {
                treeNode.getModel().addValues(getChildren((WorkStepTreeWrapper) treeNode.getUserObject()));
            }
            // Work steps always answer non-leaf, even without planned machines; emptiness is
            // reported by hasChildren.
            return false;
        }
        else if (treeNode.getUserObject() instanceof MachinePlanningTreeWrapper)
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
        // A missing key and a key mapped to an empty collection both count as having no children.
        return (fetchedPlannedMachines.get(wdupPosDO) != null) && (!fetchedPlannedMachines.get(wdupPosDO).isEmpty());
    }

    @Override
    public List<MachinePlanningTreeWrapper> getChildren(final WorkStepTreeWrapper node)
    {
        BdeWdupPosDO wdupPosDO = node.getWdupPosDO();
        // A fresh list is built on each call, in the collection's iteration order, and is empty
        // when the work step has no entry.
        List<MachinePlanningTreeWrapper> result = new LinkedList<>();
        Collection<BdeMaschBelegtApsDO> plannedMachines = fetchedPlannedMachines.get(wdupPosDO);
        if (plannedMachines != null)
        {
            plannedMachines.forEach(bdeMaschBelegtApsDO -> result.add(new MachinePlanningTreeWrapper(
                bdeMaschBelegtApsDO)));
        }
        return result;
    }
}
