/*
 * Tests a sorter over a typed table model: sorting maps view rows to model rows, filters shrink
 * the view, rows added to the model show up sorted, and sorting by column -1 restores model order.
 */
package com.peldato.gui.table;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.peldato.resource.ResourceString;

public class GuiTableSorterTest {

	private static class NumberModel extends GuiDefaultTableModel<Integer> {
		private static final long serialVersionUID = 1L;

		NumberModel() {
			super("numbers");
		}

		@Override
		public void initColumns() {
			super.initColumns();
			addColumn("value", new ResourceString("Value"), 0, 50);
		}
	}

	@Test
	public void filtersAndSortsTheModelRows() {
		NumberModel model = new NumberModel();
		model.setValues(Arrays.asList(5, 12, 3, 20, 7));
		GuiTableSorter sorter = new GuiTableSorter(model);

		// false sorts descending, so 20, stored at model row 3, comes first.
		sorter.sortByColumn(0, false);
		assertEquals(Integer.valueOf(20), sorter.getValue(0));
		assertEquals(3, sorter.getModelRow(0));

		GuiTableFilter filter = new GuiTableFilter(0);
		// ? matches exactly one character, so only 5, 3 and 7 remain, with 7 first in descending
		// order.
		filter.setText("?");
		sorter.addFilter(filter);
		assertEquals(3, sorter.getRowCount());
		assertEquals(Integer.valueOf(7), sorter.getValueAt(0, 0));

		model.addValue(Integer.valueOf(9));
		// The added 9 passes the filter and goes to the top, since the descending sort is kept.
		assertEquals(Integer.valueOf(9), sorter.getValue(0));
		sorter.removeAllFilters();
		sorter.sortByColumn(-1);
		assertEquals(Integer.valueOf(5), sorter.getValue(0));
	}
}
