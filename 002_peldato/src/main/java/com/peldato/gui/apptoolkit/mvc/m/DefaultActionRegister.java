package com.peldato.gui.apptoolkit.mvc.m;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Action;

/**
 * An action register kept in a map.
 */
public class DefaultActionRegister implements ActionRegister {

	private final Map<Object, Action> actions = new LinkedHashMap<Object, Action>();

	/** Registers an action under the name, replacing an earlier one; returns the earlier one. */
	public synchronized Action put(Object name, Action action) {
		return actions.put(name, action);
	}

	public synchronized Action getAction(Object name) {
		return actions.get(name);
	}

	public synchronized Action[] getActions() {
		return actions.values().toArray(new Action[actions.size()]);
	}
}
