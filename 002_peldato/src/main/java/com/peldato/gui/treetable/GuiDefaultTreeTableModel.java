package com.peldato.gui.treetable;

import java.util.LinkedHashMap;
import java.util.Map;

import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.gui.table.GuiTableRowModel;

/**
 * Table model of a tree table: its rows are the values of the tree's shown rows. Rows of a type
 * with a row model ({@link #addRowModel(Class, GuiTableRowModel)}) are served by it, the others
 * by {@link #getValueAt(Object, int)}.
 *
 * @param <T> the value type of the rows served by this model
 * @param <Child> the value type of the child rows
 */
public class GuiDefaultTreeTableModel<T, Child> extends GuiDefaultTableModel<T> {

	private static final long serialVersionUID = 1L;

	private Map<Class<?>, GuiTableRowModel<?>> rowModels;

	public GuiDefaultTreeTableModel(String tableId) {
		super(tableId);
	}

	private Map<Class<?>, GuiTableRowModel<?>> rowModels() {
		// row models are added while the super constructor defines the columns
		if (rowModels == null)
			rowModels = new LinkedHashMap<Class<?>, GuiTableRowModel<?>>();
		return rowModels;
	}

	/**
	 * Lets the row model serve the rows of the type (and its subtypes).
	 */
	public <X> void addRowModel(Class<X> type, GuiTableRowModel<X> rowModel) {
		rowModels().put(type, rowModel);
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object value = values.get(rowIndex);
		if (value != null) {
			for (Map.Entry<Class<?>, GuiTableRowModel<?>> entry : rowModels().entrySet()) {
				if (entry.getKey().isInstance(value))
					return ((GuiTableRowModel) entry.getValue()).getValueAt(value, columnIndex);
			}
		}
		return getValueAt((T) value, columnIndex);
	}
}
