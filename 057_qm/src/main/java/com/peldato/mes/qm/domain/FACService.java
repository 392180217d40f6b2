/*
 * Declares the remote contract for the FAC queries, bound to the /qm context as /fac/service by
 * the ServiceDescription annotation. Every method takes the caller's ItacMesSessionContext first
 * and reports problems as ItacMesException. Most methods also take a date range and a FACPart
 * list. The parameter lists grow as the query narrows: first lines, then stations of a line, then
 * a failure class, a failure and a failure origin. The FACStation values that getFACStationForLine
 * returns are the type that the station-level methods take.
 */
package com.peldato.mes.qm.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.qm.fac.domain.FACData;
import com.peldato.mes.qm.fac.domain.FACFailure;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACFailureClassParetoData;
import com.peldato.mes.qm.fac.domain.FACFailureOrigin;
import com.peldato.mes.qm.fac.domain.FACFailureOriginParetoData;
import com.peldato.mes.qm.fac.domain.FACFailureParetoData;
import com.peldato.mes.qm.fac.domain.FACFailureTrendResult;
import com.peldato.mes.qm.fac.domain.FACLineFailureClassData;
import com.peldato.mes.qm.fac.domain.FACLineParetoData;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACProductParetoData;
import com.peldato.mes.qm.fac.domain.FACProductionShareData;
import com.peldato.mes.qm.fac.domain.FACStation;
import com.peldato.mes.qm.fac.domain.FACStationParetoData;
import com.peldato.mes.qm.fac.domain.util.FACOrderMode;
import com.peldato.mes.qm.fac.domain.util.FACProductionShareMode;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Date;
import java.util.List;
import java.util.Set;

@ServiceDescription(urlContext = "/qm", serviceName = "/fac/service")
public interface FACService
{

	/**
	 * The only method that takes raw long ids for plant and user. It returns BdeLineDO entities,
	 * which are the type the line-based methods below take as input.
	 */
	public List<BdeLineDO> getLineForPlantAndUserId(ItacMesSessionContext aSessionContext, long aPlantId, long userId, boolean activeOnly) throws ItacMesException;

	/**
	 * Takes line ids instead of BdeLineDO objects. The FACStation values it returns are what the
	 * station-level methods expect.
	 */
	public List<FACStation> getFACStationForLine(ItacMesSessionContext aSessionContext, List<Long> aLineIds, Date aDateFrom, Date aDateTo) throws ItacMesException;

	public List<FACLineParetoData> getLineParetoData(ItacMesSessionContext aSessionContext, List<BdeLineDO> aLineList, Date aDateFrom, Date aDateTo) throws ItacMesException;

	/**
	 * Takes the same line list and date range as getLineParetoData, adds a FACPart list, and
	 * returns the trend as FACData entries.
	 */
	public List<FACData> getLineTrendData(ItacMesSessionContext aSessionContext, List<BdeLineDO> aLineList, List<FACPart> aPartList, Date aDateFrom, Date aDateTo) throws ItacMesException;

	public List<FACProductParetoData> getProductParetoData(ItacMesSessionContext aSessionContext, List<BdeLineDO> aLineList, List<FACPart> aPartList, Date aDateFrom, Date aDateTo) throws ItacMesException;

	/**
	 * Unlike the other line methods, it works on a single line and takes an extra int day count
	 * and a FACOrderMode besides the date range.
	 */
	public List<FACLineFailureClassData> getLineFailureClassData(ItacMesSessionContext aSessionContext, BdeLineDO aLine, List<FACPart> aPartList, Date aDateFrom, Date aDateTo, int aDays, FACOrderMode aOrderMode) throws ItacMesException;

	public List<FACStationParetoData> getStationParetoData(ItacMesSessionContext aSessionContext, BdeLineDO aLine, List<FACPart> aPartList, Date aDateFrom, Date aDateTo) throws ItacMesException;

	public List<FACData> getStationTrendData(ItacMesSessionContext aSessionContext, FACStation aStation, List<FACPart> aPartList, Date aDateFrom, Date aDateTo) throws ItacMesException;

	/**
	 * Origins and weights are passed as sets of GloQsCodeDO enum values, so each value can appear
	 * at most once in a request.
	 */
	public List<FACFailureClassParetoData> getFailureClassParetoData(ItacMesSessionContext aSessionContext, BdeLineDO aLine, FACStation aStation, List<FACPart> aPartList, Date aDateFrom, Date aDateTo, Set<GloQsCodeDO.FAILUREORIGIN> aFailureOriginList, Set<GloQsCodeDO.FAILUREWEIGHT> aFailureWeightList) throws ItacMesException;

	public List<FACFailureParetoData> getFailureParetoData(ItacMesSessionContext aSessionContext, BdeLineDO aLine, FACStation aStation, FACFailureClass aFailureClass, List<FACPart> aPartList, Date aDateFrom, Date aDateTo) throws ItacMesException;

	/**
	 * Takes the whole chain selected so far (line, station, failure class and failure) together
	 * with the parts and date range.
	 */
	public List<FACFailureOriginParetoData> getFailureOriginParetoData(ItacMesSessionContext aSessionContext, BdeLineDO aLine, FACStation aStation, FACFailureClass aFailureClass, FACFailure aFailure, List<FACPart> aPartList, Date aDateFrom, Date aDateTo) throws ItacMesException;

	/**
	 * Returns one FACFailureTrendResult instead of a list, and takes no line, only the station
	 * plus failure class, failure and origin.
	 */
	public FACFailureTrendResult getFailureLevelTrendData(ItacMesSessionContext aSessionContext, FACStation aStation, FACFailureClass aFailureClass, FACFailure aFailure, FACFailureOrigin aFailureOrigin, List<FACPart> aPartList, Date aDateFrom, Date aDateTo) throws ItacMesException;

	/**
	 * Takes a list of stations instead of a single one, with a FACProductionShareMode passed
	 * alongside the line, parts and date range.
	 */
	public List<FACProductionShareData> getProductionShareData(ItacMesSessionContext aSessionContext, BdeLineDO aLine, List<FACStation> aStationList, List<FACPart> aPartList, Date aDateFrom, Date aDateTo, FACProductionShareMode aMode) throws ItacMesException;
}
