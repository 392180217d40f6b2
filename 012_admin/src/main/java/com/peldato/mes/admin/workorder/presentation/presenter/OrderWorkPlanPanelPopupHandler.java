/*
 * Drives the right-click menu of a work plan's work step table. The constructor binds each menu
 * entry to a handler method. That method reads the table's current selection, opens a dialog or
 * changes the step list held by the table model's data handler, and then refreshes the table.
 * Before the menu is shown, updatePopupMenu enables every entry and then switches entries off in
 * layers: edit mode, step editability, permission, clipboard, unsaved, alternative or multiple
 * selection, and the planned/released order. The table model is the shared state: it holds the
 * selection, the cut-or-copied step used as the clipboard, and the data handler with the step
 * list. Most actions that open a dialog run between presenter.lockController() and
 * presenter.unlockController().
 */
package com.peldato.mes.admin.workorder.presentation.presenter;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.workorder.presentation.view.OrderWorkPlanWorkStepHistoryDialog;
import com.peldato.mes.admin.workplan.presentation.DlgWdupCatalogSelect;
import com.peldato.mes.admin.workplan.presentation.WdupPosOptGrpMapDialog;
import com.peldato.mes.admin.workplan.presentation.WdupPosSkillMapDialog;
import com.peldato.mes.admin.workplan.presentation.WorkPlanWorkStepActivityDialog;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDOBranchKey;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.presentation.workframe.ClientWerkKonfig;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.mda.MDAInstruktionEditor;
import com.peldato.mes.gui.basic.wdup.PosChargeCreateWSDialog;
import com.peldato.mes.gui.basic.wdup.WdupEquipmentHistViewer;
import com.peldato.mes.gui.basic.wdup.WdupEquipmentViewer;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DataObjectUtility;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.MenuElement;

/**
 * Acts as the PopupMenuEnabled provider for the work step table. The behaviour sits in the
 * GuiAction lambdas created in the constructor, not in actionPerformed.
 */
public class OrderWorkPlanPanelPopupHandler implements ActionListener, PopupMenuEnabled {

    /**
     * All selection lookups, the clipboard step and the data handler with the plan's step list are
     * reached through this table model.
     */
    private OrderWorkPlanWorkStepsTableModel workStepsTableModel;
    /**
     * Used to lock and unlock the controller around dialogs, to test edit mode, to get the parent
     * window, and for the check and print actions.
     */
    private OrderWorkPlanPanelPresenter presenter;
    /**
     * Built once in the constructor and returned unchanged by getPopupMenu. Only the enabled
     * states of its entries change from one popup to the next.
     */
    GuiPopupMenu popUpMenu;
    private GuiMenuItem menuItemNew;
    private GuiMenuItem menuItemEdit;
    private GuiMenuItem menuItemCatalog;
    private GuiMenuItem menuItemDelete;
    private GuiMenuItem menuItemCut;
    private GuiMenuItem menuItemCopy;
    private GuiMenuItem menuItemPaste;
    private GuiMenuItem menuItemAlternativeWorkStep;
    private GuiMenuItem menuItemAttributes;
    private GuiMenuItem menuItemActivities;
    private GuiMenuItem menuItemHistory;
    private GuiMenuItem menuItemMDAElements;
    private GuiMenuItem menuItemPrintInstruction;
    private GuiMenuItem menuItemEquipment;
    private GuiMenuItem menuItemEquipmentHistory;
    private GuiMenuItem menuItemCheck;
    private GuiMenuItem menuItemPrint;
    /**
     * Submenu holding the planned and released items. Several rules disable this submenu as a
     * whole rather than its two items.
     */
    private GuiMenu menuChangeState;
    private GuiMenuItem menuItemChangeStatePlanned;
    private GuiMenuItem menuItemChangeStateReleased;
    private GuiMenuItem menuItemAssignUserSkills;
    private GuiMenuItem menuItemAssignOptGroups;

