/*
 * Checks DateUtility with a fixed zone. Converting a Date to a local date-time and back loses
 * nothing in UTC, and in Berlin the hour before the autumn clock change is seen as holding a
 * switch.
 */
package com.peldato.util.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;

public class DateUtilityTest {

	@Test
	public void localTimesAreReadBackInTheConfiguredZone() {
		DateUtility utc = new DateUtility(ZoneId.of("UTC"));
		Date date = new Date(1_000_000_000_000L);
		assertEquals(date, utc.toDate(utc.toLocalDateTime(date)));
		assertEquals(date.getTime(), utc.toMillis(utc.toLocalDateTime(date)));
	}

	@Test
	public void theSwitchBackToWinterTimeIsSeen() {
		DateUtility berlin = new DateUtility(ZoneId.of("Europe/Berlin"));
		// 02:30 summer time and, an hour later, 02:30 winter time on 25 October 2026
		assertTrue(berlin.isDaylightSavingTimeSwitchInNextHour(new Date(1792888200000L)));
	}
}
