/*
 * The items field links the two overrides: getTableCellEditorComponent fills it and the box for
 * the cell being edited, and getCellEditorValue hands that list back with the current selection,
 * so it has to run after an edit has started.
 */
package com.peldato.mes.gui.appletClient.tools;

import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Edits a {@link ComboBoxValueClass} cell in a combo box of its items; the edited value is a
 * new {@link ComboBoxValueClass} with the item chosen.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ComboBoxCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	private Vector items = new Vector();

	public ComboBoxCellEditor() {
		super(new JComboBox());
		setClickCountToStart(1);
	}

	private JComboBox comboBox() {
		return (JComboBox) getComponent();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		JComboBox box = comboBox();
		// Clearing first keeps the items of the previously edited cell out of the box.
		box.removeAllItems();
		if (value instanceof ComboBoxValueClass) {
			ComboBoxValueClass cell = (ComboBoxValueClass) value;
			// Copied, so the editor does not keep the cell's own list.
			items = new Vector(cell.vItemList);
			for (Object item : items) {
				box.addItem(item);
			}
			box.setSelectedItem(cell.orgObject);
		} else {
			// A value of any other type becomes the only item; null leaves the box empty.
			items = new Vector();
			if (value != null) {
				items.add(value);
				box.addItem(value);
			}
		}
		return box;
	}

	@Override
	public Object getCellEditorValue() {
		return new ComboBoxValueClass(items, comboBox().getSelectedItem());
	}
}
