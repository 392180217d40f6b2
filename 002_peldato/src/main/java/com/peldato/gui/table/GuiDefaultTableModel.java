package com.peldato.gui.table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import com.peldato.gui.model.MultiValueListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.FieldInfo;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectAccessor;
import com.peldato.util.persistence.DataObjectDescriptorFactory;

/**
 * Table model that serves one row per value it is given. Subclasses define their columns in
 * {@link #initColumns()} (called when the model is made) and the cell contents in
 * {@link #getValueAt(Object, int)}.
 *
 * @param <T> the type of the row values
 */
@SuppressWarnings("rawtypes")
public class GuiDefaultTableModel<T> extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	protected static final ResourcePool resPool = ResourcePool.getInstance();

	/** The columns of the model. */
	protected GuiDefaultColumnModel columnModel;
	/** The row values. */
	protected List<T> values = new ArrayList<T>();

	protected String tableId;

	/** The fields shown as columns (column i shows field i of a row's data object), or null. */
	protected List<FieldInfo> fieldInfoList;

	/** The table that shows this model, or null. */
	protected transient GuiTable table;
	private final List<MultiValueListener> valueListeners = new ArrayList<MultiValueListener>();

	public GuiDefaultTableModel(String tableId) {
		this.tableId = tableId;
		this.columnModel = createDefaultColumnModel();
		initColumns();
	}

	public GuiDefaultTableModel(String tableId, GuiDefaultColumnModel columnModel) {
		this.tableId = tableId;
		this.columnModel = columnModel != null ? columnModel : createDefaultColumnModel();
		initColumns();
	}

	/**
	 * @return the column model made for a new table model
	 */
	protected GuiDefaultColumnModel createDefaultColumnModel() {
		return new GuiDefaultColumnModel();
	}

	/**
	 * Starts the column definition: removes all columns. Subclasses add theirs after calling this.
	 */
	public void initColumns() {
		columnModel.removeAllColumns();
	}

	public GuiDefaultColumnModel getColumnModel() {
		return columnModel;
	}

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public GuiDefaultTableColumn addColumn(String columnId, ResourceString caption, int modelIndex, int width) {
		return addColumn(columnId, caption, modelIndex, width, null, null);
	}

	public GuiDefaultTableColumn addColumn(String columnId, ResourceString caption, int modelIndex, int width,
			TableCellRenderer renderer) {
		return addColumn(columnId, caption, modelIndex, width, renderer, null);
	}

	public GuiDefaultTableColumn addColumn(String columnId, ResourceString caption, int modelIndex, int width,
			TableCellRenderer renderer, TableCellEditor editor) {
		GuiDefaultTableColumn column = columnModel.addColumn(columnId, caption, modelIndex, width, renderer, editor);
		column.setTableId(tableId);
		fireTableStructureChanged();
		return column;
	}

	public List<FieldInfo> getFieldInfoList() {
		return fieldInfoList;
	}

	/**
	 * Shows one column a field, in the order of the list; cells show the data object's field.
	 */
	public void setFieldInfoList(List<FieldInfo> fieldInfoList) {
		calculateColumnModelFromList(fieldInfoList);
	}

	/**
	 * Makes the columns of this model anew from the fields: one column a field, in the order of the
	 * list, captioned with the field's text. A null list leaves no columns.
	 *
	 * @return the column model of this model
	 */
	public GuiDefaultColumnModel calculateColumnModelFromList(List<FieldInfo> fields) {
		this.fieldInfoList = fields;
		columnModel.removeAllColumns();
		if (fields != null) {
			for (int i = 0; i < fields.size(); i++) {
				FieldInfo field = fields.get(i);
				ResourceString caption = field.getResourceId() > 0 ? new ResourceString(field.getResourceId())
						: new ResourceString(field.toString());
				addColumn(fieldName(field), caption, i, 100);
			}
		}
		fireTableStructureChanged();
		return columnModel;
	}

	private static String fieldName(FieldInfo field) {
		return field instanceof Enum ? ((Enum<?>) field).name() : field.toString();
	}

	@Override
	public int getColumnCount() {
		int count = 0;
		for (GuiDefaultTableColumn column : columnModel.getAllColumns())
			count = Math.max(count, column.getModelIndex() + 1);
		return count;
	}

	@Override
	public String getColumnName(int column) {
		GuiDefaultTableColumn col = columnModel.getColumnWithIndex(column);
		return col == null ? super.getColumnName(column) : col.getDisplayCaption();
	}

	@Override
	public int getRowCount() {
		return values.size();
	}

	public int getSize() {
		return values.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		return getValueAt(values.get(rowIndex), columnIndex);
	}

	/**
	 * @return the content of the column for the row value: with a field list the data object's
	 *         field of the column, else the value itself
	 */
	public Object getValueAt(T object, int columnIndex) {
		if (fieldInfoList != null && object instanceof DO && columnIndex < fieldInfoList.size()) {
			Field field = DataObjectDescriptorFactory.getDataObjectDescriptor(((DO) object).getClass())
					.getField(fieldName(fieldInfoList.get(columnIndex)));
			try {
				return field == null ? null : field.get(object);
			} catch (IllegalAccessException e) {
				LogHandler.error("Cannot read " + field, e);
				return null;
			}
		}
		return object;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return isCellEditable(values.get(rowIndex), columnIndex);
	}

	/**
	 * @return whether the column of the row value can be edited; this one allows none
	 */
	public boolean isCellEditable(T object, int columnIndex) {
		return false;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		setValueAt(aValue, values.get(rowIndex), columnIndex);
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	/**
	 * Takes an edited cell content into the row value. The row values of this model are shown
	 * read-only ({@link #isCellEditable(Object, int)}), so it takes nothing; editable subclasses
	 * override it.
	 */
	public void setValueAt(Object aValue, T object, int columnIndex) {
		// read-only rows: nothing to take over
	}

	/**
	 * @return the text without leading and trailing blanks; null stays null
	 */
	public String trimValue(String value) {
		return value == null ? null : value.trim();
	}

	public boolean contains(Object value) {
		return values.contains(value);
	}

	/**
	 * Replaces the value of the row.
	 */
	public void setValue(int row, T value) {
		values.set(row, value);
		fireTableRowsUpdated(row, row);
	}

	/**
	 * Exchanges the values of the two rows.
	 */
	public void swapValues(int row1, int row2) {
		T first = values.get(row1);
		values.set(row1, values.get(row2));
		values.set(row2, first);
		fireTableRowsUpdated(Math.min(row1, row2), Math.max(row1, row2));
	}

	/**
	 * @param listener hears of every change of the values, with a model of the values then
	 */
	public void addMultiValueListener(MultiValueListener listener) {
		valueListeners.add(listener);
	}

	public void removeMultiValueListener(MultiValueListener listener) {
		valueListeners.remove(listener);
	}

	@SuppressWarnings("unchecked")
	private void fireValueListeners() {
		if (valueListeners.isEmpty())
			return;
		MultiValueModel<T> snapshot = new MultiValueModel<T>(values);
		for (MultiValueListener listener : new ArrayList<MultiValueListener>(valueListeners))
			listener.valuesChanged(snapshot);
	}

	@Override
	public void fireTableChanged(javax.swing.event.TableModelEvent e) {
		super.fireTableChanged(e);
		if (e.getFirstRow() != javax.swing.event.TableModelEvent.HEADER_ROW)
			fireValueListeners();
	}

	public T getValue(int row) {
		return values.get(row);
	}

	public Object[] getValues() {
		return values.toArray();
	}

	public List<T> getValueList() {
		return values;
	}

	public void setValues(Collection values) {
		this.values = new ArrayList<T>();
		if (values != null)
			this.values.addAll(values);
		fireTableDataChanged();
	}

	/**
	 * Sets the row values; with deriveColumns the columns are made first from the fields of the
	 * first value's data object class (its column constants).
	 */
	@SuppressWarnings("unchecked")
	public void setValues(Collection values, boolean deriveColumns) {
		if (deriveColumns && values != null && !values.isEmpty()) {
			Object first = values.iterator().next();
			if (first instanceof DO) {
				List<FieldInfo> fields = new ArrayList<FieldInfo>();
				for (Enum column : new DataObjectAccessor(((DO) first).getClass()).getColumnEnum())
					fields.add((FieldInfo) column);
				calculateColumnModelFromList(fields);
			}
		}
		setValues(values);
	}

	@SuppressWarnings("unchecked")
	public void setValues(Object... values) {
		List<T> list = new ArrayList<T>();
		if (values != null)
			list.addAll((List<T>) Arrays.asList(values));
		this.values = list;
		fireTableDataChanged();
	}

	@SuppressWarnings("unchecked")
	public void addValue(Object value) {
		values.add((T) value);
		fireTableRowsInserted(values.size() - 1, values.size() - 1);
	}

	@SuppressWarnings("unchecked")
	public void addValues(Collection<?> newValues) {
		if (newValues == null || newValues.isEmpty())
			return;
		int first = values.size();
		values.addAll((Collection<? extends T>) newValues);
		fireTableRowsInserted(first, values.size() - 1);
	}

	@SuppressWarnings("unchecked")
	public void addAll(Object[] newValues) {
		if (newValues != null)
			addValues((List<T>) Arrays.asList(newValues));
	}

	@SuppressWarnings("unchecked")
	public void addAll(List<?> newValues) {
		addValues((List<T>) newValues);
	}

	public GuiTable getTable() {
		return table;
	}

	void setTable(GuiTable table) {
		this.table = table;
	}

	public void removeValue(Object value) {
		int row = values.indexOf(value);
		if (row >= 0) {
			values.remove(row);
			fireTableRowsDeleted(row, row);
		}
	}

	/** Removes the value of the given row. */
	public void removeValue(int row) {
		values.remove(row);
		fireTableRowsDeleted(row, row);
	}

	/** Inserts a value at the given row. */
	public void addValueAt(int row, T value) {
		values.add(row, value);
		fireTableRowsInserted(row, row);
	}

	public void removeAllValues() {
		values.clear();
		fireTableDataChanged();
	}

	/**
	 * Tells the tables that the row values changed.
	 */
	public void fireValuesChanged() {
		fireTableDataChanged();
	}
}
