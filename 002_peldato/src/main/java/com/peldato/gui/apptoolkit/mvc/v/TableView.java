package com.peldato.gui.apptoolkit.mvc.v;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.m.MutableRowModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A view on a table; a model that is a table model becomes the table's model.
 */
public class TableView extends JTable implements View {

	private static final long serialVersionUID = 1L;

	protected Controller controller;
	protected ActionRegister actions;

	public TableView(Controller controller) {
		this.controller = controller;
	}

	public Controller getController() {
		return controller;
	}

	public ActionRegister getActions() {
		if (actions == null) {
			actions = new DefaultActionRegister();
		}
		return actions;
	}

	public void addActionListener(ActionListener listener) {
		listenerList.add(ActionListener.class, listener);
	}

	public void removeActionListener(ActionListener listener) {
		listenerList.remove(ActionListener.class, listener);
	}

	/** Sends the event to all action listeners, in the order they were added. */
	protected void fireActionEvent(ActionEvent ae) {
		for (ActionListener listener : listenerList.getListeners(ActionListener.class)) {
			listener.actionPerformed(ae);
		}
	}

	public void connect(Model model) {
		model.addPropertyChangeListener(this);
		if (model instanceof TableModel) {
			setModel((TableModel) model);
		}
	}

	public void disconnect(Model model) {
		model.removePropertyChangeListener(this);
	}

	/**
	 * Returns the row object shown in the view row, when the table's model is a
	 * {@link MutableRowModel}; else null.
	 */
	public Object getRowObject(int row) {
		if (getModel() instanceof MutableRowModel) {
			Object[] rows = ((MutableRowModel) getModel()).getRows();
			int index = convertRowIndexToModel(row);
			return rows != null && index >= 0 && index < rows.length ? rows[index] : null;
		}
		return null;
	}

	/** Repaints the table when the model changes. */
	public void propertyChange(PropertyChangeEvent evt) {
		repaint();
	}
}
