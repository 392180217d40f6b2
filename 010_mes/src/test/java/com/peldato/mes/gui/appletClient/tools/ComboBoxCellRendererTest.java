/*
 * Checks that the renderer, with no table and unselected, shows a string array cell as its entries
 * in brackets, "[A, B]".
 */
package com.peldato.mes.gui.appletClient.tools;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;

import org.junit.Test;

public class ComboBoxCellRendererTest {

	@Test
	public void unselectedArrayCellShowsItsEntries() {
		JLabel label = (JLabel) new ComboBoxCellRenderer().getTableCellRendererComponent(null,
				new String[] { "A", "B" }, false, false, 0, 0);
		assertEquals("[A, B]", label.getText());
	}
}
