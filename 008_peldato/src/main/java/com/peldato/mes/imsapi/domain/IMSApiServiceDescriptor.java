package com.peldato.mes.imsapi.domain;

import com.peldato.mes.imsapi.domain.container.Advice;
import com.peldato.mes.imsapi.domain.container.AttributeInfo;
import com.peldato.mes.imsapi.domain.container.CheckSetupData;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
import com.peldato.mes.imsapi.domain.container.ImsApiFunctionStruct;
import com.peldato.mes.imsapi.domain.container.ImsApiGroupStruct;
import com.peldato.mes.imsapi.domain.container.ImsApiKeyStruct;
import com.peldato.mes.imsapi.domain.container.ImsApiParamConditionStruct;
import com.peldato.mes.imsapi.domain.container.ImsApiParameterStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.MdcLog;
import com.peldato.mes.imsapi.domain.container.MessageRecord;
import com.peldato.mes.imsapi.domain.container.ResultData;
import com.peldato.mes.imsapi.domain.container.RuleResult;
import com.peldato.mes.imsapi.domain.container.SerialNumberData;
import com.peldato.mes.imsapi.domain.container.SerialNumberStateData;
import com.peldato.mes.imsapi.domain.container.SmtEvent;
import com.peldato.mes.imsapi.domain.container.SmtPlacement;
import com.peldato.mes.imsapi.domain.container.SmtSerialNo;
import com.peldato.mes.imsapi.domain.container.StringStruct;
import com.peldato.mes.imsapi.domain.container.SwitchSerialNumberData;
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * Descriptor of the IMSAPI service functions.
 *
 * The argument names of each method are published through
 * {@link ItacMethodDescriptor}; a leading '$' marks an input argument,
 * a trailing '$' marks an output argument.
 */
