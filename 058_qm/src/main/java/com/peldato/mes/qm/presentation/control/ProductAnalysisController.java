/*
 * Controller behind a three-tab quality analysis panel. Tab 0 is the product view, tab 1 is
 * products and tab 2 is worksteps. Load actions run QMService queries on MesProgressBarThread
 * jobs, build node trees, and hand the root to the panel through EventQueue.invokeLater. doAction
 * routes popup and toolbar actions to a workstep or product variant by the selected tab index;
 * each variant collects state ids from the selected nodes and opens a QmDetailDialog. Follow-up
 * queries first compare the panel's current data source state, by reference, with the one captured
 * at load time. Sizes of closed dialogs and paging cursors for the serial number dialogs are kept
 * in fields between calls.
 */
package com.peldato.mes.qm.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.entity.BdeRequestObjectDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureBaseDO;
import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.mes.core.serialunit.domain.FaultFocusElement;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.report.view.SaveRequestObjectDialog;
import com.peldato.mes.gui.report.view.ShowRequestObjectsDialog;
import com.peldato.mes.gui.shared.presentation.view.FaultFocusPanel;
import com.peldato.mes.gui.shared.presentation.view.LogCategoryChart;
import com.peldato.mes.gui.shared.presentation.view.LogCategoryDatasetChart;
import com.peldato.mes.gui.shared.presentation.view.MeasuredValuesPanel;
import com.peldato.mes.gui.shared.presentation.view.MeasurementAnalysisPanel;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.mes.gui.treetable.MesTreeTableHtmlTransformer;
import com.peldato.mes.qm.domain.FailureData;
import com.peldato.mes.qm.domain.NeededMemory;
import com.peldato.mes.qm.domain.ProductAnalysisRequestObject;
import com.peldato.mes.qm.domain.ProductData;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.QmConstants;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.domain.WorkstepData;
import com.peldato.mes.qm.domain.entity.QmStateProductWorkstepOrderJoinObject;
import com.peldato.mes.qm.domain.entity.QmStateWorkstepOrderJoinObject;
import com.peldato.mes.qm.presentation.model.DateHolder;
import com.peldato.mes.qm.presentation.model.FailureDataTableModel;
import com.peldato.mes.qm.presentation.model.FailureDataTreeModel;
import com.peldato.mes.qm.presentation.model.FailuredataNode;
import com.peldato.mes.qm.presentation.model.ProductDataNode;
import com.peldato.mes.qm.presentation.model.ProductDataTableModel;
import com.peldato.mes.qm.presentation.model.ProductViewDataTableModel;
import com.peldato.mes.qm.presentation.model.QmChronologicalData;
import com.peldato.mes.qm.presentation.model.QmChronologicalDataTableModel;
import com.peldato.mes.qm.presentation.model.WorkstepDataNode;
import com.peldato.mes.qm.presentation.model.WorkstepDataTableModel;
import com.peldato.mes.qm.presentation.model.WorkstepDataTableModel4DetailDialog;
import com.peldato.mes.qm.presentation.view.DefaultPopupMenu;
import com.peldato.mes.qm.presentation.view.FailureDataTreeTablePanel;
import com.peldato.mes.qm.presentation.view.ProductAnalysisPanel;
import com.peldato.mes.qm.presentation.view.QmBarChartPanel;
import com.peldato.mes.qm.presentation.view.QmChronologicalSequencePanel;
import com.peldato.mes.qm.presentation.view.QmDetailDialog;
import com.peldato.mes.qm.presentation.view.SerialInfoDialog;
import com.peldato.mes.qm.presentation.view.SerialInfoReasonDialog;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.mes.util.statistic.spc.StatisticalComputationFactory;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.ArrangedPagingList;
import com.peldato.util.collection.PagingCursor;
import com.peldato.util.collection.PagingList;
import com.peldato.util.date.DateRange;
import com.peldato.util.date.TimeRange;
import com.peldato.util.date.TimeSlice;
import com.peldato.util.date.TimeSliceDuration;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Listens to its own panel, popup menus and dialogs as a GuiActionListener. It is also the
 * PopupMenuEnabled handler that the measurement dialogs install on their measurement table, which
 * is why updatePopupMenu reads the shared map field.
 */
public class ProductAnalysisController implements GuiActionListener,PopupMenuEnabled {

    /**
     * The three load actions all wrap GuiButton.LOAD_ACTION, so they cannot be told apart by id;
     * doAction compares them by object identity (==), and each panel button must be given the very
     * instance it means.
     */
    public static final GuiAction ACTION_LOAD_WORKSTEP_DATA = new GuiAction(GuiButton.LOAD_ACTION);

    public static final GuiAction ACTION_LOAD_PRODUCT_DATA = new GuiAction(GuiButton.LOAD_ACTION);

    public static final GuiAction ACTION_LOAD_PRODUCT_VIEW_DATA = new GuiAction(GuiButton.LOAD_ACTION);


    /**
     * Parent controller that supplies the shared dialogs (no selection, no data, selection
     * changed, no shift) and the time and memory checks used by every load method.
     */
    private QmContentController _ctrl;
    private ProductAnalysisPanel panel;
    /**
     * Data source state captured when the product tab was last loaded. Product-tab detail actions
     * and serial paging compare the panel's current state against it with != and refuse to query
     * when they differ.
     */
    private QMDataSourceState selectedProductDataSourceState;
    /**
     * Data source state captured by loadProductViewData, checked the same way by the product-view
     * variants (tab index 0).
     */
    private QMDataSourceState selectedProductViewDataSourceState;
    /**
     * Data source state captured by loadWorkstepData, checked by every workstep variant and by
     * failure serial paging when the workstep flag is set.
     */
    private QMDataSourceState selectedWorkstepDataSourceState;

    /**
     * The parent is stored before init runs, because init builds the panel with this controller
     * and later calls reach _ctrl.
     */
    public ProductAnalysisController(QmContentController parent) {
        _ctrl = parent;
        init();
    }

    public QmContentController getParent() {
        return _ctrl;
    }

    /**
     * createPopupMenu ignores its argument and builds the measurement popup only when none exists.
     * Calling it first means guiPopupMenu and showMeasurements are already set when the panel is
     * constructed with this controller.
     */
    private void init() {
        createPopupMenu(null);
        panel = new ProductAnalysisPanel(this);
    }

    public ProductAnalysisPanel getPanel() {
        return panel;
    }

    @MesToolBarListener(MesToolBarAction.QmSearch)
    public void toolbarLoadReport() {
        // Lists the saved request objects of the ProductAnalysisRequestObject class for the
        // logged-in person, so only reports saved by this controller's save action are offered.
        ShowRequestObjectsDialog<ProductAnalysisRequestObject> dialog = new ShowRequestObjectsDialog(MesContext.instance().getPersId(), ProductAnalysisRequestObject.class.getName());

        ProductAnalysisRequestObject paro = dialog.getSelectedRequesObject();
        // No selection in the dialog ends the action without touching any tab.
        if(paro == null)
            return;

        // The report is applied to the visible tab only: index 2 is the workstep tab, 0 the
        // product view, and any other index falls through to the product tab.
        if(panel.getSelectedIndex() == 2)
            panel.setRequestObject4Workstep(paro);
        else
            if(panel.getSelectedIndex() == 0)
                panel.setRequestObject4ProductView(paro);
            else
                panel.setRequestObject4Product(paro);
    }

