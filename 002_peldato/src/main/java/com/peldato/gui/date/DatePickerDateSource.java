package com.peldato.gui.date;

import java.util.Date;

/**
 * Tells a date picker which date is "today" and checks the dates picked; this one uses the clock
 * and accepts every date.
 */
public class DatePickerDateSource {

	public Date getCurrentDate() {
		return new Date();
	}

	/**
	 * @return the date to use for the given one
	 */
	public Date checkDate(Date date) {
		return date;
	}
}
