/*
 * Drives the measurement-analysis screen: it loads measurements for the criteria built by the
 * panel and opens follow-up views for the selected table rows. The views are a value dialog, trend
 * charts, histograms, a pivoted value table and a paged serial list. Loading and most views run
 * their server calls inside MesProgressBarThread jobs and hand the finished dialogs to the event
 * dispatch thread. loadData records the panel's data source state in selectedMeasurementDSS. Every
 * selection-based view compares the panel's current state with it and refuses to run when they
 * differ. recipeMro carries test plans chosen in the recipe dialog, which are merged into request
 * objects on load and save. Dialog sizes are remembered in fields and reused the next time the
 * same view opens.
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
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.domain.MeasurementRequestObject;
import com.peldato.mes.qm.domain.NeededMemory;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.QmConstants;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.presentation.model.DateHolder;
import com.peldato.mes.qm.presentation.model.MeasurementAnalysisTrendTableModel;
import com.peldato.mes.qm.presentation.model.MesMeasurementAnalysisTableModel;
import com.peldato.mes.qm.presentation.model.SerializedMeasuredValue;
import com.peldato.mes.qm.presentation.view.MeasuredDataAnalysisPanel;
import com.peldato.mes.qm.presentation.view.MeasuredValueTablePanel;
import com.peldato.mes.qm.presentation.view.QmDetailDialog;
import com.peldato.mes.qm.presentation.view.QmHistogrammPanel;
import com.peldato.mes.qm.presentation.view.SerialInfoDialog;
import com.peldato.mes.qm.presentation.view.TestPlanSelectionDialog;
import com.peldato.resource.ResourcePool;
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
import java.util.Collections;
import java.util.Comparator;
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
 * Receives the GUI actions wired to this controller and toolbar calls through the
 * MesToolBarListener-annotated methods. It dispatches each to a load, a selection or a view
 * method.
 */
public class MeasurementAnalysisController implements GuiActionListener {

	/** Action for clicking on ' Load Measurement Data' . */
	public static final GuiAction ACTION_LOAD_DATA = new GuiAction();

	/** Action for clicking on ' Load RecipeData' . */
	public static final GuiActionId ACTION_LOAD_RECIPE_DATA = new GuiActionId(73508);

	/** Action for clicking on ALL serials. */
	public static final GuiActionId ACTION_SHOW_ALL_SERIAL_INFO = new GuiActionId(64226);

	/** Action for clicking on bad serials. */
	public static final GuiActionId ACTION_SHOW_BAD_SERIAL_INFO = new GuiActionId(64186);

	/** Action for showing the histogram. */
	public static final GuiActionId ACTION_SHOW_HISTOGRAMM = new GuiActionId(64363);

	/**
	 * Size of the single-measurement value dialog when it was last closed; null until first shown,
	 * in which case 1024x400 is used.
	 */
	private Dimension measuredValueSize;

	/**
	 * Size of the measured-value table dialog, stored only when it was closed with the Close
	 * button; null means 800x600.
	 */
	private Dimension measuredValueTableSize;

	private Dimension consolidatedHistogramSize;

	/**
	 * Size shared by both histogram dialogs, individual and consolidated, stored only when closed
	 * with the Close button.
	 */
	private Dimension individualHistogramSize;

	/**
	 * Static, but every new controller replaces it in its constructor with an action bound to
	 * itself; doAction matches it with equals.
	 */
	public static GuiAction showMeasurement;

	public static GuiAction showMeasurementTable;

	/**
	 * Owning controller that supplies the shared dialogs (no data, selection changed, selection
	 * not valid), date and memory checks, and chart creation.
	 */
	private QmContentController _parent;

	/**
	 * Created once in init(); every load, view and print reads criteria and selection from it.
	 */
	private MeasuredDataAnalysisPanel panel;

	/**
	 * Created lazily on first recipe selection and kept, so later calls reuse the same modal
	 * dialog instance.
	 */
	private TestPlanSelectionDialog tpsd;

	/**
	 * Data source state captured by the last loadData job; the follow-up views compare the panel's
	 * current state against it so they never mix sources.
	 */
	private QMDataSourceState selectedMeasurementDSS = QMDataSourceState.STATE_PROCESS_BASIS;

	/**
	 * Values last fetched for a single selected measurement, by the value dialog or the value
	 * table; overwritten on each such fetch.
	 */
	List<MeasuredValue> measuredValueList;

	/**
	 * Serial-info dialog size, stored only when the dialog was closed with the Close button.
	 */
	private Dimension loadSerialNoSize;

	/**
	 * Whether the server reported further serial pages after the last page request; drives the
	 * table's next-page button.
	 */
	private boolean pagingHasMore;

	/**
	 * Each construction rebinds the two static show actions to this instance before the panel is
	 * built in init().
	 */
	public MeasurementAnalysisController(QmContentController parent) {
		super();
		this._parent = parent;
		showMeasurement = new GuiAction(new GuiActionId(78262), this);
		showMeasurementTable = new GuiAction(new GuiActionId(78261), this);
		this.init();
	}

	public MeasuredDataAnalysisPanel getPanel() {
		return this.panel;
	}

	/**
	 * @return Returns the _parent.
	 */
	public QmContentController getParent() {
		return this._parent;
	}

	private void init() {
		this.panel = new MeasuredDataAnalysisPanel(this);
	}

	// TOOLBAR ACTIONS
	@MesToolBarListener(value = MesToolBarAction.QmSearch)
	public void toolbarLoadReport() {
		// Lets the user pick a stored request object; the dialog is given the current user's id
		// and the request class name.
		ShowRequestObjectsDialog<MeasurementRequestObject> dialog = new ShowRequestObjectsDialog<>(
				MesContext.instance().getPersId(), MeasurementRequestObject.class.getName());
		MeasurementRequestObject mro = dialog.getSelectedRequesObject();
		if (mro == null)
			return;
		// Only fills the panel's criteria; no data is fetched until loadData runs.
		this.panel.setMeasurementRequestObject(mro);
	}