public interface IMSApiServiceDescriptor
{
    /**
     * gets the advices for a station.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$ignoreStationNumber", "$checkStationGroup", "$checkPartGroup", "$adviceFilters", "adviceArray$"})
    public int adviceGetAdvice(IMSApiSessionContextStruct sessionContext, String stationNumber, boolean ignoreStationNumber, boolean checkStationGroup, boolean checkPartGroup, KeyValue[] adviceFilters, Advice[] adviceArray);

    /**
     * logs the confirmation of an advice for a station.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$userName", "$password", "$adviceId", "$confirmationStatus", "$adviceEditTextArray"})
    public int adviceConfirmAdvice(IMSApiSessionContextStruct sessionContext, String stationNumber, String userName, String password, int adviceId, int confirmationStatus, String[] adviceEditTextArray);

    /**
     * creates an attribute.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$attributeCode", "$attributeDesc", "$uniquenessType"})
    public int attribCreateAttribute(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String attributeCode, String attributeDesc, String uniquenessType);

    /**
     * The method checks whether attributes can be appended to an object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$bookDate", "$allowOverWrite", "$attributeUploadKeys", "$attributeUploadValues", "attributeResultValues$"})
    public int attribCheckAttributeValues(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, long bookDate, int allowOverWrite, String[] attributeUploadKeys, String[] attributeUploadValues, String[] attributeResultValues);

    /**
     * The method attaches attributes to an object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$bookDate", "$allowOverWrite", "$attributeUploadKeys", "$attributeUploadValues", "attributeResultValues$"})
    public int attribAppendAttributeValues(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, long bookDate, int allowOverWrite, String[] attributeUploadKeys, String[] attributeUploadValues, String[] attributeResultValues);

    /**
     * The method appends one or more attributes directly to an object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$attributeUploadKeys", "$attributeUploadValues", "attributeResultValues$"})
    public int attribAppendAttributeValuesWriteDirect(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String[] attributeUploadKeys, String[] attributeUploadValues, String[] attributeResultValues);

    /**
     * The method removes the value of an attribute.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$attributeCode", "$attributeValueKey"})
    public int attribRemoveAttributeValue(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String attributeCode, String attributeValueKey);

    /**
     * returns the attribute values of an object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$attributeCodeArray", "$allMergeLevel", "$attributeResultKeys", "attributeResultValues$"})
    public int attribGetAttributeValues(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String[] attributeCodeArray, int allMergeLevel, String[] attributeResultKeys, String[] attributeResultValues);

    /**
     * searches objects by attribute values.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$attributeCode", "$attributeValue", "$maxRows", "$attributeFilters", "$objectResultKeys", "objectResultValues$"})
    public int attribGetObjectsForAttributeValues(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String attributeCode, String attributeValue, int maxRows, KeyValue[] attributeFilters, String[] objectResultKeys, String[] objectResultValues);

    /**
     * attribute classes can be searched.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeClassFilter", "$classResultKeys", "classResultValues$", "$classTypeResultKeys", "classTypeResultValues$", "$classItemResultKeys", "classItemResultValues$", "$classItemConditionResultKeys", "classItemConditionResultValues$"})
    public int attribGetAttributeClass(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeClassFilter, String[] classResultKeys, String[] classResultValues, String[] classTypeResultKeys, String[] classTypeResultValues, String[] classItemResultKeys, String[] classItemResultValues, String[] classItemConditionResultKeys, String[] classItemConditionResultValues);

    /**
     * attribute conditions can be searched.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeConditionFilter", "$conditionResultKeys", "conditionResultValues$"})
    public int attribGetAttributeCondition(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeConditionFilter, String[] conditionResultKeys, String[] conditionResultValues);

    /**
     *  Attribute conditions can be created.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$conditionKeys", "$conditionValues", "conditionResultValues$"})
    public int attribCreateAttributeCondition(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] conditionKeys, String[] conditionValues, String[] conditionResultValues);

    /**
     *  Attribute conditions can be edited.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeCodeFilter", "$conditionKeys", "$conditionValues", "conditionResultValues$"})
    public int attribManageAttributeCondition(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeCodeFilter, String[] conditionKeys, String[] conditionValues, String[] conditionResultValues);

    /**
     * This method removes attribute class values.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeRemoveKeys", "$attributeRemoveValues", "attributeRemoveResult$"})
    public int attribRemoveAttributeClassValue(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] attributeRemoveKeys, String[] attributeRemoveValues, String[] attributeRemoveResult);

    /**
     *  This method edits the state of an attribute class.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeClassData"})
    public int attribEditAttributeClassState(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeClassData);

    /**
     *  This method creates an attribute class.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeClassCreateFilter", "$classCreateKeys", "$classCreateValues", "$classCreateResultKeys", "classCreateResultValues$"})
    public int attribCreateAttributeClass(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeClassCreateFilter, String[] classCreateKeys, String[] classCreateValues, String[] classCreateResultKeys, String[] classCreateResultValues);

    /**
     *  This method manages an attribute class attribute.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeClassManageAttributeFilter", "$classAttributeKeys", "$classAttributeValues", "classAttributeResultValues$"})
    public int attribManageAttributeClassAttribute(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeClassManageAttributeFilter, String[] classAttributeKeys, String[] classAttributeValues, String[] classAttributeResultValues);

    /**
     *  This method manages an attribute class condition.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeClassManageAttributeFilter", "$classConditionKeys", "$classConditionValues", "classConditionResultValues$"})
    public int attribManageAttributeClassCondition(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeClassManageAttributeFilter, String[] classConditionKeys, String[] classConditionValues, String[] classConditionResultValues);

    /**
     * creates attribute codes.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$codeKeys", "$codeValues", "codeResultValues$"})
    public int attribCreateAttributeCode(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] codeKeys, String[] codeValues, String[] codeResultValues);

    /**
     * updates attribute codes.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$codeKeys", "$codeValues", "codeResultValues$"})
    public int attribUpdateAttributeCode(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] codeKeys, String[] codeValues, String[] codeResultValues);

    /**
     * returns attribute codes.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeCodeFilter", "$codeResultKeys", "codeResultValues$", "$conditionResultKeys", "conditionResultValues$"})
    public int attribGetAttributeCode(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeCodeFilter, String[] codeResultKeys, String[] codeResultValues, String[] conditionResultKeys, String[] conditionResultValues);

    /**
     * creates attribute codes by catalog.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeCodeFilter"})
    public int attribCreateAttributeCodeByCatalog(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeCodeFilter);

    /**
     * Attribute values can be searched.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeValueSearchFilter", "$attributeValueSearchKeys", "$attributeValueSearchValues", "$attributeValueResultKeys", "attributeValueSearchResultValues$"})
    public int attribGetAllAttributeValue(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeValueSearchFilter, String[] attributeValueSearchKeys, String[] attributeValueSearchValues, String[] attributeValueResultKeys, String[] attributeValueSearchResultValues);

    /**
     * The method returns the attribute values for an object type.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeFilterKeys", "$attributeFilterArrayKeys", "$attributeFilterArrayValues", "$attributeResultKeys", "attributeResultValues$"})
    public int attribGetAttributeValuesForObjectType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeFilterKeys, String[] attributeFilterArrayKeys, String[] attributeFilterArrayValues, String[] attributeResultKeys, String[] attributeResultValues);

    /**
     * The method reads the attribute history of an object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$attributeCodeArray", "$attributeHistoryFilter", "$attributeHistoryResultKeys", "attributeHistoryResultValues$"})
    public int attribGetAttributeHistory(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String[] attributeCodeArray, KeyValue[] attributeHistoryFilter, String[] attributeHistoryResultKeys, String[] attributeHistoryResultValues);

    /**
     * The method uploads attribute cache data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$attributeCacheData"})
    public int attribUploadAttributeCacheData(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String attributeCacheData);

    /**
     * The method assigns a batch number to a work order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workOrderNumber", "$partNumber", "$bomVersion", "$bomIndex", "$bomVersionErp", "$processLayer", "$batchNumber", "$quantity", "$activateWorkOrder"})
    public int batchAssignBatchNumberToWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String partNumber, String bomVersion, String bomIndex, String bomVersionErp, int processLayer, String batchNumber, double quantity, int activateWorkOrder);

    /**
     * registers a batch.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$batchNumber", "$processLayer", "$ignoreBatchComplete", "$registerDate"})
    public int batchRegisterBatch(IMSApiSessionContextStruct sessionContext, String stationNumber, String batchNumber, int processLayer, int ignoreBatchComplete, long registerDate);

    /**
     * unregisters a batch.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$batchNumber", "$processLayer", "$batchTotalQuantity", "$batchComplete", "$unregisterDate"})
    public int batchUnregisterBatch(IMSApiSessionContextStruct sessionContext, String stationNumber, String batchNumber, int processLayer, double batchTotalQuantity, int batchComplete, long unregisterDate);

    /**
     * The method assigns a batch number to a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberRef$", "$serialNumberPos$", "$batchNumber", "$processLayer", "$usedBatchQuantity", "$duplicateSerialNumber", "$ignoreBatchComplete"})
    public int batchSplitBatchNumberToSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberRef, String serialNumberPos, String batchNumber, int processLayer, double usedBatchQuantity, int duplicateSerialNumber, int ignoreBatchComplete);

    /**
     * The method merges a batch to a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberRef", "$serialNumberPos", "$batchNumber", "$processLayer", "$usedBatchQuantity", "$duplicateSerialNumber", "$ignoreBatchComplete"})
    public int batchMergeBatch(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberRef, String serialNumberPos, String batchNumber, int processLayer, double usedBatchQuantity, int duplicateSerialNumber, int ignoreBatchComplete);

    /**
     * returns registered batches for process layer.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$batchResultKeys", "batchResultValues$"})
    public int batchGetRegisteredBatch(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String[] batchResultKeys, String[] batchResultValues);

    /**
     * returns infos about a batch number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$batchInfoFilter", "$batchInfoResultKeys", "batchInfoResultValues$"})
    public int batchGetBatchInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] batchInfoFilter, String[] batchInfoResultKeys, String[] batchInfoResultValues);

    /**
     * unregisters a batch.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$batchUploadKeyValues"})
    public int batchUnregBatch(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] batchUploadKeyValues);

    /**
     * completes a batch.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$batchCompleteKeyValues", "$batchFailUploadKeys", "$batchFailUploadValues", "batchFailResultValues$"})
    public int batchCompleteBatch(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] batchCompleteKeyValues, String[] batchFailUploadKeys, String[] batchFailUploadValues, String[] batchFailResultValues);

    /**
     * The method splits a batch number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$batchNumber", "$processLayer", "$splitBatchNumberKeys", "$splitBatchNumberUploadValues", "splitBatchNumberResultValues$"})
    public int batchSplitBatchNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String batchNumber, int processLayer, String[] splitBatchNumberKeys, String[] splitBatchNumberUploadValues, String[] splitBatchNumberResultValues);

    /**
     * creates configuration parameters.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$options", "$parameterUploadKeys", "$parameterUploadValues", "$parameterResultKeys", "parameterResultValues$"})
    public int configCreateParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options, String[] parameterUploadKeys, String[] parameterUploadValues, String[] parameterResultKeys, String[] parameterResultValues);

    /**
     * updates configuration parameters.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$options", "$parameterUploadKeys", "$parameterUploadValues", "$parameterResultKeys", "parameterResultValues$"})
    public int configUpdateParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options, String[] parameterUploadKeys, String[] parameterUploadValues, String[] parameterResultKeys, String[] parameterResultValues);

    /**
     * returns configuration parameters.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$options", "$parameterFilter", "$parameterResultKeys", "parameterResultValues$"})
    public int configGetParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options, KeyValue[] parameterFilter, String[] parameterResultKeys, String[] parameterResultValues);

    /**
     * deletes configuration parameters.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$options", "$parameterFilter", "$parameterResultKeys", "parameterResultValues$"})
    public int configDeleteParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options, KeyValue[] parameterFilter, String[] parameterResultKeys, String[] parameterResultValues);

    /**
     * returns configuration values.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$options", "$configContext", "$parameterFilter", "$parameterResultKeys", "parameterResultValues$", "$resultKeys", "resultValues$"})
    public int configGetValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options, KeyValue[] configContext, KeyValue[] parameterFilter, String[] parameterResultKeys, String[] parameterResultValues, String[] resultKeys, String[] resultValues);

    /**
     * updates configuration values.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$options", "$configContext", "$uploadKeys", "$uploadValues", "$resultKeys", "resultValues$"})
    public int configUpdateValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options, KeyValue[] configContext, String[] uploadKeys, String[] uploadValues, String[] resultKeys, String[] resultValues);

    /**
     * deletes configuration values.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$options", "$configContext", "$uploadKeys", "$uploadValues", "$resultKeys", "resultValues$"})
    public int configDeleteValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options, KeyValue[] configContext, String[] uploadKeys, String[] uploadValues, String[] resultKeys, String[] resultValues);

    /**
     * returns configuration dimension values.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$options", "$dimensionFilter", "resultValues$"})
    public int configGetDimensionValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options, KeyValue[] dimensionFilter, String[] resultValues);

    /**
     * executes a custom function.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$methodName", "$inArgs", "outArgs$", "customErrorString$"})
    public int customFunction(IMSApiSessionContextStruct sessionContext, String methodName, String[] inArgs, String[] outArgs, String customErrorString);

    /**
     * returns the column meta data of a database object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$dbObjectFilterKeyValues", "$dbColumnMetaDataResultKeys", "dbColumnMetaDataResultValues$"})
    public int customGetDbObjectMetaData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] dbObjectFilterKeyValues, String[] dbColumnMetaDataResultKeys, String[] dbColumnMetaDataResultValues);

    /**
     * returns the data of a database object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$dbObjectSearchKeyValues", "$dbColumnFilterKeys", "$dbColumnFilterValues", "$dbColumnOrderKeys", "$dbColumnOrderValues", "$dbColumnResultKeys", "dbColumnResultValues$"})
    public int customGetDbObjectData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] dbObjectSearchKeyValues, String[] dbColumnFilterKeys, String[] dbColumnFilterValues, String[] dbColumnOrderKeys, String[] dbColumnOrderValues, String[] dbColumnResultKeys, String[] dbColumnResultValues);

    /**
     * inserts, updates and deletes data of a database object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$dbObjectModifyKeyValues", "$dbColumnInsertKeys", "$dbColumnInsertValues", "$dbColumnInsertResultKeys", "$dbColumnUpdateKeys", "$dbColumnUpdateValues", "$dbColumnUpdateResultKeys", "$dbRowDeleteFilterKeys", "$dbRowDeleteFilterValues", "dbColumnInsertResultValues$", "dbColumnUpdateResultValues$", "dbColumnDeleteResultValues$"})
    public int customModifyDbObjectData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] dbObjectModifyKeyValues, String[] dbColumnInsertKeys, String[] dbColumnInsertValues, String[] dbColumnInsertResultKeys, String[] dbColumnUpdateKeys, String[] dbColumnUpdateValues, String[] dbColumnUpdateResultKeys, String[] dbRowDeleteFilterKeys, String[] dbRowDeleteFilterValues, String[] dbColumnInsertResultValues, String[] dbColumnUpdateResultValues, String[] dbColumnDeleteResultValues);

    /**
     * returns information about a function.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$functionInfoFilterKeyValues", "$functionInfoResultKeys", "functionInfoResultValues$", "$parameterInfoResultKeys", "parameterInfoResultValues$", "$returnInfoResultKeys", "returnInfoResultValues$", "$errorCodeResultKeys", "errorCodeResultValues$"})
    public int customGetFunctionInfo(IMSApiSessionContextStruct sessionContext, KeyValue[] functionInfoFilterKeyValues, String[] functionInfoResultKeys, String[] functionInfoResultValues, String[] parameterInfoResultKeys, String[] parameterInfoResultValues, String[] returnInfoResultKeys, String[] returnInfoResultValues, String[] errorCodeResultKeys, String[] errorCodeResultValues);

    /**
     * returns functions.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$functionFilterKeyValues", "$functionInfoResultKeys", "functionInfoResultValues$"})
    public int customGetFunctions(IMSApiSessionContextStruct sessionContext, KeyValue[] functionFilterKeyValues, String[] functionInfoResultKeys, String[] functionInfoResultValues);

    /**
     * This method can be used, to search for a custom entity.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$entityFilterKeyValues", "$entityResultKeys", "entityResultValues$"})
    public int customGetCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityFilterKeyValues, String[] entityResultKeys, String[] entityResultValues);

    /**
     * This method can be used, to create a custom entity.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$entityCreateKeyValues", "$entityCreateKeys", "$entityCreateValues", "entityCreateResult$"})
    public int customCreateCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityCreateKeyValues, String[] entityCreateKeys, String[] entityCreateValues, String[] entityCreateResult);

    /**
     * This method can be used, to update a custom entity.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$entityUpdateKeyValues", "$entityUpdateKeys", "$entityUpdateValues", "entityUpdateResult$"})
    public int customUpdateCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityUpdateKeyValues, String[] entityUpdateKeys, String[] entityUpdateValues, String[] entityUpdateResult);

    /**
     * This method can be used, to delete a custom entity.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$entityDeleteKeyValues", "$entityDeleteKeys", "$entityDeleteValues", "entityDeleteResult$"})
    public int customDeleteCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityDeleteKeyValues, String[] entityDeleteKeys, String[] entityDeleteValues, String[] entityDeleteResult);

    /**
     * This method can be used, to search for a custom entity type.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$entityTypeFilterKeyValues", "$entityTypeResultKeys", "entityTypeResultValues$"})
    public int customGetCustomEntityTypes(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeFilterKeyValues, String[] entityTypeResultKeys, String[] entityTypeResultValues);

    /**
     * This method can be used, to create a custom entity type.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$entityTypeCreateKeyValues"})
    public int customCreateCustomEntityType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeCreateKeyValues);

    /**
     * This method can be used, to update a custom entity type.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$entityTypeUpdateKeyValues"})
    public int customUpdateCustomEntityType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeUpdateKeyValues);

    /**
     * This method can be used, to delete a custom entity type.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$entityTypeDeleteKeyValues"})
    public int customDeleteCustomEntityType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeDeleteKeyValues);

    /**
     * returns the next free external data for an object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$functionMode", "$nextFreeExternalDataFilterKeys", "$nextFreeExternalDataFilterValues", "$nextFreeExternalDataResultKeys", "nextFreeExternalDataResultValues$"})
    public int edaGetNextFreeExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, int functionMode, String[] nextFreeExternalDataFilterKeys, String[] nextFreeExternalDataFilterValues, String[] nextFreeExternalDataResultKeys, String[] nextFreeExternalDataResultValues);

    /**
     * The method assigns external data to an object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$assignExternalDataUploadKeys", "$assignExternalDataUploadValues"})
    public int edaAssignExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String[] assignExternalDataUploadKeys, String[] assignExternalDataUploadValues);

    /**
     * The method searches objects by external data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectExternalDataFilterKeys", "$objectExternalDataFilterValues", "$objectExternalDataResultKeys", "objectExternalDataResultValues$"})
    public int edaGetObjectsForExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] objectExternalDataFilterKeys, String[] objectExternalDataFilterValues, String[] objectExternalDataResultKeys, String[] objectExternalDataResultValues);

    /**
     * The method searches for external data that belongs to an object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$externalDataFilterKeys", "$externalDataFilterValues", "$externalDataResultKeys", "externalDataResultValues$"})
    public int edaGetExternalDataForObject(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] externalDataFilterKeys, String[] externalDataFilterValues, String[] externalDataResultKeys, String[] externalDataResultValues);

    /**
     * The method manages external data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$functionMode", "$partGroupArray", "$partNumberArray", "$manageExternalData", "$externalDataValues"})
    public int edaManageExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String[] partGroupArray, String[] partNumberArray, KeyValue[] manageExternalData, String[] externalDataValues);

    /**
     * The function validates the equipment data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workOrderNumber", "$serialNumber", "$partNumber", "$processLayer", "$returnFailuresOnly", "$equipmentResultKeys", "equipmentResultValues$"})
    public int equCheckEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, String partNumber, int processLayer, int returnFailuresOnly, String[] equipmentResultKeys, String[] equipmentResultValues);

    /**
     * The method updates the equipment data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$setupFlag", "$serialNumber", "$workOrderNumber", "$processLayer", "$equipmentUploadKeys", "$equipmentUploadValues", "equipmentResultValues$"})
    public int equUpdateEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, int setupFlag, String serialNumber, String workOrderNumber, int processLayer, String[] equipmentUploadKeys, String[] equipmentUploadValues, String[] equipmentResultValues);

    /**
     * Retrieve the equipment data for a station setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentSetupFilters", "$equipmentSetupResultKeys", "equipmentSetupResultValues$"})
    public int equGetSetupEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentSetupFilters, String[] equipmentSetupResultKeys, String[] equipmentSetupResultValues);

    /**
     * returns the required equipment data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workOrderNumber", "$serialNumber", "$partNumber", "$processLayer", "$pmGroup", "$equipmentResultKeys", "equipmentResultValues$"})
    public int equGetRequiredEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, String partNumber, int processLayer, String pmGroup, String[] equipmentResultKeys, String[] equipmentResultValues);

    /**
     * returns required equipment details.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$requiredEquipmentFilterKeys", "$requiredEquipmentResultKeys", "requiredEquipmentResultValues$"})
    public int equGetRequiredEquipmentDetail(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] requiredEquipmentFilterKeys, String[] requiredEquipmentResultKeys, String[] requiredEquipmentResultValues);

    /**
     * removes equipments.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workOrderNumber", "$serialNumber", "$processLayer"})
    public int equRemoveEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, int processLayer);

    /**
     * sets the current location of an equipment.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentNo", "$equipmentIndex", "$location"})
    public int equSetLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNo, String equipmentIndex, String location);

    /**
     * gets equipments.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentGetFilters", "$equipmentGetResultKeys", "equipmentGetResultValues$"})
    public int equGetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentGetFilters, String[] equipmentGetResultKeys, String[] equipmentGetResultValues);

    /**
     * updates equipments.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentUpdateKeys", "$equipmentUpdateValues", "equipmentUpdateResultValues$"})
    public int equUpdateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUpdateKeys, String[] equipmentUpdateValues, String[] equipmentUpdateResultValues);

    /**
     * reports equipment quantities.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equReportQuantityKeys", "$equReportQuantityValues", "equReportQuantityResultValues$"})
    public int equReportQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equReportQuantityKeys, String[] equReportQuantityValues, String[] equReportQuantityResultValues);

    /**
     * creates equipments.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentUploadKeys", "$equipmentUploadValues", "equipmentUploadResultValues$"})
    public int equCreateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUploadKeys, String[] equipmentUploadValues, String[] equipmentUploadResultValues);

    /**
     * returns the assignment rules of carriers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$carrierGetFilters", "$carrierGetMainResultKeys", "$carrierGetSerialNoAssignRuleResultKeys", "$carrierGetCarrierAssignRuleResultKeys", "carrierGetMainResultValues$", "carrierGetSerialNoAssignRuleResultValues$", "carrierGetCarrierAssignRuleResultValues$"})
    public int equGetCarrierAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters, String[] carrierGetMainResultKeys, String[] carrierGetSerialNoAssignRuleResultKeys, String[] carrierGetCarrierAssignRuleResultKeys, String[] carrierGetMainResultValues, String[] carrierGetSerialNoAssignRuleResultValues, String[] carrierGetCarrierAssignRuleResultValues);

    /**
     * The method returns the assignments of carriers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$carrierGetFilters", "$carrierMainResultKeys", "carrierMainResultValues$", "$carrierSerialNoAssignedResultKeys", "carrierSerialNoAssignedResultValues$", "$carrierCarrierAssignedResultKeys", "carrierCarrierAssignedResultValues$"})
    public int equGetCarrierAssigned(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters, String[] carrierMainResultKeys, String[] carrierMainResultValues, String[] carrierSerialNoAssignedResultKeys, String[] carrierSerialNoAssignedResultValues, String[] carrierCarrierAssignedResultKeys, String[] carrierCarrierAssignedResultValues);

    /**
     * returns the assignment history of carriers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$carrierGetFilters", "$carrierSerialNumberAssignedHistoryResultKeys", "carrierSerialNumberAssignedHistoryResultValues$", "$carrierCarrierAssignedHistoryResultKeys", "carrierCarrierAssignedHistoryResultValues$"})
    public int equGetCarrierAssignmentHistoryData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters, String[] carrierSerialNumberAssignedHistoryResultKeys, String[] carrierSerialNumberAssignedHistoryResultValues, String[] carrierCarrierAssignedHistoryResultKeys, String[] carrierCarrierAssignedHistoryResultValues);

    /**
     * returns the serial numbers assigned to carriers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$carrierToSerialNumberFilters", "$carrierToSerialNumberResultKeys", "carrierToSerialNumberResultValues$"})
    public int equGetCarrierToSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToSerialNumberFilters, String[] carrierToSerialNumberResultKeys, String[] carrierToSerialNumberResultValues);

    /**
     * returns the carriers assigned to carriers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$carrierToCarrierFilters", "$carrierToCarrierResultKeys", "carrierToCarrierResultValues$"})
    public int equGetCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToCarrierFilters, String[] carrierToCarrierResultKeys, String[] carrierToCarrierResultValues);

    /**
     * assigns serial numbers to a carrier.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentNumber", "$equipmentIndex", "$setState", "$assignSerialNumberToCarrierKeys", "$assignSerialNumberToCarrierValues", "assignSerialNumberToCarrierResultValues$"})
    public int equAssignSerialNumberToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, int setState, String[] assignSerialNumberToCarrierKeys, String[] assignSerialNumberToCarrierValues, String[] assignSerialNumberToCarrierResultValues);

    /**
     * removes serial numbers from a carrier.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentNumber", "$equipmentIndex", "$removeSerialNumberFromCarrierKeys", "$removeSerialNumberFromCarrierValues", "removeSerialNumberFromCarrierResultValues$"})
    public int equRemoveSerialNumberFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, String[] removeSerialNumberFromCarrierKeys, String[] removeSerialNumberFromCarrierValues, String[] removeSerialNumberFromCarrierResultValues);

    /**
     * assigns carriers to a carrier.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentNumber", "$equipmentIndex", "$assignCarrierToCarrierKeys", "$assignCarrierToCarrierValues", "assignCarrierToCarrierResultValues$"})
    public int equAssignCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, String[] assignCarrierToCarrierKeys, String[] assignCarrierToCarrierValues, String[] assignCarrierToCarrierResultValues);

    /**
     * removes carriers from a carrier.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentNumber", "$equipmentIndex", "$removeCarrierFromCarrierKeys", "$removeCarrierFromCarrierValues", "removeCarrierFromCarrierResultValues$"})
    public int equRemoveCarrierFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, String[] removeCarrierFromCarrierKeys, String[] removeCarrierFromCarrierValues, String[] removeCarrierFromCarrierResultValues);

    /**
     * sets the location of equipments.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentLocationKeys", "$equipmentLocationValues", "equipmentLocationResultValues$"})
    public int equSetEquipmentLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentLocationKeys, String[] equipmentLocationValues, String[] equipmentLocationResultValues);

    /**
     * returns the location of carriers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$carrierLocationFilters", "$carrierLocationResultKeys", "carrierLocationResultValues$"})
    public int equGetCarrierLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierLocationFilters, String[] carrierLocationResultKeys, String[] carrierLocationResultValues);

    /**
     * returns the location history of equipments.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentLocationFilters", "$equipmentLocationResultKeys", "equipmentLocationResultValues$"})
    public int equGetEquipmentLocationHist(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentLocationFilters, String[] equipmentLocationResultKeys, String[] equipmentLocationResultValues);

    /**
     * sets up asset equipments.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$setupAssetEquipmentUploadKeys", "$setupAssetEquipmentUploadValues", "$setupAssetEquipmentResultKeys", "setupAssetEquipmentResultValues$"})
    public int equSetupAssetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] setupAssetEquipmentUploadKeys, String[] setupAssetEquipmentUploadValues, String[] setupAssetEquipmentResultKeys, String[] setupAssetEquipmentResultValues);

    /**
     * returns the asset equipment setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$getAssetEquipmentSetupFilters", "$getAssetEquipmentSetupResultKeys", "getAssetEquipmentSetupResultValues$"})
    public int equGetAssetEquipmentSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] getAssetEquipmentSetupFilters, String[] getAssetEquipmentSetupResultKeys, String[] getAssetEquipmentSetupResultValues);

    /**
     * returns the assigned cavities.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$cavityGetAssignedCavityFilters", "$cavityGetAssignedCavityResultKeys", "cavityGetAssignedCavityResultValues$"})
    public int equGetAssignedCavity(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] cavityGetAssignedCavityFilters, String[] cavityGetAssignedCavityResultKeys, String[] cavityGetAssignedCavityResultValues);

    /**
     * manages the part cavity rules.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$cavityPartNumber", "$managePartCavityRuleKeys", "$managePartCavityRuleValues", "managePartCavityRuleResultValues$"})
    public int equManagePartCavityRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String cavityPartNumber, String[] managePartCavityRuleKeys, String[] managePartCavityRuleValues, String[] managePartCavityRuleResultValues);

    /**
     * manages the cavity equipment rules.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentPartNumber", "$manageCavityEquipmentRuleKeys", "$manageCavityEquipmentRuleValues", "manageCavityEquipmentRuleResultValues$"})
    public int equManageCavityEquipmentRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentPartNumber, String[] manageCavityEquipmentRuleKeys, String[] manageCavityEquipmentRuleValues, String[] manageCavityEquipmentRuleResultValues);

    /**
     * assigns cavities to an equipment.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$assignEquipmentKeys", "$assignCavityKeys", "$assignCavityValues", "assignCavityResultValues$"})
    public int equAssignCavityToEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] assignEquipmentKeys, String[] assignCavityKeys, String[] assignCavityValues, String[] assignCavityResultValues);

    /**
     * removes cavities from an equipment.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$removeEquipmentKeys", "$removeCavityKeys", "$removeCavityValues", "removeCavityResultValues$"})
    public int equRemoveCavityFromEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] removeEquipmentKeys, String[] removeCavityKeys, String[] removeCavityValues, String[] removeCavityResultValues);

    /**
     * updates the cavities assigned to an equipment.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$updateEquipmentKeys", "$updateAssignedCavityKeys", "$updateAssignedCavityValues", "updateAssignedCavityResultValues$"})
    public int equUpdateAssignedCavity(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] updateEquipmentKeys, String[] updateAssignedCavityKeys, String[] updateAssignedCavityValues, String[] updateAssignedCavityResultValues);

    /**
     * returns the part cavity assign rules.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$partCavityAssignRuleFilters", "$partCavityAssignRuleResultKeys", "partCavityAssignRuleResultValues$"})
    public int equGetPartCavityAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] partCavityAssignRuleFilters, String[] partCavityAssignRuleResultKeys, String[] partCavityAssignRuleResultValues);

    /**
     * returns the cavity equipment assign rules.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$cavityEquipmentAssignRuleFilters", "$cavityEquipmentAssignRuleResultKeys", "cavityEquipmentAssignRuleResultValues$"})
    public int equGetCavityEquipmentAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] cavityEquipmentAssignRuleFilters, String[] cavityEquipmentAssignRuleResultKeys, String[] cavityEquipmentAssignRuleResultValues);

    /**
     * checks equipments.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$equipmentsCheckFilter", "$equipmentNoKeys", "$equipmentNoValues", "$equipmentsCheckResultKeys", "equipmentsCheckResultValues$"})
    public int equCheckEquipments(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentsCheckFilter, String[] equipmentNoKeys, String[] equipmentNoValues, String[] equipmentsCheckResultKeys, String[] equipmentsCheckResultValues);

    /**
     * executes a rule set and returns its results.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$ruleType", "$ruleSet", "$ruleProperties", "ruleResults$"})
    public int execRuleSet(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String ruleType, String ruleSet, KeyValue[] ruleProperties, RuleResult[] ruleResults);

    /**
     * executes a formula.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$formulaReferences", "$formulaKeys", "$formulaValues", "$parameterKeys", "$parameterValues", "$resultKeys", "resultValues$", "$missingParameterKeys", "missingParameterValues$"})
    public int execFormula(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] formulaReferences, String[] formulaKeys, String[] formulaValues, String[] parameterKeys, String[] parameterValues, String[] resultKeys, String[] resultValues, String[] missingParameterKeys, String[] missingParameterValues);

    /**
     * executes a formula of the formula catalog.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$formulaKeys", "$formulaValues", "$parameterKeys", "$parameterValues", "$formularResultKeys", "formularResultValues$"})
    public int execFormulaCatalog(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] formulaKeys, String[] formulaValues, String[] parameterKeys, String[] parameterValues, String[] formularResultKeys, String[] formularResultValues);

    /**
     * executes a timer process and returns the results.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$timerProcessFilter", "$timerProcessResultKeys", "timerProcessResultValues$"})
    public int execTimerProcess(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] timerProcessFilter, String[] timerProcessResultKeys, String[] timerProcessResultValues);

    /**
     * returns the error text for an error code.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$errorCode", "errorString$"})
    public int imsapiGetErrorText(IMSApiSessionContextStruct sessionContext, int errorCode, String errorString);

    /**
     * returns the IMSAPI function groups.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "groupArray$"})
    public int imsapiGetGroups(IMSApiSessionContextStruct sessionContext, ImsApiGroupStruct[] groupArray);

    /**
     * returns the functions of a function group.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$groupName", "functionArray$"})
    public int imsapiGetFunctions(IMSApiSessionContextStruct sessionContext, String groupName, ImsApiFunctionStruct[] functionArray);

    /**
     * returns detailed information about a function.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$functionName", "functionInfo$", "parameterArray$"})
    public int imsapiGetFunctionInfo(IMSApiSessionContextStruct sessionContext, String functionName, ImsApiFunctionStruct functionInfo, ImsApiParameterStruct[] parameterArray);

    /**
     * returns the conditions of a function parameter.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$functionName", "$parameterName", "conditionParamName$", "parameterConditionArray$"})
    public int imsapiGetParameterConditions(IMSApiSessionContextStruct sessionContext, String functionName, String parameterName, String conditionParamName, ImsApiParamConditionStruct[] parameterConditionArray);

    /**
     * returns detailed information about a function parameter.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$functionName", "$parameterName", "$conditionValue", "parameter$", "condition$", "keys$"})
    public int imsapiGetParameterInfo(IMSApiSessionContextStruct sessionContext, String functionName, String parameterName, String conditionValue, ImsApiParameterStruct parameter, ImsApiParamConditionStruct condition, ImsApiKeyStruct[] keys);

    /**
     * returns the system infos.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$systemInfoResultKeys", "systemInfoResultValues$"})
    public int imsapiGetSystemInfos(IMSApiSessionContextStruct sessionContext, String[] systemInfoResultKeys, String[] systemInfoResultValues);

    /**
     * returns the list of function error codes.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$localeArray", "$groupNameArray", "$functionNameArray", "$errorCodes", "$errorCodeResultKeys", "errorCodeResultValues$"})
    public int imsapiGetErrorList(IMSApiSessionContextStruct sessionContext, String[] localeArray, String[] groupNameArray, String[] functionNameArray, int[] errorCodes, String[] errorCodeResultKeys, String[] errorCodeResultValues);

    /**
     * returns locked objects.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$lockGroupName", "$lockDateFrom", "$lockDateTo", "$lockState", "$maxRows", "$objectResultKeys", "objectResultValues$"})
    public int lockGetLockedObjects(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String lockGroupName, long lockDateFrom, long lockDateTo, int lockState, int maxRows, String[] objectResultKeys, String[] objectResultValues);

    /**
     * locks objects.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$lockGroupName", "$lockInformation", "$lockDate", "$lockDependencies", "$objectUploadKeys", "$objectUploadValues", "objectResultValues$"})
    public int lockObjects(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String lockGroupName, String lockInformation, long lockDate, int lockDependencies, String[] objectUploadKeys, String[] objectUploadValues, String[] objectResultValues);

    /**
     * unlocks objects.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$lockGroupName", "$unlockInformation", "$unlockCompleteGroup", "$unlockDate", "$lockDependencies", "$objectUploadKeys", "$objectUploadValues", "objectResultValues$"})
    public int lockUnlockObjects(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String lockGroupName, String unlockInformation, int unlockCompleteGroup, long unlockDate, int lockDependencies, String[] objectUploadKeys, String[] objectUploadValues, String[] objectResultValues);

    /**
     * returns lock groups.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lockGroupFilter", "$lockGroupResultKeys", "$lockClassResultKeys", "$lockOutResultKeys", "lockGroupResultValues$", "lockClassResultValues$", "lockOutResultValues$"})
    public int lockGetLockGroups(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] lockGroupFilter, String[] lockGroupResultKeys, String[] lockClassResultKeys, String[] lockOutResultKeys, String[] lockGroupResultValues, String[] lockClassResultValues, String[] lockOutResultValues);

    /**
     * The method searches for recipe data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$recipeVersionId", "$function", "$functionStep", "$measurementName", "$sequentialNumber", "$type", "$measurementType", "$objectType", "$recipeFilters", "$recipeResultKeys", "recipeResultValues$"})
    public int mdaGetRecipeData(IMSApiSessionContextStruct sessionContext, String stationNumber, int recipeVersionId, String function, String functionStep, String measurementName, double sequentialNumber, String type, String measurementType, int objectType, KeyValue[] recipeFilters, String[] recipeResultKeys, String[] recipeResultValues);

    /**
     * activates a recipe.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$functionMode", "$recipeId", "$recipeVersionId"})
    public int mdaActivateRecipe(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, int recipeId, int recipeVersionId);

    /**
     * creates a recipe.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$versionName", "$versionDesc", "$majorVersionChange", "$activate", "$creationDate", "$objectType", "$recipeFilters", "$recipeUploadKeys", "$recipeUploadValues", "recipeResultValues$"})
    public int mdaCreateRecipe(IMSApiSessionContextStruct sessionContext, String stationNumber, String versionName, String versionDesc, int majorVersionChange, boolean activate, long creationDate, int objectType, KeyValue[] recipeFilters, String[] recipeUploadKeys, String[] recipeUploadValues, String[] recipeResultValues);

    /**
     * searches for documents.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$attributeFilters", "$dataTypeFilters", "$mdaResultKeys", "mdaResultValues$"})
    public int mdaGetDocuments(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] attributeFilters, KeyValue[] dataTypeFilters, String[] mdaResultKeys, String[] mdaResultValues);

    /**
     * uploads a document.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$targetType", "$attributeValues", "$mdaValues", "$content"})
    public int mdaUploadDocument(IMSApiSessionContextStruct sessionContext, String stationNumber, int targetType, KeyValue[] attributeValues, KeyValue[] mdaValues, byte[] content);

    /**
     * returns document content.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$documentId", "content$"})
    public int mdaGetDocumentContent(IMSApiSessionContextStruct sessionContext, String stationNumber, long documentId, byte[] content);

    /**
     * returns recipe header and version.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$recipeHeaderFilter", "$recipeHeaderResultKeys", "recipeHeaderResultValues$"})
    public int mdaGetRecipeHeaderAndVersion(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, KeyValue[] recipeHeaderFilter, String[] recipeHeaderResultKeys, String[] recipeHeaderResultValues);

    /**
     * activates a document.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mdaActivateDocumentKeys", "$mdaActivateDocumentValues", "mdaActivateDocumentResult$"})
    public int mdaActivateDocument(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] mdaActivateDocumentKeys, String[] mdaActivateDocumentValues, String[] mdaActivateDocumentResult);

    /**
     * uploads a custom function.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mdaValues", "$content"})
    public int mdaUploadCustomFunction(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mdaValues, byte[] content);

    /**
     * The method returns master data of material parts.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$partFilter", "$partDataResultKeys", "partDataResultValues$"})
    public int mdataGetPartData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] partFilter, String[] partDataResultKeys, String[] partDataResultValues);

    /**
     * The method returns product information of a material part.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$partNumber", "$bomVersion", "$bomIndex", "$processVersion", "$desolvingFlag", "$onlyReleased", "$onlyValid", "$productInfoResultKeys", "productInfoResultValues$"})
    public int mdataGetProductInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, String partNumber, int bomVersion, String bomIndex, int processVersion, int desolvingFlag, int onlyReleased, int onlyValid, String[] productInfoResultKeys, String[] productInfoResultValues);

    /**
     * The method verifies the BOM.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$workOrderNumber", "$productNumber", "$bareBoardNumber", "$bomIndex", "$bomInfo", "$bomValidFrom", "$bomVersionERP", "$verifyCompNameBased", "$createNewBom", "$bomUploadKeys", "$bomUploadValues", "bomResultValues$"})
    public int mdataBomVerify(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String workOrderNumber, String productNumber, String bareBoardNumber, String bomIndex, String bomInfo, int bomValidFrom, String bomVersionERP, int verifyCompNameBased, int createNewBom, String[] bomUploadKeys, String[] bomUploadValues, String[] bomResultValues);

    /**
     * The method returns BOM data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$bomDataFilter", "$bomDataResultKeys", "bomDataResultValues$"})
    public int mdataGetBomData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] bomDataFilter, String[] bomDataResultKeys, String[] bomDataResultValues);

    /**
     * The method returns the calendar data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$calendarDataResultKeys", "calendarDataResultValues$"})
    public int mdataGetCalendarData(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] calendarDataResultKeys, String[] calendarDataResultValues);

    /**
     * The method returns the workplan data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workplanFilter", "$workplanDataResultKeys", "workplanDataResultValues$"})
    public int mdataGetWorkplanData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] workplanFilter, String[] workplanDataResultKeys, String[] workplanDataResultValues);

    /**
     * The method returns failures for a station.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$functionMode", "$failureDataResultKeys", "failureDataResultValues$"})
    public int mdataGetFailureDataForStation(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String[] failureDataResultKeys, String[] failureDataResultValues);

    /**
     * The method returns failure definitions.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$stationMode", "$functionMode", "$failureDataFilter", "$failureDataResultKeys", "failureDataResultValues$"})
    public int mdataGetFailureDefinition(IMSApiSessionContextStruct sessionContext, String stationNumber, int stationMode, int functionMode, KeyValue[] failureDataFilter, String[] failureDataResultKeys, String[] failureDataResultValues);

    /**
     * The method sets the production cycle times.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$workOrderNumber", "$processLayer", "$setupCycleTime", "$prodCycleTime", "$processType", "$cycleTimeForMultipleBoard"})
    public int mdataSetProductionCycleTime(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String workOrderNumber, int processLayer, double setupCycleTime, double prodCycleTime, String processType, int cycleTimeForMultipleBoard);

    /**
     * The method creates a work order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workorderUploadKeyValues", "$workorderResultKeys", "workorderResultValues$"})
    public int mdataCreateWorkorder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] workorderUploadKeyValues, String[] workorderResultKeys, String[] workorderResultValues);

    /**
     * The method creates a production lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$parentWorkorderValue", "$productionLotUploadKeys", "$productionLotUploadValues", "$productionLotResultKeys", "productionLotResultValues$"})
    public int mdataCreateProductionLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] parentWorkorderValue, String[] productionLotUploadKeys, String[] productionLotUploadValues, String[] productionLotResultKeys, String[] productionLotResultValues);

    /**
     * The method changes work order data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workorderChangeData"})
    public int mdataChangeWorkorderData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] workorderChangeData);

    /**
     * The method returns products for a line or station.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$productForLineOrStationFilter", "$bomResultKeys", "bomResultValues$", "$workplanResultKeys", "workplanResultValues$"})
    public int mdataGetProductsForLineOrStation(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] productForLineOrStationFilter, String[] bomResultKeys, String[] bomResultValues, String[] workplanResultKeys, String[] workplanResultValues);

    /**
     * The method returns the machine asset structure.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$machineAssetStructureFilter", "$machineAssetStructureResultKeys", "machineAssetStructureValues$"})
    public int mdataGetMachineAssetStructure(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] machineAssetStructureFilter, String[] machineAssetStructureResultKeys, String[] machineAssetStructureValues);

    /**
     * The method returns workplan activities.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workplanFilter", "$workplanDataResultKeys", "workplanDataResultValues$", "$activitiesDataResultKeys", "activitiesDataResultValues$", "$activityParamResultKeys", "activityParamResultValues$", "$deviceDataResultKeys", "deviceDataResultValues$"})
    public int mdataGetWorkplanActivities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] workplanFilter, String[] workplanDataResultKeys, String[] workplanDataResultValues, String[] activitiesDataResultKeys, String[] activitiesDataResultValues, String[] activityParamResultKeys, String[] activityParamResultValues, String[] deviceDataResultKeys, String[] deviceDataResultValues);

    /**
     * The method returns the contact data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$contactFilter", "$contactResultKeys", "contactResultValues$", "hasMore$"})
    public int mdataGetContactData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] contactFilter, String[] contactResultKeys, String[] contactResultValues, boolean hasMore);

    /**
     * The method returns the station configuration.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$stationConfigFilter", "$stationConfigCodeResultKeys", "stationConfigCodeResultValues$", "$stationParamResultKeys", "stationParamResultValues$", "$stationLicenseResultKeys", "stationLicenseResultValues$"})
    public int mdataGetStationConfiguration(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] stationConfigFilter, String[] stationConfigCodeResultKeys, String[] stationConfigCodeResultValues, String[] stationParamResultKeys, String[] stationParamResultValues, String[] stationLicenseResultKeys, String[] stationLicenseResultValues);

    /**
     * The method returns a list of work orders.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mdataGetWorkordersFilters", "$mdataGetWorkordersResultKeys", "mdataGetWorkordersResultValues$", "hasMore$"})
    public int mdataGetWorkorders(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mdataGetWorkordersFilters, String[] mdataGetWorkordersResultKeys, String[] mdataGetWorkordersResultValues, boolean hasMore);

    /**
     * The method returns cost centers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mdataGetCostCenterFilter", "$mdataGetCostCenterKeys", "mdataGetCostCenterValues$", "hasMore$"})
    public int mdataGetCostCenter(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mdataGetCostCenterFilter, String[] mdataGetCostCenterKeys, String[] mdataGetCostCenterValues, boolean hasMore);

    /**
     * The method returns wage types.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mdataGetWageTypeFilter", "$mdataGetWageTypeKeys", "mdataGetWageTypeValues$", "hasMore$"})
    public int mdataGetWageType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mdataGetWageTypeFilter, String[] mdataGetWageTypeKeys, String[] mdataGetWageTypeValues, boolean hasMore);

    /**
     * The method returns user master data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mdataGetUserDataFilter", "$mdataGetUserDataKeys", "mdataGetUserDataValues$", "hasMore$"})
    public int mdataGetUserData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mdataGetUserDataFilter, String[] mdataGetUserDataKeys, String[] mdataGetUserDataValues, boolean hasMore);

    /**
     * The method changes the BOM data of a work order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workorderNumber", "$changeWorkorderBomUploadKeys", "$changeWorkorderBomUploadValues", "changeWorkorderBomResultValues$"})
    public int mdataChangeWorkorderBomData(IMSApiSessionContextStruct sessionContext, String stationNumber, String workorderNumber, String[] changeWorkorderBomUploadKeys, String[] changeWorkorderBomUploadValues, String[] changeWorkorderBomResultValues);

    /**
     * The method returns order clusters.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$orderClusterFilter", "$orderClusterHeadResultKeys", "$orderClusterItemResultKeys", "orderClusterHeadResultValues$", "orderClusterItemResultValues$", "hasMore$"})
    public int mdataGetOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] orderClusterFilter, String[] orderClusterHeadResultKeys, String[] orderClusterItemResultKeys, String[] orderClusterHeadResultValues, String[] orderClusterItemResultValues, boolean hasMore);

    /**
     * The method deletes an order cluster.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$orderClusterDeleteFilter"})
    public int mdataDeleteOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] orderClusterDeleteFilter);

    /**
     * The method creates an order cluster.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$createOrderClusterValues", "$createOrderClusterItemUploadKeys", "$createOrderClusterItemUploadValues", "createOrderClusterResultValues$", "createOrderClusterItemResultValues$"})
    public int mdataCreateOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] createOrderClusterValues, String[] createOrderClusterItemUploadKeys, String[] createOrderClusterItemUploadValues, String[] createOrderClusterResultValues, String[] createOrderClusterItemResultValues);

    /**
     * The method updates an order cluster.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$clusterName", "$updateOrderClusterValues", "$createOrderClusterItemUploadKeys", "$createOrderClusterItemUploadValues", "$updateOrderClusterItemUploadKeys", "$updateOrderClusterItemUploadValues", "$deleteOrderClusterItemUploadKeys", "$deleteOrderClusterItemUploadValues", "createOrderClusterItemResultValues$", "updateOrderClusterItemResultValues$", "deleteOrderClusterItemResultValues$"})
    public int mdataUpdateOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber, String clusterName, KeyValue[] updateOrderClusterValues, String[] createOrderClusterItemUploadKeys, String[] createOrderClusterItemUploadValues, String[] updateOrderClusterItemUploadKeys, String[] updateOrderClusterItemUploadValues, String[] deleteOrderClusterItemUploadKeys, String[] deleteOrderClusterItemUploadValues, String[] createOrderClusterItemResultValues, String[] updateOrderClusterItemResultValues, String[] deleteOrderClusterItemResultValues);

    /**
     * The method returns user group data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mdataGetUserGroupDataFilter", "$mdataGetUserGroupDataKeys", "mdataGetUserGroupDataValues$"})
    public int mdataGetUserGroupData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mdataGetUserGroupDataFilter, String[] mdataGetUserGroupDataKeys, String[] mdataGetUserGroupDataValues);

    /**
     * returns the failure data of a part.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mdataGetFailureDataForPartFilter", "$failureDataKeys", "failureDataValues$", "$imageDataKeys", "imageDataValues$"})
    public int mdataGetFailureDataForPart(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mdataGetFailureDataForPartFilter, String[] failureDataKeys, String[] failureDataValues, String[] imageDataKeys, String[] imageDataValues);

    /**
     * creates a detection point.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$detectionPointName", "$detectionPointType", "$detectionPointKeyValues"})
    public int mdataCreateDetectionPoint(IMSApiSessionContextStruct sessionContext, String stationNumber, String detectionPointName, int detectionPointType, KeyValue[] detectionPointKeyValues);

    /**
     * The method returns detection points.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$detectionPointType", "$detectionPointFilter", "$detectionPointKeys", "detectionPointValues$", "hasMore$"})
    public int mdataGetDetectionPoint(IMSApiSessionContextStruct sessionContext, String stationNumber, int detectionPointType, KeyValue[] detectionPointFilter, String[] detectionPointKeys, String[] detectionPointValues, boolean hasMore);

    /**
     * This method returns the shift data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$shiftFilterKeys", "$shiftFilterValues", "$shiftResultKeys", "shiftResultValues$"})
    public int mdataGetShiftData(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] shiftFilterKeys, String[] shiftFilterValues, String[] shiftResultKeys, String[] shiftResultValues);

    /**
     * The method returns message classes.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$messageClassFilter", "$messageClassKeys", "messageClassValues$", "hasMore$"})
    public int mdataGetMessageClass(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] messageClassFilter, String[] messageClassKeys, String[] messageClassValues, boolean hasMore);

    /**
     * The method returns message causes.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$messageCauseFilter", "$messageCauseKeys", "messageCauseValues$", "hasMore$"})
    public int mdataGetMessageCause(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] messageCauseFilter, String[] messageCauseKeys, String[] messageCauseValues, boolean hasMore);

    /**
     * The method returns message effects.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$messageEffectFilter", "$messageEffectKeys", "messageEffectValues$", "hasMore$"})
    public int mdataGetMessageEffect(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] messageEffectFilter, String[] messageEffectKeys, String[] messageEffectValues, boolean hasMore);

    /**
     * The method creates a special time.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$entityType", "$entityKey", "$timeEventName", "$dateFrom", "$dateTo", "specialTimeId$"})
    public int mdataCreateSpecialTime(IMSApiSessionContextStruct sessionContext, String stationNumber, int entityType, String entityKey, String timeEventName, long dateFrom, long dateTo, long specialTimeId);

    /**
     * The method changes the state of a work order work step.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workstepChangeKeys", "$workstepChangeValues", "$workstepResultKeys", "workstepResultValues$"})
    public int mdataChangeWorkOrderWorkStepState(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] workstepChangeKeys, String[] workstepChangeValues, String[] workstepResultKeys, String[] workstepResultValues);

    /**
     * The method returns user skills.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$userSkillFilter", "$userSkillResultKeys", "userSkillResultValues$"})
    public int mdataGetUserSkill(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] userSkillFilter, String[] userSkillResultKeys, String[] userSkillResultValues);

    /**
     * The method returns workstep skills.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workstepSkillFilter", "$workstepSkillResultKeys", "workstepSkillResultValues$"})
    public int mdataGetWorkstepSkill(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] workstepSkillFilter, String[] workstepSkillResultKeys, String[] workstepSkillResultValues);

    /**
     * The method returns the formula catalog.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$formulaFilter", "$formulaResultKeys", "$formulaParamResultKeys", "formulaResultValues$", "formulaParamResultValues$"})
    public int mdataGetFormulaCatalog(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] formulaFilter, String[] formulaResultKeys, String[] formulaParamResultKeys, String[] formulaResultValues, String[] formulaParamResultValues);

    /**
     * updates a detection point.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$detectionPointName", "$detectionPointKeyValues"})
    public int mdataUpdateDetectionPoint(IMSApiSessionContextStruct sessionContext, String stationNumber, String detectionPointName, KeyValue[] detectionPointKeyValues);

    /**
     * deletes a detection point.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$detectionPointName"})
    public int mdataDeleteDetectionPoint(IMSApiSessionContextStruct sessionContext, String stationNumber, String detectionPointName);

    /**
     * returns time events.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$timeEventFilter", "$timeEventResultKeys", "timeEventResultValues$"})
    public int mdataGetTimeEvent(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] timeEventFilter, String[] timeEventResultKeys, String[] timeEventResultValues);

    /**
     * returns week schedules.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$weekScheduleFilter", "$weekScheduleHeadKeys", "$weekScheduleItemKeys", "weekScheduleHeadValues$", "weekScheduleItemValues$"})
    public int mdataGetWeekSchedule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] weekScheduleFilter, String[] weekScheduleHeadKeys, String[] weekScheduleItemKeys, String[] weekScheduleHeadValues, String[] weekScheduleItemValues);

    /**
     * returns shift models.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$shiftModelFilter", "$shiftModelHeadKeys", "$shiftModelItemKeys", "shiftModelHeadValues$", "shiftModelItemValues$"})
    public int mdataGetShiftModel(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shiftModelFilter, String[] shiftModelHeadKeys, String[] shiftModelItemKeys, String[] shiftModelHeadValues, String[] shiftModelItemValues);

    /**
     * returns assigned shift models.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$assignedShiftModelFilter", "$assignedShiftModelKeys", "assignedShiftModelValues$"})
    public int mdataGetAssignedShiftModel(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] assignedShiftModelFilter, String[] assignedShiftModelKeys, String[] assignedShiftModelValues);

    /**
     * returns assigned special times.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$assignedSpecialTimeFilter", "$assignedSpecialTimeKeys", "assignedSpecialTimeValues$"})
    public int mdataGetAssignedSpecialTime(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] assignedSpecialTimeFilter, String[] assignedSpecialTimeKeys, String[] assignedSpecialTimeValues);

    /**
     * The method requests a work order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$requestWorkorderKeys", "$requestWorkorderValues", "$requestWorkorderResultKeys", "requestWorkorderResultValues$"})
    public int mdataRequestWorkorder(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] requestWorkorderKeys, String[] requestWorkorderValues, String[] requestWorkorderResultKeys, String[] requestWorkorderResultValues);

    /**
     * The method uploads station conditions.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$stationConditionUploadKeys", "$stationConditionUploadValues", "stationConditionResultValues$"})
    public int mdcUploadStationCondition(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] stationConditionUploadKeys, String[] stationConditionUploadValues, String[] stationConditionResultValues);

    /**
     * The method returns the station conditions of a time period.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$fromDate", "$toDate", "$conditionType", "$objectType", "$conditionResultKeys", "conditionResultValues$"})
    public int mdcGetStationConditions(IMSApiSessionContextStruct sessionContext, String stationNumber, long fromDate, long toDate, String conditionType, int objectType, String[] conditionResultKeys, String[] conditionResultValues);

    /**
     * The method returns station conditions by filter.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$stationArray", "$conditionCodeArray", "$conditionTypeArray", "$messageTypeArray", "$detectionPointArray", "$resourceArray", "$conditionResultFilter", "$conditionResultKeys", "conditionResultValues$"})
    public int mdcGetStationConditionsByFilter(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String[] stationArray, String[] conditionCodeArray, String[] conditionTypeArray, String[] messageTypeArray, String[] detectionPointArray, String[] resourceArray, KeyValue[] conditionResultFilter, String[] conditionResultKeys, String[] conditionResultValues);

    /**
     * The method returns the message types.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$messageTypeFilter", "$messageTypeResultKeys", "messageTypeResultValues$"})
    public int mdcGetMessageType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] messageTypeFilter, String[] messageTypeResultKeys, String[] messageTypeResultValues);

    /**
     * creates a station log entry.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$startDate", "$endDate", "$subject", "$text", "$forLine"})
    public int mdcCreateLog(IMSApiSessionContextStruct sessionContext, String stationNumber, long startDate, long endDate, String subject, String text, int forLine);

    /**
     * returns the station log entries of a time period.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$fromDate", "$toDate", "logArray$"})
    public int mdcGetLog(IMSApiSessionContextStruct sessionContext, String stationNumber, long fromDate, long toDate, MdcLog[] logArray);

    /**
     * returns station condition codes.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$conditionCodeFilter", "$conditionCodeResultKeys", "conditionCodeResultValues$"})
    public int mdcGetConditionCodes(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] conditionCodeFilter, String[] conditionCodeResultKeys, String[] conditionCodeResultValues);

    /**
     * The method creates a station condition code.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$conditionClass", "$conditionGroup", "$conditionCode", "$conditionName", "$conditionDesc", "$conditionCause", "$conditionType", "$colorRGB", "$stationNumbers", "$lineNumbers"})
    public int mdcCreateConditionCode(IMSApiSessionContextStruct sessionContext, String stationNumber, String conditionClass, String conditionGroup, String conditionCode, String conditionName, String conditionDesc, String conditionCause, String conditionType, String colorRGB, String[] stationNumbers, String[] lineNumbers);

    /**
     * The method registers a user at a line.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$userId", "$password", "$registrationType", "$bookDate"})
    public int mdcRegisterUserAtLine(IMSApiSessionContextStruct sessionContext, String stationNumber, String userId, String password, int registrationType, long bookDate);

    /**
     * The method returns the registered users.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mdcGetRegisteredUserFilter", "$mdcGetRegisteredUserKeys", "mdcGetRegisteredUserValues$"})
    public int mdcGetRegisteredUser(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mdcGetRegisteredUserFilter, String[] mdcGetRegisteredUserKeys, String[] mdcGetRegisteredUserValues);

    /**
     * uploads detection point data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$detectionPointKeys", "$detectionPointValues", "detectionPointResultValues$"})
    public int mdcUploadDetectionPoint(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] detectionPointKeys, String[] detectionPointValues, String[] detectionPointResultValues);

    /**
     * The method updates a station condition.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$conditionId", "$stationConditionUpdateKeys", "stationConditionResultValues$"})
    public int mdcUpdateStationCondition(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, long conditionId, KeyValue[] stationConditionUpdateKeys, String[] stationConditionResultValues);

    /**
     * This method writes station logs.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$subject", "$forLine", "$stationLogKeys", "$stationLogValues", "stationLogResultValues$"})
    public int mdcCreateLogData(IMSApiSessionContextStruct sessionContext, String stationNumber, String subject, int forLine, String[] stationLogKeys, String[] stationLogValues, String[] stationLogResultValues);

    /**
     * The method returns station logs.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$stationNumbers", "$subjects", "$detectionPoints", "$stationLogFilter", "$stationLogResultKeys", "stationLogResultValues$"})
    public int mdcGetLogData(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] stationNumbers, String[] subjects, String[] detectionPoints, KeyValue[] stationLogFilter, String[] stationLogResultKeys, String[] stationLogResultValues);

    /**
     * The method acknowledges one or more station conditions.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$userAcknowledge", "$dateAcknowledge", "$txtAcknowledge", "$selectionType", "$stationConditionAcknowledgeKeys", "$stationConditionAcknowledgeValues", "stationConditionResultValues$"})
    public int mdcAcknowledgeStationConditions(IMSApiSessionContextStruct sessionContext, String stationNumber, String userAcknowledge, long dateAcknowledge, String txtAcknowledge, int selectionType, String[] stationConditionAcknowledgeKeys, String[] stationConditionAcknowledgeValues, String[] stationConditionResultValues);

    /**
     * The method manages station condition codes.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$manageConditionCodeUploadKeys", "$manageConditionCodeUploadValues", "manageConditionCodeResultValues$"})
    public int mdcManageConditionCode(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] manageConditionCodeUploadKeys, String[] manageConditionCodeUploadValues, String[] manageConditionCodeResultValues);

    /**
     * This method returns key performance indicators of a station for a period of time.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$fromDate", "$toDate", "$performanceIndicatorResultKeys", "performanceIndicatorResultValues$", "$mdeAmountResultKeys", "mdeAmountResultValues$", "$mdePlannedCycleTimeResultKeys", "mdePlannedCycleTimeResultValues$", "$mdeShiftTimeResultKeys", "mdeShiftTimeResultValues$", "$mdeConditionTimeResultKeys", "mdeConditionTimeResultValues$", "$mdePerformanceResultKeys", "mdePerformanceResultValues$"})
    public int mdcGetKeyPerformanceIndicators(IMSApiSessionContextStruct sessionContext, String stationNumber, long fromDate, long toDate, String[] performanceIndicatorResultKeys, String[] performanceIndicatorResultValues, String[] mdeAmountResultKeys, String[] mdeAmountResultValues, String[] mdePlannedCycleTimeResultKeys, String[] mdePlannedCycleTimeResultValues, String[] mdeShiftTimeResultKeys, String[] mdeShiftTimeResultValues, String[] mdeConditionTimeResultKeys, String[] mdeConditionTimeResultValues, String[] mdePerformanceResultKeys, String[] mdePerformanceResultValues);

    /**
     * This method closes a station message.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$closeStationMessageUploadKeys", "$closeStationMessageFilter", "$dataBlockValues", "$controlValues", "$variableValues"})
    public int mdcCloseStationMessage(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] closeStationMessageUploadKeys, KeyValue[] closeStationMessageFilter, String[] dataBlockValues, String[] controlValues, String[] variableValues);

    /**
     * The method creates a new material bin.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialBinUploadKeys", "$materialBinUploadValues", "materialBinResultValues$"})
    public int mlCreateNewMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinUploadKeys, String[] materialBinUploadValues, String[] materialBinResultValues);

    /**
     * The method sets the location of a material bin.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialBinNumber", "$bookDate", "$binLocation", "$binLocationBarcode", "$transactionType"})
    public int mlSetMaterialBinLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String materialBinNumber, long bookDate, String binLocation, String binLocationBarcode, int transactionType);

    /**
     * The method updates the location data of material bins.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialBinLocationDataUpdateKeys", "$materialBinLocationDataUpdateValues", "materialBinLocationDataUpdateResultValues$"})
    public int mlUpdateMaterialBinLocationData(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinLocationDataUpdateKeys, String[] materialBinLocationDataUpdateValues, String[] materialBinLocationDataUpdateResultValues);

    /**
     * The method changes material bin data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialBinNumber", "$materialBinDataUploadValues"})
    public int mlChangeMaterialBinData(IMSApiSessionContextStruct sessionContext, String stationNumber, String materialBinNumber, KeyValue[] materialBinDataUploadValues);

    /**
     * The method returns the next material bin number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$partNumber", "materialBinNumber$"})
    public int mlGetNextMaterialBinNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String partNumber, String materialBinNumber);

    /**
     * The method returns the data of material bins.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialBinFilters", "$attributes", "$materialBinResultKeys", "materialBinResultValues$"})
    public int mlGetMaterialBinData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] materialBinFilters, AttributeInfo[] attributes, String[] materialBinResultKeys, String[] materialBinResultValues);

    /**
     * The method returns storage information.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$storageCellNumber", "$storageGroupNumber", "$storageNumber", "$storageResultKeys", "storageResultValues$"})
    public int mlGetStorage(IMSApiSessionContextStruct sessionContext, String stationNumber, String storageCellNumber, String storageGroupNumber, String storageNumber, String[] storageResultKeys, String[] storageResultValues);

    /**
     * The method uploads material bin bookings.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialBinBookingUploadKeys", "$materialBinBookingUploadValues", "materialBinBookingResultValues$"})
    public int mlUploadMaterialBinBooking(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinBookingUploadKeys, String[] materialBinBookingUploadValues, String[] materialBinBookingResultValues);

    /**
     * The method splits a material bin.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialBinNumber", "$splitMaterialBinKeys", "$splitMaterialBinUploadValues", "$splitMaterialBinResultKeys", "splitMaterialBinResultValues$"})
    public int mlSplitMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String materialBinNumber, String[] splitMaterialBinKeys, String[] splitMaterialBinUploadValues, String[] splitMaterialBinResultKeys, String[] splitMaterialBinResultValues);

    /**
     * returns purchase order data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$purchaseDataFilters", "$purchaseDataResultKeys", "purchaseDataResultValues$", "hasMore$"})
    public int mlGetPurchaseOrderData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] purchaseDataFilters, String[] purchaseDataResultKeys, String[] purchaseDataResultValues, boolean hasMore);

    /**
     * returns incoming goods.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$incomingGoodsFilters", "$incomingGoodsHeadResultKeys", "$incomingGoodsItemResultKeys", "incomingGoodsHeadResultValues$", "incomingGoodsItemResultValues$", "hasMore$"})
    public int mlGetIncomingGoods(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] incomingGoodsFilters, String[] incomingGoodsHeadResultKeys, String[] incomingGoodsItemResultKeys, String[] incomingGoodsHeadResultValues, String[] incomingGoodsItemResultValues, boolean hasMore);

    /**
     * updates storage cells.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$storageUpdateKeys", "$storageUpdateValues", "storageUpdateResultValues$"})
    public int mlUpdateStorageCell(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] storageUpdateKeys, String[] storageUpdateValues, String[] storageUpdateResultValues);

    /**
     * updates storage groups.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$storageGroupUpdateKeys", "$storageGroupUpdateValues", "storageGroupUpdateResultValues$"})
    public int mlUpdateStorageGroup(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] storageGroupUpdateKeys, String[] storageGroupUpdateValues, String[] storageGroupUpdateResultValues);

    /**
     * updates storages and their part assignments.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$storageUpdateKeys", "$storageUpdateValues", "$storagePartAssignmentUpdateKeys", "$storagePartAssignmentUpdateValues", "storageUpdateResultValues$", "storagePartAssignmentUpdateResultValues$"})
    public int mlUpdateStorage(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] storageUpdateKeys, String[] storageUpdateValues, String[] storagePartAssignmentUpdateKeys, String[] storagePartAssignmentUpdateValues, String[] storageUpdateResultValues, String[] storagePartAssignmentUpdateResultValues);

    /**
     * returns storage data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$storageDataFilter", "$storageCellResultKeys", "$storageGroupResultKeys", "$storageResultKeys", "$storagePartAssignmentResultKeys", "storageCellResultValues$", "storageGroupResultValues$", "storageResultValues$", "storagePartAssignmentResultValues$"})
    public int mlGetStorageData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] storageDataFilter, String[] storageCellResultKeys, String[] storageGroupResultKeys, String[] storageResultKeys, String[] storagePartAssignmentResultKeys, String[] storageCellResultValues, String[] storageGroupResultValues, String[] storageResultValues, String[] storagePartAssignmentResultValues);

    /**
     * returns material transactions.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialTransactionsFilters", "$materialTransactionsResultKeys", "materialTransactionsResultValues$", "hasMore$"})
    public int mlGetMaterialTransactions(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] materialTransactionsFilters, String[] materialTransactionsResultKeys, String[] materialTransactionsResultValues, boolean hasMore);

    /**
     * returns material testplan data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialTestFilters", "$testResulttKeys", "testResultValues$", "$varParamResultKeys", "varParamResultValues$", "$attribParamResultKeys", "attribParamResultValues$", "$attribParamValueResultKeys", "attribParamValueResultValues$"})
    public int mlGetTestplanData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] materialTestFilters, String[] testResulttKeys, String[] testResultValues, String[] varParamResultKeys, String[] varParamResultValues, String[] attribParamResultKeys, String[] attribParamResultValues, String[] attribParamValueResultKeys, String[] attribParamValueResultValues);

    /**
     * uploads material testplan results.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialTestFilters", "$bookDate", "$testCanceled", "$testState", "$varUploadKeys", "$varUploadValues", "varUploadResults$", "$attribUploadKeys", "$attribUploadValues", "attribUploadResults$"})
    public int mlUploadTestplanResult(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] materialTestFilters, long bookDate, boolean testCanceled, String testState, String[] varUploadKeys, String[] varUploadValues, String[] varUploadResults, String[] attribUploadKeys, String[] attribUploadValues, String[] attribUploadResults);

    /**
     * returns material chain data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialChainFilters", "$materialChainResultKeys", "materialChainResultValues$"})
    public int mlGetMaterialChainData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] materialChainFilters, String[] materialChainResultKeys, String[] materialChainResultValues);

    /**
     * splits material from a material chain.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$splitMaterialChainUploadValues", "$splitMaterialChainResultKeys", "splitMaterialChainResultValues$"})
    public int mlSplitMaterialChain(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] splitMaterialChainUploadValues, String[] splitMaterialChainResultKeys, String[] splitMaterialChainResultValues);

    /**
     * splices material to a material chain.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$spliceMaterialChainUploadKeys", "$spliceMaterialChainUploadValues", "$spliceMaterialChainResultKeys", "spliceMaterialChainResultValues$"})
    public int mlSpliceMaterialChain(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] spliceMaterialChainUploadKeys, String[] spliceMaterialChainUploadValues, String[] spliceMaterialChainResultKeys, String[] spliceMaterialChainResultValues);

    /**
     * creates a session.
     */
    @ItacMethodDescriptor(argNames = {"$sessionValidationStruct", "sessionContext$"})
    public int regLogin(IMSApiSessionValidationStruct sessionValidationStruct, IMSApiSessionContextStruct sessionContext);

