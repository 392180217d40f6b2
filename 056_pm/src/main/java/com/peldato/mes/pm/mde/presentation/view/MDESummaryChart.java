/*
 * Builds a fixed-size JFreeChart timeline of station conditions for either a production line or a
 * given list of capacities, with a band of shift periods underneath. The constructor picks the
 * source: the line variant asks the machinery service for the line's capacities and uses the
 * line's shift data, while the station variant uses the given capacities and the plant's shift
 * data. Both read the date range from the owning summary panel's search panel and load each
 * capacity's notifications from the MDE service. They collect everything in a SummaryStackTimeData
 * and hand it to setChartData, which stacks one bar subplot per series and a shift subplot on a
 * shared date axis. getPanel then wraps the finished chart in a ChartPanel sized by setChartSize.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.ShiftService;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.core.machinery.domain.entity.BdeLineKapWithKastJoinObject;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.pm.mde.presentation.model.StackTimeDataSeries;
import com.peldato.mes.pm.mde.presentation.model.SummaryStackTimeData;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateRange;
import com.peldato.util.logging.LogHandler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.XYItemLabelGenerator;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DatasetGroup;
import org.jfree.data.time.TimePeriodValue;
import org.jfree.data.time.TimePeriodValues;
import org.jfree.data.time.TimePeriodValuesCollection;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.TextAnchor;

@SuppressWarnings("nls")
public class MDESummaryChart {

	/**
	 * Set only by the line constructor; it stays null for the station constructor, and
	 * setChartData then gives the chart an empty title.
	 */
	private Linie line;
	private SummaryStackTimeData sumData;
	/**
	 * Set only by the station constructor.
	 */
	private List<Kapazitaet> kapList;
	/**
	 * Combined plot whose subplots share one DateAxis; setChartData builds a new one on each call.
	 */
	private CombinedDomainXYPlot plot;
	private JFreeChart chart;
	/**
	 * Holds the subplot most recently built by createPlot, so after setChartData it is the last
	 * series' subplot.
	 */
	private XYPlot mainPlot;
	private XYPlot shiftPlot;

	/**
	 * Source of the date range; getStartDate and getEndDate go through its search panel on every
	 * call.
	 */
	private final MDESummaryPanel mainPanel;

	/**
	 * Defaults only: setChartSize overwrites both before getPanel reads them.
	 */
	private int chartWidth = 600;
	private int chartHeight = 240;
	/**
	 * Created lazily by getPanel.
	 */
	private ChartPanel chartPanel;

	/**
	 * The whole chart is built here, so constructing this object calls the machinery, MDE and
	 * shift services.
	 */
	public MDESummaryChart(final MDESummaryPanel panel, Linie aLine) {
		this.mainPanel = panel;
		this.line = aLine;
		initForLine();
	}
	public MDESummaryChart(final MDESummaryPanel panel, List<Kapazitaet> aKapList) {
		this.mainPanel = panel;
		this.kapList = aKapList;
		initForStations();
	}

	private void initForLine() {
		// If the lookup failed (null), this returns before any data is set, so sumData and chart
		// stay null.
		List<BdeLineKapWithKastJoinObject> kaps = getKapsForLine(line.linieId);
		if (Objects.isNull(kaps))
			return;

		sumData = new SummaryStackTimeData(line, getStartDate(), getEndDate());
		for (BdeLineKapWithKastJoinObject data : kaps) {
			StackTimeDataSeries series = new StackTimeDataSeries(data, getStartDate(), getEndDate());
			// Read once per series, so every notification of this capacity uses the same labeling
			// mode.
			long axisLabelingMode = series.getAxisLabelingModeFromPlantConfiguration();

			List<MdeStationNotification<BdeMdeStationConditionDO>> notificationList = getNotificationsForKap(data.getKastKapId());
			// A null list after a service failure leaves the series without notifications, but the
			// series is still added.
			if (notificationList != null) {
				notificationList.forEach(notificationData -> {
					series.addNotification(new StackTimeData(notificationData, true, StackTimeData.LEVEL.LEVEL4, axisLabelingMode));
				});
			}
			
			sumData.addSeries(series);
		}

		// true selects the line's own shift model; shifts are added only when the list is
		// non-empty.
		List<ShiftData> shiftDataList = getShiftData(true);
		if (shiftDataList != null && shiftDataList.size() > 0) {
			shiftDataList.forEach(shiftData -> {
				sumData.addShift(new StackTimeData(shiftData));
			});
		}

		setChartData(sumData);
	}

	private void initForStations() {

		// line is null on this path, so the summary data gets no line.
		sumData = new SummaryStackTimeData(line, getStartDate(), getEndDate());
		for (Kapazitaet kap : kapList) {
			StackTimeDataSeries series = new StackTimeDataSeries(kap, getStartDate(), getEndDate());
			long axisLabelingMode = series.getAxisLabelingModeFromPlantConfiguration();

			List<MdeStationNotification<BdeMdeStationConditionDO>> notificationList = getNotificationsForKap(kap.kapId);
			if (notificationList != null) {
				notificationList.forEach(notificationData -> {
					series.addNotification(new StackTimeData(notificationData, true, StackTimeData.LEVEL.LEVEL4, axisLabelingMode));
				});
			}
			
			sumData.addSeries(series);
		}

		// stations use the plant's shift data
		List<ShiftData> shiftDataList = getShiftData(false);
		if (shiftDataList != null && shiftDataList.size() > 0) {
			shiftDataList.forEach(shiftData -> {
				sumData.addShift(new StackTimeData(shiftData));
			});
		}

		setChartData(sumData);
	}

	/**
	 * Wraps the chart only on the first call; later calls return the same panel. Minimum, maximum
	 * and preferred size and both draw bounds are pinned to the computed size, so the chart is
	 * drawn at exactly that size rather than scaled. Zooming and the popup menu are turned off.
	 */
	public ChartPanel getPanel() {
		if (chartPanel == null) {
			Dimension chartSize = new Dimension(chartWidth, chartHeight);
			chartPanel = new ChartPanel(chart);
			chartPanel.setMinimumSize(chartSize);
			chartPanel.setMaximumSize(chartSize);
			chartPanel.setPreferredSize(chartSize);
			chartPanel.setMinimumDrawWidth(chartWidth);
			chartPanel.setMaximumDrawWidth(chartWidth);
			chartPanel.setMinimumDrawHeight(chartHeight);
			chartPanel.setMaximumDrawHeight(chartHeight);
			chartPanel.setDisplayToolTips(true);
			chartPanel.setDomainZoomable(false);
			chartPanel.setRangeZoomable(false);
			chartPanel.setPopupMenu(null);
		}
		return chartPanel;
	}

	/**
	 * Width stays 600 while height grows 30 pixels for each series beyond six. For example, 9
	 * series give 240 + 3 * 30 = 330, and 6 or fewer give 240.
	 */
	private void setChartSize(SummaryStackTimeData plot) {
		LogHandler.debug("OrderPlanChartPanel.setChartSize()");
		List<StackTimeDataSeries> series = plot.getSeriesList();
		if (series.size() > 6) {
			int newCatSize = series.size() - 6;
			chartWidth = 600;
			chartHeight = 240 + (newCatSize * 30);
		} else {
			chartWidth = 600;
			chartHeight = 240;
		}
	}

	/**
	 * Reads the user's first day of week, with 2 as the fallback value, and asks the shift service
	 * for shifts in the current date range. The request is for the line when forLine is true,
	 * otherwise for the plant of the current context. Any throwable is logged and turned into
	 * null, which callers treat as no shifts.
	 */
	private List<ShiftData> getShiftData(boolean forLine) {
		UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
		userConfig.loadValues();
		int configuredFirstDayOfWeek = (int) userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, 2);
		try {
			if (forLine) {
				DateRange dateRange = new DateRange(getStartDate(), getEndDate());
				return ServiceLocator.getService(ShiftService.class).getShiftData(MesContext.instance().getSessionContext(), BdeWrktimemodelShiftmodelDO.ENTITYTYPE.LINE, line.linieId, dateRange, configuredFirstDayOfWeek);
			} else {
				DateRange dateRange = new DateRange(getStartDate(), getEndDate());
				return ServiceLocator.getService(ShiftService.class).getShiftData(MesContext.instance().getSessionContext(), BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT, MesContext.instance().getWerkId(), dateRange, configuredFirstDayOfWeek);
			}
		} catch (Throwable th) {
			LogHandler.error("MDESummaryChart.getShiftData failed", th);
			return null;
		}
	}

	/**
	 * Must run after sumData is filled. The size is computed first so getPanel later sees it, and
	 * the domain axis is fixed to the summary's dates.
	 */
	private void setChartData(SummaryStackTimeData sumData) {

		setChartSize(sumData);
		plot = new CombinedDomainXYPlot();
		DateAxis domainAxis = new DateAxis(null);
		domainAxis.setRange(sumData.getDateFrom(), sumData.getDateTo());
		plot.setDomainAxis(domainAxis);

		sumData.getSeriesList().forEach(dataSeries -> {
			// Each station subplot gets weight 2 and the shift band weight 1; with three series
			// the shift band takes 1/7 of the plot height.
			plot.add(createPlot(dataSeries), 2);
		});

		// Added last, so it sits at the bottom of the vertical stack.
		plot.add(getShiftPlot(sumData), 1);

		if (line != null) {
			// Line number and designation form the title only in the line variant.
			chart = new JFreeChart(line.linieNr + " - " + line.getLinieBez(true), null, plot, false);
		} else {
			chart = new JFreeChart("", null, plot, false);
		}

		// The date pattern for the subtitle comes from the resource pool.
		SimpleDateFormat smd = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));
		String subTitle = "(" + smd.format(sumData.getDateFrom()) + " - " + smd.format(sumData.getDateTo()) + ")";
		chart.addSubtitle(new TextTitle(subTitle));
	}

	/**
	 * Every shift is a bar of value 1 on an axis fixed to 0..1 with hidden ticks, so bars fill the
	 * band and only their time spans and labels carry information. The axis label is rotated a
	 * quarter turn, and the result is also kept in shiftPlot.
	 */
	private XYPlot getShiftPlot(SummaryStackTimeData aSumData) {

		XYBarRenderer renderer = new XYBarRenderer();
		renderer.setShadowVisible(false);
		renderer.setBarPainter(new StandardXYBarPainter());
		XYDataset data = createShiftDataSet(aSumData);

		// specify a custom axis
		ValueAxis axis = new NumberAxis(ResourcePool.getInstance().getString(77653));
		axis.setLabelAngle(0.5 * Math.PI);
		axis.setRange(0, 1);
		axis.setTickLabelsVisible(false);
		axis.setTickMarksVisible(false);

		shiftPlot = new XYPlot(data, null, axis, renderer);
		setRendererShift(shiftPlot);

		return shiftPlot;
	}

	/**
	 * Puts every shift period into one series at value 1.0. With a null shift list the empty
	 * series is still added, so setRendererShift always finds exactly one series.
	 */
	private XYDataset createShiftDataSet(SummaryStackTimeData data) {

		TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();

		TimePeriodValues shift = new TimePeriodValues("Schichten");

		if (data.getShiftList() != null) {
			data.getShiftList().forEach(shiftData -> {
				shift.add(shiftData, 1.0);
			});
		}

		dataset.addSeries(shift);
		return dataset;
	}

	/**
	 * Gives each series the shared shift colour from MDEStackTimeChart and thin black outlines so
	 * adjacent shifts stay apart. It adds tooltips and centred item labels showing each shift's
	 * name, and keeps the series out of the legend; the chart is created without a legend anyway.
	 */
	private void setRendererShift(XYPlot plot) {

		XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
		renderer.setDrawBarOutline(true);
		renderer.setBaseOutlinePaint(Color.black);
		renderer.setBaseOutlineStroke(new BasicStroke(0.1f));

		for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {

			MyToolTipGenerator gen = new MyToolTipGenerator();
			MyLabelItemGenerator itemGen = new MyLabelItemGenerator();

			renderer.setSeriesPaint(i, MDEStackTimeChart.SHIFT_COLOR);
			renderer.setSeriesToolTipGenerator(i, gen);
			renderer.setSeriesItemLabelGenerator(i, itemGen);
			renderer.setSeriesPositiveItemLabelPosition(i, new ItemLabelPosition(ItemLabelAnchor.CENTER, TextAnchor.BASELINE_CENTER));
			renderer.setSeriesItemLabelsVisible(i, true);
			renderer.setSeriesVisibleInLegend(i, false);
		}
	}

	/**
	 * Builds one subplot per capacity, with the series' capacity string as its axis label. As in
	 * the shift band, each bar has value 1 on a 0..1 axis, so a bar shows only the time span of
	 * its entry.
	 */
	private XYPlot createPlot(StackTimeDataSeries dataSeries) {

		XYBarRenderer renderer = new XYBarRenderer();
		renderer.setShadowVisible(false);
		renderer.setBarPainter(new StandardXYBarPainter());
		XYDataset data = createDataset(dataSeries);

		// specify a custom axis
		ValueAxis axis = new NumberAxis(dataSeries.getKapString());
		axis.setRange(0, 1);
		axis.setTickLabelsVisible(false);
		axis.setTickMarksVisible(false);
		axis.setLabelAngle(0.5 * Math.PI);
		mainPlot = new XYPlot(data, null, axis, renderer);
		setRenderer(mainPlot, dataSeries);

		return mainPlot;
	}

	/**
	 * Each series' colour is looked up by its key, the name from getAllSeries. This plot gets
	 * tooltips but no item labels.
	 */
	private void setRenderer(XYPlot plot, StackTimeDataSeries dataSeries) {

		XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
		for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {

			Color col = dataSeries.getColorForSeries(plot.getDataset().getSeriesKey(i).toString());
			renderer.setSeriesPaint(i, col);
			MyToolTipGenerator gen = new MyToolTipGenerator();
			renderer.setSeriesToolTipGenerator(i, gen);
		}
	}

	/**
	 * Creates one TimePeriodValues series per name in getAllSeries, each holding that name's
	 * StackTimeData periods at value 1.0. A null name set yields an empty dataset, and series
	 * order follows the set's iteration order.
	 */
	private XYDataset createDataset(StackTimeDataSeries data) {

		Set<String> allSeries = data.getAllSeries();

		TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
		dataset.setGroup(new DatasetGroup("St\u00f6rungen"));

		if (allSeries != null) {
			for (String string : allSeries) {
				TimePeriodValues s1 = new TimePeriodValues(string);

				data.getStackTimeData(string).forEach(stackTimeData -> {
					s1.add(stackTimeData, 1.0);
				});

				dataset.addSeries(s1);
			}
		}

		return dataset;
	}

	/**
	 * Not cached: each call reads the date range panel again.
	 */
	private Date getStartDate() {
		return mainPanel.getMDESummarySearchPanel().getDateRangePanel().getDateFrom();
	}

	private Date getEndDate() {
		return mainPanel.getMDESummarySearchPanel().getDateRangePanel().getDateTo();
	}

	/**
	 * Queries station conditions between start and end as epoch milliseconds; failures are logged
	 * and yield null.
	 */
	private List<MdeStationNotification<BdeMdeStationConditionDO>> getNotificationsForKap(final long aKapId) {

		List<MdeStationNotification<BdeMdeStationConditionDO>> resultList = null;

		try {
			resultList = ServiceLocator.getService(MdeService.class).getStationCondition(MesContext.instance().getSessionContext(), aKapId, getStartDate().getTime(), getEndDate().getTime());
		} catch (Throwable th) {
			LogHandler.error("MDESummaryChart.getNotificationsForKap failed", th);
		}

		return resultList;
	}

	/**
	 * Failures are logged and yield null, which makes initForLine stop early.
	 */
	private List<BdeLineKapWithKastJoinObject> getKapsForLine(final long aLineId) {
		List<BdeLineKapWithKastJoinObject> resultList = null;
		try {
			resultList = ServiceLocator.getService(MachineryService.class).getKapsForLine(MesContext.instance().getSessionContext(), aLineId);
		} catch (Throwable th) {
			LogHandler.error("MDESummaryChart.getKapsForLine failed", th);
		}

		return resultList;
	}

	/**
	 * Expects a TimePeriodValuesCollection whose periods are StackTimeData, as built by
	 * createDataset and createShiftDataSet; the tooltip is the entry's name.
	 */
	public class MyToolTipGenerator implements XYToolTipGenerator {

		@Override
		public String generateToolTip(XYDataset dataset, int series, int item) {

			StackTimeData result = null;
			TimePeriodValuesCollection timePeriodDataset = (TimePeriodValuesCollection) dataset;

			TimePeriodValues values = timePeriodDataset.getSeries(series);

			TimePeriodValue val = values.getDataItem(item);

			result = (StackTimeData) val.getPeriod();

			return result.getName();
		}
	}
	
	/**
	 * Same lookup as the tooltip generator, used for the visible bar labels of the shift band.
	 */
	public class MyLabelItemGenerator implements XYItemLabelGenerator {

		@Override
		public String generateLabel(XYDataset dataset, int series, int item) {

			StackTimeData result = null;
			TimePeriodValuesCollection timePeriodDataset = (TimePeriodValuesCollection) dataset;

			TimePeriodValues values = timePeriodDataset.getSeries(series);

			TimePeriodValue val = values.getDataItem(item);

			result = (StackTimeData) val.getPeriod();

			return result.getName();
		}

	}

}
