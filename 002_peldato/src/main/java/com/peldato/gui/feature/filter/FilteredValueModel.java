package com.peldato.gui.feature.filter;

import com.peldato.gui.model.MultiValueListener;
import com.peldato.gui.model.MultiValueModel;

/**
 * Shows the values of another model that the filter keeps, in their order. It follows the
 * changes of the other model.
 *
 * @param <T> the type of the values
 */
public class FilteredValueModel<T> extends MultiValueModel<T> {

	private final MultiValueModel<T> source;
	private Filter<? super T> filter;

	public FilteredValueModel(MultiValueModel<T> source) {
		this.source = source;
		source.addMultiValueListener(new MultiValueListener<T>() {
			public void valuesChanged(MultiValueModel<T> model) {
				refresh();
			}
		});
		refresh();
	}

	/** Sets the filter (null keeps all values) and filters again. */
	public void setFilter(Filter<? super T> filter) {
		this.filter = filter;
		refresh();
	}

	/** Takes the values of the other model that the filter keeps. */
	public void refresh() {
		values.clear();
		for (T value : source) {
			if (filter == null || filter.accept(value)) {
				values.add(value);
			}
		}
		changed();
	}
}
