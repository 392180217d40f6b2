/*
 * Builds a two-level tree with incoming-goods positions under a shared root and their attribute
 * wrappers below them. Position children are loaded lazily the first time isLeaf is called for a
 * position node whose model is not yet initialized. The root and position nodes always report as
 * non-leaves, and all other nodes as leaves.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.MlWePosAttribDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * Tree model for incoming goods position attributes.
 */
public class IncomingGoodsPositionAttributeTreeModel
        extends GuiDefaultTreeModel<MlWePosDO, AttributeEntityWrapper<MlWePosAttribDO, MlWePosDO>> {

    private static final long serialVersionUID = -964652844166649530L;

    /**
     * Root-level user object: it labels the node and lets isLeaf recognize position nodes by type.
     */
    private class IncomingGoodsPositionTreeWrapper {

        private MlWePosDO wePosDO;

        public MlWePosDO getEntity() {
            return wePosDO;
        }

        public IncomingGoodsPositionTreeWrapper(MlWePosDO wePosDO) {
            this.wePosDO = wePosDO;
        }

        @Override
        public String toString() {
            // The label is article plus position number, e.g. "4711 (3)". %d requires getWePos to
            // return an integral type, or formatting throws.
            return String.format("%s (%d)", wePosDO.getArtikel(), wePosDO.getWePos());
        }

    }

    @Override
    public void addRootNode(MlWePosDO node) {
        GuiTreeNode rootNode = getRootNode();
        rootNode.getModel().addValue(new IncomingGoodsPositionTreeWrapper(node));
        // Signals insertion of just the appended child at the last index of the root's model.
        nodesWereInserted(rootNode, new int[]{rootNode.getModel().getSize() - 1});
    }

    @Override
    public boolean isLeaf(Object node) {
        if (node instanceof GuiTreeNode) {
            GuiTreeNode treeNode = (GuiTreeNode) node;

            if (treeNode.getUserObject() == "<root>") {
                return false;
            } else if (treeNode.getUserObject() instanceof IncomingGoodsPositionTreeWrapper) {
                // Children are built once, on the first query, and later calls see an initialized
                // model and add nothing.
                if (!treeNode.isModelInitialized()) {
                    treeNode.getModel().addValues(getChildren(((IncomingGoodsPositionTreeWrapper) treeNode.getUserObject()).getEntity()));
                }
                return false;
            }
        }

        return true;
    }

    @Override
    public List<AttributeEntityWrapper<MlWePosAttribDO, MlWePosDO>> getChildren(MlWePosDO aNode) {
        return AttributeEntityWrapper.build(aNode);
    }

    @Override
    public boolean hasChildren(MlWePosDO node) {
        // A null or empty attribute list means the position has no children.
        return node.getAttributes() != null && !node.getAttributes().isEmpty();
    }

}
