/*
 * Edits one row of an AQDEF layout. The row holds an AQDEF key, or a user-defined K key, plus one
 * value source chosen by the option combo: an MES key, an attribute type and code, or a fixed
 * default value. setGloAQDEFLayoutDataDO loads a data object into the widgets, and
 * getGloAQDEFLayoutDataDO builds a new object from the current selections. Combo selection
 * listeners do three jobs: they rebuild the row when the option changes, refill the shared
 * attribute-code model when the type changes, and swap the user-key text field and its placeholder
 * label when the key changes. In VIEW mode the row shows no delete button and
 * setGloAQDEFLayoutDataDO makes the widgets read-only.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutDataDO;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutDataDO.ATTRIBUTETYPE;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO.SOURCE;
import com.peldato.mes.qm.aqdef.domain.AQDEF_KEYS;
import com.peldato.mes.qm.aqdef.domain.AQDEF_MES_KEYS;
import com.peldato.mes.qm.aqdef.presentation.view.CreateEditAQDEFLayoutHeadDialog.VIEW_MODE;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.WindowConstants;

public class AQDEFLayoutDataRowPanel extends GuiGridBagPanel {

    private static final long serialVersionUID = -7858666712436515010L;

    /**
     * The user-key text field and its placeholder label share this size, so swapping one for the
     * other keeps the key column the same width.
     */
    private final Dimension dimUserDefinedAQDEFKey = new Dimension(70, 21);
    private final Dimension stdDim = new Dimension(200, 21);

    private GuiComboBox cmbAQDEFKeys;
    private GuiComboBox cmbOptionKeys;
    private GuiComboBox cmbAQDEFMESKeys;
    private GuiComboBox cmbAttributeType;
    private GuiComboBox cmbAttributeCodes;
    /**
     * One model object is cleared and refilled by setAttributCodeCmbModel for every attribute
     * type, rather than one model per type.
     */
    private MultiValueModel<String> attributeCodeModel;
    private GuiTextField txtDefault;
    /**
     * Code sources for the SERIALNUMBER, PART and WORKORDER attribute types;
     * setAttributCodeCmbModel picks one by the selected type.
     */
    private final List<AttributeCodeDataObject> snrAttribList;
    private final List<AttributeCodeDataObject> partAttribList;
    private final List<AttributeCodeDataObject> workorderAttribList;
    private GuiLabelComponent lblCompAttribCode;
    private GuiGridBagPanel aqdefKeyPanel;
    private GuiTextField txtUserDefinedAQDEFKey;
    private GuiLabel lblUserDefinedAQDEFKey;
    private GuiAction deleteRowAction;
    private GuiActionId deleteRowActionId;
    private GuiButton deleteRowButton;
    private VIEW_MODE viewMode;
    private SOURCE source;

    private enum LAYOUT_OPTION {

        MES(92996), ATTRIBUTE(94238), DEFAULT(58723);
        private final int resourceId;

        private LAYOUT_OPTION(int aResourceId) {
            this.resourceId = aResourceId;
        }

        @Override
        public String toString() {
            // The localized text is what the option combo displays, because getOptionModel pairs
            // each constant with its toString.
            return resPool.getString(resourceId);
        }
    }

    public AQDEFLayoutDataRowPanel(List<AttributeCodeDataObject> aSnrAttribList, List<AttributeCodeDataObject> aPartAttribList,
            List<AttributeCodeDataObject> aWorkorderAttribList, VIEW_MODE aViewMode, SOURCE aSource) {
        this.viewMode = aViewMode;
        this.snrAttribList = aSnrAttribList;
        this.partAttribList = aPartAttribList;
        this.workorderAttribList = aWorkorderAttribList;
        // source must be set before init(), because getAQDEFMesKeyModel filters the MES keys by
        // it; init() must run before initGUI(), which reads the combos' selections.
        this.source = aSource;
        init();
        initGUI();
    }

    public void setGloAQDEFLayoutDataDO(GloAqdefLayoutDataDO aAqdefLayoutDataDO) {
        if (aAqdefLayoutDataDO != null) {
            final AQDEF_KEYS aqdefKey = AQDEF_KEYS.getForKey(aAqdefLayoutDataDO.getAqdefKey());
            // Both branches select the key in the combo; only KXXXX also copies the stored key
            // text into the user-defined field.
            if (aqdefKey == AQDEF_KEYS.KXXXX) {
                cmbAQDEFKeys.setSelectedValue(aqdefKey);
                txtUserDefinedAQDEFKey.setText(aAqdefLayoutDataDO.getAqdefKey());
            } else {
                cmbAQDEFKeys.setSelectedValue(aqdefKey);
            }

            if (aAqdefLayoutDataDO.getAqdefMesKey() != null && !aAqdefLayoutDataDO.getAqdefMesKey().isEmpty()) {
                cmbOptionKeys.setSelectedValue(LAYOUT_OPTION.MES);
                cmbAQDEFMESKeys.setSelectedValue(AQDEF_MES_KEYS.getForName(aAqdefLayoutDataDO.getAqdefMesKey()));
            }

            // The option checks run in the order MES, ATTRIBUTE, DEFAULT, so if several fields are
            // filled the last matching one wins the option combo. For example, a row with both an
            // MES key and a default value ends up on DEFAULT.
            if (aAqdefLayoutDataDO.getAttributeCode() != null && !aAqdefLayoutDataDO.getAttributeCode().isEmpty()) {
                cmbOptionKeys.setSelectedValue(LAYOUT_OPTION.ATTRIBUTE);
                // The type is selected before the code because the code list is filled per type by
                // setAttributCodeCmbModel.
                cmbAttributeType.setSelectedValue(aAqdefLayoutDataDO.getAttributeType());
                cmbAttributeCodes.setSelectedValue(aAqdefLayoutDataDO.getAttributeCode());
            }

            if (aAqdefLayoutDataDO.getDefaultValue() != null && !aAqdefLayoutDataDO.getDefaultValue().isEmpty()) {
                cmbOptionKeys.setSelectedValue(LAYOUT_OPTION.DEFAULT);
                txtDefault.setText(aAqdefLayoutDataDO.getDefaultValue());
            }

        }
        // setComponentsEnabled is called only here, so a row that is never loaded through this
        // method stays editable even in VIEW mode.
        this.setComponentsEnabled();
    }

    public GloAqdefLayoutDataDO getGloAQDEFLayoutDataDO() {
        // Only the field for the selected option is filled; the fields of the other options are
        // left as the new object has them.
        final GloAqdefLayoutDataDO res = new GloAqdefLayoutDataDO();

        AQDEF_KEYS aqdefKey = (AQDEF_KEYS) cmbAQDEFKeys.getSelectedValue();
        if (aqdefKey == AQDEF_KEYS.KXXXX) {
            // For KXXXX the stored key is the trimmed user text, such as "K1234"; for any other
            // key it is the enum name, not its display text.
            res.setAqdefKey(txtUserDefinedAQDEFKey.getText().trim());
        } else {
            res.setAqdefKey(aqdefKey.name());
        }

        if (cmbOptionKeys.getSelectedValue().equals(LAYOUT_OPTION.MES)) {
            res.setAqdefMesKey(cmbAQDEFMESKeys.getSelectedValue().toString());
        }

        if (cmbOptionKeys.getSelectedValue().equals(LAYOUT_OPTION.ATTRIBUTE)) {
            res.setAttributeType((GloAqdefLayoutDataDO.ATTRIBUTETYPE) cmbAttributeType.getSelectedValue());
            final Object attributeCode = cmbAttributeCodes.getSelectedValue();
            // An attribute code is written only if one is selected; an empty code list leaves it
            // unset.
            if (attributeCode != null) {
                res.setAttributeCode(attributeCode.toString());
            }
        }

        if (cmbOptionKeys.getSelectedValue().equals(LAYOUT_OPTION.DEFAULT)) {
            res.setDefaultValue(txtDefault.getText());
        }

        return res;
    }

    private void init() {

        this.txtDefault = new GuiTextField();
        this.txtUserDefinedAQDEFKey = new GuiTextField() {

            private static final long serialVersionUID = 3969769918624454041L;

            // Accepts blank input or 'K' followed by at most four digits
            @Override
            public boolean accept(Object value) {
                boolean result = false;
                if (value instanceof String) {
                    String key = (String) value;
                    try {
                        if (key.trim().isEmpty()) {
                            // Input that is empty or only spaces is accepted without the K check.
                            return true;
                        }

                        char s0 = ' ';
                        // The first character goes to s0 and the rest to sNumbers, so for "K12" s0
                        // is 'K' and sNumbers holds '1' and '2'.
                        char[] sNumbers = new char[key.length() - 1];
                        for (int i = 0; i < key.length(); i++) {
                            if (i == 0) {
                                s0 = key.charAt(0);
                            } else {
                                sNumbers[i - 1] = key.charAt(i);
                            }
                        }

                        if (s0 == 'K') {
                            result = true;
                        }

                        // Each remaining character is parsed on its own; a non-digit throws and
                        // the catch block rejects the input. Examples: "K" passes with no digits,
                        // "K12345" fails on length, "X12" parses but stays false, and "K1a"
                        // throws.
                        if (sNumbers.length <= 4) {
                            for (int i = 0; i < sNumbers.length; i++) {
                                final char sNumber = sNumbers[i];
                                Integer.valueOf("" + sNumber);
                            }
                        } else {
                            result = false;
                        }

                    } catch (Exception ex) {
                        result = false;
                    }

                }
                return result;
            }

        };

        this.txtDefault.setMinimumSize(this.stdDim);
        this.txtDefault.setPreferredSize(this.stdDim);

        this.txtUserDefinedAQDEFKey.setMinimumSize(this.dimUserDefinedAQDEFKey);
        this.txtUserDefinedAQDEFKey.setPreferredSize(this.dimUserDefinedAQDEFKey);

        lblUserDefinedAQDEFKey = new GuiLabel(-1);
        this.lblUserDefinedAQDEFKey.setMinimumSize(this.dimUserDefinedAQDEFKey);
        this.lblUserDefinedAQDEFKey.setPreferredSize(this.dimUserDefinedAQDEFKey);

        this.cmbAQDEFKeys = new GuiComboBox(this.getAQDEFKeyModel());
        // Selecting a key swaps the user-key text field and its placeholder label without
        // rebuilding the whole row.
        this.cmbAQDEFKeys.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
            public void doAction(GuiAction action) {
                setUserDefinedAQDEFKey();
            }
        });
        this.cmbOptionKeys = new GuiComboBox(this.getOptionModel());
        Dimension dim = new Dimension(100, 21);
        this.cmbOptionKeys.setMinimumSize(dim);
        this.cmbOptionKeys.setPreferredSize(dim);
        dim = new Dimension(200, 21);
        this.cmbAQDEFKeys.setMinimumSize(dim);
        this.cmbAQDEFKeys.setPreferredSize(dim);
        this.cmbAQDEFMESKeys = new GuiComboBox(this.getAQDEFMesKeyModel());
        this.cmbAQDEFMESKeys.setMinimumSize(this.stdDim);
        this.cmbAQDEFMESKeys.setPreferredSize(this.stdDim);

        this.attributeCodeModel = new MultiValueModel<String>();
        // This combo is created without a model; setAttributCodeCmbModel gives it
        // attributeCodeModel.
        this.cmbAttributeCodes = new GuiComboBox();

        this.cmbAttributeType = new GuiComboBox(this.getAttributeTypeModel());
        this.cmbAttributeType.setMinimumSize(this.stdDim);
        this.cmbAttributeType.setPreferredSize(this.stdDim);
        this.cmbAttributeType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
            public void doAction(GuiAction action) {
                setAttributCodeCmbModel();
            }
        });

        // Changing the option rebuilds the whole row, because each option shows different widgets.
        this.cmbOptionKeys.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
            public void doAction(GuiAction action) {
                AQDEFLayoutDataRowPanel.this.initGUI();
            }
        });

    }

    private void initGUI() {
        // Clears all cells and adds them again in column order: key panel, option combo, two
        // option-specific cells, a stretching filler, and then the delete button or a placeholder.
        this.removeAll();

        // Recreated on each rebuild around the same cmbAttributeCodes. The label uses the same
        // resource id as LAYOUT_OPTION.ATTRIBUTE.
        this.lblCompAttribCode = new GuiLabelComponent(ResourcePool.getInstance().getString(94238) + ":", this.cmbAttributeCodes);
        this.aqdefKeyPanel = new GuiGridBagPanel();
        this.aqdefKeyPanel.add(this.cmbAQDEFKeys, this.aqdefKeyPanel.weight(1.0, 1.0));
        AQDEF_KEYS aqdefKey = (AQDEF_KEYS) cmbAQDEFKeys.getSelectedValue();
        if (null != aqdefKey && aqdefKey == AQDEF_KEYS.KXXXX) {
            this.aqdefKeyPanel.add(this.txtUserDefinedAQDEFKey, this.aqdefKeyPanel.weight(1.0, 1.0));
        } else {
            this.aqdefKeyPanel.add(this.lblUserDefinedAQDEFKey, this.aqdefKeyPanel.weight(1.0, 1.0));
        }
        this.add(this.aqdefKeyPanel, this.weight(0.0, 0.0));
        this.add(this.cmbOptionKeys, this.weight(0.0, 0.0));
        LAYOUT_OPTION lo = (LAYOUT_OPTION) this.cmbOptionKeys.getSelectedValue();
        if (lo.equals(LAYOUT_OPTION.MES)) {
            this.add(this.cmbAQDEFMESKeys);
            // MES and DEFAULT fill a single widget plus an empty label, so every option takes the
            // same two cells as ATTRIBUTE.
            this.add(new GuiLabel(-1));
        } else if (lo.equals(LAYOUT_OPTION.ATTRIBUTE)) {
            this.add(this.cmbAttributeType);
            this.add(this.lblCompAttribCode);
            // Refills the code list so it matches the currently selected type whenever the
            // ATTRIBUTE option is shown.
            setAttributCodeCmbModel();
        } else if (lo.equals(LAYOUT_OPTION.DEFAULT)) {
            this.add(this.txtDefault);
            this.add(new GuiLabel(-1));
        }
        // This zero-size label takes the spare width, so the delete button stays at the right
        // edge.
        this.add(new JLabel(), this.weight(1.0, 1.0));

        if (viewMode.equals(VIEW_MODE.VIEW)) {
            this.add(new GuiLabel(-1));
        } else {
            this.add(this.getDeleteRowButton());
        }
        this.revalidate();
        this.repaint();

    }

    private void setAttributCodeCmbModel() {
        // The type model leaves out UNDEF, so one of the three branches below normally matches;
        // any other type keeps the previous codes.
        ATTRIBUTETYPE at = (ATTRIBUTETYPE) this.cmbAttributeType.getSelectedValue();
        if (at.equals(ATTRIBUTETYPE.WORKORDER)) {
            this.attributeCodeModel.removeAllValues();
            for (AttributeCodeDataObject chargeAttribCodeDO : workorderAttribList) {
                this.attributeCodeModel.addValue(chargeAttribCodeDO.getCode());
            }
        } else if (at.equals(ATTRIBUTETYPE.SERIALNUMBER)) {
            this.attributeCodeModel.removeAllValues();
            for (AttributeCodeDataObject snrAttribCodeDO : snrAttribList) {
                this.attributeCodeModel.addValue(snrAttribCodeDO.getCode());
            }
        } else if (at.equals(ATTRIBUTETYPE.PART)) {
            this.attributeCodeModel.removeAllValues();
            for (AttributeCodeDataObject adisAttribCodeDO : partAttribList) {
                this.attributeCodeModel.addValue(adisAttribCodeDO.getCode());
            }
        }

        // Sets the same model object again, so the combo shows the codes just refilled.
        this.cmbAttributeCodes.setModel(attributeCodeModel);
    }

    private void setUserDefinedAQDEFKey() {
        AQDEF_KEYS aqdefKey = (AQDEF_KEYS) this.cmbAQDEFKeys.getSelectedValue();
        if (aqdefKey.equals(AQDEF_KEYS.KXXXX)) {
            // Removing a component that is not a child of the panel does nothing in Swing, so the
            // swap does not depend on which widget is shown.
            this.aqdefKeyPanel.remove(this.lblUserDefinedAQDEFKey);
            this.aqdefKeyPanel.add(this.txtUserDefinedAQDEFKey, this.aqdefKeyPanel.weight(1.0, 1.0));
        } else {
            this.aqdefKeyPanel.remove(this.txtUserDefinedAQDEFKey);
            this.aqdefKeyPanel.add(this.lblUserDefinedAQDEFKey, this.aqdefKeyPanel.weight(1.0, 1.0));
        }

        // Both the key panel and the row are revalidated, so the changed child size reaches the
        // row's layout.
        this.aqdefKeyPanel.revalidate();
        this.revalidate();
        this.repaint();
    }

    private MultiValueModel<Value2StringPair<AQDEF_KEYS>> getAQDEFKeyModel() {
        final MultiValueModel<Value2StringPair<AQDEF_KEYS>> model = new MultiValueModel<Value2StringPair<AQDEF_KEYS>>();

        for (final AQDEF_KEYS key : AQDEF_KEYS.values()) {
            // Shows the enum's toString, while getGloAQDEFLayoutDataDO stores name().
            model.addValue(new Value2StringPair<AQDEF_KEYS>(key, key.toString()));
        }
        return model;
    }

    private MultiValueModel<Value2StringPair<AQDEF_MES_KEYS>> getAQDEFMesKeyModel() {
        final MultiValueModel<Value2StringPair<AQDEF_MES_KEYS>> model = new MultiValueModel<Value2StringPair<AQDEF_MES_KEYS>>();

        for (final AQDEF_MES_KEYS key : AQDEF_MES_KEYS.values()) {
            // Offers only the MES keys that belong to this row's source.
            if (key.containsSource(source)) {
                model.addValue(new Value2StringPair<AQDEF_MES_KEYS>(key, key.name()));
            }

        }
        return model;

    }

    private MultiValueModel<Value2StringPair<LAYOUT_OPTION>> getOptionModel() {
        final MultiValueModel<Value2StringPair<LAYOUT_OPTION>> model = new MultiValueModel<Value2StringPair<LAYOUT_OPTION>>();

        for (final LAYOUT_OPTION key : LAYOUT_OPTION.values()) {
            model.addValue(new Value2StringPair<LAYOUT_OPTION>(key, key.toString()));
        }
        return model;
    }

    private MultiValueModel<Value2StringPair<ATTRIBUTETYPE>> getAttributeTypeModel() {
        final MultiValueModel<Value2StringPair<ATTRIBUTETYPE>> model = new MultiValueModel<Value2StringPair<ATTRIBUTETYPE>>();

        for (final ATTRIBUTETYPE key : ATTRIBUTETYPE.values()) {
            // UNDEF is never offered, so a user cannot choose an undefined attribute type.
            if (!key.equals(ATTRIBUTETYPE.UNDEF)) {
                model.addValue(new Value2StringPair<ATTRIBUTETYPE>(key, key.toString()));
            }
        }
        return model;
    }

    private void setComponentsEnabled() {
        // Uses setEditable, not setEnabled, and only in VIEW mode; other modes leave the widgets
        // as init() made them.
        if (this.viewMode.equals(VIEW_MODE.VIEW)) {
            this.cmbAQDEFKeys.setEditable(false);
            this.cmbAQDEFMESKeys.setEditable(false);
            this.cmbAttributeCodes.setEditable(false);
            this.cmbAttributeType.setEditable(false);
            this.cmbOptionKeys.setEditable(false);
            this.txtDefault.setEditable(false);
            this.txtUserDefinedAQDEFKey.setEditable(false);
        }
    }

    private GuiButton getDeleteRowButton() {
        // Created once and reused, because initGUI adds the button again on every rebuild.
        if (deleteRowButton == null) {
            deleteRowActionId = new GuiActionId(-1, 69469);
            deleteRowAction = new GuiAction(deleteRowActionId, new GuiActionListener() {
                @Override
                public void doAction(GuiAction action) {
					// The row removes itself from its parent container, and the parent is
					// revalidated so the remaining rows close the gap.
					Container c = AQDEFLayoutDataRowPanel.this.getParent();
					c.remove(AQDEFLayoutDataRowPanel.this);
					c.revalidate();
					c.repaint();
                }
            });

            deleteRowButton = new GuiButton(deleteRowAction);
            deleteRowButton.setToolTipText(resPool.getString(62100));
        }
        return deleteRowButton;
    }

    public static void main(String[] args) {
        final List<AttributeCodeDataObject> snrA = new ArrayList<AttributeCodeDataObject>();
        final List<AttributeCodeDataObject> chargeA = new ArrayList<AttributeCodeDataObject>();
        final List<AttributeCodeDataObject> adisA = new ArrayList<AttributeCodeDataObject>();

        // The arguments are given in part, workorder order (adisA, chargeA), and NEW mode shows
        // the delete button; all three lists are empty, so no attribute codes are offered.
        AQDEFLayoutDataRowPanel p = new AQDEFLayoutDataRowPanel(snrA, adisA, chargeA, VIEW_MODE.NEW, SOURCE.PROCESS);

        GuiDialog dialog = new GuiDialog();
        dialog.setSize(new Dimension(1024, 768));
        dialog.add(p);
        dialog.setVisible(true);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

    }

}
