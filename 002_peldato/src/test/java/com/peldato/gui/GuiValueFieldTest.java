/*
 * Tests reading fields: a mandatory field holding only blanks refuses to be read, and an integer
 * field yields no number once its text is outside the int range.
 */
package com.peldato.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.peldato.gui.feature.verify.FieldFormatException;

public class GuiValueFieldTest {

	@Test
	public void mandatoryEmptyFieldThrowsOnRead() {
		GuiTextField field = new GuiTextField();
		field.setMandatory(true);
		// Two spaces count as empty, so getText throws FieldFormatException while the field is
		// mandatory.
		field.setText("  ");
		try {
			field.getText();
			fail("an empty mandatory field must not be read");
		} catch (FieldFormatException expected) {
			// the caller shows the message
		}
		field.setText("abc");
		assertEquals("abc", field.getValue());
		field.setMandatory(false);
		field.setText("");
		assertEquals("", field.getText());
	}

	@Test
	public void integerFieldRefusesANumberBeyondItsType() {
		GuiNumberIntegerField field = new GuiNumberIntegerField();
		field.setText("42");
		assertEquals(Integer.valueOf(42), field.getNumber());
		// 3000000000 is above Integer.MAX_VALUE (2147483647), so getNumber gives null and
		// verification fails.
		field.setText("3000000000");
		assertNull(field.getNumber());
		assertFalse(field.doVerify());
	}
}
