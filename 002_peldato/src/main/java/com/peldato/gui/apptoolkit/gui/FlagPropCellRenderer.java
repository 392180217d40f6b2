package com.peldato.gui.apptoolkit.gui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a flag as a check box: set for true, a non-zero number, or the texts 1, J, Y, X and true.
 */
public class FlagPropCellRenderer extends JCheckBox implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	public FlagPropCellRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
		setBorderPainted(true);
	}

	/** Tells whether a cell value counts as a set flag. */
	public static boolean isSet(Object value) {
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		if (value instanceof Number) {
			return ((Number) value).doubleValue() != 0;
		}
		if (value == null) {
			return false;
		}
		String text = value.toString().trim();
		return text.equals("1") || text.equalsIgnoreCase("J") || text.equalsIgnoreCase("Y")
				|| text.equalsIgnoreCase("X") || text.equalsIgnoreCase("true");
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		setSelected(isSet(value));
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : null);
		return this;
	}
}
