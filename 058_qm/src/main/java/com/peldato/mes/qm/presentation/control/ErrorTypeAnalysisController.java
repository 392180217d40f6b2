/*
 * Drives the three tabs of ErrorTypeAnalysisPanel (index 0 failure data, 1 component data, 2
 * component tracking). It loads each tab's tree from QMService and moves between tabs, carrying
 * the current selection over. It also opens chart, chronological-sequence and serial-number
 * dialogs, and saves, restores and prints request objects. Toolbar methods carry
 * MesToolBarListener annotations, while panel events arrive through doAction, which dispatches on
 * the action object or its id and often on the selected tab index. Each load records the panel's
 * data source state, and the detail actions refuse to run if the panel's state is no longer that
 * same object, so a tab must be loaded before its details are shown.
 */
package com.peldato.mes.qm.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.entity.BdeRequestObjectDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.report.view.SaveRequestObjectDialog;
import com.peldato.mes.gui.report.view.ShowRequestObjectsDialog;
import com.peldato.mes.gui.shared.presentation.view.LayeredBarChart;
import com.peldato.mes.gui.shared.presentation.view.LogCategoryChart;
import com.peldato.mes.gui.shared.presentation.view.LogCategoryDatasetChart;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.mes.gui.treetable.MesTreeTableHtmlTransformer;
import com.peldato.mes.qm.domain.ComponentTracking;
import com.peldato.mes.qm.domain.ComponentTrackingRequestObject;
import com.peldato.mes.qm.domain.ErrorTypeRequestObject;
import com.peldato.mes.qm.domain.FailureData;
import com.peldato.mes.qm.domain.NeededMemory;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.QmConstants;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.presentation.model.ComponentNode;
import com.peldato.mes.qm.presentation.model.ComponentTableModel;
import com.peldato.mes.qm.presentation.model.ComponentTrackingNode;
import com.peldato.mes.qm.presentation.model.ComponentTrackingTableModel;
import com.peldato.mes.qm.presentation.model.DateHolder;
import com.peldato.mes.qm.presentation.model.FailureDataTableModel;
import com.peldato.mes.qm.presentation.model.FailuredataNode;
import com.peldato.mes.qm.presentation.model.QmChronologicalFailureData;
import com.peldato.mes.qm.presentation.model.QmChronologicalFailureDataTableModel;
import com.peldato.mes.qm.presentation.view.ErrorTypeAnalysisPanel;
import com.peldato.mes.qm.presentation.view.QmBarChartPanel;
import com.peldato.mes.qm.presentation.view.QmChronologicalSequencePanel;
import com.peldato.mes.qm.presentation.view.QmDetailDialog;
import com.peldato.mes.qm.presentation.view.SerialInfoDialog;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.mes.util.statistic.spc.StatisticalComputationFactory;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.date.DateRange;
import com.peldato.util.date.TimeRange;
import com.peldato.util.date.TimeSlice;
import com.peldato.util.date.TimeSliceDuration;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Controller for ErrorTypeAnalysisPanel.
 */
public class ErrorTypeAnalysisController implements GuiActionListener {

    /**
     * The three load actions are all built from GuiButton.LOAD_ACTION, so doAction tells them
     * apart only by object identity; the panel must fire these exact instances.
     */
    public static final GuiAction ACTION_LOAD_FAILURE_DATA = new GuiAction(GuiButton.LOAD_ACTION);
    public static final GuiAction ACTION_LOAD_COMPONENT_DATA = new GuiAction(GuiButton.LOAD_ACTION);
    public static final GuiAction ACTION_LOAD_COMP_TRACKING_DATA = new GuiAction(GuiButton.LOAD_ACTION);
    /**
     * These ids are compared by reference in doAction against action.getActionId(), so an action
     * must carry these same instances; a separately built GuiActionId with the same number is not
     * recognised.
     */
    public static final GuiActionId ACTION_SHOW_PPM_CHART = new GuiActionId(71762);
    public static final GuiActionId ACTION_SHOW_TOTAL_CHART = new GuiActionId(77403);
    public static final GuiActionId ACTION_SHOW_SERIAL_INFO = new GuiActionId(77902);
    /**
     * The three SHOW ids below are matched with action.equals in doAction and switch tabs carrying
     * the current selection over.
     */
    public static final GuiActionId ACTION_SHOW_COMPONENT_TRACKING = new GuiActionId(78293);
    public static final GuiActionId ACTION_SHOW_COMPONENT = new GuiActionId(64337);
    public static final GuiActionId ACTION_SHOW_FAILURE = new GuiActionId(64342);
    public static final GuiActionId CHRONOLOGICAL_SEQUENCE_SHIFT = new GuiActionId(77828);
    public static final GuiActionId CHRONOLOGICAL_SEQUENCE_DAY = new GuiActionId(64409);
    public static final GuiActionId CHRONOLOGICAL_SEQUENCE_WEEK = new GuiActionId(64324);
    public static final GuiActionId CHRONOLOGICAL_SEQUENCE_MONTH = new GuiActionId(64307);

    /**
     * Owning content controller, used for every user dialog (no selection, no data, selection
     * changed, no shift), date validation, memory checks and time event names.
     */
    private final QmContentController _parent;
    /**
     * Created once in init and never replaced, so getPanel returns the same panel for the life of
     * the controller.
     */
    private ErrorTypeAnalysisPanel panel;
    /**
     * Data source state saved by the last failure-data load; failure detail actions compare the
     * panel's current state to it by reference, and setComponent hands it to the component tab's
     * date range panel.
     */
    private QMDataSourceState selectedFailureDataSourceState;
    /**
     * Saved by loadComponentData; checked by the component detail actions and handed on by
     * setFailure and setComponentTracking.
     */
    private QMDataSourceState selectedComponentDataSourceState;
    /**
     * Saved by loadCompTrackingData before its checks and used for that load's validation, query
     * and time slot.
     */
    private QMDataSourceState selectedCompoentTrackingDataSourceState;

    /**
     * Each of these sizes holds the last size of a dialog closed with the close button; while it
     * is null the dialog opens at its default size.
     */
    private Dimension showChronologicalSequence4ComponentSize;
    private Dimension showChronologicalSequence4FailureSize;
    private Dimension loadSerialNoDataFailureSize;
    /**
     * Next-page flag of the last failure serial page, copied into the serial table's next-page
     * state.
     */
    private boolean pagingDataFailureHasMore;

    /**
     * The panel is created right away through init with this controller, so getPanel is non-null
     * as soon as the constructor returns.
     */
    public ErrorTypeAnalysisController(QmContentController parent) {
        _parent = parent;
        init();
    }

    public QmContentController getParent() {
        return _parent;
    }

    public ErrorTypeAnalysisPanel getPanel() {
        return panel;
    }

    private void init() {
        panel = new ErrorTypeAnalysisPanel(this);
    }

    /**
     * Lets the user pick a saved request object for the current tab and fills that tab's criteria
     * with it without loading data. Tabs 0 and 1 both list ErrorTypeRequestObject entries for the
     * current person; any other index lists ComponentTrackingRequestObject entries. A null choice,
     * as when nothing is picked, leaves the panel unchanged.
     */
    @SuppressWarnings("unused")
    @MesToolBarListener(MesToolBarAction.QmSearch)
    public void toolbarLoadReport() {
        if (panel.getSelectedIndex() == 0) {

            ShowRequestObjectsDialog<ErrorTypeRequestObject> dialog =
                new ShowRequestObjectsDialog<ErrorTypeRequestObject>(MesContext.instance().getPersId(), ErrorTypeRequestObject.class.getName());
            ErrorTypeRequestObject etro = dialog.getSelectedRequesObject();
            if (etro == null) {
                return;
            }
            panel.setRequestObject4FailureData(etro);
        } else if (panel.getSelectedIndex() == 1) {

            ShowRequestObjectsDialog<ErrorTypeRequestObject> dialog =
                new ShowRequestObjectsDialog<ErrorTypeRequestObject>(MesContext.instance().getPersId(), ErrorTypeRequestObject.class.getName());
            ErrorTypeRequestObject etro = dialog.getSelectedRequesObject();
            if (etro == null) {
                return;
            }
            panel.setRequestObject4Component(etro);
        } else {

            ShowRequestObjectsDialog<ComponentTrackingRequestObject> dialog =
                new ShowRequestObjectsDialog<ComponentTrackingRequestObject>(MesContext.instance().getPersId(), ComponentTrackingRequestObject.class.getName());
            ComponentTrackingRequestObject ctro = dialog.getSelectedRequesObject();
            if (ctro == null) {
                return;
            }
            panel.setRequestObject4ComponentTracking(ctro);
        }
    }

    /**
     * Builds the request object from the current tab's criteria and opens the save dialog for it
     * with the QM type and the current person id. A null from the builder means nothing is saved;
     * any non-null result is cast to RequestObject, so every builder must return a RequestObject
     * subtype.
     */
    @SuppressWarnings("unused")
    @MesToolBarListener(MesToolBarAction.QmSave)
    public void toolbarSaveReport() {
        RequestObject requestObject = null;
        Object o = null;
        if (panel.getSelectedIndex() == 0) {
            o = panel.buildRequestObject4FailureData();
        } else if (panel.getSelectedIndex() == 1) {
            o = panel.buildRequestObject4Component();
        } else {
            o = panel.buildRequestObject4ComponentTracking();
        }
        if (o != null) {
            new SaveRequestObjectDialog((RequestObject) o, BdeRequestObjectDO.TYPE.QM, MesContext.instance().getPersId());
        }
    }

    /**
     * Reloads the tab that is showing; an index outside 0 to 2 does nothing.
     */
    @SuppressWarnings("unused")
    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarReload() {
        switch (panel.getSelectedIndex()) {
        case 0:
            loadFailureData();
            break;
        case 1:
            loadComponentData();
            break;
        case 2:
            loadCompTrackingData();
            break;
        default:
            break;
        }
    }

