/*
 * Runs the quality analysis behind a two-tab panel: tab index 0 shows process data and tab index 1
 * shows machine capability. Load actions call QMService inside MesProgressBarThread jobs and pass
 * the results to ResourceAnalysisPanel, with process rows first built into a plant, line, station
 * group, station, optional shift, part group and part tree of ProcessDataNode. Toolbar methods and
 * doAction open detail dialogs for the nodes or rows selected in the panel: bar chart, failure
 * tree, measurements, measured values, fault focus, chronological sequence and paged serial
 * numbers. loadProcessData records the data source state in selectedDataSourceState. Most
 * process-tab detail queries compare that state with the panel's current one and stop if it
 * changed, so a process load must come first. Serial-number dialogs keep their paging state in
 * fields between page requests.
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
import com.peldato.gui.table.GuiTableHtmlTransformer;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.entity.BdeRequestObjectDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureBaseDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProcessDO;
import com.peldato.mes.core.serialunit.domain.FaultFocusElement;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.core.serialunit.domain.Measurement4MachineCapability;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.report.view.SaveRequestObjectDialog;
import com.peldato.mes.gui.report.view.ShowRequestObjectsDialog;
import com.peldato.mes.gui.shared.presentation.model.Measurement4MachineCapabilityAnalysisTableModel;
import com.peldato.mes.gui.shared.presentation.view.FaultFocusPanel;
import com.peldato.mes.gui.shared.presentation.view.LogCategoryChart;
import com.peldato.mes.gui.shared.presentation.view.LogCategoryDatasetChart;
import com.peldato.mes.gui.shared.presentation.view.MeasuredValuesPanel;
import com.peldato.mes.gui.shared.presentation.view.MeasurementAnalysisPanel;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.mes.gui.treetable.MesTreeTableHtmlTransformer;
import com.peldato.mes.qm.domain.FailureData;
import com.peldato.mes.qm.domain.MachineData;
import com.peldato.mes.qm.domain.MachinecapabilityRequestObject;
import com.peldato.mes.qm.domain.NeededMemory;
import com.peldato.mes.qm.domain.ProcessData;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.QmConstants;
import com.peldato.mes.qm.domain.ResourceAnalysisRequestObject;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.domain.entity.QmStateProcessStationOrderJoinObject;
import com.peldato.mes.qm.presentation.model.DateHolder;
import com.peldato.mes.qm.presentation.model.FailureDataTableModel;
import com.peldato.mes.qm.presentation.model.FailureDataTreeModel;
import com.peldato.mes.qm.presentation.model.FailuredataNode;
import com.peldato.mes.qm.presentation.model.MachineCapabilityTableModel;
import com.peldato.mes.qm.presentation.model.ProcessDataNode;
import com.peldato.mes.qm.presentation.model.ProcessDataTableModel;
import com.peldato.mes.qm.presentation.model.QmChronologicalData;
import com.peldato.mes.qm.presentation.model.QmChronologicalDataTableModel;
import com.peldato.mes.qm.presentation.view.DefaultPopupMenu;
import com.peldato.mes.qm.presentation.view.FailureDataTreeTablePanel;
import com.peldato.mes.qm.presentation.view.QmBarChartPanel;
import com.peldato.mes.qm.presentation.view.QmChronologicalSequencePanel;
import com.peldato.mes.qm.presentation.view.QmDetailDialog;
import com.peldato.mes.qm.presentation.view.ResourceAnalysisPanel;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Implements GuiActionListener so popup and load actions reach doAction, and PopupMenuEnabled so
 * the measurement table can ask this controller for its context menu.
 */
public class ResourcesAnalysisController implements GuiActionListener, PopupMenuEnabled {

    //Action to trigger real loading of data from the server.
    public static final GuiAction ACTION_LOAD_PROCESS_DATA = new GuiAction(GuiButton.LOAD_ACTION);
    /**
     * Both load actions wrap the same GuiButton.LOAD_ACTION, and doAction tells them apart only by
     * reference identity (==). Callers must pass these exact instances; a new GuiAction with the
     * same button would match neither branch.
     */
    public static final GuiAction ACTION_LOAD_MACHINE_DATA = new GuiAction(GuiButton.LOAD_ACTION);
    /**
     * Parent controller used for shared checks and dialogs: time-selection validation, memory
     * checks, and the no-data, no-selection and selection-changed messages.
     */
    private QmContentController ctrl;
    private ResourceAnalysisPanel panel;
    /**
     * Set only by loadProcessData and null until the first process load has passed its input
     * checks. Detail queries compare it by reference with panel.getProcessDSS() and stop when the
     * two differ.
     */
    private QMDataSourceState selectedDataSourceState;
    /**
     * Created on first use by getDefaultPopupMenu; loadProcessData enables its items for the state
     * just loaded.
     */
    private DefaultPopupMenu defaultPopupMenu;

    /**
     * handled in doAction by showMDE, which passes the same number as the navigation target.
     */
    public static final GuiActionId SHOW_MDE = new GuiActionId(77176);
    /**
     * handled in doAction by calling callTrAbcAnalysis with the first selected process node.
     */
    public static final GuiActionId SHOW_ABC = new GuiActionId(72555);

    /**
     * The controller is usable right after construction: init builds the popup menu and then the
     * panel, which receives this controller.
     */
    public ResourcesAnalysisController(QmContentController ctrl) {
        this.ctrl = ctrl;
        init();
    }

    public QmContentController getParent() {
        return ctrl;
    }

    public ResourceAnalysisPanel getPanel() {
        return panel;
    }

    /**
     * Built lazily on first call. loadProcessData also reaches it from inside its background job
     * to enable items for the selected state.
     */
    public DefaultPopupMenu getDefaultPopupMenu() {
        if (defaultPopupMenu == null) {
            defaultPopupMenu = new DefaultPopupMenu();
        }
        return defaultPopupMenu;
    }

    /**
     * The popup menu is built before the panel exists, so showMeasurements is ready when the panel
     * is constructed. createPopupMenu ignores its argument, so passing null has no effect.
     */
    private void init() {
        createPopupMenu(null);
        panel = new ResourceAnalysisPanel(this);
    }

    /**
     * Loads data from database to get machine data for tab "machine capability"
     */
    public void loadMachineData() {

        //Clear old results.
        this.panel.setMachineData(null);

        // The job body in runJob runs only after mpbt.start() below. The old results were already
        // cleared on the calling thread, so the table stays empty if the job stops early.
        MesProgressBarThread mpbt = new MesProgressBarThread(64235, true) {

            protected void runJob() {
                List<MachineData> result = null;
                // A null request means the panel rejected its input values; the job then ends
                // without a server call or a dialog.
                MachinecapabilityRequestObject mro = panel.buildMachineCapabilityRequestObject();
                if (mro == null) {
                    return; //Something was wrong in the input values
                }

                // The wait cursor wraps only the server call. The finally block restores the
                // default cursor even when the call throws.
                panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                try {
                    QMService qs = ServiceLocator.getService(QMService.class);
                    // Any Throwable is passed to MesExceptionHandler and result stays null, so a
                    // failed call also ends in the no-data dialog below.
                    result = qs.getMachineData(MesContext.instance().getSessionContext(), mro);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                } finally {
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }

                // A null list and an empty list are treated the same: the no-data dialog is shown
                // and the panel keeps the cleared state.
                if (result == null || result.size() == 0) {
                    ctrl.showNoDataFoundDialog();
                } else {
                    // Each machine row is enriched from the selected serials: when serial strings
                    // are equal, the row gets part text "number - name" and that serial's comment.
                    // For example, a row for serial S1 matched to part number 4711 named Housing
                    // gets "4711 - Housing". Rows with no matching serial keep their part and info
                    // as returned.
                    List<SerialInfo> snrList = panel.getSelectSerials();
                    for (MachineData md : result) {
                        for (SerialInfo si : snrList) {
                            if (md.getSerial().equals(si.getWrappedDO().getSerial())) {
                                md.setPart(si.getPartNumber() + " - " + si.getPart());
                                md.setInfo(si.getWrappedDO().getComment());
                                // Stops at the first matching serial, so later entries with the
                                // same serial never override it.
                                break; //for
                            }
                        }
                    }
                    // The enriched list replaces the table contents only in the non-empty case.
                    panel.setMachineData(result);
                }
            }
        };
        mpbt.start();
    }

