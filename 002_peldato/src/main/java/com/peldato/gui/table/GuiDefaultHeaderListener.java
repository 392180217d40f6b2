/*
 * Turns mouse events on a GuiTable's header into sorting and the header popup menu, and runs the
 * column filter dialog. A single left click sorts by the clicked model column through the table's
 * sorter, then resetHeader rewrites every caption so filtered columns and the sort column are
 * marked. Press and release both look for the popup trigger; the model column under the mouse is
 * kept in popupColumn, which doFilterDialog reads later. The filter dialog therefore only acts
 * after the popup was opened over a column.
 */
package com.peldato.gui.table;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import com.peldato.gui.GuiButton;
import com.peldato.gui.layout.GuiPopupMenu;

/**
 * Listens to the header of a {@link GuiTable}: a click sorts by the column (again: the other
 * way round), the popup gesture opens the header menu. The column the menu was opened on is
 * the one {@link #doFilterDialog()} filters.
 */
public class GuiDefaultHeaderListener extends MouseAdapter {

	private final GuiTable table;
	private boolean sortable = true;
	private boolean filterable = true;
	private boolean configurable = true;
	private boolean printable = true;
	/**
	 * Model index of the column the popup was last opened on; -1 before any popup, or when it
	 * opened beside the columns, which stops doFilterDialog.
	 */
	private int popupColumn = -1;

	public GuiDefaultHeaderListener(GuiTable table) {
		this.table = table;
	}

	public GuiTable getTable() {
		return table;
	}

	public boolean isSortable() {
		return sortable;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}

	public boolean isFilterable() {
		return filterable;
	}

	public void setFilterable(boolean filterable) {
		this.filterable = filterable;
	}

	public boolean isConfigurable() {
		return configurable;
	}

	public void setConfigurable(boolean configurable) {
		this.configurable = configurable;
	}

	public boolean isPrintable() {
		return printable;
	}

	public void setPrintable(boolean printable) {
		this.printable = printable;
	}

	/**
	 * Sorts the table by the model column, ascending.
	 */
	public void sort(int column) {
		sort(column, true);
	}

	/**
	 * Sorts the table by the model column.
	 */
	public void sort(int column, boolean ascending) {
		table.getSorter().sortByColumn(column, ascending);
		resetHeader();
	}

	/**
	 * Shows the sorting and filtering in the header again.
	 */
	public void resetHeader() {
		JTableHeader header = table.getWrappedComponent().getTableHeader();
		GuiTableSorter sorter = table.getSorter();
		for (GuiDefaultTableColumn column : table.getColumnModel().getAllColumns()) {
			String caption = column.getDisplayCaption();
			// A filtered column gets brackets and the sort column gets an ascending or descending
			// mark, so a caption "Name" that is filtered and sorted becomes "[Name]" plus the
			// mark.
			if (sorter.getFilterAt(column.getModelIndex()) != null)
				caption = "[" + caption + "]";
			if (sorter.getSortColumn() == column.getModelIndex())
				caption = caption + (sorter.isAscending() ? " \u25b2" : " \u25bc");
			column.setHeaderValue(caption);
		}
		if (header != null)
			header.repaint();
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// When sorting is off, nothing happens; otherwise only a single left click sorts, and
		// double clicks or other buttons are ignored.
		if (!sortable || !SwingUtilities.isLeftMouseButton(e) || e.getClickCount() != 1)
			return;
		int column = modelColumnAt(e);
		if (column < 0)
			return;
		GuiTableSorter sorter = table.getSorter();
		// Clicking the column already sorted on reverses its direction; any other column starts
		// ascending. For example, a table sorted ascending by model column 2 is sorted descending
		// when that column is clicked again.
		sort(column, sorter.getSortColumn() == column ? !sorter.isAscending() : true);
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// The popup trigger arrives on press on some platforms and on release on others, so both
		// events check it.
		showPopup(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		showPopup(e);
	}

	private int modelColumnAt(MouseEvent e) {
		JTable t = table.getWrappedComponent();
		// getColumnIndexAtX gives -1 past the last column; the view position is converted to the
		// model index so sorting still hits the right column after columns were moved.
		int view = t.getColumnModel().getColumnIndexAtX(e.getX());
		return view < 0 ? -1 : t.convertColumnIndexToModel(view);
	}

	private void showPopup(MouseEvent e) {
		if (!e.isPopupTrigger())
			return;
		popupColumn = modelColumnAt(e);
		GuiPopupMenu menu = table.getHeaderPopupMenu();
		// The menu is refreshed before it is shown, and an empty menu is not shown at all.
		table.updateHeaderPopupMenu(menu);
		if (menu.getComponentCount() > 0)
			menu.show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * Opens the filter dialog of the column the header menu was opened on and applies its result.
	 */
	public void doFilterDialog() {
		if (!filterable || popupColumn < 0)
			return;
		GuiDefaultTableColumn column = table.getColumnModel().getColumnWithIndex(popupColumn);
		GuiTableSorter sorter = table.getSorter();
		GuiTableFilter current = sorter.getFilterAt(popupColumn);
		GuiTableFilter unwrap = new GuiTableFilter(popupColumn);
		// Keys are the string form of the unwrapped value, and the first row's value is kept for
		// each, in row order; rows "A", "B", "A" offer "A" and "B".
		Map<String, Object> distinct = new LinkedHashMap<String, Object>();
		GuiDefaultTableModel<?> model = table.getModel();
		for (int row = 0; row < model.getRowCount(); row++) {
			Object value = model.getValueAt(row, popupColumn);
			distinct.putIfAbsent(String.valueOf(unwrap.getWrappedValue(value)), value);
		}
		GuiTableFilterDialog dialog = createGuiTableFilterDialog(distinct.values().toArray(), current, column,
				popupColumn);
		dialog.setVisible(true);
		// OK replaces the current filter with the dialog's; clear only removes it; reset removes
		// it and reopens the dialog on the unfiltered column; any other exit keeps the filter.
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			if (current != null)
				sorter.removeFilter(current);
			sorter.addFilter(dialog.getFilterObject());
		} else if (dialog.hasExitValue(GuiTableFilterDialog.CLEAR_ACTION_ID) && current != null) {
			sorter.removeFilter(current);
		} else if (dialog.hasExitValue(GuiTableFilterDialog.RESET_ACTION_ID)) {
			if (current != null)
				sorter.removeFilter(current);
			resetHeader();
			doFilterDialog();
			return;
		}
		resetHeader();
	}

	/**
	 * @return the filter dialog of the column
	 */
	protected GuiTableFilterDialog createGuiTableFilterDialog(Object[] values, GuiTableFilter filter,
			GuiDefaultTableColumn column, int columnAtPosX) {
		// Null when the table is not inside a Frame; the dialog then has no owner.
		Frame owner = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, table);
		return new GuiTableFilterDialog(owner, values, filter, column.getDefaultCaption(), column.getCellRenderer(),
				columnAtPosX, table);
	}
}
