/*
 * Supplies the label for a component node shown through CBCheckBoxNodeView, built as "KOMP_NAME -
 * ARTIKEL - text", where text comes from getARTBEZ(true) of the node's AdmSkslData.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNode;
import com.peldato.mes.admin.domain.mig.AdmSkslData;

import javax.swing.Icon;

public class CompNodeVariantView extends CBCheckBoxNodeView {

	public CompNodeVariantView(CompNode compNode, boolean isSelected, Icon imageIcon) {
		super(compNode, isSelected, imageIcon);
	}

	protected String getLabelText(CBTreeNode cbTreeNode) {
		// The placeholder is returned unchanged for any node that is not a CompNode.
		String label = "<Component>";
		if (cbTreeNode instanceof CompNode) {
			CompNode compNode = (CompNode) cbTreeNode;
			AdmSkslData compInfo = compNode.getSkslData();
			label = compInfo.KOMP_NAME + " - " + compInfo.ARTIKEL
									+ " - " + compInfo.getARTBEZ(true);
		}
		return label;
	}
}
