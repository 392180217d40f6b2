/*
 * Lists the entries of model 1108 from MesModelFactory and returns the selection as a
 * BdePersKennzDO. fillValue installs the model, and the constructor does not call it. The reload
 * popup item, added before whatever the superclass adds, asks the factory for a refreshed model
 * 1108, and other actions go to the superclass.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdePersKennzDO;
import com.peldato.resource.ResourceString;

public class MesPersKennzComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {
	public MesPersKennzComboBox() { 
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1108, this));
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1108);
		} else {
			super.doAction(action);
		}
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	public ResourceString getLabel() {
		return new ResourceString(74409);
	}

	@Override
	public BdePersKennzDO getSelectedValue() {
		return (BdePersKennzDO) super.getSelectedValue();
	}
}
