/*
 * Supplies the label for a component node shown through CBNodeView, joining KOMP_NAME, ARTIKEL and
 * getARTBEZ(true) of the node's AdmSkslData with " - ".
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNode;
import com.peldato.mes.admin.domain.mig.AdmSkslData;

import javax.swing.Icon;

public class CompNodeView extends CBNodeView {
	public CompNodeView(CompNode compNode, boolean isSelected, Icon imageIcon) {
		super(compNode, isSelected, imageIcon);
	}

	protected String getLabelText(CBTreeNode cbTreeNode) {
		// The placeholder is kept when the node passed in is not a CompNode.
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
