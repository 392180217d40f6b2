/*
 * Builds a tab that charts one resource's output over the search period as one of two upper plots
 * chosen in a combo box, with a thin station-condition bar strip below. Pressing load clears the
 * value panel and starts a progress-bar thread. That thread reads the search values from the
 * parent tabbed panel, calls the workorder or MDE service and builds a dataset. It then combines
 * the upper plot with the level plot on one shared date axis and puts the chart panel into the
 * scroll pane. Building the cumulative-units dataset fills the orderMap and partMap fields, which
 * the marker loop and the units tooltip read afterwards. Double-clicking a bar in the level plot
 * opens a dialog for that station condition.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.workorder.domain.ProductionTimeData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData.LEVEL;
import com.peldato.mes.pm.mde.presentation.model.StackTimeDataSeries;
import com.peldato.mes.pm.mde.presentation.view.StationConditionDataDialog;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisSearchValues;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.XYItemEntity;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DatasetGroup;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimePeriodValue;
import org.jfree.data.time.TimePeriodValues;
import org.jfree.data.time.TimePeriodValuesCollection;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.Layer;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.TextAnchor;

/**
 * Shared state lives in a few fields: orderMap, partMap and qty are written while the units
 * dataset is built, and exceptionOccured is written during the placing-performance load; the rest
 * are lazily created widgets.
 */
public class MDEAnalysisUnitSumPanel extends GuiGridBagPanel {
	private static final long serialVersionUID = -8565122255514914428L;
	private final MDEAnalysisTabbedPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiGridBagPanel valuePanel;
	private MesLoadButton btnLoadData;
	private GuiGridBagPanel loadButtonPanel;
	private JScrollPane scrollPane;
	private GuiComboBox cmbLevel;
	private GuiComboBox cmbGroup;
	private GuiComboBox cmbPP;
	/**
	 * Preferred pixel size given to every chart panel this class creates.
	 */
	private final int chartWidth = 600;
	private final int chartHeight = 300;

	/**
	 * Maps each chargeExt to the end time in milliseconds of its first record; each entry becomes
	 * a red domain marker labelled with its key in getUnitsPlot.
	 */
	public Map<String, Long> orderMap = new HashMap<String, Long>();
	/**
	 * Maps the end time in milliseconds of each plotted unit point to the part number of the
	 * record that created it; TimeFormatToolTipGenerator looks it up by the point's x value.
	 */
	public Map<Long,String> partMap = new HashMap<Long, String>();
	/**
	 * Running total of good, NA and scrap quantities; createDataset resets it to zero and adds to
	 * it record by record.
	 */
	double qty;
	/**
	 * Set when the placing-performance load throws, so that doAction does not show the no-data
	 * dialog on top of the error the exception handler already reported.
	 */
	private boolean exceptionOccured;

	public MDEAnalysisUnitSumPanel(MDEAnalysisTabbedPanel panel) {
		super(1);
		mainPanel = panel;
		init();
		// The grouping choice is used only by the placing-performance view, so it stays disabled
		// until the second entry of the PP combo box is selected (see the selection branch of
		// doAction).
		getCmbGroup().setEnabled(false);
	}

	private void init() {
		// head
		add(getHeadPanel(), weight(1, 0));
		// value
		add(getScrollPane(), weight(1, 1));
	}

