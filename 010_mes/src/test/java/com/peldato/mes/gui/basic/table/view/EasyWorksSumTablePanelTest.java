/*
 * Checks that sum data set by hand on the sum panel makes its sum table visible, for a two-row,
 * one-column anonymous model.
 */
package com.peldato.mes.gui.basic.table.view;

import static org.junit.Assert.assertTrue;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import org.junit.Test;

/**
 * The sum row under a table. Needs a display.
 */
public class EasyWorksSumTablePanelTest {

	@Test
	public void sumDataSetByHandShowsWithoutSummaryColumns() {
		EasyWorksDefaultTableModel model = new EasyWorksDefaultTableModel("sumTest") {
			{
				addColumn("qty", "Qty", 0, 100);
			}

			public int getRowCount() {
				return 2;
			}

			public Object getValueAt(int row, int col) {
				// Rows hold 0 and 1.
				return Integer.valueOf(row);
			}
		};
		EasyWorksSumTablePanel panel = new EasyWorksSumTablePanel(model, -1L);
		// One sum row with one cell, set directly instead of computed from the model.
		panel.setData(new Object[][] { { Integer.valueOf(1) } });
		// After setData, the sum table's scroll pane must be visible.
		assertTrue(panel.scrollSumTable.isVisible());
	}
}
