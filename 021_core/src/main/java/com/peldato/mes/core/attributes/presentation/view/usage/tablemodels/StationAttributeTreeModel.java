/*
 * Builds a lazily filled tree whose top-level entries are stations and whose children are the
 * attribute wrappers that AttributeEntityWrapper.build makes for each one. addRootNode puts each
 * station under the shared root as a private wrapper, labelled by station number and name. isLeaf
 * loads a station node's children from getChildren the first time the tree asks about that node,
 * so attributes are built only on demand.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeKastAttribDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * Tree model showing stations with their attributes as children
 */
public class StationAttributeTreeModel
            extends
            GuiDefaultTreeModel<BdeKastDO, AttributeEntityWrapper<BdeKastAttribDO, BdeKastDO>> {
    private static final long serialVersionUID = 618220383961614047L;

    /** Wrap {@link BdeKastDO} for display in {@link StationAttributeTreeModel} */
    private class StationTreeWrappper {
        /**
         * The wrapped station is fixed at construction and returned by getEntity, which isLeaf
         * uses to build children.
         */
        private final BdeKastDO stationDO;

        public BdeKastDO getEntity() {
            return stationDO;
        }

        public StationTreeWrappper(BdeKastDO stationDO) {
            this.stationDO = stationDO;
        }

        @Override
        public String toString() {
            // The node label joins the station number and its getKapBez(true) name with " - ", for
            // example "12 - Oven".
            return String.format("%s - %s", stationDO.getKapNr(), stationDO.getKapBez(true)); //$NON-NLS-1$
        }
    }

    @Override
    public void addRootNode(BdeKastDO node) {
        GuiTreeNode rootNode = getRootNode();
        rootNode.getModel().addValue(new StationTreeWrappper(node));
        // The new wrapper is always appended, so the inserted index is size minus one; with no
        // earlier stations, index 0 is reported.
        nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
    }

    @Override
    public boolean isLeaf(Object node) {
        if (node instanceof GuiTreeNode) {
            GuiTreeNode treeNode = (GuiTreeNode) node;
            // The root node is never a leaf, so its station entries are always shown.
            if (treeNode.getUserObject() == "<root>") { return false; }
            if (treeNode.getUserObject() instanceof StationTreeWrappper) {
                // The initialization check keeps attributes from being added to the same node
                // again on later isLeaf calls.
                if (!treeNode.isModelInitialized()) {
                    treeNode.getModel().addValues(getChildren(
                                ((StationTreeWrappper) treeNode.getUserObject()).getEntity()));
                }
                // Station nodes always report themselves as expandable, even when getChildren
                // returns nothing.
                return false;
            }
        }
        return true;
    }

    @Override
    public List<AttributeEntityWrapper<BdeKastAttribDO, BdeKastDO>>
                getChildren(BdeKastDO aNode) {
        return AttributeEntityWrapper.build(aNode);
    }

    @Override
    public boolean hasChildren(BdeKastDO node) {
        // Stations with a null or empty attribute list are treated as having no children.
        return node.getAttributes() != null && !node.getAttributes().isEmpty();
    }
}
