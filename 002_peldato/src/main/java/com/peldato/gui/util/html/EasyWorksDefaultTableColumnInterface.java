package com.peldato.gui.util.html;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import com.peldato.util.container.TableColumnDataInterface;

/**
 * A column of the EasyWorks tables that can be hidden and printed.
 */
public interface EasyWorksDefaultTableColumnInterface {

	TableColumnDataInterface getColumnData();

	Object getHeaderValue();

	int getModelIndex();

	TableCellRenderer getCellRenderer();

	TableCellEditor getCellEditor();

	boolean isVisible();

	void setVisible(boolean visibility);

	boolean isPrintable();

	void hide();

	void show();
}