	@MesToolBarListener(value = MesToolBarAction.QmSave)
	public void toolbarSaveReport() {
		// Nothing is saved when the panel cannot build a request object.
		MeasurementRequestObject mro = this.panel.buildRequestObject();
		if (mro == null)
			return;
		// Recipe test plans are merged only while the recipe button is selected and recipeMro
		// holds a non-empty list, the same rule loadData applies.
		MeasurementRequestObject preMro = this.recipeMro;

		if (this.panel.isRecipeButtonSelected()) {
			if (preMro != null && preMro.getTestPlanDataList() != null
					&& preMro.getTestPlanDataList().size() > 0) {
				for (Long testPlanId : preMro.getTestPlanDataList()) {
					mro.addTestPlanData(testPlanId);
				}
			}
		}
		// Stores the request object as a QM-type report for the current user.
		new SaveRequestObjectDialog(mro, BdeRequestObjectDO.TYPE.QM, MesContext.instance().getPersId());
	}

	@MesToolBarListener(value = MesToolBarAction.Load)
	public void toolbarLoadReload() {
		this.loadData();
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId() == GuiButton.LOAD_ACTION) {
			this.loadData();
		} else if (action.getActionId() == ACTION_LOAD_RECIPE_DATA) {
			this.selectRecipe();
		} else if (action.equals(showMeasurement)) {
			this.showMeasuredValuesDialog();
		} else if (action.equals(showMeasurementTable)) {
			this.showMeasuredValuesTable();
		} else if (action.getActionId() == ACTION_SHOW_ALL_SERIAL_INFO) {
			this.loadSerialNoData(false);
		} else if (action.getActionId() == ACTION_SHOW_BAD_SERIAL_INFO) {
			this.loadSerialNoData(true);
		} else if (action.equals(ACTION_SHOW_HISTOGRAMM)) {
			// The recipe checkbox decides between per-measurement and consolidated histograms;
			// only the individual variant reports a failed validation back.
			if (this.panel.getRecipeRelatedCB().isSelected()) {
				boolean b = this.showHistogramDialogIndividual();
				if (!b)
					return;
			} else {
				this.showHistogramDialogConsolidated();
			}
		} else if (action.equals(GuiComboBox.SELECTION_ACTION)) {
			// Combo-box selections come from the value panel, which registered this controller
			// through enableSorting. They switch its top component, after which layout and
			// painting are redone.
			this.mvp.toogleTopComp();
			this.mvp.revalidate();
			this.mvp.repaint();
		}
	}

	// PAGING RELATED
	private int pagingStartPosition = -1;

	/**
	 * Page size returned by the server for the current serial page; next and previous pages move
	 * by this amount.
	 */
	private int pagingResultSize = -1;

	/**
	 * Serial dialog created once on first use, so its paging listener is attached only once and
	 * later calls reuse it.
	 */
	SerialInfoDialog sid;
	/**
	 * Selection and failed-only flag from the last first-page request; page requests pass null and
	 * fall back to these.
	 */
	private Object[] TEMP_SELECTED_VALUES;
	private boolean TEMP_ONLY_FAILED;

	/**
	 * Request object built when the recipe was last chosen; its test plan list is merged into
	 * loads and saves.
	 */
	public MeasurementRequestObject recipeMro;

	/**
	 * Captures the table selection on the calling thread before the background job starts, so the
	 * job works on that snapshot.
	 */
	private void loadSerialNoData(final boolean onlyFailed) {
		LogHandler.debug(this.getClass().getSimpleName() + ".loadSerialNoData()");
		final Object[] SELECTED_VALUES = this.panel.measurementAnalysisPanel.getTable().getSelectedValues();
		new MesProgressBarThread(77902, true) {
			@Override
			protected void runJob() {
				PagingList<SerialInfo> result = null;
				if (MeasurementAnalysisController.this.sid == null) {
					MeasurementAnalysisController.this.sid = new SerialInfoDialog();
					MeasurementAnalysisController.this.sid.getSerialTable()
							.setPageingListener(new PageingListener() {
								@Override
								public void nextPage() {
									MeasurementAnalysisController.this.nextSnrDataPage();
								}

								@Override
								public void prevoiusPage() {
									MeasurementAnalysisController.this.previousSnrDataPage();
								}
							});

				}
				// Page size comes from the table's row limit; a value below 1 or Integer.MAX_VALUE
				// falls back to 100, e.g. a limit of 0 gives pages of 100 rows.
				int resSize = MeasurementAnalysisController.this.sid.getSerialTable().getMaxRowAnz();
				if (resSize < 1 || resSize == Integer.MAX_VALUE)
					resSize = 100;

				// Start position 1 requests the first page; the previous-page button is enabled
				// only for starts above 1.
				result = MeasurementAnalysisController.this.getSerialInfo4MultipleMeasurementData(
						SELECTED_VALUES, onlyFailed, 1, resSize);
				if (result != null) {
					// The selected measurements are shown as a header table in the detail dialog
					// above the serial list.
					MesMeasurementAnalysisTableModel mtm = new MesMeasurementAnalysisTableModel();
					mtm.setValues(SELECTED_VALUES);
					MeasurementAnalysisController.this.sid.setSerialData(result.getList());
					final QmDetailDialog qdd = new QmDetailDialog(77902,
							MeasurementAnalysisController.this.panel.getRequestObjectHtmlRepresentation(),
							mtm);
					qdd.setContent(MeasurementAnalysisController.this.sid);
					if (MeasurementAnalysisController.this.loadSerialNoSize != null) {
						qdd.setPreferredSize(MeasurementAnalysisController.this.loadSerialNoSize);
						qdd.setSize(MeasurementAnalysisController.this.loadSerialNoSize);
					} else {
						qdd.setPreferredSize(new Dimension(800, 600));
						qdd.setSize(new Dimension(800, 600));
					}

					// The dialog is shown on the event dispatch thread; the Thread object is only
					// used as the Runnable and is never started.
					EventQueue.invokeLater(new Thread() {
						@Override
						public void run() {
							qdd.setVisible(true);
							// The size is remembered only when the user leaves through the Close
							// button.
							if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
								MeasurementAnalysisController.this.loadSerialNoSize = qdd.getSize();
							}
						}
					});
					result = null;
				}
			}
		}.start();
	}

	/**
	 * Passing null selection and flag reuses the remembered ones; the next start is start plus
	 * size, e.g. 1 + 100 = 101.
	 */
	private void nextSnrDataPage() {
		this.sid.getSerialTable().setSortable(true);
		PagingList<SerialInfo> res = this.getSerialInfo4MultipleMeasurementData(null, null,
				this.pagingStartPosition + this.pagingResultSize, this.pagingResultSize);
		// A null result clears the table instead of leaving the old page visible.
		if (res != null) {
			this.sid.setSerialData(res.getList());
		} else {
			LogHandler.warn(this.getClass().getSimpleName()
					+ ".nextSnrDataPage: No Data found!");
			this.sid.setSerialData(new ArrayList<SerialInfo>());
		}
	}

	/**
	 * Moves back by one page size, e.g. start 101 with size 100 requests start 1.
	 */
	private void previousSnrDataPage() {
		this.sid.getSerialTable().setSortable(true);
		PagingList<SerialInfo> res = this.getSerialInfo4MultipleMeasurementData(null, null,
				this.pagingStartPosition - this.pagingResultSize, this.pagingResultSize);
		if (res != null) {
			this.sid.setSerialData(res.getList());
		} else {
			LogHandler.warn(this.getClass().getSimpleName()
					+ ".nextSnrDataPage: No Data found!");
			this.sid.setSerialData(new ArrayList<SerialInfo>());
		}
	}

	/**
	 * Null arguments mean "reuse the last request", which is how paging calls work; non-null
	 * arguments are stored for later pages. The method returns null when the data source changed,
	 * nothing was found or the server call failed.
	 */
	private PagingList<SerialInfo> getSerialInfo4MultipleMeasurementData(Object[] SELECTED_VALUES,
			Boolean onlyFailed, int aStartPosition, int resultSize) {

		if (SELECTED_VALUES != null)
			this.TEMP_SELECTED_VALUES = SELECTED_VALUES;
		else
			SELECTED_VALUES = this.TEMP_SELECTED_VALUES;

		if (onlyFailed != null)
			this.TEMP_ONLY_FAILED = onlyFailed;
		else
			onlyFailed = this.TEMP_ONLY_FAILED;

		PagingList<SerialInfo> result = null;
		List<Long> measurementIdList = new LinkedList<Long>();
		Measurement measurement = null;

		// Collects distinct measurement ids in selection order; e.g. rows with ids [1, 2] and [2,
		// 3] yield [1, 2, 3].
		for (int i = 0; i < SELECTED_VALUES.length; i++) {
			measurement = (Measurement) SELECTED_VALUES[i];
			List<Long> tempMeasurementIds = measurement.getMeasurementIds();
			for (Long measurementId : tempMeasurementIds) {
				if (!measurementIdList.contains(measurementId)) {
					measurementIdList.add(measurementId);
				}
			}
		}

		// A data source switched since the last load would mix results, so the user is told and no
		// request is sent.
		QMDataSourceState tempDSS = this.panel.getMeasurementDSS();
		if (tempDSS != this.selectedMeasurementDSS) {
			this._parent.showSelectionHasChangedDialog();
			return null;
		}

		try {
			result = ServiceLocator.getService(QMService.class)
					.getSerialInfo4MultipleMeasurementData(MesContext.instance().getSessionContext(),
							QmConstants.Process, measurementIdList, onlyFailed, aStartPosition,
							resultSize, tempDSS);
			// Paging state is taken from the server's answer, not from the requested values, so
			// the buttons reflect what was actually returned.
			if (result != null) {
				this.pagingHasMore = result.hasMore();

				this.pagingStartPosition = result.getStartPosition();
				this.pagingResultSize = result.getResultSize();
				// Buttons für die Blättern-Funktion aktivieren bzw. deaktivieren
				this.sid.getSerialTable().setHasNextPage(this.pagingHasMore);
				this.sid.getSerialTable().setHasPreviousPage(this.pagingStartPosition > 1);

				return result;
			} else {
				this._parent.showNoDataFoundDialog();
				return null;
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}

	/**
	 * Runs only while the recipe button is selected and clears the shown data first. A null build
	 * also replaces the earlier recipe with null.
	 */
	private void selectRecipe() {
		if (!this.panel.isRecipeButtonSelected())
			return;
		MeasurementRequestObject old = this.recipeMro;
		this.panel.setData(null);
		this.recipeMro = this.panel.buildRequestObject();
		if (this.recipeMro == null)
			return;
		if (this.tpsd == null) {
			this.tpsd = new TestPlanSelectionDialog(this._parent);
			this.tpsd.setModal(true);
		}
		// When the criteria equal those of the previous recipe, its chosen test plans and data
		// source are preselected in the dialog.
		if (old != null && old.equals(this.recipeMro)) {
			this.tpsd.setSelectedData(old.getTestPlanDataList());
			this.tpsd.setSelectedDataSource(this.selectedMeasurementDSS);
		}
		this.tpsd.loadTestPlanData(this.recipeMro);
		this.tpsd.setVisible(true);
		// After the modal dialog closes, the recipe button stays selected only if recipeMro now
		// has a test plan list.
		this.panel.setRecipeButtonSelected(this.recipeMro.getTestPlanDataList() != null);
	}

	public void loadData() {
		// Clears the table on the calling thread; preMro snapshots the recipe before the job runs.
		this.panel.setData(null);
		final MeasurementRequestObject preMro = this.recipeMro;
		new MesProgressBarThread(64163, true) {
			@Override
			protected void runJob() {
				MeasurementRequestObject mro = MeasurementAnalysisController.this.panel
						.buildRequestObject();
				if (mro == null)
					return;
				// The data source is recorded before the date and memory checks, so it changes
				// even when a later check aborts the load.
				MeasurementAnalysisController.this.selectedMeasurementDSS = MeasurementAnalysisController.this.panel
						.getMeasurementDSS();
				// The parent may adjust the range; when it returns both dates, they replace the
				// request's dates and are shown in the panel.
				DateHolder dh = MeasurementAnalysisController.this._parent.checkTimeSelectionValid(
						mro.getDateFrom(), mro.getDateTo(),
						MeasurementAnalysisController.this.selectedMeasurementDSS);
				if (!dh.isEverythingOk())
					return;
				if (dh.getDateFrom() != null && dh.getDateTo() != null) {
					mro.setDateFrom(dh.getDateFrom());
					mro.setDateTo(dh.getDateTo());
					MeasurementAnalysisController.this.panel.setDates(dh.getDateFrom(), dh.getDateTo());
				}

				// The load is abandoned when the parent judges the selection count too large for
				// available memory.
				if (!MeasurementAnalysisController.this._parent.checkNeededMemory(
						NeededMemory.MODULE.QM_MEASUREMENT_DATA, mro.getSelectionCount()))
					return;

				if (MeasurementAnalysisController.this.panel.isRecipeButtonSelected()) {
					if (preMro != null && preMro.getTestPlanDataList() != null
							&& preMro.getTestPlanDataList().size() > 0) {
						for (Long testPlanId : preMro.getTestPlanDataList()) {
							mro.addTestPlanData(testPlanId);
						}
					}
				}

				// Stays empty when the server call fails, so a failure is followed by the no-data
				// dialog after the error report.
				List<Measurement> serverResult = new LinkedList<Measurement>();
				MeasurementAnalysisController.this.panel.setCursor(Cursor
						.getPredefinedCursor(Cursor.WAIT_CURSOR));
				try {
					List<Measurement> resultList = ServiceLocator.getService(QMService.class)
							.getMeasurement(MesContext.instance().getSessionContext(), mro,
									MeasurementAnalysisController.this.selectedMeasurementDSS);
					if (resultList != null) {
						serverResult.addAll(resultList);
					}
				} catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				} finally {
					// The cursor is reset in finally so a failed call does not leave the wait
					// cursor showing.
					MeasurementAnalysisController.this.panel.setCursor(Cursor
							.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
				// Orders by test plan name, then by measurement name, e.g. plan A/x before plan
				// B/a, and plan A/a before plan A/x.
				Collections.sort(serverResult, new Comparator<Measurement>() {
					@Override
					public int compare(Measurement o1, Measurement o2) {
						int ret = o1.getTestplanName().compareTo(o2.getTestplanName());
						if (ret != 0)
							return ret;
						return o1.getName().compareTo(o2.getName());
					}
				});
				if (serverResult.size() > 0) {
					// The time slot is set only when data arrived; otherwise it is reset together
					// with the no-data dialog.
					MeasurementAnalysisController.this.panel.setTimeSlot(mro.getDateFrom(),
							mro.getDateTo(),
							MeasurementAnalysisController.this.selectedMeasurementDSS);
					MeasurementAnalysisController.this.panel.setData(serverResult);
				} else {
					MeasurementAnalysisController.this._parent.showNoDataFoundDialog();
					MeasurementAnalysisController.this.panel.resetTimeSlot();
				}
			}
		}.start();
	}

	/**
	 * Value panel of the last single-measurement dialog; combo-box actions in doAction operate on
	 * it.
	 */
	MeasuredValuesPanel mvp;

	/**
	 * Chart panel of the last multi-measurement chart; addChartPopupEntry reads it, so it must be
	 * assigned before that call.
	 */
	ChartPanel p;

	JCheckBoxMenuItem showLine;

	/**
	 * Branches on the selection count. One row opens a value panel, two rows a chart with each
	 * series in its own collection, and any other count a single chart with every series scaled to
	 * 0..100.
	 */
	private void showMeasuredValuesDialog() {
		this.panel.buildRequestObject();
		final Object[] SELECTED_VALUES = this.panel.measurementAnalysisPanel.getTable().getSelectedValues();
		new MesProgressBarThread(64163, true) {
			@Override
			protected void runJob() {
				QMDataSourceState tempDSS = MeasurementAnalysisController.this.panel
						.getMeasurementDSS();
				// The check runs in the job against the recorded source; a changed panel source
				// aborts with a dialog.
				if (tempDSS != MeasurementAnalysisController.this.selectedMeasurementDSS) {
					MeasurementAnalysisController.this._parent.showSelectionHasChangedDialog();
					return;
				}
				if (SELECTED_VALUES.length == 1) {
					Measurement measurement = (Measurement) SELECTED_VALUES[0];
					MeasurementAnalysisController.this.measuredValueList = null;
					try {
						MeasurementAnalysisController.this.measuredValueList = ServiceLocator
								.getService(QMService.class).getMeasuredValues(
								MesContext.instance().getSessionContext(),
								measurement.getMeasurementIds(), tempDSS);
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}

					if (MeasurementAnalysisController.this.measuredValueList != null) {
						LinkedList<Double> values = new LinkedList<>();
						for (MeasuredValue value : MeasurementAnalysisController.this.measuredValueList) {
							values.add(Double.valueOf(value.getValue()));
						}
						final GuiDialog measuredValues = new GuiDialog(MesContext.instance().getFrame());
						measuredValues.setTitleTitle(64216);
						measuredValues.setTitleText(measurement.getTestplanName() + "("
								+ measurement.getVersion() + ") - " + measurement.getName() + "("
								+ measurement.getUnit() + ")");
						measuredValues.addButton(GuiButton.CLOSE_ACTION_ID);
						measuredValues.setButtonPanelVisible(true);
						// Number of 20-value samples, rounded up: 45 values give 45 / 20 = 2 plus
						// 1 for the remainder, so 3.
						int sampleCount = MeasurementAnalysisController.this.measuredValueList
								.size() / 20;
						if (MeasurementAnalysisController.this.measuredValueList.size()
								% 20 > 0)
							sampleCount++;
						MeasurementAnalysisController.this.mvp = new MeasuredValuesPanel(
								measurement.getMinNumerical(), measurement.getMaxNumerical(),
								measurement.getDistributionType(),
								measurement.getConfidenceInterval(), sampleCount,
								20, false);
						MeasurementAnalysisController.this.mvp
								.setValues(MeasurementAnalysisController.this.measuredValueList);
						MeasurementAnalysisController.this.mvp
								.enableSorting(MeasurementAnalysisController.this);
						measuredValues.add(MeasurementAnalysisController.this.mvp);
						if (MeasurementAnalysisController.this.measuredValueSize != null) {
							measuredValues.setSize(MeasurementAnalysisController.this.measuredValueSize);
						} else {
							measuredValues.setSize(new Dimension(1024, 400));
						}
						// Modal, so setVisible in the runnable blocks until closed; dispose and
						// size capture happen only afterwards, whatever button was used.
						measuredValues.setModal(true);
						EventQueue.invokeLater(new Thread() {
							@Override
							public void run() {
								measuredValues.setVisible(true);
								measuredValues.dispose();
								MeasurementAnalysisController.this.measuredValueSize = measuredValues
										.getSize();
							}
						});
					} else {
						MeasurementAnalysisController.this._parent.showNoDataFoundDialog();
					}
				} else if (SELECTED_VALUES.length == 2) {
					// more than one value is to be displayed
					Map<String, List<Long>> mapOfMeasurementIds = new LinkedHashMap<String, List<Long>>();
					Measurement measurement = null;
					List<Measurement> measurementList = new LinkedList<Measurement>();

					for (int i = 0; i < SELECTED_VALUES.length; i++) {
						measurement = (Measurement) SELECTED_VALUES[i];
						measurementList.add(measurement);
						if (!measurement.getTestplanName().equals("QM_CONSOLIDATED")) {
							mapOfMeasurementIds.put(
									measurement.getName() + " - " + measurement.getTestplanName()
											+ " (" + measurement.getVersion() + ")",
									measurement.getMeasurementIds());
						} else {
							mapOfMeasurementIds.put(measurement.getName(),
									measurement.getMeasurementIds());
						}
					}

					Map<String, List<MeasuredValue>> result = null;
					try {
						result = ServiceLocator.getService(QMService.class)
								.getMultipleMeasuredValues(MesContext.instance().getSessionContext(),
										mapOfMeasurementIds, tempDSS);
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
					if (result != null) {
						List<MeasuredValue> values = null;
						String name = null;
						List<String> names = new LinkedList<String>();

						// One collection per returned series, in the order the returned map
						// iterates.
						List<TimeSeriesCollection> colList = new ArrayList<TimeSeriesCollection>();
						for (Map.Entry<String, List<MeasuredValue>> entry : result.entrySet()) {
							name = entry.getKey();
							names.add(name);
							values = entry.getValue();
							TimeSeriesCollection timeCol = new TimeSeriesCollection();
							TimeSeries timeSeries = new TimeSeries(name, Millisecond.class);
							for (MeasuredValue data : values) {
								MeasurementAnalysisController.this.addToTimeSeries(timeSeries,
										data.getBooked(), data.getValue());
							}
							timeCol.addSeries(timeSeries);
							colList.add(timeCol);
						}
						final GuiDialog multipleChart = new GuiDialog();
						multipleChart.setTitleTitle(64425);

						StringBuilder builder = new StringBuilder();

						for (Measurement object : measurementList) {
							builder.append(object.getTestplanName() + "(" + object.getVersion()
									+ ") - " + object.getName() + "(" + object.getUnit() + ")");
							builder.append("<br>");
						}
						multipleChart.setTitleText(builder.toString());

						// The first two result names label the chart; with a single entry both
						// labels get the same name.
						String name1 = names.get(0);
						String name2 = names.get(0);
						if (names.size() > 1) {
							name2 = names.get(1);
						}
						try {
							MeasurementAnalysisController.this.p = new ChartPanel(
									MeasurementAnalysisController.this._parent.createChart(colList,
											name1, name2));
							// Adds the line toggle to the chart's own popup menu.
							MeasurementAnalysisController.this.addChartPopupEntry(MeasurementAnalysisController.this.p.getPopupMenu());

							multipleChart.add(MeasurementAnalysisController.this.p);

							multipleChart.addButton(GuiButton.CLOSE_ACTION_ID);

							multipleChart.setSize(new Dimension(800, 600));
							EventQueue.invokeLater(new Thread() {
								@Override
								public void run() {
									multipleChart.setVisible(true);
								}
							});
						} catch (Exception ex) {
							MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
						}
					} else {
						MeasurementAnalysisController.this._parent.showNoDataFoundDialog();
					}
				} else {
					Map<String, List<Long>> mapOfMeasurementIds = new LinkedHashMap<String, List<Long>>();
					Measurement measurement = null;
					for (int i = 0; i < SELECTED_VALUES.length; i++) {
						measurement = (Measurement) SELECTED_VALUES[i];

						if (!measurement.getTestplanName().equals("QM_CONSOLIDATED")) {
							mapOfMeasurementIds.put(
									measurement.getName() + " - " + measurement.getTestplanName()
											+ " (" + measurement.getVersion() + ")",
									measurement.getMeasurementIds());
						} else {
							mapOfMeasurementIds.put(measurement.getName(),
									measurement.getMeasurementIds());
						}
					}

					Map<String, List<MeasuredValue>> result = null;
					try {
						result = ServiceLocator.getService(QMService.class)
								.getMultipleMeasuredValues(MesContext.instance().getSessionContext(),
										mapOfMeasurementIds, tempDSS);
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
							// get min max from value list
							double min = Double.MAX_VALUE;
							double max = -Double.MAX_VALUE;

							for (MeasuredValue data : values) {
								if (min > data.getValue())
									min = data.getValue();

								if (max < data.getValue())
									max = data.getValue();
							}

							// The series is scaled to 0..100 of its own range so differently sized
							// measurements share one axis; for example min 2, max 6 maps 4 to 50.
							// When all values are equal the span is zero and every value maps to 0.
							double span = max - min;

							for (MeasuredValue data : values) {
								double value = 0;
								double measuredValue = data.getValue();
								value = span == 0 ? 0 : ((measuredValue - min) / span) * 100;
								MeasurementAnalysisController.this.addToTimeSeries(timeSeries,
										data.getBooked(), value);
							}
							timeSeriesCollection.addSeries(timeSeries);
						}

						final GuiDialog multipleChart = new GuiDialog();
						multipleChart.setTitleTitle(64425);
						multipleChart.setTitleText(78331);

						MeasurementAnalysisController.this.p = new ChartPanel(
								MeasurementAnalysisController.this._parent
										.createChart(timeSeriesCollection));
						MeasurementAnalysisController.this.addChartPopupEntry(MeasurementAnalysisController.this.p.getPopupMenu());
						multipleChart.add(MeasurementAnalysisController.this.p);

						multipleChart.addButton(GuiButton.CLOSE_ACTION_ID);
						multipleChart.setSize(new Dimension(800, 600));
						EventQueue.invokeLater(new Thread() {
							@Override
							public void run() {
								multipleChart.setVisible(true);
							}
						});

					} else {
						MeasurementAnalysisController.this._parent.showNoDataFoundDialog();
					}
				}
			}
		}.start();

	}

	/**
	 * JFreeChart rejects a second value for an existing millisecond with SeriesException, so the
	 * time is moved forward 1 ms and the add retried. For example, two values booked at
	 * 10:00:00.000 land at .000 and .001, and each further clash recurses once more.
	 */
	private void addToTimeSeries(TimeSeries aTimeSeries, Date bookDate, Double aValue) {
		try {
			aTimeSeries.add(new Millisecond(bookDate), aValue);
		} catch (SeriesException sex) {
			LogHandler
					.debug("Add to TimeSeries failed!! Add a millisecond and try again!!");
			Calendar cal = Calendar.getInstance();
			cal.setTime(bookDate);
			cal.add(Calendar.MILLISECOND, 1);
			this.addToTimeSeries(aTimeSeries, cal.getTime(), aValue);
		}
	}

	private void addChartPopupEntry(JPopupMenu e) {
		// Captures the current chart panel, so the listener keeps its chart even after p is
		// reassigned by a later chart.
		final ChartPanel chartPanel = this.p;
		this.showLine = new JCheckBoxMenuItem(
				ResourcePool.getInstance().getString(80694));

		// The listener checks this command before toggling, since it reacts only to that string.
		this.showLine.setActionCommand("show progress");
		this.showLine.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getActionCommand().equals("show progress")) {
					// Toggles line visibility on every renderer of the plot. It casts each to
					// XYLineAndShapeRenderer, so the parent's charts must use that renderer; null
					// renderers are skipped.
					int cnt = chartPanel.getChart().getXYPlot()
							.getRendererCount();
					for (int i = 0; i <= cnt; i++) {
						XYLineAndShapeRenderer rend = (XYLineAndShapeRenderer) chartPanel
								.getChart().getXYPlot().getRenderer(i);
						if (rend != null) {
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

		e.addSeparator();
		e.add(this.showLine);
	}

	/**
	 * Validation runs on the calling thread and returns false on any failure. True only means the
	 * job was started, not that charts were built.
	 */
	private boolean showHistogramDialogIndividual() {
		this.panel.buildRequestObject();
		final Object[] SELECTED_VALUES = this.panel.measurementAnalysisPanel.getTable().getSelectedValues();

		// Check if the selected rows have the same MinMax
		if (SELECTED_VALUES.length > 1) {
			Measurement measurement = (Measurement) SELECTED_VALUES[0];
			String name = measurement.getName();
			double min = measurement.getMinNumerical();
			double max = measurement.getMaxNumerical();
			for (int i = 0; i < SELECTED_VALUES.length; i++) {
				Measurement meas = (Measurement) SELECTED_VALUES[i];
				if (!name.equals(meas.getName()) || (min != meas.getMinNumerical())
						|| (max != meas.getMaxNumerical())) {
					this._parent.showSelectionNotValidDialog();
					return false;
				}
			}
		}

		final QMDataSourceState dataSourceState = this.panel.getMeasurementDSS();
		if (dataSourceState != this.selectedMeasurementDSS) {
			this._parent.showSelectionHasChangedDialog();
			return false;
		}

		// An empty selection is checked after the data source, so a changed source is reported
		// first.
		if (SELECTED_VALUES.length == 0) {
			this._parent.showNoDataFoundDialog();
			return false;
		}

		new MesProgressBarThread(64163, true) {
			@Override
			protected void runJob() {

				MesMeasurementAnalysisTableModel mtm = new MesMeasurementAnalysisTableModel();
				mtm.setValues(SELECTED_VALUES);
				final QmDetailDialog qdd = new QmDetailDialog(78333,
						MeasurementAnalysisController.this.panel.getRequestObjectHtmlRepresentation(),
						mtm);
				QmHistogrammPanel histPanel = new QmHistogrammPanel();
				// One checkbox is shared by all chart panels of the dialog. Its state is stored in
				// the static MeasuredValuesPanel flag, so the choice carries over to later
				// dialogs.
				GuiCheckBox hideInvalidValues = new GuiCheckBox(98264);
				hideInvalidValues.setSelected(MeasuredValuesPanel.invalidValuesAreHidden);
				qdd.setCheckBox(hideInvalidValues);

				for (int i = 0; i < SELECTED_VALUES.length; i++) {
					Measurement measurement = (Measurement) SELECTED_VALUES[i];
					// A single chart is labelled by measurement name only; several are labelled
					// testplan-name-version so they can be told apart.
					String chartLabel = SELECTED_VALUES.length == 1 ? measurement.getName()
							: (measurement.getTestplanName() + "-" + measurement.getName() + "-"
									+ measurement.getVersion());
					Double min = Double.valueOf(measurement.getMinNumerical());
					Double max = Double.valueOf(measurement.getMaxNumerical());
					try {
						List<MeasuredValue> allValues = ServiceLocator
								.getService(QMService.class).getMeasuredValues(
								MesContext.instance().getSessionContext(),
								measurement.getMeasurementIds(), dataSourceState);

						final JFreeChart chartAll = MeasurementAnalysisController.this._parent
								.createHistogrammChart(chartLabel, allValues,
										measurement.getMinNumerical(), measurement.getMaxNumerical());
						chartAll.setBackgroundPaint(Color.WHITE);
						// Values count as valid when the fail code is null, 0 or 1; every other
						// code is left out of the second chart.
						List<MeasuredValue> validValues = allValues
								.stream()
								.filter(mv -> mv.getFailCode() == null
										|| mv.getFailCode().longValue() == 0
										|| mv.getFailCode().longValue() == 1)
								.collect(Collectors.toList());
						final JFreeChart chartWithoutFailures = MeasurementAnalysisController.this._parent
								.createHistogrammChart(chartLabel, validValues,
										measurement.getMinNumerical(), measurement.getMaxNumerical());
						chartWithoutFailures.setBackgroundPaint(Color.WHITE);
						// Both charts are built up front, so toggling just swaps them without
						// another server call.
						final ChartPanel chartPanel = new ChartPanel(
								MeasuredValuesPanel.invalidValuesAreHidden ? chartWithoutFailures
										: chartAll);
						hideInvalidValues.addGuiActionListener(new GuiActionListener() {
							@Override
							public void doAction(GuiAction e) {
								MeasuredValuesPanel.invalidValuesAreHidden = hideInvalidValues
										.isSelected();
								chartPanel
										.setChart(MeasuredValuesPanel.invalidValuesAreHidden ? chartWithoutFailures
												: chartAll);
							}
						});
						histPanel.addChartPanel(chartPanel);
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}
				qdd.setContent(histPanel);
				EventQueue.invokeLater(new Runnable() {
					@Override
					public void run() {
						if (MeasurementAnalysisController.this.individualHistogramSize != null) {
							qdd.setPreferredSize(MeasurementAnalysisController.this.individualHistogramSize);
							qdd.setSize(MeasurementAnalysisController.this.individualHistogramSize);
						} else {
							qdd.setPreferredSize(new Dimension(800, 600));
							qdd.setSize(new Dimension(800, 600));
						}
						qdd.setModal(true);
						qdd.setVisible(true);

						if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
							MeasurementAnalysisController.this.individualHistogramSize = qdd
									.getSize();
						}
					}
				});
			}
		}.start();
		return true;
	}

	/**
	 * Works like the individual variant, with three differences. It compares min and max as
	 * strings. It runs the data source and empty checks inside the job. It uses the trend table
	 * model for the header.
	 */
	private void showHistogramDialogConsolidated() {
		this.panel.buildRequestObject();
		final Object[] SELECTED_VALUES = this.panel.measurementAnalysisPanel.getTable().getSelectedValues();

		// Check if the selected rows have the same MinMax
		if (SELECTED_VALUES.length > 1) {
			Measurement measurement = (Measurement) SELECTED_VALUES[0];
			String name = measurement.getName();
			String min = measurement.getMin();
			String max = measurement.getMax();
			for (int i = 0; i < SELECTED_VALUES.length; i++) {
				Measurement meas = (Measurement) SELECTED_VALUES[i];
				// The string limits must match exactly; formatting differences between rows make
				// the selection invalid even when the numbers are equal.
				if (!name.equals(meas.getName()) || !min.equals(meas.getMin())
						|| !max.equals(meas.getMax())) {
					this._parent.showSelectionNotValidDialog();
					return;
				}
			}
		}

		new MesProgressBarThread(64163, true) {
			@Override
			protected void runJob() {
				QMDataSourceState dataSourceState = MeasurementAnalysisController.this.panel
						.getMeasurementDSS();
				if (dataSourceState != MeasurementAnalysisController.this.selectedMeasurementDSS) {
					MeasurementAnalysisController.this._parent.showSelectionHasChangedDialog();
					return;
				}
				if (SELECTED_VALUES.length == 0) {
					MeasurementAnalysisController.this._parent.showNoDataFoundDialog();
					return;
				}

				MeasurementAnalysisTrendTableModel mtm = new MeasurementAnalysisTrendTableModel();
				mtm.setValues(SELECTED_VALUES);
				final QmDetailDialog qdd = new QmDetailDialog(78333,
						MeasurementAnalysisController.this.panel.getRequestObjectHtmlRepresentation(),
						mtm);
				QmHistogrammPanel histPanel = new QmHistogrammPanel();
				GuiCheckBox hideInvalidValues = new GuiCheckBox(98264);
				hideInvalidValues.setSelected(MeasuredValuesPanel.invalidValuesAreHidden);
				qdd.setCheckBox(hideInvalidValues);

				for (int i = 0; i < SELECTED_VALUES.length; i++) {
					Measurement measurement = (Measurement) SELECTED_VALUES[i];
					String chartLabel = SELECTED_VALUES.length == 1 ? measurement.getName()
							: (measurement.getTestplanName() + "-" + measurement.getName() + "-"
									+ measurement.getVersion());

					try {
						List<MeasuredValue> allValues = ServiceLocator
								.getService(QMService.class).getMeasuredValues(
								MesContext.instance().getSessionContext(),
								measurement.getMeasurementIds(), dataSourceState);

						final JFreeChart chartAll = MeasurementAnalysisController.this._parent
								.createHistogrammChart(chartLabel, allValues,
										measurement.getMinNumerical(), measurement.getMaxNumerical());
						chartAll.setBackgroundPaint(Color.WHITE);
						List<MeasuredValue> chartValid = allValues
								.stream()
								.filter(mv -> mv.getFailCode() == null
										|| mv.getFailCode().longValue() == 0
										|| mv.getFailCode().longValue() == 1)
								.collect(Collectors.toList());
						final JFreeChart chartWithoutFailures = MeasurementAnalysisController.this._parent
								.createHistogrammChart(chartLabel, chartValid,
										measurement.getMinNumerical(), measurement.getMaxNumerical());
						chartWithoutFailures.setBackgroundPaint(Color.WHITE);
						final ChartPanel chartPanel = new ChartPanel(
								MeasuredValuesPanel.invalidValuesAreHidden ? chartWithoutFailures
										: chartAll);
						hideInvalidValues.addGuiActionListener(new GuiActionListener() {
							@Override
							public void doAction(GuiAction e) {
								MeasuredValuesPanel.invalidValuesAreHidden = hideInvalidValues
										.isSelected();
								chartPanel
										.setChart(MeasuredValuesPanel.invalidValuesAreHidden ? chartWithoutFailures
												: chartAll);
							}
						});
						histPanel.addChartPanel(chartPanel);
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}
				qdd.setContent(histPanel);
				EventQueue.invokeLater(new Runnable() {
					@Override
					public void run() {
						if (MeasurementAnalysisController.this.individualHistogramSize != null) {
							qdd.setPreferredSize(MeasurementAnalysisController.this.individualHistogramSize);
							qdd.setSize(MeasurementAnalysisController.this.individualHistogramSize);
						} else {
							qdd.setPreferredSize(new Dimension(800, 600));
							qdd.setSize(new Dimension(800, 600));
						}
						qdd.setModal(true);
						qdd.setVisible(true);

						if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
							MeasurementAnalysisController.this.individualHistogramSize = qdd
									.getSize();
						}
					}
				});
			}
		}.start();

	}

	/**
	 * The whole job, including reading the selection, runs on the progress-bar thread.
	 */
	private void showMeasuredValuesTable() {
		new MesProgressBarThread(64163, true) {
			@Override
			protected void runJob() {
				MeasurementAnalysisController.this.showMeasuredValuesTableJob();
			}
		}.start();
	}

	/**
	 * Fetches values for the selected rows and pivots them into one table row per serial, booking
	 * time and fail code, with one column per measurement. It also writes the observed minimum and
	 * maximum back into each selected Measurement for the header table.
	 */
	private void showMeasuredValuesTableJob() {
		Object[] SELECTED_VALUES = this.panel.measurementAnalysisPanel.getTable().getSelectedValues();

		QMDataSourceState tempDSS = this.panel.getMeasurementDSS();
		if (tempDSS != this.selectedMeasurementDSS) {
			this._parent.showSelectionHasChangedDialog();
			return;
		}

		Map<String, List<MeasuredValue>> tabledata = null;
		ArrayList<String> columns2add = new ArrayList<String>();
		if (SELECTED_VALUES.length == 1) {
			Measurement measurement = (Measurement) SELECTED_VALUES[0];
			// Table keys use "name - testplan - version", without the parentheses of the chart
			// keys; QM_CONSOLIDATED rows use the bare name.
			String measurementKey = measurement.getName() + " - " + measurement.getTestplanName()
					+ " - " + measurement.getVersion();
			try {
				this.measuredValueList = ServiceLocator.getService(QMService.class)
						.getMeasuredValues(MesContext.instance().getSessionContext(),
								measurement.getMeasurementIds(), tempDSS);
				// An empty or null list leaves tabledata null, which leads to the no-data dialog.
				if (this.measuredValueList != null && this.measuredValueList.size() > 0) {
					tabledata = new LinkedHashMap<String, List<MeasuredValue>>();
					if (!measurement.getTestplanName().equals("QM_CONSOLIDATED")) {
						columns2add.add(measurementKey);
						tabledata.put(measurementKey, this.measuredValueList);
					} else {
						columns2add.add(measurement.getName());
						tabledata.put(measurement.getName(), this.measuredValueList);
					}
				}
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		} else {
			Map<String, List<Long>> mapOfMeasurementIds = new LinkedHashMap<String, List<Long>>();
			Measurement measurement = null;
			for (int i = 0; i < SELECTED_VALUES.length; i++) {
				measurement = (Measurement) SELECTED_VALUES[i];
				String measurementKey = measurement.getName() + " - " + measurement.getTestplanName()
						+ " - " + measurement.getVersion();

				if (!measurement.getTestplanName().equals("QM_CONSOLIDATED")) {
					// Duplicate keys are skipped so each column appears once and columns2add keeps
					// selection order.
					if (!mapOfMeasurementIds.containsKey(measurementKey)) {
						columns2add.add(measurementKey);
						mapOfMeasurementIds.put(measurementKey, measurement.getMeasurementIds());
					}
				} else {
					if (!mapOfMeasurementIds.containsKey(measurement.getName())) {
						columns2add.add(measurement.getName());
						mapOfMeasurementIds.put(measurement.getName(),
								measurement.getMeasurementIds());
					}
				}
			}
			try {
				tabledata = ServiceLocator.getService(QMService.class)
						.getMultipleMeasuredValues(
								MesContext.instance().getSessionContext(),
								mapOfMeasurementIds, tempDSS);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		if (tabledata != null) {
			LinkedHashMap<String, SerializedMeasuredValue> data = new LinkedHashMap<>();
			SerializedMeasuredValue smv = null;
			String key4map = null;
			for (Map.Entry<String, List<MeasuredValue>> entry : tabledata.entrySet()) {
				for (MeasuredValue mv : entry.getValue()) {
					// Row key combines serial, booking time in milliseconds and fail code. For
					// example, S1@1000@0 from two measurements becomes one row holding both
					// values.
					key4map = mv.getSerial() + "@" + mv.getBooked().getTime() + "@"
							+ mv.getFailCode();
					if ((smv = data.get(key4map)) == null) {
						smv = new SerializedMeasuredValue(mv.getSerial(), mv.getBooked(),
								mv.getFailCode());
						data.put(key4map, smv);
					}
					// Each value is stored under its measurement key, which becomes the column it
					// appears in.
					smv.add(entry.getKey(), mv.getValue());
				}
			}
			MeasuredValueTablePanel mvtp = new MeasuredValueTablePanel(columns2add, data.values());
			MesMeasurementAnalysisTableModel mtm = new MesMeasurementAnalysisTableModel(true);

			for (int i = 0; i < SELECTED_VALUES.length; i++) {
				Measurement measurement = (Measurement) SELECTED_VALUES[i];
				// Starting at the extremes lets the first value set both bounds; an empty list
				// leaves MAX_VALUE and -MAX_VALUE in the Measurement.
				double min = Double.MAX_VALUE;
				double max = -Double.MAX_VALUE;

				String measurementKey = measurement.getName() + " - " + measurement.getTestplanName()
						+ " - " + measurement.getVersion();
				List<MeasuredValue> mvList;
				if (!measurement.getTestplanName().equals("QM_CONSOLIDATED")) {
					mvList = tabledata.get(measurementKey);
				} else {
					mvList = tabledata.get(measurement.getName());
				}

				for (MeasuredValue mv : mvList) {
					if (mv.getValue() < min) {
						min = mv.getValue();
					}
					if (mv.getValue() > max) {
						max = mv.getValue();
					}
				}
				// Mutates the selected Measurement objects themselves, so the header table shows
				// the observed range instead of the limits.
				measurement.setMinValue(min);
				measurement.setMaxValue(max);
			}
			mtm.setValues(SELECTED_VALUES);
			final QmDetailDialog qdd = new QmDetailDialog(64216,
					this.panel.getRequestObjectHtmlRepresentation(), mtm);
			qdd.setContent(mvtp);
			EventQueue.invokeLater(new Thread() {
				@Override
				public void run() {
					if (MeasurementAnalysisController.this.measuredValueTableSize != null) {
						qdd.setPreferredSize(MeasurementAnalysisController.this.measuredValueTableSize);
						qdd.setSize(MeasurementAnalysisController.this.measuredValueTableSize);
					} else {
						qdd.setPreferredSize(new Dimension(800, 600));
						qdd.setSize(new Dimension(800, 600));
					}
					qdd.setModal(true);
					qdd.setVisible(true);

					// The table dialog size is remembered only when it was closed with the Close
					// button.
					if (qdd.hasExitValue(GuiButton.CLOSE_ACTION_ID)) {
						MeasurementAnalysisController.this.measuredValueTableSize = qdd.getSize();
					}
				}
			});
		} else {
			this._parent.showNoDataFoundDialog();
		}
	}

	@MesToolBarListener(value = MesToolBarAction.Print)
	public void print() {
		// Toolbar print always goes to the browser.
		this.print(null);
	}

	/**
	 * Renders the panel's table as HTML with the breadcrumb addresses and the request criteria. It
	 * sends the result to the named application, or to the browser when none is given.
	 */
	@MesToolBarListener(value = MesToolBarAction.Applications)
	public void print(String externalApplication) {
		String criteria = this.panel.getRequestObjectHtmlRepresentation();

		StringBuilder s = new StringBuilder();
		s.append(MesSuite.instance().getBreadCrumbs().getAddresses());

		TableHtmlTransformer result = null;

		GuiTable table = this.panel.getTable();
		result = new GuiTableHtmlTransformer(table, s.toString(), false);

		result.addContent(criteria, true);

		if (externalApplication != null) {
			result.exportToApplication(externalApplication);
		} else {
			result.exportToBrowser();
		}
	}

}
