/*
 * Tests a typed table model: its rows are the objects set or added, getValueAt(object, column)
 * maps each row to its cells, and its column model can hide a column from view while the table
 * model still counts it.
 */
package com.peldato.gui.table;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.peldato.resource.ResourceString;

public class GuiDefaultTableModelTest {

	private static class NameModel extends GuiDefaultTableModel<String> {
		private static final long serialVersionUID = 1L;

		NameModel() {
			super("names");
		}

		@Override
		public void initColumns() {
			super.initColumns();
			// Indexes 0 and 1 given here are what getColumnWithIndex looks up further down.
			addColumn("name", new ResourceString("Name"), 0, 100);
			addColumn("length", new ResourceString("Length"), 1, 50);
		}

		@Override
		public Object getValueAt(String object, int columnIndex) {
			return columnIndex == 0 ? object : Integer.valueOf(object.length());
		}
	}

	@Test
	public void servesTheRowsItIsGiven() {
		NameModel model = new NameModel();
		model.setValues(Arrays.asList("Ada", "Grace"));
		model.addValue("Linus");
		// After the removal the two names stay in insertion order, so row 1 is the five-letter one
		// and its length cell is 5.
		model.removeValue("Ada");

		assertEquals(2, model.getColumnCount());
		assertEquals(2, model.getRowCount());
		assertEquals("Grace", model.getValueAt(0, 0));
		assertEquals(Integer.valueOf(5), model.getValueAt(1, 1));

		model.getColumnModel().getColumnWithIndex(0).hide();
		// Hiding takes the column out of the column model's count but not out of the table
		// model's.
		assertEquals(1, model.getColumnModel().getColumnCount());
		assertEquals(2, model.getColumnCount());
		model.getColumnModel().getColumnWithIndex(0).show();
		// Shown again, the column returns to position 0.
		assertEquals(0, model.getColumnModel().getPosByIndex(0));
	}
}
