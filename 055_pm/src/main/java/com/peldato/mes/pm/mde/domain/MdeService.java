package com.peldato.mes.pm.mde.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassHistDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpHistDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationHistDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleItemDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleItemMemberDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleSeriesDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDataDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationLogDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationLogHistDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationMessageDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.core.domain.entity.MdeStationCondNotificationKstKAstJoinObject;
import com.peldato.mes.pm.domain.STATION_CONDITION_GROUPING;
import com.peldato.mes.pm.domain.entity.KstMdeNotificationKstJoinObject;
import com.peldato.mes.pm.domain.entity.MdeMessageTypeSearchObject;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.Date;
import java.util.List;
import java.util.Set;

/** 
 * service for all functions that are necessary for the management
 * of add process characteristic data. 
 */
@ServiceDescription(urlContext = "/pm", serviceName = "/mde/service")
public interface MdeService {

	/**
	 * creates a notification class with all the given parameters
	 * 
	 * @param itacSession
	 * @param name
	 * @param description
	 * @param level4
	 * @param position
	 * @param originator
	 * @param mdeType 
	 * @param ownerId
	 * @param siteId
	 * @return
	 * @throws ItacMesException
	 */
	BdeMdeNotificationClassDO createNotificationClass(
			ItacMesSessionContext itacSession, String name,
			String description, BdeMdeNotificationClassDO.LEVEL_4 level4, Integer position,
			BdeMdeNotificationClassDO.ORIGINATOR originator, BdeMdeNotificationDO.MDETYPE mdeType,
			long ownerId, long siteId) throws ItacMesException;

	/**
	 * get notification classes assigned to the l4 line
	 * 
	 * @param itacSession
	 * @param level4
	 * @return
	 * @throws ItacMesException
	 */
	List<BdeMdeNotificationClassDO> getNotificationClassesForLevel4(
			ItacMesSessionContext itacSession, BdeMdeNotificationClassDO.LEVEL_4 level4,long siteId)
			throws ItacMesException;

	/**
	 * get notification group
	 * 
	 * @param itacSession
	 * @param groupId
	 * @return
	 * @throws ItacMesException
	 */
	BdeMdeNotificationGrpDO getNotificationGroup(
			ItacMesSessionContext itacSession, Long groupId)
			throws ItacMesException;

	/**
	 * get notification class by id
	 * 
	 * @param itacSession
	 * @param classId
	 * @return
	 * @throws ItacMesException
	 */
	BdeMdeNotificationClassDO getNotificationClass(
			ItacMesSessionContext itacSession, Long classId)
			throws ItacMesException;

	/**
	 * all history entries of the notification class.
	 * 
	 * @param itacSession
	 * @param classId
	 * @return
	 * @throws ItacMesException
	 */
	List<BdeMdeNotificationClassHistDO> getNotificationClassesHist(
			ItacMesSessionContext itacSession, Long classId)
			throws ItacMesException;

	/**
	 * changes or creates a class historisation entry
	 * 
	 * @param itacSession
	 * @param classId
	 * @param name
	 * @param description
	 * @param position
	 * @param ownerId
	 * @param comment
	 * @throws ItacMesException
	 */
	void updateNotificationClass(ItacMesSessionContext itacSession,
			Long classId, String name, String description, Integer position,
			Long ownerId, String comment) throws ItacMesException;

	/**
	 * creates a new notification group with the given parameters
	 * 
	 * @param itacSession
	 * @param classId
	 * @param name
	 * @param description
	 * @param allowMultiSelection
	 * @param position
	 * @param ownerId
	 * @param usageMode
	 * @return
	 * @throws ItacMesException
	 */
	BdeMdeNotificationGrpDO createNotificationGroup(
			ItacMesSessionContext itacSession, Long classId, String name,
			String description, Boolean allowMultiSelection, Integer position,
			Long ownerId, BdeMdeNotificationGrpDO.USAGEMODE usageMode) throws ItacMesException;

	/**
	 * list all notification groups belonging to the classId
	 * 
	 * @param itacSession
	 * @param classId
	 * @return
	 * @throws ItacMesException
	 */
	List<BdeMdeNotificationGrpDO> getNotificationGroupsForClassId(
			ItacMesSessionContext itacSession, Long classId)
			throws ItacMesException;

