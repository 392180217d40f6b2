/*
 * Stand-in for the JGoodies Framework library (com.jgoodies.framework), which Maven Central does
 * not serve: only the members the parts call.
 */
package com.jgoodies.framework.table;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import javax.swing.table.TableCellRenderer;

import com.jgoodies.components.JGTable;
import com.jgoodies.components.util.TableUtils;
import com.jgoodies.forms.layout.ColumnSpec;

/**
 * Builds the columns of a {@link JGTable}: each column has a header name, a value getter of a
 * type (string, integer, boolean, date, any) or a renderer of the whole item, and optionally a width given as a Forms column spec.
 */
public class TableBuilder<T> {

	private final JGTable<T> table;
	private final List<ColumnBuilder> columns = new ArrayList<>();

	public TableBuilder(JGTable<T> table) {
		this.table = table;
	}

	public ColumnBuilder addColumn() {
		ColumnBuilder column = new ColumnBuilder();
		columns.add(column);
		return column;
	}

	/** Sets the columns on the table and sizes those that have a layout. */
	public JGTable<T> build() {
		List<JGTable.Column<T>> tableColumns = new ArrayList<>();
		for (ColumnBuilder column : columns) {
			tableColumns.add(new JGTable.Column<T>(column.name, column.valueClass, column.getter));
		}
		table.setColumns(tableColumns);
		for (int i = 0; i < columns.size(); i++) {
			if (columns.get(i).renderer != null) {
				table.getColumnModel().getColumn(i).setCellRenderer(columns.get(i).renderer);
			}
			if (columns.get(i).layout != null) {
				TableUtils.configureColumn(table, i, ColumnSpec.decode(columns.get(i).layout).getSize());
			}
		}
		return table;
	}

	/** One column in the making; {@link #done()} goes back to the table builder. */
	public class ColumnBuilder {

		String name = "";
		String layout;
		Class<?> valueClass = Object.class;
		Function<? super T, ?> getter = item -> item;
		TableCellRenderer renderer;

		public ColumnBuilder name(String columnName) {
			this.name = columnName;
			return this;
		}

		/** The column width as a Forms column spec, e.g. "30dlu" or "max(pref; 90dlu)". */
		public ColumnBuilder layout(String encodedColumnSpec) {
			this.layout = encodedColumnSpec;
			return this;
		}

		public ColumnBuilder getString(Function<? super T, String> valueGetter) {
			return get(String.class, valueGetter);
		}

		public ColumnBuilder getInteger(Function<? super T, Integer> valueGetter) {
			return get(Integer.class, valueGetter);
		}

		public ColumnBuilder getValue(Function<? super T, ?> valueGetter) {
			return get(Object.class, valueGetter);
		}

		public ColumnBuilder getDate(Function<? super T, ? extends Date> valueGetter) {
			return get(Date.class, valueGetter);
		}

		/** Renders the cells; without a getter the cell value is the row's item itself. */
		public ColumnBuilder renderer(TableCellRenderer cellRenderer) {
			this.renderer = cellRenderer;
			return this;
		}

		public ColumnBuilder getBoolean(Function<? super T, Boolean> valueGetter) {
			return get(Boolean.class, valueGetter);
		}

		private ColumnBuilder get(Class<?> type, Function<? super T, ?> valueGetter) {
			this.valueClass = type;
			this.getter = valueGetter;
			return this;
		}

		public TableBuilder<T> done() {
			return TableBuilder.this;
		}
	}
}
