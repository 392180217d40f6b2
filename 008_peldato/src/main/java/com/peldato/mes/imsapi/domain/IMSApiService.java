package com.peldato.mes.imsapi.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_adviceConfirmAdvice;
import com.peldato.mes.imsapi.domain.container.Result_adviceGetAdvice;
import com.peldato.mes.imsapi.domain.container.Result_attribAppendAttributeValues;
import com.peldato.mes.imsapi.domain.container.Result_attribAppendAttributeValuesWriteDirect;
import com.peldato.mes.imsapi.domain.container.Result_attribCheckAttributeValues;
import com.peldato.mes.imsapi.domain.container.Result_attribCreateAttribute;
import com.peldato.mes.imsapi.domain.container.Result_attribCreateAttributeClass;
import com.peldato.mes.imsapi.domain.container.Result_attribCreateAttributeCode;
import com.peldato.mes.imsapi.domain.container.Result_attribCreateAttributeCodeByCatalog;
import com.peldato.mes.imsapi.domain.container.Result_attribCreateAttributeCondition;
import com.peldato.mes.imsapi.domain.container.Result_attribEditAttributeClassState;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAllAttributeValue;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeClass;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeCode;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeCondition;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeHistory;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeValues;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeValuesForObjectType;
import com.peldato.mes.imsapi.domain.container.Result_attribGetObjectsForAttributeValues;
import com.peldato.mes.imsapi.domain.container.Result_attribManageAttributeClassAttribute;
import com.peldato.mes.imsapi.domain.container.Result_attribManageAttributeClassCondition;
import com.peldato.mes.imsapi.domain.container.Result_attribManageAttributeCondition;
import com.peldato.mes.imsapi.domain.container.Result_attribRemoveAttributeClassValue;
import com.peldato.mes.imsapi.domain.container.Result_attribRemoveAttributeValue;
import com.peldato.mes.imsapi.domain.container.Result_attribUpdateAttributeCode;
import com.peldato.mes.imsapi.domain.container.Result_attribUploadAttributeCacheData;
import com.peldato.mes.imsapi.domain.container.Result_batchAssignBatchNumberToWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_batchCompleteBatch;
import com.peldato.mes.imsapi.domain.container.Result_batchGetBatchInfo;
import com.peldato.mes.imsapi.domain.container.Result_batchGetRegisteredBatch;
import com.peldato.mes.imsapi.domain.container.Result_batchMergeBatch;
import com.peldato.mes.imsapi.domain.container.Result_batchRegisterBatch;
import com.peldato.mes.imsapi.domain.container.Result_batchSplitBatchNumber;
import com.peldato.mes.imsapi.domain.container.Result_batchSplitBatchNumberToSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_batchUnregBatch;
import com.peldato.mes.imsapi.domain.container.Result_batchUnregisterBatch;
import com.peldato.mes.imsapi.domain.container.Result_configCreateParameters;
import com.peldato.mes.imsapi.domain.container.Result_configDeleteParameters;
import com.peldato.mes.imsapi.domain.container.Result_configDeleteValues;
import com.peldato.mes.imsapi.domain.container.Result_configGetDimensionValues;
import com.peldato.mes.imsapi.domain.container.Result_configGetParameters;
import com.peldato.mes.imsapi.domain.container.Result_configGetValues;
import com.peldato.mes.imsapi.domain.container.Result_configUpdateParameters;
import com.peldato.mes.imsapi.domain.container.Result_configUpdateValues;
import com.peldato.mes.imsapi.domain.container.Result_customFunction;
import com.peldato.mes.imsapi.domain.container.Result_customGetDbObjectMetaData;
import com.peldato.util.annotation.ItacMethodDescriptor;

@ServiceDescription(urlContext = "/imsapi")
public interface IMSApiService {

