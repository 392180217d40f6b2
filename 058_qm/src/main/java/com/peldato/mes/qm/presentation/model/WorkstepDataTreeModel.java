/*
 * Exposes the WorkstepDataNode hierarchy as a tree, reading each node's children straight from the
 * node instead of keeping a separate structure.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.tree.GuiDefaultTreeModel;

import java.util.List;

public class WorkstepDataTreeModel extends GuiDefaultTreeModel<WorkstepDataNode, WorkstepDataNode> {

	private static final long serialVersionUID = 5715382795730728972L;

	@Override
	public List<WorkstepDataNode> getChildren(WorkstepDataNode node) {
		return node.getChildren();
	}

	@Override
	public boolean hasChildren(WorkstepDataNode node) {
		// Expects getChildren to return a non-null list; an empty list marks a node without
		// children.
		return node.getChildren().size() > 0 ? true : false;
	}
	
}
