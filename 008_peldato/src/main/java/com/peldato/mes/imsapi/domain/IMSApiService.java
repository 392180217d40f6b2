/*
 * Declares the remote operations of an IMS API service as one Java interface with no state and no
 * method bodies; behaviour comes from whatever implements it. Each operation is an abstract method
 * annotated with @ItacMethodDescriptor, whose argNames list gives one published name per Java
 * parameter in the same order, and each returns its own Result_ container type. Every method
 * except regLogin takes an IMSApiSessionContextStruct as its first argument; regLogin alone takes
 * an IMSApiSessionValidationStruct, and regLogin and regLogout are the only methods also marked
 * @AuthToken(reset = true). Most methods then take a station number, followed by KeyValue filter
 * arrays, paired ...Keys and ...Values String arrays for uploads, and String result-key arrays
 * naming the fields a caller wants back.
 */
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
import com.peldato.mes.imsapi.domain.container.Result_equAssignCarrierToCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equAssignSerialNumberToCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equCheckEquipmentData;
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
import com.peldato.mes.imsapi.domain.container.Result_equGetRequiredEquipmentData;
import com.peldato.mes.imsapi.domain.container.Result_equGetRequiredEquipmentDetail;
import com.peldato.mes.imsapi.domain.container.Result_equGetSetupEquipmentData;
import com.peldato.mes.imsapi.domain.container.Result_equManageCavityEquipmentRule;
import com.peldato.mes.imsapi.domain.container.Result_equManagePartCavityRule;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveCarrierFromCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveSerialNumberFromCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equReportQuantity;
import com.peldato.mes.imsapi.domain.container.Result_equSetEquipmentLocation;
import com.peldato.mes.imsapi.domain.container.Result_equSetLocation;
import com.peldato.mes.imsapi.domain.container.Result_equSetupAssetEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equUpdateEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equUpdateEquipmentData;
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
import com.peldato.artes.ihap.AuthToken;
import com.peldato.mes.imsapi.domain.container.AttributeInfo;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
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
import com.peldato.mes.imsapi.domain.container.Result_setupAttachPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupCheckPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetRequiredMaterialForPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetSetupDataBySerialNumberRef;
import com.peldato.mes.imsapi.domain.container.Result_shipActivateShippingLotAtKap;
import com.peldato.mes.imsapi.domain.container.Result_shipAddChildLotToParentLot;
import com.peldato.mes.imsapi.domain.container.Result_shipAddSerialNumberToShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipAddSnrsToLot;
import com.peldato.mes.imsapi.domain.container.Result_shipCheckSerialNumberAddToShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipCheckSerialNumberFromShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipCompleteLot;
import com.peldato.mes.imsapi.domain.container.Result_shipDeactivateShippingLotAtKap;
import com.peldato.mes.imsapi.domain.container.Result_shipGetChildLotsForParentLot;
import com.peldato.mes.imsapi.domain.container.Result_shipGetLotFromSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_shipGetSerialNumberDataForShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipGetShippingLotInfo;
import com.peldato.mes.imsapi.domain.container.Result_shipGetShippingPrefs;
import com.peldato.mes.imsapi.domain.container.Result_shipMoveChildLots;
import com.peldato.mes.imsapi.domain.container.Result_shipMoveSerialNumberToOtherShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipRemoveChildLots;
import com.peldato.mes.imsapi.domain.container.Result_shipRemoveSerialNumberFromShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipRemoveSerialNumbersFromShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipReuseCompletedShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipSendLot;
import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_smtConsumption;
import com.peldato.mes.imsapi.domain.container.Result_smtEventSetup;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberSetup;
import com.peldato.mes.imsapi.domain.container.Result_smtSetupData;
import com.peldato.mes.imsapi.domain.container.Result_trChangeWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_trCheckMergedPartsForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trCheckMergedPartsForSerialNumberComplete;
import com.peldato.mes.imsapi.domain.container.Result_trCheckSerialNumberState;
import com.peldato.mes.imsapi.domain.container.Result_trGetMergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberUploadInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetStationSetting;
import com.peldato.mes.imsapi.domain.container.Result_trUploadTestplanResult;
import com.peldato.mes.imsapi.domain.container.Result_trVerifyMerge;
import com.peldato.mes.imsapi.domain.container.Result_trVerifyMergeProduct;
import com.peldato.mes.imsapi.domain.container.SmtEvent;
import com.peldato.mes.imsapi.domain.container.SmtPlacement;
import com.peldato.mes.imsapi.domain.container.SmtSerialNo;
import com.peldato.mes.imsapi.domain.container.StringStruct;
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

