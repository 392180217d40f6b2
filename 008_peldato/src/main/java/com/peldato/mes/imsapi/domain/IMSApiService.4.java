package com.peldato.mes.imsapi.domain;
import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_mdataChangeWorkOrderWorkStepState;
import com.peldato.mes.imsapi.domain.container.Result_mdataChangeWorkorderBomData;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateSpecialTime;
import com.peldato.mes.imsapi.domain.container.Result_mdataDeleteDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mdataDeleteOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetAssignedShiftModel;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetAssignedSpecialTime;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetCostCenter;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFailureDataForPart;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFormulaCatalog;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetMessageCause;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetMessageClass;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetMessageEffect;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetShiftData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetShiftModel;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetStationConfiguration;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetTimeEvent;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetUserData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetUserGroupData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetUserSkill;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWageType;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWeekSchedule;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkorders;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkstepSkill;
import com.peldato.mes.imsapi.domain.container.Result_mdataRequestWorkorder;
import com.peldato.mes.imsapi.domain.container.Result_mdataUpdateDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mdataUpdateOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdcAcknowledgeStationConditions;
import com.peldato.mes.imsapi.domain.container.Result_mdcCreateConditionCode;
import com.peldato.mes.imsapi.domain.container.Result_mdcCreateLog;
import com.peldato.mes.imsapi.domain.container.Result_mdcCreateLogData;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetConditionCodes;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetLog;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetLogData;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetMessageType;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetRegisteredUser;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetStationConditions;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetStationConditionsByFilter;
import com.peldato.mes.imsapi.domain.container.Result_mdcRegisterUserAtLine;
import com.peldato.mes.imsapi.domain.container.Result_mdcUpdateStationCondition;
import com.peldato.mes.imsapi.domain.container.Result_mdcUploadDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mdcUploadStationCondition;
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * Exposes every operation below under the "/imsapi" URL context, so each method name and its
 * argNames list form the external contract for clients.
 */
@ServiceDescription(urlContext = "/imsapi")
public interface IMSApiService {

