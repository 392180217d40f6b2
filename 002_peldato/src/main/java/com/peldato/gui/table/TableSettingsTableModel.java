/*
 * Shows a list of table columns as an editable grid, with one row per column and one settings
 * column per ColumnId constant, in declaration order. Reads go through each column's getters.
 * Writes go through its setters and then notify listeners for that one cell. The column list is
 * copied when the model is built, so later changes to the caller's list add or remove no rows. The
 * column objects themselves are shared and edited in place.
 */
package com.peldato.gui.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

import com.peldato.util.container.LocalizedString;
import com.peldato.util.preferences.TableColumnPreferences.SummaryType;

/**
 * Table model of the settings of a table's columns, one row per column: name, caption, tooltip,
 * width, visibility, printability and summary. Columns of the settings can be locked.
 */
public class TableSettingsTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	/** The columns of the settings table. */
	public enum ColumnId {
		ColumnName, ColumnCaption, ToolTip, Width, Visibility, Printability, Sumart
	}

	private final List<GuiDefaultTableColumn> columns;
	private final Set<ColumnId> disabledColumns;

	/**
	 * @param disabledColumns the settings that cannot be changed
	 */
	public TableSettingsTableModel(List<GuiDefaultTableColumn> columns, Set<ColumnId> disabledColumns) {
		this.columns = new ArrayList<GuiDefaultTableColumn>(columns);
		// A null set becomes an empty set, so isCellEditable needs no null check. A non-null set
		// is kept as passed, so later changes to it change which cells can be edited.
		this.disabledColumns = disabledColumns == null ? Collections.<ColumnId>emptySet() : disabledColumns;
	}

	public GuiDefaultTableColumn getTableColumn(int row) {
		return columns.get(row);
	}

	@Override
	public int getRowCount() {
		return columns.size();
	}

	@Override
	public int getColumnCount() {
		// A column index is the ordinal of its ColumnId, so reordering the enum constants reorders
		// the table's columns.
		return ColumnId.values().length;
	}

	@Override
	public String getColumnName(int column) {
		return ColumnId.values()[column].name();
	}

	@Override
	public Class<?> getColumnClass(int column) {
		switch (ColumnId.values()[column]) {
		case Width:
			return Integer.class;
		case Visibility:
		case Printability:
			return Boolean.class;
		case Sumart:
			return SummaryType.class;
		default:
			return String.class;
		}
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		ColumnId id = ColumnId.values()[column];
		// ColumnName is never editable, even when it is not in the disabled set, and setValueAt
		// ignores it in its default branch.
		return id != ColumnId.ColumnName && !disabledColumns.contains(id);
	}

	@Override
	public Object getValueAt(int row, int column) {
		GuiDefaultTableColumn col = columns.get(row);
		switch (ColumnId.values()[column]) {
		case ColumnName:
			return col.getDefaultCaption();
		case ColumnCaption:
			return text(col.getCaption());
		case ToolTip:
			return text(col.getToolTip());
		case Width:
			return Integer.valueOf(col.getWidth());
		case Visibility:
			return Boolean.valueOf(col.isVisible());
		case Printability:
			return Boolean.valueOf(col.isPrintable());
		default:
			return col.getSummaryType();
		}
	}

	private static String text(LocalizedString text) {
		// A missing LocalizedString and a missing default text both show as "", never as null.
		String value = text == null ? null : text.getDefault();
		return value == null ? "" : value;
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		GuiDefaultTableColumn col = columns.get(row);
		switch (ColumnId.values()[column]) {
		case ColumnCaption:
			// The caption is cloned and given the new default text, then set on the column. The
			// column must already have a caption, or getCaption().clone() throws.
			col.setCaption(col.getCaption().clone().setDefault((String) value));
			break;
		case ToolTip:
			col.setToolTip(col.getToolTip().clone().setDefault((String) value));
			break;
		case Width:
			// The width and the preferred width both get the same value.
			col.setWidth(((Integer) value).intValue());
			col.setPreferredWidth(((Integer) value).intValue());
			break;
		case Visibility:
			col.setVisible(((Boolean) value).booleanValue());
			break;
		case Printability:
			col.setPrintable(((Boolean) value).booleanValue());
			break;
		case Sumart:
			col.setSummaryType((SummaryType) value);
			break;
		default:
			break;
		}
		fireTableCellUpdated(row, column);
	}
}
