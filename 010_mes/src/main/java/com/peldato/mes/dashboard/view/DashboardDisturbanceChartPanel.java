/*
 * Shows a bar chart and a table of station disturbances over a recent window of hours. init builds
 * the main panel and loads a per-station DashboardDisturbanceConfig. refresh takes the window
 * length and bar count from that config and collects notifications for each station listed in the
 * config's line stations. It then has DashboardDisturbanceController turn them into table rows and
 * a chart dataset, and installs the chart. If loading the config failed, config stays null, which
 * hides the panel and makes refresh do nothing; getConfiguration tries the load again. init must
 * run before refresh, because refresh uses mainPanel and dashboardFrame, which only init sets.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.dashboard.presentation.control.DashboardDockingConstraints;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.mes.dashboard.presentation.control.RegistrationType;
import com.peldato.mes.dashboard.presentation.view.DashboardDefaultPanel;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.CategoryDataset;

/** 
 * This class represents a core panel that shows an disturbance chart.
 *   
 */
public class DashboardDisturbanceChartPanel extends DashboardDefaultPanel implements IDashboardView  {
  
	private static final long serialVersionUID = -4443825894478104697L;
	/**
	 * Null whenever loading the configuration failed; isShowPanel, refresh and getConfiguration
	 * each check for that.
	 */
	public DashboardDisturbanceConfig config;
	private IDashboardFrame dashboardFrame;
	private DashboardDisturbanceMainPanel mainPanel;
	/** The current station number. */
	private String currentStation;
	/** Flag to determine, whether the divider location was set. */
	private boolean isDividerLocationSet;
	
	/** 
	 *  Constructs a new DashboardDisturbanceChartPanel.
	 */
	public DashboardDisturbanceChartPanel() {
		super(ResourcePool.getInstance().getString(87635));
		// The panel can be detached from the dashboard's docking layout.
		this.dockingConstraints.setIsDetachable(true);
	}
	
