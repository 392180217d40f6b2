/*
 * Renders and edits FilterValue cells by delegating to the table's default renderer or editor for
 * the key's display type, wrapped in a panel with a clear button. getTableCellEditorComponent
 * stores the FilterValue and the delegate editor. getCellEditorValue then copies the delegate's
 * value into that same FilterValue and returns it, so the edit call must come first. An unset
 * value renders as an empty label, tinted with the mandatory colour when the key is required.
 */
package com.peldato.mes.imsapi.presentation.model;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiBorderPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class FilterValueRenditor extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {

	FilterValue filterValue;
	TableCellEditor editor;
	
	@Override public Object getCellEditorValue() {
		// Strings are trimmed, and blank ones become null, so "  abc " is stored as "abc" and "
		// " as no value. A verifier failure in the delegate also clears the value instead of
		// propagating.
		try {
			Object editorValue = editor.getCellEditorValue();
			if (editorValue instanceof String) {
				editorValue = ((String)editorValue).trim();
				if (((String)editorValue).isEmpty()) {
					editorValue = null;
				}
			}
			filterValue.setValue(editorValue);
		} catch (FieldVerifierException fieldVerifierEx) {
			filterValue.setValue(null);
		}
		return filterValue;
	}

	@Override	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		filterValue = (FilterValue)value;
		if (filterValue.getValue(false)==null) {
			JLabel label = new JLabel();
			if (filterValue.isRequired()) {
				label.setOpaque(true);
				label.setBackground(IMSApiFunctionTreeModel.COLOR_MANDATORY);
			}
			return label;
		} else {
			// Reached only when a value was entered. The delegate draws the entered value, not the
			// default.
			return new FilterValuePanel(table.getDefaultRenderer(filterValue.getKey().getDataType().getDisplayType()).getTableCellRendererComponent(table, filterValue.getValue(false), isSelected, hasFocus, row, column));
		}
	}

	@Override public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		filterValue = (FilterValue)value;
		editor = table.getDefaultEditor(filterValue.getKey().getDataType().getDisplayType());
		// With nothing entered, the editor starts from the default value through getValue(true).
		return new FilterValuePanel(editor.getTableCellEditorComponent(table, filterValue.getValue(true), isSelected, row, column));
	}

	static GuiActionId CLEAR_ACTION = new GuiActionId(0, 76713);
	private static final long serialVersionUID = -2120500247126391L;

	class FilterValuePanel extends GuiBorderPanel {
		
		FilterValuePanel(Component component) {
			// The clear button is left out only when the effective value is the empty string. A
			// null value still gets one, because "".equals(null) is false.
			if (!"".equals(filterValue.getValue(true))) {
				GuiButton deleteValueButton = new GuiButton(CLEAR_ACTION) {
					public void doAction() {
						// stopCellEditing lets the table pull the editor value into filterValue
						// first. Clearing afterwards keeps that commit from overwriting the null.
						stopCellEditing();
						filterValue.setValue(null);
					}
				};
				deleteValueButton.setMargin(new Insets(0, 0, 0, 0));
				add(deleteValueButton, BorderLayout.EAST);
			}
			add(component, BorderLayout.CENTER);
		}
		
	}

}