	/**
	 * all history entries of the notification group.
	 * 
	 * @param itacSession
	 * @param groupId
	 * @return
	 * @throws ItacMesException
	 */
	List<BdeMdeNotificationGrpHistDO> getNotificationGroupHist(
			ItacMesSessionContext itacSession, Long groupId)
			throws ItacMesException;

	/**
	 * updates the notification groups
	 * 
	 * @param itacSession
	 * @param groupId
	 * @param classId
	 * @param name
	 * @param description
	 * @param position
	 * @param ownerId
	 * @param comment 
	 * @param usageMode 
	 * @throws ItacMesException
	 */
	void updateNotificationGroup(ItacMesSessionContext itacSession,
			Long groupId, Long classId, String name, String description,
			Integer position, Long ownerId, String comment, BdeMdeNotificationGrpDO.USAGEMODE usageMode) throws ItacMesException;

	/**
	 * creates a new notification with the given parameters.
	 * 
	 * @param itacSession
	 * @param notification
	 * @param siteId 
	 * @return
	 * @throws ItacMesException
	 */
	BdeMdeNotificationDO createNotification(
			ItacMesSessionContext itacSession, BdeMdeNotificationDO notification, long siteId)
			throws ItacMesException;

	/**
	 * get all notifications for the given group. filter by notification state.
	 * 
	 * @param itacSession
	 * @param groupId
	 * @param enabledStates
	 * @return
	 * @throws ItacMesException
	 */
	List<BdeMdeNotificationDO> getNotificationsForGroupId(
			ItacMesSessionContext itacSession, Long groupId,
			BdeMdeNotificationDO.ENABLEDSTATE... enabledStates) throws ItacMesException;

	/**
	 * updates the given notification.
	 * 
	 * @param itacSession
	 * @param notificationData
	 * @param comment
	 * @param siteId 
	 * @throws ItacMesException
	 */
	void updateNotification(ItacMesSessionContext itacSession,
			BdeMdeNotificationDO notificationData, String comment, Long siteId) throws ItacMesException;

	/**
	 * updates the state of the given enabledState. DEFINED, ENABLED, DISABLED
	 * 
	 * @param itacSession
	 * @param notificationId
	 * @param enabledState
	 * @param siteId 
	 * @throws ItacMesException
	 */
	void setNotificationState(ItacMesSessionContext itacSession,
			Long notificationId, BdeMdeNotificationDO.ENABLEDSTATE enabledState, Long siteId)
			throws ItacMesException;

	/**
	 * gets the history entries of the notification
	 * 
	 * @param itacSession
	 * @param notificationId
	 * @return
	 * @throws ItacMesException
	 */
	List<BdeMdeNotificationHistDO> getNotificationHist(
			ItacMesSessionContext itacSession, Long notificationId)
			throws ItacMesException;

	/**
	 * assignes a notification to a station 
	 * 
	 * @param itacSession
	 * @param notificationId
	 * @param stationId
	 * @param comment 
	 * @param siteId 
	 * @throws ItacMesException
	 */
	void createNotificationUsage(ItacMesSessionContext itacSession,
			Long notificationId, Long stationId, String comment, Long siteId) throws ItacMesException;

	/**
	 * assignes a notification to a line
	 * 
	 * @param itacSession
	 * @param notificationId
	 * @param lineId
	 * @param shopOrderId
	 * @throws ItacMesException
	 */
	void createNotificationUsage(ItacMesSessionContext itacSession,
			Long notificationId, Long lineId, Long shopOrderId) throws ItacMesException;

	/**
	 * updates an assignment to a station
	 * 
	 * @param itacSession
	 * @param notificationId 
	 * @param stationId
	 * @param comment 
	 * @param siteId 
	 * @throws ItacMesException
	 */
	void updateNotificationUsage(ItacMesSessionContext itacSession,
			Long notificationId, Long stationId, String comment, Long siteId) throws ItacMesException;

	/**
	 * removes the assigment for the given station and notification
	 * 
	 * @param itacSession
	 * @param notificationId
	 * @param stationId
	 * @param siteId 
	 */
	void deleteNotificationUsage(ItacMesSessionContext itacSession,
			Long notificationId, Long stationId, Long siteId);

	/**
	 * removes the assigment for the given notification, line and shoporder(if
	 * not null)
	 * 
	 * @param itacSession
	 * @param notificationId
	 * @param shopOrderId
	 * @param lineId
	 */
	void deleteNotificationUsageForLine(ItacMesSessionContext itacSession,
			Long notificationId, Long shopOrderId, Long lineId);

