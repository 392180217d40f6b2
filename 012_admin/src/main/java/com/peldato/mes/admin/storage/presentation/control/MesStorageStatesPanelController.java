/*
 * Backs the storage-state admin panel: it lists, views, creates and edits states through the
 * material service. loadData sets the current plant on the panel's search object and replaces the
 * panel's rows. New and edit open a detail dialog and call the service only when it closes with
 * Save, then reload. Any failure goes to processServerException.
 */
package com.peldato.mes.admin.storage.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.gui.detail.DetailDialog;
import com.peldato.gui.detail.DetailDialogResult;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.mes.admin.storage.presentation.view.MesStorageStatesPanel;
import com.peldato.mes.admin.storage.presentation.view.SearchPanel;
import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.gui.storage.StorageStateDetailPanel;
import com.peldato.mes.ml.storage.domain.StorageStateSearchObject;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * ML-Einstellungen - Controller für Arbeitsbereich {@link MesStorageStatesPanel}:
 * <p>
 * Zustand
 */

public class MesStorageStatesPanelController extends StorageController implements SearchPanelDelegate {

    /**
     * The view providing the selection and the search filters; it is set once in the constructor.
     */
    MesStorageStatesPanel panel;


    public MesStorageStatesPanelController(MesStorageStatesPanel panel) {
        this.panel = panel;
    }


    public void loadButtonClicked() {
        loadData();
    }

    public void viewMenuItemClicked() {
        viewInteraction(panel.getSelectedStorageStateDO());
    }

    public void newMenuItemClicked() {
        newInteraction();
    }

    public void editMenuItemClicked() {
        editInteraction(panel.getSelectedStorageStateDO());
    }


    private void loadData() {
        try {
            StorageStateSearchObject searchObject = panel.getSearchObject().setPlantId(getPlant().getWerkId());
            List<MlStorageStateDO> storageStateDOs = getMaterialService().getStorageStates(
                getSessionContext(),
                searchObject);

            // Because setValues is inside the try, a failed load leaves the rows already shown in
            // place.
            panel.setValues(storageStateDOs);
        } catch (ItacMesException | LookupException e) {
            processServerException(e);
        }
    }


    private void viewInteraction(MlStorageStateDO state) {
        DetailDialog dlg = new DetailDialog(
            new StorageStateDetailPanel().setViewMode(DetailPanel.ViewMode.View).setContent(state));
        dlg.showDialog();
    }

    private void newInteraction() {
        DetailDialog dialog =
            new DetailDialog(
                new StorageStateDetailPanel().setViewMode(DetailPanel.ViewMode.New).setContent(new MlStorageStateDO()));
        DetailDialogResult<MlStorageStateDO> dialogResult = dialog.showDialog();

        // Any exit other than Save, such as cancel, discards the dialog content without calling
        // the service.
        if (dialogResult.getExitActionId().equals(DetailDialog.ActionId.Save)) {
            try {

                MlStorageStateDO newStorageStateDO = dialogResult.getContent();
                // Plant and user are filled in only when the dialog left the plant empty; if a
                // plant was set in the dialog, it is kept and the user id is not set here either.
                if (newStorageStateDO.getPlantId() == null) {
                    newStorageStateDO.setPlantId(getPlant().getWerkId()).setUserId(
                        getSessionContext().getPersId());
                }
                getMaterialService().createStorageState(getSessionContext(), newStorageStateDO);

                // The reload happens only after a successful create; after a failure the list is
                // not refreshed.
                loadData();
            } catch (Throwable th) {
                this.processServerException(th);
            }
        }
    }

    private void editInteraction(MlStorageStateDO storageStateDO) {
        DetailDialog dialog =
            new DetailDialog(
                new StorageStateDetailPanel().setViewMode(DetailPanel.ViewMode.Edit).withComment().setContent(
                    storageStateDO));

        DetailDialogResult<MlStorageStateDO> detailDialogResult = dialog.showDialog();

        if (detailDialogResult.getExitActionId().equals(DetailDialog.ActionId.Save)) {
            try {
                // The comment typed in the dialog is sent as the change comment together with the
                // current person id.
                getMaterialService().updateStorageState(
                    getSessionContext(),
                    detailDialogResult.getContent(),
                    getSessionContext().getPersId(),
                    detailDialogResult.getComment());
                // As with create, the list is only reloaded when the update succeeded.
                loadData();
            } catch (Throwable th) {
                this.processServerException(th);
            }
        }
    }


    @Override
    public void search(SearchPanel searchPanel) {
        // The argument is ignored; filters come from the panel's own search object.
        loadData();
    }
}
