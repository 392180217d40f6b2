/*
 * Lets the tree walk ComponentTrackingNode objects by returning each node's own child list. A node
 * counts as a leaf when it has no children, and the order follows sortChildren.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.tree.GuiDefaultTreeModel;

import java.util.List;

/**
 * Baum- bzw. Strukturansicht der Tracking Daten.
 */
public class ComponentTrackingTreeModel extends GuiDefaultTreeModel<ComponentTrackingNode, ComponentTrackingNode> {

	/** serialVersionUID. */
	private static final long serialVersionUID = 4190408907941133353L;

	@Override
	public List<ComponentTrackingNode> getChildren(ComponentTrackingNode node) {
		return node.getChildren();
	}

	@Override
	public boolean hasChildren(ComponentTrackingNode node) {
		return node.getChildCount() > 0;
	}
}