	/**
	 * gets all notifications assigned to this station
	 * 
	 * @param itacSession
	 * @param stationId
	 * @param mdetype 
	 * @return
	 * @throws ItacMesException
	 */
	
	List<BdeMdeNotificationDO> getNotificationUsageForStation(
			ItacMesSessionContext itacSession, Long stationId,BdeMdeNotificationDO.MDETYPE mdetype) throws ItacMesException;

	/**
	 * gets all notifications assigned to this line
	 * 
	 * @param itacSession
	 * @param lineId
	 * @param mdetype 
	 * @return
	 * @throws ItacMesException
	 */

	List<BdeMdeNotificationDO> getNotificationUsageForLine(
			ItacMesSessionContext itacSession, Long lineId, BdeMdeNotificationDO.MDETYPE mdetype) throws ItacMesException;

	/**
	 * gets all stations where this notification is assigned to
	 * 
	 * @param itacSession
	 * @param notificationId
	 * @return
	 */
	List<BdeKastDO> getNotificationUsageForNotification(
			ItacMesSessionContext itacSession, Long notificationId);

	/**
	 * add a new schedule item to a station, line, or to groups of stations
	 * 
	 * @param itacSession
	 * @param name
	 * @param description 
	 * @param ownerId
	 * @param startDate
	 * @param endDate
	 * @param siteId 
	 * @return
	 */
	BdeMdeScheduleItemDO createScheduleItem(ItacMesSessionContext itacSession,
			String name, String description, Long ownerId, long startDate, long endDate, Long siteId);

	/**
	 * update the given schedule item
	 * 
	 * @param itacSession
	 * @param scheduleItemId
	 * @param comment
	 * @param siteId 
	 * @param startDate 
	 * @param endDate 
	 */
	BdeMdeScheduleItemDO updateScheduleItem(ItacMesSessionContext itacSession,
			Long scheduleItemId, String comment, Long ownerId, long startDate, long endDate, Long siteId);

	/**
	 * set the schedule item to active/inactive
	 * 
	 * @param itacSession
	 * @param scheduleItemId
	 * @param enabledState
	 */
	void setScheduleItemState(ItacMesSessionContext itacSession,
			Long scheduleItemId, BdeMdeNotificationDO.ENABLEDSTATE enabledState);

	/**
	 * gets all schedule items that are between startDate and endDate time frame
	 * all found scheule item, within this time frame, will returned
	 * 
	 * @param itacSession
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	List<BdeMdeScheduleItemDO> getScheduleItems(
			ItacMesSessionContext itacSession, String userId, String shiftId, Long siteId, long startDate,
			long endDate);

	/**
	 * add a scheduleItem to a specifi station
	 * 
	 * @param itacSession
	 * @param scheduleItemId
	 * @param stationId
	 */
	void addScheduleItemToStation(ItacMesSessionContext itacSession,
			Long scheduleItemId, Long stationId, Long siteId);

	/**
	 * remove a schedulItem from a specific station
	 * 
	 * @param itacSession
	 * @param scheduleItemId
	 * @param stationId
	 */
	void removeScheduleItemFromStation(ItacMesSessionContext itacSession,
			Long scheduleItemId, Long stationId, Long siteId);

	/**
	 * get all stations that are affected of this schedule item
	 * 
	 * @param itacSession
	 * @param scheduleItemId
	 * @return
	 */
	List<BdeMdeScheduleItemMemberDO> getScheduleItemMember(
			ItacMesSessionContext itacSession, Long scheduleItemId);

