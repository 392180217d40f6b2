/*
 * Exposes each ComponentNode's own live child list as its tree children, so a later sortChildren
 * or addChild shows up directly. A node counts as a leaf when its child count is 0.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.tree.GuiDefaultTreeModel;

import java.util.List;

/**
 *  Stuktur eines Baum von Bauteilen.
 */
public class ComponentTreeModel extends GuiDefaultTreeModel<ComponentNode, ComponentNode> {

	/** serialVersionUID */
	private static final long serialVersionUID = 2456871206888854123L;

	@Override
	public List<ComponentNode> getChildren(ComponentNode node) {
		return node.getChildren();
	}

	@Override
	public boolean hasChildren(ComponentNode node) {
		return node.getChildCount() > 0;
	}
}
