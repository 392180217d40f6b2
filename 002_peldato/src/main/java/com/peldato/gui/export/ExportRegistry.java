package com.peldato.gui.export;

import java.awt.datatransfer.DataFlavor;

/**
 * Helpers for the data flavors under which tables and other sources hand out exportable data.
 */
public final class ExportRegistry {

	private ExportRegistry() {
	}

	/**
	 * Tells whether two flavors denote the same data: same MIME type and same representation
	 * class. Two nulls are equal.
	 */
	public static boolean compare(DataFlavor first, DataFlavor second) {
		if (first == null || second == null) {
			return first == second;
		}
		return first.match(second);
	}
}
