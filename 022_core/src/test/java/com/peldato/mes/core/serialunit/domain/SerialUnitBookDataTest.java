/*
 * Checks that a clone keeps an error code, here -105, so the copy still reports hasErrorCode.
 */
package com.peldato.mes.core.serialunit.domain;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SerialUnitBookDataTest {

	@Test
	public void cloneKeepsTheErrorCode() throws Exception {
		SerialUnitBookData booking = new SerialUnitBookData();
		booking.setErrorCode(-105);
		assertTrue(((SerialUnitBookData) booking.clone()).hasErrorCode());
	}
}
