/*
 * Tests that the renderer shows the text mapped to a cell's code, and the value's own text when no
 * mapping fits.
 */
package com.peldato.gui.apptoolkit.gui;

import static org.junit.Assert.assertEquals;

import com.peldato.gui.apptoolkit.data.CodeValueMap;

import java.util.Map;

import javax.swing.JTable;

import org.junit.Test;

public class MappingCellRendererTest {

	@Test
	public void showsTheValueACodeIsMappedTo() {
		MappingCellRenderer renderer = new MappingCellRenderer();
		renderer.setMappings(new Map.Entry[] { new CodeValueMap<Long, String>(7L, "Milling"), new CodeValueMap<String, String>("9", "Drilling") });
		JTable table = new JTable(1, 1);
		renderer.getTableCellRendererComponent(table, 7L, false, false, 0, 0);
		assertEquals("Milling", renderer.getText());
		// The Integer 9 is expected to find the entry keyed by the String "9", while 7 matches the
		// Long key; 5 has no entry and is shown as "5".
		renderer.getTableCellRendererComponent(table, 9, false, false, 0, 0);
		assertEquals("Drilling", renderer.getText());
		renderer.getTableCellRendererComponent(table, 5, false, false, 0, 0);
		assertEquals("5", renderer.getText());
	}
}
