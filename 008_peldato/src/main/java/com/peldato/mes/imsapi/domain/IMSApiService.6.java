package com.peldato.mes.imsapi.domain;
import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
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
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * Every method below is published under the "/imsapi" URL context. Renaming a method or changing
 * its signature changes the remote contract that callers bind to.
 */
@ServiceDescription(urlContext="/imsapi")
public interface IMSApiService {
	/**
	 * Each argNames list must match its method's parameters in order and count. Java does not keep
	 * interface parameter names at runtime unless compiled with that option, so these strings are
	 * the only names the service layer sees. Reordering or renaming a parameter without editing
	 * its list silently mislabels the arguments.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "presetupHeadFilter", "presetupAttachPositionUploadKeys", "presetupAttachPositionUploadValues", "presetupAttachPositionResultKeys"})
	Result_setupAttachPreSetup setupAttachPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupAttachPositionUploadKeys, String[] presetupAttachPositionUploadValues, String[] presetupAttachPositionResultKeys);

	/**
	 * The filter is a KeyValue array, while the result keys are plain String arrays. A caller
	 * picks the columns to return by listing key names rather than by passing typed fields.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "presetupHeadFilter", "presetupMaterialResultKeys", "presetupMaterialAlternativeResultKeys"})
	Result_setupGetRequiredMaterialForPreSetup setupGetRequiredMaterialForPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupMaterialResultKeys, String[] presetupMaterialAlternativeResultKeys);

	/**
	 * The three result-key arrays are separate parameters, one each for head, position and
	 * position component data. Each array selects fields for its own level only.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "presetupHeadFilter", "presetupHeadResultKeys", "presetupPositionResultKeys", "presetupPositionComponentResultKeys"})
	Result_setupCheckPreSetup setupCheckPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupPositionResultKeys, String[] presetupPositionComponentResultKeys);

	/**
	 * The filter uses the same KeyValue array form as the pre-setup calls. Only its argName
	 * differs, so the two must not be confused when keeping argNames in sync.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialSetupFilter", "setupResultKeys"})
	Result_setupGetSetupDataBySerialNumberRef setupGetSetupDataBySerialNumberRef(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] serialSetupFilter, String[] setupResultKeys);

	/**
	 * Here serialNumberPos is a String. The add method takes it as an int under the same argName,
	 * so a shared helper cannot pass one value type to both.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumber", "serialNumberPos", "bookDate"})
	Result_shipRemoveSerialNumberFromShippingLot shipRemoveSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos, long bookDate);

	/**
	 * The keys and values travel as two separate arrays. Nothing in the signature ties their
	 * lengths or orders together, so pairing them up is entirely up to the caller and the
	 * implementation.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "shippingLotFilter", "serialNumberKeys", "serialNumberValues"})
	Result_shipRemoveSerialNumbersFromShippingLot shipRemoveSerialNumbersFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues);

	/**
	 * This has the same parameter shape as the add check further down, with serialNumberPos as a
	 * String. Only bookDate is absent compared with the remove call.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumber", "serialNumberPos"})
	Result_shipCheckSerialNumberFromShippingLot shipCheckSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos);

	/**
	 * The argNames list is identical to the bulk remove call. Only the method name tells a move
	 * from a remove, so copying this descriptor between them needs no change.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "shippingLotFilter", "serialNumberKeys", "serialNumberValues"})
	Result_shipMoveSerialNumberToOtherShippingLot shipMoveSerialNumberToOtherShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues);

	/**
	 * This is the one shipping method where serialNumberPos is an int. The argName stays
	 * "serialNumberPos", so the descriptor does not reveal the type difference.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumber", "serialNumberPos", "bookDate"})
	Result_shipAddSerialNumberToShippingLot shipAddSerialNumberToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, int serialNumberPos, long bookDate);

	/**
	 * The activate and deactivate methods take the same three parameters. They differ only by
	 * method name and result type.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber"})
	Result_shipDeactivateShippingLotAtKap shipDeactivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber);

	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber"})
	Result_shipActivateShippingLotAtKap shipActivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber);

	/**
	 * This takes a single lotNumber plus result keys, with no filter array, unlike
	 * shipGetShippingLotInfo.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumberResultKeys"})
	Result_shipGetSerialNumberDataForShippingLot shipGetSerialNumberDataForShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String[] serialNumberResultKeys);

	/**
	 * allowLessQuantity is declared as an int, not a boolean. Callers pass a number here.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "allowLessQuantity", "bookDate"})
	Result_shipCompleteLot shipCompleteLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, int allowLessQuantity, long bookDate);

	/**
	 * bookDate is a long, as in every other call that books something. The send values come as a
	 * KeyValue array instead of the parallel string arrays used elsewhere.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "bookDate", "shippingLotSendValues"})
	Result_shipSendLot shipSendLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, long bookDate, KeyValue[] shippingLotSendValues);

	/**
	 * functionMode is an int, and this interface defines no named constants for it.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "functionMode", "lotNumber", "shippingLotResultKeys"})
	Result_shipReuseCompletedShippingLot shipReuseCompletedShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String lotNumber, String[] shippingLotResultKeys);

	/**
	 * This takes a filter array rather than a single lot number. The argName is the plural
	 * "shippingLotFilters", while the bulk remove and move calls use the singular
	 * "shippingLotFilter".
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "shippingLotFilters", "shippingLotResultKeys"})
	Result_shipGetShippingLotInfo shipGetShippingLotInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilters, String[] shippingLotResultKeys);

	/**
	 * This has the same shape as shipCheckSerialNumberFromShippingLot. Keep the two descriptors
	 * aligned if either changes.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumber", "serialNumber", "serialNumberPos"})
	Result_shipCheckSerialNumberAddToShippingLot shipCheckSerialNumberAddToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos);

	/**
	 * The child lot comes before the parent lot here. shipRemoveChildLots reverses that order, so
	 * positional callers must not reuse one argument order for both.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumberChild", "lotNumberParent", "bookDate"})
	Result_shipAddChildLotToParentLot shipAddChildLotToParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberChild, String lotNumberParent, long bookDate);

	/**
	 * Child lots are passed as a plain String array here, while shipMoveChildLots takes
	 * StringStruct elements.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumberParent", "lotNumbersChild", "bookDate"})
	Result_shipRemoveChildLots shipRemoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] lotNumbersChild, long bookDate);

	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lotNumberParent", "childLotResultKeys"})
	Result_shipGetChildLotsForParentLot shipGetChildLotsForParentLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumberParent, String[] childLotResultKeys);

	/**
	 * The child lots are StringStruct elements, not Strings. The current and target parent lots
	 * are separate parameters in that order, before bookDate.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "childLotArray", "actualParentLot", "newParentLot", "bookDate"})
	Result_shipMoveChildLots shipMoveChildLots(IMSApiSessionContextStruct sessionContext, String stationNumber, StringStruct[] childLotArray, String actualParentLot, String newParentLot, long bookDate);

	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "lotResultKeys"})
	Result_shipGetLotFromSerialNumber shipGetLotFromSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String[] lotResultKeys);

	/**
	 * objectType and withPackagingRule are both ints. The descriptor gives no range for either.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail", "withPackagingRule", "shippingPrefsResultKeys"})
	Result_shipGetShippingPrefs shipGetShippingPrefs(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, int withPackagingRule, String[] shippingPrefsResultKeys);

	/**
	 * The lot and its serial numbers are given as one parallel key/value pair of arrays, with no
	 * separate lotNumber parameter.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "snrsLotKeys", "snrsLotValues"})
	Result_shipAddSnrsToLot shipAddSnrsToLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] snrsLotKeys, String[] snrsLotValues);

	/**
	 * smtConsumption, smtEventSetup and smtSerialNumberSetup share exactly the same nineteen
	 * parameters and the same argNames list. A change to one descriptor has to be repeated in the
	 * other two, or their argument labels drift apart.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialNumbers", "bookSerialNumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkOrder", "activateWorkOrder", "workOrderNumber", "cycleTime"})
	Result_smtConsumption smtConsumption(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime);

	/**
	 * The signature is identical to smtConsumption. Only the result type and the method name
	 * differ.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialNumbers", "bookSerialNumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkOrder", "activateWorkOrder", "workOrderNumber", "cycleTime"})
	Result_smtEventSetup smtEventSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime);

	/**
	 * The signature is identical to smtConsumption. Only the result type and the method name
	 * differ.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "lineName", "setupName", "productName", "bomVersion", "placementRecipe", "assignSerialNumbers", "bookSerialNumbers", "activateSetup", "serialNumbers", "events", "placements", "ignoreContainerProblems", "createWorkOrder", "activateWorkOrder", "workOrderNumber", "cycleTime"})
	Result_smtSerialNumberSetup smtSerialNumberSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String lineName, String setupName, String productName, String bomVersion, String placementRecipe, boolean assignSerialNumbers, boolean bookSerialNumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkOrder, boolean activateWorkOrder, String workOrderNumber, double cycleTime);

	/**
	 * This is the key/value-array form of the SMT data. Header, serial number, event and placement
	 * each come as their own pair of arrays, selected by the int functionMode.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "functionMode", "smtSetupHeaderKeys", "smtSetupHeaderValues", "smtSerialNumberKeys", "smtSerialNumberValues", "smtEventKeys", "smtEventValues", "smtPlacementKeys", "smtPlacementValues"})
	Result_smtSetupData smtSetupData(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String[] smtSetupHeaderKeys, String[] smtSetupHeaderValues, String[] smtSerialNumberKeys, String[] smtSerialNumberValues, String[] smtEventKeys, String[] smtEventValues, String[] smtPlacementKeys, String[] smtPlacementValues);

	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "materialBinUploadKeys", "materialBinUploadValues"})
	Result_smtCheckMaterialBin smtCheckMaterialBin(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] materialBinUploadKeys, String[] materialBinUploadValues);

	/**
	 * The upload pairs and the result-key arrays sit in one flat list. Their argNames must stay in
	 * the order check, log info, state result, then recipe result.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNoCheckUploadKeys", "serialNoCheckUploadValues", "logInfoUploadKeys", "logInfoUploadValues", "serialNumberStateResultKeys", "recipeResultKeys"})
	Result_smtSerialNumberCheckIn smtSerialNumberCheckIn(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] serialNoCheckUploadKeys, String[] serialNoCheckUploadValues, String[] logInfoUploadKeys, String[] logInfoUploadValues, String[] serialNumberStateResultKeys, String[] recipeResultKeys);

	/**
	 * There are fifteen parameters, five of them paired key/value arrays: work step, variable,
	 * variable fail, attribute and attribute fail. Swapping two same-typed String[] arguments
	 * compiles without error, so the argNames order is the only guard.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "bookDate", "workStepKeys", "workStepValues", "varUploadKeys", "varUploadValues", "varFailUploadKeys", "varFailUploadValues", "attribUploadKeys", "attribUploadValues", "attribFailUploadKeys", "attribFailUploadValues"})
	Result_trUploadTestplanResult trUploadTestplanResult(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, long bookDate, String[] workStepKeys, String[] workStepValues, String[] varUploadKeys, String[] varUploadValues, String[] varFailUploadKeys, String[] varFailUploadValues, String[] attribUploadKeys, String[] attribUploadValues, String[] attribFailUploadKeys, String[] attribFailUploadValues);

	/**
	 * serialNumberPos is an int here, while it is a String in trGetSerialNumberInfo and
	 * trGetMergeParts. The two flags are ints as well.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "allMergedPartsVisible", "checkMultipleBoard", "mergePartsResultKeys"})
	Result_trCheckMergedPartsForSerialNumberComplete trCheckMergedPartsForSerialNumberComplete(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, int serialNumberPos, int allMergedPartsVisible, int checkMultipleBoard, String[] mergePartsResultKeys);

	/**
	 * This is the filter-based variant of the merged-parts check. It takes a KeyValue array
	 * instead of a serial number and position.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "mergedPartsFilters", "mergePartsResultKeys"})
	Result_trCheckMergedPartsForSerialNumber trCheckMergedPartsForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] mergedPartsFilters, String[] mergePartsResultKeys);

	/**
	 * resolveDirection and resolveLevel are plain ints, and this interface defines no allowed
	 * values for them.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "resolveDirection", "resolveLevel", "mergePartsResultKeys"})
	Result_trGetMergeParts trGetMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, int resolveDirection, int resolveLevel, String[] mergePartsResultKeys);

	/**
	 * processLayer comes before checkMultiBoard, and both come before the serial number. Note the
	 * spelling "checkMultiBoard" here and "checkMultipleBoard" in
	 * trCheckMergedPartsForSerialNumberComplete.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "checkMultiBoard", "serialNumber", "serialNumberPos", "serialNumberStateResultKeys"})
	Result_trCheckSerialNumberState trCheckSerialNumberState(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, int checkMultiBoard, String serialNumber, String serialNumberPos, String[] serialNumberStateResultKeys);

	/**
	 * The slave serial number and position come before the master's. Both positions are Strings.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumberSlave", "serialNumberSlavePos", "serialNumberMaster", "serialNumberMasterPos", "checkMultiBoard"})
	Result_trVerifyMerge trVerifyMerge(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumberSlave, String serialNumberSlavePos, String serialNumberMaster, String serialNumberMasterPos, int checkMultiBoard);

	/**
	 * bomVersion is an int here but a String in the SMT calls, under the same argName.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "partNumber", "bomVersion", "bomIndex", "serialNumberSlave", "level"})
	Result_trVerifyMergeProduct trVerifyMergeProduct(IMSApiSessionContextStruct sessionContext, String stationNumber, String partNumber, int bomVersion, String bomIndex, String serialNumberSlave, int level);

	/**
	 * lineFlag is an int. It is the only input besides the station and the result keys.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "lineFlag", "workorderResultKeys"})
	Result_trChangeWorkOrder trChangeWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, int lineFlag, String[] workorderResultKeys);

	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "stationSettingResultKeys"})
	Result_trGetStationSetting trGetStationSetting(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] stationSettingResultKeys);

	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "serialNumber", "serialNumberPos", "serialNumberResultKeys"})
	Result_trGetSerialNumberInfo trGetSerialNumberInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber, String serialNumberPos, String[] serialNumberResultKeys);

	/**
	 * processLayer is an int and precedes the serial number, as in trCheckSerialNumberState.
	 */
	@ItacMethodDescriptor(argNames={"sessionContext", "stationNumber", "processLayer", "serialNumber", "serialNumberPos", "checkProcessStep", "uploadInfoResultKeys"})
	Result_trGetSerialNumberUploadInfo trGetSerialNumberUploadInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String serialNumber, String serialNumberPos, int checkProcessStep, String[] uploadInfoResultKeys);

}
