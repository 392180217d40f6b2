package com.peldato.gui.apptoolkit.mvc.v;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

/**
 * Shows a model and sends the user's actions to the action listeners (its controller).
 */
public interface View extends PropertyChangeListener {

	Controller getController();

	/** Returns the actions of this view. */
	ActionRegister getActions();

	void addActionListener(ActionListener listener);

	void removeActionListener(ActionListener listener);

	/** Starts showing the model (e.g. listens to its changes). */
	void connect(Model model);

	/** Stops showing the model. */
	void disconnect(Model model);

	/** Enables or disables the view and its actions. */
	void setEnabled(boolean enabled);
}