	/**
	 * will create a new series item that can be connectet to one or many
	 * stations.
	 * 
	 * <p>
	 * will automatically create schedule items for the given time frame, on the
	 * days specified in dayOfWeeks(optional)
	 * <p>
	 * series interval:
	 * <ul>
	 * <li>daily</li>
	 * <li>weekly</li>
	 * <li>monthly</li>
	 * <li>yearly</li>
	 * </ul>
	 * startOffsetMinutes time within the series interval to be set on all
	 * created schedule items.
	 * <p>
	 * <table border="1">
	 * <tr>
	 * <th>Series Interval</th>
	 * <th>weekdays</th>
	 * </tr>
	 * <tr>
	 * <td>daily</td>
	 * <td>ignored, because not important</td>
	 * </tr>
	 * <tr>
	 * <td>weekly</td>
	 * <td>1-7, from mo-sun</td>
	 * </tr>
	 * <tr>
	 * <td>monthly</td>
	 * <td>1-31 from day of month</td>
	 * </tr>
	 * <tr>
	 * <td>yearly</td>
	 * <td>ignored, because not important</td>
	 * </tr>
	 * </table>
	 * 
	 * @param itacSession
	 * @param ownerId
	 * @param startOffsetMinutes
	 * @param siteId 
	 * @param seriesInterval
	 * @param daysOfWeek
	 * @param dayOfWeeks
	 * @param maxOccurances
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	BdeMdeScheduleSeriesDO createScheduleSeries(
			ItacMesSessionContext itacSession, Long ownerId, long startOffsetMinutes, Long siteId,
			BdeMdeScheduleSeriesDO.SERIESINTERVAL seriesInterval, Integer daysOfWeek, Set<Integer> dayOfWeeks,
			Long maxOccurances, long startDate, long endDate);

	/**
	 * updates a schedule series
	 * 
	 * @param itacSession
	 * @param seriesId
	 * @param ownerId
	 * @param siteId 
	 * @param validFrom 
	 * @param validTo 
	 * @param startOffsetMinutes 
	 * @param daysOfWeek 
	 * @param weekDays 
	 * @param maxOccurances 
	 * @param seriesInterval 
	 */
	BdeMdeScheduleSeriesDO updateScheduleSeries(ItacMesSessionContext itacSession,
			Long seriesId, Long ownerId, long startOffsetMinutes, Long siteId,
			BdeMdeScheduleSeriesDO.SERIESINTERVAL seriesInterval, Integer daysOfWeek, Set<Integer> weekDays,
			Long maxOccurances, long validFrom, long validTo);

	/**
	 * updates the state of the schedule series item and creates a new entry in
	 * the audit log
	 * 
	 * @param itacSession
	 * @param seriesId
	 * @param state
	 */
	void setScheduleSeriesState(ItacMesSessionContext itacSession,
			Long seriesId, BdeMdeNotificationDO.ENABLEDSTATE state);

	/**
	 * add a schedule series to a specific station
	 * 
	 * @param itacSession
	 * @param seriesId
	 * @param stationId
	 */
	void addScheduleSeriesToStation(ItacMesSessionContext itacSession,
			Long seriesId, Long stationId, Long siteId);

	/**
	 * removes a schedule series from a specific station
	 * 
	 * @param itacSession
	 * @param seriesId
	 * @param stationId
	 */
	void removeScheduleSeriesFromStation(ItacMesSessionContext itacSession,
			Long seriesId, Long stationId, Long siteId);

	/**
	 * get the schedule item by the given id
	 * 
	 * @param itacSession
	 * @param scheduleItemId
	 * @return null if no schedule item with the id, otherwise the entity
	 */
	BdeMdeScheduleItemDO getScheduleItem(ItacMesSessionContext itacSession,
			Long scheduleItemId);

	/**
	 * get the schedule series by the given id
	 * 
	 * @param itacSession
	 * @param seriesId
	 * @return null if no schedule series with the id, otherwise the entity
	 */
	BdeMdeScheduleSeriesDO getScheduleSeries(ItacMesSessionContext itacSession,
			Long seriesId);

	/**
	 * <p>
	 * calculates the scheduled stop times for the given station within the
	 * timeframe. This timeframe includes (intersects) schedule items as well as
	 * schedule series items.
	 * 
	 * @param itacSession
	 * @param stationId
	 * @param startTimeFrame
	 * @param sendTimeFrame
	 * @return a list of a start and endDate for the stop times that are in the
	 *         timeframe. Extrem long jobruns might produce here a large number
	 *         of items.
	 * @throws ItacMesException
	 *             if the stationId does not exist
	 */
	List<MdeScheduleData> getScheduledStationNotifications(
			ItacMesSessionContext itacSession, Long stationId,
			long startTimeFrame, long sendTimeFrame) throws ItacMesException;

	/**
	 * assigns the given schedule item to a production line
	 * 
	 * @param itacSession
	 * @param itemId
	 * @param shopOrderId
	 * @param lineId
	 */
	void addScheduleItemToLine(ItacMesSessionContext itacSession, Long itemId,
			Long shopOrderId, Long lineId);

	/**
	 * assigns the given schedule series to a production line
	 * 
	 * @param itacSession
	 * @param seriesId
	 * @param shopOrderId
	 * @param lineId
	 */
	void addScheduleSeriesToLine(ItacMesSessionContext itacSession,
			Long seriesId, Long shopOrderId, Long lineId);

