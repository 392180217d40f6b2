/*
 * Combo box over movement-type entries loaded from MesModelFactory under key 110, with three
 * shared static filters that callers can apply to narrow the list. Each filter first unwraps an
 * entry from KeyValuePair and, where present, an inner Value2StringPair, then tests the
 * MlBewegartDO inside. A value equal to SingleSelectionModel.NO_SELECTION is also accepted. The
 * context-menu reload item re-requests the same key from the factory, and getSelectedValue narrows
 * the selection to MlBewegartDO.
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
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

/**
 * Combo box for the selection of a movement types
 */
public class MesBewegartComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {
    private static final long serialVersionUID = -7604841903163131003L;

    /** Filter for valid origin movement types */
    public static Filter FILTER_VALID_IN = new Filter() {
        @Override
        public boolean accept(Object value) {
            // The parameter is reassigned while unwrapping. The NO_SELECTION check below therefore
            // compares the innermost value for wrapped input, and the argument as given otherwise.
            if (value instanceof KeyValuePair) {
                value = ((KeyValuePair) value).getValue();
                if (value instanceof Value2StringPair) {
                    value = ((Value2StringPair) value).getValue();
                }

                if (value instanceof MlBewegartDO
                        && ((MlBewegartDO) value).getState() != null
                        && ((MlBewegartDO) value).getInOut() != null
                        && ((MlBewegartDO) value).getCodeTyp() != null
                        && ((MlBewegartDO) value).getState() == MlBewegartDO.STATE.ACTIVE
                        && ((MlBewegartDO) value).getInOut().equals(MlBewegartDO.INOUT.INPUT)
                        && (((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.USER_TYPE) || ((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.ALLPURPOSE))) {
                    return true;
                }
            }

            // Select Always OK:
            if (value.equals(SingleSelectionModel.NO_SELECTION)) {
                return true;
            }

            return false;
        }
    };

    /** Filter for valid destination movement types */
    public static Filter FILTER_VALID_OUT = new Filter() {
        @Override
        public boolean accept(Object value) {
            if (value instanceof KeyValuePair) {
                value = ((KeyValuePair) value).getValue();
                if (value instanceof Value2StringPair) {
                    value = ((Value2StringPair) value).getValue();
                }

                if (value instanceof MlBewegartDO
                        && ((MlBewegartDO) value).getState() != null
                        && ((MlBewegartDO) value).getInOut() != null
                        && ((MlBewegartDO) value).getCodeTyp() != null
                        && ((MlBewegartDO) value).getState() == MlBewegartDO.STATE.ACTIVE
                        && ((MlBewegartDO) value).getInOut().equals(MlBewegartDO.INOUT.OUTPUT)
                        && (((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.USER_TYPE) || ((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.ALLPURPOSE))) {
                    return true;
                }
            }

            // Select Always OK:
            if (value.equals(SingleSelectionModel.NO_SELECTION)) {
                return true;
            }

            return false;
        }
    };

    /**Filter for all valid destination movement types*/
    public static Filter FILTER_VALID_OUT_ALL=new Filter() {
        @Override
        public boolean accept(Object value) {
            if (value instanceof KeyValuePair) {
                value = ((KeyValuePair) value).getValue();
                if (value instanceof Value2StringPair) {
                    value = ((Value2StringPair) value).getValue();
                }

                // Unlike FILTER_VALID_OUT, this also accepts SYSTEM_TYPE in addition to USER_TYPE
                // and ALLPURPOSE.
                if (value instanceof MlBewegartDO
                        && ((MlBewegartDO) value).getState() != null
                        && ((MlBewegartDO) value).getInOut() != null
                        && ((MlBewegartDO) value).getCodeTyp() != null
                        && ((MlBewegartDO) value).getState() == MlBewegartDO.STATE.ACTIVE
                        && ((MlBewegartDO) value).getInOut().equals(MlBewegartDO.INOUT.OUTPUT)
                        && (((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.USER_TYPE) || ((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.ALLPURPOSE) || ((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.SYSTEM_TYPE))) {
                    return true;
                }
            }

            // Select Always OK:
            if (value.equals(SingleSelectionModel.NO_SELECTION)) {
                return true;
            }

            return false;
        }
    };

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
     */
    @Override
    public void fillValue() {
        // Loads the model from the factory under key 110, passing this box along. doAction reloads
        // through the same key, so the two must be changed together.
        setModel(MesModelFactory.getModel(110, this));
    }

    @Override
    public void doAction(GuiAction action) {
        // The reload action re-requests key 110 from the factory; the returned model is not used
        // here. Any other action goes to GuiComboBox.
        if (action.equals(RELOAD_ACTION)) {
            MesModelFactory.getRefreshedModel(110);
        }
        else {
            super.doAction(action);
        }
    }

    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        // The reload item is added before the inherited entries are appended.
        popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
        super.createPopupMenu(popupMenu);
    }

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.LabelEnabled#getLabel()
     */
    @Override
    public ResourceString getLabel() {
        // The label text comes from resource id 62398.
        return new ResourceString(62398);
    }

    /**
     * @see com.peldato.gui.GuiComboBox#getSelectedValue()
     */
    @Override
    public MlBewegartDO getSelectedValue() {
        // Narrows the inherited result by a cast; a selected object of any other type fails with
        // ClassCastException.
        return (MlBewegartDO) super.getSelectedValue();
    }

}
