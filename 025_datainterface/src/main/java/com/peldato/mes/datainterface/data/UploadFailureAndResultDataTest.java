/*
 * Unit tests for UploadFailureAndResultData cover its defaults, its setters, and how failure and
 * result structures are collected. addFailureData ignores null and keeps one entry when the same
 * structure is added twice. addResultData keeps the result key and value arrays the same length.
 * Defaults are empty strings, zeros, false and -1 for the recipe version id, and each collection
 * getter returns a non-null value.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.data.imsapi.FailureDataStruct;
import com.peldato.mes.datainterface.data.imsapi.ResultDataStruct;

import junit.framework.Assert;

import org.junit.Test;

public class UploadFailureAndResultDataTest {
	
	@Test
	public void test() {
		UploadFailureAndResultData testee = new UploadFailureAndResultData();
		Assert.assertNotNull(testee);
	}
	
	@Test
	public void shouldHaveDefaults() throws InstantiationException, IllegalAccessException{
		UploadFailureAndResultData testee = new UploadFailureAndResultData();
		org.junit.Assert.assertEquals("", testee.getStationNumber());
		org.junit.Assert.assertEquals("", testee.getSerialNumberRef());
		org.junit.Assert.assertEquals("", testee.getSerialNumberRefPos());
		org.junit.Assert.assertEquals(0,  testee.getProcessLayer());
		org.junit.Assert.assertEquals(0,  testee.getSerialNumberState());
		org.junit.Assert.assertEquals(0,  testee.getDuplicateSerialNumber());
		org.junit.Assert.assertEquals(0,  testee.getBookDate());
		org.junit.Assert.assertEquals(0.0, testee.getCycleTime(), 0.001f);
		// Unlike the other numeric defaults, the recipe version id starts at -1, not 0.
		org.junit.Assert.assertEquals(-1, testee.getRecipeVersionId());
		Assert.assertNotNull(testee.getFailureUploadKeys());
		Assert.assertNotNull(testee.getResultUploadKeys());
		org.junit.Assert.assertFalse(testee.isImmediateProcessing());
		org.junit.Assert.assertEquals(0, testee.getRecipeVersionMode());
		Assert.assertNotNull(testee.getFailureList());
		Assert.assertNotNull(testee.getFailureList());
		Assert.assertNotNull(testee.getResultUploadValues());

	}

	@Test
	public void checkGetterSetter() {
		UploadFailureAndResultData testee = new UploadFailureAndResultData();
		// setStation is the setter read back through getStationNumber.
		testee.setStation("sta");
		org.junit.Assert.assertEquals("sta", testee.getStationNumber());
		testee.setSerialNumberRef("sn");
		org.junit.Assert.assertEquals("sn", testee.getSerialNumberRef());
		testee.setSerialNumberRefPos("pos");
		org.junit.Assert.assertEquals("pos", testee.getSerialNumberRefPos());
		testee.setProcessLayer(3);
		org.junit.Assert.assertEquals(3,  testee.getProcessLayer());
		testee.setSerialNumberState(2);
		org.junit.Assert.assertEquals(2,  testee.getSerialNumberState());
		// bookDate is set with a long and read back unchanged, whereas in UploadFailureUnit a long
		// of this size comes back divided by 1000.
		testee.setBookDate(1000000L);
		org.junit.Assert.assertEquals(1000000, testee.getBookDate());
		testee.setCycleTime(4.0f);
		org.junit.Assert.assertEquals(4.0, testee.getCycleTime(), 0.001f);
		testee.setImmediateProcessing(true);
		org.junit.Assert.assertTrue(testee.isImmediateProcessing());
	}
	
	@Test
	public void checkFailureDataHandling() {
		UploadFailureAndResultData testee = new UploadFailureAndResultData();
		// A null failure is dropped without an exception, leaving the list empty.
		testee.addFailureData(null);
		org.junit.Assert.assertEquals("null added", 0, testee.getFailureList().size());
		FailureDataStruct failureDataStruct = new FailureDataStruct();
		failureDataStruct.compName = "comp";
		testee.addFailureData(failureDataStruct);
		org.junit.Assert.assertEquals(1, testee.getFailureList().size());
		// The failure upload values are non-null once one failure has been added.
		Assert.assertNotNull(testee.getFailureUploadValues());
	}
	
	@Test
	public void checkResultDataHandling() throws InstantiationException, IllegalAccessException {
		UploadFailureAndResultData testee = new UploadFailureAndResultData();
		// A null result is likewise ignored, so the value array stays at length 0.
		testee.addResultData(null);
		org.junit.Assert.assertEquals("null added", 0, testee.getResultUploadValues().length);
		ResultDataStruct rdes = new ResultDataStruct();
		rdes.setName("name");
		testee.addResultData(rdes);
		// Result keys and values are kept as arrays of equal length, and this checks that rule
		// after one named result is added.
		org.junit.Assert.assertEquals("null added", testee.getResultUploadKeys().length, testee.getResultUploadValues().length);
	}
	
	@Test
	public void checkResultDataAdding() throws InstantiationException, IllegalAccessException {
		UploadFailureAndResultData testee = new UploadFailureAndResultData();
		ResultDataStruct rdes = new ResultDataStruct();
		rdes.setName("name");
		testee.addResultData(rdes);
		org.junit.Assert.assertEquals("null added", testee.getResultUploadKeys().length, testee.getResultUploadValues().length);
		testee.getResultUploadValues();
	}
	
	@Test
	public void shouldNotAddTwice() throws InstantiationException, IllegalAccessException {
		UploadFailureAndResultData testee = new UploadFailureAndResultData();
		FailureDataStruct failureDataStruct = new FailureDataStruct();
		failureDataStruct.compName = "comp";
		// Both fields are set before the structure is added twice. Adding the same object again
		// leaves the count at one.
		failureDataStruct.failureTypeCode = "f100";
		testee.addFailureData(failureDataStruct);
		org.junit.Assert.assertEquals("not added a failure value", 1, testee.getFailureList().size());
		testee.addFailureData(failureDataStruct);
		org.junit.Assert.assertEquals("added twice the same failure value", 1, testee.getFailureList().size());
	}
	
}
