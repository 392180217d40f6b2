package com.peldato.mes.gui.treemodel;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.masterdata.domain.ProductRevision;

import java.util.List;

/**
 * Tree model used to let the user pick a product revision by selecting a
 * node; nodes with children can be expanded on demand.
 */
public class MesProductRevisionPickerTreeModel extends GuiDefaultTreeModel<ProductRevision, ProductRevision> {

	private static final long serialVersionUID = -8695281942177644850L;

	/**
	 * Removes all product revisions from this model.
	 */
	public void clear() {
		// Removes nodes directly from the root node, without going through the model's remove
		// methods.
		GuiTreeNode rootNode = super.getRootNode();
		rootNode.removeAllChildren();
	}

	/**
	 * Add a product revision to this model.
	 */
	public void addProductRevision(ProductRevision productRevision) {
		super.addRootNode(productRevision);
	}

	@Override
	public List<ProductRevision> getChildren(ProductRevision node) {
		return node.getChildren();
	}

	@Override
	public boolean hasChildren(ProductRevision node) {
		// A null or empty children list both count as a leaf.
		boolean hasChildren = false;
		// only a product revision with a non-empty list of children
		// can be expanded in the tree
		if (node.getChildren() != null && node.getChildren().size() > 0) {
			hasChildren = true;
		}
		return hasChildren;
	}

}
