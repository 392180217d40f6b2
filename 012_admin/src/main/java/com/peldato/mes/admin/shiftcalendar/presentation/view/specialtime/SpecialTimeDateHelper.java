/*
 * Static Calendar helpers for the special-time views: they extract a year, stretch a date to the
 * start or end of its day, and move a time of day onto a fixed date, all in the default time zone.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import java.util.Calendar;
import java.util.Date;

public class SpecialTimeDateHelper
{

	public static Integer getYearFromDate(Date date)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}

	public static Date getDateAdjustTime(Date date, boolean dateTo)
	{

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		// dateTo chooses the last second of the day, otherwise midnight; milliseconds stay as they
		// were, so 14:30:12.500 becomes 23:59:59.500 on the same day with dateTo true and
		// 00:00:00.500 with false.
		calendar.set(Calendar.HOUR_OF_DAY, dateTo ? 23 : 0);
		calendar.set(Calendar.MINUTE, dateTo ? 59 : 0);
		calendar.set(Calendar.SECOND, dateTo ? 59 : 0);

		return calendar.getTime();

	}

	public static Date getDateFromTime(Date time)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		// Keeps hour, minute, second and millisecond but sets year 1970, month 0 (January) and day
		// 1, so values from any day compare by time of day alone.
		calendar.set(Calendar.YEAR, 1970);
		calendar.set(Calendar.MONTH, 0);
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		return calendar.getTime();
	}
}
