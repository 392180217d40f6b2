package com.peldato.gui.date;

import java.util.Calendar;
import java.util.Date;

/**
 * The unit a date range is picked in. The start of a range is rounded down to the start of its
 * unit, the end up to the last millisecond of its unit; {@link #DAYTIME} and {@link #MILLIS} keep
 * the dates as they are.
 */
public enum GuiDateRangeField {

	MILLIS("Time", true), DAYTIME("Date/time", true), HOUR("Hour", true), DAY("Day", false), WEEK("Week", false),
	MONTH("Month", false), QUARTER("Quarter", false), YEAR("Year", false);

	private final String title;
	private final boolean withTime;

	private GuiDateRangeField(String title, boolean withTime) {
		this.title = title;
		this.withTime = withTime;
	}

	/**
	 * @return the default tab title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return whether the dates of this unit are picked with a time
	 */
	public boolean isWithTime() {
		return withTime;
	}

	/**
	 * @return the start of the unit the date lies in; null for null
	 */
	public Date getStart(Date date, Calendar calendar) {
		if (date == null || this == MILLIS || this == DAYTIME)
			return date;
		Calendar cal = prepare(date, calendar);
		cal.set(Calendar.MILLISECOND, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		if (this != HOUR)
			cal.set(Calendar.HOUR_OF_DAY, 0);
		switch (this) {
		case WEEK:
			cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
			if (cal.getTime().after(date))
				cal.add(Calendar.WEEK_OF_YEAR, -1);
			break;
		case MONTH:
			cal.set(Calendar.DAY_OF_MONTH, 1);
			break;
		case QUARTER:
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) / 3 * 3);
			break;
		case YEAR:
			cal.set(Calendar.DAY_OF_YEAR, 1);
			break;
		default:
			break;
		}
		return cal.getTime();
	}

	/**
	 * @return the last millisecond of the unit the date lies in; null for null
	 */
	public Date getEnd(Date date, Calendar calendar) {
		if (date == null || this == MILLIS || this == DAYTIME)
			return date;
		Calendar cal = prepare(getStart(date, calendar), calendar);
		switch (this) {
		case HOUR:
			cal.add(Calendar.HOUR_OF_DAY, 1);
			break;
		case DAY:
			cal.add(Calendar.DAY_OF_MONTH, 1);
			break;
		case WEEK:
			cal.add(Calendar.WEEK_OF_YEAR, 1);
			break;
		case MONTH:
			cal.add(Calendar.MONTH, 1);
			break;
		case QUARTER:
			cal.add(Calendar.MONTH, 3);
			break;
		case YEAR:
			cal.add(Calendar.YEAR, 1);
			break;
		default:
			break;
		}
		cal.add(Calendar.MILLISECOND, -1);
		return cal.getTime();
	}

	private static Calendar prepare(Date date, Calendar calendar) {
		Calendar cal = calendar != null ? (Calendar) calendar.clone() : Calendar.getInstance();
		if (calendar == null && GuiCalendarMonthPanel.FIRST_DAY_OF_WEEK > 0)
			cal.setFirstDayOfWeek(GuiCalendarMonthPanel.FIRST_DAY_OF_WEEK);
		if (calendar == null && GuiCalendarMonthPanel.DAYS_IN_FIRST_WEEK > 0)
			cal.setMinimalDaysInFirstWeek(GuiCalendarMonthPanel.DAYS_IN_FIRST_WEEK);
		cal.setTime(date);
		return cal;
	}
}
