/*
 * Combo box for locking classes. Entries come from MesModelFactory under key 1117, the
 * context-menu reload item re-requests that key, and the selection is returned as GloLockClassDO.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.resource.ResourceString;

/**
 * Class for creating a ComboBox for locking types
 * 
 */
public class MesLockClassComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {
    private static final long serialVersionUID = -5675500601355677050L;

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
     */
    public void fillValue() {
        // doAction uses the same key 1117 for reload, so the two must change together.
        setModel(MesModelFactory.getModel(1117, this));
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.equals(RELOAD_ACTION)) {
            // The model returned by the refresh call is not used here; non-reload actions go to
            // GuiComboBox.
            MesModelFactory.getRefreshedModel(1117);
        }
        else {
            super.doAction(action);
        }
    }

    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
        // Inherited menu entries are appended after the reload item.
        super.createPopupMenu(popupMenu);
    }

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.LabelEnabled#getLabel()
     */
    public ResourceString getLabel() {
        return new ResourceString(96427);
    }
    
    /**
     * @see com.peldato.gui.GuiComboBox#getSelectedValue()
     */
    @Override
    public GloLockClassDO getSelectedValue() {
        // The cast throws ClassCastException if the selection is not a GloLockClassDO.
        return (GloLockClassDO) super.getSelectedValue();
    }
}
