package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

/***
 * Scroll pane for an EasyWorksDefaultTable that selects rows and scrolls them into view
 */

public class EwScrollPane extends JScrollPane {
	private EasyWorksDefaultTable table;
	private int row;
	private int[] rows;

	/***
	 * Constructor
	 */

	public EwScrollPane() {
		super();
	}

	/***
	 * Constructor
	 *
	 * @param comp The component to display in the scrollpane's viewport.
	 */
	public EwScrollPane(Component comp) {
		super(comp);
		if (comp instanceof EasyWorksDefaultTable) {
			this.table = (EasyWorksDefaultTable) comp;
		}
	}

	/***
	 * get cell top
	 *
	 * @param row Row
	 * @return int
	 */
	private int getCellTop(int row) {
		if (table == null) {
			// Without a table every cell top is 0.
			return 0;
		}
		return table.getCellRect(row, 0, true).y;
	}

	/***
	 * set first row selected
	 */
	public void setFirstRowSelected() {
		setRowSelected(0);
	}

	/***
	 * set first row selected later
	 */
	public void setFirstRowSelectedLater() {
		setRowSelectedLater(0);
	}

	/***
	 * set last row selected
	 */
	public void setLastRowSelected() {
		// Integer.MAX_VALUE is reduced to the last row inside setRowSelected.
		setRowSelected(Integer.MAX_VALUE);
	}

	/***
	 * set last row selected later
	 */
	public void setLastRowSelectedLater() {
		setRowSelectedLater(Integer.MAX_VALUE);
	}

	/***
	 * set next row selected
	 */
	public void setNextRowSelected() {
		if (table != null) {
			setRowSelected(table.getSelectedRow() + 1);
		}
	}

	/***
	 * set next row selected later
	 */
	public void setNextRowSelectedLater() {
		if (table != null) {
			setRowSelectedLater(table.getSelectedRow() + 1);
		}
	}

	/***
	 * set previous row selected
	 */
	public void setPreviousRowSelected() {
		if (table != null) {
			setRowSelected(table.getSelectedRow() - 1);
		}
	}

	/***
	 * set previous row selected later
	 */
	public void setPreviousRowSelectedLater() {
		if (table != null) {
			setRowSelectedLater(table.getSelectedRow() - 1);
		}
	}

	/***
	 * set rows selected later
	 *
	 * @param row Table row
	 */
	public void setRowSelectedLater(int row) {
		if (row < 0 || table == null) {
			return;
		}
		// The row is stored in a field, so a later call before the Runnable runs replaces the
		// target row.
		this.row = row;
		Runnable thread = new Runnable() {

			@Override
			public void run() {
				int cntRows = table.getRowCount();
				if (cntRows < 1) {
					return;
				}
				// The bound is checked again when the Runnable runs, because the row count may
				// have changed after scheduling.
				if (EwScrollPane.this.row > cntRows - 1) {
					EwScrollPane.this.row = cntRows - 1;
				}
				table.setRowSelectionInterval(EwScrollPane.this.row, EwScrollPane.this.row);

				setViewPosition(EwScrollPane.this.row, false);
			}
		};

		GuiUtilities.invokeLater(thread);
	}

	/***
	 * set row selected
	 *
	 * @param row Table row
	 */
	public void setRowSelected(int row) {
		if (row < 0 || table == null) {
			return;
		}
		int cntRows = table.getRowCount();
		if (cntRows < 1) {
			return;
		}

		if (row > cntRows - 1) {
			row = cntRows - 1;
		}

		table.setRowSelectionInterval(row, row);

		setViewPosition(row, false);
	}

	/***
	 * set rows selected later
	 *
	 * @param rows Table rows
	 */
	public void setRowsSelectedLater(int[] rows) {
		// A null array throws here; entries above the last row are skipped.
		if (rows.length == 0 || table == null) {
			return;
		}
		this.rows = rows;
		Runnable thread = new Runnable() {

			@Override
			public void run() {
				if (table.getRowCount() < 1) {
					return;
				}
				table.clearSelection();
				boolean hasViewPosition = false;
				EasyWorksDefaultTableSorter sorter = table.getSorter();
				for (int i = 0; i < EwScrollPane.this.rows.length; i++) {
					if (EwScrollPane.this.rows[i] > table.getRowCount() - 1) {
						continue;
					}
					// Rows are given as model indices and converted to view indices through the
					// sorter when one exists.
					int row = sorter == null ? EwScrollPane.this.rows[i]
							: sorter.getSortedRowIndexInvers(EwScrollPane.this.rows[i]);
					table.addRowSelectionInterval(row, row);
					if (!hasViewPosition) {
						// Only the first valid row in the array scrolls the view.
						setViewPosition(row, true);
						hasViewPosition = true;
					}
				}
			}
		};
		GuiUtilities.invokeLater(thread);
	}

	/***
	 * set rows selected
	 *
	 * @param rows Table rows
	 */
	public void setRowsSelected(int[] rows) {
		if (rows.length == 0 || table == null) {
			return;
		}
		if (table.getRowCount() < 1) {
			return;
		}
		table.clearSelection();
		boolean hasViewPosition = false;
		EasyWorksDefaultTableSorter sorter = table.getSorter();
		for (int i = 0; i < rows.length; i++) {
			if (rows[i] > table.getRowCount() - 1) {
				continue;
			}
			int row = sorter == null ? rows[i] : sorter.getSortedRowIndexInvers(rows[i]);
			table.addRowSelectionInterval(row, row);
			if (!hasViewPosition) {
				setViewPosition(row, true);
				hasViewPosition = true;
			}
		}
	}

	/***
	 * set viewport position
	 *
	 * @param row             Table row
	 * @param forMultipleRows boolean
	 */
	private void setViewPosition(int row, boolean forMultipleRows) {
		if (table == null) {
			return;
		}
		int lastRow = table.getRowCount() - 1;
		int rowHeight = table.getRowHeight() + table.getRowMargin();
		int viewHeight = viewport.getHeight();
		// When the whole table fits in the viewport, the scroll position is left unchanged.
		if (viewHeight >= getCellTop(lastRow) + rowHeight) {
			return;
		}
		// Rows in half the viewport, plus one; e.g. height 400 and row height 20 gives 11.
		int cntRowsHalfView = (viewHeight / (2 * rowHeight)) + 1;

		int position;
		if (row <= cntRowsHalfView) {
			position = forMultipleRows ? getCellTop(row) : getCellTop(0);
		} else if (row > lastRow - cntRowsHalfView) {
			// Near the end the view is aligned so that the last row sits at the bottom edge.
			position = getCellTop(lastRow) - (viewHeight - rowHeight);
		} else {
			position = forMultipleRows ? getCellTop(row) : getCellTop(row) - (viewHeight / 2);
		}
		int value = viewport.getScrollMode();

		// Simple scroll mode is set only for this jump; the previous mode is restored afterwards.
		viewport.setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
		viewport.setViewPosition(new Point(0, position));
		viewport.setScrollMode(value);
	}

	/***
	 * Returns the EWT
	 *
	 * @return The table
	 */
	public EasyWorksDefaultTable getTable() {
		return table;
	}

	/***
	 * Sets the given table as viewport content.
	 *
	 * @param table The table
	 */
	public void setViewportView(EasyWorksDefaultTable table) {
		super.setViewportView(table);
		// Keeps the typed table reference in sync, because the selection methods do nothing while
		// it is null.
		this.table = table;
	}
}
