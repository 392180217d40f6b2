/*
 * Lists sites from model 105 of MesModelFactory and returns the selection as a Werk. The
 * constructor does not call fillValue, which installs the model. A reload item is added before the
 * inherited popup items and asks the factory for a refreshed model 105, while other actions go to
 * the superclass.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.resource.ResourceString;

public class MesSiteComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {
	public MesSiteComboBox() { 
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(105, this));
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(105);
		} else {
			super.doAction(action);
		}
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	public ResourceString getLabel() {
		return new ResourceString(61469);
	}

	@Override
	public Werk getSelectedValue() {
		return (Werk) super.getSelectedValue();
	}
}
