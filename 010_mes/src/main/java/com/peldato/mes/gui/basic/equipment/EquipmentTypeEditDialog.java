package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesPmClassComboBox;
import com.peldato.util.logging.LogHandler;

import java.awt.Container;
import java.awt.Frame;
import java.util.List;

/**
 * Dialog for creating, editing or viewing an equipment type. Fields edit:
 * EQ type code & desc.
 */
public class EquipmentTypeEditDialog extends GuiDialog {
    private static final long serialVersionUID = 4515315010904180696L;

    private GuiGridBagPanel dialogPanel;
    private GuiGridBagPanel topPanel;

    private GuiTextField tfEquipTypeCode;
    private MesI18nTextField tfEquipTypeDesc;

    private GuiButton closeButton;
    private GuiButton cancelButton;
    private GuiButton saveButton;

    private GuiAction closeAction;
    private GuiAction cancelAction;
    private GuiAction saveAction;

    private EquipAdminServerServices services;

    // Mode the dialog was opened
    private int iViewMode = -1;

    // The equipment type to manipulate
    private GloPmTypeDO equipmentType;
    private MesPmClassComboBox pmClassCombo;

    /** View mode */
    public static final int VIEW = 0;
    /** Edit/change mode */
    public static final int EDIT = 1;
    /** Create new mode */
    public static final int NEW = 2;

    /**
     * Creates a new dialog for creating, editing or viewing.
     *
     * @param equipmentType the equipment type to show
     * @param viewMode
     * @param parent
     */
    public EquipmentTypeEditDialog(GloPmTypeDO equipmentType, int viewMode, Frame parent) {
        // The parent frame is also handed to the server services, so both share one owner window.
        super(parent);

        LogHandler.debug("Calling EquipmentTypeEditDialog with ValueObject and viewMode " + viewMode);
        this.iViewMode = viewMode;
        this.services = new EquipAdminServerServices(parent);

        // A null equipment type closes the dialog at once without building any UI, so no NEW-mode
        // dialog is ever shown from here even though the mode exists.
        if (equipmentType != null) {
            this.equipmentType = equipmentType;
            // An existing type with no scope is treated as a user-defined one; the scope is
            // written into the caller's object, not a copy.
            if(equipmentType.getScope()==null) {
                this.equipmentType.setScope(GloPmTypeDO.Scope.USER);
            }
            // initialize() builds the panel and then blocks in setVisible(true) because the dialog
            // is modal, so the constructor returns only after the dialog is closed.
            initialize();
        } else {
            super.doAction(null);
        }
    }

    /**
     * Initialize dialog.
     */
    protected void initialize() {
        LogHandler.debug("EquipmentTypeEditDialog.initialize()");
        try {
            setTitleTitle(97998);
            setTitleText(98008);
            setModal(true);
            // Building the panel first creates the text fields and combo box that setFieldValues()
            // later reads and fills; swapping the order would leave them null.
            this.add(getDialogPanel());

            // Add close button in view mode, otherwise add save/cancel button
            if (iViewMode != VIEW) {
                addButton(getSaveAction());
                addButton(getCancelAction());
            } else {
                addButton(getCloseAction());
            }

            setFieldValues();

        } catch (Throwable e) { // NOSONAR
            LogHandler.error("Error initializing equipment type edit dialog!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

        this.pack();
        this.setVisible(true);
    }

    /**
     * Creates the root-panel of the dialog.
     *
     * @return the root panel
     */
    private GuiGridBagPanel getDialogPanel() {
        if (dialogPanel == null) {
            dialogPanel = new GuiGridBagPanel(1);
            dialogPanel.add(this.getTopPanel(), dialogPanel.weight(10, 10));
        }
        return dialogPanel;
    }

    /**
     * Creates the top panel for the equipment type data.
     *
     * @return the top panel
     */
    private GuiGridBagPanel getTopPanel() {
        if (topPanel == null) {
            topPanel = new GuiGridBagPanel(1);
            // Layout weights give the description field the extra space; code and class rows keep
            // their preferred height.
            topPanel.add(new GuiLabelComponent(97999, getEquipTypeCodeTextField()), topPanel.weight(1, 0));
            GuiLabelComponent txtPartDescriptionI18n = new GuiLabelComponent(98000, getEquipTypeDescTextField());
            topPanel.add(txtPartDescriptionI18n, topPanel.weight(10, 10));
            topPanel.add(new GuiLabelComponent(100015, this.getPmClassCombo()), topPanel.weight(1, 0));
        }
        return topPanel;
    }

    /**
     * Creates pmclass combobox. Changed only for NEW
     * Existing entries can't be choanged.
     *
     * @return combobox
     */
    private MesPmClassComboBox getPmClassCombo() {
        if (pmClassCombo == null) {
            pmClassCombo = new MesPmClassComboBox(1405);
           // Class and code are fixed once a type exists; only NEW mode lets them be chosen, and
           // then they are required.
           if (iViewMode == VIEW || iViewMode == EDIT) {
                pmClassCombo.setEditable(false);
            } else {
                pmClassCombo.setEditable(true);
                pmClassCombo.setMandatory(true);
            }
        }
        return pmClassCombo;
    }

    /**
     * Creates text field for the code Changed only for NEW
     *
     * @return text field
     */
    private GuiTextField getEquipTypeCodeTextField() {
        if (tfEquipTypeCode == null) {
            tfEquipTypeCode = new GuiTextField();
            tfEquipTypeCode.setMaxLength(GloPmTypeDO.COLUMN.A_CODE.getMaxLength());
            // The code length limit follows the database column so input cannot exceed what the
            // entity can hold.
            if (iViewMode == VIEW || iViewMode == EDIT) {
                tfEquipTypeCode.setEditable(false);
            } else {
                tfEquipTypeCode.setEditable(true);
                tfEquipTypeCode.setMandatory(true);
            }
        }
        return tfEquipTypeCode;
    }

    /**
     * Creates text field for the description Changed for NEW and EDIT
     *
     * @return text field
     */
    private GuiTextField getEquipTypeDescTextField() {
        if (tfEquipTypeDesc == null) {
            tfEquipTypeDesc = new MesI18nTextField("description");
            // The description stays editable in EDIT as well as NEW, and is then required.
            if (iViewMode == VIEW) {
                tfEquipTypeDesc.setEditable(false);
            } else {
                tfEquipTypeDesc.setEditable(true);
                tfEquipTypeDesc.setMandatory(true);
            }
        }
        return tfEquipTypeDesc;
    }

    /**
     * Creates a new close action.
     *
     * @return the close action
     */
    private GuiAction getCloseAction() {
        if (closeAction == null) {
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }

    /**
     * Creates a new cancel action.
     *
     * @return the cancel action
     */
    private GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return cancelAction;
    }

    /**
     * Creates a new save action.
     *
     * @return the save action
     */
    private GuiAction getSaveAction() {
        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return saveAction;
    }

    /**
     * Creates the close button.
     *
     * @return the close button
     */
    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    /**
     * Creates the cancel button.
     *
     * @return the cancel button
     */
    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    /**
     * Creates the save button.
     *
     * @return the save button
     */
    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }
        return saveButton;
    }

