/*
 * Drives the home view that lists measure-data detection points. The constructor wires the table,
 * buttons, search fields and split pane to handlers, then sets the initial enabled states. Each
 * action is enabled from the selection count, the edit permission and the deleted flag of the
 * selected item. New, edit, show and copy all open a dialog through
 * MeasureDataDetectionPointEditorPresenter. Loading, deleting and activation changes go through
 * DetectionPointService, whose callbacks reload the list with a search object built from the
 * search view. The isShowHistory flag is shared state: toggling it shows or hides the history
 * pane, and while it is set every selection change reloads that item's history.
 */
package com.peldato.mes.admin.detectionpoint.measure;

import com.peldato.gui.editor.PresentationSupport;
import com.peldato.mes.admin.detectionpoint.DetectionPointUtility;
import com.peldato.mes.admin.detectionpoint.domain.MeasureDetectionPointSearchObject;
import com.peldato.mes.admin.detectionpoint.measure.model.MeasureDataDetectionPointHistory;
import com.peldato.mes.admin.detectionpoint.measure.model.MeasureDataSearchMode;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeMeasureDetectionPointDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.detectionpoint.DetectionPointService;
import com.peldato.mes.gui.detectionpoint.measure.MeasureDataDetectionPointEditorPresenter;
import com.peldato.mes.gui.detectionpoint.measure.MeasureDataDetectionPointEditorView;
import com.peldato.mes.gui.detectionpoint.measure.model.MeasureDataDetectionPoint;
import com.peldato.mes.gui.detectionpoint.measure.validation.MeasureDataDetectionPointValidator;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.DataObjectUtility;
import com.jgoodies.application.listener.Listeners;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.validation.ValidationResult;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventObject;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.JTextComponent;

public class MeasureDataDetectionPointHomePresenter implements MesActivateable {

    private MeasureDataDetectionPointHomeView view;
    private DetectionPointService detectionPointService;
    private ResourcePool resourcePool = ResourcePool.getInstance();
    /**
     * The lambda ignores its argument and checks the live view state: exactly one selected row
     * plus edit permission; it guards Edit, Delete and Copy in both the buttons and the context
     * menu.
     */
    private Predicate<MeasureDataDetectionPointHomeView> isEditAllowedOnSingleSelection = (v) -> (isSingleSelection() && editAllowed());
    /**
     * A null item counts as not deleted, so the negated test used for Edit and Delete never throws
     * when nothing is selected; the single-selection check still disables those actions.
     */
    private Predicate<MeasureDataDetectionPoint> isMeasureDPDeleted = (item) -> Objects.isNull(item) ? false : item.getDetectionPoint().isDeleted();
    /**
     * Starts false and is flipped only by onHistoryPerformed; showHideHistoryPane and the
     * selection handler read it.
     */
    private boolean isShowHistory = false;


    /**
     * Creates a new instance.
     *
     * @param view the home view controlled by this presenter
     * @param aDetectionPointService the service used to load and modify detection points
     */
    public MeasureDataDetectionPointHomePresenter(final MeasureDataDetectionPointHomeView view, final DetectionPointService aDetectionPointService) {
        this.view = view;
        this.detectionPointService = aDetectionPointService;
        // Handlers are registered before initState runs, so the history pane layout and button
        // states are applied to an already wired view.
        initEventHandling();
        initState();
    }

