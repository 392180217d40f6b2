/*
 * Checks that addCntFetchCycles adds to the counter: adding 3 and then 0 to a new log leaves 3.
 */
package com.peldato.mes.core.domain.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BdeArchivLogDeleteMessdatDOTest {

	@Test
	public void fetchCyclesGrowByTheCountAdded() {
		BdeArchivLogDeleteMessdatDO log = new BdeArchivLogDeleteMessdatDO();
		log.addCntFetchCycles(3);
		log.addCntFetchCycles(0);
		assertEquals(Integer.valueOf(3), log.getCntFetchCycles());
	}
}
