package com.peldato.gui.apptoolkit.mvc.m;

/**
 * A set of named parameters, e.g. the parameters or the result of a request.
 */
public interface Context {

	/** Sets a parameter; null removes it. */
	void putParameter(String name, Object value);

	/** Returns a parameter, or null when it is not set. */
	Object getParameter(String name);
}
