/*
 * Builds a sample-definition search form and turns its current entries into a
 * SampleDefinitionSearchObject. The constructor stores the test-plan type, lays out the widgets
 * through init, and then narrows the sample-definition type choices to that type. Each widget is
 * created on first use by its getter, so init, the selection listener and getSearchObject all work
 * on the same instances. Picking a sample-definition type turns the AQL definition combo on only
 * for AQL_BASED. getSearchObject reads the AQL type only when AQL is in scope and AQL_BASED is
 * chosen.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.tp.domain.SampleDefinitionSearchObject;
import com.peldato.mes.core.domain.entity.GloAqlHeadDO.AQLDEFINITIONTYPE;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO.TYP;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesSampleDefinitionGroupComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import javax.swing.BorderFactory;

/**
 * The search panel for sample definitions.
 */
@SuppressWarnings("serial")
public class SampleDefinitionSearchPanel extends GuiGridBagPanel {

    private GuiActionListener actionListener;

    private GuiTextField txtName;
    private GuiTextField txtDescription;
    private GuiComboBox cmbSampleDefType;
    private GuiComboBox cmbAQLDefType;
    private MesLoadButton loadButton;
    /**
     * A null type means no restriction: every sample-definition type except UNDEF is offered and
     * the AQL combo is shown.
     */
    private GloTpaParamDO.TPTYPE tpTyp;
    private MesSampleDefinitionGroupComboBox mesSampleDefinitionGroupComboBox;

    /**
     * Constructor
     * 
     * @param aActionListener The ActionListener
     * @param aTpType The TpType
     */
    public SampleDefinitionSearchPanel(GuiActionListener aActionListener, GloTpaParamDO.TPTYPE aTpType) {
        super(3);
        tpTyp = aTpType;
        actionListener = aActionListener;
        // init must run after both fields are assigned, because getCmbAQLDefType reads tpTyp to
        // set its enabled state and getLoadButton wires actionListener into the button.
        init();
        if (tpTyp!=null) {
            // The type combo was first built with the unrestricted model, so a known type replaces
            // it. For example, INCOMING_GOODS leaves AQL_BASED as the only entry, with no empty
            // choice.
            getCmbSampleDefType().setModel(getSampleDefTypeModel(tpTyp));
        }
    }

