/*
 * A three-column search form with name, type and state filters and a load button. The button's
 * action goes to the listener given to the constructor, which TPAResultPanel supplies as itself,
 * and that listener then calls getSearchObject to read the filters. Each call builds a fresh
 * TpaResultSearchObject from the current field values. Both filter combos start with a
 * no-selection entry and leave out UNDEF.
 */
package com.peldato.mes.gui.tpa.result.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.tpa.domain.TpaResultSearchObject;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import javax.swing.BorderFactory;

/**
 * 
 * panel to load result values and put up the search object 
 *
 */
public class TPAResultSearchPanel extends GuiGridBagPanel{

    // /////////////
    // Members
    // /////////////
    private static final long serialVersionUID = 8133547675292206760L;
    private GuiTextField txtName;
    private GuiComboBox cmbTpaType;
    private MesLoadButton loadButton;
    /**
     * Receives the load button's action; getLoadButton registers it when the button is first
     * created.
     */
    private GuiActionListener actionListener;
    private GuiComboBox cmbState;
    
    // /////////////
    // Constructors
    // /////////////
    
    /**
     * Initialisiert das Panel
     * @param aActionListener
     *            GuiActionListener
     */
    public TPAResultSearchPanel(GuiActionListener aActionListener) {
        super(3);
        // Stored before init runs, because init creates the load button, which registers this
        // listener.
        actionListener = aActionListener;
        init();
    }

    /**
     * Initialize Panel
     */
    private void init() {
        LogHandler.debug("TPAParameterSearchPanel.init()");

        setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

        add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
        add(new GuiLabelComponent(81838, getCmbTpaType()), weight(1.0, 0.0));
        add(new GuiLabelComponent(58469, getCmbState()), weight(1.0, 0.0));
        add(new GuiVSpace());
        add(new GuiVSpace());
        add(getLoadButton(), next().noInsets());

    }

    
    /**
     * Gibt das TPAResultSearchObject zurück
     * @return
     *     tpaSearchObject
     */
    public TpaResultSearchObject getSearchObject(){

        TpaResultSearchObject tso = new TpaResultSearchObject();
        // Each filter takes the combo's current value as it is, so an unset filter passes on
        // whatever the no-selection entry yields.
        tso.setState((GloRcCatalogDO.STATE)getCmbState().getSelectedValue());
        tso.setName(getTxtName().getValue());
        tso.setType((GloTpaParamDO.TPTYPE)getCmbTpaType().getSelectedValue());
        return tso;
    }
    
    // /////////////
    // Getter / Setter
    // /////////////

    private GuiComboBox getCmbTpaType() {
        if (cmbTpaType == null) {
            cmbTpaType = new GuiComboBox();
            cmbTpaType.setModel(getTpaTypeModel());

        }
        return cmbTpaType;
    }

    private MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> getTpaTypeModel() {
        // Same list as in ResultEditPanel: a no-selection entry, then every TPTYPE except UNDEF.
        MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> model = new MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>>();
        model.addValue(SingleSelectionModel.NO_SELECTION);

        for (GloTpaParamDO.TPTYPE tpatype : GloTpaParamDO.TPTYPE.values()) {
            if(!tpatype.equals(GloTpaParamDO.TPTYPE.UNDEF)){
                model.addValue(new Value2StringPair<GloTpaParamDO.TPTYPE>(tpatype, tpatype.toString()));
            }
        }
        return model;
    }
    
    public GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            // Name input is limited to 80 characters.
            txtName.setMaxLength(80);

        }
        return txtName;
    }

    private MesLoadButton getLoadButton() {
        if (loadButton == null) {
            loadButton = new MesLoadButton();
            // The button's action goes to the outside listener; this panel does not handle it
            // itself.
            loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
        }
        return loadButton;
    }
    
    private GuiComboBox getCmbState() {
        if (cmbState == null) {
            cmbState = new GuiComboBox();
            cmbState.setModel(getStateModel());
        }
        return cmbState;
    }
    
    private MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> getStateModel() {
        MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> model = new MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>>();
        // The state list has the no-selection entry first, then every STATE except UNDEF. INVALID
        // gets a resource text as its label, and the others show their toString.
        model.addValue(SingleSelectionModel.NO_SELECTION);

        for (GloRcCatalogDO.STATE state : GloRcCatalogDO.STATE.values()) {
            if (!state.equals(GloRcCatalogDO.STATE.UNDEF)) {
                if (state.equals(GloRcCatalogDO.STATE.INVALID))
                    model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state,
                            resPool.getString(81834)));
                else
                    model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state, state.toString()));
            }
        }
        return model;
    }
    
}
