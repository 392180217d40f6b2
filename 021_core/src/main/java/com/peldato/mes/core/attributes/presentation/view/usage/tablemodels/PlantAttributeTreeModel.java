/*
 * Builds a tree that expands on demand, with one top-level node per plant and that plant's
 * attribute wrappers beneath it. A top-level node gets its children from getChildren the first
 * time isLeaf is asked about it while its model is uninitialized. The shared root and wrapped
 * plants always report as non-leaves, and every other node is a leaf.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWerkAttribDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class PlantAttributeTreeModel
        extends GuiDefaultTreeModel<BdeWerkDO, AttributeEntityWrapper<BdeWerkAttribDO, BdeWerkDO>> {

    private static final long serialVersionUID = 5803513985218988186L;

    private class PlantTreeWrapper {

        private final BdeWerkDO plantDO;

        public BdeWerkDO getEntity() {
            return plantDO;
        }

        public PlantTreeWrapper(BdeWerkDO plantDO) {
            this.plantDO = plantDO;
        }

        @Override
        public String toString() {
            // Joins the plant number and name with " - ": plant 1000 named Main gives "1000 -
            // Main". The name is read with getWerkBez(true).
            return String.format("%s - %s", plantDO.getWerkNr(), plantDO.getWerkBez(true));
        }

    }

    @Override
    public void addRootNode(BdeWerkDO node) {
        GuiTreeNode rootNode = getRootNode();
        rootNode.getModel()
                .addValue(new PlantTreeWrapper(
                        node));
        nodesWereInserted(rootNode, new int[]
                { rootNode.getModel().getSize() - 1 });
    }

    @Override
    public boolean isLeaf(Object node) {
        if (node instanceof GuiTreeNode) {
            GuiTreeNode treeNode = (GuiTreeNode) node;
            if (treeNode.getUserObject() == "<root>") {
                return false;
            } else if (treeNode.getUserObject() instanceof PlantTreeWrapper) {
                // Children are added only while the node's model reports itself as uninitialized.
                if (!treeNode.isModelInitialized()) {
                    treeNode.getModel()
                            .addValues(getChildren(((PlantTreeWrapper) treeNode.getUserObject()).getEntity()));
                }
                return false;
            }
        }
        return true;

    }

    @Override
    public List<AttributeEntityWrapper<BdeWerkAttribDO, BdeWerkDO>> getChildren(BdeWerkDO aNode) {
        return AttributeEntityWrapper.build(aNode);
    }

    @Override
    public boolean hasChildren(BdeWerkDO node) {
        // A null attribute list and an empty one both count as having no children.
        return node.getAttributes() != null && !node.getAttributes()
                .isEmpty();
    }
}
