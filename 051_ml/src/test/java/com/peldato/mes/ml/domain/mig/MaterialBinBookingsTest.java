/*
 * Checks how consumption records become material bin bookings: a used record whose waste has no
 * transaction type of its own gives a single booking carrying placed and wasted quantity together.
 */
package com.peldato.mes.ml.domain.mig;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.MlConsumptionDO;

import java.util.Collections;

import org.junit.Test;

public class MaterialBinBookingsTest {

	@Test
	public void wasteWithoutItsOwnTransactionTypeIsConsumedWithThePlacedQuantity() {
		MlConsumptionDO used = new MlConsumptionDO().setQuantityPlaced(10.0).setQuantityWasted(2.0)
				.setTransactionTypePlaced(1).setProcesslayer(0).setConsMode(MlConsumptionDO.CONSMODE.USED);
		MaterialBinBookings[] bookings = MaterialBinBookings.getSendArray(Collections.singletonList(used));
		assertEquals(1, bookings.length);
		// 10 placed plus 2 wasted is 12, booked negative as -12.
		assertEquals(-12.0, bookings[0].quantity, 0.0);
	}
}
