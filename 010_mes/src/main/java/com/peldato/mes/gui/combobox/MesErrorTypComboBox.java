/*
 * Combo box for error-type codes. Entries come from MesModelFactory under key 1102, the
 * context-menu reload item re-requests that key, and the selection is returned as QsCode.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.resource.ResourceString;

/**
 * Class for creating a ComboBox for error types
 * 
 */
public class MesErrorTypComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
     */
    public void fillValue() {
        // Key 1102 also appears in doAction, so both places must change together to keep fill and
        // reload on one model.
        setModel(MesModelFactory.getModel(1102, this));
    }

    @Override
    public void doAction(GuiAction action) {
        // Only the reload action is handled here; anything else goes to GuiComboBox.
        if (action.equals(RELOAD_ACTION)) {
            MesModelFactory.getRefreshedModel(1102);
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
        return new ResourceString(71899);
    }
    
    /**
     * @see com.peldato.gui.GuiComboBox#getSelectedValue()
     */
    @Override
    public QsCode getSelectedValue() {
        // The cast fails with ClassCastException for any selection that is not a QsCode.
        return (QsCode) super.getSelectedValue();
    }
}
