/*
 * Combo box for production controller groups. Entries come from MesModelFactory under key 1109,
 * the context-menu reload item re-requests that key, and the selection is returned as
 * BdeFrtgsteuerGrpDO.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.resource.ResourceString;

/**
 * Class for creating a ComboBox for production controller groups
 * 
 */
public class MesFRTGSteuererComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
     */
    public void fillValue() {
        // Key 1109 is repeated in doAction; both must stay equal, or reload refreshes a model this
        // box was not filled from.
        setModel(MesModelFactory.getModel(1109, this));
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.equals(RELOAD_ACTION)) {
            MesModelFactory.getRefreshedModel(1109);
        }
        else {
            super.doAction(action);
        }
    }

    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        // The reload item is added before the inherited menu entries are appended.
        popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
        super.createPopupMenu(popupMenu);
    }

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.LabelEnabled#getLabel()
     */
    public ResourceString getLabel() {
        return new ResourceString(61479);
    }

    /**
     * @see com.peldato.gui.GuiComboBox#getSelectedValue()
     */
    @Override
    public BdeFrtgsteuerGrpDO getSelectedValue() {
        // The cast throws ClassCastException if the selection is not a BdeFrtgsteuerGrpDO.
        return (BdeFrtgsteuerGrpDO) super.getSelectedValue();
    }
}
