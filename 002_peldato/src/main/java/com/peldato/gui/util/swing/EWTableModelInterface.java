package com.peldato.gui.util.swing;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import com.peldato.gui.apptoolkit.mvc.event.PaintListener;
import com.peldato.gui.util.table.EwTableColumnModelInterface;

/**
 * Table model of the EasyWorks tables that brings its own columns and table id and is told when
 * its table has been painted.
 */
public interface EWTableModelInterface extends TableModel, PaintListener {

	EwTableColumnModelInterface getColumnModel();

	String getTableId();

	void setTableId(String tableId);

	void setTable(JTable table);
}
