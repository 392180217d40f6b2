/*
 * Checks that the renderer built with true shows 1.0E-7 as text that parses back to exactly that
 * value with the default locale's number format.
 */
package com.peldato.mes.gui.basic.table.view;

import static org.junit.Assert.assertEquals;

import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

public class EasyWorksDefaultTableCellRendererTest {

	@Test
	public void smallDoubleIsNotRoundedToZero() throws Exception {
		JLabel label = (JLabel) new EasyWorksDefaultTableCellRenderer(true)
				.getTableCellRendererComponent(new JTable(), Double.valueOf(1.0E-7), false, false, 0, 0);
		// Tolerance 0: any rounding, down to 0 included, fails.
		assertEquals(1.0E-7, NumberFormat.getNumberInstance().parse(label.getText()).doubleValue(), 0);
	}
}
