package com.peldato.gui.tree;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

/**
 * Tree model under an invisible root node ("&lt;root&gt;"). The children of a node are asked for
 * ({@link #hasChildren(Object)}, {@link #getChildren(Object)}) when the tree first needs them.
 *
 * @param <N> the type of the node values that can have children
 * @param <V> the type of the child values
 */
public class GuiDefaultTreeModel<N, V> extends DefaultTreeModel {

	private static final long serialVersionUID = 1L;

	/** The value of the root node. */
	public static final String ROOT = "<root>";

	public GuiDefaultTreeModel() {
		super(new GuiTreeNode(ROOT));
	}

	public GuiTreeNode getRootNode() {
		return (GuiTreeNode) getRoot();
	}

	/**
	 * Adds a value below the root.
	 */
	public void addRootNode(N node) {
		GuiTreeNode rootNode = getRootNode();
		rootNode.getModel().addValue(node);
		nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
	}

	/**
	 * Removes all values below the root.
	 */
	public void removeAllRootNodes() {
		getRootNode().getModel().removeAllValues();
		nodeStructureChanged(getRootNode());
	}

	/**
	 * @return whether the value has children; this one says no
	 */
	public boolean hasChildren(N node) {
		return false;
	}

	/**
	 * @return the children of the value; this one gives none
	 */
	public List<V> getChildren(N node) {
		return Collections.emptyList();
	}

	/**
	 * The children of a node are loaded the first time it is asked whether it is a leaf. A value
	 * that is not of the node type has no children.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean isLeaf(Object node) {
		if (!(node instanceof GuiTreeNode))
			return true;
		GuiTreeNode treeNode = (GuiTreeNode) node;
		if (treeNode == getRoot())
			return false;
		if (!treeNode.isModelInitialized()) {
			try {
				N value = (N) treeNode.getUserObject();
				if (!hasChildren(value))
					return true;
				treeNode.getModel().addValues(getChildren(value));
			} catch (ClassCastException e) {
				return true;
			}
		}
		return treeNode.getChildCount() == 0;
	}

	@Override
	public int getChildCount(Object parent) {
		if (isLeaf(parent))
			return 0;
		return super.getChildCount(parent);
	}
}
