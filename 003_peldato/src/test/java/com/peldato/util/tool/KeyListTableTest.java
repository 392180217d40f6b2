/*
 * Checks that KeyListTable records keys in the order they are added and lists each key once, both
 * through putAll from an insertion-ordered map and through append of another table.
 */
package com.peldato.util.tool;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class KeyListTableTest {

	@Test
	public void keysAddedTogetherAreListedOnce() {
		Map<String, Integer> map = new LinkedHashMap<String, Integer>();
		map.put("a", 1);
		map.put("b", 2);
		KeyListTable<String, Integer> table = new KeyListTable<String, Integer>();
		table.putAll(map);
		assertEquals(Arrays.asList("a", "b"), table.getKeyList());

		KeyListTable<String, Integer> more = new KeyListTable<String, Integer>();
		more.put("c", 3);
		table.append(more);
		assertEquals(Arrays.asList("a", "b", "c"), table.getKeyList());
	}
}
