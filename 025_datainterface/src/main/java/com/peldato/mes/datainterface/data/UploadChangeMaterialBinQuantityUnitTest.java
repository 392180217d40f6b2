/*
 * Checks that a new UploadChangeMaterialBinQuantityUnit has an empty station and an empty,
 * non-null booking array, so callers can iterate it without a null check.
 */
package com.peldato.mes.datainterface.data;

import org.junit.Assert;
import org.junit.Test;

public class UploadChangeMaterialBinQuantityUnitTest {

	/**
	 * Test default values
	 */
	@Test
	public void test() {
		UploadChangeMaterialBinQuantityUnit testee = new UploadChangeMaterialBinQuantityUnit();
		Assert.assertEquals("", testee.getStation());
		Assert.assertNotNull(testee.getMaterialBinBookings());
		Assert.assertEquals(0, testee.getMaterialBinBookings().length);
	}

}
