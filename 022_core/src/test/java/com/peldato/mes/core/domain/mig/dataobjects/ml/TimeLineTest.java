/*
 * Checks that three MRP results with the same need date but different running numbers stay three
 * separate entries, and that each one can be removed again.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class TimeLineTest {

	@Test
	public void differentResultsOnOneDateAreAllFoundAndRemoved() {
		Date day = new Date(1767225600000L);
		TimeLine timeLine = new TimeLine();
		MlMrpResult[] results = new MlMrpResult[3];
		for (int i = 0; i < results.length; i++) {
			results[i] = result(day, i + 1);
			timeLine.add(results[i]);
		}
		assertEquals(3, timeLine.size());
		for (MlMrpResult res : results) {
			// The wrapper is new, so remove must find the stored entry by an equal entry and not
			// by the same object.
			assertTrue(timeLine.remove(new TimeLineEntry(res)));
		}
		assertTrue(timeLine.isEmpty());
	}

	private static MlMrpResult result(Date dateNeed, long mrpLfd) {
		MlMrpResult res = new MlMrpResult();
		res.setDateNeed(dateNeed);
		res.setMrpId(1L);
		res.setMrpLfd(mrpLfd);
		res.setMeNeed(10d);
		return res;
	}
}
