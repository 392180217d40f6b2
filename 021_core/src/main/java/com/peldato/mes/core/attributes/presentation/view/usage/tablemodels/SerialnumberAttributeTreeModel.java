/*
 * Builds a lazily filled tree whose top-level entries are serial number entities and whose
 * children are the attribute wrappers that AttributeEntityWrapper.build makes for each one.
 * addRootNode puts each serial number under the shared root node as a private wrapper, and that
 * wrapper's toString supplies the label. isLeaf is where child data gets loaded: the first time it
 * is asked about a serial number node, it fills that node's model from getChildren. Attributes are
 * therefore built only for nodes the tree actually queries.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * Tree model showing serial numbers with their attributes as children
 * 
 */
public class SerialnumberAttributeTreeModel
            extends
            GuiDefaultTreeModel<GloChargeSnrDO, AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO>> {
    private static final long serialVersionUID = -1736327572404055736L;

    /** Wrap {@link GloChargeSnrDO} for display in {@link SerialnumberAttributeTreeModel} */
    private class SerialNumberTreeWrapper {
        /**
         * The wrapped entity is fixed at construction and returned unchanged by getEntity, which
         * isLeaf uses to build children.
         */
        private final GloChargeSnrDO snrDO;

        public GloChargeSnrDO getEntity() {
            return snrDO;
        }

        public SerialNumberTreeWrapper(GloChargeSnrDO snrDO) {
            this.snrDO = snrDO;
        }

        @Override
        public String toString() {
            // The tree shows a node by its user object's string form, so each serial number node
            // is labelled with getSnrExt.
            return snrDO.getSnrExt();
        }
    }

    @Override
    public void addRootNode(GloChargeSnrDO node) {
        GuiTreeNode rootNode = getRootNode();
        rootNode.getModel().addValue(new SerialNumberTreeWrapper(node));
        // The new wrapper is always appended, so its index is size minus one; with three existing
        // entries the size becomes four and index 3 is reported as inserted.
        nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
    }

    @Override
    public boolean isLeaf(Object node) {
        if (node instanceof GuiTreeNode) {
            GuiTreeNode treeNode = (GuiTreeNode) node;
            // The root node is never a leaf, so the tree always shows its serial number entries.
            if (treeNode.getUserObject() == "<root>") { return false; }
            if (treeNode.getUserObject() instanceof SerialNumberTreeWrapper) {
                // The isModelInitialized guard keeps repeated isLeaf calls from adding the same
                // attributes to a node a second time.
                if (!treeNode.isModelInitialized()) {
                    treeNode.getModel().addValues(getChildren(
                                ((SerialNumberTreeWrapper) treeNode.getUserObject()).getEntity()));
                }
                // A serial number node is reported as expandable even when it has no attributes;
                // only non-wrapper nodes reach the final true.
                return false;
            }
        }
        return true;
    }

    @Override
    public List<AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO>>
                getChildren(GloChargeSnrDO aNode) {
        return AttributeEntityWrapper.build(aNode);
    }

    @Override
    public boolean hasChildren(GloChargeSnrDO node) {
        // A null attribute list and an empty one both count as having no children.
        return node.getAttributes() != null && !node.getAttributes().isEmpty();
    }
}
