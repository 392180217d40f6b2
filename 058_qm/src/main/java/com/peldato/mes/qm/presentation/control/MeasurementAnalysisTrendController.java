/*
 * Drives the measurement trend analysis screen: it owns the trend panel, reacts to toolbar and GUI
 * actions, and fetches measurements and measured values from QMService, mostly inside
 * MesProgressBarThread jobs, showing the results through dialogs made visible with
 * EventQueue.invokeLater. loadData fills the panel table with measurements, then a second thread
 * loads each measurement's values into the table model. The dialog actions all read the rows
 * currently selected in that table. A recipe request object picked in selectRecipe is kept in
 * recipeMro, and its test plan ids are merged into the request object when loading or saving.
 * Serial-info paging and several dialog sizes are kept in fields so that later calls can reuse
 * them.
 */
package com.peldato.mes.qm.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.table.GuiTable;
import com.peldato.gui.table.GuiTableHtmlTransformer;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.entity.BdeRequestObjectDO;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.report.view.SaveRequestObjectDialog;
import com.peldato.mes.gui.report.view.ShowRequestObjectsDialog;
import com.peldato.mes.gui.shared.presentation.view.MeasuredValuesPanel;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.domain.MeasurementRequestObject;
import com.peldato.mes.qm.domain.NeededMemory;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.QmConstants;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.presentation.model.MeasurementAnalysisTrendTableModel;
import com.peldato.mes.qm.presentation.model.SerializedMeasuredValue;
import com.peldato.mes.qm.presentation.view.MeasuredDataAnalysisTrendPanel;
import com.peldato.mes.qm.presentation.view.MeasuredValueTablePanel;
import com.peldato.mes.qm.presentation.view.QmDetailDialog;
import com.peldato.mes.qm.presentation.view.QmHistogrammPanel;
import com.peldato.mes.qm.presentation.view.SerialInfoDialog;
import com.peldato.mes.qm.presentation.view.TestPlanSelectionDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.ArrayQueue;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.general.SeriesException;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * Controller for the measurement trend analysis.
 * Diagrams are shown as dialogs.
 *
 */
public class MeasurementAnalysisTrendController implements GuiActionListener {

    public static final GuiAction ACTION_LOAD_DATA = new GuiAction();
    /**
     * doAction compares these ids by identity with the incoming action's id, so callers must send
     * these exact instances.
     */
    public final static GuiActionId ACTION_LOAD_RECIPE_DATA = new GuiActionId(73508);
    public final static GuiActionId ACTION_SHOW_ALL_SERIAL_INFO = new GuiActionId(64226);
    public final static GuiActionId ACTION_SHOW_BAD_SERIAL_INFO = new GuiActionId(64186);
    public final static GuiActionId ACTION_SHOW_HISTOGRAMM = new GuiActionId(64363);

    /**
     * Last size of each dialog, or null before it has been closed once; while null, the dialogs
     * fall back to fixed default sizes.
     */
    private Dimension measuredValueSize;
    private Dimension measuredValueTableSize;
    private Dimension consolidatedHistogramSize;
    private Dimension individualHistogramSize;
    /**
     * Static, yet assigned in the constructor, so each new controller replaces both actions with
     * ones bound to itself; doAction matches them with equals.
     */
    static public GuiAction showMeasurement;
    static public GuiAction showMeasurementTable;

    private QmContentController _parent;
    private MeasuredDataAnalysisTrendPanel panel;
    private TestPlanSelectionDialog tpsd;
    /**
     * Passed to every QMService call and to the test plan dialog; it starts at the process basis
     * and no method here reassigns it.
     */
    private QMDataSourceState dataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;

    /**
     * Value list fetched for a single measurement by showMeasuredValuesDialog or
     * showMeasuredValuesTable; it is written from their background jobs.
     */
    List<MeasuredValue> measuredValueList;

    /**
     * Size of the serial info dialog, stored only when the dialog was left with the Close button.
     */
    private Dimension loadSerialNoSize;

    /**
     * Copied from the last successful serial info page; it drives the next-page flag of the serial
     * table.
     */
    private boolean pagingHasMore;

    public MeasurementAnalysisTrendController(QmContentController parent) {
        _parent = parent;
        showMeasurement = new GuiAction(
                new GuiActionId(78262),
                this
        );
        showMeasurementTable = new GuiAction(
                new GuiActionId(78261),
                this
        );
        // init runs only after both static actions are assigned, so the panel built there already
        // sees actions bound to this controller.
        init();
    }

    public MeasuredDataAnalysisTrendPanel getPanel() {
        return panel;
    }

    public QmContentController getParent() {
        return _parent;
    }

    /**
     * Initializes the panel
     */
    private void init() {
        panel = new MeasuredDataAnalysisTrendPanel(this);
    }

    /**
     * Opens the saved-request dialog for the current user, restricted to MeasurementRequestObject
     * by class name. The chosen object is loaded into the panel's selection fields. A null
     * selection leaves the panel unchanged.
     */
    @MesToolBarListener(MesToolBarAction.QmSearch)
    public void toolbarLoadReport() {
        ShowRequestObjectsDialog<MeasurementRequestObject> dialog = new ShowRequestObjectsDialog<>(
                MesContext.instance().getPersId(),
                MeasurementRequestObject.class.getName()
        );
        MeasurementRequestObject mro = dialog.getSelectedRequesObject();
        if (mro == null) {
            return;
        }
        panel.setMeasurementRequestObject(mro);
    }

