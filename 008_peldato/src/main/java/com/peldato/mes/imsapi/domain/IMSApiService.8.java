package com.peldato.mes.imsapi.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_apsGetEquipments;
import com.peldato.mes.imsapi.domain.container.Result_apsGetStations;
import com.peldato.mes.imsapi.domain.container.Result_apsGetWorkergroups;
import com.peldato.mes.imsapi.domain.container.Result_apsGetWorkers;
import com.peldato.mes.imsapi.domain.container.Result_apsGetWorkorderDetails;
import com.peldato.mes.imsapi.domain.container.Result_apsGetWorkorderDetailsOptGroup;
import com.peldato.mes.imsapi.domain.container.Result_apsGetWorkorders;
import com.peldato.mes.imsapi.domain.container.Result_crpChangeTransportOrder;
import com.peldato.mes.imsapi.domain.container.Result_crpCreateTopology;
import com.peldato.mes.imsapi.domain.container.Result_crpCreateTransportOrder;
import com.peldato.mes.imsapi.domain.container.Result_crpDeleteTopology;
import com.peldato.mes.imsapi.domain.container.Result_crpGetRoute;
import com.peldato.mes.imsapi.domain.container.Result_crpGetTopology;
import com.peldato.mes.imsapi.domain.container.Result_crpGetTransportOrder;
import com.peldato.mes.imsapi.domain.container.Result_crpManageRoute;
import com.peldato.mes.imsapi.domain.container.Result_crpUpdateTopology;
import com.peldato.mes.imsapi.domain.container.Result_msgCallback;
import com.peldato.mes.imsapi.domain.container.Result_msgPublish;
import com.peldato.mes.imsapi.domain.container.Result_msgSubscribe;
import com.peldato.mes.imsapi.domain.container.Result_msgUnsubscribe;
import com.peldato.mes.imsapi.domain.container.Result_mslBeginDryObject;
import com.peldato.mes.imsapi.domain.container.Result_mslEndDryObject;
import com.peldato.mes.imsapi.domain.container.Result_mslGetMinDryTimeForSerialnumber;
import com.peldato.mes.imsapi.domain.container.Result_mslGetObjectInfo;
import com.peldato.mes.imsapi.domain.container.Result_mslStartObjectExpiration;
import com.peldato.mes.imsapi.domain.container.Result_mslStopObjectExpiration;
import com.peldato.mes.imsapi.domain.container.Result_pmGetBooking;
import com.peldato.mes.imsapi.domain.container.Result_pmGetFailureData;
import com.peldato.mes.imsapi.domain.container.Result_pmGetFailureTallyCard;
import com.peldato.mes.imsapi.domain.container.Result_pmGetProductQuantity;
import com.peldato.mes.imsapi.domain.container.Result_pmUpdateBooking;
import com.peldato.mes.imsapi.domain.container.Result_pmUploadBooking;
import com.peldato.mes.imsapi.domain.container.Result_pmUploadQuantityAndFailureData;
import com.peldato.mes.imsapi.domain.container.Result_pmUploadQuantityFailureTallyCardAndFailureData;
import com.peldato.mes.imsapi.domain.container.Result_trActivateOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_trActivateWorkstep;
import com.peldato.mes.imsapi.domain.container.Result_trAddExternalSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trAssignSerialnumberToOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_trChangePoolSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trCheckUserSkills;
import com.peldato.mes.imsapi.domain.container.Result_trGetMultiStationSettings;
import com.peldato.mes.imsapi.domain.container.Result_trRemoveSerialNumberFromOrder;
import com.peldato.mes.imsapi.domain.container.Result_trReplaceMergedPart;
import com.peldato.mes.imsapi.domain.container.Result_trSerialNumberPassing;
import com.peldato.mes.imsapi.domain.container.Result_trSplitPanel;
import com.peldato.mes.imsapi.domain.container.Result_trUploadFailuresForMergedParts;
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * Declares remote operations of the IMS API service for station transactions,
 * merged parts, MSL dry and expiry handling, process monitoring, planning,
 * route and transport management, and messaging.
 */
@ServiceDescription(urlContext = "/imsapi")
public interface IMSApiService {

