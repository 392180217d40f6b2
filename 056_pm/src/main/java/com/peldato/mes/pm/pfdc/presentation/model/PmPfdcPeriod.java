/*
 * Turns named reporting periods, counted back from the current time in the default time zone and
 * locale, into start and end instants. getDateFrom and getDateTo each pick a private helper for
 * the given period, and each helper builds its result from a fresh GregorianCalendar. Every "last"
 * and "last but one" helper takes the result of the matching "this" helper and moves it back. Week
 * bounds use the first day of the week from the user configuration, which is read again on every
 * call. Starts fall at 00:00:00.000 and ends at 23:59:59.999, so both ends of a range are
 * inclusive.
 */
package com.peldato.mes.pm.pfdc.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.resource.ResourcePool;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public enum PmPfdcPeriod {
	THIS_WEEK(94395),
	LAST_WEEK(94396),
	LAST_BUT_ONE_WEEK(94397),
	THIS_MONTH(94398),
	LAST_MONTH(94399),
	LAST_BUT_ONE_MONTH(94400),
	THIS_QUARTER(94401),
	LAST_QUARTER(94402),
	LAST_BUT_ONE_QUARTER(94403),
	THIS_YEAR(94404),
	LAST_YEAR(94405);

	/**
	 * Resource key that toString passes to ResourcePool to get the display label.
	 */
	private int resId;

	private PmPfdcPeriod(int resId) {
		this.resId = resId;
	}

	@Override
	public String toString() {
		return ResourcePool.getInstance().getString(resId);
	}

	/**
	 * Returns null for a null period, otherwise the start of that period at midnight.
	 */
	public static Date getDateFrom(PmPfdcPeriod period) {
		if ( null==period ) {
			return null;
		}
		switch (period) {
		case THIS_WEEK:
			return getDateFromThisWeek().getTime();
		case LAST_WEEK:
			return getDateFromLastWeek().getTime();
		case LAST_BUT_ONE_WEEK:
			return getDateFromLastButOneWeek().getTime();
		case THIS_MONTH:
			return getDateFromThisMonth().getTime();
		case LAST_MONTH:
			return getDateFromLastMonth().getTime();
		case LAST_BUT_ONE_MONTH:
			return getDateFromLastButOneMonth().getTime();
		case THIS_QUARTER:
			return getDateFromThisQuarter().getTime();
		case LAST_QUARTER:
			return getDateFromLastQuarter().getTime();
		case LAST_BUT_ONE_QUARTER:
			return getDateFromLastButOneQuarter().getTime();
		case THIS_YEAR:
			return getDateFromThisYear().getTime();
		case LAST_YEAR:
			return getDateFromLastYear().getTime();
		default:
			return null;
		}
	}

	/**
	 * Returns null for a null period, otherwise the last millisecond of that period's final day.
	 */
	public static Date getDateTo(PmPfdcPeriod period) {
		if ( null==period ) {
			return null;
		}
		switch (period) {
		case THIS_WEEK:
			return getDateToThisWeek().getTime();
		case LAST_WEEK:
			return getDateToLastWeek().getTime();
		case LAST_BUT_ONE_WEEK:
			return getDateToLastButOneWeek().getTime();
		case THIS_MONTH:
			return getDateToThisMonth().getTime();
		case LAST_MONTH:
			return getDateToLastMonth().getTime();
		case LAST_BUT_ONE_MONTH:
			return getDateToLastButOneMonth().getTime();
		case THIS_QUARTER:
			return getDateToThisQuarter().getTime();
		case LAST_QUARTER:
			return getDateToLastQuarter().getTime();
		case LAST_BUT_ONE_QUARTER:
			return getDateToLastButOneQuarter().getTime();
		case THIS_YEAR:
			return getDateToThisYear().getTime();
		case LAST_YEAR:
			return getDateToLastYear().getTime();
		default:
			return null;
		}
	}
	
	/**
	 * Falls back to Calendar.MONDAY when the user has not set a value.
	 */
	private static int getFirstDayOfWeekUserConfig() {
		UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
		return userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, Calendar.MONDAY);
	}

	private static Calendar getDateFromThisWeek() {
		GregorianCalendar cal = new GregorianCalendar();
		// The first day of the week must be set before DAY_OF_WEEK, so that the calendar moves
		// back within the week as the user defines it. For example, with Monday as the first day
		// and today a Wednesday, it lands on the Monday two days earlier.
		cal.setFirstDayOfWeek(getFirstDayOfWeekUserConfig());
		cal.set(Calendar.DAY_OF_WEEK, getFirstDayOfWeekUserConfig());
		// The get calls read the date after the day-of-week change, and setting the time to 0:0:0
		// drops the current time of day.
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	private static Calendar getDateFromLastWeek() {
		Calendar cal = getDateFromThisWeek();
		cal.add(Calendar.DATE, -7);
		return cal;
	}

	private static Calendar getDateFromLastButOneWeek() {
		Calendar cal = getDateFromThisWeek();
		cal.add(Calendar.DATE, -14);
		return cal;
	}

	private static Calendar getDateFromThisMonth() {
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 0, 0, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	private static Calendar getDateFromLastMonth() {
		Calendar cal = getDateFromThisMonth();
		// The start is always the 1st, so moving by whole months never cuts the day short.
		cal.add(Calendar.MONTH, -1);
		return cal;
	}

	private static Calendar getDateFromLastButOneMonth() {
		Calendar cal = getDateFromThisMonth();
		cal.add(Calendar.MONTH, -2);
		return cal;
	}

	private static Calendar getDateFromThisQuarter() {
		// Maps a zero-based month to the first month of its quarter, for example May (4) to April
		// (3).
		final int[] quarterStart = { 0, 0, 0, 3, 3, 3, 6, 6, 6, 9, 9, 9 };
		GregorianCalendar cal = new GregorianCalendar();
		int month = quarterStart[cal.get(Calendar.MONTH)];
		cal.set(cal.get(Calendar.YEAR), month, 1, 0, 0, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	private static Calendar getDateFromLastQuarter() {
		Calendar cal = getDateFromThisQuarter();
		cal.add(Calendar.MONTH, -3);
		return cal;
	}

	private static Calendar getDateFromLastButOneQuarter() {
		Calendar cal = getDateFromThisQuarter();
		cal.add(Calendar.MONTH, -6);
		return cal;
	}

	private static Calendar getDateFromThisYear() {
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(cal.get(Calendar.YEAR), 0, 1, 0, 0, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	private static Calendar getDateFromLastYear() {
		Calendar cal = getDateFromThisYear();
		cal.add(Calendar.YEAR, -1);
		return cal;
	}

	private static Calendar getDateToThisWeek() {
		GregorianCalendar cal = new GregorianCalendar();
		int firstDayOfWeek = getFirstDayOfWeekUserConfig();
		cal.setFirstDayOfWeek(firstDayOfWeek);
		// The last day is the day before the first day, wrapping around the week. Monday (2) gives
		// Sunday (1), and Sunday (1) gives Saturday (7).
		int lastDayOfWeek = (firstDayOfWeek>Calendar.SUNDAY) ? (firstDayOfWeek-1) : Calendar.SATURDAY;
		cal.set(Calendar.DAY_OF_WEEK, lastDayOfWeek);
		// one second before midnight of the following day, i.e. 23:59:59 of the last day
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE) + 1, 0, 0, -1);
		cal.set(Calendar.MILLISECOND, 999);
		return cal;
	}

	private static Calendar getDateToLastWeek() {
		Calendar cal = getDateToThisWeek();
		cal.add(Calendar.DATE, -7);
		return cal;
	}

	private static Calendar getDateToLastButOneWeek() {
		Calendar cal = getDateToThisWeek();
		cal.add(Calendar.DATE, -14);
		return cal;
	}

	private static Calendar getDateToThisMonth() {
		GregorianCalendar cal = new GregorianCalendar();
		// The lenient calendar rolls the day past the month's maximum, with second -1, back to the
		// last day. For January this is day 32 at 00:00:-1, which becomes 31 January 23:59:59.
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.getActualMaximum(Calendar.DATE) + 1, 0, 0, -1);
		cal.set(Calendar.MILLISECOND, 999);
		return cal;
	}

	private static Calendar getDateToLastMonth() {
		Calendar cal = getDateToThisMonth();
		cal.add(Calendar.MONTH, -1);
		// Moving back a month keeps the day only when that month is long enough. After that, the
		// day is set to the month's real last day. For example, 30 April becomes 30 March, and
		// this step then makes it 31 March.
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return cal;
	}

	private static Calendar getDateToLastButOneMonth() {
		Calendar cal = getDateToThisMonth();
		cal.add(Calendar.MONTH, -2);
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return cal;
	}

	private static Calendar getDateToThisQuarter() {
		final int[] quarterEnd = { 2, 2, 2, 5, 5, 5, 8, 8, 8, 11, 11, 11 };
		GregorianCalendar cal = new GregorianCalendar();
		// Maps a zero-based month to the last month of its quarter, for example May (4) to June
		// (5).
		int month = quarterEnd[cal.get(Calendar.MONTH)];
		// The day is set to 1 before the month changes, so getActualMaximum reads the right month.
		// On 31 May, changing to June without this would roll over into July, and July's 31 days
		// would be used.
		cal.set(Calendar.DATE, 1);
		cal.set(Calendar.MONTH, month);
		cal.set(cal.get(Calendar.YEAR), month, cal.getActualMaximum(Calendar.DATE) + 1, 0, 0, -1);
		cal.set(Calendar.MILLISECOND, 999);
		return cal;
	}

	private static Calendar getDateToLastQuarter() {
		Calendar cal = getDateToThisQuarter();
		cal.add(Calendar.MONTH, -3);
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return cal;
	}

	private static Calendar getDateToLastButOneQuarter() {
		Calendar cal = getDateToThisQuarter();
		cal.add(Calendar.MONTH, -6);
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return cal;
	}

	private static Calendar getDateToThisYear() {
		GregorianCalendar cal = new GregorianCalendar();
		// December is set first so that getActualMaximum returns December's 31 days.
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(cal.get(Calendar.YEAR), Calendar.DECEMBER, cal.getActualMaximum(Calendar.DATE) + 1, 0, 0, -1);
		cal.set(Calendar.MILLISECOND, 999);
		return cal;
	}

	private static Calendar getDateToLastYear() {
		Calendar cal = getDateToThisYear();
		// Moving back a year keeps 31 December, because every December has 31 days.
		cal.add(Calendar.YEAR, -1);
		return cal;
	}
}
