package com.peldato.gui.table;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a cell that is edited with a combo box as a combo box, so the user sees it can be
 * chosen.
 */
public class EditableComboBoxCellRenderer extends JComboBox<Object> implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		removeAllItems();
		Object shown = value instanceof GuiComboBoxData ? ((GuiComboBoxData<?>) value).getToSelect() : value;
		addItem(shown == null ? "" : shown);
		setSelectedIndex(0);
		setEnabled(table.isCellEditable(row, column));
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return this;
	}
}
