package com.peldato.gui.apptoolkit.data;

import com.peldato.resource.ResourcePool;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A table model whose columns are described by {@link SLTableColumnInfo}s and whose rows are the
 * elements of the table data ({@link #visibleRows}). Subclasses give the column infos and read
 * the cells from the rows.
 */
public abstract class SLTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	protected static ResourcePool resPool = ResourcePool.getInstance();

	protected SLTableColumnInfo[] tableColumnInfos;
	/** The rows shown, taken from the table data. */
	protected Vector visibleRows = new Vector();
	private Object tableData = new Object[0];
	private final Map<Integer, TableCellRenderer> columnRenderers = new HashMap<Integer, TableCellRenderer>();

	protected SLTableModel() {
		tableColumnInfos = createTableColumnInfos();
	}

	/** Returns the descriptions of the columns. */
	protected abstract SLTableColumnInfo[] createTableColumnInfos();

	/** Sets the table data (an array of rows) and shows its rows. */
	public void setTableData(Object data) {
		tableData = data;
		updateVisibleRows();
		fireTableDataChanged();
	}

	public Object getTableData() {
		return tableData;
	}

	/** Takes the rows shown from the table data: each element of an array is a row. */
	protected void updateVisibleRows() {
		visibleRows = new Vector();
		if (tableData instanceof Object[]) {
			visibleRows.addAll(Arrays.asList((Object[]) tableData));
		}
	}

	/** Sets the renderer of a column for the columns created from now on. */
	protected void setCellRendererForColumn(TableCellRenderer renderer, int column) {
		columnRenderers.put(Integer.valueOf(column), renderer);
	}

	/** Creates the table columns with the titles, widths and renderers of the column infos. */
	public TableColumn[] createTableColumns() {
		int count = getColumnCount();
		TableColumn[] columns = new TableColumn[count];
		for (int c = 0; c < count; c++) {
			columns[c] = new TableColumn(c, tableColumnInfos[c].getColumnWidth());
			columns[c].setHeaderValue(tableColumnInfos[c].getColumnName());
			columns[c].setCellRenderer(columnRenderers.get(Integer.valueOf(c)));
		}
		return columns;
	}

	public int getRowCount() {
		return visibleRows == null ? 0 : visibleRows.size();
	}

	public int getColumnCount() {
		return tableColumnInfos == null ? 0 : tableColumnInfos.length;
	}

	@Override
	public String getColumnName(int column) {
		return tableColumnInfos[column].getColumnName();
	}
}
