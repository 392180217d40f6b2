package com.peldato.mes.gui.appletClient.tools;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a check box cell as {@link CheckBoxCellEditor} reads it: ticked for true, or for a
 * text (or the first entry of a text array) J, Y, TRUE or WAHR.
 */
public class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	public CheckBoxCellRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
		setBorderPainted(false);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		setSelected(isTrue(value));
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return this;
	}

	static boolean isTrue(Object value) {
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		if (value instanceof String[]) {
			value = ((String[]) value).length > 0 ? ((String[]) value)[0] : "";
		}
		String text = value == null ? "" : value.toString().trim();
		return text.equalsIgnoreCase("J") || text.equalsIgnoreCase("Y") || text.equalsIgnoreCase("TRUE")
				|| text.equalsIgnoreCase("WAHR");
	}
}
