/*
 * Tests that selection works on the table's view: after an ascending sort, visible row 0 holds the
 * value that sorts first alphabetically, which is stored at model row 1.
 */
package com.peldato.gui.table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.peldato.resource.ResourceString;

public class GuiTableTest {

	private static class NameModel extends GuiDefaultTableModel<String> {
		private static final long serialVersionUID = 1L;

		NameModel() {
			super("names");
		}

		@Override
		public void initColumns() {
			super.initColumns();
			addColumn("name", new ResourceString("Name"), 0, 100);
		}
	}

	@Test
	public void selectionIsOfTheValuesShown() {
		GuiTable table = new GuiTable(new NameModel());
		table.setValues(Arrays.asList("Carl", "Ada", "Bob"));
		table.getSorter().sortByColumn(0, true);

		table.setSelectedVisibleRow(0);
		assertEquals("Ada", table.getSelectedValue());
		assertEquals(1, table.getSelectedRowSorted());

		// setSelectedValue finds the value's row in the view, so the wrapped JTable reports view
		// row 2.
		table.setSelectedValue("Carl");
		assertEquals(2, table.getWrappedComponent().getSelectedRow());
		// These indexes are model rows; getSelectedValues returns the values at model rows 2 and 0
		// in view order.
		table.setSelectedRows(new int[] { 0, 2 });
		assertArrayEquals(new Object[] { "Bob", "Carl" }, table.getSelectedValues());
	}
}
