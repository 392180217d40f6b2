/*
 * Tests the table's own search on an anonymous three-row model placed in a packed frame. Searching
 * for a value with no row selected must select the matching row.
 */
package com.peldato.mes.gui.basic.table.view;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * The table's own search. Needs a display.
 */
public class EasyWorksDefaultTableTest {

	@Test
	public void searchWithoutSelectionFindsRow() {
		EasyWorksDefaultTableModel model = new EasyWorksDefaultTableModel("searchTest") {
			{
				// One column; for any column the model reports rows LOT0, LOT1 and LOT2.
				addColumn("lot", "Lot", 0, 100);
			}

			public int getRowCount() {
				return 3;
			}

			public Object getValueAt(int row, int col) {
				return "LOT" + row;
			}
		};
		EasyWorksDefaultTable table = new EasyWorksDefaultTable(model, -1L);
		// shown, so the found row can be framed
		JFrame frame = new JFrame();
		frame.add(table);
		// pack lays the frame out without showing it.
		frame.pack();
		try {
			table.searchTable("LOT1");
			// LOT1 is row 1, and nothing was selected before the search.
			assertEquals(1, table.getSelectedRow());
		} finally {
			frame.dispose();
		}
	}
}
