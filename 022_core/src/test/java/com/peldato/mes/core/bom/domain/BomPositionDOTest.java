/*
 * Checks that BomPositionDO reads the process layer without its offset and stores a new layer with
 * the offset added. A stored 10101 reads as 1, and setting 2 writes 10102 into the same GloProzDO.
 */
package com.peldato.mes.core.bom.domain;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;

import org.junit.Test;

public class BomPositionDOTest {

	@Test
	public void processLayerIsStoredWithItsOffset() {
		GloProzDO proz = new GloProzDO().setLageBg(10101L);
		BomPositionDO position = new BomPositionDO(new GloSkslDO().setPositionNr(1L).setUserId(0L), proz, null);
		assertEquals(Integer.valueOf(1), position.getLageBg());

		position.setLageBg(2);
		assertEquals(Long.valueOf(10102L), proz.getLageBg());
	}
}
