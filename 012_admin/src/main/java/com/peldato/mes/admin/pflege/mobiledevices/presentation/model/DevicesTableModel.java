/*
 * Three-column table model for device rows, showing creation time, device info and description.
 * Its columns are added in the constructor, not in initColumns.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class DevicesTableModel extends MesDefaultTableModel<DevicesTableRow> {

	private static final long serialVersionUID = 1L;
	
	public static final String ColumnIdCreated = "created";
	public static final String ColumnIdDeviceInfo = "deviceInfo";
	public static final String ColumnIdDescription = "description";

	public DevicesTableModel() {
		super(DevicesTableModel.class.getName());
		int i = 0;
		addColumn(ColumnIdCreated, new ResourceString(57216), i++, 140);
		addColumn(ColumnIdDeviceInfo, new ResourceString(96809), i++, 140);
		addColumn(ColumnIdDescription, new ResourceString(56898), i++, 140);
	}

	@Override
	public Object getValueAt(DevicesTableRow device, int col) {
		// Indexes 0 to 2 follow the order of the constructor's addColumn calls; any other index
		// returns the row object itself.
		switch (col) {
		case 0:
			return device.getCreated();
		case 1:
			return device.getDeviceInfo();
		case 2:
			return device.getDescription();
		default:
			return device;
		}
	}
}
