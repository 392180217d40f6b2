package com.peldato.gui.feature;

/**
 * A component that can fill in its value (its choices) by itself, e.g. from the server.
 */
public interface AutoFillValueEnabled {

	/** Loads the value or the choices of this component. */
	void fillValue();
}