    /**
     * Loads data from database to get results for the tab "time selection and
     * quotas".
     */
    public void loadProcessData() {

        //Clear old results.
        this.panel.setProcessData(null);

        MesProgressBarThread mpbt = new MesProgressBarThread(64235, true) {

            protected void runJob() {

                // These start at the opposite extremes so the first row replaces both: anfang
                // falls to the smallest getDateFrom and ende rises to the largest getDateTo across
                // all rows.
                long anfang = Long.MAX_VALUE;
                long ende = Long.MIN_VALUE;
                List<ProcessData> serverResult = null;
                // Built fresh from the panel inputs; null means invalid input and the job ends
                // quietly.
                ResourceAnalysisRequestObject raro = panel.buildRequestObject();
                if (raro == null) {
                    return;  //Something was wrong in the input values
                }

                // Captured before any further checks, so the state is remembered even when the
                // later date or memory checks stop the load.
                selectedDataSourceState = panel.getProcessDSS();

                LogHandler.debug("Selected Timeselection: " + selectedDataSourceState.name() + " from " + raro.getDateFrom() + " to " + raro.getDateTo());

                //first check the date
                DateHolder dh = ctrl.checkTimeSelectionValid(raro.getDateFrom(), raro.getDateTo(), selectedDataSourceState);
                // checkTimeSelectionValid returns a DateHolder; when it reports a problem, the job
                // ends without querying.
                if (!dh.isEverythingOk()) {
                    return;  //Something was wrong in the timeselection
                }

                //Take over the corrected dates
                if (dh.getDateFrom() != null && dh.getDateTo() != null) {
                    // The corrected range is copied into the request and the panel only when both
                    // ends are present, so the query and the displayed dates stay the same.
                    raro.setDateFrom(dh.getDateFrom());
                    raro.setDateTo(dh.getDateTo());
                    panel.setDates(dh.getDateFrom(), dh.getDateTo());
                }

                //Check needed memory
                if (!ctrl.checkNeededMemory(NeededMemory.MODULE.QM_STATE, raro.getSelectionCount())) {
                    // The memory check for the QM state module is sized by the request's selection
                    // count; a false result ends the load.
                    return;
                }

                //enable the options for the selected state
                getDefaultPopupMenu().setItemEnabled(selectedDataSourceState);

                // The wait cursor again covers only the server call and is reset in the finally
                // block.
                panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                try {
                    QMService qs = ServiceLocator.getService(QMService.class);
                    //First get data for quotas
                    serverResult = qs.getProcessData(MesContext.instance().getSessionContext(), raro, selectedDataSourceState);
                } catch (Throwable th) {
                    // Server errors are reported and leave serverResult null, which leads to the
                    // no-data branch.
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                } finally {
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }

                // Nothing to show: the user is told, and resetTimeSlot clears the time slot
                // display that setTimeSlot fills on success.
                if (serverResult == null || serverResult.size() == 0) {
                    ctrl.showNoDataFoundDialog();
                    panel.resetTimeSlot();
                } else {
                    //Helper maps for tree
                    HashMap<String, ProcessDataNode> plantNodes = new HashMap<String, ProcessDataNode>();
                    // One lookup map per tree level. Line, station group and station keys are
                    // their own numbers alone. A number seen again under a different parent
                    // therefore reuses the first node and stays under its first parent.
                    HashMap<String, ProcessDataNode> lineNodes = new HashMap<String, ProcessDataNode>();
                    HashMap<String, ProcessDataNode> stationGroupNodes = new HashMap<String, ProcessDataNode>();
                    HashMap<String, ProcessDataNode> stationNodes = new HashMap<String, ProcessDataNode>();
                    HashMap<String, ProcessDataNode> partgroupNodes = new HashMap<String, ProcessDataNode>();
                    HashMap<String, ProcessDataNode> shiftNodes = new HashMap<String, ProcessDataNode>();

                    //Helper nodes for tree
                    ProcessDataNode plantNode = null;
                    // Working pointers reused across iterations. Each branch below reassigns the
                    // ones it needs before use.
                    ProcessDataNode lineNode = null;
                    ProcessDataNode stationGroupNode = null;
                    ProcessDataNode stationNode = null;
                    ProcessDataNode shiftNode = null;
                    ProcessDataNode partNode = null;
                    ProcessDataNode partgroupNode = null;

                    StatisticalComputation computation = null;
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    try {
                        // One normal-distribution, six-sigma computation is shared by every node
                        // built below. If creation fails, the error is only logged and null is
                        // passed to the nodes.
                        computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION, ConfidenceInterval.SIGMA_6);
                    } catch (Exception ex) {
                        LogHandler.error("StatisticalComputationFactory.createStatisticalComputation failed", ex);
                    } finally {
                        panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    }

                    // Part-group key: with station ST10 and part group PG2 it is "ST10_PG2", or
                    // "ST10_PG2_1" for shift 1 when ordered by shift. Part groups are therefore
                    // separate per station, and per shift when shift ordering is on.
                    String partGrpKey;
                    // Each server row becomes exactly one new PART leaf. Parent nodes are made
                    // only the first time their key is seen, taken from the row that first
                    // introduced them.
                    for (ProcessData pdTemp : serverResult) {

                        //find out min and max dates of timeframe
                        if (anfang > pdTemp.getDateFrom()) {
                            // Keeps the earliest start among all rows.
                            anfang = pdTemp.getDateFrom();
                        }

                        if (ende < pdTemp.getDateTo()) {
                            // Keeps the latest end among all rows.
                            ende = pdTemp.getDateTo();
                        }

                        // The key is chosen once per row and used by every branch below.
                        if (raro.isShiftOrdered()) {
                            partGrpKey = pdTemp.getStationNumber() + "_" + pdTemp.getPartGroupNumber() + "_" + pdTemp.getShift();
                        } else {
                            partGrpKey = pdTemp.getStationNumber() + "_" + pdTemp.getPartGroupNumber();
                        }

                        //Built Tree
                        if (plantNodes.containsKey(pdTemp.getPlantNumber())) { //Plantnode exists
                            // The nesting checks from plant downward. The deepest level that
                            // already exists decides the branch, and every level below the first
                            // missing one is created fresh from this row.
                            if (lineNodes.containsKey(pdTemp.getLineNumber())) { //Linenode exists
                                if (stationGroupNodes.containsKey(pdTemp.getStationGroupNumber())) { // StationGroupnode exists
                                    if (stationNodes.containsKey(pdTemp.getStationNumber())) { // Station exists
                                        // Deepest case: plant, line, station group and station all
                                        // exist, so only shift, part group and part may need
                                        // creating.
                                        stationNode = stationNodes.get(pdTemp.getStationNumber());

                                        // With shift ordering the levels are station, shift, part
                                        // group, part. Without it the shift level is skipped.
                                        if (raro.isShiftOrdered()) {
                                            // Fuege Schicht an
                                            if (shiftNodes.containsKey(pdTemp.getStationNumber() + "_" + pdTemp.getShift())) { // shiftnode exists
                                                // Shift nodes are keyed by station plus shift, such
                                                // as "ST10_1", so the same shift at two stations
                                                // gives two nodes.
                                                shiftNode = shiftNodes.get(pdTemp.getStationNumber() + "_" + pdTemp.getShift());
                                            } else {
                                                // New shift node hangs under the current station and
                                                // is registered for later rows.
                                                shiftNode = new ProcessDataNode(ProcessDataNode.Type.SHIFT, pdTemp, computation);
                                                stationNode.add(shiftNode);
                                                shiftNodes.put(pdTemp.getStationNumber() + "_" + pdTemp.getShift(), shiftNode);
                                            }
                                            if (partgroupNodes.containsKey(partGrpKey)) { // Partgroup exists
                                                // Reuses the part group already made for this
                                                // station and shift.
                                                partgroupNode = partgroupNodes.get(partGrpKey);
                                            } else {
                                                // A new part group hangs under the shift node, not
                                                // the station, when ordering by shift.
                                                partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                                shiftNode.add(partgroupNode);
                                                partgroupNodes.put(partGrpKey, partgroupNode);
                                            }
                                            // Vorgaenge anlegen
                                            partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                            // Every row adds its own PART node, even when an
                                            // earlier row had equal numbers; rows are not merged.
                                            partgroupNode.add(partNode);

                                        } else {
                                            // Station exists
                                            if (partgroupNodes.containsKey(partGrpKey)) { // Partgroup exists
                                                // Reuses the existing part group for this station.
                                                partgroupNode = partgroupNodes.get(partGrpKey);
                                            } else {
                                                // Without shifts, the part group hangs directly
                                                // under the station node.
                                                partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                                stationNode.add(partgroupNode);
                                                partgroupNodes.put(partGrpKey, partgroupNode);
                                            }

                                            // Vorgaenge anlegen
                                            partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                            // One PART leaf per row, as in the shift-ordered
                                            // branch.
                                            partgroupNode.add(partNode);
                                        }

                                    } else { // Station does not exist
                                        // The station group is known to exist here because the
                                        // containsKey check above passed, so get cannot return
                                        // null.
                                        stationGroupNode = stationGroupNodes.get(pdTemp.getStationGroupNumber());
                                        // New station node under that station group, registered so
                                        // later rows for the same station take the deeper branch.
                                        stationNode = new ProcessDataNode(ProcessDataNode.Type.STATION, pdTemp, computation);
                                        stationGroupNode.add(stationNode);
                                        stationNodes.put(pdTemp.getStationNumber(), stationNode);


                                        // Same shift and part-group handling as the branch above,
                                        // now under the station just created.
                                        if (raro.isShiftOrdered()) {
                                           // Fuege Schicht an
                                            if (shiftNodes.containsKey(pdTemp.getStationNumber() + "_" + pdTemp.getShift())) { // shiftnode exists
                                                // A shift key can already exist only if this station
                                                // number was registered before; for a new station
                                                // this lookup usually misses.
                                                shiftNode = shiftNodes.get(pdTemp.getStationNumber() + "_" + pdTemp.getShift());
                                            } else {
                                                // The shift node is attached to the newly created
                                                // station.
                                                shiftNode = new ProcessDataNode(ProcessDataNode.Type.SHIFT, pdTemp, computation);
                                                stationNode.add(shiftNode);
                                                shiftNodes.put(pdTemp.getStationNumber() + "_" + pdTemp.getShift(), shiftNode);
                                            }
                                            if (partgroupNodes.containsKey(partGrpKey)) { // Partgroup exists
                                                // Reuses a part group with the same key when one
                                                // already exists.
                                                partgroupNode = partgroupNodes.get(partGrpKey);
                                            } else {
                                                // The part group goes under the shift node when
                                                // ordering by shift.
                                                partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                                shiftNode.add(partgroupNode);
                                                partgroupNodes.put(partGrpKey, partgroupNode);
                                            }
                                            // Vorgaenge anlegen
                                            partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                            // One leaf per row.
                                            partgroupNode.add(partNode);
                                        } else {
                                            if (partgroupNodes.containsKey(partGrpKey)) {
                                                // Without shifts, part groups are looked up by the
                                                // station and part group key.
                                                partgroupNode = partgroupNodes.get(partGrpKey);
                                            } else {
                                                partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                                // The part group attaches directly to the new
                                                // station.
                                                stationNode.add(partgroupNode);
                                                partgroupNodes.put(partGrpKey, partgroupNode);
                                            }
                                            // Vorgaenge anlegen
                                            partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                            // One leaf per row.
                                            partgroupNode.add(partNode);
                                        }

                                    }

                                } else { // StationGroupnode does not exist
                                    // The station group is missing but its line exists, so the
                                    // group and the station below it are both created here.
                                    lineNode = lineNodes.get(pdTemp.getLineNumber());
                                    // New station group under the existing line, registered by its
                                    // number alone.
                                    stationGroupNode = new ProcessDataNode(ProcessDataNode.Type.STATIONGROUP, pdTemp, computation);
                                    lineNode.add(stationGroupNode);
                                    stationGroupNodes.put(pdTemp.getStationGroupNumber(), stationGroupNode);

                                    // Every new station group gets a new station from the same
                                    // row.
                                    stationNode = new ProcessDataNode(ProcessDataNode.Type.STATION, pdTemp, computation);
                                    stationGroupNode.add(stationNode);
                                    stationNodes.put(pdTemp.getStationNumber(), stationNode);
                                    // Shift and part-group attachment repeats the pattern used at
                                    // the deeper levels.
                                    if (raro.isShiftOrdered()) {
                                        // Fuege Schicht an
                                        if (shiftNodes.containsKey(pdTemp.getStationNumber() + "_" + pdTemp.getShift())) { // shiftnode exists
                                            // Existing shift nodes are looked up by station plus
                                            // shift.
                                            shiftNode = shiftNodes.get(pdTemp.getStationNumber() + "_" + pdTemp.getShift());
                                        } else {
                                            // Creates the shift level under the new station.
                                            shiftNode = new ProcessDataNode(ProcessDataNode.Type.SHIFT, pdTemp, computation);
                                            stationNode.add(shiftNode);
                                            shiftNodes.put(pdTemp.getStationNumber() + "_" + pdTemp.getShift(), shiftNode);
                                        }
                                        if (partgroupNodes.containsKey(partGrpKey)) { // Partgroup exists
                                            // Reuses the part group when the key already exists.
                                            partgroupNode = partgroupNodes.get(partGrpKey);
                                        } else {
                                            // The part group hangs under the shift.
                                            partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                            shiftNode.add(partgroupNode);
                                            partgroupNodes.put(partGrpKey, partgroupNode);
                                        }
                                        // Vorgaenge anlegen
                                        partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                        // One leaf per row.
                                        partgroupNode.add(partNode);
                                    } else {
                                        if (partgroupNodes.containsKey(partGrpKey)) { // Partgroup exists
                                            // Non-shift path: the part group is looked up by its
                                            // key.
                                            partgroupNode = partgroupNodes.get(partGrpKey);
                                        } else {
                                            // The part group hangs directly under the station.
                                            partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                            stationNode.add(partgroupNode);
                                            partgroupNodes.put(partGrpKey, partgroupNode);
                                        }
                                        // Vorgaenge anlegen
                                        partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                        // One leaf per row.
                                        partgroupNode.add(partNode);
                                    }
                                }
                            } else { //Linenode does not exist
                                // The plant exists but the line does not, so line, station group,
                                // station and the levels below are built from this row.
                                plantNode = plantNodes.get(pdTemp.getPlantNumber());
                                // New line node attached to the existing plant.
                                lineNode = new ProcessDataNode(ProcessDataNode.Type.LINE, pdTemp, computation);
                                plantNode.add(lineNode);
                                lineNodes.put(pdTemp.getLineNumber(), lineNode);

                                //Teile des Vorgangs anhaengen
                                stationGroupNode = new ProcessDataNode(ProcessDataNode.Type.STATIONGROUP, pdTemp, computation);
                                // The new line always gets a new station group.
                                lineNode.add(stationGroupNode);
                                stationGroupNodes.put(pdTemp.getStationGroupNumber(), stationGroupNode);

                                stationNode = new ProcessDataNode(ProcessDataNode.Type.STATION, pdTemp, computation);
                                // The new station group always gets a new station.
                                stationGroupNode.add(stationNode);
                                stationNodes.put(pdTemp.getStationNumber(), stationNode);

                                // Shift handling repeats the pattern above.
                                if (raro.isShiftOrdered()) {
                                    // Fuege Schicht an
                                    if (shiftNodes.containsKey(pdTemp.getStationNumber() + "_" + pdTemp.getShift())) { // shiftnode exists
                                        // Reuse of a shift node keyed by station plus shift.
                                        shiftNode = shiftNodes.get(pdTemp.getStationNumber() + "_" + pdTemp.getShift());
                                    } else {
                                        // The shift node goes under the station.
                                        shiftNode = new ProcessDataNode(ProcessDataNode.Type.SHIFT, pdTemp, computation);
                                        stationNode.add(shiftNode);
                                        shiftNodes.put(pdTemp.getStationNumber() + "_" + pdTemp.getShift(), shiftNode);
                                    }
                                    if (partgroupNodes.containsKey(partGrpKey)) { // Partgroup exists
                                        // Reuses an existing part group.
                                        partgroupNode = partgroupNodes.get(partGrpKey);
                                    } else {
                                        // The part group goes under the shift.
                                        partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                        shiftNode.add(partgroupNode);
                                        partgroupNodes.put(partGrpKey, partgroupNode);
                                    }
                                    // Vorgaenge anlegen
                                    partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                    // One leaf per row.
                                    partgroupNode.add(partNode);
                                } else {
                                    if (partgroupNodes.containsKey(partGrpKey)) { // Partgroup exists
                                        // Non-shift part-group reuse.
                                        partgroupNode = partgroupNodes.get(partGrpKey);
                                    } else {
                                        // The part group goes under the station.
                                        partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                        stationNode.add(partgroupNode);
                                        partgroupNodes.put(partGrpKey, partgroupNode);
                                    }
                                    // Vorgaenge anlegen
                                    partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                    // One leaf per row.
                                    partgroupNode.add(partNode);
                                }

                            }
                        } else { //Plantnode does not exist
                            // First row for this plant: the whole chain from plant down to part is
                            // built from this row. Plants are not attached to a parent here; that
                            // happens when the root is assembled after the loop.
                            plantNode = new ProcessDataNode(ProcessDataNode.Type.PLANT, pdTemp, computation);
                            plantNodes.put(pdTemp.getPlantNumber(), plantNode);

                            // Teile des Vorgangs anhaengen
                            lineNode = new ProcessDataNode(ProcessDataNode.Type.LINE, pdTemp, computation);
                            // The line goes under the new plant.
                            plantNode.add(lineNode);
                            lineNodes.put(pdTemp.getLineNumber(), lineNode);

                            stationGroupNode = new ProcessDataNode(ProcessDataNode.Type.STATIONGROUP, pdTemp, computation);
                            // The station group goes under the new line.
                            lineNode.add(stationGroupNode);
                            stationGroupNodes.put(pdTemp.getStationGroupNumber(), stationGroupNode);

                            stationNode = new ProcessDataNode(ProcessDataNode.Type.STATION, pdTemp, computation);
                            // The station goes under the new station group.
                            stationGroupNode.add(stationNode);
                            stationNodes.put(pdTemp.getStationNumber(), stationNode);
                            if (raro.isShiftOrdered()) {
                               // Fuege Schicht an
                                if (shiftNodes.containsKey(pdTemp.getStationNumber() + "_" + pdTemp.getShift())) {
                                    // Shift lookup as in the other branches.
                                    shiftNode = shiftNodes.get(pdTemp.getStationNumber() + "_" + pdTemp.getShift());
                                } else {
                                    // The shift node goes under the new station.
                                    shiftNode = new ProcessDataNode(ProcessDataNode.Type.SHIFT, pdTemp, computation);
                                    stationNode.add(shiftNode);
                                    shiftNodes.put(pdTemp.getStationNumber() + "_" + pdTemp.getShift(), shiftNode);
                                }

                                if (partgroupNodes.containsKey(partGrpKey)) { // Partgroup exists
                                    // Reuses an existing part group.
                                    partgroupNode = partgroupNodes.get(partGrpKey);
                                } else {
                                    // The part group goes under the shift.
                                    partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                    shiftNode.add(partgroupNode);
                                    partgroupNodes.put(partGrpKey, partgroupNode);
                                }
                                // Vorgaenge anlegen
                                partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                // One leaf per row.
                                partgroupNode.add(partNode);
                            } else {
                                if (partgroupNodes.containsKey(partGrpKey)) { // Partgroup exists
                                    // Non-shift part-group reuse.
                                    partgroupNode = partgroupNodes.get(partGrpKey);
                                } else {
                                    // The part group goes under the station.
                                    partgroupNode = new ProcessDataNode(ProcessDataNode.Type.PARTGROUP, pdTemp, computation);
                                    stationNode.add(partgroupNode);
                                    partgroupNodes.put(partGrpKey, partgroupNode);
                                }
                                // Vorgaenge anlegen
                                partNode = new ProcessDataNode(ProcessDataNode.Type.PART, pdTemp, computation);
                                // One leaf per row.
                                partgroupNode.add(partNode);
                            }

                        }
                    }

                    // The time slot shows the request's range, which may have been corrected by
                    // checkTimeSelectionValid, not the anfang and ende values found in the rows.
                    panel.setTimeSlot(raro.getDateFrom(), raro.getDateTo(), selectedDataSourceState);
                    // An EMPTY root with a blank ProcessData holds all plant nodes so the panel
                    // gets a single tree.
                    final ProcessDataNode root = new ProcessDataNode(ProcessDataNode.Type.EMPTY, new ProcessData(), computation);

                    // Each plant sorts its own subtree before it is attached. The root re-sorts
                    // after every addition, so it is in sorted order after the last plant.
                    for (ProcessDataNode pdnTemp : plantNodes.values()) {
                        pdnTemp.sortChildren();
                        root.add(pdnTemp);
                        root.sortChildren();
                    }
                    // The finished tree is handed to the panel on the GUI event thread; root is
                    // final so the Runnable can capture it.
                    GuiUtilities.invokeLater(new Runnable() {

                        public void run() {
                            panel.setProcessData(root);
                        }
                    });
                }
            }
        };

