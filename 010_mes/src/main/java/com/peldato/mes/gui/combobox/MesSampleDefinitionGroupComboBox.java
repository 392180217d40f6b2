/*
 * Lists the entries of model 1114 from MesModelFactory and returns the selection as a
 * GloSampleDefinitionGroupDO. The constructor does not call fillValue, which installs the model.
 * The reload popup item is added before the inherited items and asks the factory for a refreshed
 * model 1114, while any other action goes to the superclass.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.resource.ResourceString;

public class MesSampleDefinitionGroupComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {
	public MesSampleDefinitionGroupComboBox() { 
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1114, this));
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1114);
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
	public GloSampleDefinitionGroupDO getSelectedValue() {
		// A null selection casts to null.
		return (GloSampleDefinitionGroupDO) super.getSelectedValue();
	}
}
