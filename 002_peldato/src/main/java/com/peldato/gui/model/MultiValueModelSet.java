package com.peldato.gui.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A model whose values are a set: its own values together with those of the models it
 * includes, each value once. Changes of an included model show at once.
 *
 * @param <T> the type of the values
 */
public class MultiValueModelSet<T> extends MultiValueModel<T> implements MultiValueListener<T> {

	private final List<T> own = new ArrayList<T>();
	private final List<MultiValueModel<T>> inclusions = new ArrayList<MultiValueModel<T>>();

	/** Includes the values of the model, now and after its changes. */
	public void addInclusion(MultiValueModel<T> model) {
		inclusions.add(model);
		model.addMultiValueListener(this);
		rebuild();
	}

	public void removeInclusion(MultiValueModel<T> model) {
		inclusions.remove(model);
		model.removeMultiValueListener(this);
		rebuild();
	}

	@Override
	public void valuesChanged(MultiValueModel<T> model) {
		rebuild();
	}

	@Override
	public void addValue(T value) {
		if (!own.contains(value)) {
			own.add(value);
		}
		rebuild();
	}

	@Override
	public void addValues(Collection<? extends T> newValues) {
		if (newValues != null) {
			for (T value : newValues) {
				if (!own.contains(value)) {
					own.add(value);
				}
			}
		}
		rebuild();
	}

	@Override
	public void removeValue(T value) {
		own.remove(value);
		rebuild();
	}

	/** Removes the own values and the inclusions. */
	@Override
	public void removeAllValues() {
		own.clear();
		for (MultiValueModel<T> model : inclusions) {
			model.removeMultiValueListener(this);
		}
		inclusions.clear();
		rebuild();
	}

	private void rebuild() {
		values.clear();
		addDistinct(own);
		for (MultiValueModel<T> model : inclusions) {
			addDistinct(model.getValueList());
		}
		changed();
	}

	private void addDistinct(List<T> add) {
		for (T value : add) {
			if (!values.contains(value)) {
				values.add(value);
			}
		}
	}
}
