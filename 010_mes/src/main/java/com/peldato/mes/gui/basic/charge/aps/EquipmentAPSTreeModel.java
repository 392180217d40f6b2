/*
 * Builds a two-level tree in which each work step node gets its planned equipment entries as leaf
 * children, all read from one map keyed by work step. The map is handed in at construction and
 * kept by reference, so entries the caller adds or removes later show up in subsequent hasChildren
 * and getChildren calls. isLeaf fills a work step node from getChildren while that node reports an
 * uninitialized model, so children are built only when the tree first asks about that node.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeEquipmentApsDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class implements the Equipment APS tree model.
 */
public class EquipmentAPSTreeModel
    extends GuiDefaultTreeModel<WorkStepTreeWrapper, EquipmentPlanningTreeWrapper>
{
    private static final long serialVersionUID = 4412463766139095445L;

    /**
     * Keyed by work step, so lookups depend on the key's equals and hashCode; the map must not be
     * null, since hasChildren and getChildren read it directly.
     */
    private Map<BdeWdupPosDO, Collection<BdeEquipmentApsDO>> fetchedPlannedEquipments;

    /**
     * Create tree model using a reference to the fetched planned equipments
     * 
     * @param aFetchedPlannedEquipments
     */
    public EquipmentAPSTreeModel(
        final Map<BdeWdupPosDO, Collection<BdeEquipmentApsDO>> aFetchedPlannedEquipments)
    {
        super();
        fetchedPlannedEquipments = aFetchedPlannedEquipments;
    }

    @Override
    public boolean isLeaf(
        final Object node)
    {
        // Objects that are not tree nodes are answered as non-leaves.
        if (!(node instanceof GuiTreeNode))
        {
            return false;
        }
        GuiTreeNode treeNode = (GuiTreeNode) node;
        if (treeNode.getUserObject() instanceof WorkStepTreeWrapper)
        {
            // The isModelInitialized check limits this population to nodes that still report an
            // uninitialized model.
            if (!treeNode.isModelInitialized())
            {
                treeNode.getModel().addValues(getChildren((WorkStepTreeWrapper) treeNode.getUserObject()));
            }
            // A work step stays a non-leaf even when its map entry is missing or empty;
            // hasChildren reports that case separately.
            return false;
        }
        else if (treeNode.getUserObject() instanceof EquipmentPlanningTreeWrapper)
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
        // True only for a non-null, non-empty collection, so a key mapped to an empty collection
        // counts as having no children.
        return (fetchedPlannedEquipments.get(wdupPosDO) != null) && (!fetchedPlannedEquipments.get(wdupPosDO).isEmpty());
    }

    @Override
    public List<EquipmentPlanningTreeWrapper> getChildren(final WorkStepTreeWrapper node)
    {
        BdeWdupPosDO wdupPosDO = node.getWdupPosDO();
        // A new list is built on each call in the collection's iteration order; a missing key
        // gives an empty list.
        List<EquipmentPlanningTreeWrapper> result = new LinkedList<>();
        Collection<BdeEquipmentApsDO> plannedEquipments = fetchedPlannedEquipments.get(wdupPosDO);
        if (plannedEquipments != null)
        {
            plannedEquipments.forEach(bdeEquipmentApsDO -> result.add(new EquipmentPlanningTreeWrapper(
                bdeEquipmentApsDO)));
        }
        return result;
    }
}
