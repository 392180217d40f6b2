/*
 * Stand-in for the JGoodies Components library (com.jgoodies.components), which Maven Central
 * does not serve: plain Swing, with only the members the parts call.
 */
package com.jgoodies.components.util;

import java.awt.Component;
import java.util.Collections;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Size;

/** Table helpers. */
public final class TableUtils {

	private TableUtils() {
	}

	/**
	 * Sets the preferred width of the table's columns from a Forms column spec list, e.g.
	 * "3*(max(pref; 90dlu))" or "30dlu, pref". "pref" and "min" stand for the width that the header
	 * and the rows shown need.
	 */
	public static void configureColumns(JTable table, String encodedColumnSpecs) {
		ColumnSpec[] specs = ColumnSpec.decodeSpecs(encodedColumnSpecs);
		for (int i = 0; i < specs.length && i < table.getColumnModel().getColumnCount(); i++) {
			configureColumn(table, i, specs[i].getSize());
		}
	}

	/** Sets the preferred width of one column from a Forms size. */
	public static void configureColumn(JTable table, int column, Size size) {
		TableColumn tableColumn = table.getColumnModel().getColumn(column);
		final int contentWidth = contentWidth(table, column, tableColumn);
		FormLayout.Measure measure = component -> contentWidth;
		int width = size.maximumSize(table, Collections.singletonList(table), measure, measure, measure);
		tableColumn.setPreferredWidth(width);
	}

	private static int contentWidth(JTable table, int column, TableColumn tableColumn) {
		TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
		if (headerRenderer == null && table.getTableHeader() != null) {
			headerRenderer = table.getTableHeader().getDefaultRenderer();
		}
		int width = 0;
		if (headerRenderer != null) {
			Component header = headerRenderer.getTableCellRendererComponent(table, tableColumn.getHeaderValue(), false, false, -1, column);
			width = header.getPreferredSize().width;
		}
		for (int row = 0; row < table.getRowCount(); row++) {
			Component cell = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
			width = Math.max(width, cell.getPreferredSize().width + table.getIntercellSpacing().width);
		}
		return width;
	}
}
