/*
 * Table model that lists the history entries of a single serial-number generator, one row per
 * history object. It shows the validity period, the release flag, the users and the change data.
 * The columns added in initColumns and the cases in getValueAt must stay in the same index order.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.mes.core.domain.entity.GloIdentGenHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class IdentGenHistTableModel extends MesDefaultTableModel<GloIdentGenHistDO> {
	private static final long serialVersionUID = -1573638293521496721L;

	public IdentGenHistTableModel() {
		super("IdentGenHistTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		// Each addColumn call raises i, so the seven columns get indices 0 to 6. Inserting a
		// column here means renumbering the cases in getValueAt to match.
		addColumn("anlauf", new ResourceString(71258), i++, 100);
		addColumn("auslauf", new ResourceString(71259), i++, 100);
		addColumn("released", new ResourceString(71328), i++, 100);
		addColumn("user", new ResourceString(69606), i++, 100);
		addColumn("changeUser", new ResourceString(57862), i++, 100);
		addColumn("changeDate", new ResourceString(56225), i++, 100);
		addColumn("changeComment", new ResourceString(75515), i++, 100);
	}

	@Override
	public Object getValueAt(GloIdentGenHistDO object, int col) {
		switch(col) {
			case 0: return object.getValidFrom();
			case 1: return object.getValidTo();
			case 2: return object.isReleased();
			// Both user columns return a PersonCellMarker bound to the table rather than the raw
			// id.
			case 3: return new PersonCellMarker(super.getTable(),object.getUserId());
			case 4: return new PersonCellMarker(super.getTable(),object.getChangeUserId());
			case 5: return object.getChangeStamp();
			case 6: return object.getChangeComment();
		}

		// An index outside 0 to 6 returns the history object itself.
		return object;
	}

}
