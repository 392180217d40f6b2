/*
 * Declares the shift administration operations, published under the "/admin" URL context as
 * "/shift/service". Five record kinds (time events, week schedules, shift models,
 * working-time-model/shift-model assignments and special times) each get the same set of calls: a
 * search that returns a list, a createOrUpdate that takes the record plus a long timestamp and
 * returns a record, a delete by id with a timestamp, and a history query. Every call takes the
 * session context first and reports failure only through ItacMesException. Two more calls return
 * computed ShiftData, either over a date range or for a single date.
 */
package com.peldato.mes.admin.shift.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeShiftmodelHistDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeHistDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventHistDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleHistDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalHistDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.core.shift.domain.ShiftModelSearchObject;
import com.peldato.mes.core.shift.domain.WeekScheduleSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.date.DateRange;

import java.util.Date;
import java.util.List;

@ServiceDescription(urlContext = "/admin", serviceName = "/shift/service")
public interface ShiftAdminService
{
	// timeevent
	
	public List<BdeTimeEventDO> getBdeTimeEvents( 
			ItacMesSessionContext aSessionContext,
			TimeEventSearchObject aSearchObject
		) 
	throws ItacMesException;
	
	/**
	 * Takes the whole record and a long timestamp, and returns a BdeTimeEventDO rather than void.
	 * The same call shape is used for every createOrUpdate in this interface. How the timestamp is
	 * used is left to the implementing class.
	 */
	public BdeTimeEventDO createOrUpdateBdeTimeEvent( 
			ItacMesSessionContext aSessionContext,
			BdeTimeEventDO aBdeTimeEventDO,
			long aTimestamp
	) 
	throws ItacMesException;
	
	/**
	 * Returns nothing, so the only way a failed delete can reach the caller is through
	 * ItacMesException.
	 */
	public void deleteBdeTimeEvent( 
			ItacMesSessionContext aSessionContext,
			Long aId,
			long aTimestamp
	) 
	throws ItacMesException;
	
	/**
	 * History rows are selected by the time event id alone, with no search object and no row
	 * limit.
	 */
	public List<BdeTimeEventHistDO> getBdeTimeEventHists( 
			ItacMesSessionContext aSessionContext,
			Long aId
	) 
	throws ItacMesException;
	
	// weekschedule

	public List<BdeWeekScheduleDO> getBdeWeekSchedules( 
			ItacMesSessionContext aSessionContext,
			WeekScheduleSearchObject aSearchObject
		) 
	throws ItacMesException;

	/**
	 * Uses the same write contract as time events: the full record plus a timestamp goes in, and a
	 * BdeWeekScheduleDO comes back.
	 */
	public BdeWeekScheduleDO createOrUpdateBdeWeekSchedule( 
			ItacMesSessionContext aSessionContext,
			BdeWeekScheduleDO aBdeWeekScheduleDO,
			long aTimestamp
	) 
	throws ItacMesException;
	
	/**
	 * Returns history for the schedule record itself. Interval history is a separate query with
	 * its own id.
	 */
	public List<BdeWeekScheduleHistDO> getBdeWeekScheduleHists( 
			ItacMesSessionContext aSessionContext,
			Long aBdeWeekScheduleId
	) 
	throws ItacMesException;
	
	/**
	 * Takes an interval id, not a week schedule id, so callers need the interval's own key to read
	 * its history.
	 */
	public List<BdeWeekScheduleIntervalHistDO> getBdeWeekScheduleIntervalHists( 
			ItacMesSessionContext aSessionContext,
			Long aBdeWeekScheduleIntervalId
	) 
	throws ItacMesException;
	
	/**
	 * The id passed here is the week schedule's key, the same one used for
	 * getBdeWeekScheduleHists.
	 */
	public void deleteBdeWeekSchedule( 
			ItacMesSessionContext aSessionContext,
			Long aWeekScheduleId,
			long aTimestamp
	) 
	throws ItacMesException;

	// shiftmodel
	
	public List<BdeShiftmodelDO> getBdeShiftmodels( 
			ItacMesSessionContext aSessionContext,
			ShiftModelSearchObject aSearchObject
	) 
	throws ItacMesException;

	/**
	 * The method name spells "ShiftModel" with a capital M, while the type and the other shift
	 * model methods use "Shiftmodel". Callers must match each name exactly.
	 */
	public BdeShiftmodelDO createOrUpdateBdeShiftModel( 
			ItacMesSessionContext aSessionContext,
			BdeShiftmodelDO aBdeShiftmodelDO,
			long aTimestamp
	) 
	throws ItacMesException;

	/**
	 * History is looked up by the shift model's id only.
	 */
	public List<BdeShiftmodelHistDO> getBdeShiftmodelHists( 
			ItacMesSessionContext aSessionContext,
			Long aBdeShiftmodelId
	) 
	throws ItacMesException;

