package com.peldato.gui.apptoolkit.gui;

import com.peldato.gui.apptoolkit.data.SLTableModel;
import com.peldato.gui.apptoolkit.data.SLTableSorter;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * A table that shows its model through an {@link SLTableSorter}; a click on a column header
 * sorts by that column. The columns of an {@link SLTableModel} come from its column infos.
 */
public class SLTable extends JTable {

	private static final long serialVersionUID = 1L;

	public SLTable() {
		getTableHeader().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int column = columnAtPoint(e.getPoint());
				if (column >= 0 && getModel() instanceof SLTableSorter) {
					((SLTableSorter) getModel()).sortByColumn(convertColumnIndexToModel(column));
				}
			}
		});
	}

	/** Shows the model through a sorter. */
	@Override
	public void setModel(TableModel model) {
		if (model == null || model instanceof SLTableSorter) {
			super.setModel(model);
			return;
		}
		setAutoCreateColumnsFromModel(!(model instanceof SLTableModel));
		super.setModel(new SLTableSorter(model));
		createColumns();
	}

	/** Returns the sorter that shows the model, or null. */
	public SLTableSorter getTableSorter() {
		return getModel() instanceof SLTableSorter ? (SLTableSorter) getModel() : null;
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		if (e != null && e.getFirstRow() == TableModelEvent.HEADER_ROW && !getAutoCreateColumnsFromModel()) {
			createColumns();
		}
	}

	private void createColumns() {
		SLTableSorter sorter = getTableSorter();
		if (sorter == null || !(sorter.getModel() instanceof SLTableModel)) {
			return;
		}
		while (getColumnModel().getColumnCount() > 0) {
			getColumnModel().removeColumn(getColumnModel().getColumn(0));
		}
		for (TableColumn column : ((SLTableModel) sorter.getModel()).createTableColumns()) {
			addColumn(column);
		}
	}
}