	/**
	 * removes the assignment of the given schedule itemId from the shop order
	 * and line
	 * 
	 * @param itacSession
	 * @param itemId
	 * @param shopOrderId
	 * @param lineId
	 */
	void removeScheduleItemFromLine(ItacMesSessionContext itacSession,
			Long itemId, Long shopOrderId, Long lineId);

	/**
	 * removes the assignment of the given schedule seriesId from the production
	 * line
	 * 
	 * @param itacSession
	 * @param scheduleSeriesId
	 * @param shopOrderId
	 * @param lineId
	 */
	void removeScheduleSeriesFromLine(ItacMesSessionContext itacSession,
			Long scheduleSeriesId, Long shopOrderId, Long lineId);

	/**
	 * marks the given scheduleItem as deleted.
	 * 
	 * @param itacSession
	 * @param itemId
	 * @param siteId 
	 * @throws ItacMesException 
	 */
	void deleteScheduleItem(ItacMesSessionContext itacSession, Long itemId, Long siteId) throws ItacMesException;

	/**
	 * marks the given scheduleSeriesId as deleted. and removes the relation to
	 * the stations
	 * 
	 * @param itacSession
	 * @param scheduleSeriesId
	 * @param siteId 
	 * @throws ItacMesException 
	 */
	void deleteScheduleSeries(ItacMesSessionContext itacSession, Long scheduleSeriesId, Long siteId) throws ItacMesException;

	/**
	 * add a new station log entry that is valid between startTime, and endTime
	 * and is assigned to this stationId. activity decides if this note is active or inactive
	 * 
	 * @param itacSession
	 * @param stationId
	 * @param startTime
	 * @param endTime
	 * @param comment
	 * @param noteText
	 * @param shopOrderId
	 * @param activity
	 */
	void createLog(ItacMesSessionContext itacSession, Long stationId,
			long startTime, long endTime, String comment, String noteText, Long shopOrderId, boolean activity);

	/**
	 * update the comment entry with the new given entry between the given
	 * runtime.
	 * 
	 * @param itacSession
	 * @param logId
	 * @param startTime
	 * @param endTime
	 * @param comment
	 *            new comment of log entry
	 * @param text
	 * @param reason
	 * @param ownerId
	 * @throws ItacMesException
	 */
	void updateLog(ItacMesSessionContext itacSession, Long logId,
			long startTime, long endTime, String comment, String text, String reason, Long ownerId)
			throws ItacMesException;

	/**
	 * deletes the station log entry
	 * 
	 * @param itacSession
	 * @param logId
	 * @param ownerId 
	 * @throws ItacMesException 
	 */
	void deleteLog(ItacMesSessionContext itacSession, Long logId, Long ownerId) throws ItacMesException;

	/**
	 * get all station log entries between valid from and valid to.
	 * 
	 * @param itacSession
	 * @param startTime
	 * @param endTime
	 * @param stationId
	 *            may be null
	 * @return
	 */
	PagingList<BdeMdeStationLogDO> getLog(
			ItacMesSessionContext itacSession, long startTime, long endTime,
			Long stationId, int page, int pageSize);

	/**
	 * gets all bde station logs for a station line or shoporder within the given timeframe
	 */
	List<BdeMdeStationLogDO> getLog(
			ItacMesSessionContext itacSession, long startTime, long endTime,
			Long stationId);
	
	
	/**
	 * gets all bde station logs for a line or shoporder within the given timeframe
	 */
	List<BdeMdeStationLogDO> getLogForLine(
			ItacMesSessionContext itacSession, long startTime, long endTime,
			Long lineId);

	/**
	 * get all logged log history entries between valid from and valid to
	 * 
	 * @param itacSession
	 * @param stationLogId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<BdeMdeStationLogHistDO> getLogHistory(
			ItacMesSessionContext itacSession, Long stationLogId,
			long startTime, long endTime);

	/**
	 * gets all station conditions for the station within the given timeframe
	 * 
	 * @param itacSession
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<MdeStationNotification<BdeMdeStationConditionDO>> getStationCondition(
			ItacMesSessionContext itacSession, Long stationId, long startTime,
			long endTime);

	/**
	 * gets all station conditions for the station within the given timeframe
	 * 
	 * @param itacSession
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<MdeStationNotification<BdeMdeStationConditionDO>> getStationCondition(
			ItacMesSessionContext itacSession, Long stationId, long startTime,
			long endTime, MdeNotificationSearchData searchData);

	/**
	 * gets all station conditions for the station within the given timeframe
	 * will page of all found data
	 * 
	 * @param itacSession
	 * @param stationId
	 * @param startTime
	 * @param endTime
	 * @param searchData
	 * @param page
	 * @param pageSize
	 * @return
	 */
	PagingList<MdeStationNotification<BdeMdeStationConditionDO>> getStationConditionPaged(
			ItacMesSessionContext itacSession, Long stationId, long startTime,
			long endTime, MdeNotificationSearchData searchData, int page, int pageSize);

