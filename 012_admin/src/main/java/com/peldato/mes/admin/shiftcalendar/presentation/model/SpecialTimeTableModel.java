/*
 * Presents special times in a ten-column table whose cells depend on each entry's repetition type.
 * Each column is keyed by its title resource ID. addColumnToTableModel stores that ID as a string
 * in columnNameIndexMapping, at the same position as the column index. getValueAt reads the ID
 * back by index and switches on it. initColumns must run before getValueAt, since it creates the
 * mapping.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime.SpecialTimeDateTimeRenderer;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO.REPETITIONTYPE;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.gui.basic.shiftcalendar.TimeEventCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class SpecialTimeTableModel extends MesDefaultTableModel<BdeSpecialTimeDO> {

	private static final long serialVersionUID = 7202294691377126752L;

	/**
	 * Position in the list equals column index, and each entry is the decimal string of a resource
	 * ID. For example, index 0 holds "95333".
	 */
	private List<String> columnNameIndexMapping;
	/**
	 * Each constant serves both as a title resource ID and as a switch key, so all of them must
	 * differ.
	 */
	private static final int COL_TIME_EVENT = 95333;
	private static final int COL_PRODUCTIVE = 94958;
	private static final int COL_EVENT_INFORMATION = 95576;
	private static final int COL_STATION_CONDITION = 77656;
	private static final int COL_BEGIN = 59901;
	private static final int COL_END = 59211;
	private static final int COL_DATE_FROM = 95334;
	private static final int COL_DATE_TO = 95335;
	private static final int COL_REPETITION_TYPE = 95336;
	private static final int COL_DESCRIPTION = 95337;

	private static final int COL_WIDTH_SHORT = 50;
	private static final int COL_WIDTH_MEDIUM = 150;
	private static final int COL_WIDTH_LARGE = 250;
	private static final int COL_WIDTH_DATE = 120;

	public SpecialTimeTableModel() {
		super(SpecialTimeTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {
		// Each call starts a fresh list, so the mapped indices restart at 0.
		columnNameIndexMapping = new ArrayList<>();

		// This call order, not the switch order, fixes the display order. COL_STATION_CONDITION is
		// index 3 and COL_BEGIN is index 4.
		addColumnToTableModel(COL_TIME_EVENT, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PRODUCTIVE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_EVENT_INFORMATION, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_STATION_CONDITION, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_BEGIN, COL_WIDTH_DATE);
		addColumnToTableModel(COL_END, COL_WIDTH_DATE);
		addColumnToTableModel(COL_DATE_FROM, COL_WIDTH_DATE);
		addColumnToTableModel(COL_DATE_TO, COL_WIDTH_DATE);
		addColumnToTableModel(COL_REPETITION_TYPE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_DESCRIPTION, COL_WIDTH_LARGE);
	}

	@Override
	public Object getValueAt(BdeSpecialTimeDO value, int columnIndex) {
		final BdeTimeEventDO timeEvent = value.getTimeEventDO();
		final REPETITIONTYPE repetitionType = value.getRepetitionType();
		// These predicates sort the repetition type into three groups. A null or any other type
		// matches none of them and takes the final else branch in each date column.
		final Predicate<REPETITIONTYPE> isOnce = type -> type == REPETITIONTYPE.ONCE;
		final Predicate<REPETITIONTYPE> isDailyWeeklyMonthly =
				type -> type == REPETITIONTYPE.DAILY || type == REPETITIONTYPE.WEEKLY || type == REPETITIONTYPE.MONTHLY;
		final Predicate<REPETITIONTYPE> isYearly = type -> type == REPETITIONTYPE.YEARLY;
		final String columnName = columnNameIndexMapping.get(columnIndex);

		// Example: index 4 maps to "59901", which parses to COL_BEGIN. An index that was never
		// registered makes get throw instead of reaching default.
		switch (Integer.parseInt(columnName)) {
		case COL_TIME_EVENT:
			return Objects.nonNull(timeEvent) ? timeEvent.getName() : "";
		case COL_PRODUCTIVE:
			// The column returns a Boolean when a time event is present, and an empty string when
			// it is not.
			return Objects.nonNull(timeEvent) ? timeEvent.isProductive() : "";
		case COL_EVENT_INFORMATION:
			return new TimeEventCellMarker(timeEvent);
		case COL_BEGIN:
			// For ONCE, the full start date is shown. For DAILY, WEEKLY and MONTHLY, the
			// day-week-month start is shown in the global date format. For YEARLY, the start date
			// is shown without its year. Any other type gives null.
			if (isOnce.test(repetitionType)) {
				return value.getDateFrom();
			} else if (isDailyWeeklyMonthly.test(repetitionType)) {
				return new SpecialTimeDateTimeRenderer(DateStringFormatter.globalDateFormat, value.getDayWeekMonthFrom());
			} else if (isYearly.test(repetitionType)) {
				return new SpecialTimeDateTimeRenderer(DateStringFormatter.globalDateTimeFormatWithoutYear, value.getDateFrom());
			} else {
				return null;
			}
		case COL_STATION_CONDITION:
			// With a notification, the cell shows the name and the description joined by " - ",
			// such as "A - B". Without one, it is empty.
			if (value.getBdeMdeNotificationDO() != null) {
				return value.getBdeMdeNotificationDO().getNotificationName() + " - " + value.getBdeMdeNotificationDO().getNotificationDesc(true);
			} else {
				return "";
			}
		case COL_END:
			// Mirrors COL_BEGIN, using the end fields.
			if (isOnce.test(repetitionType)) {
				return value.getDateTo();
			} else if (isDailyWeeklyMonthly.test(repetitionType)) {
				return new SpecialTimeDateTimeRenderer(DateStringFormatter.globalDateFormat, value.getDayWeekMonthTo());
			} else if (isYearly.test(repetitionType)) {
				return new SpecialTimeDateTimeRenderer(DateStringFormatter.globalDateTimeFormatWithoutYear, value.getDateTo());
			} else {
				return null;
			}

		case COL_DATE_FROM:
			// For ONCE, the cell is empty, since COL_BEGIN already shows the full date. For
			// recurring types, the cell shows the time part of dateFrom. For YEARLY, it shows the
			// first year as text. For any other type, it shows the raw date.
			if (isOnce.test(repetitionType)) {
				return null;
			} else if (isDailyWeeklyMonthly.test(repetitionType)) {
				return new SpecialTimeDateTimeRenderer(DateStringFormatter.globalTimeFormat, value.getDateFrom());
			} else if (isYearly.test(repetitionType)) {
				return String.valueOf(value.getYearFrom());
			} else {
				return value.getDateFrom();
			}
		case COL_DATE_TO:
			// Mirrors COL_DATE_FROM, using dateTo and yearTo.
			if (isOnce.test(repetitionType)) {
				return null;
			} else if (isDailyWeeklyMonthly.test(repetitionType)) {
				return new SpecialTimeDateTimeRenderer(DateStringFormatter.globalTimeFormat, value.getDateTo());
			} else if (isYearly.test(repetitionType)) {
				return String.valueOf(value.getYearTo());
			} else {
				return value.getDateTo();
			}
		case COL_REPETITION_TYPE:
			return value.getRepetitionType();
		case COL_DESCRIPTION:
			return value.getDescription();
		default:
			return "-";
		}
	}

	/**
	 * Appends the ID before adding the column, so size() - 1 is the new column's index: the first
	 * call gives 0 and the tenth gives 9. The column's name is the ID string that getValueAt
	 * parses back.
	 */
	private GuiDefaultTableColumn addColumnToTableModel(final int resourceId, final int width) {

		final String columnName = Integer.toString(resourceId);
		columnNameIndexMapping.add(columnName);
		final ResourceString resourceString = new ResourceString(resourceId);
		return addColumn(columnName, resourceString, columnNameIndexMapping.size() - 1, width);
	}
}
