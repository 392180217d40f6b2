/*
 * Stand-in for the JGoodies sandbox utilities (com.jgoodies.sandbox), which Maven Central does not
 * serve: only the members the parts call.
 */
package com.jgoodies.sandbox.util;

import java.util.List;

import javax.swing.JTable;

import com.jgoodies.components.JGTable;

/** Helpers for views that show items in tables. */
public final class MVPUtils {

	private MVPUtils() {
	}

	/** Shows the given items in the table; the selection is cleared. */
	public static <T> void setData(JGTable<T> table, List<? extends T> items) {
		table.setItems(items);
	}

	/** The first selected item, or null when nothing is selected. */
	public static <T> T getSelectedItem(JGTable<T> table) {
		int row = table.getSelectedRow();
		return row < 0 ? null : table.getItemAt(row);
	}

	public static boolean isSingleSelection(JTable table) {
		return table.getSelectedRowCount() == 1;
	}
}
