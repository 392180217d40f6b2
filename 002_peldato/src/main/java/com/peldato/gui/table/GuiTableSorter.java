package com.peldato.gui.table;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import com.peldato.gui.feature.filter.Filter;

/**
 * Shows the rows of a {@link GuiDefaultTableModel} filtered and sorted. A {@link GuiTableFilter}
 * judges the value of its column, any other filter the row value. Sorting is by one column, by
 * the shown values (texts by the locale's collation) or, with natural order sorting, by the
 * values' own order where they have one. Change listeners hear of every new sorting or filtering.
 */
public class GuiTableSorter extends AbstractTableModel implements TableModelListener {

	private static final long serialVersionUID = 1L;

	private final GuiDefaultTableModel<?> model;
	private final List<Filter<Object>> filters = new ArrayList<Filter<Object>>();
	private final EventListenerList changeListeners = new EventListenerList();
	private final EventListenerList filterListeners = new EventListenerList();
	private int[] rows = new int[0];
	private int sortColumn = -1;
	private boolean ascending = true;
	private boolean naturalOrderSorting;

	public GuiTableSorter(GuiDefaultTableModel<?> model) {
		this.model = model;
		model.addTableModelListener(this);
		reindex();
	}

	public GuiDefaultTableModel<?> getModel() {
		return model;
	}

	/**
	 * @return the model row shown in the row
	 */
	public int getModelRow(int row) {
		return rows[row];
	}

	/**
	 * @return the row showing the model row, or -1 when it is filtered out
	 */
	public int getSortedRowIndexInvers(int modelRow) {
		for (int row = 0; row < rows.length; row++) {
			if (rows[row] == modelRow)
				return row;
		}
		return -1;
	}

	/**
	 * @return the row value shown in the row
	 */
	public Object getValue(int row) {
		return model.getValue(rows[row]);
	}

	@Override
	public int getRowCount() {
		return rows.length;
	}

	@Override
	public int getColumnCount() {
		return model.getColumnCount();
	}

	@Override
	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	@Override
	public Object getValueAt(int row, int column) {
		return model.getValueAt(rows[row], column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(rows[row], column);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, rows[row], column);
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		if (e.getType() == TableModelEvent.UPDATE && e.getFirstRow() != TableModelEvent.HEADER_ROW
				&& e.getLastRow() < model.getRowCount() && rows.length == model.getRowCount() && filters.isEmpty()
				&& sortColumn < 0) {
			fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
			return;
		}
		reindex();
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
			fireTableStructureChanged();
		else
			fireTableDataChanged();
	}

	@SuppressWarnings("unchecked")
	public void addFilter(Filter<?> filter) {
		filters.add((Filter<Object>) filter);
		refresh();
		fireFilterChanged();
	}

	public void removeFilter(Filter<?> filter) {
		filters.remove(filter);
		refresh();
		fireFilterChanged();
	}

	public void removeAllFilters() {
		filters.clear();
		refresh();
		fireFilterChanged();
	}

	/**
	 * @param listener hears of every change of the filters
	 */
	public void addFilterListener(ChangeListener listener) {
		filterListeners.add(ChangeListener.class, listener);
	}

	public void removeFilterListener(ChangeListener listener) {
		filterListeners.remove(ChangeListener.class, listener);
	}

	private void fireFilterChanged() {
		ChangeEvent event = new ChangeEvent(this);
		for (ChangeListener l : filterListeners.getListeners(ChangeListener.class))
			l.stateChanged(event);
	}

	/**
	 * @return the filter of the model column, or null
	 */
	public GuiTableFilter getFilterAt(int column) {
		for (Filter<Object> filter : filters) {
			if (filter instanceof GuiTableFilter && ((GuiTableFilter) filter).getColumnIndex() == column)
				return (GuiTableFilter) filter;
		}
		return null;
	}

	public boolean isFiltered() {
		return !filters.isEmpty();
	}

	/**
	 * Sorts by the model column, ascending; -1 shows the rows in the model's order.
	 */
	public void sortByColumn(int column) {
		sortByColumn(column, true);
	}

	public void sortByColumn(int column, boolean ascending) {
		this.sortColumn = column;
		this.ascending = ascending;
		refresh();
	}

	public int getSortColumn() {
		return sortColumn;
	}

	public boolean isAscending() {
		return ascending;
	}

	/**
	 * @param natural whether values are sorted by their own order (e.g. numbers, dates) instead of
	 *            by their texts
	 */
	public void setNaturalOrderSorting(boolean natural) {
		this.naturalOrderSorting = natural;
		refresh();
	}

	public void addChangeListener(ChangeListener listener) {
		changeListeners.add(ChangeListener.class, listener);
	}

	public void removeChangeListener(ChangeListener listener) {
		changeListeners.remove(ChangeListener.class, listener);
	}

	private void refresh() {
		reindex();
		fireTableDataChanged();
		ChangeEvent event = new ChangeEvent(this);
		for (ChangeListener l : changeListeners.getListeners(ChangeListener.class))
			l.stateChanged(event);
	}

	private void reindex() {
		List<Integer> kept = new ArrayList<Integer>();
		for (int row = 0; row < model.getRowCount(); row++) {
			if (accepted(row))
				kept.add(Integer.valueOf(row));
		}
		if (sortColumn >= 0 && sortColumn < model.getColumnCount()) {
			final Collator collator = Collator.getInstance();
			Comparator<Integer> comparator = (a, b) -> compare(model.getValueAt(a, sortColumn),
					model.getValueAt(b, sortColumn), collator);
			Collections.sort(kept, ascending ? comparator : comparator.reversed());
		}
		rows = new int[kept.size()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = kept.get(i).intValue();
	}

	private boolean accepted(int row) {
		for (Filter<Object> filter : filters) {
			boolean accepted = filter instanceof GuiTableFilter
					? filter.accept(model.getValueAt(row, ((GuiTableFilter) filter).getColumnIndex()))
					: filter.accept(model.getValue(row));
			if (!accepted)
				return false;
		}
		return true;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private int compare(Object first, Object second, Collator collator) {
		GuiTableFilter unwrap = new GuiTableFilter(-1);
		Object a = unwrap.getWrappedValue(first);
		Object b = unwrap.getWrappedValue(second);
		if ((naturalOrderSorting || a instanceof Number || a instanceof java.util.Date) && a instanceof Comparable
				&& a.getClass().isInstance(b))
			return ((Comparable) a).compareTo(b);
		return collator.compare(a.toString(), b.toString());
	}
}
