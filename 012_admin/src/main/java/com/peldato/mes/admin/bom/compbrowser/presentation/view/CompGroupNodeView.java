/*
 * Supplies the tree label for a component group node, combining the me, artikel and
 * getArtBez(true) values of the node's SkslGrpData.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupNode;
import com.peldato.mes.admin.domain.mig.SkslGrpData;

import javax.swing.Icon;

public class CompGroupNodeView extends CBNodeView {

	public CompGroupNodeView(CompGroupNode compGroupNode, boolean isSelected, Icon imageIcon) {
		super(compGroupNode, isSelected, imageIcon);
	}

	protected String getLabelText(CBTreeNode cbTreeNode) {
		// The placeholder stays as the label when the node passed in is not a CompGroupNode.
		String label = "<Component Group>";
		if (cbTreeNode instanceof CompGroupNode) {
			CompGroupNode compGroupNode = (CompGroupNode) cbTreeNode;
			SkslGrpData compGroupInfo = compGroupNode.getSkslGrpData();
			// The label reads "[me] artikel - text", where text comes from getArtBez(true).
			label = "["+compGroupInfo.me+"] "+ compGroupInfo.artikel
									+ " - " + compGroupInfo.getArtBez(true);
		}
		return label;
	}

}
