/*
 * Declares the operation set grouped under the /api URL context. Session handling comes first:
 * login with a validation struct, logout and heartbeat keyed by an int session id, and message
 * logging. Production operations follow, covering stations, work orders, serial numbers, merges,
 * material bins, setups, shipping lots, batches, attributes, recipes, locks and serial-number
 * pools. Each method takes plain values or arrays of the imported IDL structs and returns its own
 * container, named Result_ plus the method name. Each carries an ItacMethodDescriptor whose
 * argNames give one name per parameter in declaration order, so a signature change must edit both
 * together.
 */
package com.peldato.mes.api.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.easyworks.api.idl.ApiSessionValidationStruct;
import com.peldato.easyworks.api.idl.AttributeInfo;
import com.peldato.easyworks.api.idl.CompFailData;
import com.peldato.easyworks.api.idl.CompPosition;
import com.peldato.easyworks.api.idl.ConfigData;
import com.peldato.easyworks.api.idl.EquipmentPrepareData;
import com.peldato.easyworks.api.idl.FailData;
import com.peldato.easyworks.api.idl.Failureslip;
import com.peldato.easyworks.api.idl.KeyValuePair;
import com.peldato.easyworks.api.idl.MaterialBinBookings;
import com.peldato.easyworks.api.idl.MaterialBinBookingsExt;
import com.peldato.easyworks.api.idl.MaterialSetupData;
import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.easyworks.api.idl.RecipeData;
import com.peldato.easyworks.api.idl.RecipeDataExtendedStruct;
import com.peldato.easyworks.api.idl.ReportQuantity;
import com.peldato.easyworks.api.idl.ResultData;
import com.peldato.easyworks.api.idl.ResultDataExtendedStruct;
import com.peldato.easyworks.api.idl.SerialNumberData;
import com.peldato.easyworks.api.idl.ServerException;
import com.peldato.easyworks.api.idl.SetupHistoryData;
import com.peldato.easyworks.api.idl.SetupPrepareData;
import com.peldato.easyworks.api.idl.SmtEvent;
import com.peldato.easyworks.api.idl.SmtPlacement;
import com.peldato.easyworks.api.idl.SmtSerialNo;
import com.peldato.easyworks.api.idl.StringStruct;
import com.peldato.mes.api.domain.container.Result_activateRecipe;
import com.peldato.mes.api.domain.container.Result_activateWorkorder;
import com.peldato.mes.api.domain.container.Result_addSnrToSnrPool;
import com.peldato.mes.api.domain.container.Result_apiHeartbeat;
import com.peldato.mes.api.domain.container.Result_apiLogin;
import com.peldato.mes.api.domain.container.Result_apiLogout;
import com.peldato.mes.api.domain.container.Result_appendAttributeToSerialNumber;
import com.peldato.mes.api.domain.container.Result_appendAttributeToWorkorder;
import com.peldato.mes.api.domain.container.Result_appendAttributesToMaterialBin;
import com.peldato.mes.api.domain.container.Result_assignBatchNoToWorkorder;
import com.peldato.mes.api.domain.container.Result_assignSerialNumberForProductOrWorkorder;
import com.peldato.mes.api.domain.container.Result_assignSerialNumberMergeAndUploadState;
import com.peldato.mes.api.domain.container.Result_assignSerialNumberToWorkOrder;
import com.peldato.mes.api.domain.container.Result_bomCheck;
import com.peldato.mes.api.domain.container.Result_bomCheckForWorkorder;
import com.peldato.mes.api.domain.container.Result_catchupLeftWorkStep;
import com.peldato.mes.api.domain.container.Result_changeFeederBank;
import com.peldato.mes.api.domain.container.Result_changeMatBinForSerialNumberRepair;
import com.peldato.mes.api.domain.container.Result_changeMaterialBinAttributes;
import com.peldato.mes.api.domain.container.Result_changeMaterialBinQuantity;
import com.peldato.mes.api.domain.container.Result_changeWorkOrder;
import com.peldato.mes.api.domain.container.Result_changeWorkOrderForLine;
import com.peldato.mes.api.domain.container.Result_checkEquipmentData;
import com.peldato.mes.api.domain.container.Result_checkMergedPartsForSnrComplete;
import com.peldato.mes.api.domain.container.Result_checkSerialNumberState;
import com.peldato.mes.api.domain.container.Result_checkSnrStateBySnrRef;
import com.peldato.mes.api.domain.container.Result_confirmAdvice;
import com.peldato.mes.api.domain.container.Result_correctBde;
import com.peldato.mes.api.domain.container.Result_createAttribute;
import com.peldato.mes.api.domain.container.Result_createNewMaterialBin;
import com.peldato.mes.api.domain.container.Result_createNewMaterialBinExt;
import com.peldato.mes.api.domain.container.Result_createRecipe;
import com.peldato.mes.api.domain.container.Result_createSnrPool;
import com.peldato.mes.api.domain.container.Result_customFunction;
import com.peldato.mes.api.domain.container.Result_deleteSnrPool;
import com.peldato.mes.api.domain.container.Result_duplicateSerialNumber;
import com.peldato.mes.api.domain.container.Result_equGetReportedQuantity;
import com.peldato.mes.api.domain.container.Result_equReportQuantity;
import com.peldato.mes.api.domain.container.Result_getAdvice;
import com.peldato.mes.api.domain.container.Result_getAttributesForMaterialBin;
import com.peldato.mes.api.domain.container.Result_getAttributesForSerialNumber;
import com.peldato.mes.api.domain.container.Result_getAttributesForWorkorder;
import com.peldato.mes.api.domain.container.Result_getBomItems;
import com.peldato.mes.api.domain.container.Result_getBoxContent;
import com.peldato.mes.api.domain.container.Result_getCalendarData;
import com.peldato.mes.api.domain.container.Result_getCompleteMaterialSetup;
import com.peldato.mes.api.domain.container.Result_getCurrentCalendar;
import com.peldato.mes.api.domain.container.Result_getCurrentMaterialSetup;
import com.peldato.mes.api.domain.container.Result_getFailureCauseForStation;
import com.peldato.mes.api.domain.container.Result_getFailureDataForSerialNumber;
import com.peldato.mes.api.domain.container.Result_getFailureSlipDataForSerialNumber;
import com.peldato.mes.api.domain.container.Result_getFailureTypForStation;
import com.peldato.mes.api.domain.container.Result_getInterfaceConfig;
import com.peldato.mes.api.domain.container.Result_getKapSetupDataForMaterial;
import com.peldato.mes.api.domain.container.Result_getMaterialBinData;
import com.peldato.mes.api.domain.container.Result_getMaterialBinDataByProductNo;
import com.peldato.mes.api.domain.container.Result_getMaterialBinInfo;
import com.peldato.mes.api.domain.container.Result_getMaterialBinsForAttribute;
import com.peldato.mes.api.domain.container.Result_getMaterialSetupData;
import com.peldato.mes.api.domain.container.Result_getMaterialSetupDataForKapAndPeriod;
import com.peldato.mes.api.domain.container.Result_getMdaDocuments;
import com.peldato.mes.api.domain.container.Result_getMergeParts;
import com.peldato.mes.api.domain.container.Result_getMergedUnits;
import com.peldato.mes.api.domain.container.Result_getNextBookingForStationAndLayer;
import com.peldato.mes.api.domain.container.Result_getNextMaterialBinNumber;
import com.peldato.mes.api.domain.container.Result_getNextSerialNumber;
import com.peldato.mes.api.domain.container.Result_getNextSerialNumberForWorkOrder;
import com.peldato.mes.api.domain.container.Result_getNozzleData;
import com.peldato.mes.api.domain.container.Result_getNumberOfProducts;
import com.peldato.mes.api.domain.container.Result_getPlacementName;
import com.peldato.mes.api.domain.container.Result_getPoolInfo;
import com.peldato.mes.api.domain.container.Result_getPoolSnr;
import com.peldato.mes.api.domain.container.Result_getPools;
import com.peldato.mes.api.domain.container.Result_getProductInfo;
import com.peldato.mes.api.domain.container.Result_getRecipeData;
import com.peldato.mes.api.domain.container.Result_getRecipeHeaderAndVersion;
import com.peldato.mes.api.domain.container.Result_getRegisteredBatch;
import com.peldato.mes.api.domain.container.Result_getRegisteredUser;
import com.peldato.mes.api.domain.container.Result_getRequiredEquipmentData;
import com.peldato.mes.api.domain.container.Result_getResultDataForSerialNumber;
import com.peldato.mes.api.domain.container.Result_getSerialNumberBySnrRef;
import com.peldato.mes.api.domain.container.Result_getSerialNumberHistoryData;
import com.peldato.mes.api.domain.container.Result_getSerialNumbersForAttribute;
import com.peldato.mes.api.domain.container.Result_getSerialnumberInfo;
import com.peldato.mes.api.domain.container.Result_getSetupDataBySerialNumber;
import com.peldato.mes.api.domain.container.Result_getSetupEquipmentData;
import com.peldato.mes.api.domain.container.Result_getSnrForWorkorderAndWorkstep;
import com.peldato.mes.api.domain.container.Result_getSnrHistoryData;
import com.peldato.mes.api.domain.container.Result_getSnrInfoData;
import com.peldato.mes.api.domain.container.Result_getSnrUploadInfo;
import com.peldato.mes.api.domain.container.Result_getStationQuantity;
import com.peldato.mes.api.domain.container.Result_getStationSetup;
import com.peldato.mes.api.domain.container.Result_getStorage;
import com.peldato.mes.api.domain.container.Result_getWorkorderForLine;
import com.peldato.mes.api.domain.container.Result_getWorkordersForAttribute;
import com.peldato.mes.api.domain.container.Result_getWorkplanItems;
import com.peldato.mes.api.domain.container.Result_identifyPoolSnr;
import com.peldato.mes.api.domain.container.Result_lockMaterialBin;
import com.peldato.mes.api.domain.container.Result_logMessage;
import com.peldato.mes.api.domain.container.Result_mdataBomVerify;
import com.peldato.mes.api.domain.container.Result_mdataGetBomData;
import com.peldato.mes.api.domain.container.Result_mdcCreateLog;
import com.peldato.mes.api.domain.container.Result_mdcGetConditionCodes;
import com.peldato.mes.api.domain.container.Result_mdcGetLog;
import com.peldato.mes.api.domain.container.Result_mdcGetStationConditions;
import com.peldato.mes.api.domain.container.Result_mdcGetStationMessages;
import com.peldato.mes.api.domain.container.Result_mdcUploadStationCondition;
import com.peldato.mes.api.domain.container.Result_mergeBatch;
import com.peldato.mes.api.domain.container.Result_mergeMaterialBin;
import com.peldato.mes.api.domain.container.Result_mergeParts;
import com.peldato.mes.api.domain.container.Result_mlChangeMaterialBinQuantity;
import com.peldato.mes.api.domain.container.Result_mlCreateNewMaterialBin;
import com.peldato.mes.api.domain.container.Result_mlSetMaterialBinLocation;
import com.peldato.mes.api.domain.container.Result_mlSetMaterialBinState;
import com.peldato.mes.api.domain.container.Result_queryRecipeData;
import com.peldato.mes.api.domain.container.Result_queryTestData;
import com.peldato.mes.api.domain.container.Result_registerBatch;
import com.peldato.mes.api.domain.container.Result_registerUser;
import com.peldato.mes.api.domain.container.Result_registerUserAtLine;
import com.peldato.mes.api.domain.container.Result_removeAttributeFromMaterialBin;
import com.peldato.mes.api.domain.container.Result_removeAttributeFromSerialNumber;
import com.peldato.mes.api.domain.container.Result_removeAttributeFromWorkorder;
import com.peldato.mes.api.domain.container.Result_removeEquipmentForWorkorder;
import com.peldato.mes.api.domain.container.Result_removeMergeParts;
import com.peldato.mes.api.domain.container.Result_removeSnrFromSnrPool;
import com.peldato.mes.api.domain.container.Result_reportRmQuantity;
import com.peldato.mes.api.domain.container.Result_setInterfaceConfig;
import com.peldato.mes.api.domain.container.Result_setMaterialBinLocation;
import com.peldato.mes.api.domain.container.Result_setMaterialBinState;
import com.peldato.mes.api.domain.container.Result_setProductionCycleTime;
import com.peldato.mes.api.domain.container.Result_setSetupCycleTime;
import com.peldato.mes.api.domain.container.Result_setWorkOrderFromSerialNumber;
import com.peldato.mes.api.domain.container.Result_setupActivation;
import com.peldato.mes.api.domain.container.Result_shipActivateShippingLotAtKap;
import com.peldato.mes.api.domain.container.Result_shipAddChildLotToParentLot;
import com.peldato.mes.api.domain.container.Result_shipAddSnrToShippingLot;
import com.peldato.mes.api.domain.container.Result_shipCheckSnrAddToShippingLot;
import com.peldato.mes.api.domain.container.Result_shipCheckSnrFromShippingLot;
import com.peldato.mes.api.domain.container.Result_shipCompleteLot;
import com.peldato.mes.api.domain.container.Result_shipDeactivateShippingLotAtKap;
import com.peldato.mes.api.domain.container.Result_shipGetChildLotsForParentLot;
import com.peldato.mes.api.domain.container.Result_shipGetLotFromSerialNo;
import com.peldato.mes.api.domain.container.Result_shipGetShippingLotForLotNo;
import com.peldato.mes.api.domain.container.Result_shipGetShippingLotsForPartNo;
import com.peldato.mes.api.domain.container.Result_shipGetSnrDataForShippingLot;
import com.peldato.mes.api.domain.container.Result_shipMoveAllChildLotsToNewParentLot;
import com.peldato.mes.api.domain.container.Result_shipMoveChildLotToNewParentLot;
import com.peldato.mes.api.domain.container.Result_shipMoveChildLotsFromLotToLot;
import com.peldato.mes.api.domain.container.Result_shipRemoveAllChildLotFromParentLot;
import com.peldato.mes.api.domain.container.Result_shipRemoveChildLotFromLot;
import com.peldato.mes.api.domain.container.Result_shipRemoveSnrFromShippingLot;
import com.peldato.mes.api.domain.container.Result_shipReopenShippingLot;
import com.peldato.mes.api.domain.container.Result_shipReplaceShippingLot;
import com.peldato.mes.api.domain.container.Result_smtConsumption;
import com.peldato.mes.api.domain.container.Result_smtEventSetup;
import com.peldato.mes.api.domain.container.Result_smtSerialNumberSetup;
import com.peldato.mes.api.domain.container.Result_smtSetupPreparation;
import com.peldato.mes.api.domain.container.Result_splitBatchNoToSerialNumber;
import com.peldato.mes.api.domain.container.Result_switchSerialNumber;
import com.peldato.mes.api.domain.container.Result_switchSerialNumberBySnrRef;
import com.peldato.mes.api.domain.container.Result_testPaa;
import com.peldato.mes.api.domain.container.Result_testSpa;
import com.peldato.mes.api.domain.container.Result_trGetLockedSerialNumbers;
import com.peldato.mes.api.domain.container.Result_trGetSerialNumberLockHistory;
import com.peldato.mes.api.domain.container.Result_trLockSerialNumbers;
import com.peldato.mes.api.domain.container.Result_trUnlockSerialNumbers;
import com.peldato.mes.api.domain.container.Result_unregisterBatch;
import com.peldato.mes.api.domain.container.Result_unregisterUser;
import com.peldato.mes.api.domain.container.Result_updateEquipmentData;
import com.peldato.mes.api.domain.container.Result_updateMaterialSetup;
import com.peldato.mes.api.domain.container.Result_updateMaterialSetupHistory;
import com.peldato.mes.api.domain.container.Result_updateSetupData;
import com.peldato.mes.api.domain.container.Result_updateSetupDataBySnr;
import com.peldato.mes.api.domain.container.Result_updateSetupDataHistory;
import com.peldato.mes.api.domain.container.Result_uploadFailureslip;
import com.peldato.mes.api.domain.container.Result_uploadMaterialBinBookingsExt;
import com.peldato.mes.api.domain.container.Result_uploadMaterialBookings;
import com.peldato.mes.api.domain.container.Result_uploadResultDataAndRecipe;
import com.peldato.mes.api.domain.container.Result_uploadState;
import com.peldato.mes.api.domain.container.Result_uploadStateAndFailData;
import com.peldato.mes.api.domain.container.Result_uploadStateAndFailureData;
import com.peldato.mes.api.domain.container.Result_uploadStateAndResultData;
import com.peldato.mes.api.domain.container.Result_uploadStationResult;
import com.peldato.mes.api.domain.container.Result_uploadStationState;
import com.peldato.mes.api.domain.container.Result_uploadStationWasteTime;
import com.peldato.mes.api.domain.container.Result_verifyMerge;
import com.peldato.mes.api.domain.container.Result_verifyMergeBySnrRef;
import com.peldato.mes.api.domain.container.Result_verifyMergeProduct;
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * The interface holds only abstract public declarations, with no fields and no default bodies, so
 * an implementation must supply every operation and all behaviour lives there. The names in each
 * argNames list are plain strings, separate from the Java parameter names. The compiler does not
 * check that the two lists agree in count, order or spelling, so keep them in step by hand when a
 * signature is edited.
 */
