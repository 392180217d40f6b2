/*
 * Tests wildcard matching that ignores case and covers the whole string.
 */
package com.peldato.gui.feature.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WildcardFilterTest {

	@Test
	public void matchesStarAndQuestionMarkIgnoringCase() {
		// * matches any run, even an empty one, and ? exactly one character. So "ab" fails at the
		// ?, a leading x fails, and null is refused.
		WildcardFilter filter = new WildcardFilter("tp*-?.1");
		assertTrue(filter.accept("TP4711-a.1"));
		assertTrue(filter.accept("tp-b.1"));
		assertFalse(filter.accept("tp4711-ab.1"));
		assertFalse(filter.accept("xtp-b.1"));
		assertFalse(filter.accept(null));
	}
}
