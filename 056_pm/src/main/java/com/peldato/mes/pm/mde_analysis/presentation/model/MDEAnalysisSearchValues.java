/*
 * Holds the date range and Kapazitaet of the last analysis search, together with the configured
 * maximum span for each time grouping, and validates the range against them. checkTimespanGrouping
 * picks the limit and calendar unit that match the grouping. It then asks isDateCheck whether
 * dateTo lies within dateFrom plus that limit, and shows a warning dialog over the main frame when
 * it does not. The limit setters must be called before a check, because unset limits stay 0.
 */
package com.peldato.mes.pm.mde_analysis.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.domain.STATION_CONDITION_GROUPING;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

/**
 * Used for storing last search parameter
 * 
 * 
 */
public class MDEAnalysisSearchValues {

	/**
	 * Start and end of the searched range; they are set in the constructor and have no setters.
	 */
	private Date dateFrom;
	private Date dateTo;

	private Kapazitaet kap;

	/**
	 * Maximum span for the shift grouping, counted in days; the hour and day limits below are also
	 * in days.
	 */
	private int timeSpanShiftInDays;
	
	private int timeSpanHourInDays;
	
	private int timeSpanDayInDays;
	
	/**
	 * Maximum spans for the week and month groupings are counted in months, not days.
	 */
	private int timeSpanWeekInMonths;
	
	private int timeSpanMonthInMonths;

	public MDEAnalysisSearchValues(Date aDateFrom, Date aDateto,
			Kapazitaet aKap) {
		super();
		dateFrom = aDateFrom;
		dateTo = aDateto;
		kap = aKap;
	}

	/**
	 * @return the dateFrom
	 */
	public Date getDateFrom() {
		return dateFrom;
	}

	/**
	 * @return the dateTo
	 */
	public Date getDateTo() {
		return dateTo;
	}

	/**
	 * @return the kap
	 */
	public Kapazitaet getKap() {
		return kap;
	}

	/**
	 * @return the timeSpanDayInDays
	 */
	public int getTimeSpanDayInDays() {
		return timeSpanDayInDays;
	}

	/**
	 * @param timeSpanDayInDays the timeSpanDayInDays to set
	 */
	public void setTimeSpanDayInDays(int timeSpanDayInDays) {
		this.timeSpanDayInDays = timeSpanDayInDays;
	}

	/**
	 * @return the timeSpanHourInDays
	 */
	public int getTimeSpanHourInDays() {
		return timeSpanHourInDays;
	}

	/**
	 * @param timeSpanHourInDays the timeSpanHourInDays to set
	 */
	public void setTimeSpanHourInDays(int timeSpanHourInDays) {
		this.timeSpanHourInDays = timeSpanHourInDays;
	}

	/**
	 * @return the timeSpanMonthInMonths
	 */
	public int getTimeSpanMonthInMonths() {
		return timeSpanMonthInMonths;
	}

	/**
	 * @param timeSpanMonthInMonths the timeSpanMonthInMonths to set
	 */
	public void setTimeSpanMonthInMonths(int timeSpanMonthInMonths) {
		this.timeSpanMonthInMonths = timeSpanMonthInMonths;
	}

	

	/**
	 * @return the timeSpanShiftInDays
	 */
	public int getTimeSpanShiftInDays() {
		return timeSpanShiftInDays;
	}

	/**
	 * @param timeSpanShiftInDays
	 *            the timeSpanShiftInDays to set
	 */
	public void setTimeSpanShiftInDays(int timeSpanShiftInDays) {
		this.timeSpanShiftInDays = timeSpanShiftInDays;
	}

	/**
	 * @return the timeSpanWeekInMonths
	 */
	public int getTimeSpanWeekInMonths() {
		return timeSpanWeekInMonths;
	}

	/**
	 * @param timeSpanWeekInMonths
	 *            the timeSpanWeekInMonths to set
	 */
	public void setTimeSpanWeekInMonths(int timeSpanWeekInMonths) {
		this.timeSpanWeekInMonths = timeSpanWeekInMonths;
	}

