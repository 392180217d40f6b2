/*
 * Renders and edits Password cells with a password field, so the text stays hidden. Every call
 * builds a new field; getCellEditorValue returns the Password typed into the last one, and a
 * mandatory empty field throws as the field does.
 */
package com.peldato.mes.imsapi.presentation.model;

import com.peldato.gui.GuiPasswordField;
import com.peldato.util.text.Password;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/** Renditor of passwords
 */
public class PasswordRenditor extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {

	private static final long serialVersionUID = 1L;

	GuiPasswordField field;

	@Override public Object getCellEditorValue() {
		return field.getValue();
	}

	@Override public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		field = new GuiPasswordField();
		field.setValue((Password)value);
		return field;
	}

	@Override public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		return getTableCellRendererComponent(table, value, isSelected, true, row, column);
	}

}
