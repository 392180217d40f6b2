/*
 * Checks that LineTreeMap lists its machine groups with numeric numbers first, in numeric order (9
 * before 10), followed by the non-numeric 1A.
 */
package com.peldato.util.container;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class LineTreeMapTest {

	@Test
	public void machineGroupsAreListedNumbersFirst() {
		LineTreeMap line = new LineTreeMap(1, "L1", "Line 1");
		line.put(1, "9", "Group 9", 1, "1", "Cap 1");
		line.put(2, "1A", "Group 1A", 2, "1", "Cap 1");
		line.put(3, "10", "Group 10", 3, "1", "Cap 1");

		MaGrpTreeMap[] groups = line.getMaGrps();
		assertArrayEquals(new String[] {"9", "10", "1A"},
				new String[] {groups[0].getMaGrpNo(), groups[1].getMaGrpNo(), groups[2].getMaGrpNo()});
	}
}
