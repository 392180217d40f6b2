/*
 * Combo box for choosing a parameter group: fillValue loads its model from MesModelFactory under
 * key 1116, the popup menu offers a reload entry, and doAction answers that entry by asking the
 * factory for a refreshed model under the same key. Selections come back typed as
 * BdeMesParamGroupDO.
 */
package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeMesParamGroupDO;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourceString;

/**
 * This ComboBox shows all current available parameter groups.
 * 
 */
public class DynamicParamGroupComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

	/* 
	 * (non-Javadoc)
	 * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
	 */
    @Override
    public void fillValue() {
        setModel(MesModelFactory.getModel(1116, this));
    }

    /* 
     * overrides 
     * (non-Javadoc)
     * @see com.peldato.gui.GuiComboBox#doAction(com.peldato.gui.event.GuiAction)
     */
    @Override
    public void doAction(GuiAction action) {
        // Only the reload action is handled here; every other action goes to the default combo box
        // handling.
        if (action.equals(RELOAD_ACTION))
            MesModelFactory.getRefreshedModel(1116);
        else
            super.doAction(action);
    }

    /* 
     * overrides 
     * (non-Javadoc)
     * @see com.peldato.gui.GuiComboBox#createPopupMenu(com.peldato.gui.layout.GuiPopupMenu)
     */
    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        // Adding the reload item before calling the superclass puts it ahead of any entries the
        // superclass adds.
        popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
        super.createPopupMenu(popupMenu);
    }

    /* 
     * (non-Javadoc)
     * @see com.peldato.gui.feature.LabelEnabled#getLabel()
     */
	@Override
	public ResourceString getLabel() {
        // Resource 82388 is also the title used by CreateEditDynamicParamGroupDialog.
        return new ResourceString(82388);
	}
	
    /* 
     * overrides method in GuiComboBox
     * (non-Javadoc)
     * @see com.peldato.gui.GuiComboBox#getSelectedValue()
     */
    @Override
    public BdeMesParamGroupDO getSelectedValue() {
    	// The cast requires every model entry to be a BdeMesParamGroupDO; a null selection stays
    	// null.
    	return (BdeMesParamGroupDO) super.getSelectedValue();
    }
}
