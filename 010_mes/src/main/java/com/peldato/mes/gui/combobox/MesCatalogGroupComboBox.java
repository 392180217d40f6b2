/*
 * Combo box for catalog groups. It loads its entries from MesModelFactory under key 1111, offers a
 * context-menu reload item that re-requests that key, and returns the selection as
 * GloRcCatalogGroupDO.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloRcCatalogGroupDO;
import com.peldato.resource.ResourceString;

/**
 * Class for creating a ComboBox for catalog groups
 * 
 */
public class MesCatalogGroupComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
     */
    @Override
    public void fillValue() {
        // fillValue and the reload branch of doAction both use key 1111, so changing one without
        // the other makes reload refresh a different model.
        setModel(MesModelFactory.getModel(1111, this));
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.equals(RELOAD_ACTION)) {
            MesModelFactory.getRefreshedModel(1111);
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
    @Override
    public ResourceString getLabel() {
        return new ResourceString(82388);
    }
    
    /**
     * @see com.peldato.gui.GuiComboBox#getSelectedValue()
     */
    @Override
    public GloRcCatalogGroupDO getSelectedValue() {
        // The cast fails with ClassCastException if the selection is not a GloRcCatalogGroupDO.
        return (GloRcCatalogGroupDO) super.getSelectedValue();
    }
}