	/**
	 * Deletes by shift model id, with the same timestamp parameter as the write call.
	 */
	public void deleteBdeShiftmodel( 
			ItacMesSessionContext aSessionContext,
			Long aShiftmodelId,
			long aTimestamp
	) 
	throws ItacMesException;
	
	// workingtimemodel_shiftmodel

	public List<BdeWrktimemodelShiftmodelDO> getBdeWorkingtimemodelShiftmodels( 
			ItacMesSessionContext aSessionContext,
			WorkingtimemodelShiftmodelSearchObject aSearchObject
		) 
	throws ItacMesException;

	/**
	 * The method names say "Workingtimemodel", but the entity type is BdeWrktimemodelShiftmodelDO.
	 * Both spellings refer to the same records here.
	 */
	public BdeWrktimemodelShiftmodelDO createOrUpdateBdeWorkingtimemodelShiftmodel( 
			ItacMesSessionContext aSessionContext,
			BdeWrktimemodelShiftmodelDO aBdeWorkingtimemodelShiftmodelDO,
			long aTimestamp
	) 
	throws ItacMesException;
	
	/**
	 * Looked up by an ENTITYTYPE plus an entity id instead of a single record id. This matches the
	 * way WorkingtimemodelShiftmodelSearchObject filters.
	 */
	public List< BdeWrktimemodelShiftmodelHistDO> getBdeWorkingtimemodelShiftmodelHists( 
			ItacMesSessionContext aSessionContext,
			ENTITYTYPE aEntitytype,
			Long aEntityId 
	) 
	throws ItacMesException;

	/**
	 * Deletes one assignment by its own id. History, by contrast, is queried by entity type and
	 * id.
	 */
	public void deleteBdeWorkingtimemodelShiftmodel( 
			ItacMesSessionContext aSessionContext,
			Long aBdeWorkingtimemodelShiftmodelId,
			long aTimestamp
	) 
	throws ItacMesException;


	// specialtime

	public List<BdeSpecialTimeDO> getBdeSpecialTimes( 
			ItacMesSessionContext aSessionContext,
			SpecialTimeSearchObject aSearchObject
	) 
	throws ItacMesException;

	/**
	 * The parameter name is plural, but the call takes and returns a single BdeSpecialTimeDO.
	 */
	public BdeSpecialTimeDO createOrUpdateBdeSpecialTime( 
			ItacMesSessionContext aSessionContext,
			BdeSpecialTimeDO aBdeSpecialTimesDO,
			long aTimestamp
	) 
	throws ItacMesException;
	
	/**
	 * Keyed by the ENTITYTYPE enum nested in BdeWrktimemodelShiftmodelDO, the same enum used by
	 * the assignment history query.
	 */
	public List<BdeSpecialTimeHistDO> getBdeSpecialTimeHists( 
			ItacMesSessionContext aSessionContext,
			ENTITYTYPE aEntityType,
			Long aEntityId
	) 
	throws ItacMesException;

	/**
	 * Deletes a special time by its record id, with the usual timestamp.
	 */
	public void deleteBdeSpecialTime( 
			ItacMesSessionContext aSessionContext,
			Long aBdeSpecialTimeId,
			long aTimestamp
	) 
	throws ItacMesException;

	// ShiftData

	/**
	 * 
	 * @param context authentication object 
	 * @param entityType EntityType for filter
	 * @param entityId entityId for filter
	 * @param timeRange DateRange for filter
	 * @param maxEntries Maximum number of entries 
	 * @param getSumData if <code>true</code> fill <code>ShiftSummaryData</code> with data. Else don't return data for <code>ShiftSummaryData</code>
	 * @param orderById Order <code>ShiftSummaryData</code> by timeevent id (descending order). Else order by Duration (descending order)
	 * @param cutOffEntityLevel Cut off trees with an starting entity of type <code>cutOffEntityLevel</code>
	 * @throws ItacMesException
	 */
	public ShiftDataResult getShiftData(
			ItacMesSessionContext context,
			BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType,
			Long entityId,
			DateRange timeRange,
			int maxEntries,
			boolean getSumData,
			boolean orderById,
			ENTITYTYPE cutOffEntityLevel
		) throws ItacMesException;

	/**
	 * 
	 * @param context authentication context
	 * @param date requested date
	 * @param entityType EntityType for filter
	 * @param entityId entityId for filter
	 * @throws ItacMesException
	 */
	public ShiftData getShiftDataForDate( 
			ItacMesSessionContext context,
			Date date,
			ENTITYTYPE entityType,
			Long entityId
		) throws ItacMesException;
}
