/*
 * Checks that clone copies the transport and rest times from a source that has no skill id.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class WdupPosTest {

	@Test
	public void cloneCopiesTimesOfAPositionWithoutSkillId() throws Exception {
		WdupPos source = new WdupPos();
		source.setTranpZeitInSec(30);
		source.setRuheZeitInSec(45);
		WdupPos copy = new WdupPos();
		copy.setWdupPosSkillId(7);

		copy.clone(source);

		assertEquals(30, copy.getTranpZeitInSec());
		assertEquals(45, copy.getRuheZeitInSec());
		// The copy had skill id 7 before the call, so this shows that clone overwrites it with the
		// source's null.
		assertNull(copy.wdupPosSkillId);
	}
}
