/*
 * Shows a bar chart of notification occurrences for the panel's station, from the shared period
 * start up to the date given to refresh. init stores the frame and station, builds a
 * DashboardPerformanceConfig and hides the panel through the docking constraints when the
 * configuration is marked invisible; refresh uses the station and frame from init, so init must
 * run first. Each refresh resolves the mKapId for the station, fetches the occurrences grouped by
 * notification and hour, and then either creates and adds the chart or updates the existing one.
 * Errors are logged and shown as warnings on the frame instead of being thrown. The other
 * interface methods report fixed answers: station registration, multiple stations allowed, no
 * history.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.dashboard.presentation.control.DashboardDockingConstraints;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.mes.dashboard.presentation.control.RegistrationType;
import com.peldato.mes.dashboard.presentation.view.DashboardDefaultPanel;
import com.peldato.mes.dashboard.presentation.view.DashboardPerformanceChart;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.domain.STATION_CONDITION_GROUPING;
import com.peldato.mes.pm.mde.domain.MdeNotificationOccurence;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.Date;
import java.util.List;

import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Content (performance) panel for the dashboard.
 *
 */
public class DashboardPerformanceChartPanel extends DashboardDefaultPanel implements IDashboardView {

    /** The serial version id */
	private static final long serialVersionUID = -780199702492999285L;

    /** The configuration for this panel */
    private DashboardPerformanceConfig config;

	/** The chart component */
	private DashboardPerformanceChart performanceChart;

    /** The current configured station */
	private String currentStation;

    /** The dashboard frame */
	private IDashboardFrame dashboardFrame;




    /**
	 * constructor
	 */
    public DashboardPerformanceChartPanel() {
        // The title comes from resource 81972's neighbor text 81973, and the panel may be detached
        // from the dashboard.
        super(ResourcePool.getInstance().getString(81973));
        dockingConstraints.setIsDetachable(true);
    }

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#refresh(java.util.Date)
	 */
    @Override
    public void refresh(Date currentDate) {
        LogHandler.debug("DashboardPerformanceChartPanel.refresh()");

        // Any Throwable, including one from the header controller or the chart, ends the refresh
        // and is reported with warning 82062.
        try {
        
	        // get mkapId
	        long mKapId = DashboardHeaderInfoController.getMKapIdForCurrentTKap(currentStation, dashboardFrame);
	
	        // get period start date
	    	Date periodStartDate = DashboardPeriodStartTime.instance().getPeriodStartTime();
	
	    	// get notification occurrence list
	    	List<MdeNotificationOccurence> notifications = getNotificationOccurence(periodStartDate, currentDate, mKapId);
	
	        // The chart is created once and kept in the field, so the component is added to the
	        // panel only on the first refresh.
	        if  (performanceChart == null){
	        	// create new chart for the first time
	        	performanceChart = new DashboardPerformanceChart();
	        	// notifications is null when the fetch failed or found nothing, and is passed on
	        	// unchanged.
	        	performanceChart.loadChart(notifications, periodStartDate, currentDate);
	            this.add(performanceChart);
	        } else {
	            //update existing Chart
	            DefaultCategoryDataset dataSet = performanceChart.getDurationDataset();
	            // The dataset is rebuilt from the fresh notifications for the whole span from
	            // periodStartDate to currentDate.
	            dataSet = performanceChart.createDurationDataset(notifications, periodStartDate, currentDate);
	            performanceChart.setDurationDataset(dataSet);
	            // The legend is rebuilt from the same list, so legend entries and bars stay in
	            // step.
	            performanceChart.setLegendItems(notifications);
	        }
	        
        } catch (Throwable th){
    		LogHandler.error("Error refreshing performance chart!", th);
    		dashboardFrame.showWarning(ResourcePool.getInstance().getString(82062));
    	}
    }
    
