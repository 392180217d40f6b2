/*
 * List-style cost-centre selector built on GuiComboList. Entries come from MesModelFactory under
 * key 1123, the context-menu reload item re-requests that key, and the single selected value is
 * returned as BdeKstDO.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.resource.ResourceString;

/**
 *
 * Class for creating a List for cost centres
 */
public class MesKostenstelleComboList extends GuiComboList implements LabelEnabled, AutoFillValueEnabled {
	private static final long serialVersionUID = -4126424125458483844L;

	/* (non-Javadoc)
	 * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
	 */
	public void fillValue() {
		// Key 1123 is repeated in doAction; both must stay equal so that reload refers to the
		// model this list was filled from.
		setModel(MesModelFactory.getModel(1123, this));
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1123);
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

	/* (non-Javadoc)
	 * @see com.peldato.gui.feature.LabelEnabled#getLabel()
	 */
	public ResourceString getLabel() {
		// Shares label id 74408 with MesKostenstelleComboBox, which loads key 1107.
		return new ResourceString(74408);
	}

	/**
	 * @see com.peldato.gui.GuiComboList#getSelectedValue()
	 */
	@Override
	public BdeKstDO getSelectedValue() {
		// Only the single selected value is cast here; a non-BdeKstDO selection throws
		// ClassCastException.
		return (BdeKstDO) super.getSelectedValue();
	}
}
