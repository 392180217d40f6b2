package com.peldato.mes.dashboard.view;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.dashboard.presentation.control.DashboardDockingConstraints;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.mes.dashboard.presentation.control.RegistrationType;
import com.peldato.mes.dashboard.presentation.view.DashboardDefaultPanel;
import com.peldato.mes.tr.equipment.domain.ReportQuantityUtility;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Font;
import java.util.Date;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.CategoryPlot;

/**
 * Content (nozzle) panel for the dashboard
 *
 */
public class DashboardNozzleChartPanel extends DashboardDefaultPanel implements IDashboardView {

	public DashboardNozzleConfig config;
	private IDashboardFrame dashboardFrame;
	private  String currentStation;

	/**
	 * constructor
	 */
    public DashboardNozzleChartPanel() {
        super(ResourcePool.getInstance().getString(81972));
        dockingConstraints.setIsDetachable(true);
    }

    /* (non-Javadoc)
     * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#refresh(java.util.Date)
     */
	@Override
	public void refresh(Date currentDate) {
        LogHandler.debug("DashboardNozzleChartPanel.refresh()");

        try {
        	
	        // The old chart is removed before the new one is added so the panel never shows two
	        // charts; only the first ChartPanel found is removed.
	        Component[] comps = getComponents();
	
	        // remove the existing nozzle chart panel
	        for(Component component : comps) {
	            if(component instanceof ChartPanel) {
	                remove(component);
	                break;
	            }
	        }

	        // These values fall back to 1.2, 0.8 and 10 when nothing is stored, so they are never
	        // null here unless config itself is null.
	        double maxFactor = config.getMaxFactorNozzle();
	        double minFactor = config.getMinFactorNozzle();
	        int barCount = config.getNozzleBarCount();
	
	        // gets the period start date
	    	Date periodStartDate = DashboardPeriodStartTime.instance().getPeriodStartTime();	
	
	        ReportQuantityUtility.ReportQuantityChartHolder chartHolder = DashboardHeaderInfoController.getFeederNozzleErrors(currentStation, GloPmTypeDO.SystemPmType.NOZZLE.getFlag(), periodStartDate, currentDate, dashboardFrame);
	
	        // A null holder leaves the panel empty, since the old chart was already removed above.
	        if (chartHolder == null) {
	            LogHandler.error("No nozzle errors found!");
	            return;
	        }	
	
	        // Create new chart
	        ChartPanel panel = DashboardHeaderInfoController.createErrorChart(chartHolder, minFactor, maxFactor, barCount);
	        
	        // Without a configured font the chart keeps the fonts chosen by createErrorChart.
	        Font f = config.getChartFont();
	        if (f != null) {
	        	CategoryPlot plot = panel.getChart().getCategoryPlot();
	        	plot.getRangeAxis().setTickLabelFont(f);
	        	plot.getDomainAxis().setTickLabelFont(f);
	        }

	        // add chart panel to dashboard
	        add(panel);

        } catch (Throwable th){
        	LogHandler.error("Error refreshing nozzle errors!", th);
        	dashboardFrame.showWarning(ResourcePool.getInstance().getString(82061));
        }

    }


	/**
	 * Determine if the panel should be configured to be shown in the dashboard
	 *
	 * @return boolean Return true if it should be configured to be shown
	 */
	@Override
	public boolean isShowPanel() {
		// Not shown if init failed to create the configuration.
		return config != null && config.isShowNozzle();
	}

	/**
	 * Initialize the dashboard panel.
	 *
	 * @param aDashboardFrame - dashboard frame that contains the panel, used for popping up error messages
	 * @param stationNumber - current station (if any)
	 */
	@Override
	public void init(IDashboardFrame aDashboardFrame, String stationNumber) {
		LogHandler.debug("DashboardNozzleChartPanel.init()");
		this.dashboardFrame = aDashboardFrame;
		this.currentStation = stationNumber;
		// If loading fails, config stays null and later calls such as isShowPanel and refresh
		// depend on it.
		try {
			config = new DashboardNozzleConfig(new ConfigFrameworkClient(), stationNumber);
		} catch (Throwable ex) {
			LogHandler.error("DashboardNozzleChartPanel.init() Error while loading configuration!", ex);
			dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, new Object[]{getTitle()}));
		}
		
	}

	@Override
	public RegistrationType getRegistrationType() {
		// The panel is tied to one station, which init supplies.
		return RegistrationType.STATION;
	}


	@Override
	public boolean hasHistory() {
		// no, nozzle panel history is not available
		return false;
	}

	@Override
	public GuiDefaultTableModel<?> getHistoryTableModel() {
		// no, nozzle panel history is not available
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
		// nothing to do here

	}

	@Override
	public void beforeClosing() {
		// nothing to do here

	}

	@Override
	public boolean isMultiStationAllowed() {
		return true;
	}

	@Override
	public IDashboardConfiguration getConfiguration() {
		return config;
	}

	@Override
	public String getStation() {
		return currentStation;
	}

}
