package com.peldato.gui.feature.verify;

/**
 * Checks a value entered into a field.
 *
 * @param <T> the type of the checked value
 */
public interface Verifier<T> {

	/** Returns true when the value is accepted. */
	boolean accept(T value);
}
