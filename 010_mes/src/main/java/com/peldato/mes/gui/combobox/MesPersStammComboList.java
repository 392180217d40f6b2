/*
 * A combo list over model 1124 from MesModelFactory whose selection comes back as a
 * BdePersStammDO. The constructor does not call fillValue, which is what installs the model. The
 * popup menu gets a reload item before the inherited ones, and that action asks the factory for a
 * refreshed model 1124 instead of reaching the superclass.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.resource.ResourceString;

public class MesPersStammComboList extends GuiComboList implements LabelEnabled, AutoFillValueEnabled {

	private static final long serialVersionUID = 1344853441345897833L;

	public MesPersStammComboList() {}

	@Override
	public void fillValue() {
		setModel(MesModelFactory.getModel(1124, this));
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1124);
		}
		else {
			super.doAction(action);
		}
	}

	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(70076);
	}

	@Override
	public BdePersStammDO getSelectedValue() {
		// A null selection passes the cast as null.
		return (BdePersStammDO) super.getSelectedValue();
	}

}
