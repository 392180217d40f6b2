package com.peldato.gui.tree.control;

import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeNode;

/**
 * Does what the user asks for on the nodes of a tree: view, edit, create a child, special
 * actions.
 */
public interface GuiTreeDelegate {

	/** The outcome of a request to create a child value. */
	enum NodeValueCreationResult {
		Created, Cancelled, Failed
	}

	/**
	 * Shows the node's value; a delegate that offers no view leaves this as it is and nothing
	 * happens.
	 */
	default void viewRequested(GuiTree tree, GuiTreeNode<?> node) {
		// no view offered
	}

	/**
	 * Lets the user edit the node's value; a delegate that offers no editing leaves this as it is
	 * and nothing happens.
	 */
	default void editingRequested(GuiTree tree, GuiTreeNode<?> node) {
		// no editing offered
	}

	/**
	 * Creates a child value of the type below the parent; by default no children can be created.
	 *
	 * @throws UnsupportedValueTypeException when no child of the type can be made below the parent
	 */
	default <Parent, Child> NodeValueCreationResult childCreationRequested(GuiTree tree, Parent parent,
			Class<Child> childType) {
		throw new UnsupportedValueTypeException(childType);
	}

	/**
	 * Performs one of the special actions of the node's definition; by default there are none to
	 * perform.
	 */
	default <Value> void performSpecialAction(GuiTree tree, GuiTreeNode<Value> node, GuiActionId actionId) {
		// no special actions known here
	}
}
