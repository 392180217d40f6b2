/*
 * Checks that getSequenceForTable maps the receive head table to its own sequence constant.
 */
package com.peldato.mes.core.domain.mig.dataobjects.tran;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TranMonitorCenterTest {

	@Test
	public void receiveHeadTableTakesItsOwnSequence() {
		assertEquals(TranMonitorCenter.TRAN_SEQ_SCT_RECEIVE_HEAD,
				TranMonitorCenter.getSequenceForTable(TranMonitorCenter.TRAN_TABLE_SCT_RECEIVE_HEAD));
	}
}