    /**
     * Saves the current panel selection as a QM request object. A null from buildRequestObject
     * aborts without a dialog. When the recipe button is selected and a recipe with test plans
     * exists, those test plan ids are added first, the same merge that loadData performs.
     */
    @MesToolBarListener(MesToolBarAction.QmSave)
    public void toolbarSaveReport() {
        MeasurementRequestObject mro = panel.buildRequestObject();
        if (mro == null) {
            return;
        }
        // Local copy, so the checks and the loop below see one consistent reference.
        MeasurementRequestObject preMro = recipeMro;
        if (panel.isRecipeButtonSelected() && preMro != null && preMro.getTestPlanDataList() != null && preMro.getTestPlanDataList().size() > 0) {
            for (Long testPlanId : preMro.getTestPlanDataList()) {
                mro.addTestPlanData(testPlanId);
            }
        }
        new SaveRequestObjectDialog(
                mro,
                BdeRequestObjectDO.TYPE.QM,
                MesContext.instance().getPersId()
        );
    }

    /**
     * Gui Actions implementation
     */
    public void doAction(GuiAction action) {
        // Load, recipe and serial-info actions are recognised by their action id; the two
        // measurement actions are matched with equals against the static instances.
        if (action.getActionId() == GuiButton.LOAD_ACTION) {
            loadData();
        } else if (action.getActionId() == ACTION_LOAD_RECIPE_DATA) {
            selectRecipe();
        } else if (action.equals(showMeasurement)) {
            showMeasuredValuesDialog();
        } else if (action.equals(showMeasurementTable)) {
            showMeasuredValuesTable();
        } else if (action.getActionId() == ACTION_SHOW_ALL_SERIAL_INFO) {
            // false lists all serials; true asks the server only for failed ones.
            loadSerialNoData(false);
        } else if (action.getActionId() == ACTION_SHOW_BAD_SERIAL_INFO) {
            loadSerialNoData(true);
        } else if(action.equals(ACTION_SHOW_HISTOGRAMM)){
            showHistogramDialogIndividual();
        } else if (action.equals(GuiComboBox.SELECTION_ACTION)) {
            // mvp is the panel of the latest single-measurement dialog, which received this
            // controller through enableSorting; its combo box selection toggles the panel's top
            // component, and the panel is then revalidated and repainted.
            mvp.toogleTopComp();
            mvp.revalidate();
            mvp.repaint();
        }
    }

    /**
     *  Paging data ...
     *
     **/
    private int pagingStartPosition = -1;
    /**
     * Both stay -1 until the first serial query succeeds. After that they hold the server's start
     * position and page size, and the paging methods derive new offsets from them.
     */
    private int pagingResultSize = -1;

    /* serial info cache */
    SerialInfoDialog sid;

    /* selected values for multiple measurement data search */
    private Object[] TEMP_SELECTED_VALUES;
    /**
     * Together with TEMP_SELECTED_VALUES, this holds the selection and failure filter of the last
     * serial query, so paging calls that pass null repeat the same query.
     */
    private boolean TEMP_ONLY_FAILED;

    /**
     * Measurement request object for recipe selection
     */
    public MeasurementRequestObject recipeMro;
     /**
      * Replaced by each single-measurement dialog, and null before the first one; doAction uses it
      * for combo box selections.
      */
     MeasuredValuesPanel mvp;
     /**
      * Chart of the latest two- or multi-measurement dialog. It must be assigned before
      * addChartPopupEntry runs, because that method binds its menu entry to whatever chart this
      * field holds.
      */
     ChartPanel p;
    /**
     * Replaced each time a chart popup entry is added; the listener of the entry does not read
     * this field.
     */
    JCheckBoxMenuItem showLine;

