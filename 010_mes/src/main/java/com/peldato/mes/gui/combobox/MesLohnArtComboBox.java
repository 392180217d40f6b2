/*
 * Combo box whose entries come from MesModelFactory model 1106 and whose selection is returned as
 * a BdeLohnartDO. The popup menu gains a reload entry that asks the factory for a refreshed model
 * under the same id. The nested LohnartFilter lets callers limit the shown entries to chosen type
 * codes and, optionally, to active entries only.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.List;

public class MesLohnArtComboBox
        extends GuiComboBox
        implements LabelEnabled, AutoFillValueEnabled {

    private static final long serialVersionUID = 4985519689411888273L;

    @Override
    public void fillValue() {
        // The id here must match the one refreshed in doAction so that filling and reloading refer
        // to the same model.
        setModel(MesModelFactory.getModel(1106, this));
    }

    @Override
    public void doAction(GuiAction action) {
        // Only the reload action is handled here; every other action keeps the superclass
        // behaviour.
        if (action.equals(RELOAD_ACTION)) {
            MesModelFactory.getRefreshedModel(1106);
        } else {
            super.doAction(action);
        }
    }

    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        // The reload entry is added before the superclass adds its own items.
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

    public static class LohnartFilter
            implements Filter {
        private List<String> acceptedWagetypeTypeCodes = new ArrayList<String>();
        /**
         * Defaults to false, so inactive entries pass unless setOnlyActive(true) is called; the
         * setter returns the filter so it can be chained onto the constructor.
         */
        private boolean onlyActive = false;

        /**
         * Only each type's code is stored; a duplicate code is added twice, which does not change
         * any result.
         */
        public LohnartFilter(BdeLohnartTypeDO[] acceptedWagetypeTypes) {
            for (BdeLohnartTypeDO currentType : acceptedWagetypeTypes) {
                acceptedWagetypeTypeCodes.add(currentType.getCode());
            }
        }

        public LohnartFilter(String[] acceptedWagetypeTypeCodes) {
            for (String currentTypeCode : acceptedWagetypeTypeCodes) {
                this.acceptedWagetypeTypeCodes.add(currentTypeCode);
            }
        }

        public LohnartFilter setOnlyActive(boolean onlyActive) {
            this.onlyActive = onlyActive;
            return this;
        }

        public boolean isOnlyActive() {
            return onlyActive;
        }

        @Override
        public boolean accept(Object value) {
            // An empty code list accepts every entry, and the no-selection placeholder is always
            // let through.
            if (acceptedWagetypeTypeCodes == null || acceptedWagetypeTypeCodes.size() == 0) return true;
            if (value.equals(SingleSelectionModel.NO_SELECTION)) return true;
            // A KeyValuePair is unwrapped first, then a Value2StringPair, so a pair nested in that
            // order is unwrapped twice; anything that is not a BdeLohnartDO after this is
            // rejected.
            if (value instanceof KeyValuePair) value = ((KeyValuePair) value).getValue();
            if (value instanceof Value2StringPair) value = ((Value2StringPair) value).getValue();
            if (value instanceof BdeLohnartDO) {
                BdeLohnartDO lohnartDO = (BdeLohnartDO) value;
                for (String currentWagetypeTypecode : acceptedWagetypeTypeCodes) {
                    // Example: with codes {A, B} and onlyActive true, an inactive entry of type B
                    // is rejected and an active one is accepted; with onlyActive false both are
                    // accepted.
                    if (lohnartDO.getLaKaTyp().equals(currentWagetypeTypecode)
                            && (!isOnlyActive() || lohnartDO.isActive())
                    ) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
