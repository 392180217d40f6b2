package com.peldato.gui.tree;

import com.peldato.gui.model.MultiValueModel;

/**
 * The data of a tree node: the value the node shows and, as the values of this model, its
 * children (of any type, as the models built from tree nodes hold them).
 */
@SuppressWarnings("rawtypes")
public class GuiTreeNodeData extends MultiValueModel {

	private final Object userValue;

	public GuiTreeNodeData(Object userValue) {
		this.userValue = userValue;
	}

	public Object getUserValue() {
		return userValue;
	}

	@Override
	public String toString() {
		return userValue == null ? "" : userValue.toString();
	}
}