@ServiceDescription(urlContext = "/api")
public interface EWApiServices
{
	// session functions

	@ItacMethodDescriptor(argNames = "sessValData")
	public Result_apiLogin apiLogin(ApiSessionValidationStruct sessValData) throws ServerException;

	/**
	 * The single name is written as a bare string rather than in braces, which Java accepts for an
	 * array-valued annotation element and treats as a one-element list.
	 */
	@ItacMethodDescriptor(argNames = "sessionId")
	public Result_apiLogout apiLogout(int sessionId) throws ServerException;

	/**
	 * Same one-int shape as apiLogout, so both operations are keyed only by the session number and
	 * carry no station or user data.
	 */
	@ItacMethodDescriptor(argNames = "sessionId")
	public Result_apiHeartbeat apiHeartbeat(int sessionId) throws ServerException;

	/**
	 * Of the four parameters only level is an int; category, message and source are all strings,
	 * so swapping any two of those three still compiles and only the argNames order shows which is
	 * which.
	 */
	@ItacMethodDescriptor(argNames = {"category", "level", "message", "source"})
	public Result_logMessage logMessage(String category, int level, String message, String source) throws ServerException;

	// easyworks functions

	@ItacMethodDescriptor(argNames = {"stationNr"})
	public Result_changeWorkOrderForLine changeWorkOrderForLine(String stationNr) throws ServerException;

