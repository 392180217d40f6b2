/*
 * Checks that adding a SHIFT slice with TimeSliceUtility returns the given stamp unchanged.
 */
package com.peldato.util.date;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class TimeSliceUtilityTest {

	@Test
	public void aShiftSliceKeepsTheGivenStamp() {
		Date stamp = new Date(1_000_000_000_000L);
		assertEquals(stamp, new TimeSliceUtility().addSlice(TimeSliceDuration.SHIFT, stamp));
	}
}
