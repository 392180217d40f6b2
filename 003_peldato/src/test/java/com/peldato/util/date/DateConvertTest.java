/*
 * Checks that DateConvert reads 05.03.2003 10:20:30 as the same instant as the calendar value,
 * whose month 2 is March and whose milliseconds are zero.
 */
package com.peldato.util.date;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class DateConvertTest {

	@Test
	public void parsedDatesCarryNoMilliseconds() {
		assertEquals(new GregorianCalendar(2003, 2, 5, 10, 20, 30).getTime(),
				DateConvert.convertStringDateToDate("05.03.2003 10:20:30"));
	}
}