	@Override
	public void doAction(GuiAction action) {
		// Load branch: the clearing below runs on the calling thread, while fetching data and
		// building the chart happen in runJob of the progress-bar thread.
		if (action.getActionId().equals(GuiButton.LOAD_ACTION)) {

			// orderMap is cleared before each load so that markers from an earlier search are not
			// drawn again; createDataset refills it.
			orderMap.clear();
			clearData();
			MesProgressBarThread progressBarThread = new MesProgressBarThread(77826, true) {

				@Override
				protected void runJob() {

					// A null result from the search panel means nothing is loaded and no message
					// is shown here.
					MDEAnalysisSearchValues searchValues = getMDEAnalysisTabbedPanel().getMdeAnalysisPanel().getMDEAnalysisSearchPanel().getSearchValues();
					if (searchValues != null) {
						// Check the time intervals
						if (cmbGroup.isEnabled() && !searchValues.checkTimespanGrouping(getGrouping())) {
							// The value panel was already cleared, so an invalid timespan for the
							// chosen grouping leaves the tab empty.
							return;
						}
						// The first level entry is a plain localized string, while the others are
						// LEVEL pairs; if the plain string is selected, level stays null and
						// getLevelPlot falls back to LEVEL.NOTIFICATION with the localized label.
						LEVEL level = null;
						if (!(getCmbLevel().getSelectedValue() instanceof String)) {
							level = (LEVEL)getCmbLevel().getSelectedValue();
						}
						// Index 0 shows the cumulative unit count from production times; index 1
						// shows the grouped placing performance.
						if (getCmbPP().getSelectedIndex() == 0) {
							// A null list comes back when the service call threw, because
							// getProductionTimeData hands the throwable to the exception handler
							// and returns null.
							List<ProductionTimeData> values = getProductionTimeData(searchValues);
							if (values != null) {
								final JFreeChart chart = createChart(createDataset(values), searchValues, level);

								ChartPanel chartPanel = new ChartPanel(chart) {
									private static final long serialVersionUID = 333560551734321229L;

									// Reload the JFreeChart localization bundle before building the context menu
									@Override
									protected JPopupMenu createPopupMenu(boolean properties, boolean save, boolean print, boolean zoom) {
										// ResourceBundle.getBundle resolves against the current
										// default locale, so the menu texts follow the locale in
										// effect when the menu is built.
										localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
										return super.createPopupMenu(properties, save, print, zoom);
									}
								};
								// Setting the viewport view after the add makes the scroll pane
								// show the value panel that now holds the chart.
								chartPanel.setPreferredSize(new Dimension(chartWidth, chartHeight));
								chartPanel.addChartMouseListener(new MyChartMouseListener());
								getValuePanel().add(chartPanel, weight(1, 1));
								scrollPane.setViewportView(getValuePanel());

							} else {
								// Null data removes anything left in the value panel before the
								// no-data message is shown.
								clearData();
								MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
							}
						} else if (getCmbPP().getSelectedIndex() == 1){
							List<MDEValues> values = getCharacteristicValues(searchValues);
							if (values != null) {
								final JFreeChart chart = createChartPP(createDatasetPP(values), searchValues, level);

								ChartPanel chartPanel = new ChartPanel(chart) {
									private static final long serialVersionUID = 0;

									// Reload the JFreeChart localization bundle before building the context menu
									@Override
									protected JPopupMenu createPopupMenu(boolean properties, boolean save, boolean print, boolean zoom) {
										localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
										return super.createPopupMenu(properties, save, print, zoom);
									}
								};
								chartPanel.setPreferredSize(new Dimension(chartWidth, chartHeight));
								chartPanel.addChartMouseListener(new MyChartMouseListener());
								getValuePanel().add(chartPanel, weight(1, 1));
								scrollPane.setViewportView(getValuePanel());

							} else {
								clearData();
								// When getCharacteristicValues caught an exception, the handler
								// has already reported it, so only a genuinely empty result gets
								// the no-data dialog.
								if (!exceptionOccured) {
									MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
								}
							}
						}
					}
				}
			};
			progressBarThread.start();
		}

		// Selecting the production-units entry disables the grouping combo box, and selecting
		// placing performance enables it, so a grouping is only checked and sent when it applies.
		if (action.equals(SingleSelectionModel.SELECTION_ACTION)) {
			if (getCmbPP().getSelectedIndex() == 0) {
				getCmbGroup().setEnabled(false);
			} else if (getCmbPP().getSelectedIndex() == 1) {
				getCmbGroup().setEnabled(true);
			}
		}

	}

	private class MyChartMouseListener implements ChartMouseListener {

		@Override
		public void chartMouseMoved(ChartMouseEvent event) {
		}

		@Override
		public void chartMouseClicked(ChartMouseEvent event) {
			// Show the data of the situation group when double-clicked
			// on a data point
			if (event.getTrigger().getClickCount() == 2) {
				ChartEntity entity = event.getEntity();
				// Only the level plot uses a TimePeriodValuesCollection; the unit and
				// placing-performance plots use a TimeSeriesCollection, so double-clicks on them
				// do nothing.
				if (entity != null && entity instanceof XYItemEntity
						&& ((XYItemEntity) entity).getDataset() instanceof TimePeriodValuesCollection) {
					XYItemEntity ie = (XYItemEntity) entity;
					StackTimeData data = getStackTimeData(ie);
					Set<Long> stationConditionIdSet = new HashSet<Long>();
					// The dialog gets a one-element set holding the id of the station notification
					// behind the clicked bar, and that bar's name as its title text.
					stationConditionIdSet.add(data.getMdeStationNotification().getStationNotification().getId());
					final StationConditionDataDialog dialog = new StationConditionDataDialog(stationConditionIdSet, data.getName());
					dialog.setVisible(true);
				}
			}
		}

