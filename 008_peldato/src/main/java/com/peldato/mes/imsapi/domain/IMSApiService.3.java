package com.peldato.mes.imsapi.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_equAssignCavityToEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equCheckEquipments;
import com.peldato.mes.imsapi.domain.container.Result_equGetCavityEquipmentAssignRule;
import com.peldato.mes.imsapi.domain.container.Result_equGetPartCavityAssignRule;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveCavityFromEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equUpdateAssignedCavity;
import com.peldato.mes.imsapi.domain.container.Result_execFormula;
import com.peldato.mes.imsapi.domain.container.Result_execFormulaCatalog;
import com.peldato.mes.imsapi.domain.container.Result_execRuleSet;
import com.peldato.mes.imsapi.domain.container.Result_execTimerProcess;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorList;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorText;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetFunctionInfo;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetFunctions;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetGroups;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetParameterConditions;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetParameterInfo;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetSystemInfos;
import com.peldato.mes.imsapi.domain.container.Result_lockGetLockGroups;
import com.peldato.mes.imsapi.domain.container.Result_lockGetLockedObjects;
import com.peldato.mes.imsapi.domain.container.Result_lockObjects;
import com.peldato.mes.imsapi.domain.container.Result_lockUnlockObjects;
import com.peldato.mes.imsapi.domain.container.Result_mdaActivateDocument;
import com.peldato.mes.imsapi.domain.container.Result_mdaActivateRecipe;
import com.peldato.mes.imsapi.domain.container.Result_mdaCreateRecipe;
import com.peldato.mes.imsapi.domain.container.Result_mdaGetDocumentContent;
import com.peldato.mes.imsapi.domain.container.Result_mdaGetDocuments;
import com.peldato.mes.imsapi.domain.container.Result_mdaGetRecipeData;
import com.peldato.mes.imsapi.domain.container.Result_mdaGetRecipeHeaderAndVersion;
import com.peldato.mes.imsapi.domain.container.Result_mdaUploadCustomFunction;
import com.peldato.mes.imsapi.domain.container.Result_mdaUploadDocument;
import com.peldato.mes.imsapi.domain.container.Result_mdataBomVerify;
import com.peldato.mes.imsapi.domain.container.Result_mdataChangeWorkorderData;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateProductionLot;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateWorkorder;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetBomData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetCalendarData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetContactData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFailureDataForStation;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFailureDefinition;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetMachineAssetStructure;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetPartData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetProductInfo;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetProductsForLineOrStation;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkplanActivities;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkplanData;
import com.peldato.mes.imsapi.domain.container.Result_mdataSetProductionCycleTime;
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * Service contract published under the "/imsapi" URL context; each method is looked up by its name
 * and its arguments are matched by position to the argNames list, so a method or parameter rename
 * on either side changes the wire contract.
 */
