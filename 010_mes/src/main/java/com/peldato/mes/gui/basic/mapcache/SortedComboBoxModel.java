package com.peldato.mes.gui.basic.mapcache;

import java.util.Comparator;

import javax.swing.DefaultComboBoxModel;

/**
 * A combo box model that keeps its entries in the order of a comparator.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class SortedComboBoxModel extends DefaultComboBoxModel {

	private static final long serialVersionUID = 1L;

	private final Comparator comparator;

	public SortedComboBoxModel(Comparator comparator) {
		this.comparator = comparator;
	}

	/** Inserts the entry before the first entry that sorts after it. */
	@Override
	public void addElement(Object element) {
		int index = 0;
		while (index < getSize() && comparator.compare(getElementAt(index), element) <= 0) {
			index++;
		}
		insertElementAt(element, index);
	}
}
