package com.peldato.mes.dashboard.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.ShiftService;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.core.workorder.domain.ProductionTimeData;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.dashboard.presentation.model.DashboardShiftDataSeries;
import com.peldato.mes.dashboard.presentation.model.DashboardStackTimeData;
import com.peldato.mes.dashboard.presentation.model.DashboardStackTimeDataSeries;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateRange;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Controller loading the data shown in the throughput chart
 */
public class DashboardThroughputController {

	/**
	 * Private Constructor
	 */
	private DashboardThroughputController() {		
		// Only static methods, not to be instantiated
	}
	
	/**
	 * @param aFromDate the date from
	 * @param aToDate the date to
	 * @param aKapId the station kapId
	 * @param frame error context
	 * @return the list of production times.<br>Returns null if an error occured.
	 */
	public static List<ProductionTimeData> getProductionTimeData(Date aFromDate, Date aToDate, long aKapId, IDashboardFrame frame) {
		List<ProductionTimeData> result = null;
		try {
		    // Only the service call can fail here; on any failure the result stays null rather
		    // than empty.
		    WorkorderService workorderService = ServiceLocator.getService(WorkorderService.class);
			result = workorderService.getProductionTimes(MesContext.instance().getSessionContext(),
					aKapId, aFromDate, aToDate);
		} catch (Throwable th) { //NOSONAR
			LogHandler.error("Error getting production times for kapId "+ aKapId, th);
			// The warning is shown besides the log, so callers get null plus a visible message.
			frame.showWarning(ResourcePool.getInstance().getString(83620));
		}
		return result;
	}
	
	/**
	 * @param aFromDate the date from
	 * @param aToDate the date to
	 * @param aKapId the station kapId
	 * @param frame error context
	 * @return the list of shift data.
	 */
	public static List<DashboardShiftDataSeries> getShiftData(Date aFromDate, Date aToDate, long aKapId,
			IDashboardFrame frame) {
		// Starts empty so callers always get a list, even on error or when the service returns
		// null or nothing.
		List<DashboardShiftDataSeries> shiftDataList = new ArrayList<>();
		try {
			UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
			// Values are reloaded on every call so a changed first day of week is picked up.
			userConfig.loadValues();
			// Monday is used when the user has set no first day of the week.
			int configuredFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek,
					Calendar.MONDAY);
			DateRange dr = new DateRange(aFromDate, aToDate);
			ShiftService shiftService = ServiceLocator.getService(ShiftService.class);
			List<ShiftData> shiftDataStruct = shiftService.getShiftData(
					MesContext.instance().getSessionContext(),
					BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION,
					aKapId, dr, configuredFirstDayOfWeek);
			// A null or empty result leaves the list empty.
			if (shiftDataStruct != null && shiftDataStruct.size() > 0) {
				for (ShiftData basSchichtDataStruct : shiftDataStruct) {
					shiftDataList.add(new DashboardShiftDataSeries(basSchichtDataStruct));
				}
			}
		} catch (Throwable th) { //NOSONAR
			LogHandler.error("Error getting shift data for kapId " + aKapId, th);
			frame.showWarning(ResourcePool.getInstance().getString(83620));
		}
		return shiftDataList;
	}	
	
	/**
	 * @param level the level
	 * @param aFromDate from date
	 * @param aToDate to date
	 * @param aKapId station id
	 * @param frame error context
	 * @return the stack time data series
	 */
	public static DashboardStackTimeDataSeries getStackTimeDataSeries(DashboardStackTimeData.LEVEL level, Date aFromDate, Date aToDate, long aKapId, IDashboardFrame frame) {
		// Always returns a series, empty on error or when the service returns null.
		DashboardStackTimeDataSeries dataSeries = new DashboardStackTimeDataSeries();
		try {
			MdeService mdeService = ServiceLocator.getService(MdeService.class);
			List<MdeStationNotification<BdeMdeStationConditionDO>> resultList = 
					mdeService.getStationCondition(MesContext.instance().getSessionContext(), aKapId, aFromDate.getTime(), aToDate.getTime());
			if(resultList != null) {
				// A null level falls back to NOTIFICATION; forEachOrdered keeps the service order
				// of notifications.
				resultList.stream().map(object -> new DashboardStackTimeData(object, true, level != null ? level : DashboardStackTimeData.LEVEL.NOTIFICATION))
						.forEachOrdered(dataSeries::addNotification);
			}
		} catch (Throwable th) { //NOSONAR
			LogHandler.error("Error getting stack time data for kapId " + aKapId, th);
			// Uses a different warning text than the production time and shift loaders.
			frame.showWarning(ResourcePool.getInstance().getString(82065));
		}
		return dataSeries;
	}
}
