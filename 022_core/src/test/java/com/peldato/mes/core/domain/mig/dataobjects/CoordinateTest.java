/*
 * Checks that setString parses the short form X:..;Y:.. into x and y, and leaves the raster x size
 * at -1.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordinateTest {

	@Test
	public void shortFormWithLongValuesIsParsed() {
		Coordinate c = new Coordinate();
		c.setString("X:1234;Y:5678");
		assertEquals(1234, c.getX());
		assertEquals(5678, c.getY());
		assertEquals(-1, c.getRasterXSize());
	}
}
