/*
 * Shows and edits one dynamic parameter (name, description, parameter type, read-only state and
 * parameter group) in a grid form, and copies the form back into a BdeMesParamDO. The constructor
 * builds the form and then, depending on the view mode, fills it from the parameter selected in
 * the owning panel's table and locks some fields. Choosing a type reloads the group combobox and
 * keeps only the groups of that type, plus the entries whose value object is null. The small
 * button next to the groups opens a dialog to create a group, then refilters and selects the new
 * group. getNewMesParamDO and getEditedParamDO both pass through fillDO, which writes the form
 * values and the context's plant and user ids into the object.
 */
package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamDO.MESPARAMTYPE;
import com.peldato.mes.core.domain.entity.BdeMesParamGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to edit the selected dynamic parameter. This Panel gets the selected DO from the {@link DynamicParameterTablePanel}
 * to initiate the panel and fill the fields. <br>
 * It builds a new BdeMesParamDO object by the optained one when calling the action save or the action new.
 */
class EditDynamicParamPanel extends GuiGridBagPanel {

    private static final long serialVersionUID = 7368696798670661790L;

    /**
     * Owning panel; setFieldValues and getEditedParamDO both read the current selection through
     * its table panel.
     */
    private DynamicParameterPanel main;

    private GuiTextField txtName;

    private GuiTextField txtDesc;

    private GuiComboBox cmbMESParamTYPE;

    /**
     * Fixed at construction; decides whether the form is filled and what is disabled, and is
     * handed on to the group dialog.
     */
    private ViewMode viewMode;

    private GuiTextField txtState;

    private DynamicParamGroupComboBox cmbParamGroup;

    private GuiButton btnNewParamGroup;

    /**
     * Action of the new-group button; doAction recognises the click by comparing against this
     * instance.
     */
    private GuiAction actBtnNewParamGroup = new GuiAction(new GuiActionId(73968), this);

    /**
     * Parent frame for the group dialog opened in doAction.
     */
    private Frame frame;

    /**
     * Initiates the edit panel, fill it with the actual parameter values obtained by the call of
     * {@link DynamicParameterPanel}.getDynamicParameterTablePanel().getSelectedParam()
     * 
     * @param aFrame the frame for transfer to e.g. dialogs
     * @param aMain the base class of this panel
     * @param aMode the viewMode to define wich way this panel is initiated and used
     */
    public EditDynamicParamPanel(Frame aFrame, DynamicParameterPanel aMain, ViewMode aMode) {
        super(2);
        frame = aFrame;
        main = aMain;
        viewMode = aMode;
        // initialize must run before setFieldValues: initialize disables the group combobox and
        // button, and setFieldValues enables them again, so the reverse order would leave them
        // disabled after filling.
        initialize();
        // VIEW fills the form and then disables every editable field, which also undoes the
        // enabling done by setFieldValues.
        if (viewMode.equals(ViewMode.VIEW)) {
            setFieldValues();
            enableDisableFields(false);
        }
        // EDIT keeps the group controls enabled by setFieldValues and only locks the type and name
        // of the existing parameter.
        if (viewMode.equals(ViewMode.EDIT)) {
            setFieldValues();
            // Typ nicht ändern
            getCmbMESPARAMTYPE().setEnabled(false);
            // Name der Parameter nicht ändern
            getTxtName().setEnabled(false);
        }
    }

