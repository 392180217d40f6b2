package com.peldato.gui.apptoolkit.mvc.v;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JPanel;

/**
 * A view on a panel. Subclasses register their actions in {@link #actions} and send the user's
 * actions with {@link #fireActionEvent(ActionEvent)}.
 */
public class PanelView extends JPanel implements View {

	private static final long serialVersionUID = 1L;

	protected Controller controller;
	protected ActionRegister actions;

	public PanelView(Controller controller) {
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
	}

	public void disconnect(Model model) {
		model.removePropertyChangeListener(this);
	}

	/** Does nothing; subclasses show the changes of the model. */
	public void propertyChange(PropertyChangeEvent evt) {
	}
}
