/*
 * Describes a JFreeChart time period as a window placed evenly around one instant, with the
 * half-width chosen by the slice: 10 minutes for HOUR, 6 hours for DAY, 2 days for WEEK and 1
 * month for MONTH. getStart and getEnd each rebuild a calendar from the stored date, so the
 * instance keeps no derived state.
 */
package com.peldato.mes.gui.shared.presentation.model;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.jfree.data.time.TimePeriod;

public class CenteredTimePeriod implements TimePeriod {
	
	public enum TIME_SLICE {
		HOUR,
		DAY,
		WEEK,
		MONTH
	}
	
	private Date date;
	private TIME_SLICE slice;
	
	public CenteredTimePeriod(Date aDate, TIME_SLICE aSlice) {
		date = aDate;
		slice = aSlice;
	}


	/**
	 * Adds the half-width. For a DAY period at 12:00 this yields 18:00, and getStart mirrors it
	 * back to 06:00.
	 */
	@Override
	public Date getEnd() {
		Calendar cal = GregorianCalendar.getInstance();
		cal.setTime(date);
		if (slice.equals(TIME_SLICE.HOUR)) {
			cal.add(Calendar.MINUTE, 10);
		}
		if (slice.equals(TIME_SLICE.DAY)) {
			cal.add(Calendar.HOUR_OF_DAY, 6);
		}
		if (slice.equals(TIME_SLICE.WEEK)) {
			cal.add(Calendar.DAY_OF_YEAR, 2);
		}
		if (slice.equals(TIME_SLICE.MONTH)) {
			cal.add(Calendar.MONTH, 1);
		}
		return cal.getTime();
	}

	@Override
	public Date getStart() {
		Calendar cal = GregorianCalendar.getInstance();
		cal.setTime(date);
		if (slice.equals(TIME_SLICE.HOUR)) {
			cal.add(Calendar.MINUTE, -10);
		}
		if (slice.equals(TIME_SLICE.DAY)) {
			cal.add(Calendar.HOUR_OF_DAY, -6);
		}
		if (slice.equals(TIME_SLICE.WEEK)) {
			cal.add(Calendar.DAY_OF_YEAR, -2);
		}
		if (slice.equals(TIME_SLICE.MONTH)) {
			cal.add(Calendar.MONTH, -1);
		}
		return cal.getTime();
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

}
