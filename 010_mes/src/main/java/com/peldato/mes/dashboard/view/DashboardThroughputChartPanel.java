/*
 * Shows a station's throughput chart on the dashboard and rebuilds it from scratch on every
 * refresh. init must run first: it stores the station and frame and loads the station's config,
 * and refresh relies on all three. Each refresh looks up the station's capacity, then fetches
 * production times, stop notifications at the configured level and shift data from the dashboard
 * period start up to the refresh time. It then replaces the panel content with a new chart.
 * Failures are logged and shown as warnings through the frame, so no exception leaves init or
 * refresh.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.workorder.domain.ProductionTimeData;
import com.peldato.mes.dashboard.presentation.control.DashboardDockingConstraints;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.mes.dashboard.presentation.control.RegistrationType;
import com.peldato.mes.dashboard.presentation.model.DashboardShiftDataSeries;
import com.peldato.mes.dashboard.presentation.model.DashboardStackTimeData;
import com.peldato.mes.dashboard.presentation.model.DashboardStackTimeDataSeries;
import com.peldato.mes.dashboard.presentation.view.DashboardDefaultPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Font;
import java.util.Date;
import java.util.List;

import org.jfree.chart.plot.XYPlot;

/**
 * Panel showing {@link DashboardThroughputChart} for a station
 */
public class DashboardThroughputChartPanel extends DashboardDefaultPanel implements IDashboardView {

	//////////////////////////////////////
	// Constants
	private static final long serialVersionUID = -4905920671757376877L;

	//////////////////////////////////////
	// Instance Attributes
	private DashboardThroughputConfig config;
	private DashboardThroughputChart throughputChart;
	private String currentStation;
	private IDashboardFrame dashboardFrame;

	//////////////////////////////////////
	// Constructors
	/**
	 * Default Constructor
	 */
	public DashboardThroughputChartPanel() {
		super(ResourcePool.getInstance().getString(83617));
		// Lets the user detach the panel from the docked dashboard layout.
		this.dockingConstraints.setIsDetachable(true);		
	}

