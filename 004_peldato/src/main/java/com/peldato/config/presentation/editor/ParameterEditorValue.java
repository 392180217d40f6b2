package com.peldato.config.presentation.editor;

/**
 * Editor that shows and returns a value of the given type.
 */
public interface ParameterEditorValue<T> {
	T getEditorValue();

	void setEditorValue(T value);

	boolean hasChanged();

	void setChanged(boolean changed);
}
