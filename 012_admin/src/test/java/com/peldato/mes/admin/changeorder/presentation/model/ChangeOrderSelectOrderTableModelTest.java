/*
 * Builds ChangeOrderSelectOrderTableModel from one freshly constructed BdeVAuftDO with no fields
 * set, and expects column 27 of that row to hold Boolean.FALSE.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.BdeVAuftDO;

import java.util.Collections;

import org.junit.Test;

/**
 * The work order table of the change order selection.
 */
public class ChangeOrderSelectOrderTableModelTest {

	@Test
	public void aWorkOrderWithoutMultiPanelFlagShowsAsNoMultiPanel() {
		ChangeOrderSelectOrderTableModel model =
				new ChangeOrderSelectOrderTableModel(Collections.singletonList(new BdeVAuftDO()));

		assertEquals(Boolean.FALSE, model.getValueAt(0, 27));
	}
}
