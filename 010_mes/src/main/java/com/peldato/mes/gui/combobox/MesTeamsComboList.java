/*
 * List-style counterpart of the team combo box, with the same wiring. fillValue loads the factory
 * model under key 1104. The popup menu carries a reload entry, and doAction turns that entry into
 * a refresh request for the same key, passing every other action to GuiComboList.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.resource.ResourceString;

/**
 * GuiComboList for selecting a BdeTeamDO
 */

public class MesTeamsComboList extends GuiComboList implements LabelEnabled, AutoFillValueEnabled {

	private static final long serialVersionUID = 1049028847871870625L;

	/**
	 * Loads nothing; the list stays empty until fillValue is called.
	 */
	public MesTeamsComboList() {
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1104, this));
	}

	@Override
	public void doAction(GuiAction action) {

		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1104);
		} else {
			super.doAction(action);
		}
	}

	/**
	 * @see com.peldato.gui.GuiComboList#createPopupMenu(com.peldato.gui.layout.GuiPopupMenu)
	 */
	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		// Inserted before the parent adds its own entries, so reload is listed first.
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	/**
	 * @see com.peldato.gui.feature.LabelEnabled#getLabel()
	 */
	public ResourceString getLabel() {
		return new ResourceString(74405);
	}

   @Override
   public BdeTeamDO getSelectedValue() {
      // Throws ClassCastException if the selected value is not a BdeTeamDO.
      return (BdeTeamDO)super.getSelectedValue();
   }

}