	/**
	 * Same single stationNr shape as changeWorkOrderForLine just above, so nothing in the
	 * signatures tells the two apart except the method name and the result container.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr"})
	public Result_changeWorkOrder changeWorkOrder(String stationNr) throws ServerException;

	/**
	 * Both arguments are strings in the order station, then serial number; a call that swaps them
	 * compiles silently, so call sites must follow the argNames order.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber"})
	public Result_setWorkOrderFromSerialNumber setWorkOrderFromSerialNumber(String stationNr, String serialNumber) throws ServerException;

	/**
	 * One of several station-only queries; like the session calls it uses the bare-string form for
	 * its single descriptor name.
	 */
	@ItacMethodDescriptor(argNames = "stationNr")
	public Result_getStationSetup getStationSetup(String stationNr) throws ServerException;

	/**
	 * The unit is identified by serial number plus position, both strings, with no station;
	 * getSnrInfoData further down takes the same pair but after a stationNr.
	 */
	@ItacMethodDescriptor(argNames = {"serialnumber", "serialnumberPos"})
	public Result_getSerialnumberInfo getSerialnumberInfo(String serialnumber, String serialnumberPos) throws ServerException;

	/**
	 * Five parameters, with the ints processLayer and checkProcessStep interleaved among strings;
	 * new parameters must be inserted at the same index in both the signature and argNames.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialnumber", "serialnumberPos", "checkProcessStep"})
	public Result_getSnrUploadInfo getSnrUploadInfo(String stationNr, int processLayer, String serialnumber, String serialnumberPos, int checkProcessStep) throws ServerException;

	/**
	 * The record count and the SerialNumberData array travel as separate arguments, and nothing
	 * here ties numberOfRecords to the array length: a caller passing 3 with a two-element array
	 * is not stopped by this declaration.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumberRef", "serialNumberRefPos", "numberOfRecords", "serialNumberArray"})
	public Result_assignSerialNumberToWorkOrder assignSerialNumberToWorkOrder(String stationNr, int processLayer, String serialNumberRef, String serialNumberRefPos, int numberOfRecords, SerialNumberData[] serialNumberArray) throws ServerException;

	/**
	 * duplicateSerialNumber is an int here, not a serial string; master precedes slave in both the
	 * parameters and argNames, and since both are strings a swapped call still compiles.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "duplicateSerialNumber", "serialNumberMaster", "serialNumberSlave"})
	public Result_mergeParts mergeParts(String stationNr, int processLayer, int duplicateSerialNumber, String serialNumberMaster, String serialNumberSlave) throws ServerException;

	/**
	 * Only the slave serial is given, together with a free textInfo string; no master serial is
	 * passed, unlike mergeParts.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumberSlave", "textInfo"})
	public Result_removeMergeParts removeMergeParts(String stationNr, int processLayer, String serialNumberSlave, String textInfo) throws ServerException;

	/**
	 * Takes just the station and the slave serial, with no processLayer, unlike mergeParts and
	 * removeMergeParts above.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumberSlave"})
	public Result_verifyMerge verifyMerge(String stationNr, String serialNumberSlave) throws ServerException;

	/**
	 * Its parameter list, names included, is identical to verifyMerge; the second argument is
	 * still called serialNumberSlave even though the method name refers to a reference serial.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumberSlave"})
	public Result_verifyMergeBySnrRef verifyMergeBySnrRef(String stationNr, String serialNumberSlave) throws ServerException;

	/**
	 * bomVersion is an int here while bomIndex is a string, and the trailing booking argument is
	 * also an int, giving six parameters matched by six names.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "productId", "bomVersion", "bomIndex", "serialNumberSlave", "booking"})
	public Result_verifyMergeProduct verifyMergeProduct(String stationNr, String productId, int bomVersion, String bomIndex, String serialNumberSlave, int booking) throws ServerException;

	/**
	 * level and numberOfRecords are adjacent ints, so their order is held only by argNames and by
	 * the call sites.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "partNr", "level", "numberOfRecords"})
	public Result_getProductInfo getProductInfo(String stationNr, String partNr, int level, int numberOfRecords) throws ServerException;

	/**
	 * Looks up merge parts by serial number alone, with no station or layer argument.
	 */
	@ItacMethodDescriptor(argNames = {"serialNumber"})
	public Result_getMergeParts getMergeParts(String serialNumber) throws ServerException;

	/**
	 * Three parameters, with the int processLayer between the two strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumberRef"})
	public Result_getSerialNumberBySnrRef getSerialNumberBySnrRef(String stationNr, int processLayer, String serialNumberRef) throws ServerException;

	/**
	 * Same shape as mergeParts: station, layer, an int duplicateSerialNumber, then old and new
	 * serial strings in that order.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "duplicateSerialNumber", "serialNumberOld", "serialNumberNew"})
	public Result_switchSerialNumber switchSerialNumber(String stationNr, int processLayer, int duplicateSerialNumber, String serialNumberOld, String serialNumberNew) throws ServerException;

	/**
	 * Swaps the int duplicate flag of switchSerialNumber for a serialNumberPos string, so of the
	 * five parameters only processLayer is numeric.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumberRef", "serialNumberPos", "serialNumberNew"})
	public Result_switchSerialNumberBySnrRef switchSerialNumberBySnrRef(String stationNr, int processLayer, String serialNumberRef, String serialNumberPos, String serialNumberNew) throws ServerException;

	/**
	 * Position travels as a String here, while getFailureDataForSerialNumber and several later
	 * methods take serialNumberPos as an int, so values can't be passed across without conversion.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumber", "serialNumberPos"})
	public Result_checkSerialNumberState checkSerialNumberState(String stationNr, int processLayer, String serialNumber, String serialNumberPos) throws ServerException;

	/**
	 * Same as checkSerialNumberState minus the position; the serial parameter is named
	 * serialNumber even though the method name speaks of a reference.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumber"})
	public Result_checkSnrStateBySnrRef checkSnrStateBySnrRef(String stationNr, int processLayer, String serialNumber) throws ServerException;

	/**
	 * Nine parameters, paired one to one with nine names; serialNumberState and
	 * duplicateSerialNumber are ints, cycleTime is a float, and the ResultData array comes with
	 * its own separate count.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumber", "serialNumberPos", "serialNumberState", "duplicateSerialNumber", "numberOfRecords", "resultDataArray", "cycleTime"})
	public Result_uploadStateAndResultData uploadStateAndResultData(String stationNr, int processLayer, String serialNumber, String serialNumberPos, int serialNumberState, int duplicateSerialNumber,
																	int numberOfRecords, ResultData[] resultDataArray, float cycleTime) throws ServerException;

	/**
	 * Seven parameters, the last three all ints (state, duplicate flag, checkActiveWorkOrder), so
	 * their relative order is enforced only by argNames and callers.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumberRef", "serialNumberRefPos", "serialNumberState", "duplicateSerialNumber", "checkActiveWorkOrder"})
	public Result_uploadState uploadState(String stationNr, int processLayer, String serialNumberRef, String serialNumberRefPos, int serialNumberState, int duplicateSerialNumber, int checkActiveWorkOrder) throws ServerException;

	/**
	 * Declares no ServerException, so callers are not made to handle it here; bookDate is an int,
	 * and the Failureslip array comes without a separate count argument.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumber", "serialnumberPos", "partNr", "state", "bookDate", "failureslip", "checkActiveWorkorder"})
	public Result_uploadFailureslip uploadFailureslip(String stationNr, int processLayer, String serialNumber, String serialnumberPos, String partNr, int state, int bookDate, Failureslip[] failureslip, int checkActiveWorkorder);

	/**
	 * Takes a ResultData array and its count, the same struct type that uploadStateAndResultData
	 * sends, keyed by station, layer and serial number.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumber", "numberOfRecords", "resultDataArray"})
	public Result_queryTestData queryTestData(String stationNr, int processLayer, String serialNumber, int numberOfRecords, ResultData[] resultDataArray) throws ServerException;

	/**
	 * Takes a RecipeData array and its count, keyed by work order rather than by serial number.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workOrder", "numberOfRecords", "recipeDataArray"})
	public Result_queryRecipeData queryRecipeData(String stationNr, String workOrder, int numberOfRecords, RecipeData[] recipeDataArray) throws ServerException;

	/**
	 * Needs only the station; the work-order variant below adds a work order and a record count.
	 */
	@ItacMethodDescriptor(argNames = "stationNr")
	public Result_getNextSerialNumber getNextSerialNumber(String stationNr) throws ServerException;

	/**
	 * numberOfRecords is the only int among the three parameters.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workOrder", "numberOfRecords"})
	public Result_getNextSerialNumberForWorkOrder getNextSerialNumberForWorkOrder(String stationNr, String workOrder, int numberOfRecords) throws ServerException;

	/**
	 * The only method here keyed by a nozzle number; it takes no station.
	 */
	@ItacMethodDescriptor(argNames = "nozzleNumber")
	public Result_getNozzleData getNozzleData(String nozzleNumber) throws ServerException;