		/**
		 * Each level bar's period object is itself the StackTimeData added in createLevel3Dataset,
		 * so the series index and item index of the entity lead straight back to it.
		 */
		private StackTimeData getStackTimeData(XYItemEntity entity) {
			TimePeriodValuesCollection dataset = (TimePeriodValuesCollection)entity.getDataset();
			TimePeriodValues values = dataset.getSeries(entity.getSeriesIndex());
			TimePeriodValue val = values.getDataItem(entity.getItem());
			StackTimeData result = (StackTimeData)val.getPeriod();
			return result;
		}

	}

	/**
	 * Builds the units chart: one date axis limited to the search range is shared by the unit plot
	 * and the level plot, stacked in one combined plot.
	 */
	private JFreeChart createChart(final XYDataset dataset, MDEAnalysisSearchValues searchValues, LEVEL level) {
		DateAxis axis = new DateAxis();
		final SimpleDateFormat smd = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		axis.setDateFormatOverride(smd);
		axis.setRange(searchValues.getDateFrom(), searchValues.getDateTo());

		XYPlot unitsPlot = getUnitsPlot(dataset);

		XYPlot levelPlot = getLevelPlot(searchValues, level);

		final CombinedDomainXYPlot combinedPlot = new CombinedDomainXYPlot(axis);
		// The weights 10 and 1 give the unit plot ten elevenths of the plot height and the level
		// strip the rest.
		combinedPlot.add(unitsPlot, 10);
		combinedPlot.add(levelPlot, 1);

		// Title is resource number, its description and a localized caption, and the subtitle
		// shows the search range in the same day-first format as the axis.
		String title = searchValues.getKap().kapNr + " - " + searchValues.getKap().getKapBez(true) + " - " + ResourcePool.getInstance().getString(77826);
		String subTitle = "(" + smd.format(searchValues.getDateFrom()) + " - " + smd.format(searchValues.getDateTo()) + ")";
		// Passing false leaves out the legend; the empty title is replaced right after by
		// setTitle.
		JFreeChart chart = new JFreeChart("", null, combinedPlot, false);
		chart.setTitle(title);
		chart.addSubtitle(new TextTitle(subTitle));
		chart.fireChartChanged();
		return chart;
	}

	/**
	 * Same layout as createChart, with the placing-performance plot on top instead of the
	 * cumulative units plot.
	 */
	private JFreeChart createChartPP(final XYDataset dataset, MDEAnalysisSearchValues searchValues, LEVEL level) {
		DateAxis axis = new DateAxis();
		final SimpleDateFormat smd = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		axis.setDateFormatOverride(smd);
		axis.setRange(searchValues.getDateFrom(), searchValues.getDateTo());

		XYPlot unitsPlot = getPlacingPerformancePlot(dataset);

		XYPlot levelPlot = getLevelPlot(searchValues, level);

		final CombinedDomainXYPlot combinedPlot = new CombinedDomainXYPlot(axis);
		combinedPlot.add(unitsPlot, 10);
		combinedPlot.add(levelPlot, 1);

		String title = searchValues.getKap().kapNr + " - " + searchValues.getKap().getKapBez(true) + " - " + ResourcePool.getInstance().getString(77826);
		String subTitle = "(" + smd.format(searchValues.getDateFrom()) + " - " + smd.format(searchValues.getDateTo()) + ")";
		JFreeChart chart = new JFreeChart("", null, combinedPlot, false);
		chart.setTitle(title);
		chart.addSubtitle(new TextTitle(subTitle));
		chart.fireChartChanged();
		return chart;
	}