	/**
	 * gets all station conditions for all stations assigned to the given line
	 * within the given timeframe
	 * 
	 * @param itacSession
	 * @param lineId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<MdeStationNotification<BdeMdeStationConditionDO>> getStationConditionForLine(
			ItacMesSessionContext itacSession, Long lineId, long startTime,
			long endTime);

	/**
	 * get the station conditin for the given logged session
	 * @param itacSession
	 * @param stationLogId
	 * @return
	 * @throws ItacMesException
	 */
	List<MdeStationNotification<BdeMdeStationConditionDO>> getStationConditionForLog(
			ItacMesSessionContext itacSession, Long stationLogId)
			throws ItacMesException;
	
	/** 
	 * updates the given condition, with the given data
	 * 
	 * @param itacSession
	 * @param conditionId
	 * @param stateId 
	 * @param displayedName 
	 * @param validFrom 
	 * @param validTo 
	 * @param note 
	 * @param value 
	 * @param scheduleItemId 
	 * @param comment 
	 * @param lineId 
	 * @param shopOrderId 
	 * @throws ItacMesException
	 */
	void updateStationCondition(ItacMesSessionContext itacSession,
			Long conditionId, Long stateId, String displayedName,
			long validFrom, long validTo, String note,
			int value, Long scheduleItemId, String comment, Long lineId, Long shopOrderId) throws ItacMesException;

	/**
	 * deletes the station condition for the given conditionId
	 * 
	 * @param itacSession
	 * @param conditionId
	 * @param siteId 
	 * @param comment 
	 */
	void deleteStationCondition(ItacMesSessionContext itacSession,
			Long conditionId, Long siteId, String comment);

	/**
	 * gets time related station values for the mde client to show mde details
	 * 
	 * @param itacSession
	 * @param stationId
	 * @param startTime
	 * @param endTime
	 * @param characteristicId 
	 * @return
	 * @throws ItacMesException 
	 */
	MDEValues getCharacteristicValuesForStation(
			ItacMesSessionContext itacSession, Long stationId, long startTime,
			long endTime, Long characteristicId) throws ItacMesException;

	/**
	 * gets time related station values for the mde client to show mde details
	 * of all stations that are assigned to the line
	 * 
	 * @param itacSession
	 * @param lineId
	 * @param startTime
	 * @param endTime
	 * @param characteristicId 
	 * @return
	 * @throws ItacMesException 
	 */
	List<MDEValues> getCharacteristicValuesForLine(
			ItacMesSessionContext itacSession, Long lineId, long startTime,
			long endTime, Long characteristicId) throws ItacMesException;

	/**
	 * returns the occurrence of a particular set of station condition notification class data for
	 * a station over a certain period of time.
	 * 
	 * @param itacSession
	 * @param station
	 * @param startDate
	 * @param endDate
	 * @param summarize
	 * @param groupBy
	 * @param restrictToStationInterval
	 * @return
	 */
	List<MdeNotificationOccurence> getConditionOccurance(ItacMesSessionContext itacSession, Long station, long startDate, long endDate,
			Boolean summarize, STATION_CONDITION_GROUPING groupBy,boolean restrictToStationInterval) throws ItacMesException;

	/**
	 * gets all available data for the given characteristic grouped by date
	 */
	List<MDEValues> getCharacteristicValuesGrouped(ItacMesSessionContext itacSession, Long stationId,
			long startDate, long endDate, MDEValues.GROUPING grouping,
			Long characteristicId) throws ItacMesException;


	/**
	 * @param itacSession
	 * @param characteristicType
	 * @param starttime
	 * @param endtime
	 * @param stationId
	 * @return
	 * @throws ItacMesException 
	 */
	List<MDEValues> getCharacteristicValues(ItacMesSessionContext itacSession,
			List<Long> characteristicType, long starttime, long endtime, Long stationId) throws ItacMesException;

