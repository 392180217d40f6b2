/*
 * Table model for group-membership history rows. Columns are registered by resource id and width,
 * and getValueForResourceId picks each cell value by that same id rather than by column index.
 */
package com.peldato.mes.admin.usergroup.presentation.model;

import com.peldato.mes.core.domain.entity.BdeUserGroupMemberHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;

public class PersonUserGroupHistTableModel extends MesIndexNeedlessTableModel<BdeUserGroupMemberHistDO> {

	private static final long serialVersionUID = -1196356463477575238L;

	public PersonUserGroupHistTableModel() {
		super(getModelName());
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// Each id given here needs a matching case in getValueForResourceId, or its cells fall
		// through to the empty string; the order of the cases need not follow the column order.
		addColumn(97747, 100);
		addColumn(56898, 120);
		addColumn(75515, 120);
		addColumn(114630, 120);
		addColumn(114631, 120);
		addColumn(75514, 110);
		addColumn(75513, 70);
	}

	@Override
	protected Object getValueForResourceId(
			BdeUserGroupMemberHistDO userGroup, int resourceId) {
		// A null row renders as empty strings in every column instead of failing on the nested
		// getUserGroupDO call.
		if (userGroup == null) {
			return "";
		}
		switch (resourceId) {
		case 97747:
			return userGroup.getUserGroupDO().getName();
		case 56898:
			return userGroup.getUserGroupDO().getDescription();
		case 114630:
			return userGroup.getCreated();
		case 75515:
			return userGroup.getChangeComment();
		case 114631:
			return userGroup.getDeletedStamp();
		case 75514:
			return userGroup.getChangeStamp();
		case 75513:
			// The change user is shown through a PersonCellMarker built from the numeric id with
			// no parent component.
			return new PersonCellMarker(null, userGroup.getChangeUserId()
					.longValue());
		default:
			return "";
		}
	}

	private static String getModelName() {
		return PersonUserGroupHistTableModel.class.getSimpleName();
	}

}
