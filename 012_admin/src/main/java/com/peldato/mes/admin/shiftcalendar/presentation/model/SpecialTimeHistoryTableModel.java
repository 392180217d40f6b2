/*
 * Shows special-time history entries in a ten-column table. initColumns registers the columns at
 * indices 0 to 9, and getValueAt maps each index to a field of the entry. Columns 3 and 4 show the
 * date range through SpecialTimeDateRenderer. Columns 2 and 8 return cell-marker objects that
 * carry the time event and the changing user for the table to render.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.admin.shiftcalendar.presentation.view.SpecialTimeDateRenderer;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeHistDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.shiftcalendar.TimeEventCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class SpecialTimeHistoryTableModel extends MesDefaultTableModel<BdeSpecialTimeHistDO> {

	private static final long serialVersionUID = 7202294691377126752L;

	public SpecialTimeHistoryTableModel() {
		super(SpecialTimeHistoryTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {

		int columnCounter = -1;
		// The IDs use the prefix "SpecialTimeEditTableModel_" and not this class's name, giving
		// IDs such as "SpecialTimeEditTableModel_0" to "_9".
		String columnID = "SpecialTimeEditTableModel_%d";

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(95333), columnCounter,
				150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94958), columnCounter,
				110);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(95576), columnCounter,
				110);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(95334), columnCounter,
				110, new SpecialTimeDateRenderer());

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(95335), columnCounter,
				110, new SpecialTimeDateRenderer());

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(95336), columnCounter,
				110);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(95337), columnCounter,
				150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter,
				150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter,
				75);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter,
				150);
	}

	@Override
	public Object getValueAt(BdeSpecialTimeHistDO value, int columnIndex) {

		final BdeTimeEventDO timeEvent = value.getTimeEventDO();

		switch (columnIndex) {
		case 0:
			// The name and the productive flag are shown only when a time event is attached.
			// Otherwise the cell falls through to "-".
			if (timeEvent != null) {
				return timeEvent.getName();
			}
			break;
		case 1:
			if (timeEvent != null) {
				return timeEvent.isProductive();
			}
			break;
		case 2:
			// The marker is built even when timeEvent is null.
			return new TimeEventCellMarker(timeEvent);
		case 3:
			return value.getDateFrom();
		case 4:
			return value.getDateTo();
		case 5:
			return value.getRepetitionType();
		case 6:
			return value.getDescription();
		case 7:
			return value.getChangeStamp();
		case 8:
			// The marker gets the application frame from MesContext. longValue() needs a user ID
			// on the entry, or this cell throws.
			return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId().longValue());
		case 9:
			return value.getChangeComment();
		default:
			break;
		}
		// Covers indices outside 0 to 9 and the missing-time-event cases above.
		return "-";
	}
}
