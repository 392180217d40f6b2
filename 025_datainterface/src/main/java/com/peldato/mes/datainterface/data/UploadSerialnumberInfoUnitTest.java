/*
 * Tests that UploadSerialnumberInfoUnit returns the station, serial number and position passed to
 * its setters, starts with non-null values, and renders a fixed toString layout.
 */
package com.peldato.mes.datainterface.data;

import junit.framework.Assert;

import org.junit.Test;

public class UploadSerialnumberInfoUnitTest {

	@Test
	public void testGetterSetter(){


		UploadSerialnumberInfoUnit out = new UploadSerialnumberInfoUnit();
		out.setStation("12020020");
		out.setSerialNumber("serial");
		out.setSerialNumberPos("pos");
		Assert.assertEquals("12020020", out.getStation());
		Assert.assertEquals("serial", out.getSerialNumber());
		Assert.assertEquals("pos", out.getSerialNumberPos());

	}

	@Test
	public void testStationNotNull() {

		UploadSerialnumberInfoUnit out = new UploadSerialnumberInfoUnit();
		// A new unit must return a non-null station even though nothing was set.
		org.junit.Assert.assertNotNull(out.getStation());

	}

	@Test
	public void testSerialnumberNotNull() {

		UploadSerialnumberInfoUnit out = new UploadSerialnumberInfoUnit();
		org.junit.Assert.assertNotNull(out.getSerialNumber());

	}

	@Test
	public void testPosNotNull() {

		UploadSerialnumberInfoUnit out = new UploadSerialnumberInfoUnit();
		org.junit.Assert.assertNotNull(out.getSerialNumberPos());

	}

	@Test
	public void testToString() {

		UploadSerialnumberInfoUnit out = new UploadSerialnumberInfoUnit();
		// A new unit's toString is the class name, then a Station line and a SerialNumber line
		// with empty values; the position is not part of the expected text.
		org.junit.Assert.assertEquals("UploadSerialnumberInfoUnit"+"\nStation: "+"\nSerialNumber: ",out.toString());

	}

}
