/*
 * Checks that line, station and failure level trend data give the same week label for a date at
 * year end, where the week's year differs from the calendar year.
 */
package com.peldato.mes.qm.fac.domain;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import com.peldato.mes.qm.fac.domain.util.EnumQmFacConsolidationLevel;

public class FACTrendDataTest {

	@Test
	public void weekLabelNamesTheYearTheWeekBelongsTo() {
		// Monday 29 December 2025 lies in week 1 of 2026
		Date bookingDate = new GregorianCalendar(2025, GregorianCalendar.DECEMBER, 29, 12, 0).getTime();

		// The constructors get null only; the label is built from the booking date set next.
		FACLineTrendData lineTrend = new FACLineTrendData(null);
		lineTrend.setBookingDate(bookingDate);
		FACStationTrendData stationTrend = new FACStationTrendData(null);
		stationTrend.setBookingDate(bookingDate);
		FACFailureLevelTrendData failureTrend = new FACFailureLevelTrendData(null, null, null, null, null, null);
		failureTrend.setBookingDate(bookingDate);

		// At WEEK level 29 December 2025 gives 1/2026, week number and week year, not 1/2025.
		assertEquals("1/2026", lineTrend.getConsolidationString(EnumQmFacConsolidationLevel.WEEK, true));
		assertEquals("1/2026", stationTrend.getConsolidationString(EnumQmFacConsolidationLevel.WEEK, true));
		assertEquals("1/2026", failureTrend.getConsolidationString(EnumQmFacConsolidationLevel.WEEK, true));
	}
}
