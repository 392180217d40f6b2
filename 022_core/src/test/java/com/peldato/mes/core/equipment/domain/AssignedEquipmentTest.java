/*
 * Checks assignment equality: the same type and id count as equal even with different numbers,
 * while the same id under another type does not.
 */
package com.peldato.mes.core.equipment.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AssignedEquipmentTest {

	@Test
	public void sameTypeAndIdIsTheSameAssignment() {
		assertEquals(assignment(AssignedEquipment.Type.EQUIPMENT, 7L, "A"), assignment(AssignedEquipment.Type.EQUIPMENT, 7L, "B"));
		assertNotEquals(assignment(AssignedEquipment.Type.EQUIPMENT, 7L, "A"), assignment(AssignedEquipment.Type.EQUIPMENT_CLASS, 7L, "A"));
	}

	/**
	 * Builds an assignment from the three values that the test compares or varies.
	 */
	private static AssignedEquipment assignment(AssignedEquipment.Type type, Long id, String number) {
		AssignedEquipment assignment = new AssignedEquipment();
		assignment.setType(type);
		assignment.setId(id);
		assignment.setNumber(number);
		return assignment;
	}
}
