/*
 * Checks SetupPositionTool's position mapping for placement events at slots "1" and "11".
 */
package com.peldato.mes.smt.domain;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.mig.smt.EventEnum;

import java.util.Date;

import org.junit.Test;

public class SetupPositionToolTest {

	@Test
	public void secondReelOfEachSlotGetsAVirtualPositionOfItsOwnSlot() {
		SetupPositionTool tool = new SetupPositionTool();
		// The first reference at a slot keeps the plain position. A different reference at that
		// slot gets "#1" added, and slot "11" is counted separately from "1".
		assertEquals("1", tool.getPosition(event("1", "R9")));
		assertEquals("1#1", tool.getPosition(event("1", "11234")));
		assertEquals("11", tool.getPosition(event("11", "R8")));
		assertEquals("11#1", tool.getPosition(event("11", "1234")));
		// A reference already seen at a slot gets the same position again, not "1#2".
		assertEquals("1#1", tool.getPosition(event("1", "11234")));
	}

	private static PlacementEvent event(String position, String containerReference) {
		return new PlacementEvent(EventEnum.COMPLETE_SETUP, new Date(), position, containerReference, "", 0);
	}
}
