/*
 * Tests that UploadTrUploadStateUnit starts with non-null strings, a non-null book date, empty
 * upload arrays and every number at zero. It also checks that each setter's value comes back from
 * its getter.
 */
package com.peldato.mes.datainterface.data;

import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class UploadTrUploadStateUnitTest {

	@Test
	public void testDefaultValues() {
		
		UploadTrUploadStateUnit testee = new UploadTrUploadStateUnit();
		
		Assert.assertNotNull(testee.getStationNumber());
		Assert.assertNotNull(testee.getSerialNumberRef());
		Assert.assertNotNull(testee.getSerialNumberRefPos());
		Assert.assertNotNull(testee.getBookDate());
		Assert.assertNotNull(testee.getSerialNumberUploadKeys());
		Assert.assertNotNull(testee.getSerialNumberUploadValues());
		Assert.assertEquals(0, testee.getProcessLayer());
		// Cycle time is a float, so it is compared within a tolerance of 0.01.
		Assert.assertEquals(0.0, testee.getCycleTime(), 0.01f);
		Assert.assertEquals(0, testee.getDuplicateSerialNumber());
		Assert.assertEquals(0, testee.getSerialNumberState());
		
	}
	
	@Test
	public void testGetterSetter() {
		
		UploadTrUploadStateUnit testee = new UploadTrUploadStateUnit();
		
		// The string fields start as the empty string, so callers can use them without a null
		// check.
		Assert.assertEquals("", testee.getStationNumber());
		testee.setStationNumber("station");
		Assert.assertEquals("station", testee.getStationNumber());
		
		Assert.assertEquals("", testee.getSerialNumberRef());
		testee.setSerialNumberRef("snrref");
		Assert.assertEquals("snrref", testee.getSerialNumberRef());
		
		Assert.assertEquals("", testee.getSerialNumberRefPos());
		testee.setSerialNumberRefPos("pos");
		Assert.assertEquals("pos", testee.getSerialNumberRefPos());
		
		testee.setBookDate(new Date(1000000L));
		// The book date comes back with the same millisecond value, 1000000.
		Assert.assertEquals(1000000L, testee.getBookDate().getTime());
		
		testee.setProcessLayer(1);
		Assert.assertEquals(1L, testee.getProcessLayer());
		
		testee.setCycleTime(2.2f);
		Assert.assertEquals(2.2f, testee.getCycleTime(), 0.01f);
		
		testee.setDuplicateSerialNumber(1);
		Assert.assertEquals(1L, testee.getDuplicateSerialNumber());
		
		testee.setSerialNumberState(2);
		Assert.assertEquals(2, testee.getSerialNumberState());
		
		// The upload key and value arrays are still empty after every setter above, so these
		// fields do not fill them.
		Assert.assertEquals(0, testee.getSerialNumberUploadKeys().length);
		Assert.assertEquals(0, testee.getSerialNumberUploadValues().length);
	}

}
