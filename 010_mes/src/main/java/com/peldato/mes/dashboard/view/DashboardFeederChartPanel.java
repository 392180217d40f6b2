/*
 * Dashboard view that shows a feeder error bar chart for one station. init stores the frame and
 * station and loads DashboardFeederConfig. refresh then queries the feeder errors from the shared
 * period start time up to the given date and swaps in a new chart built with the configured
 * factors and bar count. If the configuration fails to load, config stays null and
 * getConfiguration retries the load. The view is detachable and per-station, allows multiple
 * stations, and keeps no history.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.config.domain.ItacConfigException;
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

public class DashboardFeederChartPanel extends DashboardDefaultPanel implements IDashboardView
{
	private static final long serialVersionUID = 5183719213127704959L;

	/**
	 * Null until a load in init or getConfiguration succeeds; refresh and isShowPanel depend on
	 * it.
	 */
	public DashboardFeederConfig config;
	
	private IDashboardFrame dashboardFrame;
	
	private String currentStation;
	
	public DashboardFeederChartPanel()
	{
		super(ResourcePool.getInstance().getString(81971));
		this.dockingConstraints.setIsDetachable(true);
	}
	
	/**
	 * Removes the old chart first, so when no feeder errors are found the panel is left without a
	 * chart. Any Throwable, including one caused by a null config, is logged and reported to the
	 * frame as a warning instead of being thrown.
	 */
	@Override
	public void refresh(Date currentDate)
	{
		LogHandler.debug("DashboardFeederChartPanel.refresh()");
		try
		{
			// replace the previously shown chart
			Component [] comps = getComponents();
			for (Component component : comps)
			{
				if(component instanceof ChartPanel)
				{
					remove(component);
					// Only the first ChartPanel child is removed; this relies on each refresh
					// adding just one.
					break;
				}
			}
			
			double maxFactor = config.getMaxFactorFeeder();
			double minFactor = config.getMinFactorFeeder();
			int barCount = config.getFeederBarCount();
			
			Date periodStartDate = DashboardPeriodStartTime.instance().getPeriodStartTime();
			ReportQuantityUtility.ReportQuantityChartHolder chartHolder = DashboardHeaderInfoController.getFeederNozzleErrors(currentStation, GloPmTypeDO.SystemPmType.FEEDER.getFlag(), periodStartDate, currentDate, dashboardFrame);
			if (chartHolder == null)
			{
				LogHandler.error("No feeder errors found!");
				return;
			}
			ChartPanel panel = DashboardHeaderInfoController.createErrorChart(chartHolder, minFactor, maxFactor, barCount);
			Font f = config.getChartFont();
			// An optional configured font overrides the tick labels on both axes; otherwise the
			// chart keeps its own fonts.
			if(f != null)
			{
				CategoryPlot plot = panel.getChart().getCategoryPlot();
				plot.getRangeAxis().setTickLabelFont(f);
				plot.getDomainAxis().setTickLabelFont(f);
			}
			add(panel);
		}
		catch (Throwable th)
		{
			LogHandler.error("Error refreshing feeder errors!", th);
			dashboardFrame.showWarning(ResourcePool.getInstance().getString(82060));
		}
	}

	@Override
	public boolean isShowPanel()
	{
		// Not shown if init failed to load the config.
		return config != null && config.isShowFeeder();
	}

	@Override
	public void beforeClosing()
	{
		
	}

	/**
	 * Must run before refresh. The frame is stored before the config load so the catch block can
	 * warn through it. When loading fails, the hidden flag of the docking constraints is left
	 * unchanged.
	 */
	@Override
	public void init(IDashboardFrame aDashboardFrame, String stationNumber)
	{
		LogHandler.debug("DashboardFeederChartPanel.init()");
		dashboardFrame = aDashboardFrame;
		currentStation = stationNumber;
		try
		{
			config = new DashboardFeederConfig(new ConfigFrameworkClient(), stationNumber);
		}
		catch(Throwable ex)
		{
			LogHandler.error("DashboardFeederChartPanel.init() Error while loading configuration!", ex);
			dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, this.getTitle()));
		}
		if(config != null)
		{
			this.dockingConstraints.setIsHidden(config.isInvisible());
		}
	}

	@Override
	public boolean isMultiStationAllowed()
	{
		return true;
	}

	@Override
	public RegistrationType getRegistrationType()
	{
		return RegistrationType.STATION;
	}

	/**
	 * There is no history, so getHistoryTableModel returns null and clearHistory does nothing.
	 */
	@Override
	public boolean hasHistory()
	{
		return false;
	}

	@Override
	public GuiDefaultTableModel<?> getHistoryTableModel()
	{
		return null;
	}

	@Override
	public void clearHistory()
	{
	}

	/**
	 * Retries loading when init failed. Only ItacConfigException is caught, so other errors from
	 * the load propagate, and the result may still be null.
	 */
	@Override
	public IDashboardConfiguration getConfiguration()
	{
		if(config == null)
		{
			try
			{
				config = new DashboardFeederConfig(new ConfigFrameworkClient(), currentStation);
			}
			catch (ItacConfigException ex)
			{
				LogHandler.error("DashboardFeederChartPanel.getConfiguration() Error while loading configuration!", ex);
				dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, this.getTitle()));
			}
		}
		return config;
	}

	@Override
	public String getStation()
	{
		return currentStation;
	}

	@Override
	public boolean isVip()
	{
		return false;
	}

	@Override
	public DashboardDefaultPanel getDashboardDefaultPanel()
	{
		return this;
	}
	
	@Override
	public DashboardDockingConstraints getDockingConstraints()
	{
		return dockingConstraints;
	}
}
