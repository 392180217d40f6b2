/*
 * Runs the part type list screen. It reads filter values from PartTypeListView and loads one page
 * of part types from AdminService on a progress-bar thread. The result is pushed into
 * PartTypeListTableModel on the Swing event thread. The public create, edit, delete, activate and
 * deactivate handlers call a PartTypeDialog or the service, then either reload or replace the
 * selected row. Paging state is one 1-based row offset, partTypePageFrom: executeLoad(true) resets
 * it to 1, and the next/previous methods shift it by the table's row limit.
 */
package com.peldato.mes.admin.part.presentation.parttype;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.exception.GuiExceptionHandler;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.maintenance.domain.AdisTypSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisTypDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.JFrame;

import org.apache.commons.lang.time.StopWatch;

public class PartTypeListPresenter {

    private PartTypeListView view;

    private AdminService adminService;

    /**
     * The 1-based offset of the first row requested from AdminService.getPartTypes. Only
     * executeLoad(true) and the two paging methods change it.
     */
    private int partTypePageFrom = 1;

    private PartTypeListTableModel partTypeTableModel;

    /**
     * Gets the selected row indices on every selection change and again before every reload.
     */
    private PartTypeListPopupHandler popupHandler;

    /**
     * Creates a new instance of PartTypeListPresenter
     *
     * @param aPartTypeListView
     * @param aAdminService
     */
    public PartTypeListPresenter(final PartTypeListView aPartTypeListView, final AdminService aAdminService) {
        view = aPartTypeListView;
        adminService = aAdminService;
        // Only the model and the listeners are wired here. No data is fetched until a search or an
        // executeLoad call.
        initialize();
        initEventHandling();
    }

    private void initialize() {
        partTypeTableModel = new PartTypeListTableModel();
        getPartTypesTable().setModel(partTypeTableModel);

        popupHandler = new PartTypeListPopupHandler(this);
        getPartTypesTable().setPopupMenuHandler(popupHandler);
        // Keeps the popup handler in step with the table selection, so its actions always see the
        // rows currently selected.
        getPartTypesTable().getSelectionModel()
                           .addListSelectionListener((event) -> popupHandler.updateSelection(getPartTypesTable().getSelectedRows()));
    }

    private void initEventHandling() {
        ObjectHandler handler = Handlers.handler();
        // A search always goes through executeLoad(true), so it starts again at the first page
        // with the current filters.
        handler.actionListener(this::onSearchButton).addTo(view.getSearchButton());
    }

    /**
     * Opens a PartTypeDialog to create a new part type.
     */
    public void onCreatePartType() {
        PartTypeDialog partTypeDialog = new PartTypeDialog(getFrame(), null, GuiValueDialog.DisplayMode.CREATE);
        partTypeDialog.initialize();
        partTypeDialog.setVisible(true);

        // The dialog returns null when it was not saved.
        if (Objects.nonNull(partTypeDialog.getPartType())) {
            // Reloads from the first page, so the new row is fetched under the current filters
            // rather than inserted locally.
            executeLoad(true);
        }
    }

    /**
     * Deletes the selected part types after confirmation.
     */
    public void onDeletePartType() {
        List<String> errorMessages = new ArrayList<>();

        // Only an answer carrying the YES action id goes on. Any other answer leaves the data
        // untouched and skips the reload.
        if (GuiOptionPane.showConfirmDialog(getFrame(), 90419)
                         .hasActionId(GuiButton.YES_ACTION_ID)) {
            for (GloAdisTypDO adisType : getSelectedPartTypes()) {
                // Each type is deleted with its own call. A failure does not stop the loop: the
                // localized message of its innermost cause is collected and the remaining types
                // are still tried.
                try {
                    adminService.deletePartType(getSessionContext(), adisType);
                } catch (ItacMesException exception) {
                    Throwable throwable = GuiExceptionHandler.getInnerThrowable(exception);
                    String message = throwable.getLocalizedMessage();
                    errorMessages.add(message);
                }
            }

            if (!errorMessages.isEmpty()) {
                // All failures appear in one warning. For example, with 3 selected types where 1
                // fails, two are deleted and one message is shown.
                GuiExceptionHandler.showWarningDialog(view.getMainPanel(),
                                                      errorMessages,
                                                      ResourcePool.getInstance().getString(80799));
            }

            // Reloads from page 1 even after partial failures, so the table shows what the server
            // actually removed.
            executeLoad(true);
        }
    }

