package com.peldato.mes.core.util.math;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.GloQsMessdatDO.DATASTATE;

import org.junit.Test;

public class DataStateUtilityTest {

	@Test
	public void valueBelowTheScrapLimitIsScrap() {
		// nom 10, min 8: the OK limit lies at 9 and the scrap limit at 7.
		assertEquals(DATASTATE.MIN_SCRAP_VIOLATION, DataStateUtility.getState(6, "8", "12", "10", null, "50", null, "150", null));
		assertEquals(DATASTATE.MIN_SCRAP_VIOLATION, DataStateUtility.getState(6, null, null, "10", "2", "50", null, "150", null));
	}

	@Test
	public void negativeLimitsLieAroundTheNominal() {
		// nom -5, min -7, max -3: the OK limits lie at -6 and -4.
		assertEquals(DATASTATE.GOOD, DataStateUtility.getState(-4.5, "-7", "-3", "-5", null, "50", "50", null, null));
		assertEquals(DATASTATE.GOOD, DataStateUtility.getState(-4.5, null, null, "-5", "2", "50", "50", null, null));
		assertEquals(DATASTATE.MAX_OK_VIOLATION, DataStateUtility.getState(-3.5, "-7", "-3", "-5", null, "50", "50", null, null));
	}
}
