/*
 * Checks that MaGrpTreeMap lists its caps with numeric numbers first, in numeric order (9 before
 * 10), and the non-numeric 1A after them.
 */
package com.peldato.util.container;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MaGrpTreeMapTest {

	@Test
	public void capsAreListedNumbersFirst() {
		MaGrpTreeMap group = new MaGrpTreeMap(1, "10", "Group 10");
		group.put(1, "9", "Cap 9");
		group.put(2, "1A", "Cap 1A");
		group.put(3, "10", "Cap 10");

		CapTreeMapItem[] caps = group.getCaps();
		assertArrayEquals(new String[] {"9", "10", "1A"},
				new String[] {caps[0].getCapNo(), caps[1].getCapNo(), caps[2].getCapNo()});
	}
}
