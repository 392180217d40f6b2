package com.peldato.gui.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

/**
 * Table whose rows grow to the height their cells need, e.g. for texts of several lines.
 */
public class AutoAdjustingTable extends JTable {

	private static final long serialVersionUID = 1L;

	@Override
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		SwingUtilities.invokeLater(this::adjustRowHeights);
	}

	/**
	 * Sets every row to the highest preferred height of its cells, at least the normal row height.
	 */
	public void adjustRowHeights() {
		int normal = getRowHeight();
		for (int row = 0; row < getRowCount(); row++) {
			int height = normal;
			for (int column = 0; column < getColumnCount(); column++) {
				Component c = prepareRenderer(getCellRenderer(row, column), row, column);
				height = Math.max(height, c.getPreferredSize().height + getRowMargin());
			}
			if (getRowHeight(row) != height)
				setRowHeight(row, height);
		}
	}
}
