/*
 * Draws a reserve fraction as a progress bar through one shared renderer instance. Values that are
 * not Doubles, after any ColorValue is unwrapped, use the default renderer.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;

import java.awt.Component;

import javax.swing.JProgressBar;
import javax.swing.JTable;

/**
 * Ein besonderer Renderer, der die Reservierungsmenge als Fortschrittsbalken darstellt.
 */
public class ReserveCellRenderer extends EasyWorksDefaultTableCellRenderer {
	protected ReserveCellRenderer() {}

	protected static ReserveCellRenderer renderer;
	/**
	 * The instance is created on the first request and then reused for every table.
	 */
	public static ReserveCellRenderer getRenderer() {
		if (renderer == null) {
			renderer = new ReserveCellRenderer();
		}
		return renderer;
	}

	protected Component getRendererComponent(JTable table, Object value) {
		if (value instanceof ColorValue) {
			value = ((ColorValue) value).getValue();
		}
		if (!(value instanceof Double)) {
			return super.getRendererComponent(table, value);
		}
		// Fractions are clamped to 0..1. The bar value truncates while the tooltip rounds: 0.756
		// gives a bar of 75 and a tooltip of 76%, and 1.3 gives 100.
		double reserve = ((Double) value).doubleValue();
		if (reserve < 0) {
			reserve = 0;
		} else if (reserve > 1) {
			reserve = 1;
		}
		// A fresh bar is returned for each cell, instead of the renderer itself.
		JProgressBar pb = new JProgressBar();
		pb.setValue((int) (reserve * 100));
		pb.setToolTipText("" + (long) (reserve * 100 + 0.5) + "%");
		return pb;
	}
}
