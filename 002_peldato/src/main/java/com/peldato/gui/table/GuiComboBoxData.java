package com.peldato.gui.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A table cell value edited with a combo box: the entries to choose from and the one chosen.
 *
 * @param <T> the type of the entries
 */
public class GuiComboBoxData<T> {

	private final List<T> data = new ArrayList<T>();
	private T toSelect;

	public GuiComboBoxData() {
	}

	public GuiComboBoxData(T toSelect, Collection<? extends T> data) {
		this.toSelect = toSelect;
		if (data != null)
			this.data.addAll(data);
	}

	public GuiComboBoxData(T toSelect, T[] data) {
		this.toSelect = toSelect;
		if (data != null) {
			for (T entry : data)
				this.data.add(entry);
		}
	}

	/**
	 * Adds an entry; returns this.
	 */
	public GuiComboBoxData<T> addData(T entry) {
		data.add(entry);
		return this;
	}

	public List<T> getData() {
		return data;
	}

	public T getToSelect() {
		return toSelect;
	}

	public void setToSelect(T toSelect) {
		this.toSelect = toSelect;
	}

	@Override
	public String toString() {
		return toSelect == null ? "" : toSelect.toString();
	}
}