    /**
     * Get SampleDefinitionSearchObject
     * 
     * @return SampleDefinitionSearchObject
     */
    public SampleDefinitionSearchObject getSearchObject() {
        SampleDefinitionSearchObject o = new SampleDefinitionSearchObject();
        o.setName(getTxtName().getValue());
        o.setDescription(getTxtDescription().getValue());
        o.setPlantId(MesContext.instance().getWerkId());
        // The selection can be null when nothing is chosen, and it then stays null in the search
        // object.
        o.setSampleDefType((TYP) getCmbSampleDefType().getSelectedValue());
        // EQUIPMENT and PRODUCTION exclude AQL, while INCOMING_GOODS, APPROVAL and a null type
        // include it. Any other type leaves withAQL as the new object holds it.
        if (tpTyp!=null) {
            if (tpTyp.equals(GloTpaParamDO.TPTYPE.EQUIPMENT) || tpTyp.equals(GloTpaParamDO.TPTYPE.PRODUCTION)) {
                o.setWithAQL(false);
            }
            if (tpTyp.equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS) || tpTyp.equals(GloTpaParamDO.TPTYPE.APPROVAL)) {
                o.setWithAQL(true);
            }
        }
        else{
            o.setWithAQL(true);
        }
        // The group is optional. With none selected, the group id is not set.
        GloSampleDefinitionGroupDO group = getMesSampleDefinitionGroupComboBox().getSelectedValue();
        if (group != null) {
            o.setSampleDefinitionGroupId(group.getId());
        }
        // The AQL type is copied only when both conditions hold. For example, with PRODUCTION
        // withAQL is false, so the AQL combo is never read.
        if (o.isWithAQL()) {
            if (o.getSampleDefType() != null && o.getSampleDefType().equals(TYP.AQL_BASED)) {
                o.setAqldefinitiontype((AQLDEFINITIONTYPE) getCmbAQLDefType().getSelectedValue());
            }
        }
        return o;
    }

    private void init() {
        // The border title and the field labels are looked up by numeric resource ids.
        setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
        add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
        add(new GuiLabelComponent(68162, getTxtDescription()), weight(1.0, 0.0));
        add(new GuiLabelComponent(64331, getCmbSampleDefType()), weight(1.0, 0.0));
        add(new GuiLabelComponent(getMesSampleDefinitionGroupComboBox()));
        // The AQL combo is laid out for INCOMING_GOODS, APPROVAL or a null type. Any other type
        // gets a GuiVSpace in its place.
        if (tpTyp!=null && (tpTyp.equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS) || tpTyp.equals(GloTpaParamDO.TPTYPE.APPROVAL))) {
            add(new GuiLabelComponent(84334, getCmbAQLDefType()), weight(1.0, 0.0));
        }
        else if(tpTyp==null){
            add(new GuiLabelComponent(84334, getCmbAQLDefType()), weight(1.0, 0.0));
        }
        else {
            add(new GuiVSpace());
        }
        // Added last, so the load button follows all the search fields.
        add(getLoadButton(), next().noInsets());
    }

    /**
     * Get GuiComboBox|SampleDefinitionGroup
     * 
     * @return GuiComboBox
     */
    private MesSampleDefinitionGroupComboBox getMesSampleDefinitionGroupComboBox() {
        if (mesSampleDefinitionGroupComboBox == null) {
            mesSampleDefinitionGroupComboBox = new MesSampleDefinitionGroupComboBox();
        }
        return mesSampleDefinitionGroupComboBox;
    }

    /**
     * Get GuiTextField|Name
     * 
     * @return GuiTextField
     */
    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            // Name input is capped at 80 characters.
            txtName.setMaxLength(80);
        }
        return txtName;
    }

    /**
     * Get GuiTextField|Description
     * 
     * @return GuiTextField
     */
    private GuiTextField getTxtDescription() {
        if (txtDescription == null) {
            txtDescription = new GuiTextField();
            // Description input is capped at 200 characters.
            txtDescription.setMaxLength(200);
        }
        return txtDescription;
    }

    /**
     * Get MesLoadButton
     * 
     * @return LoadButton
     */
    private MesLoadButton getLoadButton() {
        if (loadButton == null) {
            loadButton = new MesLoadButton();
            // Clicking load reports LOAD_ACTION to the listener given to the constructor.
            loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
        }
        return loadButton;
    }

    /**
     * Get GuiComboBox|SampleDefinition-Type
     * 
     * @return GuiComboBox
     */
    private GuiComboBox getCmbSampleDefType() {
        if (cmbSampleDefType == null) {
            cmbSampleDefType = new GuiComboBox(getSampleDefTypeModel(null));
            // Each selection change in the type combo updates whether the AQL combo can be used.
            cmbSampleDefType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

                @Override
                public void doAction(GuiAction action) {
                    // Only AQL_BASED enables the AQL combo. An empty selection or any other type,
                    // such as TIME_BASED, disables it.
                    if (cmbSampleDefType.getSelectedValue() != null) {
                        TYP t = (TYP) cmbSampleDefType.getSelectedValue();
                        if (t.equals(TYP.AQL_BASED)) {
                            getCmbAQLDefType().setEnabled(true);
                        }
                        else{
                            getCmbAQLDefType().setEnabled(false);
                        }
                    }
                    else{
                        getCmbAQLDefType().setEnabled(false);
                    }
                }
            });
        }
        return cmbSampleDefType;
    }

    /**
     * Create the model of SampleDefinition-Type
     * 
     * @param tpType Input TPType
     * @return MultiValueModel
     */
    private MultiValueModel<Value2StringPair<GloSampleDefinitionDO.TYP>> getSampleDefTypeModel(GloTpaParamDO.TPTYPE tpType) {
        // Builds the type choices for the given test-plan type. A null type gives an empty choice
        // followed by every TYP except UNDEF, in enum order. EQUIPMENT and PRODUCTION give an
        // empty choice plus EVENT_BASED, TIME_BASED and QUANTITY_BASED. INCOMING_GOODS and
        // APPROVAL give only AQL_BASED. Any other type gives an empty model.
        MultiValueModel<Value2StringPair<TYP>> model = new MultiValueModel<Value2StringPair<TYP>>();

        if (tpType == null) {
            model.addValue(SingleSelectionModel.NO_SELECTION);
            for (TYP t : GloSampleDefinitionDO.TYP.values()) {
                if (!t.equals(TYP.UNDEF)) {
                    model.addValue(new Value2StringPair<TYP>(t, t.toString()));
                }
            }
        }
        else{
            if (tpType.equals(GloTpaParamDO.TPTYPE.EQUIPMENT) || tpType.equals(GloTpaParamDO.TPTYPE.PRODUCTION)) {
                model.addValue(SingleSelectionModel.NO_SELECTION);
                model.addValue(new Value2StringPair<TYP>(TYP.EVENT_BASED, TYP.EVENT_BASED.toString()));
                model.addValue(new Value2StringPair<TYP>(TYP.TIME_BASED, TYP.TIME_BASED.toString()));
                model.addValue(new Value2StringPair<TYP>(TYP.QUANTITY_BASED, TYP.QUANTITY_BASED.toString()));
            }
            else if (tpType.equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS) || tpType.equals(GloTpaParamDO.TPTYPE.APPROVAL)) {
                model.addValue(new Value2StringPair<TYP>(TYP.AQL_BASED, TYP.AQL_BASED.toString()));
            }
        }
        return model;
    }

    /**
     * Get GuiComboBox|AQLDefinition-Type
     * 
     * @return GuiComboBox
     */
    private GuiComboBox getCmbAQLDefType() {
        if (cmbAQLDefType == null) {
            cmbAQLDefType = new GuiComboBox(getAQLDefTypeModel());
            // The combo starts disabled unless the type is INCOMING_GOODS or APPROVAL. With a null
            // type it is shown but stays disabled until AQL_BASED is selected. With INCOMING_GOODS
            // it is enabled at once, which matches AQL_BASED being the only type offered there.
            if(tpTyp==null || (!tpTyp.equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS) && !tpTyp.equals(GloTpaParamDO.TPTYPE.APPROVAL))){
                cmbAQLDefType.setEnabled(false);
            }
        }
        return cmbAQLDefType;
    }

    /**
     * Get MultiValueModel for AQLDefinition type ComboBox
     * 
     * @return MultiValueModel
     */
    private MultiValueModel<Value2StringPair<AQLDEFINITIONTYPE>> getAQLDefTypeModel() {
        MultiValueModel<Value2StringPair<AQLDEFINITIONTYPE>> model = new MultiValueModel<Value2StringPair<AQLDEFINITIONTYPE>>();
        // The empty choice comes first, so the list reads empty choice, then every AQL definition
        // type except UNDEF, in enum order.
        model.addValue(SingleSelectionModel.NO_SELECTION);
        for (AQLDEFINITIONTYPE t : AQLDEFINITIONTYPE.values()) {
            if (!t.equals(AQLDEFINITIONTYPE.UNDEF)) {
                model.addValue(new Value2StringPair<AQLDEFINITIONTYPE>(t, t.toString()));
            }
        }
        return model;
    }
}
