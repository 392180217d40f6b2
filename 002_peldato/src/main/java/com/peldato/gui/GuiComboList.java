package com.peldato.gui;

import com.peldato.gui.model.MultiValueModel;

import javax.swing.ListSelectionModel;
import javax.swing.event.PopupMenuListener;

/**
 * A list of values of which several may be selected.
 */
@SuppressWarnings("rawtypes")
public class GuiComboList extends GuiList {

	private static final long serialVersionUID = 1L;

	public GuiComboList() {
		this(new MultiValueModel());
	}

	public GuiComboList(MultiValueModel model) {
		super(model);
		getWrappedComponent().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		getWrappedComponent().setVisibleRowCount(4);
	}

	/** Tells the listener when the popup menu opens or closes. */
	public void setPopupMenuListener(PopupMenuListener listener) {
		getPopupMenu().addPopupMenuListener(listener);
	}
}
