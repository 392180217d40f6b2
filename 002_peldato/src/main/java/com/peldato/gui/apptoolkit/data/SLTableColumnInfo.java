package com.peldato.gui.apptoolkit.data;

/**
 * The title and the width of a column of an {@link SLTableModel}.
 */
public class SLTableColumnInfo {

	/** The width of a column created without one. */
	public static final int DEFAULT_WIDTH = 75;

	private final String name;
	private final int width;

	public SLTableColumnInfo(String name) {
		this(name, DEFAULT_WIDTH);
	}

	public SLTableColumnInfo(String name, int width) {
		this.name = name;
		this.width = width;
	}

	public String getColumnName() {
		return name;
	}

	public int getColumnWidth() {
		return width;
	}
}
