package com.peldato.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A Date with the MES's date helpers: the first and last date the MES records (see DateConvert), and
 * the bounds of the day, month, quarter and year around a date, all in the local time zone. The
 * upper bounds are inclusive: the last millisecond of the period.
 */
public class Datum extends Date {

	private static final long serialVersionUID = 1L;

	private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

	/** Now. */
	public Datum() {
		super();
	}

	public Datum(long aMillis) {
		super(aMillis);
	}

	/** Moves this date by the given number of days (negative goes back), keeping the time of day. */
	public void addDays(int aDays) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(this);
		cal.add(Calendar.DAY_OF_MONTH, aDays);
		setTime(cal.getTimeInMillis());
	}

	/** The first date the MES records: time 0, which stands for "no date". */
	public static Date getFirstDate() {
		return new Date(0L);
	}

	/** The first date-time the MES records; the same instant as {@link #getFirstDate()}. */
	public static Date getFirstDateTime() {
		return new Date(0L);
	}

	/** The last date the MES records (DateConvert's last date, e.g. 3000-12-31), at 00:00:00. */
	public static Date getLastDate() {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(DateConvert.getLastDateAnsi());
		} catch (ParseException e) {
			throw new IllegalStateException("Invalid last date " + DateConvert.getLastDateAnsi(), e);
		}
	}

	/** The last date-time the MES records: the last date at 23:59:59. */
	public static Date getLastDateTime() {
		return new Date(getLastDate().getTime() + MILLIS_PER_DAY - 1000L);
	}

	/** Now. */
	public static Date getSystemDate() {
		return new Date();
	}

	/** Default start of a search period: the start of today. */
	public static Date getSearchDateFrom() {
		return startOfDay(new Date());
	}

	public static long getMillisForDays(int aDays) {
		return aDays * MILLIS_PER_DAY;
	}

	/** The date at 00:00:00.000 of its day. */
	public static Date truncateDate(Date aDate) {
		return startOfDay(aDate);
	}

	/** The millis at 00:00:00.000 of their day. */
	public static long truncateDateMillies(long aMillis) {
		return startOfDay(new Date(aMillis)).getTime();
	}

	/** The date with every calendar field finer than aField (e.g. Calendar.SECOND) set to its minimum. */
	public static Date truncateDateFields(Date aDate, int aField) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(aDate);
		int[] finer = { Calendar.MILLISECOND, Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DAY_OF_MONTH, Calendar.MONTH };
		for (int field : finer) {
			if (field == aField) {
				break;
			}
			cal.set(field, cal.getActualMinimum(field));
		}
		return cal.getTime();
	}

	/**
	 * The instant that aCalendar (e.g. the server's, in another time zone) means by the local date and
	 * time of aDate.
	 */
	public static Date convertToCalendar(Calendar aCalendar, Date aDate) {
		Calendar local = Calendar.getInstance();
		local.setTime(aDate);
		Calendar target = (Calendar) aCalendar.clone();
		target.clear();
		target.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH),
				local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE), local.get(Calendar.SECOND));
		target.set(Calendar.MILLISECOND, local.get(Calendar.MILLISECOND));
		return target.getTime();
	}

	public static Date startOfDay(Date aDate) {
		return truncateDateFields(aDate, Calendar.DAY_OF_MONTH);
	}

	public static Date endOfDay(Date aDate) {
		return endOf(startOfDay(aDate), Calendar.DAY_OF_MONTH, 1);
	}

	public static Date startOfMonth(Date aDate) {
		return truncateDateFields(aDate, Calendar.MONTH);
	}

	public static Date startOfQuarter(Date aDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(startOfMonth(aDate));
		cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) / 3 * 3);
		return cal.getTime();
	}

	public static Date endOfQuarter(Date aDate) {
		return endOf(startOfQuarter(aDate), Calendar.MONTH, 3);
	}

	public static Date startOfYear(Date aDate) {
		return truncateDateFields(aDate, Calendar.YEAR);
	}

	public static Date endOfYear(Date aDate) {
		return endOf(startOfYear(aDate), Calendar.YEAR, 1);
	}

	/** The last millisecond before aStart plus aAmount of aField. */
	private static Date endOf(Date aStart, int aField, int aAmount) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(aStart);
		cal.add(aField, aAmount);
		cal.add(Calendar.MILLISECOND, -1);
		return cal.getTime();
	}
}