	// Station Transaction Method Signatures

	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "uploadMasterSerialNumberKeys",
			"uploadSlaveSerialNumberKeys", "uploadSlaveSerialNumberValues", "uploadFailuresForSlaveSerialNumberKeys",
			"uploadFailuresForSlaveSerialNumberValues" })
	Result_trUploadFailuresForMergedParts trUploadFailuresForMergedParts(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] uploadMasterSerialNumberKeys, String[] uploadSlaveSerialNumberKeys,
			String[] uploadSlaveSerialNumberValues, String[] uploadFailuresForSlaveSerialNumberKeys,
			String[] uploadFailuresForSlaveSerialNumberValues);

	/**
	 * The argNames entries must list the parameter names in the same order as the Java signature.
	 * Java does not keep parameter names at runtime by default, so this annotation is the only
	 * record of them. If a parameter is added, removed or reordered without updating this list,
	 * the names and arguments no longer line up.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumberPoolName",
			"poolSerialNumberKeys", "poolSerialNumberValues" })
	Result_trChangePoolSerialNumber trChangePoolSerialNumber(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String serialNumberPoolName, String[] poolSerialNumberKeys,
			String[] poolSerialNumberValues);

	/**
	 * The functionMode is a plain int with no range checked in this declaration. Which values are
	 * accepted is up to the implementation, so callers must not assume that 0 is a safe default.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumberRef", "serialNumberRefPos",
			"functionMode", "splitPanelKeys", "splitPanelValues" })
	Result_trSplitPanel trSplitPanel(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberRef, String serialNumberRefPos, int functionMode, String[] splitPanelKeys,
			String[] splitPanelValues);

	/**
	 * The bookDate is a long and the cycleTime is a float, both primitives, so neither can be
	 * null. A caller that has no value still sends a number, and the implementation receives that
	 * number as the value.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumberRef", "serialNumberRefPos",
			"serialNumberState", "bookDate", "cycleTime", "workOrderUploadData", "workOrderResultKeys",
			"serialNumberUploadKeys", "serialNumberUploadValues" })
	Result_trAddExternalSerialNumber trAddExternalSerialNumber(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String serialNumberRef, String serialNumberRefPos, int serialNumberState,
			long bookDate, float cycleTime, KeyValue[] workOrderUploadData, String[] workOrderResultKeys,
			String[] serialNumberUploadKeys, String[] serialNumberUploadValues);

	/**
	 * The header is a KeyValue array, while the assignment data comes as separate key and value
	 * String arrays. Changing one form to the other changes the operation's signature.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "orderClusterSerialnumberHeader",
			"orderClusterSerialnumberAssignKeys", "orderClusterSerialnumberAssignValues" })
	Result_trAssignSerialnumberToOrderCluster trAssignSerialnumberToOrderCluster(
			IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] orderClusterSerialnumberHeader,
			String[] orderClusterSerialnumberAssignKeys, String[] orderClusterSerialnumberAssignValues);

	/**
	 * All activation data arrives in a single KeyValue array. There is no separate result-key
	 * list, so the caller cannot choose which fields come back.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "orderClusterActivateData" })
	Result_trActivateOrderCluster trActivateOrderCluster(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] orderClusterActivateData);

	/**
	 * The result-key array names the fields the caller wants in the returned settings.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationMultiSettingsResultKeys" })
	Result_trGetMultiStationSettings trGetMultiStationSettings(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String[] stationMultiSettingsResultKeys);

	/**
	 * Apart from the session and station, this operation takes only a KeyValue array.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "activateWorkstepKeys" })
	Result_trActivateWorkstep trActivateWorkstep(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] activateWorkstepKeys);

	/**
	 * The keys and values are separate arrays, and the result keys are a third. The argNames order
	 * must keep the two input arrays ahead of the result keys, just as the signature does.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumberPassingKeys",
			"serialNumberPassingValues", "serialNumberPassingResultKeys" })
	Result_trSerialNumberPassing trSerialNumberPassing(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] serialNumberPassingKeys, String[] serialNumberPassingValues,
			String[] serialNumberPassingResultKeys);

	/**
	 * The filter comes first as KeyValue pairs, and the result keys follow as plain names.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "checkUserSkillsFilter",
			"checkUserSkillsResultKeys" })
	Result_trCheckUserSkills trCheckUserSkills(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] checkUserSkillsFilter, String[] checkUserSkillsResultKeys);

	/**
	 * Apart from the session and station, removal takes only a KeyValue array. There is no
	 * result-key list.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "removeSerialNumberKeys" })
	Result_trRemoveSerialNumberFromOrder trRemoveSerialNumberFromOrder(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] removeSerialNumberKeys);

	/**
	 * The replacement data comes as parallel key and value String arrays with no KeyValue form.
	 * The argNames list keeps the keys before the values.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "replaceMergedPartKeys",
			"replaceMergedPartValues" })
	Result_trReplaceMergedPart trReplaceMergedPart(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] replaceMergedPartKeys, String[] replaceMergedPartValues);

	// MSL Method Signatures

	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mslBeginDryEventParams", "mslObjectKeys",
			"mslObjectValues" })
	Result_mslBeginDryObject mslBeginDryObject(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] mslBeginDryEventParams, String[] mslObjectKeys, String[] mslObjectValues);

	/**
	 * The end-dry, start-expiration and stop-expiration operations share the same argNames and
	 * parameter types. Only the begin-dry operation names its event parameter differently. A
	 * change to one of these three signatures does not carry over to the others.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mslEventParams", "mslObjectKeys",
			"mslObjectValues" })
	Result_mslEndDryObject mslEndDryObject(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] mslEventParams, String[] mslObjectKeys, String[] mslObjectValues);

	/**
	 * This signature is identical to the one above apart from its name and result type.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mslEventParams", "mslObjectKeys",
			"mslObjectValues" })
	Result_mslStartObjectExpiration mslStartObjectExpiration(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] mslEventParams, String[] mslObjectKeys, String[] mslObjectValues);

	/**
	 * This signature is identical to the start-expiration one apart from its name and result type.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mslEventParams", "mslObjectKeys",
			"mslObjectValues" })
	Result_mslStopObjectExpiration mslStopObjectExpiration(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] mslEventParams, String[] mslObjectKeys, String[] mslObjectValues);

	/**
	 * The objectType is a primitive int, so it is always present. Its meaning is not defined by
	 * this interface.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "mslInfoFilters",
			"mslInfoResultKeys" })
	Result_mslGetObjectInfo mslGetObjectInfo(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int objectType, KeyValue[] mslInfoFilters, String[] mslInfoResultKeys);

	/**
	 * This operation takes two separate result-key arrays, one for the worst-case minimum dry time
	 * and one for the per-item minimum dry time. Their order in argNames must match the signature.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mslInfoFilters",
			"mslWorstCaseMinDryTimeResultKeys", "mslMinDryTimeResultKeys" })
	Result_mslGetMinDryTimeForSerialnumber mslGetMinDryTimeForSerialnumber(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] mslInfoFilters, String[] mslWorstCaseMinDryTimeResultKeys,
			String[] mslMinDryTimeResultKeys);

	// Process Monitoring Method Signatures

	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "bookingFailureData",
			"failureDataUploadKeys", "failureDataUploadValues" })
	Result_pmUploadQuantityAndFailureData pmUploadQuantityAndFailureData(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] bookingFailureData, String[] failureDataUploadKeys,
			String[] failureDataUploadValues);

	/**
	 * The filters are KeyValue pairs, and the result keys choose the returned fields.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "failureDataFilters",
			"failureDataResultKeys" })
	Result_pmGetFailureData pmGetFailureData(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] failureDataFilters, String[] failureDataResultKeys);

	/**
	 * This is the longest primitive sequence here: processLayer, dateFrom, dateTo and
	 * functionMode, in that order. The two longs and two ints sit next to each other, so swapping
	 * two arguments of the same type still compiles and cannot be caught here.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "processLayer", "dateFrom", "dateTo",
			"functionMode", "productQuantityFilters", "filterDataKeys", "filterDataValues",
			"productQuantityResultKeys" })
	Result_pmGetProductQuantity pmGetProductQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, long dateFrom, long dateTo, int functionMode, KeyValue[] productQuantityFilters,
			String[] filterDataKeys, String[] filterDataValues, String[] productQuantityResultKeys);

	/**
	 * The upload and update booking operations take the same failure key and value arrays. They
	 * differ only in the name of the booking data parameter and in the result type.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "pmUploadBookingData",
			"pmBookingFailureKeys", "pmBookingFailureValues" })
	Result_pmUploadBooking pmUploadBooking(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] pmUploadBookingData, String[] pmBookingFailureKeys, String[] pmBookingFailureValues);

	/**
	 * This signature matches the upload booking operation apart from its name and result type.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "pmUpdateBookingData",
			"pmBookingFailureKeys", "pmBookingFailureValues" })
	Result_pmUpdateBooking pmUpdateBooking(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] pmUpdateBookingData, String[] pmBookingFailureKeys, String[] pmBookingFailureValues);

	/**
	 * The failure keys here are a result-key list for failures, not upload data, even though the
	 * parameter name matches the upload operations.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "pmBookingFilters", "pmBookingResultKeys",
			"pmBookingFailureKeys" })
	Result_pmGetBooking pmGetBooking(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] pmBookingFilters, String[] pmBookingResultKeys, String[] pmBookingFailureKeys);

	/**
	 * This extends the quantity-and-failure upload with a second KeyValue array for tally-card
	 * data, placed between the booking data and the failure arrays.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "bookingFailureData",
			"failureTallyCardData", "failureDataUploadKeys", "failureDataUploadValues" })
	Result_pmUploadQuantityFailureTallyCardAndFailureData pmUploadQuantityFailureTallyCardAndFailureData(
			IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] bookingFailureData,
			KeyValue[] failureTallyCardData, String[] failureDataUploadKeys, String[] failureDataUploadValues);

	/**
	 * There are two result-key lists, one for the tally card and one for its failures.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "failureTallyCardFilters",
			"failureTallyCardKeys", "failureTallyCardFailureKeys" })
	Result_pmGetFailureTallyCard pmGetFailureTallyCard(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] failureTallyCardFilters, String[] failureTallyCardKeys, String[] failureTallyCardFailureKeys);

	// APS Method Signatures

	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetWorkordersFilters",
			"apsGetWorkordersResultKeys" })
	Result_apsGetWorkorders apsGetWorkorders(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] apsGetWorkordersFilters, String[] apsGetWorkordersResultKeys);

	/**
	 * The argNames entry for the result keys is written "apsGetWorkorderDetailResultKeys", in the
	 * singular, and matches the Java parameter name exactly. Any rename must change both places
	 * together.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetWorkorderDetailsFilters",
			"apsGetWorkorderDetailResultKeys" })
	Result_apsGetWorkorderDetails apsGetWorkorderDetails(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] apsGetWorkorderDetailsFilters, String[] apsGetWorkorderDetailResultKeys);

	/**
	 * This operation takes two filter-and-result pairs. The first pair is for the work-order
	 * details and the second is for the optimization data, and the order in argNames must stay the
	 * same.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetWorkorderDetailsOptGroupFilters",
			"apsGetWorkorderDetailsOptGroupResultKeys", "apsWorkorderOptimizationFilters",
			"apsWorkorderOptimizationResultDataKeys" })
	Result_apsGetWorkorderDetailsOptGroup apsGetWorkorderDetailsOptGroup(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] apsGetWorkorderDetailsOptGroupFilters,
			String[] apsGetWorkorderDetailsOptGroupResultKeys, KeyValue[] apsWorkorderOptimizationFilters,
			String[] apsWorkorderOptimizationResultDataKeys);

	/**
	 * Like the other aps queries, this takes a KeyValue filter and a String result-key list.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetStationsFilters",
			"apsGetStationsResultKeys" })
	Result_apsGetStations apsGetStations(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] apsGetStationsFilters, String[] apsGetStationsResultKeys);

	/**
	 * This has the same filter and result-key shape as the other aps queries.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetWorkersFilters",
			"apsGetWorkersResultKeys" })
	Result_apsGetWorkers apsGetWorkers(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] apsGetWorkersFilters, String[] apsGetWorkersResultKeys);

	/**
	 * This has the same filter and result-key shape as the other aps queries.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetWorkergroupsFilters",
			"apsGetWorkergroupsResultKeys" })
	Result_apsGetWorkergroups apsGetWorkergroups(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] apsGetWorkergroupsFilters, String[] apsGetWorkergroupsResultKeys);

	/**
	 * This has the same filter and result-key shape as the other aps queries.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetEquipmentsFilters",
			"apsGetEquipmentsResultKeys" })
	Result_apsGetEquipments apsGetEquipments(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] apsGetEquipmentsFilters, String[] apsGetEquipmentsResultKeys);

	// CRP Method Signatures

	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "routeUploadKeyValues",
			"routeSegmentUploadKeys", "routeSegmentUploadValues", "routeSegmentTransportOrderUploadKeys",
			"routeSegmentTransportOrderUploadValues" })
	Result_crpManageRoute crpManageRoute(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] routeUploadKeyValues, String[] routeSegmentUploadKeys, String[] routeSegmentUploadValues,
			String[] routeSegmentTransportOrderUploadKeys, String[] routeSegmentTransportOrderUploadValues);

	/**
	 * This takes three result-key lists, for the route, its segments and the segments' transport
	 * orders, in that order.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "routeFilter", "routeResultKeys",
			"routeSegmentResultKeys", "routeSegmentTransportOrderResultKeys" })
	Result_crpGetRoute crpGetRoute(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] routeFilter, String[] routeResultKeys, String[] routeSegmentResultKeys,
			String[] routeSegmentTransportOrderResultKeys);

	/**
	 * The create and change transport order operations share identical argNames and parameter
	 * types. Three key and value array pairs follow the KeyValue header, for production orders,
	 * picking items and commission items. Each pair keeps its keys before its values.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "transportOrderUploadKeyValues",
			"productionOrderUploadKeys", "productionOrderUploadValues", "pickingItemUploadKeys",
			"pickingItemUploadValues", "commissionItemUploadKeys", "commissionItemUploadValues" })
	Result_crpCreateTransportOrder crpCreateTransportOrder(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys,
			String[] productionOrderUploadValues, String[] pickingItemUploadKeys, String[] pickingItemUploadValues,
			String[] commissionItemUploadKeys, String[] commissionItemUploadValues);

	/**
	 * This signature matches the create transport order operation apart from its name and result
	 * type.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "transportOrderUploadKeyValues",
			"productionOrderUploadKeys", "productionOrderUploadValues", "pickingItemUploadKeys",
			"pickingItemUploadValues", "commissionItemUploadKeys", "commissionItemUploadValues" })
	Result_crpChangeTransportOrder crpChangeTransportOrder(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys,
			String[] productionOrderUploadValues, String[] pickingItemUploadKeys, String[] pickingItemUploadValues,
			String[] commissionItemUploadKeys, String[] commissionItemUploadValues);

	/**
	 * There is one KeyValue filter and then four result-key lists, in the same entity order as the
	 * create and change operations.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "transportOrderFilterKeyValues",
			"transportOrderResultKeys", "productionOrderResultKeys", "pickingItemResultKeys",
			"commissionItemResultKeys" })
	Result_crpGetTransportOrder crpGetTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] transportOrderFilterKeyValues, String[] transportOrderResultKeys,
			String[] productionOrderResultKeys, String[] pickingItemResultKeys, String[] commissionItemResultKeys);

	/**
	 * The topology query takes a KeyValue filter, while create, update and delete take parallel
	 * String key and value arrays.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "topologyKeyValues", "topologyResultKeys" })
	Result_crpGetTopology crpGetTopology(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] topologyKeyValues, String[] topologyResultKeys);

	/**
	 * The create, update and delete topology operations have the same shape: parallel key and
	 * value String arrays after the session and station.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "topologyCreateKeys",
			"topologyCreateValues" })
	Result_crpCreateTopology crpCreateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] topologyCreateKeys, String[] topologyCreateValues);

	/**
	 * This shape matches the create topology operation.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "topologyUpdateKeys",
			"topologyUpdateValues" })
	Result_crpUpdateTopology crpUpdateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] topologyUpdateKeys, String[] topologyUpdateValues);

	/**
	 * This shape matches the create topology operation.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "topologyDeleteKeys",
			"topologyDeleteValues" })
	Result_crpDeleteTopology crpDeleteTopology(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] topologyDeleteKeys, String[] topologyDeleteValues);

	// Message API Method Signatures

	@ItacMethodDescriptor(argNames = { "sessionContext", "topic", "message" })
	Result_msgPublish msgPublish(IMSApiSessionContextStruct sessionContext, String topic, String message);

	/**
	 * Unlike the other operations, the messaging operations take no station number.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "topics" })
	Result_msgSubscribe msgSubscribe(IMSApiSessionContextStruct sessionContext, String[] topics);

	/**
	 * Unsubscribing takes only the session, so it cannot target individual topics.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext" })
	Result_msgUnsubscribe msgUnsubscribe(IMSApiSessionContextStruct sessionContext);

	/**
	 * The msgIds parameter is a KeyValue array and the nodeId is a single String. The order in
	 * argNames must match: subscribedTopics, then msgIds, then nodeId.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "subscribedTopics", "msgIds", "nodeId" })
	Result_msgCallback msgCallback(IMSApiSessionContextStruct sessionContext, String[] subscribedTopics,
			KeyValue[] msgIds, String nodeId);
}
