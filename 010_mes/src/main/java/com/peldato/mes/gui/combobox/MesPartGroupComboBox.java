/*
 * Offers part groups from model 1101 of MesModelFactory, held as KeyValuePair entries whose value
 * is an Artgrp, as the filters and the id lookup unwrap them. Three static filters choose which
 * entries show: by status for valid or available groups, or by type. The filter constructor loads
 * the model and then sets the filter, and the no-arg constructor does neither. A popup reload item
 * asks the factory for a refreshed model 1101.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;

public class MesPartGroupComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

	private static final long serialVersionUID = -301285659307823848L;
	
	/**
	 * Passing NONE to the filter constructor hands null to setFilter.
	 */
	public static final Filter<?> NONE = null;
	
	/**
	 * Keeps pairs whose Artgrp has status 0 or 10, plus the NO_SELECTION entry. A status of 20,
	 * say, is dropped, as is a pair holding anything other than an Artgrp.
	 */
	public static final Filter<?> FILTER_VALID = new Filter<Object>() {
		public boolean accept(Object value) {
			if (value instanceof KeyValuePair<?,?>) {
				value = ((KeyValuePair<?,?>) value).getValue();
				if (value instanceof Artgrp) {
					if (((Artgrp) value).getArtgrpStatus() == 0 || ((Artgrp) value).getArtgrpStatus() == 10) return true;
				}
			}
			
			if (value.equals(SingleSelectionModel.NO_SELECTION)) return true;
			return false;
		}
	};

	/**
	 * Stricter than FILTER_VALID because only status 0 passes, so a status-10 group hidden here
	 * still shows there. NO_SELECTION is kept.
	 */
	public static final Filter<?> FILTER_AVAILABLE = new Filter<Object>() {
		public boolean accept(Object value) {
			if (value instanceof KeyValuePair<?, ?>) {
				value = ((KeyValuePair<?, ?>) value).getValue();
				if (value instanceof Artgrp) {
					if (((Artgrp) value).getArtgrpStatus() == 0) return true;
				}
			}
			
			if (value.equals(SingleSelectionModel.NO_SELECTION)) return true;
			return false;
		}
	};
	
	/**
	 * Keeps groups whose type char equals type, whatever their status. The noselection flag
	 * decides whether the NO_SELECTION entry stays, so FILTER_TYPE('A', false) shows only type-A
	 * groups and no empty choice.
	 */
	public static Filter<?> FILTER_TYPE(final char type, final boolean noselection) {
		return new Filter<Object>() {
			public boolean accept(Object value) {
				if (value instanceof KeyValuePair<?, ?>) {
					value = ((KeyValuePair<?, ?>) value).getValue();
					if (value instanceof Artgrp) {
						if (((Artgrp) value).getArtgrpTyp() == type) return true;
					}
				}
				
				if (value.equals(SingleSelectionModel.NO_SELECTION)) return noselection;
				return false;
			}
		};
	};
	
	public MesPartGroupComboBox(Filter<?> filterart) {
		fillValue();
		setFilter(filterart);
	}

	public MesPartGroupComboBox() { 
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1101, this));
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1101);
		} else {
			super.doAction(action);
		}
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	public ResourceString getLabel() {
		return new ResourceString(72749);
	}
	
	@Override
	public Artgrp getSelectedValue() {
		return (Artgrp) super.getSelectedValue();
	}
	
	/**
	 * Returns the part group from the drop-down model for the given partGroupId.
	 * <p><b>INFO:</b> If partGroupId is <code>null</code> or no model entry has the given
	 * partGroupId, this method will return <code>null</code>.</p>
	 * @param partGroupId
	 * @return
	 */
	public Artgrp getPartGroupForPartGroupId(Long partGroupId) {
		// A null id skips the scan. Entries that are not KeyValuePair are passed over and the
		// first key match wins. Keys are compared with Long.equals, so an Integer key never
		// matches.
		if (partGroupId != null) {
			for (Object modelEntry : getModel()) {
				if (modelEntry instanceof KeyValuePair) {
					@SuppressWarnings("unchecked")
					KeyValuePair<Long, Artgrp> partGroupEntry = (KeyValuePair<Long, Artgrp>) modelEntry;
					if (partGroupId.equals(partGroupEntry.getKey())) {
						return partGroupEntry.getValue();
					}
				}
			}
		}
		return null;
	}
}
