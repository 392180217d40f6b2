package com.peldato.gui.apptoolkit.mvc.m;

/**
 * A table model that describes its columns, e.g. their width (parameter "WIDTH").
 */
public interface ColumnDescriptionModel {

	/** Returns the description of the column. */
	Context getColumnContext(int column);
}