    /**
     * Each argNames entry lines up with the parameter in the same position, so the published
     * names, not the Java parameter names, are what callers see. Renaming a Java parameter leaves
     * the contract alone, but reordering or inserting a parameter means the argNames list has to
     * change in the same way.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "timeEventFilter",
    		"timeEventResultKeys" })
    public Result_mdataGetTimeEvent mdataGetTimeEvent(IMSApiSessionContextStruct sessionContext,
	String stn_number, KeyValue[] mdata_getTimeEventValues, String[] mdata_getTimeEventResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "assignedSpecialTimeFilter", "assignedSpecialTimeKeys" })
	public Result_mdataGetAssignedSpecialTime mdataGetAssignedSpecialTime(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getAssignedSpecialTimeValues, String[] mdata_getAssignedSpecialTimeResultKeys);
	
	/**
	 * One filter drives three separate result-key lists, published as code, param and license
	 * keys, each selecting columns for its own part of the result.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationConfigFilter", "stationConfigCodeResultKeys", "stationParamResultKeys", "stationLicenseResultKeys" })
	public Result_mdataGetStationConfiguration mdataGetStationConfiguration(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getStationConfigurationFilter, String[] mdata_getStationConfigurationCodeResultKeys, String[] mdata_getStationConfigurationParamResultKeys, String[] mdata_getStationConfigurationLicenseResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetWorkordersFilters", "mdataGetWorkordersResultKeys" })
	public Result_mdataGetWorkorders mdataGetWorkorders(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getWorkorderFilter, String[] mdata_getWorkorderResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetCostCenterFilter", "mdataGetCostCenterKeys" })
	public Result_mdataGetCostCenter mdataGetCostCenter(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getCostCenterFilter, String[] mdata_getCostCenterKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetWageTypeFilter", "mdataGetWageTypeKeys" })
	public Result_mdataGetWageType mdataGetWageType(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getWageTypeFilter, String[] mdata_getWageTypeKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetUserDataFilter", "mdataGetUserDataKeys" })
	public Result_mdataGetUserData mdataGetUserData(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getUserDataFilters, String[] mdata_getUserDataResultKeys);
	
	/**
	 * The workorder is given as a single number. BOM changes come as parallel key and value
	 * arrays, published as changeWorkorderBomUploadKeys and changeWorkorderBomUploadValues.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workorderNumber", "changeWorkorderBomUploadKeys", "changeWorkorderBomUploadValues" })
	public Result_mdataChangeWorkorderBomData mdataChangeWorkorderBomData(IMSApiSessionContextStruct sessionContext, String stn_number, String mdata_getWorkorderNumber ,String[] mdata_changeWorkorderBomDataUploadKeys, String[] mdata_changeWorkorderBomDataUploadValues);
	
	/**
	 * Head and item result keys are separate lists, so each level of the cluster gets its own
	 * columns.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "orderClusterFilter", "orderClusterHeadResultKeys", "orderClusterItemResultKeys" })
	public Result_mdataGetOrderCluster mdataGetOrderCluster(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getOrderClusterFilter, String[] mdata_getOrderClusterHeadResultKeys, String[] mdata_getOrderClusterItemResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "orderClusterDeleteFilter" })
	public Result_mdataDeleteOrderCluster mdataDeleteOrderCluster(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_deleteOrderClusterFilter);
	
	/**
	 * The KeyValue array carries the cluster head values. The two String arrays are published as
	 * item upload keys and item upload values, one list of keys followed by the matching values.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "createOrderClusterValues", "createOrderClusterItemUploadKeys", "createOrderClusterItemUploadValues" })
	public Result_mdataCreateOrderCluster mdataCreateOrderCluster(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_createOrderClusterUploadValues, String[] mdata_createOrderClusterKeys, String[] mdata_createOrderClusterItemUploadValues);
	
	/**
	 * Create, update and delete item changes each come as a separate keys/values pair of arrays,
	 * published in that order after the head values. Keeping the six arrays in this order is
	 * required for positional binding.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "clusterName", "updateOrderClusterValues", "createOrderClusterItemUploadKeys", "createOrderClusterItemUploadValues", "updateOrderClusterItemUploadKeys", "updateOrderClusterItemUploadValues", "deleteOrderClusterItemUploadKeys", "deleteOrderClusterItemUploadValues" })
	public Result_mdataUpdateOrderCluster mdataUpdateOrderCluster(IMSApiSessionContextStruct sessionContext, String stn_number, String clusterName, KeyValue[] mdata_updateOrderClusterUploadValues, String[] mdata_createOrderClusterKeys, String[] mdata_createOrderClusterItemUploadValues, String[] mdata_updateOrderClusterKeys, String[] mdata_updateOrderClusterItemUploadValues, String[] mdata_deleteOrderClusterKeys, String[] mdata_deleteOrderClusterItemUploadValues);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetUserGroupDataFilter", "mdataGetUserGroupDataKeys" })
	public Result_mdataGetUserGroupData mdataGetUserGroupData(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getUserGroupDataFilters, String[] mdata_getUserGroupDataResultKeys);
	
	/**
	 * Failure rows and image rows get their own result-key lists, published as failureDataKeys and
	 * imageDataKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetFailureDataForPartFilter", "failureDataKeys", "imageDataKeys" })
	public Result_mdataGetFailureDataForPart mdataGetFailureDataForPart(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getFailureDataForPartFilter, String[] mdata_getFailureDataForPartResultKeys, String[] mdata_getImageDataForPartFailureResultKeys);
	
	/**
	 * The detection point type is an int, published as detectionPointType, and further attributes
	 * travel as KeyValue pairs.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointName", "detectionPointType", "detectionPointKeyValues" })
	public Result_mdataCreateDetectionPoint mdataCreateDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, String mdata_createDetectionPointKey, int mdata_createDetectionPointType, KeyValue[] mdata_createDetectionPointKeys);
	
	/**
	 * The same int type value used when creating a detection point is published here as
	 * detectionPointType for lookups.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointType", "detectionPointFilter", "detectionPointKeys" })
	public Result_mdataGetDetectionPoint mdataGetDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, int mdata_getDetectionPointFindByType, KeyValue[] mdata_getDetectionPointsFilter, String[] mdata_getDetectionPointsResultKeys);
	
	/**
	 * The three String arrays are published as shiftFilterKeys, shiftFilterValues and
	 * shiftResultKeys, in that order, whatever the Java names say. A caller's keys land in the
	 * first array, its values in the second and its result keys in the third.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "shiftFilterKeys", "shiftFilterValues", "shiftResultKeys" })
	public Result_mdataGetShiftData mdataGetShiftData(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdata_getShiftDataStationFilter, String[] mdata_getShiftDataResultKeys, String[] mdata_getShiftDataWeekdayFilter);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "messageClassFilter", "messageClassKeys" })
	public Result_mdataGetMessageClass mdataGetMessageClass(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getMessageClassValues, String[] mdata_getMessageClassResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "messageCauseFilter", "messageCauseKeys" })
	public Result_mdataGetMessageCause mdataGetMessageCause(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getMessageCauseValues, String[] mdata_getMessageCauseResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "messageEffectFilter", "messageEffectKeys" })
	public Result_mdataGetMessageEffect mdataGetMessageEffect(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getMessageEffectValues, String[] mdata_getMessageEffectResultKeys);
	
	/**
	 * The entity is chosen by an int entityType plus a String entityKey. The time range is two
	 * longs, published as dateFrom and dateTo.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityType", "entityKey", 	"timeEventName", "dateFrom", "dateTo" })
	public Result_mdataCreateSpecialTime mdataCreateSpecialTime(IMSApiSessionContextStruct sessionContext, String stn_number, int mdata_createSpecialTimeFindByType, String mdata_createSpecialTimeKey, String mdata_createSpecialTimeName, long mdata_createSpecialTimeFrom, long mdata_createSpecialTimeTo);
	
	/**
	 * Here the first String array is published as workstepChangeKeys and the second as
	 * workstepChangeValues, so by position the Java parameter named Values carries the keys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workstepChangeKeys", 	"workstepChangeValues", "workstepResultKeys" })
	public Result_mdataChangeWorkOrderWorkStepState mdataChangeWorkOrderWorkStepState(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdata_changeWorkOrderWorkStepStateValues, String[] mdata_changeWorkOrderWorkStepStateKeys, String[] mdata_changeWorkOrderWorkStepStateResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "userSkillFilter", "userSkillResultKeys" })
	public Result_mdataGetUserSkill mdataGetUserSkill(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getUserSkillValues, String[] mdata_getUserSkillResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workstepSkillFilter", "workstepSkillResultKeys" })
	public Result_mdataGetWorkstepSkill mdataGetWorkstepSkill(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getWorkstepSkillValues, String[] mdata_getWorkstepSkillResultKeys);
	
	/**
	 * Formula rows and formula parameter rows get separate result-key lists.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "formulaFilter", "formulaResultKeys", "formulaParamResultKeys" })
	public Result_mdataGetFormulaCatalog mdataGetFormulaCatalog(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getFormulaCatalogValues, String[] mdata_getFormulaCatalogResultKeys, String[] mdata_getFormulaCatalogParamResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointName", "detectionPointKeyValues" })
	public Result_mdataUpdateDetectionPoint mdataUpdateDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, String mdata_updateDetectionPointKey, KeyValue[] mdata_updateDetectionPointKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointName" })
	public Result_mdataDeleteDetectionPoint mdataDeleteDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, String mdata_deleteDetectionPointKey);
	
	/**
	 * Week schedule head and items get separate result-key lists.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "weekScheduleFilter", "weekScheduleHeadKeys", "weekScheduleItemKeys" })
	public Result_mdataGetWeekSchedule mdataGetWeekSchedule(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getWeekScheduleFilter, String[] mdata_getWeekScheduleHeadResultKeys, String[] mdata_getWeekScheduleItemResultKeys);
	
	/**
	 * Shift model head and items get separate result-key lists.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "shiftModelFilter", "shiftModelHeadKeys", "shiftModelItemKeys" })
	public Result_mdataGetShiftModel mdataGetShiftModel(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getShiftModelFilter, String[] mdata_getShiftModelHeadResultKeys, String[] mdata_getShiftModelItemResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "assignedShiftModelFilter", "assignedShiftModelKeys" })
	public Result_mdataGetAssignedShiftModel mdataGetAssignedShiftModel(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getAssignedShiftModelFilter, String[] mdata_getAssignedShiftModelResultKeys);
	
	/**
	 * The request is given as parallel key and value arrays, followed by the keys wanted in the
	 * result.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "requestWorkorderKeys", "requestWorkorderValues", "requestWorkorderResultKeys" })
	public Result_mdataRequestWorkorder mdataRequestWorkorder(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdata_requestWorkorderKeys, String[] mdata_requestWorkorderValues, String[] mdata_requestWorkorderResultKeys);
	
	/**
	 * By position the first array is stationConditionUploadKeys and the second is
	 * stationConditionUploadValues. The Java names only hint at this, so go by the argNames order
	 * when wiring callers.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationConditionUploadKeys", "stationConditionUploadValues" })
	public Result_mdcUploadStationCondition mdcUploadStationCondition(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdc_uploadStationConditionValues, String[] mdc_uploadStationConditionResultValues);
	
	/**
	 * The int is published as objectType and the String as conditionType. Both dates are longs,
	 * published as fromDate and toDate.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "fromDate", "toDate", "conditionType", "objectType", "conditionResultKeys" })
	public Result_mdcGetStationConditions mdcGetStationConditions(IMSApiSessionContextStruct sessionContext, String stn_number, long mdc_getStationConditionsDateFrom,  long mdc_getStationConditionsDateTo, String mdc_getStationConditionsConditionTypeFilter, int mdc_getStationConditionsAcknowledgeType, String[] mdc_getStationConditionsResultKeys);
	
	/**
	 * Eleven parameters are bound by position. The int is published as objectType, and the six
	 * String arrays before the KeyValue filter map in order to station, condition code, condition
	 * type, message type, detection point and resource lists.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "stationArray", "conditionCodeArray", "conditionTypeArray", "messageTypeArray", "detectionPointArray", "resourceArray", "conditionResultFilter",	"conditionResultKeys" })
	public Result_mdcGetStationConditionsByFilter mdcGetStationConditionsByFilter(IMSApiSessionContextStruct sessionContext, String stn_number, int mdc_getStationConditionsByFilterAcknowledgeType, String[] mdc_getStationConditionsByFilterLines, String[] mdc_getStationConditionsByFilterConditionCodes, String[] mdc_getStationConditionsByFilterConditionTypes, String[] mdc_getStationConditionsByFilterMessageTypes, String[] mdc_getStationConditionsByFilterDetectionPoints, String[] mdc_getStationConditionsByFilterResources, KeyValue[] mdc_getStationConditionsByFilterFilterValues, String[] mdc_getStationConditionsByFilterResultKeys);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "messageTypeFilter", "messageTypeResultKeys" })
	public Result_mdcGetMessageType mdcGetMessageType(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdc_getMessageTypeFilter, String[] mdc_getMessageTypeResultKeys);
	
	/**
	 * Start and end are longs, and forLine is an int rather than a boolean, so callers pass a
	 * numeric flag.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "startDate", "endDate", "subject", "text", "forLine" })
	public Result_mdcCreateLog mdcCreateLog(IMSApiSessionContextStruct sessionContext, String stn_number, long mdc_createLogDateStart, long mdc_createLogDateEnd, String mdc_createLogSubject, String mdc_createLogText, int mdc_createForLine);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "fromDate", "toDate" })
	public Result_mdcGetLog mdcGetLog(IMSApiSessionContextStruct sessionContext, String stn_number, long mdc_getLogDateStart, long mdc_getLogDateEnd);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "conditionCodeFilter", "conditionCodeResultKeys" })
	public Result_mdcGetConditionCodes mdcGetConditionCodes(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdc_getConditionCodesValues, String[] mdc_getConditionCodesResultKeys);
	
	/**
	 * Twelve arguments are bound by position. The last two arrays are published as stationNumbers
	 * and lineNumbers, which the Java code calls Stations and Areas.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "conditionClass", "conditionGroup", "conditionCode", "conditionName", "conditionDesc", "conditionCause", "conditionType", "colorRGB", "stationNumbers", "lineNumbers" })
	public Result_mdcCreateConditionCode mdcCreateConditionCode(IMSApiSessionContextStruct sessionContext, String stn_number, String mdc_createConditionCodeClass, String mdc_createConditionCodeGroup, String mdc_createConditionCodeCode, String mdc_createConditionCodeName, String mdc_createConditionCodeDescription, String mdc_createConditionCodeCause, String mdc_createConditionCodeType, String mdc_createConditionCodeColor, String[] mdc_createConditionCodeStations, String[] mdc_createConditionCodeAreas);
	
	/**
	 * The user id and password travel as plain String arguments. The int is published as
	 * registrationType and the long as bookDate.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "userId", "password", "registrationType", "bookDate" })
	public Result_mdcRegisterUserAtLine mdcRegisterUserAtLine(IMSApiSessionContextStruct sessionContext, String stn_number, String mdc_registerUserName, String mdc_registerUserPass, int mdc_registerUserAction, long mdc_registerUserLogOutTime);
	
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdcGetRegisteredUserFilter", "mdcGetRegisteredUserKeys" })
	public Result_mdcGetRegisteredUser mdcGetRegisteredUser(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdc_getRegisteredUserValues, String[] mdc_getRegisteredUserResultKeys);
	
	/**
	 * Upload data comes as parallel key and value arrays.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointKeys", "detectionPointValues" })
	public Result_mdcUploadDetectionPoint mdcUploadDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdc_uploadDetectionPointKeys, String[] mdc_uploadDetectionPointValues);
	
	/**
	 * The int is published as objectType and the long as conditionId. Together they select the
	 * condition to change, and the KeyValue array holds the updates.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "conditionId", "stationConditionUpdateKeys" })
	public Result_mdcUpdateStationCondition mdcUpdateStationCondition(IMSApiSessionContextStruct sessionContext, String stn_number, int mdc_updateStationConditionFindId,	long mdc_updateStationConditionId, KeyValue[] mdc_updateStationConditionValues);
	
	/**
	 * The int is published as forLine and the String as subject. Log content comes as parallel
	 * keys and values arrays.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "subject", "forLine", "stationLogKeys", "stationLogValues" })
	public Result_mdcCreateLogData mdcCreateLogData(IMSApiSessionContextStruct sessionContext, String stn_number, String mdc_createLogDataNumber, int mdc_createLogDataFlagInd, String[] mdc_createLogDataKeys, String[] mdc_createLogDataValues);
	
	/**
	 * The first two String arrays are published as stationNumbers and subjects, which the Java
	 * code names StationFilter and LineFilter.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationNumbers", "subjects", "detectionPoints", "stationLogFilter", "stationLogResultKeys" })
	public Result_mdcGetLogData mdcGetLogData(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdc_getLogDataStationFilter, String[] mdc_getLogDataLineFilter, String[] mdc_getLogDataDetectionPointFilter, KeyValue[] mdc_getLogDataFilterValues, String[] mdc_getLogDataResultKeys);

	/**
	 * The eight arguments are bound by position. The final two String arrays are published as the
	 * acknowledge keys and values, with the Java names in the reverse sense of FilterValues then
	 * ResultKey.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "userAcknowledge", "dateAcknowledge", "txtAcknowledge", "selectionType", "stationConditionAcknowledgeKeys", "stationConditionAcknowledgeValues" })
	public Result_mdcAcknowledgeStationConditions mdcAcknowledgeStationConditions(IMSApiSessionContextStruct sessionContext, String stn_number, String mdc_acknowledgeStationConditionsAck, long mdc_acknowledgeStationConditionsDateAck, String mdc_acknowledgeStationConditionsTxt, int mdc_acknowledgeStationConditionsType, String[] mdc_acknowledgeStationConditionsFilterValues, String[] mdc_acknowledgeStationConditionsFilterResultKey);
	
}
