/*
 * Combo box backed by MesModelFactory model 1115 that returns its selection as an MlMslGroupDO.
 * Both constructors fill the model at once; one of them then installs a caller-supplied filter.
 * The static FILTER_WITHOUT_NO_SELECTION_ENTRY can be passed in to hide the no-selection entry. A
 * popup reload entry requests a refreshed model under the same id.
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
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.resource.ResourceString;

public class MesMslGroupComboBox
		extends GuiComboBox 
		implements LabelEnabled, AutoFillValueEnabled {
	
	public MesMslGroupComboBox() {
		super();
		fillValue();
	}
	public MesMslGroupComboBox(Filter filterart) {
		super();
		fillValue();
		// The filter is set after the model is filled, so it applies to the loaded entries.
		setFilter(filterart);
	}
	@Override
	public void fillValue() {
		setModel(MesModelFactory.getModel(1115, this));
	}

	public void doAction(GuiAction action) {
		// This box matches the reload action by id rather than by equality.
		if (action.hasActionId(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1115);
		} else {
			super.doAction(action);
		}
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(85258);
	}

	@Override
	public MlMslGroupDO getSelectedValue() {
		// The cast assumes model 1115 supplies MlMslGroupDO values.
		return (MlMslGroupDO) super.getSelectedValue();
	}

	public static Filter FILTER_WITHOUT_NO_SELECTION_ENTRY = new Filter() {
		@Override
		public boolean accept(Object value) {
			// Only the no-selection placeholder is rejected; every other value, including the
			// empty-selection placeholder, passes.
			if (value.equals(SingleSelectionModel.NO_SELECTION)){
				// Auswahl des 'No Selection'-Eintrages nicht zulassen
				return false;
			} else {
				return true;
			}
		}
	};
}
