package com.peldato.mes.imsapi.domain;

import com.peldato.artes.ihap.AuthToken;
import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.imsapi.domain.container.AttributeInfo;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_mdcCloseStationMessage;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetKeyPerformanceIndicators;
import com.peldato.mes.imsapi.domain.container.Result_mdcManageConditionCode;
import com.peldato.mes.imsapi.domain.container.Result_mlChangeMaterialBinData;
import com.peldato.mes.imsapi.domain.container.Result_mlCreateNewMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_mlGetIncomingGoods;
import com.peldato.mes.imsapi.domain.container.Result_mlGetMaterialBinData;
import com.peldato.mes.imsapi.domain.container.Result_mlGetMaterialChainData;
import com.peldato.mes.imsapi.domain.container.Result_mlGetMaterialTransactions;
import com.peldato.mes.imsapi.domain.container.Result_mlGetNextMaterialBinNumber;
import com.peldato.mes.imsapi.domain.container.Result_mlGetPurchaseOrderData;
import com.peldato.mes.imsapi.domain.container.Result_mlGetStorage;
import com.peldato.mes.imsapi.domain.container.Result_mlGetStorageData;
import com.peldato.mes.imsapi.domain.container.Result_mlGetTestplanData;
import com.peldato.mes.imsapi.domain.container.Result_mlSetMaterialBinLocation;
import com.peldato.mes.imsapi.domain.container.Result_mlSpliceMaterialChain;
import com.peldato.mes.imsapi.domain.container.Result_mlSplitMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_mlSplitMaterialChain;
import com.peldato.mes.imsapi.domain.container.Result_mlUpdateMaterialBinLocationData;
import com.peldato.mes.imsapi.domain.container.Result_mlUpdateStorage;
import com.peldato.mes.imsapi.domain.container.Result_mlUpdateStorageCell;
import com.peldato.mes.imsapi.domain.container.Result_mlUpdateStorageGroup;
import com.peldato.mes.imsapi.domain.container.Result_mlUploadMaterialBinBooking;
import com.peldato.mes.imsapi.domain.container.Result_mlUploadTestplanResult;
import com.peldato.mes.imsapi.domain.container.Result_regCheckLicense;
import com.peldato.mes.imsapi.domain.container.Result_regGetRegisteredUser;
import com.peldato.mes.imsapi.domain.container.Result_regLogin;
import com.peldato.mes.imsapi.domain.container.Result_regLogout;
import com.peldato.mes.imsapi.domain.container.Result_regRegisterUser;
import com.peldato.mes.imsapi.domain.container.Result_regUnregisterUser;
import com.peldato.mes.imsapi.domain.container.Result_setupChangeSetupForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_setupCheck;
import com.peldato.mes.imsapi.domain.container.Result_setupCreatePreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetMaterialSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetPreSetupDetails;
import com.peldato.mes.imsapi.domain.container.Result_setupGetSetupDataBySerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_setupGetSetupName;
import com.peldato.mes.imsapi.domain.container.Result_setupGetStationSetupDataForMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_setupReplaceSetupForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_setupSearchPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupStateChange;
import com.peldato.mes.imsapi.domain.container.Result_setupUpdateMaterialSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupUpdatePreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupUpdatePreSetupPosition;
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * Every method declared here is exposed under the "/imsapi" context. Moving a method in or out of
 * this interface changes what is reachable at that context.
 */
@ServiceDescription(urlContext = "/imsapi")
public interface IMSApiService {

