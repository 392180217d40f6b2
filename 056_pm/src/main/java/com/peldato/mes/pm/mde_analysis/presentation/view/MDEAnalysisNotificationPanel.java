/*
 * Builds a bar chart of notification statistics for one capacity and time range, loaded on demand.
 * A load action starts a background job that reads the search values through the owning tabbed
 * panel, fetches occurrences from MdeService, filters them by the combo selection, and turns them
 * into two category datasets: summed durations in the foreground and occurrence counts in the
 * background. Both datasets and the double-click listener name their columns through getKey, which
 * depends on the axis labeling mode refreshed before each fetch, so columns and drill-down lookups
 * line up. Widgets are created lazily by their getters and shared between the layout and the load
 * job.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.shared.presentation.view.LayeredBarChart;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.pm.domain.STATION_CONDITION_GROUPING;
import com.peldato.mes.pm.mde.domain.MdeNotificationOccurence;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.view.StationConditionDataDialog;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisSearchValues;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.data.category.DefaultCategoryDataset;

public class MDEAnalysisNotificationPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -6820914619346972758L;
	/**
	 * Owning tabbed panel; the load job reaches the search panel through it.
	 */
	private final MDEAnalysisTabbedPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiGridBagPanel valuePanel;
	private JScrollPane scrollPane;
	private MesLoadButton btnLoadData;
	private GuiGridBagPanel loadButtonPanel;
	private GuiCheckBox chbSortBy;
	private GuiCheckBox chbTopTen;
	private GuiComboBox cmbSelection;
	/**
	 * Starts at the plant-config default and is replaced by refreshLabelingMode on each load;
	 * getKey reads it to name chart columns.
	 */
	private long axisLabelingMode = Long.parseLong(PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING
			.getPlantConfigEnumItem().getDefaultValue());

	public MDEAnalysisNotificationPanel(final MDEAnalysisTabbedPanel panel) {
		super(1);
		mainPanel = panel;
		init();
	}

	private void init() {
		add(getHeadPanel(), weight(1.0, 0.0));
		add(getScrollPane(), weight(1.0, 1.0));
	}

	/**
	 * Reads the axis labeling setting for the current plant; on any failure it logs and keeps the
	 * previous value, which is the default until a read succeeds.
	 */
	private void refreshLabelingMode() {
		try {
			final MesConfigService cService = ServiceLocator.getService(MesConfigService.class);
			final PlantConfigItem item = cService.getPlantConfigItem(MesContext.instance().getSessionContext(),
					PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING.getCode(), MesContext.instance()
							.getWerk().getWerkId());
			axisLabelingMode = item.getLongValue(Long.parseLong(PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING
					.getPlantConfigEnumItem().getDefaultValue()));
		}
		catch (final Throwable th) {
			LogHandler.error("Can not get config value for plant config code "
					+ PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING.name() + " - using default value",
					th);
		}
	}

	@Override
	public void doAction(final GuiAction action) {
		// Only the load action is handled here; the load button routes it to this method.
		if (action.equals(GuiButton.LOAD_ACTION)) {

			// The work runs in the job started below; returning early leaves the chart area
			// untouched.
			new MesProgressBarThread(77695, true) {

				@Override
				protected void runJob() {

					final MDEAnalysisSearchValues searchValues = getMDEAnalysisTabbedPanel().getMdeAnalysisPanel()
							.getMDEAnalysisSearchPanel().getSearchValues();
					if (searchValues == null) {
						return;
					}
					// Clears the old chart first so a failed or empty load never shows stale
					// results.
					MDEAnalysisNotificationPanel.this.clearData();

					final List<MdeNotificationOccurence> values = getNotificationOccurence(searchValues);
					// Null means either that no entries passed the filter or that the fetch
					// failed; both end in the same info dialog.
					if (values == null) {
						MDEAnalysisNotificationPanel.this.clearData();
						MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
					} else {

						final String fName = ResourcePool.getInstance().getString(77708);
						final String bName = ResourcePool.getInstance().getString(77699);
						// The title joins capacity number, capacity name and a localized text; the
						// subtitle gives the searched date range.
						final String title = searchValues.getKap().kapNr
								+ " - "
								+ searchValues.getKap().getKapBez(true)
								+ " - "
								+ ResourcePool.getInstance().getString(77695);
						final SimpleDateFormat smd = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
						final String subTitle = "(" + smd.format(searchValues.getDateFrom()) + " - "
								+ smd.format(searchValues.getDateTo()) + ")";
						final LayeredBarChart barChart = new LayeredBarChart(fName, bName, title, subTitle);
						final DefaultCategoryDataset ds1 = createDurationDataset(values);
						final DefaultCategoryDataset ds2 = createOccurenceDataSet(values);

						// In top-ten mode the two datasets can differ in column count when only
						// one gets the rest column, for example when every entry past the tenth
						// has a duration under 60000 and so adds 0 while their counts are
						// positive. A zero-valued rest column is then added to the dataset lacking
						// it so both layers share the same columns.
						if (getChbTopTen().isSelected() && ds1.getColumnCount() != ds2.getColumnCount()) {

							if (ds1.getColumnCount() < ds2.getColumnCount()) {
								final String duration = ResourcePool.getInstance().getString(77708);
								ds1.addValue(0d, duration, ResourcePool.getInstance().getString(77701));
							}
							else {
								final String occurrence = ResourcePool.getInstance().getString(77699);
								ds2.addValue(0d, occurrence, ResourcePool.getInstance().getString(77701));
							}
						}

						barChart.setForeGroundData(ds1);
						barChart.setBackgroundData(ds2);

						// Reloads the JFreeChart localization bundle each time the popup is
						// created, so the menu texts come from the bundle resolved at that moment.
						final ChartPanel panel = new ChartPanel(barChart.getChart(), true) {

							private static final long serialVersionUID = -2027401222267932996L;

							@Override
							protected JPopupMenu createPopupMenu(final boolean properties, final boolean save,
									final boolean print, final boolean zoom) {
								localizationResources = ResourceBundle
										.getBundle("org.jfree.chart.LocalizationBundle");
								return super.createPopupMenu(properties, save, print, zoom);
							}

						};
						// The listener gets the same list as the datasets so its keys match the
						// column keys.
						panel.addChartMouseListener(new MyChartMouseListener(values));
						getValuePanel().add(panel, weight(1.0, 1.0));
						// Reattaching the value panel to the viewport makes the new chart show in
						// the scroll pane.
						MDEAnalysisNotificationPanel.this.scrollPane.setViewportView(getValuePanel());
						panel.repaint();

					}
				}
			}.start();

		}

	}

	/**
	 * Mode 0 labels by code, mode 2 by description, and any other value by code and name joined
	 * with " - "; for example, code A12 and name Jam give "A12 - Jam". Different notifications
	 * that share a label merge into one column.
	 */
	private String getKey(final BdeMdeNotificationDO notification) {
		if (axisLabelingMode == 0) {
			return notification.getNotificationCode();
		}
		else if (axisLabelingMode == 2) {
			return notification.getNotificationDesc();
		}
		else {
			return notification.getNotificationCode() + " - " + notification.getNotificationName();
		}
	}

	/**
	 * Opens the station condition dialog for a double-clicked bar, using the station condition ids
	 * of every notification that mapped to that column key.
	 */
	private class MyChartMouseListener implements ChartMouseListener {
		private Map<String, Set<Long>> valueMap;

		public MyChartMouseListener(final List<MdeNotificationOccurence> aValues) {
			// Ids of entries with the same key are merged into one set, so duplicate ids collapse.
			for (final MdeNotificationOccurence o : aValues) {
				if (valueMap == null) {
					valueMap = new HashMap<String, Set<Long>>();
				}
				final String key = getKey(o.getNotification());
				if (valueMap.containsKey(key)) {
					valueMap.get(key).addAll(o.getStationConditionIds());
				}
				else {
					final Set<Long> s = new HashSet<Long>();
					s.addAll(o.getStationConditionIds());
					valueMap.put(key, s);
				}
			}
		}

		@Override
		public void chartMouseMoved(final ChartMouseEvent event) {
		}

		@Override
		public void chartMouseClicked(final ChartMouseEvent event) {
			// Single clicks are ignored; only a double click on a category bar can open the
			// dialog.
			if (event.getTrigger().getClickCount() == 2) {
				final ChartEntity entity = event.getEntity();

				if (entity != null && entity instanceof CategoryItemEntity) {
					final CategoryItemEntity catEntity = (CategoryItemEntity) entity;

					// Column keys are the getKey labels, so they match the map keys; a column
					// without a map entry opens nothing.
					final String key = catEntity.getColumnKey().toString();

					if (valueMap.containsKey(key)) {
						final Set<Long> stationCoditionIds = valueMap.get(key);
						final StationConditionDataDialog dialog = new StationConditionDataDialog(stationCoditionIds, key);
						dialog.setVisible(true);
					}

				}
			}
		}

	}

	/**
	 * Adds value to the cell and creates the cell when absent; DefaultCategoryDataset.getValue
	 * throws for unknown row or column keys, so both indices are checked first. For example,
	 * adding 3 and then 4 under the same keys leaves 7.
	 */
	private static void addToValue(final DefaultCategoryDataset dataset, final double value, final String rowKey,
			final String columnKey) {
		Number old = null;
		if (dataset.getRowIndex(rowKey) >= 0 && dataset.getColumnIndex(columnKey) >= 0) {
			old = dataset.getValue(rowKey, columnKey);
		}
		dataset.setValue(old == null ? value : old.doubleValue() + value, rowKey, columnKey);
	}

	/**
	 * Sums occurrence counts per column key under a single row. With top ten selected, list
	 * positions 0 to 9 get their own columns and all later entries are summed into one rest
	 * column, which is added only when that sum is above zero. Positions, not values, decide the
	 * split, so it follows the order the service returns.
	 */
	private DefaultCategoryDataset createOccurenceDataSet(final List<MdeNotificationOccurence> values) {
		final DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		final List<MdeNotificationOccurence> occurences = values;
		final String occurrence = ResourcePool.getInstance().getString(77699);
		if (occurences != null) {
			double miscellaneousOccurence = 0;
			for (int i = 0; i < occurences.size(); i++) {
				if (getChbTopTen().isSelected()) {
					if (i < 10) {
						final String not = getKey(occurences.get(i).getNotification());
						addToValue(dataset, occurences.get(i).getOccurence(), occurrence, not);
					}
					if (i >= 10) {
						miscellaneousOccurence += occurences.get(i).getOccurence();
					}
				}
				else {
					final String not = getKey(occurences.get(i).getNotification());
					addToValue(dataset, occurences.get(i).getOccurence(), occurrence, not);
				}
			}
			if (miscellaneousOccurence > 0) {
				dataset.addValue(miscellaneousOccurence, occurrence, ResourcePool.getInstance().getString(
						77701));
			}
		}
		return dataset;
	}

	/**
	 * Uses the same split as createOccurenceDataSet, but each duration is divided by 60 and then
	 * by 1000 with long division before summing, so 150000 becomes 2 and anything under 60000
	 * becomes 0.
	 */
	private DefaultCategoryDataset createDurationDataset(final List<MdeNotificationOccurence> values) {
		final DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		final List<MdeNotificationOccurence> occurences = values;
		final String duration = ResourcePool.getInstance().getString(77708);
		if (occurences != null) {
			double miscellaneousDuration = 0;
			for (int i = 0; i < occurences.size(); i++) {
				if (getChbTopTen().isSelected()) {
					if (i < 10) {
						final String not = getKey(occurences.get(i).getNotification());
						final long x = occurences.get(i).getDuration();
						final long y = x / 60 / 1000;
						addToValue(dataset, y, duration, not);
					}
					if (i >= 10) {
						final long x = occurences.get(i).getDuration();
						final long y = x / 60 / 1000;
						miscellaneousDuration += y;
					}
				}
				else {
					final String not = getKey(occurences.get(i).getNotification());
					final long x = occurences.get(i).getDuration();
					final long y = x / 60 / 1000;
					addToValue(dataset, y, duration, not);
				}
			}
			if (miscellaneousDuration > 0) {
				dataset.addValue(miscellaneousDuration, duration, ResourcePool.getInstance().getString(
						77701));
			}
		}
		return dataset;
	}

	/**
	 * Refreshes the labeling mode first so getKey matches this load; the sort checkbox is passed
	 * to the service as its sort flag.
	 */
	private List<MdeNotificationOccurence> getNotificationOccurence(final MDEAnalysisSearchValues searchValues) {
		refreshLabelingMode();
		List<MdeNotificationOccurence> result = null;
		List<MdeNotificationOccurence> resultSelection = null;
		final boolean sortByOccurence = getChbSortBy().isSelected();
		final long aKapId = searchValues.getKap().kapId;
		final long aFromDate = searchValues.getDateFrom().getTime();
		final long aToDate = searchValues.getDateTo().getTime();
		try {
			result = ServiceLocator.getService(MdeService.class).getConditionOccurance(
					MesContext.instance().getSessionContext(), aKapId, aFromDate, aToDate, sortByOccurence,
					STATION_CONDITION_GROUPING.NOTIFICATION, false);
			if (result != null) {
				// The first combo entry keeps the whole result; the second and third keep only the
				// entries that match their filters below.
				if (!getCmbSelection().getSelectedValue().equals(ResourcePool.getInstance().getString(78012))) {
					if (getCmbSelection().getSelectedValue().equals(ResourcePool.getInstance().getString(78013))) {

						for (final MdeNotificationOccurence object : result) {

							// Entries named "tempFiller" are always kept. Otherwise this keeps
							// entries whose level-4 class has UPTIME as its grandparent.
							if (!object.getNotification().getNotificationName().equals("tempFiller")
									&& (object.getNotification().getLevel4().getParent() == null
											|| object.getNotification().getLevel4().getParent().getParent() == null || !object
											.getNotification().getLevel4().getParent().getParent()
											.equals(BdeMdeNotificationClassDO.LEVEL_2.UPTIME))) {
								continue;
							}
							// The list is created lazily, so a filter that keeps nothing returns
							// null, which doAction treats like a failed load.
							if (resultSelection == null) {
								resultSelection = new ArrayList<MdeNotificationOccurence>();
							}
							resultSelection.add(object);
						}
					}
					if (getCmbSelection().getSelectedValue().equals(ResourcePool.getInstance().getString(78014))) {

						for (final MdeNotificationOccurence object : result) {
							// Here the check is on the grandparent, DOWNTIME; a missing parent
							// or grandparent skips the entry.
							if (!object.getNotification().getNotificationName().equals("tempFiller")
									&& (object.getNotification().getLevel4().getParent() == null
											|| object.getNotification().getLevel4().getParent().getParent() == null || !object
											.getNotification().getLevel4().getParent().getParent()
											.equals(BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME))) {
								continue;
							}
							if (resultSelection == null) {
								resultSelection = new ArrayList<MdeNotificationOccurence>();
							}
							resultSelection.add(object);
						}
					}
				}
				else {
					resultSelection = result;
				}
			}
		}
		catch (final Throwable th) {
			// After the exception is handled, the method returns whatever selection existed at
			// that point, or null if none was built.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

		return resultSelection;
	}

	public MDEAnalysisTabbedPanel getMDEAnalysisTabbedPanel() {
		return mainPanel;
	}

	/**
	 * Called before each load and by MDEAnalysisPanel when the replica state changes.
	 */
	public void clearData() {
		getValuePanel().removeAll();
		getValuePanel().repaint();
	}

	private GuiGridBagPanel getHeadPanel() {
		if (headPanel == null) {
			// Four columns hold the selection combo, the top-ten box, the sort box and the load
			// button; the sort box takes the spare width.
			headPanel = new GuiGridBagPanel(4);
			headPanel.add(getCmbSelection());
			headPanel.add(getChbTopTen());
			headPanel.add(getChbSortBy(), headPanel.fill(GridBagConstraints.HORIZONTAL).weight(1, 0));
			headPanel.add(getLoadButtonPanel());
		}
		return headPanel;
	}

	private GuiCheckBox getChbSortBy() {
		if (chbSortBy == null) {
			chbSortBy = new GuiCheckBox(77706);
		}
		return chbSortBy;
	}

	private GuiCheckBox getChbTopTen() {
		if (chbTopTen == null) {
			chbTopTen = new GuiCheckBox(77707);
			// Top ten is on by default, so the first load shows at most ten columns plus the rest
			// column.
			chbTopTen.setSelected(true);
		}
		return chbTopTen;
	}

	private GuiComboBox getCmbSelection() {

		if (cmbSelection == null) {
			cmbSelection = new GuiComboBox();
			cmbSelection.setMinimumSize(new Dimension(160, 20));
			cmbSelection.setMaximumSize(new Dimension(160, 20));
			cmbSelection.setPreferredSize(new Dimension(160, 20));
			final MultiValueModel<String> model = new MultiValueModel<String>();
			model.addValue(ResourcePool.getInstance().getString(78012));
			model.addValue(ResourcePool.getInstance().getString(78013));
			model.addValue(ResourcePool.getInstance().getString(78014));
			cmbSelection.setModel(model);
		}

		return cmbSelection;
	}

	private GuiGridBagPanel getValuePanel() {
		if (valuePanel == null) {
			valuePanel = new GuiGridBagPanel(1);
		}
		return valuePanel;
	}

	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
		}
		return scrollPane;
	}

	private GuiGridBagPanel getLoadButtonPanel() {

		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.setName("loadButtonPanel");
			// The weighted empty label takes the spare width and pushes the button to the right
			// edge.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 0.0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}

	/**
	 * Public so MDEAnalysisPanel can check the button's replica state and click it from the
	 * toolbar.
	 */
	public MesLoadButton getLoadDataButton() {

		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel for the load action, which doAction handles.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}

		return btnLoadData;
	}
}
