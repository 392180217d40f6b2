/*
 * Table model for the URIs of one remote target, with an enabled flag and the URI text. One
 * editable flag, which can be changed after construction, decides for every cell whether it can be
 * edited. Edits are written straight into the row objects.
 */
package com.peldato.mes.extsys.presentation.model;

import com.peldato.mes.core.domain.entity.BdeRemoteUriDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class RemoteUriTableModel extends MesDefaultTableModel<BdeRemoteUriDO> {

	boolean editable;

	public RemoteUriTableModel(boolean editable) {
		super("RemoteUri");
		addColumn("enabled", new ResourceString(85992), 0, 40);
		addColumn("uri", new ResourceString(85996), 1, 400);
		setEditable(editable);
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}
	
	@Override
	public Object getValueAt(BdeRemoteUriDO row, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return row.isEnabled();
		case 1:
			return row.getUri();
		default:
			return super.getValueAt(row, columnIndex);
		}
	}
	
	/**
	 * Same answer for every row and column; the dialog flips it through setEditable when switching
	 * between view and edit mode.
	 */
	@Override
	public boolean isCellEditable(BdeRemoteUriDO row, int columnIndex) {
		return editable;
	}
	
	@Override
	public void setValueAt(Object value, BdeRemoteUriDO row, int columnIndex) {
		// The casts expect a Boolean for column 0 and a String for column 1, the same types
		// getValueAt returns for those columns.
		switch (columnIndex) {
		case 0:
			row.setEnabled((Boolean) value);
			break;
		case 1:
			row.setUri((String) value);
			break;
		default:
			super.setValueAt(value, row, columnIndex);
		}
	}
}
