package com.peldato.gui.apptoolkit.mvc.m;

/**
 * A model of rows whose rows can be replaced.
 */
public interface MutableRowModel {

	void setRows(Object[] rows);

	Object[] getRows();
}
