/*
 * Modal dialog that edits one activity parameter catalog entry: its name, its description, its
 * data type, and a value whose input widget depends on the chosen type. Choosing a data type swaps
 * the editor shown in the value row. For the MES parameter type, that row instead holds a MES
 * parameter selector, and a second row shows that parameter's values. Callers must set the view
 * mode before calling setParameter, because setViewMode clears all fields and setParameter reads
 * the stored mode. The save, cancel and close buttons all send their actions to the owning create
 * dialog.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamBaseDO.PARAMDATATYPE;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamCtlgDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * Editor used in MES Admin GUI for showing the detail's of a activity parameter
 */
public class WpaCatalogParameterDialog extends GuiDialog {

    private static final long serialVersionUID = -2744450780105876874L;

    /**
     * Owner of this dialog and also the listener for the save, cancel and close actions, so the
     * owner decides what each button does.
     */
    private WpaCatalogCreateDialog parentFrame;

    private GuiGridBagPanel dialogPanel;

    private GuiButton cancelButton;
    private GuiButton saveButton;
    private GuiButton closeButton;

    private GuiAction cancelAction;
    private GuiAction saveAction;
    private GuiAction closeAction;

    private GuiTextField tfName;
    private GuiTextField tfDesc;
    /**
     * Data type selector, whose selection decides which editor the value row shows.
     */
    private GuiComboBox cbParamDataType;

    private GuiCheckBox cbValueBoolean;
    private GuiNumberDoubleField tfValueDouble;
    private GuiNumberIntegerField tfValueInteger;
    private GuiNumberLongField tfValueLong;
    private GuiTextField tfValueString;
    /**
     * Holds MES parameter objects rather than data types. Its list is filled only by
     * setMesParamValueModel, and its selection fills cbMesValueParam.
     */
    private GuiComboBox cbMesValueParamType;
    private GuiComboBox cbMesValueParam;

    /**
     * Value row, whose inner component is swapped by paramDataTypeSelection.
     */
    private GuiLabelComponent lcParamValue;
    /**
     * Second row holding the MES parameter value selector. It is visible only while the data type
     * is the MES parameter type.
     */
    private GuiLabelComponent lcMesParamValue;

    /**
     * Entry loaded by setParameter. It is set to null when NEW mode is entered.
     */
    private BdeWpActivityParamCtlgDO activityParameter;

    /**
     * Holds one of the NEW, EDIT or VIEW constants of WpaCatalogCreateDialog. setParameter reads
     * it to decide which fields to re-enable.
     */
    private int viewMode;

    /**
     * Constructor
     * 
     * @param parentFrame
     */
    public WpaCatalogParameterDialog(WpaCatalogCreateDialog parentFrame) {
        super(parentFrame);
        this.parentFrame = parentFrame;
        initialize();
    }

    private void initialize() {
        LogHandler.debug("WpaCatalogParameterDialog.initialize()");
        setTitleTitle(87708);
        setTitleText(87717);

        setModal(true);
        setSize(new Dimension(345, 266));

        // Building the panel also lazily creates the name, description, type and value components.
        add(getDialogPanel());

        // Hidden at start because the default data type is the string type. Only
        // paramDataTypeSelection shows it again, and only for the MES parameter type.
        getLcMesParamValue().setVisible(false);

        // The buttons are added once here, and setViewMode later shows or hides them by their
        // action ids.
        addButton(getSaveAction());
        addButton(getCancelAction());
        addButton(getCloseAction());

    }