        mpbt.start();
    }

    /**
     * Applys a stored filter or a report.
     */
    @MesToolBarListener(MesToolBarAction.QmSearch)
    public void toolbarLoadReport() {

        //1. check if process data or machine capability tab is selected
        if (panel.getSelectedIndex() == 0) {

            // Lists the process-data request objects stored for the current person. Objects are
            // picked by class name, so only this tab's type is offered.
            ShowRequestObjectsDialog<ResourceAnalysisRequestObject> dialog =
                    new ShowRequestObjectsDialog<ResourceAnalysisRequestObject>(MesContext.instance().getPersId(), ResourceAnalysisRequestObject.class.getName());
            // A null selection means the user picked nothing, and the panel inputs stay unchanged.
            ResourceAnalysisRequestObject raro = dialog.getSelectedRequesObject();
            if (raro == null) {
                return;
            }
            // Fills the process tab inputs from the stored request; it does not load data.
            panel.setResourceAnalysisRequestObject(raro);
        }

        // Second tab uses the machine-capability request type in the same way.
        if (panel.getSelectedIndex() == 1) {

            ShowRequestObjectsDialog<MachinecapabilityRequestObject> dialog =
                    new ShowRequestObjectsDialog<MachinecapabilityRequestObject>(MesContext.instance().getPersId(), MachinecapabilityRequestObject.class.getName());
            MachinecapabilityRequestObject mcro = dialog.getSelectedRequesObject();
            if (mcro == null) {
                return;
            }
            // Fills the machine-capability inputs from the stored request without loading.
            panel.setMachineCapabilityRequestObject(mcro);
        }
    }

    /**
     * Saves a request objects for the user in the database.
     */
    @MesToolBarListener(MesToolBarAction.QmSave)
    public void toolbarSaveReport() {
        //1. check if process data or machine capability tab is selected
        if (panel.getSelectedIndex() == 0) {
            // The request is built from the current inputs, so invalid input saves nothing.
            ResourceAnalysisRequestObject raro = panel.buildRequestObject();
            if (raro == null) {
                return; //Something was wrong in the input values
            }
            // Both tabs save under the QM request-object type; the saved object's class tells them
            // apart when loading.
            new SaveRequestObjectDialog(raro, BdeRequestObjectDO.TYPE.QM, MesContext.instance().getPersId());
        }

        if (panel.getSelectedIndex() == 1) {
            // Machine-capability counterpart, built from the second tab's inputs.
            MachinecapabilityRequestObject mcro = panel.buildMachineCapabilityRequestObject();
            if (mcro == null) {
                return; //Something was wrong in the input values
            }
            // Same save dialog and type as the process tab.
            new SaveRequestObjectDialog(mcro, BdeRequestObjectDO.TYPE.QM, MesContext.instance().getPersId());
        }
    }

    /**
     * reload the table on toolbar click.
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarReload() {

        // Reloads according to the visible tab; any other index does nothing.
        switch (panel.getSelectedIndex()) {
            case 0:
                loadProcessData();
                break;
            case 1:
                loadMachineData();
                break;
            default: //nothing to do
                break;
        }
    }

    /**
     * Do in case that someone click on the load button or call a popupmenu
     * @param action
     */
    public void doAction(GuiAction action) {

        // SHOW_MDE and SHOW_ABC are tested with equals in their own if statements before the main
        // else-if chain, so matching one of them still lets the action run through the chain
        // below.
        if (action.equals(SHOW_MDE)) {
            showMDE();
        }

        if (action.equals(SHOW_ABC)) {
            callTrAbcAnalysis();
        }

        // Load actions match by reference; the later branches compare action ids.
        if (action == ACTION_LOAD_PROCESS_DATA) {
            loadProcessData();
        } else if (action == ACTION_LOAD_MACHINE_DATA) {
            loadMachineData();
        } else if (action.getActionId() == DefaultPopupMenu.SHOW_PARETODIAGRAM) {
            // Bar chart works only on the process tree selection.
            showBarChart();
        } else if (action.getActionId() == DefaultPopupMenu.SHOW_FAILURE_DATA) {
            // Failure data for the process tree or for the selected machine rows, by active tab.
            if (panel.getSelectedIndex() == 0) {
                showFailureData();
            } else {
                showFailureData4machineData();
            }
        } else if (action.getActionId() == DefaultPopupMenu.SHOW_MEASUREMENT_DATA || action.getActionId() == DefaultPopupMenu.SHOW_MEASUREMENT_DATA_MSA) {
            // Plain and MSA measurement actions both open the process measurement dialog with
            // recipe relation off.
            if (panel.getSelectedIndex() == 0) {
                showMeasurementDialog(false);
            } else {
                showMeasurementDialog4machinedata();
            }
        } else if (action.getActionId() == DefaultPopupMenu.SHOW_MEASUREMENT_DATA_RR) {
            if (panel.getSelectedIndex() == 0) {
                // The RR variant passes true as recipeRelated to the server query; on the machine
                // tab it opens the same dialog as the other measurement actions.
                showMeasurementDialog(true);
            } else {
                showMeasurementDialog4machinedata();
            }
        } else if (action.getActionId() == DefaultPopupMenu.SHOW_FAULT_FOCUS) {
            // Fault focus uses the process tree selection only.
            showFaultFocus();
        } else if (action.getActionId() == DefaultPopupMenu.CHRONOLOGICAL_SEQUENCE_SHIFT) {
            if (panel.getSelectedIndex() == 0) {
                // Chronological sequences exist only for the process tab; on the machine tab these
                // four actions do nothing.
                showChronologicalSequence4process(TimeSliceDuration.SHIFT);
            }
        } else if (action.getActionId() == DefaultPopupMenu.CHRONOLOGICAL_SEQUENCE_DAY) {
            if (panel.getSelectedIndex() == 0) {
                // Day slices.
                showChronologicalSequence4process(TimeSliceDuration.DAY);
            }
        } else if (action.getActionId() == DefaultPopupMenu.CHRONOLOGICAL_SEQUENCE_WEEK) {
            if (panel.getSelectedIndex() == 0) {
                // Week slices.
                showChronologicalSequence4process(TimeSliceDuration.WEEK);
            }
        } else if (action.getActionId() == DefaultPopupMenu.CHRONOLOGICAL_SEQUENCE_MONTH) {
            if (panel.getSelectedIndex() == 0) {
                // Month slices.
                showChronologicalSequence4process(TimeSliceDuration.MONTH);
            }
        } else if (showMeasurements != null && action.getActionId() == showMeasurements.getActionId()) {
            // showMeasurements is null until createPopupMenu runs. For process data, measured
            // values open only when exactly one measurement row is selected; the machine variant
            // has no such check.
            if (panel.getSelectedIndex() == 0) {
                // map is the table panel from the last measurement dialog, so this action assumes
                // such a dialog has been opened.
                if (map.getTable().getSelectedRowsSorted().length == 1) {
                    showMeasuredValuesDialog();
                }
            } else {
                showMeasuredValuesDialog4machinedata();
            }
        } else if (action.equals(GuiComboBox.SELECTION_ACTION)) {
            // A combo selection here comes from the measured values panel registered through
            // enableSorting, and toggles its top component.
            mvp.toogleTopComp();
            mvp.revalidate();
            mvp.repaint();
        } else if (action.getActionId() == DefaultPopupMenu.SHOW_SERIAL_INFO) {
            if (panel.getSelectedIndex() == 0) {
                // Serial info for process nodes only on tab 0.
                loadSerialNoDataResources();
            }
        } else if (action.getActionId() == ErrorTypeAnalysisController.ACTION_SHOW_SERIAL_INFO) {
            // Raised from the failure tree popup added in showFailureData, so fdTreeTablePanel
            // holds the tree it came from.
            loadSerialNoDataFailure();
        }
    }


    /**
     * Opens another view for the first selected node's station over the request's date range.
     */
    private void showMDE() {
        List<ProcessDataNode> res = panel.getSelectedNodes();
        if (res.size() == 0) {
            ctrl.showNoSelectionDialog();
            return;
        }
        // Only the first selected node is used even when several are selected.
        ProcessDataNode x = res.get(0);

        String kapNr = x.getProcessData().getStationNumber();
        ResourceAnalysisRequestObject reqObj = panel.buildRequestObject();
        if (reqObj == null) {
            return; //Something was wrong in the input values
        }
        Date from = reqObj.getDateFrom();
        Date to = reqObj.getDateTo();
        // The target receives station number, from date and to date in this order as an Object
        // array.
        MesSuite.instance().getNavigation().display(
                77176,
                new Object[] {kapNr, from, to});

    }

    /**
     * Loads the belonging serialnumbers from the server
     */
    private void loadSerialNoDataResources() {
        // Opens the paged serial list for the selected process nodes.
        LogHandler.debug("ResourcesAnalysisController.loadSerialNoDataResources()");
        final List<ProcessDataNode> selectedNodes = panel.getSelectedNodes();
        if (selectedNodes.size() == 0) {
            ctrl.showNoSelectionDialog();
            return;
        }

        // The server work and dialog setup run in the progress job after start().
        MesProgressBarThread mpbt = new MesProgressBarThread(77902, true) {

            protected void runJob() {
                ArrangedPagingList<SerialInfo> result = null;

                // The serial dialog and its paging listener are made once and reused, so the
                // listener is registered only once across calls.
                if (sid == null) {
                    sid = new SerialInfoReasonDialog();
                    sid.getSerialTable().setPageingListener(new PageingListener() {

                        @Override
                        public void nextPage() {
                            nextResPage();

                        }

                        @Override
                        public void prevoiusPage() {
                            previousPage();

                        }
                    });
                }

                // Each open starts a new cursor sized to the table's current row limit, so
                // reopening always begins at the first page.
                pagingCursor = new PagingCursor(sid.getSerialTable().getRowLimit());

                // Passing the selection stores it in tempSelectedProcessNodes, which the page
                // handlers reuse later.
                result = getSerialInfo4ProcessData(selectedNodes, pagingCursor);


                // A null result (selection changed, server error, nothing found) or an empty page
                // opens no dialog.
                if (result != null && result.getList().size() > 0) {
                    // The returned cursor replaces the local one so the next and previous handlers
                    // step from the server's position.
                    pagingCursor = result.getPagingCursor();
                    ProcessDataTableModel ptm = new ProcessDataTableModel();
                    ptm.setValues(selectedNodes);
                    sid.setSerialData(result.getList());
                    // The dialog header lists the selected nodes through a table model plus the
                    // panel's criteria text.
                    final QmDetailDialog qdd = new QmDetailDialog(77902, panel.criteria2html(), ptm);

                    qdd.setContent(sid);

                    //Initial open with fixed size
                    qdd.setPreferredSize(new Dimension(800, 600));
                    // A fixed 800 by 600 size is set on each open, and sid is set as the content.
                    qdd.setSize(new Dimension(800, 600));
                    // Shown on the event queue because this code runs on the progress job's
                    // thread.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            qdd.setVisible(true);
                        }
                    });


                }
            }
        };


        mpbt.start();
    }
    /**
     * Paging state for process serial lists, -1 until the first page is fetched. The two ints are
     * only written here, while the cursor in pagingCursor drives the actual paging.
     */
    private int pagingStartPosition = -1;
    private int pagingResultSize = -1;
    /**
     * Selection saved by the first page request, so later pages query the same state ids.
     */
    private List<ProcessDataNode> tempSelectedProcessNodes;
    /**
     * Whether the server said more rows follow; mirrored to the table's next-page control.
     */
    private boolean pagingHasMore;

    /**
     * Collects the unique state ids of the nodes, checks that the data source state is unchanged,
     * and fetches one page. A null node list means a page request, so the stored selection from
     * the first call is reused.
     */
    private ArrangedPagingList<SerialInfo> getSerialInfo4ProcessData(List<ProcessDataNode> selectedNodes, PagingCursor aPagingCursor) {
        //save the selected nodes in temporary object
        if (selectedNodes != null) {
            tempSelectedProcessNodes = selectedNodes;
        } else {
            selectedNodes = tempSelectedProcessNodes;
        }

        //list of unique state ids for detail analysis
        List<Long> listOfStateIds = new LinkedList();
        // State ids shared by several nodes are sent once, in first-seen order.
        for (ProcessDataNode pdn : selectedNodes) {
            List<Long> tempStateIds = pdn.getStateIds();

            for (Long stateId : tempStateIds) {
                if (!listOfStateIds.contains(stateId)) {
                    listOfStateIds.add(stateId);
                }
            }
        }

        // The state must still equal the one used to build the tree; otherwise the ids may come
        // from another source and the query is refused.
        final QMDataSourceState tempDSS = panel.getProcessDSS();
        if (tempDSS != selectedDataSourceState) {
            ctrl.showSelectionHasChangedDialog();
            return null; //Selection has changed
        }

        ArrangedPagingList<SerialInfo> result = null;

        try {
            QMService qs = ServiceLocator.getService(QMService.class);
            // The cursor gives the page position and size; the data source state tells the server
            // where to read.
            result = qs.getSerialInfo4ProcessData(MesContext.instance().getSessionContext(), listOfStateIds, aPagingCursor, tempDSS);

            if (result != null) {
                // Paging flags are read from the returned cursor, not the requested one, because
                // the server may adjust position or size.
                pagingHasMore = result.hasNext();
                pagingStartPosition = result.getPagingCursor().getStartPosition();
                pagingResultSize = result.getPagingCursor().getResultSize();
                sid.getSerialTable().setHasNextPage(pagingHasMore);
                // The previous button is enabled only past the first row; with start positions
                // beginning at 1, a start of 1 means the first page.
                sid.getSerialTable().setHasPreviousPage(pagingStartPosition > 1);
            } else {
                // A null result shows the no-data dialog and null is returned, so callers keep
                // their current page.
                ctrl.showNoDataFoundDialog();
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return result;

    }

    /**
     * Next page. When the table's row limit differs from the cursor's size, paging restarts at
     * index 0 with a new cursor instead of stepping on. Otherwise the cursor moves to its next
     * index.
     */
    private void nextResPage() {

        sid.getSerialTable().setSortable(true);
        if (sid.getSerialTable().getRowLimit() != pagingCursor.getResultSize()) {
            pagingCursor = new PagingCursor(sid.getSerialTable().getRowLimit());
            pagingCursor.setCurrentIndex(0);
        } else {
            pagingCursor.setCurrentIndex(pagingCursor.getNextIndex());
        }

        // Null means reuse the stored selection from the first page.
        ArrangedPagingList<SerialInfo> res = getSerialInfo4ProcessData(null, pagingCursor);
        if (res == null) {
            return;
        }
        // Keeps the server-adjusted cursor for the next step.
        pagingCursor = res.getPagingCursor();
        sid.setSerialData(res.getList());
    }

    /**
     * Same logic as nextResPage, but steps to the cursor's previous index.
     */
    private void previousPage() {


        sid.getSerialTable().setSortable(true);
        if (sid.getSerialTable().getRowLimit() != pagingCursor.getResultSize()) {
            pagingCursor = new PagingCursor(sid.getSerialTable().getRowLimit());
            pagingCursor.setCurrentIndex(0);
        } else {
            pagingCursor.setCurrentIndex(pagingCursor.getPreviousIndex());
        }

        // Null reuses the stored selection; a null result leaves the page shown unchanged.
        ArrangedPagingList<SerialInfo> res = getSerialInfo4ProcessData(null, pagingCursor);
        if (res == null) {
            return;
        }
        pagingCursor = res.getPagingCursor();
        sid.setSerialData(res.getList());
    }
    /**
     * Shared by loadSerialNoDataResources and the page handlers; created on first use.
     */
    SerialInfoReasonDialog sid;
    /**
     * Current cursor for the process serial pages; replaced by each successful request.
     */
    PagingCursor pagingCursor;
    /**
     * Failure serial paging uses plain start position and page size instead of a cursor, -1 until
     * the first page.
     */
    private int pagingFailStartPosition = -1;
    private int pagingFailResultSize = -1;
    /**
     * Failure node selection saved by the first failure serial request for later pages.
     */
    List<FailuredataNode> tempSelectedNodes;
    /**
     * Set by showFailureData so loadSerialNoDataFailure can read the failure nodes selected in
     * that tree.
     */
    private FailureDataTreeTablePanel fdTreeTablePanel;
    /**
     * Measurement table panel from the last measurement dialog; read by the measured-values
     * dialogs and updatePopupMenu.
     */
    private MeasurementAnalysisPanel map;
    private List<MeasuredValue> measuredValueList;
    /**
     * Measured values panel from the last measured-values dialog; toggled by the combo selection
     * action in doAction.
     */
    private MeasuredValuesPanel mvp;
    /**
     * Remembered size of the failure serial dialog, null until it has been closed with the close
     * button.
     */
    private Dimension loadSerialNoDataFailureSize;
    private boolean pagingFailHasMore;
    /**
     * Failure serial dialog created once in loadSerialNoDataFailure and reused.
     */
    SerialInfoDialog sidFail;

    /**
     * Failure-side twin of getSerialInfo4ProcessData: gathers unique failure ids from the failure
     * nodes and asks for one page of serials by explicit start and size, with the Process constant
     * as context.
     */
    private PagingList<SerialInfo> getSerialInfo4ComponentsAndFailures(List<FailuredataNode> selectedNodes, int startPosition, int aResultSize) {

        //save the selected nodes in temporary object
        if (selectedNodes != null) {
            tempSelectedNodes = selectedNodes;
        } else {
            selectedNodes = tempSelectedNodes;
        }

        //list of unique failure ids for detail analysis
        List<Long> listOfFailureIds = new LinkedList();
        // Failure ids shared across nodes are sent once, in first-seen order.
        for (FailuredataNode nodes : selectedNodes) {
            List<Long> tempFailureIds = nodes.getFailureIds();

            for (Long failureId : tempFailureIds) {
                if (!listOfFailureIds.contains(failureId)) {
                    listOfFailureIds.add(failureId);
                }
            }
        }

        // The same data source check as the process queries, because the failure nodes came from a
        // query made with the stored state.
        final QMDataSourceState tempDSS = panel.getProcessDSS();

        if (tempDSS != selectedDataSourceState) {
            ctrl.showSelectionHasChangedDialog();
            return null; //Selection has changed
        }

        PagingList<SerialInfo> result = null;

        try {

            QMService qs = ServiceLocator.getService(QMService.class);
            result = qs.getSerialInfo4ComponentsAndFailures(MesContext.instance().getSessionContext(), QmConstants.Process, listOfFailureIds, startPosition, aResultSize, tempDSS);

            if (result != null) {
                // The page flags come from the returned list so later page steps use the server's
                // position and size.
                pagingFailHasMore = result.hasMore();
                pagingFailStartPosition = result.getStartPosition();
                pagingFailResultSize = result.getResultSize();

                sidFail.getSerialTable().setHasNextPage(pagingFailHasMore);
                // Previous is offered only once the start is past the first row.
                sidFail.getSerialTable().setHasPreviousPage(pagingFailStartPosition > 1);

            } else {
                ctrl.showNoDataFoundDialog();
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return result;
    }

    /**
     * Next failure page. A changed row limit restarts at position 1 with the new size. Otherwise,
     * with start 1 and size 50, the next start is 51.
     */
    private void nextFailPage() {

        sidFail.getSerialTable().setSortable(true);
        int startPosition = 1;
        if (sidFail.getSerialTable().getRowLimit() != pagingFailResultSize) {
            pagingFailResultSize = sidFail.getSerialTable().getRowLimit();
        } else {
            startPosition = pagingFailStartPosition + pagingFailResultSize;
        }

        // Null selection means the stored failure nodes are reused.
        PagingList<SerialInfo> res = getSerialInfo4ComponentsAndFailures(null, startPosition, pagingFailResultSize);
        if (res == null) {
            return;
        }
        sidFail.setSerialData(res.getList());
    }

    /**
     * Previous failure page. With start 51 and size 50 the new start is 1; a changed row limit
     * also restarts at 1.
     */
    private void previousFailPage() {


        sidFail.getSerialTable().setSortable(true);
        int startPosition = 1;
        if (sidFail.getSerialTable().getRowLimit() != pagingFailResultSize) {
            pagingFailResultSize = sidFail.getSerialTable().getRowLimit();
        } else {
            startPosition = pagingFailStartPosition - pagingFailResultSize;
        }

        // A null result leaves the shown page as it was.
        PagingList<SerialInfo> res = getSerialInfo4ComponentsAndFailures(null, startPosition, pagingFailResultSize);
        if (res == null) {
            return;
        }
        sidFail.setSerialData(res.getList());
    }







    /**
     * Prints the currently rendered table on the default browser.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void print() {
        // No application given, so the export goes to the browser.
        print(null);
    }

    /**
     * Exports the currently rendered table to the given application, or to the
     * default browser if none is given.
     * @param externalApplication
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void print(String externalApplication) {

        // The HTML header is the breadcrumb text plus a tab-specific title. The search criteria
        // are added as content so the printout shows how the data was selected.
        String criteria = panel.criteria2html();
        StringBuilder s = new StringBuilder();
        s.append(MesSuite.instance().getBreadCrumbs().getAddresses());
        TableHtmlTransformer result = null;

        // Tab 0 exports the process tree table; any other index exports the machine-capability
        // table.
        if (panel.getSelectedIndex() == 0) { //Process data
            s.append(ResourcePool.getInstance().getString(78264));
            MesTreeTable treeTable = panel.getProcessDataResultTable();
            result = new MesTreeTableHtmlTransformer(treeTable, s.toString(), false);
            result.addContent(criteria, true);
        } else {
            s.append(ResourcePool.getInstance().getString(78263));
            //Machine capability
            MesTable table = panel.getMachineDataResultTable();
            result = new GuiTableHtmlTransformer(table, s.toString(), false);
            result.addContent(criteria, true);
        }
        // With an application name the HTML goes to that program; otherwise it opens in the
        // default browser.
        if (externalApplication != null) {
            System.out.println(externalApplication);
            result.exportToApplication(externalApplication);
        } else {
            result.exportToBrowser();
        }
    }

    /**
     * Builds a bar chart with amounts as the main dataset and yield and ppm as extra datasets.
     */
    private void showBarChart() {
        List<ProcessDataNode> selectedNodes = panel.getSelectedNodes();
        // Kept for the dialog header, because selectedNodes may be replaced by a node's children
        // below.
        List<ProcessDataNode> selectedNodesOrg = panel.getSelectedNodes(); //For the detail dialog
        if (selectedNodes.size() == 0) {
            ctrl.showNoSelectionDialog();
            return;
        }

        //show bar chart only for childs of a node
        //if one node is selected
        if (selectedNodes.size() == 1 && selectedNodes.get(0).getChildren() != null && selectedNodes.get(0).getChildren().size() > 0) {
            // A single selected node with children charts its children. For example, one station
            // with three part groups gives three bars. A single leaf, or several nodes, charts the
            // selection itself.
            selectedNodes = selectedNodes.get(0).getChildren();
        }

        //This prepared list will be sorted and fill in the dataset
        //rather than the unordered arraylist
        Collections.sort(selectedNodes, new Comparator<ProcessDataNode>() {

            // Orders bars by total, largest first.
            public int compare(ProcessDataNode o1, ProcessDataNode o2) {
                return ((Integer) o2.getTotal()).compareTo((Integer) o1.getTotal());
            }
        });

        // Amount is the main dataset; yield then fpm follow in listOfDatasets, in that order.
        DefaultCategoryDataset amountDataset = new DefaultCategoryDataset();
        LinkedList<CategoryDataset> listOfDatasets = new LinkedList();

        DefaultCategoryDataset yieldDataset = new DefaultCategoryDataset();
        listOfDatasets.add(yieldDataset);

        DefaultCategoryDataset fpmDataset = new DefaultCategoryDataset();
        listOfDatasets.add(fpmDataset);

        int pos = 0;
        int counter = 0;
        String key = "";
        // Counts how often each label key occurs in processdataMap. This count is not part of the
        // chart label, so the description is what tells nodes with an equal key apart.
        HashMap<String, Integer> processdataMap = new HashMap<String, Integer>();
        for (ProcessDataNode pdn : selectedNodes) {

            // buildRequestObject is read for each node only to decide whether the shift joins the
            // key. With shift ordering a key looks like "PG2 - ST10 - 1".
            if (panel.buildRequestObject().isShiftOrdered()) {
                key = pdn.getNumber() + " - " + pdn.getProcessData().getStationNumber() + " - " + pdn.getProcessData().getShift();
            } else {
                key = pdn.getNumber() + " - " + pdn.getProcessData().getStationNumber();
            }

            if (processdataMap.containsKey(key)) {
                counter = processdataMap.get(key);
                counter++;
            } else {
                counter = 1;
            }
            processdataMap.put(key, counter);

            // All three datasets use the same column key, key plus description, so each node's
            // amount, yield and ppm line up on one category.
            amountDataset.addValue(pdn.getTotal(), ResourcePool.getInstance().getString(64422), key + " - " + pdn.getDesc());
            yieldDataset.addValue(pdn.getYield(), ResourcePool.getInstance().getString(78339), key + " - " + pdn.getDesc());

            fpmDataset.addValue(pdn.getPpm(), ResourcePool.getInstance().getString(81143), key + " - " + pdn.getDesc());
            pos++;
        }

        // The amount dataset is the main one and the list carries the extra series.
        LogCategoryDatasetChart logXyChart = new LogCategoryDatasetChart(amountDataset, listOfDatasets);
        // The dialog's own table model is blank; the original selection is added just below.
        final QmDetailDialog detailDialog = new QmDetailDialog(71762, panel.criteria2html(), new ProcessDataTableModel());

        detailDialog.setSelectionData(selectedNodesOrg);
        detailDialog.setContent(new QmBarChartPanel(logXyChart.getChartPanel()));

        detailDialog.setSize(new Dimension(800, 600));
        // Modal and shown directly, unlike the dialogs opened from progress jobs, which go through
        // EventQueue.invokeLater.
        detailDialog.setModal(true);
        detailDialog.setVisible(true);
    }

    /**
     * Shows the fault focus for the selected rows
     */
    private void showFaultFocus() {
        // Fault focus covers all unique state ids of the selected nodes.
        final List<ProcessDataNode> selectedNodes = panel.getSelectedNodes();
        if (selectedNodes.size() == 0) {
            ctrl.showNoSelectionDialog();
            return;
        }

        MesProgressBarThread mpbt = new MesProgressBarThread(75458, true) {

            protected void runJob() {
                List<Long> listOfStateIds = new LinkedList();
                List<FaultFocusElement> serverResult = null;
                StringBuilder text = new StringBuilder();

                // Duplicate state ids across nodes are sent once.
                for (ProcessDataNode pdn : selectedNodes) {
                    List<Long> tempStateIds = pdn.getStateIds();
                    for (Long stateId : tempStateIds) {
                        if (!listOfStateIds.contains(stateId)) {
                            listOfStateIds.add(stateId);
                        }
                    }

                    text.append(pdn.getNumber() + " - " + pdn.getDesc());
                    text.append("<br>");
                }

                // Stops when the panel's data source differs from the one the tree was loaded
                // from.
                final QMDataSourceState tempDSS = panel.getProcessDSS();
                if (tempDSS != selectedDataSourceState) {
                    ctrl.showSelectionHasChangedDialog();
                    return; //Selection has changed
                }

                try {
                    QMService qs = ServiceLocator.getService(QMService.class);
                    // Server errors leave serverResult null, which leads to the no-data dialog.
                    serverResult = qs.getFaultFocusForProcessData(MesContext.instance().getSessionContext(), listOfStateIds, tempDSS);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                //Open dialog for fault focus:
                if (serverResult != null) {

                    // Only a null result counts as no data; an empty list still opens the dialog
                    // with an empty focus panel.
                    FaultFocusPanel faultFocusPanel = new FaultFocusPanel(false, getPanel().criteria2html());
                    faultFocusPanel.setData(serverResult);
                    // This dialog constructor also receives this controller, unlike the other
                    // detail dialogs here.
                    final QmDetailDialog dialog = new QmDetailDialog(ResourcesAnalysisController.this, 75458, getPanel().criteria2html(), new ProcessDataTableModel());
                    dialog.setSelectionData(selectedNodes);
                    dialog.setContent(faultFocusPanel);

                    // Sized, made modal and shown on the event queue, since this runs on the job
                    // thread.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            dialog.setSize(new Dimension(800, 600));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                        }
                    });

                } else {
                    ctrl.showNoDataFoundDialog();
                }
            }
        };

        mpbt.start();
    }

    private void showFailureData() {
        // The root is made before the job starts and is final, so the job can fill it; it stays
        // empty when the job stops early.
        final FailuredataNode rootNode = new FailuredataNode(FailuredataNode.Type.EMPTY, (DwhQmFailureBaseDO) null);

        //Only show dialog when minimum 1 row is selected
        List<ProcessDataNode> selectedNodes = panel.getSelectedNodes();


        if (selectedNodes.size() == 0) {
            //  Show error as modal dialog
            ctrl.showNoSelectionDialog();
            return;
        }

        // The job gathers ids, checks memory and state, queries, and builds the tree.
        MesProgressBarThread mpbt = new MesProgressBarThread(64238, true) {

            protected void runJob() {
                List<Long> listOfStateIds = new LinkedList();

                int total = 0;

                List<FailureData> serverResult = null;
                StringBuilder text = new StringBuilder();
                // Unique state ids are collected across nodes; total keeps the largest single node
                // total.
                for (ProcessDataNode pdn : selectedNodes) {
                    List<Long> tempStateIds = pdn.getStateIds();
                    for (Long stateId : tempStateIds) {
                        if (!listOfStateIds.contains(stateId)) {
                            listOfStateIds.add(stateId);
                        }
                    }

                    text.append(pdn.getNumber() + " - " + pdn.getDesc());
                    text.append("<br>");
                    if (pdn.getTotal() > total) {
                        total = pdn.getTotal();
                    }
                }

                //Check if sufficient memory is present
                if (!ctrl.checkNeededMemory(NeededMemory.MODULE.QM_FAILURE_DATA, listOfStateIds.size())) {
                    // The memory check is sized by the number of unique state ids; false stops
                    // before the query.
                    return; //Array values is to big for memory
                }

                // The data source must match the loaded tree.
                final QMDataSourceState tempDSS = panel.getProcessDSS();

                if (tempDSS != selectedDataSourceState) {
                    ctrl.showSelectionHasChangedDialog();
                    return; //Selection has changed
                }

                try {
                    QMService qs = ServiceLocator.getService(QMService.class);
                    serverResult = qs.getFailuredataForProcessData(MesContext.instance().getSessionContext(), listOfStateIds, tempDSS);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                //Fill Data in tree

                if (serverResult != null) {
                    // Server rows become tree nodes under the root, which is then sorted.
                    rootNode.addNodesFromFailureData(serverResult, false);
                    rootNode.sortChildren();
                }

                // Child count decides the outcome, so a null or an empty result both show the
                // no-data dialog.
                if (rootNode.getChildCount() > 0) {
                    final QmDetailDialog dialog = new QmDetailDialog(64238, getPanel().criteria2html(), new ProcessDataTableModel());
                    dialog.setSelectionData(selectedNodes);
                    GuiTree failureDataTree = new GuiTree();
                    FailureDataTreeModel treeModel = new FailureDataTreeModel();
                    failureDataTree.getWrappedComponent().setModel(treeModel);
                    treeModel.addRootNode(rootNode);
                    failureDataTree.expandRow(0);
                    // Stored in a field because the serial-info popup action reads this tree's
                    // selection later.
                    fdTreeTablePanel = new FailureDataTreeTablePanel(failureDataTree);
                    // Popup entry whose action id doAction sends to loadSerialNoDataFailure.
                    fdTreeTablePanel.addPopupMenu(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_SERIAL_INFO, ResourcesAnalysisController.this));
                    dialog.setContent(fdTreeTablePanel);
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            dialog.setSize(new Dimension(800, 600));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                        }
                    });


                } else {
                    ctrl.showNoDataFoundDialog();
                }
            }
        };

        mpbt.start();
    }

    private void showFailureData4machineData() {
        // Machine-tab failure tree, built by hand from failure process rows.
        final FailuredataNode rootNode = new FailuredataNode(FailuredataNode.Type.EMPTY, (DwhQmFailureBaseDO) null);

        //Only show dialog when minimum 1 row is selected
        final List<MachineData> selectedNodes = panel.getSelectMachineData();
        // The request is built before the selection check; its dates limit the failure query.
        final MachinecapabilityRequestObject mro = panel.buildMachineCapabilityRequestObject();

        // Both null and empty selections get the no-selection dialog.
        if (selectedNodes == null || selectedNodes.isEmpty()) {
            ctrl.showNoSelectionDialog(); //Show error as modal dialog
            return;
        }
        // Invalid input ends without a message from this method.
        if (mro == null) {
            return; //Something was wrong in the input values
        }

        MesProgressBarThread mpbt = new MesProgressBarThread(64238, true) {

            protected void runJob() {


                List<DwhQmFailureProcessDO> serverResult = null;
                StringBuilder text = new StringBuilder();
                List<Long> tempSerialIds = new LinkedList();
                for (MachineData md : selectedNodes) {
                    // Ids from all selected machine rows are appended as they are, without
                    // removing duplicates.
                    tempSerialIds.addAll(md.getQsHauptIds());
                    text.append(md.getStationNumber() + " - " + md.getSerial());
                    text.append("<br>");
                }

                try {
                    QMService qs = ServiceLocator.getService(QMService.class);
                    // This query uses the request's date range and makes no data-source-state
                    // comparison, unlike the process-tab queries.
                    serverResult = qs.getFailuredataForMachineData(MesContext.instance().getSessionContext(), tempSerialIds, mro.getDateFrom(), mro.getDateTo());
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                //Fill Data in tree
                if (serverResult != null) {
                    // Runs the same root-filling call as the process variant, with an empty list,
                    // before the tree is built by hand below.
                    rootNode.addNodesFromFailureData(new LinkedList<FailureData>(), false);

                    //Need some helper pointers for preview nodes
                    HashMap<Long, FailuredataNode> treeNodes = new HashMap<Long, FailuredataNode>();
                    // Rows are grouped by failure code into ERRORTYPE nodes. Each row adds a
                    // COMPONENT child, which holds its own POSITION child. For example, codes A,
                    // A, B give two error types, with A holding two components.
                    FailuredataNode parentFdn = null;
                    FailuredataNode fdn = null;
                    for (DwhQmFailureProcessDO dqfpdo : serverResult) {
                        //Logic to distribute in tree
                        //now create subroots of tree (failuredata nodes)
                        if (treeNodes.containsKey(dqfpdo.getFailureCode())) {
                            // Existing error type node for this code.
                            parentFdn = treeNodes.get(dqfpdo.getFailureCode());
                        } else {
                            // The first row with a code creates the error type node from that row.
                            parentFdn = new FailuredataNode(FailuredataNode.Type.ERRORTYPE, dqfpdo);
                            treeNodes.put(dqfpdo.getFailureCode(), parentFdn);
                        }
                        //Create child and add it to the correct root
                        fdn = new FailuredataNode(FailuredataNode.Type.COMPONENT, dqfpdo);
                        parentFdn.addChild(fdn);

                        FailuredataNode locationFnd = new FailuredataNode(FailuredataNode.Type.POSITION, dqfpdo);
                        fdn.addChild(locationFnd);
                    }

                    //Sort the entries below error type nodes (child of root)
                    for (FailuredataNode tempFdn : treeNodes.values()) {
                        // Each error type's components are sorted before the type is attached to
                        // the root.
                        tempFdn.sortChildren();
                        rootNode.addChild(tempFdn);
                    }

                    // Sorts the error types themselves under the root.
                    rootNode.sortChildren();
                }


                // An empty or failed query leaves the root without children and shows the no-data
                // dialog.
                if (rootNode.getChildCount() > 0) {
                    final QmDetailDialog dialog = new QmDetailDialog(64238, getPanel().criteria2html(), new MachineCapabilityTableModel());
                    // The header lists the selected machine rows through the machine-capability
                    // table model.
                    dialog.setSelectionData(selectedNodes);

                    GuiTree failureDataTree = new GuiTree();
                    FailureDataTreeModel treeModel = new FailureDataTreeModel();
                    failureDataTree.getWrappedComponent().setModel(treeModel);
                    treeModel.addRootNode(rootNode);
                    failureDataTree.expandRow(0);
                    // This tree panel is not kept in fdTreeTablePanel and gets no serial-info
                    // popup, so that action is only offered for process failure trees.
                    dialog.setContent(new FailureDataTreeTablePanel(failureDataTree));
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            dialog.setSize(new Dimension(800, 600));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                        }
                    });


                } else {
                    ctrl.showNoDataFoundDialog();
                }
            }
        };

        mpbt.start();
    }

    //Requires some arrays for data, create dialog only if data is present
    private void showMeasurementDialog(final boolean recipeRelated) {
        // Captured for the inner class so the measurement table's context menu is served by this
        // controller.
        final PopupMenuEnabled pme = this;
        final List<ProcessDataNode> selectedNodes = panel.getSelectedNodes();
        if (selectedNodes.size() == 0) {
            //  Show error as modal dialog
            ctrl.showNoSelectionDialog();
            return;
        }
        // Declared outside the job as a final list so the inner class can fill it.
        final List<Measurement> serverResult = new LinkedList();

        MesProgressBarThread mpbt = new MesProgressBarThread(64438, true) {

            protected void runJob() {
                // Unique state ids across the selected nodes.
                List<Long> listOfStateIds = new LinkedList();

                StringBuilder text = new StringBuilder();
                for (ProcessDataNode pdn : selectedNodes) {
                    List<Long> tempStateIds = pdn.getStateIds();
                    for (Long stateId : tempStateIds) {
                        if (!listOfStateIds.contains(stateId)) {
                            listOfStateIds.add(stateId);
                        }
                    }

                    text.append(pdn.getNumber() + " - " + pdn.getDesc());
                    text.append("<br>");
                }

                //Check if sufficient memory is present
                if (!ctrl.checkNeededMemory(NeededMemory.MODULE.QM_MEASUREMENT_DATA, listOfStateIds.size())) {
                    // The memory check is sized by the number of unique state ids.
                    return; //Array values is to big for memory
                }

                // The data source must match the loaded tree.
                final QMDataSourceState tempDSS = panel.getProcessDSS();
                if (tempDSS != selectedDataSourceState) {
                    ctrl.showSelectionHasChangedDialog();
                    return; //Selection has changed
                }

                try {
                    QMService qs = ServiceLocator.getService(QMService.class);
                    // recipeRelated is passed through; it is true only for the RR action.
                    List<Measurement> resultList = qs.getMeasurementForProcessData(MesContext.instance().getSessionContext(), listOfStateIds, recipeRelated, tempDSS);
                    if (resultList != null) {
                        // A null list adds nothing, which leads to the no-data branch.
                        serverResult.addAll(resultList);
                    }
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                // Only a non-empty result opens a dialog.
                if (serverResult.size() > 0) {
                    //Sort by failures descending, then by name
                    Collections.sort((LinkedList) serverResult, new Comparator<Measurement>() {

                        // Sorts by failures, highest first, then by name. For example, fail 5
                        // comes before fail 2, and two rows with fail 3 follow name order.
                        public int compare(Measurement o1, Measurement o2) {
                            int compare = ((Integer) o2.getFail()).compareTo((Integer) o1.getFail());
                            if (compare == 0) {
                                compare = o1.getName().compareTo(o2.getName());
                            }
                            return compare;
                        }
                    });
                    final QmDetailDialog dialog = new QmDetailDialog(64438, getPanel().criteria2html(), new ProcessDataTableModel());
                    dialog.setSelectionData(selectedNodes);
                    System.out.println("Call MeasurementAnalysisPanel with 2 boolean");
                    // Replaces the map field, so later measured-value and popup calls act on this
                    // newest table.
                    map = new MeasurementAnalysisPanel(false);
                    dialog.setContent(map);
                    // Right-clicks on the table ask this controller for its menu, handled by
                    // getPopupMenu and updatePopupMenu.
                    map.getTable().setPopupMenuHandler(pme);
                    map.setData(serverResult);
                    // After the data is set, the table is sorted through its header listener on
                    // column index 10 with false as the second flag.
                    map.getTable().getHeaderListener().sort(10, false);
                    // Shown larger than the other detail dialogs and opened on the event queue.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            dialog.setSize(new Dimension(1024, 768));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                        }
                    });
                } else {
                    ctrl.showNoDataFoundDialog();
                }
            }
        };

        mpbt.start();
    }

    //Requires some arrays for data, create dialog only if data is present
    private void showMeasurementDialog4machinedata() {
        // Machine-tab measurement dialog; the request's dates limit the query.
        final PopupMenuEnabled pme = this;
        final List<MachineData> selectedNodes = panel.getSelectMachineData();
        final MachinecapabilityRequestObject mro = panel.buildMachineCapabilityRequestObject();
        // Empty selection shows the no-selection dialog.
        if (selectedNodes.size() == 0) {
            ctrl.showNoSelectionDialog();
            return;
        }
        if (mro == null) {
            return; //Something was wrong in the input values
        }
        // Final list filled by the job.
        final List<Measurement4MachineCapability> serverResult = new LinkedList();

        MesProgressBarThread mpbt = new MesProgressBarThread(64438, true) {

            protected void runJob() {

                StringBuilder text = new StringBuilder();

                List<Long> tempSerialIds = new LinkedList();

                for (MachineData md : selectedNodes) {
                    // Ids from every selected machine row are appended without deduplication.
                    tempSerialIds.addAll(md.getQsHauptIds());

                    text.append(md.getStationNumber() + " - " + md.getSerial());
                    text.append("<br>");
                }

                try {
                    QMService qs = ServiceLocator.getService(QMService.class);
                    // Query by ids and date range, with no data-source check.
                    List<Measurement4MachineCapability> resultList = qs.getMeasurementForMachineData(MesContext.instance().getSessionContext(), tempSerialIds, mro.getDateFrom(), mro.getDateTo());
                    if (resultList != null) {
                        serverResult.addAll(resultList);
                    }
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                // Only a non-empty result opens a dialog.
                if (serverResult.size() > 0) {

                    final QmDetailDialog dialog = new QmDetailDialog(64438, getPanel().criteria2html(), new MachineCapabilityTableModel());
                    dialog.setSelectionData(selectedNodes);
                    System.out.println("Call MeasurementAnalysisPanel with 2 boolean");
                    // Replaces map, which later measured-value calls read.
                    map = new MeasurementAnalysisPanel(false);
                    dialog.setContent(map);
                    map.getTable().setPopupMenuHandler(pme);
                    // The table model is swapped before setData so the rows use the
                    // machine-capability columns.
                    map.setTableModel(new Measurement4MachineCapabilityAnalysisTableModel());
                    map.setData(serverResult);
                    // Same sort as the process variant.
                    map.getTable().getHeaderListener().sort(10, false);
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            dialog.setSize(new Dimension(1024, 768));
                            dialog.setModal(true);
                            dialog.setVisible(true);
                        }
                    });
                } else {
                    ctrl.showNoDataFoundDialog();
                }
            }
        };

        mpbt.start();
    }

    private void showMeasuredValuesDialog() {
        // Loads the raw values behind the measurement rows selected in the last measurement
        // dialog.
        MesProgressBarThread mpbt = new MesProgressBarThread(64425, true) {

            protected void runJob() {
                // Reads the selection from map, so a measurement dialog must have been opened
                // before.
                Object[] selectedValues = map.getTable().getSelectedValues();
                List<Long> listOfMeasurementIds = new LinkedList();
                Measurement measurement = null;
                // Ids of all selected rows are combined. measurement ends as the last selected row
                // and sets the title and limits; doAction calls this only with one row selected.
                for (int i = 0; i < selectedValues.length; i++) {
                    measurement = (Measurement) selectedValues[i];
                    listOfMeasurementIds.addAll(measurement.getMeasurementIds());
                }
                // The data source must still match the loaded tree.
                final QMDataSourceState tempDSS = panel.getProcessDSS();
                if (tempDSS != selectedDataSourceState) {
                    ctrl.showSelectionHasChangedDialog();
                    return; //Selection has changed
                }


                // Cleared first so a failed call leaves null and shows the no-data dialog rather
                // than old values.
                measuredValueList = null;
                try {
                    QMService qs = ServiceLocator.getService(QMService.class);
                    // Server errors are reported and leave measuredValueList null.
                    measuredValueList = qs.getMeasuredValues4processdata(MesContext.instance().getSessionContext(), listOfMeasurementIds, tempDSS);


                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                // An empty list is not null, so it still opens the dialog with no values.
                if (measuredValueList != null) {
                    LinkedList<Double> values = new LinkedList();
                    for (MeasuredValue value : measuredValueList) {
                        values.add(Double.valueOf(value.getValue()));
                    }
                    final GuiDialog measuredValues = new GuiDialog(MesContext.instance().getFrame());
                    measuredValues.setTitleTitle(64216);
                    // Title is test plan name (version) - measurement name (unit).
                    measuredValues.setTitleText(measurement.getTestplanName() + "(" + measurement.getVersion() + ") - " + measurement.getName() + "(" + measurement.getUnit() + ")");
                    measuredValues.addButton(GuiButton.CLOSE_ACTION_ID);
                    measuredValues.setButtonPanelVisible(true);

                    // Values are split into subgroups of 20, rounding the count up. For example,
                    // 45 values give 45 / 20 = 2 with remainder 5, so 3 subgroups.
                    int sampleCount = measuredValueList.size() / 20;
                    if (measuredValueList.size() % 20 > 0) {
                        sampleCount++;
                    }

                    // Limits, distribution and confidence interval come from the selected
                    // measurement; 20 is the subgroup size used above.
                    mvp = new MeasuredValuesPanel(measurement.getMinNumerical(),
                            measurement.getMaxNumerical(),
                            measurement.getDistributionType(),
                            measurement.getConfidenceInterval(),
                            sampleCount,
                            20,
                            false);
                    mvp.setValues(measuredValueList);
                    // Registers this controller so the panel's combo selection comes back to
                    // doAction as SELECTION_ACTION.
                    mvp.enableSorting(ResourcesAnalysisController.this);
                    measuredValues.add(mvp);

                    // The dialog is modal, so setVisible below blocks until the user closes it.
                    measuredValues.setSize(new Dimension(1024, 400));
                    measuredValues.setModal(true);
                    // On the event queue the modal dialog is shown and, once closed, disposed.
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            measuredValues.setVisible(true);
                            measuredValues.dispose();
                        }
                    });
                } else {
                    ctrl.showNoDataFoundDialog();
                }
            }
        };

        mpbt.start();
    }

    private void showMeasuredValuesDialog4machinedata() {
        // Machine-tab measured values, collected from all selected machine rows before the job
        // starts.
        final List<MachineData> selectedNodes = panel.getSelectMachineData();
        // State ids are gathered on the calling thread and captured by the job.
        List<Long> qmStateIdList = new LinkedList();

        for (MachineData md : selectedNodes) {
            qmStateIdList.addAll(md.getQsHauptIds());
        }

        MesProgressBarThread mpbt = new MesProgressBarThread(64425, true) {

            protected void runJob() {
                // Like the process variant, this reads the last measurement dialog's table.
                Object[] selectedValues = map.getTable().getSelectedValues();
                // The request's dates limit the value query; invalid input ends the job.
                final MachinecapabilityRequestObject mro = panel.buildMachineCapabilityRequestObject();
                if (mro == null) {
                    return; //Something was wrong in the input values
                }

                String teststepName = null;
                Measurement measurement = null;
                // The last selected row gives the test step name and the measurement used for
                // title and limits.
                for (int i = 0; i < selectedValues.length; i++) {
                    measurement = (Measurement) selectedValues[i];
                    teststepName = measurement.getName();
                }
                measuredValueList = null;
                try {
                    QMService qs = ServiceLocator.getService(QMService.class);
                    // Query by state ids, date range and test step name.
                    measuredValueList = qs.getMeasuredValues4machinedata(MesContext.instance().getSessionContext(), qmStateIdList, mro.getDateFrom(), mro.getDateTo(), teststepName);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

                // Null shows the no-data dialog; an empty list still opens it.
                if (measuredValueList != null) {
                    LinkedList<Double> values = new LinkedList();
                    for (MeasuredValue value : measuredValueList) {
                        values.add(Double.valueOf(value.getValue()));
                    }
                    final GuiDialog measuredValues = new GuiDialog(MesContext.instance().getFrame());
                    measuredValues.setTitleTitle(64216);

                    String nameAndVersion = measurement.getTestplanName() + "(" + measurement.getVersion() + ") - ";
                    // String concatenation would turn a null test plan name into the text "null",
                    // so the name and version prefix is dropped in that case.
                    if (measurement.getTestplanName() == null) {
                        nameAndVersion = "";
                    }

                    measuredValues.setTitleText(nameAndVersion + measurement.getName() + "(" + measurement.getUnit() + ")");
                    measuredValues.addButton(GuiButton.CLOSE_ACTION_ID);
                    measuredValues.setButtonPanelVisible(true);

                    // Rounded-up subgroup count for subgroups of 20, as in the process variant.
                    int sampleCount = measuredValueList.size() / 20;
                    if (measuredValueList.size() % 20 > 0) {
                        sampleCount++;
                    }

                    mvp = new MeasuredValuesPanel(measurement.getMinNumerical(),
                            measurement.getMaxNumerical(),
                            measurement.getDistributionType(),
                            measurement.getConfidenceInterval(),
                            sampleCount,
                            20,
                            false);
                    // Unlike the process variant, sorting is not enabled here, so the combo toggle
                    // is not registered.
                    mvp.setValues(measuredValueList);

                    measuredValues.add(mvp);

                    measuredValues.setSize(new Dimension(1024, 400));
                    measuredValues.setModal(true);
                    EventQueue.invokeLater(new Thread() {

                        public void run() {
                            // Modal: shown, then disposed after the user closes it.
                            measuredValues.setVisible(true);
                            measuredValues.dispose();
                        }
                    });
                } else {
                    ctrl.showNoDataFoundDialog();
                }
            }
        };

        mpbt.start();
    }

    /**
     * Show all chronological data for the selected rows
     */
    private void showChronologicalSequence4process(final TimeSliceDuration sliceSize) {
        // Builds one table and chart of quality figures per time slice or shift for the selected
        // nodes.
        final List<ProcessDataNode> selectedNodes = panel.getSelectedNodes();
        if (selectedNodes.size() == 0) {
            ctrl.showNoSelectionDialog();
            return;
        }

        MesProgressBarThread mpbt = new MesProgressBarThread(75459, true) {

            protected void runJob() {
                // The date range comes from the current inputs; invalid input ends the job.
                ResourceAnalysisRequestObject raro = panel.buildRequestObject();
                if (raro == null) {
                    return; //Something was wrong in the input values
                }

                Iterator<ProcessDataNode> iterOfSelectedNodes = selectedNodes.iterator();
                ProcessDataNode pdn = null;

                TimeRange<QmStateProcessStationOrderJoinObject> timeRange = null;
                List<QmChronologicalData> chronList = new LinkedList<QmChronologicalData>();


                // Created on the first loop pass inside the try, so a factory failure is handled
                // by the catch for that node.
                StatisticalComputation computation = null;

                // Extra chart series; amountDS is passed on its own as the main dataset.
                List<DefaultCategoryDataset> aCatDefList = new ArrayList<DefaultCategoryDataset>();
                DefaultCategoryDataset amountDS = new DefaultCategoryDataset();
                DefaultCategoryDataset yieldDS = new DefaultCategoryDataset();
                DefaultCategoryDataset ppmDS = new DefaultCategoryDataset();
                DefaultCategoryDataset failDS = new DefaultCategoryDataset();
                DefaultCategoryDataset scrapDS = new DefaultCategoryDataset();

                // The data source must still match the loaded tree.
                final QMDataSourceState tempDSS = panel.getProcessDSS();
                if (tempDSS != selectedDataSourceState) {
                    ctrl.showSelectionHasChangedDialog();
                    return; //Selection has changed
                }

                List<TimeSlice<QmStateProcessStationOrderJoinObject>> timeSlices = null;

                QmChronologicalData chronData = null;

                // Each selected node is queried on its own, but all nodes write into the same
                // chronList and datasets. chronList keeps one row per node and slice. In the
                // datasets a later node's value replaces an earlier one with the same label,
                // because addValue on an existing key overwrites it.
                while (iterOfSelectedNodes.hasNext()) {
                    try {
                        if (computation == null) {
                            computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION, ConfidenceInterval.SIGMA_6);
                        }

                        pdn = iterOfSelectedNodes.next();
                        QMService qs = ServiceLocator.getService(QMService.class);
                        // Time slices of the chosen size for this node's state ids in the
                        // request's date range.
                        timeRange = qs.getChronologicalSequenceForProcessData(MesContext.instance().getSessionContext(), pdn.getStateIds(), sliceSize, tempDSS, raro.getDateFrom(), raro.getDateTo());

                        if (timeRange != null) {
                            // A null time range skips the aggregation for this node.
                            timeSlices = timeRange.getTimeSlices();
                            //time slice shift differs from the other time slice
                            if (sliceSize == TimeSliceDuration.SHIFT) {

                                // Shift slices are matched to the productive shifts returned by
                                // the server, not used one by one.
                                List<ShiftData> shiftDataList = new ArrayList<ShiftData>();
                                DateRange aDateRange = new DateRange(raro.getDateFrom(), raro.getDateTo());

                                // First day of week comes from the user configuration, with Monday
                                // as default, and is passed to the shift queries.
                                UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
                                userConfig.loadValues();
                                int aFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, Calendar.MONDAY);

                                // The EMPTY root node asks for shift data for the whole request.
                                // Other nodes ask by their entity type and number, with the plant
                                // number as extra context.
                                if (pdn.getType() == ProcessDataNode.Type.EMPTY) {
                                    shiftDataList = ServiceLocator.getService(QMService.class).getProductiveShiftDataForResourceAnalysis(MesContext.instance().getSessionContext(), raro, tempDSS, aFirstDayOfWeek);
                                } else {
                                    BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntitytype = getEntityType(pdn.getType());
                                    String aEntityKey = getNumberOfNodeType(pdn);
                                    String aWerkNr = pdn.getProcessData().getPlantNumber();
                                    shiftDataList = ServiceLocator.getService(QMService.class).getProductiveShiftData(MesContext.instance().getSessionContext(), aEntitytype, aEntityKey, aDateRange, aFirstDayOfWeek, aWerkNr);
                                }
                                // No shifts found ends the whole job with a message, so no dialog
                                // opens even for nodes already processed.
                                if (shiftDataList == null || shiftDataList.isEmpty()) {
                                    String msg = ResourcePool.getInstance().getString(20670001);
                                    ctrl.showNoShiftFound(msg);
                                    return;
                                }
                                // Each shift takes the slices whose end time lies between shift
                                // start and shift end, both ends included.
                                for (ShiftData shiftData : shiftDataList) {
                                    Date shiftStartDate = shiftData.getShiftStart();
                                    Date shiftEndDate = shiftData.getShiftEnd();
                                    String timeEventName = shiftData.getTimeEventName();
                                    Iterator<TimeSlice<QmStateProcessStationOrderJoinObject>> timeSliceIterator = timeSlices.iterator();
                                    List<QmChronologicalData> tempChronList = new LinkedList<QmChronologicalData>();
                                    while (timeSliceIterator.hasNext()) {
                                        TimeSlice<QmStateProcessStationOrderJoinObject> timeSlice = timeSliceIterator.next();
                                        // Slices with null elements are skipped.
                                        if (timeSlice.getElements() != null) {
                                            Date timeSliceEndDate = timeSlice.getEndTime();
                                            // Inclusive bounds. With a shift from 06:00 to 14:00,
                                            // a slice ending at 14:00 belongs to it.
                                            if ((timeSliceEndDate.after(shiftStartDate) || timeSliceEndDate.equals(shiftStartDate)) && (timeSliceEndDate.before(shiftEndDate) || timeSliceEndDate.equals(shiftEndDate))) {
                                                //calculate quality information
                                                int tempTotal = 0;
                                                int tempFail = 0;
                                                int tempScrap = 0;
                                                //Sum values up
                                                for (QmStateProcessStationOrderJoinObject tempQspsojo : timeSlice.getElements()) {
                                                    // Totals, fails and scrap of the slice's elements
                                                    // are summed as int values.
                                                    tempTotal += tempQspsojo.getTotal().intValue();
                                                    tempFail += tempQspsojo.getFail().intValue();
                                                    tempScrap += tempQspsojo.getScrap().intValue();
                                                }
                                                // Per-slice record kept only to be summed into the
                                                // shift row below.
                                                QmChronologicalData tmepChronData = new QmChronologicalData(shiftStartDate, shiftEndDate, tempTotal, tempFail, tempScrap, timeEventName);
                                                tempChronList.add(tmepChronData);

                                                // Removes the matched slice from timeSlices so it
                                                // counts toward only the first shift that contains
                                                // it. A slice ending at 14:00 is not counted again
                                                // for a shift starting at 14:00.
                                                timeSliceIterator.remove();

                                            }
                                        }
                                    }

                                    //calculate quality information
                                    int total = 0;
                                    int fail = 0;
                                    int scrap = 0;
                                    //Sum values up
                                    for (QmChronologicalData tempChronData : tempChronList) {
                                        // Adds up the matched slices; a shift with no matches
                                        // stays at zero and still gets a row.
                                        total += tempChronData.getTotal();
                                        fail += tempChronData.getFail();
                                        scrap += tempChronData.getScrap();
                                    }

                                    //now values are sum up, calculate quality parameters
                                    double yield = computation.getYield(fail + scrap, total);
                                    double dpm = computation.getDpm(fail + scrap, total);
                                    // One row per shift, carrying the shift's own start, end and
                                    // event name.
                                    chronData = new QmChronologicalData(shiftStartDate, shiftEndDate, total, fail, scrap, timeEventName);
                                    chronData.setYield(yield);
                                    chronData.setPpm(dpm);
                                    chronList.add(chronData);

                                    // Category labels come from the shift start formatted for the
                                    // slice size.
                                    amountDS.addValue(total, ResourcePool.getInstance().getString(64422), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    yieldDS.addValue(yield, ResourcePool.getInstance().getString(78339), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    failDS.addValue(fail, ResourcePool.getInstance().getString(64247), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                    scrapDS.addValue(scrap, ResourcePool.getInstance().getString(64144), LogCategoryChart.getTimeSliceString(sliceSize, shiftStartDate));
                                }
                            } else {
                                //Now loop over all time slices to collect data and prepare for charts
                                for (TimeSlice<QmStateProcessStationOrderJoinObject> timeSlice : timeSlices) {
                                    //gather information
                                    if (timeSlice.getElements() != null) {
                                        // Non-shift sizes make one row per slice that has
                                        // elements, with its own sums.
                                        int total = 0;
                                        int fail = 0;
                                        int scrap = 0;
                                        //Sum values up
                                        for (QmStateProcessStationOrderJoinObject tempQspsojo : timeSlice.getElements()) {
                                            total += tempQspsojo.getTotal().intValue();
                                            fail += tempQspsojo.getFail().intValue();
                                            scrap += tempQspsojo.getScrap().intValue();
                                        }

                                        //now values are sum up, calculate quality parameters
                                        double yield = computation.getYield(fail + scrap, total);
                                        double dpm = computation.getDpm(fail + scrap, total);

                                        // The event name is looked up through the parent
                                        // controller from the slice's time event id.
                                        chronData = new QmChronologicalData(timeSlice.getStartTime(), timeSlice.getEndTime(), total, fail, scrap, ctrl.getTimeEventName(Long.valueOf(timeSlice.getTimeEventId())));
                                        chronData.setYield(yield);
                                        chronData.setPpm(dpm);
                                        chronList.add(chronData);

                                        // Category labels come from the slice start time.
                                        amountDS.addValue(total, ResourcePool.getInstance().getString(64422), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        yieldDS.addValue(yield, ResourcePool.getInstance().getString(78339), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        ppmDS.addValue(dpm, ResourcePool.getInstance().getString(64214), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        failDS.addValue(fail, ResourcePool.getInstance().getString(64247), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                        scrapDS.addValue(scrap, ResourcePool.getInstance().getString(64144), LogCategoryChart.getTimeSliceString(sliceSize, timeSlice.getStartTime()));
                                    }
                                }
                            }
                        }

                        // These are added only on the first pass that reaches this point, so each
                        // dataset object appears in the list once.
                        if (aCatDefList.isEmpty()) {
                            // The order yield, ppm, fail, scrap is the order of the extra series
                            // given to the chart panel.
                            aCatDefList.add(yieldDS);
                            aCatDefList.add(ppmDS);
                            aCatDefList.add(failDS);
                            aCatDefList.add(scrapDS);
                        }

                    } catch (Throwable th) {
                        // The no-shift exception from the server, marked by the same resource id
                        // used above, shows a message joined with its first parameter and ends the
                        // job.
                        if (th instanceof ItacMesException) {
                            ItacMesException iex = (ItacMesException) th;
                            if (iex.getResourceId() == 20670001) {
                                String mes = ResourcePool.getInstance().getString(80972);
                                Object o = iex.getParams()[0];
                                ctrl.showNoShiftFound(mes + (String) o);
                                return;
                            }
                        }
                        // Other errors are reported and the loop continues with the next node.
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                }

                // Dialog title id chosen by slice size; the default leaves 0.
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
                    default:
                        break;
                }

                // The first flag is true only for shift slices, so the table model knows when rows
                // are shifts.
                final QmChronologicalDataTableModel model = new QmChronologicalDataTableModel(sliceSize == TimeSliceDuration.SHIFT, false);
                final QmDetailDialog dialog = new QmDetailDialog(label, getPanel().criteria2html(), new ProcessDataTableModel());
                dialog.setSelectionData(selectedNodes);


                // The panel receives the amount series, the extra series and the table rows
                // gathered from all nodes.
                final QmChronologicalSequencePanel chronPanel = new QmChronologicalSequencePanel(model, amountDS, aCatDefList);
                chronPanel.setTableData(chronList);
                dialog.setContent(chronPanel);

                // Opened on the event queue even when no rows were gathered.
                EventQueue.invokeLater(new Thread() {

                    public void run() {
                        dialog.setSize(new Dimension(1024, 768));
                        dialog.setModal(true);
                        dialog.setVisible(true);
                    }
                });

            }
        };

        mpbt.start();
    }

    /**
     * Maps a tree node type to the entity type used for shift data: LINE to CELL, STATIONGROUP to
     * MACHINE_GROUP, and STATION, PARTGROUP and PART to STATION. PLANT and any other type map to
     * PLANT.
     */
    private BdeWrktimemodelShiftmodelDO.ENTITYTYPE getEntityType(ProcessDataNode.Type eType) {

        switch (eType) {
            case PLANT:
                return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
            case LINE:
                return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.CELL;
            case STATIONGROUP:
                return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.MACHINE_GROUP;
            case STATION:
                return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION;
            case PARTGROUP:
                return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION;
            case PART:
                return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION;
            default:
                return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT;
        }
    }

    /**
     * Returns the number matching getEntityType for the same node. Part group and part nodes give
     * their station number because their shifts are looked up per station.
     */
    private String getNumberOfNodeType(ProcessDataNode pdn) {

        switch (pdn.getType()) {
            case PLANT:
                return pdn.getProcessData().getPlantNumber();
            case LINE:
                return pdn.getProcessData().getLineNumber();
            case STATIONGROUP:
                return pdn.getProcessData().getStationGroupNumber();
            case STATION:
                return pdn.getProcessData().getStationNumber();
            case PARTGROUP:
                return pdn.getProcessData().getStationNumber();
            case PART:
                return pdn.getProcessData().getStationNumber();
            default:
                return pdn.getProcessData().getPlantNumber();
        }
    }

    /**
     * Loads the belonging serialnumbers from the server
     */
    private void loadSerialNoDataFailure() {
        // Opens the paged serial list for failure nodes selected in the process failure tree.
        LogHandler.debug("ErrorTypeAnalysisController.loadSerialNoDataFailure()");

        // Needs fdTreeTablePanel from an earlier showFailureData call.
        final List<FailuredataNode> selectedNodes = fdTreeTablePanel.getSelectedFailureNodes();

        if (selectedNodes.size() == 0) {
            ctrl.showNoSelectionDialog();
            return;
        }



        MesProgressBarThread mpbt = new MesProgressBarThread(77902, true) {

            protected void runJob() {
                PagingList<SerialInfo> result = null;

                // The failure serial dialog and its paging listener are made once and reused.
                if (sidFail == null) {
                    sidFail = new SerialInfoDialog();
                    sidFail.getSerialTable().setPageingListener(new PageingListener() {

                        @Override
                        public void nextPage() {
                            nextFailPage();

                        }

                        @Override
                        public void prevoiusPage() {
                            previousFailPage();

                        }
                    });
                }

                // The first page starts at position 1 with the table's row limit and stores the
                // node selection for later pages.
                result = getSerialInfo4ComponentsAndFailures(selectedNodes, 1, sidFail.getSerialTable().getRowLimit());


                // A null or empty page opens no dialog.
                if (result != null && result.getList().size() > 0) {
                    //gather information for dialog:
                    FailureDataTableModel ftm = new FailureDataTableModel();
                    // The dialog header lists the selected failure nodes.
                    ftm.setValues(selectedNodes);

                    sidFail.setSerialData(result.getList());
                    final QmDetailDialog qdd = new QmDetailDialog(77902, panel.criteria2html(), ftm);

                    qdd.setContent(sidFail);
                    // Reopens with the size saved when the dialog was last closed with the close
                    // button, or 800 by 600 the first time.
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

                            // The size is saved only when the dialog was left through the close
                            // button.
                            if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
                                loadSerialNoDataFailureSize = qdd.getSize();
                            }
                        }
                    });
                }
            }
        };

        mpbt.start();
    }

    /**
     * Opens another analysis for the first selected node's station over the request's date range.
     */
    private void callTrAbcAnalysis() {

        // The request is built before the selection check; it is only used once a selection
        // exists.
        ResourceAnalysisRequestObject raro = panel.buildRequestObject();
        List<ProcessDataNode> selectedRow = panel.getSelectedNodes();
        if (selectedRow.size() == 0) {
            ctrl.showNoSelectionDialog();
            return;
        }
        if (raro == null) {
            return; //Something was wrong in the input values
        }

        long[] kapIds = null;
        kapIds = new long[1];
        // Only the first selected node's station id is passed.
        kapIds[0] = selectedRow.get(0).getProcessData().getStationId();

        // Placeholder values for the filters this call does not set: empty text, -1 numbers and
        // empty arrays.
        String workorder = "";
        int asNr = -1;
        long artGrpId = -1;
        String part = "";


        // The receiver reads these 13 values by position, so the order of dates, id arrays,
        // filters and flags must stay as it is.
        MesSuite.instance().getNavigation().display(
                65795, new Object[]{
                    raro.getDateFrom(),
                    raro.getDateTo(),
                    new long[0],
                    new long[0],
                    kapIds,
                    workorder,
                    asNr,
                    (int) artGrpId,
                    part,
                    new String[0],
                    true,
                    true,
                    true});


    }

    /**
     * Context menu for the measurement table, made once by createPopupMenu.
     */
    private GuiPopupMenu guiPopupMenu;
    /**
     * Its action id is compared in doAction to open measured values.
     */
    private GuiAction showMeasurements;

    /**
     * Builds the menu only once and ignores the argument, so repeated calls keep the same menu and
     * action.
     */
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        if (guiPopupMenu == null) {
            guiPopupMenu = new GuiPopupMenu();

            showMeasurements = new GuiAction(new GuiActionId(64430), this);
            guiPopupMenu.add(showMeasurements);
        }
    }

    /**
     * Returns the menu built in createPopupMenu.
     */
    public GuiPopupMenu getPopupMenu() {
        return guiPopupMenu;
    }

    /**
     * Enables measured values only when exactly one measurement row is selected. It reads map, so
     * it depends on a measurement dialog having set that field.
     */
    public void updatePopupMenu(GuiPopupMenu popupMenu) {
        if (map.getTable().getSelectedRowsSorted().length == 1) {
            showMeasurements.setEnabled(true);
        } else {
            showMeasurements.setEnabled(false);
        }
    }
}
