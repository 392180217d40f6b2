/*
 * Tests that each range unit rounds a moment to the start or end of the unit containing it: the
 * start is midnight of its first day, and the end is the last millisecond before the next unit.
 */
package com.peldato.gui.date;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class GuiDateRangeFieldTest {

	@Test
	public void roundsRangesToTheirUnit() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS");
		Calendar calendar = Calendar.getInstance();
		// Weeks start on the calendar's first day, set to Monday here, so the Thursday in the test
		// rounds back three days.
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		Date date = f.parse("13.08.2026 15:42:10.500");

		// DAYTIME keeps the moment as it is, milliseconds included.
		assertEquals(date, GuiDateRangeField.DAYTIME.getStart(date, calendar));
		assertEquals(f.parse("13.08.2026 00:00:00.000"), GuiDateRangeField.DAY.getStart(date, calendar));
		assertEquals(f.parse("13.08.2026 23:59:59.999"), GuiDateRangeField.DAY.getEnd(date, calendar));
		assertEquals(f.parse("10.08.2026 00:00:00.000"), GuiDateRangeField.WEEK.getStart(date, calendar));
		// A quarter is three months, so the third quarter starts on the first day of its first
		// month and ends in the last millisecond of its third month.
		assertEquals(f.parse("01.07.2026 00:00:00.000"), GuiDateRangeField.QUARTER.getStart(date, calendar));
		assertEquals(f.parse("30.09.2026 23:59:59.999"), GuiDateRangeField.QUARTER.getEnd(date, calendar));
		assertEquals(f.parse("31.12.2026 23:59:59.999"), GuiDateRangeField.YEAR.getEnd(date, calendar));
	}
}
