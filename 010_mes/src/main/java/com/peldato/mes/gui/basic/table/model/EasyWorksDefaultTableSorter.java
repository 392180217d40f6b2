package com.peldato.mes.gui.basic.table.model;

import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.listener.FilterListener;
import com.peldato.gui.table.GuiTableFilter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * Shows the rows of a table model filtered and sorted by one column. Rows are counted in the
 * order shown; {@link #getSortedRowIndex(int)} gives the row of the model for a row shown and
 * {@link #getSortedRowIndexInvers(int)} the other way round. A first column that is the index
 * column shows the running number of the rows and does not sort.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class EasyWorksDefaultTableSorter extends EasyWorksDefaultTableMap implements Comparator<Integer> {

	private static final long serialVersionUID = 1L;

	private final boolean firstColumnIsIndex;
	private final List<Filter> filters = new ArrayList<Filter>();
	private final List<FilterListener> filterListeners = new ArrayList<FilterListener>();
	private int[] indexes = new int[0];
	private int sortColumn = -1;
	private boolean ascending = true;
	private boolean sortingEnabled = true;
	private boolean naturalOrderSorting;

	public EasyWorksDefaultTableSorter(TableModel model, boolean firstColumnIsIndex) {
		this.firstColumnIsIndex = firstColumnIsIndex;
		setModel(model);
		reallocateIndexes();
	}

	@Override
	public void setModel(TableModel aModel) {
		super.setModel(aModel);
		reallocateIndexes();
	}

	/** Takes all rows of the model again, then filters and sorts them. */
	public void reallocateIndexes() {
		filterIt();
	}

	/** Shows the rows that pass every filter, in the current sort order. */
	public void filterIt() {
		TableModel model = getModel();
		int rows = model == null ? 0 : model.getRowCount();
		List<Integer> kept = new ArrayList<Integer>();
		for (int row = 0; row < rows; row++) {
			if (accepted(row)) {
				kept.add(Integer.valueOf(row));
			}
		}
		indexes = toArray(kept);
		sortIndexes();
		fireTableDataChanged();
		for (FilterListener listener : new ArrayList<FilterListener>(filterListeners)) {
			listener.filterChanged();
		}
	}

	private boolean accepted(int modelRow) {
		for (Filter filter : filters) {
			boolean ok = filter instanceof GuiTableFilter ? ((GuiTableFilter) filter).acceptRow(modelRow)
					: filter.accept(modelRecord(modelRow));
			if (!ok) {
				return false;
			}
		}
		return true;
	}

	private Object modelRecord(int modelRow) {
		return getModel() instanceof EasyWorksDefaultTableMap ? ((EasyWorksDefaultTableMap) getModel()).getRecord(modelRow)
				: null;
	}

	private static int[] toArray(List<Integer> list) {
		int[] array = new int[list.size()];
		for (int i = 0; i < array.length; i++) {
			array[i] = list.get(i).intValue();
		}
		return array;
	}

	public void addFilter(Filter filter) {
		if (filter instanceof GuiTableFilter) {
			removeFilterAt(((GuiTableFilter) filter).getColumnIndex(), false);
		}
		filters.add(filter);
		filterIt();
	}

	/** The filter of the column, or null. */
	public GuiTableFilter getFilterAt(int column) {
		for (Filter filter : filters) {
			if (filter instanceof GuiTableFilter && ((GuiTableFilter) filter).getColumnIndex() == column) {
				return (GuiTableFilter) filter;
			}
		}
		return null;
	}

	public void removeFilterAt(int column) {
		removeFilterAt(column, true);
	}

	private void removeFilterAt(int column, boolean refilter) {
		GuiTableFilter filter = getFilterAt(column);
		if (filter != null) {
			filters.remove(filter);
			if (refilter) {
				filterIt();
			}
		}
	}

	public void removeAllFilters() {
		filters.clear();
		filterIt();
	}

	public void removeAllFilter() {
		removeAllFilters();
	}

	public boolean isFiltered() {
		return !filters.isEmpty();
	}

	public void addFilterListener(FilterListener listener) {
		filterListeners.add(listener);
	}

	public boolean removeFilterListener(FilterListener listener) {
		return filterListeners.remove(listener);
	}

	public void setSortingEnabled(boolean enabled) {
		sortingEnabled = enabled;
	}

	/** Whether texts sort by their numbers as numbers, e.g. "A2" before "A10". */
	public void setNaturalOrderSorting(boolean natural) {
		naturalOrderSorting = natural;
	}

	public void sortByColumn(int column) {
		sortByColumn(column, true);
	}

	/** Sorts by the column; -1 shows the rows in the order of the model. */
	public void sortByColumn(int column, boolean ascendingOrder) {
		sortColumn = column;
		ascending = ascendingOrder;
		sort();
	}

	public int getSortColumn() {
		return sortColumn;
	}

	public boolean isAscending() {
		return ascending;
	}

	/** Sorts the rows shown again. */
	public void sort() {
		sortIndexes();
		fireTableDataChanged();
	}

	private void sortIndexes() {
		Integer[] rows = new Integer[indexes.length];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = Integer.valueOf(indexes[i]);
		}
		if (!sortingEnabled || sortColumn < 0 || (firstColumnIsIndex && sortColumn == 0)) {
			Arrays.sort(rows);
		} else {
			Arrays.sort(rows, this);
		}
		for (int i = 0; i < rows.length; i++) {
			indexes[i] = rows[i].intValue();
		}
	}

	/** Compares two rows of the model by the sort column; equal values keep the model order. */
	public int compare(Integer row1, Integer row2) {
		int result = compareValues(getModel().getValueAt(row1.intValue(), sortColumn),
				getModel().getValueAt(row2.intValue(), sortColumn));
		if (!ascending) {
			result = -result;
		}
		return result != 0 ? result : row1.compareTo(row2);
	}

	private int compareValues(Object a, Object b) {
		if (a == null || b == null) {
			return a == b ? 0 : a == null ? -1 : 1;
		}
		if (a instanceof Comparable && a.getClass().isInstance(b) && !(a instanceof String)) {
			return ((Comparable) a).compareTo(b);
		}
		String s1 = a.toString();
		String s2 = b.toString();
		return naturalOrderSorting ? compareNatural(s1, s2) : Collator.getInstance().compare(s1, s2);
	}

	/** Compares texts with runs of digits compared as numbers. */
	static int compareNatural(String s1, String s2) {
		int i = 0;
		int j = 0;
		while (i < s1.length() && j < s2.length()) {
			char c1 = s1.charAt(i);
			char c2 = s2.charAt(j);
			if (Character.isDigit(c1) && Character.isDigit(c2)) {
				int end1 = i;
				while (end1 < s1.length() && Character.isDigit(s1.charAt(end1))) {
					end1++;
				}
				int end2 = j;
				while (end2 < s2.length() && Character.isDigit(s2.charAt(end2))) {
					end2++;
				}
				int result = new java.math.BigInteger(s1.substring(i, end1)).compareTo(new java.math.BigInteger(s2.substring(j, end2)));
				if (result != 0) {
					return result;
				}
				i = end1;
				j = end2;
			} else {
				int result = Character.compare(Character.toLowerCase(c1), Character.toLowerCase(c2));
				if (result != 0) {
					return result;
				}
				i++;
				j++;
			}
		}
		return (s1.length() - i) - (s2.length() - j);
	}

	/** The row of the model shown at the row. */
	public int getSortedRowIndex(int row) {
		return row >= 0 && row < indexes.length ? indexes[row] : row;
	}

	/** The row shown for the row of the model, or -1 when it is filtered out. */
	public int getSortedRowIndexInvers(int modelRow) {
		for (int i = 0; i < indexes.length; i++) {
			if (indexes[i] == modelRow) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getRowCount() {
		return indexes.length;
	}

	@Override
	public Object getValueAt(int row, int column) {
		if (firstColumnIsIndex && column == 0) {
			return Integer.valueOf(row + 1);
		}
		return super.getValueAt(getSortedRowIndex(row), column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return super.isCellEditable(getSortedRowIndex(row), column);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		super.setValueAt(value, getSortedRowIndex(row), column);
	}

	@Override
	public Object getRecord(int row) {
		return modelRecord(getSortedRowIndex(row));
	}

	/** The model changed: its rows are filtered and sorted again. */
	@Override
	public void tableChanged(TableModelEvent event) {
		filterIt();
	}
}
