/*
 * Tests that the sorter reorders the wrapped model's rows by one column, reverses on a second sort
 * of the same column, and shows model order once sorting is disabled.
 */
package com.peldato.gui.apptoolkit.data;

import static org.junit.Assert.assertEquals;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class SLTableSorterTest {

	@Test
	public void sortsByAColumnAndReversesOnTheSecondSort() {
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "b", 2 }, { "c", 1 }, { "a", 3 } }, new Object[] { "name", "number" });
		SLTableSorter sorter = new SLTableSorter(model);
		// Ascending by number gives c(1), b(2), a(3); the repeated sort turns this around, putting
		// a first.
		sorter.sortByColumn(1);
		assertEquals("c", sorter.getValueAt(0, 0));
		assertEquals("a", sorter.getValueAt(2, 0));
		sorter.sortByColumn(1);
		assertEquals("a", sorter.getValueAt(0, 0));
		sorter.setSortingEnabled(false);
		assertEquals("b", sorter.getValueAt(0, 0));
	}
}
