/*
 * Table model that wraps another, forwarding reads and writes unchanged and relaying its change
 * events as its own; setModel moves the listener from the old model to the new one.
 */
package com.peldato.gui.util.table;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Table model that passes everything on to the model it wraps and hands on its changes.
 */
public class JTableMap extends AbstractTableModel implements TableModelListener {

	private static final long serialVersionUID = 1L;

	protected TableModel model;

	public JTableMap() {
	}

	public JTableMap(TableModel model) {
		setModel(model);
	}

	public TableModel getModel() {
		return model;
	}

	public void setModel(TableModel model) {
		// Without unregistering, the old model's later events would still be relayed.
		if (this.model != null)
			this.model.removeTableModelListener(this);
		this.model = model;
		if (model != null)
			model.addTableModelListener(this);
		// The new model may have other columns, so listeners are told the whole structure changed.
		fireTableStructureChanged();
	}

	@Override
	public int getRowCount() {
		return model == null ? 0 : model.getRowCount();
	}

	@Override
	public int getColumnCount() {
		return model == null ? 0 : model.getColumnCount();
	}

	@Override
	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	@Override
	public Object getValueAt(int row, int column) {
		return model.getValueAt(row, column);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, row, column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(row, column);
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		// Same rows, column and type, but with this wrapper as source, so listeners of the wrapper
		// see an event coming from the model they listen to.
		fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
	}
}
