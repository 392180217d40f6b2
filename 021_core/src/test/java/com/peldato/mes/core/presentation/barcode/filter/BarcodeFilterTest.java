/*
 * Checks how BarcodeFilter cuts a barcode by a rule read from XML. A matching barcode is split
 * into typed Results, and a range whose end text does not occur gives an empty part that is not
 * marked matched.
 */
package com.peldato.mes.core.presentation.barcode.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BarcodeFilterTest {

	@Test
	public void cutsMatchingBarcodeIntoTypedParts() {
		// As the assertions show, range "0,-" takes "ABC" from "ABC-42", the text before the
		// hyphen, and "-,20" takes "42", the text after it.
		BarcodeFilter filter = new BarcodeFilter(new StringBuilder(
				"<Filter><Rule><Pattern>^[A-Z]+-[0-9]+$</Pattern>"
				+ "<Set><Range>0,-</Range><Type>P</Type></Set>"
				+ "<Set><Range>-,20</Range><Type>Q</Type></Set>"
				+ "</Rule></Filter>"));
		Result[] results = filter.getBarcodes("ABC-42");
		assertTrue(filter.hasMatched());
		assertEquals(2, results.length);
		assertEquals('P', results[0].getType());
		assertEquals("ABC", results[0].getBarcode());
		assertEquals('Q', results[1].getType());
		assertEquals("42", results[1].getBarcode());
	}

	@Test
	public void endTextMissingFromMatchingBarcodeGivesEmptyPart() {
		BarcodeFilter filter = new BarcodeFilter(new StringBuilder(
				"<Filter><Rule><Pattern>^[A-Z]+-?[0-9]+$</Pattern>"
				+ "<Set><Range>0,-</Range><Type>P</Type></Set>"
				+ "</Rule></Filter>"));
		// "ABC42" still matches the pattern, since the hyphen is optional, but it has no hyphen to
		// end range "0,-", so the part stays empty and unmatched.
		Result[] results = filter.getBarcodes("ABC42");
		assertEquals("", results[0].getBarcode());
		assertFalse(results[0].isHasMatched());
	}
}