    @MesToolBarListener(MesToolBarAction.QmSave)
    public void toolbarSaveReport(){
        // Declared but never assigned; the save path below works only with the tab-specific
        // request object.
        RequestObject requestObject = null;

        ProductAnalysisRequestObject object;
        // Same tab mapping as toolbarLoadReport. Each build method reads the current inputs of its
        // tab; a null result means nothing can be saved, and the save dialog is then not opened.
        if(panel.getSelectedIndex() == 2)
            object = panel.buildRequestObject4Workstep();
        else
            if(panel.getSelectedIndex() == 0)
                object = panel.buildRequestObject4ProductView();
            else
                object = panel.buildRequestObject4Product();

        if(object != null){
            // Saves under the QM request type for the current person, which is the same person id
            // that toolbarLoadReport later lists by.
            new SaveRequestObjectDialog(object, BdeRequestObjectDO.TYPE.QM, MesContext.instance().getPersId());
        }
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarRefresh(){

        // Reloads only the visible tab. An index outside 0 to 2 falls to default and does nothing.
        switch(panel.getSelectedIndex()){
            case 0:
                loadProductViewData();
                break;
            case 1:
                loadProductData();
                break;
            case 2:
                loadWorkstepData();
                break;
            default:
                break;
        }
    }


    @Override
    public void doAction(GuiAction action) {

        // Load actions are matched first by identity. After them, popup ids from DefaultPopupMenu
        // are matched, each branch sending tab 2 to the workstep variant and any other tab to the
        // product variant with the index. Further down come the measurement popup item, the
        // failure-tree serial action and the combo box selection.
        if(action == ACTION_LOAD_WORKSTEP_DATA)
            loadWorkstepData();
        else
            if(action == ACTION_LOAD_PRODUCT_DATA)
                loadProductData();
            else
                if(action == ACTION_LOAD_PRODUCT_VIEW_DATA)
                    loadProductViewData();
                else
                    if(action.getActionId() == DefaultPopupMenu.SHOW_PARETODIAGRAM) {
                        // The Pareto entry opens the bar chart for the selection of the current
                        // tab; the product variant needs the index to choose between product and
                        // product-view request objects.
                        if(panel.getSelectedIndex() == 2)
                            showBarChart4Workstep();
                        else
                            showBarChart4Product(panel.getSelectedIndex());
                    } else
                        if(action.getActionId() == DefaultPopupMenu.SHOW_FAILURE_DATA) {
                            if(panel.getSelectedIndex() == 2)
                                showFailureData4Workstep();
                            else
                                showFailureData4Product(panel.getSelectedIndex());
                        } else
                            if(action.getActionId() == DefaultPopupMenu.SHOW_MEASUREMENT_DATA) {
                                if(panel.getSelectedIndex() == 2)
                                    showMeasurementDialog4Workstep(false);
                                else
                                    showMeasurementDialog4Product(panel.getSelectedIndex(), false);
                            } else
                                if(action.getActionId() == DefaultPopupMenu.SHOW_MEASUREMENT_DATA_RR) {
                                    if(panel.getSelectedIndex() == 2)
                                        showMeasurementDialog4Workstep(true);
                                    else
                                        showMeasurementDialog4Product(panel.getSelectedIndex(), true);
                                } else
                                    if(action.getActionId() == DefaultPopupMenu.SHOW_FAULT_FOCUS) {
                                        if(panel.getSelectedIndex() == 2)
                                            showFaultFocus4Workstep();
                                        else
                                            showFaultFocus4Product(panel.getSelectedIndex());
                                    }  else
                                        if(showMeasurements != null && action.equals(showMeasurements)) {
                                            if(panel.getSelectedIndex() == 2){
                                                if(map.getTable().getSelectedRowsSorted().length == 1)
                                                    showMeasuredValuesWorkstepDialog();
                                            }
                                            else
                                                if(map.getTable().getSelectedRowsSorted().length == 1)
                                                    showMeasuredValuesProductDialog(panel.getSelectedIndex());
                                        }
                                        else
                                            if(action.getActionId() == DefaultPopupMenu.CHRONOLOGICAL_SEQUENCE_SHIFT)
                                                if(panel.getSelectedIndex() == 2)
                                                    showChronologicalSequence4workstep(TimeSliceDuration.SHIFT);
                                                else
                                                    showChronologicalSequence4product(TimeSliceDuration.SHIFT, panel.getSelectedIndex());
                                            else
                                                if(action.getActionId() == DefaultPopupMenu.CHRONOLOGICAL_SEQUENCE_DAY)
                                                    if(panel.getSelectedIndex() == 2)
                                                        showChronologicalSequence4workstep(TimeSliceDuration.DAY);
                                                    else
                                                        showChronologicalSequence4product(TimeSliceDuration.DAY, panel.getSelectedIndex());
                                                else
                                                    if(action.getActionId() == DefaultPopupMenu.CHRONOLOGICAL_SEQUENCE_WEEK)
                                                        if(panel.getSelectedIndex() == 2)
                                                            showChronologicalSequence4workstep(TimeSliceDuration.WEEK);
                                                        else
                                                            showChronologicalSequence4product(TimeSliceDuration.WEEK, panel.getSelectedIndex());
                                                    else
                                                        if(action.getActionId() == DefaultPopupMenu.CHRONOLOGICAL_SEQUENCE_MONTH)
                                                            if(panel.getSelectedIndex() == 2)
                                                                showChronologicalSequence4workstep(TimeSliceDuration.MONTH);
                                                            else
                                                                showChronologicalSequence4product(TimeSliceDuration.MONTH, panel.getSelectedIndex());

                                                        else
                                                            if(action.getActionId() == DefaultPopupMenu.SHOW_SERIAL_INFO){
                                                                // Serial numbers for the selected state rows of the
                                                                // tree, as opposed to the failure-based serial
                                                                // action handled next.
                                                                if(panel.getSelectedIndex() == 2)
                                                                    loadSerialNoDataWorkstep();
                                                                else
                                                                    loadSerialNoDataProduct(panel.getSelectedIndex());
                                                            }
                                                            else
                                                                if(action.getActionId() == ErrorTypeAnalysisController.ACTION_SHOW_SERIAL_INFO){
                                                                    // Comes from the failure tree popup built in the
                                                                    // failure data dialogs. The flags encode the tab:
                                                                    // index 0 gives (false, false) for the product view,
                                                                    // 1 gives (false, true) for products, and 2 gives
                                                                    // (true, false) for worksteps.
                                                                    if(panel.getSelectedIndex() == 0)
                                                                        loadSerialNoDataFailure(false, false);
                                                                    else
                                                                        if(panel.getSelectedIndex() == 1)
                                                                            loadSerialNoDataFailure(false, true);
                                                                        else
                                                                            loadSerialNoDataFailure(true, false);
                                                                }
                                                                else
                                                                    if(action.equals(GuiComboBox.SELECTION_ACTION)) {
                                                                        mvp.toogleTopComp();
                                                                        mvp.revalidate();
                                                                        mvp.repaint();
                                                                    }
    }

    /**
     * Paging state of the workstep serial dialog, copied from the last result cursor; start
     * positions are 1-based, so the previous-page button is enabled only when the start is above
     * 1.
     */
    private int pagingDataWorkstepStartPosition = -1;
    private int pagingDataWorkstepResultSize = -1;
    /**
     * Selection remembered by the first query, so that page changes can pass null and still query
     * the same nodes.
     */
    private List<WorkstepDataNode> tempSelectedNodes;
    /**
     * Size of the workstep serial dialog when last closed with the close button; null until then,
     * in which case 800 x 600 is used.
     */
    private Dimension loadSerialNoDataWorkstepSize;

    /**
     * Created once on the first workstep serial request and reused; its paging listener stays
     * bound to the workstep paging methods.
     */
    SerialInfoReasonDialog sidDataWorkstep;
    /**
     * Cursor of the page shown in the workstep serial dialog; replaced by the cursor returned with
     * each result.
     */
    PagingCursor pagingCursorWS;

    private boolean pagingDataWorkstepHasMore;

    /**
     * Fetches one page of serial numbers for workstep nodes. A null node list means the page
     * methods are calling, and the stored selection is reused. sidDataWorkstep must already exist,
     * because the page flags are written to its table. Returns null when the data source changed
     * or the server found nothing. If the call throws, the error is shown and the still-null
     * result is returned.
     */
    private ArrangedPagingList<SerialInfo> getSerialInfo4WorkstepData(List<WorkstepDataNode> selectedNodes, PagingCursor pagingCursor) {

        if(selectedNodes != null)
            tempSelectedNodes = selectedNodes;
        else
            selectedNodes = tempSelectedNodes;

        QMDataSourceState tempDSS = panel.getWorkstepDSS();
        // Reference comparison: any state object other than the one captured by loadWorkstepData
        // counts as a changed selection, even one with equal content.
        if(tempDSS != selectedWorkstepDataSourceState) {
            _ctrl.showSelectionHasChangedDialog();
            return null;
        }

        // Union of the state ids of all selected nodes in first-seen order, without repeats. For
        // example, nodes with ids {1, 2} and {2, 3} give [1, 2, 3]. Each contains call scans the
        // whole LinkedList.
        List<Long> listOfStateIds = new LinkedList<Long>();
        ArrangedPagingList<SerialInfo> result =  null;

        for (WorkstepDataNode wdn : selectedNodes) {
            List<Long> tempStateIds = wdn.getStateIds();
            for (Long stateId : tempStateIds) {
                if(!listOfStateIds.contains(stateId))
                    listOfStateIds.add(stateId);
            }
        }

        try {
            result = ServiceLocator.getService(QMService.class).getSerialInfo4WorkstepData(MesContext.instance().getSessionContext(),  listOfStateIds, pagingCursor, tempDSS);
            // A non-null result refreshes the paging fields from its cursor before the table flags
            // are set from them.
            if(result != null){
                pagingDataWorkstepHasMore = result.hasNext();
                pagingDataWorkstepStartPosition = result.getPagingCursor().getStartPosition();
                pagingDataWorkstepResultSize = result.getPagingCursor().getResultSize();
            }
            else {
                _ctrl.showNoDataFoundDialog();
                return null;
            }
            // The table's next and previous buttons follow the server result: next when more rows
            // exist, previous when the page does not start at position 1.
            sidDataWorkstep.getSerialTable().setHasNextPage(pagingDataWorkstepHasMore);
            sidDataWorkstep.getSerialTable().setHasPreviousPage(pagingDataWorkstepStartPosition > 1);
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return result;
    }

    /**
     * Shows serial numbers for the selected workstep nodes. The selection is checked on the
     * calling thread; the query and dialog setup run in a progress job with resource title 77902.
     * The detail dialog opens only when the first page holds at least one row; an empty page shows
     * nothing.
     */
    private void loadSerialNoDataWorkstep(){
        LogHandler.debug("ProductAnalysisController.loadSerialNoDataWorkstep()");

        final List<WorkstepDataNode> selectedNodes = panel.getSelectedNodes4Wokstep();

        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(77902, true) {

            @Override
            protected void runJob() {

                ArrangedPagingList<SerialInfo> result =  null;
                // The dialog and its paging listener are built on the first call only; later calls
                // reuse them and only replace the data.
                if(sidDataWorkstep == null){
                    sidDataWorkstep = new SerialInfoReasonDialog();
                    sidDataWorkstep.getSerialTable().setPageingListener(new PageingListener() {

                        @Override
                        public void nextPage() {
                            nextSnrWorkstepPage();
                        }

                        @Override
                        public void prevoiusPage() {
                            previousSnrWorkstepPage();
                        }
                    });
                }

                // Each new request starts at the first page with a cursor sized to the table's
                // current row limit.
                pagingCursorWS= new PagingCursor(sidDataWorkstep.getSerialTable().getRowLimit());
                result = getSerialInfo4WorkstepData(selectedNodes, pagingCursorWS);

                if(result != null && result.getList().size() > 0){
                    // Keeps the cursor returned by the server so nextSnrWorkstepPage and
                    // previousSnrWorkstepPage continue from this page.
                    pagingCursorWS = result.getPagingCursor();

                    // The header table of the detail dialog shows the selected workstep nodes, set
                    // directly as model values.
                    WorkstepDataTableModel wtm = new WorkstepDataTableModel();

                    wtm.setValues(selectedNodes);
                    sidDataWorkstep.setSerialData(result.getList());
                    final QmDetailDialog qdd = new QmDetailDialog(77902, panel.getRequestObjectHtmlRepresentation(), wtm);
                    qdd.setContent(sidDataWorkstep);

                    // Reuses the size saved when the dialog was last closed with the close button,
                    // else 800 x 600; both preferred size and size are set.
                    if(loadSerialNoDataWorkstepSize != null) {
                        qdd.setPreferredSize(loadSerialNoDataWorkstepSize);
                        qdd.setSize(loadSerialNoDataWorkstepSize);
                    }
                    else {
                        qdd.setPreferredSize(new Dimension(800, 600));
                        qdd.setSize(new Dimension(800, 600));
                    }

                    // The dialog is shown on the event dispatch thread. Its size is stored only if
                    // it was closed with the close button, so the exit value is read right after
                    // setVisible.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            qdd.setVisible(true);
                            if(qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                loadSerialNoDataWorkstepSize = qdd.getSize();
                            }
                        }
                    });
                }

            }
        }.start();
    }

    /**
     * Loads the next workstep serial page. If the table's row limit no longer equals the cursor's
     * result size, for example 50 before and 100 now, paging restarts at index 0 with a new cursor
     * of the new size; otherwise the cursor moves to its next index. A null result keeps the old
     * cursor and rows.
     */
    private void nextSnrWorkstepPage() {
        sidDataWorkstep.getSerialTable().setSortable(true);
        if(sidDataWorkstep.getSerialTable().getRowLimit() != pagingCursorWS.getResultSize()){
            pagingCursorWS = new PagingCursor(sidDataWorkstep.getSerialTable().getRowLimit());
            pagingCursorWS.setCurrentIndex(0);
        }
        else{
            pagingCursorWS.setCurrentIndex(pagingCursorWS.getNextIndex());
        }

        // Null nodes make getSerialInfo4WorkstepData reuse the selection stored by the first
        // request.
        ArrangedPagingList<SerialInfo> res = getSerialInfo4WorkstepData(null, pagingCursorWS);
        if(res == null)
            return;
        pagingCursorWS = res.getPagingCursor();
        sidDataWorkstep.setSerialData(res.getList());
    }


    /**
     * Mirror of nextSnrWorkstepPage that moves to the cursor's previous index; a changed row limit
     * again restarts at index 0 rather than going back.
     */
    private void previousSnrWorkstepPage() {
        sidDataWorkstep.getSerialTable().setSortable(true);
        if(sidDataWorkstep.getSerialTable().getRowLimit() != pagingCursorWS.getResultSize()){
            pagingCursorWS = new PagingCursor(sidDataWorkstep.getSerialTable().getRowLimit());
            pagingCursorWS.setCurrentIndex(0);
        }
        else{
            pagingCursorWS.setCurrentIndex(pagingCursorWS.getPreviousIndex());
        }

        ArrangedPagingList<SerialInfo> res = getSerialInfo4WorkstepData(null, pagingCursorWS);
        if(res == null)
            return;
        pagingCursorWS = res.getPagingCursor();
        sidDataWorkstep.setSerialData(res.getList());
    }


    /**
     * Paging state of the product serial dialog, filled from each result cursor in the same way as
     * the workstep fields.
     */
    private int pagingDataProductStartPosition = -1;
    private int pagingDataProductResultSize = -1;
    /**
     * Product selection stored by the first query and reused when the paging methods pass null.
     */
    private List<ProductDataNode> tempSelectedProductNodes;
    private Dimension loadSerialNoDataProductSize;

    /**
     * Shared by the product and product-view tabs; created once, with a paging listener that reads
     * pagingDataProductIndex.
     */
    SerialInfoReasonDialog sidDataProduct;
    PagingCursor pagingCursorPD;

    private boolean pagingDataProductHasMore;
    /**
     * Tab index of the latest product serial request, read by the paging listener so next and
     * previous pages query the same tab.
     */
    private int pagingDataProductIndex;

    /**
     * Product counterpart of getSerialInfo4WorkstepData. Index 1 checks the product data source
     * state and any other index checks the product-view state. Both tabs query with
     * QmConstants.Product. Returns null on a changed source or on no data; a thrown error is shown
     * and null returned.
     */
    private ArrangedPagingList<SerialInfo> getSerialInfo4ProductData(int index, List<ProductDataNode> selectedNodes, PagingCursor pagingCursor) {

        if(selectedNodes != null)
            tempSelectedProductNodes = selectedNodes;
        else
            selectedNodes = tempSelectedProductNodes;

        ArrangedPagingList<SerialInfo> result =  null;
        List<Long> listOfStateIds = new LinkedList<Long>();
        QMDataSourceState tempDSS;
        if(index == 1){
            tempDSS = panel.getProductDSS();
            if(tempDSS != selectedProductDataSourceState) {
                _ctrl.showSelectionHasChangedDialog();
                return null;
            }
        }
        else{
            tempDSS = panel.getProductViewDSS();
            if(tempDSS != selectedProductViewDataSourceState) {
                _ctrl.showSelectionHasChangedDialog();
                return null;
            }
        }

        // Same deduplicated union of state ids as the workstep query, built in selection order.
        for (ProductDataNode wdn : selectedNodes) {
            List<Long> tempStateIds = wdn.getStateIds();
            for (Long stateId : tempStateIds) {
                if(!listOfStateIds.contains(stateId))
                    listOfStateIds.add(stateId);
            }
        }

        try {
            // The cursor passed in decides which page is fetched; the returned cursor is used by
            // the callers as the new paging position.
            result = ServiceLocator.getService(QMService.class).getSerialInfo4ProductData(MesContext.instance().getSessionContext(),  QmConstants.Product, listOfStateIds, pagingCursor, tempDSS);
            if(result != null){
                pagingDataProductHasMore = result.hasNext();
                pagingDataProductStartPosition = result.getPagingCursor().getStartPosition();
                pagingDataProductResultSize = result.getPagingCursor().getResultSize();
            }
            else {
                _ctrl.showNoDataFoundDialog();
                return null;
            }
            // sidDataProduct must exist at this point; loadSerialNoDataProduct creates it before
            // its first query.
            sidDataProduct.getSerialTable().setHasNextPage(pagingDataProductHasMore);
            sidDataProduct.getSerialTable().setHasPreviousPage(pagingDataProductStartPosition > 1);
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return result;
    }

    /**
     * Opens the serial number dialog for the selected product or product view nodes. `index` is
     * the tab index and is kept for the paging listener.
     */
    private void loadSerialNoDataProduct(final int index){
        LogHandler.debug("ProductAnalysisController.loadSerialNoDataProduct()");

        final List<ProductDataNode> selectedNodes = panel.getSelectedNodes4Product();

        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(77902, true) {

            @Override
            protected void runJob() {

                ArrangedPagingList<SerialInfo> result = null;

                // The paging listener is built only once. Next and previous page query with the
                // tab index of the latest call, kept in pagingDataProductIndex.
                pagingDataProductIndex = index;
                // The listener is created with the dialog, so a later call from another tab relies
                // on pagingDataProductIndex, set just above, rather than on the index captured
                // here.
                if(sidDataProduct == null){
                    sidDataProduct = new SerialInfoReasonDialog();
                    sidDataProduct.getSerialTable().setPageingListener(new PageingListener() {

                        @Override
                        public void nextPage() {
                            nextSnrProductPage(pagingDataProductIndex);
                        }

                        @Override
                        public void prevoiusPage() {
                            previousSnrProductPage(pagingDataProductIndex);
                        }
                    });
                }

                // Each request starts at the first page with the table's current row limit as page
                // size.
                pagingCursorPD= new PagingCursor(sidDataProduct.getSerialTable().getRowLimit());
                result = getSerialInfo4ProductData(index, selectedNodes, pagingCursorPD);

                if(result != null && result.getList().size() > 0){
                    pagingCursorPD = result.getPagingCursor();
                    MesDefaultTableModel<?> model = null;
                    // The header table type depends on the tab: index 1 uses the product model,
                    // any other index the product-view model.
                    if(index == 1){
                        ProductDataTableModel ptm = new ProductDataTableModel();
                        model = ptm;
                    }
                    else{
                        ProductViewDataTableModel pvtm = new ProductViewDataTableModel();
                        model = pvtm;
                    }

                    sidDataProduct.setSerialData(result.getList());
                    final QmDetailDialog qdd = new QmDetailDialog(77902, panel.getRequestObjectHtmlRepresentation(), model);
                    // Unlike the workstep variant, the selected nodes are passed to the dialog
                    // rather than set on the model.
                    qdd.setSelectionData(selectedNodes);
                    qdd.setContent(sidDataProduct);

                    // Saved size from the last close-button exit, else 800 x 600.
                    if(loadSerialNoDataProductSize != null) {
                        qdd.setPreferredSize(loadSerialNoDataProductSize);
                        qdd.setSize(loadSerialNoDataProductSize);
                    }
                    else {
                        qdd.setPreferredSize(new Dimension(800, 600));
                        qdd.setSize(new Dimension(800, 600));
                    }

                    // Shown on the event dispatch thread; the size is stored only for a
                    // close-button exit.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            qdd.setVisible(true);
                            if(qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                loadSerialNoDataProductSize = qdd.getSize();
                            }
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Next product serial page for the given tab index. A changed row limit restarts at index 0
     * with a new cursor; otherwise the cursor moves to its next index. A null result leaves the
     * shown page and cursor unchanged.
     */
    private void nextSnrProductPage(int index) {
        sidDataProduct.getSerialTable().setSortable(true);

        if(sidDataProduct.getSerialTable().getRowLimit() != pagingCursorPD.getResultSize()){
            pagingCursorPD = new PagingCursor(sidDataProduct.getSerialTable().getRowLimit());
            pagingCursorPD.setCurrentIndex(0);
        }
        else{
            pagingCursorPD.setCurrentIndex(pagingCursorPD.getNextIndex());
        }

        ArrangedPagingList<SerialInfo> res = getSerialInfo4ProductData(index, null, pagingCursorPD);
        if(res == null)
            return;
        pagingCursorPD = res.getPagingCursor();
        sidDataProduct.setSerialData(res.getList());
    }

    /**
     * Previous product serial page; a changed row limit restarts at index 0 instead of stepping
     * back.
     */
    private void previousSnrProductPage(int index) {
        sidDataProduct.getSerialTable().setSortable(true);
        if(sidDataProduct.getSerialTable().getRowLimit() != pagingCursorPD.getResultSize()){
            pagingCursorPD = new PagingCursor(sidDataProduct.getSerialTable().getRowLimit());
            pagingCursorPD.setCurrentIndex(0);
        }
        else{
            pagingCursorPD.setCurrentIndex(pagingCursorPD.getPreviousIndex());
        }

        ArrangedPagingList<SerialInfo> res = getSerialInfo4ProductData(index, null, pagingCursorPD);
        if(res == null)
            return;
        pagingCursorPD = res.getPagingCursor();
        sidDataProduct.setSerialData(res.getList());
    }

    /**
     * Collects, depth first and in child order, the user objects of every leaf below pdn into
     * pdList and returns that same list. Nodes with children add nothing themselves, and a null
     * node adds nothing. For a group with a leaf product P1 and a product P2 whose only child is
     * order O1, the result is [P1 data, O1 data].
     */
    private List<ProductData> getProductDataOfChildren(ProductDataNode pdn, List<ProductData> pdList){

        if(pdn != null){
            if(pdn.getChildCount() > 0){
                List<ProductDataNode> pdNodeList = pdn.getChildren();
                for (ProductDataNode pdNode : pdNodeList) {
                    getProductDataOfChildren(pdNode, pdList);
                }
            }
            else{
                pdList.add(pdn.getUserObject());
            }
        }

        return pdList;
    }

    /**
     * Reloads the workstep tab. The old tree is cleared at once, and the rest runs as a progress
     * job. A null request object, a rejected time selection or a failed memory check ends the job
     * quietly. A null or empty server result shows no-data and resets the time slot. Otherwise the
     * tree is built and set on the panel on the event dispatch thread.
     */
    public void loadWorkstepData() {
        panel.setWorkstepData(null);

        new MesProgressBarThread(64321, true) {

            @Override
            protected void runJob() {
                List<WorkstepData> serverResult  = null;
                final ProductAnalysisRequestObject paro = panel.buildRequestObject4Workstep();
                if(paro == null)
                    return;

                // Captured before the query; every later workstep action compares the panel's
                // state against this reference.
                selectedWorkstepDataSourceState = panel.getWorkstepDSS();

                // The parent validates the range for the chosen data source and may return
                // corrected dates; isEverythingOk false ends the load.
                final DateHolder dh = _ctrl.checkTimeSelectionValid(paro.getDateFrom(), paro.getDateTo(), selectedWorkstepDataSourceState);
                if(!dh.isEverythingOk())
                    return;

                // Corrected dates replace the request and the panel inputs only when both are
                // present, so a partial result keeps the user's entries.
                if(dh.getDateFrom() != null && dh.getDateTo() != null){
                    paro.setDateFrom(dh.getDateFrom());
                    paro.setDateTo(dh.getDateTo());

                    panel.setWorkstepDates(dh.getDateFrom(), dh.getDateTo());
                }

                // Checks the memory expected for the number of selected items before querying;
                // false ends the load.
                if(!_ctrl.checkNeededMemory(NeededMemory.MODULE.QM_STATE, paro.getSelectionCount()))
                    return;


                // Enables the items of the workstep popup menu according to the data source state
                // just captured.
                getDefaulPopupMenuWorkstep().setItemEnabled(selectedWorkstepDataSourceState);

                panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try {
                    serverResult = ServiceLocator.getService(QMService.class).getWorkstepData(MesContext.instance().getSessionContext(), paro, selectedWorkstepDataSourceState);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                } finally {
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }

                // No data also resets the tab's time slot, so it does not show the range of a
                // failed load.
                if(serverResult == null || serverResult.size() == 0) {
                    _ctrl.showNoDataFoundDialog();
                    panel.resetTimeSlotForWorkstep();
                    return;
                } else {
                    StatisticalComputation computation = null;
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    try {
                        // Nodes use a normal distribution with a six-sigma confidence interval. If
                        // creation fails, the error is logged and the tree is built with a null
                        // computation.
                        computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION ,ConfidenceInterval.SIGMA_6);
                    } catch(Exception ex) {
                        LogHandler.error("StatisticalComputationFactory.createStatisticalComputation failed", ex);
                    } finally {
                        panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    }

                    // The time slot is set from the possibly corrected dates of the request.
                    panel.setTimeSlotForWorkstep(paro.getDateFrom(), paro.getDateTo(), selectedWorkstepDataSourceState);

                    //alles ok
                    final WorkstepDataNode rootNode = new WorkstepDataNode(WorkstepDataNode.Type.EMPTY, null, null);
                    WorkstepDataNode wdn;
                    // The map's values come in hash order; only the root's children, the product
                    // groups, are sorted afterwards, and lower levels keep insertion order.
                    for (WorkstepDataNode wdTemp : buildWorkstepTreeNodes(computation, paro, serverResult).values()) {
                        wdn = wdTemp;
                        rootNode.addChild(wdn);
                    }

                    rootNode.sortChildren();

                    // The panel is updated on the event dispatch thread, not from the progress
                    // job's thread.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            panel.setWorkstepData(rootNode);

                        }
                    });
                }

            }
        }.start();
    }

    /**
     * Builds the product group / product / (work order) tree.
     * @return the product group nodes, keyed by product group number
     */
    public static Map<String, ProductDataNode> buildProductViewTreeNodes(StatisticalComputation computation, ProductAnalysisRequestObject paro, List<ProductData> serverResult){
        // Three lookup maps keyed by number alone, not by parent: a row finds an existing product
        // or work order node by its number even under another group, unless the group itself is
        // new. In that case a fresh product node is made and replaces the map entry.
        Map<String, ProductDataNode> productGroupNodes = new HashMap<String, ProductDataNode>();
        Map<String, ProductDataNode> productNodes = new HashMap<String, ProductDataNode>();
        Map<String, ProductDataNode> workorderNodes = new HashMap<String, ProductDataNode>();

        ProductDataNode productGroupNode = null;
        ProductDataNode productNode = null;
        ProductDataNode workorderNode = null;

        // Each row takes one of three paths: known group and known product, known group and new
        // product, or new group, which always creates both a group and a product node.
        for (ProductData data : serverResult) {
            if(productGroupNodes.containsKey(data.getProductGroupNumber())){
                if(productNodes.containsKey(data.getProductNumber())){
                    productNode = productNodes.get(data.getProductNumber());
                    // In work-order mode the row's data goes to the work order node, and the
                    // product node keeps the data it was created with. Otherwise the product node
                    // takes the row. Either way the last row for a node becomes its user object.
                    if(paro.isWorkorderBased()){
                        if(workorderNodes.containsKey(data.getOrderNumber()))
                            workorderNode = workorderNodes.get(data.getOrderNumber());
                        else{
                            workorderNode = new ProductDataNode(ProductDataNode.Type.WORKORDER, data, computation);
                            workorderNodes.put(data.getOrderNumber(), workorderNode);
                            productNode.addChild(workorderNode);
                        }
                        workorderNode.setUserObject(data);
                    }
                    else
                        productNode.setUserObject(data);
                }
                else{
                    // Worked case in work-order mode: rows (G1, P1, O1), (G1, P1, O2), (G1, P2,
                    // O3) give G1 with children P1 [O1, O2] and P2 [O3].
                    productGroupNode = productGroupNodes.get(data.getProductGroupNumber());
                    productNode = new ProductDataNode(ProductDataNode.Type.PRODUCT, data, computation);
                    productNodes.put(data.getProductNumber(), productNode);
                    productGroupNode.addChild(productNode);
                    if(paro.isWorkorderBased()){
                        if(workorderNodes.containsKey(data.getOrderNumber()))
                            workorderNode = workorderNodes.get(data.getOrderNumber());
                        else{
                            workorderNode = new ProductDataNode(ProductDataNode.Type.WORKORDER, data, computation);
                            workorderNodes.put(data.getOrderNumber(), workorderNode);
                            productNode.addChild(workorderNode);
                        }
                        workorderNode.setUserObject(data);
                    }
                    else
                        productNode.setUserObject(data);
                }
            }
            else{
                // A new group always gets a new product node under it, built from this same row.
                productGroupNode = new ProductDataNode(ProductDataNode.Type.PRODUCTGROUP, data, computation);
                productGroupNodes.put(data.getProductGroupNumber(), productGroupNode);
                productNode = new ProductDataNode(ProductDataNode.Type.PRODUCT, data, computation);
                productNodes.put(data.getProductNumber(), productNode);
                productGroupNode.addChild(productNode);

                if(paro.isWorkorderBased()){
                    if(workorderNodes.containsKey(data.getOrderNumber()))
                        workorderNode = workorderNodes.get(data.getOrderNumber());
                    else{
                        workorderNode = new ProductDataNode(ProductDataNode.Type.WORKORDER, data, computation);
                        workorderNodes.put(data.getOrderNumber(), workorderNode);
                        productNode.addChild(workorderNode);
                    }
                    workorderNode.setUserObject(data);
                }
                else
                    productNode.setUserObject(data);
            }
        }

        return productGroupNodes;
    }

    /**
     * Builds the product group / product / (work order) / workstep tree.
     * @return the product group nodes, keyed by product group number
     */
    public static Map<String, ProductDataNode> buildProductTreeNodes(StatisticalComputation computation, ProductAnalysisRequestObject paro, List<ProductData> serverResult){
        // Same lookups as buildProductViewTreeNodes, keyed by number alone, with a workstep level
        // added under the work order or the product.
        Map<String, ProductDataNode> productGroupNodes = new HashMap<String, ProductDataNode>();
        Map<String, ProductDataNode> productNodes = new HashMap<String, ProductDataNode>();
        Map<String, ProductDataNode> workorderNodes = new HashMap<String, ProductDataNode>();

        ProductDataNode productGroupNode = null;
        ProductDataNode productNode = null;
        ProductDataNode workorderNode = null;
        ProductDataNode workstepNode = null;

        for (ProductData data : serverResult) {
            if(productGroupNodes.containsKey(data.getProductGroupNumber())){
                if(productNodes.containsKey(data.getProductNumber())){
                    productNode = productNodes.get(data.getProductNumber());
                    if(paro.isWorkorderBased()){
                        if(workorderNodes.containsKey(data.getOrderNumber()))
                            workorderNode = workorderNodes.get(data.getOrderNumber());
                        else{
                            workorderNode = new ProductDataNode(ProductDataNode.Type.WORKORDER, data, computation);
                            workorderNodes.put(data.getOrderNumber(), workorderNode);
                            productNode.addChild(workorderNode);
                        }

                        // A workstep node is created for every row, but it is attached only when
                        // the workstep number is not -1. A -1 row instead becomes the user object
                        // of the product and, in work-order mode, of the work order. For rows (G1,
                        // P1, ws -1) and (G1, P1, ws 10), the first sets P1's data and the second
                        // adds workstep 10 under P1. The workstep number must not be null.
                        workstepNode = new ProductDataNode(ProductDataNode.Type.WORKSTEP, data, computation);
                        if(data.getWorkstepNumber().longValue() != -1l)
                            workorderNode.addChild(workstepNode);
                        else{
                            productNode.setUserObject(data);
                            workorderNode.setUserObject(data);
                        }
                    }
                    else{
                        // Without work orders, worksteps hang directly under the product, and a -1
                        // row sets only the product's data.
                        workstepNode = new ProductDataNode(ProductDataNode.Type.WORKSTEP, data, computation);
                        if(data.getWorkstepNumber().longValue() != -1l)
                            productNode.addChild(workstepNode);
                        else{
                            productNode.setUserObject(data);
                        }
                    }
                }
                else{
                    // New product under a known group; the same -1 rule decides whether this row
                    // is a workstep or the product's own data.
                    productGroupNode = productGroupNodes.get(data.getProductGroupNumber());
                    productNode = new ProductDataNode(ProductDataNode.Type.PRODUCT, data, computation);
                    productNodes.put(data.getProductNumber(), productNode);
                    productGroupNode.addChild(productNode);
                    if(paro.isWorkorderBased()){
                        if(workorderNodes.containsKey(data.getOrderNumber()))
                            workorderNode = workorderNodes.get(data.getOrderNumber());
                        else{
                            workorderNode = new ProductDataNode(ProductDataNode.Type.WORKORDER, data, computation);
                            workorderNodes.put(data.getOrderNumber(), workorderNode);
                            productNode.addChild(workorderNode);
                        }

                        workstepNode = new ProductDataNode(ProductDataNode.Type.WORKSTEP, data, computation);
                        if(data.getWorkstepNumber().longValue() != -1l)
                            workorderNode.addChild(workstepNode);
                        else{
                            productNode.setUserObject(data);
                            workorderNode.setUserObject(data);
                        }
                    }
                    else{
                        workstepNode = new ProductDataNode(ProductDataNode.Type.WORKSTEP, data, computation);
                        if(data.getWorkstepNumber().longValue() != -1l)
                            productNode.addChild(workstepNode);
                        else{
                            productNode.setUserObject(data);
                        }
                    }
                }
            }
            else{
                // First row of a group: group and product are created from this row, then the row
                // is placed as a workstep or as data as above.
                productGroupNode = new ProductDataNode(ProductDataNode.Type.PRODUCTGROUP, data, computation);
                productGroupNodes.put(data.getProductGroupNumber(), productGroupNode);
                productNode = new ProductDataNode(ProductDataNode.Type.PRODUCT, data, computation);
                productNodes.put(data.getProductNumber(), productNode);
                productGroupNode.addChild(productNode);
                if(paro.isWorkorderBased()){
                    if(workorderNodes.containsKey(data.getOrderNumber()))
                        workorderNode = workorderNodes.get(data.getOrderNumber());
                    else{
                        workorderNode = new ProductDataNode(ProductDataNode.Type.WORKORDER, data, computation);
                        workorderNodes.put(data.getOrderNumber(), workorderNode);
                        productNode.addChild(workorderNode);
                    }

                    workstepNode = new ProductDataNode(ProductDataNode.Type.WORKSTEP, data, computation);
                    if(data.getWorkstepNumber().longValue() != -1l)
                        workorderNode.addChild(workstepNode);
                    else{
                        productNode.setUserObject(data);
                        workorderNode.setUserObject(data);
                    }
                }
                else{
                    workstepNode = new ProductDataNode(ProductDataNode.Type.WORKSTEP, data, computation);
                    if(data.getWorkstepNumber().longValue() != -1l)
                        productNode.addChild(workstepNode);
                    else{
                        productNode.setUserObject(data);
                    }
                }
            }
        }

        return productGroupNodes;
    }

    /**
     * Builds the product group / product / (work order) / workstep or AVO tree.
     * @return the product group nodes, keyed by product group number
     */
    public static Map<String, WorkstepDataNode> buildWorkstepTreeNodes(StatisticalComputation computation, ProductAnalysisRequestObject paro, List<WorkstepData> serverResult){
        // Number-keyed lookups as in the product builders. Here every row becomes a leaf, there is
        // no -1 filter, and no node's user object is replaced after creation.
        Map<String, WorkstepDataNode> productGroupNodes = new HashMap<String, WorkstepDataNode>();
        Map<String, WorkstepDataNode> productNodes = new HashMap<String, WorkstepDataNode>();
        Map<String, WorkstepDataNode> workorderNodes = new HashMap<String, WorkstepDataNode>();

        WorkstepDataNode productGroupNode = null;
        WorkstepDataNode productNode = null;
        WorkstepDataNode workorderNode = null;
        WorkstepDataNode workstepNode = null;

        for (WorkstepData data : serverResult) {
            if(productGroupNodes.containsKey(data.getProductGroupNumber())){
                if(productNodes.containsKey(data.getProductNumber())){
                    productNode = productNodes.get(data.getProductNumber());
                    if(paro.isWorkorderBased()){
                        if(workorderNodes.containsKey(data.getOrderNumber()))
                            workorderNode = workorderNodes.get(data.getOrderNumber());
                        else{
                            workorderNode = new WorkstepDataNode(WorkstepDataNode.Type.WORKORDER, data, computation);
                            workorderNodes.put(data.getOrderNumber(), workorderNode);
                            productNode.addChild(workorderNode);
                        }

                        // The leaf type follows the request: AVO nodes when it is AVO based,
                        // WORKSTEP nodes otherwise. In work-order mode the leaf goes under the
                        // order, otherwise under the product. For example, rows (G1, P1, O1, A)
                        // and (G1, P1, O1, B) give G1 > P1 > O1 with leaves A and B.
                        if(paro.isAvoBased()){
                            workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.AVO, data, computation);
                            workorderNode.addChild(workstepNode);
                        }
                        else{
                            workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.WORKSTEP, data, computation);
                            workorderNode.addChild(workstepNode);
                        }
                    }
                    else{
                        if(paro.isAvoBased()){
                            workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.AVO, data, computation);
                            productNode.addChild(workstepNode);
                        }
                        else{
                            workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.WORKSTEP, data, computation);
                            productNode.addChild(workstepNode);
                        }


                    }
                }
                else{
                    productGroupNode = productGroupNodes.get(data.getProductGroupNumber());
                    productNode = new WorkstepDataNode(WorkstepDataNode.Type.PRODUCT, data, computation);
                    productNodes.put(data.getProductNumber(), productNode);
                    productGroupNode.addChild(productNode);
                    if(paro.isWorkorderBased()){
                        if(workorderNodes.containsKey(data.getOrderNumber()))
                            workorderNode = workorderNodes.get(data.getOrderNumber());
                        else{
                            workorderNode = new WorkstepDataNode(WorkstepDataNode.Type.WORKORDER, data, computation);
                            workorderNodes.put(data.getOrderNumber(), workorderNode);
                            productNode.addChild(workorderNode);
                        }

                        if(paro.isAvoBased()){
                            workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.AVO, data, computation);
                            workorderNode.addChild(workstepNode);
                        }
                        else{
                            workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.WORKSTEP, data, computation);
                            workorderNode.addChild(workstepNode);
                        }
                    }
                    else{
                        if(paro.isAvoBased()){
                            workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.AVO, data, computation);
                            productNode.addChild(workstepNode);
                        }
                        else{
                            workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.WORKSTEP, data, computation);
                            productNode.addChild(workstepNode);
                        }
                    }
                }
            }
            else{
                // A new group also creates a new product node from the same row before the leaf is
                // placed.
                productGroupNode = new WorkstepDataNode(WorkstepDataNode.Type.PRODUCTGROUP, data, computation);
                productGroupNodes.put(data.getProductGroupNumber(), productGroupNode);
                productNode = new WorkstepDataNode(WorkstepDataNode.Type.PRODUCT, data, computation);
                productNodes.put(data.getProductNumber(), productNode);
                productGroupNode.addChild(productNode);

                if(paro.isWorkorderBased()){
                    if(workorderNodes.containsKey(data.getOrderNumber()))
                        workorderNode = workorderNodes.get(data.getOrderNumber());
                    else{
                        workorderNode = new WorkstepDataNode(WorkstepDataNode.Type.WORKORDER, data, computation);
                        workorderNodes.put(data.getOrderNumber(), workorderNode);
                        productNode.addChild(workorderNode);

                    }
                    if(paro.isAvoBased()){
                        workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.AVO, data, computation);
                        workorderNode.addChild(workstepNode);
                    }
                    else{
                        workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.WORKSTEP, data, computation);
                        workorderNode.addChild(workstepNode);
                    }
                }
                else{
                    if(paro.isAvoBased()){
                        workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.AVO, data, computation);
                        productNode.addChild(workstepNode);
                    }
                    else{
                        workstepNode = new WorkstepDataNode(WorkstepDataNode.Type.WORKSTEP, data, computation);
                        productNode.addChild(workstepNode);
                    }
                }
            }
        }

        return productGroupNodes;
    }

    /**
     * Reloads the product tab with the same flow as loadWorkstepData. It is capped by the same
     * memory check and shows no-data or resets the product time slot on an empty result. The tree
     * is built from buildProductTreeNodes and set on the panel on the event dispatch thread.
     */
    public void loadProductData() {
        panel.setProductData(null);

        new MesProgressBarThread(64321, true) {

            @Override
            protected void runJob() {
                List<ProductData> serverResult = null;
                final ProductAnalysisRequestObject paro = panel.buildRequestObject4Product();
                if(paro == null)
                    return;

                // Captured before the query; product-tab actions later compare against it.
                selectedProductDataSourceState = panel.getProductDSS();

                final DateHolder dh = _ctrl.checkTimeSelectionValid(paro.getDateFrom(), paro.getDateTo(), selectedProductDataSourceState);
                if(!dh.isEverythingOk())
                    return;

                if(dh.getDateFrom() != null && dh.getDateTo() != null){
                    paro.setDateFrom(dh.getDateFrom());
                    paro.setDateTo(dh.getDateTo());

                    panel.setProductDates(dh.getDateFrom(), dh.getDateTo());
                }

                if(!_ctrl.checkNeededMemory(NeededMemory.MODULE.QM_STATE, paro.getSelectionCount()))
                    return;

                // The product tab's popup items are enabled according to the captured data source
                // state.
                getDefaulPopupMenuProd().setItemEnabled(selectedProductDataSourceState);

                panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try {
                    serverResult = ServiceLocator.getService(QMService.class).getProductData(MesContext.instance().getSessionContext(), paro, selectedProductDataSourceState);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                } finally {
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }

                if(serverResult == null || serverResult.size() == 0) {
                    _ctrl.showNoDataFoundDialog();
                    panel.resetTimeSlotForProduct();
                    return;
                } else {
                    StatisticalComputation computation = null;
                    try {
                        // If creation fails, computation stays null and the nodes are built with
                        // null.
                        computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION ,ConfidenceInterval.SIGMA_6);
                    } catch(Exception ex) {
                    }

                    panel.setTimeSlotForProduct(paro.getDateFrom(), paro.getDateTo(), selectedProductDataSourceState);

                    //alles ok
                    final ProductDataNode rootNode = new ProductDataNode(ProductDataNode.Type.EMPTY, null, computation);
                    ProductDataNode pdn;
                    // Sorts three levels below each group: its products, their children, and in
                    // work-order mode the orders' worksteps. The root is re-sorted after each
                    // group is added.
                    for (ProductDataNode wdTemp : buildProductTreeNodes(computation, paro, serverResult).values()) {
                        pdn = wdTemp;
                        //sort children
                        pdn.sortChildren();
                        if(pdn.getChildCount() > 0){
                            for (ProductDataNode dn : pdn.getChildren()) {
                                dn.sortChildren();
                                // In work-order mode the level under a product is the work orders,
                                // so their children, the worksteps, are sorted as well.
                                if(paro.isWorkorderBased()){
                                    for (ProductDataNode dnc : dn.getChildren()) {
                                        dnc.sortChildren();
                                    }
                                }
                            }
                        }
                        rootNode.addChild(pdn);
                        //sort children
                        rootNode.sortChildren();
                    }

                    // The finished root replaces the tree that was cleared at the start of the
                    // load.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            panel.setProductData(rootNode);

                        }
                    });
                }

            }
        }.start();
    }

    /**
     * One popup menu per tab, each created on first access. The load methods enable its items by
     * data source state.
     */
    private DefaultPopupMenu defaultPopupMenuProdView;
    private DefaultPopupMenu defaultPopupMenuProd;
    private DefaultPopupMenu defaultPopupMenuWorkstep;

    public DefaultPopupMenu getDefaulPopupMenuProdView() {
        if(defaultPopupMenuProdView == null)
            defaultPopupMenuProdView = new DefaultPopupMenu();
        return defaultPopupMenuProdView;
    }

    public DefaultPopupMenu getDefaulPopupMenuProd() {
        if(defaultPopupMenuProd == null)
            defaultPopupMenuProd = new DefaultPopupMenu();
        return defaultPopupMenuProd;
    }

    public DefaultPopupMenu getDefaulPopupMenuWorkstep() {
        if(defaultPopupMenuWorkstep == null)
            defaultPopupMenuWorkstep = new DefaultPopupMenu();
        return defaultPopupMenuWorkstep;
    }

    private Dimension showBarChart4WorkstepSize;
    /**
     * Builds a modal bar chart of the selected workstep nodes on the calling thread. A single
     * selected node that has children is charted by its children. selectedNodesOrg keeps the real
     * selection for the dialog header.
     */
    private void showBarChart4Workstep() {
        List<WorkstepDataNode> selectedNodes = panel.getSelectedNodes4Wokstep();
        List<WorkstepDataNode> selectedNodesOrg = panel.getSelectedNodes4Wokstep();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        // Example: selecting only a product with three worksteps charts those three worksteps
        // rather than one bar for the product.
        if((selectedNodes.size() == 1) && selectedNodes.get(0).getChildren() != null && selectedNodes.get(0).getChildren().size() > 0){
            selectedNodes = selectedNodes.get(0).getChildren();
        }

        // amountDataset is the primary series; the list holds FPY, yield and PPM in that order as
        // additional datasets of the log chart.
        DefaultCategoryDataset amountDataset = new DefaultCategoryDataset();
        LinkedList<CategoryDataset> listOfDatasets = new LinkedList<CategoryDataset>();
        DefaultCategoryDataset fpyDataset = new DefaultCategoryDataset();
        listOfDatasets.add(fpyDataset);
        DefaultCategoryDataset yieldDataset = new DefaultCategoryDataset();
        listOfDatasets.add(yieldDataset);
        DefaultCategoryDataset ppmDataset = new DefaultCategoryDataset();
        listOfDatasets.add(ppmDataset);

        HashMap<String, Integer> processdataMap = new HashMap<String, Integer>();
        String key;
        int pos = 0;
        int counter = 0;
        for (WorkstepDataNode pdn : selectedNodes) {
            // The column key is the product number plus the AVO text, or the product number plus
            // workstep number and description. A repeated key replaces the earlier values in the
            // JFreeChart dataset, and processdataMap counts how often each key occurred.
            if(pdn.getType().equals(WorkstepDataNode.Type.AVO))
                key = pdn.getUserObject().getProductNumber() + " | " + pdn.toString();
            else
                key = pdn.getUserObject().getProductNumber() + " | " + pdn.getUserObject().getWorkstepNumber() + " - " + pdn.getUserObject().getWorkstepDesc();

            if(processdataMap.containsKey(key)){
                counter = processdataMap.get(key);
                counter++;
            }
            else
                counter = 1;
            processdataMap.put(key, counter);

            amountDataset.addValue(Integer.valueOf(pdn.getTotal()), ResourcePool.getInstance().getString(64422), key);
            fpyDataset.addValue(pdn.getFPY(), ResourcePool.getInstance().getString(64355), key);
            yieldDataset.addValue(pdn.getYield(), ResourcePool.getInstance().getString(64200), key);
            ppmDataset.addValue(pdn.getPPM(), ResourcePool.getInstance().getString(64214), key);
            pos++;
        }

        LogCategoryDatasetChart logXyChart = new LogCategoryDatasetChart(amountDataset, listOfDatasets);
        // The header table uses the workstep detail model filled with the original selection.
        QmDetailDialog detailDialog = new QmDetailDialog(71762,
                panel.getRequestObjectHtmlRepresentation(), new WorkstepDataTableModel4DetailDialog());
        detailDialog.setSelectionData(selectedNodesOrg);
        detailDialog.setContent(new QmBarChartPanel(logXyChart.getChartPanel()));
        if(showBarChart4WorkstepSize != null)
            detailDialog.setSize(showBarChart4WorkstepSize);
        else
            detailDialog.setSize(new Dimension(1000,600));
        // Modal dialog shown directly on the calling thread; a close-button exit saves its size,
        // else the default 1000 x 600 is used next time.
        detailDialog.setModal(true);
        detailDialog.setVisible(true);
        if(detailDialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
            showBarChart4WorkstepSize = detailDialog.getSize();
        }
    }

    private Dimension showFailureData4WorkstepSize;
    /**
     * Shows the failure data of the selected workstep nodes as a tree. The query runs in a
     * progress job after the data source check; no failures, or a null result, show the no-data
     * dialog.
     */
    private void showFailureData4Workstep() {
        final FailuredataNode rootNode = new FailuredataNode(FailuredataNode.Type.EMPTY, (DwhQmFailureBaseDO)null);

        final List<WorkstepDataNode> selectedNodes = panel.getSelectedNodes4Wokstep();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(64238, true) {

            @Override
            protected void runJob() {
                QMDataSourceState tempDSS = panel.getWorkstepDSS();
                if(tempDSS != selectedWorkstepDataSourceState) {
                    _ctrl.showSelectionHasChangedDialog();
                    return;
                }

                List<Long> listOfStateIds = new LinkedList<Long>();
                StringBuilder text = new StringBuilder();
                int total = 0;
                // Deduplicated state ids from all selected nodes form the query.
                for (WorkstepDataNode wdn : selectedNodes) {
                    List<Long> tempStateIds = wdn.getStateIds();
                    for (Long stateId : tempStateIds) {
                        if(!listOfStateIds.contains(stateId))
                            listOfStateIds.add(stateId);
                    }
                    text.append(wdn.getNumber() + " - " + wdn.getDesc());
                    text.append("<br>");
                    if(wdn.getTotal() > total)
                        total = wdn.getTotal();
                }

                List<FailureData> serverResult  = null;
                try {
                    serverResult = ServiceLocator.getService(QMService.class).getFailuredataForWorkstepData(MesContext.instance().getSessionContext(), listOfStateIds, tempDSS);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                // Failure records are turned into child nodes of the empty root and sorted;
                // without records the root stays childless.
                if(serverResult != null){
                    rootNode.addNodesFromFailureData(serverResult, false);
                    //pos. sort children
                    rootNode.sortChildren();
                }

                if(rootNode.getChildCount() > 0) {
                    final QmDetailDialog dialog = new QmDetailDialog(64238, getPanel().getRequestObjectHtmlRepresentation(), new WorkstepDataTableModel4DetailDialog());
                    dialog.setSelectionData(selectedNodes);

                    GuiTree failureDataTree = new GuiTree();
                    FailureDataTreeModel treeModel = new FailureDataTreeModel();
                    failureDataTree.getWrappedComponent().setModel(treeModel);
                    treeModel.addRootNode(rootNode);
                    // Only the first row, the root, is expanded.
                    failureDataTree.expandRow(0);
                    // Stored in a field because loadSerialNoDataFailure reads the selected failure
                    // nodes from the last opened failure tree.
                    fdTreeTablePanel = new FailureDataTreeTablePanel(failureDataTree);
                    // The tree popup sends ErrorTypeAnalysisController.ACTION_SHOW_SERIAL_INFO
                    // back to this controller's doAction, which chooses the failure serial query
                    // by tab.
                    fdTreeTablePanel.addPopupMenu(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_SERIAL_INFO,ProductAnalysisController.this));

                    dialog.setContent(fdTreeTablePanel);

                    // Size and visibility are handled on the event dispatch thread; a close-button
                    // exit saves the size, else 800 x 600 is used next time.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            if(showFailureData4WorkstepSize != null)
                                dialog.setSize(showFailureData4WorkstepSize);
                            else
                                dialog.setSize(new Dimension(800,600));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                            if(dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                showFailureData4WorkstepSize = dialog.getSize();
                            }
                        }
                    });
                }
                else
                    _ctrl.showNoDataFoundDialog();
            }
        }.start();
    }

    private Dimension showMeasurementDialog4WorkstepSize;
    /**
     * Shows measurement statistics for the selected workstep nodes. recipeRelated is passed
     * through to the server query. The result is collected into a LinkedList so it can be sorted
     * in place.
     */
    private void showMeasurementDialog4Workstep(final boolean recipeRelated) {
        // This controller becomes the popup handler of the measurement table so the single-row
        // measured-values entry is available.
        final PopupMenuEnabled pme = this;

        final List<WorkstepDataNode> selectedNodes = panel.getSelectedNodes4Wokstep();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        final Collection<Measurement> serverResult = new LinkedList<Measurement>();

        new MesProgressBarThread(64438, true) {

            @Override
            protected void runJob() {
                QMDataSourceState tempDSS = panel.getWorkstepDSS();
                if(tempDSS != selectedWorkstepDataSourceState) {
                    _ctrl.showSelectionHasChangedDialog();
                    return;
                }

                List<Long> listOfStateIds = new LinkedList<Long>();
                StringBuilder text = new StringBuilder();
                for (WorkstepDataNode wdn : selectedNodes) {
                    List<Long> tempStateIds = wdn.getStateIds();
                    for (Long stateId : tempStateIds) {
                        if(!listOfStateIds.contains(stateId))
                            listOfStateIds.add(stateId);
                    }
                    text.append(wdn.getNumber() + " - " + wdn.getDesc());
                    text.append("<br>");
                }


                try {
                    List<Measurement> resultList = ServiceLocator.getService(QMService.class).getMeasurementForWorkstepData(MesContext.instance().getSessionContext(), listOfStateIds, recipeRelated, tempDSS);
                    if(resultList != null)
                        serverResult.addAll(resultList);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                if(serverResult.size() > 0) {

                    // Sort order is fail count descending, then name ascending. For example (A,
                    // 3), (B, 5), (C, 3) become B, A, C.
                    Collections.sort((LinkedList<Measurement>)serverResult, new Comparator<Measurement>() {

                        @Override
                        public int compare(Measurement o1, Measurement o2) {
                            int compare = ((Integer)o2.getFail()).compareTo(o1.getFail());
                            if(compare == 0)
                                compare = o1.getName().compareTo(o2.getName());
                            return compare;
                        }
                    });

                    final QmDetailDialog dialog = new QmDetailDialog(64438, getPanel().getRequestObjectHtmlRepresentation(), new WorkstepDataTableModel4DetailDialog());
                    dialog.setSelectionData(selectedNodes);

                    // Stored in map, shared with the product variant, so the measured-values
                    // dialog and updatePopupMenu read the table of the last opened measurement
                    // dialog.
                    map = new MeasurementAnalysisPanel(false);
                    dialog.setContent(map);
                    map.getTable().setPopupMenuHandler(pme);
                    map.setData(serverResult);
                    map.getTable().getHeaderListener().sort(10, false);

                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            // Saved size from a close-button exit, else 1024 x 768.
                            if(showMeasurementDialog4WorkstepSize != null)
                                dialog.setSize(showMeasurementDialog4WorkstepSize);
                            else
                                dialog.setSize(new Dimension(1024,768));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                            if(dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                showMeasurementDialog4WorkstepSize = dialog.getSize();
                            }
                        }
                    });
                }
                else {
                    _ctrl.showNoDataFoundDialog();
                    return;
                }
            }
        }.start();
    }

    private Dimension showFaultFocus4WorkstepSize;
    /**
     * Shows the fault focus for the selected workstep nodes. A null server result shows no data,
     * but an empty list still opens the dialog.
     */
    private void showFaultFocus4Workstep() {
        final List<WorkstepDataNode> selectedNodes = panel.getSelectedNodes4Wokstep();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(75458, true) {

            @Override
            protected void runJob() {
                QMDataSourceState tempDSS = panel.getWorkstepDSS();
                if(tempDSS != selectedWorkstepDataSourceState) {
                    _ctrl.showSelectionHasChangedDialog();
                    return;
                }

                List<Long> listOfStateIds = new LinkedList<Long>();
                StringBuilder text = new StringBuilder();
                for (WorkstepDataNode wdn : selectedNodes) {
                    List<Long> tempStateIds = wdn.getStateIds();
                    for (Long stateId : tempStateIds) {
                        if(!listOfStateIds.contains(stateId))
                            listOfStateIds.add(stateId);
                    }
                    text.append(wdn.getNumber() + " - " + wdn.getDesc());
                    text.append("<br>");
                }

                List<FaultFocusElement> serverResult  = null;
                try {
                    serverResult = ServiceLocator.getService(QMService.class).getFaultFocusForWorkstepData(MesContext.instance().getSessionContext(), listOfStateIds, tempDSS);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                if(serverResult != null){
                    // The panel takes the request criteria as HTML and the fault focus elements as
                    // data.
                    FaultFocusPanel faultFocusPanel = new FaultFocusPanel(false, getPanel().getRequestObjectHtmlRepresentation());
                    faultFocusPanel.setData(serverResult);
                    // This dialog variant also receives the controller as its first argument.
                    final QmDetailDialog dialog = new QmDetailDialog(ProductAnalysisController.this, 75458, getPanel().getRequestObjectHtmlRepresentation(), new WorkstepDataTableModel4DetailDialog());
                    dialog.setSelectionData(selectedNodes);
                    dialog.setContent(faultFocusPanel);

                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            // Saved size from a close-button exit, else 800 x 600.
                            if(showFaultFocus4WorkstepSize != null)
                                dialog.setSize(showFaultFocus4WorkstepSize);
                            else
                                dialog.setSize(new Dimension(800,600));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                            if(dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                showFaultFocus4WorkstepSize = dialog.getSize();
                            }
                        }
                    });

                }
                else
                    _ctrl.showNoDataFoundDialog();
            }
        }.start();
    }

    private Dimension showBarChart4ProductSize;
    /**
     * Product counterpart of showBarChart4Workstep, built modally on the calling thread. A single
     * node with children is charted by its children, and the selection is sorted by total,
     * descending. The request object of the tab is built only to learn whether the keys include
     * the order number.
     */
    private void showBarChart4Product(final int index) {
        List<ProductDataNode> selectedNodes = panel.getSelectedNodes4Product();
        List<ProductDataNode> selectedNodesOrg = panel.getSelectedNodes4Product();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        if((selectedNodes.size() == 1) && selectedNodes.get(0).getChildren() != null && selectedNodes.get(0).getChildren().size() > 0){
            selectedNodes = selectedNodes.get(0).getChildren();
        }

        // Example: totals 5, 12 and 8 are charted in the order 12, 8, 5.
        Collections.sort(selectedNodes, new Comparator<ProductDataNode>() {

            @Override
            public int compare(ProductDataNode o1, ProductDataNode o2) {
                return ((Integer)o2.getTotal()).compareTo(o1.getTotal());
            }
        });

        DefaultCategoryDataset amountDataset = new DefaultCategoryDataset();
        LinkedList<CategoryDataset> listOfDatasets = new LinkedList<CategoryDataset>();
        DefaultCategoryDataset fpyDataset = new DefaultCategoryDataset();
        listOfDatasets.add(fpyDataset);
        DefaultCategoryDataset yieldDataset = new DefaultCategoryDataset();
        listOfDatasets.add(yieldDataset);
        DefaultCategoryDataset ppmDataset = new DefaultCategoryDataset();
        listOfDatasets.add(ppmDataset);

        HashMap<String, Integer> processdataMap = new HashMap<String, Integer>();
        String key;
        int pos = 0;
        int counter = 0;
        // Index 1 uses the product tab's request object, any other index the product view's; null
        // ends the method before any dialog is shown.
        final ProductAnalysisRequestObject paro = (index == 1) ? panel.buildRequestObject4Product() : panel.buildRequestObject4ProductView();
        if(paro == null)
            return;
        boolean workorderBased = paro.isWorkorderBased();
        for (ProductDataNode pdn : selectedNodes) {
            // Nodes without data, such as a product whose totals row never arrived, get no column.
            if(pdn.getUserObject() == null)
                continue;

            // Product nodes are keyed by their number; other nodes by their number and their
            // product number, so worksteps of different products stay apart. Workstep 10 of
            // product P1 becomes 10-P1.
            if(pdn.getType() == ProductDataNode.Type.PRODUCT)
                key = pdn.getNumber();
            else
                key = pdn.getNumber() + "-" + pdn.getUserObject().getProductNumber();

            // In work-order mode the order number is appended so each order gets its own column.
            if(workorderBased)
                key = key+ "-" + pdn.getUserObject().getOrderNumber();

            if(processdataMap.containsKey(key)){
                counter = processdataMap.get(key);
                counter++;
            }
            else
                counter = 1;
            processdataMap.put(key, counter);

            // Product group columns use the key alone; all others append the description, for
            // example 10-P1-O7 - desc in work-order mode.
            if(pdn.getType().equals(ProductDataNode.Type.PRODUCTGROUP)){
                amountDataset.addValue(Integer.valueOf(pdn.getTotal()), ResourcePool.getInstance().getString(64422), key);
                fpyDataset.addValue(pdn.getFPY(), ResourcePool.getInstance().getString(64355), key);
                yieldDataset.addValue(pdn.getYield(), ResourcePool.getInstance().getString(64200), key);
                ppmDataset.addValue(pdn.getPPM(), ResourcePool.getInstance().getString(64214), key);
            }
            else{
                amountDataset.addValue(Integer.valueOf(pdn.getTotal()), ResourcePool.getInstance().getString(64422), key + " - " + pdn.getDesc());
                fpyDataset.addValue(pdn.getFPY(), ResourcePool.getInstance().getString(64355), key + " - " + pdn.getDesc());
                yieldDataset.addValue(pdn.getYield(), ResourcePool.getInstance().getString(64200), key + " - " + pdn.getDesc());
                ppmDataset.addValue(pdn.getPPM(), ResourcePool.getInstance().getString(64214), key + " - " + pdn.getDesc());
            }
            pos++;
        }

        LogCategoryDatasetChart logXyChart = new LogCategoryDatasetChart(amountDataset, listOfDatasets);
        // The header table model follows the tab index, as in the other product dialogs.
        MesDefaultTableModel defaultModel = null;
        if(index == 1){
            ProductDataTableModel ptm = new ProductDataTableModel();
            defaultModel = ptm;
        }
        else{
            ProductViewDataTableModel pvtm = new ProductViewDataTableModel();
            defaultModel = pvtm;
        }

        QmDetailDialog detailDialog = new QmDetailDialog(71762,
                panel.getRequestObjectHtmlRepresentation(), defaultModel);
        detailDialog.setSelectionData(selectedNodesOrg);
        detailDialog.setContent(new QmBarChartPanel(logXyChart.getChartPanel()));
        // A close-button exit saves the size; otherwise 800 x 600.
        if(showBarChart4ProductSize != null)
            detailDialog.setSize(showBarChart4ProductSize);
        else
            detailDialog.setSize(new Dimension(800,600));

        detailDialog.setModal(true);
        detailDialog.setVisible(true);
        if(detailDialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
            showBarChart4ProductSize = detailDialog.getSize();
        }
    }

    private Dimension showFailureData4ProductSize;
    /**
     * Last failure tree panel opened from either failure data dialog; loadSerialNoDataFailure
     * requires it to be set.
     */
    private FailureDataTreeTablePanel fdTreeTablePanel;
    /**
     * Product counterpart of showFailureData4Workstep. The data source check and the header model
     * follow the tab index, and the failure tree and its serial popup are built the same way.
     */
    private void showFailureData4Product(final int index) {
        final FailuredataNode rootNode = new FailuredataNode(FailuredataNode.Type.EMPTY, (DwhQmFailureBaseDO)null);

        final List<ProductDataNode> selectedNodes = panel.getSelectedNodes4Product();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(64238, true) {

            @Override
            protected void runJob() {
                // Index 1 checks the product state, anything else the product-view state, each by
                // reference.
                QMDataSourceState tempDSS;
                if(index == 1){
                    tempDSS = panel.getProductDSS();
                    if(tempDSS != selectedProductDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }
                else{
                    tempDSS = panel.getProductViewDSS();
                    if(tempDSS != selectedProductViewDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }

                List<Long> listOfStateIds = new LinkedList<Long>();
                int total = 0;
                for (ProductDataNode pdn : selectedNodes) {
                    List<Long> tempStateIds = pdn.getStateIds();
                    for (Long stateId : tempStateIds) {
                        if(!listOfStateIds.contains(stateId))
                            listOfStateIds.add(stateId);
                    }
                    if(pdn.getTotal() > total)
                        total = pdn.getTotal();
                }

                List<FailureData> serverResult = null;
                try {
                    // The query is built from the deduplicated state ids of all selected nodes.
                    serverResult = ServiceLocator.getService(QMService.class).getFailuredataForProductData(MesContext.instance().getSessionContext(), listOfStateIds, tempDSS);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                if(serverResult != null){
                    rootNode.addNodesFromFailureData(serverResult, false);
                    //pos. sort children
                    rootNode.sortChildren();
                }

                if(rootNode.getChildCount() > 0) {
                    MesDefaultTableModel<?> defaultModel = null;
                    if(index == 1){
                        ProductDataTableModel ptm = new ProductDataTableModel();
                        defaultModel = ptm;
                    }
                    else{
                        ProductViewDataTableModel pvtm = new ProductViewDataTableModel();
                        defaultModel = pvtm;
                    }
                    final QmDetailDialog dialog = new QmDetailDialog(64238, getPanel().getRequestObjectHtmlRepresentation(), defaultModel);
                    dialog.setSelectionData(selectedNodes);

                    GuiTree failureDataTree = new GuiTree();
                    FailureDataTreeModel treeModel = new FailureDataTreeModel();
                    failureDataTree.getWrappedComponent().setModel(treeModel);
                    treeModel.addRootNode(rootNode);
                    failureDataTree.expandRow(0);
                    // Replaces the stored failure panel so later serial requests read this tree's
                    // selection.
                    fdTreeTablePanel = new FailureDataTreeTablePanel(failureDataTree);
                    fdTreeTablePanel.addPopupMenu(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_SERIAL_INFO,ProductAnalysisController.this));
                    dialog.setContent(fdTreeTablePanel);

                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            if(showFailureData4ProductSize != null)
                                dialog.setSize(showFailureData4ProductSize);
                            else
                                dialog.setSize(new Dimension(800,600));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                            if(dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID))
                                showFailureData4ProductSize = dialog.getSize();

                        }
                    });
                }
                else
                    _ctrl.showNoDataFoundDialog();
            }
        }.start();
    }

    /**
     * Saved size of the product measurement dialog, set on a close-button exit.
     */
    private Dimension showMeasurementDialog4Product;
    /**
     * Measurement panel of the last opened measurement dialog, workstep or product. The
     * measured-values dialogs and updatePopupMenu read its table selection.
     */
    private MeasurementAnalysisPanel map;
    /**
     * Product counterpart of showMeasurementDialog4Workstep: same sort by fail count then name,
     * and same popup handler. The header model depends on the tab index.
     */
    private void showMeasurementDialog4Product(final int index, final boolean recipeRelated) {
        final PopupMenuEnabled pme = this;

        final List<ProductDataNode> selectedNodes = panel.getSelectedNodes4Product();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        final Collection<Measurement> serverResult = new LinkedList<Measurement>();

        new MesProgressBarThread(64438, true) {

            @Override
            protected void runJob() {
                QMDataSourceState tempDSS;
                if(index == 1){
                    tempDSS = panel.getProductDSS();
                    if(tempDSS != selectedProductDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }
                else{
                    tempDSS = panel.getProductViewDSS();
                    if(tempDSS != selectedProductViewDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }

                List<Long> listOfStateIds = new LinkedList<Long>();
                StringBuilder text = new StringBuilder();
                for (ProductDataNode pdn : selectedNodes) {
                    List<Long> tempStateIds = pdn.getStateIds();
                    for (Long stateId : tempStateIds) {
                        if(!listOfStateIds.contains(stateId))
                            listOfStateIds.add(stateId);
                    }
                    text.append(pdn.getNumber() + " - " + pdn.getDesc());
                    text.append("<br>");
                }

                try {
                    List<Measurement> resultList = ServiceLocator.getService(QMService.class).getMeasurementForProductData(MesContext.instance().getSessionContext(), listOfStateIds, recipeRelated, tempDSS);
                    if(resultList != null)
                        serverResult.addAll(resultList);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                if(serverResult.size() > 0) {

                    // The cast holds because serverResult is created as a LinkedList above.
                    Collections.sort((LinkedList<Measurement>)serverResult, new Comparator<Measurement>() {

                        @Override
                        public int compare(Measurement o1, Measurement o2) {
                            int compare = ((Integer)o2.getFail()).compareTo(o1.getFail());
                            if(compare == 0)
                                compare = o1.getName().compareTo(o2.getName());
                            return compare;
                        }
                    });

                    MesDefaultTableModel<?> defaultModel = null;
                    if(index == 1){
                        ProductDataTableModel ptm = new ProductDataTableModel();
                        defaultModel = ptm;
                    }
                    else{
                        ProductViewDataTableModel pvtm = new ProductViewDataTableModel();
                        defaultModel = pvtm;
                    }
                    // The dialog header lists the selected product nodes.
                    final QmDetailDialog dialog = new QmDetailDialog(64438, getPanel().getRequestObjectHtmlRepresentation(), defaultModel);
                    dialog.setSelectionData(selectedNodes);

                    map = new MeasurementAnalysisPanel(false);
                    dialog.setContent(map);
                    map.getTable().setPopupMenuHandler(pme);
                    map.setData(serverResult);
                    map.getTable().getHeaderListener().sort(10, false);

                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            if(showMeasurementDialog4Product != null)
                                dialog.setSize(showMeasurementDialog4Product);
                            else
                                dialog.setSize(new Dimension(1024,768));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                            if(dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                showMeasurementDialog4Product = dialog.getSize();
                            }
                        }
                    });
                }
                else {
                    _ctrl.showNoDataFoundDialog();
                    return;
                }
            }
        }.start();
    }

    private Dimension showFaultFocus4ProductSize;
    /**
     * Product counterpart of showFaultFocus4Workstep. Here the panel also receives the sum of the
     * selected nodes' totals.
     */
    private void showFaultFocus4Product(final int index) {
        final List<ProductDataNode> selectedNodes = panel.getSelectedNodes4Product();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(75458, true) {

            @Override
            protected void runJob() {
                QMDataSourceState tempDSS;
                if(index == 1){
                    tempDSS = panel.getProductDSS();
                    if(tempDSS != selectedProductDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }
                else{
                    tempDSS = panel.getProductViewDSS();
                    if(tempDSS != selectedProductViewDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }

                List<Long> listOfStateIds = new LinkedList<Long>();
                StringBuilder text = new StringBuilder();
                int numberOfSnrs = 0;
                for (ProductDataNode pdn : selectedNodes) {
                    List<Long> tempStateIds = pdn.getStateIds();
                    // Totals are added per node without deduplication, while state ids are
                    // deduplicated. Nodes with totals 40 and 60 give 100.
                    numberOfSnrs += pdn.getTotal();
                    for (Long stateId : tempStateIds) {
                        if(!listOfStateIds.contains(stateId))
                            listOfStateIds.add(stateId);
                    }
                    text.append(pdn.getNumber() + " - " + pdn.getDesc());
                    text.append("<br>");
                }

                List<FaultFocusElement> serverResult  = null;
                try {
                    serverResult = ServiceLocator.getService(QMService.class).getFaultFocusForProductData(MesContext.instance().getSessionContext(), listOfStateIds, tempDSS);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                if(serverResult != null){
                    // Uses the panel variant with a third argument of true, and setData receives
                    // the summed total.
                    FaultFocusPanel faultFocusPanel = new FaultFocusPanel(false, getPanel().getRequestObjectHtmlRepresentation(), true);
                    faultFocusPanel.setData(serverResult, numberOfSnrs);
                    MesDefaultTableModel<?> defaultModel = null;
                    if(index == 1){
                        ProductDataTableModel ptm = new ProductDataTableModel();
                        defaultModel = ptm;
                    }
                    else{
                        ProductViewDataTableModel pvtm = new ProductViewDataTableModel();
                        defaultModel = pvtm;
                    }
                    // A null result shows no data; an empty list still opens the dialog.
                    final QmDetailDialog dialog = new QmDetailDialog(ProductAnalysisController.this, 75458, getPanel().getRequestObjectHtmlRepresentation(), defaultModel);
                    dialog.setSelectionData(selectedNodes);
                    dialog.setContent(faultFocusPanel);

                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            if(showFaultFocus4ProductSize != null)
                                dialog.setSize(showFaultFocus4ProductSize);
                            else
                                dialog.setSize(new Dimension(800,600));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                            if(dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                showFaultFocus4ProductSize = dialog.getSize();
                            }
                        }
                    });

                }
                else
                    _ctrl.showNoDataFoundDialog();
            }
        }.start();
    }

    /**
     * Values of the last measured-values query, shared by the workstep and product dialogs.
     */
    private List<MeasuredValue> measuredValueList;
    /**
     * Panel of the last measured-values dialog; the combo box branch of doAction toggles its top
     * component.
     */
    private MeasuredValuesPanel mvp;
    private Dimension showMeasuredValuesWorkstepDialogSize;
    private Dimension showMeasuredValuesProductDialogSize;

    private GuiPopupMenu guiPopupMenu;
    /**
     * The single entry of this controller's popup menu, set by createPopupMenu.
     */
    private GuiAction showMeasurements;

    /**
     * Shows the raw values of the selected measurement for the workstep tab. At least one row must
     * be selected, because the title is read from the last selected measurement; doAction calls
     * this only when exactly one row is selected.
     */
    private void showMeasuredValuesWorkstepDialog() {

        new MesProgressBarThread(64425, true) {

            @Override
            protected void runJob() {
                QMDataSourceState tempDSS = panel.getWorkstepDSS();
                if(tempDSS != selectedWorkstepDataSourceState) {
                    _ctrl.showSelectionHasChangedDialog();
                    return;
                }

                // Reads the selection of the last opened measurement table in map.
                Object[] selectedValues = map.getTable().getSelectedValues();
                List<Long> listOfMeasurementIds = new LinkedList<Long>();
                Measurement measurement = null;
                // Ids of all selected rows are merged. measurement ends up as the last row and
                // supplies the title and limits.
                for (int i = 0; i < selectedValues.length; i++) {
                    measurement = (Measurement) selectedValues[i];

                    listOfMeasurementIds.addAll(measurement.getMeasurementIds());
                }
                measuredValueList = null;
                try {
                    measuredValueList = ServiceLocator.getService(QMService.class).getMeasuredValues4workstep(MesContext.instance().getSessionContext(), listOfMeasurementIds, tempDSS);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                if(measuredValueList != null){
                    LinkedList<Double> values = new LinkedList<Double>();
                    for (MeasuredValue value : measuredValueList) {
                        values.add(Double.valueOf(value.getValue()));
                    }
                    GuiDialog measuredValues = new GuiDialog(MesContext.instance().getFrame());
                    measuredValues.setTitleTitle(64216);
                    measuredValues.setTitleText(measurement.getTestplanName()+"("+measurement.getVersion()+") - "+measurement.getName()+"("+measurement.getUnit()+")");
                    measuredValues.addButton(GuiButton.CLOSE_ACTION_ID);
                    measuredValues.setButtonPanelVisible(true);

                    // Values are shown in subgroups of 20, rounding up. For example, 45 values
                    // give 45 / 20 = 2 plus one for the remainder, so 3 subgroups.
                    int sampleCount = measuredValueList.size() / 20;
                    if(measuredValueList.size()%20>0){
                        sampleCount++;
                    }
                    // Limits, distribution type and confidence interval come from the measurement,
                    // not from the six-sigma computation used by the trees.
                    mvp = new MeasuredValuesPanel(measurement.getMinNumerical(), measurement.getMaxNumerical(),
                            measurement.getDistributionType(), measurement.getConfidenceInterval(), sampleCount, 20, false);
                    mvp.setValues(measuredValueList);
                    // The controller is passed to the panel; doAction reacts to a combo box
                    // selection by toggling this panel's top component.
                    mvp.enableSorting(ProductAnalysisController.this);
                    measuredValues.add(mvp);
                    if(showMeasuredValuesWorkstepDialogSize != null)
                        measuredValues.setSize(showMeasuredValuesWorkstepDialogSize);
                    else
                        measuredValues.setSize(new Dimension(1024,400));
                    measuredValues.setModal(true);

                    // Unlike the detail dialogs, the size is saved after any exit and the dialog
                    // is disposed once setVisible returns.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            measuredValues.setVisible(true);
                            showMeasuredValuesWorkstepDialogSize = measuredValues.getSize();
                            measuredValues.dispose();
                        }
                    });
                }
                else
                    _ctrl.showNoDataFoundDialog();
            }
        }.start();
    }

    /**
     * Product counterpart of showMeasuredValuesWorkstepDialog. The tab index picks the data source
     * state to check, and the values come from the product query.
     */
    private void showMeasuredValuesProductDialog(final int index) {

        new MesProgressBarThread(64425, true) {

            @Override
            protected void runJob() {
                QMDataSourceState tempDSS;
                if(index == 1){
                    tempDSS = panel.getProductDSS();
                    if(tempDSS != selectedProductDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }
                else{
                    tempDSS = panel.getProductViewDSS();
                    if(tempDSS != selectedProductViewDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }

                Object[] selectedValues = map.getTable().getSelectedValues();
                List<Long> listOfMeasurementIds = new LinkedList<Long>();
                Measurement measurement = null;
                for (int i = 0; i < selectedValues.length; i++) {
                    measurement = (Measurement) selectedValues[i];
                    listOfMeasurementIds.addAll(measurement.getMeasurementIds());
                }
                measuredValueList = null;
                try {
                    measuredValueList = ServiceLocator.getService(QMService.class).getMeasuredValues4product(MesContext.instance().getSessionContext(), listOfMeasurementIds, tempDSS);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                if(measuredValueList != null){
                    LinkedList<Double> values = new LinkedList<Double>();
                    for (MeasuredValue value : measuredValueList) {
                        values.add(Double.valueOf(value.getValue()));
                    }
                    GuiDialog measuredValues = new GuiDialog(MesContext.instance().getFrame());
                    measuredValues.setTitleTitle(64216);
                    measuredValues.setTitleText(measurement.getTestplanName()+"("+measurement.getVersion()+") - "+measurement.getName()+"("+measurement.getUnit()+")");
                    measuredValues.addButton(GuiButton.CLOSE_ACTION_ID);
                    measuredValues.setButtonPanelVisible(true);

                    // Same rounding up into subgroups of 20 as the workstep version.
                    int sampleCount = measuredValueList.size() / 20;
                    if(measuredValueList.size()%20>0){
                        sampleCount++;
                    }
                    mvp = new MeasuredValuesPanel(measurement.getMinNumerical(), measurement.getMaxNumerical(),
                            measurement.getDistributionType(), measurement.getConfidenceInterval(), sampleCount, 20, false);
                    mvp.setValues(measuredValueList);
                    mvp.enableSorting(ProductAnalysisController.this);
                    measuredValues.add(mvp);
                    if(showMeasuredValuesProductDialogSize != null)
                        measuredValues.setSize(showMeasuredValuesProductDialogSize);
                    else
                        measuredValues.setSize(new Dimension(1024,400));
                    measuredValues.setModal(true);

                    // The size is saved after any exit, then the dialog is disposed.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            measuredValues.setVisible(true);
                            showMeasuredValuesProductDialogSize = measuredValues.getSize();
                            measuredValues.dispose();
                        }
                    });
                }
                else
                    _ctrl.showNoDataFoundDialog();
            }
        }.start();
    }


    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        // The argument is ignored; the menu and its single action, resource id 64430 with this
        // controller as listener, are created only on the first call.
        if(guiPopupMenu == null){
            guiPopupMenu = new GuiPopupMenu();
            showMeasurements = new GuiAction(new GuiActionId(64430), this);
            guiPopupMenu.add(showMeasurements);
        }
    }

    @Override
    public GuiPopupMenu getPopupMenu() {
        return guiPopupMenu;
    }

    @Override
    public void updatePopupMenu(GuiPopupMenu popupMenu) {
        // Enabled only for exactly one selected row, the same rule doAction applies. map must be
        // set, which holds for the measurement tables that install this handler.
        if(map.getTable().getSelectedRowsSorted().length == 1){
            showMeasurements.setEnabled(true);
        }
        else
            showMeasurements.setEnabled(false);
    }

    private Dimension showChronologicalSequence4workstepSize;
    /**
     * Builds a chronological sequence for the selected workstep nodes, grouped by shift, day, week
     * or month. Each node is queried in turn, and its slices are added to the same chart datasets
     * and table rows. One dialog shows the result.
     */
    private void showChronologicalSequence4workstep(final TimeSliceDuration sliceSize) {
        final List<WorkstepDataNode> selectedNodes = panel.getSelectedNodes4Wokstep();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(75459, true) {

            @Override
            protected void runJob() {

                // The request object supplies the date range and plant id; a null one ends the job
                // before the data source check.
                final ProductAnalysisRequestObject paro = panel.buildRequestObject4Workstep();
                if(paro == null)
                    return;

                QMDataSourceState tempDSS = panel.getWorkstepDSS();
                if(tempDSS != selectedWorkstepDataSourceState) {
                    _ctrl.showSelectionHasChangedDialog();
                    return;
                }

                Iterator<WorkstepDataNode> iterOfSelectedNodes = selectedNodes.iterator();
                WorkstepDataNode wdn = null;
                TimeRange<QmStateWorkstepOrderJoinObject> timeRange = null;
                StatisticalComputation computation = null;

                List<TimeSlice<QmStateWorkstepOrderJoinObject>> timeSlices = null;
                List<DefaultCategoryDataset> aCatDefList = new ArrayList<DefaultCategoryDataset>();
                final DefaultCategoryDataset amountDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset yieldDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset ppmDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset failDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset scrapDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset fpyDS = new DefaultCategoryDataset();
                final List<QmChronologicalData> chronList = new LinkedList<QmChronologicalData>();
                QmChronologicalData chronData = null;
                // A failure for one node is reported and the loop moves on to the next node. Only
                // the no-shift exception and the empty shift list end the whole job.
                while(iterOfSelectedNodes.hasNext()){
                    try {
                        // The computation is created once, on the first node, and reused for all
                        // nodes.
                        if(computation == null)
                            computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION, ConfidenceInterval.SIGMA_6);

                        wdn = iterOfSelectedNodes.next();
                        // Query for one node's state ids, with the slice size and the request's
                        // date range.
                        timeRange = ServiceLocator.getService(QMService.class).getChronologicalSequenceForWorkstepData(MesContext.instance().getSessionContext(), wdn.getStateIds(), sliceSize, tempDSS, paro.getDateFrom(), paro.getDateTo());

                        if(timeRange != null){
                            timeSlices = timeRange.getTimeSlices();
                            List<ShiftData> shiftDataList = new ArrayList<ShiftData>();

                            if (sliceSize == TimeSliceDuration.SHIFT) {

                                BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntitytype = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
                                // Shifts are looked up for the plant of the request object with
                                // the user's first day of week, and Calendar.MONDAY when none is
                                // configured.
                                Long aEntityId = paro.getWerkId();
                                DateRange aDateRange = new DateRange(paro.getDateFrom(), paro.getDateTo());
                                UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
                                userConfig.loadValues(new Enum[0]);
                                int aFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, Calendar.MONDAY);
                                shiftDataList = ServiceLocator.getService(QMService.class).getProductiveShiftData(MesContext.instance().getSessionContext(), aEntitytype, aEntityId, aDateRange, aFirstDayOfWeek);
                                // A missing shift plan ends the whole job with a message; no
                                // dialog opens, even for nodes already processed.
                                if (shiftDataList == null || shiftDataList.isEmpty()) {
                                    String msg = ResourcePool.getInstance().getString(20670001);
                                    _ctrl.showNoShiftFound(msg);
                                    return;
                                }

                                for (ShiftData shiftData : shiftDataList) {
                                    Date shiftStartDate = shiftData.getShiftStart();
                                    Date shiftEndDate = shiftData.getShiftEnd();
                                    String timeEventName = shiftData.getTimeEventName();

                                    // Every shift scans the remaining slices from the start;
                                    // slices assigned to a shift are removed from timeSlices.
                                    Iterator<TimeSlice<QmStateWorkstepOrderJoinObject>> timeSliceIterator = timeSlices.iterator();
                                    List<QmChronologicalData> tempChronList = new LinkedList<QmChronologicalData>();

                                    while (timeSliceIterator.hasNext()) {
                                        TimeSlice<QmStateWorkstepOrderJoinObject> timeSlice = timeSliceIterator.next();

                                        if (timeSlice.getElements() != null) {
                                            Date timeSliceEndDate = timeSlice.getEndTime();
                                            // A slice belongs to a shift when its end time lies
                                            // within the shift, both ends included. With shifts
                                            // 06:00 to 14:00 and 14:00 to 22:00, a slice ending at
                                            // 14:00 goes to whichever shift comes first in the
                                            // list; its removal keeps it from being counted twice.
                                            if (!((timeSliceEndDate.after(shiftStartDate) || timeSliceEndDate.equals(shiftStartDate))
                                                    && (timeSliceEndDate.before(shiftEndDate) || timeSliceEndDate.equals(shiftEndDate)))) {
                                                continue;
                                            }

                                            int tempTotal = 0;
                                            int tempFail = 0;
                                            int tempErroneous = 0;
                                            int tempScrap = 0;
                                            int tempFirstPass = 0;
                                            for (QmStateWorkstepOrderJoinObject tempQspsojo : timeSlice.getElements()) {
                                                tempTotal += tempQspsojo.getTotal();
                                                tempFail += tempQspsojo.getFail();
                                                tempErroneous += tempQspsojo.getErroneous();
                                                tempScrap += tempQspsojo.getScrap();
                                                tempFirstPass += tempQspsojo.getFirstPass();
                                            }

                                            // Per-slice totals are buffered and summed below into
                                            // one row per shift, even when no slice matched, in
                                            // which case all counts are 0.
                                            QmChronologicalData tmepChronData = new QmChronologicalData(shiftStartDate, shiftEndDate, tempTotal, tempFail, tempScrap, tempErroneous, tempFirstPass, timeEventName);
                                            tempChronList.add(tmepChronData);
                                            timeSliceIterator.remove();
                                        }
                                    }

                                    int total = 0, fail = 0, erroneous = 0, scrap = 0, firstPass = 0;
                                    for (QmChronologicalData tempChronData : tempChronList) {
                                        total += tempChronData.getTotal();
                                        fail += tempChronData.getFail();
                                        erroneous += tempChronData.getErroneous();
                                        scrap += tempChronData.getScrap();
                                        firstPass += tempChronData.getFirstPass();
                                    }
                                    // Yield and DPM use erroneous plus scrap as the defect count;
                                    // FPY uses total minus first pass. For total 200, erroneous 6,
                                    // scrap 4 and first pass 190, both calls receive (10, 200).
                                    double yield = computation.getYield(erroneous + scrap, total);
                                    double dpm = computation.getDpm(erroneous + scrap, total);
                                    double fpy = computation.getYield(total - firstPass, total);

                                    chronData = new QmChronologicalData(shiftStartDate, shiftEndDate, total, fail, scrap, timeEventName);
                                    chronData.setYield(yield);
                                    chronData.setPpm(dpm);
                                    chronData.setFpy(fpy);
                                    chronList.add(chronData);

                                    // Columns are keyed by the slice string of the shift start, so
                                    // a later node with the same key replaces the earlier values
                                    // in the dataset, while chronList keeps a row for each node
                                    // and shift.
                                    amountDS.addValue(total, ResourcePool.getInstance().getString(64422), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    yieldDS.addValue(yield, ResourcePool.getInstance().getString(78339), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    failDS.addValue(fail, ResourcePool.getInstance().getString(64247), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    scrapDS.addValue(scrap, ResourcePool.getInstance().getString(64144), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    fpyDS.addValue(fpy, ResourcePool.getInstance().getString(64414), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                }
                            }
                            else {
                                // Without shifts, each slice that has elements becomes one row and
                                // one column, named by the parent's time event name for the
                                // slice's id.
                                for (TimeSlice<QmStateWorkstepOrderJoinObject> timeSlice : timeSlices) {
                                    if(timeSlice.getElements() != null){
                                        int total = 0, fail = 0, erroneous = 0, scrap = 0, firstPass = 0;
                                        for (QmStateWorkstepOrderJoinObject tempQspwojo : timeSlice.getElements()) {
                                            total += tempQspwojo.getTotal();
                                            fail += tempQspwojo.getFail();
                                            erroneous += tempQspwojo.getErroneous();
                                            scrap += tempQspwojo.getScrap();
                                            firstPass += tempQspwojo.getFirstPass();
                                        }
                                        double yield = computation.getYield(erroneous+scrap, total);
                                        double dpm = computation.getDpm(erroneous+scrap, total);
                                        double fpy = computation.getYield(total - firstPass, total);

                                        chronData =  new QmChronologicalData(timeSlice.getStartTime(), timeSlice.getEndTime(), total , fail, scrap, _ctrl.getTimeEventName(Long.valueOf(timeSlice.getTimeEventId())));
                                        chronData.setYield(yield);
                                        chronData.setPpm(dpm);
                                        chronData.setFpy(fpy);
                                        chronList.add(chronData);

                                        amountDS.addValue(total, ResourcePool.getInstance().getString(64422), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        yieldDS.addValue(yield, ResourcePool.getInstance().getString(78339), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        failDS.addValue(fail, ResourcePool.getInstance().getString(64247), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        scrapDS.addValue(scrap, ResourcePool.getInstance().getString(64144), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        fpyDS.addValue(fpy, ResourcePool.getInstance().getString(64414), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                    }
                                }
                            }
                        }

                        // The list is refilled on each selected node, so each of the same five
                        // objects appears in it once.
                        aCatDefList.clear();
                        aCatDefList.add(yieldDS);
                        aCatDefList.add(ppmDS);
                        aCatDefList.add(failDS);
                        aCatDefList.add(scrapDS);
                        aCatDefList.add(fpyDS);
                    } catch(Throwable imex){
                        // The ItacMesException with resource id 20670001 reports a missing shift
                        // with its first parameter appended and ends the job. Other errors are
                        // reported and the loop continues.
                        if(imex instanceof ItacMesException){
                            ItacMesException iex = (ItacMesException) imex;
                            if(iex.getResourceId() == 20670001){
                                String mes = ResourcePool.getInstance().getString(80972) + iex.getParams()[0];
                                _ctrl.showNoShiftFound(mes);
                                return;
                            }
                        }
                        MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
                    }
                }
                int label = 0;
                // Title resource of the dialog by slice size; any other duration leaves 0.
                switch(sliceSize){
                    case SHIFT :
                    {
                        label = 78268;
                        break;
                    }
                    case DAY :
                    {
                        label = 78269;
                        break;
                    }
                    case WEEK :
                    {
                        label = 78270;
                        break;
                    }
                    case MONTH :
                    {
                        label = 78271;
                        break;
                    }
                }

                // The table model is told whether rows are shift based.
                QmChronologicalDataTableModel model = new QmChronologicalDataTableModel(sliceSize==TimeSliceDuration.SHIFT, true);
                final QmDetailDialog dialog = new QmDetailDialog(label,
                        getPanel().getRequestObjectHtmlRepresentation(), new WorkstepDataTableModel4DetailDialog());
                dialog.setSelectionData(selectedNodes);
                // amountDS is the primary chart series and the list holds yield, PPM, fail, scrap
                // and FPY. The chart and table are built on the progress job's thread and shown on
                // the event dispatch thread.
                final QmChronologicalSequencePanel chronPanel = new QmChronologicalSequencePanel(model, amountDS, aCatDefList);
                chronPanel.setTableData(chronList);
                dialog.setContent(chronPanel);

                EventQueue.invokeLater(new Thread() {

                    public void run() {
                        // Saved size from a close-button exit, else 1024 x 768.
                        if(showChronologicalSequence4workstepSize != null)
                            dialog.setSize(showChronologicalSequence4workstepSize);
                        else
                            dialog.setSize(new Dimension(1024,768));
                        dialog.setModal(true);
                        dialog.setVisible(true);
                        if(dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                            showChronologicalSequence4workstepSize = dialog.getSize();
                        }
                    }
                });
            }
        }.start();
    }

    private Dimension showChronologicalSequence4productSize;
    /**
     * Product counterpart of the workstep chronological sequence. The data source state is checked
     * before the request object is built, and the header model follows the tab index.
     */
    private void showChronologicalSequence4product(final TimeSliceDuration sliceSize, final int index) {
        final List<ProductDataNode> selectedNodes = panel.getSelectedNodes4Product();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(75459, true) {

            @Override
            protected void runJob() {
                QMDataSourceState tempDSS;
                if(index == 1){
                    tempDSS = panel.getProductDSS();
                    if(tempDSS != selectedProductDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }
                else{
                    tempDSS = panel.getProductViewDSS();
                    if(tempDSS != selectedProductViewDataSourceState) {
                        _ctrl.showSelectionHasChangedDialog();
                        return;
                    }
                }


                // Index 1 takes the product tab's request object and any other index the product
                // view's; null ends the job.
                final ProductAnalysisRequestObject paro;
                if(index == 1){
                    paro = panel.buildRequestObject4Product();
                    if(paro == null)
                        return;
                }
                else{
                    paro = panel.buildRequestObject4ProductView();
                    if(paro == null)
                        return;
                }

                Iterator<ProductDataNode> iterOfSelectedNodes = selectedNodes.iterator();
                ProductDataNode pdn = null;
                TimeRange<QmStateProductWorkstepOrderJoinObject> timeRange = null;
                StatisticalComputation computation = null;
                List<TimeSlice<QmStateProductWorkstepOrderJoinObject>> timeSlices = null;
                List<DefaultCategoryDataset> aCatDefList = new ArrayList<DefaultCategoryDataset>();
                final DefaultCategoryDataset amountDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset yieldDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset ppmDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset failDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset scrapDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset fpyDS = new DefaultCategoryDataset();
                final List<QmChronologicalData> chronList = new LinkedList<QmChronologicalData>();
                QmChronologicalData chronData = null;

                while(iterOfSelectedNodes.hasNext()){
                    try {
                        if(computation == null)
                            computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION, ConfidenceInterval.SIGMA_6);

                        pdn = iterOfSelectedNodes.next();
                        // The product query takes the plant id from MesContext, while the shift
                        // lookup below uses the request object's plant id.
                        timeRange = ServiceLocator.getService(QMService.class).getChronologicalSequenceForProductData(MesContext.instance().getSessionContext(), pdn.getStateIds(), sliceSize, MesContext.instance().getWerkId(), tempDSS, paro.getDateFrom(), paro.getDateTo());

                        if(timeRange != null){
                            timeSlices = timeRange.getTimeSlices();
                            List<ShiftData> shiftDataList = new ArrayList<ShiftData>();

                            if (sliceSize == TimeSliceDuration.SHIFT) {

                                BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntitytype = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
                                Long aEntityId = paro.getWerkId();
                                DateRange aDateRange = new DateRange(paro.getDateFrom(), paro.getDateTo());
                                UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
                                userConfig.loadValues(new Enum[0]);
                                int aFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, Calendar.MONDAY);
                                shiftDataList = ServiceLocator.getService(QMService.class).getProductiveShiftData(MesContext.instance().getSessionContext(), aEntitytype, aEntityId, aDateRange, aFirstDayOfWeek);
                                if (shiftDataList == null || shiftDataList.isEmpty()) {
                                    String msg = ResourcePool.getInstance().getString(20670001);
                                    _ctrl.showNoShiftFound(msg);
                                    return;
                                }

                                for (ShiftData shiftData : shiftDataList) {
                                    Date shiftStartDate = shiftData.getShiftStart();
                                    Date shiftEndDate = shiftData.getShiftEnd();
                                    String timeEventName = shiftData.getTimeEventName();

                                    // Same shift assignment as the workstep version: a slice
                                    // counts for the first shift whose range includes its end
                                    // time, both ends included, and is then removed.
                                    Iterator<TimeSlice<QmStateProductWorkstepOrderJoinObject>> timeSliceIterator = timeSlices.iterator();
                                    List<QmChronologicalData> tempChronList = new LinkedList<QmChronologicalData>();

                                    while (timeSliceIterator.hasNext()) {
                                        TimeSlice<QmStateProductWorkstepOrderJoinObject> timeSlice = timeSliceIterator.next();

                                        if (timeSlice.getElements() != null) {
                                            Date timeSliceEndDate = timeSlice.getEndTime();
                                            if (!((timeSliceEndDate.after(shiftStartDate) || timeSliceEndDate.equals(shiftStartDate))
                                                    && (timeSliceEndDate.before(shiftEndDate) || timeSliceEndDate.equals(shiftEndDate)))) {
                                                continue;
                                            }

                                            int tempTotal = 0;
                                            int tempFail = 0;
                                            int tempErroneous = 0;
                                            int tempScrap = 0;
                                            int tempFirstPass = 0;
                                            for (QmStateProductWorkstepOrderJoinObject tempQspsojo : timeSlice.getElements()) {
                                                tempTotal += tempQspsojo.getTotal();
                                                tempFail += tempQspsojo.getFail();
                                                tempErroneous += tempQspsojo.getErroneous();
                                                tempFirstPass += tempQspsojo.getFirstPass();
                                            }

                                            QmChronologicalData tmepChronData = new QmChronologicalData(shiftStartDate, shiftEndDate, tempTotal, tempFail, tempScrap, tempErroneous, tempFirstPass, timeEventName);
                                            tempChronList.add(tmepChronData);
                                            timeSliceIterator.remove();
                                        }
                                    }

                                    int total = 0, fail = 0, erroneous = 0, scrap = 0, firstPass = 0;
                                    for (QmChronologicalData tempChronData : tempChronList) {
                                        total += tempChronData.getTotal();
                                        fail += tempChronData.getFail();
                                        erroneous += tempChronData.getErroneous();
                                        firstPass += tempChronData.getFirstPass();
                                    }
                                    // Yield, DPM and FPY use the same arguments as the workstep
                                    // version, from the sums below.
                                    double yield = computation.getYield(erroneous + scrap, total);
                                    double dpm = computation.getDpm(erroneous + scrap, total);
                                    double fpy = computation.getYield(total - firstPass, total);

                                    chronData = new QmChronologicalData(shiftStartDate, shiftEndDate, total, fail, scrap, timeEventName);
                                    chronData.setYield(yield);
                                    chronData.setPpm(dpm);
                                    chronData.setFpy(fpy);
                                    chronList.add(chronData);

                                    amountDS.addValue(total, ResourcePool.getInstance().getString(64422), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    yieldDS.addValue(yield, ResourcePool.getInstance().getString(78339), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    failDS.addValue(fail, ResourcePool.getInstance().getString(64247), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    scrapDS.addValue(scrap, ResourcePool.getInstance().getString(64144), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    fpyDS.addValue(fpy, ResourcePool.getInstance().getString(64414), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                }
                            }
                            else {
                                // Non-shift slices with elements each produce one row and one
                                // column keyed by the slice start.
                                for (TimeSlice<QmStateProductWorkstepOrderJoinObject> timeSlice : timeSlices) {
                                    if(timeSlice.getElements() != null){
                                        int total = 0, fail = 0, erroneous = 0, scrap = 0, firstPass = 0;
                                        for (QmStateProductWorkstepOrderJoinObject tempQspwojo : timeSlice.getElements()) {
                                            total += tempQspwojo.getTotal();
                                            fail += tempQspwojo.getFail();
                                            erroneous += tempQspwojo.getErroneous();
                                            firstPass += tempQspwojo.getFirstPass();
                                        }
                                        double yield = computation.getYield(erroneous+scrap, total);
                                        double dpm = computation.getDpm(erroneous+scrap, total);
                                        double fpy = computation.getYield(total - firstPass, total);

                                        chronData =  new QmChronologicalData(timeSlice.getStartTime(), timeSlice.getEndTime(), total , fail, scrap, _ctrl.getTimeEventName(Long.valueOf(timeSlice.getTimeEventId())));
                                        chronData.setYield(yield);
                                        chronData.setPpm(dpm);
                                        chronData.setFpy(fpy);
                                        chronList.add(chronData);

                                        amountDS.addValue(total, ResourcePool.getInstance().getString(64422), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        yieldDS.addValue(yield, ResourcePool.getInstance().getString(78339), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        failDS.addValue(fail, ResourcePool.getInstance().getString(64247), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        scrapDS.addValue(scrap, ResourcePool.getInstance().getString(64144), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        fpyDS.addValue(fpy, ResourcePool.getInstance().getString(64414), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                    }
                                }
                            }
                        }

                        // Refilled after each node, so the list holds each of the five datasets
                        // once.
                        aCatDefList.clear();
                        aCatDefList.add(yieldDS);
                        aCatDefList.add(ppmDS);
                        aCatDefList.add(failDS);
                        aCatDefList.add(scrapDS);
                        aCatDefList.add(fpyDS);
                    } catch (Exception imex) {
                        if(imex instanceof ItacMesException){
                            ItacMesException iex = (ItacMesException) imex;
                            if(iex.getResourceId() == 20670001){
                                String mes = ResourcePool.getInstance().getString(80972) + iex.getParams()[0];
                                _ctrl.showNoShiftFound(mes);
                                return;
                            }
                        }
                        MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                }
                int label = 0;
                switch(sliceSize){
                    case SHIFT :
                    {
                        label = 78268;
                        break;
                    }
                    case DAY :
                    {
                        label = 78269;
                        break;
                    }
                    case WEEK :
                    {
                        label = 78270;
                        break;
                    }
                    case MONTH :
                    {
                        label = 78271;
                        break;
                    }
                }
                // The header model follows the tab index as in the other product dialogs.
                MesDefaultTableModel<?> defaultModel = null;
                if(index == 1){
                    ProductDataTableModel ptm = new ProductDataTableModel();
                    defaultModel = ptm;
                }
                else{
                    ProductViewDataTableModel pvtm = new ProductViewDataTableModel();
                    defaultModel = pvtm;
                }

                // Shift slicing switches the table model to its shift form.
                QmChronologicalDataTableModel model = new QmChronologicalDataTableModel(sliceSize==TimeSliceDuration.SHIFT, true);
                final QmDetailDialog dialog = new QmDetailDialog(label,
                        getPanel().getRequestObjectHtmlRepresentation(), defaultModel);
                dialog.setSelectionData(selectedNodes);
                final QmChronologicalSequencePanel chronPanel = new QmChronologicalSequencePanel(model, amountDS, aCatDefList);
                chronPanel.setTableData(chronList);
                dialog.setContent(chronPanel);

                EventQueue.invokeLater(new Thread() {

                    public void run() {
                        if(showChronologicalSequence4productSize != null)
                            dialog.setSize(showChronologicalSequence4productSize);
                        else
                            dialog.setSize(new Dimension(1024,768));
                        dialog.setModal(true);
                        dialog.setVisible(true);
                        if(dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                            showChronologicalSequence4productSize = dialog.getSize();
                        }
                    }
                });

            }
        }.start();
    }

    /**
     * Reloads the product-view tab with the same flow as loadProductData, using the product-view
     * data source state and inputs. The tree comes from buildProductViewTreeNodes and is sorted
     * only two levels below the root.
     */
    public void loadProductViewData() {
        panel.setProductViewData(null);

        new MesProgressBarThread(64321, true) {

            @Override
            protected void runJob() {
                List<ProductData> serverResult = null;
                final ProductAnalysisRequestObject paro = panel.buildRequestObject4ProductView();
                if(paro == null)
                    return;

                // Captured before the query; product-view actions (tab index 0) compare against
                // it.
                selectedProductViewDataSourceState = panel.getProductViewDSS();

                final DateHolder dh = _ctrl.checkTimeSelectionValid(paro.getDateFrom(), paro.getDateTo(), selectedProductViewDataSourceState);
                if(!dh.isEverythingOk())
                    return;

                if(dh.getDateFrom() != null && dh.getDateTo() != null){
                    paro.setDateFrom(dh.getDateFrom());
                    paro.setDateTo(dh.getDateTo());

                    panel.setProductViewDates(dh.getDateFrom(), dh.getDateTo());
                }

                if(!_ctrl.checkNeededMemory(NeededMemory.MODULE.QM_STATE, paro.getSelectionCount()))
                    return;

                getDefaulPopupMenuProdView().setItemEnabled(selectedProductViewDataSourceState);

                panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try {
                    // Queries the same product data service as the product tab, with the
                    // product-view request object and data source state.
                    serverResult = ServiceLocator.getService(QMService.class).getProductData(MesContext.instance().getSessionContext(), paro, selectedProductViewDataSourceState);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                } finally {
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }

                if(serverResult == null || serverResult.size() == 0) {
                    _ctrl.showNoDataFoundDialog();
                    panel.resetTimeSlotForProductView();
                    return;
                } else {
                    StatisticalComputation computation = null;
                    try {
                        computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION ,ConfidenceInterval.SIGMA_6);
                    } catch(Exception ex) {
                    }

                    panel.setTimeSlotForProductView(paro.getDateFrom(), paro.getDateTo(), selectedProductViewDataSourceState);

                    //alles ok
                    final ProductDataNode rootNode = new ProductDataNode(ProductDataNode.Type.EMPTY, null, computation);
                    ProductDataNode pdn;
                    // Sorts each group's products and each product's children, which are the work
                    // orders in work-order mode. The root is re-sorted after each group.
                    for (ProductDataNode wdTemp : buildProductViewTreeNodes(computation, paro, serverResult).values()) {
                        pdn = wdTemp;
                        //sort children
                        pdn.sortChildren();
                        if(pdn.getChildCount() > 0){
                            for (ProductDataNode dn : pdn.getChildren()) {
                                dn.sortChildren();
                            }
                        }
                        rootNode.addChild(pdn);
                        //sort children
                        rootNode.sortChildren();
                    }

                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            panel.setProductViewData(rootNode);

                        }
                    });
                }

            }
        }.start();
    }

    /**
     * Paging of the failure serial dialog uses plain 1-based start positions and page sizes
     * instead of a PagingCursor.
     */
    private int pagingDataFailureStartPosition = -1;
    private int pagingDataFailureResultSize = -1;
    /**
     * Flags of the last failure serial request, reused when the paging methods pass null.
     */
    private boolean tempWorkstep, tempProduct;
    private List<FailuredataNode> tempFailureSelectedNodes;
    private boolean pagingDataFailureHasMore;

    /**
     * Created once on the first failure serial request, with a listener bound to nextSnrPage and
     * previousSnrPage.
     */
    SerialInfoDialog sidDataFailure;
    Dimension loadSerialNoDataFailureSize;

    /**
     * Fetches serial numbers for failure nodes. A null argument means the stored value of the
     * previous call is reused. The workstep flag selects the workstep data source and constant;
     * otherwise the product constant is used, and the product flag picks the product or
     * product-view state. Returns null on a changed source or on no data.
     */
    private PagingList<SerialInfo> getSerialInfo4ComponentsAndFailures(Boolean workstep, Boolean product, List<FailuredataNode> selectedNodes, int startPosition, int aResultSize){

        if(workstep != null)
            tempWorkstep = workstep;
        else
            workstep = tempWorkstep;
        if(product != null)
            tempProduct = product;
        else
            product = tempProduct;
        if(selectedNodes != null)
            tempFailureSelectedNodes = selectedNodes;
        else
            selectedNodes = tempFailureSelectedNodes;

        QmConstants aQmConstant = null;
        QMDataSourceState tempDSS;
        if(workstep){
            tempDSS = panel.getWorkstepDSS();
            aQmConstant = QmConstants.Workstep;
            if(tempDSS != selectedWorkstepDataSourceState) {
                _ctrl.showSelectionHasChangedDialog();
                return null;
            }
        }
        else{
            aQmConstant = QmConstants.Product;
            if(product){
                tempDSS = panel.getProductDSS();
                if(tempDSS != selectedProductDataSourceState) {
                    _ctrl.showSelectionHasChangedDialog();
                    return null;
                }
            }
            else{
                tempDSS = panel.getProductViewDSS();
                if(tempDSS != selectedProductViewDataSourceState) {
                    _ctrl.showSelectionHasChangedDialog();
                    return null;
                }
            }
        }

        PagingList<SerialInfo> result =  null;
        LinkedList<Long> listOfFailureIds = new LinkedList<Long>();

        // Failure ids of all selected failure nodes, without repeats and in first-seen order.
        for (FailuredataNode wdn : selectedNodes) {
            List<Long> tempFailureIds = wdn.getFailureIds();
            for (Long stateId : tempFailureIds) {
                if(!listOfFailureIds.contains(stateId))
                    listOfFailureIds.add(stateId);
            }
        }

        try {
            result = ServiceLocator.getService(QMService.class).getSerialInfo4ComponentsAndFailures(MesContext.instance().getSessionContext(), aQmConstant, listOfFailureIds, startPosition, aResultSize, tempDSS);
            if(result != null){
                pagingDataFailureHasMore =  result.hasMore();
                pagingDataFailureStartPosition = result.getStartPosition();
                pagingDataFailureResultSize = result.getResultSize();
            }
            else {
                _ctrl.showNoDataFoundDialog();
                return null;
            }
            // sidDataFailure must already exist; loadSerialNoDataFailure creates it before the
            // first query. Previous is enabled only when the page does not start at position 1.
            sidDataFailure.getSerialTable().setHasNextPage(pagingDataFailureHasMore);
            sidDataFailure.getSerialTable().setHasPreviousPage(pagingDataFailureStartPosition > 1);
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return result;
    }

    /**
     * Opens serial numbers for the failures selected in the last opened failure tree, so
     * fdTreeTablePanel must be set. The first page starts at position 1 with the table's row
     * limit.
     */
    private void loadSerialNoDataFailure(final boolean workstep, final boolean product){
        LogHandler.debug("ErrorTypeAnalysisController.loadSerialNoDataFailure()");

        final List<FailuredataNode> selectedNodes = fdTreeTablePanel.getSelectedFailureNodes();
        if(selectedNodes.size() == 0) {
            _ctrl.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(77902, true) {

            @Override
            protected void runJob() {

                PagingList<SerialInfo> result =  null;
                if(sidDataFailure == null){
                    sidDataFailure = new SerialInfoDialog();
                    sidDataFailure.getSerialTable().setPageingListener(new PageingListener() {

                        @Override
                        public void nextPage() {
                            nextSnrPage();
                        }

                        @Override
                        public void prevoiusPage() {
                            previousSnrPage();
                        }
                    });
                }

                result = getSerialInfo4ComponentsAndFailures(workstep, product, selectedNodes, 1, sidDataFailure.getSerialTable().getRowLimit());

                if(result != null && result.getList().size() > 0){
                    // The dialog header lists the selected failure nodes.
                    FailureDataTableModel ftm = new FailureDataTableModel();

                    ftm.setValues(selectedNodes);
                    sidDataFailure.setSerialData(result.getList());
                    final QmDetailDialog qdd = new QmDetailDialog(77902, panel.getRequestObjectHtmlRepresentation(), ftm);
                    qdd.setContent(sidDataFailure);

                    // Saved size from a close-button exit, else 800 x 600.
                    if(loadSerialNoDataFailureSize != null) {
                        qdd.setPreferredSize(loadSerialNoDataFailureSize);
                        qdd.setSize(loadSerialNoDataFailureSize);
                    }
                    else {
                        qdd.setPreferredSize(new Dimension(800, 600));
                        qdd.setSize(new Dimension(800, 600));
                    }

                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            qdd.setVisible(true);
                            if(qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                loadSerialNoDataFailureSize = qdd.getSize();
                            }
                        }
                    });
                }

            }
        }.start();
    }

    /**
     * Next failure page. With an unchanged row limit the start moves forward by one page, for
     * example from 1 to 1 + 50 = 51. A changed limit becomes the new page size and paging restarts
     * at position 1.
     */
    private void nextSnrPage() {
        sidDataFailure.getSerialTable().setSortable(true);
        int startPosition = 1;
        if(sidDataFailure.getSerialTable().getRowLimit() != pagingDataFailureResultSize)
            pagingDataFailureResultSize = sidDataFailure.getSerialTable().getRowLimit();
        else
            startPosition = pagingDataFailureStartPosition+pagingDataFailureResultSize;

        PagingList<SerialInfo> res = getSerialInfo4ComponentsAndFailures(null, null, null, startPosition, pagingDataFailureResultSize);
        if(res == null)
            return;
        sidDataFailure.setSerialData(res.getList());
    }

    /**
     * Previous failure page. The start moves back by one page, for example from 51 to 1; the
     * previous button is disabled when the start is 1. A changed row limit restarts at position 1.
     */
    private void previousSnrPage() {
        sidDataFailure.getSerialTable().setSortable(true);
        int startPosition = 1;
        if(sidDataFailure.getSerialTable().getRowLimit() != pagingDataFailureResultSize)
            pagingDataFailureResultSize = sidDataFailure.getSerialTable().getRowLimit();
        else
            startPosition = pagingDataFailureStartPosition-pagingDataFailureResultSize;

        PagingList<SerialInfo> res = getSerialInfo4ComponentsAndFailures(null, null, null, startPosition, pagingDataFailureResultSize);
        if(res == null)
            return;
        sidDataFailure.setSerialData(res.getList());
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void print() {
        // Printing without an application name exports to the browser.
        print(null);
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void print(String externalApplication){
        // The HTML title is the breadcrumb addresses plus the tab's resource title, and the
        // request criteria are added as content.
        String criteria = panel.getRequestObjectHtmlRepresentation();
        StringBuilder s = new StringBuilder();
        s.append(MesSuite.instance().getBreadCrumbs().getAddresses());
        TableHtmlTransformer result = null;
        // Each tab exports its own tree table; an index outside 0 to 2 leaves result null and
        // exports nothing.
        if(panel.getSelectedIndex() == 0){
            s.append(ResourcePool.getInstance().getString(78322));
            MesTreeTable treeTable = panel.getFactoryViewTable();
            result = new MesTreeTableHtmlTransformer(treeTable, s.toString(), false);
            ((MesTreeTableHtmlTransformer)result).addContent(criteria, true);
        }
        else
            if(panel.getSelectedIndex() == 1){
                s.append(ResourcePool.getInstance().getString(56400));
                MesTreeTable treeTable = panel.getProductTable();
                result = new MesTreeTableHtmlTransformer(treeTable, s.toString(), false);
                ((MesTreeTableHtmlTransformer)result).addContent(criteria, true);
            }
            else
                if(panel.getSelectedIndex() == 2){
                    s.append(ResourcePool.getInstance().getString(56776));
                    MesTreeTable treeTable = panel.getWorkstepTable();
                    result = new MesTreeTableHtmlTransformer(treeTable, s.toString(), false);
                    ((MesTreeTableHtmlTransformer)result).addContent(criteria, true);
                }

        if(result != null) {
            // A given application name sends the HTML to that application instead of the browser.
            if(externalApplication != null)
                result.exportToApplication(externalApplication);
            else
                result.exportToBrowser();
        }
    }
}
