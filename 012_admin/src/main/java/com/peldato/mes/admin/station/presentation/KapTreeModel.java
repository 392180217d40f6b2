package com.peldato.mes.admin.station.presentation;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * Tree model of the station tree in PnKapAuswahl; its nodes hold KapTreeData.
 */
class KapTreeModel extends DefaultTreeModel {

	private static final long serialVersionUID = 1L;

	public KapTreeModel(TreeNode root) {
		super(root);
	}
}