@ServiceDescription(urlContext = "/imsapi")
public interface IMSApiService {
    /**
     * The argNames array must list every parameter in declaration order and with the same count; a
     * missing, extra or reordered name binds incoming values to the wrong parameter without any
     * compile error.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "assignEquipmentKeys", "assignCavityKeys",
            "assignCavityValues" })
    Result_equAssignCavityToEquipment equAssignCavityToEquipment(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] assignEquipmentKeys,
            String[] assignCavityKeys, String[] assignCavityValues);

    /**
     * Mirrors equAssignCavityToEquipment with five parameters in the same layout; removeCavityKeys
     * and removeCavityValues are parallel arrays passed as separate arguments.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "removeEquipmentKeys",
            "removeCavityKeys", "removeCavityValues" })
    Result_equRemoveCavityFromEquipment equRemoveCavityFromEquipment(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] removeEquipmentKeys,
            String[] removeCavityKeys, String[] removeCavityValues);

    /**
     * Same five-parameter layout as the assign and remove calls, with the update key and value
     * arrays passed as a parallel pair.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "updateEquipmentKeys",
            "updateAssignedCavityKeys", "updateAssignedCavityValues" })
    Result_equUpdateAssignedCavity equUpdateAssignedCavity(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] updateEquipmentKeys,
            String[] updateAssignedCavityKeys,
            String[] updateAssignedCavityValues);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "partCavityAssignRuleFilters",
            "partCavityAssignRuleResultKeys" })
    Result_equGetPartCavityAssignRule equGetPartCavityAssignRule(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] partCavityAssignRuleFilters,
            String[] partCavityAssignRuleResultKeys);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "cavityEquipmentAssignRuleFilters",
            "cavityEquipmentAssignRuleResultKeys" })
    Result_equGetCavityEquipmentAssignRule equGetCavityEquipmentAssignRule(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] cavityEquipmentAssignRuleFilters,
            String[] cavityEquipmentAssignRuleResultKeys);

    /**
     * Six names for six parameters; equipmentNoKeys and equipmentNoValues are adjacent String[]
     * arguments, so their positions have to match between the list and the signature.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentsCheckFilter", "equipmentNoKeys",
            "equipmentNoValues", "equipmentsCheckResultKeys" })
    Result_equCheckEquipments equCheckEquipments(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] equipmentsCheckFilter,
            String[] equipmentNoKeys, String[] equipmentNoValues,
            String[] equipmentsCheckResultKeys);

    /**
     * processLayer is a primitive int, so a caller has no way to leave it out as null; ruleType
     * and ruleSet are adjacent Strings that depend on list order to bind correctly.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "processLayer", "ruleType", "ruleSet",
            "ruleProperties" })
    Result_execRuleSet execRuleSet(IMSApiSessionContextStruct sessionContext,
            String stationNumber, int processLayer, String ruleType, String ruleSet,
            KeyValue[] ruleProperties);

    /**
     * Nine names for nine parameters; missingParameterKeys sits last in both the list and the
     * signature, and inserting a parameter before it must be mirrored in the same position here.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "formulaReferences",
            "formulaKeys", "formulaValues", "parameterKeys", "parameterValues", "resultKeys", "missingParameterKeys" })
    Result_execFormula execFormula(IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] formulaReferences,
            String[] formulaKeys, String[] formulaValues, String[] parameterKeys,
            String[] parameterValues, String[] resultKeys,
            String[] missingParameterKeys);

    /**
     * The descriptor spells the last argument "formularResultKeys" exactly as the parameter does;
     * the descriptor string is the bound name, so correcting only one of the two breaks the
     * mapping.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "formulaKeys",
            "formulaValues", "parameterKeys", "parameterValues",
            "formularResultKeys" })
    Result_execFormulaCatalog execFormulaCatalog(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, String[] formulaKeys,
            String[] formulaValues, String[] parameterKeys,
            String[] parameterValues, String[] formularResultKeys);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "timerProcessFilter", "timerProcessResultKeys" })
    Result_execTimerProcess execTimerProcess(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] timerProcessFilter,
            String[] timerProcessResultKeys);

    /**
     * errorCode is a primitive int and is always present; the session context is the only other
     * argument.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "errorCode" })
    Result_imsapiGetErrorText imsapiGetErrorText(
            IMSApiSessionContextStruct sessionContext, int errorCode);

    /**
     * Takes only the session context, so the descriptor lists exactly one name.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext" })
    Result_imsapiGetGroups imsapiGetGroups(
            IMSApiSessionContextStruct sessionContext);

    @ItacMethodDescriptor(argNames = { "sessionContext", "groupName" })
    Result_imsapiGetFunctions imsapiGetFunctions(
            IMSApiSessionContextStruct sessionContext, String groupName);

    @ItacMethodDescriptor(argNames = { "sessionContext", "functionName" })
    Result_imsapiGetFunctionInfo imsapiGetFunctionInfo(
            IMSApiSessionContextStruct sessionContext, String functionName);

    @ItacMethodDescriptor(argNames = { "sessionContext", "functionName", "parameterName" })
    Result_imsapiGetParameterConditions imsapiGetParameterConditions(
            IMSApiSessionContextStruct sessionContext, String functionName,
            String parameterName);

    @ItacMethodDescriptor(argNames = { "sessionContext", "functionName", "parameterName",
            "conditionValue" })
    Result_imsapiGetParameterInfo imsapiGetParameterInfo(
            IMSApiSessionContextStruct sessionContext, String functionName,
            String parameterName, String conditionValue);

    @ItacMethodDescriptor(argNames = { "sessionContext", "systemInfoResultKeys" })
    Result_imsapiGetSystemInfos imsapiGetSystemInfos(
            IMSApiSessionContextStruct sessionContext, String[] systemInfoResultKeys);

    /**
     * errorCodes is the only int[] parameter; the three String[] filter arrays before it are bound
     * by position, so their order here follows the signature.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "localeArray", "groupNameArray",
            "functionNameArray", "errorCodes", "errorCodeResultKeys" })
    Result_imsapiGetErrorList imsapiGetErrorList(
            IMSApiSessionContextStruct sessionContext, String[] localeArray,
            String[] groupNameArray, String[] functionNameArray,
            int[] errorCodes, String[] errorCodeResultKeys);

    /**
     * Eleven parameters bound by position: the two long values (lockDateFrom, lockDateTo) and the
     * two ints (lockState, maxRows) are adjacent with the same types, so swapping names inside
     * either pair still compiles but misbinds the arguments.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType",
            "objectNumber", "objectDetail", "lockGroupName", "lockDateFrom",
            "lockDateTo", "lockState", "maxRows", "objectResultKeys" })
    Result_lockGetLockedObjects lockGetLockedObjects(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int objectType, String objectNumber, String objectDetail,
            String lockGroupName, long lockDateFrom, long lockDateTo,
            int lockState, int maxRows, String[] objectResultKeys);

    /**
     * Nine parameters; lockDate is a long and lockDependencies an int, and objectUploadKeys and
     * objectUploadValues are passed as a parallel pair at the end.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType",
            "lockGroupName", "lockInformation", "lockDate", "lockDependencies",
            "objectUploadKeys", "objectUploadValues" })
    Result_lockObjects lockObjects(IMSApiSessionContextStruct sessionContext,
            String stationNumber, int objectType, String lockGroupName,
            String lockInformation, long lockDate, int lockDependencies,
            String[] objectUploadKeys, String[] objectUploadValues);

    /**
     * Ten names for ten parameters; unlockCompleteGroup and lockDependencies are both int and are
     * split only by the long unlockDate, so their order here has to follow the signature exactly.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType",
            "lockGroupName", "unlockInformation", "unlockCompleteGroup",
            "unlockDate", "lockDependencies", "objectUploadKeys",
            "objectUploadValues" })
    Result_lockUnlockObjects lockUnlockObjects(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int objectType, String lockGroupName, String unlockInformation,
            int unlockCompleteGroup, long unlockDate, int lockDependencies,
            String[] objectUploadKeys, String[] objectUploadValues);

    /**
     * Three result-key arrays of the same String[] type come last; their order in the list decides
     * which key set is used for groups, classes and lock-outs.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "lockGroupFilter",
            "lockGroupResultKeys", "lockClassResultKeys", "lockOutResultKeys" })
    Result_lockGetLockGroups lockGetLockGroups(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] lockGroupFilter, String[] lockGroupResultKeys,
            String[] lockClassResultKeys, String[] lockOutResultKeys);

    /**
     * Twelve parameters mixing int, String, double and KeyValue[]; the names list carries no
     * types, so only its order ties each name to the matching position in the signature.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "recipeVersionId",
            "function", "functionStep", "measurementName", "sequentialNumber",
            "type", "measurementType", "objectType", "recipeFilters",
            "recipeResultKeys" })
    Result_mdaGetRecipeData mdaGetRecipeData(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int recipeVersionId, String function, String functionStep,
            String measurementName, double sequentialNumber, String type,
            String measurementType, int objectType, KeyValue[] recipeFilters,
            String[] recipeResultKeys);

    /**
     * Three adjacent int parameters (functionMode, recipeId, recipeVersionId) rely entirely on
     * name order to bind correctly.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "functionMode", "recipeId",
            "recipeVersionId" })
    Result_mdaActivateRecipe mdaActivateRecipe(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int functionMode, int recipeId, int recipeVersionId);

    /**
     * activate is the only boolean parameter in this interface and creationDate is a long, while
     * majorVersionChange is an int; keep the names aligned so that each value arrives with its
     * declared type.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "versionName", "versionDesc",
            "majorVersionChange", "activate", "creationDate", "objectType",
            "recipeFilters", "recipeUploadKeys", "recipeUploadValues" })
    Result_mdaCreateRecipe mdaCreateRecipe(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            String versionName, String versionDesc, int majorVersionChange,
            boolean activate, long creationDate, int objectType,
            KeyValue[] recipeFilters, String[] recipeUploadKeys,
            String[] recipeUploadValues);

    /**
     * attributeFilters and dataTypeFilters are both KeyValue[] and sit next to each other, so
     * swapping their names compiles but misroutes the filters.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "attributeFilters",
            "dataTypeFilters", "mdaResultKeys" })
    Result_mdaGetDocuments mdaGetDocuments(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] attributeFilters, KeyValue[] dataTypeFilters,
            String[] mdaResultKeys);

    /**
     * content is a raw byte array that follows two KeyValue[] arguments of the same type;
     * attributeValues and mdaValues have to stay in signature order.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "targetType", "attributeValues",
            "mdaValues", "content" })
    Result_mdaUploadDocument mdaUploadDocument(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int targetType, KeyValue[] attributeValues, KeyValue[] mdaValues,
            byte[] content);

    /**
     * documentId is a long, unlike the int identifiers used by the recipe methods.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "documentId" })
    Result_mdaGetDocumentContent mdaGetDocumentContent(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            long documentId);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType",
            "recipeHeaderFilter", "recipeHeaderResultKeys" })
    Result_mdaGetRecipeHeaderAndVersion mdaGetRecipeHeaderAndVersion(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int objectType, KeyValue[] recipeHeaderFilter,
            String[] recipeHeaderResultKeys);

    /**
     * Key and value arrays are passed as separate parallel String[] arguments.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdaActivateDocumentKeys",
            "mdaActivateDocumentValues" })
    Result_mdaActivateDocument mdaActivateDocument(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            String[] mdaActivateDocumentKeys,
            String[] mdaActivateDocumentValues);

    /**
     * Four parameters, with the byte[] content last as in mdaUploadDocument.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdaValues", "content" })
    Result_mdaUploadCustomFunction mdaUploadCustomFunction(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] mdaValues, byte[] content);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "partFilter", "partDataResultKeys" })
    Result_mdataGetPartData mdataGetPartData(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] partFilter, String[] partDataResultKeys);

    /**
     * Three int parameters follow processVersion in a row (desolvingFlag, onlyReleased,
     * onlyValid); a swapped pair of these names still compiles but flips the meaning of the
     * incoming values.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "partNumber", "bomVersion",
            "bomIndex", "processVersion", "desolvingFlag", "onlyReleased",
            "onlyValid", "productInfoResultKeys" })
    Result_mdataGetProductInfo mdataGetProductInfo(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            String partNumber, int bomVersion, String bomIndex,
            int processVersion, int desolvingFlag, int onlyReleased,
            int onlyValid, String[] productInfoResultKeys);

    /**
     * Fourteen names for fourteen parameters; bomValidFrom is an int here, unlike the long dates
     * in the lock methods, and verifyCompNameBased and createNewBom are adjacent ints that must
     * not trade places.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "processLayer",
            "workOrderNumber", "productNumber", "bareBoardNumber", "bomIndex",
            "bomInfo", "bomValidFrom", "bomVersionERP", "verifyCompNameBased",
            "createNewBom", "bomUploadKeys", "bomUploadValues" })
    Result_mdataBomVerify mdataBomVerify(IMSApiSessionContextStruct sessionContext,
            String stationNumber, int processLayer, String workOrderNumber,
            String productNumber, String bareBoardNumber, String bomIndex,
            String bomInfo, int bomValidFrom, String bomVersionERP,
            int verifyCompNameBased, int createNewBom, String[] bomUploadKeys,
            String[] bomUploadValues);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "bomDataFilter", "bomDataResultKeys" })
    Result_mdataGetBomData mdataGetBomData(IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] bomDataFilter,
            String[] bomDataResultKeys);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "calendarDataResultKeys" })
    Result_mdataGetCalendarData mdataGetCalendarData(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            String[] calendarDataResultKeys);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workplanFilter",
            "workplanDataResultKeys" })
    Result_mdataGetWorkplanData mdataGetWorkplanData(IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] workplanFilter,
            String[] workplanDataResultKeys);

    /**
     * functionMode is an int that comes before the result-key array.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "functionMode", "failureDataResultKeys" })
    Result_mdataGetFailureDataForStation mdataGetFailureDataForStation(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int functionMode, String[] failureDataResultKeys);

    /**
     * stationMode and functionMode are adjacent ints whose names must stay in signature order.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationMode", "functionMode",
            "failureDataFilter", "failureDataResultKeys" })
    Result_mdataGetFailureDefinition mdataGetFailureDefinition(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int stationMode, int functionMode, KeyValue[] failureDataFilter,
            String[] failureDataResultKeys);

    /**
     * setupCycleTime and prodCycleTime are adjacent doubles; exchanging their names in the list
     * would swap the two cycle times without any error.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumber",
            "serialNumberPos", "workOrderNumber", "processLayer",
            "setupCycleTime", "prodCycleTime", "processType",
            "cycleTimeForMultipleBoard" })
    Result_mdataSetProductionCycleTime mdataSetProductionCycleTime(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            String serialNumber, String serialNumberPos,
            String workOrderNumber, int processLayer,
            double setupCycleTime, double prodCycleTime,
            String processType, int cycleTimeForMultipleBoard);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workorderUploadKeyValues",
            "workorderResultKeys" })
    Result_mdataCreateWorkorder mdataCreateWorkorder(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] workorderUploadKeyValues, String[] workorderResultKeys);

    /**
     * parentWorkorderValue is a KeyValue[] and comes before the upload key and value arrays and
     * the result keys, all of which are String[].
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "parentWorkorderValue",
            "productionLotUploadKeys", "productionLotUploadValues",
            "productionLotResultKeys" })
    Result_mdataCreateProductionLot mdataCreateProductionLot(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] parentWorkorderValue,
            String[] productionLotUploadKeys,
            String[] productionLotUploadValues,
            String[] productionLotResultKeys);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workorderChangeData" })
    Result_mdataChangeWorkorderData mdataChangeWorkorderData(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] workorderChangeData);

    /**
     * bomResultKeys and workplanResultKeys are adjacent String[] parameters; swapping their names
     * would exchange which result set each key list selects.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "productForLineOrStationFilter",
            "bomResultKeys", "workplanResultKeys" })
    Result_mdataGetProductsForLineOrStation mdataGetProductsForLineOrStation(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] productForLineOrStationFilter, String[] bomResultKeys,
            String[] workplanResultKeys);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "machineAssetStructureFilter",
            "machineAssetStructureResultKeys" })
    Result_mdataGetMachineAssetStructure mdataGetMachineAssetStructure(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] machineAssetStructureFilter,
            String[] machineAssetStructureResultKeys);

    /**
     * Four adjacent String[] result-key arrays follow the filter; only list order tells workplan,
     * activity, activity-parameter and device keys apart.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workplanFilter",
            "workplanDataResultKeys", "activitiesDataResultKeys",
            "activityParamResultKeys", "deviceDataResultKeys" })
    Result_mdataGetWorkplanActivities mdataGetWorkplanActivities(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] workplanFilter, String[] workplanDataResultKeys,
            String[] activitiesDataResultKeys,
            String[] activityParamResultKeys,
            String[] deviceDataResultKeys);

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "contactFilter", "contactResultKeys" })
    Result_mdataGetContactData mdataGetContactData(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] contactFilter, String[] contactResultKeys);

}
