/*
 * Tree model for the generator node hierarchy. It passes child lookup straight to each node's own
 * child list.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.gui.tree.GuiDefaultTreeModel;

import java.util.List;

public class IdentGenTreeModel extends GuiDefaultTreeModel<IdentGenBaseNode, IdentGenBaseNode> {
	private static final long serialVersionUID = 5715382795730728972L;

	@Override
	public List<IdentGenBaseNode> getChildren(IdentGenBaseNode node) {
		return node.getChildren();
	}

	@Override
	public boolean hasChildren(IdentGenBaseNode node) {
		// A node counts as a leaf exactly when its child list is empty; the list must not be null.
		return node.getChildren().size() > 0;
	}
	
}