	/**
	 * gets all station messages for the station within the given timeframe
	 * 
	 * @param itacSession
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<MdeStationNotification<BdeMdeStationMessageDO>> getStationMessage(
			ItacMesSessionContext itacSession, Long stationId, long startTime,
			long endTime);

	/**
	 * gets all station message for the station within the given timeframe
	 * 
	 * @param itacSession
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<MdeStationNotification<BdeMdeStationMessageDO>> getStationMessage(
			ItacMesSessionContext itacSession, Long stationId, long startTime,
			long endTime, MdeNotificationSearchData searchData);

	/**
	 * gets all station messages for the station within the given timeframe
	 * 
	 * @param itacSession
	 * @param stationId
	 * @param startTime
	 * @param endTime
	 * @param searchData
	 * @param page
	 * @param pageSize
	 * @return
	 */
	PagingList<MdeStationNotification<BdeMdeStationMessageDO>> getStationMessagePaged(
			ItacMesSessionContext itacSession, Long stationId, long startTime,
			long endTime, MdeNotificationSearchData searchData, int page, int pageSize);

	/**
	 * updates the station message entry
	 * 
	 * @param itacSession
	 * @param stationMessage
	 * @param siteId 
	 * @param comment
	 */
	void updateStationMessage(
			ItacMesSessionContext itacSession,
			BdeMdeStationMessageDO stationMessage, Long siteId, String comment) throws ItacMesException;

	/**
	 * deletes the station message with the given stationMessageId
	 * 
	 * @param itacSession
	 * @param stationMessageId
	 * @param siteId 
	 * @param comment 
	 */
	void deleteStationMessage(ItacMesSessionContext itacSession,
			Long stationMessageId, Long siteId, String comment);

	/**
	 * gets all notifications with their assigned kst's
	 * @param itacSession
	 * @param from 
	 * @param to 
	 * @return
	 */ 
	List<KstMdeNotificationKstJoinObject> getNotificationKst(
			ItacMesSessionContext itacSession, long from, long to);

	/**
	 * gets all notification origins for the stations within the given timeframe
	 * @param itacSession
	 * @param stationIds all stations, from where the mde's have been sent.
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<MdeStationCondNotificationKstKAstJoinObject> getStationConditionOrgin(
			ItacMesSessionContext itacSession, long[] stationIds, long startTime, long endTime);

	/**
	 * gets all notification groups that should have consecutive ordering, but
	 * violated this rule
	 * 
	 * @param itacSession
	 * @param siteId  
	 * @return
	 * @throws ItacMesException
	 */
	List<BdeMdeNotificationGrpDO> getNotificationGrpsWithConsecutiveFault(
			ItacMesSessionContext itacSession, long siteId) throws ItacMesException;

	/**
	 * gets the source data entries for the given characteristic data
	 * 
	 * @param itacSession
	 * @param characteristicValueIds
	 * @return
	 * @throws ItacMesException
	 */
	List<BdeMdeStationConditionDataDO> getStationConditionData(
			ItacMesSessionContext itacSession, Set<Long> characteristicValueIds) throws ItacMesException;

	/**
	 * gets the OEE values.
	 * 
	 * @param itacSession
	 * @param stationId 
	 * @param stationGroupId 
	 * @param fromDate 
	 * @param toDate 
	 * @param grouping 
	 * @return
	 * @throws ItacMesException 
	 */
	MDEValues getOeeValues(
			ItacMesSessionContext itacSession, long stationId, long stationGroupId, Date fromDate, Date toDate, boolean grouping) throws ItacMesException;

	/**
	   * gets all station conditions for all stations assigned to the given line
	   * with limited information
	   * 
	   * @param itacSession
	   * @param lineId
	   * @param kapId
	   * @param stateId
	   * @return
	   */
	  List<MdeStationNotification<BdeMdeStationConditionDO>> getStationConditionForLineByKapId(
	      ItacMesSessionContext itacSession, Long lineId, long kapId, long stateId);

	/**
	 * get notification for the given notification id
	 * 
	 * @param itacSession
	 * @param notificationId
	 * @return
	 */
	BdeMdeNotificationDO getNotification(ItacMesSessionContext itacSession, long notificationId);

	/**
	 * gibt eine liste mit gruppe-code-begründung-text zurück, die zu einem suchwort passen.
	 * wenn das dazugehörige kast bei productionorder als active vorhanden ist, dann kommen
	 * die includiert oder exkludiert text zurück, ansonsten exkludiert.
	 * 
	 * @param itacSession
	 * @param searchObject
	 * @return
	 * @throws ItacMesException
	 */
	List<BdeMdeMessageTypeDO> getMdeMessageTypes(ItacMesSessionContext itacSession,
			MdeMessageTypeSearchObject searchObject) throws ItacMesException;

