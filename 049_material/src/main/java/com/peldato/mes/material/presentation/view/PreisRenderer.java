/*
 * Renders price cells: a Double, possibly wrapped in a ColorValue, is shown with exactly two
 * decimals in the resource pool's locale, and any other value falls back to the default renderer.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JTable;

public class PreisRenderer extends EasyWorksDefaultTableCellRenderer {

	protected Component getRendererComponent(JTable table, Object value) {
		if (value instanceof ColorValue) {
			value = ((ColorValue) value).getValue();
		}
		if (!(value instanceof Double)) {
			return super.getRendererComponent(table, value);
		}

		// A new formatter is built for each cell. For example, 3.5 appears as 3.50 with an English
		// locale and as 3,50 with a German one.
		NumberFormat nf = NumberFormat.getNumberInstance(ResourcePool.getInstance()
				.getLocale());
		nf.setMaximumFractionDigits(2);
		nf.setMinimumFractionDigits(2);

		JLabel label = (JLabel) super.getRendererComponent(table, value);
		label.setText(nf.format(((Double) value).doubleValue()));

		return label;
	}
}