/**
 * Tags the interface with the service URL context "/imsapi". Methods fall into groups by name
 * prefix: advice, attrib, batch, config, custom, eda, equ, exec, imsapi, lock, mda, mdata, mdc,
 * ml, reg, setup, ship, smt, tr, msl, pm, aps, crp and msg. Some groups are fenced by //region or
 * banner comments, and others are not. Interface methods are implicitly public and abstract, so
 * the explicit public on some declarations below changes nothing.
 */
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
     * Takes an int adviceId and an int confirmationStatus, plus an adviceEditTextArray of free
     * text. It also passes userName and password next to the session context, which
     * adviceGetAdvice above does not. Its seven argNames entries line up one to one with the seven
     * parameters.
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
     * Addresses a single object through the triple objectType (int), objectNumber and
     * objectDetail, which many attrib methods share. bookDate is a long, and allowOverWrite is an
     * int rather than a boolean. Attribute data arrives as a pair of String arrays,
     * attributeUploadKeys and attributeUploadValues. The parameter list is identical to
     * attribAppendAttributeValues below; only the result type differs.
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
     * Has the same nine parameters and published names as attribCheckAttributeValues above: the
     * object triple, a long bookDate, an int allowOverWrite flag and the attributeUploadKeys and
     * attributeUploadValues pair. Positional callers can switch between the two methods without
     * reordering arguments.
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
     * Is the append call with bookDate and allowOverWrite removed, leaving seven parameters.
     * Callers moving from attribAppendAttributeValues must drop those two arguments; otherwise the
     * key and value arrays would shift into the wrong positions.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail",
                    "attributeUploadKeys", "attributeUploadValues"}
    )
    Result_attribAppendAttributeValuesWriteDirect attribAppendAttributeValuesWriteDirect(IMSApiSessionContextStruct sessionContext,
                                                                                         String stationNumber, int objectType, String objectNumber,
                                                                                         String objectDetail, String[] attributeUploadKeys, String[] attributeUploadValues);

    /**
     * Removes by a single attributeCode and a single attributeValueKey String rather than by
     * arrays, so each call names one attribute value on the object identified by the objectType,
     * objectNumber and objectDetail triple.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail",
                    "attributeCode", "attributeValueKey"}
    )
    Result_attribRemoveAttributeValue attribRemoveAttributeValue(IMSApiSessionContextStruct sessionContext,
                                                                 String stationNumber, int objectType, String objectNumber,
                                                                 String objectDetail, String attributeCode, String attributeValueKey);

    /**
     * Selects attributes through attributeCodeArray and chooses the returned fields through
     * attributeResultKeys. allMergeLevel is an int that sits between the two arrays, so positional
     * callers must keep it in the seventh position.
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
     * Runs in the opposite direction from attribGetAttributeValues: it starts from one
     * attributeCode and attributeValue for an objectType and returns objects. maxRows is an int
     * limit on the rows returned. attributeFilters is a KeyValue array, and objectResultKeys picks
     * the returned object fields.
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
     * Takes one KeyValue filter and four separate result-key arrays, one for each level asked
     * back: class, class type, class item and class item condition. A caller leaving a level out
     * still has to pass that array position.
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
     * Filters conditions with a KeyValue array and names the returned fields in
     * conditionResultKeys. It has the same filter-plus-result-keys shape that the later get
     * methods use.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeConditionFilter", "conditionResultKeys"}
    )
    Result_attribGetAttributeCondition attribGetAttributeCondition(IMSApiSessionContextStruct sessionContext,
                                                                   String stationNumber, KeyValue[] attributeConditionFilter,
                                                                   String[] conditionResultKeys);

    /**
     * Creates conditions from a conditionKeys and conditionValues String pair, with no filter and
     * no result keys. attribManageAttributeCondition below uses the same pair but adds a KeyValue
     * filter in front of it.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "conditionKeys", "conditionValues"}
    )
    Result_attribCreateAttributeCondition attribCreateAttributeCondition(IMSApiSessionContextStruct sessionContext,
                                                                          String stationNumber, String[] conditionKeys,
                                                                          String[] conditionValues);

    /**
     * Puts an attributeCodeFilter KeyValue array in front of the same conditionKeys and
     * conditionValues pair that attribCreateAttributeCondition takes. The filter selects the
     * attribute code that the keys and values apply to.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeCodeFilter", "conditionKeys", "conditionValues"}
    )
    Result_attribManageAttributeCondition attribManageAttributeCondition(IMSApiSessionContextStruct sessionContext,
                                                                          String stationNumber, KeyValue[] attributeCodeFilter,
                                                                          String[] conditionKeys, String[] conditionValues);

    /**
     * Removes class values described by the attributeRemoveKeys and attributeRemoveValues String
     * pair. Unlike the other attribute-class calls, it takes no KeyValue filter and no result
     * keys.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeRemoveKeys", "attributeRemoveValues"}
    )
    Result_attribRemoveAttributeClassValue attribRemoveAttributeClassValue(IMSApiSessionContextStruct sessionContext,
                                                                            String stationNumber, String[] attributeRemoveKeys,
                                                                            String[] attributeRemoveValues);

    /**
     * Passes all of its input in one KeyValue array named attributeClassData. It takes no separate
     * key and value arrays and no result keys, so the state change must be fully described in that
     * array.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeClassData"}
    )
    Result_attribEditAttributeClassState attribEditAttributeClassState(IMSApiSessionContextStruct sessionContext,
                                                                       String stationNumber, KeyValue[] attributeClassData);

    /**
     * Combines a KeyValue filter, a classCreateKeys and classCreateValues pair, and
     * classCreateResultKeys that name the fields returned for the created class. It takes six
     * parameters in that order.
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
     * The filter is published as attributeClassManageAttributeFilter, the same name used by
     * attribManageAttributeClassCondition below. The two methods differ only in whether the
     * following key and value pair carries attribute or condition data.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeClassManageAttributeFilter", "classAttributeKeys", "classAttributeValues"}
    )
    Result_attribManageAttributeClassAttribute attribManageAttributeClassAttribute(IMSApiSessionContextStruct sessionContext,
                                                                                    String stationNumber, KeyValue[] attributeClassManageAttributeFilter,
                                                                                    String[] classAttributeKeys, String[] classAttributeValues);

    /**
     * Reuses the published filter name attributeClassManageAttributeFilter from the attribute
     * variant above. The pair that follows is named classConditionKeys and classConditionValues,
     * so the same filter shape serves condition management.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeClassManageAttributeFilter", "classConditionKeys", "classConditionValues"}
    )
    Result_attribManageAttributeClassCondition attribManageAttributeClassCondition(IMSApiSessionContextStruct sessionContext,
                                                                                    String stationNumber, KeyValue[] attributeClassManageAttributeFilter,
                                                                                    String[] classConditionKeys, String[] classConditionValues);

    /**
     * Creates codes from a codeKeys and codeValues pair. The parameter list and the published
     * names match attribUpdateAttributeCode exactly, so only the method chosen decides whether
     * rows are created or updated.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "codeKeys", "codeValues"}
    )
    Result_attribCreateAttributeCode attribCreateAttributeCode(IMSApiSessionContextStruct sessionContext,
                                                                String stationNumber, String[] codeKeys, String[] codeValues);

    /**
     * Has the same four parameters as attribCreateAttributeCode, with codeKeys and codeValues
     * after the session context and station number. It returns Result_attribUpdateAttributeCode.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "codeKeys", "codeValues"}
    )
    Result_attribUpdateAttributeCode attribUpdateAttributeCode(IMSApiSessionContextStruct sessionContext,
                                                                String stationNumber, String[] codeKeys, String[] codeValues);

    /**
     * Takes a KeyValue attributeCodeFilter and two result-key arrays. codeResultKeys name the
     * fields for the codes, and conditionResultKeys name the fields for their conditions.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeCodeFilter", "codeResultKeys", "conditionResultKeys"}
    )
    Result_attribGetAttributeCode attribGetAttributeCode(IMSApiSessionContextStruct sessionContext,
                                                          String stationNumber, KeyValue[] attributeCodeFilter,
                                                          String[] codeResultKeys, String[] conditionResultKeys);

    /**
     * Takes only a KeyValue attributeCodeFilter after the station number. There are no key and
     * value arrays, so any data that catalog-based creation needs must be carried in that filter.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "attributeCodeFilter"}
    )
    Result_attribCreateAttributeCodeByCatalog attribCreateAttributeCodeByCatalog(IMSApiSessionContextStruct sessionContext,
                                                                                  String stationNumber, KeyValue[] attributeCodeFilter);

    /**
     * Combines a KeyValue search filter with an attributeValueSearchKeys and
     * attributeValueSearchValues String pair, then attributeValueResultKeys for the returned
     * fields, making six parameters in all.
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
     * The first array is a KeyValue array even though it is published as attributeFilterKeys. It
     * is followed by an attributeFilterArrayKeys and attributeFilterArrayValues String pair and by
     * attributeResultKeys.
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
     * Starts from the object triple used by the other attrib calls, adds attributeCodeArray to
     * choose the attributes, a KeyValue attributeHistoryFilter, and attributeHistoryResultKeys for
     * the returned history fields.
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
     * Sends attribute data for the object triple as a single String named attributeCacheData
     * rather than as key and value arrays. It is the only attrib method shown that takes its
     * payload as one string.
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
     * Takes batchNumber, an int processLayer, an int ignoreBatchComplete flag and a long
     * registerDate. It pairs with batchUnregisterBatch below, which takes the same batch and
     * layer.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchNumber", "processLayer",
                    "ignoreBatchComplete", "registerDate"}
    )
    Result_batchRegisterBatch batchRegisterBatch(IMSApiSessionContextStruct sessionContext,
                                                  String stationNumber, String batchNumber, int processLayer,
                                                  int ignoreBatchComplete, long registerDate);

    /**
     * Mirrors batchRegisterBatch with the same batchNumber and processLayer. It adds a double
     * batchTotalQuantity and an int batchComplete, and it takes a long unregisterDate in place of
     * registerDate.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchNumber", "processLayer",
                    "batchTotalQuantity", "batchComplete", "unregisterDate"}
    )
    Result_batchUnregisterBatch batchUnregisterBatch(IMSApiSessionContextStruct sessionContext,
                                                      String stationNumber, String batchNumber, int processLayer,
                                                      double batchTotalQuantity, int batchComplete, long unregisterDate);

    /**
     * Has the same nine parameters and published names as batchMergeBatch below: serialNumberRef
     * and serialNumberPos as Strings, batchNumber, an int processLayer, a double usedBatchQuantity
     * and the int flags duplicateSerialNumber and ignoreBatchComplete.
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
     * Has exactly the same parameter list as batchSplitBatchNumberToSerialNumber above, so a
     * caller can switch between the two methods without changing any argument. Only the returned
     * Result_ type differs.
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
     * Takes only an int processLayer and batchResultKeys after the station number, with no batch
     * number and no filter. The station and layer are the only inputs that select the batches
     * returned.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "processLayer", "batchResultKeys"}
    )
    Result_batchGetRegisteredBatch batchGetRegisteredBatch(IMSApiSessionContextStruct sessionContext,
                                                            String stationNumber, int processLayer, String[] batchResultKeys);

    /**
     * Filters batches with a KeyValue batchInfoFilter and returns the fields named in
     * batchInfoResultKeys. It follows the common filter-plus-result-keys shape.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchInfoFilter", "batchInfoResultKeys"}
    )
    Result_batchGetBatchInfo batchGetBatchInfo(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                                KeyValue[] batchInfoFilter, String[] batchInfoResultKeys);

    /**
     * Carries all of its input in one KeyValue array named batchUploadKeyValues, whereas
     * batchUnregisterBatch above takes batch number, layer, quantity, completion flag and date as
     * separate typed parameters.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchUploadKeyValues"}
    )
    Result_batchUnregBatch batchUnregBatch(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                            KeyValue[] batchUploadKeyValues);

    /**
     * Takes a KeyValue batchCompleteKeyValues array for the batch itself and a batchFailUploadKeys
     * and batchFailUploadValues String pair for failure data.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "batchCompleteKeyValues", "batchFailUploadKeys", "batchFailUploadValues"}
    )
    Result_batchCompleteBatch batchCompleteBatch(IMSApiSessionContextStruct sessionContext, String stationNumber,
                                                  KeyValue[] batchCompleteKeyValues, String[] batchFailUploadKeys,
                                                  String[] batchFailUploadValues);

    /**
     * Identifies the source batch by batchNumber and an int processLayer, then describes the split
     * through a splitBatchNumberKeys and splitBatchNumberUploadValues String pair.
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
     * Has the same five parameters as configCreateParameters above. Like every config method, it
     * takes no station number: a KeyValue options array follows the session context directly, then
     * the upload key and value pair and parameterResultKeys.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "parameterUploadKeys", "parameterUploadValues", "parameterResultKeys"}
    )
    Result_configUpdateParameters configUpdateParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                          String[] parameterUploadKeys, String[] parameterUploadValues,
                                                          String[] parameterResultKeys);

    /**
     * Takes a KeyValue options array, a KeyValue parameterFilter and parameterResultKeys. The
     * parameter list matches configDeleteParameters below, so both select parameters the same way.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "parameterFilter", "parameterResultKeys"}
    )
    Result_configGetParameters configGetParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                    KeyValue[] parameterFilter, String[] parameterResultKeys);

    /**
     * Uses the same options, parameterFilter and parameterResultKeys shape as configGetParameters.
     * It still takes result keys, which name the fields reported back for the parameters it
     * matches.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "parameterFilter", "parameterResultKeys"}
    )
    Result_configDeleteParameters configDeleteParameters(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                          KeyValue[] parameterFilter, String[] parameterResultKeys);

    /**
     * Takes two KeyValue arrays, configContext and parameterFilter, after options. It then takes
     * two result-key arrays: parameterResultKeys for parameter fields and resultKeys for value
     * fields.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "configContext", "parameterFilter", "parameterResultKeys", "resultKeys"}
    )
    Result_configGetValues configGetValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                           KeyValue[] configContext, KeyValue[] parameterFilter,
                                           String[] parameterResultKeys, String[] resultKeys);

    /**
     * Takes a KeyValue configContext, an uploadKeys and uploadValues String pair, and resultKeys.
     * The parameter list and published names match configDeleteValues below exactly.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "configContext", "uploadKeys", "uploadValues", "resultKeys"}
    )
    Result_configUpdateValues configUpdateValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                  KeyValue[] configContext, String[] uploadKeys, String[] uploadValues,
                                                  String[] resultKeys);

    /**
     * Has the same six parameters as configUpdateValues above. Values to delete are described
     * through the uploadKeys and uploadValues pair within the given configContext.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "options", "configContext", "uploadKeys", "uploadValues", "resultKeys"}
    )
    Result_configDeleteValues configDeleteValues(IMSApiSessionContextStruct sessionContext, KeyValue[] options,
                                                  KeyValue[] configContext, String[] uploadKeys, String[] uploadValues,
                                                  String[] resultKeys);

    /**
     * Takes only the KeyValue options and dimensionFilter arrays after the session context. It has
     * no station number and no result keys.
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
     * Filters database objects with a KeyValue array and names the returned column metadata fields
     * in dbColumnMetaDataResultKeys. Unlike the config calls, it takes a station number.
     */
    @ItacMethodDescriptor(
            argNames = {"sessionContext", "stationNumber", "dbObjectFilterKeyValues", "dbColumnMetaDataResultKeys"}
    )
    Result_customGetDbObjectMetaData customGetDbObjectMetaData(IMSApiSessionContextStruct sessionContext,
                                                                String stationNumber, KeyValue[] dbObjectFilterKeyValues,
                                                                String[] dbColumnMetaDataResultKeys);
    //endregion

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "dbObjectSearchKeyValues", "dbColumnFilterKeys", "dbColumnFilterValues", "dbColumnOrderKeys", "dbColumnOrderValues", "dbColumnResultKeys" })
  public Result_customGetDbObjectData customGetDbObjectData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] dbObjectSearchKeyValues, String[] dbColumnFilterKeys, String[] dbColumnFilterValues, String[] dbColumnOrderKeys, String[] dbColumnOrderValues, String[] dbColumnResultKeys);


  /**
   * Bundles insert, update and delete work into one call with eleven parameters. Insert and update
   * each take a key array, a value array and a result-key array; delete takes only a
   * dbRowDeleteFilterKeys and dbRowDeleteFilterValues pair. A caller not using one of the groups
   * still has to supply its positions.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "dbObjectModifyKeyValues", "dbColumnInsertKeys", "dbColumnInsertValues", "dbColumnInsertResultKeys", "dbColumnUpdateKeys", "dbColumnUpdateValues", "dbColumnUpdateResultKeys", "dbRowDeleteFilterKeys", "dbRowDeleteFilterValues" })
  public Result_customModifyDbObjectData customModifyDbObjectData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] dbObjectModifyKeyValues, String[] dbColumnInsertKeys, String[] dbColumnInsertValues, String[] dbColumnInsertResultKeys, String[] dbColumnUpdateKeys, String[] dbColumnUpdateValues, String[] dbColumnUpdateResultKeys, String[] dbRowDeleteFilterKeys, String[] dbRowDeleteFilterValues);


  /**
   * Takes no station number. After a KeyValue filter it takes four result-key arrays, one each for
   * function, parameter, return and error-code information; the argNames list continues onto the
   * next line.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "functionInfoFilterKeyValues", "functionInfoResultKeys", "parameterInfoResultKeys", "returnInfoResultKeys",
      "errorCodeResultKeys" })
  public Result_customGetFunctionInfo customGetFunctionInfo(IMSApiSessionContextStruct sessionContext, KeyValue[] functionInfoFilterKeyValues, String[] functionInfoResultKeys, String[] parameterInfoResultKeys, String[] returnInfoResultKeys, String[] errorCodeResultKeys);


  /**
   * Takes no station number. It lists functions that match a KeyValue filter and returns the
   * fields named in functionInfoResultKeys, the same published name used by customGetFunctionInfo
   * above.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "functionFilterKeyValues", "functionInfoResultKeys" })
  public Result_customGetFunctions customGetFunctions(IMSApiSessionContextStruct sessionContext, KeyValue[] functionFilterKeyValues, String[] functionInfoResultKeys);


  /**
   * Filters custom entities with a KeyValue array and returns the fields named in
   * entityResultKeys, following the common get shape.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityFilterKeyValues", "entityResultKeys" })
  public Result_customGetCustomEntities customGetCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityFilterKeyValues, String[] entityResultKeys);


  /**
   * Takes a KeyValue entityCreateKeyValues array together with an entityCreateKeys and
   * entityCreateValues String pair. The update and delete calls below have the same three-array
   * layout.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityCreateKeyValues", "entityCreateKeys", "entityCreateValues" })
  public Result_customCreateCustomEntities customCreateCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityCreateKeyValues, String[] entityCreateKeys, String[] entityCreateValues);


  /**
   * Has the same layout as customCreateCustomEntities: a KeyValue array followed by an
   * entityUpdateKeys and entityUpdateValues String pair.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityUpdateKeyValues", "entityUpdateKeys", "entityUpdateValues" })
  public Result_customUpdateCustomEntities customUpdateCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityUpdateKeyValues, String[] entityUpdateKeys, String[] entityUpdateValues);


  /**
   * Keeps the create and update layout for deletion: a KeyValue entityDeleteKeyValues array plus
   * an entityDeleteKeys and entityDeleteValues pair.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityDeleteKeyValues", "entityDeleteKeys", "entityDeleteValues" })
  public Result_customDeleteCustomEntities customDeleteCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityDeleteKeyValues, String[] entityDeleteKeys, String[] entityDeleteValues);


  /**
   * Filters entity types with a KeyValue array and returns the fields named in
   * entityTypeResultKeys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityTypeFilterKeyValues", "entityTypeResultKeys" })
  public Result_customGetCustomEntityTypes customGetCustomEntityTypes(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeFilterKeyValues, String[] entityTypeResultKeys);


  /**
   * Takes a single KeyValue array for the new entity type, with no separate key and value arrays
   * and no result keys. The update and delete calls below have the same form.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityTypeCreateKeyValues" })
  public Result_customCreateCustomEntityType customCreateCustomEntityType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeCreateKeyValues);


  /**
   * Takes one KeyValue entityTypeUpdateKeyValues array after the station number, with no result
   * keys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityTypeUpdateKeyValues" })
  public Result_customUpdateCustomEntityType customUpdateCustomEntityType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeUpdateKeyValues);


  /**
   * Takes one KeyValue entityTypeDeleteKeyValues array after the station number, matching the
   * create and update forms above.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityTypeDeleteKeyValues" })
  public Result_customDeleteCustomEntityType customDeleteCustomEntityType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeDeleteKeyValues);


  /**
   * Takes nine parameters. The object triple is followed by an int functionMode, then a filter
   * passed as a String key and value pair rather than as KeyValue, then
   * nextFreeExternalDataResultKeys. The argNames list continues onto a second line.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail", "functionMode", "nextFreeExternalDataFilterKeys", "nextFreeExternalDataFilterValues",
      "nextFreeExternalDataResultKeys" })
  public Result_edaGetNextFreeExternalData edaGetNextFreeExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, int functionMode, String[] nextFreeExternalDataFilterKeys, String[] nextFreeExternalDataFilterValues, String[] nextFreeExternalDataResultKeys);


  /**
   * Identifies the object through the objectType, objectNumber and objectDetail triple and
   * supplies the data as an assignExternalDataUploadKeys and assignExternalDataUploadValues String
   * pair.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail", "assignExternalDataUploadKeys", "assignExternalDataUploadValues" })
  public Result_edaAssignExternalData edaAssignExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String[] assignExternalDataUploadKeys, String[] assignExternalDataUploadValues);


  /**
   * Passes its filter as an objectExternalDataFilterKeys and objectExternalDataFilterValues String
   * pair instead of a KeyValue array, followed by result keys. edaGetExternalDataForObject below
   * has the same shape.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectExternalDataFilterKeys", "objectExternalDataFilterValues", "objectExternalDataResultKeys" })
  public Result_edaGetObjectsForExternalData edaGetObjectsForExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] objectExternalDataFilterKeys, String[] objectExternalDataFilterValues, String[] objectExternalDataResultKeys);


  /**
   * Uses the same layout as edaGetObjectsForExternalData: a filter key and value String pair, then
   * externalDataResultKeys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "externalDataFilterKeys", "externalDataFilterValues", "externalDataResultKeys" })
  public Result_edaGetExternalDataForObject edaGetExternalDataForObject(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] externalDataFilterKeys, String[] externalDataFilterValues, String[] externalDataResultKeys);


  /**
   * Takes an int functionMode, then partGroupArray and partNumberArray, a KeyValue
   * manageExternalData array, and a plain externalDataValues String array with no matching key
   * array.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "functionMode", "partGroupArray", "partNumberArray", "manageExternalData", "externalDataValues" })
  public Result_edaManageExternalData edaManageExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String[] partGroupArray, String[] partNumberArray, KeyValue[] manageExternalData, String[] externalDataValues);


  /**
   * Identifies the context through workOrderNumber, serialNumber, partNumber and an int
   * processLayer. returnFailuresOnly is an int flag, and equipmentResultKeys picks the returned
   * fields.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workOrderNumber", "serialNumber", "partNumber", "processLayer", "returnFailuresOnly", "equipmentResultKeys" })
  public Result_equCheckEquipmentData equCheckEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, String partNumber, int processLayer, int returnFailuresOnly, String[] equipmentResultKeys);


  /**
   * Places an int setupFlag before serialNumber and then workOrderNumber, the reverse of the
   * workOrderNumber-then-serialNumber order in equCheckEquipmentData. Positional callers must not
   * copy one argument list into the other.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "setupFlag", "serialNumber", "workOrderNumber", "processLayer", "equipmentUploadKeys", "equipmentUploadValues" })
  public Result_equUpdateEquipmentData equUpdateEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, int setupFlag, String serialNumber, String workOrderNumber, int processLayer, String[] equipmentUploadKeys, String[] equipmentUploadValues);


  /**
   * Filters equipment setup data with a KeyValue array and returns the fields named in
   * equipmentSetupResultKeys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentSetupFilters", "equipmentSetupResultKeys" })
  public Result_equGetSetupEquipmentData equGetSetupEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentSetupFilters, String[] equipmentSetupResultKeys);


  /**
   * Shares its first six parameters with equCheckEquipmentData, but a String pmGroup takes the
   * position where that method has the int returnFailuresOnly.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workOrderNumber", "serialNumber", "partNumber", "processLayer", "pmGroup", "equipmentResultKeys" })
  public Result_equGetRequiredEquipmentData equGetRequiredEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, String partNumber, int processLayer, String pmGroup, String[] equipmentResultKeys);


  /**
   * Takes a KeyValue filter, published as requiredEquipmentFilterKeys, and
   * requiredEquipmentResultKeys. It is the filter-based alternative to the positional
   * equGetRequiredEquipmentData above.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "requiredEquipmentFilterKeys", "requiredEquipmentResultKeys" })
  public Result_equGetRequiredEquipmentDetail equGetRequiredEquipmentDetail(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] requiredEquipmentFilterKeys, String[] requiredEquipmentResultKeys);


  /**
   * Identifies the equipment context by workOrderNumber, serialNumber and an int processLayer. It
   * takes no key and value arrays.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workOrderNumber", "serialNumber", "processLayer" })
  public Result_equRemoveEquipment equRemoveEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, int processLayer);


  /**
   * Takes equipmentNo, equipmentIndex and location as three Strings for a single item.
   * equSetEquipmentLocation below takes key and value arrays instead.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNo", "equipmentIndex", "location" })
  public Result_equSetLocation equSetLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNo, String equipmentIndex, String location);


  /**
   * Filters equipment with a KeyValue equipmentGetFilters array and returns the fields named in
   * equipmentGetResultKeys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentGetFilters", "equipmentGetResultKeys" })
  public Result_equGetEquipment equGetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentGetFilters, String[] equipmentGetResultKeys);


  /**
   * Takes an equipmentUpdateKeys and equipmentUpdateValues String pair and no result keys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentUpdateKeys", "equipmentUpdateValues" })
  public Result_equUpdateEquipment equUpdateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUpdateKeys, String[] equipmentUpdateValues);


  /**
   * Takes an equReportQuantityKeys and equReportQuantityValues String pair after the station
   * number.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equReportQuantityKeys", "equReportQuantityValues" })
  public Result_equReportQuantity equReportQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equReportQuantityKeys, String[] equReportQuantityValues);


  /**
   * Takes its input through the published names equipmentUploadKeys and equipmentUploadValues, the
   * same names used by equUpdateEquipmentData, though here there is no setup flag or work-order
   * context.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentUploadKeys", "equipmentUploadValues" })
  public Result_equCreateEquipment equCreateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUploadKeys, String[] equipmentUploadValues);


  /**
   * Takes a KeyValue filter published as carrierGetFilters and three result-key arrays: main data,
   * serial-number assign rules and carrier assign rules.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierGetFilters", "carrierGetMainResultKeys", "carrierGetSerialNoAssignRuleResultKeys", "carrierGetCarrierAssignRuleResultKeys" })
  public Result_equGetCarrierAssignRule equGetCarrierAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters, String[] carrierGetMainResultKeys, String[] carrierGetSerialNoAssignRuleResultKeys, String[] carrierGetCarrierAssignRuleResultKeys);


  /**
   * Shares the published filter name carrierGetFilters with the assign-rule and history calls. It
   * takes three result-key arrays for main data, assigned serial numbers and assigned carriers.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierGetFilters", "carrierMainResultKeys", "carrierSerialNoAssignedResultKeys", "carrierCarrierAssignedResultKeys" })
  public Result_equGetCarrierAssigned equGetCarrierAssigned(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters, String[] carrierMainResultKeys, String[] carrierSerialNoAssignedResultKeys, String[] carrierCarrierAssignedResultKeys);


  /**
   * Takes the carrierGetFilters KeyValue array and two result-key arrays, one for serial-number
   * assignment history and one for carrier assignment history.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierGetFilters", "carrierSerialNumberAssignedHistoryResultKeys", "carrierCarrierAssignedHistoryResultKeys" })
  public Result_equGetCarrierAssignmentHistoryData equGetCarrierAssignmentHistoryData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters, String[] carrierSerialNumberAssignedHistoryResultKeys, String[] carrierCarrierAssignedHistoryResultKeys);


  /**
   * Filters with a KeyValue array and returns the fields named in carrierToSerialNumberResultKeys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierToSerialNumberFilters", "carrierToSerialNumberResultKeys" })
  public Result_equGetCarrierToSerialNumber equGetCarrierToSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToSerialNumberFilters, String[] carrierToSerialNumberResultKeys);


  /**
   * Has the carrier-to-serial-number shape, but the filter and result-key names refer to
   * carrier-to-carrier links.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierToCarrierFilters", "carrierToCarrierResultKeys" })
  public Result_equGetCarrierToCarrier equGetCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToCarrierFilters, String[] carrierToCarrierResultKeys);


  /**
   * Identifies the carrier by equipmentNumber and equipmentIndex. It adds an int setState before
   * the assignSerialNumberToCarrierKeys and Values pair, a position that
   * equRemoveSerialNumberFromCarrier below does not have.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNumber", "equipmentIndex", "setState", "assignSerialNumberToCarrierKeys", "assignSerialNumberToCarrierValues" })
  public Result_equAssignSerialNumberToCarrier equAssignSerialNumberToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, int setState, String[] assignSerialNumberToCarrierKeys, String[] assignSerialNumberToCarrierValues);


  /**
   * Has the same layout as the assign call above without setState: equipmentNumber,
   * equipmentIndex, then the removeSerialNumberFromCarrierKeys and Values pair.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNumber", "equipmentIndex", "removeSerialNumberFromCarrierKeys", "removeSerialNumberFromCarrierValues" })
  public Result_equRemoveSerialNumberFromCarrier equRemoveSerialNumberFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, String[] removeSerialNumberFromCarrierKeys, String[] removeSerialNumberFromCarrierValues);


  /**
   * Identifies the parent carrier by equipmentNumber and equipmentIndex and passes the carriers to
   * attach as an assignCarrierToCarrierKeys and Values pair.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNumber", "equipmentIndex", "assignCarrierToCarrierKeys", "assignCarrierToCarrierValues" })
  public Result_equAssignCarrierToCarrier equAssignCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, String[] assignCarrierToCarrierKeys, String[] assignCarrierToCarrierValues);


  /**
   * Mirrors equAssignCarrierToCarrier with a removeCarrierFromCarrierKeys and Values pair after
   * the same equipment identifiers.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNumber", "equipmentIndex", "removeCarrierFromCarrierKeys", "removeCarrierFromCarrierValues" })
  public Result_equRemoveCarrierFromCarrier equRemoveCarrierFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, String[] removeCarrierFromCarrierKeys, String[] removeCarrierFromCarrierValues);


  /**
   * Sets locations through an equipmentLocationKeys and equipmentLocationValues String pair, which
   * lets one call carry more than the single equipmentNo, equipmentIndex and location of
   * equSetLocation.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentLocationKeys", "equipmentLocationValues" })
  public Result_equSetEquipmentLocation equSetEquipmentLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentLocationKeys, String[] equipmentLocationValues);


  /**
   * Filters with a KeyValue array and returns the fields named in carrierLocationResultKeys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierLocationFilters", "carrierLocationResultKeys" })
  public Result_equGetCarrierLocation equGetCarrierLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierLocationFilters, String[] carrierLocationResultKeys);


  /**
   * Filters with a KeyValue equipmentLocationFilters array and returns the history fields named in
   * equipmentLocationResultKeys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentLocationFilters", "equipmentLocationResultKeys" })
  public Result_equGetEquipmentLocationHist equGetEquipmentLocationHist(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentLocationFilters, String[] equipmentLocationResultKeys);


  /**
   * Takes a setupAssetEquipmentUploadKeys and Values pair and also setupAssetEquipmentResultKeys,
   * so the write call names the fields it reports back.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "setupAssetEquipmentUploadKeys", "setupAssetEquipmentUploadValues", "setupAssetEquipmentResultKeys" })
  public Result_equSetupAssetEquipment equSetupAssetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] setupAssetEquipmentUploadKeys, String[] setupAssetEquipmentUploadValues, String[] setupAssetEquipmentResultKeys);


  /**
   * Filters with a KeyValue array and returns the fields named in
   * getAssetEquipmentSetupResultKeys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "getAssetEquipmentSetupFilters", "getAssetEquipmentSetupResultKeys" })
  public Result_equGetAssetEquipmentSetup equGetAssetEquipmentSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] getAssetEquipmentSetupFilters, String[] getAssetEquipmentSetupResultKeys);


  /**
   * Filters with a KeyValue cavityGetAssignedCavityFilters array and returns the fields named in
   * cavityGetAssignedCavityResultKeys.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "cavityGetAssignedCavityFilters", "cavityGetAssignedCavityResultKeys" })
  public Result_equGetAssignedCavity equGetAssignedCavity(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] cavityGetAssignedCavityFilters, String[] cavityGetAssignedCavityResultKeys);


  /**
   * Anchors the rules on one String cavityPartNumber and passes them as a managePartCavityRuleKeys
   * and Values pair.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "cavityPartNumber", "managePartCavityRuleKeys", "managePartCavityRuleValues" })
  public Result_equManagePartCavityRule equManagePartCavityRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String cavityPartNumber, String[] managePartCavityRuleKeys, String[] managePartCavityRuleValues);


  /**
   * Has the shape of equManagePartCavityRule but is anchored on an equipmentPartNumber String,
   * with a manageCavityEquipmentRuleKeys and Values pair.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentPartNumber", "manageCavityEquipmentRuleKeys", "manageCavityEquipmentRuleValues" })
  public Result_equManageCavityEquipmentRule equManageCavityEquipmentRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentPartNumber, String[] manageCavityEquipmentRuleKeys, String[] manageCavityEquipmentRuleValues);

    /**
     * Selects the equipment with a KeyValue assignEquipmentKeys array and passes the cavities as
     * an assignCavityKeys and assignCavityValues String pair. The remove and update calls below
     * have the same three-array layout.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "assignEquipmentKeys", "assignCavityKeys",
            "assignCavityValues" })
    Result_equAssignCavityToEquipment equAssignCavityToEquipment(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] assignEquipmentKeys,
            String[] assignCavityKeys, String[] assignCavityValues);


    /**
     * Uses the assign layout: a KeyValue removeEquipmentKeys array, then a removeCavityKeys and
     * removeCavityValues pair.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "removeEquipmentKeys",
            "removeCavityKeys", "removeCavityValues" })
    Result_equRemoveCavityFromEquipment equRemoveCavityFromEquipment(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] removeEquipmentKeys,
            String[] removeCavityKeys, String[] removeCavityValues);


    /**
     * Uses the same layout again: a KeyValue updateEquipmentKeys array, then an
     * updateAssignedCavityKeys and updateAssignedCavityValues pair.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "updateEquipmentKeys",
            "updateAssignedCavityKeys", "updateAssignedCavityValues" })
    Result_equUpdateAssignedCavity equUpdateAssignedCavity(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] updateEquipmentKeys,
            String[] updateAssignedCavityKeys,
            String[] updateAssignedCavityValues);


    /**
     * Filters with a KeyValue partCavityAssignRuleFilters array and returns the fields named in
     * partCavityAssignRuleResultKeys. These rules are the ones written by equManagePartCavityRule.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "partCavityAssignRuleFilters",
            "partCavityAssignRuleResultKeys" })
    Result_equGetPartCavityAssignRule equGetPartCavityAssignRule(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] partCavityAssignRuleFilters,
            String[] partCavityAssignRuleResultKeys);


    /**
     * Filters with a KeyValue array and returns the fields named in
     * cavityEquipmentAssignRuleResultKeys, mirroring the part-cavity rule getter above.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "cavityEquipmentAssignRuleFilters",
            "cavityEquipmentAssignRuleResultKeys" })
    Result_equGetCavityEquipmentAssignRule equGetCavityEquipmentAssignRule(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] cavityEquipmentAssignRuleFilters,
            String[] cavityEquipmentAssignRuleResultKeys);


    /**
     * Combines a KeyValue equipmentsCheckFilter, an equipmentNoKeys and equipmentNoValues String
     * pair listing the items to check, and equipmentsCheckResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentsCheckFilter", "equipmentNoKeys",
            "equipmentNoValues", "equipmentsCheckResultKeys" })
    Result_equCheckEquipments equCheckEquipments(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] equipmentsCheckFilter,
            String[] equipmentNoKeys, String[] equipmentNoValues,
            String[] equipmentsCheckResultKeys);


    /**
     * Takes an int processLayer, a ruleType String, a ruleSet String and a KeyValue ruleProperties
     * array. It is the only method shown with a ruleSet parameter.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "processLayer", "ruleType", "ruleSet",
            "ruleProperties" })
    Result_execRuleSet execRuleSet(IMSApiSessionContextStruct sessionContext,
            String stationNumber, int processLayer, String ruleType, String ruleSet,
            KeyValue[] ruleProperties);


    /**
     * Takes nine parameters: a KeyValue formulaReferences array, a formula key and value pair, a
     * parameter key and value pair, resultKeys, and a missingParameterKeys String array after the
     * result keys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "formulaReferences",
            "formulaKeys", "formulaValues", "parameterKeys", "parameterValues", "resultKeys", "missingParameterKeys" })
    Result_execFormula execFormula(IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] formulaReferences,
            String[] formulaKeys, String[] formulaValues, String[] parameterKeys,
            String[] parameterValues, String[] resultKeys,
            String[] missingParameterKeys);


    /**
     * Has execFormula's two key and value pairs but no formulaReferences and no
     * missingParameterKeys. Its result-key array is published as formularResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "formulaKeys",
            "formulaValues", "parameterKeys", "parameterValues",
            "formularResultKeys" })
    Result_execFormulaCatalog execFormulaCatalog(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, String[] formulaKeys,
            String[] formulaValues, String[] parameterKeys,
            String[] parameterValues, String[] formularResultKeys);


    /**
     * Filters with a KeyValue timerProcessFilter array and returns the fields named in
     * timerProcessResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "timerProcessFilter", "timerProcessResultKeys" })
    Result_execTimerProcess execTimerProcess(
            IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] timerProcessFilter,
            String[] timerProcessResultKeys);


    /**
     * Takes no station number, only the session context and an int errorCode. imsapiGetErrorList
     * below takes an array of codes instead.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "errorCode" })
    Result_imsapiGetErrorText imsapiGetErrorText(
            IMSApiSessionContextStruct sessionContext, int errorCode);


    /**
     * Takes only the session context, with no station, filter or result keys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext" })
    Result_imsapiGetGroups imsapiGetGroups(
            IMSApiSessionContextStruct sessionContext);


    /**
     * Narrows by one groupName String and takes no station number.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "groupName" })
    Result_imsapiGetFunctions imsapiGetFunctions(
            IMSApiSessionContextStruct sessionContext, String groupName);


    /**
     * Takes one functionName String. The two methods below take the same first String and each add
     * one more identifying argument.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "functionName" })
    Result_imsapiGetFunctionInfo imsapiGetFunctionInfo(
            IMSApiSessionContextStruct sessionContext, String functionName);


    /**
     * Takes functionName and parameterName Strings, one argument more than imsapiGetFunctionInfo.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "functionName", "parameterName" })
    Result_imsapiGetParameterConditions imsapiGetParameterConditions(
            IMSApiSessionContextStruct sessionContext, String functionName,
            String parameterName);


    /**
     * Extends imsapiGetParameterConditions with a third String, conditionValue, after functionName
     * and parameterName.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "functionName", "parameterName",
            "conditionValue" })
    Result_imsapiGetParameterInfo imsapiGetParameterInfo(
            IMSApiSessionContextStruct sessionContext, String functionName,
            String parameterName, String conditionValue);


    /**
     * Takes only systemInfoResultKeys after the session context, with no station number.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "systemInfoResultKeys" })
    Result_imsapiGetSystemInfos imsapiGetSystemInfos(
            IMSApiSessionContextStruct sessionContext, String[] systemInfoResultKeys);


    /**
     * Filters by String arrays of locales, group names and function names, plus errorCodes, the
     * only int[] parameter in the interface, and returns the fields named in errorCodeResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "localeArray", "groupNameArray",
            "functionNameArray", "errorCodes", "errorCodeResultKeys" })
    Result_imsapiGetErrorList imsapiGetErrorList(
            IMSApiSessionContextStruct sessionContext, String[] localeArray,
            String[] groupNameArray, String[] functionNameArray,
            int[] errorCodes, String[] errorCodeResultKeys);


    /**
     * Takes eleven parameters: the object triple, lockGroupName, a lockDateFrom and lockDateTo
     * range as longs, an int lockState, an int maxRows limit, and objectResultKeys.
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
     * Takes an int objectType, lockGroupName, lockInformation, a long lockDate and an int
     * lockDependencies, then an objectUploadKeys and objectUploadValues pair listing the objects
     * to lock.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType",
            "lockGroupName", "lockInformation", "lockDate", "lockDependencies",
            "objectUploadKeys", "objectUploadValues" })
    Result_lockObjects lockObjects(IMSApiSessionContextStruct sessionContext,
            String stationNumber, int objectType, String lockGroupName,
            String lockInformation, long lockDate, int lockDependencies,
            String[] objectUploadKeys, String[] objectUploadValues);


    /**
     * Parallels lockObjects with unlockInformation and a long unlockDate. It adds an int
     * unlockCompleteGroup between them and keeps lockDependencies and the objectUploadKeys and
     * Values pair.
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
     * Takes a KeyValue lockGroupFilter and three result-key arrays for groups, classes and
     * lock-outs.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "lockGroupFilter",
            "lockGroupResultKeys", "lockClassResultKeys", "lockOutResultKeys" })
    Result_lockGetLockGroups lockGetLockGroups(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] lockGroupFilter, String[] lockGroupResultKeys,
            String[] lockClassResultKeys, String[] lockOutResultKeys);


    /**
     * Takes twelve parameters: an int recipeVersionId, several Strings, a double sequentialNumber,
     * an int objectType, a KeyValue recipeFilters array and recipeResultKeys. sequentialNumber is
     * the only double among them.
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
     * Takes three ints after the station number: functionMode, recipeId and recipeVersionId.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "functionMode", "recipeId",
            "recipeVersionId" })
    Result_mdaActivateRecipe mdaActivateRecipe(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int functionMode, int recipeId, int recipeVersionId);


    /**
     * Takes eleven parameters. majorVersionChange is an int while activate is a boolean, and
     * creationDate is a long; recipe content follows as a KeyValue filter and a recipeUploadKeys
     * and Values pair.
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
     * Takes two KeyValue filters, attributeFilters and dataTypeFilters, followed by mdaResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "attributeFilters",
            "dataTypeFilters", "mdaResultKeys" })
    Result_mdaGetDocuments mdaGetDocuments(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] attributeFilters, KeyValue[] dataTypeFilters,
            String[] mdaResultKeys);


    /**
     * Sends a document as a raw byte[] content together with an int targetType and two KeyValue
     * arrays, attributeValues and mdaValues.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "targetType", "attributeValues",
            "mdaValues", "content" })
    Result_mdaUploadDocument mdaUploadDocument(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int targetType, KeyValue[] attributeValues, KeyValue[] mdaValues,
            byte[] content);


    /**
     * Identifies a document by a long documentId, the only long id parameter among the mda calls.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "documentId" })
    Result_mdaGetDocumentContent mdaGetDocumentContent(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            long documentId);


    /**
     * Takes an int objectType, a KeyValue recipeHeaderFilter and recipeHeaderResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType",
            "recipeHeaderFilter", "recipeHeaderResultKeys" })
    Result_mdaGetRecipeHeaderAndVersion mdaGetRecipeHeaderAndVersion(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int objectType, KeyValue[] recipeHeaderFilter,
            String[] recipeHeaderResultKeys);


    /**
     * Takes an mdaActivateDocumentKeys and mdaActivateDocumentValues String pair after the station
     * number.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdaActivateDocumentKeys",
            "mdaActivateDocumentValues" })
    Result_mdaActivateDocument mdaActivateDocument(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            String[] mdaActivateDocumentKeys,
            String[] mdaActivateDocumentValues);


    /**
     * Takes a KeyValue mdaValues array and a byte[] content. Compared with mdaUploadDocument, it
     * has no targetType and no attributeValues.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdaValues", "content" })
    Result_mdaUploadCustomFunction mdaUploadCustomFunction(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] mdaValues, byte[] content);


    /**
     * Filters parts with a KeyValue partFilter array and returns the fields named in
     * partDataResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "partFilter", "partDataResultKeys" })
    Result_mdataGetPartData mdataGetPartData(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] partFilter, String[] partDataResultKeys);


    /**
     * Takes bomVersion and processVersion as ints. desolvingFlag, onlyReleased and onlyValid are
     * int flags, followed by productInfoResultKeys.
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
     * Takes fourteen parameters. bomValidFrom is an int rather than a long date,
     * verifyCompNameBased and createNewBom are int flags, and the bill of materials arrives as a
     * bomUploadKeys and bomUploadValues pair.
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


    /**
     * Filters with a KeyValue bomDataFilter and returns the fields named in bomDataResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "bomDataFilter", "bomDataResultKeys" })
    Result_mdataGetBomData mdataGetBomData(IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] bomDataFilter,
            String[] bomDataResultKeys);


    /**
     * Takes only calendarDataResultKeys after the station number, with no filter.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "calendarDataResultKeys" })
    Result_mdataGetCalendarData mdataGetCalendarData(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            String[] calendarDataResultKeys);


    /**
     * Filters with a KeyValue workplanFilter and returns the fields named in
     * workplanDataResultKeys. mdataGetWorkplanActivities below uses the same names as its first
     * two inputs.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workplanFilter",
            "workplanDataResultKeys" })
    Result_mdataGetWorkplanData mdataGetWorkplanData(IMSApiSessionContextStruct sessionContext,
            String stationNumber, KeyValue[] workplanFilter,
            String[] workplanDataResultKeys);


    /**
     * Takes an int functionMode and failureDataResultKeys, with no filter array.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "functionMode", "failureDataResultKeys" })
    Result_mdataGetFailureDataForStation mdataGetFailureDataForStation(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int functionMode, String[] failureDataResultKeys);


    /**
     * Takes two ints, stationMode and functionMode, then a KeyValue failureDataFilter and
     * failureDataResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationMode", "functionMode",
            "failureDataFilter", "failureDataResultKeys" })
    Result_mdataGetFailureDefinition mdataGetFailureDefinition(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            int stationMode, int functionMode, KeyValue[] failureDataFilter,
            String[] failureDataResultKeys);


    /**
     * Takes setupCycleTime and prodCycleTime as doubles, a processType String and an int
     * cycleTimeForMultipleBoard, after serialNumber, serialNumberPos, workOrderNumber and
     * processLayer.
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


    /**
     * Takes a KeyValue workorderUploadKeyValues array and workorderResultKeys that name the fields
     * returned for the new work order.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workorderUploadKeyValues",
            "workorderResultKeys" })
    Result_mdataCreateWorkorder mdataCreateWorkorder(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] workorderUploadKeyValues, String[] workorderResultKeys);


    /**
     * Names the parent through a KeyValue parentWorkorderValue array, then takes a
     * productionLotUploadKeys and Values pair and productionLotResultKeys.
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


    /**
     * Takes a single KeyValue workorderChangeData array, with no result keys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workorderChangeData" })
    Result_mdataChangeWorkorderData mdataChangeWorkorderData(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] workorderChangeData);


    /**
     * Takes a KeyValue filter and two result-key arrays, bomResultKeys and workplanResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "productForLineOrStationFilter",
            "bomResultKeys", "workplanResultKeys" })
    Result_mdataGetProductsForLineOrStation mdataGetProductsForLineOrStation(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] productForLineOrStationFilter, String[] bomResultKeys,
            String[] workplanResultKeys);


    /**
     * Filters with a KeyValue array and returns the fields named in
     * machineAssetStructureResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "machineAssetStructureFilter",
            "machineAssetStructureResultKeys" })
    Result_mdataGetMachineAssetStructure mdataGetMachineAssetStructure(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] machineAssetStructureFilter,
            String[] machineAssetStructureResultKeys);


    /**
     * Takes the workplanFilter and workplanDataResultKeys that mdataGetWorkplanData also takes,
     * plus three more result-key arrays for activities, activity parameters and devices.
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


    /**
     * Filters with a KeyValue contactFilter array and returns the fields named in
     * contactResultKeys.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "contactFilter", "contactResultKeys" })
    Result_mdataGetContactData mdataGetContactData(
            IMSApiSessionContextStruct sessionContext, String stationNumber,
            KeyValue[] contactFilter, String[] contactResultKeys);


    /**
     * The Java names stn_number, mdata_getTimeEventValues and mdata_getTimeEventResultKeys are
     * published as stationNumber, timeEventFilter and timeEventResultKeys, matched by position in
     * the argNames list.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "timeEventFilter",
    		"timeEventResultKeys" })
    public Result_mdataGetTimeEvent mdataGetTimeEvent(IMSApiSessionContextStruct sessionContext,
	String stn_number, KeyValue[] mdata_getTimeEventValues, String[] mdata_getTimeEventResultKeys);

	
	/**
	 * The result-key array, mdata_getAssignedSpecialTimeResultKeys in Java, is published as
	 * assignedSpecialTimeKeys. The KeyValue array before it is published as
	 * assignedSpecialTimeFilter.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "assignedSpecialTimeFilter", "assignedSpecialTimeKeys" })
	public Result_mdataGetAssignedSpecialTime mdataGetAssignedSpecialTime(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getAssignedSpecialTimeValues, String[] mdata_getAssignedSpecialTimeResultKeys);

	
	/**
	 * Takes a KeyValue stationConfigFilter and three result-key arrays for configuration codes,
	 * station parameters and station licenses.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationConfigFilter", "stationConfigCodeResultKeys", "stationParamResultKeys", "stationLicenseResultKeys" })
	public Result_mdataGetStationConfiguration mdataGetStationConfiguration(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getStationConfigurationFilter, String[] mdata_getStationConfigurationCodeResultKeys, String[] mdata_getStationConfigurationParamResultKeys, String[] mdata_getStationConfigurationLicenseResultKeys);

	
	/**
	 * Takes a KeyValue filter and result keys. Both are published under the longer names
	 * mdataGetWorkordersFilters and mdataGetWorkordersResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetWorkordersFilters", "mdataGetWorkordersResultKeys" })
	public Result_mdataGetWorkorders mdataGetWorkorders(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getWorkorderFilter, String[] mdata_getWorkorderResultKeys);

	
	/**
	 * Filters cost centers with a KeyValue array published as mdataGetCostCenterFilter and returns
	 * the fields named in mdataGetCostCenterKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetCostCenterFilter", "mdataGetCostCenterKeys" })
	public Result_mdataGetCostCenter mdataGetCostCenter(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getCostCenterFilter, String[] mdata_getCostCenterKeys);

	
	/**
	 * Has the same filter-and-keys shape as mdataGetCostCenter, published as
	 * mdataGetWageTypeFilter and mdataGetWageTypeKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetWageTypeFilter", "mdataGetWageTypeKeys" })
	public Result_mdataGetWageType mdataGetWageType(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getWageTypeFilter, String[] mdata_getWageTypeKeys);

	
	/**
	 * Filters with a KeyValue array published as mdataGetUserDataFilter and returns the fields
	 * named in mdataGetUserDataKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetUserDataFilter", "mdataGetUserDataKeys" })
	public Result_mdataGetUserData mdataGetUserData(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getUserDataFilters, String[] mdata_getUserDataResultKeys);

	
	/**
	 * Identifies the order by one workorderNumber String, then takes a
	 * changeWorkorderBomUploadKeys and Values pair.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workorderNumber", "changeWorkorderBomUploadKeys", "changeWorkorderBomUploadValues" })
	public Result_mdataChangeWorkorderBomData mdataChangeWorkorderBomData(IMSApiSessionContextStruct sessionContext, String stn_number, String mdata_getWorkorderNumber ,String[] mdata_changeWorkorderBomDataUploadKeys, String[] mdata_changeWorkorderBomDataUploadValues);

	
	/**
	 * Takes a KeyValue orderClusterFilter and two result-key arrays, one for cluster head fields
	 * and one for cluster item fields.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "orderClusterFilter", "orderClusterHeadResultKeys", "orderClusterItemResultKeys" })
	public Result_mdataGetOrderCluster mdataGetOrderCluster(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getOrderClusterFilter, String[] mdata_getOrderClusterHeadResultKeys, String[] mdata_getOrderClusterItemResultKeys);

	
	/**
	 * Takes only a KeyValue orderClusterDeleteFilter, with no result keys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "orderClusterDeleteFilter" })
	public Result_mdataDeleteOrderCluster mdataDeleteOrderCluster(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_deleteOrderClusterFilter);

	
	/**
	 * Takes cluster header data as a KeyValue array, then the items as a String pair published as
	 * createOrderClusterItemUploadKeys and createOrderClusterItemUploadValues.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "createOrderClusterValues", "createOrderClusterItemUploadKeys", "createOrderClusterItemUploadValues" })
	public Result_mdataCreateOrderCluster mdataCreateOrderCluster(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_createOrderClusterUploadValues, String[] mdata_createOrderClusterKeys, String[] mdata_createOrderClusterItemUploadValues);

	
	/**
	 * Names the cluster by a clusterName String and takes its header changes as KeyValue. Three
	 * item key and value pairs follow, in the order create, update, delete, for ten parameters in
	 * all.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "clusterName", "updateOrderClusterValues", "createOrderClusterItemUploadKeys", "createOrderClusterItemUploadValues", "updateOrderClusterItemUploadKeys", "updateOrderClusterItemUploadValues", "deleteOrderClusterItemUploadKeys", "deleteOrderClusterItemUploadValues" })
	public Result_mdataUpdateOrderCluster mdataUpdateOrderCluster(IMSApiSessionContextStruct sessionContext, String stn_number, String clusterName, KeyValue[] mdata_updateOrderClusterUploadValues, String[] mdata_createOrderClusterKeys, String[] mdata_createOrderClusterItemUploadValues, String[] mdata_updateOrderClusterKeys, String[] mdata_updateOrderClusterItemUploadValues, String[] mdata_deleteOrderClusterKeys, String[] mdata_deleteOrderClusterItemUploadValues);

	
	/**
	 * Filters with a KeyValue array published as mdataGetUserGroupDataFilter and returns the
	 * fields named in mdataGetUserGroupDataKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetUserGroupDataFilter", "mdataGetUserGroupDataKeys" })
	public Result_mdataGetUserGroupData mdataGetUserGroupData(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getUserGroupDataFilters, String[] mdata_getUserGroupDataResultKeys);

	
	/**
	 * Takes a KeyValue filter and two result-key arrays, published as failureDataKeys for failure
	 * fields and imageDataKeys for image fields.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdataGetFailureDataForPartFilter", "failureDataKeys", "imageDataKeys" })
	public Result_mdataGetFailureDataForPart mdataGetFailureDataForPart(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getFailureDataForPartFilter, String[] mdata_getFailureDataForPartResultKeys, String[] mdata_getImageDataForPartFailureResultKeys);

	
	/**
	 * Takes detectionPointName as a String and detectionPointType as an int, then
	 * detectionPointKeyValues as KeyValue. The update call below keys on the same name.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointName", "detectionPointType", "detectionPointKeyValues" })
	public Result_mdataCreateDetectionPoint mdataCreateDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, String mdata_createDetectionPointKey, int mdata_createDetectionPointType, KeyValue[] mdata_createDetectionPointKeys);

	
	/**
	 * Takes an int detectionPointType, a KeyValue filter and a result-key array published as
	 * detectionPointKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointType", "detectionPointFilter", "detectionPointKeys" })
	public Result_mdataGetDetectionPoint mdataGetDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, int mdata_getDetectionPointFindByType, KeyValue[] mdata_getDetectionPointsFilter, String[] mdata_getDetectionPointsResultKeys);

	
	/**
	 * Passes its filter as a pair of String arrays published as shiftFilterKeys and
	 * shiftFilterValues rather than as a KeyValue array, followed by an array published as
	 * shiftResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "shiftFilterKeys", "shiftFilterValues", "shiftResultKeys" })
	public Result_mdataGetShiftData mdataGetShiftData(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdata_getShiftDataStationFilter, String[] mdata_getShiftDataResultKeys, String[] mdata_getShiftDataWeekdayFilter);

	
	/**
	 * Filters with a KeyValue messageClassFilter and returns the fields named in messageClassKeys.
	 * The message cause and effect getters below have the same shape.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "messageClassFilter", "messageClassKeys" })
	public Result_mdataGetMessageClass mdataGetMessageClass(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getMessageClassValues, String[] mdata_getMessageClassResultKeys);

	
	/**
	 * Has the same shape as mdataGetMessageClass, with a KeyValue messageCauseFilter and
	 * messageCauseKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "messageCauseFilter", "messageCauseKeys" })
	public Result_mdataGetMessageCause mdataGetMessageCause(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getMessageCauseValues, String[] mdata_getMessageCauseResultKeys);

	
	/**
	 * Has the same shape again, with a KeyValue messageEffectFilter and messageEffectKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "messageEffectFilter", "messageEffectKeys" })
	public Result_mdataGetMessageEffect mdataGetMessageEffect(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getMessageEffectValues, String[] mdata_getMessageEffectResultKeys);

	
	/**
	 * Takes an int entityType, an entityKey String, a timeEventName String and a dateFrom and
	 * dateTo range as longs.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityType", "entityKey", 	"timeEventName", "dateFrom", "dateTo" })
	public Result_mdataCreateSpecialTime mdataCreateSpecialTime(IMSApiSessionContextStruct sessionContext, String stn_number, int mdata_createSpecialTimeFindByType, String mdata_createSpecialTimeKey, String mdata_createSpecialTimeName, long mdata_createSpecialTimeFrom, long mdata_createSpecialTimeTo);

	
	/**
	 * Here the first String array is published as workstepChangeKeys and the second as
	 * workstepChangeValues, matching the Java parameter names in that order.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workstepChangeKeys", 	"workstepChangeValues", "workstepResultKeys" })
	public Result_mdataChangeWorkOrderWorkStepState mdataChangeWorkOrderWorkStepState(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdata_changeWorkOrderWorkStepStateKeys, String[] mdata_changeWorkOrderWorkStepStateValues, String[] mdata_changeWorkOrderWorkStepStateResultKeys);

	
	/**
	 * Filters with a KeyValue userSkillFilter and returns the fields named in userSkillResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "userSkillFilter", "userSkillResultKeys" })
	public Result_mdataGetUserSkill mdataGetUserSkill(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getUserSkillValues, String[] mdata_getUserSkillResultKeys);

	
	/**
	 * Has the user-skill shape for worksteps: a KeyValue workstepSkillFilter and
	 * workstepSkillResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workstepSkillFilter", "workstepSkillResultKeys" })
	public Result_mdataGetWorkstepSkill mdataGetWorkstepSkill(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getWorkstepSkillValues, String[] mdata_getWorkstepSkillResultKeys);

	
	/**
	 * Takes a KeyValue formulaFilter and two result-key arrays, formulaResultKeys and
	 * formulaParamResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "formulaFilter", "formulaResultKeys", "formulaParamResultKeys" })
	public Result_mdataGetFormulaCatalog mdataGetFormulaCatalog(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getFormulaCatalogValues, String[] mdata_getFormulaCatalogResultKeys, String[] mdata_getFormulaCatalogParamResultKeys);

	
	/**
	 * Keys the detection point on its detectionPointName String, as mdataCreateDetectionPoint
	 * does, but takes no type; the changes come as KeyValue.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointName", "detectionPointKeyValues" })
	public Result_mdataUpdateDetectionPoint mdataUpdateDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, String mdata_updateDetectionPointKey, KeyValue[] mdata_updateDetectionPointKeys);

	
	/**
	 * Takes only the detectionPointName String, so deletion is keyed on the same name used by the
	 * create and update calls.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointName" })
	public Result_mdataDeleteDetectionPoint mdataDeleteDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, String mdata_deleteDetectionPointKey);

	
	/**
	 * Takes a KeyValue weekScheduleFilter and two result-key arrays, one for schedule head fields
	 * and one for schedule item fields.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "weekScheduleFilter", "weekScheduleHeadKeys", "weekScheduleItemKeys" })
	public Result_mdataGetWeekSchedule mdataGetWeekSchedule(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getWeekScheduleFilter, String[] mdata_getWeekScheduleHeadResultKeys, String[] mdata_getWeekScheduleItemResultKeys);

	
	/**
	 * Has the week-schedule shape, with a shiftModelFilter and head and item result-key arrays.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "shiftModelFilter", "shiftModelHeadKeys", "shiftModelItemKeys" })
	public Result_mdataGetShiftModel mdataGetShiftModel(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getShiftModelFilter, String[] mdata_getShiftModelHeadResultKeys, String[] mdata_getShiftModelItemResultKeys);

	
	/**
	 * Filters with a KeyValue assignedShiftModelFilter and returns the fields named in
	 * assignedShiftModelKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "assignedShiftModelFilter", "assignedShiftModelKeys" })
	public Result_mdataGetAssignedShiftModel mdataGetAssignedShiftModel(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdata_getAssignedShiftModelFilter, String[] mdata_getAssignedShiftModelResultKeys);

	
	/**
	 * Takes a requestWorkorderKeys and requestWorkorderValues pair and requestWorkorderResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "requestWorkorderKeys", "requestWorkorderValues", "requestWorkorderResultKeys" })
	public Result_mdataRequestWorkorder mdataRequestWorkorder(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdata_requestWorkorderKeys, String[] mdata_requestWorkorderValues, String[] mdata_requestWorkorderResultKeys);

	
	/**
	 * The second String array, named mdc_uploadStationConditionResultValues in Java, is published
	 * as stationConditionUploadValues and pairs with stationConditionUploadKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationConditionUploadKeys", "stationConditionUploadValues" })
	public Result_mdcUploadStationCondition mdcUploadStationCondition(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdc_uploadStationConditionValues, String[] mdc_uploadStationConditionResultValues);

	
	/**
	 * Takes a fromDate and toDate range as longs and a conditionType String. The following int is
	 * published as objectType, and conditionResultKeys closes the list.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "fromDate", "toDate", "conditionType", "objectType", "conditionResultKeys" })
	public Result_mdcGetStationConditions mdcGetStationConditions(IMSApiSessionContextStruct sessionContext, String stn_number, long mdc_getStationConditionsDateFrom,  long mdc_getStationConditionsDateTo, String mdc_getStationConditionsConditionTypeFilter, int mdc_getStationConditionsAcknowledgeType, String[] mdc_getStationConditionsResultKeys);

	
	/**
	 * Takes eleven parameters: an int published as objectType, six String arrays published as
	 * stationArray, conditionCodeArray, conditionTypeArray, messageTypeArray, detectionPointArray
	 * and resourceArray, a KeyValue conditionResultFilter and conditionResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "stationArray", "conditionCodeArray", "conditionTypeArray", "messageTypeArray", "detectionPointArray", "resourceArray", "conditionResultFilter",	"conditionResultKeys" })
	public Result_mdcGetStationConditionsByFilter mdcGetStationConditionsByFilter(IMSApiSessionContextStruct sessionContext, String stn_number, int mdc_getStationConditionsByFilterAcknowledgeType, String[] mdc_getStationConditionsByFilterLines, String[] mdc_getStationConditionsByFilterConditionCodes, String[] mdc_getStationConditionsByFilterConditionTypes, String[] mdc_getStationConditionsByFilterMessageTypes, String[] mdc_getStationConditionsByFilterDetectionPoints, String[] mdc_getStationConditionsByFilterResources, KeyValue[] mdc_getStationConditionsByFilterFilterValues, String[] mdc_getStationConditionsByFilterResultKeys);

	
	/**
	 * Filters with a KeyValue messageTypeFilter and returns the fields named in
	 * messageTypeResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "messageTypeFilter", "messageTypeResultKeys" })
	public Result_mdcGetMessageType mdcGetMessageType(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdc_getMessageTypeFilter, String[] mdc_getMessageTypeResultKeys);

	
	/**
	 * Takes a startDate and endDate as longs, subject and text Strings, and an int forLine.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "startDate", "endDate", "subject", "text", "forLine" })
	public Result_mdcCreateLog mdcCreateLog(IMSApiSessionContextStruct sessionContext, String stn_number, long mdc_createLogDateStart, long mdc_createLogDateEnd, String mdc_createLogSubject, String mdc_createLogText, int mdc_createForLine);

	
	/**
	 * Takes only a fromDate and toDate pair of longs after the station number, with no filter or
	 * result keys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "fromDate", "toDate" })
	public Result_mdcGetLog mdcGetLog(IMSApiSessionContextStruct sessionContext, String stn_number, long mdc_getLogDateStart, long mdc_getLogDateEnd);

	
	/**
	 * Filters with a KeyValue conditionCodeFilter and returns the fields named in
	 * conditionCodeResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "conditionCodeFilter", "conditionCodeResultKeys" })
	public Result_mdcGetConditionCodes mdcGetConditionCodes(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdc_getConditionCodesValues, String[] mdc_getConditionCodesResultKeys);

	
	/**
	 * Takes twelve parameters: eight descriptive Strings, including colorRGB, which is passed as a
	 * String, followed by stationNumbers and lineNumbers String arrays.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "conditionClass", "conditionGroup", "conditionCode", "conditionName", "conditionDesc", "conditionCause", "conditionType", "colorRGB", "stationNumbers", "lineNumbers" })
	public Result_mdcCreateConditionCode mdcCreateConditionCode(IMSApiSessionContextStruct sessionContext, String stn_number, String mdc_createConditionCodeClass, String mdc_createConditionCodeGroup, String mdc_createConditionCodeCode, String mdc_createConditionCodeName, String mdc_createConditionCodeDescription, String mdc_createConditionCodeCause, String mdc_createConditionCodeType, String mdc_createConditionCodeColor, String[] mdc_createConditionCodeStations, String[] mdc_createConditionCodeAreas);

	
	/**
	 * Takes a userId String, a password String, an int registrationType and a long bookDate.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "userId", "password", "registrationType", "bookDate" })
	public Result_mdcRegisterUserAtLine mdcRegisterUserAtLine(IMSApiSessionContextStruct sessionContext, String stn_number, String mdc_registerUserName, String mdc_registerUserPass, int mdc_registerUserAction, long mdc_registerUserLogOutTime);

	
	/**
	 * Filters with a KeyValue array published as mdcGetRegisteredUserFilter and returns the fields
	 * named in mdcGetRegisteredUserKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mdcGetRegisteredUserFilter", "mdcGetRegisteredUserKeys" })
	public Result_mdcGetRegisteredUser mdcGetRegisteredUser(IMSApiSessionContextStruct sessionContext, String stn_number, KeyValue[] mdc_getRegisteredUserValues, String[] mdc_getRegisteredUserResultKeys);

	
	/**
	 * Takes a detectionPointKeys and detectionPointValues String pair after the station number.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "detectionPointKeys", "detectionPointValues" })
	public Result_mdcUploadDetectionPoint mdcUploadDetectionPoint(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdc_uploadDetectionPointKeys, String[] mdc_uploadDetectionPointValues);

	
	/**
	 * Addresses one condition by an int published as objectType and a long conditionId, then
	 * applies the KeyValue stationConditionUpdateKeys array.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "conditionId", "stationConditionUpdateKeys" })
	public Result_mdcUpdateStationCondition mdcUpdateStationCondition(IMSApiSessionContextStruct sessionContext, String stn_number, int mdc_updateStationConditionFindId,	long mdc_updateStationConditionId, KeyValue[] mdc_updateStationConditionValues);

	
	/**
	 * Takes a subject String and an int forLine, then a stationLogKeys and stationLogValues pair.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "subject", "forLine", "stationLogKeys", "stationLogValues" })
	public Result_mdcCreateLogData mdcCreateLogData(IMSApiSessionContextStruct sessionContext, String stn_number, String mdc_createLogDataNumber, int mdc_createLogDataFlagInd, String[] mdc_createLogDataKeys, String[] mdc_createLogDataValues);

	
	/**
	 * Takes three String arrays published as stationNumbers, subjects and detectionPoints, then a
	 * KeyValue stationLogFilter and stationLogResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationNumbers", "subjects", "detectionPoints", "stationLogFilter", "stationLogResultKeys" })
	public Result_mdcGetLogData mdcGetLogData(IMSApiSessionContextStruct sessionContext, String stn_number, String[] mdc_getLogDataStationFilter, String[] mdc_getLogDataLineFilter, String[] mdc_getLogDataDetectionPointFilter, KeyValue[] mdc_getLogDataFilterValues, String[] mdc_getLogDataResultKeys);


	/**
	 * Takes eight parameters: an acknowledging user String, a long date, a text String, an int
	 * selectionType, and a stationConditionAcknowledgeKeys and Values pair selecting the
	 * conditions.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "userAcknowledge", "dateAcknowledge", "txtAcknowledge", "selectionType", "stationConditionAcknowledgeKeys", "stationConditionAcknowledgeValues" })
	public Result_mdcAcknowledgeStationConditions mdcAcknowledgeStationConditions(IMSApiSessionContextStruct sessionContext, String stn_number, String mdc_acknowledgeStationConditionsAck, long mdc_acknowledgeStationConditionsDateAck, String mdc_acknowledgeStationConditionsTxt, int mdc_acknowledgeStationConditionsType, String[] mdc_acknowledgeStationConditionsFilterValues, String[] mdc_acknowledgeStationConditionsFilterResultKey);


    /**
     * Takes a manageConditionCodeUploadKeys and manageConditionCodeUploadValues pair. The xi
     * prefixes on the Java names do not appear in the published argNames.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "manageConditionCodeUploadKeys",
            "manageConditionCodeUploadValues" })
    Result_mdcManageConditionCode mdcManageConditionCode(IMSApiSessionContextStruct xiSessionContext,
            String xiStationNumber, String[] xiManageConditionCodeUploadKeys, String[] xiManageConditionCodeUploadValues);


    /**
     * Takes a fromDate and toDate range as longs and six result-key arrays: performance
     * indicators, amounts, planned cycle time, shift time, condition time and performance.
     */
    @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "fromDate", "toDate",
            "performanceIndicatorResultKeys", "mdeAmountResultKeys", "mdePlannedCycleTimeResultKeys",
            "mdeShiftTimeResultKeys", "mdeConditionTimeResultKeys", "mdePerformanceResultKeys" })
    Result_mdcGetKeyPerformanceIndicators mdcGetKeyPerformanceIndicators(IMSApiSessionContextStruct xiSessionContext,
            String xiStationNumber, long xiFromDate, long xiToDate, String[] xiPerformanceIndicatorResultKeys,
            String[] xiMdeAmountResultKeys, String[] xiMdePlannedCycleTimeResultKeys, String[] xiMdeShiftTimeResultKeys,
            String[] xiMdeConditionTimeResultKeys, String[] xiMdePerformanceResultKeys);


    /**
     * Takes two KeyValue arrays, upload keys and a filter, followed by three unpaired String
     * arrays: dataBlockValues, controlValues and variableValues.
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
     * Takes an int processLayer, an int setupFlag, a setupStartDate and setupEndDate as longs,
     * then two result-key arrays for setup fields and component fields.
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

	/**
	 * Selects the pre-setup with a KeyValue presetupHeadFilter, then takes an attach-position key
	 * and value pair and presetupAttachPositionResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "presetupHeadFilter", "presetupAttachPositionUploadKeys", "presetupAttachPositionUploadValues", "presetupAttachPositionResultKeys"})
	Result_setupAttachPreSetup setupAttachPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupAttachPositionUploadKeys, String[] presetupAttachPositionUploadValues, String[] presetupAttachPositionResultKeys);


	/**
	 * Uses the same presetupHeadFilter and returns two result-key arrays, one for required
	 * materials and one for their alternatives.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "presetupHeadFilter", "presetupMaterialResultKeys", "presetupMaterialAlternativeResultKeys"})
	Result_setupGetRequiredMaterialForPreSetup setupGetRequiredMaterialForPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupMaterialResultKeys, String[] presetupMaterialAlternativeResultKeys);


	/**
	 * Takes the presetupHeadFilter and three result-key arrays for head, position and
	 * position-component fields.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "presetupHeadFilter", "presetupHeadResultKeys", "presetupPositionResultKeys", "presetupPositionComponentResultKeys"})
	Result_setupCheckPreSetup setupCheckPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupPositionResultKeys, String[] presetupPositionComponentResultKeys);


	/**
	 * Is the filter-based counterpart of setupGetSetupDataBySerialNumber: a KeyValue
	 * serialSetupFilter replaces that method's positional serialNumber, partNumber, location and
	 * level.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialSetupFilter", "setupResultKeys"})
	Result_setupGetSetupDataBySerialNumberRef setupGetSetupDataBySerialNumberRef(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] serialSetupFilter, String[] setupResultKeys);


	/**
	 * Takes lotNumber, serialNumber and serialNumberPos as Strings, plus a long bookDate.
	 * shipAddSerialNumberToShippingLot below takes serialNumberPos as an int.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumber", "serialNumberPos", "bookDate"})
	Result_shipRemoveSerialNumberFromShippingLot shipRemoveSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos, long bookDate);


	/**
	 * Selects the lot with a KeyValue shippingLotFilter and lists several serial numbers through a
	 * serialNumberKeys and serialNumberValues pair. shipMoveSerialNumberToOtherShippingLot has the
	 * same parameter list.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "shippingLotFilter", "serialNumberKeys", "serialNumberValues"})
	Result_shipRemoveSerialNumbersFromShippingLot shipRemoveSerialNumbersFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues);


	/**
	 * Takes lotNumber, serialNumber and a String serialNumberPos, with no bookDate.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumber", "serialNumberPos"})
	Result_shipCheckSerialNumberFromShippingLot shipCheckSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos);


	/**
	 * Has the same five parameters as shipRemoveSerialNumbersFromShippingLot: a KeyValue
	 * shippingLotFilter and a serialNumberKeys and serialNumberValues pair.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "shippingLotFilter", "serialNumberKeys", "serialNumberValues"})
	Result_shipMoveSerialNumberToOtherShippingLot shipMoveSerialNumberToOtherShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues);


	/**
	 * Differs from the other single-serial ship calls in taking serialNumberPos as an int rather
	 * than a String. It also takes a long bookDate.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumber", "serialNumberPos", "bookDate"})
	Result_shipAddSerialNumberToShippingLot shipAddSerialNumberToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, int serialNumberPos, long bookDate);


	/**
	 * Takes only a lotNumber String after the station number, the same list as
	 * shipActivateShippingLotAtKap below.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber"})
	Result_shipDeactivateShippingLotAtKap shipDeactivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber);


	/**
	 * Has the same three parameters as shipDeactivateShippingLotAtKap above: the session context,
	 * the station number and a lotNumber.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber"})
	Result_shipActivateShippingLotAtKap shipActivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber);


	/**
	 * Takes a lotNumber and returns the fields named in serialNumberResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumberResultKeys"})
	Result_shipGetSerialNumberDataForShippingLot shipGetSerialNumberDataForShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String[] serialNumberResultKeys);


	/**
	 * Takes an int allowLessQuantity flag and a long bookDate after the lotNumber.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "allowLessQuantity", "bookDate"})
	Result_shipCompleteLot shipCompleteLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, int allowLessQuantity, long bookDate);


	/**
	 * Takes a lotNumber, a long bookDate and a KeyValue shippingLotSendValues array.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "bookDate", "shippingLotSendValues"})
	Result_shipSendLot shipSendLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, long bookDate, KeyValue[] shippingLotSendValues);


	/**
	 * Places an int functionMode before the lotNumber and then takes shippingLotResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "functionMode", "lotNumber", "shippingLotResultKeys"})
	Result_shipReuseCompletedShippingLot shipReuseCompletedShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String lotNumber, String[] shippingLotResultKeys);


	/**
	 * Filters with a KeyValue shippingLotFilters array and returns the fields named in
	 * shippingLotResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "shippingLotFilters", "shippingLotResultKeys"})
	Result_shipGetShippingLotInfo shipGetShippingLotInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilters, String[] shippingLotResultKeys);


	/**
	 * Takes lotNumber, serialNumber and a String serialNumberPos, the same list as
	 * shipCheckSerialNumberFromShippingLot.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumber", "serialNumberPos"})
	Result_shipCheckSerialNumberAddToShippingLot shipCheckSerialNumberAddToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos);


	/**
	 * Takes the child lot first and the parent second, followed by a long bookDate.
	 * shipRemoveChildLots below reverses this order.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumberChild", "lotNumberParent", "bookDate"})
	Result_shipAddChildLotToParentLot shipAddChildLotToParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberChild, String lotNumberParent, long bookDate);


	/**
	 * Takes the parent lot first, then the child lots as a String array lotNumbersChild and a long
	 * bookDate, the reverse of the child-then-parent order in shipAddChildLotToParentLot.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumberParent", "lotNumbersChild", "bookDate"})
	Result_shipRemoveChildLots shipRemoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] lotNumbersChild, long bookDate);


	/**
	 * Takes the lotNumberParent String and returns the fields named in childLotResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumberParent", "childLotResultKeys"})
	Result_shipGetChildLotsForParentLot shipGetChildLotsForParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] childLotResultKeys);


	/**
	 * Takes the child lots as StringStruct[] rather than String[], then the actualParentLot and
	 * newParentLot Strings and a long bookDate.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "childLotArray", "actualParentLot", "newParentLot", "bookDate"})
	Result_shipMoveChildLots shipMoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, StringStruct[] childLotArray, String actualParentLot, String newParentLot, long bookDate);


	/**
	 * Takes serialNumber and a String serialNumberPos and returns the fields named in
	 * lotResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "lotResultKeys"})
	Result_shipGetLotFromSerialNumber shipGetLotFromSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String[] lotResultKeys);


	/**
	 * Takes the object triple, an int withPackagingRule flag and shippingPrefsResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail", "withPackagingRule", "shippingPrefsResultKeys"})
	Result_shipGetShippingPrefs shipGetShippingPrefs(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, int withPackagingRule, String[] shippingPrefsResultKeys);


	/**
	 * Takes a snrsLotKeys and snrsLotValues String pair after the station number.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "snrsLotKeys", "snrsLotValues"})
	Result_shipAddSnrsToLot shipAddSnrsToLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] snrsLotKeys, String[] snrsLotValues);


	/**
	 * Takes nineteen parameters: names, three boolean flags, the typed arrays SmtSerialNo[],
	 * SmtEvent[] and SmtPlacement[], three more booleans, a workOrderNumber and a double
	 * cycleTime. The argNames list is identical for smtEventSetup and smtSerialNumberSetup below.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialNumbers", "bookSerialNumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkOrder", "activateWorkOrder", "workOrderNumber", "cycleTime"})
	Result_smtConsumption smtConsumption(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime);


	/**
	 * Has the same nineteen parameters and published names as smtConsumption, so one argument list
	 * fits all three smt calls. Only the returned Result_ type differs.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialNumbers", "bookSerialNumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkOrder", "activateWorkOrder", "workOrderNumber", "cycleTime"})
	Result_smtEventSetup smtEventSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime);


	/**
	 * Has the same parameter list as smtConsumption and smtEventSetup, including the typed
	 * serial-number, event and placement arrays and the double cycleTime.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialNumbers", "bookSerialNumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkOrder", "activateWorkOrder", "workOrderNumber", "cycleTime"})
	Result_smtSerialNumberSetup smtSerialNumberSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime);


	/**
	 * Takes an int functionMode and four String key and value pairs: setup header, serial numbers,
	 * events and placements. These cover the same groups that the other smt calls pass as typed
	 * arrays.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "functionMode", "smtSetupHeaderKeys", "smtSetupHeaderValues", "smtSerialNumberKeys", "smtSerialNumberValues", "smtEventKeys", "smtEventValues", "smtPlacementKeys", "smtPlacementValues"})
	Result_smtSetupData smtSetupData(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String[] smtSetupHeaderKeys, String[] smtSetupHeaderValues, String[] smtSerialNumberKeys, String[] smtSerialNumberValues, String[] smtEventKeys, String[] smtEventValues, String[] smtPlacementKeys, String[] smtPlacementValues);


	/**
	 * Takes a materialBinUploadKeys and materialBinUploadValues pair, the same published names
	 * that mlCreateNewMaterialBin uses.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "materialBinUploadKeys", "materialBinUploadValues"})
	Result_smtCheckMaterialBin smtCheckMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinUploadKeys, String[] materialBinUploadValues);


	/**
	 * Takes eight parameters: a serial-number check key and value pair, a log-info key and value
	 * pair, and two result-key arrays for serial-number state and recipe.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNoCheckUploadKeys", "serialNoCheckUploadValues", "logInfoUploadKeys", "logInfoUploadValues", "serialNumberStateResultKeys", "recipeResultKeys"})
	Result_smtSerialNumberCheckIn smtSerialNumberCheckIn(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] serialNoCheckUploadKeys, String[] serialNoCheckUploadValues, String[] logInfoUploadKeys, String[] logInfoUploadValues, String[] serialNumberStateResultKeys, String[] recipeResultKeys);


	/**
	 * Takes fifteen parameters: serialNumber and a String serialNumberPos, a long bookDate, and
	 * five key and value pairs for worksteps, variables, variable failures, attributes and
	 * attribute failures.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "bookDate", "workStepKeys", "workStepValues", "varUploadKeys", "varUploadValues", "varFailUploadKeys", "varFailUploadValues", "attribUploadKeys", "attribUploadValues", "attribFailUploadKeys", "attribFailUploadValues"})
	Result_trUploadTestplanResult trUploadTestplanResult(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, long bookDate, String[] workStepKeys, String[] workStepValues, String[] varUploadKeys, String[] varUploadValues, String[] varFailUploadKeys, String[] varFailUploadValues, String[] attribUploadKeys, String[] attribUploadValues, String[] attribFailUploadKeys, String[] attribFailUploadValues);


	/**
	 * Takes serialNumberPos as an int, plus the int flags allMergedPartsVisible and
	 * checkMultipleBoard, and mergePartsResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "allMergedPartsVisible", "checkMultipleBoard", "mergePartsResultKeys"})
	Result_trCheckMergedPartsForSerialNumberComplete trCheckMergedPartsForSerialNumberComplete(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, int serialNumberPos, int allMergedPartsVisible, int checkMultipleBoard, String[] mergePartsResultKeys);


	/**
	 * Is the filter-based form of the call above: a KeyValue mergedPartsFilters array replaces the
	 * serial number, position and flags.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "mergedPartsFilters", "mergePartsResultKeys"})
	Result_trCheckMergedPartsForSerialNumber trCheckMergedPartsForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mergedPartsFilters, String[] mergePartsResultKeys);


	/**
	 * Takes serialNumber and a String serialNumberPos, two ints resolveDirection and resolveLevel,
	 * and mergePartsResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "resolveDirection", "resolveLevel", "mergePartsResultKeys"})
	Result_trGetMergeParts trGetMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, int resolveDirection, int resolveLevel, String[] mergePartsResultKeys);


	/**
	 * Places the int processLayer and the int checkMultiBoard before serialNumber and
	 * serialNumberPos, then takes serialNumberStateResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "checkMultiBoard", "serialNumber", "serialNumberPos", "serialNumberStateResultKeys"})
	Result_trCheckSerialNumberState trCheckSerialNumberState(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, int checkMultiBoard, String serialNumber, String serialNumberPos, String[] serialNumberStateResultKeys);


	/**
	 * Takes the slave serial number and position before the master's, then an int checkMultiBoard.
	 * trMergeParts below puts the master first.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumberSlave", "serialNumberSlavePos", "serialNumberMaster", "serialNumberMasterPos", "checkMultiBoard"})
	Result_trVerifyMerge trVerifyMerge(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberSlave, String serialNumberSlavePos, String serialNumberMaster, String serialNumberMasterPos, int checkMultiBoard);


	/**
	 * Takes partNumber, an int bomVersion and a bomIndex, then serialNumberSlave and an int level.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "partNumber", "bomVersion", "bomIndex", "serialNumberSlave", "level"})
	Result_trVerifyMergeProduct trVerifyMergeProduct(IMSApiSessionContextStruct sessionContext, String stationNumber, String partNumber, int bomVersion, String bomIndex, String serialNumberSlave, int level);


	/**
	 * Takes an int lineFlag and workorderResultKeys, with no work order or serial number.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lineFlag", "workorderResultKeys"})
	Result_trChangeWorkOrder trChangeWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, int lineFlag, String[] workorderResultKeys);


	/**
	 * Takes only stationSettingResultKeys after the station number.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "stationSettingResultKeys"})
	Result_trGetStationSetting trGetStationSetting(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] stationSettingResultKeys);


	/**
	 * Takes serialNumber and a String serialNumberPos and returns the fields named in
	 * serialNumberResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "serialNumberResultKeys"})
	Result_trGetSerialNumberInfo trGetSerialNumberInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String[] serialNumberResultKeys);


	/**
	 * Places the int processLayer before serialNumber, and an int checkProcessStep before
	 * uploadInfoResultKeys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "serialNumber", "serialNumberPos", "checkProcessStep", "uploadInfoResultKeys"})
	Result_trGetSerialNumberUploadInfo trGetSerialNumberUploadInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumber, String serialNumberPos, int checkProcessStep, String[] uploadInfoResultKeys);


    /**
     * Takes the master serial number and position before the slave's, the reverse of
     * trVerifyMerge. The final modifiers on interface parameters bind no implementation, as Java
     * does not treat them as part of the method signature.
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
     * Identifies only the slave serial number and position, plus a textInfo String, with no master
     * arguments.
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
     * Takes an int duplicateSerialNumber and a serialNumberUnmergeKeys and
     * serialNumberUnmergeValues pair.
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
     * Takes serialNumberRef and serialNumberRefPos as Strings and no result keys.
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
     * Takes serialNumberRef and serialNumberRefPos, then a typed SwitchSerialNumberData[] array
     * rather than key and value Strings.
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
     * Takes eleven parameters. The long bookDate comes before the float cycleTime, and the list
     * ends with a serialNumberUploadKeys and serialNumberUploadValues pair.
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
     * Takes workOrderNumber, partNumber and an int numberOfRecords.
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
     * Takes fifteen parameters. Here the float cycleTime comes before the long bookDate, the
     * reverse of trUploadState, so positional arguments cannot be copied between the two. Measure,
     * failure and failure-slip key and value pairs follow.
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
     * Takes two int desolving parameters and four result-key arrays: booking, failure data,
     * failure-slip data and measure data.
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
     * Takes workOrderNumber and three doubles: passQty, failQty and scrapQty.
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
     * Takes an int processLayer, an int functionMode, two KeyValue arrays, workorderFilters and
     * filterDataArray, and productQuantityResultKeys.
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
     * Takes thirteen parameters. The int recipeVersionId comes right after processLayer, the long
     * bookDate precedes the float cycleTime, and an int recipeVersionMode comes before the result
     * key and value pair.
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
     * Takes bomVersion as an int and bomVersionErp as a String, a long bookDate and an int
     * serialUnitTrace, then a stationResultUploadKeys and Values pair.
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
     * Takes a typed SerialNumberData[] array, one serialNumberSlave String, and three int fields:
     * doUploadState, serialNumberState and multiplePanel.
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
     * Takes bomVersion as a String here, while several other tr calls take it as an int. A
     * SerialNumberData[] array and an int activateWorkOrder follow.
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
     * Takes workOrderNumber, serialNumber, serialNumberPos, an int processLayer and an int flag.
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
     * Takes serialNumber, an int processLayer and an int model. The argument list is identical to
     * trTestSpa below.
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
     * Has the same five parameters as trTestPaa above: the session context, the station number,
     * serialNumber, an int processLayer and an int model.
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
     * Filters with a KeyValue workorderFilter and returns the fields named in workorderResultKeys.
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
     * Takes serialNumberPos as an int, type and name Strings, two int flags, allProductEntries and
     * onlyLastEntry, a KeyValue resultDataFilters array and resultDataKeys.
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
     * Takes twelve parameters, eight of them ints, including sequenceType, workstepNumber, state,
     * maxRows and sortFlag, so argument order must be kept exactly.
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
     * Takes serialNumber, serialNumberPos and serialNumberPoolName. The list matches
     * trAddSerialNumberToSerialNumberPool and trIdentifyPoolSerialNumber.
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
     * Has the same five parameters as trRemoveSerialNumberFromSerialNumberPool and names one
     * serial number per call. trAddSerialNumberToPool below takes key and value arrays instead.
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
     * Takes four Strings, the pool name, description, changeOrderNumber and infoTxt, followed by
     * an int serialNumberPoolType.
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
     * Takes only the serialNumberPoolName after the station number.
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
     * Takes serialNumberPoolName, an int workOrderInfo and poolInfoResultKeys.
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
     * Takes four ints, startPosition, maxRowCount, processingStateFlag and snrStateFlag, after the
     * pool name, serialNumber and serialNumberPos.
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
     * Takes serialNumberPoolName, changeOrder, an int snrPoolState and serialNumberPoolResultKeys.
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
     * Has the same five parameters as the single-serial pool add and remove calls.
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
     * Takes the pool name and a serialNumberPoolKeys and serialNumberPoolValues pair, so one call
     * can carry several entries, unlike trAddSerialNumberToSerialNumberPool.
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
     * Takes the serialNumberPoolName and a KeyValue serialNumberPoolData array with the changes.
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
     * Takes twelve parameters: the serial number and position, an int processLayer,
     * workorderNumber, a KeyValue testplanFilters array and five result-key arrays.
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
     * Takes three ints, functionMode, stateCheck and confirmFlag, followed by
     * productionStepResultKeys.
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
     * Takes the master serial number, position and workorder, then the slave's three values, then
     * simulateMergeResultKeys.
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
     * Takes an int bomVersion, a fromDate and toDate range as longs, a measurementNames array, an
     * int functionMode and stationResultKeys.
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
     * Checks a single userId with a KeyValue filter after an int processLayer. trCheckUserSkills
     * below takes only a filter and result keys.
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
     * Takes eleven parameters with the long bookDate before the float cycleTime, as in
     * trUploadState, ending with an activityDataKeys and activityDataValues pair.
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
     * Takes serialNumberRef and serialNumberRefPos, a KeyValue activityFilter and
     * activityDataResultKeys.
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
     * Filters with a KeyValue array published as trGetTopFailuresFilter and returns the fields
     * named in topFailuresResultKeys.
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
     * Takes an int processLayer and a KeyValue repairHistoryFilter, then two arrays published with
     * singular names, failureDataResultKey and failureSlipDataResultKey.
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
     * Filters with a KeyValue mergedHistoryFilters array and returns the fields named in
     * mergedHistoryResultKeys.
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


	// Station Transaction Method Signatures

	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "uploadMasterSerialNumberKeys",
			"uploadSlaveSerialNumberKeys", "uploadSlaveSerialNumberValues", "uploadFailuresForSlaveSerialNumberKeys",
			"uploadFailuresForSlaveSerialNumberValues" })
	Result_trUploadFailuresForMergedParts trUploadFailuresForMergedParts(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] uploadMasterSerialNumberKeys, String[] uploadSlaveSerialNumberKeys,
			String[] uploadSlaveSerialNumberValues, String[] uploadFailuresForSlaveSerialNumberKeys,
			String[] uploadFailuresForSlaveSerialNumberValues);


	/**
	 * Takes the pool name and a poolSerialNumberKeys and poolSerialNumberValues pair.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumberPoolName",
			"poolSerialNumberKeys", "poolSerialNumberValues" })
	Result_trChangePoolSerialNumber trChangePoolSerialNumber(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String serialNumberPoolName, String[] poolSerialNumberKeys,
			String[] poolSerialNumberValues);


	/**
	 * Takes serialNumberRef and serialNumberRefPos, an int functionMode and a splitPanelKeys and
	 * splitPanelValues pair.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumberRef", "serialNumberRefPos",
			"functionMode", "splitPanelKeys", "splitPanelValues" })
	Result_trSplitPanel trSplitPanel(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberRef, String serialNumberRefPos, int functionMode, String[] splitPanelKeys,
			String[] splitPanelValues);


	/**
	 * Takes eleven parameters: an int serialNumberState, a long bookDate and a float cycleTime, a
	 * KeyValue workOrderUploadData array with workOrderResultKeys, and a serial-number key and
	 * value pair.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumberRef", "serialNumberRefPos",
			"serialNumberState", "bookDate", "cycleTime", "workOrderUploadData", "workOrderResultKeys",
			"serialNumberUploadKeys", "serialNumberUploadValues" })
	Result_trAddExternalSerialNumber trAddExternalSerialNumber(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String serialNumberRef, String serialNumberRefPos, int serialNumberState,
			long bookDate, float cycleTime, KeyValue[] workOrderUploadData, String[] workOrderResultKeys,
			String[] serialNumberUploadKeys, String[] serialNumberUploadValues);


	/**
	 * Takes a KeyValue header published as orderClusterSerialnumberHeader, then an assign key and
	 * value pair.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "orderClusterSerialnumberHeader",
			"orderClusterSerialnumberAssignKeys", "orderClusterSerialnumberAssignValues" })
	Result_trAssignSerialnumberToOrderCluster trAssignSerialnumberToOrderCluster(
			IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] orderClusterSerialnumberHeader,
			String[] orderClusterSerialnumberAssignKeys, String[] orderClusterSerialnumberAssignValues);


	/**
	 * Takes a single KeyValue orderClusterActivateData array after the station number.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "orderClusterActivateData" })
	Result_trActivateOrderCluster trActivateOrderCluster(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] orderClusterActivateData);


	/**
	 * Takes only stationMultiSettingsResultKeys after the station number, the multi-station form
	 * of trGetStationSetting.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "stationMultiSettingsResultKeys" })
	Result_trGetMultiStationSettings trGetMultiStationSettings(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String[] stationMultiSettingsResultKeys);


	/**
	 * Takes a single KeyValue activateWorkstepKeys array.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "activateWorkstepKeys" })
	Result_trActivateWorkstep trActivateWorkstep(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] activateWorkstepKeys);


	/**
	 * Takes a serialNumberPassingKeys and serialNumberPassingValues pair and
	 * serialNumberPassingResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "serialNumberPassingKeys",
			"serialNumberPassingValues", "serialNumberPassingResultKeys" })
	Result_trSerialNumberPassing trSerialNumberPassing(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] serialNumberPassingKeys, String[] serialNumberPassingValues,
			String[] serialNumberPassingResultKeys);


	/**
	 * Takes a KeyValue checkUserSkillsFilter and checkUserSkillsResultKeys, with no processLayer
	 * or userId, unlike trCheckUserSkill.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "checkUserSkillsFilter",
			"checkUserSkillsResultKeys" })
	Result_trCheckUserSkills trCheckUserSkills(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] checkUserSkillsFilter, String[] checkUserSkillsResultKeys);


	/**
	 * Takes a single KeyValue removeSerialNumberKeys array.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "removeSerialNumberKeys" })
	Result_trRemoveSerialNumberFromOrder trRemoveSerialNumberFromOrder(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] removeSerialNumberKeys);


	/**
	 * Takes a replaceMergedPartKeys and replaceMergedPartValues String pair.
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
	 * Has the same shape as mslBeginDryObject above, but its KeyValue array is published as
	 * mslEventParams rather than mslBeginDryEventParams. The start and stop expiration calls below
	 * use the same names.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mslEventParams", "mslObjectKeys",
			"mslObjectValues" })
	Result_mslEndDryObject mslEndDryObject(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] mslEventParams, String[] mslObjectKeys, String[] mslObjectValues);


	/**
	 * Has the same five parameters and published names as mslEndDryObject: mslEventParams, then an
	 * mslObjectKeys and mslObjectValues pair.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mslEventParams", "mslObjectKeys",
			"mslObjectValues" })
	Result_mslStartObjectExpiration mslStartObjectExpiration(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] mslEventParams, String[] mslObjectKeys, String[] mslObjectValues);


	/**
	 * Has the same parameter list as mslStartObjectExpiration, so one argument set fits both
	 * calls.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "mslEventParams", "mslObjectKeys",
			"mslObjectValues" })
	Result_mslStopObjectExpiration mslStopObjectExpiration(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] mslEventParams, String[] mslObjectKeys, String[] mslObjectValues);


	/**
	 * Takes an int objectType before a KeyValue mslInfoFilters array and mslInfoResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "mslInfoFilters",
			"mslInfoResultKeys" })
	Result_mslGetObjectInfo mslGetObjectInfo(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int objectType, KeyValue[] mslInfoFilters, String[] mslInfoResultKeys);


	/**
	 * Takes the mslInfoFilters KeyValue array and two result-key arrays, one for worst-case
	 * minimum dry time and one for minimum dry time.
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
	 * Filters with a KeyValue failureDataFilters array and returns the fields named in
	 * failureDataResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "failureDataFilters",
			"failureDataResultKeys" })
	Result_pmGetFailureData pmGetFailureData(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] failureDataFilters, String[] failureDataResultKeys);


	/**
	 * Takes ten parameters: an int processLayer, a dateFrom and dateTo range as longs, an int
	 * functionMode, a KeyValue filter, a filterDataKeys and filterDataValues pair, and
	 * productQuantityResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "processLayer", "dateFrom", "dateTo",
			"functionMode", "productQuantityFilters", "filterDataKeys", "filterDataValues",
			"productQuantityResultKeys" })
	Result_pmGetProductQuantity pmGetProductQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, long dateFrom, long dateTo, int functionMode, KeyValue[] productQuantityFilters,
			String[] filterDataKeys, String[] filterDataValues, String[] productQuantityResultKeys);


	/**
	 * Takes a KeyValue pmUploadBookingData array and a pmBookingFailureKeys and
	 * pmBookingFailureValues pair. pmUpdateBooking below shares the failure pair names.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "pmUploadBookingData",
			"pmBookingFailureKeys", "pmBookingFailureValues" })
	Result_pmUploadBooking pmUploadBooking(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] pmUploadBookingData, String[] pmBookingFailureKeys, String[] pmBookingFailureValues);


	/**
	 * Has the same shape as pmUploadBooking, with the KeyValue array published as
	 * pmUpdateBookingData.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "pmUpdateBookingData",
			"pmBookingFailureKeys", "pmBookingFailureValues" })
	Result_pmUpdateBooking pmUpdateBooking(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] pmUpdateBookingData, String[] pmBookingFailureKeys, String[] pmBookingFailureValues);


	/**
	 * Takes a KeyValue pmBookingFilters array, pmBookingResultKeys, and pmBookingFailureKeys,
	 * which here names the returned failure fields.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "pmBookingFilters", "pmBookingResultKeys",
			"pmBookingFailureKeys" })
	Result_pmGetBooking pmGetBooking(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] pmBookingFilters, String[] pmBookingResultKeys, String[] pmBookingFailureKeys);


	/**
	 * Is pmUploadQuantityAndFailureData with an extra KeyValue failureTallyCardData array inserted
	 * after bookingFailureData.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "bookingFailureData",
			"failureTallyCardData", "failureDataUploadKeys", "failureDataUploadValues" })
	Result_pmUploadQuantityFailureTallyCardAndFailureData pmUploadQuantityFailureTallyCardAndFailureData(
			IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] bookingFailureData,
			KeyValue[] failureTallyCardData, String[] failureDataUploadKeys, String[] failureDataUploadValues);


	/**
	 * Takes a KeyValue failureTallyCardFilters array and two result-key arrays, one for tally-card
	 * fields and one for failure fields.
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
	 * Filters with a KeyValue apsGetWorkorderDetailsFilters array and returns the fields named in
	 * apsGetWorkorderDetailResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetWorkorderDetailsFilters",
			"apsGetWorkorderDetailResultKeys" })
	Result_apsGetWorkorderDetails apsGetWorkorderDetails(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] apsGetWorkorderDetailsFilters, String[] apsGetWorkorderDetailResultKeys);


	/**
	 * Takes two filter and result-key pairs in order: the detail group pair, then
	 * apsWorkorderOptimizationFilters with apsWorkorderOptimizationResultDataKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetWorkorderDetailsOptGroupFilters",
			"apsGetWorkorderDetailsOptGroupResultKeys", "apsWorkorderOptimizationFilters",
			"apsWorkorderOptimizationResultDataKeys" })
	Result_apsGetWorkorderDetailsOptGroup apsGetWorkorderDetailsOptGroup(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] apsGetWorkorderDetailsOptGroupFilters,
			String[] apsGetWorkorderDetailsOptGroupResultKeys, KeyValue[] apsWorkorderOptimizationFilters,
			String[] apsWorkorderOptimizationResultDataKeys);


	/**
	 * Filters with a KeyValue apsGetStationsFilters array and returns the fields named in
	 * apsGetStationsResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetStationsFilters",
			"apsGetStationsResultKeys" })
	Result_apsGetStations apsGetStations(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] apsGetStationsFilters, String[] apsGetStationsResultKeys);


	/**
	 * Has the same filter-and-keys shape, for workers.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetWorkersFilters",
			"apsGetWorkersResultKeys" })
	Result_apsGetWorkers apsGetWorkers(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] apsGetWorkersFilters, String[] apsGetWorkersResultKeys);


	/**
	 * Has the same shape again, for worker groups.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "apsGetWorkergroupsFilters",
			"apsGetWorkergroupsResultKeys" })
	Result_apsGetWorkergroups apsGetWorkergroups(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] apsGetWorkergroupsFilters, String[] apsGetWorkergroupsResultKeys);


	/**
	 * Has the same shape again, for equipment.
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
	 * Takes a KeyValue routeFilter and three result-key arrays for route, route segment and
	 * segment transport order, the levels that crpManageRoute above uploads.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "routeFilter", "routeResultKeys",
			"routeSegmentResultKeys", "routeSegmentTransportOrderResultKeys" })
	Result_crpGetRoute crpGetRoute(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] routeFilter, String[] routeResultKeys, String[] routeSegmentResultKeys,
			String[] routeSegmentTransportOrderResultKeys);


	/**
	 * Takes nine parameters: a KeyValue transport-order array, then key and value pairs for
	 * production orders, picking items and commission items. crpChangeTransportOrder below has the
	 * same list.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "transportOrderUploadKeyValues",
			"productionOrderUploadKeys", "productionOrderUploadValues", "pickingItemUploadKeys",
			"pickingItemUploadValues", "commissionItemUploadKeys", "commissionItemUploadValues" })
	Result_crpCreateTransportOrder crpCreateTransportOrder(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys,
			String[] productionOrderUploadValues, String[] pickingItemUploadKeys, String[] pickingItemUploadValues,
			String[] commissionItemUploadKeys, String[] commissionItemUploadValues);


	/**
	 * Has the same nine parameters and published names as crpCreateTransportOrder, so one argument
	 * set fits both calls.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "transportOrderUploadKeyValues",
			"productionOrderUploadKeys", "productionOrderUploadValues", "pickingItemUploadKeys",
			"pickingItemUploadValues", "commissionItemUploadKeys", "commissionItemUploadValues" })
	Result_crpChangeTransportOrder crpChangeTransportOrder(IMSApiSessionContextStruct sessionContext,
			String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys,
			String[] productionOrderUploadValues, String[] pickingItemUploadKeys, String[] pickingItemUploadValues,
			String[] commissionItemUploadKeys, String[] commissionItemUploadValues);


	/**
	 * Takes a KeyValue filter and four result-key arrays for transport orders, production orders,
	 * picking items and commission items.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "transportOrderFilterKeyValues",
			"transportOrderResultKeys", "productionOrderResultKeys", "pickingItemResultKeys",
			"commissionItemResultKeys" })
	Result_crpGetTransportOrder crpGetTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] transportOrderFilterKeyValues, String[] transportOrderResultKeys,
			String[] productionOrderResultKeys, String[] pickingItemResultKeys, String[] commissionItemResultKeys);


	/**
	 * Takes a KeyValue topologyKeyValues array and topologyResultKeys.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "topologyKeyValues", "topologyResultKeys" })
	Result_crpGetTopology crpGetTopology(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] topologyKeyValues, String[] topologyResultKeys);


	/**
	 * Takes a topologyCreateKeys and topologyCreateValues pair. The update and delete calls below
	 * have the same layout.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "topologyCreateKeys",
			"topologyCreateValues" })
	Result_crpCreateTopology crpCreateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] topologyCreateKeys, String[] topologyCreateValues);


	/**
	 * Takes a topologyUpdateKeys and topologyUpdateValues pair after the station number.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "topologyUpdateKeys",
			"topologyUpdateValues" })
	Result_crpUpdateTopology crpUpdateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] topologyUpdateKeys, String[] topologyUpdateValues);


	/**
	 * Takes a topologyDeleteKeys and topologyDeleteValues pair, matching the create and update
	 * layout.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "topologyDeleteKeys",
			"topologyDeleteValues" })
	Result_crpDeleteTopology crpDeleteTopology(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] topologyDeleteKeys, String[] topologyDeleteValues);


	// Message API Method Signatures

	@ItacMethodDescriptor(argNames = { "sessionContext", "topic", "message" })
	Result_msgPublish msgPublish(IMSApiSessionContextStruct sessionContext, String topic, String message);


	/**
	 * Takes a topics String array and no station number, like every msg method.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "topics" })
	Result_msgSubscribe msgSubscribe(IMSApiSessionContextStruct sessionContext, String[] topics);


	/**
	 * Takes only the session context. No topic list is passed, so the call has no argument that
	 * names particular topics.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext" })
	Result_msgUnsubscribe msgUnsubscribe(IMSApiSessionContextStruct sessionContext);


	/**
	 * Takes a subscribedTopics String array, a KeyValue msgIds array and a nodeId String after the
	 * session context.
	 */
	@ItacMethodDescriptor(argNames = { "sessionContext", "subscribedTopics", "msgIds", "nodeId" })
	Result_msgCallback msgCallback(IMSApiSessionContextStruct sessionContext, String[] subscribedTopics,
			KeyValue[] msgIds, String nodeId);
}
