/*
 * Builds a tree that expands on demand, with one top-level node per part group and that group's
 * attribute wrappers as its children. addRootNode appends a wrapped part group under the shared
 * root and reports the insertion. A part-group node first receives its children from getChildren
 * inside isLeaf, while its model is still uninitialized, so attribute wrappers are built only when
 * the tree asks about that node.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloArtgrpAttribDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * Tree Model for Part Group GUI
 * 
 **/
public class PartGroupAttributeTreeModel
        extends GuiDefaultTreeModel<GloArtgrpDO, AttributeEntityWrapper<GloArtgrpAttribDO, GloArtgrpDO>> {

    private static final long serialVersionUID = 2524980183388259575L;

    /**
     * Holds a part group as the user object of a top-level node, which is how isLeaf tells those
     * nodes apart from attribute children; its string form is the part group's getArtgrp value.
     */
    private class PartGroupTreeWrapper {

        private final GloArtgrpDO partGroupDO;

        public GloArtgrpDO getEntity() {
            return partGroupDO;
        }

        public PartGroupTreeWrapper(GloArtgrpDO partGroupDO) {
            this.partGroupDO = partGroupDO;
        }

        @Override
        public String toString() {
            return partGroupDO.getArtgrp();
        }

    }

    @Override
    public void addRootNode(GloArtgrpDO node) {
        GuiTreeNode rootNode = getRootNode();
        rootNode.getModel()
                .addValue(new PartGroupTreeWrapper(
                        node));
        // The index is read after addValue, when the new entry is the last one, so with three part
        // groups added the reported index is 2.
        nodesWereInserted(rootNode, new int[]
                { rootNode.getModel().getSize() - 1 });
    }

    @Override
    public boolean isLeaf(Object node) {
        if (node instanceof GuiTreeNode) {
            GuiTreeNode treeNode = (GuiTreeNode) node;
            // A node whose user object is the "<root>" literal is never a leaf; wrapped part
            // groups are non-leaves too, and every other node is a leaf.
            if (treeNode.getUserObject() == "<root>") {
                return false;
            } else if (treeNode.getUserObject() instanceof PartGroupTreeWrapper) {
                if (!treeNode.isModelInitialized()) {
                    treeNode.getModel()
                            .addValues(getChildren(((PartGroupTreeWrapper) treeNode.getUserObject()).getEntity()));
                }
                return false;
            }
        }
        return true;

    }

    @Override
    public List<AttributeEntityWrapper<GloArtgrpAttribDO, GloArtgrpDO>> getChildren(GloArtgrpDO aNode) {
        return AttributeEntityWrapper.build(aNode);
    }

    @Override
    public boolean hasChildren(GloArtgrpDO node) {
        // A null attribute list and an empty one both count as having no children.
        return node.getAttributes() != null && !node.getAttributes()
                .isEmpty();
    }
}
