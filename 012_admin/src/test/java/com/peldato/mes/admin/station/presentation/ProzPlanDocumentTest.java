package com.peldato.mes.admin.station.presentation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A percentage field takes no value above 100.
 */
public class ProzPlanDocumentTest {

	@Test
	public void aDigitTypedBeforeTheDotIsCheckedWhereItGoes() throws Exception {
		ProzPlanDocument document = new ProzPlanDocument(true);
		document.insertString(0, "10.5", null);

		// 100.5 would be more than 100
		document.insertString(2, "0", null);

		assertEquals("10.5", document.getText(0, document.getLength()));
	}
}
