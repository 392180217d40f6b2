package com.peldato.gui.table;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;

/**
 * Edits the cell values of the tables: a check box for booleans, a combo box for
 * {@link GuiComboBoxData}, a date picker for dates and a text field for the rest. The edited
 * value keeps the type of the value edited where it can.
 */
public class GuiDefaultTableCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private static GuiDefaultTableCellEditor instance;

	/** The component of the running edit. */
	protected Component comp;
	private Object original;
	private int clickCountToStart = 1;

	/**
	 * @return the editor shared by all tables
	 */
	public static GuiDefaultTableCellEditor getInstance() {
		if (instance == null)
			instance = new GuiDefaultTableCellEditor();
		return instance;
	}

	/** Sets how many clicks start an edit; returns this editor. */
	public GuiDefaultTableCellEditor setClickCountToStart(int count) {
		clickCountToStart = count;
		return this;
	}

	/** A mouse starts an edit with the clicks set, any other event at once. */
	@Override
	public boolean isCellEditable(EventObject event) {
		return !(event instanceof MouseEvent) || ((MouseEvent) event).getClickCount() >= clickCountToStart;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		original = value;
		comp = getEditorComponent(table, value);
		return comp;
	}

	/**
	 * Makes the component editing the value.
	 */
	protected Component getEditorComponent(JTable table, Object inValue) {
		Object value = inValue;
		if (value instanceof ColorValue)
			value = ((ColorValue) value).getValue();
		if (value instanceof ImageIconData)
			value = ((ImageIconData) value).getValue();
		original = value;
		if (value instanceof Boolean) {
			JCheckBox box = new JCheckBox();
			box.setSelected((Boolean) value);
			box.addActionListener(e -> stopCellEditing());
			comp = box;
		} else if (value instanceof GuiComboBoxData) {
			GuiComboBoxData<?> data = (GuiComboBoxData<?>) value;
			JComboBox<Object> box = new JComboBox<Object>(data.getData().toArray());
			box.setSelectedItem(data.getToSelect());
			box.addActionListener(e -> stopCellEditing());
			comp = box;
		} else if (value instanceof Date) {
			GuiDateTimePicker picker = new GuiDateTimePicker((Date) value);
			comp = picker;
		} else {
			JTextField field = new JTextField(value == null ? "" : value.toString());
			field.setFont(table.getFont());
			field.addActionListener(e -> stopCellEditing());
			comp = field;
		}
		return comp;
	}

	@Override
	public Object getCellEditorValue() {
		if (comp instanceof JCheckBox)
			return Boolean.valueOf(((JCheckBox) comp).isSelected());
		if (comp instanceof JComboBox) {
			Object selected = ((JComboBox<?>) comp).getSelectedItem();
			if (original instanceof GuiComboBoxData) {
				@SuppressWarnings("unchecked")
				GuiComboBoxData<Object> data = (GuiComboBoxData<Object>) original;
				data.setToSelect(selected);
				return data;
			}
			return selected;
		}
		if (comp instanceof GuiDatePicker)
			return ((GuiDatePicker<?>) comp).getDate();
		if (comp instanceof JTextField)
			return convert(((JTextField) comp).getText());
		return original;
	}

	private Object convert(String text) {
		try {
			if (original instanceof Integer)
				return Integer.valueOf(text.trim());
			if (original instanceof Long)
				return Long.valueOf(text.trim());
			if (original instanceof Double)
				return Double.valueOf(text.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return original;
		}
		return text;
	}
}
