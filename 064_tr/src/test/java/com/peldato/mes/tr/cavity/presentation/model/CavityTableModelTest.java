/*
 * Checks that a blank carrier row with no equipment reference shows empty strings in model columns
 * 8 and 9, not null.
 */
package com.peldato.mes.tr.cavity.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.equipment.domain.CarrierTableData;

import org.junit.Test;

public class CavityTableModelTest {

	@Test
	public void aRowWithoutEquipmentReferenceShowsEmptyMarkerColumns() {
		CavityTableModel model = new CavityTableModel();
		CarrierTableData row = new CarrierTableData();

		assertEquals("", model.getValueAt(row, 8));
		assertEquals("", model.getValueAt(row, 9));
	}
}