	//////////////////////////////////////
	// Methods
	@Override
	public void init(IDashboardFrame aDashboardFrame, String stationNumber) {
		LogHandler.debug("DashboardThroughputChartPanel.init()");
		// Kept for refresh, which reads no station or frame from its own arguments.
		currentStation = stationNumber;
		dashboardFrame = aDashboardFrame;
		try {
			// If loading throws, config keeps its earlier value (null on first init), and
			// isShowPanel then reports false.
			config = new DashboardThroughputConfig(new ConfigFrameworkClient(), stationNumber);
		} catch (Throwable ex) { //NOSONAR
			LogHandler.error("DashboardThroughputChartPanel.init() Error while loading configuration!", ex);
			dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, getTitle()));
		}
		if (config != null) {
			// Applied only when a config exists; without one the docking hidden flag keeps its
			// inherited value.
			this.dockingConstraints.setIsHidden(config.isInvisible());
		}
	}

	@Override
	public void refresh(Date refreshStartTime) {
		LogHandler.debug("DashboardThroughputChartPanel.refresh()");
		try {
			String throughputChartLevel = config.getThroughputChartLevel();
			// The chart always starts at the shared dashboard period start, so all panels cover
			// the same time window.
			Date periodStartDate = DashboardPeriodStartTime.instance().getPeriodStartTime();
			BdeKastDO mKast = DashboardHeaderInfoController.getStationInfo(currentStation,
					BdeKastDO.KAPTYP.M, dashboardFrame);
			// With no capacity for the station, nothing is fetched and the chart from the previous
			// refresh stays shown.
			if (mKast != null) {
				// The controller returns null here when the service call fails, and that null is
				// passed on to loadChart.
				List<ProductionTimeData> prodTimeList = DashboardThroughputController.getProductionTimeData(
						periodStartDate, refreshStartTime, 
						mKast.getKapId(), dashboardFrame);
				
				DashboardStackTimeDataSeries stackTimeSeries = DashboardThroughputController.getStackTimeDataSeries(
						getLEVELforString(throughputChartLevel), periodStartDate,
						refreshStartTime, mKast.getKapId(), dashboardFrame);
				
				List<DashboardShiftDataSeries> shiftData = DashboardThroughputController.getShiftData(
						periodStartDate, refreshStartTime, 
						mKast.getKapId(), dashboardFrame);
				
				Color targetColor = config.getThroughputChartTargetColor();
				// Drops the old chart before adding the new one, so exactly one chart is shown and
				// no state carries over between refreshes.
				removeAll();
				throughputChart = null;
				throughputChart = new DashboardThroughputChart();		
				throughputChart.setTargetColor(targetColor);
				throughputChart.setLevel(getLEVELforString(throughputChartLevel));
				// Chart bounds are epoch milliseconds spanning period start to refresh time.
				throughputChart.setFromDate(periodStartDate.getTime());
				throughputChart.setToDate(refreshStartTime.getTime());				
				throughputChart.loadChart(prodTimeList, stackTimeSeries, shiftData);		
				// Runs on the newly built chart before it is added, so the configured font reaches
				// its axes; any font error is logged inside and does not stop the refresh.
				changeChartFont();
				add(throughputChart);
				throughputChart.repaint();
			}
		} catch (Throwable th) { //NOSONAR
			LogHandler.error("Error refreshing throughput chart!", th);
			dashboardFrame.showWarning(ResourcePool.getInstance().getString(83619));
		}
	}
	
	/**
	 * Changes the font used in the chart
	 */
	private void changeChartFont() {
		try {
			if (config != null && throughputChart != null) {
				Font f = config.getChartFont();
				// No configured font means the chart keeps its default fonts.
				if (f != null) {					
					XYPlot levelPlot = throughputChart.getLevelPlot();
					levelPlot.getRangeAxis().setTickLabelFont(f);
					levelPlot.getRangeAxis().setLabelFont(f);
					levelPlot.getDomainAxis().setTickLabelFont(f);
					levelPlot.getDomainAxis().setLabelFont(f);
					// The shift and units plots get the font on their range axes only; the level
					// plot also gets it on its domain axis.
					XYPlot shiftPlot = throughputChart.getShiftPlot();
					shiftPlot.getRangeAxis().setTickLabelFont(f);
					shiftPlot.getRangeAxis().setLabelFont(f);
					XYPlot unitsPlot = throughputChart.getUnitsPlot();
					unitsPlot.getRangeAxis().setTickLabelFont(f);
					unitsPlot.getRangeAxis().setLabelFont(f);
				}
			}
		} catch (Exception e) {
			LogHandler.error("Error changing chart font!", e);
		}
	}
	
	/**
	 * Matches by exact, case-sensitive toString; null or an unknown string such as "foo" falls
	 * back to NOTIFICATION, and a string equal to LEVEL.CLASS.toString() yields CLASS.
	 */
	private DashboardStackTimeData.LEVEL getLEVELforString(String levelString) {
		DashboardStackTimeData.LEVEL retLevel = DashboardStackTimeData.LEVEL.NOTIFICATION;
		for(DashboardStackTimeData.LEVEL aLevel : DashboardStackTimeData.LEVEL.values()) {
			if(aLevel.toString().equals(levelString)) {
				retLevel = aLevel;
				break;
			}
		}
		return retLevel;
	}

	@Override
	public boolean isShowPanel() {
		// Not shown if init failed to load the config.
		return this.config != null && this.config.isShowThroughput();
	}

	@Override
	public RegistrationType getRegistrationType() {
		// Registered per station, so one instance serves one station.
		return RegistrationType.STATION;
	}

	@Override
	public boolean hasHistory() {
		// The panel keeps no history, so the history table model below is null and clearHistory
		// does nothing.
		return false;
	}

	@Override
	public GuiDefaultTableModel<?> getHistoryTableModel() {
		return null;
	}

	@Override
	public DashboardDefaultPanel getDashboardDefaultPanel() {
		return this;
	}

	@Override
	public DashboardDockingConstraints getDockingConstraints() {
		return this.dockingConstraints;
	}

	@Override
	public boolean isVip() {
		return false;
	}

	@Override
	public void clearHistory() {
		// History is not used in this panel
	}	
	
	@Override
	public void beforeClosing() {
		// Nothing
	}

	@Override
	public boolean isMultiStationAllowed() {
		// Several instances may be opened for different stations.
		return true;
	}

	@Override
	public IDashboardConfiguration getConfiguration() {
		// Null when no config has been loaded.
		return this.config;
	}
	
	@Override
	public String getStation() {
		return this.currentStation;
	}
}
