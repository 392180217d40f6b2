package com.peldato.mes.qm.dwh.domain;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.peldato.mes.core.domain.entity.DwhQmTestplanDataDO;

public class TransferDwhContextTest {

	@Test
	public void testplanDataIsFoundAgainUnderAnEqualKeyOnly() {
		TransferDwhContext context = new TransferDwhContext();
		DwhQmTestplanDataDO testplanData = new DwhQmTestplanDataDO();

		context.putTestplanData(new TestplanDataKey(4711L, 3L), testplanData);

		// a key built anew from the same ids finds the cached record, another catalog id does not
		assertSame(testplanData, context.getTestplanData(new TestplanDataKey(4711L, 3L)));
		assertNull(context.getTestplanData(new TestplanDataKey(4711L, 4L)));
	}
}
