/*
 * Client-side controller for the failure-analysis report screens: it keeps one filter model per
 * report, fetches report data from FACService for a QmFacSelectionModel, and reshapes the results
 * for display. Each report has an active filter, which the data methods read, and a pending
 * filter, which the screens stage through the setNew methods and which the matching update method
 * promotes to active and then clears. Most data methods use the first line, station, failure class
 * or failure of the selection and call the service with the selection's parts and date range. They
 * then group, sort or narrow the returned rows to the selected entries. Each service call catches
 * any Throwable, passes it to MesExceptionHandler as a server error and returns whatever list was
 * built so far. One shared instance is reached through getInstance.
 */
package com.peldato.mes.qm.fac.client.controller;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.qm.domain.FACService;
import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.model.EnumQmFacLineSelect;
import com.peldato.mes.qm.fac.client.model.QmFacLineInfoData;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterFailureClassModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterFailureLevelTrendModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterFailureOriginParetoModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterFailureParetoModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterLineFailureClassModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterLineParetoModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterLineTrendModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterProductParetoModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterProductionShareModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterStationParetoModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterStationTrendModel;
import com.peldato.mes.qm.fac.domain.FACData;
import com.peldato.mes.qm.fac.domain.FACFailure;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACFailureClassParetoData;
import com.peldato.mes.qm.fac.domain.FACFailureLevelTrendData;
import com.peldato.mes.qm.fac.domain.FACFailureOrigin;
import com.peldato.mes.qm.fac.domain.FACFailureOriginParetoData;
import com.peldato.mes.qm.fac.domain.FACFailureParetoData;
import com.peldato.mes.qm.fac.domain.FACFailureTrendResult;
import com.peldato.mes.qm.fac.domain.FACLineFailureClassData;
import com.peldato.mes.qm.fac.domain.FACLineParetoData;
import com.peldato.mes.qm.fac.domain.FACLineTrendData;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACProductParetoData;
import com.peldato.mes.qm.fac.domain.FACProductionShareData;
import com.peldato.mes.qm.fac.domain.FACStation;
import com.peldato.mes.qm.fac.domain.FACStationParetoData;
import com.peldato.mes.qm.fac.domain.FACStationTrendData;
import com.peldato.mes.qm.fac.domain.util.FACCalculation;
import com.peldato.mes.qm.fac.domain.util.FACOrderMode;
import com.peldato.mes.qm.fac.domain.util.FACProductionShareMode;
import com.peldato.mes.util.constants.UserPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QmFacController
{
	// filter instances for active report screens
	private QmFacFilterLineParetoModel				lineParetoFilter           = new QmFacFilterLineParetoModel();
	/**
	 * Every active filter starts as a fresh default model, so a data method can read its filter
	 * before any screen has set or promoted one.
	 */
	private QmFacFilterLineTrendModel				lineTrendFilter            = new QmFacFilterLineTrendModel();
	private QmFacFilterLineFailureClassModel		lineFailureClassFilter     = new QmFacFilterLineFailureClassModel();
	private QmFacFilterProductParetoModel			productParetoFilter        = new QmFacFilterProductParetoModel();
	private QmFacFilterStationParetoModel			stationParetoFilter        = new QmFacFilterStationParetoModel();
	private QmFacFilterStationTrendModel			stationTrendFilter         = new QmFacFilterStationTrendModel();
	private QmFacFilterFailureClassModel			failureClassParetoFilter   = new QmFacFilterFailureClassModel();
	private QmFacFilterFailureLevelTrendModel		failureLevelTrendFilter    = new QmFacFilterFailureLevelTrendModel();
	private QmFacFilterProductionShareModel			productionShareFilter      = new QmFacFilterProductionShareModel();
	private QmFacFilterFailureParetoModel			failureParetoFilter        = new QmFacFilterFailureParetoModel();
	private QmFacFilterFailureOriginParetoModel		failureOriginParetoFilter  = new QmFacFilterFailureOriginParetoModel();
	
	// pending filter sets; the update methods copy them
	// to the active instances and reset them to null
	private QmFacFilterLineParetoModel				newLineParetoFilter               = null;
	/**
	 * Pending filters start as null. A null pending filter means there is nothing to promote, and
	 * getFailureClasses then falls back to the active failure class filter.
	 */
	private QmFacFilterLineTrendModel				newLineTrendFilter                = null;
	private QmFacFilterLineFailureClassModel		newLineFailureClassFilter         = null;
	private QmFacFilterProductParetoModel			newProductParetoFilter            = null;
	private QmFacFilterStationParetoModel			newStationParetoFilter            = null;
	private QmFacFilterStationTrendModel			newStationTrendFilter             = null;
	private QmFacFilterFailureClassModel			newFailureClassParetoFilter       = null;
	private QmFacFilterFailureLevelTrendModel		newFailureLevelTrendFilter        = null;
	private QmFacFilterProductionShareModel			newProductionShareFilter          = null;
	private QmFacFilterFailureParetoModel			newFailureParetoFilter            = null;
	private QmFacFilterFailureOriginParetoModel		newFailureOriginParetoFilter      = null;
	
	/**
	 * Private, so instances come only from initialize, and the shared instance stays the one
	 * holder of filter state.
	 */
	private QmFacController()
	{
	}
	
	/**
	 * The shared instance, null until getInstance or initialize first runs.
	 */
	private static QmFacController instance = null;
	
	/**
	 * Replaces the shared instance unconditionally. Calling it again therefore discards every
	 * active and pending filter and brings back fresh defaults.
	 */
	public static void initialize()
	{
		instance = new QmFacController();
	}
	
	/**
	 * Creates the instance lazily on first use; later calls return the same object until
	 * initialize runs again.
	 */
	public static QmFacController getInstance()
	{
		if (instance == null)
		{
			initialize();
		}
		return instance;
	}
	
	/**
	 * Promotes the pending filter to active and clears the pending field; with no pending filter
	 * the active one is left as it is. Each report type below repeats this pattern, so a second
	 * call right after the first changes nothing.
	 */
	public void updateLineParetoFilter()
	{
		if(null != newLineParetoFilter)
		{
			lineParetoFilter = newLineParetoFilter;
			newLineParetoFilter = null;
		}
	}
	
	public void updateLineTrendFilter()
	{
		if(null != newLineTrendFilter)
		{
			lineTrendFilter = newLineTrendFilter;
			newLineTrendFilter = null;
		}
	}
	
	public void updateLineFailureClassFilter()
	{
		if(null != newLineFailureClassFilter)
		{
			lineFailureClassFilter = newLineFailureClassFilter;
			newLineFailureClassFilter = null;
		}
	}
	
	public void updateProductParetoFilter()
	{
		if(null != newProductParetoFilter)
		{
			productParetoFilter = newProductParetoFilter;
			newProductParetoFilter = null;
		}
	}
	
	public void updateStationParetoFilter()
	{
		if(null != newStationParetoFilter)
		{
			stationParetoFilter = newStationParetoFilter;
			newStationParetoFilter = null;
		}
	}
	
	public void updateStationTrendFilter()
	{
		if(null != newStationTrendFilter)
		{
			stationTrendFilter = newStationTrendFilter;
			newStationTrendFilter = null;
		}
	}
	
	public void updateFailureClassParetoFilter()
	{
		if(null != newFailureClassParetoFilter)
		{
			failureClassParetoFilter = newFailureClassParetoFilter;
			newFailureClassParetoFilter = null;
		}
	}
	
	public void updateFailureLevelTrendFilter()
	{
		if(null != newFailureLevelTrendFilter)
		{
			failureLevelTrendFilter = newFailureLevelTrendFilter;
			newFailureLevelTrendFilter = null;
		}
	}
	
	public void updateProductionShareFilter()
	{
		if(null != newProductionShareFilter)
		{
			productionShareFilter = newProductionShareFilter;
			newProductionShareFilter = null;
		}
	}
	
	public void updateFailureParetoFilter()
	{
		if(null != newFailureParetoFilter)
		{
			failureParetoFilter = newFailureParetoFilter;
			newFailureParetoFilter = null;
		}
	}
	
	public void updateFailureOriginParetoFilter()
	{
		if(null != newFailureOriginParetoFilter)
		{
			failureOriginParetoFilter = newFailureOriginParetoFilter;
			newFailureOriginParetoFilter = null;
		}
	}
	
	/**
	 * The plain setters replace the active filter at once, without going through the pending stage
	 * and without touching the pending field.
	 */
	public void setLineParetoFilter(QmFacFilterLineParetoModel lineParetoFilter)
	{
		this.lineParetoFilter = lineParetoFilter;
	}
	
	public QmFacFilterLineParetoModel getLineParetoFilter()
	{
		return lineParetoFilter;
	}
	
	public void setLineTrendFilter(QmFacFilterLineTrendModel lineTrendFilter)
	{
		this.lineTrendFilter = lineTrendFilter;
	}
	
	public QmFacFilterLineTrendModel getLineTrendFilter()
	{
		return lineTrendFilter;
	}
	
	public void setLineFailureClassFilter(QmFacFilterLineFailureClassModel lineFailureClassFilter)
	{
		this.lineFailureClassFilter = lineFailureClassFilter;
	}
	
	public QmFacFilterLineFailureClassModel getLineFailureClassFilter()
	{
		return lineFailureClassFilter;
	}
	
	public QmFacFilterProductParetoModel getProductParetoFilter()
	{
		return this.productParetoFilter;
	}
	
	public void setProductParetoFilter(QmFacFilterProductParetoModel productParetoFilter)
	{
		this.productParetoFilter = productParetoFilter;
	}
	
	public QmFacFilterStationParetoModel getStationParetoFilter()
	{
		return this.stationParetoFilter;
	}
	
	public void setStationParetoFilter(QmFacFilterStationParetoModel stationParetoFilter)
	{
		this.stationParetoFilter = stationParetoFilter;
	}
	
	public QmFacFilterStationTrendModel getStationTrendFilter()
	{
		return this.stationTrendFilter;
	}
	
	public void setStationTrendFilter(QmFacFilterStationTrendModel stationTrendFilter)
	{
		this.stationTrendFilter = stationTrendFilter;
	}
	
	public QmFacFilterFailureClassModel getFailureClassParetoFilter()
	{ 
		return this.failureClassParetoFilter;
	}
	
	public void setFailureClassParetoFilter(QmFacFilterFailureClassModel failureClassParetoFilter)
	{
		this.failureClassParetoFilter = failureClassParetoFilter;
	}
	
	public QmFacFilterFailureLevelTrendModel getFailureLevelTrendFilter()
	{
		return this.failureLevelTrendFilter;
	}
	
	public void setFailureLevelTrendFilter(QmFacFilterFailureLevelTrendModel failureLevelTrendFilter)
	{
		this.failureLevelTrendFilter = failureLevelTrendFilter;
	}
	
	public QmFacFilterProductionShareModel getProductionShareFilter()
	{
		return this.productionShareFilter;
	}
	
	public void setProductionShareFilter(QmFacFilterProductionShareModel productionShareFilter)
	{
		this.productionShareFilter = productionShareFilter;
	}
	
	public QmFacFilterFailureParetoModel getFailureParetoFilter()
	{
		return this.failureParetoFilter;
	}
	
	public void setFailureParetoFilter(QmFacFilterFailureParetoModel failureParetoFilter)
	{
		this.failureParetoFilter = failureParetoFilter;
	}
	
	public QmFacFilterFailureOriginParetoModel getFailureOriginParetoFilter()
	{
		return this.failureOriginParetoFilter;
	}
	
	public void setFailureOriginParetoFilter(QmFacFilterFailureOriginParetoModel failureOriginParetoFilter)
	{
		this.failureOriginParetoFilter = failureOriginParetoFilter;
	}
	
	/**
	 * The setNew methods only stage a filter. It reaches the data methods once the matching update
	 * method runs, except that getFailureClasses reads the pending failure class filter directly.
	 */
	public void setNewLineParetoFilter(QmFacFilterLineParetoModel lineParetoFilter)
	{
		this.newLineParetoFilter = lineParetoFilter;
	}
	
	public QmFacFilterLineParetoModel getNewLineParetoFilter()
	{
		return newLineParetoFilter;
	}
	
	public void setNewLineTrendFilter(QmFacFilterLineTrendModel lineTrendFilter)
	{
		this.newLineTrendFilter = lineTrendFilter;
	}
	
	public QmFacFilterLineTrendModel getNewLineTrendFilter()
	{
		return newLineTrendFilter;
	}
	
	public void setNewLineFailureClassFilter(QmFacFilterLineFailureClassModel lineFailureClassFilter)
	{
		this.newLineFailureClassFilter = lineFailureClassFilter;
	}
	
	public QmFacFilterLineFailureClassModel getNewLineFailureClassFilter()
	{
		return newLineFailureClassFilter;
	}
	
	public QmFacFilterProductParetoModel getNewProductParetoFilter()
	{
		return this.newProductParetoFilter;
	}
	
	public void setNewProductParetoFilter(QmFacFilterProductParetoModel productParetoFilter)
	{
		this.newProductParetoFilter = productParetoFilter;
	}
	
	public QmFacFilterStationParetoModel getNewStationParetoFilter()
	{
		return this.newStationParetoFilter;
	}
	
	public void setNewStationParetoFilter(QmFacFilterStationParetoModel stationParetoFilter)
	{
		this.newStationParetoFilter = stationParetoFilter;
	}
	
	public QmFacFilterStationTrendModel getNewStationTrendFilter()
	{
		return this.newStationTrendFilter;
	}
	
	public void setNewStationTrendFilter(QmFacFilterStationTrendModel stationTrendFilter)
	{
		this.newStationTrendFilter = stationTrendFilter;
	}
	
	public QmFacFilterFailureClassModel getNewFailureClassParetoFilter()
	{ 
		return this.newFailureClassParetoFilter;
	}
	
	public void setNewFailureClassParetoFilter(QmFacFilterFailureClassModel failureClassParetoFilter)
	{
		this.newFailureClassParetoFilter = failureClassParetoFilter;
	}
	
	public QmFacFilterFailureLevelTrendModel getNewFailureLevelTrendFilter()
	{
		return this.newFailureLevelTrendFilter;
	}
	
	public void setNewFailureLevelTrendFilter(QmFacFilterFailureLevelTrendModel failureLevelTrendFilter)
	{
		this.newFailureLevelTrendFilter = failureLevelTrendFilter;
	}
	
	public QmFacFilterProductionShareModel getNewProductionShareFilter()
	{
		return this.newProductionShareFilter;
	}
	
	public void setNewProductionShareFilter(QmFacFilterProductionShareModel productionShareFilter)
	{
		this.newProductionShareFilter = productionShareFilter;
	}
	
	public QmFacFilterFailureParetoModel getNewFailureParetoFilter()
	{
		return this.newFailureParetoFilter;
	}
	
	public void setNewFailureParetoFilter(QmFacFilterFailureParetoModel failureParetoFilter)
	{
		this.newFailureParetoFilter = failureParetoFilter;
	}
	
	public QmFacFilterFailureOriginParetoModel getNewFailureOriginParetoFilter()
	{
		return this.newFailureOriginParetoFilter;
	}
	
	public void setNewFailureOriginParetoFilter(QmFacFilterFailureOriginParetoModel failureOriginParetoFilter)
	{
		this.newFailureOriginParetoFilter = failureOriginParetoFilter;
	}
	
	/** ===================================================================
	* createReport()
	* create a new FAC report screen
	* @param panelId The id of the report screen to be created
	* =================================================================== */
	public void createReport(final int panelId, final QmFacSelectionModel selectionModel)
	{
		// The display call is wrapped in a Runnable and handed to GuiUtilities.invokeLater instead
		// of being run inside this method. The selection model reaches the panel as the single
		// element of the argument array.
		GuiUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				MesSuite.instance().getNavigation().display(panelId, new Object[] { selectionModel });
			}
		});
	}

	
	/** ===================================================================
	* getLineParetoData()
	* get pareto data, return the data selected within the lines list,
	* return all data only if the list is empty
	* @param selectionModel The selectionModel holding
	*                       the lines selected in the left panel
	* @return A list containing pareto data for the selected lines
	* =================================================================== */
	public List<FACLineParetoData> getLineParetoData(QmFacSelectionModel selectionModel)
	{
		// Starts as an empty list, so a failed service call still leaves a non-null list for the
		// size check below.
		List<FACLineParetoData> lines = new ArrayList<FACLineParetoData>();
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			// Unlike the single-line reports, all selected lines go to the service together, with
			// the selection's date range.
			lines = service.getLineParetoData(context, selectionModel.getLines(), selectionModel.getDateFrom(), selectionModel.getDateTo());
		}
		catch (Throwable th)
		{
			// On failure, lines stays the empty list created above.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		// IF NO DATA has been selected in selection panel, selectionModel must be filled
		if (selectionModel.getLines().size() != lines.size())
		{
			// When the counts differ, the selection is rewritten to the lines that came back, in
			// service order. Example: an empty selection with three lines returned becomes those
			// three lines. A two-line selection whose call failed becomes empty, because the
			// returned list has size zero. Equal counts leave the selection untouched even if the
			// lines themselves differ.
			List<BdeLineDO> selectedLines = new ArrayList<BdeLineDO>();
			for (FACLineParetoData data : lines)
			{
				selectedLines.add(data.getLineDO());
			}
			selectionModel.setLines(selectedLines);
		}
		
		return lines;
	}

	/** ===================================================================
	* getLineTrendData()
	* get trend data for a single line. only the first line will be
	* considered if the list contains more than one entry 
	* @param selectionModel The selectionModel holding
	*                       the lines selected in the left panel
	* @return A List containing trend data for the first line in the lines list
	* =================================================================== */
	public List<FACLineTrendData> getLineTrendData(QmFacSelectionModel selectionModel)
	{
		// Holds one entry per grouped period or work order; it is returned empty if anything in
		// the try block throws before the loop.
		List<FACLineTrendData> data = new ArrayList<FACLineTrendData>();
		// The selection must hold at least one line. This get(0) runs before the try block, so on
		// an empty list its exception leaves the method instead of going to MesExceptionHandler.
		BdeLineDO lineDO = selectionModel.getLines().get(0);
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			
			// The service takes a list of lines, so the single line is wrapped in a one-element
			// list.
			List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
			lines.add(lineDO);
			
			// pick all parts that are produced on the selected line anyway
			List<Long> lineIds = new ArrayList<Long>();
			// Parts come from the line's stations, not from the selection's parts, so the trend
			// covers every part recorded on the line within the date range.
			lineIds.add(lineDO.getLineId());
			List<Object> stations = getFACStations(lineIds, selectionModel.getDateFrom(), selectionModel.getDateTo());
			List<FACPart> parts = new ArrayList<FACPart>();
			// getFACStations returns List<Object>, so each element is cast back to FACStation.
			for (Object o : stations)
			{
				FACStation station = (FACStation) o;
				for (FACPart part : station.getFacPartSet())
				{
					// contains relies on FACPart equality, so a part used by several stations is
					// added only once, in first-seen order.
					if (!parts.contains(part))
					{
						parts.add(part);
					}
				}
			}
			// Sorts by FACPart's natural ordering, which FACPart must define for Collections.sort
			// to accept the list.
			Collections.sort(parts);
			
			// call to service
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			// Raw rows for the one line and the collected parts; the next step groups them
			// according to the active trend filter.
			List<FACData> dataList = service.getLineTrendData(context, lines, parts,
			        selectionModel.getDateFrom(), selectionModel.getDateTo());
			
			// Reads the active filter only; a pending filter that updateLineTrendFilter has not
			// yet promoted has no effect here.
			QmFacFilterLineTrendModel filterModel = getLineTrendFilter();
			// group the data by the consolidation level
			// (day, week, month, work order)
			switch (filterModel.getConsolidationLevel())
			{
				// DAY grouping needs no range. WEEK and MONTH also receive the selected date
				// range, and WEEK additionally receives the user's first weekday.
				case DAY:
					dataList = FACCalculation.groupByDay(dataList);
					break;
				case WEEK:
					dataList = FACCalculation.groupByWeek(dataList, selectionModel.getDateFrom(), selectionModel.getDateTo(), getFirstDayOfWeek());
					break;
				case MONTH:
					dataList = FACCalculation.groupByMonth(dataList, selectionModel.getDateFrom(), selectionModel.getDateTo());
					break;
				// Any level other than DAY, WEEK or MONTH, WORKORDER included, groups by the
				// external charge value.
				default:
					dataList = FACCalculation.groupByChargeExt(dataList);
					break;
			}
			
			// for each grouped entry, create one set of data for gui visualization
			for (FACData fd : dataList)
			{
				// Each group is wrapped in a one-element list because the FACCalculation methods
				// take lists, so every figure describes this group alone.
				List<FACData> facDataList = new ArrayList<FACData>();
				facDataList.add(fd);
				FACLineTrendData lineTrendData = new FACLineTrendData(lineDO);
				// First-pass and final-pass yields are stored in PPM, next to the NOK and OK
				// counts, all computed from the same one-group list.
				lineTrendData.setFirstPassYield(FACCalculation.calculateFirstPassYieldPPM(facDataList));
				lineTrendData.setFinalPassYield(FACCalculation.calculateYieldPPM(facDataList));
				lineTrendData.setQuantityNOK(FACCalculation.calculateNIO(facDataList));
				lineTrendData.setQuantityOK(FACCalculation.calculateIO(facDataList));
				// Date and charge fields are copied from the group so the sort below can order the
				// entries.
				lineTrendData.setBookingDate(fd.getBookingDate());
				lineTrendData.setChargeExt(fd.getChargeExt());
				lineTrendData.setChargeNr(fd.getChargeNr());
				
				data.add(lineTrendData);
			}
			
			// Sorting follows the grouping: date order for DAY, WEEK and MONTH, charge order for
			// WORKORDER. Any other level keeps the order the grouping produced.
			switch (filterModel.getConsolidationLevel())
			{
				case DAY:
				case WEEK:
				case MONTH:
					Collections.sort(data, new FACLineTrendData.CompDate());
					break;
				case WORKORDER:
					Collections.sort(data, new FACLineTrendData.CompChargeExt());
					break;
				default:
					break;
			}
		}
		catch (Throwable th)
		{
			// If the service, grouping or loop throws, the entries added so far are returned
			// unsorted.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return data;
	}
	
	/** ===================================================================
	 * Get the user's first day of week. If it is not set to a valid
	 * day the default value for the locale is used.
	 * 
	 * @return Calendar.SUNDAY(1) | Calendar.SATURDAY(7)
	 * =================================================================== */
	int getFirstDayOfWeek()
	{
		// Reads the user's stored setting, with Calendar.MONDAY (2) as the default when no value
		// is set.
		final UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
		Integer firstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, Calendar.MONDAY);
		// Values 1 (SUNDAY) through 7 (SATURDAY) are kept as they are. Example: a stored 3 returns
		// Calendar.TUESDAY, while a stored 0 or 8 falls to the default branch.
		switch (firstDayOfWeek)
		{
			case Calendar.SUNDAY:
			case Calendar.MONDAY:
			case Calendar.TUESDAY:
			case Calendar.WEDNESDAY:
			case Calendar.THURSDAY:
			case Calendar.FRIDAY:
			case Calendar.SATURDAY:
				break;
			default:
				// An out-of-range value is replaced by the first weekday of a Calendar for the
				// default locale and time zone.
				firstDayOfWeek = java.util.Calendar.getInstance().getFirstDayOfWeek();
				break;
		}
		return firstDayOfWeek;
	}

	/** ===================================================================
	* getStationTrendData()
	* get trend data for a single station
	* @param selectionModel The selectionModel holding
	*                       the stations selected in the left panel
	* @return A List containing trend data for the first station in the stations list
	* =================================================================== */
	public List<FACStationTrendData> getStationTrendData(QmFacSelectionModel selectionModel)
	{
		// Holds one entry per grouped period or work order; on failure it holds the entries built
		// so far.
		List<FACStationTrendData> data = new ArrayList<FACStationTrendData>();
		// Only the first selected station is used, and it must exist, since this read runs outside
		// the try block.
		FACStation station = selectionModel.getStations().get(0);
		// The active station trend filter is read once, before the service call, and decides both
		// the grouping and the sort order.
		QmFacFilterStationTrendModel filterModel = getStationTrendFilter();
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			// Unlike the line trend, the parts come straight from the selection rather than from
			// the station lookup.
			List<FACData> dataList = service.getStationTrendData(context, station, selectionModel.getParts(),
			        selectionModel.getDateFrom(), selectionModel.getDateTo());
			
			// Same grouping as the line trend: WEEK uses the user's first weekday, and every level
			// other than DAY, WEEK or MONTH groups by external charge value.
			switch (filterModel.getConsolidationLevel())
			{
				case DAY:
					dataList = FACCalculation.groupByDay(dataList);
					break;
				case WEEK:
					dataList = FACCalculation.groupByWeek(dataList, selectionModel.getDateFrom(), selectionModel.getDateTo(), getFirstDayOfWeek());
					break;
				case MONTH:
					dataList = FACCalculation.groupByMonth(dataList, selectionModel.getDateFrom(), selectionModel.getDateTo());
					break;
				default:
					dataList = FACCalculation.groupByChargeExt(dataList);
					break;
			}
			
			// create a model (data) for view
			for (FACData fd : dataList)
			{
				// A one-element list per group, so the counts below belong to that group only.
				List<FACData> facDataList = new ArrayList<FACData>();
				facDataList.add(fd);
				FACStationTrendData stationTrendData = new FACStationTrendData(station);
				// The failure and total quantities are computed once and reused both for the
				// stored counts and for the PPM failure rate.
				int failureQuantity = FACCalculation.calculateNIO(facDataList);
				int totalQuantity = FACCalculation.calculateTotal(facDataList);
				stationTrendData.setFailureRate(FACCalculation.calculateFailureRatePPM(failureQuantity, totalQuantity));
				stationTrendData.setFailureQuantity(failureQuantity);
				stationTrendData.setTotalQuantity(totalQuantity);
				stationTrendData.setBookingDate(fd.getBookingDate());
				stationTrendData.setChargeExt(fd.getChargeExt());
				stationTrendData.setChargeNr(fd.getChargeNr());
				
				data.add(stationTrendData);
			}
			
			// DAY, WEEK and MONTH sort by date, WORKORDER sorts by charge, and any other level
			// keeps the grouped order.
			switch (filterModel.getConsolidationLevel())
			{
				case DAY:
				case WEEK:
				case MONTH:
					Collections.sort(data, new FACStationTrendData.CompDate());
					break;
				case WORKORDER:
					Collections.sort(data, new FACStationTrendData.CompChargeExt());
					break;
				default:
					break;
			}
			
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return data;
	}

	/** ===================================================================
	* getStationParetoData()
	* get pareto data for all stations of a line
	* @param selectionModel The selectionModel holding
	*                       the lines selected in the left panel
	* @return A List containing pareto data for the stations of the first line in the lines list
	* =================================================================== */
	public List<FACStationParetoData> getStationParetoData(QmFacSelectionModel selectionModel)
	{
		// Stays the empty default if the service call fails.
		List<FACStationParetoData> data = new ArrayList<FACStationParetoData>();
		// Only the first selected line counts, and it must exist, because get(0) runs outside the
		// try block.
		BdeLineDO lineDO = selectionModel.getLines().get(0);
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			// The service result replaces the empty default and is returned as given, with no
			// filtering or sorting here.
			data = service.getStationParetoData(context, lineDO, selectionModel.getParts(),
			        selectionModel.getDateFrom(), selectionModel.getDateTo());
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return data;
	}

	/** ===================================================================
	* getProductParetoData()
	* get pareto data for all products containing parts with failures produced on the selected line
	* @param selectionModel The selectionModel holding
	*                       the lines selected in the left panel
	* @return A List containing pareto data for all products containing
	*         parts with failures produced on the selected line
	* =================================================================== */
	public List<FACProductParetoData> getProductParetoData(QmFacSelectionModel selectionModel)
	{
		// Stays the empty default if the service call fails.
		List<FACProductParetoData> data = new ArrayList<FACProductParetoData>();
		// The first selected line must exist; this read runs before the try block.
		BdeLineDO lineDO = selectionModel.getLines().get(0);
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			// This service method takes a list of lines, so the one line is wrapped.
			List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
			lines.add(lineDO);
			
			// Parts and date range come from the selection, and the result is returned unchanged.
			data = service.getProductParetoData(context, lines, selectionModel.getParts(),
			        selectionModel.getDateFrom(), selectionModel.getDateTo());
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return data;
	}

	/** ===================================================================
	* getLineFailureClassData()
	* get pareto data about failures classes for the selected line
	* @param selectionModel The selectionModel holding
	*                       the lines selected in the left panel
	* @return A List containing pareto data about failure classes for
	*         the first line in the lines list
	* =================================================================== */
	public List<FACLineFailureClassData> getLineFailureClassData(QmFacSelectionModel selectionModel)
	{
		// Stays the empty default if the service call fails.
		List<FACLineFailureClassData> data = new ArrayList<FACLineFailureClassData>();
		BdeLineDO lineDO = selectionModel.getLines().get(0);
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			// Reads the active filter; numberOfRecords is passed to the service unchanged.
			QmFacFilterLineFailureClassModel filterModel = getLineFailureClassFilter();
			int numberOfRecords = filterModel.getNumberOfData();
			// This starting value is always overwritten by one of the four branches below.
			FACOrderMode aOrderMode = FACOrderMode.ORDER_BY_QTY_ASC;
			
			// Sorting on COST maps to cancellation expenses, and any other sort field maps to
			// quantity. Example: COST with sortAsc false gives
			// ORDER_BY_CANCELLATION_EXPENSES_DESC, while any other field with sortAsc true gives
			// ORDER_BY_QTY_ASC.
			if (filterModel.getSortField() == EnumQmFacDataField.COST)
			{
				if (filterModel.sortAsc())
				{
					aOrderMode = FACOrderMode.ORDER_BY_CANCELLATION_EXPENSES_ASC;
				}
				else
				{
					aOrderMode = FACOrderMode.ORDER_BY_CANCELLATION_EXPENSES_DESC;
				}
			}
			else
			{
				if (filterModel.sortAsc())
				{
					aOrderMode = FACOrderMode.ORDER_BY_QTY_ASC;
				}
				else
				{
					aOrderMode = FACOrderMode.ORDER_BY_QTY_DESC;
				}
			}
			
			// Record count and ordering go to the service; the list that comes back is the result,
			// with no further processing.
			data = service.getLineFailureClassData(context, lineDO, selectionModel.getParts(),
			        selectionModel.getDateFrom(), selectionModel.getDateTo(), numberOfRecords, aOrderMode);
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return data;
	}

	/** ===================================================================
	* getFailureClassParetoData()
	* get pareto data about failures classes for the line and station selected
	* @param selectionModel The selectionModel holding
	*                       the lines and station selected in the left panel
	* @return A List containing pareto data about the selected failure classes
	*         for the first line and station
	* =================================================================== */
	public List<FACFailureClassParetoData> getFailureClassParetoData(QmFacSelectionModel selectionModel)
	{
		// data holds the full service result; returnData keeps only rows whose failure class was
		// also selected, and it is what the method returns.
		List<FACFailureClassParetoData> data = new ArrayList<FACFailureClassParetoData>();
		List<FACFailureClassParetoData> returnData = new ArrayList<FACFailureClassParetoData>();
		// Both the first line and the first station are required; an empty list for either throws
		// before the try block.
		BdeLineDO lineDO = selectionModel.getLines().get(0);
		FACStation station = selectionModel.getStations().get(0);
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			// The active failure class filter supplies the failure origins and weights that narrow
			// the service query.
			QmFacFilterFailureClassModel filterModel = getFailureClassParetoFilter();
			GloQsCodeDO.FAILUREORIGIN foArr[] = filterModel.getFailureOrigins();
			GloQsCodeDO.FAILUREWEIGHT fwArr[] = filterModel.getFailureWeights();
			// The arrays are copied into sets because the service takes sets; a value listed twice
			// in the filter appears once.
			Set<GloQsCodeDO.FAILUREORIGIN> foSet = new HashSet<GloQsCodeDO.FAILUREORIGIN>();
			Set<GloQsCodeDO.FAILUREWEIGHT> fwSet = new HashSet<GloQsCodeDO.FAILUREWEIGHT>();
			
			for (GloQsCodeDO.FAILUREORIGIN fo : foArr)
			{
				foSet.add(fo);
			}
			for (GloQsCodeDO.FAILUREWEIGHT fw : fwArr)
			{
				fwSet.add(fw);
			}
			
			// getFailureClasses makes the same service call to list the classes a user can choose
			// from.
			data = service.getFailureClassParetoData(context, lineDO, station, selectionModel.getParts(),
			        selectionModel.getDateFrom(), selectionModel.getDateTo(), foSet, fwSet);
			
			// A row is kept when its failure class id matches any selected class. Example: rows
			// for ids 3, 5 and 7 with 5 and 7 selected return the rows for 5 and 7, in service
			// order. An empty class selection returns nothing, and a selected id listed twice adds
			// its row twice.
			for (FACFailureClassParetoData fc : data)
			{
				// The selected classes are read again for every row; the list is the same each
				// time.
				List<FACFailureClass> selectedClasses = selectionModel.getFailureClasses();
				for (FACFailureClass sfc : selectedClasses)
				{
					if (sfc.getFailureClassId() == fc.getFailureClass().getFailureClassId())
					{
						returnData.add(fc);
					}
				}
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		// The narrowed list is returned; after an exception it holds whatever matched before the
		// throw.
		return returnData;
	}

	/** ===================================================================
	* getFailureParetoData()
	* get pareto data about failures for the line station and failure class selected
	* @param selectionModel The selectionModel holding
	*                       the lines station and failure class  selected in the left panel
	* @return A List containing pareto data about failure for a line, station and failure class
	* =================================================================== */
	public List<FACFailureParetoData> getFailureParetoData(QmFacSelectionModel selectionModel)
	{
		// data is the full service result; returnData keeps only rows whose failure was selected.
		List<FACFailureParetoData> data = new ArrayList<FACFailureParetoData>();
		List<FACFailureParetoData> returnData = new ArrayList<FACFailureParetoData>();
		
		// Line, station and failure class each come from the first entry of their list and must
		// exist, since these reads run before the try block.
		BdeLineDO lineDO = selectionModel.getLines().get(0);
		FACStation station = selectionModel.getStations().get(0);
		FACFailureClass failureClass = selectionModel.getFailureClasses().get(0);
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			// The query is narrowed by the single failure class but not by failure origin or
			// weight.
			data = service.getFailureParetoData(context, lineDO, station, failureClass, selectionModel.getParts(),
			        selectionModel.getDateFrom(), selectionModel.getDateTo());
			
			// Same narrowing as for failure classes: a row is added once per matching selected
			// failure id, so an empty failure selection gives an empty result.
			for (FACFailureParetoData fc : data)
			{
				List<FACFailure> selectedFailures = selectionModel.getFailures();
				for (FACFailure sf : selectedFailures)
				{
					if (sf.getFailureId() == fc.getFailure().getFailureId())
					{
						returnData.add(fc);
					}
				}
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return returnData;
	}

	/** ===================================================================
	* getFailureOriginParetoData()
	* get pareto data about failure origins for the line station, failure class and failure selected
	* @param selectionModel The selectionModel holding
	*                       the lines station failure class and failure selected in the left panel
	* @return A List containing pareto data about failure origins for a line, station, failure class and failure
	* =================================================================== */
	public List<FACFailureOriginParetoData> getFailureOriginParetoData(QmFacSelectionModel selectionModel)
	{
		// data is the full service result; returnData keeps rows whose failure origin was
		// selected.
		List<FACFailureOriginParetoData> data = new ArrayList<FACFailureOriginParetoData>();
		List<FACFailureOriginParetoData> returnData = new ArrayList<FACFailureOriginParetoData>();
		
		// The first line, station, failure class and failure are all read outside the try block,
		// so each of the four selection lists must be non-empty.
		BdeLineDO lineDO = selectionModel.getLines().get(0);
		FACStation station = selectionModel.getStations().get(0);
		FACFailureClass failureClass = selectionModel.getFailureClasses().get(0);
		FACFailure failure = selectionModel.getFailures().get(0);
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			// The service takes the failure class before the failure, with parts and dates last.
			data = service.getFailureOriginParetoData(context, lineDO, station, failureClass, failure,
					selectionModel.getParts(), selectionModel.getDateFrom(), selectionModel.getDateTo());
			
			// Rows are matched by failure origin id against the selected origins; an empty origin
			// selection yields an empty list.
			for (FACFailureOriginParetoData fc : data)
			{
				List<FACFailureOrigin> selectedOrigins = selectionModel.getFailureOrigins();
				for (FACFailureOrigin fo : selectedOrigins)
				{
					if (fo.getFailureOriginId() == fc.getFailureOrigin().getFailureOriginId())
					{
						returnData.add(fc);
					}
				}
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return returnData;
	}

	/** ===================================================================
	* getFailureLevelTrendData()
	* get failure categorized by time
	* @param selectionModel The selectionModel holding
	*                       the lines station, failure class and optional failure and origin selected in the left panel
	* @return A List containing failures categorized by time
	* =================================================================== */
	public List<FACFailureLevelTrendData> getFailureLevelTrendData(QmFacSelectionModel selectionModel)
	{
		// Replaced by the grouping result; stays the empty default when the service call fails.
		List<FACFailureLevelTrendData> levelTrendDataList = new ArrayList<FACFailureLevelTrendData>();
		
		// Line, station and failure class are required, because get(0) runs outside the try block.
		// Failure and origin are optional.
		BdeLineDO lineDO = selectionModel.getLines().get(0);
		FACStation station = selectionModel.getStations().get(0);
		List<FACPart> parts = selectionModel.getParts();
		FACFailureClass failureClass = selectionModel.getFailureClasses().get(0);
		// null means nothing was selected; that null is passed on as is to the service and to the
		// grouping methods.
		FACFailure failure = null;
		FACFailureOrigin failureOrigin = null;
		if (selectionModel.getFailures().size() > 0)
		{
			failure = selectionModel.getFailures().get(0);
		}
		if (selectionModel.getFailureOrigins().size() > 0)
		{
			failureOrigin = selectionModel.getFailureOrigins().get(0);
		}
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			QmFacFilterFailureLevelTrendModel filterModel = getFailureLevelTrendFilter();
			
			// The line is not part of this service call; it is only handed to the grouping methods
			// below, along with the other selection values.
			FACFailureTrendResult result = service.getFailureLevelTrendData(context, station, failureClass, failure,
					failureOrigin, parts, selectionModel.getDateFrom(), selectionModel.getDateTo());
			
			// Each consolidation level has its own grouping method. WEEK adds the date range and
			// the first weekday, MONTH adds the date range, and any other level groups by external
			// charge value.
			switch (filterModel.getConsolidationLevel())
			{
				case DAY:
					levelTrendDataList = FACCalculation.groupFailureByDay(result, lineDO, station, parts, failureClass,
							failure, failureOrigin);
					break;
				case WEEK:
					levelTrendDataList = FACCalculation.groupFailureByWeek(result, selectionModel.getDateFrom(),
							selectionModel.getDateTo(), getFirstDayOfWeek(), lineDO, station, parts, failureClass,
							failure, failureOrigin);
					break;
				case MONTH:
					levelTrendDataList = FACCalculation.groupFailureByMonth(result, selectionModel.getDateFrom(),
							selectionModel.getDateTo(), lineDO, station, parts, failureClass, failure, failureOrigin);
					break;
				default:
					levelTrendDataList = FACCalculation.groupFailureByChargeExt(result, lineDO, station, parts,
							failureClass, failure, failureOrigin);
					break;
			}
			
			// Sorted by date for DAY, WEEK and MONTH and by charge for WORKORDER; other levels
			// keep the grouped order.
			switch (filterModel.getConsolidationLevel())
			{
				case DAY:
				case WEEK:
				case MONTH:
					Collections.sort(levelTrendDataList, new FACFailureLevelTrendData.CompDate());
					break;
				case WORKORDER:
					Collections.sort(levelTrendDataList, new FACFailureLevelTrendData.CompChargeExt());
					break;
				default:
					break;
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		// After an exception this is either the empty default or, if grouping finished before the
		// throw, the unsorted grouped list.
		return levelTrendDataList;
	}

	/** ===================================================================
	* getProductionShareData()
	* get data about share of a productionstation in the data of the line
	* depending on the filter settings a different database can be used:
	* - total quantity
	* - first pass quantity
	* - final pass quantity
	* - total scrap quantity
	* @param selectionModel The selectionModel holding
	*                       the lines station and filter selected in the left panel
	* @return A List containing pareto data about share of a productionstation in the data of the line
	* =================================================================== */
	public List<FACProductionShareData> getProductionShareData(QmFacSelectionModel selectionModel)
	{
		// Stays the empty default if the station lookup or the service call fails.
		List<FACProductionShareData> data = new ArrayList<FACProductionShareData>();
		// The first selected line must exist, since it is read before the try block.
		BdeLineDO lineDO = selectionModel.getLines().get(0);
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			QmFacFilterProductionShareModel filterModel = getProductionShareFilter();
			
			// set Mode depending on filter settings
			FACProductionShareMode mode = FACProductionShareMode.SHARES_IN_TOTAL_QTY;
			// Maps the filter's data base to a share mode. Example: TOTAL_SCRAP_QUANTITY selects
			// SHARES_IN_TOTAL_FAIL_QTY, and any value not listed keeps the SHARES_IN_TOTAL_QTY
			// default.
			switch (filterModel.getDataBase())
			{
				case TOTAL_QUANTITY:
					mode = FACProductionShareMode.SHARES_IN_TOTAL_QTY;
					break;
				case FIRST_PASS_QUANTITY:
					mode = FACProductionShareMode.SHARES_IN_FIRST_PASS_QTY;
					break;
				case FINAL_PASS_QUANTITY:
					mode = FACProductionShareMode.SHARES_IN_FINAL_PASS_QTY;
					break;
				case TOTAL_SCRAP_QUANTITY:
					mode = FACProductionShareMode.SHARES_IN_TOTAL_FAIL_QTY;
					break;
				default:
					break;
			}
			
			// get all stations for the line
			List<Long> lineIds = new ArrayList<Long>();
			// All stations recorded on the line within the date range take part, not only the
			// stations in the selection.
			lineIds.add(lineDO.getLineId());
			List<Object> objStations = getFACStations(lineIds, selectionModel.getDateFrom(), selectionModel.getDateTo());
			
			// getFACStations returns List<Object>, so each entry is cast back to FACStation for
			// the typed service call; the sorted order is kept.
			List<FACStation> stations = new ArrayList<FACStation>();
			for (Object o : objStations)
			{
				stations.add((FACStation) o);
			}
			
			// call service
			data = service.getProductionShareData(context, lineDO, stations, selectionModel.getParts(),
			        selectionModel.getDateFrom(), selectionModel.getDateTo(), mode);
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return data;
	}

	/** ===================================================================
	* getFACStations()
	* @param lineIds  List of Ids from lines for which to return data
	* @param dateFrom Beginning of the period
	* @param dateTo   End of the period
	* @return The sorted stations of the given lines
	* =================================================================== */
	public List<Object> getFACStations(List<Long> lineIds, Date dateFrom, Date dateTo)
	{
		// stationData is the sorted typed copy; resultData holds the same stations widened to
		// Object, which is the type returned.
		List<FACStation> stationData = new ArrayList<FACStation>();
		List<Object> resultData = new ArrayList<Object>();
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			MesContext context = MesContext.instance();
			
			// An empty id list skips the service call and returns an empty list.
			if (lineIds.size() > 0)
			{
				// The returned stations are copied into a local list, and that copy is what gets
				// sorted.
				List<FACStation> stations = service.getFACStationForLine(context.getSessionContext(), lineIds, dateFrom, dateTo);
				
				for (FACStation station : stations)
				{
					stationData.add(station);
				}
				
				// Uses FACStation's natural ordering.
				Collections.sort(stationData);
				
				// resultData is filled only after the sort completes, so a failure anywhere above
				// leaves the result empty.
				for (FACStation station : stationData)
				{
					resultData.add(station);
				}
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return resultData;
	}

	/** ===================================================================
	* getFACLineInfoData()
	* @param lineSelectMode Which line types to return
	* @return The sorted line info data of the user's plant
	* =================================================================== */
	public List<Object> getFACLineInfoData(EnumQmFacLineSelect lineSelectMode)
	{
		// Typed list used for sorting; resultData carries the same entries as Object.
		List<QmFacLineInfoData> lineData = new ArrayList<QmFacLineInfoData>();
		List<Object> resultData = new ArrayList<Object>();
		
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			MesContext context = MesContext.instance();
			// The plant and person ids of the current session scope the line query.
			final long werkId = context.getWerkId();
			final long userId = context.getPersId();
			// The permission check result is passed to the service as its all-lines flag.
			boolean allLines = context.hasPermission(UserPermission.BDE_SELECT_ALL_LINES);
			
			List<BdeLineDO> lines = service.getLineForPlantAndUserId(context.getSessionContext(), werkId, userId, allLines);
			
			for (BdeLineDO lineDO : lines)
			{
				// A line is kept when the mode is ALL, or when the mode is T or M and the line
				// type equals the KAPTYP constant of the same name. Example: mode M keeps a line
				// of type KAPTYP.M and drops one of type KAPTYP.T.
				boolean add = false;
				
				if (lineSelectMode == EnumQmFacLineSelect.ALL)
				{
					add = true;
				}
				else if (lineSelectMode == EnumQmFacLineSelect.T && lineDO.getLineTyp().equals(BdeKastDO.KAPTYP.T))
				{
					add = true;
				}
				else if (lineSelectMode == EnumQmFacLineSelect.M && lineDO.getLineTyp().equals(BdeKastDO.KAPTYP.M))
				{
					add = true;
				}
				
				if (add == true)
				{
					lineData.add(new QmFacLineInfoData(lineDO));
				}
				
			}
			
			// Sorted by QmFacLineInfoData's natural ordering before being copied into the untyped
			// result.
			Collections.sort(lineData);
			
			for (QmFacLineInfoData facLineObj : lineData)
			{
				resultData.add(facLineObj);
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return resultData;
	}

	/** ===================================================================
	* getFailureClasses()
	* @param filterClass   true -> use filter 
	* @return The failure classes found for the given line, station and parts
	* =================================================================== */
	public List<FACFailureClass> getFailureClasses(final BdeLineDO lineDO, final FACStation station,
	        final List<FACPart> parts, final Date dateFrom, final Date dateTo, boolean filterClass)
	{
		// Returns only the failure classes, without their pareto figures; the list is empty on
		// failure.
		List<FACFailureClass> data = new ArrayList<FACFailureClass>();
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			GloQsCodeDO.FAILUREORIGIN foArr[];
			GloQsCodeDO.FAILUREWEIGHT fwArr[];
			// With filterClass true, a pending failure class filter takes precedence over the
			// active one. A choice made on the filter screen therefore applies here before
			// updateFailureClassParetoFilter promotes it.
			if (filterClass)
			{
				if (getNewFailureClassParetoFilter() != null)
				{
					QmFacFilterFailureClassModel filterModel = getNewFailureClassParetoFilter();
					foArr = filterModel.getFailureOrigins();
					fwArr = filterModel.getFailureWeights();
				}
				else
				{
					QmFacFilterFailureClassModel filterModel = getFailureClassParetoFilter();
					foArr = filterModel.getFailureOrigins();
					fwArr = filterModel.getFailureWeights();
				}
			}
			else
			{
				// Without the filter, every origin and weight value is passed, so the query is not
				// narrowed by either.
				foArr = GloQsCodeDO.FAILUREORIGIN.values();
				fwArr = GloQsCodeDO.FAILUREWEIGHT.values();
			}
			
			// Converted to sets for the service, which also drops duplicates from the filter
			// arrays.
			Set<GloQsCodeDO.FAILUREORIGIN> foSet = new HashSet<GloQsCodeDO.FAILUREORIGIN>();
			Set<GloQsCodeDO.FAILUREWEIGHT> fwSet = new HashSet<GloQsCodeDO.FAILUREWEIGHT>();
			
			for (GloQsCodeDO.FAILUREORIGIN fo : foArr)
			{
				foSet.add(fo);
			}
			for (GloQsCodeDO.FAILUREWEIGHT fw : fwArr)
			{
				fwSet.add(fw);
			}
			
			// Same service call as getFailureClassParetoData, but no narrowing by selected classes
			// follows, so every returned class is listed, in service order.
			List<FACFailureClassParetoData> dataList = service.getFailureClassParetoData(context, lineDO, station,
					parts, dateFrom, dateTo, foSet, fwSet);
			for (FACFailureClassParetoData fc : dataList)
			{
				data.add(fc.getFailureClass());
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return data;
	}

	/** ===================================================================
	* getFailures()
	* @return The failures found for the given line, station, failure class and parts
	* =================================================================== */
	public List<FACFailure> getFailures(final BdeLineDO lineDO, final FACStation station,
	        final FACFailureClass failureClass, final List<FACPart> parts, final Date dateFrom, final Date dateTo)
	{
		// Only the failures from the pareto rows are returned; the list is empty on failure.
		List<FACFailure> data = new ArrayList<FACFailure>();
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			// Reuses the failure pareto query for one failure class and keeps its row order.
			List<FACFailureParetoData> dataList = service.getFailureParetoData(context, lineDO, station,
					failureClass, parts, dateFrom, dateTo);
			
			for (FACFailureParetoData fc : dataList)
			{
				data.add(fc.getFailure());
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return data;
	}

	/** ===================================================================
	* getFailuresOrigins()
	* @return The failure origins found for the given line, station, failure class, failure and parts
	* =================================================================== */
	public List<FACFailureOrigin> getFailuresOrigins(final BdeLineDO lineDO, final FACStation station,
	                                                  final FACFailure failure, final FACFailureClass failureClass,
	                                                  final List<FACPart> parts, final Date dateFrom, final Date dateTo)
	{
		// Only the failure origins from the pareto rows are returned; the list is empty on
		// failure.
		List<FACFailureOrigin> data = new ArrayList<FACFailureOrigin>();
		try
		{
			FACService service = ServiceLocator.getService(FACService.class);
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			// The parameters arrive as failure, then failure class, but go to the service as
			// failure class, then failure.
			List<FACFailureOriginParetoData> dataList = service.getFailureOriginParetoData(context, lineDO, station, failureClass,
					failure, parts, dateFrom, dateTo);

			for (FACFailureOriginParetoData fo : dataList)
			{
				data.add(fo.getFailureOrigin());
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return data;
	}

	/** ===================================================================
	* getPartsForLine()
	* @return The distinct parts of all stations of the given line
	* =================================================================== */
	public List<FACPart> getPartsForLine(BdeLineDO lineDO, Date dateFrom, Date dateTo)
	{
		// This method has no try block of its own; failures in the station lookup are handled
		// inside getFACStations, which then returns an empty list.
		List<FACPart> parts = new ArrayList<FACPart>();
		
		List<Long> lineIds = new ArrayList<Long>();
		lineIds.add(lineDO.getLineId());
		// Stations for the single line and the date range, already sorted by getFACStations.
		List<Object> objFacStations = getFACStations(lineIds, dateFrom, dateTo);
		for (Object o : objFacStations)
		{
			for (FACPart part : ((FACStation) o).getFacPartSet())
			{
				// Duplicates are skipped by equals, so each part appears once, in the order it is
				// first met across the sorted stations. Unlike in getLineTrendData, the result is
				// not sorted afterwards.
				if (!parts.contains(part))
				{
					parts.add(part);
				}
			}
		}
		
		return parts;
	}
}