	/**
	 * @return notificationOccurenceList
	 */
	public List<MdeNotificationOccurence> getNotificationOccurence(Date fromDate, Date toDate, long kapId) {
		// Returns null when the service returns null or throws; in the throw case warning 82057 is
		// shown here, and refresh then goes on with null.
		LogHandler.debug("DashboardPerformanceChartPanel.getNotificationOccurence()");
		List<MdeNotificationOccurence> result = null;
		// do not sort by occurrence in MdeService
		boolean sortByOccurence = false;

		// -------------------- Performance Bar Chart --------------------
		try { 
			// Dates are passed as epoch milliseconds, and results are grouped per notification and
			// hour, not sorted by occurrence.
			result = ServiceLocator.getService(MdeService.class).getConditionOccurance(MesContext.instance().getSessionContext(), kapId, fromDate.getTime(), toDate.getTime(), sortByOccurence, STATION_CONDITION_GROUPING.NOTIFICATION_AND_HOUR, false);
			// A null result is only logged; no warning is shown for it.
			if (result == null) {
				LogHandler.error("No notification occurences found!");
			}
		} catch (Throwable th) {
			LogHandler.error("Error fetching notification occurences", th);
			dashboardFrame.showWarning(ResourcePool.getInstance().getString(82057));
		}
		return result;
	}
    /* (non-Javadoc)
     * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#isShowPanel()
     */
	@Override
	public boolean isShowPanel() {
		// Not shown if init failed to create the configuration.
		return config != null && config.isShowPerformance();
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#init(com.peldato.mes.dashboard.presentation.control.IDashboardFrame, java.lang.String)
	 */
	@Override
	public void init(IDashboardFrame aDashboardFrame, String stationNumber) {
		LogHandler.debug("DashboardPerformanceChartPanel.init()");
		// Station and frame are stored before the configuration is built, so the warning below can
		// use the frame even when the build fails.
		this.currentStation = stationNumber;
		this.dashboardFrame = aDashboardFrame;
		try {
			// A failing build leaves config null, which makes isShowPanel return false.
			this.config = new DashboardPerformanceConfig(new ConfigFrameworkClient(), stationNumber);
		} catch (Throwable ex) {
			LogHandler.error("DashboardPerformanceChartPanel.init() Error while loading configuration!", ex);
			dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, new Object[]{getTitle()}));
		}
		// When the configuration could not be built, the docking hidden state is left as it was.
		if (config != null) {
			this.dockingConstraints.setIsHidden(config.isInvisible());
		}

	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getRegistrationType()
	 */
	@Override
	public RegistrationType getRegistrationType() {
		// The panel is registered per station.
		return RegistrationType.STATION;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#hasHistory()
	 */
	@Override
	public boolean hasHistory() {
		// no, performance panel history is not available
		return false;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getHistoryTableModel()
	 */
	@Override
	public GuiDefaultTableModel<?> getHistoryTableModel() {
		// no, performance panel history is not available
		return null;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getDashboardDefaultPanel()
	 */
	@Override
	public DashboardDefaultPanel getDashboardDefaultPanel() {
		// The panel is its own dashboard component.
		return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getDockingConstraints()
	 */
	@Override
	public DashboardDockingConstraints getDockingConstraints() {
		return this.dockingConstraints;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#isVip()
	 */
	@Override
	public boolean isVip() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#clearHistory()
	 */
	@Override
	public void clearHistory() {
		// nothing to do here
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#beforeClosing()
	 */
	@Override
	public void beforeClosing() {
		// nothing to do here
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#isMultiStationAllowed()
	 */
	@Override
	public boolean isMultiStationAllowed() {
		// More than one station may be selected for this panel.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getConfiguration()
	 */
	@Override
	public IDashboardConfiguration getConfiguration() {
		// null when init could not build the configuration.
		return config;
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getStation()
	 */
	@Override
	public String getStation() {
		// The station set by init; null before init runs.
		return this.currentStation;
	}
}
