/*
 * Single-column table model that lists roles by name; any column index other than 0 returns the
 * Role object.
 */
package com.peldato.mes.admin.usergroup.presentation.model;

import com.peldato.mes.clientapi.domain.dto.Role;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class PersonUserRolesTableModel extends
		MesDefaultTableModel<Role> {

	private static final long serialVersionUID = -1196356463477575238L;

	public PersonUserRolesTableModel() {
		super(getModelName());
	}

	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		addColumn(getModelName() + i, new ResourceString(58672), i++, 250);
	}

	@Override
	public Object getValueAt(final Role role,
			final int col) {
		switch (col) {
		case 0:
			// The role name is an Optional, and an absent name is shown as an empty string.
			return role.getName().isPresent() ? role.getName().get() : "";
		default:
			return role;
		}
	}

	private static String getModelName() {
		return PersonUserRolesTableModel.class.getSimpleName();
	}

}
