package com.peldato.gui.util.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Edits a duration in whole minutes, typed either as minutes ("135") or as hours and minutes
 * ("2:15"). An unreadable text keeps the cell in editing.
 */
public class DurationCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	public DurationCellEditor() {
		super(new JTextField());
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		JTextField field = (JTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
		if (value instanceof Number) {
			int minutes = ((Number) value).intValue();
			field.setText(String.format("%d:%02d", minutes / 60, minutes % 60));
		}
		return field;
	}

	@Override
	public boolean stopCellEditing() {
		if (parse(((JTextField) getComponent()).getText()) == null)
			return false;
		return super.stopCellEditing();
	}

	@Override
	public Object getCellEditorValue() {
		return parse(((JTextField) getComponent()).getText());
	}

	/**
	 * @return the minutes of the text, or null when it is no duration
	 */
	static Integer parse(String text) {
		String t = text == null ? "" : text.trim();
		try {
			int colon = t.indexOf(':');
			if (colon < 0)
				return Integer.valueOf(t);
			int hours = Integer.parseInt(t.substring(0, colon).trim());
			int minutes = Integer.parseInt(t.substring(colon + 1).trim());
			if (hours < 0 || minutes < 0 || minutes > 59)
				return null;
			return Integer.valueOf(hours * 60 + minutes);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