	/**
	 * Checks that the selected date range does not exceed the configured maximum
	 * timespan for the given grouping; shows a warning if it does.
	 * 
	 * @param grouping
	 * @return false if the maximum timespan is exceeded
	 */
	public boolean checkTimespanGrouping(Enum grouping) {
		LogHandler.debug("MDEAnalysisSearchValues.checkTimespanGrouping()");
		boolean check = true;


		int timespan;

		try {
			// Each branch accepts the matching value of either STATION_CONDITION_GROUPING or
			// MDEValues.GROUPING. A grouping that matches no branch skips every check and returns
			// true.
			if (grouping.equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_SHIFT)
					|| grouping.equals(MDEValues.GROUPING.SHIFT)) {

				// Shift, hour and day limits are added as days through Calendar.DAY_OF_YEAR. For
				// example, with a limit of 7, a range from the 1st to the 8th passes and a range
				// to the 9th fails.
				timespan = this.getTimeSpanShiftInDays();
				if (!isDateCheck(this.getDateFrom(), this.getDateTo(), timespan, Calendar.DAY_OF_YEAR)) {
					LogHandler.debug("Selected timespan > configured maximum timespan for a shift: " + timespan + " days!");
					// The message dialog is modal, so this call blocks until the user closes the
					// warning. The message text receives the limit as its single argument.
					JOptionPane.showMessageDialog(
							MesContext.instance().getFrame(),
							ResourcePool.getInstance().getMessage(80099,
									new Object[] { timespan }),
							ResourcePool.getInstance().getString(69845),
							JOptionPane.WARNING_MESSAGE);
					check = false;
					return check;
				}

			} else if (grouping.equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_HOUR)|| grouping.equals(MDEValues.GROUPING.HOUR)) {

				timespan = this.getTimeSpanHourInDays();
				if (!isDateCheck(this.getDateFrom(), this.getDateTo(), timespan, Calendar.DAY_OF_YEAR)) {
					LogHandler.debug("Selected timespan > configured maximum timespan for a hour: " + timespan + " days!");
					JOptionPane.showMessageDialog(
							MesContext.instance().getFrame(),
							ResourcePool.getInstance().getMessage(80100,
									new Object[] { timespan }),
							ResourcePool.getInstance().getString(69845),
							JOptionPane.WARNING_MESSAGE);
					check = false;
					return check;
				}

			} else if (grouping.equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_DAY) || grouping.equals(MDEValues.GROUPING.DAY)) {

				timespan = this.getTimeSpanDayInDays();
				if (!isDateCheck(this.getDateFrom(), this.getDateTo(), timespan, Calendar.DAY_OF_YEAR)) {
					LogHandler.debug("Selected timespan > configured maximum timespan for a day: " + timespan + " days!");
					JOptionPane.showMessageDialog(
							MesContext.instance().getFrame(),
							ResourcePool.getInstance().getMessage(80101,
									new Object[] { timespan }),
							ResourcePool.getInstance().getString(69845),
							JOptionPane.WARNING_MESSAGE);
					check = false;
					return check;
				}

			} else if (grouping.equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_WEEK) || grouping.equals(MDEValues.GROUPING.WEEK)) {

				// Week and month limits are added as months through Calendar.MONTH rather than as
				// days.
				timespan = this.getTimeSpanWeekInMonths();
				if (!isDateCheck(this.getDateFrom(), this.getDateTo(), timespan, Calendar.MONTH)) {
					LogHandler.debug("Selected timespan > configured maximum timespan for a week: " + timespan + " months!");
					JOptionPane.showMessageDialog(
							MesContext.instance().getFrame(),
							ResourcePool.getInstance().getMessage(80102,
									new Object[] { timespan }),
							ResourcePool.getInstance().getString(69845),
							JOptionPane.WARNING_MESSAGE);
					check = false;
					return check;
				}

			} else if (grouping.equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_MONTH) || grouping.equals(MDEValues.GROUPING.MONTH)) {

				timespan = this.getTimeSpanMonthInMonths();
				if (!isDateCheck(this.getDateFrom(), this.getDateTo(), timespan, Calendar.MONTH)) {
					LogHandler.debug("Selected timespan > configured maximum timespan for a month: " + timespan + " months!");
					JOptionPane.showMessageDialog(
							MesContext.instance().getFrame(),
							ResourcePool.getInstance().getMessage(80103,
									new Object[] { timespan }),
							ResourcePool.getInstance().getString(69845),
							JOptionPane.WARNING_MESSAGE);
					check = false;
					return check;
				}

			}

		} catch (Exception e) {
			// A null grouping makes the first equals call throw. The exception is printed here and
			// the method returns true, because no failing return was reached.
			e.printStackTrace();
		}

		return check;
	}

	/**
	 * Checks whether toDate lies within fromDate plus the given timespan.
	 * 
	 * @param fromDate
	 * @param toDate
	 * @param timespan
	 * @param addedTime the calendar field the timespan is added to
	 * @return false if toDate is after fromDate plus the timespan
	 */
	private boolean isDateCheck(Date fromDate, Date toDate, int timespan, int addedTime) {
		boolean check = true;
		try {
			// Both dates pass through Datum.truncateDateFields with Calendar.SECOND, and the
			// comparison below uses the returned values.
			fromDate = Datum.truncateDateFields(fromDate, Calendar.SECOND);
			toDate = Datum.truncateDateFields(toDate, Calendar.SECOND);

			Calendar calendarFrom = new GregorianCalendar();
			calendarFrom.setTime(fromDate);
			// GregorianCalendar.add clamps to the end of the month, so 31 January plus one month
			// gives the last day of February. A timespan of 0 makes any end later than the start
			// fail.
			calendarFrom.add(addedTime, timespan);

			Calendar calendarTo = new GregorianCalendar();
			calendarTo.setTime(toDate);

			// Only an end strictly after the start plus the timespan fails; an end at exactly that
			// instant passes.
			if (calendarFrom.compareTo(calendarTo) < 0) {
				check = false;
			}
		} catch (Exception e) {
			// On any exception, the range is reported as valid because check keeps its initial
			// true.
			e.printStackTrace();
		}
		return check;
	}
}