	/**
	 * checkActivPreparation is an int flag, spelled the same way in the parameter and in argNames.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumber", "checkActivPreparation"})
	public Result_bomCheck bomCheck(String stationNr, int processLayer, String serialNumber, int checkActivPreparation) throws ServerException;

	/**
	 * Same parameters as bomCheck, with a work order string in the third slot instead of a serial
	 * number.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "workorder", "checkActivPreparation"})
	public Result_bomCheckForWorkorder bomCheckForWorkorder(String stationNr, int processLayer, String workorder, int checkActivPreparation) throws ServerException;

	/**
	 * activateFlag is an int, while methods such as createRecipe take a boolean activate, so
	 * callers of different activations pass different types.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "workorder", "activateFlag"})
	public Result_setupActivation setupActivation(String stationNr, int processLayer, String workorder, int activateFlag) throws ServerException;

	/**
	 * setupFlag and numberOfRecords are adjacent ints ahead of the SetupPrepareData array, which
	 * is the fifth and last parameter.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "setupFlag", "numberOfRecords", "setupPrepareDataArray"})
	public Result_updateSetupData updateSetupData(String stationNr, int processLayer, int setupFlag, int numberOfRecords, SetupPrepareData[] setupPrepareDataArray) throws ServerException;

	/**
	 * Ten parameters; artikel, nutzenBez and fehlerDatenArray keep their names as they stand, and
	 * the FailData array has no separate count, unlike the ResultData array of
	 * uploadStateAndResultData.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "artikel", "serialNumber", "serialNumberPos", "nutzenBez", "serialNumberState", "duplicateSerialNumber", "fehlerDatenArray", "cycleTime"})
	public Result_uploadStateAndFailData uploadStateAndFailData(String stationNr, int processLayer, String artikel, String serialNumber, String serialNumberPos, String nutzenBez,
																int serialNumberState, int duplicateSerialNumber, FailData[] fehlerDatenArray, float cycleTime) throws ServerException;

	/**
	 * funcMode is an int selector whose permitted values are not defined in this declaration.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "workOrder", "funcMode"})
	public Result_getStationQuantity getStationQuantity(String stationNr, int processLayer, String workOrder, int funcMode) throws ServerException;

	/**
	 * Takes only the serial; getSerialNumberHistoryData below takes the station first as well.
	 */
	@ItacMethodDescriptor(argNames = {"serialNumber"})
	public Result_getSnrHistoryData getSnrHistoryData(String serialNumber) throws ServerException;

	/**
	 * Both parameters are strings in station-then-serial order, the reverse of nothing else here,
	 * so a swap compiles unnoticed.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber"})
	public Result_getSerialNumberHistoryData getSerialNumberHistoryData(String stationNr, String serialNumber) throws ServerException;

	/**
	 * Eleven parameters; bookDate is a long here while most date arguments in this interface are
	 * ints, and produktNo and produktRev keep their spelling in both lists.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumberRef", "serialNumberRefPos", "serialNumberState", "produktNo", "produktRev", "bookDate", "cycleTime", "numberOfRecords", "resultDataExtArray"})
	public Result_uploadResultDataAndRecipe uploadResultDataAndRecipe(String stationNr, int processLayer, String serialNumberRef, String serialNumberRefPos, int serialNumberState, String produktNo,
																	  String produktRev, long bookDate, float cycleTime, int numberOfRecords, ResultDataExtendedStruct[] resultDataExtArray) throws ServerException;

	/**
	 * Carries no serial number; startDate, createRecipe and snrTrace are three trailing ints after
	 * the ResultDataExtendedStruct array and its count.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "numberOfRecords", "resultDataArray", "startDate", "createRecipe", "snrTrace"})
	public Result_uploadStationResult uploadStationResult(String stationNr, int numberOfRecords, ResultDataExtendedStruct[] resultDataArray, int startDate, int createRecipe, int snrTrace) throws ServerException;

	/**
	 * Two station strings, stationNr first and stationNrLeft last; both are strings, so
	 * transposing them still compiles.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumberRef", "serialNumberRefPos", "stationNrLeft"})
	public Result_catchupLeftWorkStep catchupLeftWorkStep(String stationNr, int processLayer, String serialNumberRef, String serialNumberRefPos, String stationNrLeft) throws ServerException;

	/**
	 * dateFrom and dateTo are longs, and userId is an int, while registerUserAtLine takes its
	 * userId as a String.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "dateFrom", "dateTo", "verification", "userId"})
	public Result_correctBde correctBde(String stationNr, long dateFrom, long dateTo, String verification, int userId) throws ServerException;

	/**
	 * quantity is a double, the only numeric argument among the six.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr", "productNr", "chargeNr", "dateCode", "quantity"})
	public Result_createNewMaterialBin createNewMaterialBin(String stationNr, String materialBinNr, String productNr, String chargeNr, String dateCode, double quantity) throws ServerException;

	/**
	 * Keeps createNewMaterialBin's six parameters in the same order and adds six more, twelve in
	 * all; materialBinState is a char here while mlCreateNewMaterialBin takes it as a String.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr", "productNr", "chargeNr", "dateCode", "quantity", "supplierNo", "supplierName", "expirationDate", "materialBinState", "weNumber", "classification"})
	public Result_createNewMaterialBinExt createNewMaterialBinExt(String stationNr, String materialBinNr, String productNr, String chargeNr, String dateCode, double quantity, String supplierNo,
																  String supplierName, int expirationDate, char materialBinState, String weNumber, String[] classification) throws ServerException;

	/**
	 * Declares no ServerException. Its first nine parameters, including the filters
	 * materialBinstate and classification, are all strings ahead of the AttributeInfo array, so
	 * only their position tells them apart.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "binLocation", "binLocationBarcode", "partNo", "supplierNo", "chargeNo", "dateCode", "materialBinstate", "classification", "attributeArray"})
	public Result_getStorage getStorage(String stationNr, String binLocation, String binLocationBarcode, String partNo, String supplierNo, String chargeNo, String dateCode, String materialBinstate, String classification, AttributeInfo[] attributeArray);

	/**
	 * transactionType is the only int; mlSetMaterialBinLocation further down takes the same data
	 * with an int bookDate added after the bin number.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr", "binLocation", "binLocationBarcode", "transactionType"})
	public Result_setMaterialBinLocation setMaterialBinLocation(String stationNr, String materialBinNr, String binLocation, String binLocationBarcode, int transactionType) throws ServerException;

	/**
	 * quantity is a double followed by an int transactionType, and the trailing workOrder and
	 * textInfo are both strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr", "quantity", "transactionType", "workOrder", "textInfo"})
	public Result_changeMaterialBinQuantity changeMaterialBinQuantity(String stationNr, String materialBinNr, double quantity, int transactionType, String workOrder, String textInfo) throws ServerException;

	/**
	 * Both keys are strings, station then bin number.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr"})
	public Result_getMaterialBinInfo getMaterialBinInfo(String stationNr, String materialBinNr) throws ServerException;

	/**
	 * The bin parameter is MaterialBinNr with a capital M in both the signature and argNames; the
	 * ConfigData array comes with a separate count.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "MaterialBinNr", "numberOfRecords", "configDataArray"})
	public Result_changeMaterialBinAttributes changeMaterialBinAttributes(String stationNr, String MaterialBinNr, int numberOfRecords, ConfigData[] configDataArray) throws ServerException;

	/**
	 * state is a String here, matching mlSetMaterialBinState but not the char materialBinState of
	 * createNewMaterialBinExt.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr", "state"})
	public Result_setMaterialBinState setMaterialBinState(String stationNr, String materialBinNr, String state) throws ServerException;

	/**
	 * Keyed by station and product number, both strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "productNr"})
	public Result_getNextMaterialBinNumber getNextMaterialBinNumber(String stationNr, String productNr) throws ServerException;

	/**
	 * The three quantities are all doubles, in the order pass, fail, scrap, so only their position
	 * separates them.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "workOrder", "passQty", "failQty", "scrapQty"})
	public Result_reportRmQuantity reportRmQuantity(String stationNr, int processLayer, String workOrder, double passQty, double failQty, double scrapQty) throws ServerException;

	/**
	 * dateFrom, dateTo and checkWorkStep are three adjacent ints after partNr.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "partNr", "dateFrom", "dateTo", "checkWorkStep"})
	public Result_getNumberOfProducts getNumberOfProducts(String stationNr, int processLayer, String partNr, int dateFrom, int dateTo, int checkWorkStep) throws ServerException;

	/**
	 * completeSetupData is an int flag, not a boolean.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "completeSetupData"})
	public Result_getCurrentMaterialSetup getCurrentMaterialSetup(String stationNr, int completeSetupData) throws ServerException;

	/**
	 * setupState and date are both ints after the station string.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "setupState", "date"})
	public Result_getMaterialSetupData getMaterialSetupData(String stationNr, int setupState, int date) throws ServerException;

	/**
	 * includeEmptyBin is an int flag.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "productNo", "includeEmptyBin"})
	public Result_getMaterialBinDataByProductNo getMaterialBinDataByProductNo(String stationNr, String productNo, int includeEmptyBin) throws ServerException;

	/**
	 * Shares its name with the int duplicateSerialNumber parameter of several upload methods, but
	 * here it is an operation taking a serial, a position and a record count.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber", "serialNumberPos", "numberOfRecords"})
	public Result_duplicateSerialNumber duplicateSerialNumber(String stationNr, String serialNumber, String serialNumberPos, int numberOfRecords) throws ServerException;

	/**
	 * Takes the station, whereas getCalendarData further down takes no arguments at all.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr"})
	public Result_getCurrentCalendar getCurrentCalendar(String stationNr) throws ServerException;

	/**
	 * All three arguments are strings in station, lot, serial order, the same order used by the
	 * check and add calls that follow.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr", "serialNumber"})
	public Result_shipRemoveSnrFromShippingLot shipRemoveSnrFromShippingLot(String stationNr, String lotNr, String serialNumber) throws ServerException;

	/**
	 * Same three-string signature as the remove and add calls beside it.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr", "serialNumber"})
	public Result_shipCheckSnrFromShippingLot shipCheckSnrFromShippingLot(String stationNr, String lotNr, String serialNumber) throws ServerException;

	/**
	 * Same three-string signature and order as shipRemoveSnrFromShippingLot.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr", "serialNumber"})
	public Result_shipAddSnrToShippingLot shipAddSnrToShippingLot(String stationNr, String lotNr, String serialNumber) throws ServerException;

	/**
	 * Takes only station and lot; the activation call below has the identical signature.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr"})
	public Result_shipDeactivateShippingLotAtKap shipDeactivateShippingLotAtKap(String stationNr, String lotNr) throws ServerException;

	/**
	 * Identical parameters to the deactivation call above.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr"})
	public Result_shipActivateShippingLotAtKap shipActivateShippingLotAtKap(String stationNr, String lotNr) throws ServerException;

	/**
	 * Keyed by station and lot number only.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr"})
	public Result_shipGetSnrDataForShippingLot shipGetSnrDataForShippingLot(String stationNr, String lotNr) throws ServerException;

	/**
	 * allowLessQty is an int, the only non-string argument among the single-lot shipping calls.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr", "allowLessQty"})
	public Result_shipCompleteLot shipCompleteLot(String stationNr, String lotNr, int allowLessQty) throws ServerException;

	/**
	 * Station and lot number, both strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr"})
	public Result_shipReplaceShippingLot shipReplaceShippingLot(String stationNr, String lotNr) throws ServerException;

	/**
	 * Station and lot number, both strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr"})
	public Result_shipGetShippingLotForLotNo shipGetShippingLotForLotNo(String stationNr, String lotNr) throws ServerException;

	/**
	 * Selects by a part number pattern rather than a lot number; onlyActive is an int here, while
	 * getRecipeHeaderAndVersion takes onlyActive as a boolean.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "partNoPattern", "onlyActive"})
	public Result_shipGetShippingLotsForPartNo shipGetShippingLotsForPartNo(String stationNr, String partNoPattern, int onlyActive) throws ServerException;

	/**
	 * Station and lot number, both strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr"})
	public Result_shipReopenShippingLot shipReopenShippingLot(String stationNr, String lotNr) throws ServerException;

	/**
	 * Same three-string signature as shipAddSnrToShippingLot.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "lotNr", "serialNumber"})
	public Result_shipCheckSnrAddToShippingLot shipCheckSnrAddToShippingLot(String stationNr, String lotNr, String serialNumber) throws ServerException;

	/**
	 * date and withHistory are ints, while stationState is a string.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "date", "stationState", "withHistory", "infoText"})
	public Result_uploadStationState uploadStationState(String stationNr, int date, String stationState, int withHistory, String infoText) throws ServerException;

	/**
	 * Takes an int range from dateFrom to dateTo instead of the single date of uploadStationState,
	 * with no withHistory flag.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "dateFrom", "dateTo", "stationState", "infoText"})
	public Result_uploadStationWasteTime uploadStationWasteTime(String stationNr, int dateFrom, int dateTo, String stationState, String infoText) throws ServerException;

	/**
	 * Twelve parameters; unlike uploadStateAndFailData it adds productRev and posDescr, uses
	 * CompFailData, and puts an int bookDate after the float cycleTime.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "productNo", "productRev", "serialNumber", "serialNumberPos", "posDescr", "serialNumberState", "duplicateSerialNumber", "compFailDataArray", "cycleTime", "bookDate"})
	public Result_uploadStateAndFailureData uploadStateAndFailureData(String stationNr, int processLayer, String productNo, String productRev, String serialNumber, String serialNumberPos, String posDescr,
																	  int serialNumberState, int duplicateSerialNumber, CompFailData[] compFailDataArray, float cycleTime, int bookDate) throws ServerException;

	/**
	 * alternative, processBased and bomType are three trailing ints after the string keys.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workorder", "serialNumber", "alternative", "processBased", "bomType"})
	public Result_getBomItems getBomItems(String stationNr, String workorder, String serialNumber, int alternative, int processBased, int bomType) throws ServerException;

	/**
	 * Eleven parameters and no ServerException; bomVersion, processVersion, processBased,
	 * processType, alternative and bomType are ints, with bomIndex the one string among them.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workorder", "serialNumber", "materialNo", "bomVersion", "bomIndex", "processVersion", "processBased", "processType", "alternative", "bomType"})
	public Result_mdataGetBomData mdataGetBomData(String stationNr, String workorder, String serialNumber, String materialNo, int bomVersion, String bomIndex, int processVersion, int processBased, int processType, int alternative, int bomType);

	/**
	 * Keeps the six parameters of assignSerialNumberToWorkOrder in order, then adds a slave serial
	 * and two int controls, doUploadState and serialNumberState, nine in all.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumberRef", "serialNumberRefPos", "numberOfRecords", "serialNumberArray", "serialNumberSlave", "doUploadState", "serialNumberState"})
	public Result_assignSerialNumberMergeAndUploadState assignSerialNumberMergeAndUploadState(String stationNr, int processLayer, String serialNumberRef, String serialNumberRefPos, int numberOfRecords,
																							  SerialNumberData[] serialNumberArray, String serialNumberSlave, int doUploadState, int serialNumberState) throws ServerException;

	/**
	 * dateFrom and dateTo are ints bounding the period for the given station.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "dateFrom", "dateTo"})
	public Result_getMaterialSetupDataForKapAndPeriod getMaterialSetupDataForKapAndPeriod(String stationNr, int dateFrom, int dateTo) throws ServerException;

	/**
	 * Keyed by material bin number alone, with no station.
	 */
	@ItacMethodDescriptor(argNames = "materialBinNr")
	public Result_getKapSetupDataForMaterial getKapSetupDataForMaterial(String materialBinNr) throws ServerException;

