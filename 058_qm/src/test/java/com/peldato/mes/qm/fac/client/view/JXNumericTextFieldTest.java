/*
 * Checks that the field reads 0 while empty, and that it keeps only the digits of mixed text:
 * "1a2-5" becomes 125.
 */
package com.peldato.mes.qm.fac.client.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JXNumericTextFieldTest {

	@Test
	public void topValueFieldKeepsDigitsOnlyAndCountsEmptyAsZero() {
		JXNumericTextField field = new JXNumericTextField();
		assertEquals(0, field.getValue());

		field.setText("1a2-5");
		assertEquals("125", field.getText());
		assertEquals(125, field.getValue());
	}
}
