package com.peldato.gui.apptoolkit.mvc.m;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A context that keeps its parameters in a map, in the order they were first set.
 */
public class DefaultContext implements Context {

	private final Map<String, Object> parameters = new LinkedHashMap<String, Object>();

	public synchronized void putParameter(String name, Object value) {
		if (value == null) {
			parameters.remove(name);
		} else {
			parameters.put(name, value);
		}
	}

	public synchronized Object getParameter(String name) {
		return parameters.get(name);
	}

	/** Copies all parameters of the other context into this one. */
	public void putAll(DefaultContext other) {
		Map<String, Object> copy;
		synchronized (other) {
			copy = new LinkedHashMap<String, Object>(other.parameters);
		}
		synchronized (this) {
			parameters.putAll(copy);
		}
	}
}