	/**
	 * Takes only an array of SetupHistoryData, with no station and no count.
	 */
	@ItacMethodDescriptor(argNames = "setupHistoryDataArray")
	public Result_updateSetupDataHistory updateSetupDataHistory(SetupHistoryData[] setupHistoryDataArray) throws ServerException;

	/**
	 * Reads by configName; setInterfaceConfig below writes an interfaceConfig string under the
	 * same name.
	 */
	@ItacMethodDescriptor(argNames = "configName")
	public Result_getInterfaceConfig getInterfaceConfig(String configName) throws ServerException;

	/**
	 * Both arguments are strings in name-then-value order.
	 */
	@ItacMethodDescriptor(argNames = {"configName", "interfaceConfig"})
	public Result_setInterfaceConfig setInterfaceConfig(String configName, String interfaceConfig) throws ServerException;

	/**
	 * Ten parameters; bomVersion is a String here while verifyMergeProduct and getRecipeData take
	 * it as an int, and activateWorkOrder is an int flag.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workOrder", "partNr", "bomVersion", "serialNumberRef", "serialNumberRefPos", "processLayer", "numberOfRecords", "serialNumberArray", "activateWorkOrder"})
	public Result_assignSerialNumberForProductOrWorkorder assignSerialNumberForProductOrWorkorder(String stationNr, String workOrder, String partNr, String bomVersion, String serialNumberRef, String serialNumberRefPos,
																								   int processLayer, int numberOfRecords, SerialNumberData[] serialNumberArray, int activateWorkOrder) throws ServerException;

	/**
	 * Three strings in station, child, parent order; the removal call below uses the same order.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "childLot", "parentLot"})
	public Result_shipAddChildLotToParentLot shipAddChildLotToParentLot(String stationNr, String childLot, String parentLot) throws ServerException;

	/**
	 * Same three-string signature as shipAddChildLotToParentLot.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "childLot", "parentLot"})
	public Result_shipRemoveChildLotFromLot shipRemoveChildLotFromLot(String stationNr, String childLot, String parentLot) throws ServerException;

	/**
	 * Names only the parent lot, with no child lot.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "parentLot"})
	public Result_shipRemoveAllChildLotFromParentLot shipRemoveAllChildLotFromParentLot(String stationNr, String parentLot) throws ServerException;

	/**
	 * Keyed by station and parent lot.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "parentLot"})
	public Result_shipGetChildLotsForParentLot shipGetChildLotsForParentLot(String stationNr, String parentLot) throws ServerException;

	/**
	 * Names only the destination parent; no source lot or child lot is passed.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "newParentLot"})
	public Result_shipMoveAllChildLotsToNewParentLot shipMoveAllChildLotsToNewParentLot(String stationNr, String newParentLot) throws ServerException;

	/**
	 * Three strings: station, the child lot, then the destination parent.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "childLot", "newParentLot"})
	public Result_shipMoveChildLotToNewParentLot shipMoveChildLotToNewParentLot(String stationNr, String childLot, String newParentLot) throws ServerException;

	/**
	 * Child lots come as a StringStruct array with a separate count, placed between station and
	 * the two parent lots, source actParentLot before destination newParentLot.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "numberOfRecords", "childLots", "actParentLot", "newParentLot"})
	public Result_shipMoveChildLotsFromLotToLot shipMoveChildLotsFromLotToLot(String stationNr, int numberOfRecords, StringStruct[] childLots, String actParentLot, String newParentLot) throws ServerException;

	/**
	 * The empty braces give an argNames list of zero names, matching the empty parameter list; it
	 * also declares no ServerException.
	 */
	@ItacMethodDescriptor(argNames = {})
	public Result_getCalendarData getCalendarData();