	@Override
  public void init(IDashboardFrame aDashboardFrame, String stationNumber) {
    LogHandler.debug("DashboardDisturbanceChartPanel.init()");
    this.dashboardFrame = aDashboardFrame;
    this.currentStation = stationNumber;
    this.mainPanel = new DashboardDisturbanceMainPanel();

    // Throwable is caught so that a broken configuration still lets the panel be added below; the
    // user sees a warning naming this panel's title.
    try {
      // Load configuration for specific station
      this.config = new DashboardDisturbanceConfig(new ConfigFrameworkClient(), stationNumber);
    } catch (Throwable ex) {
      LogHandler.error("DashboardDisturbanceChartPanel.init() Error while loading configuration!", ex);
      this.dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, new Object[]{this.getTitle()}));
    }
    // The panel is hidden only when the configuration loaded and its invisible flag is set, so a
    // failed load leaves it unhidden.
    dockingConstraints.setIsHidden(this.config != null && this.config.isInvisible());
    this.add(this.mainPanel);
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
  public void clearHistory() {
    // no history available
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
  public boolean isShowPanel() {
    // Not shown if init failed to create the configuration.
    return this.config != null && this.config.isShowDisturbance();
  }

  @Override
  public boolean isVip() {
    return false;
  }
  
  @Override
  public void refresh(Date refreshStartTime) {
    if (this.config != null) {

      // Example: a disturbance time of 8 with a refresh at 14:00 starts the search at 06:00.
      // Calendar.add crosses midnight, so a refresh at 03:00 starts at 19:00 the day before.
      int timeScaleProperty = this.config.getDisturbanceTime();
      int numberOfBars = this.config.getDisturbanceBarCount();
      //subtract time-scale from refreshStartTime to get start of search
      Calendar cal = new GregorianCalendar();
      cal.setTime(refreshStartTime);
      cal.add(Calendar.HOUR_OF_DAY, -timeScaleProperty);
      Date startDate = cal.getTime();
      List<MdeStationNotification<BdeMdeStationConditionDO>> notifications = this.getNotifications(startDate, refreshStartTime);
      
      // The previous chart and table are cleared; with no notifications they stay empty.
      this.clearPanel();
      if(!notifications.isEmpty()) {
        // Two lists are built from the same notifications: this one feeds the chart dataset, which
        // createDataset limits to numberOfBars, and the other one fills the table.
        List<DashboardDisturbanceAnalysisValues> analysisValues = DashboardDisturbanceController.getAnalysisValues(notifications);
        List<DashboardDisturbanceAnalysisValues> analysisValuesForTable = DashboardDisturbanceController.getAnalysisValuesForTable(notifications);
        // Only the chart list is checked for null; when it is null, the table and chart are left
        // as clearPanel made them.
        if (analysisValues != null) {
          mainPanel.getModelDisturbance().setValues(analysisValuesForTable);
          CategoryDataset createDataset = DashboardDisturbanceController.createDataset(analysisValues, numberOfBars);
          JFreeChart chart = DashboardDisturbanceController.createChart(notifications, startDate, refreshStartTime, createDataset);
          
          // A configured chart font replaces the tick label font on both axes; without one, the
          // chart keeps its default fonts.
          Font font = config.getChartFont();
        	if (font != null) {
        		CategoryPlot plot = chart.getCategoryPlot();
        		plot.getRangeAxis().setTickLabelFont (font);
        		plot.getDomainAxis().setTickLabelFont (font);
        	}
          
          
          this.mainPanel.getChartPanel().setChart(chart);
          this.mainPanel.getChartPanel().getChart().setBackgroundPaint(DashboardClientController.chartBackground);
          // The 70% divider position is set only for the first chart, so later refreshes keep
          // whatever position the user has dragged it to.
          if (!this.isDividerLocationSet) {
          	mainPanel.setDividerLocation(0.7d);
          	isDividerLocationSet = true;
          }
        }
      } else {
        // With no notifications in the window, the table gets an empty list and the chart is set
        // to null.
        mainPanel.getModelDisturbance().setValues(new ArrayList<DashboardDisturbanceAnalysisValues>());
        this.mainPanel.getChartPanel().setChart(null);
      }

    }
  }
  
/**
 * Retrieves the notifications for all kaps of this panel. 
 * List gets filled in this method!
 */
private List<MdeStationNotification<BdeMdeStationConditionDO>> getNotifications(Date startDate, Date endDate) {
	LogHandler.debug("DashboardDisturbanceChartPanel.getNotifications()");
  List<MdeStationNotification<BdeMdeStationConditionDO>> notificationsForKap = new ArrayList<MdeStationNotification<BdeMdeStationConditionDO>>();
  
	// kapNos holds comma-separated station numbers, so "100,200" gives two lookups. Each station
	// found as an M-type station goes into the controller's shared stationMap under its kap id as
	// "number - description", and its notifications are appended. A station that is not found is
	// logged and skipped.
	DashboardMStationConfigObject lineStations = this.config.getLineStations();
  
	// work localKapIds from MFrame stations
	if (lineStations != null && lineStations.kapNos != null && lineStations.kapNos.length() > 0) {
		String[] kapNos = lineStations.kapNos.split(",");
		if (kapNos != null && kapNos.length > 0) {
		  for (String kapNo : kapNos) {
		  	BdeKastDO mKast = DashboardHeaderInfoController.getStationInfo(kapNo, BdeKastDO.KAPTYP.M, this.dashboardFrame);
		  	if (mKast != null) {
          DashboardDisturbanceController.stationMap.put(mKast.getKapId(), mKast.getKapNr() + " - " + mKast.getKapBez(true));
          notificationsForKap.addAll(DashboardDisturbanceController.getNotificationsForKap(mKast.getKapId().longValue(), startDate, endDate));
		  	}
		  	else {
		  		LogHandler.error("Error fetching m-station for station no. " + kapNo);
		  	}
		  }
		}
	}
  return notificationsForKap;
}

/**
 * This method clears the panel
 */
private void clearPanel() {
  
  // This looks for the first ChartPanel among the chart panel's children and removes it from the
  // chart panel.
  Component[] comps = mainPanel.getChartPanel().getComponents();
  // Only the first ChartPanel child is removed.
  for(Component component : comps) {
    if(component instanceof ChartPanel) {
      mainPanel.getChartPanel().remove(component);
      break;
    }
  }
}

  @Override
  public void beforeClosing() {
  }

  @Override
  public boolean isMultiStationAllowed() {
    return true;
  }
  
  /** 
   * {@inheritDoc}
   */
  @Override
  public IDashboardConfiguration getConfiguration() {
    // This retries the load that failed in init. If it fails again, the user gets another warning
    // and null is returned.
    if (config == null) {
      try {
        // Reload configuration for specific station
        config = new DashboardDisturbanceConfig(new ConfigFrameworkClient(), currentStation);
      }	catch (ItacConfigException ex) {
        LogHandler.error("DashboardDisturbanceChartPanel.getConfiguration() Error while loading configuration!", ex);
        dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, new Object[]{getTitle()}));
      }
    }
    return config;
  }

  /** 
   * {@inheritDoc}
   */
  @Override
  public String getStation() {
    return this.currentStation;
  }

}
