package com.peldato.mes.client.imsapi.javalib;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.AdviceArrayHolder;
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
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeClass;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeCode;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeCondition;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeValues;
import com.peldato.mes.imsapi.domain.container.Result_attribGetObjectsForAttributeValues;
import com.peldato.mes.imsapi.domain.container.Result_attribManageAttributeClassAttribute;
import com.peldato.mes.imsapi.domain.container.Result_attribManageAttributeClassCondition;
import com.peldato.mes.imsapi.domain.container.Result_attribManageAttributeCondition;
import com.peldato.mes.imsapi.domain.container.Result_attribRemoveAttributeClassValue;
import com.peldato.mes.imsapi.domain.container.Result_attribRemoveAttributeValue;
import com.peldato.mes.imsapi.domain.container.Result_attribUpdateAttributeCode;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Map;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAllAttributeValue;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeHistory;
import com.peldato.mes.imsapi.domain.container.Result_attribGetAttributeValuesForObjectType;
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
import com.peldato.mes.imsapi.domain.container.Result_customCreateCustomEntities;
import com.peldato.mes.imsapi.domain.container.Result_customCreateCustomEntityType;
import com.peldato.mes.imsapi.domain.container.Result_customDeleteCustomEntities;
import com.peldato.mes.imsapi.domain.container.Result_customDeleteCustomEntityType;
import com.peldato.mes.imsapi.domain.container.Result_customGetCustomEntities;
import com.peldato.mes.imsapi.domain.container.Result_customGetCustomEntityTypes;
import com.peldato.mes.imsapi.domain.container.Result_customGetDbObjectData;
import com.peldato.mes.imsapi.domain.container.Result_customGetFunctionInfo;
import com.peldato.mes.imsapi.domain.container.Result_customGetFunctions;
import com.peldato.mes.imsapi.domain.container.Result_customModifyDbObjectData;
import com.peldato.mes.imsapi.domain.container.Result_customUpdateCustomEntities;
import com.peldato.mes.imsapi.domain.container.Result_customUpdateCustomEntityType;
import com.peldato.mes.imsapi.domain.container.Result_edaAssignExternalData;
import com.peldato.mes.imsapi.domain.container.Result_edaGetExternalDataForObject;
import com.peldato.mes.imsapi.domain.container.Result_edaGetNextFreeExternalData;
import com.peldato.mes.imsapi.domain.container.Result_edaGetObjectsForExternalData;
import com.peldato.mes.imsapi.domain.container.Result_edaManageExternalData;
import com.peldato.mes.imsapi.domain.container.Result_equCheckEquipmentData;
import com.peldato.mes.imsapi.domain.container.Result_equGetRequiredEquipmentData;
import com.peldato.mes.imsapi.domain.container.Result_equGetRequiredEquipmentDetail;
import com.peldato.mes.imsapi.domain.container.Result_equGetSetupEquipmentData;
import com.peldato.mes.imsapi.domain.container.Result_equUpdateEquipmentData;
import com.peldato.mes.imsapi.domain.container.Result_equAssignCarrierToCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equAssignSerialNumberToCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equCreateEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equGetAssetEquipmentSetup;
import com.peldato.mes.imsapi.domain.container.Result_equGetAssignedCavity;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierAssignRule;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierAssigned;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierAssignmentHistoryData;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierLocation;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierToCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierToSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_equGetEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equGetEquipmentLocationHist;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveCarrierFromCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveSerialNumberFromCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equReportQuantity;
import com.peldato.mes.imsapi.domain.container.Result_equSetEquipmentLocation;
import com.peldato.mes.imsapi.domain.container.Result_equSetLocation;
import com.peldato.mes.imsapi.domain.container.Result_equSetupAssetEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equUpdateEquipment;
import com.peldato.mes.imsapi.domain.container.ImsApiFunctionStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiFunctionStructHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiGroupStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiKeyStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParamConditionStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParamConditionStructHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParameterStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParameterStructHolder;
import com.peldato.mes.imsapi.domain.container.Result_equAssignCavityToEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equCheckEquipments;
import com.peldato.mes.imsapi.domain.container.Result_equGetCavityEquipmentAssignRule;
import com.peldato.mes.imsapi.domain.container.Result_equGetPartCavityAssignRule;
import com.peldato.mes.imsapi.domain.container.Result_equManageCavityEquipmentRule;
import com.peldato.mes.imsapi.domain.container.Result_equManagePartCavityRule;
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
import com.peldato.mes.imsapi.domain.container.Result_lockGetLockedObjects;
import com.peldato.mes.imsapi.domain.container.Result_lockObjects;
import com.peldato.mes.imsapi.domain.container.RuleResultArrayHolder;
import com.peldato.mes.imsapi.domain.container.ByteArrayHolder;
import com.peldato.mes.imsapi.domain.container.Result_lockGetLockGroups;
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
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFailureDataForStation;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFailureDefinition;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetPartData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetProductInfo;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetProductsForLineOrStation;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkplanData;
import com.peldato.mes.imsapi.domain.container.Result_mdataSetProductionCycleTime;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.Result_mdataChangeWorkorderBomData;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mdataCreateOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdataDeleteOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetContactData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetCostCenter;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetFailureDataForPart;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetMachineAssetStructure;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetMessageClass;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetShiftData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetStationConfiguration;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetUserData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetUserGroupData;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWageType;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkorders;
import com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkplanActivities;
import com.peldato.mes.imsapi.domain.container.Result_mdataUpdateOrderCluster;
import com.peldato.mes.imsapi.domain.container.AttributeInfo;
import com.peldato.mes.imsapi.domain.container.Result_mdcAcknowledgeStationConditions;
import com.peldato.mes.imsapi.domain.container.Result_mdcCloseStationMessage;
import com.peldato.mes.imsapi.domain.container.Result_mdcCreateLogData;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetKeyPerformanceIndicators;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetLogData;
import com.peldato.mes.imsapi.domain.container.Result_mdcGetRegisteredUser;
import com.peldato.mes.imsapi.domain.container.Result_mdcManageConditionCode;
import com.peldato.mes.imsapi.domain.container.Result_mdcUpdateStationCondition;
import com.peldato.mes.imsapi.domain.container.Result_mdcUploadDetectionPoint;
import com.peldato.mes.imsapi.domain.container.Result_mlChangeMaterialBinData;
import com.peldato.mes.imsapi.domain.container.Result_mlCreateNewMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_mlGetIncomingGoods;
import com.peldato.mes.imsapi.domain.container.Result_mlGetMaterialBinData;
import com.peldato.mes.imsapi.domain.container.Result_mlGetNextMaterialBinNumber;
import com.peldato.mes.imsapi.domain.container.Result_mlGetPurchaseOrderData;
import com.peldato.mes.imsapi.domain.container.Result_mlGetStorage;
import com.peldato.mes.imsapi.domain.container.Result_mlSetMaterialBinLocation;
import com.peldato.mes.imsapi.domain.container.Result_mlSplitMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_mlUpdateMaterialBinLocationData;
import com.peldato.mes.imsapi.domain.container.Result_mlUpdateStorageCell;
import com.peldato.mes.imsapi.domain.container.Result_mlUploadMaterialBinBooking;
import com.peldato.mes.imsapi.domain.container.CheckSetupDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStructHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
import com.peldato.mes.imsapi.domain.container.IntHolder;
import com.peldato.mes.imsapi.domain.container.Result_mlGetMaterialChainData;
import com.peldato.mes.imsapi.domain.container.Result_mlGetMaterialTransactions;
import com.peldato.mes.imsapi.domain.container.Result_mlGetStorageData;
import com.peldato.mes.imsapi.domain.container.Result_mlGetTestplanData;
import com.peldato.mes.imsapi.domain.container.Result_mlSpliceMaterialChain;
import com.peldato.mes.imsapi.domain.container.Result_mlSplitMaterialChain;
import com.peldato.mes.imsapi.domain.container.Result_mlUpdateStorage;
import com.peldato.mes.imsapi.domain.container.Result_mlUpdateStorageGroup;
import com.peldato.mes.imsapi.domain.container.Result_mlUploadTestplanResult;
import com.peldato.mes.imsapi.domain.container.Result_regCheckLicense;
import com.peldato.mes.imsapi.domain.container.Result_regGetRegisteredUser;
import com.peldato.mes.imsapi.domain.container.Result_regLogin;
import com.peldato.mes.imsapi.domain.container.Result_regLogout;
import com.peldato.mes.imsapi.domain.container.Result_regRegisterUser;
import com.peldato.mes.imsapi.domain.container.Result_regUnregisterUser;
import com.peldato.mes.imsapi.domain.container.Result_setupCheck;
import com.peldato.mes.imsapi.domain.container.Result_setupGetSetupDataBySerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_setupGetSetupName;
import com.peldato.mes.imsapi.domain.container.Result_setupGetStationSetupDataForMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_setupReplaceSetupForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_setupStateChange;
import com.peldato.mes.imsapi.domain.container.Result_setupUpdateMaterialSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupAttachPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupChangeSetupForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_setupCheckPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupCreatePreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetMaterialSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetPreSetupDetails;
import com.peldato.mes.imsapi.domain.container.Result_setupGetRequiredMaterialForPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetSetupDataBySerialNumberRef;
import com.peldato.mes.imsapi.domain.container.Result_setupSearchPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupUpdatePreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupUpdatePreSetupPosition;
import com.peldato.mes.imsapi.domain.container.Result_shipActivateShippingLotAtKap;
import com.peldato.mes.imsapi.domain.container.Result_shipAddSerialNumberToShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipCheckSerialNumberFromShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipDeactivateShippingLotAtKap;
import com.peldato.mes.imsapi.domain.container.Result_shipGetSerialNumberDataForShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipMoveSerialNumberToOtherShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipRemoveSerialNumberFromShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipRemoveSerialNumbersFromShippingLot;
import com.peldato.mes.imsapi.domain.container.ResultDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.Result_shipAddChildLotToParentLot;
import com.peldato.mes.imsapi.domain.container.Result_shipAddSnrsToLot;
import com.peldato.mes.imsapi.domain.container.Result_shipCheckSerialNumberAddToShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipCompleteLot;
import com.peldato.mes.imsapi.domain.container.Result_shipGetChildLotsForParentLot;
import com.peldato.mes.imsapi.domain.container.Result_shipGetLotFromSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_shipGetShippingLotInfo;
import com.peldato.mes.imsapi.domain.container.Result_shipGetShippingPrefs;
import com.peldato.mes.imsapi.domain.container.Result_shipMoveChildLots;
import com.peldato.mes.imsapi.domain.container.Result_shipRemoveChildLots;
import com.peldato.mes.imsapi.domain.container.Result_shipReuseCompletedShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipSendLot;
import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_smtConsumption;
import com.peldato.mes.imsapi.domain.container.Result_smtEventSetup;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberSetup;
import com.peldato.mes.imsapi.domain.container.Result_smtSetupData;
import com.peldato.mes.imsapi.domain.container.Result_trUploadTestplanResult;
import com.peldato.mes.imsapi.domain.container.SmtEventArrayHolder;
import com.peldato.mes.imsapi.domain.container.SmtPlacementArrayHolder;
import com.peldato.mes.imsapi.domain.container.SmtSerialNoArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringStruct;
import com.peldato.mes.imsapi.domain.container.LongHolder;
import com.peldato.mes.imsapi.domain.container.Result_trChangeWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_trCheckMergedPartsForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trCheckMergedPartsForSerialNumberComplete;
import com.peldato.mes.imsapi.domain.container.Result_trCheckSerialNumberState;
import com.peldato.mes.imsapi.domain.container.Result_trGetMergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trGetNextSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberBySerialNumberRef;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberHistoryData;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberUploadInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetStationSetting;
import com.peldato.mes.imsapi.domain.container.Result_trMergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trRemoveMergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trSwitchSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trUnmergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trUploadFailureAndResultData;
import com.peldato.mes.imsapi.domain.container.Result_trUploadPmQuantity;
import com.peldato.mes.imsapi.domain.container.Result_trUploadState;
import com.peldato.mes.imsapi.domain.container.Result_trVerifyMerge;
import com.peldato.mes.imsapi.domain.container.Result_trVerifyMergeProduct;
import com.peldato.mes.imsapi.domain.container.SerialNumberArrayHolder;
import com.peldato.mes.imsapi.domain.container.SerialNumberStateDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.SwitchSerialNumberDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.Result_trActivateWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_trAddSerialNumberToPool;
import com.peldato.mes.imsapi.domain.container.Result_trAddSerialNumberToSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trAssignSerialNumberForProductOrWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_trAssignSerialNumberMergeAndUploadState;
import com.peldato.mes.imsapi.domain.container.Result_trCreateSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trDeleteSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trGetPoolSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trGetPools;
import com.peldato.mes.imsapi.domain.container.Result_trGetProductQuantity;
import com.peldato.mes.imsapi.domain.container.Result_trGetResultDataForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberForWorkOrderAndWorkstep;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberPoolInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetWorkOrderForStation;
import com.peldato.mes.imsapi.domain.container.Result_trIdentifyPoolSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trRemoveSerialNumberFromSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trTestPaa;
import com.peldato.mes.imsapi.domain.container.Result_trTestSpa;
import com.peldato.mes.imsapi.domain.container.Result_trUploadResultDataAndRecipe;
import com.peldato.mes.imsapi.domain.container.Result_trUploadStationResult;
import com.peldato.mes.imsapi.domain.container.SerialNumberData;
import com.peldato.mes.imsapi.domain.container.Result_trActivateOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_trActivateWorkstep;
import com.peldato.mes.imsapi.domain.container.Result_trAddExternalSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trAssignSerialnumberToOrderCluster;
import com.peldato.mes.imsapi.domain.container.Result_trChangePoolSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trChangeSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trCheckUserSkill;
import com.peldato.mes.imsapi.domain.container.Result_trCheckUserSkills;
import com.peldato.mes.imsapi.domain.container.Result_trGetCapturedRepairHistoryData;
import com.peldato.mes.imsapi.domain.container.Result_trGetMergeHistory;
import com.peldato.mes.imsapi.domain.container.Result_trGetMultiStationSettings;
import com.peldato.mes.imsapi.domain.container.Result_trGetNextProductionStep;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberActivityUploadInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetStationResult;
import com.peldato.mes.imsapi.domain.container.Result_trGetTestplanData;
import com.peldato.mes.imsapi.domain.container.Result_trGetTopFailures;
import com.peldato.mes.imsapi.domain.container.Result_trSerialNumberPassing;
import com.peldato.mes.imsapi.domain.container.Result_trSimulateMerge;
import com.peldato.mes.imsapi.domain.container.Result_trSplitPanel;
import com.peldato.mes.imsapi.domain.container.Result_trUploadActivity;
import com.peldato.mes.imsapi.domain.container.Result_trUploadFailuresForMergedParts;
import com.peldato.mes.imsapi.domain.container.MessageRecord;
import com.peldato.mes.imsapi.domain.container.Result_apsGetEquipments;
import com.peldato.mes.imsapi.domain.container.Result_apsGetWorkergroups;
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
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/*
 * Local error codes returned by the wrapper methods:
 *   0       no error
 *   -10101  library not initialized or already shut down
 *   -10102  library already initialized
 *   -10103  a null holder was passed
 *   -10104  service lookup failed
 *   -10105  remote call failed
 */
public class IMSApiJavaLib {
	
	// ----------------------------------------------------------------------------
	// version 
	// ----------------------------------------------------------------------------	
	// IMS API JavaLib version (bundle)
	private static String IMSApiJavaLibVersionString = "IMSApiJavaLib version " + "10.0.0-59" + " build date: " + "Jul 30, 2026";

	static{
		// Runs once when the class is loaded, before any instance exists, so the property is
		// already set by the time the locator is first used in imsapiInit.
		System.setProperty("itac.mainclass", "com.peldato.mes.client.imsapi.javalib.IMSApiJavaLib");
	}

	// reference to singleton instance
	private static IMSApiJavaLib instance;
		
	/**
	 * Constructor
	 */
	private IMSApiJavaLib(){
	}
	
	/**
	 * Get reference to an instance of 'IMSApiJavaLib'
	 * 
	 * @return  reference to IMSApiJavaLib instance
	 */
	public static IMSApiJavaLib getInstance(){
		// The instance is created lazily on first request. Later calls return the same object, so
		// every caller shares one service reference and one init state.
		if(instance == null){
			instance = new IMSApiJavaLib(); 
		}
		return instance;
	}
	
	private IMSApiService service;
	/**
	 * This map is created empty at construction. Nothing in this class adds to it or reads from
	 * it.
	 */
	private final Map<Long, Subscribe> subscribes = new HashMap<>();
	
	/**
	 * Every wrapper checks this flag before it touches the service. That check is what keeps the
	 * wrappers from calling through a null service before imsapiInit succeeds or after
	 * imsapiShutdown.
	 */
	private static boolean initialized;

	// ----------
	// public API
	// ----------
	
	/**
	 * the method looks up the IMS API service which is needed for all subsequent method calls
	 * 
	 * @return	error code.
	 * 			<br>0,  no error;
	 * 			<br>-10102,
	 *          <br>   the library has been already initialized
	 * 			<br>-10104,
	 * 			<br>   service lookup failed
	 */	
	public int imsapiInit(){
		// 0 is returned only when the lookup succeeds. The other two paths overwrite it before
		// returning.
		int result = 0;
		
		// A second init is refused with -10102 and does no new lookup, so the service reference
		// from the first successful init stays in use.
		if(initialized){
			result = -10102;
			return result;
		}
		try {
			// If the lookup throws, the next line is skipped, so the flag becomes true only once a
			// service reference has actually been obtained.
			service = ServiceLocator.getService(IMSApiService.class);
			initialized = true;
		} catch (LookupException lex) {	
			// After a failed lookup the library stays uninitialized, so imsapiInit may simply be
			// called again. Until then every wrapper returns -10101.
			result = -10104;
			initialized = false;
		}

		return result;
	}

	/**
	 * after a call to this method, the library may no longer be used (status: shutdown); the service reference is released
	 * and the locator is shut down
	 * 
	 * @return	error code. 
	 * 			<br>0,     no error; 
	 * 			<br>-10101,
	 *          <br>   the library must be initialized before this method is called
	 */
	public int imsapiShutdown() { 
		// Calling shutdown without a successful init returns -10101 and leaves the locator
		// untouched, so this method never shuts down a locator that this class did not use.
		if(!initialized){
			return -10101;
		}

		// The steps run in this order: drop the local reference, clear the cached lookups, then
		// shut down the locator. Clearing the cache means a later imsapiInit performs a fresh
		// lookup instead of getting back a service bound to the locator that was shut down.
		service = null;
		ServiceLocator.clearLookupedServices();
		LocatorFactory.getLocator().shutdown();

		// The flag is reset last, after the service is released. From here on every wrapper
		// returns -10101, and imsapiInit is accepted again, which allows a shutdown followed by a
		// re-init.
		initialized = false;
		return 0;
	}
	
	/**
	 * the method returns the version of the library
	 * 
	 * @param versionStringHolder [out] receives the version string
	 * 
	 * @return	error code.
	 * 			<br>0,     no error;
	 * 			<br>-10103,
	 * 			<br>       versionStringHolder is null
	 */	
	public int imsapiGetLibraryVersion(StringHolder versionStringHolder) {
		// This method does not check the init flag. The version can therefore be read before init
		// and after shutdown. Only a null holder is rejected.
		if(versionStringHolder == null){
			return -10103;
		}
		// The holder receives the fixed text built when the class was loaded, and it is the same
		// on every call.
		versionStringHolder.value = IMSApiJavaLibVersionString;
		return 0;
	}

	/**
	 * read advices from IMS
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for which advices shall be read
	 * @param ignoreStationNumber [in] whether the station number is ignored
	 * @param checkStationGroup [in] whether the station group is checked
	 * @param checkPartGroup [in] whether the part group is checked
	 * @param adviceFilters [in] an array of filter objects
	 * @param adviceArray [out] an array of advice objects
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if adviceArray is null,
	 * 			-10105 if the remote call failed
	 */
	public int adviceGetAdvice(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final boolean ignoreStationNumber,
			final boolean checkStationGroup, final boolean checkPartGroup, final KeyValue[] adviceFilters, final AdviceArrayHolder adviceArray){
		
		// The init check comes before the holder check. An uninitialized library called with a
		// null holder therefore returns -10101, not -10103, and every other wrapper follows the
		// same order.
		if (!initialized) {
			return -10101;
		}
		
		// A null output holder is rejected before the remote call. This way no server-side work is
		// done whose result could not be handed back.
		if (adviceArray == null) {
			return -10103;
		}
		
		try {
			Result_adviceGetAdvice ihapResult = service.adviceGetAdvice(sessionContext, stationNumber, ignoreStationNumber, checkStationGroup, checkPartGroup, adviceFilters);
			// The server's return value is passed back unchanged. Callers therefore see server
			// codes and the local codes -10101, -10103 and -10105 through the same int, and should
			// tell them apart by value.
			int result = ihapResult.return_value;
			// The holder is written only after the remote call returned normally. If the call
			// throws, the holder keeps whatever the caller put in it, so a caller should not read
			// it when the result is -10105.
			adviceArray.value = ihapResult.adviceArray; 
			return result;
		} catch (Exception e) {
			// Every exception type, including runtime exceptions thrown while unpacking the
			// result, ends here. The detail goes only to the log, and the caller gets just -10105.
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * confirms an advice in IMS
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber  [in] the station number for which the advice will be confirmed
	 * @param userName [in] the user name
	 * @param password [in] the password
	 * @param adviceId [in] the id of the advice to be handled
	 * @param confirmationStatus  [in] the new status
	 * @param adviceEditTextArray  [in] the new text for the advice
	 * @return	result of the remote call; -10101 if the library is not initialized, -10105 if the remote call failed
	 */
	public int adviceConfirmAdvice(final IMSApiSessionContextStruct sessionContext, final String stationNumber,
			final String userName, final String password, final int adviceId, final int confirmationStatus,
			final String[] adviceEditTextArray){
		
		if (!initialized) {
			return -10101;
		}
		
		try {
			// This call has no output holder, so only the null checks on init apply. User name and
			// password are forwarded as given.
			Result_adviceConfirmAdvice ihapResult = service.adviceConfirmAdvice(sessionContext, stationNumber,
					userName, password, adviceId, confirmationStatus, adviceEditTextArray);
			// The server result is returned as is. A non-zero value here means the server did not
			// confirm, not a local failure.
			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			// On failure nothing has been written anywhere, so the caller can retry the same call
			// with the same arguments.
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	
	/**
	 * create an attribute in the IMS database
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute 
	 * @param objectType [in] the object type defines the entity an attribute relates to
	 * @param attributeCode [in] the attribute code
	 * @param attributeDesc [in] the attribute description
	 * @param uniquenessType [in] uniqueness type defines if the attribute is unique within an object
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10105 if the remote call failed
	 */
	public int attribCreateAttribute(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final int objectType,
			final String attributeCode, final String attributeDesc, final String uniquenessType){
			
		if (!initialized) {
			return -10101;
		}
		
		try {
			// No output holder exists for this call, so -10103 can never be returned here.
			Result_attribCreateAttribute ihapResult = service.attribCreateAttribute(sessionContext, stationNumber, objectType, attributeCode, attributeDesc, uniquenessType);
			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * check attribute values for a record of the IMS database
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute 
	 * @param objectType [in] the object type defines the entity an attribute relates to
	 * @param objectNumber [in] the number of the object an attribute has to be assigned to
	 * @param objectDetail [in] the detail which identifies the object
	 * @param bookDate [in] the date and time of the booking
	 * @param allowOverWrite [in] whether already existing values may be overwritten
	 * @param attributeUploadKeys [in] list of attribute codes (keys) for which attribute values will be uploaded to IMS
	 * @param attributeUploadValues [in] list of values for attribute codes (index must match with key)
	 * @param attributeResultValues [out] list of values returned by IMS
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if attributeResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribCheckAttributeValues(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final int objectType,
			final String objectNumber, final String objectDetail, final long bookDate, final int allowOverWrite, final String[] attributeUploadKeys,
			final String[] attributeUploadValues, final StringArrayHolder attributeResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// Only the output holder is checked locally. The key and value arrays go to the server
		// unchecked, including null or mismatched lengths.
		if (attributeResultValues == null) {
			return -10103;
		}
		
		
		try {
			// bookDate and allowOverWrite are forwarded unchanged. Any range or meaning checks on
			// them happen on the server.
			Result_attribCheckAttributeValues ihapResult = service.attribCheckAttributeValues(sessionContext, stationNumber, objectType, objectNumber, objectDetail, bookDate, allowOverWrite, attributeUploadKeys, attributeUploadValues);
			int result = ihapResult.return_value;

			// The holder is assigned directly from the result. If the server returns null for this
			// field, the holder receives null even when the result is 0.
			attributeResultValues.value = ihapResult.attributeResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * append attribute values to a record of the IMS database
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute 
	 * @param objectType [in] the object type defines the entity an attribute relates to
	 * @param objectNumber [in] the number of the object an attribute has to be assigned to
	 * @param objectDetail [in] the detail which identifies the object
	 * @param bookDate [in] the date and time of the booking
	 * @param allowOverWrite [in] whether already existing values may be modified
	 * @param attributeUploadKeys [in] list of attribute codes (keys) for which attribute values will be uploaded to IMS
	 * @param attributeUploadValues [in] list of values for attribute codes (index must match with key)
	 * @param attributeResultValues [out] list of values returned by IMS
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if attributeResultValues is null,
	 * 			-10105 if the remote call failed
	 */
	public int attribAppendAttributeValues(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final int objectType,
			final String objectNumber, final String objectDetail, final long bookDate, final int allowOverWrite, final String[] attributeUploadKeys,
			final String[] attributeUploadValues, final StringArrayHolder attributeResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// This method has the same local checks as attribCheckAttributeValues. The two differ only
		// in which remote operation is invoked.
		if (attributeResultValues == null) {
			return -10103;
		}
		
		
		try {
			// The key and value arrays are passed unmodified. Pairing them by index is left to the
			// server.
			Result_attribAppendAttributeValues ihapResult = service.attribAppendAttributeValues(sessionContext, stationNumber, objectType, objectNumber, objectDetail, bookDate, allowOverWrite, attributeUploadKeys, attributeUploadValues);
			int result = ihapResult.return_value;
			attributeResultValues.value = ihapResult.attributeResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * append attribute values to a record of the IMS database, writing them directly
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute 
	 * @param objectType [in] the object type defines the entity an attribute relates to
	 * @param objectNumber [in] the number of the object an attribute has to be assigned to
	 * @param objectDetail [in] the detail which identifies the object
	 * @param attributeUploadKeys [in] list of attribute codes (keys) for which attribute values will be uploaded to IMS
	 * @param attributeUploadValues [in] list of values for attribute codes (index must match with key)
	 * @param attributeResultValues [out] list of values returned by IMS
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if attributeResultValues is null,
	 * 			-10105 if the remote call failed
	 */
	public int attribAppendAttributeValuesWriteDirect(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final int objectType,
			final String objectNumber, final String objectDetail, final String[] attributeUploadKeys,
			final String[] attributeUploadValues, final StringArrayHolder attributeResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// This variant takes no bookDate and no allowOverWrite. Apart from that, its local checks
		// and the way it fills the holder match attribAppendAttributeValues.
		if (attributeResultValues == null) {
			return -10103;
		}
		
		
		try {
			// The result holder is filled from the direct-write result type. Its value has the
			// same shape as in the other append method.
			Result_attribAppendAttributeValuesWriteDirect ihapResult = service.attribAppendAttributeValuesWriteDirect(sessionContext, stationNumber, objectType, objectNumber, objectDetail, attributeUploadKeys, attributeUploadValues);
			int result = ihapResult.return_value;
			attributeResultValues.value = ihapResult.attributeResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * remove a certain attribute value from a record of the IMS database
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute
	 * @param objectType [in] the object type defines the entity an attribute relates to
	 * @param objectNumber [in] the number of the object an attribute has to be assigned to
	 * @param objectDetail [in] the detail which identifies the object
	 * @param attributeCode  [in] the attribute code (key)
	 * @param attributeValueKey  [in] value to be removed for the attribute code
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10105 if the remote call failed
	 */
	public int attribRemoveAttributeValue(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final int objectType,
			final String objectNumber, final String objectDetail, final String attributeCode,
			final String attributeValueKey){
		
		// This call has no output holder. The outcome is visible only through the returned code.
		if (!initialized) {
			return -10101;
		}
		
		try {
			// attributeValueKey is forwarded as given. A null or empty key is not rejected
			// locally.
			Result_attribRemoveAttributeValue ihapResult = service.attribRemoveAttributeValue(sessionContext, stationNumber, objectType, objectNumber, objectDetail, attributeCode, attributeValueKey);
			int result = ihapResult.return_value;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	
	/**
	 * retrieve attribute values for a record of the IMS database
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute 
	 * @param objectType [in] the object type defines the entity an attribute relates to
	 * @param objectNumber [in] the number of the object an attribute has to be assigned to
	 * @param objectDetail [in] the detail which identifies the object
	 * @param attributeCodeArray  [in] list of attribute codes to read
	 * @param allMergeLevel [in] the merge level of the query
	 * @param attributeResultKeys [in] required result fields of attribute data
	 * @param attributeResultValues [out] list of values returned by IMS
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if attributeResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribGetAttributeValues(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final int objectType,
			final String objectNumber, final String objectDetail, final String[] attributeCodeArray, final int allMergeLevel, final String[] attributeResultKeys,
			final StringArrayHolder attributeResultValues){
		
		if (!initialized) {
			return -10101;
		}
		
		// attributeResultKeys is an input listing the fields wanted. Only attributeResultValues is
		// an output and needs a non-null holder.
		if (attributeResultValues == null) {
			return -10103;
		}
		
		
		try {
			// allMergeLevel is passed through unchanged. It is not validated locally.
			Result_attribGetAttributeValues ihapResult = service.attribGetAttributeValues(sessionContext, stationNumber, objectType, objectNumber, objectDetail, attributeCodeArray, allMergeLevel, attributeResultKeys);
			int result = ihapResult.return_value;

			attributeResultValues.value = ihapResult.attributeResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	
	/**
	 * Get all objectnumbers that match an attribute for an attribute value 
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute 
	 * @param objectType [in] the object type defines the entity an attribute relates to
	 * @param attributeCode [in] the attribute code
	 * @param attributeValue [in] the value for the attribute code that is searched for
	 * @param maxRows [in] limits the number of returned rows
	 * @param attributeFilters [in] additional attribute filters
	 * @param objectResultKeys [in] required result fields
	 * @param objectResultValues [out] a StringArray with the requested data
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if objectResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribGetObjectsForAttributeValues(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType,
			String attributeCode, String attributeValue, int maxRows, KeyValue[] attributeFilters, String[] objectResultKeys,
			StringArrayHolder objectResultValues) {

		if (!initialized) {
			return -10101;
		}
		
		// maxRows is not checked here. Zero or negative values go to the server unchanged.
		if (objectResultValues == null) {
			return -10103;
		}
		
		
		try {
			Result_attribGetObjectsForAttributeValues ihapResult = service.attribGetObjectsForAttributeValues(sessionContext, stationNumber, objectType, attributeCode, attributeValue, maxRows, attributeFilters, objectResultKeys);
			int result = ihapResult.return_value;
			// The holder receives whatever array the server built for the requested
			// objectResultKeys.
			objectResultValues.value = ihapResult.objectResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * Get all attribute classes matching filters
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeClassFilter [in] a filter for attribute class data to be retrieved
	 * @param classResultKeys [in] required result fields of an attribute class
	 * @param classResultValues [out] a StringArray with class data
	 * @param classTypeResultKeys [in] required result fields of an attribute class condition
	 * @param classTypeResultValues [out] a StringArray with class condition data
	 * @param classItemResultKeys [in] required result fields of attribute class attributes
	 * @param classItemResultValues [out] a StringArray with class item data
	 * @param classItemConditionResultKeys [in] required result fields of attribute class condition items
	 * @param classItemConditionResultValues [out] a StringArray with class item condition data
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if a result holder is null,
	 * 			-10105 if the remote call failed
	 */
	public int attribGetAttributeClass(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final KeyValue[] attributeClassFilter, 
			final String[] classResultKeys, final StringArrayHolder classResultValues, 
			final String[] classTypeResultKeys, final StringArrayHolder classTypeResultValues, 
			final String[] classItemResultKeys, final StringArrayHolder classItemResultValues, 
			final String[] classItemConditionResultKeys, final StringArrayHolder classItemConditionResultValues){
		
		if (!initialized) {
			return -10101;
		}
		
		// All four output holders are checked before any remote work. If any one is null, -10103
		// is returned and none of the holders is touched.
		if (classResultValues == null) {
			return -10103;
		}
		if (classTypeResultValues == null) {
			return -10103;
		}
		if (classItemResultValues == null) {
			return -10103;
		}
		if (classItemConditionResultValues == null) {
			return -10103;
		}		
		
		try {
			// Only the key arrays travel to the server. The holders stay local and are filled
			// afterwards from the single result object.
			Result_attribGetAttributeClass ihapResult = service.attribGetAttributeClass(sessionContext, stationNumber, attributeClassFilter, classResultKeys, classTypeResultKeys, classItemResultKeys, classItemConditionResultKeys);
			int result = ihapResult.return_value;
			// The four holders are filled one after another from the same result. Because an
			// exception can only come from the call or from reading the result, a failure leaves
			// all four holders unchanged rather than partly filled.
			classResultValues.value = ihapResult.classResultValues;
			classTypeResultValues.value = ihapResult.classTypeResultValues;
			classItemResultValues.value = ihapResult.classItemResultValues;
			classItemConditionResultValues.value = ihapResult.classItemConditionResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * get attribute conditions
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeConditionFilter [in] a filter for condition data to be retrieved
	 * @param conditionResultKeys [in] required result fields
	 * @param conditionResultValues [out] a StringArray with condition data
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if conditionResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribGetAttributeCondition(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final KeyValue[] attributeConditionFilter, final java.lang.String[] conditionResultKeys, final StringArrayHolder conditionResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// Only conditionResultValues is an output. attributeConditionFilter and
		// conditionResultKeys may be null as far as this method is concerned.
		if (conditionResultValues == null) {
			return -10103;
		}
				
		try {
			// The filter array and the key array are handed to the server as they are.
			Result_attribGetAttributeCondition ihapResult = service.attribGetAttributeCondition(sessionContext, stationNumber, attributeConditionFilter, conditionResultKeys);
			int result = ihapResult.return_value;
			conditionResultValues.value = ihapResult.conditionResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * create attribute conditions 
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param conditionKeys [in] condition keys
	 * @param conditionValues [in] values for condition keys
	 * @param conditionResultValues [out] result list
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if conditionResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribCreateAttributeCondition(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final String[] conditionKeys, final String[] conditionValues, final StringArrayHolder conditionResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// The condition keys and values go to the server unchecked. Only the output holder is
		// required locally.
		if (conditionResultValues == null) {
			return -10103;
		}
				
		try {
			Result_attribCreateAttributeCondition ihapResult = service.attribCreateAttributeCondition(sessionContext, stationNumber, conditionKeys, conditionValues);
			int result = ihapResult.return_value;
			conditionResultValues.value = ihapResult.conditionResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * manage attribute conditions
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeCodeFilter [in] filter selecting the conditions
	 * @param conditionKeys [in] condition keys
	 * @param conditionValues [in] values for condition keys
	 * @param conditionResultValues [out] result list
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if conditionResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribManageAttributeCondition(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final KeyValue[] attributeCodeFilter, final String[] conditionKeys, final String[] conditionValues, final StringArrayHolder conditionResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// The filter, keys and values are forwarded without local validation. The holder must be
		// non-null.
		if (conditionResultValues == null) {
			return -10103;
		}
				
		try {
			Result_attribManageAttributeCondition ihapResult = service.attribManageAttributeCondition(sessionContext, stationNumber, attributeCodeFilter, conditionKeys, conditionValues);
			int result = ihapResult.return_value;
			conditionResultValues.value = ihapResult.conditionResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	
	/**
	 * remove attribute class values
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeRemoveKeys [in] keys of the values to remove
	 * @param attributeRemoveValues [in] values for the keys
	 * @param attributeRemoveResult [out] result 
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if attributeRemoveResult is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribRemoveAttributeClassValue(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final String[] attributeRemoveKeys, 
			final String[] attributeRemoveValues, final StringArrayHolder attributeRemoveResult){

		if (!initialized) {
			return -10101;
		}
		
		// attributeRemoveResult must be supplied even though this is a removal. The server's
		// per-item result is returned through it.
		if (attributeRemoveResult == null) {
			return -10103;
		}
				
		try {
			Result_attribRemoveAttributeClassValue ihapResult = service.attribRemoveAttributeClassValue(sessionContext, stationNumber, attributeRemoveKeys, attributeRemoveValues);
			int result = ihapResult.return_value;
			attributeRemoveResult.value = ihapResult.attributeRemoveResult;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * edit attribute class state
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeClassData [in] the attribute class data
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10105 if the remote call failed
	 */	
	public int attribEditAttributeClassState(final IMSApiSessionContextStruct sessionContext, final String stationNumber, final KeyValue[] attributeClassData){

		if (!initialized) {
			return -10101;
		}
		
		try {
			// This call has no output holder. The class data array is passed unchanged.
			Result_attribEditAttributeClassState ihapResult = service.attribEditAttributeClassState(sessionContext, stationNumber, attributeClassData);
			int result = ihapResult.return_value;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * create an attribute class
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeClassCreateFilter [in] filter defining the class
	 * @param classCreateKeys [in] list of extra data to be set
	 * @param classCreateValues [in] values for extra data
	 * @param classCreateResultKeys [in] required result fields
	 * @param classCreateResultValues [out] returned data
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if classCreateResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribCreateAttributeClass(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final KeyValue[] attributeClassCreateFilter, final String[] classCreateKeys, final String[] classCreateValues, final String[] classCreateResultKeys, 
			final StringArrayHolder classCreateResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// The create keys, the values and the requested result keys are all forwarded. Only the
		// output holder is checked.
		if (classCreateResultValues == null) {
			return -10103;
		}
				
		try {
			// The result keys select which fields come back in classCreateResultValues.
			Result_attribCreateAttributeClass ihapResult = service.attribCreateAttributeClass(sessionContext, stationNumber, attributeClassCreateFilter, classCreateKeys, classCreateValues, classCreateResultKeys);
			int result = ihapResult.return_value;
			classCreateResultValues.value = ihapResult.classCreateResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * manage attribute class attribute
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeClassManageAttributeFilter [in] filter selecting the class attribute
	 * @param classAttributeKeys [in] list of extra data to be set
	 * @param classAttributeValues [in] values for extra data
	 * @param classAttributeResultValues [out] returned data
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if classAttributeResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribManageAttributeClassAttribute(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final KeyValue[] attributeClassManageAttributeFilter, final String[] classAttributeKeys, final String[] classAttributeValues, 
			final StringArrayHolder classAttributeResultValues){
		
		if (!initialized) {
			return -10101;
		}
		
		// Only the output holder is validated. The filter, keys and values may be null locally.
		if (classAttributeResultValues == null) {
			return -10103;
		}
		
		
		try {
			// The result is read before the holder is written. That order matches every other
			// wrapper here.
			Result_attribManageAttributeClassAttribute ihapResult = service.attribManageAttributeClassAttribute(sessionContext, stationNumber, attributeClassManageAttributeFilter, classAttributeKeys, classAttributeValues);
			int result = ihapResult.return_value;
			
			classAttributeResultValues.value = ihapResult.classAttributeResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * manage attribute class condition item
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeClassManageAttributeFilter [in] filter selecting the class condition item
	 * @param classConditionKeys [in] list of extra data
	 * @param classConditionValues [in] values for extra data
	 * @param classConditionResultValues [out] returned data
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if classConditionResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribManageAttributeClassCondition(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final KeyValue[] attributeClassManageAttributeFilter, final String[] classConditionKeys, final String[] classConditionValues, 
			final StringArrayHolder classConditionResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// The parameter name matches the one used in attribManageAttributeClassAttribute. Here it
		// selects the class condition item.
		if (classConditionResultValues == null) {
			return -10103;
		}
		
		
		try {
			// The result holder is written only after this call completes without an exception.
			Result_attribManageAttributeClassCondition ihapResult = service.attribManageAttributeClassCondition(sessionContext, stationNumber, attributeClassManageAttributeFilter, classConditionKeys, classConditionValues);
			int result = ihapResult.return_value;
			classConditionResultValues.value = ihapResult.classConditionResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * create attribute code
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param codeKeys [in] list of data keys to be set
	 * @param codeValues [in] values for the keys
	 * @param codeResultValues [out] result list
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if codeResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribCreateAttributeCode(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final String[] codeKeys, final String[] codeValues, final StringArrayHolder codeResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// The same local checks apply as in attribUpdateAttributeCode. The two differ only in the
		// remote operation.
		if (codeResultValues == null) {
			return -10103;
		}
				
		try {
			Result_attribCreateAttributeCode ihapResult = service.attribCreateAttributeCode(sessionContext, stationNumber, codeKeys, codeValues);
			int result = ihapResult.return_value;
			codeResultValues.value = ihapResult.codeResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * edit attribute code
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param codeKeys [in] list of data keys to be updated
	 * @param codeValues [in] values for the keys
	 * @param codeResultValues [out] result list
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if codeResultValues is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribUpdateAttributeCode(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final String[] codeKeys, final String[] codeValues, final StringArrayHolder codeResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// The code keys and values are forwarded as given. Only the output holder is required.
		if (codeResultValues == null) {
			return -10103;
		}
				
		try {
			Result_attribUpdateAttributeCode ihapResult = service.attribUpdateAttributeCode(sessionContext, stationNumber, codeKeys, codeValues);
			int result = ihapResult.return_value;
			codeResultValues.value = ihapResult.codeResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	
	/**
	 * get attribute codes and their conditions
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeCodeFilter [in] filters selecting the attribute codes
	 * @param codeResultKeys [in] required result fields of attribute codes
	 * @param codeResultValues [out] returned attribute code data
	 * @param conditionResultKeys [in] required result fields of conditions
	 * @param conditionResultValues [out] returned condition data
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10103 if a result holder is null,
	 * 			-10105 if the remote call failed
	 */	
	public int attribGetAttributeCode(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final KeyValue[] attributeCodeFilter, final String[] codeResultKeys, final StringArrayHolder codeResultValues, 
			final String[] conditionResultKeys, final StringArrayHolder conditionResultValues){

		if (!initialized) {
			return -10101;
		}
		
		// Both output holders are checked before the call. A null in either one returns -10103 and
		// leaves the other untouched.
		if (codeResultValues == null) {
			return -10103;
		}
		
		if (conditionResultValues == null) {
			return -10103;
		}
			
		try {
			// Both key arrays are sent in one call. Codes and their conditions therefore come from
			// the same server response.
			Result_attribGetAttributeCode ihapResult = service.attribGetAttributeCode(sessionContext, stationNumber, attributeCodeFilter, codeResultKeys, conditionResultKeys);
			int result = ihapResult.return_value;
			// The code and condition holders are filled from the same result object, one after the
			// other.
			codeResultValues.value = ihapResult.codeResultValues;
			conditionResultValues.value = ihapResult.conditionResultValues;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
	
	/**
	 * Create an attribute code by catalog
	 * 
	 * @param sessionContext [in] the session context
	 * @param stationNumber [in] the station number for attribute  
	 * @param attributeCodeFilter [in] filters selecting the attribute codes
	 * 
	 * @return	result of the remote call; -10101 if the library is not initialized, -10105 if the remote call failed
	 */	
	public int attribCreateAttributeCodeByCatalog(final IMSApiSessionContextStruct sessionContext, final String stationNumber, 
			final KeyValue[] attributeCodeFilter){

		// This call has no output holder. Only the init state is checked before forwarding the
		// filter.
		if (!initialized) {
			return -10101;
		}
				
		try {
			// The filter array is passed unchanged. The outcome is reported only through the
			// returned code.
			Result_attribCreateAttributeCodeByCatalog ihapResult = service.attribCreateAttributeCodeByCatalog(sessionContext, stationNumber, attributeCodeFilter);
			int result = ihapResult.return_value;
			
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


  /**
   * Administrate attribute values
   */
  public int attribGetAllAttributeValue(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                        KeyValue[] attributeValueSearchFilter, String[] attributeValueSearchKeys, String[] attributeValueSearchValues, 
                                        String[] attributeValueResultKeys, StringArrayHolder attributeValueSearchResultValues) {

    
    // The initialization check comes first so that an uninitialized library always reports -10101,
    // even when output holders are also null.
    if ( ! initialized ) 
      return -10101;
    
    // A null holder is rejected before the remote call, so the server is never asked for results
    // that could not be handed back. The holder is not cleared on any failure path and keeps
    // whatever value it had.
    if ( attributeValueSearchResultValues == null ) {
      return -10103;
    } 

    try {
      Result_attribGetAllAttributeValue ihapResult = service.attribGetAllAttributeValue(sessionContextIn, stationNumber, 
                                                                                        attributeValueSearchFilter, attributeValueSearchKeys, attributeValueSearchValues, 
                                                                                        attributeValueResultKeys);
      
      // The server's return code is passed through unchanged; only the local codes -10101, -10103
      // and -10105 come from this class.
      int result = ihapResult.return_value;
      // The holder receives the server's array as is, whatever the return code; an empty or null
      // array from the server ends up in the holder unchanged.
      attributeValueSearchResultValues.value = ihapResult.attributeValueSearchResultValues;
      return result;
    } catch ( Exception e ) {
      // Any exception from the service call or from reading its result, including a null result
      // object, is logged and reported as -10105 instead of being thrown to the caller.
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
  }

  
  /**
   * Same pattern as attribGetAllAttributeValue: initialization check, holder check, remote call,
   * then copy the return code and result array.
   */
  public int attribGetAttributeValuesForObjectType(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                                   KeyValue[] attributeFilterKeys, String[] attributeFilterArrayKeys, String[] attributeFilterArrayValues, 
                                                   String[] attributeResultKeys, StringArrayHolder attributeResultValues) {

    
    if ( ! initialized ) 
      return -10101;
    
    if ( attributeResultValues == null ) {
      return -10103;
    } 

    try {
      Result_attribGetAttributeValuesForObjectType ihapResult = service.attribGetAttributeValuesForObjectType(sessionContextIn, stationNumber, 
                                                                                                              attributeFilterKeys, attributeFilterArrayKeys, attributeFilterArrayValues, 
                                                                                                              attributeResultKeys);
      
      int result = ihapResult.return_value;
      attributeResultValues.value = ihapResult.attributeResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }

  }


  /**
   * Fetches attribute history for one object; objectType, objectNumber and objectDetail go to the
   * service unchanged, and only the result holder is checked here.
   */
  public int attribGetAttributeHistory(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                       int objectType, String objectNumber, String objectDetail, String[] attributeCodeArray, 
                                       KeyValue[] attributeHistoryFilter, String[] attributeHistoryResultKeys, StringArrayHolder attributeHistoryResultValues) {

    
    if ( ! initialized ) 
      return -10101;
    
    if ( attributeHistoryResultValues == null ) {
      return -10103;
    } 

    try {
      Result_attribGetAttributeHistory ihapResult = service.attribGetAttributeHistory(sessionContextIn, stationNumber, 
                                                                                      objectType, objectNumber, objectDetail, attributeCodeArray, 
                                                                                      attributeHistoryFilter, attributeHistoryResultKeys);
      
      int result = ihapResult.return_value;
      attributeHistoryResultValues.value = ihapResult.attributeHistoryResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }

    
  }

  
  /**
   * Has no output holder, so the only local checks are initialization and the exception mapping;
   * the server's return code is the whole result.
   */
  public int attribUploadAttributeCacheData(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                            int objectType, String objectNumber, String objectDetail, String attributeCacheData) {

    
    if ( ! initialized ) 
      return -10101;
     

    try {
      Result_attribUploadAttributeCacheData ihapResult = service.attribUploadAttributeCacheData(sessionContextIn, stationNumber, 
                                                                                                objectType, objectNumber, objectDetail, attributeCacheData);
      
      int result = ihapResult.return_value;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
  }

  
  /**
   * Administrate batch numbers of active workorders
   * Split/Merge serial numbers
   */
  public int batchAssignBatchNumberToWorkOrder(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                               String workOrderNumber, String partNumber, String bomVersion, String bomIndex, String bomVersionErp, int processLayer, String batchNumber, double quantity,
                                               int activateWorkOrder) {

    
    // Only the library state is checked here; quantity and activateWorkOrder are not validated
    // locally and go to the service as given.
    if ( ! initialized ) 
      return -10101;
     

    try {
      Result_batchAssignBatchNumberToWorkOrder ihapResult = service.batchAssignBatchNumberToWorkOrder(sessionContextIn, stationNumber, 
                                                                                                      workOrderNumber, partNumber, bomVersion, bomIndex, bomVersionErp, processLayer, batchNumber, quantity,
                                                                                                      activateWorkOrder);
      
      int result = ihapResult.return_value;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
  }


  /**
   * registerDate is a long passed through untouched; any interpretation of its units is left to
   * the service.
   */
  public int batchRegisterBatch(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                String batchNumber, int processLayer, int ignoreBatchComplete, long registerDate) {

    
    if ( ! initialized ) 
      return -10101;
     

    try {
      Result_batchRegisterBatch ihapResult = service.batchRegisterBatch(sessionContextIn, stationNumber,
                                                                        batchNumber, processLayer, ignoreBatchComplete, registerDate);
      
      int result = ihapResult.return_value;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
    
  }

  
  /**
   * Same shape as batchRegisterBatch; batchTotalQuantity and batchComplete are forwarded without
   * local checks.
   */
  public int batchUnregisterBatch(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                  String batchNumber, int processLayer, double batchTotalQuantity, int batchComplete, long unregisterDate) {

    
    if ( ! initialized ) 
      return -10101;
     

    try {
      Result_batchUnregisterBatch ihapResult = service.batchUnregisterBatch(sessionContextIn, stationNumber,
                                                                            batchNumber, processLayer, batchTotalQuantity, batchComplete, unregisterDate);
      
      int result = ihapResult.return_value;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
    
  }

  
  /**
   * serialNumberRef and serialNumberPos are in/out parameters: their current values are sent to
   * the service and then overwritten with the server's values.
   */
  public int batchSplitBatchNumberToSerialNumber(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                                 StringHolder serialNumberRef, StringHolder serialNumberPos, String batchNumber, int processLayer, 
                                                 double usedBatchQuantity, int duplicateSerialNumber, int ignoreBatchComplete) {

    
    if ( ! initialized ) 
      return -10101;
    
    // Both holders must be non-null because their values are read before the call; a null one
    // would otherwise throw inside the try and come back as -10105 instead of -10103.
    if ( serialNumberRef == null ) {
      return -10103;
    } 
    
    if ( serialNumberPos == null ) {
      return -10103;
    } 

    try {
      Result_batchSplitBatchNumberToSerialNumber ihapResult = service.batchSplitBatchNumberToSerialNumber(sessionContextIn, stationNumber,
                                                                                                          serialNumberRef.value, serialNumberPos.value, batchNumber, processLayer, 
                                                                                                          usedBatchQuantity, duplicateSerialNumber, ignoreBatchComplete);
      
      int result = ihapResult.return_value;
      // Both holders are overwritten only after a successful call; on an exception they keep the
      // values the caller sent in.
      serialNumberRef.value = ihapResult.serialNumberRef;
      serialNumberPos.value = ihapResult.serialNumberPos;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
  }


  /**
   * Unlike batchSplitBatchNumberToSerialNumber, the serial numbers here are plain strings that are
   * only sent, so nothing is written back to the caller.
   */
  public int batchMergeBatch(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                             String serialNumberRef, String serialNumberPos, String batchNumber, int processLayer, 
                             double usedBatchQuantity, int duplicateSerialNumber, int ignoreBatchComplete) {

    
    if ( ! initialized ) 
      return -10101;
     

    try {
      Result_batchMergeBatch ihapResult = service.batchMergeBatch(sessionContextIn, stationNumber,
                                                                  serialNumberRef, serialNumberPos, batchNumber, processLayer, 
                                                                  usedBatchQuantity, duplicateSerialNumber, ignoreBatchComplete);
      
      int result = ihapResult.return_value;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
    
  }

  
  /**
   * Additional batch functions
   */
  public int batchGetRegisteredBatch(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                     int processLayer, String[] batchResultKeys, StringArrayHolder batchResultValues) {

    
    // Returns the batches registered for the given process layer; only the result holder needs to
    // be non-null.
    if ( ! initialized ) 
      return -10101;
    
    if ( batchResultValues == null ) {
      return -10103;
    } 
    
    try {
      Result_batchGetRegisteredBatch ihapResult = service.batchGetRegisteredBatch(sessionContextIn, stationNumber,
                                                                                  processLayer, batchResultKeys);
      
      int result = ihapResult.return_value;
      batchResultValues.value = ihapResult.batchResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
    
  }


  /**
   * batchInfoFilter and batchInfoResultKeys are forwarded as given; the order of values in the
   * result array is whatever the server returns.
   */
  public int batchGetBatchInfo(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                               KeyValue[] batchInfoFilter, String[] batchInfoResultKeys, StringArrayHolder batchInfoResultValues) {

    
    if ( ! initialized ) 
      return -10101;
    
    if ( batchInfoResultValues == null ) {
      return -10103;
    } 
    
    try {
      Result_batchGetBatchInfo ihapResult = service.batchGetBatchInfo(sessionContextIn, stationNumber,
                                                                      batchInfoFilter, batchInfoResultKeys);
      
      int result = ihapResult.return_value;
      batchInfoResultValues.value = ihapResult.batchInfoResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }

    
  }


  /**
   * Has no output holder, so a failure shows only in the return code.
   */
  public int batchUnregBatch(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                             KeyValue[] batchUploadKeyValues) {

    if ( ! initialized ) 
      return -10101;
    
    try {
      Result_batchUnregBatch ihapResult = service.batchUnregBatch(sessionContextIn, stationNumber,
                                                                  batchUploadKeyValues);
      
      int result = ihapResult.return_value;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
        
    
  }


  public int batchCompleteBatch(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                KeyValue[] batchCompleteKeyValues, String[] batchFailUploadKeys, String[] batchFailUploadValues, StringArrayHolder batchFailResultValues) {

    // Only batchFailResultValues is written back; the two upload arrays are input only and are not
    // checked for equal length here.
    if ( ! initialized ) 
      return -10101;
    
    if ( batchFailResultValues == null ) {
      return -10103;
    } 

    try {
      Result_batchCompleteBatch ihapResult = service.batchCompleteBatch(sessionContextIn, stationNumber,
                                                                        batchCompleteKeyValues, batchFailUploadKeys, batchFailUploadValues);
      
      int result = ihapResult.return_value;
      batchFailResultValues.value = ihapResult.batchFailResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
  }


  public int batchSplitBatchNumber(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                   String batchNumber, int processLayer, String[] splitBatchNumberKeys, String[] splitBatchNumberUploadValues, StringArrayHolder splitBatchNumberResultValues) {

    // The split result is returned only through splitBatchNumberResultValues, which must be
    // non-null.
    if ( ! initialized ) 
      return -10101;
    
    if ( splitBatchNumberResultValues == null ) {
      return -10103;
    } 

    try {
      Result_batchSplitBatchNumber ihapResult = service.batchSplitBatchNumber(sessionContextIn, stationNumber,
                                                                              batchNumber, processLayer, splitBatchNumberKeys, splitBatchNumberUploadValues);
      
      int result = ihapResult.return_value;
      splitBatchNumberResultValues.value = ihapResult.splitBatchNumberResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
  }


  public int configCreateParameters(IMSApiSessionContextStruct sessionContextIn, 
                                    KeyValue[] options, String[] parameterUploadKeys, String[] parameterUploadValues, String[] parameterResultKeys, 
                                    StringArrayHolder parameterResultValues) {
    
    // The configuration methods take no station number; options and the upload key and value
    // arrays are passed to the service unchanged.
    if ( ! initialized ) 
      return -10101;
    
    if ( parameterResultValues == null ) {
      return -10103;
    } 

    try {
      Result_configCreateParameters ihapResult = service.configCreateParameters(sessionContextIn,
                                                                                options, parameterUploadKeys, parameterUploadValues, parameterResultKeys);
      
      int result = ihapResult.return_value;
      parameterResultValues.value = ihapResult.parameterResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }

  }


  public int configUpdateParameters(IMSApiSessionContextStruct sessionContextIn, 
                                    KeyValue[] options, String[] parameterUploadKeys, String[] parameterUploadValues, String[] parameterResultKeys, 
                                    StringArrayHolder parameterResultValues) {
    
    // Same pattern as configCreateParameters, but it calls the update operation.
    if ( ! initialized ) 
      return -10101;
    
    if ( parameterResultValues == null ) {
      return -10103;
    } 

    try {
      
      Result_configUpdateParameters ihapResult = service.configUpdateParameters(sessionContextIn, options, 
                                                                                parameterUploadKeys, parameterUploadValues, parameterResultKeys);

      int result = ihapResult.return_value;
      parameterResultValues.value = ihapResult.parameterResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }

  }


  public int configGetParameters(IMSApiSessionContextStruct sessionContextIn, 
                                 KeyValue[] options, KeyValue[] parameterFilter, String[] parameterResultKeys, 
                                 StringArrayHolder parameterResultValues) {
    
    // parameterFilter is a KeyValue array, not the parallel key and value arrays used by the
    // create and update methods.
    if ( ! initialized ) 
      return -10101;
    
    if ( parameterResultValues == null ) {
      return -10103;
    } 

    try {
      
      Result_configGetParameters ihapResult = service.configGetParameters(sessionContextIn,
                                                                          options, parameterFilter, parameterResultKeys);

      int result = ihapResult.return_value;
      parameterResultValues.value = ihapResult.parameterResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
  }


  public int configDeleteParameters(IMSApiSessionContextStruct sessionContextIn, 
                                    KeyValue[] options, KeyValue[] parameterFilter, String[] parameterResultKeys, 
                                    StringArrayHolder parameterResultValues) {
    
    // Uses the same filter and holder arguments as configGetParameters, but it calls the delete
    // operation.
    if ( ! initialized ) 
      return -10101;
    
    if ( parameterResultValues == null ) {
      return -10103;
    } 

    try {
      
      Result_configDeleteParameters ihapResult = service.configDeleteParameters(sessionContextIn, options, 
                                                                                parameterFilter, parameterResultKeys);

      int result = ihapResult.return_value;
      parameterResultValues.value = ihapResult.parameterResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }


  }


  public int configGetValues(IMSApiSessionContextStruct sessionContextIn, 
                             KeyValue[] options, KeyValue[] configContext, KeyValue[] parameterFilter, 
                             String[] parameterResultKeys, StringArrayHolder parameterResultValues, 
                             String[] resultKeys, StringArrayHolder resultValues) {
    
    if ( ! initialized ) 
      return -10101;
    
    // Both holders are checked before the call, so either one being null gives -10103 and neither
    // is written.
    if ( parameterResultValues == null ) {
      return -10103;
    } 
    
    if ( resultValues == null ) {
      return -10103;
    } 

    try {
      
      Result_configGetValues ihapResult = service.configGetValues(sessionContextIn,
                                                                  options, configContext, parameterFilter, parameterResultKeys, resultKeys);

      int result = ihapResult.return_value;
      // Both holders are filled from the same result object, one after the other; since this is a
      // plain field copy, the second copy follows the first with nothing in between that could
      // fail.
      parameterResultValues.value = ihapResult.parameterResultValues;
      resultValues.value = ihapResult.resultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
  }


  public int configUpdateValues(IMSApiSessionContextStruct sessionContextIn, 
                                KeyValue[] options, KeyValue[] configContext, String[] uploadKeys, String[] uploadValues, String[] resultKeys, 
                                StringArrayHolder resultValues) {
    
    // configContext selects where the values apply; the upload and result arrays are forwarded
    // without any local length check.
    if ( ! initialized ) 
      return -10101;
    
    if ( resultValues == null ) {
      return -10103;
    } 

    try {
      
      Result_configUpdateValues ihapResult = service.configUpdateValues(sessionContextIn,
                                                                        options, configContext, uploadKeys, uploadValues, resultKeys);

      int result = ihapResult.return_value;
      resultValues.value = ihapResult.resultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
  }


  public int configDeleteValues(IMSApiSessionContextStruct sessionContextIn, 
                                KeyValue[] options, KeyValue[] configContext, String[] uploadKeys, String[] uploadValues, String[] resultKeys, 
                                StringArrayHolder resultValues) {
    
    // Takes the same arguments as configUpdateValues; only the service operation differs.
    if ( ! initialized ) 
      return -10101;

    if ( resultValues == null ) {
      return -10103;
    } 

    try {
      
      Result_configDeleteValues ihapResult = service.configDeleteValues(sessionContextIn, options, 
                                                                        configContext, uploadKeys, uploadValues, resultKeys);

      
      int result = ihapResult.return_value;
      resultValues.value = ihapResult.resultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }

    

  }


  public int configGetDimensionValues(IMSApiSessionContextStruct sessionContextIn, 
                                      KeyValue[] options, KeyValue[] dimensionFilter, 
                                      StringArrayHolder resultValues) {
    
    // Takes no parameter filter; the dimension filter alone decides what comes back in
    // resultValues.
    if ( ! initialized ) 
      return -10101;

    if ( resultValues == null ) {
      return -10103;
    } 

    try {
      
      Result_configGetDimensionValues ihapResult = service.configGetDimensionValues(sessionContextIn,
                                                                                    options, dimensionFilter);

      
      int result = ihapResult.return_value;
      resultValues.value = ihapResult.resultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }

    
  }


  /**
   * Custom functions 
   */
  public int customFunction(IMSApiSessionContextStruct sessionContextIn, 
                            String methodName, String[] inArgs, 
                            StringArrayHolder outArgs, StringHolder customErrorString) {

    // Both outArgs and customErrorString are checked before the call; a null in either gives
    // -10103 and nothing is sent to the server.
    if ( ! initialized ) 
      return -10101;

    if ( outArgs == null ) {
      return -10103;
    } 
    
    if ( customErrorString == null ) {
      return -10103;
    } 

    try {
      
      // methodName and inArgs are sent through unchanged; which method runs and how the arguments
      // are read is decided by the service.
      Result_customFunction ihapResult = service.customFunction(sessionContextIn,
                                                                methodName, inArgs);
      
      int result = ihapResult.return_value;
      outArgs.value = ihapResult.outArgs;
      // customErrorString gets the server's text whatever the return code, so callers should read
      // it together with the return code.
      customErrorString.value = ihapResult.customErrorString;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
  }

  
  public int customGetDbObjectMetaData(IMSApiSessionContextStruct sessionContextIn, String stationNumber, 
                                      KeyValue[] dbObjectFilterKeyValues, String[] dbColumnMetaDataResultKeys, 
                                      StringArrayHolder dbColumnMetaDataResultValues) {

    // stationNumber and the filter are forwarded unchanged; the column metadata comes back only
    // through dbColumnMetaDataResultValues.
    if ( ! initialized ) 
      return -10101;
    
    if ( dbColumnMetaDataResultValues == null ) {
      return -10103;
    } 

    try {
      
      Result_customGetDbObjectMetaData ihapResult = service.customGetDbObjectMetaData(sessionContextIn, stationNumber,
                                                                                      dbObjectFilterKeyValues, dbColumnMetaDataResultKeys);
      
      int result = ihapResult.return_value;
      dbColumnMetaDataResultValues.value = ihapResult.dbColumnMetaDataResultValues;
      return result;
    } catch ( Exception e ) {
      LogHandler.error("Remote call failed", e);
      return -10105;
    }
    
  }


    public int customGetDbObjectData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] dbObjectSearchKeyValues,
            String[] dbColumnFilterKeys,
            String[] dbColumnFilterValues,
            String[] dbColumnOrderKeys,
            String[] dbColumnOrderValues,
            String[] dbColumnResultKeys,
            StringArrayHolder dbColumnResultValues) {

        Result_customGetDbObjectData txnresult;

        // The order of checks fixes the code a caller sees. Not initialized wins over a missing
        // holder, so a call with both problems returns -10101, not -10103.
        if (!initialized) {
            return -10101;
        } else if (dbColumnResultValues == null) {
            return -10103;
        }

        // Any Exception from the call or the copy-back is caught here, not just remote failures.
        // All of them are logged and reported as -10105.
        try {
            txnresult = service.customGetDbObjectData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    dbObjectSearchKeyValues,
                    dbColumnFilterKeys,
                    dbColumnFilterValues,
                    dbColumnOrderKeys,
                    dbColumnOrderValues,
                    dbColumnResultKeys);

            /* --- Return Parameter */
            dbColumnResultValues.value = txnresult.dbColumnResultValues;

            // The service's own return value is passed through unchanged. Its codes share the int
            // return with the local -10101, -10103 and -10105.
            return txnresult.return_value;
        } catch (Exception ex) {
            // An empty argument array is passed because the message has no placeholders. The
            // exception goes in as the cause.
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customModifyDbObjectData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] dbObjectModifyKeyValues,
            String[] dbColumnInsertKeys,
            String[] dbColumnInsertValues,
            String[] dbColumnInsertResultKeys,
            String[] dbColumnUpdateKeys,
            String[] dbColumnUpdateValues,
            String[] dbColumnUpdateResultKeys,
            String[] dbRowDeleteFilterKeys,
            String[] dbRowDeleteFilterValues,
            StringArrayHolder dbColumnInsertResultValues,
            StringArrayHolder dbColumnUpdateResultValues,
            StringArrayHolder dbColumnDeleteResultValues) {

        Result_customModifyDbObjectData txnresult;

        // The three holders are checked one by one, and the first null one returns -10103. The
        // code does not say which holder was missing, so callers must supply all three even if
        // they only need insert results.
        if (!initialized) {
            return -10101;
        } else if (dbColumnInsertResultValues == null) {
            return -10103;
        } else if (dbColumnUpdateResultValues == null) {
            return -10103;
        } else if (dbColumnDeleteResultValues == null) {
            return -10103;
        }

        // The remote call runs only when all three holders are present. It carries insert, update
        // and delete work together.
        try {
            txnresult = service.customModifyDbObjectData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    dbObjectModifyKeyValues,
                    dbColumnInsertKeys,
                    dbColumnInsertValues,
                    dbColumnInsertResultKeys,
                    dbColumnUpdateKeys,
                    dbColumnUpdateValues,
                    dbColumnUpdateResultKeys,
                    dbRowDeleteFilterKeys,
                    dbRowDeleteFilterValues);

            /* --- Return Parameter */
            dbColumnInsertResultValues.value = txnresult.dbColumnInsertResultValues;
            // The holders are filled in this order. If an exception stops the copy-back partway,
            // earlier holders may already hold new values while the method still returns -10105.
            dbColumnUpdateResultValues.value = txnresult.dbColumnUpdateResultValues;
            dbColumnDeleteResultValues.value = txnresult.dbColumnDeleteResultValues;

            // The return value comes from the service, so a non-zero code here can still arrive
            // with filled holders.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customGetFunctionInfo(
            IMSApiSessionContextStruct sessionContext,
            KeyValue[] functionInfoFilterKeyValues,
            String[] functionInfoResultKeys,
            StringArrayHolder functionInfoResultValues,
            String[] parameterInfoResultKeys,
            StringArrayHolder parameterInfoResultValues,
            String[] returnInfoResultKeys,
            StringArrayHolder returnInfoResultValues,
            String[] errorCodeResultKeys,
            StringArrayHolder errorCodeResultValues) {

        Result_customGetFunctionInfo txnresult;

        // Four holders are required. Each null check returns the same -10103, so the code cannot
        // tell which output was missing.
        if (!initialized) {
            return -10101;
        } else if (functionInfoResultValues == null) {
            return -10103;
        } else if (parameterInfoResultValues == null) {
            return -10103;
        } else if (returnInfoResultValues == null) {
            return -10103;
        } else if (errorCodeResultValues == null) {
            return -10103;
        }

        // Only the result-key arrays go to the service. The value holders stay local and are
        // filled from the result afterwards.
        try {
            txnresult = service.customGetFunctionInfo(

                    /* Service Parameter */
                    sessionContext,
                    functionInfoFilterKeyValues,
                    functionInfoResultKeys,
                    parameterInfoResultKeys,
                    returnInfoResultKeys,
                    errorCodeResultKeys);

            /* --- Return Parameter */
            functionInfoResultValues.value = txnresult.functionInfoResultValues;
            // The outputs are copied in parameter order. An exception between these lines leaves
            // some holders updated and others unchanged, and the method returns -10105.
            parameterInfoResultValues.value = txnresult.parameterInfoResultValues;
            returnInfoResultValues.value = txnresult.returnInfoResultValues;
            errorCodeResultValues.value = txnresult.errorCodeResultValues;

            // The service code is passed through as is, whether or not the holders got data.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customGetFunctions(
            IMSApiSessionContextStruct sessionContext,
            KeyValue[] functionFilterKeyValues,
            String[] functionInfoResultKeys,
            StringArrayHolder functionInfoResultValues) {

        Result_customGetFunctions txnresult;

        // This follows the same check order as the other single-holder wrappers: initialized
        // first, then the holder.
        if (!initialized) {
            return -10101;
        } else if (functionInfoResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.customGetFunctions(

                    /* Service Parameter */
                    sessionContext,
                    functionFilterKeyValues,
                    functionInfoResultKeys);

            /* --- Return Parameter */
            functionInfoResultValues.value = txnresult.functionInfoResultValues;

            // The service's code is returned unchanged. The local codes come only from the checks
            // above and the catch below.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customGetCustomEntities(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityFilterKeyValues,
            String[] entityResultKeys,
            StringArrayHolder entityResultValues) {

        Result_customGetCustomEntities txnresult;

        // Both checks come before the remote call, so a rejected call has no remote effect.
        if (!initialized) {
            return -10101;
        } else if (entityResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.customGetCustomEntities(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityFilterKeyValues,
                    entityResultKeys);

            /* --- Return Parameter */
            entityResultValues.value = txnresult.entityResultValues;

            // The service return value goes back to the caller unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customCreateCustomEntities(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityCreateKeyValues,
            String[] entityCreateKeys,
            String[] entityCreateValues,
            StringArrayHolder entityCreateResult) {

        Result_customCreateCustomEntities txnresult;

        // A missing result holder stops the create before it reaches the service, so no entities
        // are created.
        if (!initialized) {
            return -10101;
        } else if (entityCreateResult == null) {
            return -10103;
        }

        try {
            txnresult = service.customCreateCustomEntities(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityCreateKeyValues,
                    entityCreateKeys,
                    entityCreateValues);

            /* --- Return Parameter */
            entityCreateResult.value = txnresult.entityCreateResult;

            // The holder is set before this line, so a caller gets results only along with the
            // service's code.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customUpdateCustomEntities(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityUpdateKeyValues,
            String[] entityUpdateKeys,
            String[] entityUpdateValues,
            StringArrayHolder entityUpdateResult) {

        Result_customUpdateCustomEntities txnresult;

        // A missing holder blocks the update from reaching the service, which keeps inputs and
        // reported results consistent.
        if (!initialized) {
            return -10101;
        } else if (entityUpdateResult == null) {
            return -10103;
        }

        try {
            txnresult = service.customUpdateCustomEntities(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityUpdateKeyValues,
                    entityUpdateKeys,
                    entityUpdateValues);

            /* --- Return Parameter */
            entityUpdateResult.value = txnresult.entityUpdateResult;

            // The service code is passed through. The holder was filled just before.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customDeleteCustomEntities(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityDeleteKeyValues,
            String[] entityDeleteKeys,
            String[] entityDeleteValues,
            StringArrayHolder entityDeleteResult) {

        Result_customDeleteCustomEntities txnresult;

        // A missing holder blocks the delete from reaching the service, so nothing is removed
        // without a place to report the result.
        if (!initialized) {
            return -10101;
        } else if (entityDeleteResult == null) {
            return -10103;
        }

        try {
            txnresult = service.customDeleteCustomEntities(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityDeleteKeyValues,
                    entityDeleteKeys,
                    entityDeleteValues);

            /* --- Return Parameter */
            entityDeleteResult.value = txnresult.entityDeleteResult;

            // The service return value is passed through unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customGetCustomEntityTypes(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityTypeFilterKeyValues,
            String[] entityTypeResultKeys,
            StringArrayHolder entityTypeResultValues) {

        Result_customGetCustomEntityTypes txnresult;

        // This uses the same ordered checks as the other query wrappers.
        if (!initialized) {
            return -10101;
        } else if (entityTypeResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.customGetCustomEntityTypes(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityTypeFilterKeyValues,
                    entityTypeResultKeys);

            /* --- Return Parameter */
            entityTypeResultValues.value = txnresult.entityTypeResultValues;

            // The remote code is returned as is.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customCreateCustomEntityType(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityTypeCreateKeyValues) {

        Result_customCreateCustomEntityType txnresult;

        // There is no output holder, so -10103 can never come from this method. Only -10101,
        // -10105 or the service's code are possible.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.customCreateCustomEntityType(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityTypeCreateKeyValues);

            // The result carries no data for the caller, only the return code.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customUpdateCustomEntityType(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityTypeUpdateKeyValues) {

        Result_customUpdateCustomEntityType txnresult;

        // There is no holder to check, so only the initialized gate comes before the remote call.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.customUpdateCustomEntityType(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityTypeUpdateKeyValues);

            // Only the service's return code is forwarded. No other result fields are read.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int customDeleteCustomEntityType(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] entityTypeDeleteKeyValues) {

        Result_customDeleteCustomEntityType txnresult;

        // There is no holder argument, so the delete goes out as soon as the library is
        // initialized.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.customDeleteCustomEntityType(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    entityTypeDeleteKeyValues);

            // The service return code is passed through unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int edaGetNextFreeExternalData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            int objectType,
            String objectNumber,
            String objectDetail,
            int functionMode,
            String[] nextFreeExternalDataFilterKeys,
            String[] nextFreeExternalDataFilterValues,
            String[] nextFreeExternalDataResultKeys,
            StringArrayHolder nextFreeExternalDataResultValues) {

        Result_edaGetNextFreeExternalData txnresult;

        // The holder is checked before the call, so an invocation returning -10103 never reaches
        // the service.
        if (!initialized) {
            return -10101;
        } else if (nextFreeExternalDataResultValues == null) {
            return -10103;
        }

        // The int arguments objectType and functionMode are forwarded without any range check
        // here.
        try {
            txnresult = service.edaGetNextFreeExternalData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    objectType,
                    objectNumber,
                    objectDetail,
                    functionMode,
                    nextFreeExternalDataFilterKeys,
                    nextFreeExternalDataFilterValues,
                    nextFreeExternalDataResultKeys);

            /* --- Return Parameter */
            nextFreeExternalDataResultValues.value = txnresult.nextFreeExternalDataResultValues;

            // The service's code is returned. The holder was set just above.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int edaAssignExternalData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            int objectType,
            String objectNumber,
            String objectDetail,
            String[] assignExternalDataUploadKeys,
            String[] assignExternalDataUploadValues) {

        Result_edaAssignExternalData txnresult;

        // There is no output holder, so only the initialized gate applies before the upload.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.edaAssignExternalData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    objectType,
                    objectNumber,
                    objectDetail,
                    assignExternalDataUploadKeys,
                    assignExternalDataUploadValues);

            // Only the return code is taken from the result.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int edaGetObjectsForExternalData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            String[] objectExternalDataFilterKeys,
            String[] objectExternalDataFilterValues,
            String[] objectExternalDataResultKeys,
            StringArrayHolder objectExternalDataResultValues) {

        Result_edaGetObjectsForExternalData txnresult;

        // The initialized check is followed by the holder check, the same ordering as every other
        // wrapper.
        if (!initialized) {
            return -10101;
        } else if (objectExternalDataResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.edaGetObjectsForExternalData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    objectExternalDataFilterKeys,
                    objectExternalDataFilterValues,
                    objectExternalDataResultKeys);

            /* --- Return Parameter */
            objectExternalDataResultValues.value = txnresult.objectExternalDataResultValues;

            // The remote code is forwarded unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int edaGetExternalDataForObject(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            String[] externalDataFilterKeys,
            String[] externalDataFilterValues,
            String[] externalDataResultKeys,
            StringArrayHolder externalDataResultValues) {

        Result_edaGetExternalDataForObject txnresult;

        // A missing holder returns -10103 before any remote work.
        if (!initialized) {
            return -10101;
        } else if (externalDataResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.edaGetExternalDataForObject(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    externalDataFilterKeys,
                    externalDataFilterValues,
                    externalDataResultKeys);

            /* --- Return Parameter */
            externalDataResultValues.value = txnresult.externalDataResultValues;

            // The service code is returned after the holder has been filled.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int edaManageExternalData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            int functionMode,
            String[] partGroupArray,
            String[] partNumberArray,
            KeyValue[] manageExternalData,
            String[] externalDataValues) {

        Result_edaManageExternalData txnresult;

        // There is no holder, so -10103 cannot be returned from this method.
        if (!initialized) {
            return -10101;
        }

        try {
            txnresult = service.edaManageExternalData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    functionMode,
                    partGroupArray,
                    partNumberArray,
                    manageExternalData,
                    externalDataValues);

            // The result's return_value is the only field used.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int equCheckEquipmentData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            String workOrderNumber,
            String serialNumber,
            String partNumber,
            int processLayer,
            int returnFailuresOnly,
            String[] equipmentResultKeys,
            StringArrayHolder equipmentResultValues) {

        Result_equCheckEquipmentData txnresult;

        // The holder check precedes the call, so the equipment check is not run without a place
        // for its results.
        if (!initialized) {
            return -10101;
        } else if (equipmentResultValues == null) {
            return -10103;
        }

        // returnFailuresOnly is an int and is forwarded as given, with no local validation.
        try {
            txnresult = service.equCheckEquipmentData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    workOrderNumber,
                    serialNumber,
                    partNumber,
                    processLayer,
                    returnFailuresOnly,
                    equipmentResultKeys);

            /* --- Return Parameter */
            equipmentResultValues.value = txnresult.equipmentResultValues;

            // The service code is passed through unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int equUpdateEquipmentData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            int setupFlag,
            String serialNumber,
            String workOrderNumber,
            int processLayer,
            String[] equipmentUploadKeys,
            String[] equipmentUploadValues,
            StringArrayHolder equipmentResultValues) {

        Result_equUpdateEquipmentData txnresult;

        // A missing holder prevents the update from reaching the service, so no equipment data is
        // changed.
        if (!initialized) {
            return -10101;
        } else if (equipmentResultValues == null) {
            return -10103;
        }

        // setupFlag and processLayer are forwarded unchecked. Any range rules for them are
        // enforced, if at all, by the service.
        try {
            txnresult = service.equUpdateEquipmentData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    setupFlag,
                    serialNumber,
                    workOrderNumber,
                    processLayer,
                    equipmentUploadKeys,
                    equipmentUploadValues);

            /* --- Return Parameter */
            equipmentResultValues.value = txnresult.equipmentResultValues;

            // The return code comes from the service. The holder was filled just before.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int equGetSetupEquipmentData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] equipmentSetupFilters,
            String[] equipmentSetupResultKeys,
            StringArrayHolder equipmentSetupResultValues) {

        Result_equGetSetupEquipmentData txnresult;

        // This uses the same two-step gate as the other single-holder wrappers.
        if (!initialized) {
            return -10101;
        } else if (equipmentSetupResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.equGetSetupEquipmentData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    equipmentSetupFilters,
                    equipmentSetupResultKeys);

            /* --- Return Parameter */
            equipmentSetupResultValues.value = txnresult.equipmentSetupResultValues;

            // The remote return value is forwarded unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int equGetRequiredEquipmentData(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            String workOrderNumber,
            String serialNumber,
            String partNumber,
            int processLayer,
            String pmGroup,
            String[] equipmentResultKeys,
            StringArrayHolder equipmentResultValues) {

        Result_equGetRequiredEquipmentData txnresult;

        // The initialized check comes first, then the holder. Either failure returns before any
        // remote call.
        if (!initialized) {
            return -10101;
        } else if (equipmentResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.equGetRequiredEquipmentData(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    workOrderNumber,
                    serialNumber,
                    partNumber,
                    processLayer,
                    pmGroup,
                    equipmentResultKeys);

            /* --- Return Parameter */
            equipmentResultValues.value = txnresult.equipmentResultValues;

            // The service code is passed through.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


    public int equGetRequiredEquipmentDetail(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber,
            KeyValue[] requiredEquipmentFilterKeys,
            String[] requiredEquipmentResultKeys,
            StringArrayHolder requiredEquipmentResultValues) {

        Result_equGetRequiredEquipmentDetail txnresult;

        // The method is rejected locally if the library is not initialized or the holder is
        // missing.
        if (!initialized) {
            return -10101;
        } else if (requiredEquipmentResultValues == null) {
            return -10103;
        }

        try {
            txnresult = service.equGetRequiredEquipmentDetail(

                    /* Service Parameter */
                    sessionContext,
                    stationNumber,
                    requiredEquipmentFilterKeys,
                    requiredEquipmentResultKeys);

            /* --- Return Parameter */
            requiredEquipmentResultValues.value = txnresult.requiredEquipmentResultValues;

            // The service return value goes back to the caller unchanged.
            return txnresult.return_value;
        } catch (Exception ex) {
            LogHandler.error("Remote call failed", ex, new Object[0]);
            return -10105;
        }
    }


   /**
    * Remove equipment from it's location
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param workOrderNumber
    *            work order number
    * @param serialNumber
    *            serial number
    * @param processLayer
    *            process layer
    * @return Error code
    */
   public int equRemoveEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, int processLayer) {
      // This method has no output holder, so the only local failures are -10101 and -10105. Any
      // other code comes from the server unchanged.
      if (!initialized) {
         return -10101;//Ihap not initialized
      }
      try {
         // Removal is a remote side effect. If the call throws after the server acted, the caller
         // still sees -10105 and cannot tell whether the equipment was removed.
         Result_equRemoveEquipment ihapResult = service.equRemoveEquipment(sessionContext, stationNumber, workOrderNumber, serialNumber, processLayer);
         // The server's code is passed through as is, with no mapping into the local -101xx range.
         int result = ihapResult.return_value;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Sets a new location to the equipment
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentNo
    *            Name of the equipment
    * @param equipmentIndex
    *            Index of the equipment
    * @param location
    *            new Location
    * @return Error code
    */
   public int equSetLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNo, String equipmentIndex, String location) {
      // Same gate as every other method. No location change is attempted until the flag is set.
      if (!initialized) {
         return -10101;//Ihap not initialized
      }
      try {
         // No local check is made on the location or equipment strings; empty or null values are
         // left to the server to accept or reject.
         Result_equSetLocation ihapResult = service.equSetLocation(sessionContext, stationNumber, equipmentNo, equipmentIndex, location);
         int result = ihapResult.return_value;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Get list of equipments, based on the criteria passed by input argument
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentGetFilters
    *            Filter including criteria value
    * @param equipmentGetResultKeys
    *            which info you want to get
    * @param equipmentGetResultValues
    *            list with corresponding values
    * @return Error code
    */
   public int equGetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentGetFilters,
      String[] equipmentGetResultKeys, StringArrayHolder equipmentGetResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Checked before the remote call so that a missing output holder costs no round trip. It
      // also means the server never sees the request, so nothing is queried or changed remotely
      // when -10103 comes back.
      if (equipmentGetResultValues == null) {
         return -10103;
      }
      try {
         // Only the filters and the wanted result keys go to the server. The values come back in
         // the result object and are copied into the caller's holder below.
         Result_equGetEquipment ihapResult = service.equGetEquipment(sessionContext, stationNumber, equipmentGetFilters, equipmentGetResultKeys);
         int result = ihapResult.return_value;
         // The holder is filled whatever return_value says, so callers must check the returned
         // code before trusting the values. If the call throws, this line is skipped and the
         // holder keeps whatever it held before.
         equipmentGetResultValues.value = ihapResult.equipmentGetResultValues;
         return result;
      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Updates equipment attributes, like assigned carrier, availability ON/OFF
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentUpdateKeys
    *            list of updata key names (attributes)
    * @param equipmentUpdateValues
    *            list with corresponding values
    * @param equipmentUpdateResultValues
    *            list with result of update.
    * @return Error code
    */
   public int equUpdateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUpdateKeys,
      String[] equipmentUpdateValues, StringArrayHolder equipmentUpdateResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Rejecting a null result holder here, before the update is sent, keeps a caller from
      // changing equipment on the server and then losing the result list.
      if (equipmentUpdateResultValues == null) {
         return -10103;
      }
      try {
         Result_equUpdateEquipment ihapResult = service.equUpdateEquipment(sessionContext, stationNumber, equipmentUpdateKeys, equipmentUpdateValues);
         int result = ihapResult.return_value;
         // Written even when return_value reports an error, so per-key results stay available for
         // diagnosis.
         equipmentUpdateResultValues.value = ihapResult.equipmentUpdateResultValues;
         return result;
      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105;
      }
   }


   /**
    * Update equipment attributes to MES
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equReportQuantityKeys
    *            List of attribute keys
    * @param equReportQuantityValues
    *            List of attribute values
    * @param equReportQuantityResultValues
    *            List of result values
    * @return Error code
    */
   public int equReportQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equReportQuantityKeys,
      String[] equReportQuantityValues, StringArrayHolder equReportQuantityResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Checked first so that a quantity report is never sent when its results could not be handed
      // back.
      if (equReportQuantityResultValues == null) {
         return -10103;
      }
      try {
         // Keys and values are forwarded as parallel arrays without a length or null check here.
         // Any mismatch is the server's to report.
         Result_equReportQuantity ihapResult = service.equReportQuantity(sessionContext, stationNumber, equReportQuantityKeys, equReportQuantityValues);
         int result = ihapResult.return_value;
         // The holder takes the array reference from the result object, and this method does not
         // copy it.
         equReportQuantityResultValues.value = ihapResult.equReportQuantityResultValues;
         return result;
      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Create new equipment
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentUploadKeys
    *            equipment keys containing equipment name, index number, ...
    * @param equipmentUploadValues
    *            corresponding values
    * @param equipmentUploadResultValues
    *           list with corresponding values
    * @return Error code
    */
   public int equCreateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUploadKeys,
      String[] equipmentUploadValues, StringArrayHolder equipmentUploadResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // A create call changes server state, so the holder is checked before it. A null holder
      // therefore never leaves an equipment created with no way to read back its result values.
      if (equipmentUploadResultValues == null) {
         return -10103;
      }
      try {
         Result_equCreateEquipment ihapResult = service.equCreateEquipment(sessionContext, stationNumber, equipmentUploadKeys, equipmentUploadValues);
         int result = ihapResult.return_value;
         // Overwrites any previous content of the holder on success or on a server-side error
         // code, but not when the remote call throws.
         equipmentUploadResultValues.value = ihapResult.equipmentUploadResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Get carrier assignment rules of the MES
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param carrierGetFilters
    *            List of filter attributes and values
    * @param carrierGetMainResultKeys
    *            Keys of the main result
    * @param carrierGetSerialNoAssignRuleResultKeys
    *            Keys with serial number manual assigning ruleset
    * @param carrierGetCarrierAssignRuleResultKeys
    *            Keys with carrier manual assigning ruleset
    * @param carrierGetMainResultValues
    *            Values of the main result
    * @param carrierGetSerialNoAssignRuleResultValues
    *            Values of the serial number assigning ruleset
    * @param carrierGetCarrierAssignRuleResultValues
    *            Values of the carrier assigning ruleset
    * @return Error code
    */
   public int equGetCarrierAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters,
      String[] carrierGetMainResultKeys, String[] carrierGetSerialNoAssignRuleResultKeys, String[] carrierGetCarrierAssignRuleResultKeys,
      StringArrayHolder carrierGetMainResultValues, StringArrayHolder carrierGetSerialNoAssignRuleResultValues, StringArrayHolder carrierGetCarrierAssignRuleResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // All three holders are checked before the call, in this order. If any one is null, -10103
      // is returned and none of them is written.
      if (carrierGetMainResultValues == null) {
         return -10103;
      }
      if (carrierGetSerialNoAssignRuleResultValues == null) {
         return -10103;
      }
      if (carrierGetCarrierAssignRuleResultValues == null) {
         return -10103;
      }
      try {
         // One remote call fills all three result sets. Each set of keys corresponds to the holder
         // written in the same position below.
         Result_equGetCarrierAssignRule ihapResult = service.equGetCarrierAssignRule(sessionContext, stationNumber, carrierGetFilters, carrierGetMainResultKeys, carrierGetSerialNoAssignRuleResultKeys, carrierGetCarrierAssignRuleResultKeys);
         int result = ihapResult.return_value;
         // The three holders are assigned one after another from the same result object. A failure
         // before this point leaves all three untouched, so they never mix old and new data.
         carrierGetMainResultValues.value = ihapResult.carrierGetMainResultValues;
         carrierGetSerialNoAssignRuleResultValues.value = ihapResult.carrierGetSerialNoAssignRuleResultValues;
         carrierGetCarrierAssignRuleResultValues.value = ihapResult.carrierGetCarrierAssignRuleResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Get carrier compatibility list from MES
    *
    * @return Error code
    */
   public int equGetCarrierAssigned(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters,
      String[] carrierMainResultKeys, StringArrayHolder carrierMainResultValues, String[] carrierSerialNoAssignedResultKeys,
      StringArrayHolder carrierSerialNoAssignedResultValues, String[] carrierCarrierAssignedResultKeys,
      StringArrayHolder carrierCarrierAssignedResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // As in the rule lookup, every holder must be present before anything is sent. The first
      // null one ends the method with -10103.
      if (carrierMainResultValues == null) {
         return -10103;
      }
      if (carrierSerialNoAssignedResultValues == null) {
         return -10103;
      }
      if (carrierCarrierAssignedResultValues == null) {
         return -10103;
      }
      try {
         // The keys are interleaved with the holders in the parameter list, but only the keys are
         // sent, in main, serial number, carrier order.
         Result_equGetCarrierAssigned ihapResult = service.equGetCarrierAssigned(sessionContext, stationNumber, carrierGetFilters, carrierMainResultKeys, carrierSerialNoAssignedResultKeys, carrierCarrierAssignedResultKeys);
         int result = ihapResult.return_value;
         // Filled regardless of the returned code; an error code from the server may come with
         // empty or partial arrays.
         carrierMainResultValues.value = ihapResult.carrierMainResultValues;
         carrierSerialNoAssignedResultValues.value = ihapResult.carrierSerialNoAssignedResultValues;
         carrierCarrierAssignedResultValues.value = ihapResult.carrierCarrierAssignedResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Get carrier assignment history of the MES
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param carrierGetFilters
    *            Filter with criteria value
    * @param carrierSerialNumberAssignedHistoryResultKeys
    *            List of carrier assignment history keys associated with a serial
    *            number
    * @param carrierSerialNumberAssignedHistoryResultValues
    *            List of carrier assignment values with associated serial number
    * @param carrierCarrierAssignedHistoryResultKeys
    *            List of carrier assignment history keys like carrier name,
    *            carrier index #
    * @param carrierCarrierAssignedHistoryResultValues
    *            List of values with corresponding carrier name, carrier index
    * @return Error code
    */
   public int equGetCarrierAssignmentHistoryData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters,
      String[] carrierSerialNumberAssignedHistoryResultKeys, StringArrayHolder carrierSerialNumberAssignedHistoryResultValues,
      String[] carrierCarrierAssignedHistoryResultKeys, StringArrayHolder carrierCarrierAssignedHistoryResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Both history holders are required even if the caller wants only one of the two histories.
      if (carrierSerialNumberAssignedHistoryResultValues == null) {
         return -10103;
      }
      if (carrierCarrierAssignedHistoryResultValues == null) {
         return -10103;
      }
      try {
         // Both history key lists are sent in a single call, so one server error code covers both
         // result sets.
         Result_equGetCarrierAssignmentHistoryData ihapResult = service.equGetCarrierAssignmentHistoryData(sessionContext, stationNumber, carrierGetFilters, carrierSerialNumberAssignedHistoryResultKeys, carrierCarrierAssignedHistoryResultKeys);
         int result = ihapResult.return_value;
         // Both holders are written together from the one result. On an exception neither is
         // changed.
         carrierSerialNumberAssignedHistoryResultValues.value = ihapResult.carrierSerialNumberAssignedHistoryResultValues;
         carrierCarrierAssignedHistoryResultValues.value = ihapResult.carrierCarrierAssignedHistoryResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Get most recent carrier assigned to a product/serial number
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param carrierToSerialNumberFilters
    *            Filter information for query
    * @param carrierToSerialNumberResultKeys
    *            List of keys specifying last carrier assignment history related to a
    *            serial number
    * @param carrierToSerialNumberResultValues
    *            List of values for corresponding keys
    * @return Error code
    */
   public int equGetCarrierToSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToSerialNumberFilters, String[] carrierToSerialNumberResultKeys,
      StringArrayHolder carrierToSerialNumberResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // The output holder must exist before the query runs; otherwise -10103 is returned and no
      // query is made.
      if (carrierToSerialNumberResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetCarrierToSerialNumber ihapResult = service.equGetCarrierToSerialNumber(sessionContext, stationNumber, carrierToSerialNumberFilters, carrierToSerialNumberResultKeys);
         int result = ihapResult.return_value;
         // Values land in the holder. The server's code is returned separately and untranslated.
         carrierToSerialNumberResultValues.value = ihapResult.carrierToSerialNumberResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Get most recent carrier assigned to a carrier
    *
    * @param sessionContext
    *            Struct with session information
    * @param stationNumber
    *            station number
    * @param carrierToCarrierFilters
    *            Filter information for query
    * @param carrierToCarrierResultKeys
    *            List of keys for carrier assignment to carrier
    * @param carrierToCarrierResultValues
    *            List of corresponding key values
    * @return Error code
    */
   public int equGetCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToCarrierFilters, String[] carrierToCarrierResultKeys, StringArrayHolder carrierToCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Same precondition as the other lookups: a null holder short-circuits before any remote
      // work.
      if (carrierToCarrierResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetCarrierToCarrier ihapResult = service.equGetCarrierToCarrier(sessionContext, stationNumber, carrierToCarrierFilters, carrierToCarrierResultKeys);
         int result = ihapResult.return_value;
         // Replaces the holder's previous value, even when the server reports an error.
         carrierToCarrierResultValues.value = ihapResult.carrierToCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Creates an assignment of a serial number and the carrier
    *
    * @param sessionContext
    *            Struct with session information
    * @param stationNumber
    *            station number
    * @param equipmentNumber
    *            Name of the equipment
    * @param equipmentIndex
    *            Index of the equipment
    * @param setState
    *            assignment state
    * @param assignSerialNumberToCarrierKeys
    *            List of serial numbers
    * @param assignSerialNumberToCarrierValues
    *            List of carrier assignment values and status
    * @param assignSerialNumberToCarrierResultValues
    *            List of assignment values of SN and carrier
    * @return Error code
    */
   public int equAssignSerialNumberToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, int setState,
      String[] assignSerialNumberToCarrierKeys, String[] assignSerialNumberToCarrierValues, StringArrayHolder assignSerialNumberToCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Assignment changes server state, so the holder is checked before the call. A caller cannot
      // trigger an assignment whose result values would have nowhere to go.
      if (assignSerialNumberToCarrierResultValues == null) {
         return -10103;
      }
      try {
         // setState is passed through untouched; its allowed values are decided by the server.
         Result_equAssignSerialNumberToCarrier ihapResult = service.equAssignSerialNumberToCarrier(sessionContext, stationNumber, equipmentNumber, equipmentIndex, setState, assignSerialNumberToCarrierKeys, assignSerialNumberToCarrierValues);
         int result = ihapResult.return_value;
         // On an exception after the server may already have acted, this line is not reached and
         // the holder keeps its old value.
         assignSerialNumberToCarrierResultValues.value = ihapResult.assignSerialNumberToCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Removes an assignment between serial and carrier
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            Station number
    * @param equipmentNumber
    *            name of the equipment
    * @param equipmentIndex
    *            index of the equipment
    * @param removeSerialNumberFromCarrierKeys
    *            List of keys corresponding to attached carrier and its status
    * @param removeSerialNumberFromCarrierValues
    *            List of values:That values associated with the carrier attached with
    *            the SN and the value associated with the status
    * @param removeSerialNumberFromCarrierResultValues
    *            List of carrier assignment and status values
    * @return Error code
    */
   public int equRemoveSerialNumberFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex,
      String[] removeSerialNumberFromCarrierKeys, String[] removeSerialNumberFromCarrierValues, StringArrayHolder removeSerialNumberFromCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Guarded before the removal is sent, for the same reason as the assign calls.
      if (removeSerialNumberFromCarrierResultValues == null) {
         return -10103;
      }
      try {
         // The keys and values are forwarded as given; no pairing or length check happens locally.
         Result_equRemoveSerialNumberFromCarrier ihapResult = service.equRemoveSerialNumberFromCarrier(sessionContext, stationNumber, equipmentNumber, equipmentIndex, removeSerialNumberFromCarrierKeys, removeSerialNumberFromCarrierValues);
         int result = ihapResult.return_value;
         removeSerialNumberFromCarrierResultValues.value = ihapResult.removeSerialNumberFromCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Creates an assignment between two carriers
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentNumber
    *            name of the equipment
    * @param equipmentIndex
    *            index of the equipment
    * @param assignCarrierToCarrierKeys
    *            List of values mapped to carrier IDs
    * @param assignCarrierToCarrierValues
    *            List of corresponding values from assignCarrierToCarrierKeys
    * @param assignCarrierToCarrierResultValues
    *            Assigned carrier value
    * @return Error code
    */
   public int equAssignCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex,
      String[] assignCarrierToCarrierKeys, String[] assignCarrierToCarrierValues, StringArrayHolder assignCarrierToCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Checked before the carrier assignment is sent, so -10103 always means nothing was
      // attempted remotely.
      if (assignCarrierToCarrierResultValues == null) {
         return -10103;
      }
      try {
         Result_equAssignCarrierToCarrier ihapResult = service.equAssignCarrierToCarrier(sessionContext, stationNumber, equipmentNumber, equipmentIndex, assignCarrierToCarrierKeys, assignCarrierToCarrierValues);
         int result = ihapResult.return_value;
         // Set from the result even when return_value is an error code.
         assignCarrierToCarrierResultValues.value = ihapResult.assignCarrierToCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Removes an assignment between two carriers
    *
    * @param sessionContext
    *            Struct with session information
    * @param stationNumber
    *            station number
    * @param equipmentNumber
    *            name of the equipment
    * @param equipmentIndex
    *            index of the equipment
    * @param removeCarrierFromCarrierKeys
    *            List of equipment information from carrier
    * @param removeCarrierFromCarrierValues
    *            List of corresponding key values from removeCarrierFromCarrierKeys
    * @param removeCarrierFromCarrierResultValues
    *            List of corresponding key values from removeCarrierFromCarrierKeys
    * @return Error code
    */
   public int equRemoveCarrierFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex,
      String[] removeCarrierFromCarrierKeys, String[] removeCarrierFromCarrierValues, StringArrayHolder removeCarrierFromCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Checked before the carrier removal is sent; a null holder returns -10103 with no remote
      // effect.
      if (removeCarrierFromCarrierResultValues == null) {
         return -10103;
      }
      try {
         // A thrown exception yields -10105 even if the server completed the removal. The outcome
         // then has to be confirmed by a later query.
         Result_equRemoveCarrierFromCarrier ihapResult = service.equRemoveCarrierFromCarrier(sessionContext, stationNumber, equipmentNumber, equipmentIndex, removeCarrierFromCarrierKeys, removeCarrierFromCarrierValues);
         int result = ihapResult.return_value;
         removeCarrierFromCarrierResultValues.value = ihapResult.removeCarrierFromCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Controls the current location of the equipment
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentLocationKeys
    *            List of equipment location info
    * @param equipmentLocationValues
    *            List of equipment location values
    * @param equipmentLocationResultValues
    *            List of equipment location values
    * @return Error code
    */
   public int equSetEquipmentLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentLocationKeys,
      String[] equipmentLocationValues, StringArrayHolder equipmentLocationResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // The location change is sent only once the result holder is known to exist.
      if (equipmentLocationResultValues == null) {
         return -10103;
      }
      try {
         // Keys and values are parallel arrays; this wrapper does not compare their lengths.
         Result_equSetEquipmentLocation ihapResult = service.equSetEquipmentLocation(sessionContext, stationNumber, equipmentLocationKeys, equipmentLocationValues);
         int result = ihapResult.return_value;
         equipmentLocationResultValues.value = ihapResult.equipmentLocationResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * get current location of carrier
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param carrierLocationFilters
    *            List of filters for carrier locations
    * @param carrierLocationResultKeys
    *            List of keys corresponding to carrier location
    * @param carrierLocationResultValues
    *            List of values of carrier location
    * @return Error code
    */
   public int equGetCarrierLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierLocationFilters, String[] carrierLocationResultKeys, StringArrayHolder carrierLocationResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Query precondition: a holder is required, or -10103 is returned before any call.
      if (carrierLocationResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetCarrierLocation ihapResult = service.equGetCarrierLocation(sessionContext, stationNumber, carrierLocationFilters, carrierLocationResultKeys);
         int result = ihapResult.return_value;
         // Overwrites the holder on every completed call, regardless of the returned code.
         carrierLocationResultValues.value = ihapResult.carrierLocationResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Get historical location data of the equipment
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            Station Number
    * @param equipmentLocationFilters
    *            List of filters for equipment location
    * @param equipmentLocationResultKeys
    *            List of keys corresponding to equipment location
    * @param equipmentLocationResultValues
    *            List of values of equipment location
    * @return Error code
    */
   public int equGetEquipmentLocationHist(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentLocationFilters, String[] equipmentLocationResultKeys, StringArrayHolder equipmentLocationResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // The history query is skipped entirely when there is no holder to receive it.
      if (equipmentLocationResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetEquipmentLocationHist ihapResult = service.equGetEquipmentLocationHist(sessionContext, stationNumber, equipmentLocationFilters, equipmentLocationResultKeys);
         int result = ihapResult.return_value;
         // The history array reference is handed over as returned by the result object.
         equipmentLocationResultValues.value = ihapResult.equipmentLocationResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * This is used for equipments where complex assignment to setups have to be
    * done to equipments.
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param setupAssetEquipmentUploadKeys
    *            List of keys needed for setup creation
    * @param setupAssetEquipmentUploadValues
    *            List of corresponding values of keys
    * @param setupAssetEquipmentResultKeys
    *            List of keys of created asset
    * @param setupAssetEquipmentResultValues
    *            List with values of created equipment and it's setup
    * @return Error code
    */
   public int equSetupAssetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] setupAssetEquipmentUploadKeys,
      String[] setupAssetEquipmentUploadValues, String[] setupAssetEquipmentResultKeys, StringArrayHolder setupAssetEquipmentResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Setup creation changes server state, so the holder is checked first. A null holder never
      // leaves a setup created without its result values.
      if (setupAssetEquipmentResultValues == null) {
         return -10103;
      }
      try {
         // Unlike most create-style calls here, the result keys are sent too, which selects what
         // comes back in the values.
         Result_equSetupAssetEquipment ihapResult = service.equSetupAssetEquipment(sessionContext, stationNumber, setupAssetEquipmentUploadKeys, setupAssetEquipmentUploadValues, setupAssetEquipmentResultKeys);
         int result = ihapResult.return_value;
         // Filled even on a server-side error code; it is left unchanged only when the call
         // throws.
         setupAssetEquipmentResultValues.value = ihapResult.setupAssetEquipmentResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Gets information about equipments and what they are setup for.
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param getAssetEquipmentSetupFilters
    *            List of filters
    * @param getAssetEquipmentSetupResultKeys
    *            List of keys of all assets related to an equipment
    * @param getAssetEquipmentSetupResultValues
    *            List of values of the previous keys and value of assigned
    *            equipment
    * @return Error code
    */
   public int equGetAssetEquipmentSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] getAssetEquipmentSetupFilters,
      String[] getAssetEquipmentSetupResultKeys, StringArrayHolder getAssetEquipmentSetupResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Lookup precondition: a null holder returns -10103 and makes no remote call.
      if (getAssetEquipmentSetupResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetAssetEquipmentSetup ihapResult = service.equGetAssetEquipmentSetup(sessionContext, stationNumber, getAssetEquipmentSetupFilters, getAssetEquipmentSetupResultKeys);
         int result = ihapResult.return_value;
         // Values are written whatever code the server returns.
         getAssetEquipmentSetupResultValues.value = ihapResult.getAssetEquipmentSetupResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }


   /**
    * Get information about cavities of an equipments and which is currently
    * assigned to.
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param cavityGetAssignedCavityFilters
    *            List of filters with equipment name, equipment index, carrier name,
    *            carrier index, etc.
    * @param cavityGetAssignedCavityResultKeys
    *            List of desired information
    * @param cavityGetAssignedCavityResultValues
    *           List of assigned cavity values
    * @return Error code
    */
   public int equGetAssignedCavity(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] cavityGetAssignedCavityFilters,
      String[] cavityGetAssignedCavityResultKeys, StringArrayHolder cavityGetAssignedCavityResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // The holder must be present before the cavity query is sent.
      if (cavityGetAssignedCavityResultValues == null) {
         return -10103;
      }
      try {
         // Filters and keys are forwarded unchanged; empty or null arrays are left to the server
         // to handle.
         Result_equGetAssignedCavity ihapResult = service.equGetAssignedCavity(sessionContext, stationNumber, cavityGetAssignedCavityFilters, cavityGetAssignedCavityResultKeys);
         int result = ihapResult.return_value;
         // The last step before returning. On any exception above it, the holder keeps its earlier
         // contents and -10105 is returned.
         cavityGetAssignedCavityResultValues.value = ihapResult.cavityGetAssignedCavityResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

 //In case a method is called before initialize()
    
    /** 
     * Method equManagePartCavityRule
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param cavityPartNumber Cavity part number
     * @param managePartCavityRuleKeys Key array
     * @param managePartCavityRuleValues Value array
     * @param managePartCavityRuleResultValues Holder for the result values
     */    
    public int equManagePartCavityRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String cavityPartNumber, String[] managePartCavityRuleKeys, String[] managePartCavityRuleValues, StringArrayHolder managePartCavityRuleResultValues){
        //Check if initialize() was called
        if(!initialized){
            // The initialization check comes before the holder checks. A caller that has not
            // initialized gets -10101 even when it also passed a null holder.
            return -10101;
        }
        //Check if output holder is initialized
        if(managePartCavityRuleResultValues == null){
            // A null holder returns -10103 before any remote call, so the server sees no request
            // and nothing changes on its side.
            return -10103;
        }
        
        // Only the output holder is checked; null input arrays and a null session context go to
        // the service as they are. Any failure they cause there surfaces as -10105.
        try{
            // If the service returns a null result, reading return_value throws inside this try.
            // That yields -10105 and leaves the holder untouched.
            Result_equManagePartCavityRule ihapResult = service.equManagePartCavityRule(sessionContext, stationNumber, cavityPartNumber, managePartCavityRuleKeys, managePartCavityRuleValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            managePartCavityRuleResultValues.value = ihapResult.managePartCavityRuleResultValues;
            //Return result of method equManagePartCavityRule
            return result;
        }catch(Exception e){//Error during IMS API call
            // Catching Exception covers runtime exceptions from the service as well as transport
            // failures, so every failure turns into the same code. The logged stack trace is the
            // only place the cause survives.
            LogHandler.error("Remote call failed", e );
            // On this path the holder keeps whatever value it had before the call, so callers must
            // check the return code before reading it.
            return -10105;
        }
    }

    
    /** 
     * Method equManageCavityEquipmentRule
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param equipmentPartNumber Equipment part number
     * @param manageCavityEquipmentRuleKeys Key array
     * @param manageCavityEquipmentRuleValues Value array
     * @param manageCavityEquipmentRuleResultValues Holder for the result values
     */    
    public int equManageCavityEquipmentRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentPartNumber, String[] manageCavityEquipmentRuleKeys, String[] manageCavityEquipmentRuleValues, StringArrayHolder manageCavityEquipmentRuleResultValues){
        //Check if initialize() was called
        if(!initialized){
            // The same ordering holds in every wrapper: -10101, then -10103, then the remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(manageCavityEquipmentRuleResultValues == null){
            // This returns before the call, so the holder keeps its previous value.
            return -10103;
        }
        
        // The holder is assigned only after the call returns, so an exception leaves it unchanged.
        try{
            // Input arrays are forwarded without any length or null checks.
            Result_equManageCavityEquipmentRule ihapResult = service.equManageCavityEquipmentRule(sessionContext, stationNumber, equipmentPartNumber, manageCavityEquipmentRuleKeys, manageCavityEquipmentRuleValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            manageCavityEquipmentRuleResultValues.value = ihapResult.manageCavityEquipmentRuleResultValues;
            //Return result of method equManageCavityEquipmentRule
            return result;
        }catch(Exception e){//Error during IMS API call
            // Same failure path as the other wrappers: log, then return -10105.
            LogHandler.error("Remote call failed", e );
            // The holder is untouched when this code is returned.
            return -10105;
        }
    }

    
    /** 
     * Method equAssignCavityToEquipment
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param assignEquipmentKeys Equipment keys
     * @param assignCavityKeys Cavity key array
     * @param assignCavityValues Cavity value array
     * @param assignCavityResultValues Holder for the result values
     */    
    public int equAssignCavityToEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] assignEquipmentKeys, String[] assignCavityKeys, String[] assignCavityValues, StringArrayHolder assignCavityResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(assignCavityResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The KeyValue equipment keys are passed through unchanged; empty or null arrays are left
        // for the service to judge.
        try{
            // The server's return_value is passed back unchanged, and the holder is filled even
            // when that value signals an error.
            Result_equAssignCavityToEquipment ihapResult = service.equAssignCavityToEquipment(sessionContext, stationNumber, assignEquipmentKeys, assignCavityKeys, assignCavityValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            assignCavityResultValues.value = ihapResult.assignCavityResultValues;
            //Return result of method equAssignCavityToEquipment
            return result;
        }catch(Exception e){//Error during IMS API call
            // Any exception from the call or from reading its result ends here.
            LogHandler.error("Remote call failed", e );
            // The holder keeps its earlier value on this path.
            return -10105;
        }
    }

    
    /** 
     * Method equRemoveCavityFromEquipment
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param removeEquipmentKeys Equipment keys
     * @param removeCavityKeys Cavity key array
     * @param removeCavityValues Cavity value array
     * @param removeCavityResultValues Holder for the result values
     */    
    public int equRemoveCavityFromEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] removeEquipmentKeys, String[] removeCavityKeys, String[] removeCavityValues, StringArrayHolder removeCavityResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(removeCavityResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // From here on, the holder is written only if the call completes.
        try{
            // The holder is set from the result no matter what return_value the server sent.
            Result_equRemoveCavityFromEquipment ihapResult = service.equRemoveCavityFromEquipment(sessionContext, stationNumber, removeEquipmentKeys, removeCavityKeys, removeCavityValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            removeCavityResultValues.value = ihapResult.removeCavityResultValues;
            //Return result of method equRemoveCavityFromEquipment
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched when this code is returned.
            return -10105;
        }
    }

    
    /** 
     * Method equUpdateAssignedCavity
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param updateEquipmentKeys Equipment keys
     * @param updateAssignedCavityKeys Cavity key array
     * @param updateAssignedCavityValues Cavity value array
     * @param updateAssignedCavityResultValues Holder for the result values
     */    
    public int equUpdateAssignedCavity(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] updateEquipmentKeys, String[] updateAssignedCavityKeys, String[] updateAssignedCavityValues, StringArrayHolder updateAssignedCavityResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(updateAssignedCavityResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The holder is written only if the call completes.
        try{
            // The holder is set from the result no matter what return_value the server sent.
            Result_equUpdateAssignedCavity ihapResult = service.equUpdateAssignedCavity(sessionContext, stationNumber, updateEquipmentKeys, updateAssignedCavityKeys, updateAssignedCavityValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            updateAssignedCavityResultValues.value = ihapResult.updateAssignedCavityResultValues;
            //Return result of method equUpdateAssignedCavity
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method equGetPartCavityAssignRule
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param partCavityAssignRuleFilters Filters
     * @param partCavityAssignRuleResultKeys Result key array
     * @param partCavityAssignRuleResultValues Holder for the result values
     */    
    public int equGetPartCavityAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] partCavityAssignRuleFilters, String[] partCavityAssignRuleResultKeys, StringArrayHolder partCavityAssignRuleResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(partCavityAssignRuleResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The filters and result keys are forwarded without any checks.
        try{
            // The result values are read from the returned object and copied into the holder as
            // they are.
            Result_equGetPartCavityAssignRule ihapResult = service.equGetPartCavityAssignRule(sessionContext, stationNumber, partCavityAssignRuleFilters, partCavityAssignRuleResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            partCavityAssignRuleResultValues.value = ihapResult.partCavityAssignRuleResultValues;
            //Return result of method equGetPartCavityAssignRule
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method equGetCavityEquipmentAssignRule
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param cavityEquipmentAssignRuleFilters Filters
     * @param cavityEquipmentAssignRuleResultKeys Result key array
     * @param cavityEquipmentAssignRuleResultValues Holder for the result values
     */    
    public int equGetCavityEquipmentAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] cavityEquipmentAssignRuleFilters, String[] cavityEquipmentAssignRuleResultKeys, StringArrayHolder cavityEquipmentAssignRuleResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(cavityEquipmentAssignRuleResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The filters and result keys are forwarded without any checks.
        try{
            // The holder receives the server's array as it is, even when return_value is nonzero.
            Result_equGetCavityEquipmentAssignRule ihapResult = service.equGetCavityEquipmentAssignRule(sessionContext, stationNumber, cavityEquipmentAssignRuleFilters, cavityEquipmentAssignRuleResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            cavityEquipmentAssignRuleResultValues.value = ihapResult.cavityEquipmentAssignRuleResultValues;
            //Return result of method equGetCavityEquipmentAssignRule
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method equCheckEquipments
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param equipmentsCheckFilter Filters
     * @param equipmentNoKeys Equipment no. key array
     * @param equipmentNoValues Equipment no. value array
     * @param equipmentsCheckResultKeys Result key array
     * @param equipmentsCheckResultValues Holder for the result values
     */    
    public int equCheckEquipments(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentsCheckFilter, String[] equipmentNoKeys, String[] equipmentNoValues, String[] equipmentsCheckResultKeys, StringArrayHolder equipmentsCheckResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        
        //Check if output holder is initialized
        if(equipmentsCheckResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The filter, the equipment number arrays and the result keys all go out unchecked.
        try{
            // The holder receives the server's array as it is.
            Result_equCheckEquipments ihapResult = service.equCheckEquipments(sessionContext, stationNumber, equipmentsCheckFilter, equipmentNoKeys, equipmentNoValues, equipmentsCheckResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            equipmentsCheckResultValues.value = ihapResult.equipmentsCheckResultValues;
            //Return result of method equCheckEquipments
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method execRuleSet
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param processLayer Process layer
     * @param ruleType Rule type
     * @param ruleSet Rule set
     * @param ruleProperties Rule properties
     * @param ruleResults Rule results
     */
    public int execRuleSet(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String ruleType, String ruleSet, KeyValue[] ruleProperties, RuleResultArrayHolder ruleResults){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(ruleResults == null){
            // A null rule result holder stops the call before anything is sent.
            return -10103;
        }
        
        // processLayer is sent as given; no range is enforced here.
        try{
            // The rule results are copied into the holder after this call returns.
            Result_execRuleSet ihapResult = service.execRuleSet(sessionContext, stationNumber, processLayer, ruleType, ruleSet, ruleProperties);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            ruleResults.value = ihapResult.ruleResults;
            //Return result of method execRuleSet
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method execFormula
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param formulaReferences Formula references
     * @param formulaKeys Formula key array
     * @param formulaValues Formula value array
     * @param parameterKeys Parameter key array
     * @param parameterValues Parameter value array
     * @param resultKeys Key array - specifies which results shall be returned
     * @param resultValues Holder for the result values
     * @param missingParameterKeys Missing parameter key array
     * @param missingParameterValues Holder for the missing parameter values
     */    
    public int execFormula(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] formulaReferences, String[] formulaKeys, String[] formulaValues, String[] parameterKeys, String[] parameterValues, String[] resultKeys, StringArrayHolder resultValues, String[] missingParameterKeys, StringArrayHolder missingParameterValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before either holder is checked.
            return -10101;
        }
        //Check if output holder is initialized
        if(resultValues == null){
            // The holders are checked in order, and the first null one returns. A null
            // resultValues gives -10103 without missingParameterValues being looked at.
            return -10103;
        }
        //Check if output holder is initialized
        if(missingParameterValues == null){
            // Both holders must be non-null before the call is made.
            return -10103;
        }
        
        // Both holders are written only after the call returns, so on failure neither one changes.
        try{
            // missingParameterKeys is forwarded as an input. Only the values come back, through
            // their holder.
            Result_execFormula ihapResult = service.execFormula(sessionContext, stationNumber, formulaReferences, formulaKeys, formulaValues, parameterKeys, parameterValues, resultKeys, missingParameterKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            resultValues.value = ihapResult.resultValues;
            // Reading fields of a result that is not null cannot throw, so once resultValues is
            // set, this holder is set too.
            missingParameterValues.value = ihapResult.missingParameterValues;
            //Return result of method execFormula
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // Both holders are left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method execFormulaCatalog
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param formulaKeys Formula keys
     * @param formulaValues Formula values
     * @param parameterKeys Parameter keys
     * @param parameterValues Parameter values
     * @param formularResultKeys Result keys
     * @param formularResultValues Formula result values
     */    
    public int execFormulaCatalog(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] formulaKeys, String[] formulaValues, String[] parameterKeys, String[] parameterValues, String[] formularResultKeys, StringArrayHolder formularResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(formularResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The key and value arrays are forwarded unchecked.
        try{
            // The holder is written only if this call completes.
            Result_execFormulaCatalog ihapResult = service.execFormulaCatalog(sessionContext, stationNumber, formulaKeys, formulaValues, parameterKeys, parameterValues, formularResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            formularResultValues.value = ihapResult.formularResultValues;
            //Return result of method execFormulaCatalog
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method execTimerProcess
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param timerProcessFilter Timer process filter
     * @param timerProcessResultKeys Result key array
     * @param timerProcessResultValues Holder for the result values
     */    
    public int execTimerProcess(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] timerProcessFilter, String[] timerProcessResultKeys, StringArrayHolder timerProcessResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(timerProcessResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The filter and result keys are forwarded without any checks.
        try{
            // The holder is written only if this call completes.
            Result_execTimerProcess ihapResult = service.execTimerProcess(sessionContext, stationNumber, timerProcessFilter, timerProcessResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            timerProcessResultValues.value = ihapResult.timerProcessResultValues;
            //Return result of method execTimerProcess
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method imsapiGetErrorText
     *
     * @param sessionContext - Call context
     * @param errorCode function error code for which text is wanted
     * @param errorString the result is put in this string
     */        
    public int imsapiGetErrorText(IMSApiSessionContextStruct sessionContext, int errorCode, StringHolder errorString){
        //Check if initialize() was called
        if(!initialized){
            // Even error-text lookup needs initialization, so no text can be fetched for -10101
            // before initialize().
            return -10101;
        }
        //Check if output holder is initialized
        if(errorString == null){
            // A null string holder stops the call before anything is sent.
            return -10103;
        }
        
        // errorCode is forwarded as it is, including this library's own negative codes.
        try{
            // The error string is copied into its holder after this call returns.
            Result_imsapiGetErrorText ihapResult = service.imsapiGetErrorText(sessionContext, errorCode);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            errorString.value = ihapResult.errorString;
            //Return result of method imsapiGetErrorText
            return result;
        }catch(Exception e){//Error during IMS API call
            // A failed lookup is itself reported as -10105, not as text.
            LogHandler.error("Remote call failed", e );
            // errorString keeps its previous value on this path.
            return -10105;
        }
    }

    
    /** 
     * Method imsapiGetGroups
     *
     * @param sessionContext - Call context
     * @param groupArray Holder for the group array
     */        
    public int imsapiGetGroups(IMSApiSessionContextStruct sessionContext, ImsApiGroupStructArrayHolder groupArray){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(groupArray == null){
            // A null group holder stops the call before anything is sent.
            return -10103;
        }
        
        // The only input to the call is the session context.
        try{
            // The group array is copied into its holder after this call returns.
            Result_imsapiGetGroups ihapResult = service.imsapiGetGroups(sessionContext);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            groupArray.value = ihapResult.groupArray;
            //Return result of method imsapiGetGroups
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method imsapiGetFunctions
     *
     * @param sessionContext - Call context
     * @param groupName name of the IMS API function group 
     * @param functionArray Holder for the functions 
     */        
    public int imsapiGetFunctions(IMSApiSessionContextStruct sessionContext, String groupName, ImsApiFunctionStructArrayHolder functionArray){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(functionArray == null){
            // A null function holder stops the call before anything is sent.
            return -10103;
        }
        
        // groupName is forwarded unchecked, null included.
        try{
            // The function array is copied into its holder after this call returns.
            Result_imsapiGetFunctions ihapResult = service.imsapiGetFunctions(sessionContext, groupName);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            functionArray.value = ihapResult.functionArray;
            //Return result of method imsapiGetFunctions
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method imsapiGetFunctionInfo
     *
     * @param sessionContext - Call context
     * @param functionName name of the IMS API function 
     * @param functionInfo Holder for the functions information
     * @param parameterArray Holder for the parameters
     */        
    public int imsapiGetFunctionInfo(IMSApiSessionContextStruct sessionContext, String functionName, ImsApiFunctionStructHolder functionInfo, ImsApiParameterStructArrayHolder parameterArray){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before either holder is checked.
            return -10101;
        }
        //Check if output holder is initialized
        if(functionInfo == null){
            // The first null holder returns. The parameter holder is not checked once this one
            // fails.
            return -10103;
        }
        //Check if output holder is initialized
        if(parameterArray == null){
            // Both holders must be non-null before the call is made.
            return -10103;
        }
        
        // The two holders are filled together or not at all.
        try{
            // Both holders are filled from this single result.
            Result_imsapiGetFunctionInfo ihapResult = service.imsapiGetFunctionInfo(sessionContext, functionName);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            functionInfo.value = ihapResult.functionInfo;
            // This is set right after functionInfo, and nothing in between can throw.
            parameterArray.value = ihapResult.parameterArray;
            //Return result of method imsapiGetFunctionInfo
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // Neither holder changes.
            return -10105;
        }
    }

    
    /** 
     * Method imsapiGetParameterConditions
     *
     * @param sessionContext - Call context
     * @param functionName name of the IMS API function 
     * @param parameterName name of the IMS API function parameter
     * @param conditionParamName name of the parameter on which conditional enabling and disabling is based
     * @param parameterConditionArray Holder for the parameter conditions
     */        
    public int imsapiGetParameterConditions(IMSApiSessionContextStruct sessionContext, String functionName, String parameterName, StringHolder conditionParamName, ImsApiParamConditionStructArrayHolder parameterConditionArray){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before either holder is checked.
            return -10101;
        }
        //Check if output holder is initialized
        if(conditionParamName == null){
            // The first null holder returns, so parameterConditionArray is not checked if this one
            // is null.
            return -10103;
        }
        //Check if output holder is initialized
        if(parameterConditionArray == null){
            // Both holders must be non-null before the call is made.
            return -10103;
        }
        
        // The two holders are filled together or not at all.
        try{
            // Both holders are filled from this one result.
            Result_imsapiGetParameterConditions ihapResult = service.imsapiGetParameterConditions(sessionContext, functionName, parameterName);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            conditionParamName.value = ihapResult.conditionParamName;
            // This follows conditionParamName with nothing in between that could throw.
            parameterConditionArray.value = ihapResult.parameterConditionArray;
            //Return result of method imsapiGetParameterConditions
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // Neither holder changes.
            return -10105;
        }
    }

    
    /** 
     * Method imsapiGetParameterInfo
     *
     * @param sessionContext - Call context
     * @param functionName name of the IMS API function 
     * @param parameterName name of the IMS API function parameter
     * @param conditionValue condition parameter value to distinguish between key arrays
     * @param parameter Holder for the parameter information
     * @param condition Holder for the parameter condition 
     * @param keys Holder for the corresponding keys
     */        
    public int imsapiGetParameterInfo(IMSApiSessionContextStruct sessionContext, String functionName, String parameterName, String conditionValue, ImsApiParameterStructHolder parameter, ImsApiParamConditionStructHolder condition, ImsApiKeyStructArrayHolder keys){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any of the three holders is checked.
            return -10101;
        }
        //Check if output holder is initialized
        if(parameter == null){
            // The checks run in the order parameter, condition, keys, and the first null one
            // returns -10103.
            return -10103;
        }
        //Check if output holder is initialized
        if(condition == null){
            // This check is reached only when parameter is non-null.
            return -10103;
        }
        //Check if output holder is initialized
        if(keys == null){
            // All three holders must be non-null before the call is made.
            return -10103;
        }
        
        // The three holders are filled together or not at all.
        try{
            // conditionValue is forwarded as it is and may be null.
            Result_imsapiGetParameterInfo ihapResult = service.imsapiGetParameterInfo(sessionContext, functionName, parameterName, conditionValue);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            parameter.value = ihapResult.parameter;
            // This and the next assignment only read fields of the result, so they cannot throw.
            condition.value = ihapResult.condition;
            // After this line, all three holders reflect the same server response.
            keys.value = ihapResult.keys;
           //Return result of method imsapiGetParameterInfo
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // None of the three holders changes.
            return -10105;
        }
    }

    
    /** 
     * Method imsapiGetSystemInfos
     *
     * @param sessionContext - Call context
     * @param systemInfoResultKeys System Info result Key array
     * @param systemInfoResultValues System Info result Value array
     */ 
    public int imsapiGetSystemInfos(IMSApiSessionContextStruct sessionContext, String[] systemInfoResultKeys, StringArrayHolder systemInfoResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(systemInfoResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The result keys are forwarded unchecked.
        try{
            // The holder is written only if this call completes.
            Result_imsapiGetSystemInfos ihapResult = service.imsapiGetSystemInfos(sessionContext, systemInfoResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            systemInfoResultValues.value = ihapResult.systemInfoResultValues;
            //Return result of method imsapiGetSystemInfos
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method imsapiGetErrorList
     *
     * @param sessionContext - Call context
     * @param localeArray List of locales used to get the error texts.
     * @param groupNameArray List of group names.
     * @param functionNameArray List of function names.
     * @param errorCodes List of error codes.
     * @param errorCodeResultKeys ErrorCode Key array
     * @param errorCodeResultValues ErrorCode Value array
     */ 
    public int imsapiGetErrorList(IMSApiSessionContextStruct sessionContext, String[] localeArray, String[] groupNameArray, String[] functionNameArray, int[] errorCodes, String[] errorCodeResultKeys, StringArrayHolder errorCodeResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(errorCodeResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // None of the filter arrays is checked here.
        try{
            // The holder is written only if this call completes.
            Result_imsapiGetErrorList ihapResult = service.imsapiGetErrorList(sessionContext, localeArray, groupNameArray, functionNameArray, errorCodes, errorCodeResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            errorCodeResultValues.value = ihapResult.errorCodeResultValues;
            //Return result of method imsapiGetErrorList
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method lockGetLockedObjects
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param objectType object type
     * @param objectNumber object number
     * @param objectDetail object detail
     * @param lockGroupName lock group name
     * @param lockDateFrom lower bound in range for the lock date
     * @param lockDateTo upper bound in range for the lock date
     * @param lockState lock state
     * @param maxRows maximum number of rows
     * @param objectResultKeys Object result Key array
     * @param objectResultValues Object result Value array
     */
    public int lockGetLockedObjects(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String lockGroupName, long lockDateFrom, long lockDateTo, int lockState, int maxRows, String[] objectResultKeys, StringArrayHolder objectResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(objectResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The date bounds and maxRows are forwarded as given; their order and sign are not checked
        // here.
        try{
            // The holder is written only if this call completes.
            Result_lockGetLockedObjects ihapResult = service.lockGetLockedObjects(sessionContext, stationNumber, objectType, objectNumber, objectDetail, lockGroupName, lockDateFrom, lockDateTo, lockState, maxRows, objectResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            objectResultValues.value = ihapResult.objectResultValues;
            //Return result of method lockGetLockedObjects
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }

    
    /** 
     * Method lockObjects
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param objectType object type
     * @param lockGroupName lock group name
     * @param lockInformation lock information
     * @param lockDate lock date
     * @param lockDependencies lock dependencies
     * @param objectUploadKeys Object Lock Key array
     * @param objectUploadValues Object Lock Value array
     * @param objectResultValues Object Lock Result Value array
     */
    public int lockObjects(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String lockGroupName, String lockInformation, long lockDate, int lockDependencies, String[] objectUploadKeys, String[] objectUploadValues, StringArrayHolder objectResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check, so nothing is locked.
            return -10101;
        }
        //Check if output holder is initialized
        if(objectResultValues == null){
            // A null result holder stops the call, so no lock is requested.
            return -10103;
        }
        
        // The lock request reaches the server only past this point.
        try{
            // If an exception occurs after the server has acted, the caller still gets -10105. The
            // lock state on the server is then not known from here.
            Result_lockObjects ihapResult = service.lockObjects(sessionContext, stationNumber, objectType, lockGroupName, lockInformation, lockDate, lockDependencies, objectUploadKeys, objectUploadValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            objectResultValues.value = ihapResult.objectResultValues;
            //Return result of method lockObjects
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }


    /** This service unlocks objects. */
    public int lockUnlockObjects(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int objectType
    , String lockGroupName
    , String unlockInformation
    , int unlockCompleteGroup
    , long unlockDate
    , int lockDependencies
    , String[] objectUploadKeys
    , String[] objectUploadValues
    , StringArrayHolder objectResultValues
    )
    {
        // This check comes before the holder check, so an uninitialized library returns -10101
        // even when the result holder is also null.
        if (!initialized)
            return -10101;

        // The holder is checked before the remote call. A missing holder therefore returns -10103
        // without contacting the service, so the unlock has no remote side effects.
        if (objectResultValues == null)
            return -10103;

        // Any exception in this block becomes -10105. That includes a null service or a null
        // result object, which fails on the return_value read after the remote call has already
        // run. In that case the server may have acted even though the caller sees a failure code.
        try
        {
            Result_lockUnlockObjects ihapResult;
            ihapResult = service.lockUnlockObjects
                ( sessionContext
                , stationNumber
                , objectType
                , lockGroupName
                , unlockInformation
                , unlockCompleteGroup
                , unlockDate
                , lockDependencies
                , objectUploadKeys
                , objectUploadValues
                );

            // The server's return value is passed through unchanged. Callers tell local failures
            // from server codes only by the three fixed values -10101, -10103 and -10105.
            int result = ihapResult.return_value;

            // The holder is filled whatever the server returned, so a nonzero result may still
            // carry result values. If the block throws before this line, the holder keeps whatever
            // it held before.
            objectResultValues.value = ihapResult.objectResultValues;

            return result;
        }
        catch ( Exception e )
        {
            // The exception is logged and swallowed. Callers only see -10105 and must check the
            // log for the cause.
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service returns lock groups with their lock classes and lock-outs. */
    public int lockGetLockGroups(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] lockGroupFilter
    , String[] lockGroupResultKeys
    , String[] lockClassResultKeys
    , String[] lockOutResultKeys
    , StringArrayHolder lockGroupResultValues
    , StringArrayHolder lockClassResultValues
    , StringArrayHolder lockOutResultValues
    )
    {
        if (!initialized)
            return -10101;

        // All three holders are checked before the call, so a null in any of them returns -10103
        // without a partial request. The caller cannot tell from the code which holder was
        // missing.
        if (lockGroupResultValues == null)
            return -10103;

        if (lockClassResultValues == null)
            return -10103;

        if (lockOutResultValues == null)
            return -10103;

        try
        {
            Result_lockGetLockGroups ihapResult;
            ihapResult = service.lockGetLockGroups
                ( sessionContext
                , stationNumber
                , lockGroupFilter
                , lockGroupResultKeys
                , lockClassResultKeys
                , lockOutResultKeys
                );

            // If the result object is null, this read throws before any holder is written. The
            // three holders are then left as they were, never partly updated.
            int result = ihapResult.return_value;

            // The three holders are filled in a fixed order from one result object. No step
            // between them can throw once return_value has been read.
            lockGroupResultValues.value = ihapResult.lockGroupResultValues;
            lockClassResultValues.value = ihapResult.lockClassResultValues;
            lockOutResultValues.value = ihapResult.lockOutResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service provides access to recipe data. */
    public int mdaGetRecipeData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int recipeVersionId
    , String function
    , String functionStep
    , String measurementName
    , double sequentialNumber
    , String type
    , String measurementType
    , int objectType
    , KeyValue[] recipeFilters
    , String[] recipeResultKeys
    , StringArrayHolder recipeResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (recipeResultValues == null)
            return -10103;

        try
        {
            Result_mdaGetRecipeData ihapResult;
            ihapResult = service.mdaGetRecipeData
                ( sessionContext
                , stationNumber
                , recipeVersionId
                , function
                , functionStep
                , measurementName
                , sequentialNumber
                , type
                , measurementType
                , objectType
                , recipeFilters
                , recipeResultKeys
                );

            int result = ihapResult.return_value;

            recipeResultValues.value = ihapResult.recipeResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service activates a recipe version. */
    public int mdaActivateRecipe(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int functionMode
    , int recipeId
    , int recipeVersionId
    )
    {
        // This method fills no holder, so only the initialization check applies and -10103 cannot
        // occur here.
        if (!initialized)
            return -10101;

        // The activation happens on the server. If the result is lost after the call, -10105 is
        // returned even though the recipe version may already be active.
        try
        {
            Result_mdaActivateRecipe ihapResult;
            ihapResult = service.mdaActivateRecipe
                ( sessionContext
                , stationNumber
                , functionMode
                , recipeId
                , recipeVersionId
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service creates a recipe version, optionally activating it. */
    public int mdaCreateRecipe(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String versionName
    , String versionDesc
    , int majorVersionChange
    , boolean activate
    , long creationDate
    , int objectType
    , KeyValue[] recipeFilters
    , String[] recipeUploadKeys
    , String[] recipeUploadValues
    , StringArrayHolder recipeResultValues
    )
    {
        if (!initialized)
            return -10101;

        // This check comes before the remote call, so with a null holder no recipe version is
        // created and nothing is activated.
        if (recipeResultValues == null)
            return -10103;

        try
        {
            Result_mdaCreateRecipe ihapResult;
            ihapResult = service.mdaCreateRecipe
                ( sessionContext
                , stationNumber
                , versionName
                , versionDesc
                , majorVersionChange
                , activate
                , creationDate
                , objectType
                , recipeFilters
                , recipeUploadKeys
                , recipeUploadValues
                );

            int result = ihapResult.return_value;

            // The values are read from the created recipe's result and stored even when the return
            // code reports an error.
            recipeResultValues.value = ihapResult.recipeResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service offers the ability to download documents from the document management. */
    public int mdaGetDocuments(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] attributeFilters
    , KeyValue[] dataTypeFilters
    , String[] mdaResultKeys
    , StringArrayHolder mdaResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (mdaResultValues == null)
            return -10103;

        try
        {
            Result_mdaGetDocuments ihapResult;
            ihapResult = service.mdaGetDocuments
                ( sessionContext
                , stationNumber
                , attributeFilters
                , dataTypeFilters
                , mdaResultKeys
                );

            int result = ihapResult.return_value;

            mdaResultValues.value = ihapResult.mdaResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service uploads a document to the document management. */
    public int mdaUploadDocument(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int targetType
    , KeyValue[] attributeValues
    , KeyValue[] mdaValues
    , byte[] content
    )
    {
        // Upload methods take no result holder, so their only local failure codes are -10101 and
        // -10105.
        if (!initialized)
            return -10101;

        // The content array is handed to the service as given. A null or empty array is not
        // checked here and is left to the remote side.
        try
        {
            Result_mdaUploadDocument ihapResult;
            ihapResult = service.mdaUploadDocument
                ( sessionContext
                , stationNumber
                , targetType
                , attributeValues
                , mdaValues
                , content
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service downloads the content of a document from the document management. */
    public int mdaGetDocumentContent(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , long documentId
    , ByteArrayHolder content
    )
    {
        if (!initialized)
            return -10101;

        // The byte holder is checked like the string array holders, before the document is
        // requested.
        if (content == null)
            return -10103;

        try
        {
            Result_mdaGetDocumentContent ihapResult;
            ihapResult = service.mdaGetDocumentContent
                ( sessionContext
                , stationNumber
                , documentId
                );

            int result = ihapResult.return_value;

            // The holder receives the downloaded bytes from the result. If the call throws, the
            // holder's previous content stays in place.
            content.value = ihapResult.content;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service returns recipe headers and versions. */
    public int mdaGetRecipeHeaderAndVersion(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int objectType
    , KeyValue[] recipeHeaderFilter
    , String[] recipeHeaderResultKeys
    , StringArrayHolder recipeHeaderResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (recipeHeaderResultValues == null)
            return -10103;

        try
        {
            Result_mdaGetRecipeHeaderAndVersion ihapResult;
            ihapResult = service.mdaGetRecipeHeaderAndVersion
                ( sessionContext
                , stationNumber
                , objectType
                , recipeHeaderFilter
                , recipeHeaderResultKeys
                );

            int result = ihapResult.return_value;

            recipeHeaderResultValues.value = ihapResult.recipeHeaderResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service activates a document. */
    public int mdaActivateDocument(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String[] mdaActivateDocumentKeys
    , String[] mdaActivateDocumentValues
    , StringArrayHolder mdaActivateDocumentResult
    )
    {
        if (!initialized)
            return -10101;

        // This check comes before the remote call, so with a null holder the document is never
        // activated.
        if (mdaActivateDocumentResult == null)
            return -10103;

        try
        {
            Result_mdaActivateDocument ihapResult;
            ihapResult = service.mdaActivateDocument
                ( sessionContext
                , stationNumber
                , mdaActivateDocumentKeys
                , mdaActivateDocumentValues
                );

            int result = ihapResult.return_value;

            mdaActivateDocumentResult.value = ihapResult.mdaActivateDocumentResult;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service uploads a custom function. */
    public int mdaUploadCustomFunction(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] mdaValues
    , byte[] content
    )
    {
        if (!initialized)
            return -10101;

        // The custom function upload, like the document upload, returns only the server code or
        // -10105.
        try
        {
            Result_mdaUploadCustomFunction ihapResult;
            ihapResult = service.mdaUploadCustomFunction
                ( sessionContext
                , stationNumber
                , mdaValues
                , content
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service returns part data. */
    public int mdataGetPartData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] partFilter
    , String[] partDataResultKeys
    , StringArrayHolder partDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (partDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetPartData ihapResult;
            ihapResult = service.mdataGetPartData
                ( sessionContext
                , stationNumber
                , partFilter
                , partDataResultKeys
                );

            int result = ihapResult.return_value;

            partDataResultValues.value = ihapResult.partDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service returns product information for a part number. */
    public int mdataGetProductInfo(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String partNumber
    , int bomVersion
    , String bomIndex
    , int processVersion
    , int desolvingFlag
    , int onlyReleased
    , int onlyValid
    , String[] productInfoResultKeys
    , StringArrayHolder productInfoResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (productInfoResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetProductInfo ihapResult;
            ihapResult = service.mdataGetProductInfo
                ( sessionContext
                , stationNumber
                , partNumber
                , bomVersion
                , bomIndex
                , processVersion
                , desolvingFlag
                , onlyReleased
                , onlyValid
                , productInfoResultKeys
                );

            int result = ihapResult.return_value;

            productInfoResultValues.value = ihapResult.productInfoResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service verifies a BOM, optionally creating a new one. */
    public int mdataBomVerify(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int processLayer
    , String workOrderNumber
    , String productNumber
    , String bareBoardNumber
    , String bomIndex
    , String bomInfo
    , int bomValidFrom
    , String bomVersionERP
    , int verifyCompNameBased
    , int createNewBom
    , String[] bomUploadKeys
    , String[] bomUploadValues
    , StringArrayHolder bomResultValues
    )
    {
        if (!initialized)
            return -10101;

        // Checking the holder first means that with a null holder no new BOM is created, even when
        // createNewBom asks for one.
        if (bomResultValues == null)
            return -10103;

        try
        {
            Result_mdataBomVerify ihapResult;
            ihapResult = service.mdataBomVerify
                ( sessionContext
                , stationNumber
                , processLayer
                , workOrderNumber
                , productNumber
                , bareBoardNumber
                , bomIndex
                , bomInfo
                , bomValidFrom
                , bomVersionERP
                , verifyCompNameBased
                , createNewBom
                , bomUploadKeys
                , bomUploadValues
                );

            int result = ihapResult.return_value;

            // The BOM result values are stored whatever the verify outcome, so callers should
            // check the returned code before trusting them.
            bomResultValues.value = ihapResult.bomResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service returns BOM data. */
    public int mdataGetBomData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] bomDataFilter
    , String[] bomDataResultKeys
    , StringArrayHolder bomDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (bomDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetBomData ihapResult;
            ihapResult = service.mdataGetBomData
                ( sessionContext
                , stationNumber
                , bomDataFilter
                , bomDataResultKeys
                );

            int result = ihapResult.return_value;

            bomDataResultValues.value = ihapResult.bomDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service reads calendar data. */
    public int mdataGetCalendarData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String[] calendarDataResultKeys
    , StringArrayHolder calendarDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (calendarDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetCalendarData ihapResult;
            ihapResult = service.mdataGetCalendarData
                ( sessionContext
                , stationNumber
                , calendarDataResultKeys
                );

            int result = ihapResult.return_value;

            calendarDataResultValues.value = ihapResult.calendarDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service returns workplan data. */
    public int mdataGetWorkplanData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] workplanFilter
    , String[] workplanDataResultKeys
    , StringArrayHolder workplanDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (workplanDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetWorkplanData ihapResult;
            ihapResult = service.mdataGetWorkplanData
                ( sessionContext
                , stationNumber
                , workplanFilter
                , workplanDataResultKeys
                );

            int result = ihapResult.return_value;

            workplanDataResultValues.value = ihapResult.workplanDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service returns failure data for a station. */
    public int mdataGetFailureDataForStation(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int functionMode
    , String[] failureDataResultKeys
    , StringArrayHolder failureDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (failureDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetFailureDataForStation ihapResult;
            ihapResult = service.mdataGetFailureDataForStation
                ( sessionContext
                , stationNumber
                , functionMode
                , failureDataResultKeys
                );

            int result = ihapResult.return_value;

            failureDataResultValues.value = ihapResult.failureDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service returns failure definitions. */
    public int mdataGetFailureDefinition(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , int stationMode
    , int functionMode
    , KeyValue[] failureDataFilter
    , String[] failureDataResultKeys
    , StringArrayHolder failureDataResultValues
    )
    {
        if (!initialized)
            return -10101;

        if (failureDataResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetFailureDefinition ihapResult;
            ihapResult = service.mdataGetFailureDefinition
                ( sessionContext
                , stationNumber
                , stationMode
                , functionMode
                , failureDataFilter
                , failureDataResultKeys
                );

            int result = ihapResult.return_value;

            failureDataResultValues.value = ihapResult.failureDataResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service sets production cycle times. */
    public int mdataSetProductionCycleTime(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , String serialNumber
    , String serialNumberPos
    , String workOrderNumber
    , int processLayer
    , double setupCycleTime
    , double prodCycleTime
    , String processType
    , int cycleTimeForMultipleBoard
    )
    {
        if (!initialized)
            return -10101;

        // The cycle times are passed through without any range check. Zero or negative values
        // reach the service as given.
        try
        {
            Result_mdataSetProductionCycleTime ihapResult;
            ihapResult = service.mdataSetProductionCycleTime
                ( sessionContext
                , stationNumber
                , serialNumber
                , serialNumberPos
                , workOrderNumber
                , processLayer
                , setupCycleTime
                , prodCycleTime
                , processType
                , cycleTimeForMultipleBoard
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service creates a workorder. */
    public int mdataCreateWorkorder(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] workorderUploadKeyValues
    , String[] workorderResultKeys
    , StringArrayHolder workorderResultValues
    )
    {
        if (!initialized)
            return -10101;

        // This check comes before the remote call, so with a null holder no workorder is created.
        if (workorderResultValues == null)
            return -10103;

        try
        {
            Result_mdataCreateWorkorder ihapResult;
            ihapResult = service.mdataCreateWorkorder
                ( sessionContext
                , stationNumber
                , workorderUploadKeyValues
                , workorderResultKeys
                );

            int result = ihapResult.return_value;

            // The result values for the created workorder are copied even when the server reports
            // an error code.
            workorderResultValues.value = ihapResult.workorderResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service creates a production lot for an existing workorder. */
    public int mdataCreateProductionLot(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] parentWorkorderValue
    , String[] productionLotUploadKeys
    , String[] productionLotUploadValues
    , String[] productionLotResultKeys
    , StringArrayHolder productionLotResultValues
    )
    {
        if (!initialized)
            return -10101;

        // A null holder stops the call before the production lot is created on the server.
        if (productionLotResultValues == null)
            return -10103;

        try
        {
            Result_mdataCreateProductionLot ihapResult;
            ihapResult = service.mdataCreateProductionLot
                ( sessionContext
                , stationNumber
                , parentWorkorderValue
                , productionLotUploadKeys
                , productionLotUploadValues
                , productionLotResultKeys
                );

            int result = ihapResult.return_value;

            productionLotResultValues.value = ihapResult.productionLotResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service changes the data of a workorder. */
    public int mdataChangeWorkorderData(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] workorderChangeData
    )
    {
        if (!initialized)
            return -10101;

        // A change request with a null or empty change array is forwarded without any local check.
        try
        {
            Result_mdataChangeWorkorderData ihapResult;
            ihapResult = service.mdataChangeWorkorderData
                ( sessionContext
                , stationNumber
                , workorderChangeData
                );

            int result = ihapResult.return_value;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /** This service returns the products for a line or station with their BOM and workplan data. */
    public int mdataGetProductsForLineOrStation(IMSApiSessionContextStruct sessionContext
    , String stationNumber
    , KeyValue[] productForLineOrStationFilter
    , String[] bomResultKeys
    , StringArrayHolder bomResultValues
    , String[] workplanResultKeys
    , StringArrayHolder workplanResultValues
    )
    {
        if (!initialized)
            return -10101;

        // Both holders must be present before the service is called. A null in either returns
        // -10103.
        if (bomResultValues == null)
            return -10103;

        if (workplanResultValues == null)
            return -10103;

        try
        {
            Result_mdataGetProductsForLineOrStation ihapResult;
            ihapResult = service.mdataGetProductsForLineOrStation
                ( sessionContext
                , stationNumber
                , productForLineOrStationFilter
                , bomResultKeys
                , workplanResultKeys
                );

            // If the result object is null, neither holder is written. Otherwise both are written
            // together from the same result.
            int result = ihapResult.return_value;

            bomResultValues.value = ihapResult.bomResultValues;
            workplanResultValues.value = ihapResult.workplanResultValues;

            return result;
        }
        catch ( Exception e )
        {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    /**
	 * retrieve master data details for machines/assets
	 *
     * calls IHAP function MdataGetMachineAssetStructure
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param machineAssetStructureFilter filter criteria for requested data
	 * @param machineAssetStructureResultKeys requested data
     * @param machineAssetStructureValues result data
	 *
	 * @return result code
	 */
    public int mdataGetMachineAssetStructure(IMSApiSessionContextStruct sessionContext,
                                             String stationNumber,
                                             KeyValue[] machineAssetStructureFilter,
                                             String[] machineAssetStructureResultKeys,
                                             StringArrayHolder machineAssetStructureValues) {
        if(!initialized) {
            return -10101;
        }

        // A null holder could not receive the result, so the method rejects it before the remote
        // call and no server work is done. The same -10103 is returned for every missing holder,
        // so the code alone does not say which one was null.
        if(machineAssetStructureValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetMachineAssetStructure ihapResult = service.mdataGetMachineAssetStructure(sessionContext,
                    stationNumber, machineAssetStructureFilter, machineAssetStructureResultKeys);

            // The server's code is returned as is, and the holders below are filled no matter what
            // that code is. Callers must check the code before trusting holder contents.
            int result = ihapResult.return_value;
            machineAssetStructureValues.value = ihapResult.machineAssetStructureValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve activity details for a workstation
	 *
     * calls IHAP function MdataGetWorkplanActivities
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param workplanFilter filter criteria for requested data
	 * @param workplanDataResultKeys requested workplan data
     * @param workplanDataResultValues result workplan data
     * @param activitiesDataResultKeys requested activity data of the workplan data
     * @param activitiesDataResultValues result activity data of the workplan
     * @param activityParamResultKeys requested activity parameter data of the activity data
     * @param activityParamResultValues result activity parameter data of the activity data
     * @param deviceDataResultKeys requested device data of the activity data
     * @param deviceDataResultValues result device data of the activity data
	 *
	 * @return result code
	 */
    public int mdataGetWorkplanActivities(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                          KeyValue[] workplanFilter, String[] workplanDataResultKeys,
                                          StringArrayHolder workplanDataResultValues, String[] activitiesDataResultKeys,
                                          StringArrayHolder activitiesDataResultValues, String[] activityParamResultKeys,
                                          StringArrayHolder activityParamResultValues, String[] deviceDataResultKeys,
                                          StringArrayHolder deviceDataResultValues) {
        if(!initialized) {
            return -10101;
        }

        // The four holder checks run before the single remote call and stop at the first null. All
        // four must be non-null for the call to happen.
        if(workplanDataResultValues == null) {
            return -10103;
        }

        if(activitiesDataResultValues == null) {
            return -10103;
        }

        if(activityParamResultValues == null) {
            return -10103;
        }

        if(deviceDataResultValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetWorkplanActivities ihapResult = service.mdataGetWorkplanActivities(sessionContext,
                    stationNumber, workplanFilter, workplanDataResultKeys, activitiesDataResultKeys, activityParamResultKeys,
                    deviceDataResultKeys);

            int result = ihapResult.return_value;
            // The four result arrays are copied in the same order as the holders are declared.
            // Each holder gets the matching field from the one result object.
            workplanDataResultValues.value = ihapResult.workplanDataResultValues;
            activitiesDataResultValues.value = ihapResult.activitiesDataResultValues;
            activityParamResultValues.value = ihapResult.activityParamResultValues;
            deviceDataResultValues.value = ihapResult.deviceDataResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve contact data for the search criteria
	 *
     * calls IHAP function MdataGetContactData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param contactFilter filter criteria for requested contact data
	 * @param contactResultKeys requested data
     * @param contactResultValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetContactData(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                   KeyValue[] contactFilter, String[] contactResultKeys,
                                   StringArrayHolder contactResultValues, BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        if(contactResultValues == null) {
            return -10103;
        }

        // hasMore is an output like the value holder, so it is also required to be non-null.
        // Otherwise the paging flag would have nowhere to go.
        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetContactData ihapResult = service.mdataGetContactData(sessionContext,
                    stationNumber, contactFilter, contactResultKeys);

            int result = ihapResult.return_value;
            contactResultValues.value = ihapResult.contactResultValues;
            // The paging flag is copied even when the result code is not success. Callers should
            // read it only after checking the code.
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve station configuration for a station
	 *
     * calls IHAP function MdataGetStationConfiguration
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param stationConfigFilter filter criteria for requested data
	 * @param stationConfigCodeResultKeys requested station config data
     * @param stationConfigCodeResultValues result station config data
     * @param stationParamResultKeys requested station config parameter data
     * @param stationParamResultValues result station config parameter data
     * @param stationLicenseResultKeys requested station config licence data
     * @param stationLicenseResultValues result station config licence data
	 *
	 * @return result code
	 */
    public int mdataGetStationConfiguration(IMSApiSessionContextStruct sessionContext,
                                            String stationNumber, KeyValue[] stationConfigFilter,
                                            String[] stationConfigCodeResultKeys,
                                            StringArrayHolder stationConfigCodeResultValues,
                                            String[] stationParamResultKeys,
                                            StringArrayHolder stationParamResultValues,
                                            String[] stationLicenseResultKeys,
                                            StringArrayHolder stationLicenseResultValues) {
        if(!initialized) {
            return -10101;
        }

        // The config code, parameter and license holders must all be present, even if the caller
        // only wants one of them. Any null among them returns -10103 with no remote call.
        if(stationConfigCodeResultValues == null) {
            return -10103;
        }

        if(stationParamResultValues == null) {
            return -10103;
        }

        if(stationLicenseResultValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetStationConfiguration ihapResult = service.mdataGetStationConfiguration(sessionContext,
                    stationNumber, stationConfigFilter, stationConfigCodeResultKeys,
                    stationParamResultKeys, stationLicenseResultKeys);

            int result = ihapResult.return_value;
            // Each key array passed in maps to one value holder here. Key order in the request
            // defines how the flat value array is laid out.
            stationConfigCodeResultValues.value = ihapResult.stationConfigCodeResultValues;
            stationParamResultValues.value = ihapResult.stationParamResultValues;
            stationLicenseResultValues.value = ihapResult.stationLicenseResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve data for work orders according to the filter criteria
	 *
     * calls IHAP function MdataGetWorkorders
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetWorkordersFilters filter criteria for requested data
	 * @param mdataGetWorkordersResultKeys requested data names
     * @param mdataGetWorkordersResultValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetWorkorders(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                  KeyValue[] mdataGetWorkordersFilters,
                                  String[] mdataGetWorkordersResultKeys,
                                  StringArrayHolder mdataGetWorkordersResultValues,
                                  BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // Same holder rules as the other paged queries: the values holder and hasMore must both be
        // non-null.
        if(mdataGetWorkordersResultValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetWorkorders ihapResult = service.mdataGetWorkorders(sessionContext,
                    stationNumber, mdataGetWorkordersFilters, mdataGetWorkordersResultKeys);

            int result = ihapResult.return_value;
            mdataGetWorkordersResultValues.value = ihapResult.mdataGetWorkordersResultValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve cost center data from the MES system
	 *
     * calls IHAP function MdataGetCostCenter
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetCostCenterFilter filter criteria for requested data
	 * @param mdataGetCostCenterKeys requested data names
     * @param mdataGetCostCenterValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetCostCenter(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                  KeyValue[] mdataGetCostCenterFilter, String[] mdataGetCostCenterKeys,
                                  StringArrayHolder mdataGetCostCenterValues,
                                  BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // The values holder and hasMore are both required before the cost center query is sent.
        if(mdataGetCostCenterValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetCostCenter ihapResult = service.mdataGetCostCenter(sessionContext,
                    stationNumber, mdataGetCostCenterFilter, mdataGetCostCenterKeys);

            int result = ihapResult.return_value;
            mdataGetCostCenterValues.value = ihapResult.mdataGetCostCenterValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve wage type data from the MES
	 *
     * calls IHAP function MdataGetWageType
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetWageTypeFilter filter criteria for requested data
	 * @param mdataGetWageTypeKeys requested data names
     * @param mdataGetWageTypeValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetWageType(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                KeyValue[] mdataGetWageTypeFilter, String[] mdataGetWageTypeKeys,
                                StringArrayHolder mdataGetWageTypeValues,
                                BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // The values holder and hasMore are both required before the wage type query is sent.
        if(mdataGetWageTypeValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetWageType ihapResult = service.mdataGetWageType(sessionContext,
                    stationNumber, mdataGetWageTypeFilter, mdataGetWageTypeKeys);

            int result = ihapResult.return_value;
            mdataGetWageTypeValues.value = ihapResult.mdataGetWageTypeValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve user data from the MES system
	 *
     * calls IHAP function MdataGetUserData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetUserDataFilter filter criteria for requested data
	 * @param mdataGetUserDataKeys requested user data names
     * @param mdataGetUserDataValues result data
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetUserData(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                KeyValue[] mdataGetUserDataFilter, String[] mdataGetUserDataKeys,
                                StringArrayHolder mdataGetUserDataValues, BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // The values holder and hasMore are both required before the user data query is sent.
        if(mdataGetUserDataValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetUserData ihapResult = service.mdataGetUserData(sessionContext,
                    stationNumber, mdataGetUserDataFilter, mdataGetUserDataKeys);

            int result = ihapResult.return_value;
            mdataGetUserDataValues.value = ihapResult.mdataGetUserDataValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * set bom data for your workorder
	 *
     * calls IHAP function MdataChangeWorkorderBomData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param workorderNumber work order to change
	 * @param changeWorkorderBomUploadKeys uploaded data names
     * @param changeWorkorderBomUploadValues uploaded data values
     * @param changeWorkorderBomResultValues result data
	 *
	 * @return result code
	 */
    public int mdataChangeWorkorderBomData(IMSApiSessionContextStruct sessionContext,
                                           String stationNumber, String workorderNumber,
                                           String[] changeWorkorderBomUploadKeys,
                                           String[] changeWorkorderBomUploadValues,
                                           StringArrayHolder changeWorkorderBomResultValues) {
        // workorderNumber and the upload arrays are passed through unchecked. Only the result
        // holder is validated locally.
        if(!initialized) {
            return -10101;
        }

        if(changeWorkorderBomResultValues == null) {
            return -10103;
        }

        // Upload keys and values are sent as two separate arrays. Pairing them, and any mismatch
        // in their lengths, is left to the server.
        try {
            Result_mdataChangeWorkorderBomData ihapResult = service.mdataChangeWorkorderBomData(sessionContext,
                    stationNumber, workorderNumber, changeWorkorderBomUploadKeys,
                    changeWorkorderBomUploadValues);

            int result = ihapResult.return_value;
            changeWorkorderBomResultValues.value = ihapResult.changeWorkorderBomResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve order cluster data according to the search criteria
	 *
     * calls IHAP function MdataGetOrderCluster
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param orderClusterFilter filter criteria for requested order cluster data
	 * @param orderClusterHeadResultKeys requested order cluster data
     * @param orderClusterItemResultKeys requested order cluster item data
     * @param orderClusterHeadResultValues result cluster data
     * @param orderClusterItemResultValues result item data of the order cluster
     * @param hasMore are there more entries for the search criteria
	 *
	 * @return result code
	 */
    public int mdataGetOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                    KeyValue[] orderClusterFilter, String[] orderClusterHeadResultKeys,
                                    String[] orderClusterItemResultKeys,
                                    StringArrayHolder orderClusterHeadResultValues,
                                    StringArrayHolder orderClusterItemResultValues,
                                    BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // Head values, item values and hasMore are three separate outputs, and all three must be
        // non-null. A null item holder blocks the call even if only head data is wanted.
        if(orderClusterHeadResultValues == null) {
            return -10103;
        }

        if(orderClusterItemResultValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetOrderCluster ihapResult = service.mdataGetOrderCluster(sessionContext,
                    stationNumber, orderClusterFilter, orderClusterHeadResultKeys,
                    orderClusterItemResultKeys);

            int result = ihapResult.return_value;
            // Head and item results arrive as separate flat arrays, each laid out by its own key
            // array in the request.
            orderClusterHeadResultValues.value = ihapResult.orderClusterHeadResultValues;
            orderClusterItemResultValues.value = ihapResult.orderClusterItemResultValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * delete an order cluster/article set
	 *
     * calls IHAP function MdataDeleteOrderCluster
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param orderClusterDeleteFilter filter criteria for requested order cluster delete data
	 *
     * @return result code
	 */
    public int mdataDeleteOrderCluster(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                       KeyValue[] orderClusterDeleteFilter) {
        // This method has no output holder, so initialization is the only local check. Null or
        // empty filters go straight to the server.
        if(!initialized) {
            return -10101;
        }

        try {
            Result_mdataDeleteOrderCluster ihapResult = service.mdataDeleteOrderCluster(sessionContext,
                    stationNumber, orderClusterDeleteFilter);

            // The server's code is the only outcome; nothing else from the result object is used.
            int result = ihapResult.return_value;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * create an order cluster/article set
	 *
     * calls IHAP function MdataCreateOrderCluster
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param createOrderClusterValues order cluster definition
	 * @param createOrderClusterItemUploadKeys page with data for order cluster items to upload
     * @param createOrderClusterItemUploadValues page with data for order cluster items to upload
     * @param createOrderClusterResultValues result data
     * @param createOrderClusterItemResultValues result item data of the order cluster
	 *
     * @return result code
	 */
    public int mdataCreateOrderCluster(IMSApiSessionContextStruct sessionContext,
                                       String stationNumber, KeyValue[] createOrderClusterValues,
                                       String[] createOrderClusterItemUploadKeys,
                                       String[] createOrderClusterItemUploadValues,
                                       StringArrayHolder createOrderClusterResultValues,
                                       StringArrayHolder createOrderClusterItemResultValues) {
        // Both result holders are required. Null checks run before the remote create, so a
        // rejected call changes nothing on the server.
        if(!initialized) {
            return -10101;
        }

        if(createOrderClusterResultValues == null) {
            return -10103;
        }

        if(createOrderClusterItemResultValues == null) {
            return -10103;
        }

        try {
            Result_mdataCreateOrderCluster ihapResult = service.mdataCreateOrderCluster(sessionContext,
                    stationNumber, createOrderClusterValues, createOrderClusterItemUploadKeys,
                    createOrderClusterItemUploadValues);

            int result = ihapResult.return_value;
            // The cluster result and the item result are written only after the remote create
            // returns normally. On an exception neither holder is touched.
            createOrderClusterResultValues.value = ihapResult.createOrderClusterResultValues;
            createOrderClusterItemResultValues.value = ihapResult.createOrderClusterItemResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * update an order cluster/article set
	 *
     * calls IHAP function MdataUpdateOrderCluster
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param clusterName name of the order cluster to modify
	 * @param updateOrderClusterValues order cluster data to change
     * @param createOrderClusterItemUploadKeys page with data for order cluster items to create
     * @param createOrderClusterItemUploadValues page the data for order cluster items to create
     * @param updateOrderClusterItemUploadKeys page with data for order cluster items to update
     * @param updateOrderClusterItemUploadValues page the data for order cluster items to update
     * @param deleteOrderClusterItemUploadKeys page with data for order cluster items to delete
     * @param deleteOrderClusterItemUploadValues page the data for order cluster items to delete
     * @param createOrderClusterItemResultValues result data
     * @param updateOrderClusterItemResultValues result item data of the order cluster to update
     * @param deleteOrderClusterItemResultValues result item data of the order cluster to delete
	 *
     * @return result code
	 */
    public int mdataUpdateOrderCluster(IMSApiSessionContextStruct sessionContext,
                                       String stationNumber, String clusterName,
                                       KeyValue[] updateOrderClusterValues,
                                       String[] createOrderClusterItemUploadKeys,
                                       String[] createOrderClusterItemUploadValues,
                                       String[] updateOrderClusterItemUploadKeys,
                                       String[] updateOrderClusterItemUploadValues,
                                       String[] deleteOrderClusterItemUploadKeys,
                                       String[] deleteOrderClusterItemUploadValues,
                                       StringArrayHolder createOrderClusterItemResultValues,
                                       StringArrayHolder updateOrderClusterItemResultValues,
                                       StringArrayHolder deleteOrderClusterItemResultValues) {
        // The create, update and delete item result holders are all required, even when some of
        // the item arrays are empty. All three checks happen before anything is sent.
        if(!initialized) {
            return -10101;
        }

        if(createOrderClusterItemResultValues == null) {
            return -10103;
        }

        if(updateOrderClusterItemResultValues == null) {
            return -10103;
        }

        if(deleteOrderClusterItemResultValues == null) {
            return -10103;
        }

        try {
            // One remote call carries the create, update and delete item pages together. There is
            // no local step that applies them one by one.
            Result_mdataUpdateOrderCluster ihapResult = service.mdataUpdateOrderCluster(sessionContext,
                    stationNumber, clusterName, updateOrderClusterValues,
                    createOrderClusterItemUploadKeys, createOrderClusterItemUploadValues,
                    updateOrderClusterItemUploadKeys, updateOrderClusterItemUploadValues,
                    deleteOrderClusterItemUploadKeys, deleteOrderClusterItemUploadValues);

            int result = ihapResult.return_value;
            // The three result holders are filled in a fixed order, matching the create, update
            // and delete item pages of the request.
            createOrderClusterItemResultValues.value = ihapResult.createOrderClusterItemResultValues;
            updateOrderClusterItemResultValues.value = ihapResult.updateOrderClusterItemResultValues;
            deleteOrderClusterItemResultValues.value = ihapResult.deleteOrderClusterItemResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve user group data for the filter
	 *
     * calls IHAP function MdataGetUserGroupData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetUserGroupDataFilter filter criteria for requested data
	 * @param mdataGetUserGroupDataKeys requested user data names
     * @param mdataGetUserGroupDataValues result data
	 *
     * @return result code
	 */
    public int mdataGetUserGroupData(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                     KeyValue[] mdataGetUserGroupDataFilter,
                                     String[] mdataGetUserGroupDataKeys,
                                     StringArrayHolder mdataGetUserGroupDataValues) {
        // This query returns no paging flag, so only the values holder is checked.
        if(!initialized) {
            return -10101;
        }

        if(mdataGetUserGroupDataValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetUserGroupData ihapResult = service.mdataGetUserGroupData(sessionContext,
                    stationNumber, mdataGetUserGroupDataFilter, mdataGetUserGroupDataKeys);

            int result = ihapResult.return_value;
            mdataGetUserGroupDataValues.value = ihapResult.mdataGetUserGroupDataValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve failure data and image data for a part
	 *
     * calls IHAP function MdataGetFailureDataForPart
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param mdataGetFailureDataForPartFilter filter criteria for requested data
	 * @param failureDataKeys requested failure data
     * @param failureDataValues result failure data
     * @param imageDataKeys requested image data
     * @param imageDataValues result image data
	 *
     * @return result code
	 */
    public int mdataGetFailureDataForPart(IMSApiSessionContextStruct sessionContext,
                                          String stationNumber,
                                          KeyValue[] mdataGetFailureDataForPartFilter,
                                          String[] failureDataKeys,
                                          StringArrayHolder failureDataValues,
                                          String[] imageDataKeys,
                                          StringArrayHolder imageDataValues) {
        if(!initialized) {
            return -10101;
        }

        // The failure data holder and the image data holder are both required before the call.
        if(failureDataValues == null) {
            return -10103;
        }

        if(imageDataValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetFailureDataForPart ihapResult = service.mdataGetFailureDataForPart(sessionContext,
                    stationNumber, mdataGetFailureDataForPartFilter, failureDataKeys, imageDataKeys);

            int result = ihapResult.return_value;
            // Failure data and image data come back as two separate arrays, each laid out by its
            // own key array in the request.
            failureDataValues.value = ihapResult.failureDataValues;
            imageDataValues.value = ihapResult.imageDataValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * create a detection point in the MES system
	 *
     * calls IHAP function MdataCreateDetectionPoint
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param detectionPointName name of the new detection point
	 * @param detectionPointType type of the new detection point
     * @param detectionPointKeyValues fields of a detection point of the specified detection point type
     *
     * @return result code
	 */
    public int mdataCreateDetectionPoint(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                         String detectionPointName, int detectionPointType,
                                         KeyValue[] detectionPointKeyValues) {
        // There is no output holder here, so only the init check applies. The name, type and
        // fields go to the server unchecked.
        if(!initialized) {
            return -10101;
        }

        try {
            Result_mdataCreateDetectionPoint ihapResult = service.mdataCreateDetectionPoint(sessionContext,
                    stationNumber, detectionPointName, detectionPointType, detectionPointKeyValues);

            // The result code is the only feedback from the create; nothing else from the result
            // object is used.
            int result = ihapResult.return_value;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve data for a selected detection point type
	 *
     * calls IHAP function MdataGetDetectionPoint
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param detectionPointType type of the requested detection point
     * @param detectionPointFilter filter criteria for requested data
     * @param detectionPointKeys requested data
     * @param detectionPointValues result data
     * @param hasMore are there more entries for the search criteria
	 *
     * @return result code
	 */
    public int mdataGetDetectionPoint(IMSApiSessionContextStruct sessionContext,
                                      String stationNumber, int detectionPointType,
                                      KeyValue[] detectionPointFilter,
                                      String[] detectionPointKeys,
                                      StringArrayHolder detectionPointValues,
                                      BooleanHolder hasMore) {
        // The detection point type is an int passed through as is; no range is checked locally.
        // The values holder and hasMore must both be non-null.
        if(!initialized) {
            return -10101;
        }

        if(detectionPointValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetDetectionPoint ihapResult = service.mdataGetDetectionPoint(sessionContext,
                    stationNumber, detectionPointType, detectionPointFilter, detectionPointKeys);

            int result = ihapResult.return_value;
            // Values and the paging flag are copied from the same result object after the call
            // returns.
            detectionPointValues.value = ihapResult.detectionPointValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve shift data
	 *
     * calls IHAP function MdataGetShiftData
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param shiftFilterKeys keys for filter criteria for requested data
	 * @param shiftFilterValues values for filter criteria for requested data
     * @param shiftResultKeys requested shift data
     * @param shiftResultValues result shift data
     *
     * @return result code
	 */
    public int mdataGetShiftData(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                 String[] shiftFilterKeys, String[] shiftFilterValues,
                                 String[] shiftResultKeys, StringArrayHolder shiftResultValues) {
        // The shift filter uses parallel key and value arrays, not KeyValue pairs. Matching their
        // lengths is left to the server.
        if(!initialized) {
            return -10101;
        }

        if(shiftResultValues == null) {
            return -10103;
        }

        try {
            Result_mdataGetShiftData ihapResult = service.mdataGetShiftData(sessionContext,
                    stationNumber, shiftFilterKeys, shiftFilterValues, shiftResultKeys);

            int result = ihapResult.return_value;
            // The shift result is copied whatever code the server returned.
            shiftResultValues.value = ihapResult.shiftResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


    /**
	 * retrieve master data details for the specified message class
	 *
     * calls IHAP function MdataGetMessageClass
     *
	 * @param sessionContext session context (context name, version...)
	 * @param stationNumber workstation
	 * @param messageClassFilter filter criteria for requested data
	 * @param messageClassKeys requested message class data
     * @param messageClassValues result data
     * @param hasMore are there more entries for the search criteria
	 *
     * @return result code
	 */
    public int mdataGetMessageClass(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                    KeyValue[] messageClassFilter,
                                    String[] messageClassKeys,
                                    StringArrayHolder messageClassValues,
                                    BooleanHolder hasMore) {
        if(!initialized) {
            return -10101;
        }

        // The values holder and hasMore are both required before the message class query is sent.
        if(messageClassValues == null) {
            return -10103;
        }

        if(hasMore == null) {
            return -10103;
        }

        try {
            Result_mdataGetMessageClass ihapResult = service.mdataGetMessageClass(sessionContext,
                    stationNumber, messageClassFilter, messageClassKeys);

            int result = ihapResult.return_value;
            // Values and hasMore come from the same result object and are written only when no
            // exception occurred.
            messageClassValues.value = ihapResult.messageClassValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed",e);
            return -10105;
        }
    }


	/**
	 * This IHAP function returns all or selected message cause records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param messageCauseFilter Filters for message cause records to be returned.
	 * @param messageCauseKeys Requested master data fields of each message cause record.
	 * @param messageCauseValues Array of message cause records.
	 * @param hasMore          TRUE if there are more entries available.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetMessageCause(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] messageCauseFilter,
			String[] messageCauseKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder messageCauseValues,
			com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore)
	{
		// The initialization check comes before the holder checks, so an uninitialized library
		// returns -10101 even when a holder is also null. The flag is static, so one
		// initialization covers every instance of this class.
		if (!initialized)
		{
			return -10101;
		}
		// The output holders are checked before the service is called. A null holder returns
		// -10103 and sends no request, so nothing changes on the server for a call whose results
		// could not be handed back.
		if (messageCauseValues == null)
		{
			return -10103;
		}
		if (hasMore == null)
		{
			return -10103;
		}
		// All service and copy steps are inside one try block. Any exception, checked or
		// unchecked, is logged and turned into -10105, so callers never see an exception from this
		// method, only a return code.
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetMessageCause ihapResult 
				= service.mdataGetMessageCause(
					sessionContext,
					stationNumber,
					messageCauseFilter,
					messageCauseKeys);
			// The service's return code is passed back unchanged, and the holders are filled
			// whatever that code is. Callers must check the returned value before they trust the
			// holder contents.
			int result = ihapResult.return_value;
			// The holder takes the result's array reference as it is; no copy is made here.
			messageCauseValues.value = ihapResult.messageCauseValues;
			// hasMore is only set when the remote call completes. On -10101, -10103 or -10105 it
			// keeps whatever value the caller put in it.
			hasMore.value = ihapResult.hasMore;
			return result;
		}
		catch (Exception e)
		{
			// Only the exception is logged, not the station or filter arguments. Callers that need
			// the context must log it themselves.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected message effect records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param messageEffectFilter Filters for message effect records to be returned.
	 * @param messageEffectKeys Requested master data fields of each message effect record.
	 * @param messageEffectValues Array of message effect records.
	 * @param hasMore          TRUE if there are more entries available.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetMessageEffect(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] messageEffectFilter,
			String[] messageEffectKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder messageEffectValues,
			com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore)
	{
		// This follows the same order as the message cause query: initialization first, then both
		// holders, then the remote call.
		if (!initialized)
		{
			return -10101;
		}
		// Both holders must be non-null. If either is missing, the call returns -10103 before any
		// request is sent.
		if (messageEffectValues == null)
		{
			return -10103;
		}
		if (hasMore == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetMessageEffect ihapResult 
				= service.mdataGetMessageEffect(
					sessionContext,
					stationNumber,
					messageEffectFilter,
					messageEffectKeys);
			// The return code and both outputs come from the same result object, so they always
			// belong to the same call.
			int result = ihapResult.return_value;
			messageEffectValues.value = ihapResult.messageEffectValues;
			hasMore.value = ihapResult.hasMore;
			return result;
		}
		catch (Exception e)
		{
			// On failure neither holder is written, so earlier contents are left in place.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function creates a special time record in the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param entityType       Entity type.
	 * @param entityKey        Entity key.
	 * @param timeEventName    Name of time event for the special time.
	 * @param dateFrom         Date/time of time interval start.
	 * @param dateTo           Date/time of time interval end.
	 * @param specialTimeId    ID of new special time record (IMS key).
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataCreateSpecialTime(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			int entityType,
			String entityKey,
			String timeEventName,
			long dateFrom,
			long dateTo,
			com.peldato.mes.imsapi.domain.container.LongHolder specialTimeId)
	{
		// entityType, dateFrom and dateTo are passed through without checks here. Any range or
		// ordering rule for the interval is up to the service.
		if (!initialized)
		{
			return -10101;
		}
		// The id holder is required even though the record is created on the server. Without it
		// the call returns -10103 and no record is created.
		if (specialTimeId == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataCreateSpecialTime ihapResult 
				= service.mdataCreateSpecialTime(
					sessionContext,
					stationNumber,
					entityType,
					entityKey,
					timeEventName,
					dateFrom,
					dateTo);
			// specialTimeId is written whatever the return code is. Read it only when the code
			// shows success.
			int result = ihapResult.return_value;
			specialTimeId.value = ihapResult.specialTimeId;
			return result;
		}
		catch (Exception e)
		{
			// If an exception occurs after the server has created the record, the caller still
			// gets -10105 and never learns the new id.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function changes the state of a workstep of a work order.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param workstepChangeKeys Fields for the workstep state change (key fields must be supplied to identify the workstep).
	 * @param workstepChangeValues Values for the workstep state change.
	 * @param workstepResultKeys Requested workstep keys.
	 * @param workstepResultValues Resulting workstep values.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataChangeWorkOrderWorkStepState(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String[] workstepChangeKeys,
			String[] workstepChangeValues,
			String[] workstepResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder workstepResultValues)
	{
		// The change keys and values arrays go to the service as given. This method does not check
		// that they are the same length.
		if (!initialized)
		{
			return -10101;
		}
		// The result holder is required even if the caller only wants the state change. Without it
		// no change is sent.
		if (workstepResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataChangeWorkOrderWorkStepState ihapResult 
				= service.mdataChangeWorkOrderWorkStepState(
					sessionContext,
					stationNumber,
					workstepChangeKeys,
					workstepChangeValues,
					workstepResultKeys);
			// The state change and the result values come back together; the holder gets exactly
			// what the service returned.
			int result = ihapResult.return_value;
			workstepResultValues.value = ihapResult.workstepResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected user skill master records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param userSkillFilter  Filters for user skill records to be returned.
	 * @param userSkillResultKeys Requested master data fields of each user skill record.
	 * @param userSkillResultValues Array of user skill records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetUserSkill(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] userSkillFilter,
			String[] userSkillResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder userSkillResultValues)
	{
		// This is the same guard sequence as the other master data queries: initialization, then
		// the output holder.
		if (!initialized)
		{
			return -10101;
		}
		if (userSkillResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetUserSkill ihapResult 
				= service.mdataGetUserSkill(
					sessionContext,
					stationNumber,
					userSkillFilter,
					userSkillResultKeys);
			// The holder is filled after the return code is read and regardless of its value.
			int result = ihapResult.return_value;
			userSkillResultValues.value = ihapResult.userSkillResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected workstep skill master records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param workstepSkillFilter Filters for workstep skill records to be returned.
	 * @param workstepSkillResultKeys Requested master data fields of each workstep skill record.
	 * @param workstepSkillResultValues Array of workstep skill records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetWorkstepSkill(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] workstepSkillFilter,
			String[] workstepSkillResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder workstepSkillResultValues)
	{
		// The workstep skill query follows the user skill query step for step; only the service
		// method and field names differ.
		if (!initialized)
		{
			return -10101;
		}
		if (workstepSkillResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkstepSkill ihapResult 
				= service.mdataGetWorkstepSkill(
					sessionContext,
					stationNumber,
					workstepSkillFilter,
					workstepSkillResultKeys);
			// A non-zero return code still overwrites the holder with whatever array the service
			// sent.
			int result = ihapResult.return_value;
			workstepSkillResultValues.value = ihapResult.workstepSkillResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected formula catalog records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param formulaFilter    Filters for formula catalog records to be returned.
	 * @param formulaResultKeys Requested master data fields of each formula catalog record.
	 * @param formulaParamResultKeys Requested master data fields of each formula parameter catalog record of each formula catalog record.
	 * @param formulaResultValues Array of formula catalog records.
	 * @param formulaParamResultValues Array of formula parameter catalog records of the formula catalog records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetFormulaCatalog(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] formulaFilter,
			String[] formulaResultKeys,
			String[] formulaParamResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder formulaResultValues,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder formulaParamResultValues)
	{
		// Both output holders are checked before the call, so the header records and the parameter
		// records are always delivered together or not at all.
		if (!initialized)
		{
			return -10101;
		}
		if (formulaResultValues == null)
		{
			return -10103;
		}
		if (formulaParamResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetFormulaCatalog ihapResult 
				= service.mdataGetFormulaCatalog(
					sessionContext,
					stationNumber,
					formulaFilter,
					formulaResultKeys,
					formulaParamResultKeys);
			// Formula records and their parameter records are copied from one result object, so
			// both arrays describe the same query.
			int result = ihapResult.return_value;
			formulaResultValues.value = ihapResult.formulaResultValues;
			formulaParamResultValues.value = ihapResult.formulaParamResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function updates a detection point master data record.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param detectionPointName The name of the detection point.
	 * @param detectionPointKeyValues Field keys and values of the detection point master record.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataUpdateDetectionPoint(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String detectionPointName,
			com.peldato.mes.imsapi.domain.container.KeyValue[] detectionPointKeyValues)
	{
		// There is no output holder here, so the initialization check is the only guard before the
		// update is sent.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataUpdateDetectionPoint ihapResult 
				= service.mdataUpdateDetectionPoint(
					sessionContext,
					stationNumber,
					detectionPointName,
					detectionPointKeyValues);
			// The only output is the service's return code.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function deletes a detection point master data record.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param detectionPointName The name of the detection point.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataDeleteDetectionPoint(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String detectionPointName)
	{
		// A delete has no outputs, so only the initialization check applies before the request is
		// sent.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataDeleteDetectionPoint ihapResult 
				= service.mdataDeleteDetectionPoint(
					sessionContext,
					stationNumber,
					detectionPointName);
			// The service code is returned unchanged; this layer does not map or interpret it.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected time event records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param timeEventFilter  Filters for time event records to be returned.
	 * @param timeEventResultKeys Requested master data fields of each time event record.
	 * @param timeEventResultValues Array of time event records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetTimeEvent(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] timeEventFilter,
			String[] timeEventResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder timeEventResultValues)
	{
		// This query uses the same guard and copy pattern as the other single-holder queries.
		if (!initialized)
		{
			return -10101;
		}
		if (timeEventResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetTimeEvent ihapResult 
				= service.mdataGetTimeEvent(
					sessionContext,
					stationNumber,
					timeEventFilter,
					timeEventResultKeys);
			// The holder receives the service's array even when the code is not a success.
			int result = ihapResult.return_value;
			timeEventResultValues.value = ihapResult.timeEventResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected week schedule records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param weekScheduleFilter Filters for week schedule records to be returned.
	 * @param weekScheduleHeadKeys Requested week schedule master data fields.
	 * @param weekScheduleItemKeys Requested week schedule item master data fields.
	 * @param weekScheduleHeadValues Array of week schedule records.
	 * @param weekScheduleItemValues Array of week schedule item records of week schedule records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetWeekSchedule(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] weekScheduleFilter,
			String[] weekScheduleHeadKeys,
			String[] weekScheduleItemKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder weekScheduleHeadValues,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder weekScheduleItemValues)
	{
		// Head and item holders are both required, so no request goes out unless both results can
		// be returned.
		if (!initialized)
		{
			return -10101;
		}
		if (weekScheduleHeadValues == null)
		{
			return -10103;
		}
		if (weekScheduleItemValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetWeekSchedule ihapResult 
				= service.mdataGetWeekSchedule(
					sessionContext,
					stationNumber,
					weekScheduleFilter,
					weekScheduleHeadKeys,
					weekScheduleItemKeys);
			// Head values and item values come from the same result object and are copied only
			// after the call returns.
			int result = ihapResult.return_value;
			weekScheduleHeadValues.value = ihapResult.weekScheduleHeadValues;
			weekScheduleItemValues.value = ihapResult.weekScheduleItemValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected shift model records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param shiftModelFilter Filters for shift model records to be returned.
	 * @param shiftModelHeadKeys Requested shift model master data fields.
	 * @param shiftModelItemKeys Requested shift model item master data fields.
	 * @param shiftModelHeadValues Array of shift model records.
	 * @param shiftModelItemValues Array of shift model item records of shift model records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetShiftModel(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] shiftModelFilter,
			String[] shiftModelHeadKeys,
			String[] shiftModelItemKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder shiftModelHeadValues,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder shiftModelItemValues)
	{
		// This follows the same guards as the week schedule query: both the head holder and the
		// item holder must be non-null.
		if (!initialized)
		{
			return -10101;
		}
		if (shiftModelHeadValues == null)
		{
			return -10103;
		}
		if (shiftModelItemValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetShiftModel ihapResult 
				= service.mdataGetShiftModel(
					sessionContext,
					stationNumber,
					shiftModelFilter,
					shiftModelHeadKeys,
					shiftModelItemKeys);
			// Both holders are written after the call whatever the return code is, so the caller
			// must check the code first.
			int result = ihapResult.return_value;
			shiftModelHeadValues.value = ihapResult.shiftModelHeadValues;
			shiftModelItemValues.value = ihapResult.shiftModelItemValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected assigned shift model records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param assignedShiftModelFilter Filters for assigned shift model records to be returned.
	 * @param assignedShiftModelKeys Requested master data fields of each assigned shift model record.
	 * @param assignedShiftModelValues Array of assigned shift model records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetAssignedShiftModel(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] assignedShiftModelFilter,
			String[] assignedShiftModelKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder assignedShiftModelValues)
	{
		// This query takes one output holder and uses the usual guard order.
		if (!initialized)
		{
			return -10101;
		}
		if (assignedShiftModelValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetAssignedShiftModel ihapResult 
				= service.mdataGetAssignedShiftModel(
					sessionContext,
					stationNumber,
					assignedShiftModelFilter,
					assignedShiftModelKeys);
			// The return code is read first, then the holder is filled.
			int result = ihapResult.return_value;
			assignedShiftModelValues.value = ihapResult.assignedShiftModelValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected assigned special time records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param assignedSpecialTimeFilter Filters for assigned special time records to be returned.
	 * @param assignedSpecialTimeKeys Requested master data fields of each assigned special time record.
	 * @param assignedSpecialTimeValues Array of assigned special time records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetAssignedSpecialTime(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] assignedSpecialTimeFilter,
			String[] assignedSpecialTimeKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder assignedSpecialTimeValues)
	{
		// This query takes one output holder and uses the usual guard order.
		if (!initialized)
		{
			return -10101;
		}
		if (assignedSpecialTimeValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetAssignedSpecialTime ihapResult 
				= service.mdataGetAssignedSpecialTime(
					sessionContext,
					stationNumber,
					assignedSpecialTimeFilter,
					assignedSpecialTimeKeys);
			// The return code and the holder contents come from the same result object.
			int result = ihapResult.return_value;
			assignedSpecialTimeValues.value = ihapResult.assignedSpecialTimeValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function requests a new work order in the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param requestWorkorderKeys The keys of the work order fields.
	 * @param requestWorkorderValues Field values to be used to request the new work order.
	 * @param requestWorkorderResultKeys The requested master data fields of the newly requested work order.
	 * @param requestWorkorderResultValues The response data of the requested work order.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataRequestWorkorder(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String[] requestWorkorderKeys,
			String[] requestWorkorderValues,
			String[] requestWorkorderResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder requestWorkorderResultValues)
	{
		// The result holder is required. Without it no work order request is sent, so a null
		// holder cannot trigger a server-side creation with a lost response.
		if (!initialized)
		{
			return -10101;
		}
		if (requestWorkorderResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataRequestWorkorder ihapResult 
				= service.mdataRequestWorkorder(
					sessionContext,
					stationNumber,
					requestWorkorderKeys,
					requestWorkorderValues,
					requestWorkorderResultKeys);
			// The holder is written even when the request failed on the server, so check the
			// return code first.
			int result = ihapResult.return_value;
			requestWorkorderResultValues.value = ihapResult.requestWorkorderResultValues;
			return result;
		}
		catch (Exception e)
		{
			// An exception after the server has processed the request still gives -10105, and the
			// response values are lost.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This function uploads a single station condition entry to the IMS.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param stationConditionUploadKeys The keys of the station condition fields.
	 * @param stationConditionUploadValues Field values to be used to create a new entry.
	 * @param stationConditionResultValues The response data of the uploaded station condition.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcUploadStationCondition(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String[] stationConditionUploadKeys,
			String[] stationConditionUploadValues,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder stationConditionResultValues)
	{
		// The response holder must be non-null. Otherwise the station condition is not uploaded at
		// all.
		if (!initialized)
		{
			return -10101;
		}
		if (stationConditionResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcUploadStationCondition ihapResult 
				= service.mdcUploadStationCondition(
					sessionContext,
					stationNumber,
					stationConditionUploadKeys,
					stationConditionUploadValues);
			// The upload response is copied without inspection; success is shown only by the
			// return code.
			int result = ihapResult.return_value;
			stationConditionResultValues.value = ihapResult.stationConditionResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This function returns the station condition entries of the IMS within the given period.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param fromDate         Date from.
	 * @param toDate           Date to.
	 * @param conditionType    The condition type to filter.
	 * @param objectType       The object type to filter.
	 * @param conditionResultKeys the requested field names of each station condition matching to the filter.
	 * @param conditionResultValues Array of station condition entries.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetStationConditions(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			long fromDate,
			long toDate,
			String conditionType,
			int objectType,
			String[] conditionResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder conditionResultValues)
	{
		// fromDate, toDate, conditionType and objectType are passed through unchecked. How an
		// inverted or empty period is handled is up to the service.
		if (!initialized)
		{
			return -10101;
		}
		if (conditionResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetStationConditions ihapResult 
				= service.mdcGetStationConditions(
					sessionContext,
					stationNumber,
					fromDate,
					toDate,
					conditionType,
					objectType,
					conditionResultKeys);
			// The holder receives the service's array regardless of the return code.
			int result = ihapResult.return_value;
			conditionResultValues.value = ihapResult.conditionResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This function returns station condition entries of the IMS filtered by the parameters.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param objectType       The object type to filter.
	 * @param stationArray     The array of stations to filter.
	 * @param conditionCodeArray The array of condition codes to filter.
	 * @param conditionTypeArray The array of condition types to filter.
	 * @param messageTypeArray The array of message types to filter.
	 * @param detectionPointArray The array of detection points to filter.
	 * @param resourceArray    The array of resources to filter.
	 * @param conditionResultFilter Fields of station condition to compare with matching values.
	 * @param conditionResultKeys the requested field names of each station condition entry matching the filter.
	 * @param conditionResultValues Array of station condition entries.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetStationConditionsByFilter(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			int objectType,
			String[] stationArray,
			String[] conditionCodeArray,
			String[] conditionTypeArray,
			String[] messageTypeArray,
			String[] detectionPointArray,
			String[] resourceArray,
			com.peldato.mes.imsapi.domain.container.KeyValue[] conditionResultFilter,
			String[] conditionResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder conditionResultValues)
	{
		// Every filter array is passed on as given, including null. Only the result holder is
		// checked here.
		if (!initialized)
		{
			return -10101;
		}
		if (conditionResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetStationConditionsByFilter ihapResult 
				= service.mdcGetStationConditionsByFilter(
					sessionContext,
					stationNumber,
					objectType,
					stationArray,
					conditionCodeArray,
					conditionTypeArray,
					messageTypeArray,
					detectionPointArray,
					resourceArray,
					conditionResultFilter,
					conditionResultKeys);
			// The result holder gets the service's array unchanged.
			int result = ihapResult.return_value;
			conditionResultValues.value = ihapResult.conditionResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected message type records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param messageTypeFilter Filters for message type records to be returned.
	 * @param messageTypeResultKeys Requested master data fields of each message type record.
	 * @param messageTypeResultValues Array of message type records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetMessageType(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] messageTypeFilter,
			String[] messageTypeResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder messageTypeResultValues)
	{
		// This query uses the same guard and copy pattern as the other single-holder queries.
		if (!initialized)
		{
			return -10101;
		}
		if (messageTypeResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetMessageType ihapResult 
				= service.mdcGetMessageType(
					sessionContext,
					stationNumber,
					messageTypeFilter,
					messageTypeResultKeys);
			// The holder is written whatever the return code is.
			int result = ihapResult.return_value;
			messageTypeResultValues.value = ihapResult.messageTypeResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function creates a log entry in the IMS.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param startDate        Date/time of start of log entry.
	 * @param endDate          Date/time of end of log entry.
	 * @param subject          Subject of log entry.
	 * @param text             Text of log entry.
	 * @param forLine          Whether the log entry is relevant to the line or to the station.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcCreateLog(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			long startDate,
			long endDate,
			String subject,
			String text,
			int forLine)
	{
		// There is no output holder, so only the initialization check runs. The dates, subject,
		// text and forLine go unchecked to the service.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcCreateLog ihapResult 
				= service.mdcCreateLog(
					sessionContext,
					stationNumber,
					startDate,
					endDate,
					subject,
					text,
					forLine);
			// The only outcome the caller sees is this return code.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns the station or line wide log records.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param fromDate         The 'from' date to filter messages.
	 * @param toDate           The 'to' date to filter messages.
	 * @param logArray         Array of log records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetLog(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			long fromDate,
			long toDate,
			com.peldato.mes.imsapi.domain.container.MdcLogArrayHolder logArray)
	{
		// The log holder is a different holder type from the string array holders, but it follows
		// the same null check.
		if (!initialized)
		{
			return -10101;
		}
		if (logArray == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetLog ihapResult 
				= service.mdcGetLog(
					sessionContext,
					stationNumber,
					fromDate,
					toDate);
			// The log records are copied after the call; on -10105 the holder keeps its earlier
			// value.
			int result = ihapResult.return_value;
			logArray.value = ihapResult.logArray;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function returns all or selected condition code records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param conditionCodeFilter Filters for condition code records to be returned.
	 * @param conditionCodeResultKeys Requested master data fields of each condition code record.
	 * @param conditionCodeResultValues Array of condition code records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetConditionCodes(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] conditionCodeFilter,
			String[] conditionCodeResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder conditionCodeResultValues)
	{
		// This query uses the same guard and copy pattern as the other single-holder queries.
		if (!initialized)
		{
			return -10101;
		}
		if (conditionCodeResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetConditionCodes ihapResult 
				= service.mdcGetConditionCodes(
					sessionContext,
					stationNumber,
					conditionCodeFilter,
					conditionCodeResultKeys);
			// The holder is written regardless of the return code.
			int result = ihapResult.return_value;
			conditionCodeResultValues.value = ihapResult.conditionCodeResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This IHAP function creates a condition code and assigns it to the passed stations and lines.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param conditionClass   Group/class of the condition code.
	 * @param conditionGroup   Sub group of the condition code.
	 * @param conditionCode    Unique condition code.
	 * @param conditionName    Name of condition.
	 * @param conditionDesc    Description of condition.
	 * @param conditionCause   Cause of condition.
	 * @param conditionType    Type of condition.
	 * @param colorRGB         RGB color mask of the condition (e.g. FFFF00).
	 * @param stationNumbers   Array of stations which the condition code should be assigned to.
	 * @param lineNumbers      Array of lines which the condition code should be assigned to.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcCreateConditionCode(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String conditionClass,
			String conditionGroup,
			String conditionCode,
			String conditionName,
			String conditionDesc,
			String conditionCause,
			String conditionType,
			String colorRGB,
			String[] stationNumbers,
			String[] lineNumbers)
	{
		// All condition code fields and the station and line arrays are passed through unchanged.
		// No format check of colorRGB is done here.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcCreateConditionCode ihapResult 
				= service.mdcCreateConditionCode(
					sessionContext,
					stationNumber,
					conditionClass,
					conditionGroup,
					conditionCode,
					conditionName,
					conditionDesc,
					conditionCause,
					conditionType,
					colorRGB,
					stationNumbers,
					lineNumbers);
			// The only outcome is the return code; the assignments to stations and lines are not
			// reported back.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	/**
	 * This function registers the user at the line of the given station.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param userId           The user id to be registered.
	 * @param password         The password of the user.
	 * @param registrationType Defines the login switches.
	 * @param bookDate         Defines the date/time to book to.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcRegisterUserAtLine(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String userId,
			String password,
			int registrationType,
			long bookDate)
	{
		// userId, password, registrationType and bookDate are forwarded as given. Only
		// initialization is checked before the call.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcRegisterUserAtLine ihapResult 
				= service.mdcRegisterUserAtLine(
					sessionContext,
					stationNumber,
					userId,
					password,
					registrationType,
					bookDate);
			// The registration result is the return code alone.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			// Only the exception is logged; the call's arguments, including the password, are not
			// written to the log.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	
    //_region: material
    
    /**
     * Create material bin.
	 *
     * @param sessionContext     SystemId, Username, Password, SessionId
     * @param stationNumber      number of the station
	 * @param materialBinUploadKeys   keys of the upload values
	 * @param materialBinUploadValues values of the new material bin
	 * @param materialBinResultValues result values
	 * @return status code
     */

		public int mlCreateNewMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinUploadKeys, String [] materialBinUploadValues, StringArrayHolder materialBinResultValues) {
	        // initialized is static and shared by every instance, while service is per instance; a
	        // true flag does not by itself prove this instance's service was set, and a null
	        // service fails inside the try and comes back as -10105.
	        if (!initialized) return -10101;
	        // The holder is checked before the remote call, so a missing holder costs no round
	        // trip and leaves the server untouched, which matters here because this call creates
	        // data.
	        if ( materialBinResultValues == null ) return -10103;
	        try {
				// Any exception from the service, including a null result or a null service, is
				// caught below and turned into -10105; a RuntimeException never reaches the
				// caller.
				Result_mlCreateNewMaterialBin ihapResult = service.mlCreateNewMaterialBin(sessionContext, stationNumber, materialBinUploadKeys, materialBinUploadValues);
	
	    		// The service's own status is returned unchanged, so the caller must tell service
	    		// codes apart from the wrapper's -10101, -10103 and -10105.
	    		int result = ihapResult.return_value;
	    		// The holder is filled whatever the service status is, so on a non-zero status it
	    		// may hold partial or null values; callers should check the returned code first.
	    		materialBinResultValues.value = ihapResult.materialBinResultValues;
	    		return result;
	        } catch (Exception e) {
	        	// Only the log keeps the exception; the caller sees just -10105, so the cause of a
	        	// failed call has to be looked up in the log.
	        	LogHandler.error("Remote call failed", e);
	        }
	        // Reached only when the try block threw; every path that completes normally returns
	        // inside the try.
	        return -10105;
	    }

    
		
    /** 
     * Upload material bin bookings.
     * 
     * @param sessionContext     SystemId, Username, Password, SessionId
     * @param stationNumber      number of the station
     * @param materialBinBookingUploadKeys   keys of the booking values
     * @param materialBinBookingUploadValues booking values
     * @param materialBinBookingResultValues result values
     * @return
     *          status code of the service, or
     *  -10101 - wrapper not initialized
     *  -10103 - data pointer is null
     *  -10105 - remote call failed
     */
		
		public int mlUploadMaterialBinBooking(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinBookingUploadKeys, String[] materialBinBookingUploadValues, StringArrayHolder materialBinBookingResultValues)
		{
	        // Same guard order as every other wrapper here: initialization first, then holders, so
	        // an uninitialized wrapper reports -10101 even when a holder is also null.
	        if (!initialized) return -10101;
	        if ( materialBinBookingResultValues == null ) return -10103;
	        try {
				Result_mlUploadMaterialBinBooking ihapResult = service.mlUploadMaterialBinBooking(sessionContext, stationNumber, materialBinBookingUploadKeys, materialBinBookingUploadValues);
	
	    		int result = ihapResult.return_value;
	    		// The holder now refers to the result's array; this wrapper makes no copy of its
	    		// own.
	    		materialBinBookingResultValues.value = ihapResult.materialBinBookingResultValues;
	    		return result;
	        } catch (Exception e) {
	        	LogHandler.error("Remote call failed", e);
	        }
	        return -10105;
		}

		
    /**
     * Get the MaterialBin Data.
     * 
     * @param sessionContext     SystemId, Username, Password, SessionId
     * @param stationNumber		 number of the station
     * @param materialBinFilters	 Filter for material bin data
     * @param attributes         Attribute list
     * @param materialBinResultKeys String [] to define which material bin Data should be returned
     * @param materialBinResultValues 	 Result of material bin data	
	 * @return status code
     * 
     */
    public int mlGetMaterialBinData(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                     KeyValue []materialBinFilters, AttributeInfo []attributes, String [] materialBinResultKeys, StringArrayHolder materialBinResultValues)
    {
        if (!initialized) return -10101;
        // Filters and attributes are not checked here; null or empty arrays are passed to the
        // service as they are.
        if ( materialBinResultValues == null ) return -10103;
        try {
        	Result_mlGetMaterialBinData ihapResult = service.mlGetMaterialBinData(sessionContext, stationNumber, materialBinFilters, attributes, materialBinResultKeys);

            int result = ihapResult.return_value;
    		materialBinResultValues.value = ihapResult.materialBinResultValues;
            return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    
    /**
	 * Change material bin data.
	 * 
     * @param sessionContext     SystemId, Username, Password, SessionId
     * @param stationNumber      number of the station
     * @param materialBinNumber  material bin
     * @param materialBinDataUploadValues material bin data to upload
     * @return status code
     */
    public int mlChangeMaterialBinData(IMSApiSessionContextStruct sessionContext, String stationNumber,String materialBinNumber,KeyValue[]materialBinDataUploadValues)
    {
        // No holder check, because this call hands back only a status code and has no output
        // parameter.
        if (!initialized) return -10101;
        try {
        	Result_mlChangeMaterialBinData ihapResult = service.mlChangeMaterialBinData(sessionContext, stationNumber, materialBinNumber,  materialBinDataUploadValues);
    		int result = ihapResult.return_value;
    		// A zero or negative status from the service is passed through unchanged, so a
    		// negative value is not always a wrapper error.
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    
	
    /**
     * Update location data of material bins.
     *
     * @param sessionContext     SystemId, Username, Password, SessionId
     * @param stationNumber      number of the station
     * @param materialBinLocationDataUpdateKeys parameter for data
     * @param materialBinLocationDataUpdateValues values for data
	 * @param materialBinLocationDataUpdateResultValues result values of the update
	 * @return status code
     */
    public int mlUpdateMaterialBinLocationData(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinLocationDataUpdateKeys, String [] materialBinLocationDataUpdateValues, StringArrayHolder materialBinLocationDataUpdateResultValues)
    {
        if (!initialized) return -10101;
        if ( materialBinLocationDataUpdateResultValues == null ) return -10103;
        try {
			Result_mlUpdateMaterialBinLocationData ihapResult = service.mlUpdateMaterialBinLocationData(sessionContext, stationNumber, materialBinLocationDataUpdateKeys, materialBinLocationDataUpdateValues);

    		int result = ihapResult.return_value;
    		materialBinLocationDataUpdateResultValues.value = ihapResult.materialBinLocationDataUpdateResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

	
	/**
	 * Set location on Material Bin.
     *
	 * @param sessionContext     SystemId, Username, Password, SessionId
	 * @param stationNumber      number of the station
	 * @param materialBinNumber Material Bin number
	 * @param bookDate booking date
	 * @param binLocation bin location
     * @param binLocationBarcode binLocationBarcode
     * @param transactionType transaction type
	 * @return status code
	 */
	public int mlSetMaterialBinLocation (IMSApiSessionContextStruct sessionContext, String stationNumber,String materialBinNumber, long bookDate,String binLocation,String binLocationBarcode,int transactionType)
	{
        // bookDate and transactionType are forwarded without any range check; their validity is
        // left to the service.
        if (!initialized) return -10101;
        try {
			Result_mlSetMaterialBinLocation ihapResult = service.mlSetMaterialBinLocation(sessionContext, stationNumber, materialBinNumber, bookDate, binLocation, binLocationBarcode, transactionType);

    		int result = ihapResult.return_value;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}


	
	/**
	 * split Material bin.
     *
	 * @param sessionContext     SystemId, Username, Password, SessionId
	 * @param stationNumber      number of the station
	 * @param materialBinNumber Bin to split
     * @param splitMaterialBinKeys keys of the upload values
     * @param splitMaterialBinUploadValues  upload values
     * @param splitMaterialBinResultKeys keys of the requested result values
	 * @param splitMaterialBinResultValues result values
	 * @return status code
	 */
	public int mlSplitMaterialBin (IMSApiSessionContextStruct sessionContext, String stationNumber,String materialBinNumber,String[] splitMaterialBinKeys,String[] splitMaterialBinUploadValues,String[] splitMaterialBinResultKeys,StringArrayHolder splitMaterialBinResultValues)
	{
        if (!initialized) return -10101;
        // splitMaterialBinResultKeys selects what the service returns; this wrapper does not
        // compare its length with the length of the values it gets back.
        if ( splitMaterialBinResultValues == null ) return -10103;
        try {
			Result_mlSplitMaterialBin ihapResult = service.mlSplitMaterialBin(sessionContext, stationNumber, materialBinNumber, splitMaterialBinKeys, splitMaterialBinUploadValues, splitMaterialBinResultKeys);

    		int result = ihapResult.return_value;
    		splitMaterialBinResultValues.value = ihapResult.splitMaterialBinResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	
    /**
     * Get next MaterialBin Number.
     *
     * @param sessionContext     SystemId, Username, Password, SessionId
     * @param stationNumber      number of the station
     * @param partNumber    part number
	 * @param materialBinNumber Next material bin number
	 * @return status code
     */
	public int mlGetNextMaterialBinNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,String partNumber, StringHolder materialBinNumber)
	{
        if (!initialized) return -10101;
        // A null holder is rejected, but a holder that already has a value is simply overwritten
        // on success.
        if ( materialBinNumber == null ) return -10103;
        try {
			Result_mlGetNextMaterialBinNumber ihapResult = service.mlGetNextMaterialBinNumber(sessionContext, stationNumber, partNumber);

    		int result = ihapResult.return_value;
    		// On a non-zero status the holder still receives whatever number the result carries,
    		// possibly null.
    		materialBinNumber.value = ihapResult.materialBinNumber;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	
	/**
	 * Gets storage data from MES system.
     *
     * @param sessionContext      SystemId, Username, Password, SessionId
     * @param stationNumber       number of the station
     * @param storageCellNumber   storage cell number
     * @param storageGroupNumber  storage group number
     * @param storageNumber       storage number
     * @param storageResultKeys   attribute list
     * @param storageResultValues list of attributes
	 * @return status code
	 */
	
	public int mlGetStorage (IMSApiSessionContextStruct sessionContext, String stationNumber,String storageCellNumber,String storageGroupNumber,String storageNumber, String[] storageResultKeys, StringArrayHolder storageResultValues)
	{
        if (!initialized) return -10101;
        // The three storage identifiers are all forwarded as given; which of them may be null or
        // empty is decided by the service.
        if ( storageResultValues == null ) return -10103;
        try {
			Result_mlGetStorage ihapResult = service.mlGetStorage(sessionContext, stationNumber, storageCellNumber, storageGroupNumber, storageNumber, storageResultKeys);

    		int result = ihapResult.return_value;
    		storageResultValues.value = ihapResult.storageResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	
	/**
	 * Update Storage Cell.
     *
	 * @param sessionContext		SystemId, Username, Password, SessionId
	 * @param stationNumber			number of the station
	 * @param storageUpdateKeys		storage attributes
     * @param storageUpdateValues	storage values
	 * @param storageUpdateResultValues	result String [] about the storage update requested
	 * @return status code
	 */
	public int mlUpdateStorageCell (IMSApiSessionContextStruct sessionContext, String stationNumber,String [] storageUpdateKeys,String[] storageUpdateValues, StringArrayHolder storageUpdateResultValues)
	{
        if (!initialized) return -10101;
        if ( storageUpdateResultValues == null ) return -10103;
        try {
			Result_mlUpdateStorageCell ihapResult = service.mlUpdateStorageCell(sessionContext, stationNumber, storageUpdateKeys, storageUpdateValues);

    		int result = ihapResult.return_value;
    		storageUpdateResultValues.value = ihapResult.storageUpdateResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	
	/**
	 * Get purchasing order data
	 *
     * @param sessionContext     SystemId, Username, Password, SessionId
     * @param stationNumber      number of the station
     * @param purchaseDataFilters Key/Value pairs which are used to filter the orders
     * @param purchaseDataResultKeys keys of the requested result values
     * @param purchaseDataResultValues result values
	 * @param hasMore true if there are more rows than returned
	 * @return status code
	 * 
     */
    public int mlGetPurchaseOrderData(IMSApiSessionContextStruct sessionContext, String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] purchaseDataFilters, String[] purchaseDataResultKeys, StringArrayHolder purchaseDataResultValues, BooleanHolder hasMore) {
        if (!initialized) return -10101;
        if ( purchaseDataResultValues == null ) return -10103;
        // Every output holder must be present: one null holder fails the whole call with -10103
        // before anything is sent.
        if ( hasMore == null ) return -10103;
        try {
			Result_mlGetPurchaseOrderData ihapResult = service.mlGetPurchaseOrderData(sessionContext, stationNumber, purchaseDataFilters, purchaseDataResultKeys);

    		int result = ihapResult.return_value;
    		purchaseDataResultValues.value = ihapResult.purchaseDataResultValues;
    		// hasMore tells the caller the result was cut short; a caller that needs every row
    		// must ask again with narrower filters.
    		hasMore.value = ihapResult.hasMore;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


	/**
	 * Get incoming goods data
	 *
	 * @param sessionContext     SystemId, Username, Password, SessionId
	 * @param stationNumber      number of the station
	 * @param incomingGoodsFilters Key/Value pairs which are used to filter the incoming goods
	 * @param incomingGoodsHeadResultKeys keys of the requested head values
	 * @param incomingGoodsItemResultKeys keys of the requested item values
	 * @param incomingGoodsHeadResultValues head result values
	 * @param incomingGoodsItemResultValues item result values
	 * @param hasMore true if there are more rows than returned
	 * @return status code
	 * 
	 */
	public int mlGetIncomingGoods(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[]  incomingGoodsFilters, String[] incomingGoodsHeadResultKeys, String[] incomingGoodsItemResultKeys, StringArrayHolder incomingGoodsHeadResultValues, StringArrayHolder incomingGoodsItemResultValues, BooleanHolder hasMore) {
		if (!initialized) return -10101;
        // Three holders are checked one after another and all give the same -10103, so the code
        // does not say which one was null.
        if ( incomingGoodsHeadResultValues == null ) return -10103;
        if ( incomingGoodsItemResultValues == null ) return -10103;
        if ( hasMore == null ) return -10103;
        try {
			Result_mlGetIncomingGoods ihapResult = service.mlGetIncomingGoods(sessionContext, stationNumber, incomingGoodsFilters, incomingGoodsHeadResultKeys, incomingGoodsItemResultKeys);

    		int result = ihapResult.return_value;
    		// Head and item values are two separate arrays; this wrapper does nothing to link item
    		// rows to head rows.
    		incomingGoodsHeadResultValues.value = ihapResult.incomingGoodsHeadResultValues;
    		incomingGoodsItemResultValues.value = ihapResult.incomingGoodsItemResultValues;
    		// Written together with the two value arrays, so after a successful call all three
    		// outputs come from the same result.
    		hasMore.value = ihapResult.hasMore;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	
    //_region: station service
    
    /**
     * Acknowledge station condition(s).
     * 
     * @param sessionContext   SystemId, Username, Password, SessionId
     * @param stationNumber    number of the station
     * @param userAcknowledge  name of user on acknowledge
     * @param dateAcknowledge  date of acknowledge (long)
     * @param txtAcknowledge   A text of acknowledge.
     * @param selectionType    selection type
     * @param stationConditionAcknowledgeKeys   keys of the acknowledge values
     * @param stationConditionAcknowledgeValues acknowledge values
     * @param stationConditionResultValues    result values
     * @return                 status code
     */
	public int mdcAcknowledgeStationConditions(IMSApiSessionContextStruct sessionContext, String stationNumber, String userAcknowledge, long dateAcknowledge, String txtAcknowledge, int selectionType, String[] stationConditionAcknowledgeKeys, String[] stationConditionAcknowledgeValues, StringArrayHolder stationConditionResultValues) {
        if (!initialized) return -10101;
        // dateAcknowledge is passed on as a long without any conversion; it must already use the
        // unit the service expects.
        if ( stationConditionResultValues == null ) return -10103;
        try {
			Result_mdcAcknowledgeStationConditions ihapResult = service.mdcAcknowledgeStationConditions(sessionContext, stationNumber, userAcknowledge, dateAcknowledge, txtAcknowledge, selectionType, stationConditionAcknowledgeKeys, stationConditionAcknowledgeValues);

    		int result = ihapResult.return_value;
    		stationConditionResultValues.value = ihapResult.stationConditionResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	
    /**
     * Close station message.
     * 
     * @param sessionContext   SystemId, Username, Password, SessionId
     * @param stationNumber    number of the station
     * @param closeStationMessageUploadKeys
     *                         key/value array of the attribute list
     * @param closeStationMessageFilter
     *                         key/value filter of the messages
     * @param dataBlockValues  data block values
     * @param controlValues    control values
     * @param variableValues   variable values
	 * @return status code
     */
	public int mdcCloseStationMessage(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] closeStationMessageUploadKeys, KeyValue[] closeStationMessageFilter, String[] dataBlockValues, String[] controlValues, String[] variableValues) {
        // Five array parameters are forwarded unchecked, and there is no result holder, so -10103
        // never comes from this method.
        if (!initialized) return -10101;
        try {
			Result_mdcCloseStationMessage ihapResult = service.mdcCloseStationMessage(sessionContext, stationNumber, closeStationMessageUploadKeys, closeStationMessageFilter, dataBlockValues, controlValues, variableValues);

    		int result = ihapResult.return_value;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	
    /**
     * Update station condition(s).
     * 
     * @param sessionContext   SystemId, Username, Password, SessionId
     * @param stationNumber    number of the station
     * @param objectType       object type
     * @param conditionId      id of the station condition
     * @param stationConditionUpdateKeys
     *                         key/value array of the update
     * @param stationConditionResultValues
     *                         result values
     * @return status code
     */
	public int mdcUpdateStationCondition(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, long conditionId, KeyValue[] stationConditionUpdateKeys, StringArrayHolder stationConditionResultValues) {
        if (!initialized) return -10101;
        // conditionId is a long and objectType an int, both forwarded as given with no check.
        if ( stationConditionResultValues == null ) return -10103;
        try {
			Result_mdcUpdateStationCondition ihapResult = service.mdcUpdateStationCondition(sessionContext, stationNumber, objectType, conditionId, stationConditionUpdateKeys);

    		int result = ihapResult.return_value;
    		stationConditionResultValues.value = ihapResult.stationConditionResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	
    /**
     * Upload detection point to station.
     * 
     * @param sessionContext   SystemId, Username, Password, SessionId
     * @param stationNumber    number of the station
     * @param detectionPointKeys  key array of the detection point values
     * @param detectionPointValues  value array of the detection point
     * @param detectionPointResultValues     result values
     * @return                 status code
     */
	public int mdcUploadDetectionPoint(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] detectionPointKeys, String[] detectionPointValues, StringArrayHolder detectionPointResultValues) {
        if (!initialized) return -10101;
        // The key and value arrays are passed on without comparing their lengths; mismatched
        // lengths are left to the service.
        if ( detectionPointResultValues == null ) return -10103;
        try {
			Result_mdcUploadDetectionPoint ihapResult = service.mdcUploadDetectionPoint(sessionContext, stationNumber, detectionPointKeys, detectionPointValues);

    		int result = ihapResult.return_value;
    		detectionPointResultValues.value = ihapResult.detectionPointResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	    
	/**
	 * Read log data.
	 * 
	 * @param sessionContext   SystemId, Username, Password, SessionId
	 * @param stationNumber    number of the station
	 * @param stationNumbers   stations to read the log data of
	 * @param subjects         subjects of the log data
	 * @param detectionPoints  detection points of the log data
	 * @param stationLogFilter   log data filters
	 * @param stationLogResultKeys keys of the requested attributes
	 * @param stationLogResultValues result values
	 * @return status code
	 */
	public int mdcGetLogData(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] stationNumbers, String[] subjects, String[] detectionPoints, KeyValue[] stationLogFilter, String[] stationLogResultKeys, StringArrayHolder stationLogResultValues){
        if (!initialized) return -10101;
        // stationNumber is the calling station, while stationNumbers lists the stations whose log
        // is read; both go to the service.
        if ( stationLogResultValues == null ) return -10103;
        try {
			Result_mdcGetLogData ihapResult = service.mdcGetLogData(sessionContext, stationNumber, stationNumbers, subjects, detectionPoints, stationLogFilter, stationLogResultKeys);

    		int result = ihapResult.return_value;
    		stationLogResultValues.value = ihapResult.stationLogResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}

	
	/**
	 * Write log data.
	 * 
	 * @param sessionContext   SystemId, Username, Password, SessionId
	 * @param stationNumber    number of the station
	 * @param subject message of the log
	 * @param forLine line flag passed to the service
	 * @param stationLogKeys   keys of the log values
	 * @param stationLogValues log values
	 * @param stationLogResultValues result values
	 * @return status code
	 */
	public int mdcCreateLogData(IMSApiSessionContextStruct sessionContext, String stationNumber, String subject, int forLine, String[] stationLogKeys, String[] stationLogValues, StringArrayHolder stationLogResultValues){
        if (!initialized) return -10101;
        if ( stationLogResultValues == null ) return -10103;
        try {
			// forLine is forwarded as an int flag exactly as given.
			Result_mdcCreateLogData ihapResult = service.mdcCreateLogData(sessionContext, stationNumber, subject, forLine, stationLogKeys, stationLogValues);

    		int result = ihapResult.return_value;
    		stationLogResultValues.value = ihapResult.stationLogResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}


    /**
     * Manage condition codes.
     *
     * @return status code
     */
    public int mdcManageConditionCode(IMSApiSessionContextStruct sessionContext,String stationNumber, String[] manageConditionCodeUploadKeys, String[] manageConditionCodeUploadValues, StringArrayHolder manageConditionCodeResultValues){
        if (!initialized) return -10101;
        // Parameters without javadoc follow the same rule as elsewhere: only the result holder is
        // checked here.
        if ( manageConditionCodeResultValues == null ) return -10103;
        try {
			Result_mdcManageConditionCode ihapResult = service.mdcManageConditionCode(sessionContext, stationNumber, manageConditionCodeUploadKeys, manageConditionCodeUploadValues);

    		int result = ihapResult.return_value;
    		manageConditionCodeResultValues.value = ihapResult.manageConditionCodeResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}



	/**
     * Get registered users.
     * 
     * @param sessionContext   SystemId, Username, Password, SessionId
     * @param stationNumber    number of the station
     * @param mdcGetRegisteredUserFilter
     *                         filter of the registered users
     * @param mdcGetRegisteredUserKeys
     *                         keys of the requested values
     * @param mdcGetRegisteredUserValues     result values
     * @return                 status code
     */
	public int mdcGetRegisteredUser(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mdcGetRegisteredUserFilter, String[] mdcGetRegisteredUserKeys, StringArrayHolder mdcGetRegisteredUserValues) {
        if (!initialized) return -10101;
        // The filter and keys arrays may be null or empty as far as this wrapper is concerned.
        if ( mdcGetRegisteredUserValues == null ) return -10103;
        try {
			Result_mdcGetRegisteredUser ihapResult = service.mdcGetRegisteredUser(sessionContext, stationNumber, mdcGetRegisteredUserFilter, mdcGetRegisteredUserKeys);

    		int result = ihapResult.return_value;
    		mdcGetRegisteredUserValues.value = ihapResult.mdcGetRegisteredUserValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        return -10105;
	}


    /**
     * Get key performance indicators.
     * 
     * @param sessionContext   SystemId, Username, Password, SessionId
     * @param stationNumber    number of the station
     * @param fromDate         start of the period
     * @param toDate           end of the period
     * @return                 status code
     */
	public int mdcGetKeyPerformanceIndicators(IMSApiSessionContextStruct sessionContext, String stationNumber, long fromDate, long toDate, String[] performanceIndicatorResultKeys, StringArrayHolder performanceIndicatorResultValues, String[] mdeAmountResultKeys, StringArrayHolder mdeAmountResultValues, String[] mdePlannedCycleTimeResultKeys, StringArrayHolder mdePlannedCycleTimeResultValues, String[] mdeShiftTimeResultKeys, StringArrayHolder mdeShiftTimeResultValues, String[] mdeConditionTimeResultKeys, StringArrayHolder mdeConditionTimeResultValues, String[] mdePerformanceResultKeys, StringArrayHolder mdePerformanceResultValues) {
        // All six result holders must be present; the first null one returns -10103 and no remote
        // call is made.
        if (!initialized) return -10101;
        if ( performanceIndicatorResultValues == null ) return -10103;
        if ( mdeAmountResultValues == null ) return -10103;
        if ( mdePlannedCycleTimeResultValues == null ) return -10103;
        if ( mdeShiftTimeResultValues == null ) return -10103;
        if ( mdeConditionTimeResultValues == null ) return -10103;
        if ( mdePerformanceResultValues == null ) return -10103;
        try {
			// Only the key arrays go to the service; the matching value holders stay local and are
			// filled from the result below.
			Result_mdcGetKeyPerformanceIndicators ihapResult = service.mdcGetKeyPerformanceIndicators(sessionContext, stationNumber, fromDate, toDate, performanceIndicatorResultKeys, mdeAmountResultKeys, mdePlannedCycleTimeResultKeys, mdeShiftTimeResultKeys, mdeConditionTimeResultKeys, mdePerformanceResultKeys);

    		// fromDate and toDate are not compared here, so an inverted period reaches the service
    		// unchanged.
    		int result = ihapResult.return_value;
    		// The six holders are filled in a fixed order with no partial failure handled; if an
    		// assignment threw, earlier holders would already be set before -10105 is returned.
    		performanceIndicatorResultValues.value = ihapResult.performanceIndicatorResultValues;
    		mdeAmountResultValues.value = ihapResult.mdeAmountResultValues;
    		mdePlannedCycleTimeResultValues.value = ihapResult.mdePlannedCycleTimeResultValues;
    		mdeShiftTimeResultValues.value = ihapResult.mdeShiftTimeResultValues;
    		mdeConditionTimeResultValues.value = ihapResult.mdeConditionTimeResultValues;
    		mdePerformanceResultValues.value = ihapResult.mdePerformanceResultValues;
    		return result;
        } catch (Exception e) {
        	LogHandler.error("Remote call failed", e);
        }
        // Any failure in the call or in filling the holders ends here after it has been logged.
        return -10105;
	}

	
	/**
	 * Update storage cell group.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param storageGroupUpdateKeys Upload Keys for storageGroupUpdate.	
	 * @param storageGroupUpdateValues Upload Values for storageGroupUpdate.	
	 * @param storageGroupUpdateResultValues Result Values for storageGroupUpdateResult.
	 * @return IMS API Error Code.
	 */
	public int mlUpdateStorageGroup(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] storageGroupUpdateKeys, String[] storageGroupUpdateValues, StringArrayHolder storageGroupUpdateResultValues) {
		// The initialized check runs before any holder check, so an uninitialized library reports
		// -10101 even when holders are also missing. No remote call is made and no holder is
		// touched on this path.
		if (!initialized) {
			return -10101;
		}
		// A missing result holder is rejected before the remote call, so the server is never
		// contacted when there is nowhere to put the answer. That matters most for the update
		// methods, which change data on the server.
		if (storageGroupUpdateResultValues == null) return -10103;

		// Any exception inside this block, whether from the remote call or from reading the
		// result, is turned into -10105 and logged. The caller never sees the exception itself.
		try { 
			Result_mlUpdateStorageGroup ihapResult = service.mlUpdateStorageGroup(sessionContext, stationNumber, storageGroupUpdateKeys, storageGroupUpdateValues);
			// The server's own return code is passed through unchanged, including negative ones.
			// The holder below is filled even when that code signals an error, so callers should
			// check the code before trusting the values.
			int result = ihapResult.return_value;
			// The holder gets the array reference from the result object. The wrapper does no
			// length or null check on it, so an empty or null array arrives at the caller as the
			// server sent it.
			storageGroupUpdateResultValues.value = ihapResult.storageGroupUpdateResultValues;
			return result;
		} catch (Exception e) {
			// On failure the holders keep whatever they held before the call. Callers reusing a
			// holder across calls may see stale values unless they look at the -10105 code.
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //mlUpdateStorageGroup
	
	
	/**
	 * Update storage cell incl. storage group and update part assignment.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param storageUpdateKeys Upload Keys for storageUpdate.	
	 * @param storageUpdateValues Upload Values for storageUpdate.	
	 * @param storagePartAssignmentUpdateKeys Upload Keys for storagePartAssignmentUpdate.	
	 * @param storagePartAssignmentUpdateValues Upload Values for storagePartAssignmentUpdate.	
	 * @param storageUpdateResultValues Result Values for storageUpdateResult.
	 * @param storagePartAssignmentUpdateResultValues Result Values for storagePartAssignmentUpdateResult.
	 * @return IMS API Error Code.
	 */
	public int mlUpdateStorage(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] storageUpdateKeys, String[] storageUpdateValues, String[] storagePartAssignmentUpdateKeys, String[] storagePartAssignmentUpdateValues, StringArrayHolder storageUpdateResultValues, StringArrayHolder storagePartAssignmentUpdateResultValues) {
		if (!initialized) {
			return -10101;
		}
		// Each output holder is checked separately with the same code -10103, so the caller cannot
		// tell which one was missing. All of them must be non-null before anything is sent.
		if (storageUpdateResultValues == null) return -10103;
		if (storagePartAssignmentUpdateResultValues == null) return -10103;

		try { 
			// The upload keys and values are passed to the service as given. Pairing them by
			// position and matching their lengths is left to the service.
			Result_mlUpdateStorage ihapResult = service.mlUpdateStorage(sessionContext, stationNumber, storageUpdateKeys, storageUpdateValues, storagePartAssignmentUpdateKeys, storagePartAssignmentUpdateValues);
			int result = ihapResult.return_value;
			// The two holders are filled one after the other. If the second assignment ever threw,
			// the first holder would already hold the new value while the method returns -10105.
			storageUpdateResultValues.value = ihapResult.storageUpdateResultValues;
			storagePartAssignmentUpdateResultValues.value = ihapResult.storagePartAssignmentUpdateResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //mlUpdateStorage
	

	/**
	 * Get storage cells incl. storage goup, part assignments.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param storageDataFilter Filterig StorageData.	
	 * @param storageCellResultKeys Result Keys for storageCellResult.
	 * @param storageGroupResultKeys Result Keys for storageGroup.
	 * @param storageResultKeys Result Keys for storage.
	 * @param storagePartAssignmentResultKeys Result Keys for storagePartAssignment.
	 * @param storageCellResultValues Result Values for storageCellResult.
	 * @param storageGroupResultValues Result Values for storageGroupResult.
	 * @param storageResultValues Result Values for storageResult.
	 * @param storagePartAssignmentResultValues Result Values for storagePartAssignmentResult.
	 * @return IMS API Error Code.
	 */
	public int mlGetStorageData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] storageDataFilter, String[] storageCellResultKeys, String[] storageGroupResultKeys, String[] storageResultKeys, String[] storagePartAssignmentResultKeys, StringArrayHolder storageCellResultValues, StringArrayHolder storageGroupResultValues, StringArrayHolder storageResultValues, StringArrayHolder storagePartAssignmentResultValues) {
		if (!initialized) {
			return -10101;
		}
		// All four holders are checked before the remote call, so a query never runs only to have
		// part of its result dropped.
		if (storageCellResultValues == null) return -10103;
		if (storageGroupResultValues == null) return -10103;
		if (storageResultValues == null) return -10103;
		if (storagePartAssignmentResultValues == null) return -10103;

		try {
			// Each result-key array tells the service which columns to return for that table. The
			// matching values holder receives them in the order and shape the service chooses;
			// this wrapper does not regroup them.
			Result_mlGetStorageData ihapResult = service.mlGetStorageData(sessionContext, stationNumber, storageDataFilter, storageCellResultKeys, storageGroupResultKeys, storageResultKeys, storagePartAssignmentResultKeys);
			int result = ihapResult.return_value;
			storageCellResultValues.value = ihapResult.storageCellResultValues;
			storageGroupResultValues.value = ihapResult.storageGroupResultValues;
			storageResultValues.value = ihapResult.storageResultValues;
			storagePartAssignmentResultValues.value = ihapResult.storagePartAssignmentResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //mlGetStorageData


	/**
	 * Get material transactions.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param materialTransactionsFilters Filterig MaterialTransactions.	
	 * @param materialTransactionsResultKeys Result Keys for materialTransactionsResult.
	 * @param materialTransactionsResultValues Result Values for materialTransactionsResult.
	 * @param hasMore true if there are more results.
	 * @return IMS API Error Code.
	 */
	public int mlGetMaterialTransactions(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] materialTransactionsFilters, String[] materialTransactionsResultKeys, StringArrayHolder materialTransactionsResultValues, BooleanHolder hasMore) {
		if (!initialized) {
			return -10101;
		}
		if (materialTransactionsResultValues == null) return -10103;
		// hasMore is a required holder too. A caller that does not care about paging still has to
		// pass one, or the call fails with -10103.
		if (hasMore == null) return -10103;

		try {
			Result_mlGetMaterialTransactions ihapResult = service.mlGetMaterialTransactions(sessionContext, stationNumber, materialTransactionsFilters, materialTransactionsResultKeys);
			int result = ihapResult.return_value;
			materialTransactionsResultValues.value = ihapResult.materialTransactionsResultValues;
			// hasMore is copied from the service result. The wrapper fetches only one page per
			// call, so any paging has to be driven by the caller.
			hasMore.value = ihapResult.hasMore;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //mlGetMaterialTransactions

	
	/**
	 * Get test plan data.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param materialTestFilters Filter for material test data.	
	 * @param testResulttKeys result keys for testdata.
	 * @param testResultValues result values for testdata.
	 * @param varParamResultKeys result keys for variable parameter data.
	 * @param varParamResultValues result values for variable parameter data.
	 * @param attribParamResultKeys result keys for attribute parameter data.
	 * @param attribParamResultValues result values for attribute parameter data.
	 * @param attribParamValueResultKeys result keys for attribute parameter data values.
	 * @param attribParamValueResultValues result values for attribute parameter data values.
	 * @return IMS API Error Code.
	 */
	public int mlGetTestplanData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] materialTestFilters, String[] testResulttKeys, StringArrayHolder testResultValues, String[] varParamResultKeys, StringArrayHolder varParamResultValues, String[] attribParamResultKeys, StringArrayHolder attribParamResultValues, String[] attribParamValueResultKeys, StringArrayHolder attribParamValueResultValues) {
		if (!initialized) {
			return -10101;
		}
		// The key arrays for the four result sets may be anything the service accepts. Only the
		// four value holders are checked here.
		if (testResultValues == null) return -10103;
		if (varParamResultValues == null) return -10103;
		if (attribParamResultValues == null) return -10103;
		if (attribParamValueResultValues == null) return -10103;
			
		try {
			// The filters select which material test the data belongs to. The four key lists are
			// sent together in a single remote call, so one failure loses all four result sets.
			Result_mlGetTestplanData ihapResult = service.mlGetTestplanData(sessionContext, stationNumber, materialTestFilters, testResulttKeys, varParamResultKeys, attribParamResultKeys, attribParamValueResultKeys);
			int result = ihapResult.return_value;
			testResultValues.value = ihapResult.testResultValues;
			varParamResultValues.value = ihapResult.varParamResultValues;
			attribParamResultValues.value = ihapResult.attribParamResultValues;
			attribParamValueResultValues.value = ihapResult.attribParamValueResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //mlGetTestplanData


	/**
	 * Upload test plan data.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param materialTestFilters Filter for material test data.	
	 * @param bookDate datetime.	
	 * @param testCanceled if test was cancled.
	 * @param testState test state.
	 * @param varUploadKeys Upload keys for variable parameter data.	
	 * @param varUploadValues Upload values for variable parameter data.	
	 * @param varUploadResults Upload result values for variable parameter data.	
	 * @param attribUploadKeys Upload keys for attribute parameter data.	
	 * @param attribUploadValues Upload values for attribute parameter data.	
	 * @param attribUploadResults Upload result values for attribute parameter data.	
	 * @return IMS API Error Code.
	 */
	public int mlUploadTestplanResult(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] materialTestFilters, long bookDate, boolean testCanceled, String testState, String[] varUploadKeys, String[] varUploadValues, StringArrayHolder varUploadResults, String[] attribUploadKeys, String[] attribUploadValues, StringArrayHolder attribUploadResults) {
		if (!initialized) {
			return -10101;
		}
		// Both upload result holders must be present even when one of the upload pairs is empty,
		// because both are checked before sending.
		if (varUploadResults == null) return -10103;
		if (attribUploadResults == null) return -10103;
		
		try {
			// bookDate is passed on as a raw long and testCanceled as a plain boolean. The wrapper
			// does no conversion or range check on either.
			Result_mlUploadTestplanResult ihapResult = service.mlUploadTestplanResult(sessionContext, stationNumber, materialTestFilters, bookDate, testCanceled, testState, varUploadKeys, varUploadValues, attribUploadKeys, attribUploadValues);
			int result = ihapResult.return_value;
			varUploadResults.value = ihapResult.varUploadResults;
			attribUploadResults.value = ihapResult.attribUploadResults;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //mlUploadTestplanResult


	/**
	 * Gets material chain data.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param materialChainFilters Filterig MaterialChain.	
	 * @param materialChainResultKeys Result Keys for materialChainResult.
	 * @param materialChainResultValues Result Values for materialChainResult.
	 * @return IMS API Error Code.
	 */
	public int mlGetMaterialChainData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] materialChainFilters, String[] materialChainResultKeys, StringArrayHolder materialChainResultValues) {
		if (!initialized) {
			return -10101;
		}
		// A single holder is checked; the filter and key arrays are passed on unchecked, including
		// null.
		if (materialChainResultValues == null) return -10103;
			
		try {
			Result_mlGetMaterialChainData ihapResult = service.mlGetMaterialChainData(sessionContext, stationNumber, materialChainFilters, materialChainResultKeys);
			int result = ihapResult.return_value;
			materialChainResultValues.value = ihapResult.materialChainResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //mlGetMaterialChainData


	/**
	 * Splits the material chain.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param splitMaterialChainUploadValues Upload Values for splitMaterialChain.	
	 * @param splitMaterialChainResultKeys Result Keys for splitMaterialChainResult.
	 * @param splitMaterialChainResultValues Result Values for splitMaterialChainResult.
	 * @return IMS API Error Code.
	 */
	public int mlSplitMaterialChain(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] splitMaterialChainUploadValues, String[] splitMaterialChainResultKeys, StringArrayHolder splitMaterialChainResultValues) {
		if (!initialized) {
			return -10101;
		}
		if (splitMaterialChainResultValues == null) return -10103;
			
		try {
			// Splitting takes key-value pairs for its input but a plain key array for its output.
			// The result holder receives the values matching those keys.
			Result_mlSplitMaterialChain ihapResult = service.mlSplitMaterialChain(sessionContext, stationNumber, splitMaterialChainUploadValues, splitMaterialChainResultKeys);
			int result = ihapResult.return_value;
			splitMaterialChainResultValues.value = ihapResult.splitMaterialChainResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //mlSplitMaterialChain


	/**
	 * Splices the material chain.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param spliceMaterialChainUploadKeys Upload Keys for spliceMaterialChain.	
	 * @param spliceMaterialChainUploadValues Upload Values for spliceMaterialChain.	
	 * @param spliceMaterialChainResultKeys Result Keys for spliceMaterialChainResult.
	 * @param spliceMaterialChainResultValues Result Values for spliceMaterialChainResult.
	 * @return IMS API Error Code.
	 */
	public int mlSpliceMaterialChain(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] spliceMaterialChainUploadKeys, String[] spliceMaterialChainUploadValues, String[] spliceMaterialChainResultKeys, StringArrayHolder spliceMaterialChainResultValues) {
		if (!initialized) {
			return -10101;
		}
		if (spliceMaterialChainResultValues == null) return -10103;
			
		try {
			// Splicing takes its input as two parallel arrays, unlike splitting, which uses
			// KeyValue pairs. Matching the two lengths is left to the service.
			Result_mlSpliceMaterialChain ihapResult = service.mlSpliceMaterialChain(sessionContext, stationNumber, spliceMaterialChainUploadKeys, spliceMaterialChainUploadValues, spliceMaterialChainResultKeys);
			int result = ihapResult.return_value;
			spliceMaterialChainResultValues.value = ihapResult.spliceMaterialChainResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //mlSpliceMaterialChain

	
	/**
	 * Login to MES Server.
	 * @param sessionValidationStruct Session Validation Struct. 	
	 * @param sessionContext Session Context Struct.
	 * @return IMS API Error Code.
	 */
	public int regLogin(IMSApiSessionValidationStruct sessionValidationStruct, IMSApiSessionContextStructHolder sessionContext) {
		if (!initialized) {
			return -10101;
		}
		// The session context holder is the only output of login and must be supplied before the
		// server is contacted.
		if (sessionContext == null) return -10103;
			
		try {
			// The validation struct goes to the service unchanged. The returned session context is
			// what the other methods expect as their sessionContext argument.
			Result_regLogin ihapResult = service.regLogin(sessionValidationStruct);
			int result = ihapResult.return_value;
			// The context is stored in the holder even when the return code signals a failed
			// login, so callers must check the code before using it.
			sessionContext.value = ihapResult.sessionContext;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //regLogin
	

	/**
	 * Logout from MES Server.
	 * @param sessionContext Session Context Struct.
	 * @return IMS API Error Code.
	 */
	public int regLogout(IMSApiSessionContextStruct sessionContext) {
		// Logout has no output holder, so only the initialized check guards the remote call.
		if (!initialized) {
			return -10101;
		}
							
		try {
			// Only the return code of the result is used; nothing else from the logout result
			// reaches the caller.
			Result_regLogout ihapResult = service.regLogout(sessionContext);
			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //regLogout
	

	/**
	 * Register user on station.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param userName User to register on station.	
	 * @param password User password.	
	 * @param client User client.
	 * @return IMS API Error Code.
	 */
	public int regRegisterUser(IMSApiSessionContextStruct sessionContext, String stationNumber, String userName, String password, String client) {
		// No holder is involved, so the only local error is -10101. The password is passed to the
		// service as given.
		if (!initialized) {
			return -10101;
		}
							
		try {
			// Only the return code is read from the result.
			Result_regRegisterUser ihapResult = service.regRegisterUser(sessionContext, stationNumber, userName, password, client);
			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //regRegisterUser

	
	/**
	 * Unregister user on station.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param userName User to unregister on station.	
	 * @param password User password.	
	 * @param client User client.
	 * @return IMS API Error Code.
	 */
	public int regUnregisterUser(IMSApiSessionContextStruct sessionContext, String stationNumber, String userName, String password, String client) {
		// Like registration, this has no output holder; only -10101 and -10105 can come from the
		// wrapper itself.
		if (!initialized) {
			return -10101;
		}
							
		try {
			Result_regUnregisterUser ihapResult = service.regUnregisterUser(sessionContext, stationNumber, userName, password, client);
			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //regUnregisterUser
	
	
	/**
	 * Gets registered user and name on station.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param userName Registered user on station.	
	 * @param name lastname of user.	
	 * @param firstname firstname of user.	
	 * @return IMS API Error Code.
	 */
	public int regGetRegisteredUser(IMSApiSessionContextStruct sessionContext, String stationNumber, StringHolder userName, StringHolder name, StringHolder firstname) {
		if (!initialized) {
			return -10101;
		}
		// All three name holders are required, even if the caller only needs the user name.
		if (userName == null) return -10103;
		if (name == null) return -10103;
		if (firstname == null) return -10103;
		
		try {
			// The three strings are copied in order: user name, last name, first name. Each may be
			// null if the service sends none.
			Result_regGetRegisteredUser ihapResult = service.regGetRegisteredUser(sessionContext, stationNumber);
			int result = ihapResult.return_value;
			userName.value = ihapResult.userName;
			name.value = ihapResult.name;
			firstname.value = ihapResult.firstname;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //regGetRegisteredUser
	
		
	/**
	 * Checks the given licence features.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param licenseType License type.
	 * @param licenseUploadKeys Keys for licenseUploadValues.	
	 * @param licenseUploadValues Values for licenseResultUpload.	
	 * @param licenseResultValues Result Values for licensrResult.
	 * @return IMS API Error Code.
	 */
	public int regCheckLicense(IMSApiSessionContextStruct sessionContext, String stationNumber, int licenseType, String[] licenseUploadKeys, String[] licenseUploadValues, StringArrayHolder licenseResultValues) {
		if (!initialized) {
			return -10101;
		}
		// licenseType is an int handed to the service as is; the wrapper attaches no meaning to
		// it.
		if (licenseResultValues == null) return -10103;
		
		try {
			Result_regCheckLicense ihapResult = service.regCheckLicense(sessionContext, stationNumber, licenseType, licenseUploadKeys, licenseUploadValues);
			int result = ihapResult.return_value;
			licenseResultValues.value = ihapResult.licenseResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //regCheckLicense

	
	/**
	 * Replace setup for Serial number.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param processLayer Process layer.	
	 * @param serialNumber Serial Number.	
	 * @param serialNumberPos Serial Number Position.	
	 * @param materialNumber Material Number.	
	 * @param compName Compenent Name.	
	 * @param materialBinNumberOld Material Bin Number Old.	
	 * @param materialBinNumberNew Material Bin Number New.	
	 * @param bookDate Datetime of Transaction.
	 * @return IMS API Error Code.
	 */
	public int setupReplaceSetupForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumber, int serialNumberPos, String materialNumber, String compName, String materialBinNumberOld, String materialBinNumberNew, long bookDate) {
		// This update has no output holders, so nothing besides initialization is checked before
		// the remote call.
		if (!initialized) {
			return -10101;
		}
									
		try {
			// All arguments, including both the old and new material bin numbers, go to the
			// service unchanged. Nothing is read back except the return code.
			Result_setupReplaceSetupForSerialNumber ihapResult = service.setupReplaceSetupForSerialNumber(sessionContext, stationNumber, processLayer, serialNumber, serialNumberPos, materialNumber, compName, materialBinNumberOld, materialBinNumberNew, bookDate);
			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //setupReplaceSetupForSerialNumber


	/**
	 * Check setup.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param serialNumberRef Serial Number.	
	 * @param serialNumberRefPos Serial Number Position.	
	 * @param workOrderNumber Workorder number.	
	 * @param processLayer Process layer.	
	 * @param checkMode Check mode.	
	 * @param resultMode Result mode.	
	 * @param workorderNumber Workorder Number.	
	 * @param productNumber Product Number.	
	 * @param placementName Name of Placementrun.	
	 * @param setupActive Setup active state.	
	 * @param checkSetupDataArray Array of Data for Check Setup.
	 * @return IMS API Error Code.
	 */
	public int setupCheck(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberRef, String serialNumberRefPos, String workOrderNumber, int processLayer, int checkMode, int resultMode, StringHolder workorderNumber, StringHolder productNumber, StringHolder placementName, IntHolder setupActive, CheckSetupDataArrayHolder checkSetupDataArray  ) {
		// Note the two work order parameters: workOrderNumber is sent to the service, while
		// workorderNumber is a holder filled from the reply. They are separate values.
		if (!initialized) {
			return -10101;
		}
		// All five output holders must be non-null, or the check is not run at all.
		if (workorderNumber == null) return -10103;
		if (productNumber == null) return -10103;
		if (placementName == null) return -10103;
		if (setupActive == null) return -10103;
		if (checkSetupDataArray == null) return -10103;
		
		try {
			// checkMode and resultMode are passed as plain ints; the wrapper does not validate
			// them.
			Result_setupCheck ihapResult = service.setupCheck(sessionContext, stationNumber, serialNumberRef, serialNumberRefPos, workOrderNumber, processLayer, checkMode, resultMode);
			int result = ihapResult.return_value;
			workorderNumber.value = ihapResult.workorderNumber;
			productNumber.value = ihapResult.productNumber;
			placementName.value = ihapResult.placementName;
			// setupActive comes back as an int through an IntHolder rather than a boolean.
			setupActive.value = ihapResult.setupActive;
			// The check data array is taken from the result as a single value and handed to the
			// caller without inspection.
			checkSetupDataArray.value = ihapResult.checkSetupDataArray;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //setupCheck
	
	
	/**
	 * Changes the setup state.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.	
	 * @param processLayer Process layer.	
	 * @param workOrderNumber Work order number.	
	 * @param serialNumber Serial Number.	
	 * @param serialNumberPos Serial Number Position.	
	 * @param activateFlag Activate flag.
	 * @return IMS API Error Code.
	 */
	public int setupStateChange(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String workOrderNumber, String serialNumber, int serialNumberPos, int activateFlag) {
		// Only the initialized check applies; activateFlag is an int passed through untouched.
		if (!initialized) {
			return -10101;
		}
									
		try {
			// Only the return code is read back from the state change.
			Result_setupStateChange ihapResult = service.setupStateChange(sessionContext, stationNumber, processLayer, workOrderNumber, serialNumber, serialNumberPos, activateFlag);
			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //setupStateChange


	/**
	 * Gets setup info for material bin.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.
	 * @param materialBinNumber Name of material bin.
	 * @param setupResultKeys result keys for setup.
	 * @param setupResultValues result values for setup.
	 * @return IMS API Error Code.
	 */
	public int setupGetStationSetupDataForMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String materialBinNumber, String[] setupResultKeys, StringArrayHolder setupResultValues) {
		if (!initialized) {
			return -10101;
		}
		// One holder is checked; materialBinNumber and the key array are not checked here.
		if (setupResultValues == null) return -10103;
	
		try {
			Result_setupGetStationSetupDataForMaterialBin ihapResult = service.setupGetStationSetupDataForMaterialBin(sessionContext, stationNumber, materialBinNumber, setupResultKeys);
			int result = ihapResult.return_value;
			setupResultValues.value = ihapResult.setupResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //setupGetStationSetupDataForMaterialBin


	/**
	 * Gets setup info for a serial number.
	 * @param sessionContext Session Context Struct. 	
	 * @param stationNumber Station to performe command.
	 * @param serialNumber Name of serial number.
	 * @param partNumber Name of part number.
	 * @param location Location.
	 * @param level Level.
	 * @param setupResultKeys result keys for setup.
	 * @param setupResultValues result values for setup.
	 * @return IMS API Error Code.
	 */
	public int setupGetSetupDataBySerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String partNumber, String location, int level, String[] setupResultKeys, StringArrayHolder setupResultValues) {
		if (!initialized) {
			return -10101;
		}
		if (setupResultValues == null) return -10103;
	
		try {
			// location and level are passed through without local checks.
			Result_setupGetSetupDataBySerialNumber ihapResult = service.setupGetSetupDataBySerialNumber(sessionContext, stationNumber, serialNumber, partNumber, location, level, setupResultKeys);
			int result = ihapResult.return_value;
			setupResultValues.value = ihapResult.setupResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //setupGetSetupDataBySerialNumber


	/**
	 * Gets the setup name on this station.
	 * @param sessionContext Session Context Struct.
	 * @param stationNumber Station to performe command.
	 * @param setupName Result setup name.
	 * @return IMS API Error Code.
	 */
	public int setupGetSetupName(IMSApiSessionContextStruct sessionContext, String stationNumber, StringHolder setupName) {
		if (!initialized) {
			return -10101;
		}
		// The setup name holder is the only output and must be supplied.
		if (setupName == null) return -10103;
			
		try {
			Result_setupGetSetupName ihapResult = service.setupGetSetupName(sessionContext, stationNumber);
			int result = ihapResult.return_value;
			setupName.value = ihapResult.setupName;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}

 //setupGetSetupName


	/**
	 * Updates a material setup.
	 * @param sessionContext Session Context Struct.
	 * @param stationNumber Station to performe command.
	 * @param processLayer Process layer.
	 * @param workOrderNumber Work Order Number.
	 * @param productNumber Product Number.
	 * @param setupName Name of setup.
	 * @param materialSetupUploadKeys Keys for materialSetupUpload.
	 * @param materialSetupUploadValues Values for materialSetupUpload.
	 * @param compPositionsUploadKeys Keys for compPositionsUpload.
	 * @param compPositionsUploadValues Values for compPositionsUpload.
	 * @param materialSetupResultValues Result Values for materialSetupResult.
	 * @param compPositionsResultValues Result Valuse for compPositionsResult.
	 * @return IMS API Error Code.
	 */
	public int setupUpdateMaterialSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String workOrderNumber, String productNumber, String setupName, String[] materialSetupUploadKeys, String[] materialSetupUploadValues, String[] compPositionsUploadKeys, String[] compPositionsUploadValues, StringArrayHolder materialSetupResultValues, StringArrayHolder compPositionsResultValues) {
		if (!initialized) {
			return -10101;
		}
		// Both result holders are required before the update is sent, so a missing holder never
		// leaves a half-known update on the server.
		if (materialSetupResultValues == null) return -10103;
		if (compPositionsResultValues == null) return -10103;
			
		try {
			// The material setup and component position uploads travel in the same remote call. A
			// failure there returns -10105 and leaves both holders unchanged.
			Result_setupUpdateMaterialSetup ihapResult = service.setupUpdateMaterialSetup(sessionContext, stationNumber, processLayer, workOrderNumber, productNumber, setupName, materialSetupUploadKeys, materialSetupUploadValues, compPositionsUploadKeys, compPositionsUploadValues);
			int result = ihapResult.return_value;
			// The two result arrays line up with their own upload arrays, not with each other.
			materialSetupResultValues.value = ihapResult.materialSetupResultValues;
			compPositionsResultValues.value = ihapResult.compPositionsResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed",e);
			return -10105; 
		} //catch
	}


    // **********************************************
    // **** setup functions
    // **********************************************
    
   /**
     Get setup, tool, additional setup and consumable tool data of a machine.

        @param stationNumber Station name
        @param processLayer Process layer
        @param setupStartDate Set start date, UNIX time, seconds since 1.1.1970, 0 -> ignore param
        @param setupEndDate   Set end date, UNIX time, seconds since 1.1.1970, 0 -> ignore param
        @param setupFlag      Bitcoded flag, 0x1 -> Setup results, 0x2 -> Tool results, 0x4 -> Machine sensors results, 0x100 -> Markers output
        @param setupResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon
        @param setupResultValues Returns the values of all entries from tables: SETUP, SETUP_HISTORY, SETUP_ALT_COMPONENT,
                                component, tool, additional tool, consumable tool.
                                The values are separated by semicolon
        @param componentResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon
        @param componentResultValues Returns the values of all entries from table: a subset of component.
                                The values are separated by semicolon. Depending on setup result flags this holder can be empty.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupGetMaterialSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, int setupFlag, long setupStartDate, long setupEndDate, String[] setupResultKeys, StringArrayHolder setupResultValues, String[] componentResultKeys, StringArrayHolder componentResultValues) {
		// The flag is static, so this check passes for every instance once any code sets it, while
		// the service is held per instance. A null service then surfaces as an exception in the
		// call below and maps to -10105, not -10101.
		if (!initialized)
			return -10101;
		// Holders are validated before any remote call, so a missing holder returns -10103 without
		// touching the server. Both holders are required even when setupFlag asks only for setup
		// results and the component holder would come back empty.
		if (setupResultValues == null)
			return -10103;
		if (componentResultValues == null)
			return -10103;

		try {

			// setupFlag goes to the service before the two dates, unlike the parameter list in the
			// comment above. Keep this order when editing the call. The flag is bitcoded: 0x1 |
			// 0x2 = 3 asks for setup and tool results together.
			Result_setupGetMaterialSetup ihapResult = this.service.setupGetMaterialSetup(sessionContext, stationNumber, processLayer, setupFlag, setupStartDate, setupEndDate, setupResultKeys, componentResultKeys);

			// The holders below are filled whatever the return code is, so a non-zero result may
			// still come with values. Callers decide from the returned int, not from whether a
			// holder got a value.
			int result = ihapResult.return_value;
			setupResultValues.value = ihapResult.setupResultValues;
			componentResultValues.value = ihapResult.componentResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			// -10105 is the only code this wrapper produces after the call was tried. Server
			// errors arrive unchanged through return_value instead.
			return -10105;
		}
	}

    /**
     Replaces a serial number component assignment by another component part. If a serial number is assigned to several 
     components the replacement of one component part in this group can be done in a few steps.

        @param stationNumber Station name
        @param setupChangeSerialKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon
        @param setupChangeSerialValues Serial number of the setup (e.g. Serial master)
        @param setupChangePartKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon <br />
                                    If this parameter not given the old component in setup will be replaced by the new component.
                                    If this parameter given also the serial number of the partial component which should be replaced
                                    is set to SERIAL_NUMBER_USER. The difference to replace part by part is the grouping of the new components
                                    with the related additional components of the replaced component.
        @param setupChangePartValues The values of all entries from setup which belongs to the old and the new component.
                                    The values are separated by semicolon
        @param setupChangeResultKeys Keys of the values which are requested from the results
        @param setupChangeResultValues Returns the values of first entry from table: setup.
                                    The values are separated by semicolon.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupChangeSetupForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] setupChangeSerialKeys, String[] setupChangeSerialValues, String[] setupChangePartKeys, String[] setupChangePartValues, String[] setupChangeResultKeys, StringArrayHolder setupChangeResultValues) {
		// A false flag returns -10101 before the holder check. A caller that passes no holder to
		// an uninitialised library therefore sees -10101, not -10103.
		if (!initialized)
			return -10101;
		// Only the result holder is checked. The key and value arrays go through to the service
		// unchecked, null included.
		if (setupChangeResultValues == null)
			return -10103;

		try {

			Result_setupChangeSetupForSerialNumber ihapResult = this.service.setupChangeSetupForSerialNumber(sessionContext, stationNumber, setupChangeSerialKeys, setupChangeSerialValues, setupChangePartKeys, setupChangePartValues, setupChangeResultKeys);

			// The setup values reach the holder even on a non-zero return value. The return code
			// decides whether they mean anything.
			int result = ihapResult.return_value;
			setupChangeResultValues.value = ihapResult.setupChangeResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Creates a pre setup for a station. The context of the pre setup results from uploaded data. The pre setup 
     incooperates the setup head, setup consumer groups, setup consumer sections and the setup consumer section positions.

        @param stationNumber Station name
        @param presetupHeadUploadData Contains a head filter for the group without closing produts and the env. consumer data of
                                        of the first setup consumer group
        @param presetupConsumerUploadKeys Consumer data of the first setup consumer group
        @param presetupConsumerUploadValues Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon
        @param presetupSectionUploadKeys First section data of a positions environment data within the group without positions and without
                                          products.
        @param presetupSectionUploadValues Values of first section data of a positions environment data within the group
                                        without positions and without products.
                                        The values are separated by semicolon
        @param presetupHeadResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                        separated by character ; (semicolon)
        @param presetupConsumerResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                        separated by character ; (semicolon)
        @param presetupSectionResultKeys Fields of the first section data of a positions environment data within the group without
                                           positions.
        @param presetupHeadResultValues Returns the values from the first entry from table: setup_head for group without products.
                                The values are separated by semicolon
        @param presetupConsumerResultValues Returns the values from the first entry from table: setup_consumer for group without products.
                                The values are separated by semicolon
        @param presetupSectionResultValues Returns the values from the first entry from table: setup_section of a positions environment data.
                                The values are separated by semicolon
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupCreatePreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadUploadData, String[] presetupConsumerUploadKeys, String[] presetupConsumerUploadValues, String[] presetupSectionUploadKeys, String[] presetupSectionUploadValues, String[] presetupHeadResultKeys, String[] presetupConsumerResultKeys, String[] presetupSectionResultKeys, StringArrayHolder presetupHeadResultValues, StringArrayHolder presetupConsumerResultValues, StringArrayHolder presetupSectionResultValues) {
		// The three holder checks run in order and all share -10103, so the code alone does not
		// tell which holder was missing.
		if (!initialized)
			return -10101;
		if (presetupHeadResultValues == null)
			return -10103;
		if (presetupConsumerResultValues == null)
			return -10103;
		if (presetupSectionResultValues == null)
			return -10103;

		try {

			// All ten inputs are forwarded positionally. Upload keys and values are separate
			// arrays, and pairing them up is left to the service.
			Result_setupCreatePreSetup ihapResult = this.service.setupCreatePreSetup(sessionContext, stationNumber, presetupHeadUploadData, presetupConsumerUploadKeys, presetupConsumerUploadValues, presetupSectionUploadKeys, presetupSectionUploadValues, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys);

			// The head, consumer and section holders are assigned one after another with no call
			// in between, so either all three are set or, after an exception, none is.
			int result = ihapResult.return_value;
			presetupHeadResultValues.value = ihapResult.presetupHeadResultValues;
			presetupConsumerResultValues.value = ihapResult.presetupConsumerResultValues;
			presetupSectionResultValues.value = ihapResult.presetupSectionResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Update a setup pre setup group data which could not be uploaded or should't be uploaded within setup import

        @param stationNumber Station name
        @param presetupHeadFilter Filter pre setup group data field:value
        @param presetupHeadUploadKeys Setup head pre setup group data fields which shall be updated in format field1=value1;field2=value2;...
     Can be empty if presetupConsumerUploadKeys is not empty.
        @param presetupConsumerUploadKeys Setup consumer pre setup group data fields which shall be updated in format field1=value1;field2=value2;... (Important)
        @param presetupConsumerUploadValues All consumer entries defined by presetupConsumerUploadKeys which shall be updated in the format value1;value2;...<br />
     This value is only requested if presetupConsumerUploadKeys is  not empty!
        @param presetupSectionUploadKeys Setup section pre setup group data fields which shall be updated in format field1=value1;field2=value2;... (Important)
        @param presetupSectionUploadValues All consumer entries defined by presetupSectionUploadKeys which shall be updated in the format value1;value2;...<br />
     This value is only requested if presetupSectionUploadKeys is  not empty!
        @param presetupConsumerResultValues Returns the values of all entries from table: setup consumer pre setup group data
        @param presetupSectionResultValues Returns the values of all entries from table: setup section pre setup group data
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupUpdatePreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, KeyValue[] presetupHeadUploadKeys, String[] presetupConsumerUploadKeys, String[] presetupConsumerUploadValues, String[] presetupSectionUploadKeys, String[] presetupSectionUploadValues, StringArrayHolder presetupConsumerResultValues, StringArrayHolder presetupSectionResultValues) {
		// This method returns no head values. Only the consumer and section holders exist and need
		// checking.
		if (!initialized)
			return -10101;
		if (presetupConsumerResultValues == null)
			return -10103;
		if (presetupSectionResultValues == null)
			return -10103;

		try {

			// presetupHeadUploadKeys is a KeyValue array, not a String array like the consumer and
			// section keys. Rules such as "may be empty if consumer keys are given" are left to
			// the service; nothing here enforces them.
			Result_setupUpdatePreSetup ihapResult = this.service.setupUpdatePreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupHeadUploadKeys, presetupConsumerUploadKeys, presetupConsumerUploadValues, presetupSectionUploadKeys, presetupSectionUploadValues);

			// Both holders are written even when the update fails on the server, so each gets
			// whatever the result object carries.
			int result = ihapResult.return_value;
			presetupConsumerResultValues.value = ihapResult.presetupConsumerResultValues;
			presetupSectionResultValues.value = ihapResult.presetupSectionResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Return all setup data from tables setup_head, setup_consumer, setup_section, setup_position and setup_position_component.

        @param stationNumber Station name
        @param presetupHeadFilter Specifies the setup head position data which should be used to reading the pre setup detail data.
        @param presetupHeadResultKeys Keys containing keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                   separated by semicolon
        @param presetupConsumerResultKeys Keys containing keys of table setup consumer group data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B><br />
     This value has to be empty in the case setup_head_id has been picked.
        @param presetupSectionResultKeys Keys containing keys of table setup section environment data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B><br />
     This value has to be empty in the case setup_head_id has been picked.
        @param presetupPositionResultKeys Keys containing keys of table setup position data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B><br />
     This value has to be empty in the case setup_head_id has been picked.
        @param presetupPositionComponentResultKeys Keys containing keys of table setup position component data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B><br />
     This value has to be empty in the case setup_head_id has been picked.
        @param presetupHeadResultValues Returns the values of all entries from table: setup_head. The values are separated by semicolon
        @param presetupConsumerResultValues Returns the values of all entries from table: setup_consumer
        @param presetupSectionResultValues Returns the values of all entries from table: setup_section
        @param presetupPositionResultValues Returns the values of all entries from table: setup_position
        @param presetupPositionComponentResultValues Returns the values of all entries from table: setup_position_component
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupGetPreSetupDetails(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupConsumerResultKeys, String[] presetupSectionResultKeys, String[] presetupPositionResultKeys, String[] presetupPositionComponentResultKeys, StringArrayHolder presetupHeadResultValues, StringArrayHolder presetupConsumerResultValues, StringArrayHolder presetupSectionResultValues, StringArrayHolder presetupPositionResultValues, StringArrayHolder presetupPositionComponentResultValues) {
		// Five holders must all be non-null before the remote call. A single null returns -10103
		// and nothing is requested.
		if (!initialized)
			return -10101;
		if (presetupHeadResultValues == null)
			return -10103;
		if (presetupConsumerResultValues == null)
			return -10103;
		if (presetupSectionResultValues == null)
			return -10103;
		if (presetupPositionResultValues == null)
			return -10103;
		if (presetupPositionComponentResultValues == null)
			return -10103;

		try {

			// The rule that consumer, section, position and component keys must be empty when
			// setup_head_id is picked is not checked here. The service receives whatever was
			// passed.
			Result_setupGetPreSetupDetails ihapResult = this.service.setupGetPreSetupDetails(sessionContext, stationNumber, presetupHeadFilter, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys, presetupPositionResultKeys, presetupPositionComponentResultKeys);

			// The assignment order matches the holder parameter order. If a holder is added or
			// removed, keep the null checks, this call and these assignments in step.
			int result = ihapResult.return_value;
			presetupHeadResultValues.value = ihapResult.presetupHeadResultValues;
			presetupConsumerResultValues.value = ihapResult.presetupConsumerResultValues;
			presetupSectionResultValues.value = ihapResult.presetupSectionResultValues;
			presetupPositionResultValues.value = ihapResult.presetupPositionResultValues;
			presetupPositionComponentResultValues.value = ihapResult.presetupPositionComponentResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Return filtered one or more setup data from tables setup_head, setup_consumer and setup_section

        @param stationNumber Station name
        @param presetupHeadFilter Only setup head mandatory fields are allowed, which will be used as filter
        @param presetupHeadResultKeys Keys containing keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                   separated by semicolon
        @param presetupConsumerResultKeys Keys containing keys of table setup consumer group data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                           separated by semicolon
        @param presetupSectionResultKeys Keys containing keys of table setup section environment data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                          separated by semicolon
        @param presetupHeadResultValues Returns the values of all entries from table: setup_head
        @param presetupConsumerResultValues Returns the values of all entries from table: setup_consumer
        @param presetupSectionResultValues Returns the values of all entries from table: setup_section
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupSearchPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupConsumerResultKeys, String[] presetupSectionResultKeys, StringArrayHolder presetupHeadResultValues, StringArrayHolder presetupConsumerResultValues, StringArrayHolder presetupSectionResultValues) {
		// This has the same three-holder contract as setupCreatePreSetup, but it is a read-only
		// search with no upload data.
		if (!initialized)
			return -10101;
		if (presetupHeadResultValues == null)
			return -10103;
		if (presetupConsumerResultValues == null)
			return -10103;
		if (presetupSectionResultValues == null)
			return -10103;

		try {

			// Only mandatory setup head fields are meant for presetupHeadFilter. The filter is
			// forwarded as is, with no check here.
			Result_setupSearchPreSetup ihapResult = this.service.setupSearchPreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys);

			int result = ihapResult.return_value;
			presetupHeadResultValues.value = ihapResult.presetupHeadResultValues;
			presetupConsumerResultValues.value = ihapResult.presetupConsumerResultValues;
			presetupSectionResultValues.value = ihapResult.presetupSectionResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Update a setup pre setup position in a groups environment data which could not be uploaded or should't be uploaded within setup import

        @param stationNumber Station name
        @param presetupHeadFilter specifies the setup head position data which should be used to reading the pre setup detail data for the position
                                  which should be changed.
        @param presetupPositionUploadKeys Setup position pre setup fields which shall be updated in format field1=value1;field2=value2;... (Important)
        @param presetupPositionUploadValues All position entries defined by presetupPositionUploadKeys which shall be updated in the format value1;value2;...<br />
                                This value is only requested if presetupPositionUploadKeys is  not empty!
        @param presetupPositionComponentUploadKeys Setup position component pre setup fields which shall be updated in format field1=value1;field2=value2;...
                                This value can be empty if presetupPositionUploadKeys is not empty.
        @param presetupPositionComponentUploadValues All component entries defined by presetupPositionComponentUploadKeys which shall be updated in the format value1;value2;...<br />
                                This value is only requested if presetupPositionComponentUploadKeys is  not empty!
        @param presetupPositionResultValues Returns the values of all entries from table: setup_position pre setup group data
        @param presetupPositionComponentResultValues Returns the values of all entries from table: setup_position_component pre setup group data
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupUpdatePreSetupPosition(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupPositionUploadKeys, String[] presetupPositionUploadValues, String[] presetupPositionComponentUploadKeys, String[] presetupPositionComponentUploadValues, StringArrayHolder presetupPositionResultValues, StringArrayHolder presetupPositionComponentResultValues) {
		// Position and component holders are both required, even when only one of the two upload
		// key sets is filled.
		if (!initialized)
			return -10101;
		if (presetupPositionResultValues == null)
			return -10103;
		if (presetupPositionComponentResultValues == null)
			return -10103;

		try {

			// Upload keys and values are forwarded in pairs: position keys and values, then
			// component keys and values. Swapping adjacent arguments of the same type would still
			// compile.
			Result_setupUpdatePreSetupPosition ihapResult = this.service.setupUpdatePreSetupPosition(sessionContext, stationNumber, presetupHeadFilter, presetupPositionUploadKeys, presetupPositionUploadValues, presetupPositionComponentUploadKeys, presetupPositionComponentUploadValues);

			int result = ihapResult.return_value;
			presetupPositionResultValues.value = ihapResult.presetupPositionResultValues;
			presetupPositionComponentResultValues.value = ihapResult.presetupPositionComponentResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Attaches a manual input order to a setup_head entry that has no order assigned, yet.

        @param stationNumber Station name
        @param presetupHeadFilter Only setup head mandatory fields are allowed, which will be used as filter
        @param presetupAttachPositionUploadKeys Order number value in the format ORDER_NUMBER=&lt;order number&gt;
        @param presetupAttachPositionUploadValues Keys containing values separated by semicolon
        @param presetupAttachPositionResultKeys Key ORDER_NUMBER, IMPORT_ORDER_ID of mfg order which is attached to the head
        @param presetupAttachPositionResultValues Values which are separated by semicolon
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupAttachPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupAttachPositionUploadKeys, String[] presetupAttachPositionUploadValues, String[] presetupAttachPositionResultKeys, StringArrayHolder presetupAttachPositionResultValues) {
		// Only the attach result holder is needed. The order number travels in
		// presetupAttachPositionUploadKeys in the form ORDER_NUMBER=<order number>.
		if (!initialized)
			return -10101;
		if (presetupAttachPositionResultValues == null)
			return -10103;

		try {

			// The result keys decide which fields come back in the holder, for example
			// ORDER_NUMBER and IMPORT_ORDER_ID.
			Result_setupAttachPreSetup ihapResult = this.service.setupAttachPreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupAttachPositionUploadKeys, presetupAttachPositionUploadValues, presetupAttachPositionResultKeys);

			int result = ihapResult.return_value;
			presetupAttachPositionResultValues.value = ihapResult.presetupAttachPositionResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Returns the required material positions and alternative parts with usual quantities from the Import material data of all 
     consumer positions and sections which are defined in the requested setupHead

        @param stationNumber Station name
        @param presetupHeadFilter Filter pre setup group data field:value
        @param presetupMaterialResultKeys Key names which should be returned in the Values
        @param presetupMaterialAlternativeResultKeys Key names which should be returned in the presetupMaterialAlternativeResultValues
        @param presetupMaterialResultValues Values which are separated by semicolon
        @param presetupMaterialAlternativeResultValues Alternatives which are separated by semicolon
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupGetRequiredMaterialForPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupMaterialResultKeys, String[] presetupMaterialAlternativeResultKeys, StringArrayHolder presetupMaterialResultValues, StringArrayHolder presetupMaterialAlternativeResultValues) {
		// The material and alternative holders are separate, and both are required even if the
		// caller wants no alternatives.
		if (!initialized)
			return -10101;
		if (presetupMaterialResultValues == null)
			return -10103;
		if (presetupMaterialAlternativeResultValues == null)
			return -10103;

		try {

			// The two result key arrays map one to one onto the two holders. Their order here has
			// to match the assignments below.
			Result_setupGetRequiredMaterialForPreSetup ihapResult = this.service.setupGetRequiredMaterialForPreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupMaterialResultKeys, presetupMaterialAlternativeResultKeys);

			int result = ihapResult.return_value;
			presetupMaterialResultValues.value = ihapResult.presetupMaterialResultValues;
			presetupMaterialAlternativeResultValues.value = ihapResult.presetupMaterialAlternativeResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Checks whether the defined part of a pre setup can be attached to the given station.

        @param stationNumber Station name
        @param presetupHeadFilter Filter pre setup group data field:value
        @param presetupHeadResultKeys Key names which should be returned in the Values of table restricted to IMPORT_ORDER_ID and DEVICE_TYPE
        @param presetupPositionResultKeys Key names which should be returned in the Values of table restricted to POSITION
        @param presetupPositionComponentResultKeys Key names which should be returned in the Values of table restricted to COMPONENT
        @param presetupHeadResultValues Values which are separated by semicolon
        @param presetupPositionResultValues Values which are separated by semicolon
        @param presetupPositionComponentResultValues Values which are separated by semicolon
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupCheckPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupPositionResultKeys, String[] presetupPositionComponentResultKeys, StringArrayHolder presetupHeadResultValues, StringArrayHolder presetupPositionResultValues, StringArrayHolder presetupPositionComponentResultValues) {
		// All three holders are checked before the check call, so a missing holder never reaches
		// the server.
		if (!initialized)
			return -10101;
		if (presetupHeadResultValues == null)
			return -10103;
		if (presetupPositionResultValues == null)
			return -10103;
		if (presetupPositionComponentResultValues == null)
			return -10103;

		try {

			// The comment above restricts the head, position and component result keys. Nothing in
			// this wrapper enforces that.
			Result_setupCheckPreSetup ihapResult = this.service.setupCheckPreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupHeadResultKeys, presetupPositionResultKeys, presetupPositionComponentResultKeys);

			int result = ihapResult.return_value;
			presetupHeadResultValues.value = ihapResult.presetupHeadResultValues;
			presetupPositionResultValues.value = ihapResult.presetupPositionResultValues;
			presetupPositionComponentResultValues.value = ihapResult.presetupPositionComponentResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Get setup data by serial number reference data like format 'RF=...&WFR=...&SHIP=...&RFR<n>S=...&RFR<n>E=...'

        @param stationNumber Station name
        @param serialSetupFilter Filter key to specify serial number for setup determination from table SERIAL_NUMBER
        @param setupResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                   separated by semicolon
        @param setupResultValues Returns the values of all entries for table 'component' and 'tool' from the found setup
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupGetSetupDataBySerialNumberRef(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] serialSetupFilter, String[] setupResultKeys, StringArrayHolder setupResultValues) {
		// This takes a single holder. The reference data format described above is interpreted
		// only by the service.
		if (!initialized)
			return -10101;
		if (setupResultValues == null)
			return -10103;

		try {

			// serialSetupFilter is forwarded as is. Choosing the serial number from table
			// SERIAL_NUMBER is done by the service.
			Result_setupGetSetupDataBySerialNumberRef ihapResult = this.service.setupGetSetupDataBySerialNumberRef(sessionContext, stationNumber, serialSetupFilter, setupResultKeys);

			int result = ihapResult.return_value;
			setupResultValues.value = ihapResult.setupResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}



    // **********************************************
    // **** shipping lot management functions
    // **********************************************
    
  /**
     Removes a SerialNumber from the Shippinglot 

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @param serialNumber The SerialNumber which shall be removed from the shippingLot.
        @param serialNumberPos Defines additional for what area the serial number is confirmed. Default value is '1'. <br />
                                1. -> SHIPPING_LOT<br />
                                2. -> SHIPPING_LOT_KAP<br />
                                3. -> SHIPPING_LOT_SEC_PKT<br />
        @param bookDate the explicit booking date
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipRemoveSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos, long bookDate) {
		// There is no result holder here, so the only local failures are -10101 and -10105.
		if (!initialized)
			return -10101;


		try {

			// serialNumberPos is a String here and in shipCheckSerialNumberFromShippingLot, but an
			// int in shipAddSerialNumberToShippingLot. bookDate is forwarded as given.
			Result_shipRemoveSerialNumberFromShippingLot ihapResult = this.service.shipRemoveSerialNumberFromShippingLot(sessionContext, stationNumber, lotNumber, serialNumber, serialNumberPos, bookDate);

			// Only the return code carries the outcome. No data is handed back to the caller.
			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Removes a list of SerialNumbers from the Shippinglot and returns exceptions

        @param stationNumber Station name
        @param shippingLotFilter Filter key to specify the shipping lot
        @param serialNumberKeys Keys of the table SERIAL_NUMBER to specify the SERIAL_NUMBERS, which should be removed from filtered shiping lot. <br />
     Note: The returned keys determine the result values to be returned. Possible values: SERIAL_NUMBER, SERIAL_NUMBER_POS, SERIAL_NUMBER_RO,<br />
     SERIAL_NUMBER_PARENT, SERIAL_NUMBER_TOP, JOB, PRODUCTION_LOT, PRODUCTION_BOX, MULTI_ARRAY_POS, PART_NUMBER, PART_NUMBER_SUPP,<br />
     DEVICE_TYPE, RO_NUMBER, DELIVERY_NUMBER, DEVICE_COUNT, LOAD_COUNT, SERIAL_ID, SOURCE_REQ_ID,<br />
     PROCESS_STEP, MATERIAL_LIST_ID, SETUP_ID, SETUP_CHECK_ID, COMPONENT_ID, DEVICE_LOG_ID, DEVICE_LOG_PREV_ID.
        @param serialNumberValues Values for the serialNumberKeys to specify the SERIAL_NUMBERS, which should be removed.
        @param serialNumberResultValues Returns the result values for the removed serial numbers
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipRemoveSerialNumbersFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues, StringArrayHolder serialNumberResultValues) {
		// The result holder is required even though the removal itself may succeed. Without it the
		// removal is not attempted.
		if (!initialized)
			return -10101;
		if (serialNumberResultValues == null)
			return -10103;

		try {

			// serialNumberKeys also pick which result values come back, so the holder's layout
			// depends on the keys the caller passed.
			Result_shipRemoveSerialNumbersFromShippingLot ihapResult = this.service.shipRemoveSerialNumbersFromShippingLot(sessionContext, stationNumber, shippingLotFilter, serialNumberKeys, serialNumberValues);

			// The holder is filled regardless of the return value, so exceptions reported by the
			// server can arrive alongside a non-zero code.
			int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Checks a SerialNumber against a Shippinglot 

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @param serialNumber The SerialNumber which should be checked against the Shippinglot.
        @param serialNumberPos Defines additional for what area the serial number is confirmed. Default value is '1'. <br />
                                1. -> SHIPPING_LOT<br />
                                2. -> SHIPPING_LOT_KAP<br />
                                3. -> SHIPPING_LOT_SEC_PKT<br />
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipCheckSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos) {
		// This check has no side data. The int result is the whole answer.
		if (!initialized)
			return -10101;


		try {

			// serialNumberPos is passed as a String, as in the remove call above.
			Result_shipCheckSerialNumberFromShippingLot ihapResult = this.service.shipCheckSerialNumberFromShippingLot(sessionContext, stationNumber, lotNumber, serialNumber, serialNumberPos);

			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Move a list of serial number to another shipping lot

        @param stationNumber Station name
        @param shippingLotFilter Filter to specify the shipping lot where serial number should be moved to. <br />
                           This parameter has to be entered.
        @param serialNumberKeys Key to specifies an additional entry at a serial number which should be moved to the shipping lot. It's also possible to
                           define one additional entry for the repair order field  of an serial number. <br />
                           This parameter can be empty.
        @param serialNumberValues Value of additional defined serial number entry. <br />
                           This parameter can be empty.
        @param serialNumberResultValues See requested result keys at serial number table.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipMoveSerialNumberToOtherShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues, StringArrayHolder serialNumberResultValues) {
		// The target lot filter is meant to be given, but it is not checked for null here. Only
		// the holder is.
		if (!initialized)
			return -10101;
		if (serialNumberResultValues == null)
			return -10103;

		try {

			// Keys and values may be empty and are forwarded as is.
			Result_shipMoveSerialNumberToOtherShippingLot ihapResult = this.service.shipMoveSerialNumberToOtherShippingLot(sessionContext, stationNumber, shippingLotFilter, serialNumberKeys, serialNumberValues);

			int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Adds a SerialNumber into the Shippinglot at the given serial number position.

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @param serialNumber The SerialNumber which should be added to the shippingLot.
        @param serialNumberPos Serial number position in the Shippinglot
        @param bookDate the explicit booking date
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipAddSerialNumberToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, int serialNumberPos, long bookDate) {
		// Unlike remove and check, the position here is an int. Converting between the two forms
		// is the caller's job.
		if (!initialized)
			return -10101;


		try {

			// The result carries only a return code, so only the int is read back.
			Result_shipAddSerialNumberToShippingLot ihapResult = this.service.shipAddSerialNumberToShippingLot(sessionContext, stationNumber, lotNumber, serialNumber, serialNumberPos, bookDate);

			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Deactivate a shippping lot on KAP level

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipDeactivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber) {
		// Deactivate and activate share the same shape: only the lot number is sent, and only a
		// return code comes back.
		if (!initialized)
			return -10101;


		try {

			// Nothing is changed locally. Any state change happens on the server alone.
			Result_shipDeactivateShippingLotAtKap ihapResult = this.service.shipDeactivateShippingLotAtKap(sessionContext, stationNumber, lotNumber);

			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Activate a shippping lot on KAP level

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipActivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber) {
		// This mirrors shipDeactivateShippingLotAtKap. Calling it for a lot that is already active
		// is left to the server to judge.
		if (!initialized)
			return -10101;


		try {

			Result_shipActivateShippingLotAtKap ihapResult = this.service.shipActivateShippingLotAtKap(sessionContext, stationNumber, lotNumber);

			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

    /**
     Get related serial number data and serial number names from a shipping lot.

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @param serialNumberResultKeys KeyDef which specifies the values of table SERIAL_NUMBER which could be filtered
     Note: The returned keys determine the result values to be returned.
        @param serialNumberResultValues Returns the values of all entries
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipGetSerialNumberDataForShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String[] serialNumberResultKeys, StringArrayHolder serialNumberResultValues) {
		// The holder must exist before the query is sent. The result keys decide which
		// SERIAL_NUMBER columns fill it.
		if (!initialized)
			return -10101;
		if (serialNumberResultValues == null)
			return -10103;

		try {

			// lotNumber is sent as a plain string, not as a KeyValue filter like the
			// multi-serial-number methods use.
			Result_shipGetSerialNumberDataForShippingLot ihapResult = this.service.shipGetSerialNumberDataForShippingLot(sessionContext, stationNumber, lotNumber, serialNumberResultKeys);

			int result = ihapResult.return_value;
			// Values are set even when the return code signals an error, so check the int before
			// using them.
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


    // *************************** Shipping methods ***************************

    public int shipCompleteLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, int allowLessQuantity, long bookDate) {

        // Returning a code instead of throwing keeps the int-result contract that all these
        // wrappers share. -10101 means the library was not initialized.
        if (!initialized) {
            return -10101;
        }

        try {
            Result_shipCompleteLot ihapResult = service.shipCompleteLot(sessionContext, stationNumber, lotNumber, allowLessQuantity, bookDate);

            // The server's return_value is passed through unchanged. Only the local guards and the
            // catch block produce the -101xx codes.
            int result = ihapResult.return_value;
            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipSendLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, long bookDate, KeyValue[] shippingLotSendValues) {

        if (!initialized) {
            return -10101;
        }

        try {
            Result_shipSendLot ihapResult = service.shipSendLot(sessionContext, stationNumber, lotNumber, bookDate, shippingLotSendValues);

            int result = ihapResult.return_value;
            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipReuseCompletedShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String lotNumber, String[] shippingLotResultKeys, StringArrayHolder shippingLotResultValues) {

        if (!initialized) {
            return -10101;
        }

        // The result holder must exist before the remote call is made. A null holder returns
        // -10103, and the server is never contacted.
        if (shippingLotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipReuseCompletedShippingLot ihapResult = service.shipReuseCompletedShippingLot(sessionContext, stationNumber, functionMode, lotNumber, shippingLotResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            shippingLotResultValues.value = ihapResult.shippingLotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipGetShippingLotInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilters, String[] shippingLotResultKeys, StringArrayHolder shippingLotResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (shippingLotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipGetShippingLotInfo ihapResult = service.shipGetShippingLotInfo(sessionContext, stationNumber, shippingLotFilters, shippingLotResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            shippingLotResultValues.value = ihapResult.shippingLotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipCheckSerialNumberAddToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos) {

        if (!initialized) {
            return -10101;
        }

        try {
            Result_shipCheckSerialNumberAddToShippingLot ihapResult = service.shipCheckSerialNumberAddToShippingLot(sessionContext, stationNumber, lotNumber, serialNumber, serialNumberPos);

            int result = ihapResult.return_value;
            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipAddChildLotToParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberChild, String lotNumberParent, long bookDate) {

        if (!initialized) {
            return -10101;
        }

        try {
            Result_shipAddChildLotToParentLot ihapResult = service.shipAddChildLotToParentLot(sessionContext, stationNumber, lotNumberChild, lotNumberParent, bookDate);

            int result = ihapResult.return_value;
            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipRemoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] lotNumbersChild, long bookDate, ResultDataArrayHolder resultArray) {

        if (!initialized) {
            return -10101;
        }

        // The result holder is checked before the call, so a null holder never triggers the remote
        // removal.
        if (resultArray == null) {
            return -10103;
        }

        try {
            Result_shipRemoveChildLots ihapResult = service.shipRemoveChildLots(sessionContext, stationNumber, lotNumberParent, lotNumbersChild, bookDate);

            int result = ihapResult.return_value;

            // The per-child outcomes come back in resultArray. The overall return code alone does
            // not show which child lots failed.
            resultArray.value = ihapResult.resultArray;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipGetChildLotsForParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] childLotResultKeys, StringArrayHolder childLotResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (childLotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipGetChildLotsForParentLot ihapResult = service.shipGetChildLotsForParentLot(sessionContext, stationNumber, lotNumberParent, childLotResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            childLotResultValues.value = ihapResult.childLotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipMoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, StringStruct[] childLotArray, String actualParentLot, String newParentLot, long bookDate, ResultDataArrayHolder resultDataArray) {

        if (!initialized) {
            return -10101;
        }

        // The holder is checked first, so the move is never sent when there is nowhere to put its
        // per-lot results.
        if (resultDataArray == null) {
            return -10103;
        }

        try {
            Result_shipMoveChildLots ihapResult = service.shipMoveChildLots(sessionContext, stationNumber, childLotArray, actualParentLot, newParentLot, bookDate);

            int result = ihapResult.return_value;

            // The per-lot outcomes come back here. The overall return code alone does not show
            // which child lots failed to move.
            resultDataArray.value = ihapResult.resultDataArray;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipGetLotFromSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String[] lotResultKeys, StringArrayHolder lotResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (lotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipGetLotFromSerialNumber ihapResult = service.shipGetLotFromSerialNumber(sessionContext, stationNumber, serialNumber, serialNumberPos, lotResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            lotResultValues.value = ihapResult.lotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipGetShippingPrefs(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, int withPackagingRule, String[] shippingPrefsResultKeys, StringArrayHolder shippingPrefsResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (shippingPrefsResultValues == null) {
            return -10103;
        }

        try {
            Result_shipGetShippingPrefs ihapResult = service.shipGetShippingPrefs(sessionContext, stationNumber, objectType, objectNumber, objectDetail, withPackagingRule, shippingPrefsResultKeys);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            shippingPrefsResultValues.value = ihapResult.shippingPrefsResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int shipAddSnrsToLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] snrsLotKeys, String[] snrsLotValues, StringArrayHolder snrsLotResultValues) {

        if (!initialized) {
            return -10101;
        }

        // The result holder is checked before the snrs key and value arrays are sent, so a null
        // holder means nothing is added to the lot.
        if (snrsLotResultValues == null) {
            return -10103;
        }

        try {
            Result_shipAddSnrsToLot ihapResult = service.shipAddSnrsToLot(sessionContext, stationNumber, snrsLotKeys, snrsLotValues);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            snrsLotResultValues.value = ihapResult.snrsLotResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    // *************************** SMT methods ***************************

    public int smtConsumption(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNoArrayHolder serialNumbers, SmtEventArrayHolder events, SmtPlacementArrayHolder placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime) {

        if (!initialized) {
            return -10101;
        }

        // Holders are checked in parameter order, and the first null one ends the call with
        // -10103. A null holder cannot be told apart from the others by the return code alone, and
        // no remote call is made in that case.
        if (serialNumbers == null) {
            return -10103;
        }
        if (events == null) {
            return -10103;
        }
        if (placements == null) {
            return -10103;
        }

        try {
            // The holders are both inputs and outputs. Their current .value arrays are sent to the
            // service and then replaced by the arrays it returns, so the caller must fill them
            // before the call and read them again afterwards.
            Result_smtConsumption ihapResult = service.smtConsumption(sessionContext, stationNumber, processLayer, lineName, setupName, productName, bomVersion, placementRecipe, assignSerialNumbers, bookSerialNumbers, activateSetup, serialNumbers.value, events.value, placements.value, ignoreContainerProblems, createWorkOrder, activateWorkOrder, workOrderNumber, cycleTime);

            int result = ihapResult.return_value;

            // Every holder is overwritten from the result, even when return_value reports an
            // error. The caller's input arrays are lost after the call, so a caller that wants to
            // retry has to keep its own copy first.
            serialNumbers.value = ihapResult.serialNumbers;
            events.value = ihapResult.events;
            placements.value = ihapResult.placements;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int smtEventSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNoArrayHolder serialNumbers, SmtEventArrayHolder events, SmtPlacementArrayHolder placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime) {

        if (!initialized) {
            return -10101;
        }

        if (serialNumbers == null) {
            return -10103;
        }
        if (events == null) {
            return -10103;
        }
        if (placements == null) {
            return -10103;
        }

        try {
            // This uses the same in/out holder contract as smtConsumption. Each .value is sent to
            // the service and then replaced by the array it returns.
            Result_smtEventSetup ihapResult = service.smtEventSetup(sessionContext, stationNumber, processLayer, lineName, setupName, productName, bomVersion, placementRecipe, assignSerialNumbers, bookSerialNumbers, activateSetup, serialNumbers.value, events.value, placements.value, ignoreContainerProblems, createWorkOrder, activateWorkOrder, workOrderNumber, cycleTime);

            int result = ihapResult.return_value;

            serialNumbers.value = ihapResult.serialNumbers;
            events.value = ihapResult.events;
            placements.value = ihapResult.placements;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int smtSerialNumberSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNoArrayHolder serialNumbers, SmtEventArrayHolder events, SmtPlacementArrayHolder placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime) {

        if (!initialized) {
            return -10101;
        }

        if (serialNumbers == null) {
            return -10103;
        }
        if (events == null) {
            return -10103;
        }
        if (placements == null) {
            return -10103;
        }

        try {
            // This uses the same in/out holder contract as smtConsumption. Each .value is sent to
            // the service and then replaced by the array it returns.
            Result_smtSerialNumberSetup ihapResult = service.smtSerialNumberSetup(sessionContext, stationNumber, processLayer, lineName, setupName, productName, bomVersion, placementRecipe, assignSerialNumbers, bookSerialNumbers, activateSetup, serialNumbers.value, events.value, placements.value, ignoreContainerProblems, createWorkOrder, activateWorkOrder, workOrderNumber, cycleTime);

            int result = ihapResult.return_value;

            serialNumbers.value = ihapResult.serialNumbers;
            events.value = ihapResult.events;
            placements.value = ihapResult.placements;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int smtSetupData(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String[] smtSetupHeaderKeys, String[] smtSetupHeaderValues, StringArrayHolder smtSetupHeaderResultValues, String[] smtSerialNumberKeys, String[] smtSerialNumberValues, StringArrayHolder smtSerialNumberResultValues, String[] smtEventKeys, String[] smtEventValues, StringArrayHolder smtEventResultValues, String[] smtPlacementKeys, String[] smtPlacementValues) {

        if (!initialized) {
            return -10101;
        }

        // The three result holders must all be non-null. The first null one returns -10103 before
        // the call is made.
        if (smtSetupHeaderResultValues == null) {
            return -10103;
        }
        if (smtSerialNumberResultValues == null) {
            return -10103;
        }
        if (smtEventResultValues == null) {
            return -10103;
        }

        try {
            // The placement keys and values are sent, but no placement results come back. That is
            // why only three result holders are checked and filled.
            Result_smtSetupData ihapResult = service.smtSetupData(sessionContext, stationNumber, functionMode, smtSetupHeaderKeys, smtSetupHeaderValues, smtSerialNumberKeys, smtSerialNumberValues, smtEventKeys, smtEventValues, smtPlacementKeys, smtPlacementValues);

            int result = ihapResult.return_value;

            smtSetupHeaderResultValues.value = ihapResult.smtSetupHeaderResultValues;
            smtSerialNumberResultValues.value = ihapResult.smtSerialNumberResultValues;
            smtEventResultValues.value = ihapResult.smtEventResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int smtCheckMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinUploadKeys, String[] materialBinUploadValues, StringArrayHolder materialBinResultValues) {

        if (!initialized) {
            return -10101;
        }

        if (materialBinResultValues == null) {
            return -10103;
        }

        try {
            Result_smtCheckMaterialBin ihapResult = service.smtCheckMaterialBin(sessionContext, stationNumber, materialBinUploadKeys, materialBinUploadValues);

            int result = ihapResult.return_value;

            // The holder's previous .value is replaced by the server array, even when the result
            // signals an error.
            materialBinResultValues.value = ihapResult.materialBinResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    public int smtSerialNumberCheckIn(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] serialNoCheckUploadKeys, String[] serialNoCheckUploadValues, StringArrayHolder serialNoCheckResultValues, String[] logInfoUploadKeys, String[] logInfoUploadValues, StringArrayHolder logInfoResultValues, String[] serialNumberStateResultKeys, StringArrayHolder serialNumberStateResultValues, String[] recipeResultKeys, StringArrayHolder recipeResultValues) {

        if (!initialized) {
            return -10101;
        }

        // All four result holders are checked in parameter order before the remote check-in is
        // sent.
        if (serialNoCheckResultValues == null) {
            return -10103;
        }
        if (logInfoResultValues == null) {
            return -10103;
        }
        if (serialNumberStateResultValues == null) {
            return -10103;
        }
        if (recipeResultValues == null) {
            return -10103;
        }

        try {
            // Only the upload arrays and the result key arrays are sent. The four result holders
            // are output only, and their incoming .value is ignored.
            Result_smtSerialNumberCheckIn ihapResult = service.smtSerialNumberCheckIn(sessionContext, stationNumber, serialNoCheckUploadKeys, serialNoCheckUploadValues, logInfoUploadKeys, logInfoUploadValues, serialNumberStateResultKeys, recipeResultKeys);

            int result = ihapResult.return_value;

            serialNoCheckResultValues.value = ihapResult.serialNoCheckResultValues;
            logInfoResultValues.value = ihapResult.logInfoResultValues;
            serialNumberStateResultValues.value = ihapResult.serialNumberStateResultValues;
            recipeResultValues.value = ihapResult.recipeResultValues;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


    // *************************** Testing/repair methods ***************************

    /*
     * trUploadTestplanResult
     * Uploads the work step, variable and attribute results of a serial number
     * and returns the per-entry results in the given holders.
     */
    public int trUploadTestplanResult(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, long bookDate, String[] workStepKeys, String[] workStepValues, StringArrayHolder workStepResults, String[] varUploadKeys, String[] varUploadValues, StringArrayHolder varUploadResults, String[] varFailUploadKeys, String[] varFailUploadValues, StringArrayHolder varFailUploadResults, String[] attribUploadKeys, String[] attribUploadValues, StringArrayHolder attribUploadResult, String[] attribFailUploadKeys, String[] attribFailUploadValues, StringArrayHolder attribFailUploadResults) {

        if (!initialized) {
            return -10101;
        }

        // All five result holders must be present before the upload is made. Otherwise nothing is
        // booked for the serial number.
        if (workStepResults == null) {
            return -10103;
        }
        if (varUploadResults == null) {
            return -10103;
        }
        if (varFailUploadResults == null) {
            return -10103;
        }
        if (attribUploadResult == null) {
            return -10103;
        }
        if (attribFailUploadResults == null) {
            return -10103;
        }

        try {
            // The work step, variable and attribute key/value pairs travel as parallel arrays in
            // the order the service signature expects. Swapping any two pairs would send keys
            // under the wrong section.
            Result_trUploadTestplanResult ihapResult = service.trUploadTestplanResult(sessionContext, stationNumber, serialNumber, serialNumberPos, bookDate, workStepKeys, workStepValues, varUploadKeys, varUploadValues, varFailUploadKeys, varFailUploadValues, attribUploadKeys, attribUploadValues, attribFailUploadKeys, attribFailUploadValues);

            int result = ihapResult.return_value;

            // All five result holders are replaced from the result, even when return_value reports
            // a failure.
            workStepResults.value = ihapResult.workStepResults;
            varUploadResults.value = ihapResult.varUploadResults;
            varFailUploadResults.value = ihapResult.varFailUploadResults;
            attribUploadResult.value = ihapResult.attribUploadResult;
            attribFailUploadResults.value = ihapResult.attribFailUploadResults;

            return result;
        }
        catch (Exception e) {
            LogHandler.error("Remote call failed", e);
            return -10105;
        }
    }


	// シリアル番号に紐づく部品をチェックする。
	public int trCheckMergedPartsForSerialNumberComplete(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String serialNumber, int serialNumberPos, int allMergedPartsVisible,
			int checkMultipleBoard, String[] mergePartsResultKeys, StringArrayHolder mergePartsResultValues) {
		// This is checked before the holder, so an uninitialized library returns -10101 even when
		// the holder is also null.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		// Only the output holder is checked. Null keys, station or session values are passed
		// straight to the service.
		if (mergePartsResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		// Any exception from the service is caught here, including runtime ones such as a
		// NullPointerException from a null result. It is logged and turned into -10105, so callers
		// never see an exception.
		try {
			Result_trCheckMergedPartsForSerialNumberComplete ihapResult = service
					.trCheckMergedPartsForSerialNumberComplete(sessionContext, stationNumber, serialNumber,
							serialNumberPos, allMergedPartsVisible, checkMultipleBoard, mergePartsResultKeys);
			int result = ihapResult.return_value;
			// The holder is filled whatever return_value is. The method does not check whether the
			// returned array is null or how long it is.
			mergePartsResultValues.value = ihapResult.mergePartsResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// シリアル番号に紐づく部品をチェックする。
	public int trCheckMergedPartsForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] mergedPartsFilters, String[] mergePartsResultKeys, StringArrayHolder mergePartsResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (mergePartsResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trCheckMergedPartsForSerialNumber ihapResult = service
					.trCheckMergedPartsForSerialNumber(sessionContext, stationNumber, mergedPartsFilters,
							mergePartsResultKeys);
			int result = ihapResult.return_value;
			mergePartsResultValues.value = ihapResult.mergePartsResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// シリアル番号に紐づく子部品リストを取得する。
	public int trGetMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber,
			String serialNumberPos, int resolveDirection, int resolveLevel, String[] mergePartsResultKeys,
			StringArrayHolder mergePartsResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (mergePartsResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetMergeParts ihapResult = service.trGetMergeParts(sessionContext, stationNumber, serialNumber,
					serialNumberPos, resolveDirection, resolveLevel, mergePartsResultKeys);
			int result = ihapResult.return_value;
			mergePartsResultValues.value = ihapResult.mergePartsResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// シリアル番号ステータスを検査する
	public int trCheckSerialNumberState(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, int checkMultiBoard, String serialNumber, String serialNumberPos,
			String[] serialNumberStateResultKeys, StringArrayHolder serialNumberStateResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberStateResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trCheckSerialNumberState ihapResult = service.trCheckSerialNumberState(sessionContext,
					stationNumber, processLayer, checkMultiBoard, serialNumber, serialNumberPos,
					serialNumberStateResultKeys);
			int result = ihapResult.return_value;
			serialNumberStateResultValues.value = ihapResult.serialNumberStateResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 親子製品のマージを検証する
	public int trVerifyMerge(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberSlave, String serialNumberSlavePos, String serialNumberMaster,
			String serialNumberMasterPos, int checkMultiBoard,
			SerialNumberStateDataArrayHolder serialNumberStateDataArray) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberStateDataArray == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trVerifyMerge ihapResult = service.trVerifyMerge(sessionContext, stationNumber,
					serialNumberSlave, serialNumberSlavePos, serialNumberMaster, serialNumberMasterPos,
					checkMultiBoard);
			int result = ihapResult.return_value;
			serialNumberStateDataArray.value = ihapResult.serialNumberStateDataArray;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 子シリアル番号と製品のマージを検証する
	public int trVerifyMergeProduct(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String partNumber, int bomVersion, String bomIndex, String serialNumberSlave, int level) {
		// There is no output holder here, so only the initialization check comes before the call.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}

		try {
			Result_trVerifyMergeProduct ihapResult = service.trVerifyMergeProduct(sessionContext, stationNumber,
					partNumber, bomVersion, bomIndex, serialNumberSlave, level);
			int result = ihapResult.return_value;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 作業指示を切り替える
	public int trChangeWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, int lineFlag,
			String[] workorderResultKeys, StringArrayHolder workorderResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (workorderResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trChangeWorkOrder ihapResult = service.trChangeWorkOrder(sessionContext, stationNumber, lineFlag,
					workorderResultKeys);
			int result = ihapResult.return_value;
			workorderResultValues.value = ihapResult.workorderResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 取得ステーション設定
	public int trGetStationSetting(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] stationSettingResultKeys, StringArrayHolder stationSettingResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (stationSettingResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetStationSetting ihapResult = service.trGetStationSetting(sessionContext, stationNumber,
					stationSettingResultKeys);
			int result = ihapResult.return_value;
			stationSettingResultValues.value = ihapResult.stationSettingResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 取得シリアル番号情報
	public int trGetSerialNumberInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, 
			String serialNumber, String serialNumberPos, String[] serialNumberResultKeys, 
			StringArrayHolder serialNumberResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetSerialNumberInfo ihapResult = service.trGetSerialNumberInfo(sessionContext, stationNumber, 
					serialNumber, serialNumberPos, serialNumberResultKeys);
			int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// シリアル番号のアップロード情報を取得する
	public int trGetSerialNumberUploadInfo(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, String serialNumber, String serialNumberPos, int checkProcessStep,
			String[] uploadInfoResultKeys, StringArrayHolder uploadInfoResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (uploadInfoResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetSerialNumberUploadInfo ihapResult = service.trGetSerialNumberUploadInfo(sessionContext,
					stationNumber, processLayer, serialNumber, serialNumberPos, checkProcessStep, uploadInfoResultKeys);
			int result = ihapResult.return_value;
			uploadInfoResultValues.value = ihapResult.uploadInfoResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}

	}


	// シリアル番号を親子接続する
	public int trMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer,
			int duplicateSerialNumber, String serialNumberMaster, String serialNumberMasterPos,
			String serialNumberSlave, String serialNumberSlavePos) {
		// Merging has no output holder. Only the status code shows whether it succeeded.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}

		try {
			Result_trMergeParts ihapResult = service.trMergeParts(sessionContext, stationNumber, processLayer,
					duplicateSerialNumber, serialNumberMaster, serialNumberMasterPos, serialNumberSlave,
					serialNumberSlavePos);
			int result = ihapResult.return_value;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// シリアル番号の親子接続情報を削除
	public int trRemoveMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer,
			String serialNumberSlave, String serialNumberSlavePos, String textInfo) {
		// The result is only a status code. A caller cannot tell from it which links were removed.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}

		try {
			Result_trRemoveMergeParts ihapResult = service.trRemoveMergeParts(sessionContext, stationNumber,
					processLayer, serialNumberSlave, serialNumberSlavePos, textInfo);
			int result = ihapResult.return_value;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 親子接続情報を解除する
	public int trUnmergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int duplicateSerialNumber, String[] serialNumberUnmergeKeys, String[] serialNumberUnmergeValues,
			StringArrayHolder serialNumberUnmergeResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		// Only the result holder is required. The key and value arrays go to the service
		// unchecked, and nothing here checks that their lengths match.
		if (serialNumberUnmergeResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trUnmergeParts ihapResult = service.trUnmergeParts(sessionContext, stationNumber,
					duplicateSerialNumber, serialNumberUnmergeKeys, serialNumberUnmergeValues);
			int result = ihapResult.return_value;
			serialNumberUnmergeResultValues.value = ihapResult.serialNumberUnmergeResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 親シリアル番号から子部品シリアル番号を抽出します。
	public int trGetSerialNumberBySerialNumberRef(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberRef, String serialNumberRefPos, SerialNumberArrayHolder serialNumberArray) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberArray == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetSerialNumberBySerialNumberRef ihapResult = service.trGetSerialNumberBySerialNumberRef(
					sessionContext, stationNumber, serialNumberRef, serialNumberRefPos);
			int result = ihapResult.return_value;
			serialNumberArray.value = ihapResult.serialNumberArray;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// シリアル番号を切り替えする
	public int trSwitchSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberRef, String serialNumberRefPos, SwitchSerialNumberDataArrayHolder serialNumberArray) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberArray == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			// This is the only method that also reads from its holder: the caller's
			// serialNumberArray.value is sent as input. The same holder is then overwritten with
			// the service's array, so the caller must copy the input if it is needed after the
			// call.
			Result_trSwitchSerialNumber ihapResult = service.trSwitchSerialNumber(sessionContext, stationNumber,
					serialNumberRef, serialNumberRefPos, serialNumberArray.value);
			int result = ihapResult.return_value;
			// This replaces the array the caller passed in. After a successful return the holder
			// no longer refers to the caller's original array.
			serialNumberArray.value = ihapResult.serialNumberArray;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// シリアル番号の状態をアップロードします。
	public int trUploadState(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer,
			String serialNumberRef, String serialNumberRefPos, int serialNumberState, int duplicateSerialNumber,
			long bookDate, float cycleTime, String[] serialNumberUploadKeys, String[] serialNumberUploadValues,
			StringArrayHolder serialNumberResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			// bookDate goes before cycleTime here, but trUploadFailureAndResultData takes
			// cycleTime before bookDate. Keep the order the same as each service method when
			// editing.
			Result_trUploadState ihapResult = service.trUploadState(sessionContext, stationNumber, processLayer,
					serialNumberRef, serialNumberRefPos, serialNumberState, duplicateSerialNumber, bookDate, cycleTime,
					serialNumberUploadKeys, serialNumberUploadValues);
			int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 次のシリアル番号を取得する。
	public int trGetNextSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String workOrderNumber, String partNumber, int numberOfRecords, SerialNumberArrayHolder serialNumberArray) {
		// numberOfRecords is not checked here. Zero or negative values are handled by the service.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberArray == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetNextSerialNumber ihapResult = service.trGetNextSerialNumber(sessionContext, stationNumber,
					workOrderNumber, partNumber, numberOfRecords);
			int result = ihapResult.return_value;
			serialNumberArray.value = ihapResult.serialNumberArray;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 不良データと測定結果をアップロードします。
	public int trUploadFailureAndResultData(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, String serialNumberRef, String serialNumberRefPos, int serialNumberState,
			int duplicateSerialNumber, float cycleTime, long bookDate, String[] measureKeys, String[] measureValues,
			StringArrayHolder measureResultValues, String[] failureKeys, String[] failureValues,
			StringArrayHolder failureResultValues, String[] failureSlipKeys, String[] failureSlipValues,
			StringArrayHolder failureSlipResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		// All three holders are checked before any remote call is made. One null holder returns
		// -10103 without uploading anything, so no partial upload happens.
		if (measureResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (failureResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (failureSlipResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			// In this call cycleTime is passed before bookDate, which matches this method's own
			// parameter order.
			Result_trUploadFailureAndResultData ihapResult = service.trUploadFailureAndResultData(sessionContext,
					stationNumber, processLayer, serialNumberRef, serialNumberRefPos, serialNumberState,
					duplicateSerialNumber, cycleTime, bookDate, measureKeys, measureValues, failureKeys, failureValues,
					failureSlipKeys, failureSlipValues);
			// The three holders are filled only after the service returns. If the call throws,
			// they keep whatever the caller put in them, so they mean nothing unless the result is
			// not -10105.
			int result = ihapResult.return_value;
			measureResultValues.value = ihapResult.measureResultValues;
			failureResultValues.value = ihapResult.failureResultValues;
			failureSlipResultValues.value = ihapResult.failureSlipResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// シリアル番号からデータを取得する。
	public int trGetSerialNumberHistoryData(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumber, String serialNumberPos, int processLayer, int desolvingSerialNumber,
			int desolvingLevel, String[] bookingResultKeys, StringArrayHolder bookingResultValues,
			String[] failureDataResultKeys, StringArrayHolder failureDataResultValues,
			String[] failureSlipDataResultKeys, StringArrayHolder failureSlipDataResultValues,
			String[] measureDataResultKeys, StringArrayHolder measureDataResultValues, StringHolder workOrderNumber,
			StringHolder partNumber, StringHolder customerPartNumber, StringHolder partDesc, StringHolder quantity,
			LongHolder lastReportDate, StringHolder lotNumber, IntHolder isLocked) {
		// Twelve holders must be non-null. The checks run in parameter order, and the first null
		// one returns -10103 before the server is contacted.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (bookingResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (failureDataResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (failureSlipDataResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (measureDataResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (workOrderNumber == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (partNumber == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (customerPartNumber == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (partDesc == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (quantity == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (lastReportDate == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (lotNumber == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (isLocked == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetSerialNumberHistoryData ihapResult = service.trGetSerialNumberHistoryData(sessionContext,
					stationNumber, serialNumber, serialNumberPos, processLayer, desolvingSerialNumber, desolvingLevel,
					bookingResultKeys, failureDataResultKeys, failureSlipDataResultKeys, measureDataResultKeys);
			// All twelve outputs are copied no matter what return_value is. The caller should
			// check the result before trusting them, because the service may leave these fields
			// unset on error.
			int result = ihapResult.return_value;
			bookingResultValues.value = ihapResult.bookingResultValues;
			failureDataResultValues.value = ihapResult.failureDataResultValues;
			failureSlipDataResultValues.value = ihapResult.failureSlipDataResultValues;
			measureDataResultValues.value = ihapResult.measureDataResultValues;
			workOrderNumber.value = ihapResult.workOrderNumber;
			partNumber.value = ihapResult.partNumber;
			customerPartNumber.value = ihapResult.customerPartNumber;
			partDesc.value = ihapResult.partDesc;
			quantity.value = ihapResult.quantity;
			lastReportDate.value = ihapResult.lastReportDate;
			lotNumber.value = ihapResult.lotNumber;
			isLocked.value = ihapResult.isLocked;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


	// 工程のQuantity情報を更新します。
	public int trUploadPmQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer,
			String workOrderNumber, double passQty, double failQty, double scrapQty) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}

		try {
			// The quantities are doubles and are passed on as given. No sign or range check is
			// done here.
			Result_trUploadPmQuantity ihapResult = service.trUploadPmQuantity(sessionContext, stationNumber, processLayer,
					workOrderNumber, passQty, failQty, scrapQty);
			int result = ihapResult.return_value;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}

	}


	public int trGetProductQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, int functionMode, KeyValue[] workorderFilters, KeyValue[] filterDataArray,
			String[] productQuantityResultKeys, StringArrayHolder productQuantityResultValues) {
		// The initialization check comes before the holder checks. An uninitialized call with a
		// null holder therefore reports -10101, not -10103.
		if (!initialized)
			return -10101;
		// Output holders are validated before the remote call. A null holder is then rejected
		// without any request being sent to the server.
		if (productQuantityResultValues == null)
			return -10103;

		try {
			// Input arrays and strings are forwarded as given, with no null or length check here.
			// Whatever the service does with them decides the outcome.
			final Result_trGetProductQuantity ihapResult = service.trGetProductQuantity(sessionContext, stationNumber,
					processLayer, functionMode, workorderFilters, filterDataArray, productQuantityResultKeys);
			
			// The server's return code is passed back unchanged. Zero, positive and server-side
			// negative codes all reach the caller as they are, next to the local -10101, -10103
			// and -10105.
			final int result = ihapResult.return_value;
			// The holder is written only after the call returned a result. On the exception path
			// it keeps whatever value the caller put in it.
			productQuantityResultValues.value = ihapResult.productQuantityResultValues;

			return result;

		} catch (Exception e) {
			// Catching Exception folds remote failures, and any runtime exception raised while
			// unpacking the result, into the single code -10105. The cause survives only in this
			// log entry.
			LogHandler.error("Remote call failed", e);

			// A caller cannot tell from -10105 whether the request reached the server. It may or
			// may not have been applied there.
			return -10105;
		}
	}


	public int trUploadResultDataAndRecipe(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, int recipeVersionId, String serialNumberRef, String serialNumberRefPos,
			int serialNumberState, int duplicateSerialNumber, long bookDate, float cycleTime, int recipeVersionMode,
			String[] resultUploadKeys, String[] resultUploadValues, StringArrayHolder resultValues) {
		if (!initialized)
			return -10101;
		if (resultValues == null)
			return -10103;

		try {
			final Result_trUploadResultDataAndRecipe ihapResult = service.trUploadResultDataAndRecipe(sessionContext,
					stationNumber, processLayer, recipeVersionId, serialNumberRef, serialNumberRefPos, serialNumberState,
					duplicateSerialNumber, bookDate, cycleTime, recipeVersionMode, resultUploadKeys, resultUploadValues);

			final int result = ihapResult.return_value;
			resultValues.value = ihapResult.resultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	public int trUploadStationResult(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String partNumber, int bomVersion, String bomIndex, String bomVersionErp, String workOrderNumber,
			long bookDate, int serialUnitTrace, String[] stationResultUploadKeys, String[] stationResultUploadValues,
			StringArrayHolder stationResultValues) {
		if (!initialized)
			return -10101;
		if (stationResultValues == null)
			return -10103;

		try {
			final Result_trUploadStationResult ihapResult = service.trUploadStationResult(sessionContext,
					stationNumber, partNumber, bomVersion, bomIndex, bomVersionErp, workOrderNumber, bookDate,
					serialUnitTrace, stationResultUploadKeys, stationResultUploadValues);

			final int result = ihapResult.return_value;
			stationResultValues.value = ihapResult.stationResultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * This wrapper has no output holders, so it can only return -10101, -10105 or the server's
	 * code.
	 */
	public int trAssignSerialNumberMergeAndUploadState(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, String serialNumberRef, String serialNumberRefPos,
			SerialNumberData[] serialNumberArray, String serialNumberSlave, int doUploadState,
			int serialNumberState, int multiplePanel) {
		if (!initialized)
			return -10101;

		try {
			// serialNumberArray is sent as is. Any per-entry outcome stays inside the service
			// result, because only return_value is read back here.
			final Result_trAssignSerialNumberMergeAndUploadState ihapResult = service
					.trAssignSerialNumberMergeAndUploadState(sessionContext, stationNumber, processLayer,
							serialNumberRef, serialNumberRefPos, serialNumberArray, serialNumberSlave, doUploadState,
							serialNumberState, multiplePanel);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * Like the merge variant, only the server's return code reaches the caller. Nothing is copied
	 * back into serialNumberArray.
	 */
	public int trAssignSerialNumberForProductOrWorkOrder(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String workOrderNumber, String partNumber, String bomVersion, String serialNumberRef,
			String serialNumberRefPos, int processLayer, SerialNumberData[] serialNumberArray,
			int activateWorkOrder) {
		if (!initialized)
			return -10101;

		try {
			final Result_trAssignSerialNumberForProductOrWorkOrder ihapResult = service
					.trAssignSerialNumberForProductOrWorkOrder(sessionContext, stationNumber, workOrderNumber,
							partNumber, bomVersion, serialNumberRef, serialNumberRefPos, processLayer, serialNumberArray,
							activateWorkOrder);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * No holders are involved, so the method has no -10103 path.
	 */
	public int trActivateWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String workOrderNumber, String serialNumber, String serialNumberPos, int processLayer, int flag) {
		if (!initialized)
			return -10101;

		try {
			final Result_trActivateWorkOrder ihapResult = service.trActivateWorkOrder(sessionContext, stationNumber,
					workOrderNumber, serialNumber, serialNumberPos, processLayer, flag);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}

	}


	/**
	 * Every output holder must be non-null before anything is sent. A single null among them gives
	 * -10103 and leaves the others unchanged.
	 */
	public int trTestPaa(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber,
			int processLayer, int model, IntHolder resultPaa, StringHolder infoText) {
		if (!initialized)
			return -10101;

		if (resultPaa == null)
			return -10103;

		if (infoText == null)
			return -10103;

		try {
			final Result_trTestPaa ihapResult = service.trTestPaa(sessionContext, stationNumber, serialNumber,
					processLayer, model);

			// The holders are filled one after another from the same result object. A failure
			// part-way through could leave earlier holders written and later ones not, while the
			// method still returns -10105.
			final int result = ihapResult.return_value;
			resultPaa.value = ihapResult.resultPaa;
			infoText.value = ihapResult.infoText;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * Three holders are checked one by one. All of them give the same -10103, so the code does not
	 * say which argument was null.
	 */
	public int trTestSpa(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber,
			int processLayer, int model, IntHolder resultCp, IntHolder resultCpk, StringHolder infoText) {
		if (!initialized)
			return -10101;

		if (resultCp == null)
			return -10103;

		if (resultCpk == null)
			return -10103;

		if (infoText == null)
			return -10103;

		try {
			final Result_trTestSpa ihapResult = service.trTestSpa(sessionContext, stationNumber, serialNumber,
					processLayer, model);

			final int result = ihapResult.return_value;
			resultCp.value = ihapResult.resultCp;
			resultCpk.value = ihapResult.resultCpk;
			infoText.value = ihapResult.infoText;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	public int trGetWorkOrderForStation(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] workorderFilter, String[] workorderResultKeys, StringArrayHolder workorderResultValues) {
		if (!initialized)
			return -10101;

		if (workorderResultValues == null)
			return -10103;

		try {
			final Result_trGetWorkOrderForStation ihapResult = service.trGetWorkOrderForStation(sessionContext,
					stationNumber, workorderFilter, workorderResultKeys);

			final int result = ihapResult.return_value;
			workorderResultValues.value = ihapResult.workorderResultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	public int trGetResultDataForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, String serialNumber, int serialNumberPos, String type, String name,
			int allProductEntries, int onlyLastEntry, KeyValue[] resultDataFilters, String[] resultDataKeys,
			StringArrayHolder resultDataValues) {
		if (!initialized)
			return -10101;

		if (resultDataValues == null)
			return -10103;

		try {
			final Result_trGetResultDataForSerialNumber ihapResult = service.trGetResultDataForSerialNumber(
					sessionContext, stationNumber, processLayer, serialNumber, serialNumberPos, type, name,
					allProductEntries, onlyLastEntry, resultDataFilters, resultDataKeys);

			final int result = ihapResult.return_value;
			resultDataValues.value = ihapResult.resultDataValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * maxRows, sortFlag and the other flags are passed straight through. Their ranges and meanings
	 * are decided by the service, not checked here.
	 */
	public int trGetSerialNumberForWorkOrderAndWorkstep(IMSApiSessionContextStruct sessionContext,
			String stationNumber, int processLayer, String workOrderNumber, int sequenceType, int workstepNumber,
			int multiplePanel, int state, int maxRows, int confirmFlag, int sortFlag, String[] serialNumberResultKeys,
			StringArrayHolder serialNumberResultValues) {
		if (!initialized)
			return -10101;

		if (serialNumberResultValues == null)
			return -10103;

		try {
			final Result_trGetSerialNumberForWorkOrderAndWorkstep ihapResult = service
					.trGetSerialNumberForWorkOrderAndWorkstep(sessionContext, stationNumber, processLayer,
							workOrderNumber, sequenceType, workstepNumber, multiplePanel, state, maxRows, confirmFlag,
							sortFlag, serialNumberResultKeys);

			final int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	public int trRemoveSerialNumberFromSerialNumberPool(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String serialNumber, String serialNumberPos, String serialNumberPoolName) {
		if (!initialized)
			return -10101;

		try {
			final Result_trRemoveSerialNumberFromSerialNumberPool ihapResult = service
					.trRemoveSerialNumberFromSerialNumberPool(sessionContext, stationNumber, serialNumber,
							serialNumberPos, serialNumberPoolName);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * The three holders receive the state, part number and work order that the service reports for
	 * the added serial number. They are assigned only when the call returns normally.
	 */
	public int trAddSerialNumberToSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumber, String serialNumberPos, String serialNumberPoolName, IntHolder state,
			StringHolder partNumber, StringHolder workOrderNumber) {
		if (!initialized)
			return -10101;

		if (state == null)
			return -10103;

		if (partNumber == null)
			return -10103;

		if (workOrderNumber == null)
			return -10103;

		try {
			final Result_trAddSerialNumberToSerialNumberPool ihapResult = service
					.trAddSerialNumberToSerialNumberPool(sessionContext, stationNumber, serialNumber, serialNumberPos,
							serialNumberPoolName);

			final int result = ihapResult.return_value;
			state.value = ihapResult.state;
			partNumber.value = ihapResult.partNumber;
			workOrderNumber.value = ihapResult.workOrderNumber;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	public int trCreateSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, String serialNumberPoolDesc, String changeOrderNumber, String infoTxt,
			int serialNumberPoolType) {
		if (!initialized)
			return -10101;

		try {
			final Result_trCreateSerialNumberPool ihapResult = service.trCreateSerialNumberPool(sessionContext,
					stationNumber, serialNumberPoolName, serialNumberPoolDesc, changeOrderNumber, infoTxt,
					serialNumberPoolType);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	public int trDeleteSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName) {
		if (!initialized)
			return -10101;

		try {
			final Result_trDeleteSerialNumberPool ihapResult = service.trDeleteSerialNumberPool(sessionContext,
					stationNumber, serialNumberPoolName);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * Eleven output holders are checked in declaration order, and any null one stops the call with
	 * -10103. Adding an output field needs both a null check here and an assignment below, or the
	 * new holder silently keeps its old value.
	 */
	public int trGetSerialNumberPoolInfo(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, int workOrderInfo, String[] poolInfoResultKeys,
			StringArrayHolder poolInfoResultValues, StringHolder changeOrder, StringHolder partNumber,
			StringHolder erpBomIndex, StringHolder infoTxtChangeOrder, StringHolder infoTxtSnrPool,
			IntHolder qtyAssignedSerialNumbers, IntHolder qtyIdentifiedSerialNumbers,
			IntHolder qtyCOAssignedSerialNumbers, IntHolder snrPoolState, StringHolder snrPoolDescription) {
		if (!initialized)
			return -10101;

		if (poolInfoResultValues == null)
			return -10103;

		if (changeOrder == null)
			return -10103;

		if (partNumber == null)
			return -10103;

		if (erpBomIndex == null)
			return -10103;

		if (infoTxtChangeOrder == null)
			return -10103;

		if (infoTxtSnrPool == null)
			return -10103;

		if (qtyAssignedSerialNumbers == null)
			return -10103;

		if (qtyIdentifiedSerialNumbers == null)
			return -10103;

		if (qtyCOAssignedSerialNumbers == null)
			return -10103;

		if (snrPoolState == null)
			return -10103;

		if (snrPoolDescription == null)
			return -10103;

		try {
			final Result_trGetSerialNumberPoolInfo ihapResult = service.trGetSerialNumberPoolInfo(sessionContext,
					stationNumber, serialNumberPoolName, workOrderInfo, poolInfoResultKeys);

			// The assignments mirror the fields of the result one to one. Their order has no
			// effect because each holder is independent.
			final int result = ihapResult.return_value;
			poolInfoResultValues.value = ihapResult.poolInfoResultValues;
			changeOrder.value = ihapResult.changeOrder;
			partNumber.value = ihapResult.partNumber;
			erpBomIndex.value = ihapResult.erpBomIndex;
			infoTxtChangeOrder.value = ihapResult.infoTxtChangeOrder;
			infoTxtSnrPool.value = ihapResult.infoTxtSnrPool;
			qtyAssignedSerialNumbers.value = ihapResult.qtyAssignedSerialNumbers;
			qtyIdentifiedSerialNumbers.value = ihapResult.qtyIdentifiedSerialNumbers;
			qtyCOAssignedSerialNumbers.value = ihapResult.qtyCOAssignedSerialNumbers;
			snrPoolState.value = ihapResult.snrPoolState;
			snrPoolDescription.value = ihapResult.snrPoolDescription;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * Paging state comes back through hasMore. A caller can repeat the request with a larger
	 * startPosition while it is true, and maxRowCount limits each page on the server side.
	 */
	public int trGetPoolSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, String serialNumber, String serialNumberPos, int startPosition,
			int maxRowCount, int processingStateFlag, int snrStateFlag, String[] poolSerialNumberResultKeys,
			StringArrayHolder poolSerialNumberResultValues, BooleanHolder hasMore,
			StringHolder outSerialNumberPoolName) {
		if (!initialized)
			return -10101;

		if (poolSerialNumberResultValues == null)
			return -10103;

		if (hasMore == null)
			return -10103;

		if (outSerialNumberPoolName == null)
			return -10103;

		try {
			final Result_trGetPoolSerialNumber ihapResult = service.trGetPoolSerialNumber(sessionContext,
					stationNumber, serialNumberPoolName, serialNumber, serialNumberPos, startPosition, maxRowCount,
					processingStateFlag, snrStateFlag, poolSerialNumberResultKeys);

			final int result = ihapResult.return_value;
			poolSerialNumberResultValues.value = ihapResult.poolSerialNumberResultValues;
			// hasMore is copied together with the rows of the same response. Both therefore
			// describe a single page.
			hasMore.value = ihapResult.hasMore;
			// The pool name the server resolved is returned in its own holder. The
			// serialNumberPoolName argument itself is never modified.
			outSerialNumberPoolName.value = ihapResult.outSerialNumberPoolName;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * Filtering by pool name, change order and state happens in the service. This wrapper only
	 * forwards the filter values.
	 */
	public int trGetPools(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, String changeOrder, int snrPoolState, String[] serialNumberPoolResultKeys,
			StringArrayHolder serialNumberPoolResultValues) {
		if (!initialized)
			return -10101;

		if (serialNumberPoolResultValues == null)
			return -10103;

		try {
			final Result_trGetPools ihapResult = service.trGetPools(sessionContext, stationNumber, serialNumberPoolName,
					changeOrder, snrPoolState, serialNumberPoolResultKeys);

			final int result = ihapResult.return_value;
			serialNumberPoolResultValues.value = ihapResult.serialNumberPoolResultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * Only the return code tells the caller whether identification succeeded, since there is no
	 * output holder.
	 */
	public int trIdentifyPoolSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumber, String serialNumberPos, String serialNumberPoolName) {
		if (!initialized)
			return -10101;

		try {
			final Result_trIdentifyPoolSerialNumber ihapResult = service.trIdentifyPoolSerialNumber(sessionContext,
					stationNumber, serialNumber, serialNumberPos, serialNumberPoolName);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}


	/**
	 * Keys and values are forwarded as two parallel arrays. Their lengths are not compared here,
	 * so any mismatch is left for the service to report.
	 */
	public int trAddSerialNumberToPool(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, String[] serialNumberPoolKeys, String[] serialNumberPoolValues,
			StringArrayHolder serialNumberPoolResults) {
		if (!initialized)
			return -10101;

		if (serialNumberPoolResults == null)
			return -10103;

		try {
			final Result_trAddSerialNumberToPool ihapResult = service.trAddSerialNumberToPool(sessionContext,
					stationNumber, serialNumberPoolName, serialNumberPoolKeys, serialNumberPoolValues);

			final int result = ihapResult.return_value;
			// The results array is stored by reference from the result object. It is not copied.
			serialNumberPoolResults.value = ihapResult.serialNumberPoolResults;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}



    /**
     * Wraps trChangeSerialNumberPool. It has no output holders, so the only possible results are
     * -10101, -10105 or the service's return_value.
     */
    public int trChangeSerialNumberPool( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberPoolName , KeyValue[] serialNumberPoolData ) {

        // The initialization check runs before any argument check. An uninitialized library
        // therefore reports -10101 even when output holders are also null.
        if ( !initialized ) return -10101;

        try {
            Result_trChangeSerialNumberPool ihapResult = this.service.trChangeSerialNumberPool(sessionContext, stationNumber, serialNumberPoolName, serialNumberPoolData);

            // copy result data
            int result = ihapResult.return_value;

            // return result
            return result;
            
        } catch ( Exception e ) {
            // Any exception from the remote call is logged and converted to -10105, including a
            // null result object dereferenced below. Callers therefore never see an exception,
            // only an int code.
            LogHandler.error( "Remote call failed", e );
            // -10105 means the call did not complete. Output holders are left exactly as the
            // caller passed them, so stale values from an earlier call may remain.
            return -10105;
        }
    }


    /**
     * Wraps trGetTestplanData. It returns -10101 when uninitialized, -10103 if any of the five
     * value holders is null, and -10105 on remote failure. Otherwise it returns the service's
     * return_value and fills the five holders.
     */
    public int trGetTestplanData( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumber , String serialNumberPos , int processLayer ,
            String workorderNumber , KeyValue[] testplanFilters , String[] varParamResultKeys , StringArrayHolder varParamResultValues , String[] varFailCodeResultKeys ,
            StringArrayHolder varFailCodeResultValues , String[] attribParamResultKeys , StringArrayHolder attribParamResultValues , String[] attribParamValueResultKeys ,
            StringArrayHolder attribParamValueResultValues , String[] attribFailCodeResultKeys , StringArrayHolder attribFailCodeResultValues ) {

        // This check comes before the holder checks below. When both conditions fail, the caller
        // gets -10101, not -10103.
        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( varParamResultValues == null ) return -10103;
		// Each output holder is checked before the remote call. A null one yields -10103 and
		// nothing is sent to the service. The checks stop at the first null, so the code does not
		// say which holder was missing.
		if ( varFailCodeResultValues == null ) return -10103;
		if ( attribParamResultValues == null ) return -10103;
		if ( attribParamValueResultValues == null ) return -10103;
		if ( attribFailCodeResultValues == null ) return -10103;
        
        // Only the key arrays go to the service. The holders stay local and are filled from the
        // result object after the call returns.
        try {
            Result_trGetTestplanData ihapResult = this.service.trGetTestplanData(sessionContext, stationNumber, serialNumber, serialNumberPos, processLayer,
                    workorderNumber, testplanFilters, varParamResultKeys, varFailCodeResultKeys, attribParamResultKeys, attribParamValueResultKeys,
                    attribFailCodeResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            // The holders are written only after the call succeeds. Each receives the array
            // reference from the result, not a copy made here.
            varParamResultValues.value = ihapResult.varParamResultValues;
            varFailCodeResultValues.value = ihapResult.varFailCodeResultValues;
            attribParamResultValues.value = ihapResult.attribParamResultValues;
            attribParamValueResultValues.value = ihapResult.attribParamValueResultValues;
            // All five holders are assigned whenever the call returns, whatever the return code.
            // Callers should check the returned int before trusting the values.
            attribFailCodeResultValues.value = ihapResult.attribFailCodeResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trGetNextProductionStep. It returns -10101 when uninitialized, -10103 for a null
     * productionStepResultValues, and -10105 on remote failure. Otherwise it returns the service's
     * code and fills the holder.
     */
    public int trGetNextProductionStep( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumber , String serialNumberPos , int functionMode ,
            int stateCheck , int confirmFlag , String[] productionStepResultKeys , StringArrayHolder productionStepResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( productionStepResultValues == null ) return -10103;
        
        try {
            Result_trGetNextProductionStep ihapResult = this.service.trGetNextProductionStep(sessionContext, stationNumber, serialNumber, serialNumberPos, functionMode,
                    stateCheck, confirmFlag, productionStepResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            // This is assigned regardless of the returned code. A nonzero result may still leave
            // whatever array the service put in the result.
            productionStepResultValues.value = ihapResult.productionStepResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trSimulateMerge with the same code scheme. The holder receives
     * simulateMergeResultValues from the result.
     */
    public int trSimulateMerge( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberMaster , String serialNumberMasterPos ,
            String workorderNumberMaster , String serialNumberSlave , String serialNumberSlavePos , String workorderNumberSlave ,
            String[] simulateMergeResultKeys , StringArrayHolder simulateMergeResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( simulateMergeResultValues == null ) return -10103;
        
        try {
            Result_trSimulateMerge ihapResult = this.service.trSimulateMerge(sessionContext, stationNumber, serialNumberMaster, serialNumberMasterPos,
                    workorderNumberMaster, serialNumberSlave, serialNumberSlavePos, workorderNumberSlave, simulateMergeResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            simulateMergeResultValues.value = ihapResult.simulateMergeResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trGetStationResult. fromDate and toDate are passed through as longs without any range
     * or ordering check here.
     */
    public int trGetStationResult( IMSApiSessionContextStruct sessionContext , String stationNumber , String workorderNumber , String partNumber , int bomVersion ,
            String bomIndex , String bomVersionErp , long fromDate , long toDate , String[] measurementNames , int functionMode , String[] stationResultKeys ,
            StringArrayHolder stationResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( stationResultValues == null ) return -10103;
        
        try {
            Result_trGetStationResult ihapResult = this.service.trGetStationResult(sessionContext, stationNumber, workorderNumber, partNumber, bomVersion, bomIndex,
                    bomVersionErp, fromDate, toDate, measurementNames, functionMode, stationResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            stationResultValues.value = ihapResult.stationResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trCheckUserSkill. It has no output holder, so success or failure is carried only by
     * the returned int.
     */
    public int trCheckUserSkill( IMSApiSessionContextStruct sessionContext , String stationNumber , int processLayer , String userId , KeyValue[] checkUserSkillFilter ) {

        if ( !initialized ) return -10101;

        try {
            Result_trCheckUserSkill ihapResult = this.service.trCheckUserSkill(sessionContext, stationNumber, processLayer, userId, checkUserSkillFilter);

            // copy result data
            int result = ihapResult.return_value;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trUploadActivity. The key and value arrays are forwarded unchecked, so any mismatch in
     * their lengths is left to the service to report.
     */
    public int trUploadActivity( IMSApiSessionContextStruct sessionContext , String stationNumber , int processLayer , String serialNumberRef , String serialNumberRefPos ,
            int serialNumberState , int duplicateSerialNumber , long bookDate , float cycleTime , String[] activityDataKeys , String[] activityDataValues ,
            StringArrayHolder activityDataResults ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( activityDataResults == null ) return -10103;
        
        try {
            Result_trUploadActivity ihapResult = this.service.trUploadActivity(sessionContext, stationNumber, processLayer, serialNumberRef, serialNumberRefPos,
                    serialNumberState, duplicateSerialNumber, bookDate, cycleTime, activityDataKeys, activityDataValues);

            // copy result data
            int result = ihapResult.return_value;
            activityDataResults.value = ihapResult.activityDataResults;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trGetSerialNumberActivityUploadInfo. activityDataResultValues must be non-null or the
     * call returns -10103.
     */
    public int trGetSerialNumberActivityUploadInfo( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberRef , String serialNumberRefPos ,
            KeyValue[] activityFilter , String[] activityDataResultKeys , StringArrayHolder activityDataResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( activityDataResultValues == null ) return -10103;
        
        try {
            Result_trGetSerialNumberActivityUploadInfo ihapResult = this.service.trGetSerialNumberActivityUploadInfo(sessionContext, stationNumber, serialNumberRef,
                    serialNumberRefPos, activityFilter, activityDataResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            activityDataResultValues.value = ihapResult.activityDataResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trGetTopFailures. topFailuresResultValues must be non-null or the call returns -10103.
     */
    public int trGetTopFailures( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] trGetTopFailuresFilter , String[] topFailuresResultKeys ,
            StringArrayHolder topFailuresResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( topFailuresResultValues == null ) return -10103;
        
        try {
            Result_trGetTopFailures ihapResult = this.service.trGetTopFailures(sessionContext, stationNumber, trGetTopFailuresFilter, topFailuresResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            topFailuresResultValues.value = ihapResult.topFailuresResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trGetCapturedRepairHistoryData. Both result holders are required. Either one being
     * null gives -10103 before any remote call.
     */
    public int trGetCapturedRepairHistoryData( IMSApiSessionContextStruct sessionContext , String stationNumber , int processLayer , KeyValue[] repairHistoryFilter ,
            String[] failureDataResultKey , String[] failureSlipDataResultKey , StringArrayHolder failureDataResultValues , StringArrayHolder failureSlipDataResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( failureDataResultValues == null ) return -10103;
		if ( failureSlipDataResultValues == null ) return -10103;
        
        try {
            Result_trGetCapturedRepairHistoryData ihapResult = this.service.trGetCapturedRepairHistoryData(sessionContext, stationNumber, processLayer,
                    repairHistoryFilter, failureDataResultKey, failureSlipDataResultKey);

            // copy result data
            int result = ihapResult.return_value;
            // Both holders are filled together from the same result object. They are assigned only
            // after the remote call returns.
            failureDataResultValues.value = ihapResult.failureDataResultValues;
            failureSlipDataResultValues.value = ihapResult.failureSlipDataResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trGetMergeHistory. mergedHistoryResultValues must be non-null or the call returns
     * -10103.
     */
    public int trGetMergeHistory( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] mergedHistoryFilters , String[] mergedHistoryResultKeys ,
            StringArrayHolder mergedHistoryResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( mergedHistoryResultValues == null ) return -10103;
        
        try {
            Result_trGetMergeHistory ihapResult = this.service.trGetMergeHistory(sessionContext, stationNumber, mergedHistoryFilters, mergedHistoryResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            mergedHistoryResultValues.value = ihapResult.mergedHistoryResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trUploadFailuresForMergedParts. Both result holders are required, and either being
     * null gives -10103.
     */
    public int trUploadFailuresForMergedParts( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] uploadMasterSerialNumberKeys ,
            String[] uploadSlaveSerialNumberKeys , String[] uploadSlaveSerialNumberValues , StringArrayHolder uploadSlaveSerialNumberResults ,
            String[] uploadFailuresForSlaveSerialNumberKeys , String[] uploadFailuresForSlaveSerialNumberValues , StringArrayHolder uploadFailuresForSlaveSerialNumberResults ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( uploadSlaveSerialNumberResults == null ) return -10103;
		if ( uploadFailuresForSlaveSerialNumberResults == null ) return -10103;
        
        try {
            Result_trUploadFailuresForMergedParts ihapResult = this.service.trUploadFailuresForMergedParts(sessionContext, stationNumber, uploadMasterSerialNumberKeys,
                    uploadSlaveSerialNumberKeys, uploadSlaveSerialNumberValues, uploadFailuresForSlaveSerialNumberKeys, uploadFailuresForSlaveSerialNumberValues);

            // copy result data
            int result = ihapResult.return_value;
            // Both result arrays are written only after the remote call returns. On -10105 neither
            // holder changes.
            uploadSlaveSerialNumberResults.value = ihapResult.uploadSlaveSerialNumberResults;
            uploadFailuresForSlaveSerialNumberResults.value = ihapResult.uploadFailuresForSlaveSerialNumberResults;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trChangePoolSerialNumber. poolSerialNumberResults must be non-null or the call returns
     * -10103.
     */
    public int trChangePoolSerialNumber( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberPoolName , String[] poolSerialNumberKeys ,
            String[] poolSerialNumberValues , StringArrayHolder poolSerialNumberResults ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( poolSerialNumberResults == null ) return -10103;
        
        try {
            Result_trChangePoolSerialNumber ihapResult = this.service.trChangePoolSerialNumber(sessionContext, stationNumber, serialNumberPoolName, poolSerialNumberKeys,
                    poolSerialNumberValues);

            // copy result data
            int result = ihapResult.return_value;
            poolSerialNumberResults.value = ihapResult.poolSerialNumberResults;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trSplitPanel. functionMode is forwarded unchecked, so its meaning is decided by the
     * service.
     */
    public int trSplitPanel( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberRef , String serialNumberRefPos , int functionMode ,
            String[] splitPanelKeys , String[] splitPanelValues , StringArrayHolder splitPanelResults ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( splitPanelResults == null ) return -10103;
        
        try {
            Result_trSplitPanel ihapResult = this.service.trSplitPanel(sessionContext, stationNumber, serialNumberRef, serialNumberRefPos, functionMode, splitPanelKeys,
                    splitPanelValues);

            // copy result data
            int result = ihapResult.return_value;
            splitPanelResults.value = ihapResult.splitPanelResults;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trAddExternalSerialNumber. Both workOrderResultValues and serialNumberResultValues are
     * required, and either being null gives -10103.
     */
    public int trAddExternalSerialNumber( IMSApiSessionContextStruct sessionContext , String stationNumber , String serialNumberRef , String serialNumberRefPos ,
            int serialNumberState , long bookDate , float cycleTime , KeyValue[] workOrderUploadData , String[] workOrderResultKeys , StringArrayHolder workOrderResultValues ,
            String[] serialNumberUploadKeys , String[] serialNumberUploadValues , StringArrayHolder serialNumberResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( workOrderResultValues == null ) return -10103;
		if ( serialNumberResultValues == null ) return -10103;
        
        try {
            Result_trAddExternalSerialNumber ihapResult = this.service.trAddExternalSerialNumber(sessionContext, stationNumber, serialNumberRef, serialNumberRefPos,
                    serialNumberState, bookDate, cycleTime, workOrderUploadData, workOrderResultKeys, serialNumberUploadKeys, serialNumberUploadValues);

            // copy result data
            int result = ihapResult.return_value;
            // Both holders are filled from the same result whatever the returned code.
            workOrderResultValues.value = ihapResult.workOrderResultValues;
            serialNumberResultValues.value = ihapResult.serialNumberResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trAssignSerialnumberToOrderCluster. The result holder must be non-null or the call
     * returns -10103.
     */
    public int trAssignSerialnumberToOrderCluster( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] orderClusterSerialnumberHeader ,
            String[] orderClusterSerialnumberAssignKeys , String[] orderClusterSerialnumberAssignValues , StringArrayHolder orderClusterSerialnumberAssignResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( orderClusterSerialnumberAssignResultValues == null ) return -10103;
        
        try {
            Result_trAssignSerialnumberToOrderCluster ihapResult = this.service.trAssignSerialnumberToOrderCluster(sessionContext, stationNumber,
                    orderClusterSerialnumberHeader, orderClusterSerialnumberAssignKeys, orderClusterSerialnumberAssignValues);

            // copy result data
            int result = ihapResult.return_value;
            orderClusterSerialnumberAssignResultValues.value = ihapResult.orderClusterSerialnumberAssignResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trActivateOrderCluster. It has no output holder, so only the returned code reports the
     * outcome.
     */
    public int trActivateOrderCluster( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] orderClusterActivateData ) {

        if ( !initialized ) return -10101;

        try {
            Result_trActivateOrderCluster ihapResult = this.service.trActivateOrderCluster(sessionContext, stationNumber, orderClusterActivateData);

            // copy result data
            int result = ihapResult.return_value;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trGetMultiStationSettings. The result holder must be non-null or the call returns
     * -10103.
     */
    public int trGetMultiStationSettings( IMSApiSessionContextStruct sessionContext , String stationNumber , String[] stationMultiSettingsResultKeys , StringArrayHolder stationMultiSettingsResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( stationMultiSettingsResultValues == null ) return -10103;
        
        try {
            Result_trGetMultiStationSettings ihapResult = this.service.trGetMultiStationSettings(sessionContext, stationNumber, stationMultiSettingsResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            stationMultiSettingsResultValues.value = ihapResult.stationMultiSettingsResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trActivateWorkstep. It has no output holder, so only the returned code reports the
     * outcome.
     */
    public int trActivateWorkstep( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] activateWorkstepKeys ) {

        if ( !initialized ) return -10101;

        try {
            Result_trActivateWorkstep ihapResult = this.service.trActivateWorkstep(sessionContext, stationNumber, activateWorkstepKeys);

            // copy result data
            int result = ihapResult.return_value;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trSerialNumberPassing. The result holder must be non-null or the call returns -10103.
     */
    public int trSerialNumberPassing( IMSApiSessionContextStruct sessionContext , String stationNumber , String[] serialNumberPassingKeys ,
            String[] serialNumberPassingValues , String[] serialNumberPassingResultKeys , StringArrayHolder serialNumberPassingResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( serialNumberPassingResultValues == null ) return -10103;
        
        try {
            Result_trSerialNumberPassing ihapResult = this.service.trSerialNumberPassing(sessionContext, stationNumber, serialNumberPassingKeys, serialNumberPassingValues,
                    serialNumberPassingResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            serialNumberPassingResultValues.value = ihapResult.serialNumberPassingResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


    /**
     * Wraps trCheckUserSkills, the multi-result form of trCheckUserSkill. Its values come back
     * through checkUserSkillsResultValues, which must be non-null.
     */
    public int trCheckUserSkills( IMSApiSessionContextStruct sessionContext , String stationNumber , KeyValue[] checkUserSkillsFilter , String[] checkUserSkillsResultKeys ,
            StringArrayHolder checkUserSkillsResultValues ) {

        if ( !initialized ) return -10101;

		// check out parameters are null
		if ( checkUserSkillsResultValues == null ) return -10103;
        
        try {
            Result_trCheckUserSkills ihapResult = this.service.trCheckUserSkills(sessionContext, stationNumber, checkUserSkillsFilter, checkUserSkillsResultKeys);

            // copy result data
            int result = ihapResult.return_value;
            checkUserSkillsResultValues.value = ihapResult.checkUserSkillsResultValues;

            // return result
            return result;
            
        } catch ( Exception e ) {
            LogHandler.error( "Remote call failed", e );
            return -10105;
        }
    }


	/**
	 * Removes a serial number from the order
	 */
	public int trRemoveSerialNumberFromOrder(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] removeSerialNumberKeys) {
		// No holder check is needed because nothing is returned besides the code; a null
		// sessionContext or key array is passed on to the service unchanged.
		if (!initialized) return -10101;
		try {
			com.peldato.mes.imsapi.domain.container.Result_trRemoveSerialNumberFromOrder ihapResult = service.trRemoveSerialNumberFromOrder(sessionContext, stationNumber, removeSerialNumberKeys);
			// The remote return_value is passed through untouched, so remote codes share the int
			// range with the local -101xx codes.
			int result = ihapResult.return_value;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Replaces a serial number that is already in the order.
	 
	 * @param replaceMergedPartKeys data keys about the old/new serial numbers.See IMSApiFieldNameTranslator class for a parameter list.
	 * @param replaceMergedPartValues values for data keys. See IMSApiFieldNameTranslator class for a value list. 
	 * @param replaceMergedPartResultValues (out) returns result values. values are disposed according to provided returnKeys.
	 */
	public int trReplaceMergedPart(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, java.lang.String[] replaceMergedPartKeys, java.lang.String[] replaceMergedPartValues, com.peldato.mes.imsapi.domain.container.StringArrayHolder replaceMergedPartResultValues) {
		if (!initialized) return -10101;
		// Holder validation happens before the remote call, so a null out-holder never causes a
		// write to the server.
		if (replaceMergedPartResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_trReplaceMergedPart ihapResult = service.trReplaceMergedPart(sessionContext, stationNumber, replaceMergedPartKeys, replaceMergedPartValues);
			int result = ihapResult.return_value;
			// The holder receives the array from the remote result after return_value is read; on
			// a thrown call it is left as it was.
			replaceMergedPartResultValues.value = ihapResult.replaceMergedPartResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * This method is used to notify the system, when a dry event for a particular
	objectID was started. Therefore it is necessary to know the objectID which is
	used by the caller of mslBeginDryObject and the corresponding eventID (if
	necessary).After successfully starting a dry process by a call of
	mslBeginDryObject the caller of this method get back a dryEventID which can
	be used for e.g. canceling a dry event, etc.
	 * @param mslBeginDryEventParams event parameters. See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslObjectKeys object data keys. See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslObjectValues values for the object data keys.
	 * @param mslResultValues (out)returns result values. values are disposed according to provided returnKeys.
	 */
	public int mslBeginDryObject(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] mslBeginDryEventParams, java.lang.String[] mslObjectKeys, java.lang.String[] mslObjectValues, com.peldato.mes.imsapi.domain.container.StringArrayHolder mslResultValues) {
		if (!initialized) return -10101;
		// Null input arrays are not checked; they are forwarded to the service, and any resulting
		// failure surfaces as -10105.
		if (mslResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_mslBeginDryObject ihapResult = service.mslBeginDryObject(sessionContext, stationNumber, mslBeginDryEventParams, mslObjectKeys, mslObjectValues);
			int result = ihapResult.return_value;
			// The result values are laid out in the order of the requested keys, so callers index
			// them by the keys they passed.
			mslResultValues.value = ihapResult.mslResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Notifies the system that the end time of a drying process was reached.
	 * @param mslEventParams event parameters. See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslObjectKeys object data keys. See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslObjectValues values for the object data keys.
	 * @param mslResultValues (out) returns result values. values are disposed according to provided returnKeys.
	 */
	public int mslEndDryObject(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] mslEventParams, java.lang.String[] mslObjectKeys, java.lang.String[] mslObjectValues, com.peldato.mes.imsapi.domain.container.StringArrayHolder mslResultValues) {
		if (!initialized) return -10101;
		// Same guard order as the other msl wrappers: initialization first, then the holder, then
		// the remote call.
		if (mslResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_mslEndDryObject ihapResult = service.mslEndDryObject(sessionContext, stationNumber, mslEventParams, mslObjectKeys, mslObjectValues);
			int result = ihapResult.return_value;
			mslResultValues.value = ihapResult.mslResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * This method is used to start the expiration for the passed parts/lots that
	contains the monitored objects.After successfully starting the expiration by a call of
	mslStartObjectExpiration the caller of this method get back a expirationID
	which can be used for e.g. stopping an expiration, etc.
	 * @param mslEventParams event parameters. See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslObjectKeys object data keys. See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslObjectValues values for the object data keys.
	 * @param mslResultValues (out) returns result values. values are disposed according to provided returnKeys.
	 */
	public int mslStartObjectExpiration(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] mslEventParams, java.lang.String[] mslObjectKeys, java.lang.String[] mslObjectValues, com.peldato.mes.imsapi.domain.container.StringArrayHolder mslResultValues) {
		if (!initialized) return -10101;
		// A null holder returns -10103 and the expiration is not started.
		if (mslResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_mslStartObjectExpiration ihapResult = service.mslStartObjectExpiration(sessionContext, stationNumber, mslEventParams, mslObjectKeys, mslObjectValues);
			int result = ihapResult.return_value;
			mslResultValues.value = ihapResult.mslResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Stops the expiration of a part, which means that the expiration is
	interrupted.
	 * @param mslEventParams event parameters. See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslObjectKeys object data keys. See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslObjectValues values for the object data keys.
	 * @param mslResultValues (out) returns result values. values are disposed according to provided returnKeys.
	 */
	public int mslStopObjectExpiration(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] mslEventParams, java.lang.String[] mslObjectKeys, java.lang.String[] mslObjectValues, com.peldato.mes.imsapi.domain.container.StringArrayHolder mslResultValues) {
		if (!initialized) return -10101;
		// A null holder returns -10103 and the expiration is not stopped.
		if (mslResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_mslStopObjectExpiration ihapResult = service.mslStopObjectExpiration(sessionContext, stationNumber, mslEventParams, mslObjectKeys, mslObjectValues);
			int result = ihapResult.return_value;
			mslResultValues.value = ihapResult.mslResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * This method can be used to get object information about the loadunits.
	 * @param objectType
	objectType Input parameter for specifying the object type (lot, part/serial,
	loadunit).
	 * @param mslInfoFilters "filters" struct gets all filter parameter(s). It restricts result data to be returned (e.g. to a single serial number). See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslInfoResultKeys returnKeys for values to be returned for the "result" struct
	 * @param mslInfoResultValues (out) mslInfoResultValues values are disposed according to provided returnKeys.
	 */
	public int mslGetObjectInfo(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, int objectType, com.peldato.mes.imsapi.domain.container.KeyValue[] mslInfoFilters, java.lang.String[] mslInfoResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder mslInfoResultValues) {
		if (!initialized) return -10101;
		// objectType is forwarded unchanged; this wrapper does not check its range.
		if (mslInfoResultValues == null) return -10103;
		try {
			// The result keys are sent to the service while the values come back only through the
			// holder.
			com.peldato.mes.imsapi.domain.container.Result_mslGetObjectInfo ihapResult = service.mslGetObjectInfo(sessionContext, stationNumber, objectType, mslInfoFilters, mslInfoResultKeys);
			int result = ihapResult.return_value;
			mslInfoResultValues.value = ihapResult.mslInfoResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * This method can be used to get the remaining time to the expiration level
	for a specific object.
	 * @param mslInfoFilters "filters" struct gets all filter parameter(s). It restricts result data to be returned (e.g. to a single serial number). See IMSApiFieldNameTranslator class for a parameter list.
	 * @param mslWorstCaseMinDryTimeResultKeys the return parameters for mslWorstCase time request
	 * @param mslWorstCaseMinDryTimeResultValues (out)the return values for mslWorstCase time request
	 * @param mslMinDryTimeResultKeys the return parameters for mslMinDryTime request
	 * @param mslMinDryTimeResultValues (out) the return values for mslMinDryTime request
	 */
	public int mslGetMinDryTimeForSerialnumber(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] mslInfoFilters, java.lang.String[] mslWorstCaseMinDryTimeResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder mslWorstCaseMinDryTimeResultValues, java.lang.String[] mslMinDryTimeResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder mslMinDryTimeResultValues) {
		if (!initialized) return -10101;
		if (mslWorstCaseMinDryTimeResultValues == null) return -10103;
		// Both holders must be non-null; a null in the second one returns -10103 even when the
		// first is valid, and nothing is sent to the service.
		if (mslMinDryTimeResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_mslGetMinDryTimeForSerialnumber ihapResult = service.mslGetMinDryTimeForSerialnumber(sessionContext, stationNumber, mslInfoFilters, mslWorstCaseMinDryTimeResultKeys, mslMinDryTimeResultKeys);
			int result = ihapResult.return_value;
			// Both holders are assigned from the same result, so the worst-case and per-serial
			// values always come from one remote call.
			mslWorstCaseMinDryTimeResultValues.value = ihapResult.mslWorstCaseMinDryTimeResultValues;
			// The result arrays are assigned by reference into the holders.
			mslMinDryTimeResultValues.value = ihapResult.mslMinDryTimeResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Uploads data to IHAP about a failure booking.
	 * @param bookingFailureData "bookingData" struct gets all booking data parameters see IMSApiFieldNameTranslator class for a parameter list.
	 * @param failureDataUploadKeys "failureDataUpload" keys, see IMSApiFieldNameTranslator class for a parameter list.
	 * @param failureDataUploadValues "failureDataUpload" struct gets all failure data parameters see IMSApiFieldNameTranslator class for a parameter list.
	 * @param failureDataUploadResultValues (out) - holder for values returned for the "failureDataUploadResult" struct
	 */
	public int pmUploadQuantityAndFailureData(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] bookingFailureData, java.lang.String[] failureDataUploadKeys, java.lang.String[] failureDataUploadValues, com.peldato.mes.imsapi.domain.container.StringArrayHolder failureDataUploadResultValues) {
		if (!initialized) return -10101;
		// Checking the holder first keeps the upload from being booked remotely when its result
		// could not be handed back.
		if (failureDataUploadResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_pmUploadQuantityAndFailureData ihapResult = service.pmUploadQuantityAndFailureData(sessionContext, stationNumber, bookingFailureData, failureDataUploadKeys, failureDataUploadValues);
			int result = ihapResult.return_value;
			failureDataUploadResultValues.value = ihapResult.failureDataUploadResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Get failure booking data from IHAP. 
	 * @param failureDataFilters "filters" struct gets all filter parameter(s). It restricts result data to be returned (e.g. to a single serial number). See IMSApiFieldNameTranslator class for a parameter list.
	 * @param failureDataResultKeys returnKeys for values to be returned for the "result" struct
	 * @param failureDataResultValues (out) holder - values returned for the "result" struct
	 */
	public int pmGetFailureData(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] failureDataFilters, java.lang.String[] failureDataResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder failureDataResultValues) {
		if (!initialized) return -10101;
		// A null holder returns -10103 before any query is made.
		if (failureDataResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_pmGetFailureData ihapResult = service.pmGetFailureData(sessionContext, stationNumber, failureDataFilters, failureDataResultKeys);
			int result = ihapResult.return_value;
			failureDataResultValues.value = ihapResult.failureDataResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Returns some quantity data
	 * @param stationNumber
	 * @param processLayer
	 * @param dateFrom represented as number of milliseconds since the epoch (January 1,1970 UTC)
	 * @param dateTo represented as number of milliseconds since the epoch (January 1,1970 UTC)
	 * @param functionMode
	 * @param productQuantityFilters - filter for the request see IMSApiFieldNameTranslator for valid keys
	 * @param filterDataKeys
	 * @param filterDataValues
	 * @param productQuantityResultKeys wished result keys from the request see IMSApiFieldNameTranslator for valid keys
	 * @param productQuantityResultValues (out) result values for the wished result key see IMSApiFieldNameTranslator for valid keys
	 */
	public int pmGetProductQuantity(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, int processLayer, long dateFrom, long dateTo, int functionMode, com.peldato.mes.imsapi.domain.container.KeyValue[] productQuantityFilters, java.lang.String[] filterDataKeys, java.lang.String[] filterDataValues, java.lang.String[] productQuantityResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder productQuantityResultValues) {
		if (!initialized) return -10101;
		// dateFrom and dateTo are passed as-is; no ordering check between them is made here.
		if (productQuantityResultValues == null) return -10103;
		try {
			// processLayer and functionMode are forwarded without validation.
			com.peldato.mes.imsapi.domain.container.Result_pmGetProductQuantity ihapResult = service.pmGetProductQuantity(sessionContext, stationNumber, processLayer, dateFrom, dateTo, functionMode, productQuantityFilters, filterDataKeys, filterDataValues, productQuantityResultKeys);
			int result = ihapResult.return_value;
			productQuantityResultValues.value = ihapResult.productQuantityResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Takes over data for a new booking to IHAP.
	 * @param pmUploadBookingData use valid keys from IMSApiFieldNameTranslator class
	 * @param pmBookingFailureKeys use valid keys from IMSApiFieldNameTranslator class
	 * @param pmBookingFailureValues values for the failure keys
	 * @param bookingId Holder - contains number which identifies the new booking(value returned in return value "bookingId")
	 */
	public int pmUploadBooking(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] pmUploadBookingData, java.lang.String[] pmBookingFailureKeys, java.lang.String[] pmBookingFailureValues, com.peldato.mes.imsapi.domain.container.LongHolder bookingId) {
		if (!initialized) return -10101;
		// A null LongHolder returns -10103, so the upload is never sent when the caller could not
		// receive the new booking id.
		if (bookingId == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_pmUploadBooking ihapResult = service.pmUploadBooking(sessionContext, stationNumber, pmUploadBookingData, pmBookingFailureKeys, pmBookingFailureValues);
			int result = ihapResult.return_value;
			// bookingId is set even when return_value signals failure; its content is only
			// meaningful when the return code says so.
			bookingId.value = ihapResult.bookingId;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * @param pmUpdateBookingData use valid keys from IMSApiFieldNameTranslator class
	 * @param pmBookingFailureKeys use valid keys from IMSApiFieldNameTranslator class
	 * @param pmBookingFailureValues values for the failure keys
	 */
	public int pmUpdateBooking(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] pmUpdateBookingData, java.lang.String[] pmBookingFailureKeys, java.lang.String[] pmBookingFailureValues) {
		// There is no out-holder here, so besides -10101 and -10105 the return value is exactly
		// the remote return_value.
		if (!initialized) return -10101;
		try {
			com.peldato.mes.imsapi.domain.container.Result_pmUpdateBooking ihapResult = service.pmUpdateBooking(sessionContext, stationNumber, pmUpdateBookingData, pmBookingFailureKeys, pmBookingFailureValues);
			int result = ihapResult.return_value;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Returns one or more booking(s) from IHAP.
	 * @param pmBookingFilters use valid keys from IMSApiFieldNameTranslator class
	 * @param pmBookingResultKeys use valid keys from IMSApiFieldNameTranslator class
	 * @param pmBookingResultValues (out) request result values for the provided return keys
	 * @param pmBookingFailureKeys use valid keys from IMSApiFieldNameTranslator class
	 * @param pmBookingFailureValues (out) this holder contains the failure data for the provided failure keys
	 * @param hasMore Holder contains the flag to show if there are more requests to do for the filter result
	 * <li>true -> more requests possible 
	 * <li> false -> no more requests
	 */
	public int pmGetBooking(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] pmBookingFilters, java.lang.String[] pmBookingResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder pmBookingResultValues, java.lang.String[] pmBookingFailureKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder pmBookingFailureValues, com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore) {
		if (!initialized) return -10101;
		if (pmBookingResultValues == null) return -10103;
		if (pmBookingFailureValues == null) return -10103;
		// All three holders are checked before the remote call, so a null in any of them returns
		// -10103 without contacting the service; no holder is written in that case.
		if (hasMore == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_pmGetBooking ihapResult = service.pmGetBooking(sessionContext, stationNumber, pmBookingFilters, pmBookingResultKeys, pmBookingFailureKeys);
			int result = ihapResult.return_value;
			// The three holders are written in sequence after return_value is read; if the result
			// object throws part-way, earlier holders stay updated while the method returns
			// -10105.
			pmBookingResultValues.value = ihapResult.pmBookingResultValues;
			pmBookingFailureValues.value = ihapResult.pmBookingFailureValues;
			// hasMore is copied whatever return_value says, so callers should read the return code
			// before deciding to request another page.
			hasMore.value = ihapResult.hasMore;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Updates booking, failure and failure tally card data in IHAP.
	 * @param bookingFailureData use valid keys from IMSApiFieldNameTranslator class
	 * @param failureTallyCardData use valid keys from IMSApiFieldNameTranslator class
	 * @param failureDataUploadKeys use valid keys from IMSApiFieldNameTranslator class
	 * @param failureDataUploadValues values for the upload keys
	 * @param failureDataUploadResultValues (out) Holder with the result values of the upload
	 */
	public int pmUploadQuantityFailureTallyCardAndFailureData(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] bookingFailureData, com.peldato.mes.imsapi.domain.container.KeyValue[] failureTallyCardData, java.lang.String[] failureDataUploadKeys, java.lang.String[] failureDataUploadValues, com.peldato.mes.imsapi.domain.container.StringArrayHolder failureDataUploadResultValues) {
		if (!initialized) return -10101;
		// Guarding the holder before the call prevents a remote upload whose result values would
		// be lost.
		if (failureDataUploadResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_pmUploadQuantityFailureTallyCardAndFailureData ihapResult = service.pmUploadQuantityFailureTallyCardAndFailureData(sessionContext, stationNumber, bookingFailureData, failureTallyCardData, failureDataUploadKeys, failureDataUploadValues);
			int result = ihapResult.return_value;
			failureDataUploadResultValues.value = ihapResult.failureDataUploadResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Returns the failure tally card.
	 * @param failureTallyCardFilters use valid keys from IMSApiFieldNameTranslator class
	 * @param failureTallyCardKeys use valid keys from IMSApiFieldNameTranslator class
	 * @param failureTallyCardResultValues (out) Holder there are the wished request result values for the provided return keys
	 * @param failureTallyCardFailureKeys use valid keys from IMSApiFieldNameTranslator class
	 * @param failureTallyCardFailureResultValues (out) Holder there are the failure data for the wished failure tally card and the provided return keys
	 */
	public int pmGetFailureTallyCard(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] failureTallyCardFilters, java.lang.String[] failureTallyCardKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder failureTallyCardResultValues, java.lang.String[] failureTallyCardFailureKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder failureTallyCardFailureResultValues) {
		if (!initialized) return -10101;
		if (failureTallyCardResultValues == null) return -10103;
		// Both holders are validated up front, so a partial call never runs.
		if (failureTallyCardFailureResultValues == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_pmGetFailureTallyCard ihapResult = service.pmGetFailureTallyCard(sessionContext, stationNumber, failureTallyCardFilters, failureTallyCardKeys, failureTallyCardFailureKeys);
			int result = ihapResult.return_value;
			failureTallyCardResultValues.value = ihapResult.failureTallyCardResultValues;
			// Both holders are filled from the same result.
			failureTallyCardFailureResultValues.value = ihapResult.failureTallyCardFailureResultValues;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Reads relevant workorder-data for a stationnumber.
	 * @param apsGetWorkordersFilters filter keys and values from IMSApiFieldNameTranslator
	 * @param apsGetWorkordersResultKeys returnKeys that represent headers for requested data values
	 * @param apsGetWorkordersResultValues (out) Holder object. After successful request by IMSApiService the result values are assigned to this object.
	 * @param hasMore Holder object for the flag that reports if data is pending
	 * <li> true - there is more data
	 * <li> false - all data has been returned
	 */
	public int apsGetWorkorders(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] apsGetWorkordersFilters, java.lang.String[] apsGetWorkordersResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder apsGetWorkordersResultValues, com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore) {
		if (!initialized) return -10101;
		if (apsGetWorkordersResultValues == null) return -10103;
		// hasMore must be supplied because the paging flag is always written back.
		if (hasMore == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_apsGetWorkorders ihapResult = service.apsGetWorkorders(sessionContext, stationNumber, apsGetWorkordersFilters, apsGetWorkordersResultKeys);
			int result = ihapResult.return_value;
			apsGetWorkordersResultValues.value = ihapResult.apsGetWorkordersResultValues;
			// When hasMore is true, the caller needs a further request to get the remaining
			// workorders.
			hasMore.value = ihapResult.hasMore;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Reads relevant workorder-detail-data.
	 * @param apsGetWorkorderDetailsFilters Input for filter values on the getWorkorderDetails method
	 * @param apsGetWorkorderDetailResultKeys requested result keys for the getWorkorderDetails method
	 * @param apsGetWorkorderDetailResultValues (out)
	 * @param hasMore Holder object for the flag that reports if data is pending
	 * <li> true - there is more data
	 * <li> false - all data has been returned
	 */
	public int apsGetWorkorderDetails(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] apsGetWorkorderDetailsFilters, java.lang.String[] apsGetWorkorderDetailResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder apsGetWorkorderDetailResultValues, com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore) {
		if (!initialized) return -10101;
		if (apsGetWorkorderDetailResultValues == null) return -10103;
		// hasMore is required even for single detail queries, since it is always assigned.
		if (hasMore == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_apsGetWorkorderDetails ihapResult = service.apsGetWorkorderDetails(sessionContext, stationNumber, apsGetWorkorderDetailsFilters, apsGetWorkorderDetailResultKeys);
			int result = ihapResult.return_value;
			apsGetWorkorderDetailResultValues.value = ihapResult.apsGetWorkorderDetailResultValues;
			hasMore.value = ihapResult.hasMore;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Reads relevant detail-data and optimization-data for each optimization-group.
	 * @param apsGetWorkorderDetailsOptGroupFilters filter keys and values from IMSApiFieldNameTranslator
	 * @param apsGetWorkorderDetailsOptGroupResultKeys returnKeys that represent headers for requested data values
	 * @param apsGetWorkorderDetailsOptGroupResultValues (out) Holder object. After successful request by IMSApiService the result values are assigned to this object.
	 * @param apsWorkorderOptimizationFilters filter keys and values for the optimization data
	 * @param apsWorkorderOptimizationResultDataKeys returnKeys for the optimization data
	 * @param apsWorkorderOptimizationResultDataValues (out) Holder object for the optimization result values
	 * @param hasMore Holder object for the flag that reports if data is pending
	 * <li> true - there is more data
	 * <li> false - all data has been returned
	 */
	public int apsGetWorkorderDetailsOptGroup(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] apsGetWorkorderDetailsOptGroupFilters, java.lang.String[] apsGetWorkorderDetailsOptGroupResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder apsGetWorkorderDetailsOptGroupResultValues, com.peldato.mes.imsapi.domain.container.KeyValue[] apsWorkorderOptimizationFilters, java.lang.String[] apsWorkorderOptimizationResultDataKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder apsWorkorderOptimizationResultDataValues, com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore) {
		if (!initialized) return -10101;
		if (apsGetWorkorderDetailsOptGroupResultValues == null) return -10103;
		if (apsWorkorderOptimizationResultDataValues == null) return -10103;
		// Three out-holders are required here; any one being null stops the call with -10103
		// before the service is reached.
		if (hasMore == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_apsGetWorkorderDetailsOptGroup ihapResult = service.apsGetWorkorderDetailsOptGroup(sessionContext, stationNumber, apsGetWorkorderDetailsOptGroupFilters, apsGetWorkorderDetailsOptGroupResultKeys, apsWorkorderOptimizationFilters, apsWorkorderOptimizationResultDataKeys);
			int result = ihapResult.return_value;
			// The result arrays and the hasMore flag are copied from a single remote result, so
			// they always describe the same page.
			apsGetWorkorderDetailsOptGroupResultValues.value = ihapResult.apsGetWorkorderDetailsOptGroupResultValues;
			apsWorkorderOptimizationResultDataValues.value = ihapResult.apsWorkorderOptimizationResultDataValues;
			// hasMore reflects the paging state of the remote query, not whether the result arrays
			// are non-empty.
			hasMore.value = ihapResult.hasMore;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Reads the technical stationnumbers of the stations of one MES-line.
	 * @param apsGetStationsFilters filter keys and values from IMSApiFieldNameTranslator
	 * @param apsGetStationsResultKeys returnKeys that represent headers for requested data values
	 * @param apsGetStationsResultValues (out) Holder object. After successful request by IMSApiService the result values are assigned to this object.
	 * @param hasMore Holder object for the flag that reports if data is pending
	 * <li> true - there is more data
	 * <li> false - all data has been returned
	 */
	public int apsGetStations(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] apsGetStationsFilters, java.lang.String[] apsGetStationsResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder apsGetStationsResultValues, com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore) {
		if (!initialized) return -10101;
		if (apsGetStationsResultValues == null) return -10103;
		// The same paging contract applies here: null holders return -10103, and results plus
		// hasMore come from one call.
		if (hasMore == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_apsGetStations ihapResult = service.apsGetStations(sessionContext, stationNumber, apsGetStationsFilters, apsGetStationsResultKeys);
			int result = ihapResult.return_value;
			apsGetStationsResultValues.value = ihapResult.apsGetStationsResultValues;
			hasMore.value = ihapResult.hasMore;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


	/**
	 * Reads the workers.
	 * @param apsGetWorkersFilters filter keys and values from IMSApiFieldNameTranslator
	 * @param apsGetWorkersResultKeys returnKeys that represent headers for requested data values
	 * @param apsGetWorkersResultValues (out) Holder object. After successful request by IMSApiService the result values are assigned to this object.
	 * @param hasMore Holder object for the flag that reports if data is pending
	 * <li> true - there is more data
	 * <li> false - all data has been returned
	 */
	public int apsGetWorkers(com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext, java.lang.String stationNumber, com.peldato.mes.imsapi.domain.container.KeyValue[] apsGetWorkersFilters, java.lang.String[] apsGetWorkersResultKeys, com.peldato.mes.imsapi.domain.container.StringArrayHolder apsGetWorkersResultValues, com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore) {
		if (!initialized) return -10101;
		if (apsGetWorkersResultValues == null) return -10103;
		// The same paging contract applies here: null holders return -10103, and results plus
		// hasMore come from one call.
		if (hasMore == null) return -10103;
		try {
			com.peldato.mes.imsapi.domain.container.Result_apsGetWorkers ihapResult = service.apsGetWorkers(sessionContext, stationNumber, apsGetWorkersFilters, apsGetWorkersResultKeys);
			int result = ihapResult.return_value;
			apsGetWorkersResultValues.value = ihapResult.apsGetWorkersResultValues;
			hasMore.value = ihapResult.hasMore;
			return result;
		} catch (Exception ex) {
			LogHandler.error("Remote call failed", ex);
			return -10105;
		}
	}


    public int apsGetWorkergroups(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetWorkergroupsFilters, String[] apsGetWorkergroupsResultKeys, StringArrayHolder apsGetWorkergroupsResultValues, BooleanHolder hasMore) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (apsGetWorkergroupsResultValues == null) {
            return -10103;
        } else if (hasMore == null) {
            return -10103;
        }
        try {
            final Result_apsGetWorkergroups ihapResult = this.service.apsGetWorkergroups(sessionContext, stationNumber, apsGetWorkergroupsFilters, apsGetWorkergroupsResultKeys);
            final int result = ihapResult.return_value;
            // Holders are filled whatever the return value, so on a non-zero result they hold
            // whatever the server sent back.
            apsGetWorkergroupsResultValues.value = ihapResult.apsGetWorkergroupsResultValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int apsGetEquipments(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetEquipmentsFilters, String[] apsGetEquipmentsResultKeys, StringArrayHolder apsGetEquipmentsResultValues, BooleanHolder hasMore) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (apsGetEquipmentsResultValues == null) {
            return -10103;
        } else if (hasMore == null) {
            return -10103;
        }
        try {
            final Result_apsGetEquipments ihapResult = this.service.apsGetEquipments(sessionContext, stationNumber, apsGetEquipmentsFilters, apsGetEquipmentsResultKeys);
            final int result = ihapResult.return_value;
            apsGetEquipmentsResultValues.value = ihapResult.apsGetEquipmentsResultValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int crpManageRoute(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] routeUploadKeyValues, String[] routeSegmentUploadKeys, String[] routeSegmentUploadValues, StringArrayHolder routeSegmentUploadResult, String[] routeSegmentTransportOrderUploadKeys, String[] routeSegmentTransportOrderUploadValues, StringArrayHolder routeSegmentTransportOrderUploadResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (routeSegmentUploadResult == null) {
            return -10103;
        } else if (routeSegmentTransportOrderUploadResult == null) {
            return -10103;
        }
        try {
            final Result_crpManageRoute ihapResult = this.service.crpManageRoute(sessionContext, stationNumber, routeUploadKeyValues, routeSegmentUploadKeys, routeSegmentUploadValues, routeSegmentTransportOrderUploadKeys, routeSegmentTransportOrderUploadValues);
            final int result = ihapResult.return_value;
            routeSegmentUploadResult.value = ihapResult.routeSegmentUploadResult;
            routeSegmentTransportOrderUploadResult.value = ihapResult.routeSegmentTransportOrderUploadResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int crpGetRoute(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] routeFilter, String[] routeResultKeys, StringArrayHolder routeResultValues, String[] routeSegmentResultKeys, StringArrayHolder routeSegmentResultValues, String[] routeSegmentTransportOrderResultKeys, StringArrayHolder routeSegmentTransportOrderResultValues) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (routeResultValues == null) {
            return -10103;
        } else if (routeSegmentResultValues == null) {
            return -10103;
        } else if (routeSegmentTransportOrderResultValues == null) {
            return -10103;
        }
        try {
            final Result_crpGetRoute ihapResult = this.service.crpGetRoute(sessionContext, stationNumber, routeFilter, routeResultKeys, routeSegmentResultKeys, routeSegmentTransportOrderResultKeys);
            final int result = ihapResult.return_value;
            routeResultValues.value = ihapResult.routeResultValues;
            routeSegmentResultValues.value = ihapResult.routeSegmentResultValues;
            routeSegmentTransportOrderResultValues.value = ihapResult.routeSegmentTransportOrderResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int crpCreateTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys, String[] productionOrderUploadValues, String[] pickingItemUploadKeys, String[] pickingItemUploadValues, String[] commissionItemUploadKeys, String[] commissionItemUploadValues) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        }
        // There are no output holders here, so only the initialization check applies before the
        // call.
        try {
            final Result_crpCreateTransportOrder ihapResult = this.service.crpCreateTransportOrder(sessionContext, stationNumber, transportOrderUploadKeyValues, productionOrderUploadKeys, productionOrderUploadValues, pickingItemUploadKeys, pickingItemUploadValues, commissionItemUploadKeys, commissionItemUploadValues);
            final int result = ihapResult.return_value;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int crpChangeTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys, String[] productionOrderUploadValues, StringArrayHolder productionOrderUploadResult, String[] pickingItemUploadKeys, String[] pickingItemUploadValues, StringArrayHolder pickingItemUploadResult, String[] commissionItemUploadKeys, String[] commissionItemUploadValues, StringArrayHolder commissionItemUploadResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (productionOrderUploadResult == null) {
            return -10103;
        } else if (pickingItemUploadResult == null) {
            return -10103;
        } else if (commissionItemUploadResult == null) {
            return -10103;
        }
        try {
            final Result_crpChangeTransportOrder ihapResult = this.service.crpChangeTransportOrder(sessionContext, stationNumber, transportOrderUploadKeyValues, productionOrderUploadKeys, productionOrderUploadValues, pickingItemUploadKeys, pickingItemUploadValues, commissionItemUploadKeys, commissionItemUploadValues);
            final int result = ihapResult.return_value;
            productionOrderUploadResult.value = ihapResult.productionOrderUploadResult;
            pickingItemUploadResult.value = ihapResult.pickingItemUploadResult;
            commissionItemUploadResult.value = ihapResult.commissionItemUploadResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int crpGetTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] transportOrderFilterKeyValues, String[] transportOrderResultKeys, StringArrayHolder transportOrderResultValues, String[] productionOrderResultKeys, StringArrayHolder productionOrderResultValues, String[] pickingItemResultKeys, StringArrayHolder pickingItemResultValues, String[] commissionItemResultKeys, StringArrayHolder commissionItemResultValues) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (transportOrderResultValues == null) {
            return -10103;
        } else if (productionOrderResultValues == null) {
            return -10103;
        } else if (pickingItemResultValues == null) {
            return -10103;
        } else if (commissionItemResultValues == null) {
            return -10103;
        }
        try {
            final Result_crpGetTransportOrder ihapResult = this.service.crpGetTransportOrder(sessionContext, stationNumber, transportOrderFilterKeyValues, transportOrderResultKeys, productionOrderResultKeys, pickingItemResultKeys, commissionItemResultKeys);
            final int result = ihapResult.return_value;
            transportOrderResultValues.value = ihapResult.transportOrderResultValues;
            productionOrderResultValues.value = ihapResult.productionOrderResultValues;
            pickingItemResultValues.value = ihapResult.pickingItemResultValues;
            commissionItemResultValues.value = ihapResult.commissionItemResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int crpGetTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] topologyKeyValues, String[] topologyResultKeys, StringArrayHolder topologyResultValues) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (topologyResultValues == null) {
            return -10103;
        }
        try {
            final Result_crpGetTopology ihapResult = this.service.crpGetTopology(sessionContext, stationNumber, topologyKeyValues, topologyResultKeys);
            final int result = ihapResult.return_value;
            topologyResultValues.value = ihapResult.topologyResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int crpCreateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] topologyCreateKeys, String[] topologyCreateValues, StringArrayHolder topologyCreateResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (topologyCreateResult == null) {
            return -10103;
        }
        try {
            final Result_crpCreateTopology ihapResult = this.service.crpCreateTopology(sessionContext, stationNumber, topologyCreateKeys, topologyCreateValues);
            final int result = ihapResult.return_value;
            topologyCreateResult.value = ihapResult.topologyCreateResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int crpUpdateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] topologyUpdateKeys, String[] topologyUpdateValues, StringArrayHolder topologyUpdateResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (topologyUpdateResult == null) {
            return -10103;
        }
        try {
            final Result_crpUpdateTopology ihapResult = this.service.crpUpdateTopology(sessionContext, stationNumber, topologyUpdateKeys, topologyUpdateValues);
            final int result = ihapResult.return_value;
            topologyUpdateResult.value = ihapResult.topologyUpdateResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int crpDeleteTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] topologyDeleteKeys, String[] topologyDeleteValues, StringArrayHolder topologyDeleteResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (topologyDeleteResult == null) {
            return -10103;
        }
        try {
            final Result_crpDeleteTopology ihapResult = this.service.crpDeleteTopology(sessionContext, stationNumber, topologyDeleteKeys, topologyDeleteValues);
            final int result = ihapResult.return_value;
            topologyDeleteResult.value = ihapResult.topologyDeleteResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int msgPublish(IMSApiSessionContextStruct sessionContext, String topic, String message, StringHolder msgId) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (msgId == null) {
            return -10103;
        }
        try {
            final Result_msgPublish ihapResult = this.service.msgPublish(sessionContext, topic, message);
            final int result = ihapResult.return_value;
            msgId.value = ihapResult.msgId;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    /**
     * A zero return starts a polling thread and a delivery thread for this session. The listener
     * is called on the delivery thread, not on the caller's thread.
     */
    public int msgSubscribe(IMSApiSessionContextStruct sessionContext, String[] topics, IMSApiJavaLibEventListener listener) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (listener == null) {
            return -10103;
        }
        try {
            final Result_msgSubscribe ihapResult = this.service.msgSubscribe(sessionContext, topics);
            final int result = ihapResult.return_value;
            // Threads are started and the subscription recorded only on a zero return. A second
            // successful subscribe for the same session id replaces the map entry, and the earlier
            // Subscribe is no longer reachable from this map.
            if (result == 0) {
                final Subscribe subscribe = new Subscribe(sessionContext, topics, listener);
                subscribe.start();
                this.subscribes.put(sessionContext.sessionId, subscribe);
            }
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    public int msgUnsubscribe(IMSApiSessionContextStruct sessionContext) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        }
        try {
            // The subscription is looked up and flagged before the remote call so that the
            // callback thread pauses polling while the server handles the unsubscribe.
            final Subscribe subscribe = this.subscribes.get(sessionContext.sessionId);
            subscribe.unsubscribeActive = true;
            final Result_msgUnsubscribe ihapResult = this.service.msgUnsubscribe(sessionContext);
            final int result = ihapResult.return_value;
            // The local subscription is removed and its threads stopped only when the server
            // confirms with 0. On any other result the subscription stays registered and polling
            // resumes.
            if (result == 0) {
                this.subscribes.remove(sessionContext.sessionId);
                subscribe.stop();
            }
            // This is cleared on every non-throwing path, so a failed unsubscribe does not leave
            // polling paused.
            subscribe.unsubscribeActive = false;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }


    private class CallbackThread extends Thread {
        private final Subscribe subscribe;
        private String lastNodeId = null;
        /**
         * Starts empty with a null node id, so the first poll carries no earlier position.
         */
        private KeyValue[] lastMsgIds = new KeyValue[0];

        private CallbackThread(Subscribe subscribe) {
            super("IMSApiJavaLibCallbackThread-" + subscribe.sessionContext.sessionId);
            this.subscribe = subscribe;
        }

        @Override
        public void run() {
            // subscribeActive is volatile, so this test sees stop() without taking the lock. The
            // lock is still needed for the wait/notify calls.
            while (this.subscribe.subscribeActive) {
                try {
                    synchronized (this.subscribe.receivedMessages) {
                        // The flag is checked again under the lock because stop() clears it while
                        // holding the same lock. This way a poll never starts after stop() has
                        // finished its lock block.
                        if (!this.subscribe.subscribeActive) {
                            break;
                        } else if (this.subscribe.unsubscribeActive) {
                            this.subscribe.receivedMessages.wait(1000);
                            continue;
                        }
                    }
                    // The remote call runs outside the lock so that a long poll does not block the
                    // event thread or stop() while it waits for the server. The last node id and
                    // message ids from the previous successful poll are passed back each time, so
                    // the server can work out what this client has already received.
                    final Result_msgCallback result = service.msgCallback(this.subscribe.sessionContext, this.subscribe.topics, this.lastMsgIds, this.lastNodeId);
                    synchronized (this.subscribe.receivedMessages) {
                        // Node id and message ids are updated only on a zero return, so a failed
                        // poll repeats with the previous position instead of skipping ahead.
                        if (result.return_value == 0) {
                            lastNodeId = result.nodeId;
                            lastMsgIds = result.msgIds;
                            LogHandler.debug(result.records.length + " messages received from server.");
                            for (final MessageRecord record : result.records) {
                                this.subscribe.receivedMessages.add(record);
                            }
                            // One notify is enough because the event thread is the only other
                            // thread that waits on this queue during normal delivery.
                            this.subscribe.receivedMessages.notify();
                        } else if (result.return_value == 3700) {
                            // No new messages are available, poll again immediately by calling msgCallback again.
                        } else {
                            // Any return value other than 0 or 3700 backs off for up to a minute
                            // before polling again. stop() notifies the queue, so it can cut this
                            // wait short.
                            this.subscribe.receivedMessages.wait(60000);
                            LogHandler.error("msgCallback failed! " + "(return_value=" + result.return_value + ")");
                        }
                    }
                } catch (Exception e) {
                    LogHandler.error("Unexpected error receiving message events!", e);
                    // Any exception ends this thread for good, but subscribeActive stays true, so
                    // the event thread keeps running and simply delivers nothing more.
                    break;
                }
            }
            LogHandler.info("Message receiving is stopped now.");
        }
    }


    private class EventThread extends Thread {
        private final Subscribe subscribe;

        private EventThread(Subscribe subscribe) {
            super("IMSApiJavaLibEventThread-" + subscribe.sessionContext.sessionId);
            this.subscribe = subscribe;
        }

        @Override
        public void run() {
            while (this.subscribe.subscribeActive) {
                try {
                    synchronized (this.subscribe.receivedMessages) {
                        if (this.subscribe.subscribeActive) {
                            // Messages are delivered one at a time, in arrival order, while the
                            // queue lock is held. A slow listener therefore holds up the callback
                            // thread when it tries to enqueue the next batch.
                            final MessageRecord nextMessage = this.subscribe.receivedMessages.poll();
                            if (nextMessage == null) {
                                this.subscribe.receivedMessages.wait(1000);
                            } else {
                                // The listener runs on this thread while the lock is held, so it
                                // must not call stop() or msgUnsubscribe and then wait for this
                                // thread.
                                this.subscribe.listener.onMessage(nextMessage);
                            }
                        } else {
                            // This branch is reached only if stop() runs between the loop test and
                            // taking the lock. The next loop test then ends the thread.
                            this.subscribe.receivedMessages.wait(1000);
                        }
                    }
                } catch (Exception e) {
                    // The exception is logged and the loop goes on, so one failing listener call
                    // does not end delivery for the whole subscription.
                    LogHandler.error("Error sending message event", e);
                    // keep the thread running after an unexpected error
                }
            }
        }
    }


    private class Subscribe {
        private final IMSApiSessionContextStruct sessionContext;
        private final String[] topics;
        /**
         * This queue also serves as the single monitor for all state shared between the callback
         * thread, the event thread, start() and stop().
         */
        private final Queue<MessageRecord> receivedMessages = new ConcurrentLinkedQueue<>();

        private IMSApiJavaLibEventListener listener = null;
        private CallbackThread callbackThread;
        private EventThread eventThread;
        private volatile boolean subscribeActive = false;
        /**
         * Set only while msgUnsubscribe is running, to pause polling without ending it.
         */
        private volatile boolean unsubscribeActive = false;

        public Subscribe(IMSApiSessionContextStruct sessionContext, String[] topics, IMSApiJavaLibEventListener listener) {
            this.sessionContext = sessionContext;
            this.topics = topics;
            this.listener = listener;
        }

        public void start() {
            // Both threads are started while the queue lock is held, so neither can run a loop
            // step until setup is complete. subscribeActive is set first because both run loops
            // exit at once when it is false.
            synchronized (this.receivedMessages) {
                this.subscribeActive = true;
                this.eventThread = new EventThread(this);
                this.eventThread.start();
                this.callbackThread = new CallbackThread(this);
                this.callbackThread.start();
            }
        }

        /**
         * Called only after a successful server-side unsubscribe. Queued but undelivered messages
         * are dropped, not passed to the listener.
         */
        public void stop() {
            synchronized (this.receivedMessages) {
                this.subscribeActive = false;
                this.unsubscribeActive = false;
                this.receivedMessages.clear();
                /* wake up a thread waiting on the queue */
                this.receivedMessages.notify();
                // The thread references are dropped without joining. Each thread finishes on its
                // own once it sees subscribeActive false, and a callback poll already in progress
                // still completes first.
                this.callbackThread = null;
                this.eventThread = null;
                this.listener = null;
            }
        }
    }
}