    /**
     * Opens a PartTypeDialog to edit a part type.
     */
    public void onEditPartType() {
        String logInfo = getClassName() + ".onEditPartType(): ";
        // getSelectedPartTypeName dereferences the selected value, so this handler expects a row
        // to be selected.
        LogHandler.debug(logInfo + "Edit part type was selected for part type {0}. ", getSelectedPartTypeName());

        PartTypeDialog partTypeDialog = new PartTypeDialog(getFrame(),
                                                           getSelectedPartType(),
                                                           GuiValueDialog.DisplayMode.EDIT);
        partTypeDialog.initialize();
        partTypeDialog.setVisible(true);

        // The edited object replaces only the selected row in the model. There is no server
        // reload, so the filters are not re-applied to the changed values.
        updateSelectedRow(partTypeDialog.getPartType());
    }

    /**
     * Activate a part type.
     */
    public void onActivatePartType() {
        if (activateDeactivatePartType(getSelectedPartType(), true)) {
            // Uses executeLoad(false), so the reload keeps the current page offset.
            executeLoad(false);
        }
    }

    /**
     * Deactivate a part type.
     */
    public void onDeactivatePartType() {
        if (activateDeactivatePartType(getSelectedPartType(), false)) {
            executeLoad(false);
        }
    }

    /**
     * Set a part type active or inactive.
     * <p/>
     * If the setActive operation failed, the local part type object will
     * retain its old state to indicate that no operation was
     * applied.
     *
     * @param partType
     * @param active
     * @return {@code true}, if the operation was successful.
     */
    private boolean activateDeactivatePartType(final GloAdisTypDO partType, final boolean active) {
        try {
            // The local object is changed only after the service call returns. If the call throws,
            // the row keeps its old active flag.
            adminService.setPartTypeActive(getSessionContext(), partType.getCode(), active, getUserId(), "");
            partType.setActive(active);
            return true;
        } catch (ItacMesException exception) {
            // The error is reported here, so callers only need to check the returned boolean.
            GuiExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
            return false;
        }
    }

    /**
     * After the paging list is loaded successfully it is updated in the table.
     *
     * @param partTypes
     */
    private void onLoadSucceeded(final PagingList<GloAdisTypDO> partTypes) {
        // Filter out the entry with code 0
        partTypes.setList(partTypes.getList()
                                   .stream()
                                   .filter((entry -> entry.getCode() != 0L))
                                   .collect(Collectors.toList()));
        // Removing code-0 entries can leave fewer rows than the row limit, while hasMore still
        // comes from the server's page.
        getPartTypesTable().getModel().setValues(partTypes.getList());
        getPartTypesTable().setHasNextPage(partTypes.hasMore());
        // The previous-page control is enabled only when the offset is past the first row. For
        // example, offset 101 enables it and offset 1 does not.
        getPartTypesTable().setHasPreviousPage(partTypePageFrom > 1);
    }

    private void onSearchButton(final ActionEvent ae) {
        executeLoad(true);
    }

