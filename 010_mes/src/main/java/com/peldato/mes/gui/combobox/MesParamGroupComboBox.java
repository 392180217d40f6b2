/*
 * Lists the entries of model 1110 from MesModelFactory and returns the selection as a
 * GloTpaParamGroupDO. fillValue installs the model, and the constructor does not call it. A reload
 * item is added to the popup menu before whatever the superclass adds. Choosing it asks the
 * factory for a refreshed model 1110, while other actions go to the superclass.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloTpaParamGroupDO;
import com.peldato.resource.ResourceString;

public class MesParamGroupComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {
	public MesParamGroupComboBox() { 
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1110, this));
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1110);
		} else {
			super.doAction(action);
		}
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	public ResourceString getLabel() {
		return new ResourceString(82388);
	}

	@Override
	public GloTpaParamGroupDO getSelectedValue() {
		// A null selection passes the cast as null, and a selected value of another type throws
		// ClassCastException.
		return (GloTpaParamGroupDO) super.getSelectedValue();
	}
}
