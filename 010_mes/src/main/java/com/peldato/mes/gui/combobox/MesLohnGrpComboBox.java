/*
 * Combo box backed by MesModelFactory model 1105 that returns its selection as a BdeLohngruppeDO.
 * Its popup menu adds a reload entry, which requests a refreshed model under the same id, ahead of
 * the superclass items.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.resource.ResourceString;

public class MesLohnGrpComboBox
		extends GuiComboBox 
		implements LabelEnabled, AutoFillValueEnabled {

	
	
	@Override
	public void fillValue() {
		// This id must match the one refreshed in doAction so reloads affect the same model.
		setModel(MesModelFactory.getModel(1105, this));
	}

	public void doAction(GuiAction action) {
		// Only the reload action is handled here; others fall through to the superclass.
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1105);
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
		return new ResourceString(74406);
	}

	@Override
	public BdeLohngruppeDO getSelectedValue() {
		// The cast assumes model 1105 supplies BdeLohngruppeDO values.
		return (BdeLohngruppeDO) super.getSelectedValue();
	}
}
