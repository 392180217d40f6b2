package com.peldato.gui.apptoolkit.event;

import com.peldato.util.tool.KeyListTable;

import java.awt.event.ActionEvent;

/**
 * An action event that carries named parameters, e.g. the rows a view's action works on.
 */
public class BoundActionEvent extends ActionEvent {

	private static final long serialVersionUID = 1L;

	private final KeyListTable<String, Object> parameters = new KeyListTable<String, Object>();

	public BoundActionEvent(Object source, int id, String command) {
		super(source, id, command);
	}

	/** Sets a parameter; null removes it. */
	public void putParameter(String name, Object value) {
		if (value == null) {
			parameters.remove(name);
		} else {
			parameters.put(name, value);
		}
	}

	/** Returns a parameter, or null when it is not set. */
	public Object getParameter(String name) {
		return parameters.get(name);
	}

	/** Returns the parameters in the order they were set. */
	public KeyListTable<String, Object> getParameterList() {
		return parameters;
	}
}
