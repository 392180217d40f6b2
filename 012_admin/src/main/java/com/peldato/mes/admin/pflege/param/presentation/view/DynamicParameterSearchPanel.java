/*
 * Builds the filter form for dynamic parameters: a name field, combos for type, group and state,
 * and a load button. getSearchObject turns the current selections into a WpaParamSearchObject for
 * the id returned by MesContext.getWerkId. Each control is created lazily by its getter and kept
 * in a field, so init and getSearchObject always work on the same components. The load button only
 * forwards its action to the listener given in the constructor; this panel never runs the search
 * itself. The type and state combos list a no-selection entry, then every enum constant except
 * UNDEF.
 */
package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.activity.domain.WpaParamSearchObject;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Panel für die Suchfilter der dynamischen Parameter
 */
public class DynamicParameterSearchPanel extends GuiGridBagPanel {

    private static final long serialVersionUID = -1862727276285783071L;

    private GuiTextField txtName;

    private GuiComboBox cmbState;

    private GuiComboBox cmbParamType;

    private MesLoadButton loadButton;

    private GuiActionListener actionListener;

    private DynamicParamGroupComboBox cmbParamGroup;

    /**
     * Null unless the second constructor was used; when set, init preselects it in the type combo
     * and disables that combo.
     */
    private BdeMesParamDO.MESPARAMTYPE mesType;

    private GuiGridBagPanel loadButtonPanel;

    /**
     * Constructor
     */
    public DynamicParameterSearchPanel(GuiActionListener aActionListener) {
        super(2);
        this.actionListener = aActionListener;
        init();
    }

    /**
     * Constructor
     */
    public DynamicParameterSearchPanel(GuiActionListener aActionListener, BdeMesParamDO.MESPARAMTYPE aMesType) {
        super(2);
        this.actionListener = aActionListener;
        this.mesType = aMesType;
        init();
    }

    /**
     * init
     */
    private void init() {
        LogHandler.debug("DynamicParameterSearchPanel.init()");
        add(new JXTitledSeparator(ResourcePool.getInstance().getString(73032)), span(3, 1));
        add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
        // The value is selected before the combo is added and the combo is then disabled, so the
        // user cannot change the fixed type and getSearchObject always reads it.
        if (mesType != null) {
            getCmbMesType().setSelectedValue(mesType);
            getCmbMesType().setEnabled(false);
        }
        add(new GuiLabelComponent(87672, getCmbMesType()), weight(1.0, 0.0));
        add(new GuiLabelComponent(82388, getCmbParamGroup()), weight(1.0, 0.0));
        add(new GuiLabelComponent(58469, getCmbState()), weight(1.0, 0.0));
        add(new GuiVSpace());
        add(getLoadButtonPanel(), next().noInsets());
    }

    public WpaParamSearchObject getSearchObject() {
        // A new search object is built on each call, so it reflects the controls as they are at
        // that moment.
        WpaParamSearchObject tpso = new WpaParamSearchObject(MesContext.instance().getWerkId());
        tpso.setName(getTxtName().getValue());
        tpso.setType((BdeMesParamDO.MESPARAMTYPE) getCmbMesType().getSelectedValue());
        tpso.setState((BdeMesParamDO.STATE) getCmbState().getSelectedValue());
        // The group id is set only when a group is chosen; otherwise it stays at the search
        // object's default.
        if (getCmbParamGroup().getSelectedValue() != null) {
            BdeMesParamGroupDO p = getCmbParamGroup().getSelectedValue();
            tpso.setGroupId(p.getId());
        }
        return tpso;
    }

    /**
     * getCmbMesType
     * 
     * @return , never null
     */
    @SuppressWarnings("unchecked")
    private GuiComboBox getCmbMesType() {
        if (cmbParamType == null) {
            cmbParamType = new GuiComboBox();
            // getParamTypeModel builds a fresh model on each call, but it runs only once because
            // the combo is cached.
            cmbParamType.setModel(getParamTypeModel());
        }
        return cmbParamType;
    }

    /**
     * getParamTypeModel
     * 
     * @return , never null
     */
    private MultiValueModel<Value2StringPair<BdeMesParamDO.MESPARAMTYPE>> getParamTypeModel() {
        MultiValueModel<Value2StringPair<BdeMesParamDO.MESPARAMTYPE>> model = new MultiValueModel<Value2StringPair<BdeMesParamDO.MESPARAMTYPE>>();
        // The no-selection entry is added first, so it comes before all enum entries in the list.
        model.addValue(SingleSelectionModel.NO_SELECTION);
        for (BdeMesParamDO.MESPARAMTYPE tpatype : BdeMesParamDO.MESPARAMTYPE.values()) {
            // If the enum held UNDEF and two other constants, the combo would show three entries:
            // no selection and those two.
            if (!tpatype.equals(BdeMesParamDO.MESPARAMTYPE.UNDEF)) {
                model.addValue(new Value2StringPair<BdeMesParamDO.MESPARAMTYPE>(tpatype, tpatype.toString()));
            }
        }
        return model;
    }

    /**
     * getCmbState
     * 
     * @return, never null
     */
    @SuppressWarnings("unchecked")
    public GuiComboBox getCmbState() {
        // Public, unlike the other control getters, so callers outside this panel can reach the
        // state combo.
        if (cmbState == null) {
            cmbState = new GuiComboBox();
            cmbState.setModel(getStateModel());
        }
        return cmbState;
    }

    /**
     * getStateModel
     * 
     * @return , never null
     */
    private MultiValueModel<Value2StringPair<BdeMesParamDO.STATE>> getStateModel() {
        MultiValueModel<Value2StringPair<BdeMesParamDO.STATE>> model = new MultiValueModel<Value2StringPair<BdeMesParamDO.STATE>>();
        model.addValue(SingleSelectionModel.NO_SELECTION);
        for (BdeMesParamDO.STATE state : BdeMesParamDO.STATE.values()) {
            // Same filtering as the type model: UNDEF is left out and every other state follows
            // the no-selection entry.
            if (!state.equals(BdeMesParamDO.STATE.UNDEF)) {
                model.addValue(new Value2StringPair<BdeMesParamDO.STATE>(state, state.toString()));
            }
        }
        return model;
    }

    /**
     * getTxtName
     * 
     * @return , never null
     */
    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            // Input is limited to 80 characters before it is copied into the search object's name.
            txtName.setMaxLength(80);
        }
        return txtName;
    }

    /**
     * 
     * @return , never null
     */
    private MesLoadButton getLoadButton() {
        if (loadButton == null) {
            loadButton = new MesLoadButton();
            // The button fires MesLoadButton.LOAD_ACTION, the action that
            // DynamicParameterMaintenancePanel's listener checks for. A null listener from the
            // constructor would be passed on here unchanged.
            loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
        }
        return loadButton;
    }

    private DynamicParamGroupComboBox getCmbParamGroup() {
        if (cmbParamGroup == null) {
            cmbParamGroup = new DynamicParamGroupComboBox();
        }
        return cmbParamGroup;
    }

    private GuiGridBagPanel getLoadButtonPanel() {
        if (loadButtonPanel == null) {
            loadButtonPanel = new GuiGridBagPanel();
            // The empty label takes full weight, so it absorbs the free space. The button then
            // keeps its width and is only stretched vertically.
            loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
            loadButtonPanel.add(getLoadButton(), loadButtonPanel.fill(GridBagConstraints.VERTICAL));
        }
        return loadButtonPanel;
    }

}