    /**
     * The SHOW actions switch tab and load it with the current selection, and the LOAD actions
     * reload one tab. The rest depend on the selected tab: the PPM chart is the failure chart on
     * tab 0 and the component chart on any other tab. The total chart works only on tab 2, serial
     * info uses tab 0 or else the component tab, and the four chronological sequences act only on
     * tabs 0 and 1.
     */
    public void doAction(GuiAction action) {
        if (action.equals(ACTION_SHOW_FAILURE)) {
            setFailure();
        } else if (action.equals(ACTION_SHOW_COMPONENT)) {
            setComponent();
        } else if (action.equals(ACTION_SHOW_COMPONENT_TRACKING)) {
            setComponentTracking();
        } else if (action == ACTION_LOAD_FAILURE_DATA) {
            loadFailureData();
        } else if (action == ACTION_LOAD_COMPONENT_DATA) {
            loadComponentData();
        } else if (action == ACTION_LOAD_COMP_TRACKING_DATA) {
            loadCompTrackingData();
        } else if (action.getActionId() == ACTION_SHOW_PPM_CHART) {
            if (panel.getSelectedIndex() == 0) {
                showBarChart4Failuredata();
            } else {
                showBarChart4Component();
            }
        } else if (action.getActionId() == ACTION_SHOW_TOTAL_CHART) {
            if (panel.getSelectedIndex() == 2) {
                showBarChart4ComponentTracking();
            }
        } else if (action.getActionId() == ACTION_SHOW_SERIAL_INFO) {
            if (panel.getSelectedIndex() == 0) {
                loadSerialNoDataFailure();
            } else {
                loadSerialNoDataComponent();
            }
        } else if (action.getActionId() == CHRONOLOGICAL_SEQUENCE_SHIFT) {
            if (panel.getSelectedIndex() == 0) {
                showChronologicalSequence4Failure(TimeSliceDuration.SHIFT);
            } else if (panel.getSelectedIndex() == 1) {
                showChronologicalSequence4Component(TimeSliceDuration.SHIFT);
            }
        } else if (action.getActionId() == CHRONOLOGICAL_SEQUENCE_DAY) {
            if (panel.getSelectedIndex() == 0) {
                showChronologicalSequence4Failure(TimeSliceDuration.DAY);
            } else if (panel.getSelectedIndex() == 1) {
                showChronologicalSequence4Component(TimeSliceDuration.DAY);
            }
        } else if (action.getActionId() == CHRONOLOGICAL_SEQUENCE_WEEK) {
            if (panel.getSelectedIndex() == 0) {
                showChronologicalSequence4Failure(TimeSliceDuration.WEEK);
            } else if (panel.getSelectedIndex() == 1) {
                showChronologicalSequence4Component(TimeSliceDuration.WEEK);
            }
        } else if (action.getActionId() == CHRONOLOGICAL_SEQUENCE_MONTH) {
            if (panel.getSelectedIndex() == 0) {
                showChronologicalSequence4Failure(TimeSliceDuration.MONTH);
            } else if (panel.getSelectedIndex() == 1) {
                showChronologicalSequence4Component(TimeSliceDuration.MONTH);
            }
        }
    }

