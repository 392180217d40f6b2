/*
 * Checks that JTableSorter shows the rows of a table model in sorted order and maps a shown row
 * back to its model row. It re-sorts after a row is added, but with auto sort off it keeps the
 * shown order when a cell changes.
 */
package com.peldato.gui.util.table;

import static org.junit.Assert.assertEquals;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class JTableSorterTest {

	@Test
	public void sortsRowsAndMapsThemBack() {
		DefaultTableModel data = new DefaultTableModel(new Object[][] { { "b", 2 }, { "c", 10 }, { "a", 1 } },
				new Object[] { "name", "count" });
		JTableSorter sorter = new JTableSorter(data);

		sorter.sortByColumn(1, false);
		assertEquals(Integer.valueOf(10), sorter.getValueAt(0, 1));
		// Sorting descending by count puts 10 first, which is model row 1.
		assertEquals(1, sorter.getSortedRowIndex(0));

		sorter.sortByColumn(0, true);
		assertEquals("a", sorter.getValueAt(0, 0));
		assertEquals(2, sorter.getSortedRowIndex(0));

		data.addRow(new Object[] { "0", 5 });
		assertEquals("0", sorter.getValueAt(0, 0));
	}

	@Test
	public void aModelChangeKeepsTheShownOrderWithAutoSortOff() {
		DefaultTableModel data = new DefaultTableModel(new Object[][] { { "b" }, { "c" }, { "a" } },
				new Object[] { "name" });
		JTableSorter sorter = new JTableSorter(data);
		sorter.setAutoSortEnabled(false);
		sorter.sortByColumn(0, true);

		data.setValueAt("z", 2, 0);
		// Row a now holds z but stays first, because no re-sort ran.
		assertEquals("z", sorter.getValueAt(0, 0));
		assertEquals("b", sorter.getValueAt(1, 0));
	}
}
