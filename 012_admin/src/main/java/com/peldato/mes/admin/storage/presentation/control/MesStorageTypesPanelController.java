/*
 * Backs the storage-type admin panel: it lists, views, creates and edits types through the
 * material service. loadData sets the current plant on the panel's search object and replaces the
 * panel's rows. New and edit open a detail dialog and act only when it closes with Save. In both,
 * the list is reloaded from a finally block, so it is refreshed even after a failed service call.
 */
package com.peldato.mes.admin.storage.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.gui.detail.DetailDialog;
import com.peldato.gui.detail.DetailDialogResult;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.mes.admin.storage.presentation.view.MesStorageTypesPanel;
import com.peldato.mes.admin.storage.presentation.view.SearchPanel;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;
import com.peldato.mes.gui.storage.StorageTypeDetailPanel;
import com.peldato.mes.ml.storage.domain.StorageTypeSearchObject;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * ML-Einstellungen - Controller für Arbeitsbereich {@link MesStorageTypesPanel}:
 * <p>
 * Typ
 */

public class MesStorageTypesPanelController extends StorageController implements SearchPanelDelegate {

    /**
     * The view providing the selection and the search filters; it is set once in the constructor.
     */
    MesStorageTypesPanel panel;


    public MesStorageTypesPanelController(MesStorageTypesPanel panel) {
        this.panel = panel;
    }


    public void loadButtonClicked() {
        loadData();
    }

    public void viewMenuItemClicked() {
        viewInteraction(panel.getSelectedStorageTypeDO());
    }

    public void newMenuItemClicked() {
        newInteraction();
    }

    public void editMenuItemClicked() {
        editInteraction(panel.getSelectedStorageTypeDO());
    }


    private void loadData() {
        try {
            StorageTypeSearchObject searchObject = panel.getSearchObject().setPlantId(getPlant().getWerkId());
            List<MlStorageTypeDO> storageTypesDOs = getMaterialService().getStorageTypes(getSessionContext(),
                searchObject);
            // Inside the try, so a failed load keeps the rows already shown.
            panel.setValues(storageTypesDOs);
        } catch (ItacMesException | LookupException e) {
            processServerException(e);
        }
    }


    private void viewInteraction(MlStorageTypeDO type) {
        DetailDialog dlg = new DetailDialog(
            new StorageTypeDetailPanel().setViewMode(DetailPanel.ViewMode.View).setContent(type));
        dlg.showDialog();
    }

    private void newInteraction() {
        DetailDialog dialog =
            new DetailDialog(
                new StorageTypeDetailPanel().setViewMode(DetailPanel.ViewMode.New).setContent(new MlStorageTypeDO()));
        DetailDialogResult<MlStorageTypeDO> dialogResult = dialog.showDialog();

        // Cancel or any other non-Save exit skips both the create and the reload.
        if (dialogResult.getExitActionId().equals(DetailDialog.ActionId.Save)) {
            try {

                MlStorageTypeDO newStorageTypeDO = dialogResult.getContent();
                // Plant and user are set only if the dialog left the plant empty; a plant chosen
                // in the dialog is kept, and the user stays unset.
                if (newStorageTypeDO.getPlantId() == null) {
                    newStorageTypeDO.setPlantId(getPlant().getWerkId()).setUserId(
                        getSessionContext().getPersId());
                }

                getMaterialService().createStorageType(getSessionContext(), newStorageTypeDO);

            } catch (Throwable th) {
                this.processServerException(th);
            } finally {
                // Unlike the states controller, the reload runs even when the create threw, so the
                // table is refreshed after every Save.
                loadData();
            }
        }
    }

    private void editInteraction(MlStorageTypeDO storageTypeDO) {
        DetailDialog dialog =
            new DetailDialog(
                new StorageTypeDetailPanel().setViewMode(DetailPanel.ViewMode.Edit).withComment().setContent(
                    storageTypeDO));

        DetailDialogResult<MlStorageTypeDO> detailDialogResult = dialog.showDialog();

        if (detailDialogResult.getExitActionId().equals(DetailDialog.ActionId.Save)) {
            try {
                // The dialog's comment is passed as the change comment along with the current
                // person id.
                getMaterialService().updateStorageType(
                    getSessionContext(),
                    detailDialogResult.getContent(),
                    getSessionContext().getPersId(),
                    detailDialogResult.getComment());
            } catch (Throwable th) {
                processServerException(th);
            } finally {
                // The reload runs after both successful and failed updates, but only for a Save
                // exit.
                loadData();
            }
        }
    }

    @Override
    public void search(SearchPanel searchPanel) {
        // The argument is ignored; filters come from the panel's own search object.
        loadData();
    }
}