    /**
     * Set the initial UI values
     */
    private void initialize() {
        LogHandler.debug("ParamEditActivityPanel.initialize()");
        try {
            // Each row is a labelled field stretched horizontally by weight(1.0, 0.0) followed by
            // an empty GuiLabel; the group row uses the new-group button in place of that label.
            add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
            add(new GuiLabel(0));
            add(new GuiLabelComponent(68162, getTxtDesc()), weight(1.0, 0.0));
            add(new GuiLabel(0));
            add(new GuiLabelComponent(87672, getCmbMESPARAMTYPE()), weight(1.0, 0.0));
            add(new GuiLabel(0));
            add(new GuiLabelComponent(56785, getTxtState()), weight(1.0, 0.0));
            add(new GuiLabel(0));
            add(new GuiLabelComponent(getCmbParamGroup()), weight(1.0, 0.0));
            add(getBtnNewParamGroup());
            // Group controls start disabled and are enabled only by setFieldValues or by selecting
            // a parameter type.
            getCmbParamGroup().setEnabled(false);
            getBtnNewParamGroup().setEnabled(false);
        } catch (Throwable th) {
            LogHandler.error("Initiaize ParamEditActivityPanel failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * The state field is left alone here; getTxtState already creates it disabled.
     */
    private void enableDisableFields(boolean enable) {
        getTxtName().setEnabled(enable);
        getTxtDesc().setEnabled(enable);
        getCmbMESPARAMTYPE().setEnabled(enable);
        getCmbParamGroup().setEnabled(enable);
        getBtnNewParamGroup().setEnabled(enable);
    }

    /**
     * Prepare the fields of this entity data object
     */
    private void setFieldValues() {
        // temp Param DO
        BdeMesParamDO bdeMesParamDO = main.getDynamicParameterTablePanel().getSelectedParam();
        // Without a selection the fields keep their defaults (state INITIALIZED, group controls
        // disabled) and only an error is logged.
        if (bdeMesParamDO != null) {
            getTxtName().setValue(bdeMesParamDO.getName());
            getTxtDesc().setValue(bdeMesParamDO.getDescription());
            // Requires a non-null state on the selected parameter, since toString is called on it
            // directly.
            String aState = bdeMesParamDO.getState().toString();
            getTxtState().setValue(aState);
            getCmbMESPARAMTYPE().setSelectedValue(bdeMesParamDO.getMesParamType());
            // The group is selected by its id rather than by the group object.
            getCmbParamGroup().setSelectedValue(bdeMesParamDO.getMesParamGroupId());
            // Fields enablen
            getCmbParamGroup().setEnabled(true);
            getBtnNewParamGroup().setEnabled(true);

        } else {
            LogHandler.error("Selected gloTpaParamDO = null!");
        }
    }

    /**
     * Build a new DynamicParameter DO.
     * 
     * @return a new {@link BdeMesParamDO} object to persist in the db
     */
    public BdeMesParamDO getNewMesParamDO() {
        BdeMesParamDO bdeMesParamDO = new BdeMesParamDO();
        // New parameters always start as INITIALIZED; fillDO does not touch the state.
        bdeMesParamDO.setState(BdeMesParamDO.STATE.INITIALIZED);
        return fillDO(bdeMesParamDO);
    }

    /**
     * Get the edited dynamic parameter object
     * 
     * @return the edited dynamic parameter object to persist in the db
     */
    public BdeMesParamDO getEditedParamDO() {

        // fillDO writes into the object returned by the table panel rather than into a new one.
        BdeMesParamDO bdeWpaParamDO = main.getDynamicParameterTablePanel().getSelectedParam();
        if (bdeWpaParamDO != null) {
            return fillDO(bdeWpaParamDO);
        } else {
            LogHandler.error("Selected GloTpaParamDO object = null!");
        }

        // Returned when no parameter is selected; fillDO can also yield null.
        return null;
    }

    /**
     * Fill DO with actual values
     *
     * @return the filled parameter object
     */
    private BdeMesParamDO fillDO(BdeMesParamDO aBdeMesParamDO) {
        try {
            // Plant and user ids come from MesContext, not from the form.
            aBdeMesParamDO.setPlantId(MesContext.instance().getWerkId());
            aBdeMesParamDO.setDescription(getTxtDesc().getValue());
            aBdeMesParamDO.setName(getTxtName().getValue());
            BdeMesParamGroupDO p = getCmbParamGroup().getSelectedValue();
            // No group selected is stored as a null group id.
            if (p != null) {
                aBdeMesParamDO.setMesParamGroupId(p.getId());
            } else {
                aBdeMesParamDO.setMesParamGroupId(null);
            }
            aBdeMesParamDO.setUserId(MesContext.instance().getPersId());
            aBdeMesParamDO.setPlantId(MesContext.instance().getWerkId());
            MESPARAMTYPE MESPARAMTYPE = (MESPARAMTYPE) getCmbMESPARAMTYPE().getSelectedValue();

            aBdeMesParamDO.setMesParamType(MESPARAMTYPE);
            return aBdeMesParamDO;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        return null;
    }

    /**
     * Mandatory description textfield
     *
     * @return description textfield
     */
    private GuiTextField getTxtDesc() {

        if (txtDesc == null) {
            txtDesc = new GuiTextField();
            // Input is limited to the maximum length of the description column.
            txtDesc.setMaxLength(BdeMesParamDO.COLUMN.DESCRIPTION.getMaxLength());
            txtDesc.setMandatory(true);
        }
        return txtDesc;
    }

    /**
     * Editable Name textfield
     *
     * @return Editable Name textfield
     */
    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            txtName.setMaxLength(BdeMesParamDO.COLUMN.NAME.getMaxLength());
            txtName.setMandatory(true);
        }
        return txtName;
    }

    /**
     * Disabled state textfield
     *
     * @return state textfield
     */
    private GuiTextField getTxtState() {
        if (txtState == null) {
            txtState = new GuiTextField();
            txtState.setEnabled(false);
            // Default text shown for a new parameter; setFieldValues replaces it with the selected
            // parameter's state.
            txtState.setValue(BdeMesParamDO.STATE.INITIALIZED.toString());
        }
        return txtState;
    }

    /**
     * MESPARAMTYPE combobox with {@link #getMesTYPEModel()} MultiValueModel
     * 
     * @return MESPARAMTYPE combobox
     */
    public GuiComboBox getCmbMESPARAMTYPE() {
        if (cmbMESParamTYPE == null) {
            cmbMESParamTYPE = new GuiComboBox();
            cmbMESParamTYPE.setModel(getMesTYPEModel());
            cmbMESParamTYPE.setMandatory(true);
            // Every selection change of the type refills the group combobox through
            // actionMesParamTypeSelction.
            cmbMESParamTYPE.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
                @Override
                public void doAction(GuiAction action) {
                    actionMesParamTypeSelction();
                }
            });
            // In VIEW the type combobox is disabled as soon as it is created.
            if (viewMode == ViewMode.VIEW) {
                cmbMESParamTYPE.setEnabled(false);
            }
        }
        return cmbMESParamTYPE;
    }