	/**
	 * Turns production records into a cumulative step series: each point is the running total of
	 * good, NA and scrap quantities up to and including that record, placed at its end time.
	 */
	private XYDataset createDataset(List<ProductionTimeData> values) {

		TimeSeries s1 = new TimeSeries("",Millisecond.class);

		// Null quantity fields add nothing. For example, records (5, null, 1) and then (3, 0, 0)
		// give points of 6 and then 9.
		qty = 0;
		List<Long> milliList = new ArrayList<Long>();
		for (ProductionTimeData data : values) {
			Date endDate = data.getEndDate();
			String chargeExt = data.getChargeExt();
			String partNo = data.getArtikel();
			if(data.getGut() != null) {
				qty += data.getGut();
			}
			if(data.getNa() != null) {
				qty += data.getNa();
			}			
			if(data.getAus() != null) {
				qty += data.getAus();
			}
			// Only the first record for a given end millisecond adds a point, because
			// TimeSeries.add rejects a duplicate period; later records with the same end time
			// still raise qty, so their amounts show at the next distinct time.
			if(!milliList.contains(endDate.getTime())) {
				s1.add(new Millisecond(endDate),qty);
				milliList.add(endDate.getTime());
				partMap.put(endDate.getTime(), partNo);
			}		
			// Only the first end time seen per chargeExt is kept, so each order marker sits at its
			// first record in list order.
			if(!orderMap.containsKey(chargeExt)) {
				orderMap.put(chargeExt, endDate.getTime());
			}
		}

		final TimeSeriesCollection dataset = new TimeSeriesCollection();
		dataset.addSeries(s1);

		return dataset;
	}


	/**
	 * One point per group date with its placing performance; addOrUpdate replaces an existing
	 * point, so when two entries share a group date the later one wins.
	 */
	private XYDataset createDatasetPP(List<MDEValues> values) {

		final TimeSeries sPP = new TimeSeries(ResourcePool.getInstance().getString(78130), Millisecond.class);
		for (MDEValues data : values) {
			double pp = data.getPlacingPerformance();
			Date groupDate = data.getGroupDate();
			sPP.addOrUpdate(new Millisecond(groupDate), pp);
		}

		final TimeSeriesCollection dataset = new TimeSeriesCollection();
		dataset.addSeries(sPP);

		return dataset;
	}

