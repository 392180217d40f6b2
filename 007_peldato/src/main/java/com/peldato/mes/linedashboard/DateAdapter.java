package com.peldato.mes.linedashboard;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;

/**
 * Converts between java.util.Date and the text of an XML Schema dateTime (e.g.
 * 2024-03-01T08:30:00.000+01:00); null stays null.
 */
public class DateAdapter {

	private DateAdapter() {
	}

	public static Date parseDate(String aText) {
		return aText != null ? DatatypeConverter.parseDateTime(aText).getTime() : null;
	}

	public static String printDate(Date aDate) {
		if (aDate == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(aDate);
		return DatatypeConverter.printDateTime(cal);
	}
}
