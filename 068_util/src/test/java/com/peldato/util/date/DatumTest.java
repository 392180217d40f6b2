/*
 * Checks Datum's period bounds around one parsed local date-time: lower bounds reset every finer
 * field, upper bounds fall one millisecond before the next period, and the last date-time ends in
 * .000.
 */
package com.peldato.util.date;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class DatumTest {

	@Test
	public void periodBoundsAroundADate() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		java.util.Date date = format.parse("2024-05-17 13:45:12.345");
		assertEquals("2024-05-17 00:00:00.000", format.format(Datum.truncateDate(date)));
		assertEquals("2024-05-17 23:59:59.999", format.format(Datum.endOfDay(date)));
		// Month index 4 gives 4 / 3 * 3 = 3, so the quarter starts in the fourth month.
		assertEquals("2024-04-01 00:00:00.000", format.format(Datum.startOfQuarter(date)));
		assertEquals("2024-06-30 23:59:59.999", format.format(Datum.endOfQuarter(date)));
		assertEquals("2024-12-31 23:59:59.999", format.format(Datum.endOfYear(date)));
		assertEquals("2024-05-17 13:45:12.000", format.format(Datum.truncateDateFields(date, java.util.Calendar.SECOND)));
		assertEquals("3000-12-31 23:59:59.000", format.format(Datum.getLastDateTime()));
	}
}
