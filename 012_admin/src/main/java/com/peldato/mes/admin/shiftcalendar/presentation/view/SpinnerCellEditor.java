/*
 * Lets a JTable edit cells with one given JSpinner. When editing starts, the spinner is loaded
 * with the cell's value. When editing stops, the typed text is committed and the spinner's value
 * becomes the cell value.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import java.awt.Component;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Table cell editor on a given spinner; the cell value is the spinner's value.
 */
public class SpinnerCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private final JSpinner spinner;
	/**
	 * Number of mouse clicks needed to start editing: 1 starts on a single click, 2 needs a double
	 * click.
	 */
	private int clickCountToStart = 1;

	public SpinnerCellEditor(JSpinner spinner) {
		this.spinner = spinner;
	}

	public void setClickCountToStart(int count) {
		clickCountToStart = count;
	}

	@Override
	public boolean isCellEditable(EventObject anEvent) {
		if (anEvent instanceof java.awt.event.MouseEvent) {
			return ((java.awt.event.MouseEvent) anEvent).getClickCount() >= clickCountToStart;
		}
		return true;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// A null cell keeps whatever value the spinner last had.
		if (value != null) {
			spinner.setValue(value);
		}
		return spinner;
	}

	@Override
	public boolean stopCellEditing() {
		try {
			// Text typed into the spinner's field is parsed into its value first. If parsing
			// fails, returning false keeps the editor open instead of ending with the old value.
			spinner.commitEdit();
		} catch (ParseException e) {
			return false;
		}
		// The table's editing-stopped listeners are told only after a successful commit, so they
		// read the committed value.
		return super.stopCellEditing();
	}

	@Override
	public Object getCellEditorValue() {
		return spinner.getValue();
	}
}