    //region Advice functions
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "ignoreStationNumber", "checkStationGroup", "checkPartGroup", "adviceFilters"}
    )
    Result_adviceGetAdvice adviceGetAdvice(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                           boolean ignoreStationNumber, boolean checkStationGroup,
                                           boolean checkPartGroup, KeyValue[] adviceFilters);

    /**
     * adviceId and confirmationStatus are int, and adviceEditTextArray is a String array. userName
     * and password travel as plain String parameters next to the session context.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "userName", "password", "adviceId",
                    "confirmationStatus", "adviceEditTextArray"}
    )
    Result_adviceConfirmAdvice adviceConfirmAdvice(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                                   String userName, String password, int adviceId,
                                                   int confirmationStatus, String[] adviceEditTextArray);
    //endregion

    //region Attribute functions
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "attributeCode", "attributeDesc", "uniquenessType"}
    )
    Result_attribCreateAttribute attribCreateAttribute(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                                       int objectType, String attributeCode, String attributeDesc,
                                                       String uniquenessType);

    /**
     * attributeUploadKeys and attributeUploadValues are passed as two separate String arrays
     * instead of KeyValue pairs, so their positions are the only thing that ties a key to its
     * value. bookDate is a long and allowOverWrite is an int, not a boolean. Keep these primitive
     * types when editing, because argNames records only names.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail",
                    "bookDate", "allowOverWrite", "attributeUploadKeys", "attributeUploadValues"}
    )
    Result_attribCheckAttributeValues attribCheckAttributeValues(IMSApiSessionContextStruct sessionContext,
                                                                 String stationNumber, int objectType, String objectNumber,
                                                                 String objectDetail, long bookDate, int allowOverWrite,
                                                                 String[] attributeUploadKeys, String[] attributeUploadValues);

    /**
     * This method has exactly the same argument list as attribCheckAttributeValues and differs
     * only in its name and result type. Changes to one argument list are not carried over to the
     * other automatically.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail",
                    "bookDate", "allowOverWrite", "attributeUploadKeys", "attributeUploadValues"}
    )
    Result_attribAppendAttributeValues attribAppendAttributeValues(IMSApiSessionContextStruct sessionContext,
                                                                   String stationNumber, int objectType, String objectNumber,
                                                                   String objectDetail, long bookDate, int allowOverWrite,
                                                                   String[] attributeUploadKeys, String[] attributeUploadValues);

    /**
     * This takes the same upload arrays as attribAppendAttributeValues but has no bookDate or
     * allowOverWrite. Its argNames list is therefore two entries shorter, and the names after
     * objectDetail shift forward.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail",
                    "attributeUploadKeys", "attributeUploadValues"}
    )
    Result_attribAppendAttributeValuesWriteDirect attribAppendAttributeValuesWriteDirect(IMSApiSessionContextStruct sessionContext,
                                                                                         String stationNumber, int objectType, String objectNumber,
                                                                                         String objectDetail, String[] attributeUploadKeys, String[] attributeUploadValues);

    /**
     * attributeValueKey is a String.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail",
                    "attributeCode", "attributeValueKey"}
    )
    Result_attribRemoveAttributeValue attribRemoveAttributeValue(IMSApiSessionContextStruct sessionContext,
                                                                 String stationNumber, int objectType, String objectNumber,
                                                                 String objectDetail, String attributeCode, String attributeValueKey);

    /**
     * attributeCodeArray limits which codes are read, and attributeResultKeys picks the returned
     * fields. allMergeLevel is an int placed between those two String arrays, so its position in
     * argNames must stay there.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail",
                    "attributeCodeArray", "allMergeLevel", "attributeResultKeys"}
    )
    Result_attribGetAttributeValues attribGetAttributeValues(IMSApiSessionContextStruct sessionContext,
                                                             String stationNumber, int objectType, String objectNumber,
                                                             String objectDetail, String[] attributeCodeArray,
                                                             int allMergeLevel, String[] attributeResultKeys);

    /**
     * attributeFilters is the only KeyValue argument here, and objectResultKeys is last. maxRows
     * is an int that caps the rows returned.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "attributeCode", "attributeValue",
                    "maxRows", "attributeFilters", "objectResultKeys"}
    )
    Result_attribGetObjectsForAttributeValues attribGetObjectsForAttributeValues(IMSApiSessionContextStruct sessionContext,
                                                                                 String stationNumber, int objectType,
                                                                                 String attributeCode, String attributeValue,
                                                                                 int maxRows, KeyValue[] attributeFilters,
                                                                                 String[] objectResultKeys);

    /**
     * This method takes four separate result-key arrays, one each for class, class type, class
     * item and class item condition. They are easy to misorder in argNames because they share the
     * same type.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeClassFilter", "classResultKeys",
                    "classTypeResultKeys", "classItemResultKeys", "classItemConditionResultKeys"}
    )
    Result_attribGetAttributeClass attribGetAttributeClass(IMSApiSessionContextStruct sessionContext,
                                                           String stationNumber, KeyValue[] attributeClassFilter,
                                                           String[] classResultKeys, String[] classTypeResultKeys,
                                                           String[] classItemResultKeys, String[] classItemConditionResultKeys);

    /**
     * conditionResultKeys picks the returned fields.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeConditionFilter", "conditionResultKeys"}
    )
    Result_attribGetAttributeCondition attribGetAttributeCondition(IMSApiSessionContextStruct sessionContext,
                                                                   String stationNumber, KeyValue[] attributeConditionFilter,
                                                                   String[] conditionResultKeys);

    /**
     * conditionKeys and conditionValues are paired by position.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "conditionKeys", "conditionValues"}
    )
    Result_attribCreateAttributeCondition attribCreateAttributeCondition(IMSApiSessionContextStruct sessionContext,
                                                                          String stationNumber, String[] conditionKeys,
                                                                          String[] conditionValues);

    /**
     * attributeCodeFilter comes before the positional key and value arrays.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeCodeFilter", "conditionKeys", "conditionValues"}
    )
    Result_attribManageAttributeCondition attribManageAttributeCondition(IMSApiSessionContextStruct sessionContext,
                                                                          String stationNumber, KeyValue[] attributeCodeFilter,
                                                                          String[] conditionKeys, String[] conditionValues);

    /**
     * attributeRemoveKeys and attributeRemoveValues are paired by position.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeRemoveKeys", "attributeRemoveValues"}
    )
    Result_attribRemoveAttributeClassValue attribRemoveAttributeClassValue(IMSApiSessionContextStruct sessionContext,
                                                                            String stationNumber, String[] attributeRemoveKeys,
                                                                            String[] attributeRemoveValues);

    /**
     * attributeClassData is passed as a KeyValue array.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeClassData"}
    )
    Result_attribEditAttributeClassState attribEditAttributeClassState(IMSApiSessionContextStruct sessionContext,
                                                                       String stationNumber, KeyValue[] attributeClassData);

    /**
     * classCreateKeys and classCreateValues are paired by position. classCreateResultKeys comes
     * after them and is also a String array, so the order of all three has to hold.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeClassCreateFilter", "classCreateKeys",
                    "classCreateValues", "classCreateResultKeys"}
    )
    Result_attribCreateAttributeClass attribCreateAttributeClass(IMSApiSessionContextStruct sessionContext,
                                                                  String stationNumber, KeyValue[] attributeClassCreateFilter,
                                                                  String[] classCreateKeys, String[] classCreateValues,
                                                                  String[] classCreateResultKeys);

    /**
     * attributeClassManageAttributeFilter is a KeyValue array, while classAttributeKeys and
     * classAttributeValues are plain String arrays. Those two String arrays are paired only by
     * position.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeClassManageAttributeFilter", "classAttributeKeys", "classAttributeValues"}
    )
    Result_attribManageAttributeClassAttribute attribManageAttributeClassAttribute(IMSApiSessionContextStruct sessionContext,
                                                                                    String stationNumber, KeyValue[] attributeClassManageAttributeFilter,
                                                                                    String[] classAttributeKeys, String[] classAttributeValues);

    /**
     * The filter parameter keeps the name attributeClassManageAttributeFilter, the same as in
     * attribManageAttributeClassAttribute. argNames has to repeat that exact name, whatever the
     * method's own topic suggests.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeClassManageAttributeFilter", "classConditionKeys", "classConditionValues"}
    )
    Result_attribManageAttributeClassCondition attribManageAttributeClassCondition(IMSApiSessionContextStruct sessionContext,
                                                                                    String stationNumber, KeyValue[] attributeClassManageAttributeFilter,
                                                                                    String[] classConditionKeys, String[] classConditionValues);

    /**
     * codeKeys and codeValues are paired by position.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "codeKeys", "codeValues"}
    )
    Result_attribCreateAttributeCode attribCreateAttributeCode(IMSApiSessionContextStruct sessionContext,
                                                                String stationNumber, String[] codeKeys, String[] codeValues);

    /**
     * This method has the same argument list as attribCreateAttributeCode.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "codeKeys", "codeValues"}
    )
    Result_attribUpdateAttributeCode attribUpdateAttributeCode(IMSApiSessionContextStruct sessionContext,
                                                                String stationNumber, String[] codeKeys, String[] codeValues);

    /**
     * Codes and conditions each have their own result-key array.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeCodeFilter", "codeResultKeys", "conditionResultKeys"}
    )
    Result_attribGetAttributeCode attribGetAttributeCode(IMSApiSessionContextStruct sessionContext,
                                                          String stationNumber, KeyValue[] attributeCodeFilter,
                                                          String[] codeResultKeys, String[] conditionResultKeys);

    /**
     * attributeCodeFilter is the only input besides the station.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeCodeFilter"}
    )
    Result_attribCreateAttributeCodeByCatalog attribCreateAttributeCodeByCatalog(IMSApiSessionContextStruct sessionContext,
                                                                                  String stationNumber, KeyValue[] attributeCodeFilter);

    /**
     * The search keys and values are paired by position. attributeValueSearchFilter is a separate
     * KeyValue array that comes before them.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeValueSearchFilter", "attributeValueSearchKeys",
                    "attributeValueSearchValues", "attributeValueResultKeys"}
    )
    Result_attribGetAllAttributeValue attribGetAllAttributeValue(IMSApiSessionContextStruct sessionContext,
                                                                  String stationNumber, KeyValue[] attributeValueSearchFilter,
                                                                  String[] attributeValueSearchKeys, String[] attributeValueSearchValues,
                                                                  String[] attributeValueResultKeys);

    /**
     * Despite its name, attributeFilterKeys is a KeyValue array, not a String array.
     * attributeFilterArrayKeys and attributeFilterArrayValues are the positional String pair.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeFilterKeys", "attributeFilterArrayKeys",
                    "attributeFilterArrayValues", "attributeResultKeys"}
    )
    Result_attribGetAttributeValuesForObjectType attribGetAttributeValuesForObjectType(IMSApiSessionContextStruct sessionContext,
                                                                                        String stationNumber, KeyValue[] attributeFilterKeys,
                                                                                        String[] attributeFilterArrayKeys, String[] attributeFilterArrayValues,
                                                                                        String[] attributeResultKeys);

    /**
     * attributeHistoryFilter is a KeyValue array placed between two String arrays. The signature
     * and argNames must keep that placement.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail",
                    "attributeCodeArray", "attributeHistoryFilter", "attributeHistoryResultKeys"}
    )
    Result_attribGetAttributeHistory attribGetAttributeHistory(IMSApiSessionContextStruct sessionContext,
                                                                String stationNumber, int objectType, String objectNumber,
                                                                String objectDetail, String[] attributeCodeArray,
                                                                KeyValue[] attributeHistoryFilter, String[] attributeHistoryResultKeys);

    /**
     * attributeCacheData is a single String, not an array.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail", "attributeCacheData"}
    )
    Result_attribUploadAttributeCacheData attribUploadAttributeCacheData(IMSApiSessionContextStruct sessionContext,
                                                                          String stationNumber, int objectType, String objectNumber,
                                                                          String objectDetail, String attributeCacheData);
    //endregion

    //region Batch functions
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "workOrderNumber", "partNumber", "bomVersion",
                    "bomIndex", "bomVersionErp", "processLayer", "batchNumber", "quantity", "activateWorkOrder"}
    )
    Result_batchAssignBatchNumberToWorkOrder batchAssignBatchNumberToWorkOrder(IMSApiSessionContextStruct sessionContext,
                                                                                String stationNumber, String workOrderNumber,
                                                                                String partNumber, String bomVersion, String bomIndex,
                                                                                String bomVersionErp, int processLayer,
                                                                                String batchNumber, double quantity,
                                                                                int activateWorkOrder);

    /**
     * ignoreBatchComplete is an int and registerDate is a long.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchNumber", "processLayer",
                    "ignoreBatchComplete", "registerDate"}
    )
    Result_batchRegisterBatch batchRegisterBatch(IMSApiSessionContextStruct sessionContext,
                                                  String stationNumber, String batchNumber, int processLayer,
                                                  int ignoreBatchComplete, long registerDate);

    /**
     * batchTotalQuantity is a double, batchComplete is an int and unregisterDate is a long.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchNumber", "processLayer",
                    "batchTotalQuantity", "batchComplete", "unregisterDate"}
    )
    Result_batchUnregisterBatch batchUnregisterBatch(IMSApiSessionContextStruct sessionContext,
                                                      String stationNumber, String batchNumber, int processLayer,
                                                      double batchTotalQuantity, int batchComplete, long unregisterDate);

    /**
     * usedBatchQuantity is a double. duplicateSerialNumber and ignoreBatchComplete are both ints
     * next to each other, so swapping them would still compile.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "serialNumberRef", "serialNumberPos",
                    "batchNumber", "processLayer", "usedBatchQuantity", "duplicateSerialNumber", "ignoreBatchComplete"}
    )
    Result_batchSplitBatchNumberToSerialNumber batchSplitBatchNumberToSerialNumber(IMSApiSessionContextStruct sessionContext,
                                                                                    String stationNumber, String serialNumberRef,
                                                                                    String serialNumberPos, String batchNumber,
                                                                                    int processLayer, double usedBatchQuantity,
                                                                                    int duplicateSerialNumber, int ignoreBatchComplete);

    /**
     * This method has exactly the same argNames and parameter types as
     * batchSplitBatchNumberToSerialNumber. Only the method name and the result type tell the two
     * apart, so a copied argument list must be checked against the method it lands on.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "serialNumberRef", "serialNumberPos",
                    "batchNumber", "processLayer", "usedBatchQuantity", "duplicateSerialNumber", "ignoreBatchComplete"}
    )
    Result_batchMergeBatch batchMergeBatch(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                            String serialNumberRef, String serialNumberPos, String batchNumber,
                                            int processLayer, double usedBatchQuantity, int duplicateSerialNumber,
                                            int ignoreBatchComplete);

    /**
     * processLayer is an int and batchResultKeys picks the returned fields.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "processLayer", "batchResultKeys"}
    )
    Result_batchGetRegisteredBatch batchGetRegisteredBatch(IMSApiSessionContextStruct sessionContext,
                                                            String stationNumber, int processLayer, String[] batchResultKeys);

    /**
     * batchInfoFilter is a KeyValue array.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchInfoFilter", "batchInfoResultKeys"}
    )
    Result_batchGetBatchInfo batchGetBatchInfo(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                                KeyValue[] batchInfoFilter, String[] batchInfoResultKeys);

    /**
     * All input comes as one KeyValue array.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchUploadKeyValues"}
    )
    Result_batchUnregBatch batchUnregBatch(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                            KeyValue[] batchUploadKeyValues);

    /**
     * batchCompleteKeyValues is a KeyValue array. batchFailUploadKeys and batchFailUploadValues
     * are separate String arrays paired by position.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchCompleteKeyValues", "batchFailUploadKeys", "batchFailUploadValues"}
    )
    Result_batchCompleteBatch batchCompleteBatch(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                                  KeyValue[] batchCompleteKeyValues, String[] batchFailUploadKeys,
                                                  String[] batchFailUploadValues);

    /**
     * splitBatchNumberKeys and splitBatchNumberUploadValues are paired by position.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchNumber", "processLayer",
                    "splitBatchNumberKeys", "splitBatchNumberUploadValues"}
    )
    Result_batchSplitBatchNumber batchSplitBatchNumber(IMSApiSessionContextStruct sessionContext,
                                                        String stationNumber, String batchNumber, int processLayer,
                                                        String[] splitBatchNumberKeys, String[] splitBatchNumberUploadValues);
    //endregion

    //region Config functions
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "parameterUploadKeys", "parameterUploadValues", "parameterResultKeys"}
    )
    Result_configCreateParameters configCreateParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                          String[] parameterUploadKeys, String[] parameterUploadValues,
                                                          String[] parameterResultKeys);

    /**
     * This method has the same argument list as configCreateParameters.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "parameterUploadKeys", "parameterUploadValues", "parameterResultKeys"}
    )
    Result_configUpdateParameters configUpdateParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                          String[] parameterUploadKeys, String[] parameterUploadValues,
                                                          String[] parameterResultKeys);

    /**
     * parameterFilter is a KeyValue array.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "parameterFilter", "parameterResultKeys"}
    )
    Result_configGetParameters configGetParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                    KeyValue[] parameterFilter, String[] parameterResultKeys);

    /**
     * This method has the same argument list as configGetParameters.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "parameterFilter", "parameterResultKeys"}
    )
    Result_configDeleteParameters configDeleteParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                          KeyValue[] parameterFilter, String[] parameterResultKeys);

    /**
     * Here parameterResultKeys and resultKeys are two different arrays, and both are present.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "configContext", "parameterFilter", "parameterResultKeys", "resultKeys"}
    )
    Result_configGetValues configGetValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                           KeyValue[] configContext, KeyValue[] parameterFilter,
                                           String[] parameterResultKeys, String[] resultKeys);

    /**
     * uploadKeys and uploadValues are paired by position.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "configContext", "uploadKeys", "uploadValues", "resultKeys"}
    )
    Result_configUpdateValues configUpdateValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                  KeyValue[] configContext, String[] uploadKeys, String[] uploadValues,
                                                  String[] resultKeys);

    /**
     * This method has the same argument list as configUpdateValues.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "configContext", "uploadKeys", "uploadValues", "resultKeys"}
    )
    Result_configDeleteValues configDeleteValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                  KeyValue[] configContext, String[] uploadKeys, String[] uploadValues,
                                                  String[] resultKeys);

    /**
     * This method takes only options and dimensionFilter as KeyValue arrays.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "dimensionFilter"}
    )
    Result_configGetDimensionValues configGetDimensionValues(IMSApiSessionContextStruct sessionContext,
                                                              KeyValue[] options, KeyValue[] dimensionFilter);
    //endregion

    //region Custom functions
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "methodName", "inArgs"}
    )
    Result_customFunction customFunction(IMSApiSessionContextStruct sessionContext, String methodName,
                                         String[] inArgs);

    /**
     * dbObjectFilterKeyValues selects the database objects. dbColumnMetaDataResultKeys lists which
     * column metadata fields come back.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "dbObjectFilterKeyValues", "dbColumnMetaDataResultKeys"}
    )
    Result_customGetDbObjectMetaData customGetDbObjectMetaData(IMSApiSessionContextStruct sessionContext,
                                                                String stationNumber, KeyValue[] dbObjectFilterKeyValues,
                                                                String[] dbColumnMetaDataResultKeys);
    //endregion
}
