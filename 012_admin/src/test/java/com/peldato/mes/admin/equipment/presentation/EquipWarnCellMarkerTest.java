/*
 * Checks that Collections.sort orders EquipWarnCellMarker ascending from OK through WARN to ERROR.
 * The expected string also fixes each marker's toString to the lower-case state name.
 */
package com.peldato.mes.admin.equipment.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.equipment.domain.util.EquipmentStateCalculator.STATE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Sorting the equipment table by its state column.
 */
public class EquipWarnCellMarkerTest {

	@Test
	public void redRanksAboveYellowAndGreenBelow() {
		List<EquipWarnCellMarker> markers = new ArrayList<EquipWarnCellMarker>();
		// The markers are added in the reverse of the expected order, so the sort must reorder all
		// three.
		for (STATE state : Arrays.asList(STATE.ERROR, STATE.WARN, STATE.OK)) {
			markers.add(new EquipWarnCellMarker(state));
		}
		Collections.sort(markers);

		assertEquals("[ok, warn, error]", markers.toString());
	}
}
