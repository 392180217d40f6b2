/*
 * Table model for capacity entries of a user group, with five columns.
 */
package com.peldato.mes.admin.usergroup.presentation.model;

import com.peldato.mes.core.domain.entity.BdeUserGroupCapacityDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

public class UserGroupCapacityTableModel extends
		MesDefaultTableModel<BdeUserGroupCapacityDO> {

	private static final long serialVersionUID = 3620562554126584694L;

	private static final String TABLE_NAME = "UserGroupCapacityTableModel";

	/**
	 * Stored so the user column's PersonCellMarker can be created with this component as its
	 * parent.
	 */
	private Component parent;

	public UserGroupCapacityTableModel(Component parent) {
		super(TABLE_NAME);
		this.parent = parent;
	}

	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		// Keys run from TABLE_NAME + 0 to TABLE_NAME + 4; getValueAt switches on the same
		// positional indexes, so reordering these calls means reordering its cases too.
		addColumn(TABLE_NAME + i, new ResourceString(97750),
				i++, 150);
		addColumn(TABLE_NAME + i, new ResourceString(97751),
				i++, 150);
		addColumn(TABLE_NAME + i, new ResourceString(80985),
				i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(57216),
						i++, 150);
		addColumn(TABLE_NAME + i, new ResourceString(56225),
						i++, 150);
	}

	@Override
	public Object getValueAt(BdeUserGroupCapacityDO ugCapacity,
			int col) {
		// A null row yields null in every column.
		if (ugCapacity == null) {
			return null;
		}
		switch (col) {
		case 0:
			return ugCapacity.getValidFrom();
		case 1:
			return ugCapacity.getNumberOfWorker();
		case 2:
			// The user id is unboxed with longValue before the marker is built.
			return new PersonCellMarker(parent, ugCapacity.getUserId().longValue());
		case 3:
			return ugCapacity.getCreated();
		case 4:
			return ugCapacity.getStamp();
		default:
			return null;
		}
	}
}
