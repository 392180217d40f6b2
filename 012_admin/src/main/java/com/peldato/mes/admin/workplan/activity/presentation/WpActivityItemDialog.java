/*
 * Modal dialog for entering or showing one workplan activity item. The item has a name, a
 * description, an equipment part, an equipment init and address, a signal type, a signal duration
 * in milliseconds, and a logic operation with its level and rank. The getters create the widgets
 * lazily, and initialize lays them out in one column and adds save, cancel and close buttons whose
 * actions are bound to the parent create dialog. A caller fills the equipment-part list with
 * setEquipmentPartModel, then picks a mode with setViewMode, which sets field enablement, clears
 * the fields and shows the buttons for that mode, and may then load an item with setItem. Field
 * contents stay in the widgets and are reachable through the public getters; activityItem is only
 * the object that was handed in.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemBaseDO.LOGICOPERATION;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * Workplanactivity item Dialog.
 *
 */
public class WpActivityItemDialog extends GuiDialog {

    private static final long serialVersionUID = 5206037772179301245L;
    /**
     * Owning create dialog. It is handed to every button action when the action is created, and
     * its NEW, EDIT and VIEW constants are the values setViewMode and setItem compare against.
     */
    private WpActivityCreateDialog parentFrame;
    private GuiGridBagPanel dialogPanel;
    private GuiButton cancelButton;
    private GuiButton saveButton;
    private GuiButton closeButton;
    private GuiAction cancelAction;
    private GuiAction saveAction;
    private GuiAction closeAction;

    private GuiComboBox cbEquipmentPart;
    private GuiComboBox cbLogic;

    private GuiTextField tfName;
    private GuiTextField tfDesc;
    private GuiTextField tfEquipInit;
    private GuiTextField tfEquipAddress;
    private GuiTextField tfSignalType;

    private GuiNumberIntegerField tfSignalDuration;
    private GuiNumberIntegerField tfLogicLevel;
    private GuiNumberIntegerField tfLogicRank;

    /**
     * Item last passed to setItem; set to null when the dialog enters NEW mode.
     */
    private BdeWpActivityItemDO activityItem;

    /**
     * Mode last given to setViewMode; setItem reads it to decide whether name and equipment part
     * may be re-enabled.
     */
    private int viewMode;


    public WpActivityItemDialog(WpActivityCreateDialog parent) {
        super(parent);
        parentFrame = parent;
        initialize();

    }


    private void initialize() {
        LogHandler.debug("WpActivityItemDialog.initialize()");
        this.setTitleTitle(87715);
        this.setTitleText(87716);
        this.setModal(true);
        Dimension dim = new Dimension(410,410);
        this.setSize(dim);
        // The panel is added first, then the three buttons; setViewMode later looks up these
        // buttons by their action ids, so all three must be added here before any mode is set.
        this.add(getDialogPanel());
        addButton(getSaveAction());
        addButton(getCancelAction());
        addButton(getCloseAction());
    }


