package com.peldato.gui.util.model;

/**
 * A view that shows and edits one value.
 *
 * @param <T> the type of the value
 */
public interface SingleValue<T> {

	void setValue(T value);

	T getValue();
}
