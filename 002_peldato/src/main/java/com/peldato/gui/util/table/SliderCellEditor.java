/*
 * Cell editor that sets an integer with a slider ranging from 0 to the maximum given, whose
 * tooltip follows the current value as it moves.
 */
package com.peldato.gui.util.table;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a number between 0 and a maximum with a slider.
 */
public class SliderCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private final JSlider slider;

	public SliderCellEditor(int maximum) {
		slider = new JSlider(0, maximum);
		slider.addChangeListener(e -> slider.setToolTipText(String.valueOf(slider.getValue())));
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		// Non-numbers start at 0; a number outside 0 to maximum is clamped by the slider's model,
		// so saving writes the clamped value back.
		slider.setValue(value instanceof Number ? ((Number) value).intValue() : 0);
		return slider;
	}

	@Override
	public Object getCellEditorValue() {
		return Integer.valueOf(slider.getValue());
	}
}