    private GuiGridBagPanel getDialogPanel() {
        if (dialogPanel == null) {
            // One-column grid. Each row pairs a label text from the resource pool with its widget
            // and gets horizontal weight only, so rows stretch in width but not in height.
            dialogPanel = new GuiGridBagPanel(1);
            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(77712), getTfName()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(77713), getTfDesc()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(87686), getCbEquipmentPart()), dialogPanel.weight(1.0, 0.0));

            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(87687), getTfEquipInit()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(87688), getTfEquipAddress()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(87689), getTfSignalType()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(87690), getTfSignalDuration()), dialogPanel.weight(1.0, 0.0));

            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(87691), getCbLogic()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(87692), getTfLogicLevel()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(87693), getTfLogicRank()), dialogPanel.weight(1.0, 0.0));
        }

        return dialogPanel;
    }


    public GuiAction getCancelAction() {
        if (cancelAction == null){
            // Created once and cached; the cancel button gets the standard cancel action id, and
            // the parent dialog is handed to createAddAction along with it.
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, parentFrame);
        }
        return cancelAction;
    }

    public GuiAction getSaveAction() {
        if (saveAction == null){
            // Same pattern as the cancel action, with the OK action id on the save button.
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, parentFrame);
        }
        return saveAction;
    }


    public GuiAction getCloseAction() {
        if (closeAction == null){
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, parentFrame);
        }
        return closeAction;
    }

    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }
    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }
        return saveButton;
    }
    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }
    public GuiComboBox getCbEquipmentPart() {
        if (cbEquipmentPart == null) {
            cbEquipmentPart = new GuiComboBox();
        }
        return cbEquipmentPart;
    }
    public void setEquipmentPartModel() {
        // Clears the values of any existing model before a new model is set in its place.
        if (getCbEquipmentPart().getModel() != null) {
            getCbEquipmentPart().getModel().removeAllValues();
        }
        // A null list from the catalog service leaves the combo with an empty model, so later size
        // checks skip selection.
        List<GloAdisDO> equipmentParts = WpaCatalogService.getEquipmentParts();
        MultiValueModel<Value2StringPair<GloAdisDO>> model = new MultiValueModel<Value2StringPair<GloAdisDO>>();
        if (equipmentParts != null) {
            for (GloAdisDO adis:equipmentParts) {
                // Each entry keeps the GloAdisDO as its value and shows article and description
                // joined by a dash, e.g. article A100 with description Pump appears as "A100 -
                // Pump".
                model.addValue(new Value2StringPair<GloAdisDO>(adis, adis.getArtikel() + " - " + adis.getArtbez(true)));
            }
        }

        getCbEquipmentPart().setModel(model);
    }
    public GuiComboBox getCbLogic() {
        if (cbLogic == null) {
            // Built once from the enum values in enum order, leaving out UNDEF so that only a
            // defined operation can be picked.
            MultiValueModel<LOGICOPERATION> itemModel = new MultiValueModel<>();
            for (LOGICOPERATION itemEnum:LOGICOPERATION.values()) {
                if (!itemEnum.equals(LOGICOPERATION.UNDEF)) {
                    itemModel.addValue(itemEnum);
                }
            }
            cbLogic = new GuiComboBox(itemModel);
        }
        return cbLogic;
    }
    public GuiTextField getTfName() {
        if (tfName == null) {
            tfName = new GuiTextField();
            // The only field flagged mandatory; EDIT mode disables it again unless setItem finds
            // the item has no positive id.
            tfName.setMandatory(true);
        }
        return tfName;
    }
    public GuiTextField getTfDesc() {
        if (tfDesc == null) {
            tfDesc = new GuiTextField();
        }
        return tfDesc;
    }
    public GuiTextField getTfEquipInit() {
        if (tfEquipInit == null) {
            tfEquipInit = new GuiTextField();
        }
        return tfEquipInit;
    }
    public GuiTextField getTfEquipAddress() {
        if (tfEquipAddress == null) {
            tfEquipAddress = new GuiTextField();
        }
        return tfEquipAddress;
    }
    public GuiTextField getTfSignalType() {
        if (tfSignalType == null) {
            tfSignalType = new GuiTextField();
        }
        return tfSignalType;
    }
    public GuiNumberIntegerField getTfSignalDuration() {
        if (tfSignalDuration == null) {
            tfSignalDuration = new GuiNumberIntegerField();
        }
        return tfSignalDuration;
    }
    public GuiNumberIntegerField getTfLogicLevel() {
        if (tfLogicLevel == null) {
            tfLogicLevel = new GuiNumberIntegerField();
        }
        return tfLogicLevel;
    }
    public GuiNumberIntegerField getTfLogicRank() {
        if (tfLogicRank == null) {
            tfLogicRank = new GuiNumberIntegerField();
        }
        return tfLogicRank;
    }


    public GloAdisDO getSelectedEquipmentPart() {
        LogHandler.debug("WpActivityItemDialog.getSelectedEquipmentPart()");
        GloAdisDO adisValue = null;
        // Yields null when nothing is selected or when the selected value is not a GloAdisDO.
        Object selObject = this.getCbEquipmentPart().getSelectedValue();
        if ((selObject != null) && selObject instanceof GloAdisDO) {
            GloAdisDO selValue = (GloAdisDO)selObject;
            adisValue = selValue;
        }
        return adisValue;
    }


    private void setSelectedAdis(long objectId) {
        // Walks the equipment-part entries and selects the first whose object id equals the given
        // id; if none matches, the current selection is left unchanged.
        for (int i=0; i < this.getCbEquipmentPart().getModel().getSize(); i++) {
            GloAdisDO adis = (GloAdisDO)getCbEquipmentPart().getValueAt(i);
            if (adis.getObjectId() == objectId) {
                getCbEquipmentPart().setSelectedIndex(i);
                break;
            }
        }
    }


    public LOGICOPERATION getSelectedLogic() {
        LogHandler.debug("WpActivityItemDialog.getSelectedLogic()");
        LOGICOPERATION logicValue = null;
        // Yields null when nothing is selected or when the selection is not a LOGICOPERATION.
        Object selObject = this.getCbLogic().getSelectedValue();
        if ((selObject != null) && selObject instanceof LOGICOPERATION) {
            LOGICOPERATION selValue = (LOGICOPERATION)selObject;
            logicValue = selValue;
        }
        return logicValue;
    }


    /**
     * NEW mode drops the current item. Exceptions are passed to MesExceptionHandler and are not
     * rethrown.
     */
    public void setViewMode(int viewMode) {
        LogHandler.debug("WpActivityItemDialog.setViewMode()");
        try {
            // The mode is stored first so that a later setItem call sees it.
            this.viewMode = viewMode;
            if (viewMode == WpActivityCreateDialog.NEW) {
                activityItem = null;
                enableDisableFields(true);
                // Every branch clears the fields after setting enablement, so values of an earlier
                // item do not carry over; setItem must therefore be called after setViewMode, or
                // its values are wiped.
                clearFields();
                getButton(getCloseAction().getActionId()).setVisible(false);
                getButton(getCancelAction().getActionId()).setVisible(true);
                getButton(getSaveAction().getActionId()).setVisible(true);

            } else if (viewMode == WpActivityCreateDialog.EDIT) {
                enableDisableFields(true);
                clearFields();
                getTfName().setEnabled(false); //name and equipment part not allowed for edit
                getCbEquipmentPart().setEnabled(false);
                getButton(getCloseAction().getActionId()).setVisible(false);
                getButton(getCancelAction().getActionId()).setVisible(true);
                getButton(getSaveAction().getActionId()).setVisible(true);

            } else if (viewMode == WpActivityCreateDialog.VIEW) {
                // VIEW disables every input and shows only the close button; NEW and EDIT show
                // save and cancel instead.
                enableDisableFields(false);
                clearFields();
                getButton(getCloseAction().getActionId()).setVisible(true);
                getButton(getCancelAction().getActionId()).setVisible(false);
                getButton(getSaveAction().getActionId()).setVisible(false);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }


    /**
     * Sets the enabled state of all eight input fields and both combo boxes together.
     */
    private void enableDisableFields(boolean enable) {
        getTfName().setEnabled(enable);
        getTfDesc().setEnabled(enable);
        getTfEquipAddress().setEnabled(enable);
        getTfEquipInit().setEnabled(enable);
        getTfSignalType().setEnabled(enable);
        getTfLogicLevel().setEnabled(enable);
        getTfLogicRank().setEnabled(enable);
        getTfSignalDuration().setEnabled(enable);
        getCbEquipmentPart().setEnabled(enable);
        getCbLogic().setEnabled(enable);
    }

    private void clearFields() {
        getTfName().setValue("");
        getTfDesc().setValue("");
        getTfEquipAddress().setValue("");
        getTfEquipInit().setValue("");
        getTfSignalType().setValue("");
        // The number fields are reset to 0 rather than left empty.
        getTfLogicLevel().setValue(Integer.valueOf(0));
        getTfLogicRank().setValue(Integer.valueOf(0));
        getTfSignalDuration().setValue(Integer.valueOf(0));
        // Combos are reset to their first entry only when they have entries, since an empty
        // equipment-part model has no index 0.
        if (getCbEquipmentPart().getModel().getSize()>0) {
            getCbEquipmentPart().setSelectedIndex(0);
        }
        if (getCbLogic().getModel().getSize()>0) {
            getCbLogic().setSelectedIndex(0);
        }
    }

    public void setItem(BdeWpActivityItemDO item) {
        try {
            // The item is stored before any field is filled. A null item makes the first getter
            // call throw; the catch below passes that to MesExceptionHandler, and the fields keep
            // their earlier contents.
            this.activityItem = item;
            getTfName().setValue(activityItem.getName());
            getTfDesc().setValue(activityItem.getDescription());
            getTfEquipAddress().setValue(activityItem.getEquipmentAddress());
            getTfEquipInit().setValue(activityItem.getEquipmentInit());
            getTfSignalType().setValue(activityItem.getSignalType());
            getTfLogicLevel().setValue(activityItem.getLogicLevel());
            getTfLogicRank().setValue(activityItem.getLogicRank());
            getTfSignalDuration().setValue(activityItem.getSignalDurationMs());
            // The equipment part is matched through setSelectedAdis on the item's object id and
            // skipped when the list is empty.
            if (this.getCbEquipmentPart().getModel().getSize()>0) {
                this.setSelectedAdis(activityItem.getObjectId());
            }
            // When the item has no logic operation, the logic combo keeps its current selection,
            // which after setViewMode is the first entry.
            if (getCbLogic().getModel().getSize() > 0 && activityItem.getLogicOperation() != null) {
                this.getCbLogic().setSelectedValue(activityItem.getLogicOperation());
            }
            // if neue item, editable erlauben
            if (viewMode == WpActivityCreateDialog.EDIT) {
                // Name and equipment part stay locked in EDIT mode for an item with a positive id;
                // for a null id or one of at most 0 both are enabled again, e.g. id 0 re-enables
                // them while id 17 keeps them disabled.
                if (activityItem.getId() == null || activityItem.getId() <= 0) {
                    getTfName().setEnabled(true);
                    this.getCbEquipmentPart().setEnabled(true);
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Returns the object passed to setItem, or null after NEW mode. Edits in the fields are not
     * written back to it here.
     */
    public BdeWpActivityItemDO getItem() {
        return activityItem;
    }

    public int getViewMode() {
        return viewMode;
    }


}
