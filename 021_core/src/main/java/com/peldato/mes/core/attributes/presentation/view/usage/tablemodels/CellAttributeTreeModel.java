/*
 * Builds a lazily loaded tree with one node per added BdeCellDO directly under the root, each
 * showing that cell's attributes as children. addRootNode appends a CellTreeWrapper and notifies
 * listeners. isLeaf loads a cell node's attribute children the first time it is asked about that
 * node, using getChildren.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeCellAttribDO;
import com.peldato.mes.core.domain.entity.BdeCellDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class CellAttributeTreeModel
		extends GuiDefaultTreeModel<BdeCellDO, AttributeEntityWrapper<BdeCellAttribDO, BdeCellDO>> {

	private static final long serialVersionUID = -6030142179342445594L;

	/**
	 * wraps a CellDO as the tree node whose children are its attributes
	 */
	private class CellTreeWrapper {

		/**
		 * The cell whose attributes become this node's children, fixed at construction.
		 */
		private final BdeCellDO cellDO;

		/**
		 * @return Model of this Node
		 */
		public BdeCellDO getEntity() {
			return cellDO;
		}

		public CellTreeWrapper(BdeCellDO cellDO) {
			this.cellDO = cellDO;
		}

		@Override
		public String toString() {
			return String.format("%s - %s", cellDO.getLineNr(), cellDO.getLineBez(true));
		}
	}

	@Override
	public void addRootNode(BdeCellDO cellDO) {
		GuiTreeNode rootNode = getRootNode();
		rootNode.getModel().addValue(new CellTreeWrapper(cellDO));
		// The new wrapper was appended last, so its index is the root model's size minus one.
		nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
	}

	@Override
	public boolean isLeaf(Object aNode) {
		if (aNode instanceof GuiTreeNode) {
			GuiTreeNode treeNode = (GuiTreeNode) aNode;
			// The root and cell nodes never count as leaves. A cell node is reported as expandable
			// even when it has no attributes.
			if (treeNode.getUserObject() == "<root>") {
				return false;
			} else if (treeNode.getUserObject() instanceof CellTreeWrapper) {
				// Fills the node's children only once, on the first isLeaf call before the model
				// is initialized.
				if (!treeNode.isModelInitialized()) {
					treeNode.getModel().addValues(getChildren(((CellTreeWrapper) treeNode.getUserObject()).getEntity()));
				}
				return false;
			}
		}
		// All other nodes, including attribute wrappers and non-GuiTreeNode objects, are treated
		// as leaves.
		return true;
	}

	@Override
	public List<AttributeEntityWrapper<BdeCellAttribDO, BdeCellDO>> getChildren(BdeCellDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	@Override
	public boolean hasChildren(BdeCellDO cellDO) {
		// A null attribute list and an empty one both count as having no children.
		return cellDO.getAttributes() != null && !cellDO.getAttributes().isEmpty();
	}

}