    /**
     * Creates every item with its action id, an optional icon and a lambda bound to one handler
     * method. It then adds the items in display order, with separators grouping editing, step
     * properties, viewers, assignments, check and print. Nothing is added or removed later.
     */
    public OrderWorkPlanPanelPopupHandler(OrderWorkPlanWorkStepsTableModel aWorkStepsTableModel, OrderWorkPlanPanelPresenter aPresenter) {

        this.workStepsTableModel = aWorkStepsTableModel;
        this.presenter = aPresenter;

        popUpMenu = new GuiPopupMenu();
        menuItemNew = new GuiMenuItem(new GuiAction(new GuiActionId(56548, MesAdminPanel.newIcon), event -> createNewWorkStep()));
        menuItemEdit = new GuiMenuItem(new GuiAction(new GuiActionId(98872, MesAdminPanel.editIcon), event -> editWorkStep()));
        menuItemCatalog = new GuiMenuItem(new GuiAction(new GuiActionId(69806), event -> createNewWorkStepFromCatalog()));
        menuItemDelete = new GuiMenuItem(new GuiAction(new GuiActionId(57309, MesAdminPanel.delIcon), event -> deleteWorkStep()));
        menuItemCut = new GuiMenuItem(new GuiAction(new GuiActionId(56410, MesAdminPanel.delIcon), event -> cutWorkStep()));
        menuItemCopy = new GuiMenuItem(new GuiAction(new GuiActionId(56551, MesAdminPanel.dependentWorkOrderIcon), event -> copyWorkStep()));
        menuItemPaste = new GuiMenuItem(new GuiAction(new GuiActionId(57759, 66464), event -> pasteWorkStep()));
        menuItemAlternativeWorkStep = new GuiMenuItem(
                new GuiAction(new GuiActionId(56646, MesAdminPanel.topWorkOrderIcon), event -> alternativeWorkStep()));
        menuItemAttributes = new GuiMenuItem(new GuiAction(new GuiActionId(90567), event -> editWorkStepAttributes()));
        menuItemActivities = new GuiMenuItem(new GuiAction(new GuiActionId(87722), event -> editWorkStepActivities()));
        menuItemHistory = new GuiMenuItem(new GuiAction(new GuiActionId(57136, MesAdminPanel.infoImageIcon), event -> showHistory()));
        menuItemMDAElements = new GuiMenuItem(new GuiAction(new GuiActionId(57314, MesAdminPanel.saveIcon), event -> editMDAElements()));
        menuItemPrintInstruction = new GuiMenuItem(new GuiAction(new GuiActionId(73557), event -> printInstruction()));
        menuItemEquipment = new GuiMenuItem(new GuiAction(new GuiActionId(73344), event -> assignEquipment()));
        menuItemEquipmentHistory = new GuiMenuItem(new GuiAction(new GuiActionId(73895), event -> showEquipmentHistory()));
        menuItemCheck = new GuiMenuItem(new GuiAction(new GuiActionId(57720, MesAdminPanel.checkImage), event -> checkWorkPlan()));
        menuItemPrint = new GuiMenuItem(new GuiAction(new GuiActionId(56562, MesAdminPanel.printIcon), event -> printTable()));
        menuChangeState = new GuiMenu(75094);
        menuItemChangeStatePlanned = new GuiMenuItem(
                new GuiAction(new GuiActionId(75103), event -> changeState(BdeMaschBelegtStationDO.WORKSTEPSTATE.PLANED)));
        menuItemChangeStateReleased = new GuiMenuItem(
                new GuiAction(new GuiActionId(81833), event -> changeState(BdeMaschBelegtStationDO.WORKSTEPSTATE.RELEASED)));
        menuItemAssignUserSkills = new GuiMenuItem(new GuiAction(new GuiActionId(99659), event -> assignUserSkills()));
        menuItemAssignOptGroups = new GuiMenuItem(new GuiAction(new GuiActionId(99737), event -> assignOptGroups()));

        popUpMenu.add(menuItemNew);
        popUpMenu.add(menuItemEdit);
        popUpMenu.add(menuItemCatalog);
        popUpMenu.add(menuItemDelete);
        popUpMenu.add(menuItemCopy);
        popUpMenu.add(menuItemCut);
        popUpMenu.add(menuItemPaste);
        popUpMenu.add(menuItemAlternativeWorkStep);
        popUpMenu.add(new JSeparator());
        popUpMenu.add(menuItemAttributes);
        popUpMenu.add(menuItemActivities);
        popUpMenu.add(menuChangeState);
        // The two state items sit inside the submenu, so enableDisableAllMenuOptions reaches them
        // only through its recursion into nested menus.
        menuChangeState.add(menuItemChangeStatePlanned);
        menuChangeState.add(menuItemChangeStateReleased);
        popUpMenu.add(new JSeparator());
        popUpMenu.add(menuItemHistory);
        popUpMenu.add(menuItemMDAElements);
        popUpMenu.add(menuItemPrintInstruction);
        popUpMenu.add(menuItemEquipment);
        popUpMenu.add(menuItemEquipmentHistory);
        popUpMenu.add(new JSeparator());
        popUpMenu.add(menuItemAssignUserSkills);
        popUpMenu.add(menuItemAssignOptGroups);
        popUpMenu.add(new JSeparator());
        popUpMenu.add(menuItemCheck);
        popUpMenu.add(new JSeparator());
        popUpMenu.add(menuItemPrint);
    }

    /**
     * Opens the step dialog on a blank step bound to the current plan's wdupId, asks for an insert
     * position and inserts the result through the data handler. If the dialog is cancelled (null
     * result) or the position chooser is cancelled (-1), the controller is unlocked and the method
     * returns without changing the plan, so every exit releases the lock.
     */
    protected void createNewWorkStep() {
        String logInfo = this.getClassName() + ".createNewWorkStep(): ";
        LogHandler.debug(logInfo + "New work step was selected for work step: " + this.getSelectedWorkStepNumber());
        presenter.lockController();
        BdeWdupPosDO workStep = new BdeWdupPosDO();
        workStep.setWdupId(this.getWorkPlan().getWdupId());
        PosChargeCreateWSDialog workStepDialog = new PosChargeCreateWSDialog(workStep, true, false);
        workStepDialog.setVisible(true);
        workStep = workStepDialog.getNewWorkStep();
        if (workStep == null) {
            presenter.unlockController();
            return;
        }
        // Any id on the returned step is cleared, so the inserted step counts as unsaved.
        // isNewNotPersistedWorkStep then disables the id-keyed property dialogs for it.
        workStep.setId(null);
        // The position is 1 for an empty plan, one past the maximum booked step when every step is
        // booked, otherwise the user's pick. -1 means cancelled.
        Integer workStepNumber = selectWorkStepPosition();
        if (workStepNumber == -1) {
            LogHandler.debug(logInfo + "No work step number was selected, to insert the created work step.");
            presenter.unlockController();
            return;
        }

        this.getWorkPlanDataHandler().insertWorkStep(workStep, workStepNumber);
        this.refreshTable();
        presenter.unlockController();
    }

    /**
     * Shows the selected step in the dialog. The third dialog argument is true when the table
     * model reports that the step's AS number is not editable. A returned step replaces the list
     * entry, and a cancelled dialog leaves the list unchanged. The lock is released in both cases.
     */
    protected void editWorkStep() {
        String logInfo = this.getClassName() + ".editWorkStep(): ";
        LogHandler.debug(logInfo + "Edit work step was selected for work step: " + getSelectedWorkStepNumber());
        presenter.lockController();
        BdeWdupPosDO selectedWorkStep = getSelectedWorkStep();
        PosChargeCreateWSDialog workStepDialog = new PosChargeCreateWSDialog(selectedWorkStep, false,
                !workStepsTableModel.isWorkStepEditable(selectedWorkStep.getAsNr()));
        workStepDialog.setVisible(true);
        BdeWdupPosDO workStep = workStepDialog.getNewWorkStep();
        if (workStep != null) {
            // The replacement is made by the selected table row index, not by id, so the order of
            // getWorkSteps() must match the table's row order.
            this.getWorkPlanDataHandler().getWorkSteps().set(workStepsTableModel.getTable().getSelectedRow(), workStep);
            this.refreshTable();
        }
        presenter.unlockController();
    }