    /**
     * Builds a series of totals, prospects and dpm for each selected component-tab node and shows
     * it as a table and charts in a modal dialog. The selection and request object are read on the
     * calling thread; the server calls run inside the MesProgressBarThread job. For SHIFT the
     * server's slices are regrouped into the plant's productive shifts; for DAY, WEEK and MONTH
     * each slice with elements becomes one row.
     */
    private void showChronologicalSequence4Component(final TimeSliceDuration sliceSize) {
        final List<ComponentNode> selectedNodes = panel.getSelectedComponentNodes();
        final ErrorTypeRequestObject etro = panel.buildRequestObject4Component();

        // Checked after the request object is built, so an empty selection only shows the
        // no-selection dialog and starts no job.
        if (selectedNodes.isEmpty()) {
            _parent.showNoSelectionDialog();
            return;
        }
        new MesProgressBarThread(75459, true) {

            // Runs as the progress job; every early return here ends it without showing a dialog.
            protected void runJob() {
                final QMDataSourceState tempDSS = panel.getComponentDSS();
                // The selected nodes belong to the last loadComponentData, so if the panel's data
                // source state is no longer that object the job stops with the selection-changed
                // dialog.
                if (tempDSS != selectedComponentDataSourceState) {
                    _parent.showSelectionHasChangedDialog();
                    return;
                }
                Iterator<ComponentNode> iterOfSelectedNodes = selectedNodes.iterator();
                ComponentNode cn = null;
                TimeRange<FailureData> timeRange = null;
                List<QmChronologicalFailureData> chronList = new LinkedList<QmChronologicalFailureData>();
                StatisticalComputation computation = null;
                // Handed to the chart panel as its extra datasets; it stays empty if no node
                // reaches the end of its try block.
                List<DefaultCategoryDataset> aCatDefList = new ArrayList<DefaultCategoryDataset>();

                // These datasets are shared by all nodes. DefaultCategoryDataset.addValue replaces
                // the value of an existing row and column pair, so when two nodes give the same
                // time label the chart keeps the later node's value, while chronList keeps a row
                // for each.
                final DefaultCategoryDataset prospectsDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset ppmDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset totalDS = new DefaultCategoryDataset();

                List<TimeSlice<FailureData>> timeSlices = null;

                QmChronologicalFailureData chronData = null;
                while (iterOfSelectedNodes.hasNext()) {
                    try {
                        if (computation == null) {
                            // Created on the first node only and reused; a normal distribution at
                            // the SIGMA_6 interval supplies getDpm for every row.
                            computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION,
                                                                                                     ConfidenceInterval.SIGMA_6);
                        }
                        cn = iterOfSelectedNodes.next();
                        // Only error type nodes add a failure id; other nodes narrow the query
                        // just by component number. etro is one object for the whole loop, so each
                        // node's changes are made on top of those of the nodes before it.
                        if (cn.getType().equals(ComponentNode.Type.ERRORTYPE)) {
                            etro.addErrorTypeId(cn.getUserObject().getFailureId());
                        }
                        etro.setComponentNumber(cn.getComponentNumber());

                        timeRange =
                                ServiceLocator.getService(QMService.class).getChronologicalSequence4FailureData(MesContext.instance().getSessionContext(), etro, sliceSize,
                                                                                                                tempDSS);
                        // A null time range adds no rows for this node, but the dataset list below
                        // is still refilled.
                        if (timeRange != null) {
                            timeSlices = timeRange.getTimeSlices();
                            List<ShiftData> shiftDataList = new ArrayList<ShiftData>();
                            if (sliceSize == TimeSliceDuration.SHIFT) {
                                // Shifts are looked up for the request's plant over its whole date
                                // range, with the first day of the week taken from the user
                                // configuration and 2 passed as the default.
                                BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntitytype = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
                                Long aEntityId = etro.getWerkId();
                                DateRange aDateRange = new DateRange(etro.getDateFrom(), etro.getDateTo());
                                UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
                                userConfig.loadValues();
                                int aFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, 2);

                                shiftDataList =
                                        ServiceLocator.getService(QMService.class).getProductiveShiftData(MesContext.instance().getSessionContext(), aEntitytype, aEntityId, aDateRange,
                                                                                                          aFirstDayOfWeek);

                                // An empty or null shift list ends the whole job with a message,
                                // also for nodes still left in the iterator, and no dialog is
                                // shown.
                                if (shiftDataList == null || shiftDataList.isEmpty()) {
                                    String msg = ResourcePool.getInstance().getString(20670001);
                                    _parent.showNoShiftFound(msg);
                                    return;
                                }

                                // One row per shift, even when no slice falls into it; such a row
                                // has total 0 and prospects 0.
                                for (ShiftData shiftData : shiftDataList) {
                                    Date shiftStartDate = shiftData.getShiftStart();
                                    Date shiftEndDate = shiftData.getShiftEnd();
                                    String timeEventName = shiftData.getTimeEventName();
                                    // A fresh iterator over the same list for each shift, so
                                    // slices removed by an earlier shift are no longer seen.
                                    Iterator<TimeSlice<FailureData>> timeSliceIterator = timeSlices.iterator();
                                    List<QmChronologicalFailureData> tempChronList = new LinkedList<QmChronologicalFailureData>();
                                    while (timeSliceIterator.hasNext()) {
                                        TimeSlice<FailureData> timeSlice = timeSliceIterator.next();
                                        if (timeSlice.getElements() != null) {
                                            Date timeSliceEndDate = timeSlice.getEndTime();
                                            //Wenn TimeSlice nach Beginn aber vor oder zum Ende der Schicht liegt. 
                                            if ((timeSliceEndDate.after(shiftStartDate) || timeSliceEndDate.equals(shiftStartDate)) &&
                                                (timeSliceEndDate.before(shiftEndDate) || timeSliceEndDate.equals(shiftEndDate))) {
                                                int tempTotal = 0;
                                                int tempProspects = 0;
                                                for (final FailureData tempFail : timeSlice.getElements()) {
                                                    tempTotal += tempFail.getTotal().intValue();
                                                    tempProspects += tempFail.getFailureProspects().intValue();
                                                }
                                                QmChronologicalFailureData tmepChronData =
                                                    new QmChronologicalFailureData(shiftStartDate, shiftEndDate, tempTotal, tempProspects, timeEventName);
                                                tempChronList.add(tmepChronData);
                                                // Removing the matched slice stops a later shift
                                                // from counting it again. Example: a slice ending at
                                                // 14:00 fits both 06:00-14:00 and 14:00-22:00,
                                                // because both bounds are inclusive. It is counted
                                                // only for whichever of those shifts comes first in
                                                // shiftDataList.
                                                timeSliceIterator.remove();

                                            }
                                        }
                                    }
                                    // Adds up this shift's slice rows; e.g. slices with totals 2
                                    // and 3 and prospects 500 and 700 give total 5 and prospects
                                    // 1200, which go to getDpm.
                                    int prospects = 0, total = 0;
                                    for (final QmChronologicalFailureData tempChronData : tempChronList) {
                                        total += tempChronData.getTotal();
                                        prospects += tempChronData.getProspects();
                                    }
                                    final double dpm = computation.getDpm(total, prospects);
                                    chronData = new QmChronologicalFailureData(shiftStartDate, shiftEndDate, total, prospects, timeEventName);
                                    chronData.setPpm(dpm);
                                    chronList.add(chronData);
                                    // The chart category is the shift start formatted for SHIFT,
                                    // so two shifts whose formatted starts are equal share one
                                    // column and the later one's values win.
                                    prospectsDS.addValue(prospects, ResourcePool.getInstance().getString(64312),
                                                         LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    totalDS.addValue(total, ResourcePool.getInstance().getString(64422),
                                                     LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));

                                }
                            } else {
                                // DAY, WEEK and MONTH: each slice with elements gives one row,
                                // labelled with its own start time and the time event name the
                                // parent resolves from the slice's time event id.
                                for (final TimeSlice<FailureData> timeSlice : timeSlices) {
                                    if (timeSlice.getElements() != null) {
                                        int prospects = 0, total = 0;
                                        for (final FailureData tempFail : timeSlice.getElements()) {
                                            total += tempFail.getTotal().intValue();
                                            prospects += tempFail.getFailureProspects().intValue();
                                        }
                                        final double dpm = computation.getDpm(total, prospects);
                                        chronData =
                                                new QmChronologicalFailureData(timeSlice.getStartTime(), timeSlice.getEndTime(), total, prospects,
                                                                               _parent.getTimeEventName(timeSlice.getTimeEventId()));
                                        chronData.setPpm(dpm);
                                        chronList.add(chronData);
                                        prospectsDS.addValue(prospects, ResourcePool.getInstance().getString(64312),
                                                             LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        totalDS.addValue(total, ResourcePool.getInstance().getString(64422),
                                                         LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                    }
                                }
                            }
                        }
                        // The list is refilled on each processed node, so it holds each of the
                        // same two dataset instances once.
                        aCatDefList.clear();
                        aCatDefList.add(ppmDS);
                        aCatDefList.add(totalDS);
                    } catch (final Throwable th) {
                        if (th instanceof ItacMesException) {
                            ItacMesException iex = (ItacMesException)th;
                            // The server used the same resource id as the empty-shift message
                            // above. The text is resource 80972 followed by the first exception
                            // parameter, which must be a String, and the whole job ends without a
                            // dialog.
                            if (iex.getResourceId() == 20670001) {
                                String mes = ResourcePool.getInstance().getString(80972);
                                Object o = iex.getParams()[0];
                                _parent.showNoShiftFound(mes + (String)o);
                                return;
                            }
                        }
                        // Any other error is reported as a server error and the loop continues
                        // with the next node.
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                }

                // Dialog title resource chosen by slice duration; any other duration leaves 0.
                int label = 0;
                switch (sliceSize) {
                case SHIFT:
                    label = 78268;
                    break;
                case DAY:
                    label = 78269;
                    break;
                case WEEK:
                    label = 78270;
                    break;
                case MONTH:
                    label = 78271;
                    break;

                }

                // The table model receives true only for SHIFT slices.
                QmChronologicalFailureDataTableModel model = new QmChronologicalFailureDataTableModel(sliceSize == TimeSliceDuration.SHIFT);
                // The dialog gets the request criteria and the selected nodes in a component table
                // model next to the chronological content.
                final QmDetailDialog dialog =
                    new QmDetailDialog(label, getPanel().getRequestObjectHtmlRepresentation(), new ComponentTableModel());
                dialog.setSelectionData(selectedNodes);

                QmChronologicalSequencePanel chronPanel = new QmChronologicalSequencePanel(model, prospectsDS, aCatDefList);
                chronPanel.setTableData(chronList);
                dialog.setContent(chronPanel);
                // Sizing, modality and showing run on the event dispatch thread; the Thread object
                // is only used as a Runnable and is never started itself.
                EventQueue.invokeLater(new Thread() {

                    public void run() {
                        if (showChronologicalSequence4ComponentSize != null) {
                            dialog.setSize(showChronologicalSequence4ComponentSize);
                        } else {
                            dialog.setSize(new Dimension(1024, 768));
                        }
                        dialog.setModal(true);
                        dialog.setVisible(true);
                        // The size is remembered only when the dialog ends with the close button,
                        // so the next call reopens at that size.
                        if (dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                            showChronologicalSequence4ComponentSize = dialog.getSize();
                        }
                    }

                });
            }
        }.start();

    }

    /**
     * Failure-tab counterpart of showChronologicalSequence4Component. It checks against the state
     * of the last loadFailureData and narrows each node's query by node type. Shift regrouping,
     * shared datasets, error handling and dialog sizing work the same way, with the size kept in
     * its own field.
     */
    private void showChronologicalSequence4Failure(final TimeSliceDuration sliceSize) {
        final List<FailuredataNode> selectedNodes = panel.getSelectedFailureNodes();
        final ErrorTypeRequestObject etro = panel.buildRequestObject4FailureData();

        if (selectedNodes.isEmpty()) {
            _parent.showNoSelectionDialog();
            return;
        }
        new MesProgressBarThread(75459, true) {

            protected void runJob() {
                // Compared by reference with the state saved by loadFailureDataJob; any other
                // object means the selection is stale.
                final QMDataSourceState tempDSS = panel.getFailureDSS();
                if (tempDSS != selectedFailureDataSourceState) {
                    _parent.showSelectionHasChangedDialog();
                    return;
                }
                Iterator<FailuredataNode> iterOfSelectedNodes = selectedNodes.iterator();
                FailuredataNode fdn = null;
                TimeRange<FailureData> timeRange = null;
                List<QmChronologicalFailureData> chronList = new LinkedList<QmChronologicalFailureData>();
                StatisticalComputation computation = null;
                List<DefaultCategoryDataset> aCatDefList = new ArrayList<DefaultCategoryDataset>();

                final DefaultCategoryDataset prospectsDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset ppmDS = new DefaultCategoryDataset();
                final DefaultCategoryDataset totalDS = new DefaultCategoryDataset();

                List<TimeSlice<FailureData>> timeSlices = null;

                QmChronologicalFailureData chronData = null;
                while (iterOfSelectedNodes.hasNext()) {
                    try {
                        if (computation == null) {
                            computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION,
                                                                                                     ConfidenceInterval.SIGMA_6);
                        }
                        fdn = iterOfSelectedNodes.next();
                        // Every node adds its failure id; component nodes also set the component
                        // number and error type nodes the failure number, while other node types
                        // add only the id. The same etro carries these changes into later
                        // iterations.
                        etro.addErrorTypeId(fdn.getUserObject().getFailureId());
                        if (fdn.getType().equals(FailuredataNode.Type.COMPONENT)) {
                            etro.setComponentNumber(fdn.getComponentNumber());
                        } else if (fdn.getType().equals(FailuredataNode.Type.ERRORTYPE)) {
                            etro.setFailureNumber(fdn.getUserObject().getFailureNumber());
                        }
                        timeRange =
                                ServiceLocator.getService(QMService.class).getChronologicalSequence4FailureData(MesContext.instance().getSessionContext(), etro, sliceSize,
                                                                                                                tempDSS);
                        if (timeRange != null) {
                            timeSlices = timeRange.getTimeSlices();
                            List<ShiftData> shiftDataList = new ArrayList<ShiftData>();
                            // Same shift handling as the component variant: slices are matched to
                            // a shift by their end time, with both bounds inclusive, and removed
                            // once matched.
                            if (sliceSize == TimeSliceDuration.SHIFT) {
                                BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntitytype = BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
                                Long aEntityId = etro.getWerkId();
                                DateRange aDateRange = new DateRange(etro.getDateFrom(), etro.getDateTo());
                                UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
                                userConfig.loadValues();
                                int aFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, 2);

                                shiftDataList =
                                        ServiceLocator.getService(QMService.class).getProductiveShiftData(MesContext.instance().getSessionContext(), aEntitytype, aEntityId, aDateRange,
                                                                                                          aFirstDayOfWeek);

                                if (shiftDataList == null || shiftDataList.isEmpty()) {
                                    String msg = ResourcePool.getInstance().getString(20670001);
                                    _parent.showNoShiftFound(msg);
                                    return;
                                }

                                for (ShiftData shiftData : shiftDataList) {
                                    Date shiftStartDate = shiftData.getShiftStart();
                                    Date shiftEndDate = shiftData.getShiftEnd();
                                    String timeEventName = shiftData.getTimeEventName();
                                    Iterator<TimeSlice<FailureData>> timeSliceIterator = timeSlices.iterator();
                                    List<QmChronologicalFailureData> tempChronList = new LinkedList<QmChronologicalFailureData>();
                                    while (timeSliceIterator.hasNext()) {
                                        TimeSlice<FailureData> timeSlice = timeSliceIterator.next();
                                        if (timeSlice.getElements() != null) {
                                            Date timeSliceEndDate = timeSlice.getEndTime();
                                            //Wenn TimeSlice nach Beginn aber vor oder zum Ende der Schicht liegt. 
                                            if ((timeSliceEndDate.after(shiftStartDate) || timeSliceEndDate.equals(shiftStartDate)) &&
                                                (timeSliceEndDate.before(shiftEndDate) || timeSliceEndDate.equals(shiftEndDate))) {
                                                int tempTotal = 0;
                                                int tempProspects = 0;
                                                for (final FailureData tempFail : timeSlice.getElements()) {
                                                    tempTotal += tempFail.getTotal().intValue();
                                                    tempProspects += tempFail.getFailureProspects().intValue();
                                                }
                                                QmChronologicalFailureData tmepChronData =
                                                    new QmChronologicalFailureData(shiftStartDate, shiftEndDate, tempTotal, tempProspects, timeEventName);
                                                tempChronList.add(tmepChronData);
                                                timeSliceIterator.remove();

                                            }
                                        }
                                    }
                                    int prospects = 0, total = 0;
                                    for (final QmChronologicalFailureData tempChronData : tempChronList) {
                                        total += tempChronData.getTotal();
                                        prospects += tempChronData.getProspects();
                                    }
                                    final double dpm = computation.getDpm(total, prospects);
                                    chronData = new QmChronologicalFailureData(shiftStartDate, shiftEndDate, total, prospects, timeEventName);
                                    chronData.setPpm(dpm);
                                    chronList.add(chronData);
                                    prospectsDS.addValue(prospects, ResourcePool.getInstance().getString(64312),
                                                         LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    totalDS.addValue(total, ResourcePool.getInstance().getString(64422), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));

                                }
                            } else {
                                for (final TimeSlice<FailureData> timeSlice : timeSlices) {
                                    if (timeSlice.getElements() != null) {
                                        int prospects = 0, total = 0;
                                        for (final FailureData tempFail : timeSlice.getElements()) {
                                            total += tempFail.getTotal().intValue();
                                            prospects += tempFail.getFailureProspects().intValue();
                                        }
                                        final double dpm = computation.getDpm(total, prospects);
                                        chronData =
                                                new QmChronologicalFailureData(timeSlice.getStartTime(), timeSlice.getEndTime(), total, prospects,
                                                                               _parent.getTimeEventName(timeSlice.getTimeEventId()));
                                        chronData.setPpm(dpm);
                                        chronList.add(chronData);
                                        prospectsDS.addValue(prospects, ResourcePool.getInstance().getString(64312),
                                                             LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        totalDS.addValue(total, ResourcePool.getInstance().getString(64422),
                                                         LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                    }
                                }
                            }
                        }
                        // If every node throws before this point, the chart panel receives an
                        // empty dataset list.
                        aCatDefList.clear();
                        aCatDefList.add(ppmDS);
                        aCatDefList.add(totalDS);
                    } catch (final Throwable th) {
                        if (th instanceof ItacMesException) {
                            ItacMesException iex = (ItacMesException)th;
                            if (iex.getResourceId() == 20670001) {
                                String mes = ResourcePool.getInstance().getString(80972);
                                Object o = iex.getParams()[0];
                                _parent.showNoShiftFound(mes + (String)o);
                                return;
                            }
                        }
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                }

                int label = 0;
                switch (sliceSize) {
                case SHIFT:
                    label = 78268;
                    break;
                case DAY:
                    label = 78269;
                    break;
                case WEEK:
                    label = 78270;
                    break;
                case MONTH:
                    label = 78271;
                    break;

                }

                // The selection summary uses a FailureDataTableModel here instead of the component
                // model.
                QmChronologicalFailureDataTableModel model = new QmChronologicalFailureDataTableModel(sliceSize == TimeSliceDuration.SHIFT);
                final QmDetailDialog dialog =
                    new QmDetailDialog(label, getPanel().getRequestObjectHtmlRepresentation(), new FailureDataTableModel());
                dialog.setSelectionData(selectedNodes);

                QmChronologicalSequencePanel chronPanel = new QmChronologicalSequencePanel(model, prospectsDS, aCatDefList);
                chronPanel.setTableData(chronList);
                dialog.setContent(chronPanel);
                EventQueue.invokeLater(new Thread() {

                    public void run() {
                        if (showChronologicalSequence4FailureSize != null) {
                            dialog.setSize(showChronologicalSequence4FailureSize);
                        } else {
                            dialog.setSize(new Dimension(1024, 768));
                        }
                        dialog.setModal(true);
                        dialog.setVisible(true);
                        if (dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                            showChronologicalSequence4FailureSize = dialog.getSize();
                        }
                    }

                });
            }
        }.start();

    }

    /**
     * Moves from the component tab to the failure tab. The component criteria become a failure
     * request, the error type id of every selected component node is added, and the failure tab's
     * date range panel is set from the component tab's last loaded state. With no selected nodes
     * the request carries only the component criteria.
     */
    private void setFailure() {

        List<ComponentNode> nodeList = panel.getSelectedComponentNodes();
        ErrorTypeRequestObject erto = panel.buildRequestObject4Component();

        for (ComponentNode node : nodeList) {
            erto.addErrorTypeId(node.getErrorTypeId());
        }
        panel.setRequestObject4FailureData(erto);
        panel.setFailureDateRangePanelTab(selectedComponentDataSourceState);
        panel.setSelectedIndex(0);
        // Loading comes last because loadFailureDataJob rebuilds its request from the panel, which
        // now holds erto.
        loadFailureData();
    }

    /**
     * Moves from the failure tab to the component tab, using the component numbers of the selected
     * failure nodes joined by commas, e.g. nodes with C1, C2 and C3 give "C1,C2,C3". At least one
     * node must be selected: with none, nodeList.get(0) throws IndexOutOfBoundsException.
     */
    private void setComponent() {
        List<FailuredataNode> nodeList = panel.getSelectedFailureNodes();
        ErrorTypeRequestObject erto = panel.buildRequestObject4FailureData();
        StringBuilder str = new StringBuilder();
        if (nodeList.size() > 1) {
            for (int i = 0; i < nodeList.size(); i++) {
                str.append(nodeList.get(i).getComponentNumber());
                if (i != nodeList.size() - 1) {
                    str.append(",");
                }
            }
        } else {
            // One node gives the same string the loop would produce for a single element.
            str.append(nodeList.get(0).getComponentNumber());
        }
        erto.setComponentNumber(str.toString());
        panel.setRequestObject4Component(erto);
        // The component tab's date range panel takes the failure tab's last loaded state.
        panel.setComponentDateRangePanelTab(selectedFailureDataSourceState);
        panel.setSelectedIndex(1);
        loadComponentData();
    }

    /**
     * Opens the tracking tab for the selected component nodes. Their component numbers are
     * comma-joined as in setComponent and put, with the component criteria's date range, into a
     * new ComponentTrackingRequestObject; no other criteria are carried over. It needs at least
     * one selected node for the same reason as setComponent.
     */
    private void setComponentTracking() {
        List<ComponentNode> compNodeList = panel.getSelectedComponentNodes();
        ErrorTypeRequestObject erto = panel.buildRequestObject4Component();

        StringBuilder str = new StringBuilder();
        if (compNodeList.size() > 1) {
            for (int i = 0; i < compNodeList.size(); i++) {
                str.append(compNodeList.get(i).getComponentNumber());
                if (i != compNodeList.size() - 1) {
                    str.append(",");
                }
            }
        } else {
            str.append(compNodeList.get(0).getComponentNumber());
        }

        ComponentTrackingRequestObject ctro = new ComponentTrackingRequestObject();
        ctro.setComponentNumber(str.toString());
        ctro.setDateFrom(erto.getDateFrom());
        ctro.setDateTo(erto.getDateTo());

        panel.setRequestObject4ComponentTracking(ctro);
        // The tracking tab's date range panel is set from the component tab's last load, not from
        // the tracking tab's own state.
        panel.setComponentTrackingDateRangePanelTab(selectedComponentDataSourceState);
        panel.setSelectedIndex(2);
        loadCompTrackingData();

    }

    /**
     * Paging state of the failure serial table: start position and page size of the last page
     * returned, -1 until a page has loaded.
     */
    private int pagingDataFailureStartPosition = -1;
    private int pagingDataFailureResultSize = -1;
    /**
     * Nodes of the last first-page request, reused when the paging buttons call with null nodes.
     */
    List<FailuredataNode> tempSelectedNodes;
    /**
     * Created on the first failure serial request and reused afterwards together with its paging
     * listener.
     */
    SerialInfoDialog sidDataFailure;

    /**
     * Loads one page of serial numbers for the failure IDs of the selected nodes.
     * Passing null reuses the nodes of the previous call.
     */
    private PagingList<SerialInfo> getSerialInfo4Failures(List<FailuredataNode> selectedNodes, int startPosition, int aResultSize) {
        // Returns null when the data source state changed or the server returned null, and also
        // after a reported server exception, since result then stays null.
        PagingList<SerialInfo> result = null;

        if (selectedNodes != null) {
            tempSelectedNodes = selectedNodes;
        } else {
            selectedNodes = tempSelectedNodes;
        }

        //Lege alle Failure-IDs die in der Selektion liegen in eine Liste.
        List<Long> failureIdList = new LinkedList<Long>();
        // Collects the failure ids of all nodes without duplicates, in first-seen order; e.g.
        // nodes with ids [1,2] and [2,3] give [1,2,3]. LinkedList.contains scans the list, so the
        // cost grows with the square of the id count.
        Iterator<FailuredataNode> nodeIterator = selectedNodes.iterator();
        while (nodeIterator.hasNext()) {
            FailuredataNode nodes = nodeIterator.next();
            List<Long> tempFailureIds = nodes.getFailureIds();
            Iterator<Long> tempIdIterator = tempFailureIds.iterator();
            while (tempIdIterator.hasNext()) {
                Long failureId = tempIdIterator.next();
                if (!failureIdList.contains(failureId)) {
                    failureIdList.add(failureId);
                }
            }
        }

        // A changed data source state aborts before any server call, leaving the paging fields and
        // table flags as they were.
        final QMDataSourceState tempDSS = panel.getFailureDSS();
        if (tempDSS != selectedFailureDataSourceState) {
            _parent.showSelectionHasChangedDialog();
            return null;
        }

        try {

            result =
                    ServiceLocator.getService(QMService.class).getSerialInfo4ComponentsAndFailures(MesContext.instance().getSessionContext(), QmConstants.Process, failureIdList, startPosition,
                                                                                                   aResultSize, tempDSS);
            if (result == null) {
                _parent.showNoDataFoundDialog();
                return null;
            }
            // The positions the server returns, not the requested ones, drive the next and
            // previous page arithmetic.
            pagingDataFailureHasMore = result.hasMore();
            pagingDataFailureStartPosition = result.getStartPosition();
            pagingDataFailureResultSize = result.getResultSize();

            // sidDataFailure must already exist here; loadSerialNoDataFailure creates it before
            // the first call. Previous is enabled only beyond the first page: start 1 disables it,
            // start 101 enables it.
            sidDataFailure.getSerialTable().setHasNextPage(pagingDataFailureHasMore);
            sidDataFailure.getSerialTable().setHasPreviousPage(pagingDataFailureStartPosition > 1);

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return result;
    }

    /**
     * Shows the serial numbers of the selected failure nodes in a detail dialog, starting with 100
     * rows from position 1. The SerialInfoDialog is created on first use and shared by later
     * calls, so its one paging listener always calls the failure paging methods.
     */
    private void loadSerialNoDataFailure() {
        LogHandler.debug("ErrorTypeAnalysisController.loadSerialNoDataFailure()");
        final List<FailuredataNode> selectedNodes = panel.getSelectedFailureNodes();

        if (selectedNodes.isEmpty()) {
            _parent.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(77902, true) {

            protected void runJob() {
                PagingList<SerialInfo> result = null;
                if (sidDataFailure == null) {
                    sidDataFailure = new SerialInfoDialog();
                    sidDataFailure.getSerialTable().setPageingListener(new PageingListener() {
                        public void nextPage() {
                            nextSnrDataFailurePage();
                        }

                        public void prevoiusPage() {
                            previousSnrDataFailurePage();
                        }
                    });
                }
                result = getSerialInfo4Failures(selectedNodes, 1, 100);
                // A null result or an empty first page ends the job without a dialog; the no-data
                // dialog appears only for a null result, from inside getSerialInfo4Failures.
                if (result == null || result.getList().size() <= 0) {
                    return;
                }
                FailureDataTableModel ftm = new FailureDataTableModel();
                // The detail-mode FailureDataTableModel holds the selected nodes for the dialog's
                // summary.
                ftm.setDetailMode(true);
                ftm.setValues(selectedNodes);

                sidDataFailure.setSerialData(result.getList());
                final QmDetailDialog qdd = new QmDetailDialog(77902, getPanel().getRequestObjectHtmlRepresentation(), ftm);
                qdd.setContent(sidDataFailure);

                // Both preferred and actual size are set, to the remembered size or 800x600; this
                // dialog is not made modal here, unlike the chart dialogs.
                if (loadSerialNoDataFailureSize != null) {
                    qdd.setPreferredSize(loadSerialNoDataFailureSize);
                    qdd.setSize(loadSerialNoDataFailureSize);
                } else {
                    qdd.setPreferredSize(new Dimension(800, 600));
                    qdd.setSize(new Dimension(800, 600));
                }
                EventQueue.invokeLater(new Thread() {

                    public void run() {
                        qdd.setVisible(true);
                        // The size is kept only when the dialog ends with the close button.
                        if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                            loadSerialNoDataFailureSize = qdd.getSize();
                        }
                    }

                });

            }

        }.start();
    }

    /**
     * Called by the serial table's paging listener. It asks for the page after the last one, e.g.
     * start 1 with size 100 requests start 101, and reuses the stored nodes through the null
     * argument. A null result leaves the old rows in the table.
     */
    private void nextSnrDataFailurePage() {
        PagingList<SerialInfo> res = null;
        sidDataFailure.getSerialTable().setSortable(true);
        res =
                getSerialInfo4Failures(null, pagingDataFailureStartPosition + pagingDataFailureResultSize,
                                       pagingDataFailureResultSize);
        if (res != null) {
            sidDataFailure.setSerialData(res.getList());
        }
    }

    /**
     * Asks for the page before the last one, e.g. from start 101 with size 100 back to start 1; a
     * null result keeps the current rows.
     */
    private void previousSnrDataFailurePage() {
        PagingList<SerialInfo> res = null;
        sidDataFailure.getSerialTable().setSortable(true);
        res =
                getSerialInfo4Failures(null, pagingDataFailureStartPosition - pagingDataFailureResultSize,
                                       pagingDataFailureResultSize);
        if (res != null) {
            sidDataFailure.setSerialData(res.getList());
        }
    }

    /**
     * Component-tab paging state, with the same meaning and -1 starting values as the failure
     * fields.
     */
    private int pagingDataComponentStartPosition = -1;
    private int pagingDataComponentResultSize = -1;
    /**
     * Nodes of the last first-page component request, reused when paging passes null.
     */
    List<ComponentNode> tempCompSelectedNodes;
    /**
     * Remembered size of the component serial dialog, set only when it is closed with the close
     * button.
     */
    private Dimension loadSerialNoDataComponentSize;
    /**
     * Created on the first component serial request and reused with its paging listener.
     */
    SerialInfoDialog sidDataComponent;

    /**
     * Loads one page of serial numbers for the failure IDs of the selected nodes.
     * Passing null reuses the nodes of the previous call.
     */
    private PagingList<SerialInfo> getSerialInfo4Components(List<ComponentNode> selectedNodes, int startPosition, int aResultSize) {
        // Mirrors getSerialInfo4Failures for component nodes. Ids are collected the same way, the
        // state is checked against selectedComponentDataSourceState, and the result updates the
        // component paging fields and sidDataComponent's table, which must already exist.
        PagingList<SerialInfo> result = null;

        if (selectedNodes != null) {
            tempCompSelectedNodes = selectedNodes;
        } else {
            selectedNodes = tempCompSelectedNodes;
        }

        //Lege alle Failure-IDs die in der Selektion liegen in eine Liste.
        List<Long> failureIdList = new LinkedList<Long>();
        Iterator<ComponentNode> nodeIterator = selectedNodes.iterator();
        while (nodeIterator.hasNext()) {
            ComponentNode nodes = nodeIterator.next();
            List<Long> tempFailureIds = nodes.getFailureIds();
            Iterator<Long> tempIdIterator = tempFailureIds.iterator();
            while (tempIdIterator.hasNext()) {
                Long failureId = tempIdIterator.next();
                if (!failureIdList.contains(failureId)) {
                    failureIdList.add(failureId);
                }
            }
        }

        final QMDataSourceState tempDSS = panel.getComponentDSS();
        if (tempDSS != selectedComponentDataSourceState) {
            _parent.showSelectionHasChangedDialog();
            return null;
        }

        try {

            result =
                    ServiceLocator.getService(QMService.class).getSerialInfo4ComponentsAndFailures(MesContext.instance().getSessionContext(), QmConstants.Process, failureIdList, startPosition,
                                                                                                   aResultSize, tempDSS);
            if (result == null) {
                _parent.showNoDataFoundDialog();
                return null;
            }
            pagingDataComponentHasMore = result.hasMore();
            pagingDataComponentStartPosition = result.getStartPosition();
            pagingDataComponentResultSize = result.getResultSize();

            sidDataComponent.getSerialTable().setHasNextPage(pagingDataComponentHasMore);
            sidDataComponent.getSerialTable().setHasPreviousPage(pagingDataComponentStartPosition > 1);

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return result;
    }

    /**
     * Component-tab counterpart of loadSerialNoDataFailure, with its own dialog, paging listener
     * and remembered size; the first page again starts at 1 with 100 rows.
     */
    private void loadSerialNoDataComponent() {
        LogHandler.debug("ErrorTypeAnalysisController.loadSerialNoDataComponent()");
        final List<ComponentNode> selectedNodes = panel.getSelectedComponentNodes();

        if (selectedNodes.isEmpty()) {
            _parent.showNoSelectionDialog();
            return;
        }

        new MesProgressBarThread(77902, true) {

            protected void runJob() {
                PagingList<SerialInfo> result = null;
                if (sidDataComponent == null) {
                    sidDataComponent = new SerialInfoDialog();
                    sidDataComponent.getSerialTable().setPageingListener(new PageingListener() {
                        public void nextPage() {
                            nextSnrDataComponentPage();
                        }

                        public void prevoiusPage() {
                            previousSnrDataComponentPage();
                        }
                    });
                }
                result = getSerialInfo4Components(selectedNodes, 1, 100);
                if (result == null || result.getList().size() <= 0) {
                    return;
                }
                ComponentTableModel ctm = new ComponentTableModel();
                ctm.setDetailMode(true);
                ctm.setValues(selectedNodes);

                sidDataComponent.setSerialData(result.getList());
                final QmDetailDialog qdd = new QmDetailDialog(77902, getPanel().getRequestObjectHtmlRepresentation(), ctm);
                qdd.setContent(sidDataComponent);

                if (loadSerialNoDataComponentSize != null) {
                    qdd.setPreferredSize(loadSerialNoDataComponentSize);
                    qdd.setSize(loadSerialNoDataComponentSize);
                } else {
                    qdd.setPreferredSize(new Dimension(800, 600));
                    qdd.setSize(new Dimension(800, 600));
                }
                EventQueue.invokeLater(new Thread() {

                    public void run() {
                        qdd.setVisible(true);
                        if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                            loadSerialNoDataComponentSize = qdd.getSize();
                        }
                    }

                });

            }

        }.start();
    }
    /**
     * Next-page flag of the last component serial page, set by getSerialInfo4Components.
     */
    private boolean pagingDataComponentHasMore;

    /**
     * Next component page: the start of the last returned page plus its size, e.g. 1 plus 100
     * gives 101.
     */
    private void nextSnrDataComponentPage() {
        PagingList<SerialInfo> res = null;
        sidDataComponent.getSerialTable().setSortable(true);
        res =
                getSerialInfo4Components(null, pagingDataComponentStartPosition + pagingDataComponentResultSize, pagingDataComponentResultSize);
        if (res != null) {
            sidDataComponent.setSerialData(res.getList());
        }
    }

    /**
     * Previous component page: the start of the last returned page minus its size, e.g. 101 minus
     * 100 gives 1.
     */
    private void previousSnrDataComponentPage() {
        PagingList<SerialInfo> res = null;
        sidDataComponent.getSerialTable().setSortable(true);
        res =
                getSerialInfo4Components(null, pagingDataComponentStartPosition - pagingDataComponentResultSize, pagingDataComponentResultSize);
        if (res != null) {
            sidDataComponent.setSerialData(res.getList());
        }
    }

    /**
     * Clears the failure tree on the calling thread, then loads a new one inside a
     * MesProgressBarThread job. setFailure, the toolbar reload and the panel's load action all
     * come through here.
     */
    public void loadFailureData() {
        panel.setFailureData(null);
        new MesProgressBarThread(64201, true) {

            protected void runJob() {
                loadFailureDataJob();
            }
        }.start();
    }

    /**
     * Order matters here. The data source state is saved first, so later detail actions compare
     * against the state these rows came from. The parent then validates the dates and may replace
     * them, the memory check may cancel, and only then is the server queried. Every early return
     * leaves the tree cleared by loadFailureData.
     */
    private void loadFailureDataJob() {
        List<FailureData> result = null;
        ErrorTypeRequestObject etro = panel.buildRequestObject4FailureData();
        selectedFailureDataSourceState = panel.getFailureDSS();
        DateHolder dh = _parent.checkTimeSelectionValid(etro.getDateFrom(), etro.getDateTo(), selectedFailureDataSourceState);
        if (!dh.isEverythingOk()) {
            return;
        }

        // The checked dates replace those of the request and the panel only when both are
        // non-null; otherwise the original dates are kept.
        if (dh.getDateFrom() != null && dh.getDateTo() != null) {
            etro.setDateFrom(dh.getDateFrom());
            etro.setDateTo(dh.getDateTo());
            panel.setFailureDates(dh.getDateFrom(), dh.getDateTo());
        }

        // The parent decides from the selection count whether enough memory is available; false
        // cancels the load.
        if (!_parent.checkNeededMemory(NeededMemory.MODULE.QM_FAILURE_DATA, etro.getSelectionCount())) {
            return;
        }
        panel.setItemEnabledFailure(selectedFailureDataSourceState);

        // Wait cursor during the server call; the finally block restores the default cursor even
        // when the call throws.
        panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            result =
                    ServiceLocator.getService(QMService.class).getFailuredata(MesContext.instance().getSessionContext(), etro, selectedFailureDataSourceState);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } finally {
            panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        // A failed call leaves result null and also ends here, so after the exception is reported
        // the no-data dialog is shown too and the time slot is reset.
        if (result == null || result.isEmpty()) {
            _parent.showNoDataFoundDialog();
            panel.resetTimeSlotForFailure();
            return;
        }
        // The root is an EMPTY node without FailureData; the returned rows are added beneath it
        // with the true flag, and the children are sorted.
        FailuredataNode rootNode = new FailuredataNode(FailuredataNode.Type.EMPTY, (FailureData)null);
        rootNode.addNodesFromFailureData(result, true);
        rootNode.sortChildren();

        // The time slot shows the dates actually queried, after any change made by the date check.
        panel.setTimeSlotForFailure(etro.getDateFrom(), etro.getDateTo(), selectedFailureDataSourceState);
        panel.setFailureData(rootNode);
    }

    /**
     * Charts ppm and quantity for the selected failure nodes in a modal dialog. A single selected
     * node with children is replaced by its children, so selecting one parent charts its members;
     * several nodes, or one leaf, are charted as selected. EMPTY nodes and nodes without
     * FailureData are skipped.
     */
    private void showBarChart4Failuredata() {
        List<FailuredataNode> selectedNodes = panel.getSelectedFailureNodes();
        if (selectedNodes.isEmpty()) {
            _parent.showNoSelectionDialog();
            return;
        }
        if (selectedNodes.size() == 1) {
            if (selectedNodes.get(0).getChildren() != null && selectedNodes.get(0).getChildren().size() > 0) {
                selectedNodes = selectedNodes.get(0).getChildren();
            }
        }

        // Quantity is the main dataset of LogCategoryDatasetChart, and ppm is the only extra
        // dataset in listOfDatasets.
        final DefaultCategoryDataset amountDataset = new DefaultCategoryDataset();
        LinkedList<CategoryDataset> listOfDatasets = new LinkedList<CategoryDataset>();

        final DefaultCategoryDataset ppmDataset = new DefaultCategoryDataset();
        listOfDatasets.add(ppmDataset);

        // HashMap welche Bauteilnummer-Beschreibung auf vergebene Nummer
        // mappt, zwecks Eindeutigkeit
        HashMap<String, Integer> productDataMap = new HashMap<String, Integer>();
        // Counts how often each label key has been used. DefaultCategoryDataset.addValue would
        // overwrite a repeated row and column pair, so repeats get a suffix: the first
        // "F1-Scratch" stays as is, the second becomes "F1-Scratch(2)" and the third
        // "F1-Scratch(3)".
        int counter = 0;

        for (FailuredataNode pdn : selectedNodes) {

            if (pdn.getType() == FailuredataNode.Type.EMPTY || pdn.getUserObject() == null) {
                continue;
            }

            // Error type nodes are labelled by their number and description.
            if (pdn.getType() == FailuredataNode.Type.ERRORTYPE) {

                String key = pdn.getNumber() + "-" + pdn.getDesc();
                if (productDataMap.containsKey(key)) {
                    counter = productDataMap.get(key).intValue();
                    counter++;
                } else {
                    counter = 1;
                }
                productDataMap.put(key, counter);
                ppmDataset.addValue(pdn.getPpm(), new ResourceString(64225).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));
                amountDataset.addValue(pdn.getQuantity(), new ResourceString(64198).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));

            } else if (pdn.getType() == FailuredataNode.Type.ERRORGROUP) {

                // Error group nodes are labelled by the group number and description of their
                // FailureData.
                String key = pdn.getUserObject().getFailureGroupNumber() + "-" + pdn.getUserObject().getFailureGroupDesc();
                if (productDataMap.containsKey(key)) {
                    counter = productDataMap.get(key).intValue();
                    counter++;
                } else {
                    counter = 1;
                }
                productDataMap.put(key, counter);
                ppmDataset.addValue(pdn.getPpm(), new ResourceString(64225).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));
                amountDataset.addValue(pdn.getQuantity(), new ResourceString(64198).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));

            } else {

                // All other types use failure number, component number and component description,
                // so the same failure on different components gives separate columns.
                String key = pdn.getUserObject().getFailureNumber() + "-" + pdn.getComponentNumber() + "-" + pdn.getComponentDesc();
                if (productDataMap.containsKey(key)) {
                    counter = productDataMap.get(key).intValue();
                    counter++;
                } else {
                    counter = 1;
                }
                productDataMap.put(key, counter);
                ppmDataset.addValue(pdn.getPpm(), new ResourceString(64225).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));
                amountDataset.addValue(pdn.getQuantity(), new ResourceString(64198).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));

            }
        }

        FailureDataTableModel fdtm = new FailureDataTableModel();
        fdtm.setDetailMode(true);

        LogCategoryDatasetChart logXyChart = new LogCategoryDatasetChart(amountDataset, listOfDatasets);
        final QmDetailDialog dialog =
            new QmDetailDialog(71762, getPanel().getRequestObjectHtmlRepresentation(), fdtm);
        // The selection data is the charted list, i.e. the children when a single parent was
        // expanded above.
        dialog.setSelectionData(selectedNodes);
        dialog.setContent(new QmBarChartPanel(logXyChart.getChartPanel()));

        // Remembered size or 800x600, shown modal on the event dispatch thread; the size is kept
        // only after the close button.
        EventQueue.invokeLater(new Thread() {

            public void run() {
                if (showBarChart4FailuredataSize != null) {
                    dialog.setSize(showBarChart4FailuredataSize);
                } else {
                    dialog.setSize(new Dimension(800, 600));
                }
                dialog.setModal(true);
                dialog.setVisible(true);
                if (dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                    showBarChart4FailuredataSize = dialog.getSize();
                }
            }

        });
    }

    /**
     * Clears the tracking tree, then inside a MesProgressBarThread job validates dates and memory
     * and fetches ComponentTracking rows by time slice. It turns them into a tree of time,
     * component and error type nodes. A null request from the panel ends the job before any check,
     * but only after the data source state was recorded.
     */
    public void loadCompTrackingData() {
        panel.setComponentTrackingData(null);

        new MesProgressBarThread(64201, true) {

            @SuppressWarnings("unchecked")
            protected void runJob() {

                ComponentTrackingRequestObject ctro = panel.buildRequestObject4ComponentTracking();

                selectedCompoentTrackingDataSourceState = panel.getComponentTrackingDSS();
                if (ctro == null) {
                    return;
                }

                // Same date rule as the other loads: the checked dates are used only when both are
                // non-null.
                DateHolder dh = _parent.checkTimeSelectionValid(ctro.getDateFrom(), ctro.getDateTo(), selectedCompoentTrackingDataSourceState);

                if (!dh.isEverythingOk()) {
                    return;
                }

                if (dh.getDateFrom() != null && dh.getDateTo() != null) {
                    ctro.setDateFrom(dh.getDateFrom());
                    ctro.setDateTo(dh.getDateTo());
                    panel.setCompTrackingDates(dh.getDateFrom(), dh.getDateTo());
                }

                if (!_parent.checkNeededMemory(NeededMemory.MODULE.QM_FAILURE_DATA, ctro.getSelectionCount())) {
                    return;
                }
                // The cursor is restored in the finally block, which also runs for the no-data
                // return inside the try.
                panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                try {

                    TimeRange<ComponentTracking> timeRange =
                            ServiceLocator.getService(QMService.class).getComponentTracking(MesContext.instance().getSessionContext(), ctro, selectedCompoentTrackingDataSourceState);
                    // An empty slice list also counts as no data; the tracking time slot is reset.
                    if (timeRange == null || timeRange.getTimeSlices().isEmpty()) {
                        _parent.showNoDataFoundDialog();
                        panel.resetTimeSlotForComponentTracking();
                        return;
                    }

                    // treeNodes maps component number to its node, and failureNodes maps component
                    // plus failure number to its error type node. Both are cleared after every
                    // slice, so each slice gets its own nodes and quantities are summed only
                    // within one slice.
                    ComponentTrackingNode rootNode = new ComponentTrackingNode(ComponentTrackingNode.Type.EMPTY);
                    HashMap<String, ComponentTrackingNode> treeNodes = new HashMap<String, ComponentTrackingNode>();

                    HashMap<String, ComponentTrackingNode> failureNodes = new HashMap<String, ComponentTrackingNode>();

                    ComponentTrackingNode parentparentFdn = null;
                    ComponentTrackingNode parentFdn = null;
                    ComponentTrackingNode fdn = null;
                    // Baumstruktur: Zeitscheibe -> Bauteil -> Fehlerart
                    for (final TimeSlice<ComponentTracking> timeSlice : timeRange.getTimeSlices()) {
                        if (timeSlice.getElements() != null) {

                            // Each slice with elements becomes a TIME node that holds the slice's
                            // start and end.
                            parentparentFdn = new ComponentTrackingNode(ComponentTrackingNode.Type.TIME);
                            rootNode.addChild(parentparentFdn);

                            parentparentFdn.setDateFrom(timeSlice.getStartTime());
                            parentparentFdn.setDateTo(timeSlice.getEndTime());

                            Iterator<ComponentTracking> iter = timeSlice.getElements().iterator();
                            while (iter.hasNext()) {
                                ComponentTracking ct = iter.next();

                                // The first row of a component in this slice creates its node with
                                // that row's total; later rows for the same component add theirs,
                                // e.g. 40 and 60 give a quantity of 100.
                                parentFdn = treeNodes.get(ct.getComponentNumber());
                                if (parentFdn == null) {
                                    parentFdn = new ComponentTrackingNode(ComponentTrackingNode.Type.COMPONENT);
                                    parentparentFdn.addChild(parentFdn);

                                    treeNodes.put(ct.getComponentNumber(), parentFdn);
                                    parentFdn.setComponentNumber(ct.getComponentNumber());
                                    parentFdn.setComponentDesc(ct.getComponentDesc());
                                    parentFdn.setDateFrom(timeSlice.getStartTime());
                                    parentFdn.setQuantity(ct.getTotal());

                                } else {
                                    parentFdn.setQuantity(parentFdn.getQuantity() + ct.getTotal());
                                }

                                // A null failure list leaves the component with a quantity only
                                // and no error type children.
                                if (ct.getFailureList() != null) {
                                    String key;
                                    // Key aus Bauteilnummer und Fehlernummer, damit derselbe Fehler
                                    // bei verschiedenen Bauteilen getrennte Einträge ergibt
                                    for (final FailureData failureData : ct.getFailureList()) {
                                        // e.g. component C1 with failure F7 gives the key C1||F7.
                                        key = ct.getComponentNumber() + "||" + failureData.getFailureNumber();
                                        fdn = failureNodes.get(key);

                                        // A new error type node takes the failure's total as its
                                        // failure quantity and the component row's total as its
                                        // quantity. A repeated key only adds the failure total,
                                        // e.g. 2 and 3 give 5, while the quantity stays at the
                                        // first row's total.
                                        if (fdn == null) {
                                            fdn = new ComponentTrackingNode(ComponentTrackingNode.Type.ERRORTYPE);
                                            failureNodes.put(key, fdn);
                                            parentFdn.addChild(fdn);

                                            fdn.setNumber(failureData.getFailureNumber());
                                            fdn.setDesc(failureData.getFailureDesc());
                                            fdn.setFailureQty(failureData.getTotal());
                                            fdn.setQuantity(ct.getTotal());
                                            fdn.setDateFrom(timeSlice.getStartTime());
                                        } else {
                                            fdn.setFailureQty(fdn.getFailureQty() + failureData.getTotal().intValue());
                                            fdn.setQuantity(fdn.getQuantity());
                                        }
                                    }
                                }
                            }
                        }
                        // Cleared for every slice, also for slices without elements.
                        failureNodes.clear();
                        treeNodes.clear();
                    }

                    rootNode.sortChildren();
                    // The time slot runs from the first slice's start to the last slice's end, not
                    // from the requested dates; the list was checked to be non-empty above, so
                    // get(0) has an element.
                    Date firstTimeSliceFrom = timeRange.getTimeSlices().get(0).getStartTime();
                    Date lastTimeSliceTo = timeRange.getTimeSlices().get(timeRange.getTimeSlices().size() - 1).getEndTime();
                    panel.setTimeSlotForComponentTracking(firstTimeSliceFrom, lastTimeSliceTo, selectedCompoentTrackingDataSourceState);
                    panel.setComponentTrackingData(rootNode);

                } catch (final Throwable th) {
                    // Any exception, including one from building the tree, is reported; the tree
                    // then stays cleared.
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                } finally {
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            }
        }.start();
    }

    /**
     * Component-tab load. It uses the same date, memory and cursor handling as loadFailureDataJob,
     * with the component criteria, and records selectedComponentDataSourceState. It then groups
     * the returned FailureData into component nodes with error type children.
     */
    public void loadComponentData() {
        panel.setComponentData(null);

        new MesProgressBarThread(64201, true) {

            @SuppressWarnings("unchecked")
            protected void runJob() {

                List<FailureData> result = null;
                ErrorTypeRequestObject etro = panel.buildRequestObject4Component();

                selectedComponentDataSourceState = panel.getComponentDSS();
                DateHolder dh = _parent.checkTimeSelectionValid(etro.getDateFrom(), etro.getDateTo(), selectedComponentDataSourceState);
                if (!dh.isEverythingOk()) {
                    return;
                }
                if (dh.getDateFrom() != null && dh.getDateTo() != null) {
                    etro.setDateFrom(dh.getDateFrom());
                    etro.setDateTo(dh.getDateTo());
                    panel.setComponentDates(dh.getDateFrom(), dh.getDateTo());
                }

                if (!_parent.checkNeededMemory(NeededMemory.MODULE.QM_FAILURE_DATA, etro.getSelectionCount())) {
                    return;
                }
                panel.setItemEnabledComp(selectedComponentDataSourceState);
                panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                try {
                    result =
                            ServiceLocator.getService(QMService.class).getFailuredata(MesContext.instance().getSessionContext(), etro, selectedComponentDataSourceState);

                } catch (final Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                } finally {
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }

                if (result == null || result.isEmpty()) {
                    _parent.showNoDataFoundDialog();

                    panel.resetTimeSlotForComponent();
                    return;
                }

                // treeNodes holds one COMPONENT node per componentId and location; compTreeNodes
                // holds one ERRORTYPE node per componentId, location and failureId.
                HashMap<String, ComponentNode> treeNodes = new HashMap<String, ComponentNode>();
                HashMap<String, ComponentNode> compTreeNodes = new HashMap<String, ComponentNode>();
                ComponentNode parentFdn = null;
                ComponentNode fdn = null;
                String compKey = null;
                for (final FailureData failureData : result) {
                    compKey = failureData.getComponentId() + "||" + failureData.getComponentLocation();

                    // Gruppiere nach Bauteil (componentId und Position), dann nach Fehler (failureId)
                    if (treeNodes.containsKey(compKey)) {
                        parentFdn = treeNodes.get(compKey);
                    } else {
                        parentFdn = new ComponentNode(ComponentNode.Type.COMPONENT, failureData);
                        treeNodes.put(compKey, parentFdn);
                    }
                    // The first row for a component, location and failure creates the child with
                    // that row as its user object; later rows are merged into it.
                    fdn = compTreeNodes.get(compKey + "||" + failureData.getFailureId());
                    if (fdn == null) {

                        fdn = new ComponentNode(ComponentNode.Type.ERRORTYPE, failureData);
                        parentFdn.addChild(fdn);
                        compTreeNodes.put(compKey + "||" + failureData.getFailureId(), fdn);

                    } else {
                        //Hole die von diesem FailureData zusammengefassten FailureIds 
                        //und füge sie dem vorhandenen Knoten hinzu
                        for (Long failureId : failureData.getListOfFailureId()) {
                            fdn.getUserObject().addFailureId(failureId);
                        }
                        // Totals, prospects and both soldering point counts of later rows are
                        // summed into the first row's FailureData, e.g. totals 5 and 3 give 8;
                        // intValue unboxing throws NullPointerException if any of these is null.
                        fdn.getUserObject().setTotal(fdn.getUserObject().getTotal().intValue() + failureData.getTotal().intValue());
                        fdn.getUserObject().setFailureProspects(fdn.getUserObject().getFailureProspects().intValue() + failureData.getFailureProspects().intValue());
                        fdn.getUserObject().setTotalSolderingPointFailure(fdn.getUserObject().getTotalSolderingPointFailure().intValue() + failureData.getTotalSolderingPointFailure().intValue());
                        fdn.getUserObject().setTotalSolderingPointFailureProspects(fdn.getUserObject().getTotalSolderingPointFailureProspects().intValue() +
                                                                                   failureData.getTotalSolderingPointFailureProspects().intValue());
                    }
                }

                // The root is an EMPTY node; components are attached in HashMap order and then
                // sorted.
                ComponentNode rootNode = new ComponentNode(ComponentNode.Type.EMPTY, (FailureData)null);
                for (ComponentNode tempFdn : treeNodes.values()) {
                    rootNode.addChild(tempFdn);
                }

                rootNode.sortChildren();

                // The time slot shows the dates actually queried, after the date check.
                panel.setTimeSlotForComponent(etro.getDateFrom(), etro.getDateTo(), selectedComponentDataSourceState);

                panel.setComponentData(rootNode);
            }
        }.start();
    }

    /**
     * Component-tab version of the ppm and quantity chart. It uses the same single-parent
     * expansion, key suffixes and dialog handling as the failure chart, but labels nodes by their
     * own fields.
     */
    private void showBarChart4Component() {
        List<ComponentNode> selectedNodes = panel.getSelectedComponentNodes();
        if (selectedNodes.isEmpty()) {
            _parent.showNoSelectionDialog();
            return;
        }
        if (selectedNodes.size() == 1) {
            if (selectedNodes.get(0).getChildren() != null && selectedNodes.get(0).getChildren().size() > 0) {
                selectedNodes = selectedNodes.get(0).getChildren();
            }
        }

        final DefaultCategoryDataset amountDataset = new DefaultCategoryDataset();
        LinkedList<CategoryDataset> listOfDatasets = new LinkedList<CategoryDataset>();

        final DefaultCategoryDataset ppmDataset = new DefaultCategoryDataset();
        listOfDatasets.add(ppmDataset);

        // HashMap welche Bauteilnummer-Beschreibung auf vergebene Nummer
        // mappt, zwecks Eindeutigkeit
        HashMap<String, Integer> productDataMap = new HashMap<String, Integer>();
        int counter = 0;

        for (ComponentNode pdn : selectedNodes) {

            // Component nodes are labelled by number, description and location, so one component
            // at two locations gives two columns; every other type uses number and description.
            if (pdn.getType() == ComponentNode.Type.COMPONENT) {

                String key = pdn.getComponentNumber() + "-" + pdn.getComponentDesc() + "-" + pdn.getLocation();
                if (productDataMap.containsKey(key)) {
                    counter = productDataMap.get(key).intValue();
                    counter++;
                } else {
                    counter = 1;
                }
                productDataMap.put(key, counter);
                ppmDataset.addValue(pdn.getPpm(), new ResourceString(64225).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));
                amountDataset.addValue(pdn.getQuantity(), new ResourceString(64198).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));

            } else {

                String key = pdn.getNumber() + "-" + pdn.getDesc();
                if (productDataMap.containsKey(key)) {
                    counter = productDataMap.get(key).intValue();
                    counter++;
                } else {
                    counter = 1;
                }
                productDataMap.put(key, counter);
                ppmDataset.addValue(pdn.getPpm(), new ResourceString(64225).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));
                amountDataset.addValue(pdn.getQuantity(), new ResourceString(64198).toString(), key + (counter > 1 ? "(" + counter + ")" : ""));

            }
        }

        ComponentTableModel ctm = new ComponentTableModel();
        ctm.setDetailMode(true);

        LogCategoryDatasetChart logXyChart = new LogCategoryDatasetChart(amountDataset, listOfDatasets);
        final QmDetailDialog dialog =
            new QmDetailDialog(71762, getPanel().getRequestObjectHtmlRepresentation(), ctm);
        dialog.setSelectionData(selectedNodes);
        dialog.setContent(new QmBarChartPanel(logXyChart.getChartPanel()));

        EventQueue.invokeLater(new Thread() {

            public void run() {
                if (showBarChart4ComponentSize != null) {
                    dialog.setSize(showBarChart4ComponentSize);
                } else {
                    dialog.setSize(new Dimension(800, 600));
                }
                dialog.setModal(true);
                dialog.setVisible(true);
                if (dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                    showBarChart4ComponentSize = dialog.getSize();
                }
            }

        });
    }

    /**
     * Remembered sizes of the three bar chart dialogs, set only when a dialog is closed with the
     * close button.
     */
    private Dimension showBarChart4FailuredataSize;
    private Dimension showBarChart4ComponentSize;
    private Dimension showBarChart4ComponentTrackingSize;

    /**
     * Charts every tracking node the panel returns, not only the selection, as a layered bar
     * chart. Quantity goes in the foreground and failure quantity in the background, one category
     * per node start date. Only a null list shows the no-selection dialog; an empty list gives an
     * empty chart.
     */
    private void showBarChart4ComponentTracking() {
        List<ComponentTrackingNode> data2show = panel.getAllCompTrackingNodes();
        if (data2show == null) {
            _parent.showNoSelectionDialog();
            return;
        }

        LayeredBarChart layeredBarChart =
            new LayeredBarChart(new ResourceString(64154).toString(), new ResourceString(64184).toString(), new ResourceString(57529)
                    .toString(), "");

        final DefaultCategoryDataset background = new DefaultCategoryDataset();
        final DefaultCategoryDataset foreground = new DefaultCategoryDataset();

        Iterator<ComponentTrackingNode> trackingIterator = data2show.iterator();
        while (trackingIterator.hasNext()) {
            ComponentTrackingNode tracking = trackingIterator.next();
            // Nodes with equal start dates share one category, and addValue keeps only the last
            // such node's values for it.
            foreground.addValue(tracking.getQuantity(), new ResourceString(64154).toString(), tracking.getDateFrom());
            background.addValue(tracking.getFailureQty(), new ResourceString(64184).toString(), tracking.getDateFrom());
        }

        layeredBarChart.setBackgroundData(background);
        layeredBarChart.setForeGroundData(foreground);

        // A logarithmic range axis that allows negatives and auto-ranges including zero; it
        // replaces the plot's range axis below, after useSameRangeForBothAxis was called.
        LogarithmicAxis ordinate = new LogarithmicAxis("");
        ordinate.setAllowNegativesFlag(true);
        ordinate.setAutoRange(true);
        ordinate.setAutoRangeIncludesZero(true);
        layeredBarChart.useSameRangeForBothAxis();

        final QmDetailDialog dialog =
            new QmDetailDialog(71762, getPanel().getRequestObjectHtmlRepresentation(), new ComponentTrackingTableModel());
        dialog.setSelectionData(data2show);

        // The cast needs the chart's plot to be a CategoryPlot.
        JFreeChart chart = layeredBarChart.getChart();
        ((CategoryPlot)chart.getPlot()).setRangeAxis(ordinate);
        chart.setBackgroundPaint(Color.WHITE);
        dialog.setContent(new QmBarChartPanel(new ChartPanel(chart)));

        EventQueue.invokeLater(new Thread() {

            public void run() {
                if (showBarChart4ComponentTrackingSize != null) {
                    dialog.setSize(showBarChart4ComponentTrackingSize);
                } else {
                    dialog.setSize(new Dimension(800, 600));
                }
                dialog.setModal(true);
                dialog.setVisible(true);
                if (dialog.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                    showBarChart4ComponentTrackingSize = dialog.getSize();
                }
            }

        });
    }

    /**
     * Print toolbar entry; passes null, which sends the export to the browser.
     */
    @SuppressWarnings("unused")
    @MesToolBarListener(MesToolBarAction.Print)
    public void print() {
        print(null);
    }

    /**
     * Exports the current tab's tree table as HTML with the request criteria. The title is the
     * breadcrumb addresses followed by the tab's title text. A non-null externalApplication
     * receives the export instead of the browser; an index outside 0 to 2 exports nothing.
     */
    @SuppressWarnings("unused")
    @MesToolBarListener(MesToolBarAction.Applications)
    public void print(String externalApplication) {
        String criteria = panel.getRequestObjectHtmlRepresentation();

        StringBuilder s = new StringBuilder();
        s.append(MesSuite.instance().getBreadCrumbs().getAddresses());

        TableHtmlTransformer result = null;
        if (panel.getSelectedIndex() == 0) {
            s.append(ResourcePool.getInstance().getString(64342));
            MesTreeTable treeTable = panel.getFailureDataTable();
            result = new MesTreeTableHtmlTransformer(treeTable, s.toString(), false);
            result.addContent(criteria, true);
        } else if (panel.getSelectedIndex() == 1) {
            s.append(ResourcePool.getInstance().getString(64337));
            MesTreeTable treeTable = panel.getComponentTable();
            result = new MesTreeTableHtmlTransformer(treeTable, s.toString(), false);
            result.addContent(criteria, true);
        } else if (panel.getSelectedIndex() == 2) {
            s.append(ResourcePool.getInstance().getString(78293));
            MesTreeTable treeTable = panel.getComponentTrackingTable();
            result = new MesTreeTableHtmlTransformer(treeTable, s.toString(), false);
            result.addContent(criteria, true);
        }
        if (result != null) {
            if (externalApplication != null) {
                result.exportToApplication(externalApplication);
            } else {
                result.exportToBrowser();
            }
        }
    }
}