    /**
     * 
     * @return dialog panel
     */
    private GuiGridBagPanel getDialogPanel() {
        if (dialogPanel == null) {
            // Single-column grid in which each row is a labelled component that stretches
            // horizontally but not vertically.
            dialogPanel = new GuiGridBagPanel(1);

            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(77712), getTfName()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(77713), getTfDesc()), dialogPanel.weight(1.0, 0.0));

            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(87694), getCbParamDataType()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(getLcParamValue(), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(getLcMesParamValue(), dialogPanel.weight(1.0, 0.0));
        }
        return dialogPanel;
    }

    /**
     * 
     * @return parameter value
     */
    public GuiLabelComponent getLcParamValue() {
        if (lcParamValue == null) {
            lcParamValue = new GuiLabelComponent();
            lcParamValue.setResource(new ResourceString(ResourcePool.getInstance().getString(71494)));
            // Starts with the string field so it matches the data type combo's default selection
            // of the string type.
            lcParamValue.setComponent(getTfValueString());
        }

        return lcParamValue;
    }

    /**
     * 
     * @return mes parameter value
     */
    public GuiLabelComponent getLcMesParamValue() {
        if (lcMesParamValue == null) {
            lcMesParamValue = new GuiLabelComponent();
            lcMesParamValue.setResource(new ResourceString(ResourcePool.getInstance().getString(87695)));
            lcMesParamValue.setComponent(getCbMesValueParam());
        }
        return lcMesParamValue;
    }

    /**
     * 
     * @return parameter data type combobox
     */
    public GuiComboBox getCbParamDataType() {
        if (cbParamDataType == null) {

            MultiValueModel<PARAMDATATYPE> itemModel = new MultiValueModel<PARAMDATATYPE>();
            for (PARAMDATATYPE itemEnum : PARAMDATATYPE.values()) {
                // UNDEF is skipped, so the user can never pick it.
                if (itemEnum.equals(PARAMDATATYPE.UNDEF) == false) {
                    itemModel.addValue(itemEnum);
                }
            }

            cbParamDataType = new GuiComboBox(itemModel);
            // The default is set before the selection listener is attached below, so the editor
            // for the value row comes from getLcParamValue rather than from
            // paramDataTypeSelection.
            cbParamDataType.setSelectedValue(PARAMDATATYPE._STRING);

            cbParamDataType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
                public void doAction(GuiAction action) {
                    paramDataTypeSelection();
                }
            });
        }
        return cbParamDataType;
    }

    /**
     * 
     * @return checkbox for boolean value
     */
    public GuiCheckBox getCbValueBoolean() {
        if (cbValueBoolean == null) {
            cbValueBoolean = new GuiCheckBox(0);
        }
        return cbValueBoolean;
    }

    /**
     * 
     * @return double field for double value
     */
    public GuiNumberDoubleField getTfValueDouble() {
        if (tfValueDouble == null) {
            tfValueDouble = new GuiNumberDoubleField();
            tfValueDouble.setMaxLength(255);

        }
        return tfValueDouble;
    }

    /**
     * 
     * @return integer field for integer value
     */
    public GuiNumberIntegerField getTfValueInteger() {
        if (tfValueInteger == null) {
            tfValueInteger = new GuiNumberIntegerField();
            tfValueInteger.setMaxLength(255);
        }
        return tfValueInteger;
    }

    /**
     * 
     * @return long field for long value
     */
    public GuiNumberLongField getTfValueLong() {
        if (tfValueLong == null) {
            tfValueLong = new GuiNumberLongField();
            tfValueLong.setMaxLength(255);
        }
        return tfValueLong;
    }

    /**
     * 
     * @return textfield for string value
     */
    public GuiTextField getTfValueString() {
        if (tfValueString == null) {
            tfValueString = new GuiTextField();
        }
        return tfValueString;
    }

    /**
     * 
     * @return combobox for mes parameter selection
     */
    public GuiComboBox getCbMesValueParam() {
        if (cbMesValueParam == null) {
            cbMesValueParam = new GuiComboBox();
            // Items are added later as pairs of a value object and its display text in the form
            // value, dash, description.
            MultiValueModel<Value2StringPair<BdeMesParamValueDO>> model = new MultiValueModel<Value2StringPair<BdeMesParamValueDO>>();
            cbMesValueParam.setModel(model);
        }
        return cbMesValueParam;
    }

    /**
     * 
     * @return combobox for mes parameter type selection
     */
    public GuiComboBox getCbMesValueParamType() {
        if (cbMesValueParamType == null) {
            cbMesValueParamType = new GuiComboBox();
            // Each change of the selected MES parameter rebuilds the list of its values.
            cbMesValueParamType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
                public void doAction(GuiAction action) {
                    mesParamValueSelection();
                }
            });

        }
        return cbMesValueParamType;
    }

    /**
     * Method to set mes parameter value in GUI
     */
    public void setMesParamValueModel() {

        // Old items are removed, then the whole model is replaced with a freshly built one.
        if (getCbMesValueParamType().getModel() != null) {
            getCbMesValueParamType().getModel().removeAllValues();
        }

        List<BdeMesParamDO> wpaParamList = WpaCatalogService.getWpaParam();
        MultiValueModel<Value2StringPair<BdeMesParamDO>> model = new MultiValueModel<Value2StringPair<BdeMesParamDO>>();
        // A null list from the service leaves an empty model, so no MES parameter can be chosen.
        if (wpaParamList != null) {
            for (BdeMesParamDO wpaMesParam : wpaParamList) {
                model.addValue(new Value2StringPair<BdeMesParamDO>(wpaMesParam, wpaMesParam.getName() + " - " + wpaMesParam.getDescription()));
            }
        }
        getCbMesValueParamType().setModel(model);
    }

    /**
     * 
     * @return name text field
     */
    public GuiTextField getTfName() {
        if (tfName == null) {
            tfName = new GuiTextField();
            // The name is the only field marked mandatory.
            tfName.setMandatory(true);
        }
        return tfName;
    }

    /**
     * 
     * @return description text field
     */
    public GuiTextField getTfDesc() {
        if (tfDesc == null) {
            tfDesc = new GuiTextField();
        }
        return tfDesc;
    }

    /**
     * 
     * @return cancel Action
     */
    public GuiAction getCancelAction() {
        if (cancelAction == null) {
            // Cancel, save and close each bind a standard action id to the button and pass the
            // owning dialog as handler.
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, parentFrame);
        }
        return cancelAction;
    }

    /**
     * 
     * @return save action
     */
    public GuiAction getSaveAction() {
        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, parentFrame);
        }
        return saveAction;
    }

    /**
     * 
     * @return close action
     */
    public GuiAction getCloseAction() {
        if (closeAction == null) {
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, parentFrame);
        }
        return closeAction;
    }

    /**
     * 
     * @return cancel button
     */
    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    /**
     * 
     * @return save button
     */
    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }
        return saveButton;
    }

    /**
     * 
     * @return close button
     */
    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    /**
     * Method called on paramater data type selection in combobox
     */
    private void paramDataTypeSelection() {
        Object selectedValue = getCbParamDataType().getSelectedValue();
        // A null or non-enum selection changes nothing.
        if (selectedValue != null && selectedValue instanceof PARAMDATATYPE) {
            PARAMDATATYPE paramDataType = (PARAMDATATYPE) selectedValue;
            // Hidden first so that switching away from the MES parameter type removes the second
            // row, since only that case shows it again.
            getLcMesParamValue().setVisible(false);
            switch (paramDataType) {
                case _BOLEAN:
                    getLcParamValue().setComponent(getCbValueBoolean());
                    break;
                case _DOUBLE:
                    getLcParamValue().setComponent(getTfValueDouble());
                    break;
                case _INTEGER:
                    getLcParamValue().setComponent(getTfValueInteger());
                    break;
                case _LONG:
                    getLcParamValue().setComponent(getTfValueLong());
                    break;
                case _STRING:
                    getLcParamValue().setComponent(getTfValueString());
                    break;
                case _MES_PARAM:
                    // Here the value row shows the MES parameter selector instead of a value
                    // editor. The values list is refilled for the current selection before its row
                    // is shown.
                    getLcParamValue().setComponent(getCbMesValueParamType());
                    mesParamValueSelection();
                    getLcMesParamValue().setVisible(true);
                    break;
            }
            // The component was swapped at runtime, so the layout must be recomputed and redrawn
            // to show it.
            getLcParamValue().revalidate();
            getLcParamValue().repaint();
        }
    }

    /**
     * Method called on parameter selection in combobox
     */
    private void mesParamValueSelection() {
        LogHandler.debug("WpaCatalogParameterDialog.mesParamValueSelection()");

        Object selectedValue = getCbMesValueParamType().getSelectedValue();
        // The values list is always emptied first, so it stays empty when no MES parameter is
        // selected or the parameter has no values.
        getCbMesValueParam().getModel().removeAllValues();
        if (selectedValue != null && selectedValue instanceof BdeMesParamDO) {
            BdeMesParamDO mesParam = (BdeMesParamDO) selectedValue;
            List<BdeMesParamValueDO> mesParamValueList = mesParam.getWpaParamValues();
            if (mesParamValueList != null) {
                for (BdeMesParamValueDO wpaMesParamValue : mesParamValueList) {
                    getCbMesValueParam().getModel().addValue(new Value2StringPair<BdeMesParamValueDO>(wpaMesParamValue, wpaMesParamValue.getValue() + " - " + wpaMesParamValue.getDescription()));
                }
            }
        }
    }

    /**
     * Method to set the parameter value from the selection if mes param value
     * 
     * @param paramValue
     */
    private void setParamValue(String paramValue) {
        LogHandler.debug("WpaCatalogParameterDialog.setParamValue()");
        // Linear search that selects the first value whose text equals paramValue ignoring case,
        // for example "ON" matches "on". When nothing matches, the current selection stays.
        for (int i = 0; i < getCbMesValueParam().getModel().getSize(); i++) {
            BdeMesParamValueDO mesParam = (BdeMesParamValueDO) getCbMesValueParam().getValueAt(i);
            if (mesParam.getValue().equalsIgnoreCase(paramValue)) {
                getCbMesValueParam().setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * 
     * @return the selected wpa mes parameter in GUI
     */
    public BdeMesParamDO getSelectedMesParam() {
        LogHandler.debug("WpaCatalogParameterDialog.getSelectedMesParam()");
        BdeMesParamDO mesParam = null;
        // Returns null when nothing is selected or the selection is not a MES parameter.
        Object selectedValue = getCbMesValueParamType().getSelectedValue();
        if (selectedValue != null && selectedValue instanceof BdeMesParamDO) {
            BdeMesParamDO value = (BdeMesParamDO) selectedValue;
            mesParam = value;
        }
        return mesParam;
    }

    /**
     * 
     * @return selected mes param value
     */
    public BdeMesParamValueDO getSelectedMesParamValue() {
        LogHandler.debug("WpaCatalogParameterDialog.getSelectedMesParamValue()");
        BdeMesParamValueDO paramValue = null;
        // Returns null when no value is selected in the MES value list.
        Object selObject = getCbMesValueParam().getSelectedValue();
        if (selObject != null && selObject instanceof BdeMesParamValueDO) {
            BdeMesParamValueDO selValue = (BdeMesParamValueDO) selObject;
            paramValue = selValue;
        }
        return paramValue;
    }

    /**
     * Method to set the select the mes parameter corresponding to provided id
     * 
     * @param mesParamId
     */
    private void setSelectedMesParam(long mesParamId) {
        // Selects the first MES parameter whose id equals mesParamId. Without a match, the
        // selection is unchanged.
        for (int i = 0; i < getCbMesValueParamType().getModel().getSize(); i++) {
            BdeMesParamDO mesParam = (BdeMesParamDO) getCbMesValueParamType().getValueAt(i);
            if (mesParam.getId().longValue() == mesParamId) {
                getCbMesValueParamType().setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Method to set the view mode of the editor
     * 
     * @param viewMode
     */
    public void setViewMode(int viewMode) {
        LogHandler.debug("WpaCatalogParameterDialog.setViewMode()");
        try {
            // Stored before the branches so that a later setParameter call sees the mode.
            this.viewMode = viewMode;
            // NEW mode creates a new parameter: the held parameter is dropped, all fields are
            // editable and save and cancel are offered.
            if (viewMode == WpaCatalogCreateDialog.NEW) {
                // Dropping the held entry means getParameter returns null until setParameter is
                // called.
                activityParameter = null;
                enableDisableFields(true);
                clearFields();
                getButton(getCloseAction().getActionId()).setVisible(false);
                getButton(getCancelAction().getActionId()).setVisible(true);
                getButton(getSaveAction().getActionId()).setVisible(true);
            } else if (viewMode == WpaCatalogCreateDialog.EDIT) {
                // EDIT starts with every field disabled. setParameter then re-enables the value
                // editors, and re-enables every field for an entry that has not been stored yet.
                enableDisableFields(false);
                clearFields();
                getButton(getCloseAction().getActionId()).setVisible(false);
                getButton(getCancelAction().getActionId()).setVisible(true);
                getButton(getSaveAction().getActionId()).setVisible(true);
            } else if (viewMode == WpaCatalogCreateDialog.VIEW) {
                // VIEW keeps every field disabled and offers only the close button.
                enableDisableFields(false);
                clearFields();
                getButton(getCloseAction().getActionId()).setVisible(true);
                getButton(getCancelAction().getActionId()).setVisible(false);
                getButton(getSaveAction().getActionId()).setVisible(false);
            }
        } catch (Throwable th) {
            // Any failure is passed to the MES exception handler as a client error instead of
            // propagating to the caller.
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Method to enable or disable all the fields of the editor
     * 
     * @param enable
     */
    private void enableDisableFields(boolean enable) {
        getTfName().setEnabled(enable);
        getTfDesc().setEnabled(enable);
        getTfValueDouble().setEnabled(enable);
        getTfValueInteger().setEnabled(enable);
        getTfValueLong().setEnabled(enable);
        getTfValueString().setEnabled(enable);
        getCbValueBoolean().setEnabled(enable);
        getCbMesValueParam().setEnabled(enable);
        getCbMesValueParamType().setEnabled(enable);
        getCbParamDataType().setEnabled(enable);
    }

    /**
     * Method to clear all the field in the edior
     */
    private void clearFields() {
        getTfName().setValue("");
        getTfDesc().setValue("");
        getTfValueDouble().setValue("");
        getTfValueInteger().setValue("");
        getTfValueLong().setValue("");
        getTfValueString().setValue("");

        getCbValueBoolean().setSelected(false);
        // Each combo is reset to its first item only if it has items. For the data type combo,
        // index 0 is the first declared non-UNDEF constant, which is not necessarily the string
        // type.
        if (getCbMesValueParam().getModel().getSize() > 0) {
            getCbMesValueParam().setSelectedIndex(0);
        }
        if (getCbMesValueParamType().getModel().getSize() > 0) {
            getCbMesValueParamType().setSelectedIndex(0);
        }
        if (getCbParamDataType().getModel().getSize() > 0) {
            getCbParamDataType().setSelectedIndex(0);
        }

    }

    /**
     * Method to set activity parameter for editor
     * 
     * @param item
     */
    public void setParameter(BdeWpActivityParamCtlgDO item) {
        try {
            this.activityParameter = item;
            // A failure during loading, such as a value that Double.valueOf cannot parse, is
            // caught below and leaves the remaining fields unset.
            getTfName().setValue(activityParameter.getName());
            getTfDesc().setValue(activityParameter.getDescription());

            String value = activityParameter.getValue();
            PARAMDATATYPE paramDataType = activityParameter.getParamDataType();
            // The data type is selected, and the editor swap is run explicitly, so the matching
            // editor is in place before the value is written into it.
            getCbParamDataType().setSelectedValue(paramDataType);
            paramDataTypeSelection();

            switch (paramDataType) {
                case _BOLEAN:
                    // Only the text true, in any letter case, checks the box; for example "TRUE"
                    // checks it, while "yes" or "1" leaves it unchecked.
                    if (value.equalsIgnoreCase("true")) {
                        getCbValueBoolean().setSelected(true);
                    } else {
                        getCbValueBoolean().setSelected(false);
                    }
                    break;
                case _DOUBLE:
                    // A double value is parsed first, for example "2.5" becomes 2.5, while integer
                    // and long values are passed on as text.
                    getTfValueDouble().setValue(Double.valueOf(value));
                    break;
                case _INTEGER:
                    getTfValueInteger().setValue(value);
                    break;
                case _LONG:
                    getTfValueLong().setValue(value);
                    break;
                case _STRING:
                    getTfValueString().setValue(value);
                    break;
                case _MES_PARAM:
                    // The order matters: select the MES parameter by its stored id, rebuild its
                    // value list, and only then select the stored value from that list.
                    setSelectedMesParam(activityParameter.getMesParamId());
                    mesParamValueSelection();
                    setParamValue(value);
                    break;
            }
            // In EDIT mode only the value editors and the MES value list become editable again.
            // The name, description, data type and MES parameter selector stay locked.
            if (viewMode == WpaCatalogCreateDialog.EDIT) {
                getTfValueDouble().setEnabled(true);
                getTfValueInteger().setEnabled(true);
                getTfValueLong().setEnabled(true);
                getTfValueString().setEnabled(true);

                getCbValueBoolean().setEnabled(true);
                getCbMesValueParam().setEnabled(true);

                // An entry without an id, or with an id of zero or less, has not been stored yet,
                // so every field becomes editable.
                if (activityParameter.getId() == null || activityParameter.getId() <= 0) {
                    enableDisableFields(true);
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * 
     * @return the activity parameter from the GUI
     */
    public BdeWpActivityParamCtlgDO getParameter() {
        // Returns the entry given to setParameter, not one rebuilt from the field contents, and
        // returns null after NEW mode.
        return activityParameter;
    }

    public int getViewMode() {
        return viewMode;
    }

}
