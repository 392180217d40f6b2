package com.peldato.gui;

import com.peldato.util.container.FieldInfo;
import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * A table of data objects showing the given columns: a column's header is its label, a cell
 * is the value of the object's field mapped to the column.
 *
 * @param <T> the type of the data objects
 */
public class GuiDoPanel<T> extends GuiComponent {

	private static final long serialVersionUID = 1L;

	private final List<FieldInfo> columns;
	private final List<T> data = new ArrayList<T>();
	private final JTable table;

	public GuiDoPanel(List<? extends FieldInfo> columns) {
		this.columns = new ArrayList<FieldInfo>(columns);
		table = new JTable(new Model());
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setAutoCreateRowSorter(true);
		setWrappedComponent(table, new JScrollPane(table));
	}

	@Override
	public JTable getWrappedComponent() {
		return table;
	}

	public void setData(List<? extends T> newData) {
		data.clear();
		if (newData != null) {
			data.addAll(newData);
		}
		((AbstractTableModel) table.getModel()).fireTableDataChanged();
	}

	public List<T> getData() {
		return data;
	}

	/** Adds the selected objects to the list (a new one when null) and returns it. */
	public List<T> getSelectedValues(List<T> target) {
		List<T> selected = target == null ? new ArrayList<T>() : target;
		for (int row : table.getSelectedRows()) {
			selected.add(data.get(table.convertRowIndexToModel(row)));
		}
		return selected;
	}

	/** The value of the field mapped to the column: by its column annotation, else by name. */
	static Object valueOf(Object object, FieldInfo column) {
		String name = column instanceof Enum ? ((Enum<?>) column).name() : column.toString();
		for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				Column mapping = field.getAnnotation(Column.class);
				if ((mapping != null && mapping.name().equalsIgnoreCase(name))
						|| field.getName().equalsIgnoreCase(name.replace("_", ""))) {
					try {
						field.setAccessible(true);
						return field.get(object);
					} catch (IllegalAccessException e) {
						LogHandler.error("Cannot read " + field, e);
						return null;
					}
				}
			}
		}
		return null;
	}

	private class Model extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return data.size();
		}

		public int getColumnCount() {
			return columns.size();
		}

		@Override
		public String getColumnName(int column) {
			return columns.get(column).toString();
		}

		public Object getValueAt(int row, int column) {
			return valueOf(data.get(row), columns.get(column));
		}
	}
}