    /**
     * Getter for the mode the dialog was opened.
     *
     * @return iMode
     */
    public int getViewMode() {
        return this.iViewMode;
    }

    /**
     * Disables or enables all component's in provided container.
     *
     * @param c rootcontainer for all the components
     * @param enable true or false
     */
    public void disableEnableComponents(Container c, boolean enable) {
        // Every child is cast to Container, so this works only for trees of Swing/AWT containers;
        // the parent is switched after all its children.
        for (int i = 0; i < c.getComponentCount(); i++) {
            this.disableEnableComponents((Container) c.getComponent(i), enable);
        }
        c.setEnabled(enable);
    }

    /**
     * Getter for the current field's value.
     *
     * @return the equipment type filled from the fields, or null on error
     */
    private GloPmTypeDO getFieldValues() {
         LogHandler.debug("EquipmentTypeEditDialog.getFieldValues()");
        // Creates a fresh user-scoped type if none was given; plant and user always come from the
        // current session context, overwriting earlier values.
        if (equipmentType == null) {
            equipmentType = new GloPmTypeDO();
            equipmentType.setScope(GloPmTypeDO.Scope.USER);
        }
        try {
            equipmentType.setCode(tfEquipTypeCode.getValue());
            equipmentType.setDesc(tfEquipTypeDesc.getValue());
            equipmentType.setPmClass(pmClassCombo.getSelectedValue());
            equipmentType.setPlantId(MesContext.instance().getWerkId());
            equipmentType.setUserId(MesContext.instance().getPersId());
        } catch (Exception e) { // NOSONAR
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
            return null;
        }
        return equipmentType;
    }

    /**
     * Setter for field values.
     */
    private void setFieldValues() {
        LogHandler.debug("EquipmentTypeEditDialog.setFieldValues()");
        if (equipmentType != null) {
            tfEquipTypeCode.setValue(equipmentType.getCode());
            tfEquipTypeDesc.setText(equipmentType, equipmentType::getDesc);
            pmClassCombo.setValue(equipmentType.getPmClass());
        } else {
            // Only reached with no equipment type, where the class defaults to EQUIPMENT.
            pmClassCombo.setValue(GloPmTypeDO.PMCLASS.EQUIPMENT);
        }
    }

    /**
     * gets Services
     * @return Services
     */
    public EquipAdminServerServices getServices() {
        return services;
    }

    /**
     * returns list of personnel of current werk.
     *
     * @return personnel list
     */
    private List<PersStamm> getPersStamm() {
        // Returns null when there are no services, which getNameForUserId does not guard against.
        if (services != null) {
            return services.getPersStamm();
        }
        return null;
    }

    /**
     * returns a person's name from his/her id.
     *
     * @param userId PersID
     * @return name of person having provided id
     */
    public String getNameForUserId(long userId) {
        // The personnel list is fetched again on every loop pass and for each element; an unknown
        // id gives an empty string.
        for (int i = 0; i < getPersStamm().size(); i++) {
            PersStamm ps = getPersStamm().get(i);
            if (ps.getPersId() == userId) {
                return ps.getVorname() + " " + ps.getName();
            }
        }
        return "";
    }

    /**
     * Gets the code of the current equipment type.
     *
     * @return the code, or an empty string if there is no equipment type
     */
    public String getEquipTypeCode() {
        if (equipmentType != null) {
            return equipmentType.getCode();
        }
        return "";
    }

    /*
     * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
     */
    @Override
    public void doAction(GuiAction action) {

        // Close and cancel leave without reading or saving the fields.
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            super.doAction(action);
            return;
        }

        // From here on, action can only be save
        GloPmTypeDO pmType = getFieldValues();
        if(pmType == null) {
            return;
        }

        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            // The dialog closes only when the server reports a successful save; otherwise it stays
            // open with the user's input.
            if (services.saveEquipmentPmType(pmType)) {
                super.doAction(action);
            }
        }
    }
}
