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
		assertEquals(1, sorter.getSortedRowIndex(0));

		sorter.sortByColumn(0, true);
		assertEquals("a", sorter.getValueAt(0, 0));
		assertEquals(2, sorter.getSortedRowIndex(0));

		data.addRow(new Object[] { "0", 5 });
		assertEquals("0", sorter.getValueAt(0, 0));
	}
}
