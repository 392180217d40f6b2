/*
 * Combo box of AdisTyp entries whose list model comes from MesModelFactory under model number 107,
 * loaded when fillValue is called. Its popup menu gets a reload entry that asks the factory for a
 * refreshed model; every other action goes to the standard combo box handling.
 * setSelectedValueById picks an entry by its code object.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.resource.ResourceString;

/**
 * A {@code GuiComboBox} showing {@code AdisTyp} entries from the {@link MesModelFactory}.
 */
public class MesAdisTypComboBox extends GuiComboBox
		implements LabelEnabled, AutoFillValueEnabled {

	/**
	 * Instantiates a new MesAdisTypComboBox.
	 */
	public MesAdisTypComboBox() {

		super();
	}

	@Override
	public void fillValue() {

		setModel(MesModelFactory.getModel(107, this));
	}

	@Override
	public void doAction(GuiAction anAction) {

		if (anAction.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(107);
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

		return new ResourceString(56856);
	}

	@Override
	public AdisTyp getSelectedValue() {

		return (AdisTyp) super.getSelectedValue();
	}

	public void setSelectedValueById(Long searchedId) {

		// Linear scan over the current entries: null entries are skipped and the first whose code
		// object equals the id is selected. Without a match, or with a null id, the selection
		// stays unchanged.
		for (Object value : getValues()) {
			AdisTyp compareMe = (AdisTyp) value;
			if (compareMe != null) {
				if (compareMe.getCodeObj().equals(searchedId)) {
					setSelectedValue(compareMe);
					break;
				}
			}
		}
	}

}
