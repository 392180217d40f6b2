/*
 * Builds a two-level tree with equipment entries under a shared root and their attribute wrappers
 * below them. Equipment children are loaded lazily: the first time isLeaf is asked about an
 * equipment node whose model is not yet initialized, it fills that node from getChildren. The root
 * and equipment nodes are always reported as non-leaves, and everything else as a leaf.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloPmRefAttribDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * Tree model for equipment attributes.
 */
public class EquipmentAttributeTreeModel
        extends GuiDefaultTreeModel<GloPmRefDO, AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO>> {

    private static final long serialVersionUID = -7646902569966541821L;

    /**
     * Root-level user object, so that the tree label is "pmNr - pmNrExt" (e.g. "E100 - A") and
     * isLeaf can recognize equipment nodes by type.
     */
    private class EquipmentTreeWrapper {

        private final GloPmRefDO pmRefDO;

        public GloPmRefDO getEntity() {
            return pmRefDO;
        }

        public EquipmentTreeWrapper(GloPmRefDO pmRefDO) {
            this.pmRefDO = pmRefDO;
        }

        @Override
        public String toString() {
            return String.format("%s - %s", pmRefDO.getPmNr(), pmRefDO.getPmNrExt());
        }

    }

    @Override
    public void addRootNode(GloPmRefDO node) {
        GuiTreeNode rootNode = getRootNode();
        rootNode.getModel().addValue(new EquipmentTreeWrapper(node));
        // Reports only the newly appended child, which sits at the last index (e.g. index 2 after
        // the third call), so listeners can update without a full reload.
        nodesWereInserted(rootNode, new int[]{rootNode.getModel().getSize() - 1});
    }

    @Override
    public boolean isLeaf(Object node) {
        if (node instanceof GuiTreeNode) {
            GuiTreeNode treeNode = (GuiTreeNode) node;

            // The root is matched by reference equality with the "<root>" literal and always
            // counts as expandable.
            if (treeNode.getUserObject() == "<root>") {
                return false;
            } else if (treeNode.getUserObject() instanceof EquipmentTreeWrapper) {
                // First visit populates the equipment node from getChildren. Later calls find the
                // model initialized and skip loading, so children are built once per node.
                if (!treeNode.isModelInitialized()) {
                    treeNode.getModel().addValues(getChildren(((EquipmentTreeWrapper) treeNode.getUserObject()).getEntity()));
                }
                return false;
            }
        }

        return true;
    }

    @Override
    public List<AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO>> getChildren(GloPmRefDO aNode) {
        return AttributeEntityWrapper.build(aNode);
    }

    @Override
    public boolean hasChildren(GloPmRefDO node) {
        // A null and an empty attribute list both mean no children.
        return node.getAttributes() != null && !node.getAttributes().isEmpty();
    }

}
