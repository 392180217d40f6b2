package com.peldato.mes.datainterface;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a table cell whose value is a prepared {@link JLabel} (text, icon, tooltip, colours) as
 * that label, in the table's selection colours while its row is selected; any other value is shown
 * as text.
 */
public class ColorCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		if (!(value instanceof JLabel)) {
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		JLabel label = (JLabel) value;
		label.setOpaque(true);
		if (isSelected) {
			label.setBackground(table.getSelectionBackground());
			label.setForeground(table.getSelectionForeground());
		} else if (label.getBackground() == null) {
			label.setBackground(table.getBackground());
		}
		return label;
	}
}
