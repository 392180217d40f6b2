/*
 * Renders and edits NullableValue cells by delegating to the table's defaults for the value's
 * type, while keeping null visibly distinct. A null is rendered by drawing the type's default
 * value and then blanking or tinting the result. Booleans are edited with a tri-state checkbox so
 * null can be chosen. getCellEditorValue maps the delegate's value back into the same
 * NullableValue and returns it. Editors that are GuiComponents are wrapped in a panel that passes
 * focus and key bindings to the wrapped field and moves to the next row on Enter.
 */
package com.peldato.mes.imsapi.presentation.model;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiTriCheckBox;
import com.peldato.gui.GuiValueField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.model.TriStateBoolean;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/** Renditor of editable types for IMS API fields with nullable support.
 */
public class NullableValueRenditor extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {

	private static final long serialVersionUID = 8179280058778404952L;
	
	/**
	 * Last cell value, delegate editor and component, shared between calls. The wrapping panel
	 * reads component whenever it handles focus or keys, so later render calls on this instance
	 * replace what it sees.
	 */
	NullableValue nullableValue;
	TableCellEditor editor;
	Component component;
	
	/**
	 * Example: " x " becomes "x", "   " becomes null, and AMBIGUOUS becomes null while TRUE and
	 * FALSE become plain Booleans. A verifier failure stores null instead of propagating.
	 */
	@Override public Object getCellEditorValue() {
		try {
			Object editorValue = editor.getCellEditorValue();
			if (editorValue instanceof String) {
				editorValue = ((String)editorValue).trim();
				if (((String)editorValue).isEmpty()) {
					editorValue = null;
				}
			} else if (editorValue instanceof TriStateBoolean) {
				switch ((TriStateBoolean)editorValue) {
					case FALSE:
						editorValue = false;
						break;
					case TRUE:
						editorValue = true;
						break;
					case AMBIGUOUS:
						editorValue = null;
						break;
				}
			}
			nullableValue.setValue(editorValue);
		} catch (FieldVerifierException fieldVerifierEx) {
			nullableValue.setValue(null);
		}
		return nullableValue;
	}

	@Override	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		nullableValue = (NullableValue)value;
		TableCellRenderer renderer = table.getDefaultRenderer(nullableValue.getType());
		if (nullableValue.getValue()==null) {
			// The default value is drawn so the delegate returns a component of the right kind.
			// Its content is then blanked, or tinted with the warning colour, to show the value is
			// unset.
			component = renderer.getTableCellRendererComponent(table, nullableValue.getDefaultValue(), isSelected, hasFocus, row, column);
			if (component instanceof JLabel) {
				((JLabel)component).setText("");
				((JLabel)component).setBackground(GuiConstants.COLOR_WARNING);
			} else if (component instanceof JCheckBox) {
				((JCheckBox)component).setBackground(GuiConstants.COLOR_WARNING);
			} else if (component instanceof GuiDateTimePicker) {
				((GuiDateField)((GuiDateTimePicker)component).getPickerField()).setDate(null);
			}
		} else {
			component = renderer.getTableCellRendererComponent(table, nullableValue.getValue(), isSelected, hasFocus, row, column);
		}
		return component;
	}

	@Override public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, int row, int column) {
		nullableValue = (NullableValue)value;
		if (nullableValue.getType() == Boolean.class) {
			// Booleans always use the tri-state editor, whatever the table's Boolean editor is,
			// because a plain checkbox cannot show null.
			editor = table.getDefaultEditor(TriStateBoolean.class);
			component = editor.getTableCellEditorComponent(table, TriStateBoolean.find((Boolean)nullableValue.getValue()), isSelected, row, column);
			((GuiTriCheckBox)component).setMandatory(true);
		} else {
			editor = table.getDefaultEditor(nullableValue.getType());
			if (nullableValue.getValue()!=null) {
				component = editor.getTableCellEditorComponent(table, nullableValue.getValue(), isSelected, row, column);
			} else {
				// A DateMinusOneRenditor is given Date(-1), so an unset date opens showing "-1"
				// rather than the default.
				if (editor instanceof DateMinusOneRenditor) {
					component = editor.getTableCellEditorComponent(table, new Date(-1), isSelected, row, column);
				} else {
					component = editor.getTableCellEditorComponent(table, nullableValue.getDefaultValue(), isSelected, row, column);
				}
			}
			if (component instanceof GuiDateTimePicker) {
				GuiDateTimePicker gdtp = (GuiDateTimePicker)component;
			}
		}
		// Every value field is mandatory, so an empty entry is flagged by the field.
		if (component instanceof GuiValueField) {
			((GuiValueField)component).setMandatory(true);
		}
		if (component instanceof GuiComponent) {
			JPanel panel = new JPanel(new BorderLayout()) { // needed to set focus to wrapped GuiComponent
				private static final long serialVersionUID = 2521626232825012951L;
				// Once the panel joins the table's component tree, focus moves to the wrapped
				// component so typing goes there.
				@Override public void addNotify() {
					super.addNotify();
					if (component instanceof GuiValueField) {
						((GuiValueField)component).getWrappedComponent().requestFocus();
					}
				}
				// Keys bound in the wrapped component's input map run its action on that
				// component. Enter without a binding commits the edit and selects the next row.
				// Returning false leaves unhandled keys to the enclosing components.
				@Override protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
					if (component instanceof GuiValueField) {
						InputMap map = ((GuiValueField)component).getWrappedComponent().getInputMap(condition);
						ActionMap am = ((GuiValueField)component).getWrappedComponent().getActionMap();
						if (map != null && am != null && isEnabled()) {
							Object binding = map.get(ks);
							Action action = (binding == null) ? null : am.get(binding);
							if (action != null) {
							// delegate the key binding to the wrapped component
								return SwingUtilities.notifyAction(action, ks, e, ((GuiValueField)component).getWrappedComponent(), e.getModifiers());
							} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
								stopCellEditing();
								// Example: editing with row 2 selected in a 4-row table selects
								// row 3. On the last row the selection stays.
								int nextRow = table.getSelectedRow()+1;
								if (table.getRowCount()>nextRow) {
									table.getSelectionModel().setSelectionInterval(nextRow, nextRow);
									table.requestFocus();
								}
							}
						}
					}
					return false;
				}
			};
			panel.setRequestFocusEnabled(true);
			panel.add(component);
			return panel;
		} else {
			// Components that are not GuiComponents are returned as the delegate built them.
			return component;
		}
	}

}