	/**
	 * creates a new mde message type entry.
	 * 
	 * @param itacSession
	 * @param messageType
	 * @return the inserted messateType with the new id
	 */
	BdeMdeMessageTypeDO insertMessageType(
			ItacMesSessionContext itacSession,
			BdeMdeMessageTypeDO messageType);

	/**
	 * updates the given message type.
	 * 
	 * @param itacSession
	 * @return the merged messageType
	 */
	BdeMdeMessageTypeDO updateMessageType(ItacMesSessionContext itacSession,
			BdeMdeMessageTypeDO messageType);

	/**
	 * will delete the given message type. if messatetype.id is null or not
	 * containes in the db, an exception will be thrown.
	 * 
	 * @param itacSession
	 * @param messageType
	 * @throws ItacMesException
	 */
	void removeMessageType(ItacMesSessionContext itacSession,
			BdeMdeMessageTypeDO messageType) throws ItacMesException;

	/**
	 * get the message type identified by the id
	 * 
	 * @param itacSession
	 * @param messageTypeId
	 * @return
	 */
	BdeMdeMessageTypeDO findMessageTypeByID(
			ItacMesSessionContext itacSession, Long messageTypeId);

	/**
	 * get all message classes for the given site
	 * 
	 * @param itacSession
	 * @param siteId
	 * @return a list of message classes, null if no classes have been found
	 * @throws ItacMesException
	 */
	List<BdeMessageClassDO> getMessageClasses(
			ItacMesSessionContext itacSession, long siteId) throws ItacMesException;

	/**
	 * get all message effects for the given site
	 * 
	 * @param itacSession
	 * @param siteId
	 * @return a list of message effects, null if no effects have been found
	 * @throws ItacMesException
	 */
	List<BdeMessageEffectDO> getMessageEffects(
			ItacMesSessionContext itacSession, long siteId) throws ItacMesException;

	/**
	 * get all message causes for the given site
	 * 
	 * @param itacSession
	 * @param siteId
	 * @return a list of message causes, null if no causes have been found
	 * @throws ItacMesException
	 */
	List<BdeMessageCauseDO> getMessageCauses(
			ItacMesSessionContext itacSession, long siteId) throws ItacMesException;

	/**
   * gibt ein BdeMdeStationMessageDO-Objekt zurück.
   * 
   * @param itacSession
   * @param messageId
   * @return
   * @throws ItacMesException 
   */
  BdeMdeStationMessageDO getBdeMdeStationMessageDOForId(
      ItacMesSessionContext itacSession, long messageId) throws ItacMesException;

  /**
   * gibt ein BdeMdeStationConditionDO-Objekt zurück.
   * 
   * @param itacSession
   * @param conditionId
   * @return
   * @throws ItacMesException 
   */
  BdeMdeStationConditionDO getBdeMdeStationConditionDOForId(
      ItacMesSessionContext itacSession, long conditionId) throws ItacMesException;

	/**
	 * updates the log data according to the given information.
	 * 
	 * @param itacSession
	 * @param data
	 * @param siteId
	 * @param comment
	 * @param processStarted 
	 * @throws ItacMesException
	 */
	void updateLogData(ItacMesSessionContext itacSession, BdeMdeStationLogDO data,
			Long siteId, String comment, Boolean processStarted) throws ItacMesException;

	/**
	 * updates the notifications data according to the given information.
	 *  
	 * @param itacSession
	 * @param stationMessageDO
	 * @param siteId
	 * @param comment
	 * @param processStarted 
	 * @throws ItacMesException
	 */
	void updateStationMessage(ItacMesSessionContext itacSession,
			BdeMdeStationMessageDO stationMessageDO, Long siteId, String comment, Boolean processStarted) throws ItacMesException;

	/**
	 * updates the notifications data according to the given information.
	 * 
	 * @param itacSession
	 * @param stationConditionDO
	 * @param siteId
	 * @param comment
	 * @param processStarted 
	 * @throws ItacMesException
	 */
	void updateStationCondition(ItacMesSessionContext itacSession,
			BdeMdeStationConditionDO stationConditionDO, Long siteId, String comment, Boolean processStarted) throws ItacMesException;
}
