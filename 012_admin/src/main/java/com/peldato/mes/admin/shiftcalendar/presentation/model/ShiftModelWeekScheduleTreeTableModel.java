/*
 * Supplies a tree-table with six columns that shows week-schedule intervals. initColumns registers
 * the columns, and the two getValueAt overloads turn an interval into one cell per column. The
 * row-based overload fetches the row's stored value. When that value is a Value2StringPair, it
 * unwraps the interval and hands it to the interval-based overload; any other row shows a blank
 * cell. The end time is derived from the start plus the duration, in the system default time zone.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.admin.shiftcalendar.presentation.view.TimeRenderer;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public class ShiftModelWeekScheduleTreeTableModel extends MesDefaultTreeTableModel<BdeWeekScheduleIntervalDO, BdeWeekScheduleIntervalDO> {

	private static final long serialVersionUID = 3168937575152943907L;

	public ShiftModelWeekScheduleTreeTableModel() {
		super(ShiftModelWeekScheduleTreeTableModel.class.getSimpleName());
	}

	public void initColumns() {

		// The counter starts at -1 and is raised before each addColumn, so the columns get indices
		// 0 to 5 and IDs "ShiftModelWeekScheduleTreeTableModel_0" to "_5". These indices must
		// match the case labels in getValueAt.
		int columnCounter = -1;
		String columnID = ShiftModelWeekScheduleTreeTableModel.class.getSimpleName() + "_%d";

		// index 0 column
		final ResourceString emptyColumTitleString = new ResourceString();
		emptyColumTitleString.setResourceString("");

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), emptyColumTitleString, columnCounter, 150);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94955),
				columnCounter, 110);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94989), columnCounter, 150, new TimeRenderer());

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94990), columnCounter, 150, new TimeRenderer("E HH:mm"));

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94992), columnCounter, 150,
				new WeekScheduleIntervalEditTableModel.DurationRenderer());
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94958), columnCounter, 125);
	}

	@Override
	public Object getValueAt(BdeWeekScheduleIntervalDO value, int columnIndex) {

		// The start is converted to a local date-time so that minutes can be added. This runs for
		// every column, column 0 included, so each interval needs a start.
		final LocalDateTime start_from = value.getStartFrom().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
		/*
		 * A missing duration is treated as 1 minute.
		 */
		final Integer duration = value.getDuration() == null ? 1 : value.getDuration().intValue();
		// Example: a start of Monday 22:30 with a duration of 120 gives an end of Tuesday 00:30.
		// Column 3's "E HH:mm" renderer shows the weekday, so an interval that crosses midnight
		// stays readable.
		final LocalDateTime start_to = start_from.plus(duration, ChronoUnit.MINUTES);
		final BdeTimeEventDO timeEvent = value.getTimeEventDO();

		switch (columnIndex) {
		case 0:
			return " ";
		case 1:
			if (timeEvent != null) {
				return timeEvent.getName();
			}
			// Without a time event, columns 1 and 5 fall through to the "-" returned below.
			break;
		case 2:
			return value.getStartFrom();
		case 3:
			return start_to;
		case 4:
			return duration;
		case 5:
			if (timeEvent != null) {
				return value.getTimeEventDO().isProductive();
			}
			break;
		default:
			break;
		}
		// Unknown column indices and the missing-time-event cases end here.
		return "-";
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		// A row whose value is not a Value2StringPair shows a single space in every column.
		Object value = getValue(rowIndex);
		if (value instanceof Value2StringPair) {
			return getValueAt((BdeWeekScheduleIntervalDO) ((Value2StringPair) value).getValue(), columnIndex);
		} else {
			return " ";
		}
	}
}
