/*
 * Runs one past-dated scenario through both timeline implementations and expects the same
 * auto-BANF total from analyze from each of them.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class ITimeLineRawMaterialTest {

	private static final long DAY = 86400000L;

	@Test
	public void pastShortfallIsCoveredByTheLastPastAutoBanf() {
		// The expected 85 equals the result's need of 95 less the stock of 10; the requests' own
		// quantities of 30 and 20 do not appear in it.
		assertEquals(85d, pastAutoBanfQty(new TimeLineRawMaterial2()), 0d);
		assertEquals(85d, pastAutoBanfQty(new TimeLineRawMaterial3()), 0d);
	}

	private static double pastAutoBanfQty(ITimeLineRawMaterial timeLine) {
		timeLine.setUseLieferzeitForFirstOrderDate(true);
		timeLine.setMatBestand(10);
		// Both requests and the result lie in the past, relative to the moment the test runs.
		timeLine.add(autoBanf(-5, 11, 30));
		timeLine.add(autoBanf(-3, 12, 20));
		timeLine.add(result(-2, 95));

		double banfQty = 0;
		// Only entries that report isAutoBanf are summed, so other entries that analyze returns do
		// not change the total.
		for (TimeLineEntry tle : timeLine.analyze()) {
			if (tle.isAutoBanf()) {
				banfQty += tle.getQty();
			}
		}
		return banfQty;
	}

	private static Date daysFromNow(int days) {
		// DAY is a long, so days * DAY is computed in long and cannot overflow int; negative days
		// give earlier dates.
		return new Date(System.currentTimeMillis() + days * DAY);
	}

	private static MlMatRequest autoBanf(int days, long reqnum, double qty) {
		MlMatRequest request = new MlMatRequest();
		request.setDateNeed(daysFromNow(days));
		request.setReqnum(reqnum);
		// The request type is 10 for every request this helper builds.
		request.setReqTyp(10);
		request.setMeNeed(qty);
		return request;
	}

	private static MlMrpResult result(int days, double qty) {
		MlMrpResult res = new MlMrpResult();
		res.setDateNeed(daysFromNow(days));
		res.setMrpId(1L);
		res.setMrpLfd(1L);
		res.setBedarfId(1L);
		res.setMeNeed(qty);
		return res;
	}
}
