/*
 * Keeps the list elements in an ArrayList and fires the matching AbstractListModel interval event
 * after each change, so an attached JList stays in step. Each change is made to the list first and
 * fired after, so listeners already see the new contents.
 */
package com.peldato.gui.apptoolkit.mvc.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * A list model kept in an array list ({@link #delegate}); it tells its listeners of each change.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DefaultArrayListModel extends AbstractListModel {

	private static final long serialVersionUID = 1L;

	protected List delegate = new ArrayList();

	public int getSize() {
		return delegate.size();
	}

	public int size() {
		return delegate.size();
	}

	public Object getElementAt(int index) {
		return delegate.get(index);
	}

	public boolean contains(Object element) {
		return delegate.contains(element);
	}

	public void addElement(Object element) {
		delegate.add(element);
		// The new element is always the last one, so the interval is the single index size minus
		// one.
		fireIntervalAdded(this, delegate.size() - 1, delegate.size() - 1);
	}

	public void addElements(Object[] elements) {
		if (elements == null || elements.length == 0) {
			return;
		}
		// The old size is taken before adding, so the event covers just the appended block. For
		// example, 3 elements added to 5 give the interval 5 to 7.
		int first = delegate.size();
		delegate.addAll(Arrays.asList(elements));
		fireIntervalAdded(this, first, delegate.size() - 1);
	}

	public boolean removeElement(Object element) {
		int index = delegate.indexOf(element);
		if (index < 0) {
			return false;
		}
		delegate.remove(index);
		fireIntervalRemoved(this, index, index);
		return true;
	}

	public void removeAllElements() {
		clear();
	}

	public void clear() {
		// The last index is taken before clearing; for an empty list it is -1, and no event is
		// fired.
		int last = delegate.size() - 1;
		delegate.clear();
		if (last >= 0) {
			fireIntervalRemoved(this, 0, last);
		}
	}

	/** Sorts the elements by their natural order. */
	public void sortList() {
		// The elements must be mutually Comparable, or the sort throws ClassCastException.
		Collections.sort(delegate);
		if (!delegate.isEmpty()) {
			fireContentsChanged(this, 0, delegate.size() - 1);
		}
	}
}
