package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;

/**
 * Class to edit the BdeMesParamValue entity. This Panel gets the selected DO from the {@link DynamicParameterPanel}
 * to initiate the panel and fill the fields. <br>
 * It builds a new BdeMesParamValueDO object by the optained one when calling the action save or the action new.
 */
class EditDynamicParamValuePanel extends GuiGridBagPanel {

    private static final long serialVersionUID = 1869978605792907275L;

    private DynamicParameterPanel main;

    private GuiTextField txtDesc;

    private ViewMode viewMode;

    private GuiTextField value;

    @SuppressWarnings("unused")
    private Frame frame;

    /**
     * Initiates the edit panel, fill it with the actual parameter value values obtained by the call of
     * {@link DynamicParameterPanel}.getDynamicParameterTablePanel().getSelectedParamValue()
     * 
     * @param aFrame the dialogs parent frame
     * @param aMain the main panel
     * @param aMode the viewmode to define which way this panel is initiated and used
     */
    public EditDynamicParamValuePanel(Frame aFrame, DynamicParameterPanel aMain, ViewMode aMode) {
        super(2);
        frame = aFrame;
        main = aMain;
        viewMode = aMode;
        initialize();
        // VIEW shows the selected value read only; other modes than VIEW and EDIT leave the fields
        // empty for a new entry.
        if (viewMode.equals(ViewMode.VIEW)) {
            setFieldValues();
            enableDisableFields(false);
        }
        if (viewMode.equals(ViewMode.EDIT)) {
            setFieldValues();
            // The fields are enabled explicitly, since no getter here disables them on creation.
            enableDisableFields(true);
        }
    }

    /**
     * Set the initial UI values
     */
    private void initialize() {
        LogHandler.debug("EditDynamicParamValuePanel.initialize()");
        try {
            add(new GuiLabelComponent(70743, getValue()), weight(1.0, 0.0));
            add(new GuiLabel(0));
            add(new GuiLabelComponent(68162, getTxtDesc()), weight(1.0, 0.0));
            add(new GuiLabel(0));

        } catch (Throwable th) {
            LogHandler.error("Initiaize EditDynamicParamValuePanel failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Defines the enabling state of the UI fields @param enable the state
     */
    private void enableDisableFields(boolean enable) {
        getTxtDesc().setEnabled(enable);
        getValue().setEnabled(enable);
    }

    /**
     * Set the fields
     */
    private void setFieldValues() {
        // temp Param DO
        BdeMesParamValueDO bdeMEsParamValueDO = main.getDynamicParameterTablePanel().getSelectedParamValue();
        if (bdeMEsParamValueDO != null) {
            getTxtDesc().setValue(bdeMEsParamValueDO.getDescription());
            // The value field shows the stored value as it is; the text field sets no length limit
            // on it.
            getValue().setValue(bdeMEsParamValueDO.getValue());

        } else {
            LogHandler.error("Selected BdeMesParamValueDO = null!");
        }
    }

    /**
     * Build a new DO
     */
    public BdeMesParamValueDO getNewMesParamValueDO() {
        BdeMesParamValueDO bdeMesParamValueDO = new BdeMesParamValueDO();
        // A new value is linked to the currently selected parameter; with no parameter selected
        // getSelectedParam() returns null and this line throws a NullPointerException.
        bdeMesParamValueDO.setMesParamId(main.getDynamicParameterTablePanel().getSelectedParam().getId());
        return fillDO(bdeMesParamValueDO);
    }

    /**
     * Get the dynamic parameter DO
     */
    public BdeMesParamValueDO getEditedParamValueDO() {
        BdeMesParamValueDO bdeMesParamValueDO = main.getDynamicParameterTablePanel().getSelectedParamValue();
        if (bdeMesParamValueDO != null) {
            // The selected value DO is changed in place, so the table's object reflects the edit.
            return fillDO(bdeMesParamValueDO);
        } else {
            LogHandler.error("Selected BdeMesParamValueDO object = null!");
        }

        return null;
    }

    /**
     * Fill DO with actual values
     */
    private BdeMesParamValueDO fillDO(BdeMesParamValueDO aGloTpaParamValueDO) {
        try {
            aGloTpaParamValueDO.setDescription(getTxtDesc().getValue());
            aGloTpaParamValueDO.setValue(getValue().getValue());
            // Only description, value and user id are written; the parameter link is left as it
            // is.
            aGloTpaParamValueDO.setUserId(MesContext.instance().getPersId());
            return aGloTpaParamValueDO;
        } catch (Throwable th) {
            // On failure the error goes to the client handler and null is returned, so callers
            // must check the result.
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        return null;
    }

    /**
     * Description textfield
     * 
     * @return description textfield
     */
    private GuiTextField getTxtDesc() {

        if (txtDesc == null) {
            txtDesc = new GuiTextField();
            txtDesc.setMaxLength(BdeMesParamValueDO.COLUMN.DESCRIPTION.getMaxLength());
        }
        return txtDesc;
    }

    /**
     * Field for value of the param value
     * 
     * @return field for value of the param value
     */
    private GuiTextField getValue() {

        if (value == null) {
            value = new GuiTextField();
            value.setMandatory(true);
        }
        return value;
    }

}
