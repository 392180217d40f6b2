package com.peldato.gui.table;

import java.util.ArrayList;
import java.util.List;

import com.peldato.resource.ResourceString;

/**
 * Table model whose columns are the constants of an enum; the cell contents are asked for by
 * column constant ({@link #getValueAt(Object, Enum)}).
 *
 * @param <T> the type of the row values
 */
public class GuiEnumTableModel<T> extends GuiDefaultTableModel<T> {

	private static final long serialVersionUID = 1L;

	private List<Enum<?>> columns;

	/**
	 * @param valueClass the type of the row values; its simple name is the table id
	 */
	public GuiEnumTableModel(Class<T> valueClass) {
		super(valueClass.getSimpleName());
	}

	@Override
	public void initColumns() {
		super.initColumns();
		columnList().clear();
	}

	private List<Enum<?>> columnList() {
		// the columns are added while the super constructor runs, before field initialisers
		if (columns == null)
			columns = new ArrayList<Enum<?>>();
		return columns;
	}

	/**
	 * Adds the column of the constant, titled by the resource id.
	 */
	public GuiDefaultTableColumn addColumn(int textId, Enum<?> column, int width) {
		columnList().add(column);
		return addColumn(column.name(), new ResourceString(textId), columnList().size() - 1, width);
	}

	@Override
	public Object getValueAt(T object, int columnIndex) {
		return getValueAt(object, columnList().get(columnIndex));
	}

	/**
	 * @return the content of the column for the row value; this one shows the value itself
	 */
	@SuppressWarnings("rawtypes")
	public Object getValueAt(T object, Enum column) {
		return object;
	}
}