    private void initEventHandling() {
        final ObjectHandler handler = Handlers.handler();
        handler.listSelectionListener(this::onListSelectionChanged).addTo(view.getMeasureDataDetectionPointTable());
        handler.mouseDoubleClickedListener(this::onMouseDoubleClicked).addTo(view.getMeasureDataDetectionPointTable());
        handler.mouseDoubleClickedListener(this::onMouseDoubleClickedHistory).addTo(view.getMeasureDataDetectionPointHistoryTable());
        handler.contextMenuListener(this::onContextMenuRequested).addTo(view.getMeasureDataDetectionPointTable());
        handler.actionListener(this::onShowPerformed).addTo(view.getShowButton());
        handler.actionListener(this::onNewPerformed).addTo(view.getNewButton());
        handler.actionListener(this::onEditPerformed).addTo(view.getEditButton());
        handler.actionListener(this::onDeletePerformed).addTo(view.getDeleteButton());
        handler.actionListener(this::onCopyPerformed).addTo(view.getCopyButton());
        handler.actionListener(this::onHistoryPerformed).addTo(view.getHistoryButton());
        // The search button and every listed search field share onSearch, so an action event from
        // any of them reloads with the current parameters.
        handler.actionListener(this::onSearch)
                .addTo(view.getSearchButton())
                .addTo(view.getSearchParameterView().getNameField())
                .addTo(view.getSearchParameterView().getDescriptionField())
                .addTo(view.getSearchParameterView().getRemarkField())
                .addTo(view.getSearchParameterView().getControlField())
                .addTo(view.getSearchParameterView().getDatablockField())
                .addTo(view.getSearchParameterView().getVariableField())
                .addTo(view.getSearchParameterView().getStationNumberField());
        // When the search panel is expanded the parameter view switches to ADVANCED mode, and when
        // it is collapsed it switches back to SIMPLE.
        handler.propertyChangeListener("expanded", this::onSearchViewExpansionChanged).addTo(view.getExpandableView());

        // The divider is placed as a proportion of the current size, so it is reapplied on every
        // resize to keep the history pane split at half or pushed fully out of view.
        view.getSplitPane().addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(final ComponentEvent e) {
                super.componentResized(e);
                showHideHistoryPane();
            }
        });

    }

    private void initState() {
        // Nothing is selected yet, so the selection-bound actions start disabled and New depends
        // only on the edit permission. History starts enabled, but the first selection change ties
        // it to a single selection.
        view.getShowButton().setEnabled(false);
        view.getNewButton().setEnabled(editAllowed());
        view.getEditButton().setEnabled(false);
        view.getDeleteButton().setEnabled(false);
        view.getCopyButton().setEnabled(false);
        view.getHistoryButton().setEnabled(true);
        // The active filter starts with no choice and the deleted filter with FALSE.
        view.getSearchParameterView().getActiveBox().setSelectedItem(null);
        view.getSearchParameterView().getDeletedBox().setSelectedItem(Boolean.FALSE);

        this.isShowHistory = false;
        showHideHistoryPane();
        DetectionPointUtility.removeBorderFromSplitPane(view.getSplitPane());
    }

    /**
     * Recomputes all button states on every selection change. Edit and Delete also need the
     * selected item not to be deleted, while Copy does not, so a deleted detection point can still
     * serve as the template for a copy.
     */
    private void onListSelectionChanged(final ListSelectionEvent event) {
        view.getShowButton().setEnabled(isSingleSelection());
        view.getNewButton().setEnabled(editAllowed());
        view.getEditButton().setEnabled(isEditAllowedOnSingleSelection.test(view) && !isMeasureDPDeleted.test(view.getSelectedItem()));
        view.getDeleteButton().setEnabled(isEditAllowedOnSingleSelection.test(view) && !isMeasureDPDeleted.test(view.getSelectedItem()));
        view.getCopyButton().setEnabled(isEditAllowedOnSingleSelection.test(view));
        view.getHistoryButton().setEnabled(isSingleSelection());

        // While the history pane is open it follows the selection.
        if (isShowHistory) {
            loadHistoryForSelected(view.getSelectedItem());
        }
    }

    /**
     * Opens a read-only dialog for the single selected item and does nothing when nothing is
     * selected.
     */
    private void onShowPerformed(final ActionEvent event) {
        final MeasureDataDetectionPoint selection = view.getSelectedItem();
        if (Objects.isNull(selection)) {
            return;
        }

        new MeasureDataDetectionPointEditorPresenter()
        .show(selection)
        .withDetailView(new MeasureDataDetectionPointEditorView(detectionPointService))
        .showInDialog(event, ResourcePool.getInstance().getString(100007));
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void onToolBarNew() {
        // Goes through the New button so the toolbar and the button share the same listener.
        view.getNewButton().doClick();
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    public void onToolBarRefresh() {
        // Reloads using the current search parameters.
        executeLoad();
    }

    private void onNewPerformed(final ActionEvent event) {
        // A fresh item is handed to editItem, which opens it in create mode when isPersisted() is
        // false.
        editItem(event, new MeasureDataDetectionPoint());
    }

    private void onEditPerformed(final ActionEvent event) {
        editItem(event, view.getSelectedItem());
    }

    private void onDeletePerformed(final ActionEvent event) {
        final MeasureDataDetectionPoint selectedMeasureData = view.getSelectedItem();
        // Removes the item only after the user confirms a dialog that shows its name.
        if (new StandardPaneBuilder().owner(event).showDeleteConfirmation(selectedMeasureData.getName())) {
            executeRemove(selectedMeasureData);
        }
    }

    /**
     * Builds an unsaved copy of the selected detection point with the deleted flag reset and the
     * name cleared. The measure part is copied as well, and its station, resource, rc ids, catalog
     * and measure type are set explicitly from the original.
     */
    private void onCopyPerformed(final ActionEvent event) {
        MeasureDataDetectionPoint selectedItem = view.getSelectedItem();
        DataObjectUtility utility = new DataObjectUtility();
        BdeDetectionPointDO newDetectionPoint = utility.createNewCopy(selectedItem.getDetectionPoint()).setDeleted(false)
                .setName(null);

        BdeMeasureDetectionPointDO oldMeasureDetectionPoint = selectedItem.getDetectionPoint().getMeasureDetectionPointDO();
        BdeMeasureDetectionPointDO newMeasureDetectionPoint =
                utility.createNewCopy(oldMeasureDetectionPoint).setStation(oldMeasureDetectionPoint.getStation())
                .setResource(oldMeasureDetectionPoint.getResource()).setRcId(oldMeasureDetectionPoint.getRcId())
                .setRcCatalogId(oldMeasureDetectionPoint.getRcCatalogId()).setRcCatalog(oldMeasureDetectionPoint.getRcCatalog())
                .setMeasureType(oldMeasureDetectionPoint.getMeasureType());

        // Attaches the copied measure part to the copied detection point before it is opened in
        // the editor.
        newDetectionPoint.setMeasureDetectionPointDO(newMeasureDetectionPoint);
        editItem(event, new MeasureDataDetectionPoint(newDetectionPoint));
    }

    private void onHistoryPerformed(final ActionEvent event) {
        // Toggles the flag. When the pane is hidden the method returns before loading, and the old
        // history data stays in the hidden table until the next load.
        this.isShowHistory = !this.isShowHistory;
        showHideHistoryPane();
        if (!isShowHistory) {
            return;
        }
        loadHistoryForSelected(view.getSelectedItem());
    }

    /**
     * A null selection leaves the history table as it is, while a null result from the service
     * clears it.
     */
    private void loadHistoryForSelected(final MeasureDataDetectionPoint selectedItem) {
        if (Objects.isNull(selectedItem)) {
            return;
        }
        BdeDetectionPointDO detectionPoint = detectionPointService.getHistoryForDetectionPoint(selectedItem);
        if (Objects.isNull(detectionPoint)) {
            view.setDetectionPointHistoryData(null);
            return;
        }

        view.setDetectionPointHistoryData(detectionPoint);
    }

    /**
     * When shown, the divider is visible at 0.5 and the history scroll pane is visible. When
     * hidden, the divider moves to 1.0, giving all space to the main table, and the scroll pane is
     * hidden.
     */
    private void showHideHistoryPane() {
        view.getSplitPane().setDividerVisible(this.isShowHistory);
        view.getSplitPane().setDividerLocation(this.isShowHistory ? 0.5D : 1D);
        view.getHistoryScrollPane().setVisible(this.isShowHistory);
    }

    private void onActivatePerformed(final ActionEvent event) {
        activateDeactivateMeasureDataDetectionPoint(view.getSelectedItems(), true);
    }

    private void onDeactivatePerformed(final ActionEvent event) {
        activateDeactivateMeasureDataDetectionPoint(view.getSelectedItems(), false);
    }

    /**
     * A null or empty list does nothing. Otherwise the detection-point ids are collected and sent
     * to the service as MEASURE type, and on success the list reloads through
     * onActivateDeactivateSucceeded.
     */
    private void activateDeactivateMeasureDataDetectionPoint(final List<MeasureDataDetectionPoint> measureDataList, final boolean activate) {
        if (Objects.isNull(measureDataList)) {
            return;
        }
        if (measureDataList.isEmpty()) {
            return;
        }

        List<Long> ids = measureDataList.stream()
                .map((entry) -> entry.getDetectionPoint().getId().longValue())
                .collect(Collectors.toList());

        detectionPointService.activateDeactivateDetectionPoint(ids, activate, BdeDetectionPointDO.TYPE.MEASURE,
                (idList) -> onActivateDeactivateSucceeded(idList));
    }

    /**
     * A double-click on a column rendered by MeasureValueTableCellRenderer is handed to that
     * renderer with the item's rc ids instead of opening the editor. Any other column opens
     * editItem.
     */
    private void onMouseDoubleClicked(final MouseEvent event) {
        MeasureDataDetectionPoint selectedItem = view.getSelectedItem();
        if (Objects.isNull(selectedItem)) {
            return;
        }

        int col = view.getMeasureDataDetectionPointTable().columnAtPoint(event.getPoint());
        Object cellRenderer = view.getMeasureDataDetectionPointTable().getColumnModel().getColumn(col).getCellRenderer();
        if (cellRenderer instanceof MeasureValueTableCellRenderer) {
            ((MeasureValueTableCellRenderer) cellRenderer).onMouseDoubleClicked(event, selectedItem.getRcId(), selectedItem.getRcCatalogId());
            return;
        }

        this.editItem(event, selectedItem);
    }

    /**
     * In the history table only renderer columns react, and only when the entry has measure data
     * history; other columns ignore the double-click.
     */
    private void onMouseDoubleClickedHistory(final MouseEvent event) {
        MeasureDataDetectionPointHistory selectedItem = view.getSelectedHistoryItem();
        if (Objects.isNull(selectedItem)) {
            return;
        }

        int col = view.getMeasureDataDetectionPointHistoryTable().columnAtPoint(event.getPoint());
        Object cellRenderer = view.getMeasureDataDetectionPointHistoryTable().getColumnModel().getColumn(col).getCellRenderer();
        if (cellRenderer instanceof MeasureValueTableCellRenderer && Objects.nonNull(selectedItem.getMeasureDataHistory())) {
            ((MeasureValueTableCellRenderer) cellRenderer).onMouseDoubleClicked(event, selectedItem.getMeasureDataHistory().getRcId(),
                    selectedItem.getMeasureDataHistory().getRcCatalogId());
            return;
        }

    }

    /**
     * The menu repeats the button rules for Show, New, Edit, Delete, Copy and History. Activate
     * and Deactivate are offered only here.
     */
    private void onContextMenuRequested(final MouseEvent event) {
        MeasureDataDetectionPoint selectedMeasureDataDetectionPoint = view.getSelectedItem();
        new PopupMenuBuilder()
                .item(resourcePool.getString(99179), this::onShowPerformed, isSingleSelection())
                .item(resourcePool.getString(98837), this::onNewPerformed, editAllowed())
                .item(resourcePool.getString(98838), this::onEditPerformed,
                        isEditAllowedOnSingleSelection.test(this.view) && !isMeasureDPDeleted.test(selectedMeasureDataDetectionPoint))
                .item(resourcePool.getString(98865), this::onDeletePerformed,
                        isEditAllowedOnSingleSelection.test(this.view) && !isMeasureDPDeleted.test(selectedMeasureDataDetectionPoint))
                .item(resourcePool.getString(99101), this::onCopyPerformed, isEditAllowedOnSingleSelection.test(this.view)).separator()
                .item(resourcePool.getString(100013), this::onActivatePerformed,
                        isActivateDeactivateAllowed(view.getSelectedItems(), true))
                .item(resourcePool.getString(100014), this::onDeactivatePerformed,
                        isActivateDeactivateAllowed(view.getSelectedItems(), false)).separator()
                .item(resourcePool.getString(100196), this::onHistoryPerformed, isSingleSelection()).show(event);
    }

    /**
     * Allowed only with edit permission, a non-empty selection, and every selected item both not
     * deleted and in the opposite state. Example: with 3 selected items, 2 inactive and 1 active,
     * activating gives 2 against 3 and deactivating gives 1 against 3, so a mixed selection
     * disables both.
     */
    private boolean isActivateDeactivateAllowed(final List<MeasureDataDetectionPoint> measureDataList, final boolean activate) {
        if (!editAllowed()) {
            return false;
        }

        if (measureDataList.isEmpty()) {
            return false;
        }
        long validValues = measureDataList.stream()
                .filter((entry) -> !isMeasureDPDeleted.test(entry))
                .filter((entry) -> entry.isActive() != activate)
                .count();

        return validValues == measureDataList.size();
    }

    private void onLoadSucceeded(final PagingList<BdeDetectionPointDO> detectionPoints) {
        List<BdeDetectionPointDO> resultList = detectionPoints.getList();
        view.setDetectionPointData(resultList);
        // The label shows when the paging list reports more matches than were returned under the
        // 1000-row limit set in getSearchObject.
        view.getMoreResultsFoundLabel().setVisible(detectionPoints.hasMore());
    }

    private void onSaveSucceeded(final MeasureDataDetectionPoint measureDataDetectionPoint) {
        // Any successful save reloads the whole list with the current search parameters.
        executeLoad();
    }

    private void onDeleteSucceeded(final MeasureDataDetectionPoint measureDataDetectionPoint) {
        // A null entity from the delete callback skips the reload.
        if (Objects.isNull(measureDataDetectionPoint)) {
            return;
        }
        executeLoad();
    }

    /**
     * Reloads the detection points after some of them were activated or deactivated.
     *
     * @param ids the ids of the changed detection points
     */
    private void onActivateDeactivateSucceeded(final List<Long> ids) {
        // Reloads only if at least one id came back.
        if (Objects.isNull(ids) || ids.isEmpty()) {
            return;
        }
        executeLoad();
    }

    private void onSearch(final ActionEvent event) {
        executeLoad();
    }

    private void onSearchViewExpansionChanged(final PropertyChangeEvent event) {
        final Boolean isExpanded = (Boolean) event.getNewValue();
        // An expanded search view selects ADVANCED mode and a collapsed one selects SIMPLE.
        view.getSearchParameterView().setSearchMode(isExpanded ? MeasureDataSearchMode.ADVANCED : MeasureDataSearchMode.SIMPLE);
    }

    /**
     * Each reload builds a fresh search object from the current state of the search view.
     */
    private void executeLoad() {
        executeLoad(getSearchObject());
    }

    private void executeLoad(final MeasureDetectionPointSearchObject searchObject) {
        detectionPointService.loadMeasureDetectionPoints(searchObject, results -> onLoadSucceeded(results));
    }

    private void executeRemove(final MeasureDataDetectionPoint measureData) {
        detectionPointService.deleteMeasureDetectionPoint(measureData, (entity) -> onDeleteSucceeded(entity));
    }

    /**
     * Here the local `view` is the editor view and shadows the home-view field. An unsaved item
     * opens in create mode with live validation. A persisted item opens for editing only with
     * permission and when it is not deleted; otherwise it opens read-only.
     */
    private void editItem(final EventObject event, final MeasureDataDetectionPoint measureDataDetectionPoint) {
        MeasureDataDetectionPointEditorView view = new MeasureDataDetectionPointEditorView(detectionPointService);
        Consumer<ValidationResult> onResultChanged = view.getValidationResultModel()::setResult;
        PresentationSupport<MeasureDataDetectionPoint> presentationSupport = new MeasureDataDetectionPointEditorPresenter()
                .withDetailView(view)
                .onSaveSucceeded(this::onSaveSucceeded)
                .updateWith(detectionPointService.getCreateOrUpdateBdeDetectionPointFunction(measureDataDetectionPoint))
                .validateWith(new MeasureDataDetectionPointValidator())
                .onValidationResultChanged(onResultChanged);

        if (!measureDataDetectionPoint.isPersisted()) {
            // revalidate new items on every change of a mandatory text field
            final DocumentListener documentListener = Listeners.document(e -> presentationSupport.validateView());

            // Pushes the current validation result before the dialog opens, so missing mandatory
            // input is shown immediately.
            onResultChanged.accept(presentationSupport.getValidationResultModel().getResult());
            // Only mandatory fields that are text components get the listener; other mandatory
            // components are checked only by the validator at its normal points.
            for (JComponent mandatoryField : view.getMandatoryFields()) {
                if (mandatoryField instanceof JTextComponent) {
                    ((JTextComponent) mandatoryField).getDocument().addDocumentListener(documentListener);
                }
            }

            presentationSupport.create(measureDataDetectionPoint).showInDialog(event, resourcePool.getString(100008));
        } else if (editAllowed() && !isMeasureDPDeleted.test(measureDataDetectionPoint)) {
            presentationSupport.edit(measureDataDetectionPoint).showInDialog(event, resourcePool.getString(100009));
        } else {
            presentationSupport.show(measureDataDetectionPoint).showInDialog(event, resourcePool.getString(100007));
        }
    }

    /**
     * Package-visible, and true only for exactly one selected table row.
     */
    boolean isSingleSelection() {
        return view.getMeasureDataDetectionPointTable().getSelectedRowCount() == 1;
    }

    private MeasureDetectionPointSearchObject getSearchObject() {
        // Each search starts at position 0 and is capped at 1000 rows, scoped to MesContext's
        // getWerkId(). The search view then writes its parameters into the object and returns it.
        final MeasureDetectionPointSearchObject searchObject =
                new MeasureDetectionPointSearchObject(MesContext.instance().getWerkId()).setStartPosition(0)
                        .setMaxRows(1000);
        return view.getSearchParameterView().setSearchParameter(searchObject);
    }

    private boolean editAllowed() {
        // Single permission that gates New, Edit, Delete, Copy, Activate and Deactivate, plus the
        // toolbar New action.
        return MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_EDIT_DETECTION_POINTS_MEASURE_DATA);
    }

    @Override
    public void mesActivate() {
        // When the panel is activated, the toolbar's New action is enabled according to the edit
        // permission.
        MesSuite.instance().getToolBar().setActionsEnabled(editAllowed(), MesToolBarAction.New);
    }

}
