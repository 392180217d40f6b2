package com.peldato.gui.apptoolkit.mvc.m;

import javax.swing.Action;

/**
 * The actions of a view, by name.
 */
public interface ActionRegister {

	/** Returns the action registered under the name, or null. */
	Action getAction(Object name);

	/** Returns all registered actions in the order they were registered. */
	Action[] getActions();
}