    /**
     * Opens the catalog chooser. Only on OK does it ask for one insert position and insert every
     * multi-selected catalog entry there. The controller lock is taken only after both choices
     * have succeeded, so the early return after a cancelled position needs no unlock.
     */
    protected void createNewWorkStepFromCatalog() {
        String logInfo = this.getClassName() + ".createNewWorkStepFromCatalog(): ";
        LogHandler.debug(logInfo + "New work step from catalog was selected for work step: " + this.getSelectedWorkStepNumber());
        WpWdupPosData[] newWdupPosData = null;
        DlgWdupCatalogSelect selectFromWorkStepCatalogDialog = new DlgWdupCatalogSelect(MesContext.instance().getFrame());
        if (selectFromWorkStepCatalogDialog.getReturnCode()) {
            // User has pressed OK.
            newWdupPosData = selectFromWorkStepCatalogDialog.getMultiSelected();
            Integer workStepNumber = selectWorkStepPosition();
            if (workStepNumber == -1) {
                LogHandler.debug(logInfo + "No work step number was selected, to insert the work step catalog selection.");
                return;
            }
            presenter.lockController();
            // Every entry is inserted with the same workStepNumber. Their final order relative to
            // each other depends on how insertWorkStep shifts the existing steps.
            for (WpWdupPosData wpWdupPosData : newWdupPosData) {
                BdeWdupPosDO workStep = wpWdupPosData.copyToWdupPosDO();
                // Each catalog copy gets avo 0, the same reset copyWorkStep applies to a copied
                // step.
                workStep.setAvo(0L);
                this.getWorkPlanDataHandler().insertWorkStep(workStep, workStepNumber);
            }
            this.refreshTable();
            presenter.unlockController();
            return;
        }
        LogHandler.debug(logInfo + "No work step was selected form the work step catalog.");
    }

    /**
     * Removes every selected step, not just one; the log line reports how many rows were selected.
     */
    protected void deleteWorkStep() {
        String logInfo = this.getClassName() + ".deleteWorkStep(): ";
        LogHandler.debug(logInfo + "Delete work step was selected for {0} work steps numbers.", Integer.toString(this.getSelectedWorkSteps().size()));
        removeSelectedWorkStepsFromDataTable();
    }

