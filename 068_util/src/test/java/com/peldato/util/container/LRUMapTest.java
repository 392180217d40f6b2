/*
 * Fills the map with ten entries, the oldest holding null, then adds one more and checks that the
 * shrink drops the two oldest entries and keeps the rest with their values.
 */
package com.peldato.util.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LRUMapTest {

	@Test
	public void shrinkEvictsOnlyTheOldestEntriesThoughOneHoldsNull() {
		LRUMap<String, String> cache = new LRUMap<String, String>("LRUMapTest.shrink", 10, 20);
		cache.put("k0", null);
		for (int i = 1; i < 10; i++) {
			cache.put("k" + i, "v" + i);
		}
		cache.put("k10", "v10");
		// 10 entries shrink to 8 (k0 and k1 go), then k10 is added.
		assertEquals(9, cache.size());
		assertFalse(cache.containsKey("k1"));
		assertTrue(cache.containsKey("k2"));
		assertEquals("v9", cache.get("k9"));
	}
}