	/**
	 * All four arguments are strings; unregisterUser below has the identical list.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "userName", "password", "client"})
	public Result_registerUser registerUser(String stationNr, String userName, String password, String client) throws ServerException;

	/**
	 * Same four-string signature and order as registerUser.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "userName", "password", "client"})
	public Result_unregisterUser unregisterUser(String stationNr, String userName, String password, String client) throws ServerException;

	/**
	 * Station only.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr"})
	public Result_getRegisteredUser getRegisteredUser(String stationNr) throws ServerException;

	/**
	 * The station parameter is named station here, and the int processLayer comes after the work
	 * order rather than before as in setupActivation.
	 */
	@ItacMethodDescriptor(argNames = {"station", "workorder", "processLayer", "flag"})
	public Result_activateWorkorder activateWorkorder(String station, String workorder, int processLayer, int flag) throws ServerException;

	/**
	 * Takes the serial and position pair of getSerialnumberInfo, preceded by a stationNr.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialnumber", "serialnumberPos"})
	public Result_getSnrInfoData getSnrInfoData(String stationNr, String serialnumber, String serialnumberPos) throws ServerException;

	/**
	 * bomVersion and processVersion are ints, revisionIndex is a string, and onlyActive is a
	 * boolean.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "partNr", "bomVersion", "processVersion", "revisionIndex", "onlyActive"})
	public Result_getRecipeHeaderAndVersion getRecipeHeaderAndVersion(String stationNr, String partNr, int bomVersion, int processVersion, String revisionIndex, boolean onlyActive) throws ServerException;

	/**
	 * recipeVersionId comes first, then the five key fields of getRecipeHeaderAndVersion in the
	 * same order, six in all.
	 */
	@ItacMethodDescriptor(argNames = {"recipeVersionId", "stationNr", "partNr", "bomVersion", "processVersion", "revisionIndex"})
	public Result_getRecipeData getRecipeData(int recipeVersionId, String stationNr, String partNr, int bomVersion, int processVersion, String revisionIndex) throws ServerException;

	/**
	 * recipeId and recipeVersionId are both ints and adjacent, with the station last.
	 */
	@ItacMethodDescriptor(argNames = {"recipeId", "recipeVersionId", "stationNr"})
	public Result_activateRecipe activateRecipe(int recipeId, int recipeVersionId, String stationNr) throws ServerException;

	/**
	 * The five key fields of getRecipeHeaderAndVersion lead, then a count, a
	 * RecipeDataExtendedStruct array and a boolean activate.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "partNr", "bomVersion", "processVersion", "revisionIndex", "numberOfRecords", "recipeData", "activate"})
	public Result_createRecipe createRecipe(String stationNr, String partNr, int bomVersion, int processVersion, String revisionIndex, int numberOfRecords, RecipeDataExtendedStruct[] recipeData, boolean activate) throws ServerException;

	/**
	 * Keyed by station and serial number, both strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber"})
	public Result_shipGetLotFromSerialNo shipGetLotFromSerialNo(String stationNr, String serialNumber) throws ServerException;

	/**
	 * All nine parameters are strings, so every argument depends on position alone to stay paired
	 * with its name.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "chargeExt", "serialNumber", "partNo", "attributeCode", "attributeValue", "attributeValueDesc", "attributeType", "objectKey"})
	public Result_appendAttributeToWorkorder appendAttributeToWorkorder(String stationNr, String chargeExt, String serialNumber, String partNo, String attributeCode, String attributeValue, String attributeValueDesc, String attributeType, String objectKey) throws ServerException;

	/**
	 * Four strings: station, serial, attribute code, value.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber", "attributeCode", "attributeValue"})
	public Result_appendAttributeToSerialNumber appendAttributeToSerialNumber(String stationNr, String serialNumber, String attributeCode, String attributeValue) throws ServerException;

	/**
	 * Declares no ServerException; the AttributeInfo array has no separate count argument.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr", "infos"})
	public Result_appendAttributesToMaterialBin appendAttributesToMaterialBin(String stationNr, String materialBinNr, AttributeInfo[] infos);

	/**
	 * Three strings in station, serial, attribute code order.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber", "attributeCode"})
	public Result_removeAttributeFromSerialNumber removeAttributeFromSerialNumber(String stationNr, String serialNumber, String attributeCode) throws ServerException;

	/**
	 * Declares no ServerException, unlike the serial-number counterpart above with the same shape.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr", "attributeCode"})
	public Result_removeAttributeFromMaterialBin removeAttributeFromMaterialBin(String stationNr, String materialBinNr, String attributeCode);

	/**
	 * Five strings; unlike appendAttributeToWorkorder it takes no partNo, value or type.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "chargeExt", "serialNumber", "attributeCode", "objectKey"})
	public Result_removeAttributeFromWorkorder removeAttributeFromWorkorder(String stationNr, String chargeExt, String serialNumber, String attributeCode, String objectKey) throws ServerException;

	/**
	 * Three strings in station, serial, attribute code order.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber", "attributeCode"})
	public Result_getAttributesForSerialNumber getAttributesForSerialNumber(String stationNr, String serialNumber, String attributeCode) throws ServerException;

	/**
	 * Same shape as getAttributesForSerialNumber with a bin number instead of a serial.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr", "attributeCode"})
	public Result_getAttributesForMaterialBin getAttributesForMaterialBin(String stationNr, String materialBinNr, String attributeCode) throws ServerException;

	/**
	 * Six strings, a subset of the appendAttributeToWorkorder keys.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "chargeExt", "serialNumber", "partNo", "attributeCode", "attributeType"})
	public Result_getAttributesForWorkorder getAttributesForWorkorder(String stationNr, String chargeExt, String serialNumber, String partNo, String attributeCode, String attributeType) throws ServerException;

	/**
	 * Reverse lookup: attribute code and value select the serial numbers.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "attributeCode", "attributeValue"})
	public Result_getSerialNumbersForAttribute getSerialNumbersForAttribute(String stationNr, String attributeCode, String attributeValue) throws ServerException;

	/**
	 * Six strings; partNo sits between attributeCode and attributeValue.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "attributeCode", "partNo", "attributeValue", "attributeType", "objectKey"})
	public Result_getWorkordersForAttribute getWorkordersForAttribute(String stationNr, String attributeCode, String partNo, String attributeValue, String attributeType, String objectKey) throws ServerException;

	/**
	 * Four strings; location is the last key.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber", "partNr", "location"})
	public Result_getSetupDataBySerialNumber getSetupDataBySerialNumber(String stationNr, String serialNumber, String partNr, String location) throws ServerException;

	/**
	 * processLayer and wpFlag are ints at the end of the list.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workOrder", "serialNumber", "processLayer", "wpFlag"})
	public Result_getWorkplanItems getWorkplanItems(String stationNr, String workOrder, String serialNumber, int processLayer, int wpFlag) throws ServerException;

	/**
	 * Identical parameters to testSpa below, so only the method name selects between them.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber", "processLayer", "model"})
	public Result_testPaa testPaa(String stationNr, String serialNumber, int processLayer, int model) throws ServerException;

	/**
	 * Same four parameters as testPaa.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber", "processLayer", "model"})
	public Result_testSpa testSpa(String stationNr, String serialNumber, int processLayer, int model) throws ServerException;

	/**
	 * Takes two KeyValuePair arrays, keyValues then mdaDataTypes, with no count arguments.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "keyValues", "mdaDataTypes"})
	public Result_getMdaDocuments getMdaDocuments(String stationNr, KeyValuePair[] keyValues, KeyValuePair[] mdaDataTypes) throws ServerException;

	/**
	 * Ten parameters with three booleans, ignoreStationNr, checkStationGroup and checkPartGroup,
	 * and one int workstepNo.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "ignoreStationNr", "workOrder", "partNr", "serialNumber", "workstepNo", "erpGrpme", "userName", "checkStationGroup", "checkPartGroup"})
	public Result_getAdvice getAdvice(String stationNr, boolean ignoreStationNr, String workOrder, String partNr, String serialNumber, int workstepNo, String erpGrpme, String userName, boolean checkStationGroup, boolean checkPartGroup) throws ServerException;

	/**
	 * Takes no station; adviceId and confirmationStatus are ints and adviceEditText is a String
	 * array.
	 */
	@ItacMethodDescriptor(argNames = {"userName", "password", "adviceId", "confirmationStatus", "adviceEditText"})
	public Result_confirmAdvice confirmAdvice(String userName, String password, int adviceId, int confirmationStatus, String[] adviceEditText) throws ServerException;