    /**
     * MESPARAMTYPE Selection
     */
    private void actionMesParamTypeSelction() {
        LogHandler.debug("EditDynamicParamPanel.actionMesParamTypeSelction()");
        // Checked with instanceof below, so the NO_SELECTION entry or a null value takes the else
        // branch.
        Object errorType = getCmbMESPARAMTYPE().getSelectedValue(false);
        // Parametergruppe Combobox nachladen
        if (errorType instanceof MESPARAMTYPE) {
            // gleich aktualisieren...
            MESPARAMTYPE errorT = (MESPARAMTYPE) errorType;
            // Reloading first restores the full group list, so a filter for an earlier type cannot
            // hide groups of the newly chosen one.
            getCmbParamGroup().doAction(new GuiAction(GuiComponent.RELOAD_ACTION));
            // Model ersetzen
            List<KeyValuePair<Long, Value2StringPair<BdeMesParamGroupDO>>> list1 = getCmbParamGroup().getModel()
                    .getValueList();
            List<KeyValuePair<Long, Value2StringPair<BdeMesParamGroupDO>>> list2 = new ArrayList<KeyValuePair<Long, Value2StringPair<BdeMesParamGroupDO>>>();
            List<KeyValuePair<Long, Value2StringPair<BdeMesParamGroupDO>>> listSorted = new ArrayList<KeyValuePair<Long, Value2StringPair<BdeMesParamGroupDO>>>();
            list2 = new ArrayList<KeyValuePair<Long, Value2StringPair<BdeMesParamGroupDO>>>();
            // Keeps entries whose value object is null and groups of the chosen type; for example
            // with type A, groups g1 (A) and g2 (B) and one null entry, the null entry and g1
            // remain.
            for (KeyValuePair<Long, Value2StringPair<BdeMesParamGroupDO>> group : list1) {
                if (group.getValue().getValue() == null) {
                    list2.add(group);
                } else {
                    if (group.getValue().getValue().getMesParamType() == errorT) {
                        list2.add(group);
                    }
                }
            }
            // The filtered list replaces the model's values.
            getCmbParamGroup().getModel().setValues(list2);
            cmbParamGroup.setEnabled(true);
            getBtnNewParamGroup().setEnabled(true);

        } else {
            // Without a type the group list is emptied and the group controls disabled, so no
            // group can be picked before a type.
            getCmbParamGroup().getModel().removeAllValues();
            cmbParamGroup.setEnabled(false);
            getBtnNewParamGroup().setEnabled(false);
        }

    }

