/*
 * Checks that the AmsObserverDO constructor fills stamp and created on its own and keeps the
 * version number and version stamp as given.
 */
package com.peldato.mes.ams.domain.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Date;

import org.junit.Test;

public class AmsObserverDOTest {

	@Test
	public void observerForNameAndVersionHasStampAndCreated() {
		Date versionStamp = new Date(0L);

		AmsObserverDO observer = new AmsObserverDO("observer", "type", 2, versionStamp, "description");

		assertNotNull(observer.getStamp());
		assertNotNull(observer.getCreated());
		assertEquals(Integer.valueOf(2), observer.getVersionNumber());
		// Date equality compares the millisecond time, so a copy holding 0 ms passes as well as
		// the same object.
		assertEquals(versionStamp, observer.getVersionStamp());
	}
}
