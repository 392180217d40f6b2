package com.peldato.gui.util.table;

import java.beans.PropertyChangeListener;

import javax.swing.table.TableColumnModel;

import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;

/**
 * Column model of the EasyWorks tables: columns found by id, swapped, and told of column changes.
 */
public interface EwTableColumnModelInterface extends TableColumnModel, PropertyChangeListener {

	EasyWorksDefaultTableColumnInterface getEwColumn(String columnId);

	void swapColumns(int index1, int index2);
}
