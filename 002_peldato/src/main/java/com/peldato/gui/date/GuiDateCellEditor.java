/*
 * Edits date cells of a table with a GuiDateField that writes and reads dates with the given
 * format.
 */
package com.peldato.gui.date;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a date cell with a date field using the given format.
 */
public class GuiDateCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private final SimpleDateFormat format;
	private GuiDateField field;

	public GuiDateCellEditor(SimpleDateFormat format) {
		this.format = format;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		// Each edit gets a new field, so the value of an earlier edit is dropped.
		field = new GuiDateField();
		field.setFormatter(format);
		field.setDate(value instanceof Date ? (Date) value : null);
		// Pressing Enter in the text field tries to end the edit.
		field.getWrappedComponent().addActionListener(e -> stopCellEditing());
		return field;
	}

	@Override
	public boolean stopCellEditing() {
		// An invalid text keeps the editor open and refuses the stop.
		if (field != null && !field.doVerify())
			return false;
		return super.stopCellEditing();
	}

	@Override
	public Object getCellEditorValue() {
		// Before the first edit there is no field, so the value is null.
		return field == null ? null : field.getDate();
	}
}
