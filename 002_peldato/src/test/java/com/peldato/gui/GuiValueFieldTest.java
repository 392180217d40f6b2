package com.peldato.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.peldato.gui.feature.verify.FieldFormatException;

public class GuiValueFieldTest {

	@Test
	public void mandatoryEmptyFieldThrowsOnRead() {
		GuiTextField field = new GuiTextField();
		field.setMandatory(true);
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
}
