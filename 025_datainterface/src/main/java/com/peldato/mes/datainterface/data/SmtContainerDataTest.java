/*
 * Unit tests for SmtContainerData check that a new container never hands out null: text getters
 * return the empty string, numbers and flags start at zero or false, and every date getter returns
 * a sentinel taken from Datum. Setter and getter pairs are checked as round trips, and some pairs
 * carry different names. Passing null to a date setter restores the sentinel instead of storing
 * null. One test pins the link between the two expiration dates.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.util.date.Datum;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Assert;
import org.junit.Test;

public class SmtContainerDataTest {

	@Test
	public void testStringsNull() {
		// No setter is called before these reads, so the empty strings must come from the
		// constructor or from the getters themselves.
		SmtContainerData testee = new SmtContainerData();
		Assert.assertEquals("", testee.getChargeNo());
		Assert.assertEquals("", testee.getClassification());
		Assert.assertEquals("", testee.getDatecode());
		Assert.assertEquals("", testee.getErrorDescription());
		Assert.assertEquals("", testee.getMaterialBinNr());
		Assert.assertEquals("", testee.getMslLevel());
		Assert.assertEquals("", testee.getProduct());
		Assert.assertEquals("", testee.getSupplierName());
		Assert.assertEquals("", testee.getSupplierNo());
		Assert.assertEquals("", testee.getWeNumber());
		Assert.assertEquals("", testee.getMslState());
	}

	@Test
	public void testStrings() {
		SmtContainerData testee = new SmtContainerData();
		// The setter and getter names differ here (ChargeNr against ChargeNo), as they do later
		// for setProductNr and getProduct.
		testee.setChargeNr("chr");
		Assert.assertEquals("chr", testee.getChargeNo());
		testee.setClassification("class");
		Assert.assertEquals("class", testee.getClassification());
		testee.setDatecode("datecode");
		Assert.assertEquals("datecode", testee.getDatecode());
		testee.setErrorDescription("errdesc");
		Assert.assertEquals("errdesc", testee.getErrorDescription());
		testee.setMaterialBinNr("mbin");
		Assert.assertEquals("mbin", testee.getMaterialBinNr());
		testee.setMslLevel("");
		Assert.assertEquals("", testee.getMslLevel());
		testee.setMslLevel("2");
		Assert.assertEquals("2", testee.getMslLevel());
		// setupFlag is read once before it is set, so this test also covers its zero default.
		Assert.assertEquals(0, testee.getSetupFlag());
		testee.setSetupFlag(66);
		Assert.assertEquals(66, testee.getSetupFlag());

		testee.setProductNr("prod");
		Assert.assertEquals("prod", testee.getProduct());
		testee.setSupplierName("supName");
		Assert.assertEquals("supName", testee.getSupplierName());
		testee.setSupplierNo("supno");
		Assert.assertEquals("supno", testee.getSupplierNo());
		testee.setWeNumber("we");
		Assert.assertEquals("we", testee.getWeNumber());

		testee.setMslState("msl");
		Assert.assertEquals("msl", testee.getMslState());
	}

	@Test
	public void testDefaultZero() {
		SmtContainerData testee = new SmtContainerData();
		Assert.assertEquals(0, testee.getErrorCode());
		Assert.assertEquals(0, testee.getTransactionType());
		Assert.assertEquals(0.0, testee.getOriginalQuantity(), 0.1);
		Assert.assertEquals(0.0, testee.getQuantity(), 0.1);
		Assert.assertFalse(testee.isQuantityUpdate());
		Assert.assertFalse(testee.isCreateContainer());
		// Dates are compared through getTime(), so only the instant matters and not whether the
		// same Date object comes back. Expiration dates default to the last date-time, while the
		// MSL dates default to the last date.
		Assert.assertEquals(Datum.getLastDateTime().getTime(), testee.getExpirationDate().getTime());
		Assert.assertEquals(Datum.getLastDateTime().getTime(), testee.getExpirationDateFinal().getTime());

		Assert.assertEquals(Datum.getLastDate().getTime(), testee.getMslDryEndDate().getTime());
		Assert.assertEquals(Datum.getLastDate().getTime(), testee.getMslOpenDate().getTime());
	}

	@Test
	public void testSetter() {
		SmtContainerData testee = new SmtContainerData();
		testee.setErrorCode(-5);
		Assert.assertEquals(-5, testee.getErrorCode());

		testee.setTransactionType(1234);
		Assert.assertEquals(1234, testee.getTransactionType());

		testee.setOriginalQuantity(120);
		Assert.assertEquals(120, testee.getOriginalQuantity(), 0.1);

		testee.setQuantityUpdate(true);
		Assert.assertTrue(testee.isQuantityUpdate());
		testee.setQuantityUpdate(false);

		testee.setCreateContainer(true);
		Assert.assertTrue(testee.isCreateContainer());

		testee.setQuantity(222);
		Assert.assertEquals(222, testee.getQuantity(), 0.1);

		Date d = new Date();
		testee.setExpirationDate(d);
		Assert.assertEquals(d.getTime(), testee.getExpirationDate().getTime());

		// Null is not kept: the getter falls back to the same sentinel a new object has, so
		// callers can call getTime() without a null check.
		testee.setExpirationDate(null);
		Assert.assertEquals(Datum.getLastDateTime().getTime(), testee.getExpirationDate().getTime());

		testee.setMslDryEndDate(d);
		Assert.assertEquals(d.getTime(), testee.getMslDryEndDate().getTime());
		testee.setMslOpenDate(null);
		Assert.assertEquals(Datum.getLastDate().getTime(), testee.getMslOpenDate().getTime());
		testee.setMslOpenDate(d);
		Assert.assertEquals(d.getTime(), testee.getMslOpenDate().getTime());

		Assert.assertEquals(70, testee.getMatState()); // F=70
		testee.setMatState('X');
		Assert.assertEquals(88, testee.getMatState()); // X=88
	}
	
	@Test
	public void testSetExpirationDate() {
		// Only the two instants matter here, and the second, later value is the one set last.
		long dateValue = new GregorianCalendar(2038,12,31,23,59,59).getTime().getTime();
		long dateValue2 = new GregorianCalendar(2500,12,31,23,59,59).getTime().getTime();
		SmtContainerData testee = new SmtContainerData();
		// setExpirationDate also replaces the final expiration date. After it runs,
		// getExpirationDateFinal returns dateValue2 even though dateValue was set on it directly.
		testee.setExpirationDateFinal(new Date(dateValue));
		testee.setExpirationDate(new Date(dateValue2));
		Assert.assertEquals(dateValue2, testee.getExpirationDateFinal().getTime());
	}

}
