/*
 * Combo box backed by MesModelFactory model 108 that returns its selection as a WdupRef. Its popup
 * menu gains a reload entry, placed before the superclass items, which requests a refreshed model
 * under the same id.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.resource.ResourceString;

public class MesMasterWdupComboBox
		extends GuiComboBox
 implements LabelEnabled, AutoFillValueEnabled {
	
	@Override
	public void fillValue() {
		// This id must match the one used in doAction for reloading.
		setModel(MesModelFactory.getModel(108, this));

	}

	public void doAction(GuiAction action) {
		// Only the reload action is handled here; every other action keeps the superclass
		// behaviour.
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(108);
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
		return new ResourceString(71522);
	}

	@Override
	public WdupRef getSelectedValue() {
		// The cast assumes model 108 supplies WdupRef values.
		return (WdupRef) super.getSelectedValue();
	}
}
