/*
 * Tests a date verifier that parses text with its format and rejects dates after getMaximum, which
 * an anonymous subclass overrides here.
 */
package com.peldato.gui.feature.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class GuiDateVerifierTest {

	@Test
	public void rejectsUnreadableTextAndDatesAfterTheMaximum() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
		final Date maximum = format.parse("31.12.2020");
		GuiDateVerifier verifier = new GuiDateVerifier(format) {
			@Override
			public Date getMaximum() {
				return maximum;
			}
		};
		assertEquals(format.parse("01.06.2020"), verifier.checkDate("01.06.2020"));
		// The maximum itself is accepted; the following day is not.
		assertTrue(verifier.accept("31.12.2020"));
		assertFalse(verifier.accept("01.01.2021"));
		// Trailing characters make the text unreadable.
		assertFalse(verifier.accept("1.6.2020x"));
		// checkDate is expected to throw FieldFormatRangeException for the range case: returning
		// from the catch passes the test, and falling through fails it.
		try {
			verifier.checkDate("01.01.2021");
		} catch (FieldFormatRangeException expected) {
			return;
		}
		throw new AssertionError("range not checked");
	}
}
