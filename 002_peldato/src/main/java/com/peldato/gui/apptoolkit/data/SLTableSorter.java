/*
 * Wraps a table model as a view whose rows are a list of indexes into the model (rowOrder), sorted
 * by one column. Every read or write on the view maps its row through getModelRow, so the model
 * itself is never reordered. The view listens to the model and rebuilds the order on each model
 * event and after each sorting change, then reports a structure or data change to its own
 * listeners.
 */
package com.peldato.gui.apptoolkit.data;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Shows the rows of a table model sorted by a column. Sorting can be switched off; the rows are
 * then shown in the model's order.
 */
public class SLTableSorter extends AbstractTableModel implements TableModelListener {

	private static final long serialVersionUID = 1L;

	private final TableModel model;
	private final List<Integer> rowOrder = new ArrayList<Integer>();
	private boolean sortingEnabled = true;
	/**
	 * -1 means unsorted; reorder also treats any index outside the model's columns as unsorted.
	 */
	private int sortColumn = -1;
	private boolean ascending = true;

	public SLTableSorter(TableModel model) {
		this.model = model;
		model.addTableModelListener(this);
		reorder();
	}

	/** Returns the model whose rows are shown. */
	public TableModel getModel() {
		return model;
	}

	/** Switches sorting on or off; off shows the model's order. */
	public void setSortingEnabled(boolean sortingEnabled) {
		this.sortingEnabled = sortingEnabled;
		if (!sortingEnabled) {
			sortColumn = -1;
		}
		reorder();
		fireTableDataChanged();
	}

	/** Sorts by the column; sorting by the same column again reverses the order. */
	public void sortByColumn(int column) {
		if (!sortingEnabled) {
			return;
		}
		// A new column starts ascending and the same column flips direction; for example, sorting
		// by column 2 three times gives ascending, then descending, then ascending.
		ascending = column != sortColumn || !ascending;
		sortColumn = column;
		reorder();
		fireTableDataChanged();
	}

	/** Returns the model row shown in the given row. */
	public int getModelRow(int row) {
		return rowOrder.get(row).intValue();
	}

	private void reorder() {
		// The identity order is rebuilt first, so an unsorted view shows model rows 0 to n-1 as
		// they are.
		rowOrder.clear();
		for (int r = 0; r < model.getRowCount(); r++) {
			rowOrder.add(Integer.valueOf(r));
		}
		if (sortColumn < 0 || sortColumn >= model.getColumnCount()) {
			return;
		}
		final Collator collator = Collator.getInstance();
		Comparator<Integer> byColumn = new Comparator<Integer>() {
			@SuppressWarnings("unchecked")
			public int compare(Integer row1, Integer row2) {
				Object v1 = model.getValueAt(row1.intValue(), sortColumn);
				Object v2 = model.getValueAt(row2.intValue(), sortColumn);
				int result;
				// Nulls sort before any value. Comparables of the same class, other than Strings,
				// use their own order; everything else, Strings included, compares its text with
				// the default locale's Collator.
				if (v1 == null || v2 == null) {
					result = v1 == null ? (v2 == null ? 0 : -1) : 1;
				} else if (v1 instanceof Comparable && v1.getClass().isInstance(v2) && !(v1 instanceof String)) {
					result = ((Comparable<Object>) v1).compareTo(v2);
				} else {
					result = collator.compare(v1.toString(), v2.toString());
				}
				// Descending only negates the result. Collections.sort is stable, so rows with
				// equal keys keep the model order in both directions.
				return ascending ? result : -result;
			}
		};
		Collections.sort(rowOrder, byColumn);
	}

	public void tableChanged(TableModelEvent e) {
		reorder();
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
			fireTableStructureChanged();
		} else {
			fireTableDataChanged();
		}
	}

	public int getRowCount() {
		return rowOrder.size();
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	@Override
	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(getModelRow(row), column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(getModelRow(row), column);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, getModelRow(row), column);
	}
}
