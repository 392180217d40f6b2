package com.peldato.mes.dashboard.view;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.dashboard.presentation.control.DashboardDockingConstraints;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.mes.dashboard.presentation.control.RegistrationType;
import com.peldato.mes.dashboard.presentation.view.DashboardDefaultPanel;
import com.peldato.mes.tr.domain.mig.TrSnrFehlerDaten;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.CategoryDataset;

/**
 * Container for the fail bookings chart.
 */
public class DashboardFailBookingsChartPanel extends DashboardDefaultPanel implements IDashboardView {
	
	private static final long serialVersionUID = -2160305971389227962L;

	public DashboardFailBookingsConfig config;

	private IDashboardFrame dashboardFrame;

	private DashboardFailBookingsMainPanel mainPanel;

	private String currentStation;

	private boolean isDividerLocationSet;
	
	/**
	 * Constructor
	 * 
	 * Sets the panel title for the docking management.
	 */
	public DashboardFailBookingsChartPanel() {
		
		super(ResourcePool.getInstance().getString(87636));
		dockingConstraints.setIsDetachable(true);
	}

	public void init(IDashboardFrame aDashboardFrame, String stationNumber) {

		LogHandler.debug("DashboardFailBookingsChartPanel.init()");
		// Save a reference to the dashboard frame
		dashboardFrame = aDashboardFrame;
		this.currentStation = stationNumber;

		// Create the sub panel
		mainPanel = new DashboardFailBookingsMainPanel();

		// Create configuration
		try {
			config = new DashboardFailBookingsConfig(new ConfigFrameworkClient(), stationNumber);

		} catch (Throwable ex) {

			LogHandler.error("DashboardFailBookingsChartPanel.init() Error while loading configuration!", ex);
			dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, getTitle()));
		}
		if (config != null) {
			this.dockingConstraints.setIsHidden(config.isInvisible());
		}
		// Add the sub panel to the combined view
		add(mainPanel);
	}

	/**
	 * Get the type of panel registration.
	 */
	public RegistrationType getRegistrationType() {

		return RegistrationType.STATION;
	}

	/**
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#hasHistory()
	 */
	public boolean hasHistory() {

		return false;
	}

	/**
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#clearHistory()
	 */
	public void clearHistory() {

	}

	/**
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getHistoryTableModel()
	 */
	public GuiDefaultTableModel<?> getHistoryTableModel() {
		return null;
	}

	/**
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getDashboardDefaultPanel()
	 */
	public DashboardDefaultPanel getDashboardDefaultPanel() {

		return this;
	}

	/**
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getDockingConstraints()
	 */
	public DashboardDockingConstraints getDockingConstraints() {

		return dockingConstraints;
	}

	@Override
	public boolean isShowPanel() {
		
		// This assumes init has loaded the configuration. If loading failed, config is null and
		// the panel is not shown.
		return config != null && config.isShowFailBookings();
	}

	@Override
	public boolean isVip() {
		return false;
	}
	
	/**
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#refresh(Date)
	 */
	public void refresh(Date refreshStartTime) {

		// Refresh only if configuration was load successfully
		if (config != null) {

			// get the configuration time
			int timeScaleProperty = config.getFailBookingsTime();
			// get the configuration count bar
			int numberOfBars = config.getFailBookingsBarCount();

			// determinate the start date based on the configuration time
			Calendar cal = new GregorianCalendar();
			// The window ends at the refresh time and reaches back the configured number of hours.
			// For example, a refresh at 14:00 with the default of 6 hours gives a start of 08:00
			// on the same day.
			cal.setTime(refreshStartTime);
			cal.add(Calendar.HOUR_OF_DAY, -timeScaleProperty);
			Date startDate = cal.getTime();
			
			// get the failure data
			TrSnrFehlerDaten[] failureData = getFailureData(startDate, refreshStartTime);

			// if there are data from the previous step, execute the analysis
			if (failureData != null && failureData.length > 0) {
				
				// The old chart is cleared only when new failure data exists. An empty or null
				// result leaves the previous chart and table on screen.
				this.clearPanel();
				
				// line/station failure map
				Map<String,Long> stationFailureMap = null;
				// get the collection of statistic object with the failure code and number
				List<DashboardFailBookingsValues> analysisValues = DashboardFailBookingsController.getFailureCodeValues(failureData);
				// get the collection of statistic object with the station.failure code and number
				List<DashboardFailBookingsValues> analysisValuesForTable = DashboardFailBookingsController.getFailureCodeValuesForTable(failureData);
				// get the map with line/station and failure number for the current chart
				stationFailureMap = DashboardFailBookingsController.getStationFailureMap(analysisValuesForTable);
				
				if(analysisValues != null){
					// set the line/station failure map and statistic objects to the fail bookings table model
					mainPanel.getModelFailBookings().setFailureMap(stationFailureMap);
					// The table gets the per-station values and the station map, while the chart
					// below uses the per-code values. Both come from the same failure data.
					mainPanel.getModelFailBookings().setValues(analysisValuesForTable);
					// create the dataset for the fail bookings chart
					CategoryDataset createDataset = DashboardFailBookingsController.createDataset(analysisValues, numberOfBars);
					// create the fail bookings chart
					JFreeChart chart = DashboardFailBookingsController.createChart(failureData, startDate, refreshStartTime, createDataset);
					// change the label size in case in configuration is available
					Font f = config.getChartFont();
					// A null font keeps the chart's own tick label fonts. A configured font is
					// applied to both axes.
					if (f != null) {

						CategoryPlot plot = chart.getCategoryPlot();
						plot.getRangeAxis().setTickLabelFont(f);
						plot.getDomainAxis().setTickLabelFont(f);
					}
					// add the chart to the panel
					mainPanel.getChartPanel().setChart(chart);
					mainPanel.getChartPanel().getChart().setBackgroundPaint(DashboardClientController.chartBackground);
					
					 // The split is set to 70 percent only on the first chart that is drawn. Later
					 // refreshes keep any divider position the user has chosen.
					 if (!isDividerLocationSet) {

		                 mainPanel.setDividerLocation(0.7);
		                 isDividerLocationSet = true;
					 }
				}
			}
		}
	}

	/**
	 * Get the failure data from TR database.
	 */
	private TrSnrFehlerDaten[] getFailureData(Date startDate, Date endDate) {
		
		LogHandler.debug("DashboardFailBookingsChartPanel.getFailureData()");

		// get the configured line stations
		DashboardMStationConfigObject lineStations = config.getLineStations();
		
		List<Long> kapIdList = new ArrayList<Long>();
		
		// get the configured line stations kapIds
		if(lineStations != null && lineStations != null && lineStations.kapNos != null && lineStations.kapNos.length() > 0){
			
			// kapNos is a comma-separated list. Each entry is looked up as a station of type T,
			// and entries that resolve to no station are skipped.
			String[] kapNos = lineStations.kapNos.split(",");
			if(kapNos != null && kapNos.length > 0){
				
				for (String kapNo : kapNos) {
					BdeKastDO mKast = DashboardHeaderInfoController.getStationInfo(kapNo, BdeKastDO.KAPTYP.T, dashboardFrame);
					
					if(mKast != null)
						kapIdList.add(mKast.getKapId());
				}
			}
		}

		// If no line stations are configured or none resolve, kapIdList is empty when it is passed
		// on.
		TrSnrFehlerDaten[] failureData = DashboardFailBookingsController.getFailureData(kapIdList, startDate, endDate);
		return failureData;
	}
	
	/**
	 * Clear the chart panel.
	 */
	private void clearPanel() {

		// The components are read from the inner chart panel but removed from this panel. Only the
		// first ChartPanel found is removed.
		Component[] comps = mainPanel.getChartPanel().getComponents();
		for (Component component : comps) {
			if(component instanceof ChartPanel){
				this.remove(component);
				break;
			}
		}
	}

	/**
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#beforeClosing()
	 */
	public void beforeClosing() {
		// nothing to do here
	}

	/**
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#isMultiStationAllowed()
	 */
	public boolean isMultiStationAllowed() {
		return true;
	}
	
	/**
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getConfiguration()
	 */
	public IDashboardConfiguration getConfiguration() {

		// if the config property is not set (initialization failed) -> try again to create a configuration
		if (config == null) {
			try {
				config = new DashboardFailBookingsConfig(new ConfigFrameworkClient(), currentStation);

			} catch (ItacConfigException ex) {

				LogHandler.error("DashboardFailBookingsChartPanel.getConfiguration() Error while loading configuration!", ex);
				dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, getTitle()));
			}
		}
		
		return config;
	}

	@Override
	public String getStation() {
		return this.currentStation;
	}
}
