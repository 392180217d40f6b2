/*
 * Copies the selected rows of a table to the system clipboard as tab-separated text, one line per
 * row, each ended by a newline, optionally headed by a line of column names. Columns come from the
 * column selection only when the table allows column selection and some are selected; otherwise
 * every column is copied.
 */
package com.peldato.gui.util.table;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTable;

/**
 * Action that copies the selected cells of a table to the system clipboard: one line per row,
 * the cells separated by tabs, optionally headed by the column names.
 */
public class TableClipAdapter extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final JTable table;
	private final boolean withHeader;

	public TableClipAdapter(JTable table) {
		this(table, true);
	}

	public TableClipAdapter(JTable table, boolean withHeader) {
		super("Copy");
		this.table = table;
		this.withHeader = withHeader;
		putValue(ACTION_COMMAND_KEY, "Copy");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int[] rows = table.getSelectedRows();
		// These are view column indexes; JTable's getColumnName and getValueAt both take view
		// indexes, so the copied columns follow the displayed order.
		int[] columns = table.getColumnSelectionAllowed() ? table.getSelectedColumns() : null;
		if (columns == null || columns.length == 0) {
			columns = new int[table.getColumnCount()];
			for (int c = 0; c < columns.length; c++)
				columns[c] = c;
		}
		StringBuilder text = new StringBuilder();
		if (withHeader) {
			for (int c = 0; c < columns.length; c++) {
				if (c > 0)
					text.append('\t');
				text.append(table.getColumnName(columns[c]));
			}
			text.append('\n');
		}
		for (int row : rows) {
			for (int c = 0; c < columns.length; c++) {
				if (c > 0)
					text.append('\t');
				Object value = table.getValueAt(row, columns[c]);
				text.append(value == null ? "" : value.toString());
			}
			text.append('\n');
		}
		StringSelection selection = new StringSelection(text.toString());
		// The selection is also passed as clipboard owner, since StringSelection implements
		// ClipboardOwner.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
	}
}
