/*
 * List counterpart of MesLohnArtTypComboBox, built on GuiComboList. It fills from factory model
 * 208, offers the same reload entry in its popup menu and returns its selection as a
 * BdeLohnartTypeDO.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.resource.ResourceString;

public class MesLohnArtTypComboList extends GuiComboList
        implements LabelEnabled, AutoFillValueEnabled {

    private static final long serialVersionUID = 3611062031272633574L;

    @Override
    public void fillValue() {
        setModel(MesModelFactory.getModel(208, this));
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.equals(RELOAD_ACTION)) {
            // Reload requests a refreshed model for the id used in fillValue; every other action
            // is passed to the superclass.
            MesModelFactory.getRefreshedModel(208);
        } else {
            super.doAction(action);
        }
    }

    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        // The reload item is added before the superclass adds its menu items.
        popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
        super.createPopupMenu(popupMenu);
    }

    @Override
    public ResourceString getLabel() {
        return new ResourceString(70322);
    }

    @Override
    public BdeLohnartTypeDO getSelectedValue() {
        return (BdeLohnartTypeDO) super.getSelectedValue();
    }

}
