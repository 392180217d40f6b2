/*
 * Lists time events in a five-column table. initColumns registers indices 0 to 4 after the base
 * setup, and getValueAt returns the matching field of the event for each index.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class TimeEventTableModel extends MesDefaultTableModel<BdeTimeEventDO> {

	private static final long serialVersionUID = 6509573973576888092L;

	public TimeEventTableModel() {
		super(TimeEventTableModel.class.getSimpleName());
	}

	@Override public void initColumns() {

		// The base setup runs before the five columns below are added with indices 0 to 4.
		super.initColumns();

		int columnCounter = -1;
		String columnID = TimeEventTableModel.class.getSimpleName() + "_%d";

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94955), columnCounter, 150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94958), columnCounter, 125);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(95569), columnCounter, 125);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(95570), columnCounter, 125);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94957), columnCounter, 250);

	}

	@Override public Object getValueAt(BdeTimeEventDO value, int columnIndex) {
		
		switch (columnIndex) {
		case 0:
			return value.getName();
		case 1:
			return value.isProductive();
		case 2:
			return value.getType();
		case 3:
			return value.getIdentCode();
		case 4:
			// A method reference is passed instead of the description text, so I18nText decides
			// when the description is read.
			return new I18nText(value::getDescription);
		default:
			// Column indices outside 0 to 4 show "-".
			return "-";
		}
	}

}
