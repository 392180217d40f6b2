/*
 * Tree table model that shows a FailuredataNode tree in five columns: the node itself, its pseudo
 * flag, its quantity, its prospects and its dpm value, each read live from the node.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class FailuredataTreeTableModel extends
		MesDefaultTreeTableModel<FailuredataNode, FailuredataNode> {

	public FailuredataTreeTableModel() {
		super(FailuredataTreeTableModel.class.getSimpleName());
	}

	public void initColumns() {
		super.addColumn("Errortype", new ResourceString(64342), 0, 250);
		super.addColumn("Pseudo", new ResourceString(64229), 1, 75);
		super.addColumn("Qty", new ResourceString(64198), 2, 75);
		super.addColumn("Prospects", new ResourceString(64312), 3, 75);
		super.addColumn("Failure-dpm", new ResourceString(78350), 4, 75);
	}

	@Override
	public Object getValueAt(FailuredataNode node, int column) {
		Object result = null;
		switch (column) {
		case 0:
			result = node;
			break;
		case 1:
			result = node.isPseudo();
			break;
		case 2:
			result = node.getQuantity() > 0 ? node.getQuantity() : Integer.valueOf(0);
			break;
		case 3:
			result = node.getProspects() > 0 ? Integer.valueOf(node.getProspects()) : null;
			break;
		case 4:
			result = node.getPpm() > 0 ? Double.valueOf(node.getPpm()) : null;
			break;
		default:
			break;
		}
		return result;
	}
}
