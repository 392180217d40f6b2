/*
 * Checks that the validator for java.lang.Double throws on decimal text ending in letters.
 */
package com.peldato.mes.ams2.control;

import org.junit.Test;

public class FieldValidatorTest {

	@Test(expected = Exception.class)
	public void decimalTextEndingInLettersIsRejected() throws Exception {
		FieldValidator.getValidator("java.lang.Double").checkText("12abc");
	}
}
