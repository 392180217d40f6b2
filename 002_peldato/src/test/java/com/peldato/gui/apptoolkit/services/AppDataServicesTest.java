/*
 * Tests the name-list helpers and the path comparison of AppDataServices.
 */
package com.peldato.gui.apptoolkit.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppDataServicesTest {

	@Test
	public void expandsNameRangesAndMeasuresPathDifference() {
		// "R1-R3" expands to every number between the ends, items are split at the comma, and the
		// space before C5 is dropped.
		assertArrayEquals(new String[] { "R1", "R2", "R3", "C5" }, AppDataServices.createNames("R1-R3, C5", ",", "-"));
		// Prefix X, start 10 and count 2 give X10 and X11.
		assertArrayEquals(new String[] { "X10", "X11" }, AppDataServices.createNames("X", "", 10, 2));
		// Empty items between two separators are kept as empty strings.
		assertArrayEquals(new String[] { "a", "", "b" }, AppDataServices.parseList("a;;b", ";"));
		assertEquals(0, AppDataServices.computePathSimilarity(new String[] { "1|0", "2|1" }, new String[] { "1|0", "2|1" }));
		assertEquals(2, AppDataServices.computePathSimilarity(new String[] { "1|0", "2|1" }, new String[] { "1|0", "3|1", "4|0" }));
	}
}
