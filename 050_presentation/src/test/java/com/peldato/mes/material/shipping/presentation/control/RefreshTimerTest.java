package com.peldato.mes.material.shipping.presentation.control;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class RefreshTimerTest {

	/** a refresh time of a few seconds refreshes the packaging station's lots every few seconds, not hourly */
	@Test(timeout = 60000)
	public void aShortRefreshTimeRefreshesTheLotsRepeatedly() throws Exception {
		ShippingSetup.initInstance(null).setRunTypVerpack();
		CountDownLatch refreshes = new CountDownLatch(2);
		RefreshTimer timer = new RefreshTimer(5);
		timer.addPropertyChangeListener(e -> refreshes.countDown());
		try {
			assertTrue(refreshes.await(25, TimeUnit.SECONDS));
		} finally {
			timer.stopTimer();
		}
	}
}
