/*
 * Checks that isNumIdentOverlapping reports an overlap for a hexadecimal range whose start and end
 * texts, 2000 and 3000, lie between those of a decimal range, 1000 and 5000.
 */
package com.peldato.mes.core.domain.entity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GloIdentGenDOTest {

	@Test
	public void rangeInsideAnotherOfOtherBaseOverlaps() {
		GloIdentGenDO outer = new GloIdentGenDO().setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.DEZIMAL)
				.setNumIdentRangeStart("1000").setNumIdentRangeEnd("5000");
		GloIdentGenDO inner = new GloIdentGenDO().setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.HEXADEZIMAL)
				.setNumIdentRangeStart("2000").setNumIdentRangeEnd("3000");
		assertTrue(outer.isNumIdentOverlapping(inner));
	}
}
