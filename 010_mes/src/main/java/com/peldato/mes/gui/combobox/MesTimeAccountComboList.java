/*
 * List-style selector filled from the factory model under key 1122. A reload entry in the popup
 * menu leads doAction to request a refreshed model for that key. getSelectedValue casts the
 * selection to BdeTimeAccountAlgorithmDO.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeTimeAccountAlgorithmDO;
import com.peldato.resource.ResourceString;

/**
 * GuiComboList for selecting a BdeTimeAccountAlgorithmDO
 * 
 * @see BdeTimeAccountAlgorithmDO
 */
public class MesTimeAccountComboList extends GuiComboList implements LabelEnabled, AutoFillValueEnabled {


   private static final long serialVersionUID = 3554184525077254494L;

   /**
    * Sets no model; values appear only after fillValue.
    */
   public MesTimeAccountComboList() {
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1122, this));
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			// Must match the key in fillValue, or reload would refresh a different list than the
			// one shown.
			MesModelFactory.getRefreshedModel(1122);
		} else {
			super.doAction(action);
		}
	}

	/**
	 * @see com.peldato.gui.GuiComboList#createPopupMenu(com.peldato.gui.layout.GuiPopupMenu)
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
		return new ResourceString(96713);
	}

	@Override
	public BdeTimeAccountAlgorithmDO getSelectedValue() {
		return (BdeTimeAccountAlgorithmDO) super.getSelectedValue();
	}

}
