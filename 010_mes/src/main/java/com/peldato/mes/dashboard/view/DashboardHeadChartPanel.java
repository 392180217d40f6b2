/*
 * Shows one station's head errors as a bar chart in a dockable, detachable dashboard panel. init
 * must run first: it stores the frame and station, loads the head chart configuration and applies
 * its hidden flag. Each later refresh removes the previous chart and fetches error data from the
 * shared period start time to the given date. It then builds a new chart from the configured
 * colour factors, bar count and font. Errors during refresh are logged and shown to the user as a
 * frame warning rather than thrown.
 */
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

public class DashboardHeadChartPanel extends DashboardDefaultPanel implements IDashboardView {
    /**
     * Assigned only in init and stays null if loading fails; isShowPanel, getConfiguration and the
     * visibility setup in init all check or pass on that null.
     */
    public DashboardHeadConfig config;
    private IDashboardFrame dashboardFrame;
    private String currentStation;

    public DashboardHeadChartPanel() {
        super(ResourcePool.getInstance().getString(82068));

        dockingConstraints.setIsDetachable(true);
    }

    public void refresh(Date currentDate) {
        LogHandler.debug("DashboardHeadChartPanel.refresh()");

        try {
            // Find and remove old chart
            Component[] comps = this.getComponents();
            // Stops after the first ChartPanel, so the panel keeps at most one chart as long as
            // each refresh adds a single one.
            for(Component component : comps) {
                if(component instanceof ChartPanel) {
                    this.remove(component);
                    break;
                }
            }

            // Refresh config values
            double maxFactor = config.getMaxFactorHead();
            double minFactor = config.getMinFactorHead();
            int barCount = config.getHeadBarCount();
            Date periodStartDate = DashboardPeriodStartTime.instance().getPeriodStartTime();

            // The head flag narrows the shared feeder and nozzle error query to head errors for
            // this station only.
            ReportQuantityUtility.ReportQuantityChartHolder chartHolder = DashboardHeaderInfoController.getFeederNozzleErrors(currentStation,
                GloPmTypeDO.SystemPmType.HEAD.getFlag(), periodStartDate, currentDate, dashboardFrame);
            // The old chart has already been removed, so with no data the panel stays empty until
            // a later refresh finds errors.
            if(chartHolder == null) {
                LogHandler.error("No head errors found!");
                return;
            }

            ChartPanel panel = DashboardHeaderInfoController.createErrorChart(chartHolder, minFactor, maxFactor, barCount);

            // Set configured chart font
            Font f = config.getChartFont();
            // Without a configured font the chart keeps the default tick label fonts on both axes.
            if(f != null) {
                CategoryPlot plot = panel.getChart().getCategoryPlot();
                plot.getRangeAxis().setTickLabelFont(f);
                plot.getDomainAxis().setTickLabelFont(f);
            }

            this.add(panel);
        } catch(Throwable th) {
            // Catching Throwable also covers a null config or frame, so a failed refresh never
            // reaches the dashboard's caller.
            LogHandler.error("Error refreshing head errors!", th);

            dashboardFrame.showWarning(ResourcePool.getInstance().getString(82069));
        }
    }

    @Override
    public boolean isShowPanel() {
        // A panel whose configuration failed to load is never shown.
        return config != null && config.isShowHead();
    }

    @Override
    public void init(IDashboardFrame dashboardFrame, String stationNumber) {
        LogHandler.debug("DashboardHeadChartPanel.init()");

        this.dashboardFrame = dashboardFrame;
        this.currentStation = stationNumber;
        // load head chart configuration
        try {
            // If loading fails, config stays null, and isShowPanel then reports false.
            config = new DashboardHeadConfig(new ConfigFrameworkClient(), stationNumber);
        } catch(Throwable ex) {
            LogHandler.error("DashboardHeadChartPanel.init() Error while loading configuration!", ex);
            dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, getTitle()));
        }

        if(config != null) {
            // Applies the configured default visibility to the docking constraints before the
            // panel is placed.
            dockingConstraints.setIsHidden(config.isInvisible());
        }
    }

    @Override
    public RegistrationType getRegistrationType() {
        return RegistrationType.STATION;
    }

    @Override
    public boolean hasHistory() {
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
        return dockingConstraints;
    }

    @Override
    public boolean isVip() {
        return false;
    }

    @Override
    public void clearHistory() {
        // not used
    }

    @Override
    public void beforeClosing() {
        // not used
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
