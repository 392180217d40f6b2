package com.peldato.mes.imsapi.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_trActivateWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_trAddSerialNumberToPool;
import com.peldato.mes.imsapi.domain.container.Result_trAddSerialNumberToSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trAssignSerialNumberForProductOrWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_trAssignSerialNumberMergeAndUploadState;
import com.peldato.mes.imsapi.domain.container.Result_trChangeSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trCheckUserSkill;
import com.peldato.mes.imsapi.domain.container.Result_trCreateSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trDeleteSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trGetCapturedRepairHistoryData;
import com.peldato.mes.imsapi.domain.container.Result_trGetMergeHistory;
import com.peldato.mes.imsapi.domain.container.Result_trGetNextProductionStep;
import com.peldato.mes.imsapi.domain.container.Result_trGetNextSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trGetPoolSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trGetPools;
import com.peldato.mes.imsapi.domain.container.Result_trGetProductQuantity;
import com.peldato.mes.imsapi.domain.container.Result_trGetResultDataForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberActivityUploadInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberBySerialNumberRef;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberForWorkOrderAndWorkstep;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberHistoryData;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberPoolInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetStationResult;
import com.peldato.mes.imsapi.domain.container.Result_trGetTestplanData;
import com.peldato.mes.imsapi.domain.container.Result_trGetTopFailures;
import com.peldato.mes.imsapi.domain.container.Result_trGetWorkOrderForStation;
import com.peldato.mes.imsapi.domain.container.Result_trIdentifyPoolSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trMergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trRemoveMergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trRemoveSerialNumberFromSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trSimulateMerge;
import com.peldato.mes.imsapi.domain.container.Result_trSwitchSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trTestPaa;
import com.peldato.mes.imsapi.domain.container.Result_trTestSpa;
import com.peldato.mes.imsapi.domain.container.Result_trUnmergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trUploadActivity;
import com.peldato.mes.imsapi.domain.container.Result_trUploadFailureAndResultData;
import com.peldato.mes.imsapi.domain.container.Result_trUploadPmQuantity;
import com.peldato.mes.imsapi.domain.container.Result_trUploadResultDataAndRecipe;
import com.peldato.mes.imsapi.domain.container.Result_trUploadState;
import com.peldato.mes.imsapi.domain.container.Result_trUploadStationResult;
import com.peldato.mes.imsapi.domain.container.SerialNumberData;
import com.peldato.mes.imsapi.domain.container.SwitchSerialNumberData;
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * Every operation of this interface is published under the "/imsapi" URL context, so renaming the
 * context changes the address of every method below at once.
 */
@ServiceDescription(
        urlContext = "/imsapi")
public interface IMSApiService {

    /**
     * The argNames list must match the parameter list in count and order. Java does not keep
     * parameter names in compiled code by default, so this annotation is where each argument's
     * name is recorded. A reordered or missing entry would attach values to the wrong names.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "duplicateSerialNumber",
                                  "serialNumberMaster",
                                  "serialNumberMasterPos",
                                  "serialNumberSlave",
                                  "serialNumberSlavePos" })
    Result_trMergeParts trMergeParts(final IMSApiSessionContextStruct sessionContext,
    							     final String stationNumber,
                                     final int processLayer,
                                     final int duplicateSerialNumber,
                                     final String serialNumberMaster,
                                     final String serialNumberMasterPos,
                                     final String serialNumberSlave,
                                     final String serialNumberSlavePos);

    /**
     * Only the slave side and its position are passed here, not the master. textInfo is the one
     * free-text argument.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "serialNumberSlave",
                                  "serialNumberSlavePos",
                                  "textInfo" })
    Result_trRemoveMergeParts trRemoveMergeParts(final IMSApiSessionContextStruct sessionContext,
    											 final String stationNumber,
                                                 final int processLayer,
                                                 final String serialNumberSlave,
                                                 final String serialNumberSlavePos,
                                                 final String textInfo);

    /**
     * The unmerge data arrives as two parallel String arrays, keys and values. Keep their order in
     * argNames matching the parameter order, like every other key/value pair in this interface.
     */
    @ItacMethodDescriptor(
    					  argNames = {
    							  "sessionContext",
    							  "stationNumber",
	                              "duplicateSerialNumber",
	                              "serialNumberUnmergeKeys",
	                              "serialNumberUnmergeValues" })
    Result_trUnmergeParts trUnmergeParts(final IMSApiSessionContextStruct sessionContext, 
    									 final String stationNumber,
                                         final int duplicateSerialNumber,
                                         final String[] serialNumberUnmergeKeys,
                                         final String[] serialNumberUnmergeValues);
    
