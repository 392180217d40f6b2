package com.peldato.gui.feature;

/**
 * A component whose content can be switched between editable and read-only.
 *
 * @param <T> the implementing type, returned for chaining
 */
public interface EditableEnabled<T> {

	/** Makes the content editable or read-only; returns this. */
	T setEditable(boolean editable);
}