	/**
	 * changeDate is an int and is the only numeric parameter among the six.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinNr", "materialBinState", "partNr", "partGrp", "changeDate"})
	public Result_getMaterialBinData getMaterialBinData(String stationNr, String materialBinNr, String materialBinState, String patrNr, String partGrp, int changeDate) throws ServerException;

	/**
	 * startDate is an int and the other five are strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workorderState", "workorder", "productNo", "partGrp", "startDate"})
	public Result_getWorkorderForLine getWorkorderForLine(String stationNr, String workorderState, String workorder, String productNo, String partGrp, int startDate) throws ServerException;

	/**
	 * The MaterialBinBookings array comes without a count.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinBookings"})
	public Result_uploadMaterialBookings uploadMaterialBookings(String stationNr, MaterialBinBookings[] materialBinBookings) throws ServerException;

	/**
	 * Four strings plus the int processLayer in second place.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "workorder", "serialNumberSlave", "position"})
	public Result_updateSetupDataBySnr updateSetupDataBySnr(String stationNr, int processLayer, String workorder, String serialNumberSlave, String position) throws ServerException;

	/**
	 * No method from here down to getMaterialBinsForAttribute declares ServerException; setupFlag
	 * is an int.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "setupFlag", "equipmentPrepareData"})
	public Result_updateEquipmentData updateEquipmentData(String stationNr, int setupFlag, EquipmentPrepareData[] equipmentPrepareData);

	/**
	 * Station only.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr"})
	public Result_getSetupEquipmentData getSetupEquipmentData(String stationNr);

	/**
	 * processLayer is an int and pmGroup a trailing string.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workOrder", "partNo", "processLayer", "pmGroup"})
	public Result_getRequiredEquipmentData getRequiredEquipmentData(String stationNr, String workOrder, String partNo, int processLayer, String pmGroup);

	/**
	 * returnFailuresOnly is an int flag, not a boolean.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workOrder", "partNo", "processLayer", "returnFailuresOnly"})
	public Result_checkEquipmentData checkEquipmentData(String stationNr, String workOrder, String partNo, int processLayer, int returnFailuresOnly);

	/**
	 * Station and work order, both strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workOrder"})
	public Result_removeEquipmentForWorkorder removeEquipmentForWorkorder(String stationNr, String workOrder);

	/**
	 * Station only.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr"})
	public Result_getFailureCauseForStation getFailureCauseForStation(String stationNr);

	/**
	 * Station only, the same shape as getFailureCauseForStation.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr"})
	public Result_getFailureTypForStation getFailureTypForStation(String stationNr);

	/**
	 * serialNumberPos is an int here; allProductEntries is an int flag.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumber", "serialNumberPos", "allProductEntries"})
	public Result_getFailureDataForSerialNumber getFailureDataForSerialNumber(String stationNr, int processLayer, String serialNumber, int serialNumberPos, int allProductEntries);

	/**
	 * Adds an int onlyLastEntry after the parameters of getFailureDataForSerialNumber.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumber", "serialNumberPos", "allProductEntries", "onlyLastEntry"})
	public Result_getFailureSlipDataForSerialNumber getFailureSlipDataForSerialNumber(String stationNr, int processLayer, String serialNumber, int serialNumberPos, int allProductEntries, int onlyLastEntry);

	/**
	 * Inserts two strings, type and name, between serialNumberPos and the two int flags.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "serialNumber", "serialNumberPos", "type", "name", "allProductEntries", "onlyLastEntry"})
	public Result_getResultDataForSerialNumber getResultDataForSerialNumber(String stationNr, int processLayer, String serialNumber, int serialNumberPos, String type, String name, int allProductEntries, int onlyLastEntry);

	/**
	 * The MaterialBinBookingsExt array is passed without a count.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "materialBinData"})
	public Result_uploadMaterialBinBookingsExt uploadMaterialBinBookingsExt(String stationNr, MaterialBinBookingsExt[] materialBinData);

	/**
	 * Station only.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr"})
	public Result_getPlacementName getPlacementName(String stationNr);

	/**
	 * Two arrays, MaterialSetupData and CompPosition, with no counts; updateMaterialSetupHistory
	 * has the identical list.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "materialSetupData", "compPositions"})
	public Result_updateMaterialSetup updateMaterialSetup(String stationNr, int processLayer, MaterialSetupData[] materialSetupData, CompPosition[] compPositions);

	/**
	 * flag is an int after the feederBank string.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "feederBank", "flag"})
	public Result_changeFeederBank changeFeederBank(String stationNr, String feederBank, int flag);

	/**
	 * Same four parameters as updateMaterialSetup.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "materialSetupData", "compPositions"})
	public Result_updateMaterialSetupHistory updateMaterialSetupHistory(String stationNr, int processLayer, MaterialSetupData[] materialSetupData, CompPosition[] compPositions);

	/**
	 * bookDate is an int; getCompleteMaterialSetup below has the same list.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "bookDate"})
	public Result_getNextBookingForStationAndLayer getNextBookingForStationAndLayer(String stationNr, int processLayer, int bookDate);

	/**
	 * Same three parameters as getNextBookingForStationAndLayer.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "bookDate"})
	public Result_getCompleteMaterialSetup getCompleteMaterialSetup(String stationNr, int processLayer, int bookDate);

	/**
	 * Eighteen parameters, with six booleans and a double cycleTime; the three smt methods that
	 * follow declare the identical list and identical argNames.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialnumbers", "bookSerialnumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkorder", "activateWorkorder", "workOrder", "cycleTime"})
	public Result_smtConsumption smtConsumption(String stationNr, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialnumbers,
												boolean bookSerialnumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkorder,
												boolean activateWorkorder, String workOrder, double cycleTime);

	/**
	 * Same eighteen parameters as smtConsumption.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialnumbers", "bookSerialnumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkorder", "activateWorkorder", "workOrder", "cycleTime"})
	public Result_smtEventSetup smtEventSetup(String stationNr, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialnumbers, boolean bookSerialnumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkorder, boolean activateWorkorder, String workOrder, double cycleTime);

	/**
	 * Same eighteen parameters as smtConsumption.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialnumbers", "bookSerialnumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkorder", "activateWorkorder", "workOrder", "cycleTime"})
	public Result_smtSetupPreparation smtSetupPreparation(String stationNr, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialnumbers, boolean bookSerialnumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkorder, boolean activateWorkorder, String workOrder, double cycleTime);

	/**
	 * Same eighteen parameters as smtConsumption.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialnumbers", "bookSerialnumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkorder", "activateWorkorder", "workOrder", "cycleTime"})
	public Result_smtSerialNumberSetup smtSerialNumberSetup(String stationNr, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialnumbers, boolean bookSerialnumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkorder, boolean activateWorkorder, String workOrder, double cycleTime);

	/**
	 * bomVersion is a String, quantity a double and activateWorkorder an int flag.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "workorder", "partNumber", "bomVersion", "processLayer", "batchNumber", "quantity", "activateWorkorder"})
	public Result_assignBatchNoToWorkorder assignBatchNoToWorkorder(String stationNr, String workorder, String partNumber, String bomVersion, int processLayer, String batchNumber, double quantity, int activateWorkorder);

	/**
	 * ignoreBatchComplete is an int flag.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "batchNumber", "processLayer", "ignoreBatchComplete"})
	public Result_registerBatch registerBatch(String stationNr, String batchNumber, int processLayer, int ignoreBatchComplete);

	/**
	 * batchDeltaQuantity is a double and batchComplete an int.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "batchNumber", "processLayer", "batchDeltaQuantity", "batchComplete"})
	public Result_unregisterBatch unregisterBatch(String stationNr, String batchNumber, int processLayer, double batchDeltaQuantity, int batchComplete);

	/**
	 * Eight parameters; mergeBatch below declares the identical list.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumberRef", "serialNumberPos", "batchNumber", "processLayer", "usedBatchQuantity", "duplicateSerialNumber", "ignoreBatchComplete"})
	public Result_splitBatchNoToSerialNumber splitBatchNoToSerialNumber(String stationNr, String serialNumberRef, String serialNumberPos, String batchNumber, int processLayer, double usedBatchQuantity, int duplicateSerialNumber,
																		int ignoreBatchComplete);

	/**
	 * Same eight parameters as splitBatchNoToSerialNumber.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumberRef", "serialNumberPos", "batchNumber", "processLayer", "usedBatchQuantity", "duplicateSerialNumber", "ignoreBatchComplete"})
	public Result_mergeBatch mergeBatch(String stationNr, String serialNumberRef, String serialNumberPos, String batchNumber, int processLayer, double usedBatchQuantity, int duplicateSerialNumber, int ignoreBatchComplete);

	/**
	 * Station and int layer only.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer"})
	public Result_getRegisteredBatch getRegisteredBatch(String stationNr, int processLayer);

	/**
	 * Five ints follow the work order: workstepNo, multiplePanel, state, numberOfRecords,
	 * confirmFlag.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "workorder", "workstepNo", "multiplePanel", "state", "numberOfRecords", "confirmFlag"})
	public Result_getSnrForWorkorderAndWorkstep getSnrForWorkorderAndWorkstep(String stationNr, int processLayer, String workorder, int workstepNo, int multiplePanel, int state, int numberOfRecords, int confirmFlag);

	/**
	 * resolveDirection and resolveLevel are ints.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumber", "resolveDirection", "resolveLevel"})
	public Result_getMergedUnits getMergedUnits(String stationNr, String serialNumber, int resolveDirection, int resolveLevel);

	/**
	 * serialNumberPos is an int here; checkMultibleBoard keeps its spelling in both lists.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "serialNumberRef", "serialNumberPos", "allMergePartsVisible", "checkMultibleBoard"})
	public Result_checkMergedPartsForSnrComplete checkMergedPartsForSnrComplete(String stationNr, String serialNumberRef, int serialNumberPos, int allMergePartsVisible, int checkMultibleBoard);

	/**
	 * From here the station parameter is named stationNo; attributeMode is the only int.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "attributeMode", "attributeCode", "attributeDesc", "uniquenesType"})
	public Result_createAttribute createAttribute(String stationNo, int attributeMode, String attributeCode, String attributeDesc, String uniquenesType);

	/**
	 * The station parameter is named station.
	 */
	@ItacMethodDescriptor(argNames = {"station", "boxNo"})
	public Result_getBoxContent getBoxContent(String station, String boxNo);

	/**
	 * unique is a boolean.
	 */
	@ItacMethodDescriptor(argNames = {"station", "materialBinMaster", "materialBinSlave", "unique"})
	public Result_mergeMaterialBin mergeMaterialBin(String station, String materialBinMaster, String materialBinSlave, boolean unique);

