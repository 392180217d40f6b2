/*
 * Exercises EWTextField: turning its text into the configured type, cutting text to a length
 * limit, wildcard matching of its text, and the exception for a required field left empty.
 */
package com.peldato.gui.util.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.peldato.gui.util.swing.exception.RequieredFieldNotFilledException;

public class EWTextFieldTest {

	@Test
	public void convertsLimitsAndMatchesItsText() {
		EWTextField number = new EWTextField(false, Long.class);
		number.setText("42");
		assertEquals(Long.valueOf(42), number.getEditorObject());
		number.setText("x");
		// Text that is not a number gives null rather than an exception.
		assertNull(number.getEditorObject());
		EWTextField decimal = new EWTextField(false, Double.class);
		decimal.setEditorObject(Double.valueOf(1.23456));
		assertEquals(Double.valueOf(1.23456), decimal.getEditorObject());

		EWTextField text = new EWTextField(false, String.class);
		text.setTextLength(3);
		text.setText("abcdef");
		// With a length limit of 3, six characters are cut to the first three.
		assertEquals("abc", text.getText());

		text.setText("a*c");
		// Here the star matches any run of characters and case is ignored. ABCD fails because it
		// ends in D, not c.
		assertTrue(text.likeEquals("ABBBC"));
		assertFalse(text.likeEquals("ABCD"));
	}

	@Test(expected = RequieredFieldNotFilledException.class)
	public void emptyRequiredFieldHasNoValue() {
		new EWTextField(true, String.class).getEditorObject();
	}
}
