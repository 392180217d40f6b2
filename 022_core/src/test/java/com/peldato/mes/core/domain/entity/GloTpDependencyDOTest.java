/*
 * Checks that fits accepts a GOOD dependency result for measured data whose state is
 * MIN_OK_VIOLATION.
 */
package com.peldato.mes.core.domain.entity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GloTpDependencyDOTest {

	@Test
	public void goodResultFitsMinOkViolation() {
		assertTrue(GloTpDependencyDO.fits(GloQsMessdatDO.DATASTATE.MIN_OK_VIOLATION,
				GloTpDependencyDO.DEPONRCDATARESULT.GOOD));
	}
}