	/**
	 * serialNumberPos is an int; the old bin precedes the new one, both strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "processLayer", "serialNumber", "serialNumberPos", "materialNo", "compName", "materialBinNoOld", "materialBinNoNew"})
	public Result_changeMatBinForSerialNumberRepair changeMatBinForSerialNumberRepair(String stationNo, int processLayer, String serialNumber, int serialNumberPos, String materialNo, String compName, String materialBinNoOld, String materialBinNoNew);

	/**
	 * startDate, endDate and bookingTarget are ints.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "conditionCode", "startDate", "endDate", "text", "bookingTarget"})
	public Result_mdcUploadStationCondition mdcUploadStationCondition(String stationNo, String conditionCode, int startDate, int endDate, String text, int bookingTarget);

	/**
	 * Int date range; mdcGetStationMessages and mdcGetLog declare the same list.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "fromDate", "toDate"})
	public Result_mdcGetStationConditions mdcGetStationConditions(String stationNo, int fromDate, int toDate);

	/**
	 * Same three parameters as mdcGetStationConditions.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "fromDate", "toDate"})
	public Result_mdcGetStationMessages mdcGetStationMessages(String stationNo, int fromDate, int toDate);

	/**
	 * forLine is an int flag after two strings.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "startDate", "endDate", "subject", "text", "forLine"})
	public Result_mdcCreateLog mdcCreateLog(String stationNo, int startDate, int endDate, String subject, String text, int forLine);

	/**
	 * Same three parameters as mdcGetStationConditions.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "fromDate", "toDate"})
	public Result_mdcGetLog mdcGetLog(String stationNo, int fromDate, int toDate);

	/**
	 * cycleTime is an int here, unlike the float and double cycle times elsewhere;
	 * setProductionCycleTime has the identical list.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "workorder", "cycleTime", "processLayer"})
	public Result_setSetupCycleTime setSetupCycleTime(String stationNo, String workorder, int cycleTime, int processLayer);

	/**
	 * Same four parameters as setSetupCycleTime.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "workorder", "cycleTime", "processLayer"})
	public Result_setProductionCycleTime setProductionCycleTime(String stationNo, String workorder, int cycleTime, int processLayer);

	/**
	 * type is an int.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "type"})
	public Result_mdcGetConditionCodes mdcGetConditionCodes(String stationNo, int type);

	/**
	 * Declares ServerException, as does registerUserAtLine after it.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "attributeCode", "attributeValue"})
	public Result_getMaterialBinsForAttribute getMaterialBinsForAttribute(String stationNr, String attributeCode, String attributeValue) throws ServerException;

	/**
	 * userId is a String here, while correctBde takes an int userId; registrationType is an int.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "userId", "password", "registrationType"})
	public Result_registerUserAtLine registerUserAtLine(String stationNr, String userId, String password, int registrationType) throws ServerException;

	/**
	 * Twelve parameters and no ServerException; bomValidFrom, verifyCompNameBased and createNewBom
	 * are ints.
	 */
	@ItacMethodDescriptor(argNames = {"stationNr", "processLayer", "workorder", "productNo", "bareBoardNo", "bomIndex", "bomInfo", "bomValidFrom", "bomVersionERP", "verifyCompNameBased", "createNewBom", "mdataBomItemArray"})
	public Result_mdataBomVerify mdataBomVerify(String stationNr, int processLayer, String workorder, String productNo, String bareBoardNo, String bomIndex, String bomInfo, int bomValidFrom, String bomVersionERP, int verifyCompNameBased, int createNewBom, MdataBomItem[] mdataBomItemArray);

	/**
	 * Takes a method name and a String array of inputs, with no station.
	 */
	@ItacMethodDescriptor(argNames = {"methodName", "inArgs"})
	public Result_customFunction customFunction(String methodName, String[] inArgs);

	/**
	 * SerialNumberData array without a count.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "lockName", "lockInformation", "serialNumberArray"})
	public Result_trLockSerialNumbers trLockSerialNumbers(String stationNo, String lockName, String lockInformation, SerialNumberData[] serialNumberArray);

	/**
	 * fullUnlock is an int placed second.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "fullUnlock", "lockName", "lockInformation", "serialNumberArray"})
	public Result_trUnlockSerialNumbers trUnlockSerialNumbers(String stationNo, int fullUnlock, String lockName, String lockInformation, SerialNumberData[] serialNumberArray);

	/**
	 * Int date range, then lock name and work order.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "dateFrom", "dateTo", "lockName", "workOrder"})
	public Result_trGetLockedSerialNumbers trGetLockedSerialNumbers(String stationNo, int dateFrom, int dateTo, String lockName, String workOrder);

	/**
	 * dateto is lower case in both lists; onlyLocked is an int.
	 */
	@ItacMethodDescriptor(argNames = {"stationNo", "serialNumber", "serialNumberPos", "dateFrom", "dateto", "lockName", "workOrder", "onlyLocked"})
	public Result_trGetSerialNumberLockHistory trGetSerialNumberLockHistory(String stationNo, String serialNumber, String serialNumberPos, int dateFrom, int dateto, String lockName, String workOrder, int onlyLocked);

	/**
	 * Sixteen parameters; materialBinState is a String and classification a String array.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "materialBinNumber", "productNumber", "bookDate", "workorderNumber", "dateCode", "quantity", "supplierNo", "supplierName", "expirationDate", "materialBinState", "weNumber", "classification", "binLocation", "binLocationBarcode", "transactionType"})
	public Result_mlCreateNewMaterialBin mlCreateNewMaterialBin(String stationNumber, String materialBinNumber, String productNumber, int bookDate, String workorderNumber, String dateCode, double quantity, String supplierNo, String supplierName, int expirationDate, String materialBinState, String weNumber,
																String[] classification, String binLocation, String binLocationBarcode, int transactionType);

	/**
	 * bookDate is an int inserted after the bin number.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "materialBinNumber", "bookDate", "binLocation", "binLocationBarcode", "transactionType"})
	public Result_mlSetMaterialBinLocation mlSetMaterialBinLocation(String stationNumber, String materialBinNumber, int bookDate, String binLocation, String binLocationBarcode, int transactionType);

	/**
	 * Four parameters; materialBinState is a String.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "materialBinNumber", "bookDate", "materialBinState"})
	public Result_mlSetMaterialBinState mlSetMaterialBinState(String stationNumber, String materialBinNumber, int bookDate, String materialBinState);

	/**
	 * Nine parameters, with stationNumberBook separate from stationNumber.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "materialBinNumber", "bookDate", "quantity", "transactionType", "workorderNumber", "processLayer", "stationNumberBook", "infoText"})
	public Result_mlChangeMaterialBinQuantity mlChangeMaterialBinQuantity(String stationNumber, String materialBinNumber, int bookDate, double quantity, int transactionType, String workorderNumber, int processLayer, String stationNumberBook, String infoText);

	/**
	 * Three strings; addSnrToSnrPool has the identical list.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "serialNumber", "poolName"})
	public Result_removeSnrFromSnrPool removeSnrFromSnrPool(String stationNumber, String serialNumber, String poolName);

	/**
	 * Same three strings as removeSnrFromSnrPool.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "serialNumber", "poolName"})
	public Result_addSnrToSnrPool addSnrToSnrPool(String stationNumber, String serialNumber, String poolName);

	/**
	 * Four strings, all position-bound.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "poolName", "changeOrder", "infoTxt"})
	public Result_createSnrPool createSnrPool(String stationNumber, String poolName, String changeOrder, String infoTxt);

	/**
	 * Station and pool name.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "poolName"})
	public Result_deleteSnrPool deleteSnrPool(String stationNumber, String poolName);

	/**
	 * workorderInfo is an int flag.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "poolName", "workorderInfo"})
	public Result_getPoolInfo getPoolInfo(String stationNumber, String poolName, int workorderInfo);

	/**
	 * Four trailing ints: startPosition, maxRowCount and two state flags.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "poolName", "serialNumber", "startPosition", "maxRowCount", "processingStateFlag", "snrStateFlag"})
	public Result_getPoolSnr getPoolSnr(String stationNumber, String poolName, String serialNumber, int startPosition, int maxRowCount, int processingStateFlag, int snrStateFlag);

	/**
	 * snrPoolState is an int.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "poolName", "changeOrder", "snrPoolState"})
	public Result_getPools getPools(String stationNumber, String poolName, String changeOrder, int snrPoolState);

	/**
	 * Same three strings as addSnrToSnrPool.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "serialNumber", "poolName"})
	public Result_identifyPoolSnr identifyPoolSnr(String stationNumber, String serialNumber, String poolName);

	/**
	 * lockDate is an int.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "materialBin", "lockName", "lockInfo", "lockDate"})
	public Result_lockMaterialBin lockMaterialBin(String stationNumber, String materialBin, String lockName, String lockInfo, int lockDate);

	/**
	 * ReportQuantity array without a count.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "reportQuantityArray"})
	public Result_equReportQuantity equReportQuantity(String stationNumber, ReportQuantity[] reportQuantityArray);

	/**
	 * dateFrom and dateTo are longs here, like correctBde.
	 */
	@ItacMethodDescriptor(argNames = {"stationNumber", "dateFrom", "dateTo", "equipmentNumber", "failureCode", "equipmentType"})
	public Result_equGetReportedQuantity equGetReportedQuantity(String stationNumber, long dateFrom, long dateTo, String equipmentNumber, String failureCode, String equipmentType);
}
