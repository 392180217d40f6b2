/*
 * Read-only Swing table model that lists licenses, one LicenseWrapper per row, in three columns:
 * name, used count and maximum count. initColumns registers them in the order getValueAt maps
 * indexes 0 to 2.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

class LicenseTableModel extends MesDefaultTableModel<LicenseWrapper> {
	private static final long serialVersionUID = 4903320721598981704L;

	public LicenseTableModel() {
		super(LicenseTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {
		super.initColumns();

		// Starts at -1 so each pre-increment yields 0, 1 and 2, with ids such as
		// LicenseTableModel_0.
		int columnCounter = -1;
		String columnID = LicenseTableModel.class.getSimpleName() + "_%d";
		this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(71572), columnCounter, 180);
		this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(71573), columnCounter, 113);
		this.addColumn(String.format(columnID, ++columnCounter), new ResourceString(71574), columnCounter, 113);
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(LicenseWrapper value, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return value.getLicenseName();
		case 1:
			return Long.toString(value.getUsedLicenses());
		case 2:
			// Integer.MAX_VALUE marks an unlimited count, so resource text 71495 is shown instead
			// of 2147483647.
			if (value.getMaxLicenses() == Integer.MAX_VALUE) {
				return resPool.getString(71495);
			} else {
				return Long.toString(value.getMaxLicenses());
			}
		}

		return "";
	}

}