    /**
     * The position is passed as a String here, as it is in most methods.
     * trGetResultDataForSerialNumber is the exception and takes it as an int.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberRef",
                                  "serialNumberRefPos" })
    Result_trGetSerialNumberBySerialNumberRef trGetSerialNumberBySerialNumberRef(final IMSApiSessionContextStruct sessionContext,
    																			 final String stationNumber,
                                                                                 final String serialNumberRef,
                                                                                 final String serialNumberRefPos);

    /**
     * This takes an array of SwitchSerialNumberData, while the assign methods take
     * SerialNumberData. The two element types are not interchangeable.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberRef",
                                  "serialNumberRefPos",
                                  "serialNumberArray" })
    Result_trSwitchSerialNumber trSwitchSerialNumber(final IMSApiSessionContextStruct sessionContext, 
    												 final String stationNumber,
                                                     final String serialNumberRef,
                                                     final String serialNumberRefPos,
                                                     final SwitchSerialNumberData[] serialNumberArray);

    
    
    /**
     * Here bookDate comes before cycleTime. trUploadFailureAndResultData uses the opposite order.
     * When adding or reordering parameters, keep argNames aligned with this method's own order
     * rather than copying from a similar method.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "serialNumberRef",
                                  "serialNumberRefPos",
                                  "serialNumberState",
                                  "duplicateSerialNumber",
                                  "bookDate",
                                  "cycleTime",
                                  "serialNumberUploadKeys",
                                  "serialNumberUploadValues" })
    Result_trUploadState trUploadState(final IMSApiSessionContextStruct sessionContext, 
    								   final String stationNumber,
                                       final int processLayer,
                                       final String serialNumberRef,
                                       final String serialNumberRefPos,
                                       final int serialNumberState,
                                       final int duplicateSerialNumber, 
                                       final long bookDate, 
                                       final float cycleTime,
                                       final String[] serialNumberUploadKeys,
                                       final String[] serialNumberUploadValues);
    
    
    /**
     * numberOfRecords is an int count. Both workOrderNumber and partNumber are accepted side by
     * side.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "workOrderNumber",
                                  "partNumber",
                                  "numberOfRecords" })
    Result_trGetNextSerialNumber trGetNextSerialNumber(final IMSApiSessionContextStruct sessionContext,
    												   final String stationNumber,
                                                       final String workOrderNumber,
                                                       final String partNumber,
                                                       final int numberOfRecords);

    /**
     * This is the only upload method where cycleTime precedes bookDate, in both the parameters and
     * argNames. Callers that pass arguments by position must follow this order, or the two values
     * will land in the wrong slots.
     */
    @ItacMethodDescriptor(
    					  argNames = {
    							  "sessionContext",
    							  "stationNumber",
	                              "processLayer",
	                              "serialNumberRef",
	                              "serialNumberRefPos",
	                              "serialNumberState",
	                              "duplicateSerialNumber",
	                              "cycleTime",
	                              "bookDate",
	                              "measureKeys",
	                              "measureValues",
	                              "failureKeys",
	                              "failureValues",
	                              "failureSlipKeys",
	                              "failureSlipValues" })
    Result_trUploadFailureAndResultData trUploadFailureAndResultData(final IMSApiSessionContextStruct sessionContext,
    																 final String stationNumber,
                                                                     final int processLayer,
                                                                     final String serialNumberRef,
                                                                     final String serialNumberRefPos,
                                                                     final int serialNumberState,
                                                                     final int duplicateSerialNumber, 
                                                                     final float cycleTime, 
                                                                     final long bookDate, 
                                                                     final String[] measureKeys,
                                                                     final String[] measureValues,
                                                                     final String[] failureKeys,
                                                                     final String[] failureValues,
                                                                     final String[] failureSlipKeys,
                                                                     final String[] failureSlipValues);


