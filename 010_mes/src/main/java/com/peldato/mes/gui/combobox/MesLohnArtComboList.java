/*
 * List counterpart of MesLohnArtComboBox, built on GuiComboList. It reads the same factory model
 * 1106, adds the same reload entry to the popup menu and returns its selection as a BdeLohnartDO.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.resource.ResourceString;

public class MesLohnArtComboList extends GuiComboList
        implements LabelEnabled, AutoFillValueEnabled {

    private static final long serialVersionUID = 4051790241086191403L;

    @Override
    public void fillValue() {
        setModel(MesModelFactory.getModel(1106, this));
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.equals(RELOAD_ACTION)) {
            // Reload asks the factory for a refreshed model under the id used in fillValue; other
            // actions go to the superclass.
            MesModelFactory.getRefreshedModel(1106);
        } else {
            super.doAction(action);
        }
    }

    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        // The reload item is added before the superclass contributes its own menu items.
        popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
        super.createPopupMenu(popupMenu);
    }

    @Override
    public ResourceString getLabel() {
        return new ResourceString(74407);
    }

    @Override
    public BdeLohnartDO getSelectedValue() {
        return (BdeLohnartDO) super.getSelectedValue();
    }


}
