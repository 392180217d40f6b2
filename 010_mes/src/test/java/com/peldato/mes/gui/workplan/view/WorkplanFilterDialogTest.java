/*
 * Checks that a workplan filter dialog built for a part and an alternative starts with an empty
 * filter list.
 */
package com.peldato.mes.gui.workplan.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The workplan filter dialog. Needs a display.
 */
public class WorkplanFilterDialogTest {

	@Test
	public void dialogForAPartAndAlternativeHasItsFilterTable() {
		WorkplanFilterDialog dialog = new WorkplanFilterDialog(null, "P1", "MAI");
		try {
			// A new dialog holds no filters yet.
			assertTrue(dialog.getFilters().isEmpty());
		} finally {
			dialog.dispose();
		}
	}
}