    /**
     * Four separate result-key arrays select the columns for booking, failure, failure slip and
     * measure data. desolvingSerialNumber and desolvingLevel are plain ints.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumber",
                                  "serialNumberPos",
                                  "processLayer",
                                  "desolvingSerialNumber",
                                  "desolvingLevel",
                                  "bookingResultKeys",
                                  "failureDataResultKeys",
                                  "failureSlipDataResultKeys",
                                  "measureDataResultKeys" })
    Result_trGetSerialNumberHistoryData trGetSerialNumberHistoryData(final IMSApiSessionContextStruct sessionContext,
    															     final String stationNumber,
                                                                     final String serialNumber,
                                                                     final String serialNumberPos,
                                                                     final int processLayer,
                                                                     final int desolvingSerialNumber,
                                                                     final int desolvingLevel,
                                                                     final String[] bookingResultKeys,
                                                                     final String[] failureDataResultKeys,
                                                                     final String[] failureSlipDataResultKeys,
                                                                     final String[] measureDataResultKeys);

    /**
     * The three quantities are doubles, so fractional amounts can be passed in. All other numeric
     * flags in this interface are ints.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "workOrderNumber",
                                  "passQty",
                                  "failQty",
                                  "scrapQty" })
    Result_trUploadPmQuantity trUploadPmQuantity(final IMSApiSessionContextStruct sessionContext, 
    											 final String stationNumber,
                                                 final int processLayer,
                                                 final String workOrderNumber, 
                                                 final double passQty, 
                                                 final double failQty, 
                                                 final double scrapQty);
    
    
    
    /**
     * Filters are passed as KeyValue arrays rather than parallel String arrays. Two separate
     * filter sets are accepted, workorderFilters and filterDataArray.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "functionMode",
                                  "workorderFilters",
                                  "filterDataArray",
                                  "productQuantityResultKeys" })
    Result_trGetProductQuantity trGetProductQuantity(final IMSApiSessionContextStruct sessionContext, 
    												 final String stationNumber,
                                                     final int processLayer,
                                                     final int functionMode, 
                                                     final KeyValue[] workorderFilters, 
                                                     final KeyValue[] filterDataArray,
                                                     final String[] productQuantityResultKeys);


    /**
     * recipeVersionId and recipeVersionMode are both ints and sit at different places in the list:
     * the id comes right after processLayer, the mode right before the upload keys. Keep argNames
     * in step with both.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "recipeVersionId",
                                  "serialNumberRef",
                                  "serialNumberRefPos",
                                  "serialNumberState",
                                  "duplicateSerialNumber",
                                  "bookDate",
                                  "cycleTime",
                                  "recipeVersionMode",
                                  "resultUploadKeys",
                                  "resultUploadValues"})
    Result_trUploadResultDataAndRecipe trUploadResultDataAndRecipe(final IMSApiSessionContextStruct sessionContext, 
    															   final String stationNumber,
                                                                   final int processLayer,
                                                                   final int recipeVersionId,
                                                                   final String serialNumberRef,
                                                                   final String serialNumberRefPos,
                                                                   final int serialNumberState,
                                                                   final int duplicateSerialNumber,
                                                                   final long bookDate, 
                                                                   final float cycleTime,
                                                                   final int recipeVersionMode,
                                                                   final String[] resultUploadKeys,
                                                                   final String[] resultUploadValues);
    

    /**
     * bomVersion is an int here and in trGetStationResult, but a String in
     * trAssignSerialNumberForProductOrWorkOrder. Don't unify the types without changing every
     * caller.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "partNumber",
                                  "bomVersion",
                                  "bomIndex",
                                  "bomVersionErp",
                                  "workOrderNumber",
                                  "bookDate",
                                  "serialUnitTrace",
                                  "stationResultUploadKeys",
                                  "stationResultUploadValues"})
    Result_trUploadStationResult trUploadStationResult(final IMSApiSessionContextStruct sessionContext,  
    												   final String stationNumber,
                                                       final String partNumber,
                                                       final int bomVersion,
                                                       final String bomIndex,
                                                       final String bomVersionErp,
                                                       final String workOrderNumber,
                                                       final long bookDate,
                                                       final int serialUnitTrace,
                                                       final String[] stationResultUploadKeys,
                                                       final String[] stationResultUploadValues);
    
    /**
     * Besides the reference serial number, this takes a SerialNumberData array and a single slave
     * serial number. doUploadState, serialNumberState and multiplePanel are all passed as ints.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "serialNumberRef",
                                  "serialNumberRefPos",
                                  "serialNumberArray",
                                  "serialNumberSlave",
                                  "doUploadState",
                                  "serialNumberState",
                                  "multiplePanel" })
    Result_trAssignSerialNumberMergeAndUploadState trAssignSerialNumberMergeAndUploadState(final IMSApiSessionContextStruct sessionContext, 
    																					   final String stationNumber,
                                                                                           final int processLayer,
                                                                                           final String serialNumberRef,
                                                                                           final String serialNumberRefPos,
                                                                                           final SerialNumberData[] serialNumberArray,
                                                                                           final String serialNumberSlave,
                                                                                           final int doUploadState,
                                                                                           final int serialNumberState,
                                                                                           final int multiplePanel);

    /**
     * bomVersion is a String in this method, unlike the int bomVersion of trUploadStationResult.
     * processLayer comes after the reference position here rather than right after stationNumber.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "workOrderNumber",
                                  "partNumber",
                                  "bomVersion",
                                  "serialNumberRef",
                                  "serialNumberRefPos",
                                  "processLayer",
                                  "serialNumberArray",
                                  "activateWorkOrder" })
    Result_trAssignSerialNumberForProductOrWorkOrder trAssignSerialNumberForProductOrWorkOrder(final IMSApiSessionContextStruct sessionContext, 
    																							final String stationNumber,
                                                                                                final String workOrderNumber,
                                                                                                final String partNumber,
                                                                                                final String bomVersion,
                                                                                                final String serialNumberRef,
                                                                                                final String serialNumberRefPos,
                                                                                                final int processLayer,
                                                                                                final SerialNumberData[] serialNumberArray,
                                                                                                final int activateWorkOrder);

    
    
    /**
     * flag is a bare int that follows processLayer, the same placement as activateWorkOrder in the
     * assign method above.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "workOrderNumber",
                                  "serialNumber",
                                  "serialNumberPos",
                                  "processLayer",
                                  "flag" })
    Result_trActivateWorkOrder trActivateWorkOrder(final IMSApiSessionContextStruct sessionContext,
    											   final String stationNumber,
                                                   final String workOrderNumber,
                                                   final String serialNumber, 
                                                   final String serialNumberPos,
                                                   final int processLayer,
                                                   final int flag);

    
    
    /**
     * trTestPaa and trTestSpa share an identical signature and argNames, and differ only in result
     * type.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumber",
                                  "processLayer",
                                  "model"})
    Result_trTestPaa trTestPaa(final IMSApiSessionContextStruct sessionContext,
    						   final String stationNumber,
                               final String serialNumber,
                               final int processLayer,
                               final int model);

                               
    /**
     * The parameters match trTestPaa one for one.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumber",
                                  "processLayer",
                                  "model"})
    Result_trTestSpa trTestSpa(final IMSApiSessionContextStruct sessionContext,
    						   final String stationNumber,
                               final String serialNumber,
                               final int processLayer,
                               final int model);


    /**
     * There is no processLayer here. Selection is made only through the KeyValue filter.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "workorderFilter",
                                  "workorderResultKeys" })
    Result_trGetWorkOrderForStation trGetWorkOrderForStation(final IMSApiSessionContextStruct sessionContext,
    														 final String stationNumber,
                                                             final KeyValue[] workorderFilter,
                                                             final String[] workorderResultKeys);

    /**
     * serialNumberPos is an int here, unlike the String position used elsewhere. allProductEntries
     * and onlyLastEntry are passed as ints, not booleans.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "serialNumber",
                                  "serialNumberPos",
                                  "type",
                                  "name",
                                  "allProductEntries",
                                  "onlyLastEntry",
                                  "resultDataFilters",
                                  "resultDataKeys" })
    Result_trGetResultDataForSerialNumber trGetResultDataForSerialNumber(final IMSApiSessionContextStruct sessionContext,
    																	 final String stationNumber,
                                                                         final int processLayer,
                                                                         final String serialNumber,
                                                                         final int serialNumberPos,
                                                                         final String type,
                                                                         final String name,
                                                                         final int allProductEntries,
                                                                         final int onlyLastEntry,
                                                                         final KeyValue[] resultDataFilters,
                                                                         final String[] resultDataKeys);

    
    /**
     * This takes many int flags in sequence: sequenceType, workstepNumber, multiplePanel, state,
     * maxRows, confirmFlag and sortFlag. Because they share one type, a swap between them compiles
     * without error, so keep their order exact.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "workOrderNumber",
                                  "sequenceType",
                                  "workstepNumber",
                                  "multiplePanel",
                                  "state",
                                  "maxRows",
                                  "confirmFlag",
                                  "sortFlag",
                                  "serialNumberResultKeys" })
    Result_trGetSerialNumberForWorkOrderAndWorkstep trGetSerialNumberForWorkOrderAndWorkstep(final IMSApiSessionContextStruct sessionContext,
    																						 final String stationNumber,
                                                                                             final int processLayer,
                                                                                             final String workOrderNumber,
                                                                                             final int sequenceType,
                                                                                             final int workstepNumber,
                                                                                             final int multiplePanel,
                                                                                             final int state,
                                                                                             final int maxRows,
                                                                                             final int confirmFlag,
                                                                                             final int sortFlag,
                                                                                             final String[] serialNumberResultKeys);


    
    /**
     * This has the same signature as trAddSerialNumberToSerialNumberPool and
     * trIdentifyPoolSerialNumber. Only the result type tells them apart.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumber",
                                  "serialNumberPos",
                                  "serialNumberPoolName" })
    Result_trRemoveSerialNumberFromSerialNumberPool trRemoveSerialNumberFromSerialNumberPool(final IMSApiSessionContextStruct sessionContext,
    																						 final String stationNumber,
                                                                                             final String serialNumber,
                                                                                             final String serialNumberPos,
                                                                                             final String serialNumberPoolName);

    /**
     * The arguments mirror trRemoveSerialNumberFromSerialNumberPool.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumber",
                                  "serialNumberPos",
                                  "serialNumberPoolName" })
    Result_trAddSerialNumberToSerialNumberPool trAddSerialNumberToSerialNumberPool(final IMSApiSessionContextStruct sessionContext,
    																			   final String stationNumber,
                                                                                   final String serialNumber,
                                                                                   final String serialNumberPos,
                                                                                   final String serialNumberPoolName);

    
    /**
     * serialNumberPoolType is the only non-String argument after the session context.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberPoolName",
                                  "serialNumberPoolDesc",
                                  "changeOrderNumber",
                                  "infoTxt",
                                  "serialNumberPoolType" })
    Result_trCreateSerialNumberPool trCreateSerialNumberPool(final IMSApiSessionContextStruct sessionContext,
    														 final String stationNumber,
                                                             final String serialNumberPoolName,
                                                             final String serialNumberPoolDesc,
                                                             final String changeOrderNumber,
                                                             final String infoTxt,
                                                             final int serialNumberPoolType);

    /**
     * The pool is identified by name alone.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberPoolName" })
    Result_trDeleteSerialNumberPool trDeleteSerialNumberPool(final IMSApiSessionContextStruct sessionContext,
    														 final String stationNumber,
                                                             final String serialNumberPoolName);

    /**
     * workOrderInfo is an int flag placed between the pool name and the result keys.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberPoolName",
                                  "workOrderInfo",
                                  "poolInfoResultKeys" })
    Result_trGetSerialNumberPoolInfo trGetSerialNumberPoolInfo(final IMSApiSessionContextStruct sessionContext,
    														   final String stationNumber,
                                                               final String serialNumberPoolName,
                                                               final int workOrderInfo,
                                                               final String[] poolInfoResultKeys);

    /**
     * startPosition and maxRowCount are ints that select a window of rows. The two state flags
     * that follow are also ints, so their order matters in the same way.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberPoolName",
                                  "serialNumber",
                                  "serialNumberPos",
                                  "startPosition",
                                  "maxRowCount",
                                  "processingStateFlag",
                                  "snrStateFlag",
                                  "poolSerialNumberResultKeys" })
    Result_trGetPoolSerialNumber trGetPoolSerialNumber(final IMSApiSessionContextStruct sessionContext,
    												   final String stationNumber,
                                                       final String serialNumberPoolName,
                                                       final String serialNumber,
                                                       final String serialNumberPos,
                                                       final int startPosition,
                                                       final int maxRowCount,
                                                       final int processingStateFlag,
                                                       final int snrStateFlag,
                                                       final String[] poolSerialNumberResultKeys);

    /**
     * snrPoolState is an int, while the pool name and change order are Strings.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberPoolName",
                                  "changeOrder",
                                  "snrPoolState",
                                  "serialNumberPoolResultKeys" })
    Result_trGetPools trGetPools(final IMSApiSessionContextStruct sessionContext,
    							 final String stationNumber,
                                 final String serialNumberPoolName,
                                 final String changeOrder,
                                 final int snrPoolState,
                                 final String[] serialNumberPoolResultKeys);

    /**
     * The argument list is the same as for the add and remove pool-membership methods.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumber",
                                  "serialNumberPos",
                                  "serialNumberPoolName" })
    Result_trIdentifyPoolSerialNumber trIdentifyPoolSerialNumber(final IMSApiSessionContextStruct sessionContext,
    															 final String stationNumber,
                                                                 final String serialNumber,
                                                                 final String serialNumberPos,
                                                                 final String serialNumberPoolName);

    /**
     * Pool data is given as parallel key and value String arrays, whereas trChangeSerialNumberPool
     * takes a KeyValue array.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberPoolName",
                                  "serialNumberPoolKeys",
                                  "serialNumberPoolValues" })
    Result_trAddSerialNumberToPool trAddSerialNumberToPool(final IMSApiSessionContextStruct sessionContext,
    													   final String stationNumber,
                                                           final String serialNumberPoolName,
                                                           final String[] serialNumberPoolKeys,
                                                           final String[] serialNumberPoolValues);

    /**
     * Changes are passed as KeyValue pairs rather than parallel arrays.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberPoolName",
                                  "serialNumberPoolData" })
    Result_trChangeSerialNumberPool trChangeSerialNumberPool(final IMSApiSessionContextStruct sessionContext,
    														 final String stationNumber,
                                                             final String serialNumberPoolName,
                                                             final KeyValue[] serialNumberPoolData);


    /**
     * Five result-key arrays follow the KeyValue filters, and their order in argNames must match
     * the parameters exactly, since all of them are String arrays.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumber",
                                  "serialNumberPos",
                                  "processLayer",
                                  "workorderNumber",
                                  "testplanFilters",
                                  "varParamResultKeys",
                                  "varFailCodeResultKeys",
                                  "attribParamResultKeys",
                                  "attribParamValueResultKeys",
                                  "attribFailCodeResultKeys" })
    Result_trGetTestplanData trGetTestplanData(final IMSApiSessionContextStruct sessionContext,
    										   final String stationNumber,
                                               final String serialNumber,
                                               final String serialNumberPos, 
                                               final int processLayer, 
                                               final String workorderNumber,
                                               final KeyValue[] testplanFilters,
                                               final String[] varParamResultKeys,
                                               final String[] varFailCodeResultKeys,
                                               final String[] attribParamResultKeys,
                                               final String[] attribParamValueResultKeys,
                                               final String[] attribFailCodeResultKeys);

    /**
     * functionMode, stateCheck and confirmFlag are consecutive ints.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumber",
                                  "serialNumberPos",
                                  "functionMode",
                                  "stateCheck",
                                  "confirmFlag",
                                  "productionStepResultKeys" })
    Result_trGetNextProductionStep trGetNextProductionStep(final IMSApiSessionContextStruct sessionContext,
    													   final String stationNumber,
                                                           final String serialNumber,
                                                           final String serialNumberPos,
                                                           final int functionMode,
                                                           final int stateCheck, 
                                                           final int confirmFlag, 
                                                           final String[] productionStepResultKeys);


    /**
     * Each side carries its own serial number, position and work order number. The master triple
     * comes first, then the slave triple.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberMaster",
                                  "serialNumberMasterPos",
                                  "workorderNumberMaster",
                                  "serialNumberSlave",
                                  "serialNumberSlavePos",
                                  "workorderNumberSlave",
                                  "simulateMergeResultKeys" })
    Result_trSimulateMerge trSimulateMerge(final IMSApiSessionContextStruct sessionContext, 
    									   final String stationNumber,
                                           final String serialNumberMaster,
                                           final String serialNumberMasterPos,
                                           final String workorderNumberMaster,
                                           final String serialNumberSlave, 
                                           final String serialNumberSlavePos,
                                           final String workorderNumberSlave,
                                           final String[] simulateMergeResultKeys);


    /**
     * fromDate and toDate are longs, the same type as bookDate elsewhere. functionMode sits after
     * measurementNames, not near the other scalars.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "workorderNumber",
                                  "partNumber",
                                  "bomVersion",
                                  "bomIndex",
                                  "bomVersionErp",
                                  "fromDate",
                                  "toDate",
                                  "measurementNames",
                                  "functionMode",
                                  "stationResultKeys" })
    Result_trGetStationResult trGetStationResult(final IMSApiSessionContextStruct sessionContext, 
    											 final String stationNumber,
                                                 final String workorderNumber,
                                                 final String partNumber,
                                                 final int bomVersion,
                                                 final String bomIndex,
                                                 final String bomVersionErp,
                                                 final long fromDate,
                                                 final long toDate,
                                                 final String[] measurementNames,
                                                 final int functionMode,
                                                 final String[] stationResultKeys);


    /**
     * userId is a String, and the filter is a KeyValue array.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "userId",
                                  "checkUserSkillFilter" })
    Result_trCheckUserSkill trCheckUserSkill(final IMSApiSessionContextStruct sessionContext, 
    										 final String stationNumber,
                                             final int processLayer,
                                             final String userId,
                                             final KeyValue[] checkUserSkillFilter);


    /**
     * The layout matches trUploadState, with bookDate before cycleTime. Only the key/value array
     * names differ.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "serialNumberRef",
                                  "serialNumberRefPos",
                                  "serialNumberState",
                                  "duplicateSerialNumber",
                                  "bookDate",
                                  "cycleTime",
                                  "activityDataKeys",
                                  "activityDataValues" })
    Result_trUploadActivity trUploadActivity(final IMSApiSessionContextStruct sessionContext,
    										 final String stationNumber,
                                             final int processLayer,
                                             final String serialNumberRef,
                                             final String serialNumberRefPos,
                                             final int serialNumberState,
                                             final int duplicateSerialNumber, 
                                             final long bookDate, 
                                             final float cycleTime,
                                             final String[] activityDataKeys,
                                             final String[] activityDataValues);


    /**
     * This takes a KeyValue filter and a result-key array, with no processLayer.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "serialNumberRef",
                                  "serialNumberRefPos",
                                  "activityFilter",
                                  "activityDataResultKeys" })
    Result_trGetSerialNumberActivityUploadInfo trGetSerialNumberActivityUploadInfo(final IMSApiSessionContextStruct sessionContext,
    																			   final String stationNumber,
                                                                                   final String serialNumberRef,
                                                                                   final String serialNumberRefPos,
                                                                                   final KeyValue[] activityFilter,
                                                                                   final String[] activityDataResultKeys);


    /**
     * The filter argument name repeats the method name, and argNames must keep that exact
     * spelling.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "trGetTopFailuresFilter",
                                  "topFailuresResultKeys" })
    Result_trGetTopFailures trGetTopFailures(final IMSApiSessionContextStruct sessionContext,
    										 final String stationNumber,
                                             final KeyValue[] trGetTopFailuresFilter,
                                             final String[] topFailuresResultKeys);


    /**
     * The result-key argument names here are singular (failureDataResultKey), unlike the plural
     * names in trGetSerialNumberHistoryData. argNames must use these exact spellings.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "processLayer",
                                  "repairHistoryFilter",
                                  "failureDataResultKey",
                                  "failureSlipDataResultKey" })
    Result_trGetCapturedRepairHistoryData trGetCapturedRepairHistoryData(final IMSApiSessionContextStruct sessionContext, 
    																	 final String stationNumber,
                                                                         final int processLayer,
                                                                         final KeyValue[] repairHistoryFilter,
                                                                         final String[] failureDataResultKey,
                                                                         final String[] failureSlipDataResultKey);


    /**
     * This takes KeyValue filters and result keys only, with no serial number arguments.
     */
    @ItacMethodDescriptor(
                          argNames = {
                                  "sessionContext",
                                  "stationNumber",
                                  "mergedHistoryFilters",
                                  "mergedHistoryResultKeys" })
    Result_trGetMergeHistory trGetMergeHistory(final IMSApiSessionContextStruct sessionContext,
    										   final String stationNumber,
                                               final KeyValue[] mergedHistoryFilters,
                                               final String[] mergedHistoryResultKeys);

}
