package com.peldato.gui.feature.filter;

/**
 * Decides whether a value is kept, e.g. as an entry of a combo box, a tree or a table.
 *
 * @param <T> the type of the tested values
 */
public interface Filter<T> {

	/** Returns true when the value is kept. */
	boolean accept(T value);
}
