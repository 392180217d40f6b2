/*
 * Combo box for cost centres. Entries come from MesModelFactory under key 1107, the context-menu
 * reload item re-requests that key, and the selection is returned as BdeKstDO.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.resource.ResourceString;

/**
 * Class for creating a ComboBox for cost centres
 * 
 */
public class MesKostenstelleComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
     */
    public void fillValue() {
        // doAction reloads through the same key 1107, so a change here must be mirrored there.
        setModel(MesModelFactory.getModel(1107, this));
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.equals(RELOAD_ACTION)) {
            // The refreshed model returned by the factory is not used here; other actions go to
            // GuiComboBox.
            MesModelFactory.getRefreshedModel(1107);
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
        // Resource id 74408 is also the label of MesKostenstelleComboList, although that list
        // loads key 1123 instead of 1107.
        return new ResourceString(74408);
    }
    
    /**
     * @see com.peldato.gui.GuiComboBox#getSelectedValue()
     */
    @Override
    public BdeKstDO getSelectedValue() {
        // The cast throws ClassCastException for a selection that is not a BdeKstDO.
        return (BdeKstDO) super.getSelectedValue();
    }
}
