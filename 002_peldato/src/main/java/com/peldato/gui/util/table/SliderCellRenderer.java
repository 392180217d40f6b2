/*
 * Draws a cell as this one slider, set to the cell's integer value (0 for non-numbers) with a
 * tooltip showing it.
 */
package com.peldato.gui.util.table;

import java.awt.Component;

import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a number between 0 and a maximum as a slider.
 */
public class SliderCellRenderer extends JSlider implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	public SliderCellRenderer(int maximum) {
		super(0, maximum);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		setValue(value instanceof Number ? ((Number) value).intValue() : 0);
		setToolTipText(String.valueOf(getValue()));
		// The slider is reused for every cell, so its background is set each time to match the
		// row's selection state.
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		return this;
	}
}
