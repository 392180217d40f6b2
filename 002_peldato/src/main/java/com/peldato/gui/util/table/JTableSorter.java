package com.peldato.gui.util.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Shows the rows of the wrapped model sorted by a column; a click on a column header sorts by
 * that column, a second click on the same header reverses the order.
 */
public class JTableSorter extends JTableMap {

	private static final long serialVersionUID = 1L;

	private int[] indexes = new int[0];
	private int sortColumn = -1;
	private boolean ascending = true;
	/** Whether each change of the wrapped model sorts the rows again. */
	private boolean autoSortEnabled = true;
	/** Whether the sort marker goes behind a sorted column's header text (else before it). */
	private final boolean sortCharBehind = true;

	public JTableSorter(TableModel model) {
		super(model);
	}

	@Override
	public void setModel(TableModel model) {
		super.setModel(model);
		reallocateIndexes();
	}

	/**
	 * @return the row of the wrapped model shown in the given row
	 */
	public int getSortedRowIndex(int row) {
		checkModel();
		return indexes[row];
	}

	@Override
	public Object getValueAt(int row, int column) {
		checkModel();
		return model.getValueAt(indexes[row], column);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		checkModel();
		model.setValueAt(value, indexes[row], column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		checkModel();
		return model.isCellEditable(indexes[row], column);
	}

	/**
	 * With auto-sort off a change of the wrapped model keeps the shown order; only a changed row
	 * count brings back the model's order. Sorting then happens on {@link #sortByColumn} alone.
	 */
	@Override
	public void tableChanged(TableModelEvent e) {
		if (autoSortEnabled || indexes.length != getModelRowCount())
			reallocateIndexes();
		if (autoSortEnabled && sortColumn >= 0 && sortColumn < getColumnCount())
			sort();
		fireTableChanged(new TableModelEvent(this));
	}

	public void setAutoSortEnabled(boolean autoSortEnabled) {
		this.autoSortEnabled = autoSortEnabled;
	}

	/**
	 * @return whether the sort marker goes behind a sorted column's header text, not before it
	 */
	public boolean getSortCharBehind() {
		return sortCharBehind;
	}

	/**
	 * Sorts by the column.
	 */
	public void sortByColumn(int column, boolean ascending) {
		this.sortColumn = column;
		this.ascending = ascending;
		sort();
		fireTableChanged(new TableModelEvent(this));
	}

	/**
	 * Lets clicks on the table's column headers sort it.
	 */
	public void addMouseListenerToHeaderInTable(final JTable table) {
		table.setColumnSelectionAllowed(false);
		final JTableHeader header = table.getTableHeader();
		header.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TableColumnModel columnModel = table.getColumnModel();
				int viewColumn = columnModel.getColumnIndexAtX(e.getX());
				if (e.getClickCount() != 1 || viewColumn < 0)
					return;
				int column = table.convertColumnIndexToModel(viewColumn);
				sortByColumn(column, column == sortColumn ? !ascending : true);
			}
		});
	}

	private int getModelRowCount() {
		return model == null ? 0 : model.getRowCount();
	}

	private void reallocateIndexes() {
		int rows = getModelRowCount();
		indexes = new int[rows];
		for (int row = 0; row < rows; row++)
			indexes[row] = row;
	}

	private void checkModel() {
		if (indexes.length != model.getRowCount())
			reallocateIndexes();
	}

	private void sort() {
		checkModel();
		if (sortColumn < 0)
			return;
		List<Integer> rows = new ArrayList<Integer>();
		for (int index : indexes)
			rows.add(index);
		final Collator collator = Collator.getInstance();
		Comparator<Integer> comparator = (a, b) -> compare(model.getValueAt(a, sortColumn),
				model.getValueAt(b, sortColumn), collator);
		Collections.sort(rows, ascending ? comparator : comparator.reversed());
		for (int i = 0; i < indexes.length; i++)
			indexes[i] = rows.get(i);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compare(Object a, Object b, Collator collator) {
		if (a == null)
			return b == null ? 0 : -1;
		if (b == null)
			return 1;
		if (a instanceof Comparable && a.getClass().isInstance(b) && !(a instanceof String))
			return ((Comparable) a).compareTo(b);
		return collator.compare(a.toString(), b.toString());
	}
}
