package com.peldato.gui.apptoolkit.data;

/**
 * The content of a table prepared for output (printing or export): title, info lines, column
 * names and cells as texts.
 */
public interface TableOutputModel {

	/** Returns the name of the output, e.g. for a print job or a file. */
	String getOutputID();

	String getTitle();

	String[] getInfoText();

	String[] getColumnNames();

	/** Returns the cells, row by row. */
	String[][] getContent();
}