    /**
     * Puts a copy of the selected step into the table model's clipboard with its original id, then
     * removes the selected steps from the plan. A later paste therefore reinserts the step under
     * its old id. A copy, by contrast, goes to the clipboard with a null id.
     */
    protected void cutWorkStep() {
        String logInfo = this.getClassName() + ".cutWorkStep(): ";
        LogHandler.debug(logInfo + "Cut work step was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        BdeWdupPosDO workStep = createNewWorkStepFromSelected();
        // getId() must not be null here, because longValue() is called on it; the fresh copy's id
        // is overwritten with it.
        workStep.setId(getSelectedWorkStep().getId().longValue()); // Keep the old Work step id.
        workStepsTableModel.setCutOrCopiedWorkStep(workStep);
        removeSelectedWorkStepsFromDataTable();
    }

    /**
     * Places a new copy of the selected step into the clipboard with avo 0 and no id. The plan
     * itself stays unchanged until pasteWorkStep inserts the copy.
     */
    protected void copyWorkStep() {
        String logInfo = this.getClassName() + ".copyWorkStep(): ";
        LogHandler.debug(logInfo + "Copy work step was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        DataObjectUtility dbUtility = new DataObjectUtility();
        BdeWdupPosDO workStep = dbUtility.createNewCopy(getSelectedWorkStep());
        workStep.setAvo(0L);
        workStep.setId(null); // Force generation of a new work step id
        workStepsTableModel.setCutOrCopiedWorkStep(workStep);
    }

    /**
     * Inserts the clipboard step at the selected step's AS number and then empties the clipboard,
     * so each cut or copy can be pasted once. With no selection, the number passed is -1.
     */
    protected void pasteWorkStep() {
        String logInfo = this.getClassName() + ".pasteWorkStep(): ";
        LogHandler.debug(logInfo + "Paste work step was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        this.getWorkPlanDataHandler().insertWorkStep(workStepsTableModel.getCutOrCopiedWorkStep(), getSelectedWorkStepNumber());
        this.refreshTable();
        // An empty clipboard makes hasCutOrCopiedWorkStep false, which disables Paste on the next
        // popup.
        workStepsTableModel.setCutOrCopiedWorkStep(null);
    }

    /**
     * Builds an alternative to the selected step: a copy with no id, agNr raised by one and the
     * selected step's description. Its validity spans from Datum.getFirstDate() to
     * Datum.getLastDate(). For example, a selected step with agNr 0 gives an alternative with agNr
     * 1. After confirmation it is inserted at the selected step's AS number; a cancel leaves the
     * plan unchanged but still unlocks.
     */
    protected void alternativeWorkStep() {
        String logInfo = this.getClassName() + ".alternativeWorkStep(): ";
        LogHandler.debug(logInfo + "Alternative work step was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.lockController();
        BdeWdupPosDO workStep = createNewWorkStepFromSelected();
        workStep.setId(null);
        workStep.setAgNr(workStep.getAgNr() + 1);
        workStep.setAgBeschr(getSelectedWorkStep().getAgBeschr());
        workStep.setAnlauf(Datum.getFirstDate());
        workStep.setAuslauf(Datum.getLastDate());
        PosChargeCreateWSDialog workStepDialog = new PosChargeCreateWSDialog(workStep, false, false);
        workStepDialog.setVisible(true);
        workStep = workStepDialog.getNewWorkStep();
        if (workStep != null) {
            this.getWorkPlanDataHandler().insertWorkStep(workStep, getSelectedWorkStepNumber());
            this.refreshTable();
        }
        presenter.unlockController();
    }

    /**
     * Opens the attribute dialog keyed by the step's start date, id and plan id. Its title is
     * "asNr - description", for example "30 - Drilling". Afterwards it reloads that step's
     * attributes through the data handler so the table shows the changes.
     */
    protected void editWorkStepAttributes() {
        String logInfo = this.getClassName() + ".editWorkStepAttributes(): ";
        LogHandler.debug(logInfo + "Edit work step attributes was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        BdeWdupPosDO workStep = getSelectedWorkStep();
        AttributeAssignmentDialog attributeAssignmentDialog = new AttributeAssignmentDialog(MesAttributeType.WORKSTEP, new BdeWdupPosDOBranchKey(
                workStep.getAnlauf(), workStep.getId(), workStep.getWdupId()), String.format("%s - %s", workStep.getAsNr(), workStep.getAgBeschr()));
        // A modal AWT dialog blocks in setVisible(true) until it is closed, so the reload below
        // runs only after the user has finished editing.
        attributeAssignmentDialog.setModal(true);
        attributeAssignmentDialog.setVisible(true);
        getWorkPlanDataHandler().reloadAttributesForWorkStep(getSelectedWorkStep());
    }

    /**
     * Aktueller Arbeitsgang wird auf den ausgewaehlten Status gesetzt
     *
     * @param status
     *            (planed / released)
     */
    private void changeState(BdeMaschBelegtStationDO.WORKSTEPSTATE status) {

        // Sets the APS work step state of the step at the selected row, looked up by row index in
        // the data handler's list. A step without APS data keeps its state, but the table is
        // refreshed either way. updateChangeStateMenu limits which of the two states is offered
        // for the current selection.
        String logInfo = this.getClassName() + ".changeState(): ";
        LogHandler.debug(logInfo + "Change state to {0} was selected for work step number {1}.", status.toString(), this.getSelectedWorkStepNumberAsString());
        BdeWdupPosDO selectedWorkstep = getWorkPlanDataHandler().getWorkSteps().get(workStepsTableModel.getTable().getSelectedRow());
        if (selectedWorkstep.getBdeWdupPosAps() != null) {
            selectedWorkstep.getBdeWdupPosAps().setWorkstepState(status);
        }
        refreshTable();
    }

    /**
     * Opens the activity dialog for the selected step, owned by the order panel's parent. After it
     * closes, activities are reloaded for the whole plan by its wdupId, not only for this step,
     * and the table is refreshed.
     */
    protected void editWorkStepActivities() {
        String logInfo = this.getClassName() + ".editWorkStepActivities(): ";
        LogHandler.debug(logInfo + "Edit work step activities was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.lockController();
        WorkPlanWorkStepActivityDialog activityDialog = new WorkPlanWorkStepActivityDialog(presenter.getOrderMaintPanel().getParent(), this.getWorkPlan(),
                getSelectedWorkStep());
        // Dialog.DEFAULT_MODALITY_TYPE is application-modal in AWT, so setVisible blocks and the
        // reload below waits until the dialog is closed.
        activityDialog.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
        activityDialog.initialize();
        activityDialog.setVisible(true);
        getWorkPlanDataHandler().reloadActivitiesForWorkPlan(getWorkPlan().getWdupId());
        refreshTable();
        presenter.unlockController();
    }

    /**
     * Read-only viewer: after the dialog closes nothing is reloaded, and only the lock is
     * released.
     */
    protected void showHistory() {
        String logInfo = this.getClassName() + ".showHistory(): ";
        LogHandler.debug(logInfo + "Work step history was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.lockController();
        OrderWorkPlanWorkStepHistoryDialog historyDialog = new OrderWorkPlanWorkStepHistoryDialog(presenter.getOrderMaintPanel().getParent(), presenter,
                getSelectedWorkStep());
        historyDialog.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
        historyDialog.initialize();
        historyDialog.setVisible(true);
        presenter.unlockController();
    }

    /**
     * Show the MDAElementChooser for the selected work step work step.
     */
    protected void editMDAElements() {
        // Fills an MDA root key and its info record from the selected step and the plan, opens the
        // element chooser in edit mode, and reloads all plan data once it closes. A step with id 0
        // that came from the catalog is keyed by its catalog id instead of the plan.
        String logInfo = this.getClassName() + ".editMDAElements(): ";
        LogHandler.debug(logInfo + "Edit MDA Elements was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.lockController();

        MDARootKey mdaRootKey = new MDARootKey();
        MDARootKeyInfo mdaRootKeyInfo = new MDARootKeyInfo();
        // The chooser receives only the info record, so this parent link is how the key values set
        // below reach it.
        mdaRootKeyInfo.setParent(mdaRootKey);
        BdeWdupPosDO workStep = getSelectedWorkStep();
        BdeWdupRefDO workPlan = this.getWorkPlan();

        // Set the MDARootKey for the initialization of the control.
        mdaRootKey.setWdupId(workStep.getWdupId());
        mdaRootKey.setWdupPosId(workStep.getId());
        // ewTyp is 102 for a plan step; the catalog branch below switches it to 103.
        mdaRootKey.setEwTyp(102);
        mdaRootKey.setWerkId(this.getWerkId());
        // Set the MDARootKeyInfo for the initialization of the control.
        mdaRootKeyInfo.setAsBez(workStep.getAgBeschr());
        mdaRootKeyInfo.setAsAvo(String.valueOf(workStep.getAvo()));
        mdaRootKeyInfo.setAsNr(String.valueOf(workStep.getAsNr()));
        mdaRootKeyInfo.setArtWdupALT(workPlan.getApAlternative());
        mdaRootKeyInfo.setArtWdupNr(workPlan.getArtikel());
        mdaRootKeyInfo.setArtWdupBez(workPlan.getArtBez());
        mdaRootKeyInfo.setArtWdupVERS(String.valueOf(workPlan.getWdupVers()));
        mdaRootKeyInfo.setChangable(true);

        // Id 0 together with a non-zero catalog id marks a catalog instruction. The key then drops
        // the plan id by setting it to 0, uses ewTyp 103 and carries the catalog id.
        if ((workStep.getId() == 0) && (workStep.getWdupCatalogId() != 0)) {
            // Instruction from catalog
            mdaRootKey.setWdupId(0L);
            mdaRootKey.setEwTyp(103);
            mdaRootKey.setWdupCatalogId(workStep.getWdupCatalogId());
        }

        // The flag handed to the chooser is true only when the plant configuration value for this
        // code differs from 0.
        boolean erstlosVerfahren = ClientWerkKonfig.getByCode(
                Long.valueOf(PlantConfigCodeEnum.WERK_KONFIG_CODE_MDA_ELEMENT_ERSTLOSVERHALTEN.getCode()).intValue(), 0) != 0;
        // A missing ERP change number is passed to the chooser as an empty string inside the
        // change-number record.
        Optional<String> erpChangeNumber = Optional.ofNullable(workStep.getErpChangeNo());
        WdupAenderungsnummern givenNumber = new WdupAenderungsnummern(erpChangeNumber.orElse(""), "");
        MDAElementChooser mecMdaElementChooser = new MDAElementChooser(this.getWerkId(), 0, mdaRootKeyInfo, MDAElementChooser.MODE_EDIT,
                erstlosVerfahren, givenNumber);
        mecMdaElementChooser.setVisible(true);
        givenNumber = mecMdaElementChooser.getGivenNumber();
        getWorkPlanDataHandler().reloadData();
        presenter.unlockController();
    }

    /**
     * Prints for each selected step in turn. This item stays enabled with several rows selected,
     * unlike most step actions.
     */
    protected void printInstruction() {
        String logInfo = this.getClassName() + ".printInstruction(): ";
        LogHandler.debug(logInfo + "Print instruction was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        List<BdeWdupPosDO> selectedWorkSteps = getSelectedWorkSteps();
        selectedWorkSteps.forEach(workStep -> this.printInstructionForWorkstep(workStep));
    }

    /**
     * Prints all MDA instructions related to one step, keyed by plan id, step id and plant, with
     * stkVers and fart set to -1. Any Throwable is handed to MesExceptionHandler, so a failure on
     * one step does not stop printing the remaining selected steps.
     */
    private void printInstructionForWorkstep(final BdeWdupPosDO workStep) {
        MDARootKey rootKey = new MDARootKey();
        rootKey.setWdupId(workStep.getWdupId());
        rootKey.setWdupPosId(workStep.getId());
        rootKey.setStkVers(-1);
        rootKey.setFart(-1);
        rootKey.setWerkId(getWerkId());

        try {
            BdeWdupRefDO workPlan = this.getWorkPlan();
            // A null isReleased() counts as not released. Only Boolean.TRUE passes true to the
            // print call.
            MDAInstruktionEditor.printAllRelated(rootKey, ((workPlan.isReleased() != null) && workPlan.isReleased()) ? true : false);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Show the assign equipment dialog for the selected work step.
     */
    protected void assignEquipment() {
        // Opens the equipment viewer for the selected step's plan id and step id, and reloads all
        // plan data after it closes.
        String logInfo = this.getClassName() + ".assignEquipment(): ";
        LogHandler.debug(logInfo + "Assign equipment was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.lockController();

        BdeWdupPosDO workStep = getSelectedWorkStep();
        WdupEquipmentViewer equipmentViewer = new WdupEquipmentViewer(workStep.getWdupId(), workStep.getId(), true, null);
        equipmentViewer.setVisible(true);
        getWorkPlanDataHandler().reloadData();
        presenter.unlockController();
    }

    /**
     * Show the user skill assignment dialog for the selected work step.
     */
    protected void assignUserSkills() {
        // Gathers the selected step's ids, AS number, start date, description and skill id, plus
        // the work order number shown in the panel. It then opens the skill map dialog. wdupPosId
        // is unboxed from getId(), so the step needs a non-null id, and updatePopupMenu disables
        // this item for unsaved steps.
        String logInfo = this.getClassName() + ".assignUserSkills(): ";
        LogHandler.debug(logInfo + "Assign user skills for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.lockController();
        BdeWdupPosDO workStep = getSelectedWorkStep();
        long wdupId = workStep.getWdupId();
        long wdupPosId = workStep.getId();
        int wdupPosAsNr = workStep.getAsNr();
        Date wdupPosAnlauf = workStep.getAnlauf();
        String wdupPosAgBeschr = workStep.getAgBeschr();
        Long wdupPosSkillId = workStep.getWdupPosSkillId();
        String chargeExt = presenter.getWorkPlanPanel().getTxtWorkOrderNumber().getText();
        WdupPosSkillMapDialog skillDialog = new WdupPosSkillMapDialog(wdupId, wdupPosId, wdupPosSkillId, wdupPosAnlauf, wdupPosAsNr, wdupPosAgBeschr, chargeExt);
        skillDialog.setVisible(true);

        // The selection is read again after the dialog, so the skill reload targets whichever row
        // is selected at that moment.
        workStep = getSelectedWorkStep();
        getWorkPlanDataHandler().reloadSkillsForWorkStep(workStep);
        presenter.unlockController();

    }

    /**
     * Show the assignment dialog for optimization groups for this workstep.
     */
    protected void assignOptGroups() {
        // Follows the same flow as assignUserSkills without a skill id. It opens the optimisation
        // group dialog and reloads the groups for the step selected once the dialog has closed.
        String logInfo = this.getClassName() + ".assignOptGroups(): ";
        LogHandler.debug(logInfo + "Assign optimization groups for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.lockController();
        BdeWdupPosDO workStep = getSelectedWorkStep();
        long wdupId = workStep.getWdupId();
        long wdupPosId = workStep.getId();
        int wdupPosAsNr = workStep.getAsNr();
        Date wdupPosAnlauf = workStep.getAnlauf();
        String wdupPosAgBeschr = workStep.getAgBeschr();
        String chargeExt = presenter.getWorkPlanPanel().getTxtWorkOrderNumber().getText();
        WdupPosOptGrpMapDialog optGroupsDialog = new WdupPosOptGrpMapDialog(wdupId, wdupPosId, wdupPosAnlauf, wdupPosAsNr, wdupPosAgBeschr, chargeExt);
        optGroupsDialog.setVisible(true);

        workStep = getSelectedWorkStep();
        getWorkPlanDataHandler().reloadOptGroupsForWorkStep(workStep);
        presenter.unlockController();

    }

    /**
     * Show the equipment history dialog for the selected work step.
     */
    protected void showEquipmentHistory() {
        // Read-only history viewer: nothing is reloaded after it closes.
        String logInfo = this.getClassName() + ".showEquipmentHistory(): ";
        LogHandler.debug(logInfo + "Show equipment history was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.lockController();

        WdupEquipmentHistViewer equipmentHistViewer = new WdupEquipmentHistViewer(getSelectedWorkStep().getWdupId(), getSelectedWorkStep().getId());
        equipmentHistViewer.setVisible(true);
        presenter.unlockController();
    }

    /**
     * Delegates to presenter.checkWorkPlan(true) under the controller lock. The selected step is
     * used only for the log line.
     */
    protected void checkWorkPlan() {
        String logInfo = this.getClassName() + ".checkWorkPlan(): ";
        LogHandler.debug(logInfo + "Check work plan was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.lockController();
        presenter.checkWorkPlan(true);
        presenter.unlockController();
    }

    /**
     * Prints through the presenter without taking the lock. No disabling rule touches this item,
     * so it is enabled in every state.
     */
    protected void printTable() {
        String logInfo = this.getClassName() + ".printTable(): ";
        LogHandler.debug(logInfo + "Print table was selected for work step number {0}.", this.getSelectedWorkStepNumberAsString());
        presenter.print();
    }

    @Override
    public GuiPopupMenu getPopupMenu() {
        return popUpMenu;
    }

    /**
     * Only logs; the menu's content is fixed in the constructor, and enabled states are handled in
     * updatePopupMenu.
     */
    @Override
    public void createPopupMenu(GuiPopupMenu aMenu) {
        String logInfo = this.getClassName() + ".createPopupMenu(): ";
        LogHandler.debug(logInfo + "Create Popup Menu was called.");
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.peldato.gui.feature.PopupMenuEnabled#updatePopupMenu(com.peldato.gui.layout.GuiPopupMenu)
     */
    @Override
    public void updatePopupMenu(GuiPopupMenu aMenu) {
        // Recomputes the enabled states each time the popup is prepared. It starts with everything
        // enabled and only ever disables, so an item stays on only if no rule hits it. For
        // example, in edit mode with two editable rows selected and an empty clipboard, Paste is
        // off because of the clipboard. Edit, Cut, History and the property dialogs are off
        // because of the multiple selection. New, Catalog, Delete, Check and Print stay on.
        String logInfo = this.getClassName() + ".updatePopupMenu(): ";
        LogHandler.debug(logInfo + "Setting up popup menu for selected work step(s).");

        // First enable all the menu items, so the default is all menuItems enabled.
        enableDisableAllMenuOptions(aMenu, true);

        // The reset above is needed because the same menu object is reused; otherwise entries
        // disabled for an earlier selection would stay off. Outside edit mode only this rule runs.
        // History, Print instruction, Equipment history and Print then stay enabled, even when
        // several rows are selected.
        if (!presenter.isEditModeOn()) {
            disableMenuOptionsIfNotEdit();
            return;
        }
        // The check uses the selected step's AS number; with no selection, -1 is passed to
        // isWorkStepEditable.
        if (!workStepsTableModel.isWorkStepEditable(getSelectedWorkStepNumber())) {
            disableMenuOptionsForNonEditebleWorkSteps();
        }
        // Editing attributes also requires the master-data attribute permission, whatever the
        // step's state.
        if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE)) {
            menuItemAttributes.setEnabled(false);
        }
        if (!workStepsTableModel.hasCutOrCopiedWorkStep()) {
            menuItemPaste.setEnabled(false);
        }

        // These dialogs are keyed by the step id, so they are switched off for a selected step
        // whose id is null or 0.
        if (isNewNotPersistedWorkStep()) {
            menuItemActivities.setEnabled(false);
            menuItemEquipment.setEnabled(false);
            menuItemAttributes.setEnabled(false);
            menuItemMDAElements.setEnabled(false);
            menuItemAssignUserSkills.setEnabled(false);
            menuItemAssignOptGroups.setEnabled(false);
        }
        // The null check is needed because this rule runs even when no row is selected.
        if (getSelectedWorkStep() != null) {
            if (getSelectedWorkStep().isAlternativeWorkStep()) {
                disableMenuOptionsForAlternativeWorkStep();
            }
        }
        // A multiple selection means more than one selected table row.
        if (isMultiSelect()) {
            disableMenuOptionsForMultiSelect();
        }
        // Runs last, so it can only narrow the two state items further. Earlier rules may already
        // have disabled the whole submenu.
        updateChangeStateMenu();
    }

    /**
     * Leaves History, Print instruction, Equipment history and Print enabled. The change-state
     * submenu is disabled as a whole.
     */
    private void disableMenuOptionsIfNotEdit() {
        menuItemNew.setEnabled(false);
        menuItemEdit.setEnabled(false);
        menuItemCatalog.setEnabled(false);
        menuItemDelete.setEnabled(false);
        menuItemCopy.setEnabled(false);
        menuItemCut.setEnabled(false);
        menuItemPaste.setEnabled(false);
        menuItemAlternativeWorkStep.setEnabled(false);
        menuItemAttributes.setEnabled(false);
        menuItemActivities.setEnabled(false);
        menuItemMDAElements.setEnabled(false);
        menuItemEquipment.setEnabled(false);
        menuItemCheck.setEnabled(false);
        menuChangeState.setEnabled(false);
        menuItemAssignUserSkills.setEnabled(false);
        menuItemAssignOptGroups.setEnabled(false);
    }

    /**
     * Applies when the selected step may not be edited. New, Catalog and Copy are switched off
     * only when the highest step number equals the highest booked one. For example, with steps 1
     * to 3 and step 3 booked, both values are 3 and New is off; with only step 2 booked, New stays
     * on. Paste stays on only when the selected step is the maximum booked step.
     */
    private void disableMenuOptionsForNonEditebleWorkSteps() {
        if (this.getWorkPlanDataHandler().getMaximumWorkStepNumber() == this.getWorkPlanDataHandler().getMaxBookedWorkStep()) {
            menuItemNew.setEnabled(false);
            menuItemCatalog.setEnabled(false);
            menuItemCopy.setEnabled(false);
        }
        menuItemDelete.setEnabled(false);
        menuItemCut.setEnabled(false);
        menuItemAlternativeWorkStep.setEnabled(false);
        menuItemEquipment.setEnabled(false);
        menuItemActivities.setEnabled(false);
        menuChangeState.setEnabled(false);
        menuItemMDAElements.setEnabled(false);
        if (!workStepsTableModel.isMaxBookeWorkStep(getSelectedWorkStepNumber())) {
            menuItemPaste.setEnabled(false);
        }
    }

    /**
     * For an alternative step, insertion, clipboard and id-keyed property dialogs are off. Edit,
     * Delete, Attributes, History and the state submenu are not touched by this rule.
     */
    private void disableMenuOptionsForAlternativeWorkStep() {
        menuItemNew.setEnabled(false);
        menuItemCatalog.setEnabled(false);
        menuItemCopy.setEnabled(false);
        menuItemCut.setEnabled(false);
        menuItemPaste.setEnabled(false);
        menuItemAlternativeWorkStep.setEnabled(false);
        menuItemActivities.setEnabled(false);
        menuItemMDAElements.setEnabled(false);
        menuItemEquipment.setEnabled(false);
        menuItemAssignUserSkills.setEnabled(false);
        menuItemAssignOptGroups.setEnabled(false);
    }

    /**
     * With several rows selected, only New, Catalog, Delete, Print instruction, Check and Print
     * remain enabled, provided the earlier rules allowed them.
     */
    private void disableMenuOptionsForMultiSelect() {
        menuItemEdit.setEnabled(false);
        menuItemCopy.setEnabled(false);
        menuItemCut.setEnabled(false);
        menuItemPaste.setEnabled(false);
        menuItemAlternativeWorkStep.setEnabled(false);
        menuItemAttributes.setEnabled(false);
        menuItemActivities.setEnabled(false);
        menuItemMDAElements.setEnabled(false);
        menuItemEquipment.setEnabled(false);
        menuItemEquipmentHistory.setEnabled(false);
        menuChangeState.setEnabled(false);
        menuItemHistory.setEnabled(false);
        menuItemAssignUserSkills.setEnabled(false);
        menuItemAssignOptGroups.setEnabled(false);
    }

    /**
     * Setzt die MenuItems für die Statusänderung auf disabled, wenn der ausgewählte Arbeitsgang hinter dem ersten geplanten bzw. vor dem
     * letzten freigegebenen Arbeitsgang liegt.
     */
    private void updateChangeStateMenu() {
        // Keeps released steps before planned ones in AS order. Released is refused for a step
        // after the first planned step, and Planned is refused for a step before the last released
        // step. The helpers' sentinels, 0 for no planned step and Integer.MAX_VALUE for no
        // released step, switch each test off. Example: with 10 and 20 released and 30 and 40
        // planned, selecting 40 disables Released (40 > 30), selecting 10 disables Planned (10 <
        // 20), and 20 or 30 keep both items.
        int firstPlanned = getFirstForBeaStatus(BdeMaschBelegtStationDO.WORKSTEPSTATE.PLANED);
        int lastReleased = getLastForBeaStatus(BdeMaschBelegtStationDO.WORKSTEPSTATE.RELEASED);

        if (firstPlanned > 0 && getSelectedWorkStepNumber() > firstPlanned) {
            menuItemChangeStateReleased.setEnabled(false);
        }
        if (lastReleased < Integer.MAX_VALUE && getSelectedWorkStepNumber() < lastReleased) {
            menuItemChangeStatePlanned.setEnabled(false);
        }

    }

    /**
     * Ermittlung des kleinsten AS Nr. eines Arbeitsgangs der den UebergabeStatus (BeaStatus) "geplant" besitzt
     * 
     * @param status
     *            der Enumerationseintrag mit dem zu findenden Status
     * @return aktuelle Nummer des ersten gefundenen Arbeitsgangs mit Status geplant
     */
    private int getFirstForBeaStatus(BdeMaschBelegtStationDO.WORKSTEPSTATE status) {
        // Returns the AS number of the first step in list order whose APS state equals status,
        // skipping steps without APS data or state. When nothing matches, get() throws
        // NoSuchElementException, which maps to 0. "First" is the lowest number only if the list
        // is ordered by AS number.
        try {
            return getWorkPlanDataHandler().getWorkSteps().stream().filter(workStep -> workStep.getBdeWdupPosAps() != null)
                    .filter(workStep -> workStep.getBdeWdupPosAps().getWorkstepState() != null)
                    .filter(workStep -> workStep.getBdeWdupPosAps().getWorkstepState().equals(status)).findFirst().get().getAsNr();
        } catch (NoSuchElementException exception) {
            return 0;
        }
    }

    /**
     * Ermittlung des groessten AS_NR eines Arbeitsgangs der den UebergabeStatus "freigegeben" (BeaStatus) besitzt
     * 
     * @param status
     *            der Enumerationseintrag mit dem zu findenden Status
     * @return aktuelle Nummer des letzten gefundenen Arbeitsgangs mit Status freigegeben
     */
    private int getLastForBeaStatus(BdeMaschBelegtStationDO.WORKSTEPSTATE status) {

        // reduce((a, b) -> b) keeps the last matching step in list order. With no match,
        // Integer.MAX_VALUE is returned, so the caller's "below last released" test cannot fire.
        Optional<BdeWdupPosDO> foundWorkStep = getWorkPlanDataHandler().getWorkSteps().stream().filter(workStep -> workStep.getBdeWdupPosAps() != null)
                .filter(workStep -> workStep.getBdeWdupPosAps().getWorkstepState() != null)
                .filter(workStep -> workStep.getBdeWdupPosAps().getWorkstepState().equals(status)).reduce((a, b) -> b);

        if (foundWorkStep.isPresent()) {
            return foundWorkStep.get().getAsNr();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public void actionPerformed(ActionEvent aEvent) {
        String logInfo = this.getClassName() + ".actionPerformed(): ";
        LogHandler.debug(logInfo + "Action Performed was called.");
    }

    /**
     * Enable or disable an entire menu and all its submenus.
     */
    private void enableDisableAllMenuOptions(MenuElement menu, boolean status) {

        // Sets a GuiMenu itself, then each direct GuiMenuItem child, then recurses into child
        // GuiMenu and JPopupMenu elements so nested submenus are reached. Matching JPopupMenu lets
        // the recursion pass through popup containers that sit between a menu and its items.
        // Separators are neither items nor menus and are skipped.
        if (menu instanceof GuiMenu) {
            ((GuiMenu) menu).setEnabled(status);
        }

        List<MenuElement> menuElements = Arrays.asList(menu.getSubElements());
        // First handle only the GuiMenuItems.
        menuElements.stream().filter(element -> element instanceof GuiMenuItem).map(element -> (GuiMenuItem) element).forEach(element -> element.setEnabled(status));

        // Now recursively handle all submenus.
        menuElements = Arrays.asList(menu.getSubElements());
        menuElements.stream().filter(element -> element instanceof GuiMenu | element instanceof JPopupMenu)
                .forEach(element -> enableDisableAllMenuOptions(element, status));
    }

    /**
     * Provides the work step postion number for a new work step.
     */
    private int selectWorkStepPosition() {
        // Picks the AS number at which new steps are inserted. An empty plan gives 1 without
        // asking. When the highest step equals the highest booked step, the answer is one past it,
        // also without asking. Otherwise a dialog offers the AS numbers of editable steps plus one
        // past the current maximum, with the selected step's number preselected. For example, with
        // steps 1 to 4 of which only 3 and 4 are editable, the choices are 3, 4 and 5. A cancel
        // returns -1.
        List<BdeWdupPosDO> workStepsList = this.getWorkPlanDataHandler().getWorkSteps();
        if (workStepsList.isEmpty()) {
            return 1;
        }
        if (this.getWorkPlanDataHandler().getMaximumWorkStepNumber() == this.getWorkPlanDataHandler().getMaxBookedWorkStep()) {
            return this.getWorkPlanDataHandler().getMaxBookedWorkStep() + 1;
        }
        List<Object> selectionValuesList = workStepsList.stream().filter(workStep -> workStepsTableModel.isWorkStepEditable(workStep.getAsNr()))
                .map(workStep -> workStep.getAsNr()).collect(Collectors.toList());
        // The extra value lets a step be added after the last existing one.
        selectionValuesList.add(presenter.getWorkPlanDataHandler().getMaximumWorkStepNumber() + 1);
        Object[] selectionValues = selectionValuesList.stream().toArray(Object[]::new);
        String dialogMessage = ResourcePool.getInstance().getString(73440);
        String dialogTitle = ResourcePool.getInstance().getString(73441);
        // The cast to Integer holds because every offered value is a boxed int: the AS numbers and
        // the appended maximum plus one.
        Integer retVal = (Integer) JOptionPane.showInputDialog(MesContext.instance().getFrame(), dialogMessage, dialogTitle, JOptionPane.PLAIN_MESSAGE, null,
                selectionValues, getSelectedWorkStepNumber());
        if (retVal == null) {
            retVal = -1;
        }
        return retVal;
    }

    /**
     * Removes all selected work step from the work plan and the gui table.
     */
    private void removeSelectedWorkStepsFromDataTable() {
        // Each selected step is removed through the data handler, and the table is refreshed once
        // at the end.
        this.getSelectedWorkSteps().forEach(workStep -> this.getWorkPlanDataHandler().removeWorkStep(workStep));
        this.refreshTable();
    }

    /**
     * Refresh the gui table.
     */
    private void refreshTable() {
        workStepsTableModel.refreshTable();
    }

    /**
     * Returns true if the selected work step as not a valid id.
     * 
     * @return true if the selected work step as not a valid id
     */
    private boolean isNewNotPersistedWorkStep() {
        // A selected step counts as unsaved when its id is null or 0. With no selection the result
        // is false, so no rule fires.
        BdeWdupPosDO selectedWorkStep = getSelectedWorkStep();
        return ((selectedWorkStep != null) && ((selectedWorkStep.getId() == null) || (selectedWorkStep.getId() == 0)));
    }

    private BdeWdupPosDO getSelectedWorkStep() {
        // Casts the table's selected value, which is null when no row is selected; the table's
        // rows must be BdeWdupPosDO instances.
        return (BdeWdupPosDO) workStepsTableModel.getTable().getSelectedValue();
    }

    private List<BdeWdupPosDO> getSelectedWorkSteps() {
        // Casts each selected value; every selected row must be a BdeWdupPosDO, or the cast fails.
        List<Object> workSteps = Arrays.asList(workStepsTableModel.getTable().getSelectedValues());
        return workSteps.stream().map(object -> (BdeWdupPosDO) object).collect(Collectors.toList());
    }

    /**
     * Returns the *AS Nr* of the selected work step, otherwise returns -1.
     * 
     * @return the *AS Nr* of the selected work step, otherwise returns -1.
     */
    private int getSelectedWorkStepNumber() {
        // -1 stands for "no selection" and is what paste, the rule checks and the log lines
        // receive in that case.
        BdeWdupPosDO workStep = getSelectedWorkStep();
        return workStep != null ? workStep.getAsNr() : -1;
    }

    private BdeWdupPosDO createNewWorkStepFromSelected() {
        // Copies through DataObjectUtility.createNewCopy; callers set the id afterwards, with cut
        // keeping the old one and alternative clearing it.
        DataObjectUtility dbUtility = new DataObjectUtility();
        return dbUtility.createNewCopy(getSelectedWorkStep());
    }

    /**
     * @return the work plan data handler
     */
    protected OrderWorkPlanDataModelHandler getWorkPlanDataHandler() {
        // All step data and the plan reach this class through the table model's data handler, so
        // both always refer to the same plan.
        return this.workStepsTableModel.getWorkPlanDataHandler();
    }

    /**
     * @return the work plan.
     */
    private BdeWdupRefDO getWorkPlan() {
        return this.getWorkPlanDataHandler().getWorkPlan();
    }

    private boolean isMultiSelect() {
        return workStepsTableModel.getTable().getSelectedRows().length > 1;
    }

    /**
     * The plant id comes from the global MesContext and is put into the MDA keys.
     */
    private long getWerkId() {
        return MesContext.instance().getWerkId();
    }

    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private String getClassName() {
        return this.getClass().getSimpleName();
    }

    private String getSelectedWorkStepNumberAsString() {
        return Integer.toString(getSelectedWorkStepNumber());
    }
}
