/*
 * Checks that NewBarcodeFilter reads named fields from one barcode, each by its own pattern,
 * taking the pattern's group as the value. It also checks that rule text in the older Filter form
 * is not accepted.
 */
package com.peldato.mes.core.presentation.barcode.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NewBarcodeFilterTest {

	@Test
	public void readsNamedPartsByPattern() {
		NewBarcodeFilter filter = new NewBarcodeFilter(new StringBuilder(
				"<NewBarcodeFilter>"
				+ "<Field name=\"CustomerPartNo\">P([A-Z0-9-]+)</Field>"
				+ "<Field name=\"Quantity\">;Q(\\d+)</Field>"
				+ "<Field name=\"BatchNoLotNo\">;1T(\\w+)</Field>"
				+ "</NewBarcodeFilter>"));
		// All three patterns are applied to the same string; a field with no pattern, such as the
		// vendor number, stays null.
		filter.setBarcodeString("PAB-100;Q250;1TL4711");
		assertEquals("AB-100", filter.getCustomerPartNo());
		assertEquals("250", filter.getQuantity());
		assertEquals("L4711", filter.getBatchNoLotNo());
		assertNull(filter.getVendorNumber());
	}

	@Test
	public void ruleTextOfTheOlderFilterIsNotValid() {
		// The root element and content are those of the older rule format, which this filter
		// reports as not valid.
		NewBarcodeFilter filter = new NewBarcodeFilter(new StringBuilder(
				"<Filter><Rule><Pattern>/.*/</Pattern><Set><Range>0,3</Range><Type>P</Type></Set></Rule></Filter>"));
		assertFalse(filter.isValid());
	}
}
