/*
 * Feeds each AdisRefNode's own child list to the generic tree model, so the tree shows exactly the
 * structure the node constructors built.
 */
package com.peldato.mes.gui.basic.adis.adisref;

import com.peldato.gui.tree.GuiDefaultTreeModel;

import java.util.List;

/**
 * Model for ADIS reference tree.
 */
public class AdisRefTreeModel extends GuiDefaultTreeModel<AdisRefNode, AdisRefNode> {

	private static final long serialVersionUID = 5715382795730728972L;


	@Override
	public List<AdisRefNode> getChildren(AdisRefNode node) {
		return node.getChildren();
	}

	@Override
	public boolean hasChildren(AdisRefNode node) {
		return node.getChildren().size() > 0;
	}

}
