/*
 * Puts the history entries of an accounting period into six table columns. initColumns registers
 * each column under the model name plus a suffix, with a resource-string title, an index and a
 * width of 100; getValueAt maps each index back to a record value in the same order, so the two
 * methods must change together.
 */
package com.peldato.mes.pm.pfdc.ap.presentation.model;

import com.peldato.mes.core.domain.entity.BdeAccountingPeriodHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model of the history entries of one accounting period: from, to, state and who changed
 * it when, with which comment.
 */
public class AccountingPeriodHistTableModel extends MesDefaultTableModel<BdeAccountingPeriodHistDO> {
	private static final long serialVersionUID = 1L;

	protected static final String name = "AccountingPeriodHistTableModel";

	public AccountingPeriodHistTableModel() {
		super(name);
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// i runs from 0, so each column's index equals its case in getValueAt below.
		int i = 0;
		addColumn(name + "validFrom", new ResourceString(57029), i++, 100);
		addColumn(name + "validTo", new ResourceString(56739), i++, 100);
		addColumn(name + "state", new ResourceString(56785), i++, 100);
		addColumn(name + "changeUser", new ResourceString(57862), i++, 100);
		addColumn(name + "changeDate", new ResourceString(56225), i++, 100);
		addColumn(name + "changeComment", new ResourceString(75515), i++, 100);
	}

	@Override
	public Object getValueAt(BdeAccountingPeriodHistDO object, int col) {
		switch (col) {
			case 0: return object.getFromDate();
			case 1: return object.getToDate();
			case 2: return object.getState();
			// The change user is returned as a PersonCellMarker built from the user id and the
			// application frame, not as the raw id.
			case 3: return new PersonCellMarker(MesContext.instance().getFrame(), object.getChangeUserId());
			case 4: return object.getChangeStamp();
			case 5: return object.getChangeComment();
			// Any other index returns the whole record.
			default: return object;
		}
	}
}
