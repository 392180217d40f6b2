/*
 * List-style selector for time account algorithms, filled from the factory model under key 1120,
 * the same key the combo box variant uses. The popup menu's reload entry is routed by doAction to
 * a refresh of that key; other actions go to GuiComboList.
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
public class MesTimeAccountAlgorithmComboList extends GuiComboList implements LabelEnabled, AutoFillValueEnabled {

	private static final long serialVersionUID = 5931864717930138574L;

	/**
	 * Leaves the list empty until fillValue is invoked.
	 */
	public MesTimeAccountAlgorithmComboList() {
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1120, this));
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1120);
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
		return new ResourceString(96701);
	}

	@Override
	public BdeTimeAccountAlgorithmDO getSelectedValue() {
		// Throws ClassCastException if the selected value is not a BdeTimeAccountAlgorithmDO.
		return (BdeTimeAccountAlgorithmDO) super.getSelectedValue();
	}

}
