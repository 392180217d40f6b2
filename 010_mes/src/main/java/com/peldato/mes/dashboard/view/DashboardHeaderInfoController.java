/*
 * Static helpers that look up a station's capacity record and its feeder/nozzle error data through
 * services from ServiceLocator, and turn that data into a styled bar chart. No method lets an
 * exception escape. Each logs the failure, shows a warning through the given IDashboardFrame, and
 * returns null or -1. getMKapIdForCurrentTKap and getFeederNozzleErrors both start with
 * getStationInfo, so one failed lookup can raise two warnings: one from getStationInfo and one
 * from the caller.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.shared.presentation.view.BarChartPanel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.equipment.domain.ReportQuantityUtility;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.CategoryPlot;

public class DashboardHeaderInfoController {

	/**
	 * Only static members are used, so instances are not created.
	 */
	private DashboardHeaderInfoController() {

	}

	/**
	 * Returns null either when the service throws, after a warning is shown, or when the service
	 * itself returns null, with no warning. Callers must check for null.
	 */
	public static BdeKastDO getStationInfo(String stationNo,
			BdeKastDO.KAPTYP type, IDashboardFrame frame) {
		LogHandler.debug("DashboardHeaderInfoController.getStationInfo() "
				+ stationNo + ", Type: " + type);
		BdeKastDO kast = null;
		try {
			kast = ServiceLocator
					.getService(BasicService.class).getKastForKapNrAndKapTyp(
					MesContext.instance().getSessionContext(), stationNo, type);
		} catch (Throwable th) {
			LogHandler.error(
					"Error getting station info for station " + stationNo, th);
			frame.showWarning(ResourcePool.getInstance().getMessage(82054,
					stationNo));
		}
		return kast;
	}

	public static long getMKapIdForCurrentTKap(String stationNo,
			IDashboardFrame frame) {
		LogHandler.debug("DashboardHeaderInfoController.getMKapIdForCurrentTKap()");
		// -1 is the result whenever no M record can be found, so callers must treat it as "no
		// station".
		long mKapId = -1;
		// The same station number is looked up with type M, so the M record shares its number with
		// the T station shown on the dashboard.
		BdeKastDO mKast = getStationInfo(stationNo, BdeKastDO.KAPTYP.M, frame);
		if (mKast != null)
			mKapId = mKast.getKapId();
		else {
			LogHandler.error("Error fetching M-Station for T-Station "
					+ stationNo);
			frame.showWarning(ResourcePool.getInstance().getString(82064));
		}
		return mKapId;
	}

	public static ReportQuantityUtility.ReportQuantityChartHolder getFeederNozzleErrors(
			String stationNo, String pmType, Date dateFrom, Date dateTo,
			IDashboardFrame frame) {

		LogHandler.debug(
				"DashboardHeaderInfoController.getFeederNozzleErrors() "
						+ pmType.toString());

		ReportQuantityUtility.ReportQuantityChartHolder chartHolder = null;

		BdeKastDO k = getStationInfo(stationNo, BdeKastDO.KAPTYP.T, frame);
		// When the T station cannot be resolved, null is returned without calling the error
		// service.
		if (k == null)
			return chartHolder;

		// The service works on a list of capacity ids, so the single station is wrapped in a
		// one-element list.
		List<Long> kapIdList = new ArrayList<Long>();
		kapIdList.add(k.getKapId());

		try {
			chartHolder = ServiceLocator
					.getService(TrService.class).getFeederNozzleErrors(
					MesContext.instance().getSessionContext(), kapIdList,
					pmType, dateFrom, dateTo, "", false);

		} catch (Throwable e) {
			LogHandler.error(
					"DashboardHeaderInfoController.getFeederNozzleErrors() failed!",
					e);
			frame.showWarning(ResourcePool.getInstance().getMessage(82055,
					pmType.toString()));
		}

		return chartHolder;

	}

	/**
	 * chartHolder must not be null, because its map is read directly. The bars are sorted
	 * descending with empty titles and labels, and minFactor, maxFactor and barCount are passed to
	 * BarChartPanel unchanged.
	 */
	public static ChartPanel createErrorChart(
			ReportQuantityUtility.ReportQuantityChartHolder chartHolder,
			Double minFactor, Double maxFactor, int barCount) {
		LogHandler.debug("DashboardClientController.createErrorChart()");
		final BarChartPanel errorChart = new BarChartPanel(
				chartHolder.getMap(), BarChartPanel.SORTORDER.DESC, "", "", "", "", minFactor, maxFactor, barCount);
		final ChartPanel panel = errorChart.getChartPanel();
		final CategoryPlot plot = panel.getChart().getCategoryPlot();

		// Both the chart and the plot get the shared dashboard background, so the panel does not
		// show a different colour behind the plot area.
		panel.getChart().setBackgroundPaint(DashboardClientController.chartBackground);
		plot.setBackgroundPaint(DashboardClientController.chartBackground);
		plot.setRangeGridlinePaint(Color.gray);
		return panel;
	}

}
