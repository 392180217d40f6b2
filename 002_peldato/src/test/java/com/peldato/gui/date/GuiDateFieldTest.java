/*
 * Tests that a date field reads only text that forms a real date in its formatter's pattern, and
 * how verification treats invalid, empty and mandatory text.
 */
package com.peldato.gui.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class GuiDateFieldTest {

	@Test
	public void readsOnlyCompleteDatesOfItsFormat() throws Exception {
		GuiDateField field = new GuiDateField();
		field.setFormatter(new SimpleDateFormat("dd.MM.yyyy"));
		field.setText("24.12.2026");
		assertEquals(new SimpleDateFormat("dd.MM.yyyy").parse("24.12.2026"), field.getDate());
		assertTrue(field.doVerify());

		// A day 31 in February is rejected instead of rolling over into the next month.
		field.setText("31.02.2026");
		assertNull(field.getDate());
		assertFalse(field.doVerify());
		// Even a verifier accepting any text does not make an unreadable date valid.
		field.setVerifier(text -> true);
		assertFalse(field.doVerify());
		field.setVerifier(null);

		// Empty text gives no date and is valid until the field becomes mandatory.
		field.setText("");
		assertNull(field.getDate());
		assertTrue(field.doVerify());
		field.setMandatory(true);
		assertFalse(field.doVerify());
	}
}
