/*
 * Edits which parts or part groups a storage place may hold and their maximum quantities.
 * showDialog creates the dialog with this controller attached and shows it, and loadData fills the
 * panel with the place's current assignments. The menu actions only stage additions and removals
 * in the table model, and cell edits mark rows as modified. Save stops cell editing, then persists
 * deletes, updates and inserts in that order and closes the dialog, while Cancel just hides it and
 * drops staged changes. Each persist step catches its own errors, so a failure in one step does
 * not stop the later ones.
 */
package com.peldato.mes.admin.storage.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.storage.presentation.model.StoragePlaceFillingCapacityTableContent;
import com.peldato.mes.admin.storage.presentation.view.StoragePlaceFillingCapacityDialog;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStoragePartAssignmentDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesSelectPartDialog;
import com.peldato.mes.gui.dialog.MesSelectPartGroupDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

public class StoragePlaceFillingCapacityDialogController extends StorageController
        implements GuiActionListener {

    /**
     * Set by showDialog; every other method reads it, so showDialog must run first.
     */
    private StoragePlaceFillingCapacityDialog dialog;

    public void showDialog(MlLagerortDO storagePlace) {
        // Each call replaces the dialog this controller works on.
        dialog = new StoragePlaceFillingCapacityDialog(storagePlace).setController(this);

        dialog.setVisible(true);
    }

    public void assignPartMenuItemClicked() {
        newPartInteraction();
    }

    public void assignPartGroupMenuItemClicked() {
        newPartGroupInteraction();
    }

    public void removeMenuItemClicked() {
        removeAssignmentAction();
    }

    public void loadData() {

        List<MlStoragePartAssignmentDO> assignments = new ArrayList<>();
        try {

            // Assignments are fetched for the place the dialog was opened with.
            assignments = getAssignments(dialog.getPanel().getStoragePlace());

            // create PO gui-representation from DO
            List<StoragePlaceFillingCapacityTableContent> contents = new ArrayList<>();
            for (MlStoragePartAssignmentDO a : assignments) {
                contents.add(new StoragePlaceFillingCapacityTableContent(a));
            }

            // The panel receives the assignment objects themselves.
            dialog.getPanel().setAssignments(assignments);
        } catch (ItacMesException | LookupException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            // A failed load is reported and the dialog is hidden, since there is nothing to edit.
            dialog.setVisible(false);
        }
    }

    private void newPartInteraction() {
        MesSelectPartDialog mesSelectPartDialog = new MesSelectPartDialog(dialog, false);
        mesSelectPartDialog.setVisible(true);

        if (mesSelectPartDialog.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
            // stage the new assignment in the table model; it is persisted on save
            GloAdisDO part = mesSelectPartDialog.getSelectedAdisDo();
            // The new entry has the part's object id, the place id, a default maximum quantity of
            // 1 and the current user; its group id stays unset.
            MlStoragePartAssignmentDO newAssignment = new MlStoragePartAssignmentDO()
                    .setPart(part).setObjectId(part.getObjectId())
                    .setLagerortId(dialog.getPanel().getStoragePlace().getLagerId()).setQuantityMax(1d)
                    .setUserId(getSessionContext().getPersId());

            dialog.getPanel().getTableModel().stageNewAssignment(newAssignment);
        }
    }

    private void newPartGroupInteraction() {
        MesSelectPartGroupDialog mesSelectPartGroupDialog = new MesSelectPartGroupDialog(dialog);
        mesSelectPartGroupDialog.setVisible(true);

        if (mesSelectPartGroupDialog.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
            GloArtgrpDO artgrp = mesSelectPartGroupDialog.getSelectedGloArtgrpDO();
            // Mirrors the part case with the group id set and the object id left unset, which is
            // how persistNewAssignments tells the two kinds apart.
            MlStoragePartAssignmentDO newAssignment = new MlStoragePartAssignmentDO()
                    .setPartGroup(artgrp).setArtgrpId(artgrp.getArtgrpId())
                    .setLagerortId(dialog.getPanel().getStoragePlace().getLagerId()).setQuantityMax(1d)
                    .setUserId(getSessionContext().getPersId());

            dialog.getPanel().getTableModel().stageNewAssignment(newAssignment);
        }
    }

    private void removeAssignmentAction() {

        MesTable table = dialog.getPanel().getTable();
        // The selected row is read before editing is stopped and set again afterwards, so the
        // staged removal targets the row the user had selected.
        int selectedRowIndex = table.getSelectedRow();

        dialog.getPanel().getTable().stopCellEditing();

        table.setSelectedRow(selectedRowIndex);
        dialog.getPanel().getTableModel().stageRemovedAssignment(dialog.getPanel().getSelectedAssignment());
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.hasActionId(StoragePlaceFillingCapacityDialog.ActionId.Save)) {
            // Editing is stopped first so a value still in a cell editor reaches the model before
            // persist reads the modified assignments.
            dialog.getPanel().getTable().stopCellEditing();
            persist();
            // The dialog closes after Save even if a persist step reported an error.
            dialog.setVisible(false);
        } else if (action.hasActionId(StoragePlaceFillingCapacityDialog.ActionId.Cancel)) {
            dialog.setVisible(false);
        }
    }

    private List<MlStoragePartAssignmentDO> getAssignments(MlLagerortDO storagePlace)
            throws ItacMesException, LookupException {

        // The assignments are loaded by the storage place id.
        return getMaterialService()
                .getStoragePartAssignments(getSessionContext(), storagePlace.getLagerId());
    }

    /**
     * Delete removed, merge modified and create new assignments
     */
    private void persist() {

        // Each step handles its own exceptions, so a failed delete does not prevent the updates or
        // the inserts from running.
        deleteRemovedAssignments();
        mergeModifiedAssignments();
        persistNewAssignments();
    }

    private void persistNewAssignments() {
        try {
            // An error aborts the remaining inserts and is reported; the dialog still closes
            // after Save.
            for (MlStoragePartAssignmentDO a : dialog.getPanel().getTableModel().getAddedAssignments()) {

                // create new assignment part
                if ((a.getObjectId() != null) && (a.getArtgrpId() == null)) {
                    // TODO: create service method homonymous to below
                    GloAdisDO objectIdContainer = new GloAdisDO().setObjectId(a.getObjectId());
                    // Only the object id is set, so the part is passed as a bare GloAdisDO
                    // carrying just that id, with the row's maximum quantity.
                    getMaterialService().createStoragePartAssignment(
                            getSessionContext(),
                            dialog.getPanel().getStoragePlace(), objectIdContainer,
                            getSessionContext().getPersId(), a.getQuantityMax());

                } else if ((a.getObjectId() == null) && (a.getArtgrpId() != null)) { // create new assignment group
                    // This branch needs only the group id to be set; an assignment with both ids
                    // or with neither is skipped without an error.
                    GloArtgrpDO groupIdContainer = new GloArtgrpDO().setArtgrpId(a.getArtgrpId());
                    getMaterialService().createStoragePartAssignment(
                            getSessionContext(),
                            dialog.getPanel().getStoragePlace(), groupIdContainer,
                            getSessionContext().getPersId(), a.getQuantityMax());
                }
            }
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    private void mergeModifiedAssignments() {
        try {
            // Each modified row is updated by its id with its maximum quantity and an empty change
            // comment; the first failure stops the remaining updates.
            for (MlStoragePartAssignmentDO a : dialog.getPanel().getTableModel().getModifiedAssignments()) {
                getMaterialService().updateStoragePartAssignment(
                        getSessionContext(),
                        a.getId(), a.getQuantityMax(), getSessionContext().getPersId(),
                        "");
            }
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }

    }

    private void deleteRemovedAssignments() {
        try {
            for (MlStoragePartAssignmentDO a : dialog.getPanel().getTableModel().getRemovedAssignments()) {
                // The whole assignment object is sent for deletion with the current person id and
                // an empty change comment.
                getMaterialService().deleteStoragePartAssignment(
                        getSessionContext(),
                        a, getSessionContext().getPersId(), "");

            }
        } catch (Throwable th) {
            // A failed delete is logged and reported; later deletes in the list are skipped and the
            // dialog still closes.
            LogHandler.error("StoragePlaceFillingCapacityDialogController.deleteRemovedAssignments:", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

    }

}