    /**
     * Fetches one page of serial info for the selected measurements. Non-null arguments replace
     * the stored selection and filter; null arguments reuse them, which is how the paging
     * callbacks repeat the query. After a successful call the paging fields and the serial table's
     * next/previous flags are updated. If the server call fails, the error is reported and null is
     * returned. sid must already exist whenever the server returns a page.
     */
    private PagingList<SerialInfo> getSerialInfo4MultipleMeasurementData(Object[] SELECTED_VALUES, Boolean onlyFailed,
            int aStartPosition, int resultSize) {
        if (SELECTED_VALUES != null) {
            TEMP_SELECTED_VALUES = SELECTED_VALUES;
        } else {
            SELECTED_VALUES = TEMP_SELECTED_VALUES;
        }
        if (onlyFailed != null) {
            TEMP_ONLY_FAILED = onlyFailed;
        } else {
            onlyFailed = TEMP_ONLY_FAILED;
        }

        PagingList<SerialInfo> result = null;

        // Merges the measurement ids of all selected rows and keeps only the first occurrence of
        // each id; for example, A with [1, 2] and B with [2, 3] gives [1, 2, 3].
        List<Long> measurementIdList = new LinkedList<Long>();
        Measurement measurement = null;
        for (int i = 0; i < SELECTED_VALUES.length; i++) {
            measurement = (Measurement) SELECTED_VALUES[i];
            List<Long> tempMeasurementIds = measurement.getMeasurementIds();
            for (Long measurementId : tempMeasurementIds) {
                if (!measurementIdList.contains(measurementId)) {
                    measurementIdList.add(measurementId);
                }
            }
        }

        try {
            result = ServiceLocator.getService(QMService.class).
                    getSerialInfo4MultipleMeasurementData(
                            MesContext.instance().getSessionContext(),
                            QmConstants.Process,
                            measurementIdList,
                            onlyFailed,
                            aStartPosition,
                            resultSize,
                            dataSourceState
                    );
            if (result != null) {
                pagingHasMore = result.hasMore();
                pagingStartPosition = result.getStartPosition();
                pagingResultSize = result.getResultSize();
                sid.getSerialTable().setHasNextPage(pagingHasMore);
                // The first query starts at 1, so "previous" is enabled only once the page starts
                // beyond the first position.
                sid.getSerialTable().setHasPreviousPage(pagingStartPosition > 1);
            }
        } catch (Throwable th) {
            // Any Throwable is reported as a server error; result stays null and the paging fields
            // keep their earlier values.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

    /**
     * Load serial info data from server and show it.
     *
     */
    private void loadSerialNoData(final boolean erroneous) {
        // Shows a paged dialog of serial info for the selected measurements, with the request
        // criteria and a header table of those measurements. erroneous restricts it to failed
        // serials and is stored for later paging.
        LogHandler.debug("MeasurementAnalysisController.loadSerialNoData()");

        // get all data row objects over all setups which are intended to be loaded, these are all selected ones
        final Object[] SELECTED_VALUES = panel.measurementAnalysisPanel.getTable().getSelectedValues();

        // SELECTED_VALUES is read before the job starts, so clicks in the table during the load do
        // not change what is fetched.
        MesProgressBarThread submitProcess = new MesProgressBarThread(77902, true) {
            protected void runJob() {
                PagingList<SerialInfo> result = null;

                // The dialog is created once and then reused, so its paging listener is registered
                // only once.
                if (sid == null) {
                    sid = new SerialInfoDialog();
                    sid.getSerialTable().setPageingListener(new PageingListener() {
                        public void nextPage() {
                            nextSnrDataPage();
                        }

                        public void prevoiusPage() {
                            previousSnrDataPage();
                        }
                    });
                }
                // A page size below 1 or equal to Integer.MAX_VALUE is replaced by 100 rows.
                int resSize = sid.getSerialTable().getMaxRowAnz();
                if(resSize < 1 || resSize == Integer.MAX_VALUE) {
                    resSize = 100;
                }
                // A new request starts at position 1; the selection and the erroneous flag are
                // stored for the paging callbacks.
                result = getSerialInfo4MultipleMeasurementData(SELECTED_VALUES, erroneous, 1, resSize);

                if (result != null) {
                    // The header model holds the same selected rows the serials were fetched for.
                    MeasurementAnalysisTrendTableModel mtm = new MeasurementAnalysisTrendTableModel();
                    mtm.setValues(SELECTED_VALUES);
                    sid.setSerialData(result.getList());
                    QmDetailDialog qdd = new QmDetailDialog(77902, panel.getRequestObjectHtmlRepresentation(), mtm);
                    qdd.setContent(sid);

                    // A remembered size takes precedence; otherwise the dialog opens at 800 by
                    // 600.
                    if (loadSerialNoSize != null) {
                        qdd.setPreferredSize(loadSerialNoSize);
                        qdd.setSize(loadSerialNoSize);
                    } else {
                        qdd.setPreferredSize(new Dimension(800, 600));
                        qdd.setSize(new Dimension(800, 600));
                    }

                    // qdd is shown on the event dispatch thread. The code reads hasExitValue right
                    // after setVisible returns, and the size is kept only after a Close exit.
                    EventQueue.invokeLater(new Thread() {
                        public void run() {
                            qdd.setVisible(true);
                            if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                loadSerialNoSize = qdd.getSize();
                            }
                        }
                    });
                    result = null;
                } else {
                    // A null page, from either an empty answer or a reported failure, leads to the
                    // no-data dialog.
                    _parent.showNoDataFoundDialog();
                }
            }
        };
        submitProcess.start();

    }

    /**
     * Called by the serial table's paging listener. It repeats the stored query starting right
     * after the current page: start 1 with size 100 asks for start 101. If the query fails, the
     * rows shown stay as they were.
     */
    private void nextSnrDataPage() {
        sid.getSerialTable().setSortable(true);

        PagingList<SerialInfo> res = getSerialInfo4MultipleMeasurementData(null, null, pagingStartPosition + pagingResultSize,
                pagingResultSize);
        if (res != null) {
            sid.setSerialData(res.getList());
        }
    }

    /**
     * Repeats the stored query one page back: start 101 with size 100 asks for start 1. The table
     * enables this only while the start is above 1.
     */
    private void previousSnrDataPage() {
        sid.getSerialTable().setSortable(true);

        PagingList<SerialInfo> res = getSerialInfo4MultipleMeasurementData(null, null, pagingStartPosition - pagingResultSize,
                pagingResultSize);
        if (res != null) {
            sid.setSerialData(res.getList());
        }
    }

    /**
     * Does nothing unless the recipe button is selected. It builds a request object from the
     * cleared panel and lets the user pick test plans for it in a modal dialog. The result stays
     * in recipeMro for loadData and toolbarSaveReport.
     */
    private void selectRecipe() {
        if (!panel.isRecipeButtonSelected()) {
            return;
        }

        // save old value
        MeasurementRequestObject old = recipeMro;
        // then clear setup selection from serversetup panel
        panel.setData(null);
        // then build request object for data selection
        recipeMro = panel.buildRequestObject();
        // recipeMro has already been overwritten with null here, so the earlier recipe is dropped.
        if (recipeMro == null) {
            return;
        }
        // Created once and made modal, so the later setVisible call blocks until the user closes
        // it.
        if (tpsd == null) {
            tpsd = new TestPlanSelectionDialog(_parent);
            tpsd.setModal(true);
        }
        // if request objects are identical restore the last selected TestPlans
        if (old != null && old.equals(recipeMro)) {
            // The earlier test plan choice is restored only when the new request object equals the
            // previous one.
            tpsd.setSelectedData(old.getTestPlanDataList());
        }
        tpsd.setSelectedDataSource(dataSourceState);
        tpsd.loadTestPlanData(recipeMro);
        tpsd.setVisible(true);
        // The recipe button stays selected only if recipeMro carries a test plan list after the
        // dialog.
        panel.setRecipeButtonSelected(recipeMro.getTestPlanDataList() != null);
    }

    /**
     * Load data from server and show it.
     *
     */
    public void loadData() {
        // Clears the table before loading. The job builds the request object, checks the memory
        // needed for its selection count, merges the recipe test plans and fetches the
        // measurements. When measurements arrive, a second job fetches the values of each one into
        // the table model.
        panel.setData(null);

        // first request object directly retrieved from recipe selection (only TestPlan ids relevant)
        final MeasurementRequestObject preMro = recipeMro;
        // preMro is captured before the thread starts, so a recipe chosen during the load does not
        // affect this run.
        MesProgressBarThread loadProcess = new MesProgressBarThread(64163, true) {
            protected void runJob() {
                // second request object filled with setup selection
                MeasurementRequestObject mro = panel.buildRequestObject();
                if (mro == null) {
                    return;
                }

                // If the parent's memory check for this many selections fails, the load stops
                // here.
                if (!_parent.checkNeededMemory(NeededMemory.MODULE.QM_MEASUREMENT_DATA, mro.getSelectionCount())) {
                    return;
                }

                // recipe to setup selection from setup state
                if (panel.isRecipeButtonSelected() && preMro != null && preMro.getTestPlanDataList() != null
                        && preMro.getTestPlanDataList().size() > 0) {
                    // These test plan ids are added to the request object built from the panel,
                    // combining the recipe and the setup selection.
                    for (Long testPlanId : preMro.getTestPlanDataList()) {
                        mro.addTestPlanData(testPlanId);
                    }
                }

                // A null reply leaves this list empty, which ends in the no-data dialog.
                List<Measurement> serverResult = new LinkedList<Measurement>();
                // The finally block restores the default cursor whether or not the call throws.
                panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try {
                    List<Measurement> resultList = ServiceLocator.getService(QMService.class).getMeasurement(
                            MesContext.instance().getSessionContext(),
                            mro,
                            dataSourceState
                    );
                    if (resultList != null) {
                        serverResult.addAll(resultList);
                    }
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                } finally {
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }

                // The measurements are shown first, and their values arrive afterwards on a
                // separate thread.
                if (serverResult.size() > 0) {
                    panel.setData(serverResult);

                    MesProgressBarThread submitProcess = new MesProgressBarThread(64216) {
                        protected void runJob() {
                            MeasurementAnalysisTrendTableModel model = getPanel().getTableModel();
                            // pos advances only for measurements that returned values. With three
                            // measurements where the second has none, the first and third are
                            // stored at positions 0 and 1.
                            int pos = 0;
                            panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                            for (Measurement measurement : serverResult) {
                                try {
                                    List<MeasuredValue> aMeasuredValueList = ServiceLocator.getService(QMService.class).
                                            getMeasuredValues(MesContext.instance().getSessionContext(),
                                            measurement.getMeasurementIds(),
                                            dataSourceState
                                    );
                                    if (aMeasuredValueList != null && aMeasuredValueList.size() > 0) {
                                        // The queue is sized to the list and filled in list order.
                                        ArrayQueue<MeasuredValue> measuredValues = new ArrayQueue<MeasuredValue>(aMeasuredValueList.size());
                                        for (MeasuredValue measuredValue : aMeasuredValueList) {
                                            measuredValues.offer(measuredValue);
                                        }
                                        model.putMeasuredValue(measurement, measuredValues, pos++);
                                    }
                                } catch (Throwable th) {
                                    // A failure is reported for that measurement only, and the
                                    // loop goes on with the next one.
                                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                                }
                            }
                            panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        }
                    };
                    submitProcess.start();
                } else {
                    _parent.showNoDataFoundDialog();
                }
            }
        };
        loadProcess.start();
    }

    private void showMeasuredValuesDialog() {
        // Opens a view chosen by how many rows are selected. One row opens a value panel with
        // sampling and limits. Two rows open a chart where each series has its own collection. Any
        // other count, including zero, opens one chart with every series scaled to percent of its
        // own range.
        panel.buildRequestObject();

        final Object[] SELECTED_VALUES = panel.measurementAnalysisPanel.getTable().getSelectedValues();

        MesProgressBarThread loadProcess = new MesProgressBarThread(64163, true) {

            protected void runJob() {

                if (SELECTED_VALUES.length == 1) {

                    Measurement measurement = (Measurement) SELECTED_VALUES[0];


                    // Cleared first, so a failed fetch leaves null and ends in the no-data dialog.
                    measuredValueList = null;
                    try {
                        measuredValueList = ServiceLocator.getService(QMService.class).getMeasuredValues(
                                MesContext.instance().getSessionContext(),
                                measurement.getMeasurementIds(),
                                dataSourceState
                        );
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }

                    if (measuredValueList != null) {
                        LinkedList<Double> values = new LinkedList<Double>();
                        for (MeasuredValue value : measuredValueList) {
                            values.add(value.getValue());
                        }

                        final GuiDialog measuredValues = new GuiDialog(MesContext.instance().getFrame());
                        measuredValues.setTitleTitle(64216);
                        measuredValues.setTitleText(measurement.getTestplanName() + "(" + measurement.getVersion() + ") - " + measurement.getName() + "(" + measurement.getUnit() + ")");
                        measuredValues.addButton(GuiButton.CLOSE_ACTION_ID);
                        measuredValues.setButtonPanelVisible(true);
                        // The values are split into samples of 20 and rounded up: 45 values give 2
                        // full samples, remainder 5, so sampleCount is 3.
                        int sampleCount = measuredValueList.size() / 20;
                        if (measuredValueList.size() % 20 > 0) {
                            sampleCount++;
                        }
                        // The panel receives the measurement's numerical limits, distribution type
                        // and confidence interval, together with the sample count and sample size
                        // 20.
                        mvp = new MeasuredValuesPanel(measurement.getMinNumerical(), measurement.getMaxNumerical(), measurement.getDistributionType(), measurement.getConfidenceInterval(), sampleCount, 20, false);
                        mvp.setValues(measuredValueList);
                        // Passing this controller routes the panel's combo box selections to
                        // doAction, which then toggles mvp.
                        mvp.enableSorting(MeasurementAnalysisTrendController.this);
                        measuredValues.add(mvp);
                        // A remembered size is reused; otherwise the dialog opens at 1024 by 400.
                        if (measuredValueSize != null) {
                            measuredValues.setSize(measuredValueSize);
                        } else {
                            measuredValues.setSize(new Dimension(1024, 400));
                        }
                        measuredValues.setModal(true);
                        // The dialog is modal, so setVisible blocks. The size is read after
                        // dispose and stored after every close, whichever way the dialog was left.
                        EventQueue.invokeLater(new Thread() {
                            public void run() {
                                measuredValues.setVisible(true);
                                measuredValues.dispose();
                                measuredValueSize = measuredValues.getSize();
                            }
                        });
                    } else {
                        _parent.showNoDataFoundDialog();
                    }
                } else if (SELECTED_VALUES.length == 2) {
                    // The map is keyed by measurement name in selection order; two selected rows
                    // with the same name collapse into one entry.
                    Map<String, List<Long>> mapOfMeasurementIds = new LinkedHashMap<String, List<Long>>();
                    Measurement measurement = null;
                    List<Measurement> measurementList = new LinkedList<Measurement>();
                    for (int i = 0; i < SELECTED_VALUES.length; i++) {
                        measurement = (Measurement) SELECTED_VALUES[i];
                        measurementList.add(measurement);
                        mapOfMeasurementIds.put(measurement.getName(), measurement.getMeasurementIds());
                    }
                    Map<String, List<MeasuredValue>> result = null;
                    try {
                        result = ServiceLocator.getService(QMService.class).getMultipleMeasuredValues(
                                MesContext.instance().getSessionContext(),
                                mapOfMeasurementIds,
                                dataSourceState
                        );
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }

                    if (result != null) {

                        List<MeasuredValue> values = null;
                        String name = null;
                        List<String> names = new LinkedList<String>();
                        List<TimeSeriesCollection> colList = new ArrayList<TimeSeriesCollection>();

                        // Each returned series gets its own TimeSeriesCollection, so createChart
                        // receives them as separate datasets.
                        for (Map.Entry<String, List<MeasuredValue>> entry : result.entrySet()) {

                            name = entry.getKey();
                            names.add(name);
                            values = entry.getValue();

                            TimeSeriesCollection timeCol = new TimeSeriesCollection();
                            TimeSeries timeSeries = new TimeSeries(name, Millisecond.class);

                            for (MeasuredValue data : values) {
                                // The time is the booking date and the value is used unscaled;
                                // equal timestamps are moved apart by addToTimeSeries.
                                addToTimeSeries(timeSeries, data.getBooked(), data.getValue());
                            }
                            timeCol.addSeries(timeSeries);
                            colList.add(timeCol);
                        }


                        final GuiDialog multipleChart = new GuiDialog();
                        multipleChart.setTitleTitle(64425);
                        StringBuilder builder = new StringBuilder();
                        for (Measurement object : measurementList) {
                            builder.append(object.getTestplanName() + "(" + object.getVersion() + ") - " + object.getName() + "(" + object.getUnit() + ")");
                            builder.append("<br>");
                        }
                        multipleChart.setTitleText(builder.toString());

                        // Series names follow the order of the result map; if only one series
                        // comes back, both names are the same.
                        String name1 = names.get(0);
                        String name2 = names.get(0);
                         if (names.size() > 1) {
                           name2 = names.get(1);
                         }
                        // The chart itself comes from the parent; this controller only wraps it
                        // and adds the popup entry.
                        p = new ChartPanel(_parent.createChart(colList, name1, name2));
                        // Each new chart replaces p. The "show progress" menu entry added here
                        // toggles the renderers of this chart.
                        addChartPopupEntry(p.getPopupMenu());
                        multipleChart.add(p);
                        multipleChart.addButton(GuiButton.CLOSE_ACTION_ID);
                        multipleChart.setSize(new Dimension(800, 600));
                        EventQueue.invokeLater(new Thread() {
                            public void run() {
                                multipleChart.setVisible(true);
                            }
                        });
                    } else {
                        _parent.showNoDataFoundDialog();
                    }
                } else {
                    // Every name goes into one request, as in the two-row case, but all series
                    // share a single collection.
                    Map<String, List<Long>> mapOfMeasurementIds = new LinkedHashMap<String, List<Long>>();
                    Measurement measurement = null;
                    for (int i = 0; i < SELECTED_VALUES.length; i++) {
                        measurement = (Measurement) SELECTED_VALUES[i];
                        mapOfMeasurementIds.put(measurement.getName(), measurement.getMeasurementIds());
                    }
                    Map<String, List<MeasuredValue>> result = null;
                    try {
                        result = ServiceLocator.getService(QMService.class).getMultipleMeasuredValues(
                                MesContext.instance().getSessionContext(),
                                mapOfMeasurementIds,
                                dataSourceState
                        );
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }

                    if (result != null) {

                        List<MeasuredValue> values = null;
                        String name = null;
                        TimeSeriesCollection timeSeriesCollection = new TimeSeriesCollection();

                        for (Map.Entry<String, List<MeasuredValue>> entry : result.entrySet()) {
                            name = entry.getKey();
                            values = entry.getValue();
                            TimeSeries timeSeries = new TimeSeries(name, Millisecond.class);

                            // Minimum and maximum are taken per series, so each series is scaled
                            // only against its own range.
                            double min = Double.MAX_VALUE;
                            double max = -Double.MAX_VALUE;

                            for (MeasuredValue data : values) {
                                if (min > data.getValue()) {
                                    min = data.getValue();
                                }
                                if (max < data.getValue()) {
                                    max = data.getValue();
                                }
                            }
                            double span = max - min;

                            // normalize values to a percentage of the value range
                            for (MeasuredValue data : values) {
                                double value = 0;
                                double measuredValue = data.getValue();
                                // Scales to percent of the series range: with min 10 and max 30, a
                                // value of 25 gives (15 / 20) * 100 = 75. A constant series has
                                // span 0 and plots every point at 0.
                                value = span == 0 ? 0 : ((measuredValue - min) / span) * 100;
                                addToTimeSeries(timeSeries, data.getBooked(), value);
                            }

                            timeSeriesCollection.addSeries(timeSeries);
                        }

                        final GuiDialog multipleChart = new GuiDialog();
                        multipleChart.setTitleTitle(64425);
                        multipleChart.setTitleText(78331);
                        // All scaled series share one dataset and one chart.
                        p = new ChartPanel(_parent.createChart(timeSeriesCollection));
                        addChartPopupEntry(p.getPopupMenu());
                        multipleChart.add(p);
                        multipleChart.addButton(GuiButton.CLOSE_ACTION_ID);
                        multipleChart.setSize(new Dimension(800, 600));
                        EventQueue.invokeLater(new Thread() {
                            public void run() {
                                multipleChart.setVisible(true);
                            }
                        });
                    } else {
                        _parent.showNoDataFoundDialog();
                    }
                }
            }
        };
        loadProcess.start();
    }

    /**
     * Adds the value to the time series. If the time stamp is already taken,
     * one millisecond is added until the value can be stored.
     *
     * @param aTimeSeries
     * @param bookDate
     * @param aValue
     */
    private void addToTimeSeries(TimeSeries aTimeSeries, Date bookDate, Double aValue) {
        // A SeriesException from add, such as the one raised when the period is already taken,
        // leads to a retry one millisecond later. Three values booked in the same millisecond t
        // land at t, t+1 and t+2, and each further clash adds one recursion level.
        try {
            aTimeSeries.add(new Millisecond(bookDate), aValue);
        } catch (SeriesException sex) {
            LogHandler.debug("Add to TimeSeries failed!! Add a millisecond and try again!!");
            // Calendar moves the booking date forward by exactly one millisecond.
            Calendar cal = Calendar.getInstance();
            cal.setTime(bookDate);
            cal.add(Calendar.MILLISECOND, 1);
            // again
            addToTimeSeries(aTimeSeries, cal.getTime(), aValue);
        }
    }

    /**
     * Add menu option to chart
     *
     * @param e
     */
    private void addChartPopupEntry(JPopupMenu e) {
        // The check box entry toggles line visibility on every renderer of the chart in p when the
        // entry is added. The action command is compared so that only this entry triggers the toggle.
        final ChartPanel chartPanel = p;
        // The entry text comes from ResourcePool by numeric key.
        showLine = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(80694));
        showLine.setActionCommand("show progress");
        showLine.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (e.getActionCommand().equals("show progress")) {
                    //get plot info
                    int cnt = chartPanel.getChart().getXYPlot().getRendererCount();
                    // The loop also tries index cnt; any index without a renderer returns null and
                    // is skipped.
                    for (int i = 0; i <= cnt; i++) {
                        // The cast requires every renderer present on the plot to be an
                        // XYLineAndShapeRenderer.
                        XYLineAndShapeRenderer rend = (XYLineAndShapeRenderer) chartPanel.getChart().getXYPlot().getRenderer(i);
                        if (rend != null) {
                            // Each click flips the base line visibility of every renderer, turning
                            // the connecting lines on or off.
                            if (rend.getBaseLinesVisible()) {
                                rend.setBaseLinesVisible(false);
                            } else {
                                rend.setBaseLinesVisible(true);
                            }
                        }
                    }
                }
            }
        });
        // A separator, then the check box, are appended after the chart panel's existing popup
        // entries.
        e.addSeparator();
        e.add(showLine);
    }

    /**
     * Shows a histogram dialog with one absolute histogram per selected measurement.
     */
    private void showHistogramDialogIndividual() {
        // Builds one histogram per selected measurement, in one chart with all values and one
        // without values marked as failed. A shared check box switches between the two charts.
        // With no row selected, the no-data dialog opens and no thread is started.
        panel.buildRequestObject();

        final Object[] SELECTED_VALUES = panel.measurementAnalysisPanel.getTable().getSelectedValues();

        if (SELECTED_VALUES.length == 0) {
            _parent.showNoDataFoundDialog();
            return;
        }

        MesProgressBarThread loadProcess = new MesProgressBarThread(64163, true) {
            protected void runJob() {
                //real work is done here

                MeasurementAnalysisTrendTableModel mtm = new MeasurementAnalysisTrendTableModel();
                mtm.setValues(SELECTED_VALUES);
                QmDetailDialog qdd = new QmDetailDialog(78333, panel.getRequestObjectHtmlRepresentation(), mtm);
                QmHistogrammPanel histPanel = new QmHistogrammPanel();

                // The check box starts from the static MeasuredValuesPanel flag, so the choice
                // carries over between dialogs and other value panels.
                final GuiCheckBox hideInvalidValues = new GuiCheckBox(98264);
                hideInvalidValues.setSelected(MeasuredValuesPanel.invalidValuesAreHidden);
                qdd.setCheckBox(hideInvalidValues);

                for(int i=0; i< SELECTED_VALUES.length; i++) {
                    Measurement measurement =  (Measurement) SELECTED_VALUES[i];

                    final String chartLabel;

                    // A single chart is labelled with the measurement name only; several charts
                    // use test plan, name and version joined by hyphens, such as "TP-Torque-3".
                    if(SELECTED_VALUES.length == 1) {
                        chartLabel = measurement.getName();
                    } else {
                        chartLabel = measurement.getTestplanName() + "-" + measurement.getName() + "-" + measurement.getVersion();
                    }

                    try {
                        // A failure is reported and only this measurement's chart is left out; the
                        // others are still added.
                        List<MeasuredValue> allValues = ServiceLocator.getService(QMService.class).getMeasuredValues(MesContext.instance().getSessionContext(), measurement.getMeasurementIds(), dataSourceState);
                        final JFreeChart chartAll = _parent.createHistogrammChart(chartLabel, allValues, measurement.getMinNumerical(), measurement.getMaxNumerical());
                        chartAll.setBackgroundPaint(Color.WHITE);
                        // Values with fail code null, 0 or 1 are kept; every other code is dropped
                        // from the second chart.
                        List<MeasuredValue> chartValid = allValues.stream().filter(mv -> mv.getFailCode() == null || mv.getFailCode() == 0 || mv.getFailCode() == 1).collect(Collectors.toList());
                        final JFreeChart chartWithoutFailures = _parent.createHistogrammChart(chartLabel, chartValid, measurement.getMinNumerical(), measurement.getMaxNumerical());
                        chartWithoutFailures.setBackgroundPaint(Color.WHITE);
                        // Both charts are built up front, so toggling only swaps the chart shown
                        // and does not query the server again.
                        final ChartPanel chartPanel = new ChartPanel(MeasuredValuesPanel.invalidValuesAreHidden ? chartWithoutFailures : chartAll);
                        // Each chart adds its own listener to the same check box, so one click
                        // switches every chart and also updates the static flag.
                        hideInvalidValues.addGuiActionListener(new GuiActionListener() {
                            @Override
                            public void doAction(GuiAction e) {
                                MeasuredValuesPanel.invalidValuesAreHidden = hideInvalidValues.isSelected();
                                chartPanel.setChart(MeasuredValuesPanel.invalidValuesAreHidden ? chartWithoutFailures : chartAll);
                            }
                        });
                        histPanel.addChartPanel(chartPanel);
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                }

                // The content is set after the loop, so the dialog holds only the charts that were
                // built successfully.
                qdd.setContent(histPanel);

                // Sizing and showing happen on the event dispatch thread. The dialog is modal, and
                // its size is kept only after a Close exit.
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        if(individualHistogramSize != null) {
                            qdd.setPreferredSize(individualHistogramSize);
                            qdd.setSize(individualHistogramSize);
                        } else {
                            qdd.setPreferredSize(new Dimension(800, 600));
                            qdd.setSize(new Dimension(800, 600));
                        }
                        qdd.setModal(true);
                        qdd.setVisible(true);
                        if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                            individualHistogramSize = qdd.getSize();
                        }
                     }
                });
            }
        };
        loadProcess.start();
    }


    /**
     * Load measured data and show a table with them
     */
    private void showMeasuredValuesTable() {
        // Shows the selected measurements as one table with a column per measurement name. Rows
        // are merged by serial, booking time and fail code, and the min and max of each
        // measurement are written back before the header model is built.
        panel.buildRequestObject();

        final Object[] SELECTED_VALUES = panel.measurementAnalysisPanel.getTable().getSelectedValues();

        MesProgressBarThread loadProcess = new MesProgressBarThread(64163, true) {
            protected void runJob() {
                byte[] resultBytes = null;
                Map<String, List<MeasuredValue>> tabledata = null;

                if (SELECTED_VALUES.length == 1) {
                    // One row uses the single-measurement call; an empty or null list leaves
                    // tabledata null, which ends in the no-data dialog.
                    Measurement measurement = (Measurement) SELECTED_VALUES[0];

                    try {
                        measuredValueList = ServiceLocator.getService(QMService.class).getMeasuredValues(
                                MesContext.instance().getSessionContext(),
                                measurement.getMeasurementIds(),
                                dataSourceState
                        );

                        if (measuredValueList != null && measuredValueList.size() > 0) {
                            tabledata = new LinkedHashMap<String, List<MeasuredValue>>();
                            tabledata.put(measurement.getName(), measuredValueList);
                        }
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }

                } else {
                    // Several rows, or none, use one call keyed by measurement name.
                    Map<String, List<Long>> mapOfMeasurementIds = new LinkedHashMap<String, List<Long>>();
                    Measurement measurement = null;
                    for (int i = 0; i < SELECTED_VALUES.length; i++) {
                        measurement = (Measurement) SELECTED_VALUES[i];
                        mapOfMeasurementIds.put(measurement.getName(), measurement.getMeasurementIds());
                    }
                    try {
                        tabledata = ServiceLocator.getService(QMService.class).getMultipleMeasuredValues(
                                MesContext.instance().getSessionContext(),
                                mapOfMeasurementIds,
                                dataSourceState
                        );
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                }

                if (tabledata != null) {
                    // Values sharing serial, booking time in milliseconds and fail code form one
                    // row. For example, A=1.2 and B=3.4 for serial S at time t with code 0 merge
                    // into one row with both columns.
                    LinkedHashMap<String, SerializedMeasuredValue> data = new LinkedHashMap<String, SerializedMeasuredValue>();
                    ArrayList<String> columns2add = new ArrayList<String>();
                    SerializedMeasuredValue smv = null;
                    String key4map = null;
                    for (Map.Entry<String, List<MeasuredValue>> entry : tabledata.entrySet()) {
                        // Columns follow the order of the result map; a name seen twice becomes a
                        // single column.
                        if (!columns2add.contains(entry.getKey())) {
                            columns2add.add(entry.getKey());
                        }
                        for (MeasuredValue mv : entry.getValue()) {
                            key4map = mv.getSerial() + "@" + mv.getBooked().getTime() + "@" + mv.getFailCode();
                            smv = data.get(key4map);
                            if (smv == null) {
                                smv = new SerializedMeasuredValue(mv.getSerial(), mv.getBooked(), mv.getFailCode());
                                data.put(key4map, smv);
                            }
                            // Each value is stored in the row under the column of its measurement
                            // name.
                            smv.add(entry.getKey(), mv.getValue());
                        }
                    }

                    MeasuredValueTablePanel mvtp = new MeasuredValueTablePanel(columns2add, data.values());

                    // creating table model
                    MeasurementAnalysisTrendTableModel mtm = new MeasurementAnalysisTrendTableModel();

                    //calculate the min and max of measured values
                    Measurement measurement = null;
                    List<MeasuredValue> mvList = null;
                    double min = Double.MAX_VALUE;
                    double max = -Double.MAX_VALUE;

                    // Min and max are computed for each selected measurement from its own value
                    // list and written into that Measurement before mtm receives the same objects.
                    // The lookup is by name, so every selected name must be a key of tabledata.
                    for (int i = 0; i < SELECTED_VALUES.length; i++) {
                        measurement = (Measurement) SELECTED_VALUES[i];
                        mvList = tabledata.get(measurement.getName());
                        for (MeasuredValue mv : mvList) {
                            if (mv.getValue() < min) {
                                min = mv.getValue();
                            }
                            if (mv.getValue() > max) {
                                max = mv.getValue();
                            }
                        }
                        measurement.setMinValue(min);
                        measurement.setMaxValue(max);

                        // Reset after each measurement, so the ranges stay separate per row.
                        min = Double.MAX_VALUE;
                        max = -Double.MAX_VALUE;

                    }

                    mtm.setValues(SELECTED_VALUES);
                    QmDetailDialog qdd = new QmDetailDialog(64216, panel.getRequestObjectHtmlRepresentation(), mtm);
                    qdd.setContent(mvtp);
                    // The dialog is shown on the event dispatch thread. A remembered size is
                    // reused, otherwise it opens at 800 by 600, and the new size is kept only
                    // after a Close exit.
                    EventQueue.invokeLater(new Thread() {
                        public void run() {
                            if (measuredValueTableSize != null) {
                                qdd.setPreferredSize(measuredValueTableSize);
                                qdd.setSize(measuredValueTableSize);
                            } else {
                                qdd.setPreferredSize(new Dimension(800, 600));
                                qdd.setSize(new Dimension(800, 600));
                            }
                            qdd.setModal(true);
                            qdd.setVisible(true);
                            if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                measuredValueTableSize = qdd.getSize();
                            }
                        }
                    });
                } else {
                    _parent.showNoDataFoundDialog();
                }
            }
        };
        loadProcess.start();
    }


    /* ----------------------------------------------------------------------------------------------------------------
     * print and export functionality
     * --------------------------------------------------------------------------------------------------------------*/

    @MesToolBarListener(MesToolBarAction.Print)
    public void print() {
        // Passing null sends the export to the browser.
        print(null);
    }

    /**
     * Exports the panel table as HTML with the request criteria added to it. A given application
     * name sends the export to that application; null sends it to the browser.
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void print(String externalApplication) {
        String criteria = panel.getRequestObjectHtmlRepresentation();
        TableHtmlTransformer result = null;
        GuiTable table = panel.getTable();
        result = new GuiTableHtmlTransformer(table, "", false);
        result.addContent(criteria, true);
        if (externalApplication != null) {
            result.exportToApplication(externalApplication);
        } else {
            result.exportToBrowser();
        }
    }
}
