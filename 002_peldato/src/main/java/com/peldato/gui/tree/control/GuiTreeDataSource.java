package com.peldato.gui.tree.control;

import java.util.List;

import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeNode;

/**
 * Supplies the nodes of a tree: its root, and the children of a node when the tree first needs
 * them.
 */
public interface GuiTreeDataSource {

	/**
	 * @throws TreeNotLoadableException when the root cannot be loaded
	 */
	GuiTreeNode<?> getRoot(GuiTree tree);

	/**
	 * @return the value of the node as stored now; by default the node's value as it is
	 */
	default <Value> Value reloadValue(GuiTree tree, GuiTreeNode<Value> node) {
		return node.getValue();
	}

	<Value> boolean hasChildren(GuiTree tree, GuiTreeNode<Value> node);

	<Value> List<GuiTreeNode<?>> getChildren(GuiTree tree, GuiTreeNode<Value> node);

	/**
	 * @return whether the context menu entry of the action is disabled for the node; by default
	 *         none is
	 */
	default <T> boolean isContextMenuItemDisabled(GuiTree tree, GuiTreeNode<T> node, GuiActionId actionId) {
		return false;
	}
}
