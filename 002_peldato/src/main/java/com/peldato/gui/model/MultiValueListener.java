package com.peldato.gui.model;

/**
 * Is told when the values of a {@link MultiValueModel} changed.
 *
 * @param <T> the type of the values
 */
public interface MultiValueListener<T> {

	void valuesChanged(MultiValueModel<T> model);
}
