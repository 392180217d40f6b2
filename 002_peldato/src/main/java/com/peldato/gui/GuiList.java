/*
 * Shows the values of a MultiValueModel in a scrolled JList, after passing each value through
 * every filter added. The list listens to its model and rebuilds its own DefaultListModel, shown,
 * whenever the model's values change, a filter is added or replaced, or the model is swapped.
 * Entries may be Value2StringPair objects: the getters that unwrap give the pair's value, and the
 * others give the entry as stored. A selection change that has settled fires SELECT_ACTION, and a
 * double click fires DOUBLECLICK_ACTION.
 */
package com.peldato.gui;

import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.model.MultiValueListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.util.container.Value2StringPair;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A scrolled list of the values of a {@link MultiValueModel}. Changing the selection fires
 * {@link #SELECT_ACTION}, a double click {@link #DOUBLECLICK_ACTION}.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class GuiList extends GuiComponent implements MultiValueListener {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId DOUBLECLICK_ACTION = new GuiActionId();

	private final DefaultListModel<Object> shown = new DefaultListModel<Object>();
	private final JList<Object> list = new JList<Object>(shown);
	private MultiValueModel model;
	private final java.util.List<Filter> filters = new java.util.ArrayList<Filter>();

	public GuiList() {
		this(new MultiValueModel());
	}

	public GuiList(MultiValueModel model) {
		// The list is handed over together with a scroll pane that surrounds it.
		setWrappedComponent(list, new JScrollPane(list));
		list.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Intermediate events are skipped while the user is still dragging, so one settled
				// selection change fires a single SELECT_ACTION.
				if (!e.getValueIsAdjusting()) {
					fireAction(SELECT_ACTION);
				}
			}
		});
		list.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Only a click count of exactly 2 fires; a third rapid click has a count of 3 and
				// fires nothing more.
				if (e.getClickCount() == 2) {
					fireAction(DOUBLECLICK_ACTION);
				}
			}
		});
		setModel(model);
	}

	@Override
	public JList<Object> getWrappedComponent() {
		return list;
	}

	public MultiValueModel getModel() {
		fillOnce();
		return model;
	}

	@Override
	public void addNotify() {
		fillOnce();
		super.addNotify();
	}

	public void setModel(MultiValueModel newModel) {
		if (model != null) {
			// Unregistering from the old model stops that model's changes from refilling this
			// list.
			model.removeMultiValueListener(this);
		}
		// A null model is replaced by an empty one, so later calls can use model without checking
		// it for null.
		model = newModel == null ? new MultiValueModel() : newModel;
		model.addMultiValueListener(this);
		refill();
	}

	@Override
	public void valuesChanged(MultiValueModel changed) {
		refill();
	}

	public void setValues(Object... values) {
		// The model receives a fixed-size list view of the varargs array.
		model.setValues(java.util.Arrays.asList(values));
	}

	private void refill() {
		// The shown entries are rebuilt from scratch in model order, keeping only accepted values.
		shown.clear();
		for (Object value : model.getValueList()) {
			if (accepted(value)) {
				shown.addElement(value);
			}
		}
	}

	private boolean accepted(Object value) {
		// A value must pass every filter; with no filters, all values are shown.
		for (Filter filter : filters) {
			if (!filter.accept(value)) {
				return false;
			}
		}
		return true;
	}

	public void addFilter(Filter filter) {
		filters.add(filter);
		refill();
	}

	/** Replaces the filters by this one; null removes them. */
	public void setFilter(Filter filter) {
		filters.clear();
		if (filter != null) {
			filters.add(filter);
		}
		refill();
	}

	public void removeAllFilters() {
		filters.clear();
		refill();
	}

	/** The values shown, unwrapped. */
	public Object[] getValues() {
		Object[] values = new Object[shown.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = unwrap(shown.get(i));
		}
		return values;
	}

	public ListSelectionModel getSelectionModel() {
		return list.getSelectionModel();
	}

	public int getSelectedIndex() {
		return list.getSelectedIndex();
	}

	public void setSelectedIndex(int index) {
		list.setSelectedIndex(index);
	}

	// Entries that are not pairs, null included, are returned unchanged.
	static Object unwrap(Object entry) {
		return entry instanceof Value2StringPair ? ((Value2StringPair) entry).getValue() : entry;
	}

	/** The entry selected first, as it is in the model. */
	public Object getSelectedObject() {
		return list.getSelectedValue();
	}

	public Object[] getSelectedObjects() {
		return list.getSelectedValuesList().toArray();
	}

	/** The value selected first; for a {@link Value2StringPair} entry its value. */
	public Object getSelectedValue() {
		return unwrap(getSelectedObject());
	}

	/** The values selected, unwrapped. */
	public Object[] getSelectedValues() {
		List<Object> selected = list.getSelectedValuesList();
		Object[] values = new Object[selected.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = unwrap(selected.get(i));
		}
		return values;
	}

	public void setSelectedValue(Object value) {
		for (int i = 0; i < shown.size(); i++) {
			Object entry = shown.get(i);
			// An entry matches when it is the same object, equals the value, or is a pair whose
			// value equals it. For example, passing a Locale selects the pair that wraps that
			// Locale.
			if (entry == value || (entry != null && (entry.equals(value) || value != null && value.equals(unwrap(entry))))) {
				list.setSelectedIndex(i);
				list.ensureIndexIsVisible(i);
				return;
			}
		}
		// When no entry matches, any earlier selection is cleared.
		list.clearSelection();
	}
}
