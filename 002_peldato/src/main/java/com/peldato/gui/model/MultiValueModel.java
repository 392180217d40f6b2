/*
 * Keeps the values in an ArrayList. Each mutator changes the list and then calls changed(), which
 * tells every registered listener unless silent mode is on. To send one notification for a batch,
 * a caller turns silent mode on, makes the changes, turns it off and calls fireValuesChanged
 * itself. getValues and getValueList hand out copies, while iterator walks the live list.
 */
package com.peldato.gui.model;

import com.peldato.util.container.KeyValuePair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of values that combo boxes, lists and tables show. Every change tells the
 * listeners, unless the model is in silent mode.
 *
 * @param <T> the type of the values
 */
public class MultiValueModel<T> implements Iterable<T> {

	/**
	 * Subclasses that change this list directly bypass changed(), so no listener hears of it.
	 */
	protected List<T> values = new ArrayList<T>();
	private final List<MultiValueListener<T>> listeners = new ArrayList<MultiValueListener<T>>();
	private boolean silentMode;

	public MultiValueModel() {
	}

	public MultiValueModel(T[] values) {
		if (values != null) {
			this.values.addAll(Arrays.asList(values));
		}
	}

	public MultiValueModel(Collection<? extends T> values) {
		if (values != null) {
			this.values.addAll(values);
		}
	}

	public void addMultiValueListener(MultiValueListener<T> listener) {
		// Duplicates are ignored, so a listener is told only once per change.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeMultiValueListener(MultiValueListener<T> listener) {
		listeners.remove(listener);
	}

	/** While silent, changes tell no listener; {@link #fireValuesChanged()} tells them after. */
	public void setSilentMode(boolean silentMode) {
		// Turning silent mode off fires nothing by itself.
		this.silentMode = silentMode;
	}

	public boolean isSilentMode() {
		return silentMode;
	}

	public void fireValuesChanged() {
		// Looping over a copy lets a listener add or remove listeners while it is being notified.
		for (MultiValueListener<T> listener : new ArrayList<MultiValueListener<T>>(listeners)) {
			listener.valuesChanged(this);
		}
	}

	protected void changed() {
		if (!silentMode) {
			fireValuesChanged();
		}
	}

	public void addValue(T value) {
		values.add(value);
		changed();
	}

	public void addValue(int index, T value) {
		values.add(index, value);
		changed();
	}

	public void addValueAt(int index, T value) {
		addValue(index, value);
	}

	public void addValues(Collection<? extends T> newValues) {
		if (newValues != null) {
			// A null collection adds nothing, but the listeners are still told.
			values.addAll(newValues);
		}
		changed();
	}

	public void addValues(T[] newValues) {
		if (newValues != null) {
			values.addAll(Arrays.asList(newValues));
		}
		changed();
	}

	public void addAll(Collection<? extends T> newValues) {
		addValues(newValues);
	}

	public void addAll(T[] newValues) {
		addValues(newValues);
	}

	/** Replaces all values. */
	public void setValues(Collection<? extends T> newValues) {
		// The clear goes to the list directly, so only addValues notifies. For example,
		// setValues([a, b]) on [x] gives [a, b] with a single valuesChanged.
		values.clear();
		addValues(newValues);
	}

	@SuppressWarnings("unchecked")
	public void setValues(T... newValues) {
		values.clear();
		addValues(newValues);
	}

	public void removeValue(T value) {
		// Only the first equal value is removed, and listeners are told even if nothing matched.
		values.remove(value);
		changed();
	}

	public void removeValue(int index) {
		// An index out of range throws before any listener is told.
		values.remove(index);
		changed();
	}

	public void removeAllValues() {
		values.clear();
		changed();
	}

	public T getValue(int index) {
		// An index out of range gives null instead of an exception. With size 2, getValue(2) is
		// null, while get(2) throws.
		return index >= 0 && index < values.size() ? values.get(index) : null;
	}

	public T get(int index) {
		return values.get(index);
	}

	public Object[] getValues() {
		return values.toArray();
	}

	public List<T> getValueList() {
		return new ArrayList<T>(values);
	}

	/** The {@link KeyValuePair} among the values whose key equals the key, or null. */
	public T getValueForKey(Object key) {
		for (T value : values) {
			if (value instanceof KeyValuePair) {
				Object valueKey = ((KeyValuePair<?, ?>) value).getKey();
				// A null key matches a pair whose key is null.
				if (key == null ? valueKey == null : key.equals(valueKey)) {
					return value;
				}
			}
		}
		return null;
	}

	public int getSize() {
		return values.size();
	}

	public int size() {
		return values.size();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public boolean contains(Object value) {
		return values.contains(value);
	}

	public int indexOf(Object value) {
		return values.indexOf(value);
	}

	@Override
	public Iterator<T> iterator() {
		// Removing through this iterator changes the live list and tells no listener.
		return values.iterator();
	}
}
