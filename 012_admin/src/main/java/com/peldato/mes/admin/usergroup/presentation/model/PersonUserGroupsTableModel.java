/*
 * Single-column table model that lists user groups by name; any column index other than 0 yields
 * the row object itself.
 */
package com.peldato.mes.admin.usergroup.presentation.model;

import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class PersonUserGroupsTableModel extends
		MesDefaultTableModel<BdeUserGroupDO> {

	private static final long serialVersionUID = -1196356463477575238L;

	public PersonUserGroupsTableModel() {
		super(getModelName());
	}

	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		// The column key becomes "PersonUserGroupsTableModel0", the model name plus the index.
		addColumn(getModelName() + i, new ResourceString(58672), i++, 250);
	}

	@Override
	public Object getValueAt(final BdeUserGroupDO userGroup,
			final int col) {
		switch (col) {
		case 0:
			// A group without a name shows as an empty cell instead of null.
			return userGroup.getName() != null ? userGroup.getName() : "";
		default:
			// Returning the row object lets callers read the whole group from a hidden or extra
			// column index.
			return userGroup;
		}
	}

	private static String getModelName() {
		return PersonUserGroupsTableModel.class.getSimpleName();
	}

}