    /**
     * deletes a session.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext"})
    public int regLogout(IMSApiSessionContextStruct sessionContext);

    /**
     * registers a user at a station.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$userName", "$password", "$client"})
    public int regRegisterUser(IMSApiSessionContextStruct sessionContext, String stationNumber, String userName, String password, String client);

    /**
     * unregisters a user at a station.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$userName", "$password", "$client"})
    public int regUnregisterUser(IMSApiSessionContextStruct sessionContext, String stationNumber, String userName, String password, String client);

    /**
     * returns the user registered at a station.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "userName$", "name$", "firstname$"})
    public int regGetRegisteredUser(IMSApiSessionContextStruct sessionContext, String stationNumber, String userName, String name, String firstname);

    /**
     * The method checks a license.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$licenseType", "$licenseUploadKeys", "$licenseUploadValues", "licenseResultValues$"})
    public int regCheckLicense(IMSApiSessionContextStruct sessionContext, String stationNumber, int licenseType, String[] licenseUploadKeys, String[] licenseUploadValues, String[] licenseResultValues);

    /**
     * replaces a setup for a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$serialNumber", "$serialNumberPos", "$materialNumber", "$compName", "$materialBinNumberOld", "$materialBinNumberNew", "$bookDate"})
    public int setupReplaceSetupForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumber, int serialNumberPos, String materialNumber, String compName, String materialBinNumberOld, String materialBinNumberNew, long bookDate);

    /**
     * The method checks the setup data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberRef", "$serialNumberRefPos", "$workOrderNumber", "$processLayer", "$checkMode", "$resultMode", "workorderNumber$", "productNumber$", "placementName$", "setupActive$", "checkSetupDataArray$"})
    public int setupCheck(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberRef, String serialNumberRefPos, String workOrderNumber, int processLayer, int checkMode, int resultMode, String workorderNumber, String productNumber, String placementName, int setupActive, CheckSetupData[] checkSetupDataArray);

    /**
     * The method changes the state of the setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$workOrderNumber", "$serialNumber", "$serialNumberPos", "$activateFlag"})
    public int setupStateChange(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String workOrderNumber, String serialNumber, int serialNumberPos, int activateFlag);

    /**
     * returns the station setup data for a material bin.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialBinNumber", "$setupResultKeys", "setupResultValues$"})
    public int setupGetStationSetupDataForMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String materialBinNumber, String[] setupResultKeys, String[] setupResultValues);

    /**
     * returns setup data by serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$partNumber", "$location", "$level", "$setupResultKeys", "setupResultValues$"})
    public int setupGetSetupDataBySerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String partNumber, String location, int level, String[] setupResultKeys, String[] setupResultValues);

    /**
     * returns the setup name of a station.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "setupName$"})
    public int setupGetSetupName(IMSApiSessionContextStruct sessionContext, String stationNumber, String setupName);

    /**
     * updates the material setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$workOrderNumber", "$productNumber", "$setupName", "$materialSetupUploadKeys", "$materialSetupUploadValues", "$compPositionsUploadKeys", "$compPositionsUploadValues", "materialSetupResultValues$", "compPositionsResultValues$"})
    public int setupUpdateMaterialSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String workOrderNumber, String productNumber, String setupName, String[] materialSetupUploadKeys, String[] materialSetupUploadValues, String[] compPositionsUploadKeys, String[] compPositionsUploadValues, String[] materialSetupResultValues, String[] compPositionsResultValues);

    /**
     * returns the material setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$setupFlag", "$setupStartDate", "$setupEndDate", "$setupResultKeys", "setupResultValues$", "$componentResultKeys", "componentResultValues$"})
    public int setupGetMaterialSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, int setupFlag, long setupStartDate, long setupEndDate, String[] setupResultKeys, String[] setupResultValues, String[] componentResultKeys, String[] componentResultValues);

    /**
     * changes the setup for serial numbers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$setupChangeSerialKeys", "$setupChangeSerialValues", "$setupChangePartKeys", "$setupChangePartValues", "$setupChangeResultKeys", "setupChangeResultValues$"})
    public int setupChangeSetupForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] setupChangeSerialKeys, String[] setupChangeSerialValues, String[] setupChangePartKeys, String[] setupChangePartValues, String[] setupChangeResultKeys, String[] setupChangeResultValues);

    /**
     * The method creates a pre-setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$presetupHeadUploadData", "$presetupConsumerUploadKeys", "$presetupConsumerUploadValues", "$presetupSectionUploadKeys", "$presetupSectionUploadValues", "$presetupHeadResultKeys", "$presetupConsumerResultKeys", "$presetupSectionResultKeys", "presetupHeadResultValues$", "presetupConsumerResultValues$", "presetupSectionResultValues$"})
    public int setupCreatePreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadUploadData, String[] presetupConsumerUploadKeys, String[] presetupConsumerUploadValues, String[] presetupSectionUploadKeys, String[] presetupSectionUploadValues, String[] presetupHeadResultKeys, String[] presetupConsumerResultKeys, String[] presetupSectionResultKeys, String[] presetupHeadResultValues, String[] presetupConsumerResultValues, String[] presetupSectionResultValues);

    /**
     * The method updates a pre-setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$presetupHeadFilter", "$presetupHeadUploadKeys", "$presetupConsumerUploadKeys", "$presetupConsumerUploadValues", "$presetupSectionUploadKeys", "$presetupSectionUploadValues", "presetupConsumerResultValues$", "presetupSectionResultValues$"})
    public int setupUpdatePreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, KeyValue[] presetupHeadUploadKeys, String[] presetupConsumerUploadKeys, String[] presetupConsumerUploadValues, String[] presetupSectionUploadKeys, String[] presetupSectionUploadValues, String[] presetupConsumerResultValues, String[] presetupSectionResultValues);

    /**
     * The method returns the details of a pre-setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$presetupHeadFilter", "$presetupHeadResultKeys", "$presetupConsumerResultKeys", "$presetupSectionResultKeys", "$presetupPositionResultKeys", "$presetupPositionComponentResultKeys", "presetupHeadResultValues$", "presetupConsumerResultValues$", "presetupSectionResultValues$", "presetupPositionResultValues$", "presetupPositionComponentResultValues$"})
    public int setupGetPreSetupDetails(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupConsumerResultKeys, String[] presetupSectionResultKeys, String[] presetupPositionResultKeys, String[] presetupPositionComponentResultKeys, String[] presetupHeadResultValues, String[] presetupConsumerResultValues, String[] presetupSectionResultValues, String[] presetupPositionResultValues, String[] presetupPositionComponentResultValues);

    /**
     * The method searches pre-setups.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$presetupHeadFilter", "$presetupHeadResultKeys", "$presetupConsumerResultKeys", "$presetupSectionResultKeys", "presetupHeadResultValues$", "presetupConsumerResultValues$", "presetupSectionResultValues$"})
    public int setupSearchPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupConsumerResultKeys, String[] presetupSectionResultKeys, String[] presetupHeadResultValues, String[] presetupConsumerResultValues, String[] presetupSectionResultValues);

    /**
     * The method updates pre-setup positions.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$presetupHeadFilter", "$presetupPositionUploadKeys", "$presetupPositionUploadValues", "$presetupPositionComponentUploadKeys", "$presetupPositionComponentUploadValues", "presetupPositionResultValues$", "presetupPositionComponentResultValues$"})
    public int setupUpdatePreSetupPosition(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupPositionUploadKeys, String[] presetupPositionUploadValues, String[] presetupPositionComponentUploadKeys, String[] presetupPositionComponentUploadValues, String[] presetupPositionResultValues, String[] presetupPositionComponentResultValues);

    /**
     * The method attaches a pre-setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$presetupHeadFilter", "$presetupAttachPositionUploadKeys", "$presetupAttachPositionUploadValues", "$presetupAttachPositionResultKeys", "presetupAttachPositionResultValues$"})
    public int setupAttachPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupAttachPositionUploadKeys, String[] presetupAttachPositionUploadValues, String[] presetupAttachPositionResultKeys, String[] presetupAttachPositionResultValues);

    /**
     * The method returns the material required for a pre-setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$presetupHeadFilter", "$presetupMaterialResultKeys", "$presetupMaterialAlternativeResultKeys", "presetupMaterialResultValues$", "presetupMaterialAlternativeResultValues$"})
    public int setupGetRequiredMaterialForPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupMaterialResultKeys, String[] presetupMaterialAlternativeResultKeys, String[] presetupMaterialResultValues, String[] presetupMaterialAlternativeResultValues);

    /**
     * The method checks a pre-setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$presetupHeadFilter", "$presetupHeadResultKeys", "$presetupPositionResultKeys", "$presetupPositionComponentResultKeys", "presetupHeadResultValues$", "presetupPositionResultValues$", "presetupPositionComponentResultValues$"})
    public int setupCheckPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupPositionResultKeys, String[] presetupPositionComponentResultKeys, String[] presetupHeadResultValues, String[] presetupPositionResultValues, String[] presetupPositionComponentResultValues);

    /**
     * returns setup data by reference serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialSetupFilter", "$setupResultKeys", "setupResultValues$"})
    public int setupGetSetupDataBySerialNumberRef(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] serialSetupFilter, String[] setupResultKeys, String[] setupResultValues);

    /**
     * This method removes a serial number from a shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumber", "$serialNumber", "$serialNumberPos", "$bookDate"})
    public int shipRemoveSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos, long bookDate);

    /**
     * This method removes serial numbers from a shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$shippingLotFilter", "$serialNumberKeys", "$serialNumberValues", "serialNumberResultValues$"})
    public int shipRemoveSerialNumbersFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues, String[] serialNumberResultValues);

    /**
     * This method checks a serial number of a shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumber", "$serialNumber", "$serialNumberPos"})
    public int shipCheckSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos);

    /**
     * The method moves serial numbers to another shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$shippingLotFilter", "$serialNumberKeys", "$serialNumberValues", "serialNumberResultValues$"})
    public int shipMoveSerialNumberToOtherShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues, String[] serialNumberResultValues);

    /**
     * This method adds a serial number to a shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumber", "$serialNumber", "$serialNumberPos", "$bookDate"})
    public int shipAddSerialNumberToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, int serialNumberPos, long bookDate);

    /**
     * The method deactivates a shipping lot at the KAP.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumber"})
    public int shipDeactivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber);

    /**
     * The method activates a shipping lot at the KAP.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumber"})
    public int shipActivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber);

    /**
     * returns the serial numbers of a shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumber", "$serialNumberResultKeys", "serialNumberResultValues$"})
    public int shipGetSerialNumberDataForShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String[] serialNumberResultKeys, String[] serialNumberResultValues);

    /**
     * The method completes a shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumber", "$allowLessQuantity", "$bookDate"})
    public int shipCompleteLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, int allowLessQuantity, long bookDate);

    /**
     * The method sends a shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumber", "$bookDate", "$shippingLotSendValues"})
    public int shipSendLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, long bookDate, KeyValue[] shippingLotSendValues);

    /**
     * The method reuses a completed shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$functionMode", "$lotNumber", "$shippingLotResultKeys", "shippingLotResultValues$"})
    public int shipReuseCompletedShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String lotNumber, String[] shippingLotResultKeys, String[] shippingLotResultValues);

    /**
     * The method returns shipping lot information.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$shippingLotFilters", "$shippingLotResultKeys", "shippingLotResultValues$"})
    public int shipGetShippingLotInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilters, String[] shippingLotResultKeys, String[] shippingLotResultValues);

    /**
     * This method checks whether a serial number can be added to a shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumber", "$serialNumber", "$serialNumberPos"})
    public int shipCheckSerialNumberAddToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos);

    /**
     * This method adds a child lot to a parent lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumberChild", "$lotNumberParent", "$bookDate"})
    public int shipAddChildLotToParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberChild, String lotNumberParent, long bookDate);

    /**
     * This method removes child lots from a parent lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumberParent", "$lotNumbersChild", "$bookDate", "resultArray$"})
    public int shipRemoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] lotNumbersChild, long bookDate, ResultData[] resultArray);

    /**
     * This method returns the child lots of a parent lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lotNumberParent", "$childLotResultKeys", "childLotResultValues$"})
    public int shipGetChildLotsForParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] childLotResultKeys, String[] childLotResultValues);

    /**
     * This method moves child lots from one parent lot to another.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$childLotArray", "$actualParentLot", "$newParentLot", "$bookDate", "resultDataArray$"})
    public int shipMoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, StringStruct[] childLotArray, String actualParentLot, String newParentLot, long bookDate, ResultData[] resultDataArray);

    /**
     * The method returns the shipping lot of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$lotResultKeys", "lotResultValues$"})
    public int shipGetLotFromSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String[] lotResultKeys, String[] lotResultValues);

    /**
     * returns the shipping preferences of an object.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$objectNumber", "$objectDetail", "$withPackagingRule", "$shippingPrefsResultKeys", "shippingPrefsResultValues$"})
    public int shipGetShippingPrefs(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, int withPackagingRule, String[] shippingPrefsResultKeys, String[] shippingPrefsResultValues);

    /**
     * The method adds serial numbers to a shipping lot.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$snrsLotKeys", "$snrsLotValues", "snrsLotResultValues$"})
    public int shipAddSnrsToLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] snrsLotKeys, String[] snrsLotValues, String[] snrsLotResultValues);

    /**
     * uploads SMT consumption data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$lineName", "$setupName", "$productName", "$bomVersion", "$placementRecipe", "$assignSerialNumbers", "$bookSerialNumbers", "$activateSetup", "$serialNumbers$", "$events$", "$placements$", "$ignoreContainerProblems", "$createWorkOrder", "$activateWorkOrder", "$workOrderNumber", "$cycleTime"})
    public int smtConsumption(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime);

    /**
     * uploads an SMT event setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$lineName", "$setupName", "$productName", "$bomVersion", "$placementRecipe", "$assignSerialNumbers", "$bookSerialNumbers", "$activateSetup", "$serialNumbers$", "$events$", "$placements$", "$ignoreContainerProblems", "$createWorkOrder", "$activateWorkOrder", "$workOrderNumber", "$cycleTime"})
    public int smtEventSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime);

    /**
     * uploads an SMT serial number setup.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$lineName", "$setupName", "$productName", "$bomVersion", "$placementRecipe", "$assignSerialNumbers", "$bookSerialNumbers", "$activateSetup", "$serialNumbers$", "$events$", "$placements$", "$ignoreContainerProblems", "$createWorkOrder", "$activateWorkOrder", "$workOrderNumber", "$cycleTime"})
    public int smtSerialNumberSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime);

    /**
     * processes SMT setup data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$functionMode", "$smtSetupHeaderKeys", "$smtSetupHeaderValues", "smtSetupHeaderResultValues$", "$smtSerialNumberKeys", "$smtSerialNumberValues", "smtSerialNumberResultValues$", "$smtEventKeys", "$smtEventValues", "smtEventResultValues$", "$smtPlacementKeys", "$smtPlacementValues"})
    public int smtSetupData(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String[] smtSetupHeaderKeys, String[] smtSetupHeaderValues, String[] smtSetupHeaderResultValues, String[] smtSerialNumberKeys, String[] smtSerialNumberValues, String[] smtSerialNumberResultValues, String[] smtEventKeys, String[] smtEventValues, String[] smtEventResultValues, String[] smtPlacementKeys, String[] smtPlacementValues);

    /**
     * The method checks material bins.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$materialBinUploadKeys", "$materialBinUploadValues", "materialBinResultValues$"})
    public int smtCheckMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinUploadKeys, String[] materialBinUploadValues, String[] materialBinResultValues);

    /**
     * This method checks in a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNoCheckUploadKeys", "$serialNoCheckUploadValues", "serialNoCheckResultValues$", "$logInfoUploadKeys", "$logInfoUploadValues", "logInfoResultValues$", "$serialNumberStateResultKeys", "serialNumberStateResultValues$", "$recipeResultKeys", "recipeResultValues$"})
    public int smtSerialNumberCheckIn(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] serialNoCheckUploadKeys, String[] serialNoCheckUploadValues, String[] serialNoCheckResultValues, String[] logInfoUploadKeys, String[] logInfoUploadValues, String[] logInfoResultValues, String[] serialNumberStateResultKeys, String[] serialNumberStateResultValues, String[] recipeResultKeys, String[] recipeResultValues);

    /**
     * This method uploads testplan results of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$bookDate", "$workStepKeys", "$workStepValues", "workStepResults$", "$varUploadKeys", "$varUploadValues", "varUploadResults$", "$varFailUploadKeys", "$varFailUploadValues", "varFailUploadResults$", "$attribUploadKeys", "$attribUploadValues", "attribUploadResult$", "$attribFailUploadKeys", "$attribFailUploadValues", "attribFailUploadResults$"})
    public int trUploadTestplanResult(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, long bookDate, String[] workStepKeys, String[] workStepValues, String[] workStepResults, String[] varUploadKeys, String[] varUploadValues, String[] varUploadResults, String[] varFailUploadKeys, String[] varFailUploadValues, String[] varFailUploadResults, String[] attribUploadKeys, String[] attribUploadValues, String[] attribUploadResult, String[] attribFailUploadKeys, String[] attribFailUploadValues, String[] attribFailUploadResults);

    /**
     * The method checks whether the merged parts of a serial number are complete.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$allMergedPartsVisible", "$checkMultipleBoard", "$mergePartsResultKeys", "mergePartsResultValues$"})
    public int trCheckMergedPartsForSerialNumberComplete(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, int serialNumberPos, int allMergedPartsVisible, int checkMultipleBoard, String[] mergePartsResultKeys, String[] mergePartsResultValues);

    /**
     * The method checks the merged parts of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mergedPartsFilters", "$mergePartsResultKeys", "mergePartsResultValues$"})
    public int trCheckMergedPartsForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mergedPartsFilters, String[] mergePartsResultKeys, String[] mergePartsResultValues);

    /**
     * The method returns the merged parts.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$resolveDirection", "$resolveLevel", "$mergePartsResultKeys", "mergePartsResultValues$"})
    public int trGetMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, int resolveDirection, int resolveLevel, String[] mergePartsResultKeys, String[] mergePartsResultValues);

    /**
     * The method checks the state of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$checkMultiBoard", "$serialNumber", "$serialNumberPos", "$serialNumberStateResultKeys", "serialNumberStateResultValues$"})
    public int trCheckSerialNumberState(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, int checkMultiBoard, String serialNumber, String serialNumberPos, String[] serialNumberStateResultKeys, String[] serialNumberStateResultValues);

    /**
     * The method verifies a merge of two serial numbers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberSlave", "$serialNumberSlavePos", "$serialNumberMaster", "$serialNumberMasterPos", "$checkMultiBoard", "serialNumberStateDataArray$"})
    public int trVerifyMerge(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberSlave, String serialNumberSlavePos, String serialNumberMaster, String serialNumberMasterPos, int checkMultiBoard, SerialNumberStateData[] serialNumberStateDataArray);

    /**
     * The method verifies a merge against a product.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$partNumber", "$bomVersion", "$bomIndex", "$serialNumberSlave", "$level"})
    public int trVerifyMergeProduct(IMSApiSessionContextStruct sessionContext, String stationNumber, String partNumber, int bomVersion, String bomIndex, String serialNumberSlave, int level);

    /**
     * The method changes the work order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$lineFlag", "$workorderResultKeys", "workorderResultValues$"})
    public int trChangeWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, int lineFlag, String[] workorderResultKeys, String[] workorderResultValues);

    /**
     * The method returns the station settings.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$stationSettingResultKeys", "stationSettingResultValues$"})
    public int trGetStationSetting(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] stationSettingResultKeys, String[] stationSettingResultValues);

    /**
     * The method returns the data of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$serialNumberResultKeys", "serialNumberResultValues$"})
    public int trGetSerialNumberInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String[] serialNumberResultKeys, String[] serialNumberResultValues);

    /**
     * The method returns the upload information of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$serialNumber", "$serialNumberPos", "$checkProcessStep", "$uploadInfoResultKeys", "uploadInfoResultValues$"})
    public int trGetSerialNumberUploadInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumber, String serialNumberPos, int checkProcessStep, String[] uploadInfoResultKeys, String[] uploadInfoResultValues);

    /**
     * The method merges two serial numbers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$duplicateSerialNumber", "$serialNumberMaster", "$serialNumberMasterPos", "$serialNumberSlave", "$serialNumberSlavePos"})
    public int trMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, int duplicateSerialNumber, String serialNumberMaster, String serialNumberMasterPos, String serialNumberSlave, String serialNumberSlavePos);

    /**
     * The method removes a merged slave serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$serialNumberSlave", "$serialNumberSlavePos", "$textInfo"})
    public int trRemoveMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumberSlave, String serialNumberSlavePos, String textInfo);

    /**
     * The method unmerges serial numbers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$duplicateSerialNumber", "$serialNumberUnmergeKeys", "$serialNumberUnmergeValues", "serialNumberUnmergeResultValues$"})
    public int trUnmergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, int duplicateSerialNumber, String[] serialNumberUnmergeKeys, String[] serialNumberUnmergeValues, String[] serialNumberUnmergeResultValues);

    /**
     * The method returns the serial numbers of a reference serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberRef", "$serialNumberRefPos", "serialNumberArray$"})
    public int trGetSerialNumberBySerialNumberRef(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberRef, String serialNumberRefPos, SerialNumberData[] serialNumberArray);

    /**
     * The method switches serial numbers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberArray$"})
    public int trSwitchSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberRef, String serialNumberRefPos, SwitchSerialNumberData[] serialNumberArray);

    /**
     * The method uploads the state of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberState", "$duplicateSerialNumber", "$bookDate", "$cycleTime", "$serialNumberUploadKeys", "$serialNumberUploadValues", "serialNumberResultValues$"})
    public int trUploadState(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumberRef, String serialNumberRefPos, int serialNumberState, int duplicateSerialNumber, long bookDate, float cycleTime, String[] serialNumberUploadKeys, String[] serialNumberUploadValues, String[] serialNumberResultValues);

    /**
     * The method returns the next serial numbers for a work order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workOrderNumber", "$partNumber", "$numberOfRecords", "serialNumberArray$"})
    public int trGetNextSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String partNumber, int numberOfRecords, SerialNumberData[] serialNumberArray);

    /**
     * The method uploads failure and result data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberState", "$duplicateSerialNumber", "$cycleTime", "$bookDate", "$measureKeys", "$measureValues", "measureResultValues$", "$failureKeys", "$failureValues", "failureResultValues$", "$failureSlipKeys", "$failureSlipValues", "failureSlipResultValues$"})
    public int trUploadFailureAndResultData(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumberRef, String serialNumberRefPos, int serialNumberState, int duplicateSerialNumber, float cycleTime, long bookDate, String[] measureKeys, String[] measureValues, String[] measureResultValues, String[] failureKeys, String[] failureValues, String[] failureResultValues, String[] failureSlipKeys, String[] failureSlipValues, String[] failureSlipResultValues);

    /**
     * The method returns the history data of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$processLayer", "$desolvingSerialNumber", "$desolvingLevel", "$bookingResultKeys", "bookingResultValues$", "$failureDataResultKeys", "failureDataResultValues$", "$failureSlipDataResultKeys", "failureSlipDataResultValues$", "$measureDataResultKeys", "measureDataResultValues$", "workOrderNumber$", "partNumber$", "customerPartNumber$", "partDesc$", "quantity$", "lastReportDate$", "lotNumber$", "isLocked$"})
    public int trGetSerialNumberHistoryData(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, int processLayer, int desolvingSerialNumber, int desolvingLevel, String[] bookingResultKeys, String[] bookingResultValues, String[] failureDataResultKeys, String[] failureDataResultValues, String[] failureSlipDataResultKeys, String[] failureSlipDataResultValues, String[] measureDataResultKeys, String[] measureDataResultValues, String workOrderNumber, String partNumber, String customerPartNumber, String partDesc, String quantity, long lastReportDate, String lotNumber, int isLocked);

    /**
     * The method uploads quantities for a work order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$workOrderNumber", "$passQty", "$failQty", "$scrapQty"})
    public int trUploadPmQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String workOrderNumber, double passQty, double failQty, double scrapQty);

    /**
     * The method returns product quantities.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$functionMode", "$workorderFilters", "$filterDataArray", "$productQuantityResultKeys", "productQuantityResultValues$"})
    public int trGetProductQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, int functionMode, KeyValue[] workorderFilters, KeyValue[] filterDataArray, String[] productQuantityResultKeys, String[] productQuantityResultValues);

    /**
     * The method uploads result data and recipe.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$recipeVersionId", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberState", "$duplicateSerialNumber", "$bookDate", "$cycleTime", "$recipeVersionMode", "$resultUploadKeys", "$resultUploadValues", "resultValues$"})
    public int trUploadResultDataAndRecipe(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, int recipeVersionId, String serialNumberRef, String serialNumberRefPos, int serialNumberState, int duplicateSerialNumber, long bookDate, float cycleTime, int recipeVersionMode, String[] resultUploadKeys, String[] resultUploadValues, String[] resultValues);

    /**
     * The method uploads a station result.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$partNumber", "$bomVersion", "$bomIndex", "$bomVersionErp", "$workOrderNumber", "$bookDate", "$serialUnitTrace", "$stationResultUploadKeys", "$stationResultUploadValues", "stationResultValues$"})
    public int trUploadStationResult(IMSApiSessionContextStruct sessionContext, String stationNumber, String partNumber, int bomVersion, String bomIndex, String bomVersionErp, String workOrderNumber, long bookDate, int serialUnitTrace, String[] stationResultUploadKeys, String[] stationResultUploadValues, String[] stationResultValues);

    /**
     * The method assigns serial numbers, merges and uploads the state.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberArray", "$serialNumberSlave", "$doUploadState", "$serialNumberState", "$multiplePanel"})
    public int trAssignSerialNumberMergeAndUploadState(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumberRef, String serialNumberRefPos, SerialNumberData[] serialNumberArray, String serialNumberSlave, int doUploadState, int serialNumberState, int multiplePanel);

    /**
     * The method assigns serial numbers for a product or work order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workOrderNumber", "$partNumber", "$bomVersion", "$serialNumberRef", "$serialNumberRefPos", "$processLayer", "$serialNumberArray", "$activateWorkOrder"})
    public int trAssignSerialNumberForProductOrWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String partNumber, String bomVersion, String serialNumberRef, String serialNumberRefPos, int processLayer, SerialNumberData[] serialNumberArray, int activateWorkOrder);

    /**
     * The method activates a work order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workOrderNumber", "$serialNumber", "$serialNumberPos", "$processLayer", "$flag"})
    public int trActivateWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, String serialNumberPos, int processLayer, int flag);

    /**
     * The method executes the PAA test for a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$processLayer", "$model", "resultPaa$", "infoText$"})
    public int trTestPaa(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, int processLayer, int model, int resultPaa, String infoText);

    /**
     * The method executes the SPA test for a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$processLayer", "$model", "resultCp$", "resultCpk$", "infoText$"})
    public int trTestSpa(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, int processLayer, int model, int resultCp, int resultCpk, String infoText);

    /**
     * The method returns the work orders for a station.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workorderFilter", "$workorderResultKeys", "workorderResultValues$"})
    public int trGetWorkOrderForStation(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] workorderFilter, String[] workorderResultKeys, String[] workorderResultValues);

    /**
     * The method returns the result data of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$serialNumber", "$serialNumberPos", "$type", "$name", "$allProductEntries", "$onlyLastEntry", "$resultDataFilters", "$resultDataKeys", "resultDataValues$"})
    public int trGetResultDataForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumber, int serialNumberPos, String type, String name, int allProductEntries, int onlyLastEntry, KeyValue[] resultDataFilters, String[] resultDataKeys, String[] resultDataValues);

    /**
     * The method returns the serial numbers of a work order and work step.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$workOrderNumber", "$sequenceType", "$workstepNumber", "$multiplePanel", "$state", "$maxRows", "$confirmFlag", "$sortFlag", "$serialNumberResultKeys", "serialNumberResultValues$"})
    public int trGetSerialNumberForWorkOrderAndWorkstep(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String workOrderNumber, int sequenceType, int workstepNumber, int multiplePanel, int state, int maxRows, int confirmFlag, int sortFlag, String[] serialNumberResultKeys, String[] serialNumberResultValues);

    /**
     * The method removes a serial number from a serial number pool.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$serialNumberPoolName"})
    public int trRemoveSerialNumberFromSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String serialNumberPoolName);

    /**
     * The method adds a serial number to a serial number pool.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$serialNumberPoolName", "state$", "partNumber$", "workOrderNumber$"})
    public int trAddSerialNumberToSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String serialNumberPoolName, int state, String partNumber, String workOrderNumber);

    /**
     * The method creates a new serial number pool.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberPoolName", "$serialNumberPoolDesc", "$changeOrderNumber", "$infoTxt", "$serialNumberPoolType"})
    public int trCreateSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberPoolName, String serialNumberPoolDesc, String changeOrderNumber, String infoTxt, int serialNumberPoolType);

    /**
     * The method deletes a serial number pool.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberPoolName"})
    public int trDeleteSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberPoolName);

    /**
     * The method returns serial number pool information.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberPoolName", "$workOrderInfo", "$poolInfoResultKeys", "poolInfoResultValues$", "changeOrder$", "partNumber$", "erpBomIndex$", "infoTxtChangeOrder$", "infoTxtSnrPool$", "qtyAssignedSerialNumbers$", "qtyIdentifiedSerialNumbers$", "qtyCOAssignedSerialNumbers$", "snrPoolState$", "snrPoolDescription$"})
    public int trGetSerialNumberPoolInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberPoolName, int workOrderInfo, String[] poolInfoResultKeys, String[] poolInfoResultValues, String changeOrder, String partNumber, String erpBomIndex, String infoTxtChangeOrder, String infoTxtSnrPool, int qtyAssignedSerialNumbers, int qtyIdentifiedSerialNumbers, int qtyCOAssignedSerialNumbers, int snrPoolState, String snrPoolDescription);

    /**
     * The method reads the serial numbers of a pool.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberPoolName", "$serialNumber", "$serialNumberPos", "$startPosition", "$maxRowCount", "$processingStateFlag", "$snrStateFlag", "$poolSerialNumberResultKeys", "poolSerialNumberResultValues$", "hasMore$", "outSerialNumberPoolName$"})
    public int trGetPoolSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberPoolName, String serialNumber, String serialNumberPos, int startPosition, int maxRowCount, int processingStateFlag, int snrStateFlag, String[] poolSerialNumberResultKeys, String[] poolSerialNumberResultValues, boolean hasMore, String outSerialNumberPoolName);

    /**
     * The method returns serial number pools.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberPoolName", "$changeOrder", "$snrPoolState", "$serialNumberPoolResultKeys", "serialNumberPoolResultValues$"})
    public int trGetPools(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberPoolName, String changeOrder, int snrPoolState, String[] serialNumberPoolResultKeys, String[] serialNumberPoolResultValues);

    /**
     * The method identifies a serial number of a pool.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$serialNumberPoolName"})
    public int trIdentifyPoolSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String serialNumberPoolName);

    /**
     * The method adds serial numbers to a pool.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberPoolName", "$serialNumberPoolKeys", "$serialNumberPoolValues", "serialNumberPoolResults$"})
    public int trAddSerialNumberToPool(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberPoolName, String[] serialNumberPoolKeys, String[] serialNumberPoolValues, String[] serialNumberPoolResults);

    /**
     * The method modifies a serial number pool.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberPoolName", "$serialNumberPoolData"})
    public int trChangeSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberPoolName, KeyValue[] serialNumberPoolData);

    /**
     * The method returns the testplan data of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$processLayer", "$workorderNumber", "$testplanFilters", "$varParamResultKeys", "varParamResultValues$", "$varFailCodeResultKeys", "varFailCodeResultValues$", "$attribParamResultKeys", "attribParamResultValues$", "$attribParamValueResultKeys", "attribParamValueResultValues$", "$attribFailCodeResultKeys", "attribFailCodeResultValues$"})
    public int trGetTestplanData(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, int processLayer, String workorderNumber, KeyValue[] testplanFilters, String[] varParamResultKeys, String[] varParamResultValues, String[] varFailCodeResultKeys, String[] varFailCodeResultValues, String[] attribParamResultKeys, String[] attribParamResultValues, String[] attribParamValueResultKeys, String[] attribParamValueResultValues, String[] attribFailCodeResultKeys, String[] attribFailCodeResultValues);

    /**
     * The method returns the next production step of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumber", "$serialNumberPos", "$functionMode", "$stateCheck", "$confirmFlag", "$productionStepResultKeys", "productionStepResultValues$"})
    public int trGetNextProductionStep(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, int functionMode, int stateCheck, int confirmFlag, String[] productionStepResultKeys, String[] productionStepResultValues);

    /**
     * The method simulates the merge of two serial numbers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberMaster", "$serialNumberMasterPos", "$workorderNumberMaster", "$serialNumberSlave", "$serialNumberSlavePos", "$workorderNumberSlave", "$simulateMergeResultKeys", "simulateMergeResultValues$"})
    public int trSimulateMerge(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberMaster, String serialNumberMasterPos, String workorderNumberMaster, String serialNumberSlave, String serialNumberSlavePos, String workorderNumberSlave, String[] simulateMergeResultKeys, String[] simulateMergeResultValues);

    /**
     * The method returns station results.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$workorderNumber", "$partNumber", "$bomVersion", "$bomIndex", "$bomVersionErp", "$fromDate", "$toDate", "$measurementNames", "$functionMode", "$stationResultKeys", "stationResultValues$"})
    public int trGetStationResult(IMSApiSessionContextStruct sessionContext, String stationNumber, String workorderNumber, String partNumber, int bomVersion, String bomIndex, String bomVersionErp, long fromDate, long toDate, String[] measurementNames, int functionMode, String[] stationResultKeys, String[] stationResultValues);

    /**
     * The method checks the skill of a user.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$userId", "$checkUserSkillFilter"})
    public int trCheckUserSkill(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String userId, KeyValue[] checkUserSkillFilter);

    /**
     * The method uploads activity data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberState", "$duplicateSerialNumber", "$bookDate", "$cycleTime", "$activityDataKeys", "$activityDataValues", "activityDataResults$"})
    public int trUploadActivity(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumberRef, String serialNumberRefPos, int serialNumberState, int duplicateSerialNumber, long bookDate, float cycleTime, String[] activityDataKeys, String[] activityDataValues, String[] activityDataResults);

    /**
     * The method returns the activity upload information of a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberRef", "$serialNumberRefPos", "$activityFilter", "$activityDataResultKeys", "activityDataResultValues$"})
    public int trGetSerialNumberActivityUploadInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberRef, String serialNumberRefPos, KeyValue[] activityFilter, String[] activityDataResultKeys, String[] activityDataResultValues);

    /**
     * The method returns the top failures.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$trGetTopFailuresFilter", "$topFailuresResultKeys", "topFailuresResultValues$"})
    public int trGetTopFailures(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] trGetTopFailuresFilter, String[] topFailuresResultKeys, String[] topFailuresResultValues);

    /**
     * This method returns the captured repair history data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$repairHistoryFilter", "$failureDataResultKey", "$failureSlipDataResultKey", "failureDataResultValues$", "failureSlipDataResultValues$"})
    public int trGetCapturedRepairHistoryData(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, KeyValue[] repairHistoryFilter, String[] failureDataResultKey, String[] failureSlipDataResultKey, String[] failureDataResultValues, String[] failureSlipDataResultValues);

    /**
     * The method returns the merge history.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mergedHistoryFilters", "$mergedHistoryResultKeys", "mergedHistoryResultValues$"})
    public int trGetMergeHistory(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mergedHistoryFilters, String[] mergedHistoryResultKeys, String[] mergedHistoryResultValues);

    /**
     * The method uploads failures for merged parts.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$uploadMasterSerialNumberKeys", "$uploadSlaveSerialNumberKeys", "$uploadSlaveSerialNumberValues", "uploadSlaveSerialNumberResults$", "$uploadFailuresForSlaveSerialNumberKeys", "$uploadFailuresForSlaveSerialNumberValues", "uploadFailuresForSlaveSerialNumberResults$"})
    public int trUploadFailuresForMergedParts(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] uploadMasterSerialNumberKeys, String[] uploadSlaveSerialNumberKeys, String[] uploadSlaveSerialNumberValues, String[] uploadSlaveSerialNumberResults, String[] uploadFailuresForSlaveSerialNumberKeys, String[] uploadFailuresForSlaveSerialNumberValues, String[] uploadFailuresForSlaveSerialNumberResults);

    /**
     * The method changes serial numbers of a pool.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberPoolName", "$poolSerialNumberKeys", "$poolSerialNumberValues", "poolSerialNumberResults$"})
    public int trChangePoolSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberPoolName, String[] poolSerialNumberKeys, String[] poolSerialNumberValues, String[] poolSerialNumberResults);

    /**
     * The method splits a panel.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberRef", "$serialNumberRefPos", "$functionMode", "$splitPanelKeys", "$splitPanelValues", "splitPanelResults$"})
    public int trSplitPanel(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberRef, String serialNumberRefPos, int functionMode, String[] splitPanelKeys, String[] splitPanelValues, String[] splitPanelResults);

    /**
     * This method adds external serial numbers.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberState", "$bookDate", "$cycleTime", "$workOrderUploadData", "$workOrderResultKeys", "workOrderResultValues$", "$serialNumberUploadKeys", "$serialNumberUploadValues", "serialNumberResultValues$"})
    public int trAddExternalSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberRef, String serialNumberRefPos, int serialNumberState, long bookDate, float cycleTime, KeyValue[] workOrderUploadData, String[] workOrderResultKeys, String[] workOrderResultValues, String[] serialNumberUploadKeys, String[] serialNumberUploadValues, String[] serialNumberResultValues);

    /**
     * The method assigns serial numbers to an order cluster.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$orderClusterSerialnumberHeader", "$orderClusterSerialnumberAssignKeys", "$orderClusterSerialnumberAssignValues", "orderClusterSerialnumberAssignResultValues$"})
    public int trAssignSerialnumberToOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] orderClusterSerialnumberHeader, String[] orderClusterSerialnumberAssignKeys, String[] orderClusterSerialnumberAssignValues, String[] orderClusterSerialnumberAssignResultValues);

    /**
     * The method activates an order cluster.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$orderClusterActivateData"})
    public int trActivateOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] orderClusterActivateData);

    /**
     * The method returns multi station settings.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$stationMultiSettingsResultKeys", "stationMultiSettingsResultValues$"})
    public int trGetMultiStationSettings(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] stationMultiSettingsResultKeys, String[] stationMultiSettingsResultValues);

    /**
     * The method activates a workstep.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$activateWorkstepKeys"})
    public int trActivateWorkstep(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] activateWorkstepKeys);

    /**
     * The method passes a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$serialNumberPassingKeys", "$serialNumberPassingValues", "$serialNumberPassingResultKeys", "serialNumberPassingResultValues$"})
    public int trSerialNumberPassing(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] serialNumberPassingKeys, String[] serialNumberPassingValues, String[] serialNumberPassingResultKeys, String[] serialNumberPassingResultValues);

    /**
     * The method checks user skills.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$checkUserSkillsFilter", "$checkUserSkillsResultKeys", "checkUserSkillsResultValues$"})
    public int trCheckUserSkills(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] checkUserSkillsFilter, String[] checkUserSkillsResultKeys, String[] checkUserSkillsResultValues);

    /**
     * The method removes a serial number from an order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$removeSerialNumberKeys"})
    public int trRemoveSerialNumberFromOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] removeSerialNumberKeys);

    /**
     * The method replaces a merged part.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$replaceMergedPartKeys", "$replaceMergedPartValues", "replaceMergedPartResultValues$"})
    public int trReplaceMergedPart(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] replaceMergedPartKeys, String[] replaceMergedPartValues, String[] replaceMergedPartResultValues);

    /**
     * The method begins drying of MSL objects.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mslBeginDryEventParams", "$mslObjectKeys", "$mslObjectValues", "mslResultValues$"})
    public int mslBeginDryObject(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mslBeginDryEventParams, String[] mslObjectKeys, String[] mslObjectValues, String[] mslResultValues);

    /**
     * The method ends drying of MSL objects.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mslEventParams", "$mslObjectKeys", "$mslObjectValues", "mslResultValues$"})
    public int mslEndDryObject(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mslEventParams, String[] mslObjectKeys, String[] mslObjectValues, String[] mslResultValues);

    /**
     * The method starts the expiration of MSL objects.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mslEventParams", "$mslObjectKeys", "$mslObjectValues", "mslResultValues$"})
    public int mslStartObjectExpiration(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mslEventParams, String[] mslObjectKeys, String[] mslObjectValues, String[] mslResultValues);

    /**
     * The method stops the expiration of MSL objects.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mslEventParams", "$mslObjectKeys", "$mslObjectValues", "mslResultValues$"})
    public int mslStopObjectExpiration(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mslEventParams, String[] mslObjectKeys, String[] mslObjectValues, String[] mslResultValues);

    /**
     * The method returns MSL object information.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$objectType", "$mslInfoFilters", "$mslInfoResultKeys", "mslInfoResultValues$"})
    public int mslGetObjectInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, KeyValue[] mslInfoFilters, String[] mslInfoResultKeys, String[] mslInfoResultValues);

    /**
     * The method returns the minimum dry time for a serial number.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$mslInfoFilters", "$mslWorstCaseMinDryTimeResultKeys", "mslWorstCaseMinDryTimeResultValues$", "$mslMinDryTimeResultKeys", "mslMinDryTimeResultValues$"})
    public int mslGetMinDryTimeForSerialnumber(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mslInfoFilters, String[] mslWorstCaseMinDryTimeResultKeys, String[] mslWorstCaseMinDryTimeResultValues, String[] mslMinDryTimeResultKeys, String[] mslMinDryTimeResultValues);

    /**
     * This method uploads quantity and failure data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$bookingFailureData", "$failureDataUploadKeys", "$failureDataUploadValues", "failureDataUploadResultValues$"})
    public int pmUploadQuantityAndFailureData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] bookingFailureData, String[] failureDataUploadKeys, String[] failureDataUploadValues, String[] failureDataUploadResultValues);

    /**
     * This method returns failure data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$failureDataFilters", "$failureDataResultKeys", "failureDataResultValues$"})
    public int pmGetFailureData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] failureDataFilters, String[] failureDataResultKeys, String[] failureDataResultValues);

    /**
     * This method returns product quantities.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$processLayer", "$dateFrom", "$dateTo", "$functionMode", "$productQuantityFilters", "$filterDataKeys", "$filterDataValues", "$productQuantityResultKeys", "productQuantityResultValues$"})
    public int pmGetProductQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, long dateFrom, long dateTo, int functionMode, KeyValue[] productQuantityFilters, String[] filterDataKeys, String[] filterDataValues, String[] productQuantityResultKeys, String[] productQuantityResultValues);

    /**
     * This method uploads a quantity booking.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$pmUploadBookingData", "$pmBookingFailureKeys", "$pmBookingFailureValues", "bookingId$"})
    public int pmUploadBooking(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] pmUploadBookingData, String[] pmBookingFailureKeys, String[] pmBookingFailureValues, long bookingId);

    /**
     * This method updates a quantity booking.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$pmUpdateBookingData", "$pmBookingFailureKeys", "$pmBookingFailureValues"})
    public int pmUpdateBooking(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] pmUpdateBookingData, String[] pmBookingFailureKeys, String[] pmBookingFailureValues);

    /**
     * This method returns quantity bookings.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$pmBookingFilters", "$pmBookingResultKeys", "pmBookingResultValues$", "$pmBookingFailureKeys", "pmBookingFailureValues$", "hasMore$"})
    public int pmGetBooking(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] pmBookingFilters, String[] pmBookingResultKeys, String[] pmBookingResultValues, String[] pmBookingFailureKeys, String[] pmBookingFailureValues, boolean hasMore);

    /**
     * This method uploads quantity, failure tally card and failure data.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$bookingFailureData", "$failureTallyCardData", "$failureDataUploadKeys", "$failureDataUploadValues", "failureDataUploadResultValues$"})
    public int pmUploadQuantityFailureTallyCardAndFailureData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] bookingFailureData, KeyValue[] failureTallyCardData, String[] failureDataUploadKeys, String[] failureDataUploadValues, String[] failureDataUploadResultValues);

    /**
     * This method returns failure tally cards.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$failureTallyCardFilters", "$failureTallyCardKeys", "failureTallyCardResultValues$", "$failureTallyCardFailureKeys", "failureTallyCardFailureResultValues$"})
    public int pmGetFailureTallyCard(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] failureTallyCardFilters, String[] failureTallyCardKeys, String[] failureTallyCardResultValues, String[] failureTallyCardFailureKeys, String[] failureTallyCardFailureResultValues);

    /**
     * The method returns work orders for APS.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$apsGetWorkordersFilters", "$apsGetWorkordersResultKeys", "apsGetWorkordersResultValues$", "hasMore$"})
    public int apsGetWorkorders(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetWorkordersFilters, String[] apsGetWorkordersResultKeys, String[] apsGetWorkordersResultValues, boolean hasMore);

    /**
     * The method returns work order details for APS.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$apsGetWorkorderDetailsFilters", "$apsGetWorkorderDetailResultKeys", "apsGetWorkorderDetailResultValues$", "hasMore$"})
    public int apsGetWorkorderDetails(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetWorkorderDetailsFilters, String[] apsGetWorkorderDetailResultKeys, String[] apsGetWorkorderDetailResultValues, boolean hasMore);

    /**
     * The method returns work order details of an optimization group for APS.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$apsGetWorkorderDetailsOptGroupFilters", "$apsGetWorkorderDetailsOptGroupResultKeys", "apsGetWorkorderDetailsOptGroupResultValues$", "$apsWorkorderOptimizationFilters", "$apsWorkorderOptimizationResultDataKeys", "apsWorkorderOptimizationResultDataValues$", "hasMore$"})
    public int apsGetWorkorderDetailsOptGroup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetWorkorderDetailsOptGroupFilters, String[] apsGetWorkorderDetailsOptGroupResultKeys, String[] apsGetWorkorderDetailsOptGroupResultValues, KeyValue[] apsWorkorderOptimizationFilters, String[] apsWorkorderOptimizationResultDataKeys, String[] apsWorkorderOptimizationResultDataValues, boolean hasMore);

    /**
     * The method returns station data for APS.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$apsGetStationsFilters", "$apsGetStationsResultKeys", "apsGetStationsResultValues$", "hasMore$"})
    public int apsGetStations(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetStationsFilters, String[] apsGetStationsResultKeys, String[] apsGetStationsResultValues, boolean hasMore);

    /**
     * The method returns worker data for APS.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$apsGetWorkersFilters", "$apsGetWorkersResultKeys", "apsGetWorkersResultValues$", "hasMore$"})
    public int apsGetWorkers(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetWorkersFilters, String[] apsGetWorkersResultKeys, String[] apsGetWorkersResultValues, boolean hasMore);

    /**
     * The method returns worker groups for APS.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$apsGetWorkergroupsFilters", "$apsGetWorkergroupsResultKeys", "apsGetWorkergroupsResultValues$", "hasMore$"})
    public int apsGetWorkergroups(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetWorkergroupsFilters, String[] apsGetWorkergroupsResultKeys, String[] apsGetWorkergroupsResultValues, boolean hasMore);

    /**
     * The method returns equipment data for APS.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$apsGetEquipmentsFilters", "$apsGetEquipmentsResultKeys", "apsGetEquipmentsResultValues$", "hasMore$"})
    public int apsGetEquipments(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetEquipmentsFilters, String[] apsGetEquipmentsResultKeys, String[] apsGetEquipmentsResultValues, boolean hasMore);

    /**
     * The method manages a route.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$routeUploadKeyValues", "$routeSegmentUploadKeys", "$routeSegmentUploadValues", "routeSegmentUploadResult$", "$routeSegmentTransportOrderUploadKeys", "$routeSegmentTransportOrderUploadValues", "routeSegmentTransportOrderUploadResult$"})
    public int crpManageRoute(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] routeUploadKeyValues, String[] routeSegmentUploadKeys, String[] routeSegmentUploadValues, String[] routeSegmentUploadResult, String[] routeSegmentTransportOrderUploadKeys, String[] routeSegmentTransportOrderUploadValues, String[] routeSegmentTransportOrderUploadResult);

    /**
     * The method returns a route with its segments and transport orders.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$routeFilter", "$routeResultKeys", "routeResultValues$", "$routeSegmentResultKeys", "routeSegmentResultValues$", "$routeSegmentTransportOrderResultKeys", "routeSegmentTransportOrderResultValues$"})
    public int crpGetRoute(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] routeFilter, String[] routeResultKeys, String[] routeResultValues, String[] routeSegmentResultKeys, String[] routeSegmentResultValues, String[] routeSegmentTransportOrderResultKeys, String[] routeSegmentTransportOrderResultValues);

    /**
     * The method creates a transport order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$transportOrderUploadKeyValues", "$productionOrderUploadKeys", "$productionOrderUploadValues", "$pickingItemUploadKeys", "$pickingItemUploadValues", "$commissionItemUploadKeys", "$commissionItemUploadValues"})
    public int crpCreateTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys, String[] productionOrderUploadValues, String[] pickingItemUploadKeys, String[] pickingItemUploadValues, String[] commissionItemUploadKeys, String[] commissionItemUploadValues);

    /**
     * The method changes a transport order.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$transportOrderUploadKeyValues", "$productionOrderUploadKeys", "$productionOrderUploadValues", "productionOrderUploadResult$", "$pickingItemUploadKeys", "$pickingItemUploadValues", "pickingItemUploadResult$", "$commissionItemUploadKeys", "$commissionItemUploadValues", "commissionItemUploadResult$"})
    public int crpChangeTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys, String[] productionOrderUploadValues, String[] productionOrderUploadResult, String[] pickingItemUploadKeys, String[] pickingItemUploadValues, String[] pickingItemUploadResult, String[] commissionItemUploadKeys, String[] commissionItemUploadValues, String[] commissionItemUploadResult);

    /**
     * The method returns transport orders.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$transportOrderFilterKeyValues", "$transportOrderResultKeys", "transportOrderResultValues$", "$productionOrderResultKeys", "productionOrderResultValues$", "$pickingItemResultKeys", "pickingItemResultValues$", "$commissionItemResultKeys", "commissionItemResultValues$"})
    public int crpGetTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] transportOrderFilterKeyValues, String[] transportOrderResultKeys, String[] transportOrderResultValues, String[] productionOrderResultKeys, String[] productionOrderResultValues, String[] pickingItemResultKeys, String[] pickingItemResultValues, String[] commissionItemResultKeys, String[] commissionItemResultValues);

    /**
     * The method returns the crp topology.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$topologyKeyValues", "$topologyResultKeys", "topologyResultValues$"})
    public int crpGetTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] topologyKeyValues, String[] topologyResultKeys, String[] topologyResultValues);

    /**
     * The method creates a crp topology.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$topologyCreateKeys", "$topologyCreateValues", "topologyCreateResult$"})
    public int crpCreateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] topologyCreateKeys, String[] topologyCreateValues, String[] topologyCreateResult);

    /**
     * The method updates a crp topology.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$topologyUpdateKeys", "$topologyUpdateValues", "topologyUpdateResult$"})
    public int crpUpdateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] topologyUpdateKeys, String[] topologyUpdateValues, String[] topologyUpdateResult);

    /**
     * The method deletes a crp topology.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$stationNumber", "$topologyDeleteKeys", "$topologyDeleteValues", "topologyDeleteResult$"})
    public int crpDeleteTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] topologyDeleteKeys, String[] topologyDeleteValues, String[] topologyDeleteResult);

    /**
     * The method publishes a message to a topic.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$topic", "$message", "msgId$"})
    public int msgPublish(IMSApiSessionContextStruct sessionContext, String topic, String message, String msgId);

    /**
     * The method subscribes to topics.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$topics"})
    public int msgSubscribe(IMSApiSessionContextStruct sessionContext, String[] topics);

    /**
     * The method unsubscribes from topics.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext"})
    public int msgUnsubscribe(IMSApiSessionContextStruct sessionContext);

    /**
     * The method delivers messages of subscribed topics.
     */
    @ItacMethodDescriptor(argNames = {"$sessionContext", "$subscribedTopics", "$msgIds$", "$nodeId$", "records$"})
    public int msgCallback(IMSApiSessionContextStruct sessionContext, String[] subscribedTopics, KeyValue[] msgIds, String nodeId, MessageRecord[] records);
}
