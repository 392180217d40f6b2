/*
 * Lists accounting periods in six table columns. initColumns adds each column with a title from
 * the resources and a width, 100 for the dates and state and 150 for the rest; getValueAt must
 * keep the same column order.
 */
package com.peldato.mes.pm.pfdc.ap.presentation.model;

import com.peldato.mes.core.domain.entity.BdeAccountingPeriodDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model of the accounting periods: from, to, state, created, stamp and user.
 */
public class AccountingPeriodTableModel extends MesDefaultTableModel<BdeAccountingPeriodDO> {
	private static final long serialVersionUID = 1L;

	protected static final String name = "AccountingPeriodTableModel";

	public AccountingPeriodTableModel() {
		super(name);
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// Columns are numbered in the order they are added, 0 to 5, matching the cases of
		// getValueAt.
		int i = 0;
		addColumn(name + "validFrom", new ResourceString(57029), i++, 100);
		addColumn(name + "validTo", new ResourceString(56739), i++, 100);
		addColumn(name + "state", new ResourceString(56785), i++, 100);
		addColumn(name + "created", new ResourceString(75361), i++, 150);
		addColumn(name + "stamp", new ResourceString(56225), i++, 150);
		addColumn(name + "user", new ResourceString(80985), i++, 150);
	}

	@Override
	public Object getValueAt(BdeAccountingPeriodDO object, int col) {
		switch (col) {
			case 0: return object.getFromDate();
			case 1: return object.getToDate();
			case 2: return object.getState();
			case 3: return object.getCreated();
			case 4: return object.getStamp();
			// The user id is wrapped in a PersonCellMarker with the application frame.
			case 5: return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
			// Columns beyond 5 hand back the record itself.
			default: return object;
		}
	}
}