	/**
	 * Returns the service result as is, or null after a failed call, which the handler has
	 * processed with the server as its source.
	 */
	private List<ProductionTimeData> getProductionTimeData(MDEAnalysisSearchValues searchValues) {
		LogHandler.debug("MDEAnalysisUnitSumPanel.getProductionTimeData()");
		List<ProductionTimeData> result = null;
		long aKapId = searchValues.getKap().kapId;
		try {
			WorkorderService service = ServiceLocator.getService(WorkorderService.class);
			result = service.getProductionTimes(MesContext.instance().getSessionContext(), aKapId, searchValues.getDateFrom(), searchValues.getDateTo());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}

	/**
	 * Unlike getProductionTimeData this catches Exception, not Throwable, and records the failure
	 * in exceptionOccured; the grouping sent is the one currently chosen in cmbGroup.
	 */
	private List<MDEValues> getCharacteristicValues(MDEAnalysisSearchValues searchValues) {
		// Reset on every call so that a failure from an earlier load cannot suppress the no-data
		// dialog of this one.
		exceptionOccured = false;
		List<MDEValues> result = null;
		long aKapId = searchValues.getKap().kapId;
		long aFromDate = searchValues.getDateFrom().getTime();
		long aToDate = searchValues.getDateTo().getTime();
		long aPlantId = MesContext.instance().getWerkId();
		try {
			MdeService service = ServiceLocator.getService(MdeService.class);
			result = service.getCharacteristicValuesGrouped(MesContext.instance().getSessionContext(), aKapId, aFromDate, aToDate, getGrouping(), aPlantId);
		} catch (Exception th) {
			exceptionOccured = true;
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}

	public MDEAnalysisTabbedPanel getMDEAnalysisTabbedPanel() {
		return this.mainPanel;
	}


	/**
	 * Step renderer with visible shapes and a thick blue line for series 0; the wider entity
	 * radius makes the points easier to hit with the mouse for tooltips.
	 */
	private XYPlot getUnitsPlot(XYDataset dataset) {

		XYStepRenderer renderer = new XYStepRenderer();
		renderer.setBaseShapesVisible(true);
		renderer.setBaseStroke(new BasicStroke(3.0f));
		TimeFormatToolTipGenerator tff = new TimeFormatToolTipGenerator();
		renderer.setBaseToolTipGenerator(tff);
		renderer.setDefaultEntityRadius(6);
		renderer.setSeriesPaint(0, Color.BLUE);

		NumberAxis rangeAxis = new NumberAxis(ResourcePool.getInstance().getString(77830));
		XYPlot plot = new  XYPlot(dataset, null, rangeAxis, renderer);


		// Reads orderMap, so it must run after createDataset has filled it; createChart gets the
		// dataset before it builds this plot, which keeps that order.
		Set<String> orderSet = orderMap.keySet();
		for (String chargeExt : orderSet) {
			long chargeTime = orderMap.get(chargeExt);
			ValueMarker target = new ValueMarker(chargeTime);  // position is the value on the axis
			target.setLabel(chargeExt);
			target.setLabelAnchor(RectangleAnchor.LEFT);
			target.setLabelTextAnchor(TextAnchor.CENTER_LEFT); 
			target.setPaint(Color.RED);
			target.setOutlineStroke(new BasicStroke());
			plot.addDomainMarker(target, Layer.BACKGROUND);
		}
		return plot;
	}

	/**
	 * Plain line-and-shape renderer in green with a tooltip of time and performance; unlike the
	 * units plot it has no order markers.
	 */
	private XYPlot getPlacingPerformancePlot(XYDataset dataset) {
		final XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer();
		renderer.setSeriesPaint(0, Color.GREEN);
		PlacingPerformanceToolTipGenerator ppt = new PlacingPerformanceToolTipGenerator();
		renderer.setBaseToolTipGenerator(ppt);

		ValueAxis rangeAxis = new NumberAxis(ResourcePool.getInstance().getString(78132));
		XYPlot plot = new  XYPlot(dataset, null, rangeAxis, renderer);
		return plot;
	}


	/**
	 * Builds the level strip: every station condition becomes a bar from its start to its end with
	 * height 1, and the range axis is fixed to 0..1 with no ticks, so only the time span and the
	 * colour carry meaning.
	 */
	private XYPlot getLevelPlot(MDEAnalysisSearchValues searchValues, LEVEL level) {
		final XYBarRenderer renderer = new XYBarRenderer();
		renderer.setShadowVisible(false);
		renderer.setBarPainter(new StandardXYBarPainter());

		StackTimeDataSeries stackSeries = getStackTimeDataSeries(searchValues, level);
		XYDataset data = createLevel3Dataset(stackSeries);

		String levelLabel;
		if (level != null) {
			levelLabel = level.name();
		} else {
			levelLabel = ResourcePool.getInstance().getString(78149);
		}
		ValueAxis axis = new NumberAxis(levelLabel);
		// With the range fixed to exactly 0..1, every bar fills the strip's full height.
		axis.setRange(0, 1);
		axis.setTickLabelsVisible(false);
		axis.setTickMarksVisible(false);
		axis.setLabelAngle(Math.PI / 2);

		XYPlot levelPlot = new XYPlot(data, null, axis, renderer);

		setRenderer(levelPlot, stackSeries);
		return levelPlot;
	}

	/**
	 * Loads all station conditions of the resource in the search range and wraps each as
	 * StackTimeData at the chosen level; on failure the handler reports it and the series is
	 * returned with what it holds, so the chart is still drawn.
	 */
	private StackTimeDataSeries getStackTimeDataSeries(MDEAnalysisSearchValues searchValues, LEVEL level) {
		long aKapId = searchValues.getKap().kapId;
		long aFromDate = searchValues.getDateFrom().getTime();
		long aToDate = searchValues.getDateTo().getTime();

		// Datenstruktur, die alle zu einer Station gehörenden Ereignisse und deren interne Farbzuordnung verwaltet
		StackTimeDataSeries dataSeries = new StackTimeDataSeries(searchValues.getDateFrom(), searchValues.getDateTo());
		// Read once per load and passed into every StackTimeData created below.
		long axisLabelingMode = dataSeries.getAxisLabelingModeFromPlantConfiguration();

		try {
			MdeService service = ServiceLocator.getService(MdeService.class);
			List<MdeStationNotification<BdeMdeStationConditionDO>> resultList = service.getStationCondition(MesContext.instance().getSessionContext(), aKapId, aFromDate, aToDate);
			if (resultList != null) {
				for (MdeStationNotification<BdeMdeStationConditionDO> object : resultList) {
					StackTimeData std;
					// A null level, meaning the plain first entry of the level combo box, is shown
					// at notification level.
					if (level == null) {
						std = new StackTimeData(object, true, LEVEL.NOTIFICATION, axisLabelingMode);
						dataSeries.addNotification(std);
					} else {
						std = new StackTimeData(object, true, level, axisLabelingMode);
						dataSeries.addNotification(std);
					}
				}
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return dataSeries;
	}

	/**
	 * Builds one TimePeriodValues series per key from the stack series; a null key set gives an
	 * empty collection and an empty strip.
	 */
	private XYDataset createLevel3Dataset(StackTimeDataSeries stackSeries) {

		Set<String> allSeries = stackSeries.getAllSeries();
		final TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
		dataset.setGroup(new DatasetGroup(""));
		if (allSeries != null) {
			for (String string : allSeries) {
				TimePeriodValues s1 = new TimePeriodValues(string);
				for (StackTimeData stackTimeData : stackSeries.getStackTimeData(string)) {
					// The StackTimeData itself is the time period of the item, which is what
					// getStackTimeData and LevelToolTipGenerator cast back.
					s1.add(stackTimeData, 1);
				}
				dataset.addSeries(s1);
			}
		}
		return dataset;
	}

	/**
	 * Colours each series by asking the stack series for the colour of its key, and gives every
	 * series the name tooltip; bar outlines are switched off.
	 */
	private void setRenderer(XYPlot plot, StackTimeDataSeries stackSeries) {
		final XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
		renderer.setShadowVisible(false);
		renderer.setBarPainter(new StandardXYBarPainter());

		for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {
			// Series order in the dataset follows the key set, so colours are looked up by key
			// rather than by index.
			Color col = stackSeries.getColorForSeries(plot.getDataset().getSeriesKey(i).toString());
			renderer.setSeriesPaint(i, col);
			renderer.setSeriesToolTipGenerator(i, new LevelToolTipGenerator());
		}
		renderer.setDrawBarOutline(false);
	}

	/**
	 * Maps the selected localized text back to a grouping by comparing it with the same resource
	 * strings used to fill cmbGroup; any value that matches none of them falls through to MONTH.
	 */
	private MDEValues.GROUPING getGrouping() {
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77802))) {
			return MDEValues.GROUPING.SHIFT;
		}
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77746))) {
			return MDEValues.GROUPING.HOUR;
		}
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77745))) {
			return MDEValues.GROUPING.DAY;
		}
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77744))) {
			return MDEValues.GROUPING.WEEK;
		}
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77743))) {
			return MDEValues.GROUPING.MONTH;
		}
		return MDEValues.GROUPING.MONTH;
	}

	/**
	 * Lazily creates the grouping combo box; its entries are in the same order as the checks in
	 * getGrouping.
	 */
	private GuiComboBox getCmbGroup() {
		if (cmbGroup == null) {
			cmbGroup = new GuiComboBox();
			cmbGroup.setMinimumSize(new Dimension(160, 20));
			cmbGroup.setMaximumSize(new Dimension(160, 20));
			cmbGroup.setPreferredSize(new Dimension(160, 20));
			MultiValueModel<String> model = new MultiValueModel<String>();
			model.addValue(ResourcePool.getInstance().getString(77802));		// Schicht
			model.addValue(ResourcePool.getInstance().getString(77746));		// Stunde
			model.addValue(ResourcePool.getInstance().getString(77745));		// Tag
			model.addValue(ResourcePool.getInstance().getString(77744));		// Woche
			model.addValue(ResourcePool.getInstance().getString(77743));		// Monat
			cmbGroup.setModel(model);
		}
		return cmbGroup;
	}


	/**
	 * Lazily builds the header row; the empty label with horizontal weight 1 takes up the spare
	 * width, which pushes the load button panel to the right.
	 */
	private GuiGridBagPanel getHeadPanel() {
		if (headPanel == null) {
			headPanel = new GuiGridBagPanel(5);
			headPanel.add(new GuiLabelComponent(78131, getCmbPP()));
			headPanel.add(getCmbGroup());
			headPanel.add(new GuiLabelComponent(77532, getCmbLevel()));
			headPanel.add(new GuiLabel(0), headPanel.weight(1, 0));
			headPanel.add(this.getLoadButtonPanel());
		}
		return headPanel;
	}

	/**
	 * First entry is a plain localized string and the rest are LEVEL pairs; doAction tells them
	 * apart by checking whether the selected value is a String.
	 */
	private GuiComboBox getCmbLevel() {
		if (cmbLevel == null) {
			cmbLevel = new GuiComboBox();
			MultiValueModel mod = new MultiValueModel();
			mod.addValue(ResourcePool.getInstance().getString(78149));
			mod.addValue(new Value2StringPair(LEVEL.GROUP, LEVEL.GROUP.name()));
			mod.addValue(new Value2StringPair(LEVEL.CLASS, LEVEL.CLASS.name()));
			mod.addValue(new Value2StringPair(LEVEL.LEVEL4, LEVEL.LEVEL4.name()));
			mod.addValue(new Value2StringPair(LEVEL.LEVEL3, LEVEL.LEVEL3.name()));
			mod.addValue(new Value2StringPair(LEVEL.LEVEL2, LEVEL.LEVEL2.name()));
			cmbLevel.setMinimumSize(new Dimension(160, 20));
			cmbLevel.setMaximumSize(new Dimension(160, 20));
			cmbLevel.setPreferredSize(new Dimension(160, 20));
			cmbLevel.setModel(mod);
		}
		return cmbLevel;
	}

	/**
	 * Removes every chart from the value panel and repaints; used before each load and when a load
	 * returns no data.
	 */
	public void clearData() {
		getValuePanel().removeAll();
		getValuePanel().repaint();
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
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 0));
			loadButtonPanel.add(this.getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}

	/**
	 * Registers this panel for the load action, so a click ends up in doAction.
	 */
	public MesLoadButton getLoadDataButton() {
		if (this.btnLoadData == null) {
			this.btnLoadData = new MesLoadButton();
			this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return this.btnLoadData;
	}

	/**
	 * Registers this panel for selection changes, which doAction uses to enable or disable the
	 * grouping combo box; entry 0 is the units view and entry 1 the placing-performance view.
	 */
	private GuiComboBox getCmbPP() {
		if (cmbPP == null) {
			cmbPP = new GuiComboBox();
			cmbPP.createAddAction(SingleSelectionModel.SELECTION_ACTION, this);
			MultiValueModel<String> mod = new MultiValueModel<String>();
			mod.addValue(ResourcePool.getInstance().getString(78129));
			mod.addValue(ResourcePool.getInstance().getString(78130));
			cmbPP.setModel(mod);
		}
		return cmbPP;
	}

	/**
	 * Tooltip for unit points: the time, the cumulative count and the part number found in partMap
	 * under the point's x value.
	 */
	private class TimeFormatToolTipGenerator implements XYToolTipGenerator {
		@Override
		public String generateToolTip(XYDataset xyDataset, int series, int item) {
			// The pattern pads to at least two integer digits and drops the fraction, rounding
			// half-even, so 7 shows as 07 and 12.5 as 12.
			DecimalFormat form = new DecimalFormat("00");
			SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			Number x = xyDataset.getX(series, item);
			// A time with no partMap entry yields null, which the string concatenation prints as
			// the text null.
			String s = partMap.get(x);
			String line1 = ResourcePool.getInstance().getString(59096) + ": " + sdf.format(x);
			String line2 = ResourcePool.getInstance().getString(77830) + ": " + form.format(xyDataset.getY(series, item));
			String line3 = ResourcePool.getInstance().getString(59818) + ": " + s;
			return "<html><body>" + line1 + "<br>" + line2 + "<br>" + line3 + "</body></html>";
		}

	}

	/**
	 * Shows the name of the StackTimeData behind a level bar; it is only assigned to the level
	 * renderer, whose dataset is a TimePeriodValuesCollection, so the cast holds.
	 */
	private class LevelToolTipGenerator implements XYToolTipGenerator {
		@Override
		public String generateToolTip(XYDataset xyDataset, int series, int item) {
			TimePeriodValuesCollection dataset = (TimePeriodValuesCollection)xyDataset;
			TimePeriodValues values = dataset.getSeries(series);
			TimePeriodValue val = values.getDataItem(item);
			StackTimeData result = (StackTimeData)val.getPeriod();
			return result.getName();
		}

	}

	/**
	 * Same time and two-digit number format as the units tooltip, without the part line; the y
	 * value is the placing performance of the group.
	 */
	private class PlacingPerformanceToolTipGenerator implements XYToolTipGenerator {
		@Override
		public String generateToolTip(XYDataset xyDataset, int series, int item) {
			DecimalFormat form = new DecimalFormat("00");
			SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			Number x = xyDataset.getX(series, item);
			String line1 = ResourcePool.getInstance().getString(59096) + ": " + sdf.format(x);
			String line2 = ResourcePool.getInstance().getString(78132) + ": " + form.format(xyDataset.getY(series, item));
			return "<html><body>" + line1 + "<br>" + line2 + "</body></html>";
		}

	}
}
