/*
 * Gives the component variants node in CBNodeView a fixed label.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompVariantNode;

import javax.swing.Icon;

public class CompVariantNodeView extends CBNodeView {
	public CompVariantNodeView(CompVariantNode compVariantNode, boolean isSelected, Icon image) {
		super(compVariantNode, isSelected, image);
	}

	protected String getLabelText(CBTreeNode cbTreeNode) {
		// The label ignores the node's contents and is the same for every variants node.
		return "<Component Variants>";
	}
}
