/*
 * Backs the storage-place admin panel by turning its button and menu events into material-service
 * calls and detail dialogs. loadData reads the panel's search filters, restricts them to the
 * current plant and asks for states, types, usage count, stop point and group, then writes the
 * result back to the panel. View and edit first reload the selected place by its id before the
 * dialog opens. New builds a place preset with the user and plant. After edit, attribute
 * assignment or a saved new place, the list is reloaded.
 */
package com.peldato.mes.admin.storage.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.gui.detail.DetailDialog;
import com.peldato.gui.detail.DetailDialogResult;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.mes.admin.storage.presentation.view.MesStoragePlacesPanel;
import com.peldato.mes.admin.storage.presentation.view.SearchPanel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.storage.StoragePlaceDetailPanel;
import com.peldato.mes.ml.storage.domain.StoragePlaceSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ML-Einstellungen - Controller für Arbeitsbereich {@link MesStoragePlacesPanel}:
 * <p>
 * LagerOrt
 */

public class MesStoragePlacesPanelController extends StorageController implements SearchPanelDelegate {


    /**
     * The view this controller serves: it supplies the selected place and the search filters and
     * receives the loaded list; it is set once in the constructor.
     */
    MesStoragePlacesPanel panel;


    public MesStoragePlacesPanelController(MesStoragePlacesPanel panel) {
        this.panel = panel;
    }


    public void loadButtonClicked() {
        loadData();
    }

    public void viewMenuItemClicked() {
        // get more data
        MlLagerortDO selectedPlace = panel.getSelectedLagerortDO();
        // If the reload by id fails, the error is reported and no dialog opens.
        try {
            selectedPlace = getStoragePlaceById(selectedPlace.getLagerId());
        } catch (ItacMesException e) {
            processServerException(e);
            return;
        }

        viewInteraction(selectedPlace);
    }

    public void newMenuItemClicked() {
        newInteraction();
    }

    public void editMenuItemClicked() {
        MlLagerortDO selectedPlace = panel.getSelectedLagerortDO();

        // The dialog edits the freshly loaded object, not the list row; a failed reload reports
        // the error and aborts the edit.
        try {
            selectedPlace = getStoragePlaceById(selectedPlace.getLagerId());
        } catch (ItacMesException e) {
            processServerException(e);
            return;
        }

        editInteraction(selectedPlace);
    }

    public void editAttributeItemClicked() {
        showAttributeAssignmentInteraction(panel.getSelectedLagerortDO());
    }

    public void editFillingCapacityItemClicked() {
        editFillingCapacity(panel.getSelectedLagerortDO());
    }


    /**
     * The panel's search object is enriched in place, so the plant and the five with-flags are set
     * again on every call.
     */
    public void loadData() {
        List<MlLagerortDO> lagerortDOs = new ArrayList<MlLagerortDO>();

        try {
            StoragePlaceSearchObject searchObject = panel.getSearchObject()
                                                         .setPlantId(getPlant().getWerkId())
                                                         .setWithStates(true)
                                                         .setWithTypes(true)
                                                         .setWithUsageCount(true)
                                                         .setWithStopPoint(true)
                                                         .setWithGroup(true);

            lagerortDOs = getMaterialService().getStoragePlaces(getSessionContext(), searchObject);
        } catch (ItacMesException | LookupException e) {
            processServerException(e);
        } finally {
            // Running this in finally means the panel always receives a list: on a failed load it
            // gets the empty list and the table is cleared rather than left with stale rows.
            panel.setValues(lagerortDOs);
        }
    }


    /**
     * A service lookup failure is rethrown as ItacMesException under the ADM module, so callers
     * handle a single exception type.
     */
    private MlLagerortDO getStoragePlaceById(final long id) throws ItacMesException {
        try {
            return getMaterialService().getLagerOrt(getSessionContext(), id);
        } catch (LookupException e) {
            throw new ItacMesException(Module.ADM, 21030627);
        }
    }


    private void viewInteraction(MlLagerortDO place) {
        DetailDialog dlg = new DetailDialog(
            new StoragePlaceDetailPanel().setViewMode(DetailPanel.ViewMode.View).setContent(place));
        dlg.showDialog();
    }

    private void newInteraction() {
        // The person id is stored as its decimal string, e.g. pers id 42 becomes "42".
        MlLagerortDO place =
            new MlLagerortDO().setUserId(Long.valueOf(getSessionContext().getPersId()).toString()).setWerkId(
                getPlant().getWerkId());

        DetailDialog dlg = new DetailDialog(
            new StoragePlaceDetailPanel().setViewMode(DetailPanel.ViewMode.New).setContent(place))
            .setContinueEditingInvalidContent(true).setCreateFunction(value -> {
            // The create function ignores its argument and inserts a one-element list holding the
            // same place object that was handed to the panel as content.
            getMaterialService().insertNewLagerOrt(
                getSessionContext(),
                Arrays.asList(place));
        });

        DetailDialogResult<MlLagerortDO> result = dlg.showDialog();
        // The list is only reloaded when the dialog closes with save; cancelling leaves it
        // untouched.
        if (result.isExitActionSave()) {
            loadData();
        }
    }


    private void editInteraction(MlLagerortDO place) {
        DetailDialog dlg = new DetailDialog(
            new StoragePlaceDetailPanel().setViewMode(DetailPanel.ViewMode.Edit).withComment().setContent(place))
            .setUpdateFunction((updatedPlace, changeComment) -> {
            updateStoragePlace((MlLagerortDO) updatedPlace, changeComment);
        });
        dlg.showDialog();
        // This reload runs whatever way the dialog was closed.
        loadData();
    }

    private void updateStoragePlace(MlLagerortDO place, String changeComment) throws ItacMesException {
        try {
            getMaterialService().updateLagerOrt(
                getSessionContext(),
                place,
                getSessionContext().getPersId(),
                changeComment);
        } catch (Throwable th) {
            throw new ItacMesException(Module.ML, 22450200, th);
        }
    }


    private void showAttributeAssignmentInteraction(MlLagerortDO lagerortDO) {
        AttributeAssignmentDialog dialog =
            new AttributeAssignmentDialog(MesAttributeType.STORAGE_PLACE, lagerortDO,
                lagerortDO.getLagerNr() + " - " + lagerortDO.getLagerBez(true));
        dialog.setVisible(true);

        // The list is reloaded after the attribute dialog's setVisible call returns.
        loadData();
    }

    private void editFillingCapacity(MlLagerortDO storagePlace) {
        // A new controller is created for each opening, and the place list is not reloaded
        // afterwards.
        new StoragePlaceFillingCapacityDialogController().showDialog(storagePlace);
    }


    @Override
    public void search(SearchPanel searchPanel) {
        // The argument is ignored because loadData reads the filters from the panel itself.
        loadData();
    }

}
