/*
 * Lists time-event history entries in a six-column table. initColumns registers columns 0 to 5
 * after the base class's own column setup, and getValueAt maps each index to a field of the entry.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.BdeTimeEventHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class TimeEventHistoryTableModel extends MesDefaultTableModel<BdeTimeEventHistDO> {

	private static final long serialVersionUID = 4648246774009257879L;

	public TimeEventHistoryTableModel() {
		super(TimeEventHistoryTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {

		// The base setup runs first. The local counter still starts the indices here at 0,
		// matching the cases in getValueAt.
		super.initColumns();

		int columnCounter = -1;
		String columnID = TimeEventHistoryTableModel.class.getSimpleName() + "_%d";

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94955), columnCounter,
				150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94958), columnCounter,
				150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94957), columnCounter,
				150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter,
				150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter,
				150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter,
				150);
	}
	
	@Override
	public Object getValueAt(BdeTimeEventHistDO value, int columnIndex) {
		
		switch (columnIndex) {
		case 0:
			return value.getName();
		case 1:
			return value.isProductive();
		case 2:
			return value.getDescription();
		case 3:
			return value.getChangeStamp();
		case 4:
			// The changing user's ID must be present for longValue(). This marker is built without
			// a frame.
			return new PersonCellMarker(value.getChangeUserId().longValue());
		case 5:
			return value.getChangeComment();
		default:
			break;
		}
		// Column indices outside 0 to 5 show "-".
		return "-";
	}
}
