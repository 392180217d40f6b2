package com.peldato.gui.apptoolkit.gui;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * Edits a cell as text in a field whose document limits the input (e.g. to digits of a given
 * length). Gives back the text.
 */
public class MaskedTextCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	public MaskedTextCellEditor(Document document) {
		super(new JTextField());
		((JTextField) getComponent()).setDocument(document);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		JTextField field = (JTextField) getComponent();
		field.setText("");
		field.setText(value == null ? "" : value.toString());
		return field;
	}

	@Override
	public Object getCellEditorValue() {
		return ((JTextField) getComponent()).getText();
	}
}
