package com.peldato.gui.table;

import javax.swing.JTable;

import com.peldato.gui.util.table.TableHtmlTransformer;

/**
 * Writes a {@link GuiTable} (or its sum table) as an HTML page: its printable columns in the
 * order shown.
 */
public class GuiTableHtmlTransformer extends TableHtmlTransformer {

	/** Whether the sum table is written instead of the table. */
	protected boolean useSumTable;

	public GuiTableHtmlTransformer(GuiTable table, String title, boolean sumTable) {
		super(sumTable ? table.getSumTable() : table.getWrappedComponent(), "table", title);
		this.useSumTable = sumTable;
		JTable source = table.getWrappedComponent();
		for (int col = 0; col < columnsToPrint.length && col < source.getColumnCount(); col++) {
			Object column = source.getColumnModel().getColumn(col);
			if (column instanceof GuiDefaultTableColumn && !((GuiDefaultTableColumn) column).isPrintable())
				columnsToPrint[col] = -1;
		}
	}
}
