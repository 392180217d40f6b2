/*
 * Combo box of BDE configuration entries whose factory model number and label resource are given
 * by the caller. Unlike the other boxes, the constructor loads the model straight away, and a
 * model number of 0 leaves it without a factory model. The reload popup entry asks the factory for
 * a refreshed model under the same number.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeBdeKonfigDO;
import com.peldato.resource.ResourceString;

/**
 * A {@code GuiComboBox} showing {@code BdeBdeKonfig} entries
 */
public class MesBdeConfigComboBox extends GuiComboBox
		implements LabelEnabled, AutoFillValueEnabled {

	int modelNo;
	int labelResource;

	/**
	 * Instantiates a new MesBdeConfigComboBox.
	 */
	public MesBdeConfigComboBox(int model, int labelResource) {
		super();
		// Both values must be set before fillValue runs, because it reads modelNo.
		this.modelNo = model;
		this.labelResource = labelResource;
		fillValue();
	}

	@Override
	public void fillValue() {
		// A model number of 0 skips loading, so the box keeps whatever model the superclass gave
		// it.
		if (modelNo != 0)
			setModel(MesModelFactory.getModel(modelNo, this));

	}

	@Override
	public void doAction(GuiAction anAction) {
		if (anAction.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(modelNo);
		} else {
			super.doAction(anAction);
		}
	}

	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(labelResource);
	}

	@Override
	public BdeBdeKonfigDO getSelectedValue() {
		return (BdeBdeKonfigDO) super.getSelectedValue();
	}
}
