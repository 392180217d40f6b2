/*
 * Tests that the number verifier accepts only whole numbers inside its limits, both ends included,
 * and refuses decimals, letters and empty text.
 */
package com.peldato.gui.feature.verify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberVerifierTest {

	@Test
	public void acceptsWholeNumbersWithinTheLimitsOnly() {
		NumberVerifier<Integer> verifier = new NumberVerifier<Integer>("0");
		verifier.setLimits(-99, 99);
		assertTrue(verifier.accept("42"));
		assertTrue(verifier.accept("-99"));
		assertFalse(verifier.accept("100"));
		assertFalse(verifier.accept("1.5"));
		assertFalse(verifier.accept("abc"));
		assertFalse(verifier.accept(""));
	}
}
