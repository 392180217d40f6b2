/*
 * Checks that the decimal renderer shows numbers right-aligned with one decimal place and
 * grouping.
 */
package com.peldato.mes.pm.fis.presentation.view;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.junit.Test;

public class FisDecimalAligmentCellRendererTest {

	@Test
	public void sumHoursShowRightAlignedWithOneDecimal() {
		Locale locale = Locale.getDefault();
		// US is set before the renderer is built, because its DecimalFormat takes the separators
		// from the default locale when created; finally restores it for other tests.
		Locale.setDefault(Locale.US);
		try {
			FisDecimalAligmentCellRenderer renderer = new FisDecimalAligmentCellRenderer();
			JTable table = new JTable();

			renderer.getTableCellRendererComponent(table, Double.valueOf(3.0), false, false, 0, 0);
			assertEquals("3.0", renderer.getText());
			// 1234.56 rounds to one decimal and gets a grouping comma: 1,234.6.
			renderer.getTableCellRendererComponent(table, Double.valueOf(1234.56), false, false, 0, 0);
			assertEquals("1,234.6", renderer.getText());
			assertEquals(SwingConstants.RIGHT, renderer.getHorizontalAlignment());
		} finally {
			Locale.setDefault(locale);
		}
	}
}
