package com.peldato.gui.feature.sorter;

import com.peldato.gui.model.MultiValueListener;
import com.peldato.gui.model.MultiValueModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the values of another model sorted by its sorters: the first sorter decides, the next
 * ones decide between values the former ones take as equal. It follows the changes of the other
 * model.
 *
 * @param <T> the type of the values
 */
public class SortedValueModel<T> extends MultiValueModel<T> {

	private final MultiValueModel<T> source;
	private final List<Sorter> sorters = new ArrayList<Sorter>();

	public SortedValueModel(MultiValueModel<T> source) {
		this.source = source;
		source.addMultiValueListener(new MultiValueListener<T>() {
			public void valuesChanged(MultiValueModel<T> model) {
				refresh();
			}
		});
		refresh();
	}

	/** Adds a sorter after the ones present and sorts again. */
	public void addSorter(Sorter sorter) {
		sorters.add(sorter);
		refresh();
	}

	/** Takes the values of the other model in sorted order. */
	public void refresh() {
		values.clear();
		for (T value : source) {
			values.add(value);
		}
		Collections.sort(values, new Comparator<T>() {
			public int compare(T o1, T o2) {
				for (Sorter sorter : sorters) {
					int result = sorter.compare(o1, o2);
					if (result != 0) {
						return result;
					}
				}
				return 0;
			}
		});
		changed();
	}
}