    /**
     * Get the MESPARAMTYPEModel
     * 
     * @return multivalue MESPARAMTYPE model
     */
    private MultiValueModel<Value2StringPair<MESPARAMTYPE>> getMesTYPEModel() {
        MultiValueModel<Value2StringPair<MESPARAMTYPE>> model = new MultiValueModel<Value2StringPair<MESPARAMTYPE>>();

        // NO_SELECTION comes first so the combobox can show no type, which leaves the group
        // controls disabled.
        model.addValue(SingleSelectionModel.NO_SELECTION);

        for (MESPARAMTYPE t : MESPARAMTYPE.values()) {
            // UNDEF is never offered; the other types are shown by their toString text.
            if (!t.equals(MESPARAMTYPE.UNDEF))
                model.addValue(new Value2StringPair<MESPARAMTYPE>(t, t.toString()));
        }
        return model;
    }

    /**
     * Get the cmbParamGroup combobox
     * 
     * @return the parameter group combobox
     */
    private DynamicParamGroupComboBox getCmbParamGroup() {

        if (cmbParamGroup == null) {
            cmbParamGroup = new DynamicParamGroupComboBox();

        }
        return cmbParamGroup;
    }

    /**
     * Button to create a new param group
     * 
     * @return the button
     */
    private GuiButton getBtnNewParamGroup() {

        if (btnNewParamGroup == null) {
            btnNewParamGroup = new GuiButton(actBtnNewParamGroup);
            btnNewParamGroup.setToolTipText(61789);
            // A fixed 21 by 21 size with zero margin keeps the button small next to the group
            // combobox.
            Dimension dim = new Dimension(21, 21);
            btnNewParamGroup.setMargin(new Insets(0, 0, 0, 0));
            btnNewParamGroup.setMinimumSize(dim);
            btnNewParamGroup.setMaximumSize(dim);
            btnNewParamGroup.setPreferredSize(dim);
        }
        return btnNewParamGroup;
    }

    @Override
    public void doAction(GuiAction action) {
        // Only the new-group button's action is handled here.
        if (action.equals(actBtnNewParamGroup)) {
            // The dialog receives the currently selected type, so a new group is created for that
            // type.
            DynamicParamGroupDialog dialog = new DynamicParamGroupDialog(frame, viewMode,
                    (MESPARAMTYPE) getCmbMESPARAMTYPE().getSelectedValue());
            dialog.pack();
            dialog.setVisible(true);
            // The group list is refiltered after the dialog returns, so a group created there is
            // in the model before it is selected.
            actionMesParamTypeSelction();
            // Only when the dialog was closed with OK is the new group selected, by its id.
            if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                BdeMesParamGroupDO res = dialog.getCurrentDynamicParamGroup();
                getCmbParamGroup().setSelectedValue(res.getId());
            }
        }
    }

}
