/*
 * Builds a search form for TPA parameters and turns its inputs into a TpaParamSearchObject. The
 * form holds a name field, a type combo, a parameter-group combo, a highest-version checkbox or a
 * vertical space in its place, a state combo and a load button. The load button forwards its
 * action to the listener given to the constructor. getSearchObject builds a new search object on
 * each call. The constructors either enable the checkbox or fix the type, and none of them does
 * both.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.tpa.domain.TpaParamSearchObject;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaParamGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesParamGroupComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import javax.swing.BorderFactory;

/**
 * Search criteria panel for TPA parameters.
 */

public class TPAParameterSearchPanel extends GuiGridBagPanel {

    /**
     * Uid.
     */
    private final static long serialVersionUID = -1862727276285783071L;
    private GuiTextField txtName;
    private GuiComboBox cmbState;
    private GuiComboBox cmbTpaType;
    private GuiTextField txtTpaType;
    private MesLoadButton loadButton;
    private GuiActionListener actionListener;
    /**
     * When non-null, init preselects this type in the type combo and disables the combo.
     */
    private GloTpaParamDO.TPTYPE tpaType;
    private MesParamGroupComboBox cmbParamGroup;
    private GuiCheckBox chbHighestVersionOnly;
    /**
     * Decides two things: whether the checkbox appears on the form, and whether getSearchObject
     * copies its state. When false, the search object's highest-version flag is never set here.
     */
    private boolean highestVersionOnly;

    // Constructors

    public TPAParameterSearchPanel(GuiActionListener aActionListener, boolean aHighestVersionOnly) {
        super(3);
        this.highestVersionOnly = aHighestVersionOnly;
        this.actionListener = aActionListener;
        init();
    }

    /**
     * Konstruktor mit Action-Listener als Parameter
     * 
     * @param aActionListener
     *            den Controller, der Events empfängt
     */
    public TPAParameterSearchPanel(GuiActionListener aActionListener) {
        this(aActionListener, false);
    }

    public TPAParameterSearchPanel(GuiActionListener aActionListener, GloTpaParamDO.TPTYPE aTpaType) {
        // highestVersionOnly keeps its default of false, so a panel with a fixed type never shows
        // the checkbox.
        super(3);
        this.tpaType = aTpaType;
        this.actionListener = aActionListener;
        init();
    }

    private void init() {
        LogHandler.debug("TPAParameterSearchPanel.init()");
        setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

        this.add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
        // The type is selected first and then the combo is disabled. getSearchObject still reads
        // the selected value, so the fixed type goes into every search.
        if (this.tpaType != null) {
            this.getCmbTpaType().setSelectedValue(this.tpaType);
            this.getCmbTpaType().setEnabled(false);
        }
        this.add(new GuiLabelComponent(81838, getCmbTpaType()), weight(1.0, 0.0));
        this.add(new GuiLabelComponent(82388, getCmbParamGroup()), weight(1.0, 0.0));
        // When the checkbox is not wanted, a GuiVSpace is added in its position instead.
        if (this.highestVersionOnly) {
            this.add(new GuiLabelComponent(82543, getChbHighestVersionOnly()), weight(1.0,
                    1.0));
        } else {
            this.add(new GuiVSpace());
        }
        this.add(new GuiLabelComponent(58469, getCmbState()), weight(1.0, 0.0));
        this.add(getLoadButton(), next().noInsets());
    }

    public TpaParamSearchObject getSearchObject() {
        // A new object is created on each call, bound to the plant id that MesContext currently
        // holds.
        TpaParamSearchObject tpso = new TpaParamSearchObject(MesContext.instance().getWerkId());
        tpso.setName(getTxtName().getValue());
        // The cast relies on the type model holding only TPTYPE pairs besides the no-selection
        // entry.
        tpso.setType((GloTpaParamDO.TPTYPE) getCmbTpaType().getSelectedValue());
        tpso.setState((GloRcCatalogDO.STATE) getCmbState().getSelectedValue());
        // The group id is set only when a group is chosen. Otherwise it keeps whatever the search
        // object's constructor left.
        if (this.getCmbParamGroup().getSelectedValue() != null) {
            GloTpaParamGroupDO p = this.getCmbParamGroup().getSelectedValue();
            tpso.setGroupId(p.getId());
        }
        // The checkbox is read only when it was added to the form, matching the same check in
        // init.
        if (this.highestVersionOnly) {
            tpso.setHighestVersionOnly(this.getChbHighestVersionOnly().isSelected());
        }

        return tpso;
    }

    private GuiComboBox getCmbTpaType() {
        if (this.cmbTpaType == null) {
            this.cmbTpaType = new GuiComboBox();
            this.cmbTpaType.setModel(getTpaTypeModel());
        }
        return this.cmbTpaType;
    }

    private MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> getTpaTypeModel() {
        MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> model = new MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>>();
        // The no-selection entry comes first. After it come the TPTYPE values in enum order,
        // except UNDEF, each labelled by its toString.
        model.addValue(SingleSelectionModel.NO_SELECTION);
        for (GloTpaParamDO.TPTYPE tpatype : GloTpaParamDO.TPTYPE.values()) {
            if (!tpatype.equals(GloTpaParamDO.TPTYPE.UNDEF)) {
                model.addValue(new Value2StringPair<GloTpaParamDO.TPTYPE>(tpatype, tpatype.toString()));
            }
        }
        return model;
    }

    /**
     * Gets the state combo box
     * 
     * @return the state combo box
     */
    public GuiComboBox getCmbState() {
        if (this.cmbState == null) {
            this.cmbState = new GuiComboBox();
            this.cmbState.setModel(getStateModel());
        }
        return this.cmbState;
    }

    /**
     * Creates a state model with all states except the undefined one; the invalid state is shown as obsolete.
     * 
     * @return The state model.
     */
    private MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> getStateModel() {
        MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> model = new MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>>();
        model.addValue(SingleSelectionModel.NO_SELECTION);

        for (GloRcCatalogDO.STATE state : GloRcCatalogDO.STATE.values()) {
            // Don't add undefined state.
            if (!state.equals(GloRcCatalogDO.STATE.UNDEF)) {
                if (state.equals(GloRcCatalogDO.STATE.INVALID)) {
                    // INVALID gets its label from a resource string. Every other state except
                    // UNDEF is labelled by its toString.
                    model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state, resPool.getString(81834)));
                } else {
                    model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state, state.toString()));
                }
            }
        }

        return model;
    }

    private GuiTextField getTxtName() {
        if (this.txtName == null) {
            this.txtName = new GuiTextField();
            // Input is limited to 80 characters, and getSearchObject passes the text on as the
            // name criterion.
            txtName.setMaxLength(80);
        }
        return this.txtName;
    }

    private GuiCheckBox getChbHighestVersionOnly() {
        if (this.chbHighestVersionOnly == null) {
            this.chbHighestVersionOnly = new GuiCheckBox(0);
        }
        return this.chbHighestVersionOnly;
    }

    private MesLoadButton getLoadButton() {
        if (loadButton == null) {
            loadButton = new MesLoadButton();
            // The panel does not run the search itself. The load action is handed to the listener
            // passed in at construction.
            loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
        }
        return loadButton;
    }

    private MesParamGroupComboBox getCmbParamGroup() {
        if (this.cmbParamGroup == null) {
            this.cmbParamGroup = new MesParamGroupComboBox();
        }
        return this.cmbParamGroup;
    }
}
