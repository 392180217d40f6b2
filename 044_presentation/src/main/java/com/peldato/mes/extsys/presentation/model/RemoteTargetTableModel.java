/*
 * Table model showing remote targets in four columns: active flag, name, type and protocol
 * version.
 */
package com.peldato.mes.extsys.presentation.model;

import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class RemoteTargetTableModel extends MesDefaultTableModel<BdeRemoteTargetDO> {

	public RemoteTargetTableModel() {
		super("RemoteTarget");
		// The third argument of each column is the index that getValueAt switches on to supply the
		// cell, so renumbering a column here means renumbering its case below.
		addColumn("enabled", new ResourceString(85992), 0, 40);
		addColumn("name", new ResourceString(85993), 1, 250);
		addColumn("type", new ResourceString(85995), 2, 100);
		addColumn("protocolVersion", new ResourceString(85994), 3, 100);
	}
	
	@Override
	public Object getValueAt(BdeRemoteTargetDO row, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return row.isActive();
		case 1:
			return row.getName();
		case 2:
			return row.getTyp();
		case 3:
			return row.getProtocolVersion();
		default:
			// Any index not listed above goes to the base model.
			return super.getValueAt(row, columnIndex);
		}
	}
}
