package com.peldato.mes.imsapi.domain;
import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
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
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * Every method here is published under the "/imsapi" URL context, so renaming, reordering or
 * removing a method changes the remote contract, not just the Java API.
 */
@ServiceDescription(urlContext = "/imsapi")
public interface IMSApiService {
  /**
   * The argNames list names each parameter in declaration order, one entry per parameter. Adding,
   * removing or reordering a parameter without the same edit here leaves the names out of step
   * with the arguments they label. The first parameter is always the session context.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "dbObjectSearchKeyValues", "dbColumnFilterKeys", "dbColumnFilterValues", "dbColumnOrderKeys", "dbColumnOrderValues", "dbColumnResultKeys" })
  public Result_customGetDbObjectData customGetDbObjectData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] dbObjectSearchKeyValues, String[] dbColumnFilterKeys, String[] dbColumnFilterValues, String[] dbColumnOrderKeys, String[] dbColumnOrderValues, String[] dbColumnResultKeys);

  /**
   * Insert, update and delete inputs all go in one call, each as separate key and value arrays.
   * Nothing in the signature forces a keys array and its values array to have the same length, so
   * callers must keep them aligned.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "dbObjectModifyKeyValues", "dbColumnInsertKeys", "dbColumnInsertValues", "dbColumnInsertResultKeys", "dbColumnUpdateKeys", "dbColumnUpdateValues", "dbColumnUpdateResultKeys", "dbRowDeleteFilterKeys", "dbRowDeleteFilterValues" })
  public Result_customModifyDbObjectData customModifyDbObjectData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] dbObjectModifyKeyValues, String[] dbColumnInsertKeys, String[] dbColumnInsertValues, String[] dbColumnInsertResultKeys, String[] dbColumnUpdateKeys, String[] dbColumnUpdateValues, String[] dbColumnUpdateResultKeys, String[] dbRowDeleteFilterKeys, String[] dbRowDeleteFilterValues);

  /**
   * The descriptor is split over two lines, but it is still one list that must match the six
   * parameters in order.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "functionInfoFilterKeyValues", "functionInfoResultKeys", "parameterInfoResultKeys", "returnInfoResultKeys",
      "errorCodeResultKeys" })
  public Result_customGetFunctionInfo customGetFunctionInfo(IMSApiSessionContextStruct sessionContext, KeyValue[] functionInfoFilterKeyValues, String[] functionInfoResultKeys, String[] parameterInfoResultKeys, String[] returnInfoResultKeys, String[] errorCodeResultKeys);

  /**
   * Unlike most methods here, this one and customGetFunctionInfo take no stationNumber, and their
   * argNames lists leave it out to match.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "functionFilterKeyValues", "functionInfoResultKeys" })
  public Result_customGetFunctions customGetFunctions(IMSApiSessionContextStruct sessionContext, KeyValue[] functionFilterKeyValues, String[] functionInfoResultKeys);

  /**
   * Filters come as KeyValue pairs, while the result columns to return are a plain String array of
   * key names.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityFilterKeyValues", "entityResultKeys" })
  public Result_customGetCustomEntities customGetCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityFilterKeyValues, String[] entityResultKeys);

  /**
   * This takes both a KeyValue array and separate key and value arrays. Their argNames stay
   * distinct, so the two forms must not be merged without updating the descriptor.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityCreateKeyValues", "entityCreateKeys", "entityCreateValues" })
  public Result_customCreateCustomEntities customCreateCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityCreateKeyValues, String[] entityCreateKeys, String[] entityCreateValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityUpdateKeyValues", "entityUpdateKeys", "entityUpdateValues" })
  public Result_customUpdateCustomEntities customUpdateCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityUpdateKeyValues, String[] entityUpdateKeys, String[] entityUpdateValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityDeleteKeyValues", "entityDeleteKeys", "entityDeleteValues" })
  public Result_customDeleteCustomEntities customDeleteCustomEntities(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityDeleteKeyValues, String[] entityDeleteKeys, String[] entityDeleteValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityTypeFilterKeyValues", "entityTypeResultKeys" })
  public Result_customGetCustomEntityTypes customGetCustomEntityTypes(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeFilterKeyValues, String[] entityTypeResultKeys);

  /**
   * The entity-type create, update and delete methods take only a KeyValue array after the
   * station, with no separate key/value arrays.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityTypeCreateKeyValues" })
  public Result_customCreateCustomEntityType customCreateCustomEntityType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeCreateKeyValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityTypeUpdateKeyValues" })
  public Result_customUpdateCustomEntityType customUpdateCustomEntityType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeUpdateKeyValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "entityTypeDeleteKeyValues" })
  public Result_customDeleteCustomEntityType customDeleteCustomEntityType(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] entityTypeDeleteKeyValues);

  /**
   * The descriptor continues on the next line; objectType and functionMode are plain ints, so the
   * signature accepts any int value. The filter keys and filter values are separate arrays that
   * callers must keep aligned.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail", "functionMode", "nextFreeExternalDataFilterKeys", "nextFreeExternalDataFilterValues",
      "nextFreeExternalDataResultKeys" })
  public Result_edaGetNextFreeExternalData edaGetNextFreeExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, int functionMode, String[] nextFreeExternalDataFilterKeys, String[] nextFreeExternalDataFilterValues, String[] nextFreeExternalDataResultKeys);

  /**
   * The upload keys and upload values are passed as two arrays, so pairing them by position is up
   * to the caller.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectType", "objectNumber", "objectDetail", "assignExternalDataUploadKeys", "assignExternalDataUploadValues" })
  public Result_edaAssignExternalData edaAssignExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String[] assignExternalDataUploadKeys, String[] assignExternalDataUploadValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "objectExternalDataFilterKeys", "objectExternalDataFilterValues", "objectExternalDataResultKeys" })
  public Result_edaGetObjectsForExternalData edaGetObjectsForExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] objectExternalDataFilterKeys, String[] objectExternalDataFilterValues, String[] objectExternalDataResultKeys);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "externalDataFilterKeys", "externalDataFilterValues", "externalDataResultKeys" })
  public Result_edaGetExternalDataForObject edaGetExternalDataForObject(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] externalDataFilterKeys, String[] externalDataFilterValues, String[] externalDataResultKeys);

  /**
   * This is the only eda method that takes KeyValue pairs (manageExternalData) together with a
   * separate values array (externalDataValues). Both appear by those names in argNames.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "functionMode", "partGroupArray", "partNumberArray", "manageExternalData", "externalDataValues" })
  public Result_edaManageExternalData edaManageExternalData(IMSApiSessionContextStruct sessionContext, String stationNumber, int functionMode, String[] partGroupArray, String[] partNumberArray, KeyValue[] manageExternalData, String[] externalDataValues);

  /**
   * returnFailuresOnly is declared int, not boolean, so the signature does not limit it to two
   * values. processLayer is likewise an unrestricted int.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workOrderNumber", "serialNumber", "partNumber", "processLayer", "returnFailuresOnly", "equipmentResultKeys" })
  public Result_equCheckEquipmentData equCheckEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, String partNumber, int processLayer, int returnFailuresOnly, String[] equipmentResultKeys);

  /**
   * setupFlag comes before serialNumber and workOrderNumber here. That order differs from
   * equCheckEquipmentData, so argNames must follow this method's own parameter order.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "setupFlag", "serialNumber", "workOrderNumber", "processLayer", "equipmentUploadKeys", "equipmentUploadValues" })
  public Result_equUpdateEquipmentData equUpdateEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, int setupFlag, String serialNumber, String workOrderNumber, int processLayer, String[] equipmentUploadKeys, String[] equipmentUploadValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentSetupFilters", "equipmentSetupResultKeys" })
  public Result_equGetSetupEquipmentData equGetSetupEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentSetupFilters, String[] equipmentSetupResultKeys);

  /**
   * pmGroup sits between processLayer and equipmentResultKeys. The argNames list mirrors that
   * position.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workOrderNumber", "serialNumber", "partNumber", "processLayer", "pmGroup", "equipmentResultKeys" })
  public Result_equGetRequiredEquipmentData equGetRequiredEquipmentData(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, String partNumber, int processLayer, String pmGroup, String[] equipmentResultKeys);

  /**
   * Despite the name requiredEquipmentFilterKeys, this parameter is a KeyValue array, not a String
   * array.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "requiredEquipmentFilterKeys", "requiredEquipmentResultKeys" })
  public Result_equGetRequiredEquipmentDetail equGetRequiredEquipmentDetail(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] requiredEquipmentFilterKeys, String[] requiredEquipmentResultKeys);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "workOrderNumber", "serialNumber", "processLayer" })
  public Result_equRemoveEquipment equRemoveEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, int processLayer);

  /**
   * Equipment is identified by number plus index, both passed as Strings.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNo", "equipmentIndex", "location" })
  public Result_equSetLocation equSetLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNo, String equipmentIndex, String location);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentGetFilters", "equipmentGetResultKeys" })
  public Result_equGetEquipment equGetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentGetFilters, String[] equipmentGetResultKeys);

  /**
   * Updates are given only as key and value arrays after the station, with no separate filter
   * argument.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentUpdateKeys", "equipmentUpdateValues" })
  public Result_equUpdateEquipment equUpdateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUpdateKeys, String[] equipmentUpdateValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equReportQuantityKeys", "equReportQuantityValues" })
  public Result_equReportQuantity equReportQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equReportQuantityKeys, String[] equReportQuantityValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentUploadKeys", "equipmentUploadValues" })
  public Result_equCreateEquipment equCreateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUploadKeys, String[] equipmentUploadValues);

  /**
   * This method returns three separate result-key selections: main data, serial-number assign
   * rules and carrier assign rules. Each must be named in argNames in the same order.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierGetFilters", "carrierGetMainResultKeys", "carrierGetSerialNoAssignRuleResultKeys", "carrierGetCarrierAssignRuleResultKeys" })
  public Result_equGetCarrierAssignRule equGetCarrierAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters, String[] carrierGetMainResultKeys, String[] carrierGetSerialNoAssignRuleResultKeys, String[] carrierGetCarrierAssignRuleResultKeys);

  /**
   * This has the same filter shape as equGetCarrierAssignRule, but the result-key parameters have
   * different names. The descriptor lists this method's names, not the rule method's.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierGetFilters", "carrierMainResultKeys", "carrierSerialNoAssignedResultKeys", "carrierCarrierAssignedResultKeys" })
  public Result_equGetCarrierAssigned equGetCarrierAssigned(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters, String[] carrierMainResultKeys, String[] carrierSerialNoAssignedResultKeys, String[] carrierCarrierAssignedResultKeys);

  /**
   * This method has two result-key arrays, for serial-number history and carrier history, in that
   * order.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierGetFilters", "carrierSerialNumberAssignedHistoryResultKeys", "carrierCarrierAssignedHistoryResultKeys" })
  public Result_equGetCarrierAssignmentHistoryData equGetCarrierAssignmentHistoryData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters, String[] carrierSerialNumberAssignedHistoryResultKeys, String[] carrierCarrierAssignedHistoryResultKeys);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierToSerialNumberFilters", "carrierToSerialNumberResultKeys" })
  public Result_equGetCarrierToSerialNumber equGetCarrierToSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToSerialNumberFilters, String[] carrierToSerialNumberResultKeys);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierToCarrierFilters", "carrierToCarrierResultKeys" })
  public Result_equGetCarrierToCarrier equGetCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToCarrierFilters, String[] carrierToCarrierResultKeys);

  /**
   * setState is an int placed before the assignment key and value arrays. It is the only extra
   * flag among the carrier assign and remove methods.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNumber", "equipmentIndex", "setState", "assignSerialNumberToCarrierKeys", "assignSerialNumberToCarrierValues" })
  public Result_equAssignSerialNumberToCarrier equAssignSerialNumberToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, int setState, String[] assignSerialNumberToCarrierKeys, String[] assignSerialNumberToCarrierValues);

  /**
   * The carrier assign and remove methods share the leading equipmentNumber/equipmentIndex pair.
   * After that they differ only in their key and value array names.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNumber", "equipmentIndex", "removeSerialNumberFromCarrierKeys", "removeSerialNumberFromCarrierValues" })
  public Result_equRemoveSerialNumberFromCarrier equRemoveSerialNumberFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, String[] removeSerialNumberFromCarrierKeys, String[] removeSerialNumberFromCarrierValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNumber", "equipmentIndex", "assignCarrierToCarrierKeys", "assignCarrierToCarrierValues" })
  public Result_equAssignCarrierToCarrier equAssignCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, String[] assignCarrierToCarrierKeys, String[] assignCarrierToCarrierValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentNumber", "equipmentIndex", "removeCarrierFromCarrierKeys", "removeCarrierFromCarrierValues" })
  public Result_equRemoveCarrierFromCarrier equRemoveCarrierFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, String[] removeCarrierFromCarrierKeys, String[] removeCarrierFromCarrierValues);

  /**
   * Setting a location takes key and value arrays, while equSetLocation takes a single location
   * String. The two are separate entry points with separate descriptors.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentLocationKeys", "equipmentLocationValues" })
  public Result_equSetEquipmentLocation equSetEquipmentLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentLocationKeys, String[] equipmentLocationValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "carrierLocationFilters", "carrierLocationResultKeys" })
  public Result_equGetCarrierLocation equGetCarrierLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierLocationFilters, String[] carrierLocationResultKeys);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentLocationFilters", "equipmentLocationResultKeys" })
  public Result_equGetEquipmentLocationHist equGetEquipmentLocationHist(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentLocationFilters, String[] equipmentLocationResultKeys);

  /**
   * This is a setup call that also takes result keys, so it returns selected columns as well as
   * performing the upload.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "setupAssetEquipmentUploadKeys", "setupAssetEquipmentUploadValues", "setupAssetEquipmentResultKeys" })
  public Result_equSetupAssetEquipment equSetupAssetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] setupAssetEquipmentUploadKeys, String[] setupAssetEquipmentUploadValues, String[] setupAssetEquipmentResultKeys);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "getAssetEquipmentSetupFilters", "getAssetEquipmentSetupResultKeys" })
  public Result_equGetAssetEquipmentSetup equGetAssetEquipmentSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] getAssetEquipmentSetupFilters, String[] getAssetEquipmentSetupResultKeys);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "cavityGetAssignedCavityFilters", "cavityGetAssignedCavityResultKeys" })
  public Result_equGetAssignedCavity equGetAssignedCavity(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] cavityGetAssignedCavityFilters, String[] cavityGetAssignedCavityResultKeys);

  /**
   * The part number comes before the rule key and value arrays. equManageCavityEquipmentRule
   * follows the same shape with equipmentPartNumber instead.
   */
  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "cavityPartNumber", "managePartCavityRuleKeys", "managePartCavityRuleValues" })
  public Result_equManagePartCavityRule equManagePartCavityRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String cavityPartNumber, String[] managePartCavityRuleKeys, String[] managePartCavityRuleValues);

  @ItacMethodDescriptor(argNames = { "sessionContext", "stationNumber", "equipmentPartNumber", "manageCavityEquipmentRuleKeys", "manageCavityEquipmentRuleValues" })
  public Result_equManageCavityEquipmentRule equManageCavityEquipmentRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentPartNumber, String[] manageCavityEquipmentRuleKeys, String[] manageCavityEquipmentRuleValues);
}
