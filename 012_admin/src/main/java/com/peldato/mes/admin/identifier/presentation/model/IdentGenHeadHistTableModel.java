/*
 * Table model that lists the history entries of a serial-number generator head, one row per
 * history object. The columns are built in initColumns, and getValueAt reads them by the same
 * index order.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.mes.core.domain.entity.GloIdentGenHeadHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class IdentGenHeadHistTableModel extends MesDefaultTableModel<GloIdentGenHeadHistDO> {
	
	public IdentGenHeadHistTableModel() {
		super("IdentGenHistTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		// Each addColumn call raises i, so these five columns get indices 0 to 4, in the same
		// order as the cases in getValueAt.
		addColumn("released", new ResourceString(71328), i++, 100);
		addColumn("user", new ResourceString(69606), i++, 100);
		addColumn("changeUser", new ResourceString(57862), i++, 100);
		addColumn("changeDate", new ResourceString(56225), i++, 100);
		addColumn("changeComment", new ResourceString(75515), i++, 100);
	}

	@Override
	public Object getValueAt(GloIdentGenHeadHistDO object, int col) {
		switch(col) {
			case 0: return object.getState();
			// User columns return a PersonCellMarker bound to the table rather than the raw user
			// id.
			case 1: return new PersonCellMarker(super.getTable(),object.getUserId());
			case 2: return new PersonCellMarker(super.getTable(),object.getChangeUserId());
			case 3: return object.getChangeStamp();
			case 4: return object.getChangeComment();
		}

		// An index outside 0 to 4 returns the history object itself.
		return object;
	}

}
