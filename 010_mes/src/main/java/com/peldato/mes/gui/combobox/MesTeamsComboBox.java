/*
 * Team selection combo box. fillValue binds it to the factory model under key 1104. The popup menu
 * gains a reload entry, and doAction answers that entry by asking the factory for a refreshed
 * model under the same key.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.resource.ResourceString;

/**
 * GuiComboBox for selecting a BdeTeamDO
 */

public class MesTeamsComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

	/**
	 * Leaves the list empty; values appear only once fillValue runs.
	 */
	public MesTeamsComboBox() {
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
	 * @see com.peldato.gui.GuiComboBox#createPopupMenu(com.peldato.gui.layout.GuiPopupMenu)
	 */
	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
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
      // The cast requires every selectable value to be a BdeTeamDO; any other value type throws
      // ClassCastException.
      return (BdeTeamDO)super.getSelectedValue();
   }
	
}