    /**
     * Loads the part type table.
     *
     * @param init {@code boolean} indicating whether an initial load is
     *             performed or not (if not, page information is kept).
     */
    public void executeLoad(final boolean init) {
        if (init) {
            partTypePageFrom = 1;
        }

        // Pushes the current selection to the popup handler before the table content is replaced.
        popupHandler.updateSelection(getPartTypesTable().getSelectedRows());

        final AdisTypSearchObject searchObject = new AdisTypSearchObject(MesContext.instance().getWerkId())
            .setName(view.getTxtPartTypeName().getText()).setDescription(view.getTxtPartTypeDescription().getText());

        // When "all" is selected, neither branch runs, so the search object's active criterion is
        // never set.
        if (view.getRbActive().isSelected()) {
            searchObject.setActive(true);
        }

        if (view.getRbInactive().isSelected()) {
            searchObject.setActive(false);
        }

        // Create a thread to execute the load
        final MesProgressBarThread mesExecuteLoadThread = new MesProgressBarThread(99884,
                                                                                   true) {
            @Override
            protected void runJob() {
                try {
                    StopWatch stopWatch = new StopWatch();
                    stopWatch.start();
                    // Runs off the event thread, using the current offset and the table's row
                    // limit as the page size.
                    final PagingList<GloAdisTypDO> result = adminService.getPartTypes(getSessionContext(),
                                                                                      searchObject,
                                                                                      partTypePageFrom,
                                                                                      getPartTypesTable().getRowLimit());
                    stopWatch.stop();
                    LogHandler.debug("Fetched '" + result.getList().size() + "' records in '" + stopWatch.getTime() + "' ms.");
                    // The table is only touched on the Swing event thread.
                    GuiUtilities.invokeLater(() -> onLoadSucceeded(result));
                } catch (final Throwable th) {
                    // On any failure the table keeps its previous content, and the error goes to
                    // MesExceptionHandler.
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }
        };
        mesExecuteLoadThread.start();
    }

    private ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

    private Long getUserId() {
        return MesContext.instance().getPersId();
    }

    private MesTable getPartTypesTable() {
        return view.getPartTypesTable();
    }

    public void unlockController() {
        // Resets the shared suite progress bar, not anything owned by this presenter.
        MesSuite.instance().getProgressBar().setIdle();
    }

    public void updateSelectedRow(final GloAdisTypDO partType) {
        if ((partType != null)) {
            // Writes into the model at the table's current selected row index. A null part type,
            // as from an unsaved dialog, is ignored.
            partTypeTableModel.setValue(getSelectedPartTypeIndex(), partType);
        }
    }

    public boolean isCreateAllowed() {
        return MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASTER_DATA_PART_TYPE_CREATE);
    }

    public boolean isEditAllowed() {
        return MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASTER_DATA_PART_TYPE_EDIT);
    }

    public GloAdisTypDO getSelectedPartType() {
        return partTypeTableModel.getTable().getSelectedValue();
    }

    public GloAdisTypDO[] getSelectedPartTypes() {
        // Returns every selected row, which is the set onDeletePartType deletes.
        GloAdisTypDO[] result = partTypeTableModel.getTable()
                                                  .getSelectedValues(GloAdisTypDO.class);

        return result;
    }

    private String getSelectedPartTypeName() {
        return getSelectedPartType().getTypNr();
    }

    private int getSelectedPartTypeIndex() {
        return partTypeTableModel.getTable()
                                 .getSelectedRow();
    }

    private String getClassName() {
        return getClass().getSimpleName();
    }

    private JFrame getFrame() {
        return MesContext.instance().getFrame();
    }

    public void loadPrevoiusPageOfPartTypes() {
        // For example, with a row limit of 100, offset 101 becomes 1, and offset 50 becomes -50,
        // which is clamped to 1 below.
        partTypePageFrom -= getPartTypesTable().getRowLimit();
        if (partTypePageFrom < 1) {
            partTypePageFrom = 1;
        }
        executeLoad(false);
    }

    public void loadNextPageOfPartTypes() {
        // There is no upper clamp here. For example, offset 1 with limit 100 becomes 101, and the
        // view's filters are read again for the load.
        partTypePageFrom += getPartTypesTable().getRowLimit();
        executeLoad(false);
    }
}
