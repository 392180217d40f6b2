package com.peldato.mes.notification.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DeliveryStateTest {

	@Test
	public void anUnknownStoredFlagLeavesUnsubmittedAsItIs() {
		// a transmission row holding a flag outside 0 to 4 is read as Unsubmitted
		assertSame(DeliveryState.Unsubmitted, DeliveryState.getForFlag(7));

		// every other Unsubmitted still stores 0 and ranks below Lost
		assertEquals(Integer.valueOf(0), DeliveryState.Unsubmitted.getFlag());
		assertEquals(-1, DeliveryState.Unsubmitted.compare(DeliveryState.Unsubmitted, DeliveryState.Lost));
	}
}