    /**
     * The argNames entries match the Java parameters by position, with the "xi" prefix dropped.
     * For example, "stationNumber" names xiStationNumber.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "manageConditionCodeUploadKeys",
            "manageConditionCodeUploadValues" })
    Result_mdcManageConditionCode mdcManageConditionCode(IMSApiSessionContextStruct xiSessionContext,
            String xiStationNumber, String[] xiManageConditionCodeUploadKeys, String[] xiManageConditionCodeUploadValues);

    /**
     * This list has ten names for ten parameters. The two dates come third and fourth and are
     * plain long values, not objects.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "fromDate", "toDate",
            "performanceIndicatorResultKeys", "mdeAmountResultKeys", "mdePlannedCycleTimeResultKeys",
            "mdeShiftTimeResultKeys", "mdeConditionTimeResultKeys", "mdePerformanceResultKeys" })
    Result_mdcGetKeyPerformanceIndicators mdcGetKeyPerformanceIndicators(IMSApiSessionContextStruct xiSessionContext,
            String xiStationNumber, long xiFromDate, long xiToDate, String[] xiPerformanceIndicatorResultKeys,
            String[] xiMdeAmountResultKeys, String[] xiMdePlannedCycleTimeResultKeys, String[] xiMdeShiftTimeResultKeys,
            String[] xiMdeConditionTimeResultKeys, String[] xiMdePerformanceResultKeys);

    /**
     * Filtering and upload keys are passed as KeyValue arrays here. The data-block, control and
     * variable values are plain string arrays.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "closeStationMessageUploadKeys",
            "closeStationMessageFilter", "dataBlockValues", "controlValues", "variableValues" })
    Result_mdcCloseStationMessage mdcCloseStationMessage(IMSApiSessionContextStruct xiSessionContext,
            String xiStationNumber, KeyValue[] xiCloseStationMessageUploadKeys, KeyValue[] xiCloseStationMessageFilter,
            String[] xiDataBlockValues, String[] xiControlValues, String[] xiVariableValues);

    // ======================================================================================================================================================================================================================
    //
    // MATERIAL SERVICES: Material Bin data manipulation, Material Chain data manipulation, material Inspection Plan Handling
    //
    // ======================================================================================================================================================================================================================

    // ----------------------------------------------------------------
    // function mlCreateNewMaterialBin
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialBinUploadKeys",
            "materialBinUploadValues" })
    Result_mlCreateNewMaterialBin mlCreateNewMaterialBin(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String[] xiMaterialBinUploadKeys,
            String[] xiMaterialBinUploadValues);

    // ----------------------------------------------------------------
    // function mlSetMaterialBinLocation
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialBinNumber", "bookDate",
            "binLocation", "binLocationBarcode", "transactionType" })
    Result_mlSetMaterialBinLocation mlSetMaterialBinLocation(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String xiMaterialBinNumber, long xiBookDate,
            String xiBinLocation, String xiBinLocationBarcode, int xiTransactionType);

    // ----------------------------------------------------------------
    // function mlUpdateMaterialBinLocationData
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialBinLocationDataUpdateKeys",
            "materialBinLocationDataUpdateValues" })
    Result_mlUpdateMaterialBinLocationData mlUpdateMaterialBinLocationData(IMSApiSessionContextStruct xiSessionContext,
            String xiStationNumber, String[] xiMaterialBinLocationDataUpdateKeys,
            String[] xiMaterialBinLocationDataUpdateValues);

    // ----------------------------------------------------------------
    // function mlChangeMaterialBinData
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialBinNumber",
            "materialBinDataUploadValues" })
    Result_mlChangeMaterialBinData mlChangeMaterialBinData(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String xiMaterialBinNumber,
            KeyValue[] xiMaterialBinDataUploadValues);

    // ----------------------------------------------------------------
    // function mlGetNextMaterialBinNumber
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "partNumber" })
    Result_mlGetNextMaterialBinNumber mlGetNextMaterialBinNumber(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String xiPartNumber);

    // ----------------------------------------------------------------
    // function mlGetMaterialBinData
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialBinFilters", "attributes",
            "materialBinResultKeys" })
    Result_mlGetMaterialBinData mlGetMaterialBinData(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            KeyValue[] xiMaterialBinFilters, AttributeInfo[] xiAttributes, String[] xiMaterialBinResultKeys);

    // ----------------------------------------------------------------
    // function mlGetStorage
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "storageCellNumber", "storageGroupNumber",
            "storageNumber", "storageResultKeys" })
    Result_mlGetStorage mlGetStorage(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String xiStorageCellNumber,
            String xiStorageGroupNumber, String xiStorageNumber, String[] xiStorageResultKeys);

    // ----------------------------------------------------------------
    // function mlUploadMaterialBinBooking
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialBinBookingUploadKeys",
            "materialBinBookingUploadValues" })
    Result_mlUploadMaterialBinBooking mlUploadMaterialBinBooking(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String[] xiMaterialBinBookingUploadKeys,
            String[] xiMaterialBinBookingUploadValues);

    // ----------------------------------------------------------------
    // function mlSplitMaterialBin
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialBinNumber",
            "splitMaterialBinKeys", "splitMaterialBinUploadValues", "splitMaterialBinResultKeys" })
    Result_mlSplitMaterialBin mlSplitMaterialBin(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String xiMaterialBinNumber,
            String[] xiSplitMaterialBinKeys, String[] xiSplitMaterialBinUploadValues,
            String[] xiSplitMaterialBinResultKeys);

    // ----------------------------------------------------------------
    // function mlGetPurchaseOrderData
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "purchaseDataFilters",
            "purchaseDataResultKeys" })
    Result_mlGetPurchaseOrderData mlGetPurchaseOrderData(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiPurchaseDataFilters,
            String[] xiPurchaseDataResultKeys);

    // ----------------------------------------------------------------
    // function mlGetIncomingGoods
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "incomingGoodsFilters",
            "incomingGoodsHeadResultKeys", "incomingGoodsItemResultKeys" })
    Result_mlGetIncomingGoods mlGetIncomingGoods(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiIncomingGoodsFilters,
            String[] xiIncomingGoodsHeadResultKeys, String[] xiIncomingGoodsItemResultKeys);

    // ----------------------------------------------------------------
    // function mlUpdateStorageCell
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "storageUpdateKeys",
            "storageUpdateValues" })
    Result_mlUpdateStorageCell mlUpdateStorageCell(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            String[] xiStorageUpdateKeys, String[] xiStorageUpdateValues);

    // ----------------------------------------------------------------
    // function mlUpdateStorageGroup
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "storageGroupUpdateKeys",
            "storageGroupUpdateValues" })
    Result_mlUpdateStorageGroup mlUpdateStorageGroup(IMSApiSessionContextStruct xiSessionContext,
            String xiStationNumber, String[] xiStorageGroupUpdateKeys, String[] xiStorageGroupUpdateValues);

    // ----------------------------------------------------------------
    // function mlUpdateStorage
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "storageUpdateKeys",
            "storageUpdateValues", "storagePartAssignmentUpdateKeys", "storagePartAssignmentUpdateValues" })
    Result_mlUpdateStorage mlUpdateStorage(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            String[] xiStorageUpdateKeys, String[] xiStorageUpdateValues,
            String[] xiStoragePartAssignmentUpdateKeys, String[] xiStoragePartAssignmentUpdateValues);

    // ----------------------------------------------------------------
    // function mlGetStorageData
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "storageDataFilter",
            "storageCellResultKeys", "storageGroupResultKeys", "storageResultKeys",
            "storagePartAssignmentResultKeys" })
    Result_mlGetStorageData mlGetStorageData(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            KeyValue[] xiStorageDataFilter, String[] xiStorageCellResultKeys, String[] xiStorageGroupResultKeys,
            String[] xiStorageResultKeys, String[] xiStoragePartAssignmentResultKeys);

    // ----------------------------------------------------------------
    // function mlGetMaterialTransactions
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialTransactionsFilters",
            "materialTransactionsResultKeys" })
    Result_mlGetMaterialTransactions mlGetMaterialTransactions(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiMaterialTransactionsFilters,
            String[] xiMaterialTransactionsResultKeys);

    // ----------------------------------------------------------------
    // function mlGetTestplanData
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialTestFilters",
            "testResulttKeys", "varParamResultKeys", "attribParamResultKeys", "attribParamValueResultKeys" })
    Result_mlGetTestplanData mlGetTestplanData(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiMaterialTestFilters,
            String[] xiTestResulttKeys, String[] xiVarParamResultKeys, String[] xiAttribParamResultKeys,
            String[] xiAttribParamValueResultKeys);

    // ----------------------------------------------------------------
    // function mlUploadTestplanResult
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialTestFilters", "bookDate",
            "testCanceled", "testState", "varUploadKeys", "varUploadValues", "attribUploadKeys",
            "attribUploadValues" })
    Result_mlUploadTestplanResult mlUploadTestplanResult(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiMaterialTestFilters,
            long xiBookDate, boolean xiTestCanceled, String xiTestState, String[] xiVarUploadKeys,
            String[] xiVarUploadValues, String[] xiAttribUploadKeys, String[] xiAttribUploadValues);

    // ----------------------------------------------------------------
    // function mlGetMaterialChainData
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialChainFilters",
            "materialChainResultKeys" })
    Result_mlGetMaterialChainData mlGetMaterialChainData(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiMaterialChainFilters,
            String[] xiMaterialChainResultKeys);

    // ----------------------------------------------------------------
    // function mlSplitMaterialChain
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "splitMaterialChainUploadValues",
            "splitMaterialChainResultKeys" })
    Result_mlSplitMaterialChain mlSplitMaterialChain(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            KeyValue[] xiSplitMaterialChainUploadValues, String[] xiSplitMaterialChainResultKeys);

    // ----------------------------------------------------------------
    // function mlSpliceMaterialChain
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "spliceMaterialChainUploadKeys",
            "spliceMaterialChainUploadValues", "spliceMaterialChainResultKeys" })
    Result_mlSpliceMaterialChain mlSpliceMaterialChain(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String[] xiSpliceMaterialChainUploadKeys,
            String[] xiSpliceMaterialChainUploadValues, String[] xiSpliceMaterialChainResultKeys);

    // ======================================================================================================================================================================================================================
    //
    // REGISTER SERVICES: Login, logout, register and unregister users at a station, license check.
    //
    // ======================================================================================================================================================================================================================

    // ----------------------------------------------------------------
    // function regLogin
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionValidationStruct" })
    @AuthToken(reset = true)
    Result_regLogin regLogin(

    IMSApiSessionValidationStruct xiSessionValidationStruct);

    // ----------------------------------------------------------------
    // function regLogout
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext" })
    @AuthToken(reset = true)
    Result_regLogout regLogout(IMSApiSessionContextStruct xiSessionContext);

    // ----------------------------------------------------------------
    // function regRegisterUser
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "userName", "password",
            "client" })
    Result_regRegisterUser regRegisterUser(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            String xiUserName, String xiPassword, String xiClient);

    // ----------------------------------------------------------------
    // function regUnregisterUser
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "userName", "password",
            "client" })
    Result_regUnregisterUser regUnregisterUser(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            String xiUserName, String xiPassword, String xiClient);

    // ----------------------------------------------------------------
    // function regGetRegisteredUser
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber" })
    Result_regGetRegisteredUser regGetRegisteredUser(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber);
    // ----------------------------------------------------------------
    // function regCheckLicense
    // ----------------------------------------------------------------

    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "licenseType",
            "licenseUploadKeys", "licenseUploadValues" })
    Result_regCheckLicense regCheckLicense(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            int xiLicenseType, String[] xiLicenseUploadKeys, String[] xiLicenseUploadValues);

    // ======================================================================================================================================================================================================================
    //
    // SETUP SERVICES: Setup manipulation, change setup for serial number, check setup, pre-setup handling.
    //
    // ======================================================================================================================================================================================================================

    // ----------------------------------------------------------------
    // function setupReplaceSetupForSerialNumber
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "processLayer", "serialNumber",
            "serialNumberPos", "materialNumber", "compName", "materialBinNumberOld", "materialBinNumberNew",
            "bookDate" })
    Result_setupReplaceSetupForSerialNumber setupReplaceSetupForSerialNumber(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, int xiProcessLayer,
            String xiSerialNumber, int xiSerialNumberPos, String xiMaterialNumber, String xiCompName,
            String xiMaterialBinNumberOld, String xiMaterialBinNumberNew, long xiBookDate);

    // ----------------------------------------------------------------
    // function setupCheck
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumberRef",
            "serialNumberRefPos", "workOrderNumber", "processLayer", "checkMode", "resultMode" })
    Result_setupCheck setupCheck(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            String xiSerialNumberRef, String xiSerialNumberRefPos, String xiWorkOrderNumber, int xiProcessLayer,
            int xiCheckMode, int xiResultMode);

    // ----------------------------------------------------------------
    // function setupStateChange
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "processLayer", "workOrderNumber",
            "serialNumber", "serialNumberPos", "activateFlag" })
    Result_setupStateChange setupStateChange(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            int xiProcessLayer, String xiWorkOrderNumber, String xiSerialNumber, int xiSerialNumberPos,
            int xiActivateFlag);

    // ----------------------------------------------------------------
    // function setupGetStationSetupDataForMaterialBin
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "materialBinNumber",
            "setupResultKeys" })
    Result_setupGetStationSetupDataForMaterialBin setupGetStationSetupDataForMaterialBin(
            IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String xiMaterialBinNumber,
            String[] xiSetupResultKeys);

    // ----------------------------------------------------------------
    // function setupGetSetupDataBySerialNumber
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumber", "partNumber",
            "location", "level", "setupResultKeys" })
    Result_setupGetSetupDataBySerialNumber setupGetSetupDataBySerialNumber(
            IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String xiSerialNumber,
            String xiPartNumber, String xiLocation, int xiLevel, String[] xiSetupResultKeys);

    // ----------------------------------------------------------------
    // function setupGetSetupName
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber" })
    Result_setupGetSetupName setupGetSetupName(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber);

    // ----------------------------------------------------------------
    // function setupUpdateMaterialSetup
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "processLayer", "workOrderNumber",
            "productNumber", "setupName", "materialSetupUploadKeys", "materialSetupUploadValues",
            "compPositionsUploadKeys", "compPositionsUploadValues" })
    Result_setupUpdateMaterialSetup setupUpdateMaterialSetup(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, int xiProcessLayer,
            String xiWorkOrderNumber, String xiProductNumber, String xiSetupName,
            String[] xiMaterialSetupUploadKeys, String[] xiMaterialSetupUploadValues,
            String[] xiCompPositionsUploadKeys, String[] xiCompPositionsUploadValues);

    /**
     * Unlike its neighbours, this method has no separator banner, but its descriptor follows the
     * same positional rule. setupFlag is an int, and the start and end dates are long values in
     * the order setupStartDate, then setupEndDate.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "processLayer", "setupFlag", "setupStartDate",
            "setupEndDate", "setupResultKeys", "componentResultKeys" })
    Result_setupGetMaterialSetup setupGetMaterialSetup(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, int xiProcessLayer, int xiSetupFlag,
            long xiSetupStartDate, long xiSetupEndDate, String[] xiSetupResultKeys, String[] xiComponentResultKeys);

    // ----------------------------------------------------------------
    // function setupChangeSetupForSerialNumber
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "setupChangeSerialKeys",
            "setupChangeSerialValues", "setupChangePartKeys", "setupChangePartValues", "setupChangeResultKeys" })
    Result_setupChangeSetupForSerialNumber setupChangeSetupForSerialNumber(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, String[] xiSetupChangeSerialKeys,
            String[] xiSetupChangeSerialValues, String[] xiSetupChangePartKeys, String[] xiSetupChangePartValues,
            String[] xiSetupChangeResultKeys);

    // ----------------------------------------------------------------
    // function setupCreatePreSetup
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "presetupHeadUploadData",
            "presetupConsumerUploadKeys", "presetupConsumerUploadValues", "presetupSectionUploadKeys",
            "presetupSectionUploadValues", "presetupHeadResultKeys", "presetupConsumerResultKeys",
            "presetupSectionResultKeys" })
    Result_setupCreatePreSetup setupCreatePreSetup(IMSApiSessionContextStruct xiSessionContext, String xiStationNumber,
            KeyValue[] xiPresetupHeadUploadData, String[] xiPresetupConsumerUploadKeys,
            String[] xiPresetupConsumerUploadValues, String[] xiPresetupSectionUploadKeys,
            String[] xiPresetupSectionUploadValues, String[] xiPresetupHeadResultKeys,
            String[] xiPresetupConsumerResultKeys, String[] xiPresetupSectionResultKeys);

    // ----------------------------------------------------------------
    // function setupUpdatePreSetup
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "presetupHeadFilter", "presetupHeadUploadKeys",
            "presetupConsumerUploadKeys", "presetupConsumerUploadValues", "presetupSectionUploadKeys",
            "presetupSectionUploadValues" })
    Result_setupUpdatePreSetup setupUpdatePreSetup(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiPresetupHeadFilter,
            KeyValue[] xiPresetupHeadUploadKeys, String[] xiPresetupConsumerUploadKeys,
            String[] xiPresetupConsumerUploadValues, String[] xiPresetupSectionUploadKeys,
            String[] xiPresetupSectionUploadValues);

    // ----------------------------------------------------------------
    // function setupGetPreSetupDetails
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "presetupHeadFilter",
            "presetupHeadResultKeys", "presetupConsumerResultKeys", "presetupSectionResultKeys",
            "presetupPositionResultKeys", "presetupPositionComponentResultKeys" })
    Result_setupGetPreSetupDetails setupGetPreSetupDetails(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiPresetupHeadFilter,
            String[] xiPresetupHeadResultKeys, String[] xiPresetupConsumerResultKeys,
            String[] xiPresetupSectionResultKeys, String[] xiPresetupPositionResultKeys,
            String[] xiPresetupPositionComponentResultKeys);

    // ----------------------------------------------------------------
    // function setupSearchPreSetup
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "presetupHeadFilter",
            "presetupHeadResultKeys", "presetupConsumerResultKeys", "presetupSectionResultKeys" })
    Result_setupSearchPreSetup setupSearchPreSetup(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiPresetupHeadFilter,
            String[] xiPresetupHeadResultKeys, String[] xiPresetupConsumerResultKeys,
            String[] xiPresetupSectionResultKeys);

    // ----------------------------------------------------------------
    // function setupUpdatePreSetupPosition
    // ----------------------------------------------------------------
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "presetupHeadFilter",
            "presetupPositionUploadKeys", "presetupPositionUploadValues", "presetupPositionComponentUploadKeys",
            "presetupPositionComponentUploadValues" })
    Result_setupUpdatePreSetupPosition setupUpdatePreSetupPosition(

    IMSApiSessionContextStruct xiSessionContext, String xiStationNumber, KeyValue[] xiPresetupHeadFilter,
            String[] xiPresetupPositionUploadKeys, String[] xiPresetupPositionUploadValues,
            String[] xiPresetupPositionComponentUploadKeys, String[] xiPresetupPositionComponentUploadValues);

}
