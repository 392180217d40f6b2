/*
 * Stand-in for the JGoodies Components library (com.jgoodies.components), which Maven Central
 * does not serve: plain Swing, with only the members the parts call.
 */
package com.jgoodies.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.swing.AbstractListModel;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.table.AbstractTableModel;

import com.jgoodies.binding.adapter.ListModelBindable;

/**
 * A read-only table of items of type T: each column reads its cell value from the row's item.
 * The columns are set once (see the table builder), the items whenever new data arrive.
 */
public class JGTable<T> extends JTable {

	private static final long serialVersionUID = 1L;

	private final List<T> items = new ArrayList<>();
	private final List<Column<T>> columns = new ArrayList<>();
	private final ItemModel itemModel = new ItemModel();

	public JGTable() {
		setModel(itemModel);
		setFillsViewportHeight(true);
	}

	/** Replaces the columns. */
	public void setColumns(List<? extends Column<T>> newColumns) {
		columns.clear();
		columns.addAll(newColumns);
		itemModel.fireTableStructureChanged();
	}

	/** Replaces the rows; the selection is cleared. */
	public void setItems(List<? extends T> newItems) {
		clearSelection();
		items.clear();
		if (newItems != null) {
			items.addAll(newItems);
		}
		itemModel.fireTableDataChanged();
	}

	/** The item shown in the given view row. */
	public T getItemAt(int viewRow) {
		return items.get(convertRowIndexToModel(viewRow));
	}

	/** One column: its header, its value class and how a row's item gives the cell value. */
	public static class Column<T> {

		final String name;
		final Class<?> valueClass;
		final Function<? super T, ?> getter;

		public Column(String name, Class<?> valueClass, Function<? super T, ?> getter) {
			this.name = name;
			this.valueClass = valueClass;
			this.getter = getter;
		}
	}

	/** The table model; its list model is a view of the items in model order. */
	private class ItemModel extends AbstractTableModel implements ListModelBindable {

		private static final long serialVersionUID = 1L;

		private final AbstractListModel<T> listModel = new AbstractListModel<T>() {
			private static final long serialVersionUID = 1L;

			@Override
			public int getSize() {
				return items.size();
			}

			@Override
			public T getElementAt(int index) {
				return items.get(index);
			}
		};

		@Override
		public ListModel<T> getListModel() {
			return listModel;
		}

		/** Shows the elements of the given list model as the rows. */
		@Override
		@SuppressWarnings({ "rawtypes", "unchecked" })
		public void setListModel(ListModel newListModel) {
			List<T> newItems = new ArrayList<>();
			for (int i = 0; i < newListModel.getSize(); i++) {
				newItems.add((T)newListModel.getElementAt(i));
			}
			setItems(newItems);
		}

		@Override
		public int getRowCount() {
			return items.size();
		}

		@Override
		public int getColumnCount() {
			return columns.size();
		}

		@Override
		public String getColumnName(int column) {
			return columns.get(column).name;
		}

		@Override
		public Class<?> getColumnClass(int column) {
			return columns.get(column).valueClass;
		}

		@Override
		public Object getValueAt(int row, int column) {
			return columns.get(column).getter.apply(items.get(row));
		}
	}
}
