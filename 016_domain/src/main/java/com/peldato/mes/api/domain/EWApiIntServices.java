/*
 * Declares the operation set of a remote service, bound by the ServiceDescription annotation to
 * the URL context "/api" and the service name "/int/service". Every operation takes plain values
 * and the IDL structs imported above, and returns its own Result_ container class, so each call's
 * output type is unique to it. A session is opened through apiLogin with an
 * ApiSessionValidationStruct. It is then addressed by an int id, which apiLogout and apiHeartbeat
 * take and many station operations also accept. Most operations declare the checked
 * ServerException. Others declare none, so compiled callers are not made to handle it for those.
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

/**
 * <p>
 * WebService-Interface (IHAS) der EasyWorksServices
 *
 */
@ServiceDescription(urlContext = "/api", serviceName = "/int/service")
public interface EWApiIntServices {

  /**
   * erstellt eine Session und gibt anschließend die SessionID zurück.
   * 
   * @param sessivalid ApiSessionValidationStruct
   * @return Result_apiLogin
   * @throws ServerException
   */
  Result_apiLogin apiLogin(ApiSessionValidationStruct sessivalid) throws ServerException;

  /**
   * beendet eine Session.
   * 
   * @param sessionId int - Id der zu löschenden Session
   * @return Result_apiLogout
   * @throws ServerException
   */
  Result_apiLogout apiLogout(int sessionId) throws ServerException;

  /**
   * Takes nothing but the int session id, the same kind of value apiLogout accepts, and no station
   * name, unlike nearly every other operation here. Its outcome comes back only through the
   * Result_apiHeartbeat container or a ServerException.
   */
  Result_apiHeartbeat apiHeartbeat(int sessionId) throws ServerException;

  /**
   * stellt Methoden zur Ausgabe von Logs in EasyWorks bereit.
   * 
   * @param stationName String - Name der Station die den Log absendet
   * @param sessionId int - MES ID der auszuführenden Session
   * @param category String - Kategorie des Logs
   * @param message String - Nachricht des Logs
   * @return Result_logMessage
   * @throws ServerException
   */
  Result_logMessage logMessage(String stationName, int sessionId, String category, String message)
      throws ServerException;

  /**
   * updatet die Ressource des Arbeitsplatzes auf den neuen Auftrag
   * 
   * @param resourceName String - Name der Ressource
   * @return Result_changeWorkOrderForLine
   * @throws ServerException
   */
  Result_changeWorkOrderForLine changeWorkOrderForLine(String resourceName) throws ServerException;

  /**
   * @param workOrderId String - Auftragsnummer
   * @return Result_changeWorkOrder
   * @throws ServerException
   */
  Result_changeWorkOrder changeWorkOrder(String workOrderId) throws ServerException;

  /**
   * @param snrRef String - MES ID der Seriennummer
   * @param workOrderId String - Auftragsnummer
   * @return Result_setWorkOrderFromSerialNumber
   * @throws ServerException
   */
  Result_setWorkOrderFromSerialNumber setWorkOrderFromSerialNumber(String snrRef, String workOrderId)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @return Result_getStationSetup
   * @throws ServerException
   */
  Result_getStationSetup getStationSetup(String stationName) throws ServerException;

  /**
   * ruft im EasyWorks den Info-DS zur gewünschten Seriennnummer ab. Bsp: Teil, Unterprodukte, Status, letzte
   * Station etc.
   * 
   * @param snrRef String - MES ID der Seriennnummer
   * @param snrNo String - Name der Seriennummer
   * @return Result_getSerialnumberInfo
   * @throws ServerException
   */
  Result_getSerialnumberInfo getSerialnumberInfo(String snrRef, String snrNo) throws ServerException;

  /**
   * ruft von EasyWorks einige Daten einer Seriennummer ab
   * 
   * @param stationName String - Name der Station
   * @return Result_getSnrUploadInfo - DS
   * @throws ServerException
   */
  Result_getSnrUploadInfo getSnrUploadInfo(String stationName, int sessionId, String workOrderNo, String snrNo,
      int duplicates) throws ServerException;

  /**
   * setzt die Seriennummern die dem Workstep, Anzahl der Layer, Anzahl der Wiederholungen entsprechen.
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES ID der Session
   * @param workOrderNo String - Nummer des Auftrags
   * @param partNo String - Teilenummer
   * @param quantity int - Anzahl der Wiederholungen
   * @return Result_assignSerialNumberToWorkOrder
   * @throws ServerException
   */
  Result_assignSerialNumberToWorkOrder assignSerialNumberToWorkOrder(String stationName, int sessionId,
      String workOrderNo, String partNo, int quantity, SerialNumberData[] serialNumberData)
      throws ServerException;

  /**
   * fügt Serialnummer zum Baum
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES ID der Session
   * @param amount int - Anzahl der Serialnumbers
   * @param userName String - Benutzername des momentan aktiven Bedieners
   * @param mergedData String - Daten der zu verbindenden Teile
   * @return Result_mergeParts
   * @throws ServerException
   */
  Result_mergeParts mergeParts(String stationName, int sessionId, int amount, String userName, String mergedData)
      throws ServerException;

  /**
   * entfernt Serialnummer vom Baum
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES ID der Session
   * @param snrRef String - MES ID der Seriennnummer
   * @param partsSnrRefs String - MES Seriennnummers der Komponenten
   * @return Result_removeMergeParts
   * @throws ServerException
   */
  Result_removeMergeParts removeMergeParts(String stationName, int sessionId, String snrRef,
      String partsSnrRefs) throws ServerException;

  /**
   * @param snrRef String - MES ID der Seriennnummer
   * @param partsSnrRef String - MES Seriennnummer der Komponente.
   * @return Result_verifyMerge
   * @throws ServerException
   */
  Result_verifyMerge verifyMerge(String snrRef, String partsSnrRef) throws ServerException;

  /**
   * @param snrRef String - MES ID der Seriennnummer
   * @param partsSnrRef String - MES Seriennnummern der Komponenten
   * @return Result_verifyMergeBySnrRef
   * @throws ServerException
   */
  Result_verifyMergeBySnrRef verifyMergeBySnrRef(String snrRef, String partsSnrRef) throws ServerException;

  /**
   * @param partNo String - Teilenummer
   * @param parentPartNo String - Teilenummer des Parents
   * @param sessionId int - MES ID der Session
   * @param stationName String - Name der Station
   * @param workOrderNo String - Auftragsnummer
   * @param quantity int - Anzahl der Wiederholungen
   * @return Result_verifyMergeProduct
   * @throws ServerException
   */
  Result_verifyMergeProduct verifyMergeProduct(String partNo, String parentPartNo, int sessionId, String stationName,
      String workOrderNo, int quantity) throws ServerException;

  /**
   * bezieht das Objekt "Product" (Teile) mittels einer Teilenummer
   * 
   * @param stationName String - Name der Station
   * @param partNo String - Teilenummer
   * @param sessionId int - MES -ID der aktuellen Session
   * @param infoType int - 0 Teileinformationen - default, 1 Customer-related Informationen
   * @return Result_getProductInfo
   * @throws ServerException
   */
  Result_getProductInfo getProductInfo(String stationName, String partNo, int sessionId, int infoType)
      throws ServerException;

  /**
   * bezieht die Seriennummer der Sub-Produkte einer Seriennummer
   * 
   * @param snrRef String - Seriennummer, deren Sub-Produkt bezogen werden sollen.
   * @return Result_getMergeParts
   * @throws ServerException
   */
  Result_getMergeParts getMergeParts(String snrRef) throws ServerException;

  /**
   * bezieht das Objekt "Product" (Seriennummer) mittels einer Seriennummer
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES -ID der aktuellen Session
   * @param serialNo String - Seriennummer
   * @return Result_getSerialNumberBySnrRef
   * @throws ServerException
   */
  Result_getSerialNumberBySnrRef getSerialNumberBySnrRef(String stationName, int sessionId, String serialNo)
      throws ServerException;

  /**
   * tauscht das Produkt oder gibt einen Fehler zurück wenn ein Material fehlt
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param switchType int
   * @param oldSnrRef String - alte MES ID der Seriennummer
   * @param newSnrRef String - neue MES ID der Seriennummer
   * @return Result_switchSerialNumber
   * @throws ServerException
   */
  Result_switchSerialNumber switchSerialNumber(String stationName, int sessionId, int switchType,
      String oldSnrRef, String newSnrRef) throws ServerException;

  /**
   * tauscht das Produkt oder gibt einen Fehler zurück wenn ein Material fehlt
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param partNo String - Teilenummer
   * @param oldSnrRef String - alte MES ID der Seriennummer
   * @param newSnrRef String - neue MES ID der Seriennummer
   * @return Result_switchSerialNumberBySnrRef
   * @throws ServerException
   */
  Result_switchSerialNumberBySnrRef switchSerialNumberBySnrRef(String stationName, int sessionId, String partNo,
      String oldSnrRef, String newSnrRef) throws ServerException;

  /**
   * Liefert den Status der Seriennummer
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workOrderNo String - Nummer des Auftrags
   * @param serialNo String - Seriennummer
   * @return Result_checkSerialNumberState
   * @throws ServerException
   */
  Result_checkSerialNumberState checkSerialNumberState(String stationName, int sessionId, String workOrderNo,
      String serialNo) throws ServerException;

  /**
   * Liefert den Status der Seriennummer zurück
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workOrderNo String - Nummer des Auftrags
   * @return Result_checkSnrStateBySnrRef
   * @throws ServerException
   */
  Result_checkSnrStateBySnrRef checkSnrStateBySnrRef(String stationName, int sessionId, String workOrderNo)
      throws ServerException;

  /**
   * Löst den Übergang der Seriennummer in einen neuen Status aus und übergibt dabei diverse Messwserte an
   * EasyWorks
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workOrderNo String - Nummer des Auftrags
   * @param serialNo String - Seriennummer
   * @param statusId int - neuer Status des Teils. Die Definition der IDs erfolgt in EasyWorks unter "Parts
   *        Status Code".
   * @param repeatCount int - Ausführungsversuch-1 3. Stelle der ExecutionID
   * @param resultData ResultData[] - Messwerte-Array
   * @param cycleTime float - gemessene Durchlaufzeit
   * @return Result_uploadStateAndResultData
   * @throws ServerException
   */
  Result_uploadStateAndResultData uploadStateAndResultData(String stationName, int sessionId, String workOrderNo,
                                                           String serialNo, int statusId, int repeatCount,
                                                           int group, ResultData[] resultData, float cycleTime) throws ServerException;

  /**
   * Löst den Übergang der Seriennummer in einen neuen Status aus
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workOrderNo String - Nummer des Auftrags
   * @param serialNo String - Seriennummer
   * @param statusId int - ausgehender Status des Teils. Die Definition der IDs erfolgt in EasyWorks unter
   *        "Parts Status Code".
   * @param repeatCount int - Ausführungsversuch-1 3. Stelle der ExecutionID
   * @return Result_uploadState
   * @throws ServerException
   */
  Result_uploadState uploadState(String stationName, int sessionId, String workOrderNo, String serialNo,
      int statusId, int repeatCount, int group) throws ServerException;

  /**
   * übergibt Fehlerzettel zu einer Seriennummer an EasyWorks
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param partNo String - Teilenummer
   * @param workOrderNo String - Nummer des Auftrags
   * @param snrRef String - MES ID der Seriennnummer
   * @return Result_uploadFailureslip
   */
  Result_uploadFailureslip uploadFailureslip(String stationName, int sessionId, String partNo, String workOrderNo,
                                             String snrRef, int statusId, int repeatCount, Failureslip[] failureslip, int group);

  /**
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workOrderNo String - Nummer des Auftrags
   * @param partNo String - Teilenummer
   * @param serialNo String - Nummer der Seriennummer
   * @param remark String - Bemerkung
   * @param statusId int - ausgehender Status des Teils
   * @param repeatCount int - Ausführungsversuch-1 3. Stelle der ExecutionID
   * @param failData FailData[] - Fehlerdaten
   * @param cycleTime float - gemessene Durchlaufzeit
   * @return Result_uploadStateAndFailData
   * @throws ServerException
   */
  Result_uploadStateAndFailData uploadStateAndFailData(String stationName, int sessionId, String workOrderNo,
      String partNo, String serialNo, String remark, int statusId, int repeatCount, FailData[] failData,
      float cycleTime) throws ServerException;

  /**
   * fragt Stückzahlen der Station ab
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workOrderNo String - Nummer des Auftrags
   * @return Result_getStationQuantity
   * @throws ServerException
   */
  Result_getStationQuantity getStationQuantity(String stationName, int sessionId, String workOrderNo,
      int quantityType) throws ServerException;

  /**
   * liefert die Historie einer Seriennummer
   * 
   * @param snrRef String - MES ID der Seriennummer
   * @return Result_getSnrHistoryData
   * @throws ServerException
   */
  Result_getSnrHistoryData getSnrHistoryData(String snrRef) throws ServerException;

  /**
   * liefert die Historie einer Seriennummer
   * 
   * @param stationName String - Name der Station
   * @param serialNo String - Seriennummer
   * @return Result_getSerialNumberHistoryData
   * @throws ServerException
   */
  Result_getSerialNumberHistoryData getSerialNumberHistoryData(String stationName, String serialNo)
      throws ServerException;

  /**
   * fragt Messwertdaten an
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workstepNo String - Schritt im Arbeitsplan
   * @param revision int - Version
   * @param resultData ResultData[] - ResultDateArray
   * @return Result_queryTestData
   * @throws ServerException
   */
  Result_queryTestData queryTestData(String stationName, int sessionId, String workstepNo, int revision,
      ResultData[] resultData) throws ServerException;

  /**
   * fragt Rezeptdaten ab z.B. für Lötprofile
   * 
   * @param stationName String - Name der Station
   * @param workstepNo String - Schritt im Arbeitsplan
   * @param revision int - Arbeitsplanversion
   * @param recipeData RecipeData[] - Rezeptdaten
   * @return Result_queryRecipeData
   * @throws ServerException
   */
  Result_queryRecipeData queryRecipeData(String stationName, String workstepNo, int revision,
      RecipeData[] recipeData) throws ServerException;

  /**
   * ermittelt die nächste Seriennummer
   * 
   * @param workOrderNo String - Nummer des Auftrags
   * @return Result_getNextSerialNumber
   * @throws ServerException
   */
  Result_getNextSerialNumber getNextSerialNumber(String workOrderNo) throws ServerException;

  /**
   * ermittelt die nächste Seriennummer
   * 
   * @param stationName String - Name der Station
   * @param workOrderNo String - Nummer des Auftrags
   * @param quantity int - Anzahl
   * @return Result_getNextSerialNumberForWorkOrder
   * @throws ServerException
   */
  Result_getNextSerialNumberForWorkOrder getNextSerialNumberForWorkOrder(String stationName,
      String workOrderNo, int quantity) throws ServerException;

  /**
   * liefert die Düsendaten (des Bestückautomaten)
   * 
   * @param stationName String - Name der Station
   * @return Result_getNozzleData
   * @throws ServerException
   */
  Result_getNozzleData getNozzleData(String stationName) throws ServerException;

  /**
   * führt eine Prüfung auf die korrekte Stückliste aus
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workstepNo String - Schritt im Arbeitsplan
   * @param revision int - Arbeitsplanversion
   * @return Result_bomCheck
   * @throws ServerException
   */
  Result_bomCheck bomCheck(String stationName, int sessionId, String workstepNo, int revision)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workstepNo String - Schritt im Arbeitsplan
   * @param revision int - Arbeitsplanversion
   * @return Result_bomCheckForWorkorder
   * @throws ServerException
   */
  Result_bomCheckForWorkorder bomCheckForWorkorder(String stationName, int sessionId, String workstepNo,
      int revision) throws ServerException;

  /**
   * stellt Betriebsmittel-Daten zur Verfügung
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param equNo String - Betriebsmittelname der Station
   * @param flagValue int
   * @return Result_setupActivation
   * @throws ServerException
   */
  Result_setupActivation setupActivation(String stationName, int sessionId, String equNo, int flagValue)
      throws ServerException;

  /**
   * Carries setup data for one piece of equipment as an array of SetupPrepareData, with the
   * equipment named by an int equId and an int equType. setupActivation, by contrast, names
   * equipment by a String equNo, so a caller holding only that string cannot pass it here
   * directly. The related updateSetupDataBySnr and updateSetupDataHistory take different inputs: a
   * serial number reference, or history records without any station or session argument.
   */
  Result_updateSetupData updateSetupData(String stationName, int sessionId, int equId, int equType,
                                         SetupPrepareData[] setupData) throws ServerException;

  /**
   * übergibt Waste-Time Daten.
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param duration int - Dauer
   * @param wasteTime String - Ausschussbereich beim Einstellen des Ofens z.B. Dauer 10s o.ä.
   * @param recipeNo String - Rezeptnummer
   * @return Result_uploadStationWasteTime
   * @throws ServerException
   */
  Result_uploadStationWasteTime uploadStationWasteTime(String stationName, int sessionId, int duration,
      String wasteTime, String recipeNo) throws ServerException;

  /**
   * Anzahl DS abfragen
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workstepNo String - Schritt im Arbeitsplan
   * @param result int
   * @param statusId int - ausgehender Status des Teils
   * @param repeatCount int - Ausführungsversuch-1 3. Stelle der ExecutionID
   * @return Result_getNumberOfProducts
   * @throws ServerException
   */
  Result_getNumberOfProducts getNumberOfProducts(String stationName, int sessionId, String workstepNo,
      int result, int statusId, int repeatCount) throws ServerException;

  /**
   * ruft das Datenobjekt (DS) des in EasyWorks aktiven Rollensets ab.
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @return Result_getCurrentMaterialSetup
   * @throws ServerException
   */
  Result_getCurrentMaterialSetup getCurrentMaterialSetup(String stationName, int sessionId) throws ServerException;

  /**
   * ruft das DS der Betriebsmittel.
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param setupType int - Setupart, z.B. Bestückautomat, Reflowofen, etc.
   * @return Result_getMaterialSetupData
   * @throws ServerException
   */
  Result_getMaterialSetupData getMaterialSetupData(String stationName, int sessionId, int setupType)
      throws ServerException;

  /**
   * fragt einen DS der Rollendaten ab.
   * 
   * @param stationName String - Name der Station
   * @param productNo String - Teilenummer
   * @return Result_getMaterialBinDataByProductNo
   * @throws ServerException
   */
  Result_getMaterialBinDataByProductNo getMaterialBinDataByProductNo(String stationName, String productNo,
      int dataType) throws ServerException;

  /**
   * dupliziert die Seriennummer
   * 
   * @param stationName String - Name der Station
   * @param snrRef String - MES ID der Seriennnummer
   * @param workOrderNo String - Nummer des Auftrags
   * @param count int - Anzahl
   * @return Result_duplicateSerialNumber
   * @throws ServerException
   */
  Result_duplicateSerialNumber duplicateSerialNumber(String stationName, String snrRef, String workOrderNo,
      int count) throws ServerException;

  /**
   * liefert den aktuellen Kalender der Station
   * 
   * @param stationName String - Name der Station
   * @return Result_getCurrentCalendar
   * @throws ServerException
   */
  Result_getCurrentCalendar getCurrentCalendar(String stationName) throws ServerException;

  /**
   * entfernt eine Seriennummer aus einem Versandlos
   * 
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Nummer des Versandloses
   * @param snrRef String - MES ID der Seriennnummer
   * @return Result_shipRemoveSnrFromShippingLot
   * @throws ServerException
   */
  Result_shipRemoveSnrFromShippingLot shipRemoveSnrFromShippingLot(String stationName, String shippingLotNo,
      String snrRef) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @param snrRef String - MES ID der Seriennnummer
   * @return Result_shipCheckSnrFromShippingLot
   * @throws ServerException
   */
  Result_shipCheckSnrFromShippingLot shipCheckSnrFromShippingLot(String stationName, String shippingLotNo,
      String snrRef) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @param snrRef String - MES ID der Seriennnummer
   * @return Result_shipAddSnrToShippingLot
   * @throws ServerException
   */
  Result_shipAddSnrToShippingLot shipAddSnrToShippingLot(String stationName, String shippingLotNo, String snrRef)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @return Result_shipDeactivateShippingLotAtKap
   * @throws ServerException
   */
  Result_shipDeactivateShippingLotAtKap shipDeactivateShippingLotAtKap(String stationName, String shippingLotNo)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @return Result_shipActivateShippingLotAtKap
   * @throws ServerException
   */
  Result_shipActivateShippingLotAtKap shipActivateShippingLotAtKap(String stationName, String shippingLotNo)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @return Result_shipGetSnrDataForShippingLot
   * @throws ServerException
   */
  Result_shipGetSnrDataForShippingLot shipGetSnrDataForShippingLot(String stationName, String shippingLotNo)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @return Result_shipCompleteLot
   * @throws ServerException
   */
  Result_shipCompleteLot shipCompleteLot(String stationName, String shippingLotNo, int option)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @return Result_shipReplaceShippingLot
   * @throws ServerException
   */
  Result_shipReplaceShippingLot shipReplaceShippingLot(String stationName, String shippingLotNo)
      throws ServerException;

  /**
   * stellt Methoden für die Programmierung von Versanddaten/-prozessen bereit. Ruft ein Versandbuch mit einer
   * bestimmten Losnummer ab.
   * 
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @return Result_shipGetShippingLotForLotNo
   * @throws ServerException
   */
  Result_shipGetShippingLotForLotNo shipGetShippingLotForLotNo(String stationName, String shippingLotNo)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param partNo String - Teilenummer
   * @return Result_shipGetShippingLotsForPartNo
   * @throws ServerException
   */
  Result_shipGetShippingLotsForPartNo shipGetShippingLotsForPartNo(String stationName, String partNo, int state)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @return Result_shipReopenShippingLot
   * @throws ServerException
   */
  Result_shipReopenShippingLot shipReopenShippingLot(String stationName, String shippingLotNo)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param shippingLotNo String - Versandlos
   * @param snrRef String - MES ID der Seriennnummer
   * @return Result_shipCheckSnrAddToShippingLot
   * @throws ServerException
   */
  Result_shipCheckSnrAddToShippingLot shipCheckSnrAddToShippingLot(String stationName, String shippingLotNo,
      String snrRef) throws ServerException;

  /**
   * verändert den Downzeitstatus einer Station
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param downTimeComment String - Kommentar zur Downtime der Ressource
   * @param duration int - Dauer, Maschine wir außer Betrieb genommen
   * @param resourceStateNo String - Maschinennummer der Station
   * @return Result_uploadStationState
   * @throws ServerException
   */
  Result_uploadStationState uploadStationState(String stationName, int sessionId, String downTimeComment,
      int duration, String resourceStateNo) throws ServerException;

  /**
   * Uploads results as ResultDataExtendedStruct elements, the same struct
   * uploadResultDataAndRecipe sends. Unlike uploadStateAndResultData, it takes no work order or
   * serial number. Instead it takes an int partWorkstepNo, a statusId and a boardCount, so the
   * results are tied to the station and session rather than to one named unit.
   */
  Result_uploadStationResult uploadStationResult(String stationName, int sessionId, 
                                                 ResultDataExtendedStruct[] resultData, 
                                                 int partWorkstepNo, int statusId, int boardCount) throws ServerException;

  /**
   * @param stateName String - Statusname
   * @param materialNo String - Material
   * @param batch String - Charge
   * @param lot String - Partie
   * @param snrRef String - MES ID der Seriennnummer
   * @param partNo String - Teilenummer
   * @param storage String - Lager
   * @param vendor String - Lieferant
   * @param supplier String - Lieferant
   * @param attributes AttributeInfo[] - Attribute
   * @return Result_getStorage
   */
  Result_getStorage getStorage(String stateName, String materialNo, String batch, String lot, String snrRef,
      String partNo, String storage, String vendor, String supplier, AttributeInfo[] attributes);

  /**
   * Parallels uploadStateAndFailData but differs in its arguments. It identifies the unit by
   * snrRef instead of serialNo and adds a String workstepName. It sends CompFailData elements
   * instead of FailData and appends a trailing int dif. Because the two methods have different
   * parameter lists and struct types, a caller switching between them must rebuild the failure
   * array rather than reuse it.
   */
  Result_uploadStateAndFailureData uploadStateAndFailureData(String stationName, int sessionId,
                                                             String workstepName, String workOrderNo,
                                                             String partNo, String snrRef, String remark,
                                                             int statusId, int repeatCount,
                                                             CompFailData[] compFailData,
                                                             float cycleTime, int dif) throws ServerException;

  /**
   *
   * @param stationName String - Name der Station
   * @param partNo String - Teilenummer
   * @param snrRef String - MES ID der Seriennummer
   * @return Result_getBomItems
   * @throws ServerException
   */
  Result_getBomItems getBomItems(String stationName, String partNo, String snrRef, int workstepNo, int layer,
      int flags) throws ServerException;

  /**
   * bucht über das Warenbuch Material.
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param userName String - Name des Bedieners
   * @param typeCode String - Grundmengeneinheit
   * @param materialNo String - Nummer des Materials (=Teilenummer)
   * @param shortText String - Kurztext des Materialstammsatzes
   * @param batch String - Datenobjekt eines registrierten WE
   * @param postingKey int - Verknüpfungscode über den im WE Wareneingangsstückzahl als Entnahme von
   *        Unterprodukt gebucht wird.
   * @param quant String - Menge
   * @param quantUnit int - Mengeneinheit
   * @param entryUnit int - Bestelleinheit des Materialstammsatzes
   * @param bomItems MdataBomItem[] - Stücklistenpositionen
   * @return Result_mdataBomVerify
   */
  Result_mdataBomVerify mdataBomVerify(String stationName, int sessionId, String userName, String typeCode,
      String materialNo, String shortText, String batch, int postingKey, String quant, int quantUnit,
      int entryUnit, MdataBomItem[] bomItems);

  /**
   * @param stationName String - Name der Station
   * @param partNo String - Teilenummer
   * @param snrRef String - MES ID der Seriennummer
   * @param postingKey int - Verknüpfungscode über den im WE Wareneingangsstückzahl als Entnahme von
   *        Unterprodukt gebucht wird.
   * @param userName String - Name des Bedieners
   * @return Result_mdataGetBomData
   */
  Result_mdataGetBomData mdataGetBomData(String stationName, String partNo, String partVersion, String snrRef,
      int postingKey, String userName, int typeCode, int quantUnit, int movementType, int quant, int entryUnit);

  /**
   * vergibt Seriennummern, verbindet sie und setzt den Status
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workOrderNo String - Nummer des Auftrags
   * @param partNo String - Teilenummer
   * @param quantity int - Anzahl
   * @return Result_assignSerialNumberMergeAndUploadState
   * @throws ServerException
   */
  Result_assignSerialNumberMergeAndUploadState assignSerialNumberMergeAndUploadState(String stationName,
      int sessionId, String workOrderNo, String partNo, int quantity, SerialNumberData[] serialNumberData,
      String mergedData, int statusId, int repeatCount) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workstepNo String - Schritt im Arbeitsplan
   * @param serialNo String - Seriennummer
   * @param repeatCount int - Ausführungsversuch-1 3. Stelle der ExecutionID
   * @param recipeNo String - Rezeptnummer
   * @param recipeVersion String - Rezeptversion
   * @param cycleTime float - gemessene Durchlaufzeit
   * @param stateId int - ausgehender Status des Teils
   * @param resultData ResultDataExtendedStruct[] - struct Erweiterung von ResultDataStruct
   * @return Result_uploadResultDataAndRecipe
   * @throws ServerException
   */
  Result_uploadResultDataAndRecipe uploadResultDataAndRecipe(String stationName, int sessionId, String workstepNo,
                                                             String serialNo, int repeatCount, String recipeNo, String recipeVersion,
                                                             long timeStamp, float cycleTime, int stateId,
                                                             ResultDataExtendedStruct[] resultData) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param workOrderNo String - Nummer des Auftrags
   * @param partsNo String - Teilenummer
   * @param snrRef String - MES ID der Seriennnummer
   * @return Result_catchupLeftWorkStep
   * @throws ServerException
   */
  Result_catchupLeftWorkStep catchupLeftWorkStep(String stationName, int sessionId, String workOrderNo,
      String partsNo, String snrRef) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param timeFrom long - Beginnzeit
   * @param timeTo long - Endzeit
   * @return Result_correctBde
   * @throws ServerException
   */
  Result_correctBde correctBde(String stationName, long timeFrom, long timeTo, String resourceStateNo,
      int option) throws ServerException;

  /**
   * Erzeugt ein neues Rollendatenobjekt des Bestückautomaten und ein Rollenbuch.
   * 
   * @param stationName String - Name der Station
   * @param materialBinNo String - Nummer des Materialbuchs
   * @param materialNo String - Nummer des Materials (=Teilenummer)
   * @param batch String - RollenID
   * @param supplier String - Lieferant
   * @param quantity double - Stückzahl
   * @return Result_createNewMaterialBin
   * @throws ServerException
   */
  Result_createNewMaterialBin createNewMaterialBin(String stationName, String materialBinNo,
      String materialNo, String batch, String supplier, double quantity) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param materialBinNo String - Nummer des Materialbuchs
   * @param materialNo String - Nummer des Materials (=Teilenummer)
   * @param batch String - RollenID
   * @param supplier String - Lieferant
   * @param quantity double - Stückzahl
   * @return Result_createNewMaterialBinExt
   * @throws ServerException
   */
  Result_createNewMaterialBinExt createNewMaterialBinExt(String stationName, String materialBinNo,
      String materialNo, String batch, String supplier, double quantity, String entryUnit, String storageBin,
      int stockNo, char state, String comment, String[] attributes) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param materialBinNo String - Nummer des Materialbuchs
   * @param materialNo String - Nummer des Materials
   * @param storageLocation String - Lagerort
   * @return Result_setMaterialBinLocation
   * @throws ServerException
   */
  Result_setMaterialBinLocation setMaterialBinLocation(String stationName, String materialBinNo,
      String materialNo, String storageLocation, int stockNo) throws ServerException;

  /**
   * erfasst eine geänderte Stückzahl und ordnet diese einer Rolle (Charge) organisatorisch und logisch zu
   * 
   * @param stationName String - Name der Station
   * @param batch String - Datenobjekt eines registrierten WE
   * @param quantity double - Stückzahl
   * @param postingKey int - Verknüpfungscode über den im WE Wareneingangsstückzahl als Entnahme von
   *        Unterprodukt gebucht wird.
   * @param materialNo String - Nummer des Materials (=Teilenummer)
   * @param stockNo String - Lagerplatz
   * @return Result_changeMaterialBinQuantity
   * @throws ServerException
   */
  Result_changeMaterialBinQuantity changeMaterialBinQuantity(String stationName, String batch, double quantity,
      int postingKey, String materialNo, String stockNo) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param materialBinNo String - Nummer des Materialbuchs
   * @return Result_getMaterialBinInfo
   * @throws ServerException
   */
  Result_getMaterialBinInfo getMaterialBinInfo(String stationName, String materialBinNo) throws ServerException;

  /**
   * ändert die Attribute eines Materialbuchs
   * 
   * @param stationName String - Name der Station
   * @param materialBinNo String - Nummer des Materialbuchs
   * @param attributes ConfigData[] - Attribute
   * @return Result_changeMaterialBinAttributes
   * @throws ServerException
   */
  Result_changeMaterialBinAttributes changeMaterialBinAttributes(String stationName, String materialBinNo,
      int flags, ConfigData[] attributes) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param materialNo String - Nummer des Materials (=Teilenummer)
   * @param batch String - RollenID
   * @return Result_setMaterialBinState
   * @throws ServerException
   */
  Result_setMaterialBinState setMaterialBinState(String stationName, String materialNo, String batch)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param materialNo String - Nummer des Materials
   * @return Result_getNextMaterialBinNumber
   * @throws ServerException
   */
  Result_getNextMaterialBinNumber getNextMaterialBinNumber(String stationName, String materialNo)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param partNo String - Teilenummer
   * @return Result_reportRmQuantity
   * @throws ServerException
   */
  Result_reportRmQuantity reportRmQuantity(String stationName, int sessionId, String partNo, double quantity,
      double usedQuantity, double scrapQuantity) throws ServerException;

  /**
   * ruft die Materialsetupdaten einer Station für einen Zeitraum ab
   *
   * @param stationName String - Name der Station
   * @return Result_getMaterialSetupDataForKapAndPeriod
   * @throws ServerException
   */
  Result_getMaterialSetupDataForKapAndPeriod getMaterialSetupDataForKapAndPeriod(String stationName, int timeFrom,
      int timeTo) throws ServerException;

  /**
   * ruft Kapazitätssetupdaten im Zusammenhang mit einer Teilenummer auf.
   * 
   * @param materialNo String - Nummer des Materials
   * @return Result_getKapSetupDataForMaterial
   * @throws ServerException
   */
  Result_getKapSetupDataForMaterial getKapSetupDataForMaterial(String materialNo) throws ServerException;

  /**
   * This is the only setup-update operation here whose sole argument is the SetupHistoryData
   * array. It has no station name and no session id. Whatever ties the records to a station or
   * time must therefore travel inside the array elements themselves.
   */
  Result_updateSetupDataHistory updateSetupDataHistory(SetupHistoryData[] setupHistoryData) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @return Result_getInterfaceConfig
   * @throws ServerException
   */
  Result_getInterfaceConfig getInterfaceConfig(String stationName) throws ServerException;

  /**
   * setzt die Schnittstellenkonfiguration
   * 
   * @param stationName String - Name der Station
   * @param config String - Konfiguration
   * @return Result_setInterfaceConfig
   * @throws ServerException
   */
  Result_setInterfaceConfig setInterfaceConfig(String stationName, String config) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param workOrderNo String - Auftrag
   * @param materialNo String - Nummer des Materials
   * @param shippingLotNo String - Versandlos
   * @param userName String - Benutzername des momentan aktiven Bedieners
   * @param partsNo String - Teilenummer
   * @param quantity int - Menge
   * @return Result_assignSerialNumberForProductOrWorkorder
   * @throws ServerException
   */
  Result_assignSerialNumberForProductOrWorkorder assignSerialNumberForProductOrWorkorder(String stationName,
     String workOrderNo, String materialNo, String shippingLotNo, String userName, String partsNo,
     int newStockNo, int quantity, SerialNumberData[] serialNumber, int group) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param parentLotNo String - übergeordnetes Los
   * @param childLotNo String - untergeordnetes Los
   * @return Result_shipAddChildLotToParentLot
   * @throws ServerException
   */
  Result_shipAddChildLotToParentLot shipAddChildLotToParentLot(String stationName, String parentLotNo,
      String childLotNo) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param parentLotNo String - übergeordnetes Los
   * @param childLotNo String - untergeordnetes Los
   * @return Result_shipRemoveChildLotFromLot
   * @throws ServerException
   */
  Result_shipRemoveChildLotFromLot shipRemoveChildLotFromLot(String stationName, String parentLotNo,
      String childLotNo) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param parentLotNo String - übergeordnetes Los
   * @return Result_shipRemoveAllChildLotFromParentLot
   * @throws ServerException
   */
  Result_shipRemoveAllChildLotFromParentLot shipRemoveAllChildLotFromParentLot(String stationName,
      String parentLotNo) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param parentLotNo String - übergeordnetes Los
   * @return Result_shipGetChildLotsForParentLot
   * @throws ServerException
   */
  Result_shipGetChildLotsForParentLot shipGetChildLotsForParentLot(String stationName, String parentLotNo)
      throws ServerException;

  /**
   * @param oldParentNo String - alte Versandlosnummer
   * @param newParentNo String - neue Versandlosnummer
   * @return Result_shipMoveAllChildLotsToNewParentLot
   * @throws ServerException
   */
  Result_shipMoveAllChildLotsToNewParentLot shipMoveAllChildLotsToNewParentLot(String oldParentNo,
                                                                               String newParentNo) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param childLotNo String - untergeordnetes Los
   * @param newParentLotNo String - neues übergeordnetes Los
   * @return Result_shipMoveChildLotToNewParentLot
   * @throws ServerException
   */
  Result_shipMoveChildLotToNewParentLot shipMoveChildLotToNewParentLot(String stationName, String childLotNo,
      String newParentLotNo) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param childLots StringStruct[] - untergeordnete Lose
   * @param sourceLotNo String - Quelllos
   * @param targetLotNo String - Ziellos
   * @return Result_shipMoveChildLotsFromLotToLot
   * @throws ServerException
   */
  Result_shipMoveChildLotsFromLotToLot shipMoveChildLotsFromLotToLot(String stationName, int option,
      StringStruct[] childLots, String sourceLotNo, String targetLotNo) throws ServerException;

  /**
   * ruft den Kalender auf
   * 
   * @return Result_getCalendarData
   */
  Result_getCalendarData getCalendarData();

  /**
   * @param resourceName String - Ressource
   * @param userName String - Benutzername
   * @param password String - Passwort
   * @param shift String - Schicht
   * @return Result_registerUser
   * @throws ServerException
   */
  Result_registerUser registerUser(String resourceName, String userName, String password, String shift)
      throws ServerException;

  /**
   * @param resourceName String - Ressource
   * @param userName String - Benutzername
   * @param password String - Passwort
   * @param shift String - Schicht
   * @return Result_unregisterUser
   * @throws ServerException
   */
  Result_unregisterUser unregisterUser(String resourceName, String userName, String password, String shift)
      throws ServerException;

  /**
   * @param resourceName String - Ressource
   * @return Result_getRegisteredUser
   * @throws ServerException
   */
  Result_getRegisteredUser getRegisteredUser(String resourceName) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param workOrderNo String - Auftragsnummer
   * @return Result_activateWorkorder
   * @throws ServerException
   */
  Result_activateWorkorder activateWorkorder(String stationName, String workOrderNo, int layer, int option)
      throws ServerException;

  /**
   * @param snrNo String - Seriennummer
   * @param partNo String - Teilenummer
   * @param workOrderNo String - Auftragsnummer
   * @return Result_getSnrInfoData
   * @throws ServerException
   */
  Result_getSnrInfoData getSnrInfoData(String snrNo, String partNo, String workOrderNo) throws ServerException;

  /**
   * bezieht Rezept-Daten von EasyWorks
   * 
   * @param stationName String - Name der Station
   * @param recipeNo String - Rezeptnummer
   * @param partNo String - Teilenummer
   * @return Result_getRecipeHeaderAndVersion
   * @throws ServerException
   */
  Result_getRecipeHeaderAndVersion getRecipeHeaderAndVersion(String stationName, String recipeNo,
      int recipeVersion, int revision, String partNo, boolean activeOnly) throws ServerException;

  /**
   * bezieht ein konkretes Rezept von EasyWorks
   * 
   * @param sessionId int - MES-ID der Session
   * @param stationName String - Name der Station
   * @param recipeNo String - Rezeptnummer
   * @param recipeId int - RecipeID
   * @param partNo String - Teilenummer
   * @return Result_getRecipeData
   * @throws ServerException
   */
  Result_getRecipeData getRecipeData(int sessionId, String stationName, String recipeNo, int recipeId,
      int recipeVersion, String partNo) throws ServerException;

  /**
   * @param sessionId int - MES-ID der Session
   * @param recipeId int - RecipeID
   * @param partNo String - Teilenummer
   * @return Result_activateRecipe
   * @throws ServerException
   */
  Result_activateRecipe activateRecipe(int sessionId, int recipeId, String partNo)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param recipeNo String - Rezeptnummer
   * @param partNo String - Teilenummer
   * @param recipeData RecipeDataExtendedStruct[] - Rezeptdaten
   * @return Result_createRecipe
   * @throws ServerException
   */
  Result_createRecipe createRecipe(String stationName, String recipeNo, int recipeVersion, int revision,
      String partNo, int recipeType, RecipeDataExtendedStruct[] recipeData, boolean activate)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param serialNo String - Seriennummer
   * @return Result_shipGetLotFromSerialNo
   * @throws ServerException
   */
  Result_shipGetLotFromSerialNo shipGetLotFromSerialNo(String stationName, String serialNo) throws ServerException;

  /**
   * fügt einem bestimmten Auftrag eine Eigenschaft zu
   * 
   * @param stationName String - Name der Station
   * @param workOrderNo String - Auftragsnummer
   * @param partNo String - Teilenummer
   * @param attributeCode String - Code des Attributs
   * @param attributeValue String - Wert des Attributs
   * @return Result_appendAttributeToWorkorder
   * @throws ServerException
   */
  Result_appendAttributeToWorkorder appendAttributeToWorkorder(String stationName, String workOrderNo,
      String partNo, String lineName, String terminalName, String attributeCode, String attributeValue,
      String attributeUnit, String userName) throws ServerException;

  /**
   * fügt einer Seriennummer eine Eigenschaft zu
   *
   * @param stationName String - Name der Station
   * @param snrRef String - MES ID der Seriennummer
   * @param attributeCode String - Code des Attributs
   * @param attributeValue String - Wert des Attributs
   * @return Result_appendAttributeToSerialNumber
   * @throws ServerException
   */
  Result_appendAttributeToSerialNumber appendAttributeToSerialNumber(String stationName, String snrRef,
      String attributeCode, String attributeValue) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param materialBinNo String - Nummer des Materialbuchs
   * @param attributes AttributeInfo[] - Attribute
   * @return Result_appendAttributesToMaterialBin
   */
  Result_appendAttributesToMaterialBin appendAttributesToMaterialBin(String stationName, String materialBinNo,
      AttributeInfo[] attributes);

  /**
   * @param stationName String - Name der Station
   * @param snrRef String - MES ID der Seriennummer
   * @param attributeCode String - Code des Attributs
   * @return Result_removeAttributeFromSerialNumber
   * @throws ServerException
   */
  Result_removeAttributeFromSerialNumber removeAttributeFromSerialNumber(String stationName, String snrRef,
      String attributeCode) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param materialBinNo String - Nummer des Materialbuchs
   * @param attributeCode String - Code des Attributs
   * @return Result_removeAttributeFromMaterialBin
   */
  Result_removeAttributeFromMaterialBin removeAttributeFromMaterialBin(String stationName, String materialBinNo,
      String attributeCode);

  /**
   * @param stationName String - Name der Station
   * @param workOrderNo String - Auftragsnummer
   * @param partNo String - Teilenummer
   * @param attributeCode String - Code des Attributs
   * @return Result_removeAttributeFromWorkorder
   * @throws ServerException
   */
  Result_removeAttributeFromWorkorder removeAttributeFromWorkorder(String stationName, String workOrderNo,
      String partNo, String lineName, String attributeCode) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param snrRef String - MES ID der Seriennummer
   * @param attributeCode String - Code des Attributs
   * @return Result_getAttributesForSerialNumber
   * @throws ServerException
   */
  Result_getAttributesForSerialNumber getAttributesForSerialNumber(String stationName, String snrRef,
      String attributeCode) throws ServerException;

  /**
   * bezieht die Eigenschaften für ein spezielles Rollendatenobjekt
   * 
   * @param stationName String - Name der Station
   * @param materialBinNo String - Nummer des Materialbuchs
   * @param partNo String - Teilenummer
   * @return Result_getAttributesForMaterialBin
   * @throws ServerException
   */
  Result_getAttributesForMaterialBin getAttributesForMaterialBin(String stationName, 
                                                                 String materialBinNo, String partNo)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param workOrderNo String - Auftragsnummer
   * @param partNo String - Teilenummer
   * @param attributeCode String - Code des Attributs
   * @return Result_getAttributesForWorkorder
   * @throws ServerException
   */
  Result_getAttributesForWorkorder getAttributesForWorkorder(String stationName, String workOrderNo,
      String partNo, String lineName, String terminalName, String attributeCode) throws ServerException;

  /**
   * bezieht die Seriennummern zu einer Eigenschaft
   * 
   * @param stationName String - Name der Station
   * @param attributeCode String - Code des Attributs
   * @param attributeValue String - Wert des Attributs
   * @return Result_getSerialNumbersForAttribute
   * @throws ServerException
   */
  Result_getSerialNumbersForAttribute getSerialNumbersForAttribute(String stationName, String attributeCode,
      String attributeValue) throws ServerException;

  /**
   * liefert die Aufträge (Workorder), die mit einem konkreten Attribut verbunden sind.
   * 
   * @param stationName String - Name der Station
   * @param attributeCode String - Code des Attributs
   * @param attributeValue String - Wert des Attributs
   * @param partNo String - Teilenummer
   * @return Result_getWorkordersForAttribute
   * @throws ServerException
   */
  Result_getWorkordersForAttribute getWorkordersForAttribute(String stationName, String attributeCode,
      String attributeValue, String partNo, String lineName, String terminalName) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param partNo String - Teilenummer
   * @param snrRef String - MES ID der Seriennummer
   * @param workstepNo String - Schritt im Arbeitsplan
   * @return Result_getSetupDataBySerialNumber
   * @throws ServerException
   */
  Result_getSetupDataBySerialNumber getSetupDataBySerialNumber(String stationName, String partNo,
                                                               String snrRef, String workstepNo) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param workOrderNo String - Auftragsnummer
   * @param partNo String - Teilenummer
   * @return Result_getWorkplanItems
   * @throws ServerException
   */
  Result_getWorkplanItems getWorkplanItems(String stationName, String workOrderNo, String partNo, int workstepNo,
      int revision) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param partNo String - Teilenummer
   * @param recipeVersion int - Arbeitsplanrevision
   * @return Result_testPaa
   * @throws ServerException
   */
  Result_testPaa testPaa(String stationName, String partNo, int workstepNo, int recipeVersion)
      throws ServerException;

  /**
   *
   * testet SPA
   * 
   * @param stationName String - Name der Station
   * @param partNo String - Teilenummer
   * @param recipeVersion int - Arbeitsplanrevision
   * @return Result_testSpa
   * @throws ServerException
   */
  Result_testSpa testSpa(String stationName, String partNo, int workstepNo, int recipeVersion)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @return Result_getMdaDocuments
   * @throws ServerException
   */
  Result_getMdaDocuments getMdaDocuments(String stationName, KeyValuePair[] filter, KeyValuePair[] options)
      throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param workOrderNo String - Auftragsnummer
   * @param partNo String - Teilenummer
   * @param snrRef String - MES ID der Seriennummer
   * @param mdaId String - Nummer des Materialdatenauszugs
   * @return Result_getAdvice
   * @throws ServerException
   */
  Result_getAdvice getAdvice(String stationName, boolean allAdvices, String workOrderNo, String partNo,
      String snrRef, int workstepNo, String mdaId, String userName, boolean confirmedOnly,
      boolean includeDocuments) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param userName String - Name des Bedieners
   * @param remarks String[] - Bemerkungen
   * @return Result_confirmAdvice
   * @throws ServerException
   */
  Result_confirmAdvice confirmAdvice(String stationName, String userName, int adviceId, int state,
      String[] remarks) throws ServerException;

  /**
   * @param stationName String - Name der Station
   * @param workOrderNo String - Auftrag
   * @param partNo String - Teilenummer
   * @param materialBinNo String - Nummer des Materialbuchs
   * @param batch String - Charge
   * @return Result_getMaterialBinData
   * @throws ServerException
   */
  Result_getMaterialBinData getMaterialBinData(String stationName, String workOrderNo,
      String partNo, String materialBinNo, String batch, int state) throws ServerException;

  /**
   * liefert den Arbeitsauftrag einer Ressource
   * 
   * @param stationName String - Name der Station
   * @param materialNo String - Nummer des Materials
   * @param resourceName String - Ressource
   * @param userName String - Name des Bedieners
   * @param workOrderNo String - Auftrag
   * @return Result_getWorkorderForLine
   * @throws ServerException
   */
  Result_getWorkorderForLine getWorkorderForLine(String stationName, String materialNo,
      String resourceName, String userName, String workOrderNo, int state) throws ServerException;

  /**
   * bucht über das Materialbuch Material.
   * 
   * @param stationName String - Name der Station
   * @param bookings MaterialBinBookings[] - Buchungen
   * @return Result_uploadMaterialBookings
   * @throws ServerException
   */
  Result_uploadMaterialBookings uploadMaterialBookings(String stationName, MaterialBinBookings[] bookings)
      throws ServerException;

  /**
   * Identifies the unit by snrRef and passes workstepNo as a String, the same type
   * getSetupDataBySerialNumber uses for reading. Other operations such as getBomItems,
   * getWorkplanItems and getFailureDataForSerialNumber take workstepNo as an int, so callers must
   * convert the value according to the method they call. The variant string is passed through as
   * given.
   */
  Result_updateSetupDataBySnr updateSetupDataBySnr(String stationName, int sessionId, String snrRef,
                                                   String workstepNo, String variant) throws ServerException;

  /**
   * aktualisiert Equipmentdaten der Station
   *
   * @param stationName String
   * @param sessionId int
   * @param equipmentData EquipmentPrepareData[]
   */
  Result_updateEquipmentData updateEquipmentData(String stationName, int sessionId,
      EquipmentPrepareData[] equipmentData);

  /**
   * liefert ein Array von Equipmentdaten
   *
   * @param stationName String
   */
  Result_getSetupEquipmentData getSetupEquipmentData(String stationName);

  /**
   * ermittelt die benötigten Equipmentdaten für einen bestimmten Arbeitsplanschritt und Teilenummer
   *
   * @param stationName String
   * @param equNo String
   * @param partNo String
   * @param equType int
   * @param workstepNo String
   */
  Result_getRequiredEquipmentData getRequiredEquipmentData(String stationName, String equNo, String partNo,
      int equType, String workstepNo);

  /**
   * prüft das benötigte Equipment
   *
   * @param stationName String
   * @param equNo String
   * @param partNo String
   * @param equType int
   * @param commandType int
   */
  Result_checkEquipmentData checkEquipmentData(String stationName, String equNo, String partNo, int equType,
      int commandType);

  /**
   * entfernt das benötigte Equipment für einen Auftrag wieder.
   *
   * @param stationName String
   * @param equNo String
   */
  Result_removeEquipmentForWorkorder removeEquipmentForWorkorder(String stationName, String equNo);

  /**
   * liefert ein Array von Failurecodes für die Station
   *
   * @param stationName String
   */
  Result_getFailureCauseForStation getFailureCauseForStation(String stationName);

  /**
   * liefert ein Array von Fehlertypen für die Station
   *
   * @param stationName String
   */
  Result_getFailureTypForStation getFailureTypForStation(String stationName);

  /**
   * ermittelt für die übergebene Seriennummer die Fehlerdaten für einen Workstep und einen FailureStatus
   *
   * @param stationName String
   * @param sessionId int
   * @param snrRef String
   * @param workstepNo int
   * @param state int
   */
  Result_getFailureDataForSerialNumber getFailureDataForSerialNumber(String stationName, int sessionId,
      String snrRef, int workstepNo, int state);

  /**
   * ermittelt für die übergebene Seriennummer die Fehlerzettel für einen Workstep und einen FailureStatus
   *
   * @param stationName String
   * @param sessionId int
   * @param snrRef String
   * @param workstepNo int
   * @param statusId int
   * @param repeatCount int
   */
  Result_getFailureSlipDataForSerialNumber getFailureSlipDataForSerialNumber(String stationName, int sessionId,
      String snrRef, int workstepNo, int statusId, int repeatCount);

  /**
   * ermittelt für die übergebene Seriennummer die ResultData für einen Workstep und einen State
   *
   * @param stationName String
   * @param sessionId int
   * @param snrRef String
   * @param workstepNo int
   * @param partNo String
   * @param stepNo String
   * @param partVersion int
   * @param state int
   */
  Result_getResultDataForSerialNumber getResultDataForSerialNumber(String stationName, int sessionId,
                                                                   String snrRef, int workstepNo,
                                                                   String partNo, String stepNo,
                                                                   int partVersion, int state);

  /**
   * bucht über das Materialbuch Material.
   * 
   * @param stationName String - Name der Station
   * @param bookings MaterialBinBookingsExt[] - Buchungen
   */
  Result_uploadMaterialBinBookingsExt uploadMaterialBinBookingsExt(String stationName,
      MaterialBinBookingsExt[] bookings);

  /**
   * stellt BOM Daten zur Verfügung
   * 
   * @param partNo String - Teilenummer
   */
  Result_getPlacementName getPlacementName(String partNo);

  /**
   * setzt Materialsetupdaten für einen Bestückautomaten
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param materialSetupData MaterialSetupData[] - Materialsetupdaten
   * @param compPositions CompPosition[] - Bauteilpositionen
   * @return Result_updateMaterialSetup
   */
  Result_updateMaterialSetup updateMaterialSetup(String stationName, int sessionId,
                                                 MaterialSetupData[] materialSetupData, CompPosition[] compPositions);

  /**
   * wechselt die Feederbank
   * 
   * @param stationName String - Name der Station
   * @param feederName String - nummer des Feeders
   * @param targetFeederName int - index der Kassette z.B. 1...n in einem Kassettenlift
   * @return Result_changeFeederBank
   */
  Result_changeFeederBank changeFeederBank(String stationName, String feederName, int targetFeederName);

  /**
   * lädt historische Materialdaten vom Automaten
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param materialSetupData MaterialSetupData[] - Materialsetupdaten
   * @param compPositions CompPosition[] - Bauteilpositionen
   * @return Result_updateMaterialSetupHistory
   */
  Result_updateMaterialSetupHistory updateMaterialSetupHistory(String stationName, int sessionId,
                                                               MaterialSetupData[] materialSetupData,
                                                               CompPosition[] compPositions);

  /**
   * @param stationName String - Name der Station
   */
  Result_getNextBookingForStationAndLayer getNextBookingForStationAndLayer(String stationName, int sessionId,
                                                                           int layerNo);

  /**
   * @param stationName String - Name der Station
   */
  Result_getCompleteMaterialSetup getCompleteMaterialSetup(String stationName, int sessionId, int layerNo);

  /**
   * @param stationName String - Name der Station
   */
  Result_smtConsumption smtConsumption(String stationName, int sessionId, String workOrderNo, String partNo,
                                       String lotNo, String serialNumber, String userName, boolean reverseOrder,
                                       boolean createFromComponent, boolean rejectOnError, SmtSerialNo[] subSerialNumber,
                                       SmtEvent[] event, SmtPlacement[] parts, boolean bookConsumption,
                                       boolean checkSetup, boolean verbose, String status, double quant);

  /**
   * @param stationName String - Name der Station
   */
  Result_smtEventSetup smtEventSetup(String stationName, int sessionId, String workOrderNo, String partNo,
                                    String lotNo, String serialNumber, String userName, boolean reverseOrder,
                                    boolean createFromComponent, boolean rejectOnError, SmtSerialNo[] subSerialNumber,
                                    SmtEvent[] event, SmtPlacement[] parts, boolean bookConsumption,
                                    boolean checkSetup, boolean verbose, String status, double quant);

  /**
   * @param stationName String - Name der Station
   */
  Result_smtSetupPreparation smtSetupPreparation(String stationName, int sessionId, String workOrderNo, String partNo,
                                                 String lotNo, String serialNumber, String userName, boolean reverseOrder,
                                                 boolean createFromComponent, boolean rejectOnError, SmtSerialNo[] subSerialNumber,
                                                 SmtEvent[] event, SmtPlacement[] parts, boolean bookConsumption,
                                                 boolean checkSetup, boolean verbose, String status, double quant);

  /**
   * @param stationName String - Name der Station
   */
  Result_smtSerialNumberSetup smtSerialNumberSetup(String stationName, int sessionId, String workOrderNo, String partNo,
                                                   String lotNo, String serialNumber, String userName, boolean reverseOrder,
                                                   boolean createFromComponent, boolean rejectOnError, SmtSerialNo[] subSerialNumber,
                                                   SmtEvent[] event, SmtPlacement[] parts, boolean bookConsumption,
                                                   boolean checkSetup, boolean verbose, String status, double quant);

  /**
   * @param stationName String - Name der Station
   */
  Result_assignBatchNoToWorkorder assignBatchNoToWorkorder(String stationName, String workOrderNo, String materialNo,
                                                           String batchNo, int phase, String sourceBatch, double newQuantity,
                                                           int bookingType);

  /**
   * @param stationName String - Name der Station
   */
  Result_registerBatch registerBatch(String stationName, String batchNo, int phase, int stockNo);

  /**
   * @param stationName String - Name der Station
   */
  Result_unregisterBatch unregisterBatch(String stationName, String batchNo, int phase, double quant, int stockNo);

  /**
   * @param stationName String - Name der Station
   */
  Result_splitBatchNoToSerialNumber splitBatchNoToSerialNumber(String stationName, String serialNo,
                                                               String materialNo, String batchNo, int phase,
                                                               double newQuantity, int stockNo, int bookingType);

  /**
   * @param stationName String - Name der Station
   */
  Result_mergeBatch mergeBatch(String stationName, String batchNo, String sourceBatch, String materialNo, int phase,
                               double newQuantity, int stockNo, int bookingType);

  /**
   * @param stationName String - Name der Station
   */
  Result_getRegisteredBatch getRegisteredBatch(String stationName, int phase);

  /**
   * @param stationName String - Name der Station
   */
  Result_getSnrForWorkorderAndWorkstep getSnrForWorkorderAndWorkstep(String stationName, int sessionId, String orderNo,
                                                                     int workstepNo, int layer, int activeOnly,
                                                                     int maxRows, int includeChildren);

  /**
   * @param stationName String - Name der Station
   */
  Result_getMergedUnits getMergedUnits(String stationName, String serialNo, int setupType, int depth);

  /**
   * @param stationName String - Name der Station
   */
  Result_checkMergedPartsForSnrComplete checkMergedPartsForSnrComplete(String stationName, String serialNo,
                                                                       int workstepNo, int setupType, int depth);

  /**
   * @param stationName String - Name der Station
   */
  Result_createAttribute createAttribute(String stationName, int attributeType, String attributeId, String shortText, String longText) ;

  /**
   * @param stationName String - Name der Station
   */
  Result_getBoxContent getBoxContent(String stationName, String serialNo);

  /**
   *  vereinigt ein Materialbuch mit dem mitgegebenen.
   * 
   */
  Result_mergeMaterialBin mergeMaterialBin(String stationName, String materialBinNo, String targetMaterialBinNo,
                                           boolean mustCheck);

  /**
   * @param stationName String - Name der Station
   */
  Result_changeMatBinForSerialNumberRepair changeMatBinForSerialNumberRepair(String stationName, int sessionId,
                                                                             String snrRef, int count, String orderNo,
                                                                             String partNo, String oldMaterialBinNo,
                                                                             String newMaterialBinNo);

  /**
   * übergibt den Zustand einer Station
   * 
   * @param stationName String - Name der Station
   * @param stateCode String - Zustandscode
   * @param duration int - Dauer
   * @param userName String - Name des USERs, der die Station bedient
   * @param noOfShots int
   * @return Result_mdcUploadStationCondition
   */
  Result_mdcUploadStationCondition mdcUploadStationCondition(String stationName, String stateCode,
                                                             int conditionType, int duration,
                                                             String userName, int noOfShots);

  /**
   * @param stationName String - Name der Station
   */
  Result_mdcGetStationConditions mdcGetStationConditions(String stationName, int state, int maxRows);

  /**
   * @param stationName String - Name der Station
   */
  Result_mdcGetStationMessages mdcGetStationMessages(String stationName, int messageType, int maxRows);

  /**
   * erstellt einen Logeintrag für ein Equipment
   * 
   * @param stationName String - Name der Station
   * @param sessionId int - MES-ID der Session
   * @param equLogType int - Art des Logs
   * @param text String - Text
   * @param userName String - Name des USERs, der die Station bedient
   * @param timeZone int
   */
  Result_mdcCreateLog mdcCreateLog(String stationName, int sessionId, int equLogType, String text,
                                   String userName, int timeZone);

  /**
   * bezieht die Log-Daten für ein bestimmtes Equipment aus dem EasyWorks
   * 
   * @param stationName String - Name der Station
   * @param logId int - Log
   * @param equLogType int - Art des Logs
   * @return Result_mdcGetLog
   */
  Result_mdcGetLog mdcGetLog(String stationName, int logId, int equLogType);

  /**
   * setzt die Rüstzeiten
   * 
   * @param stationName String - Name der Station
   * @param partsNo String - Teilenummer
   * @param quant int
   * @param setupRatio int
   * @return Result_setSetupCycleTime
   */
  Result_setSetupCycleTime setSetupCycleTime(String stationName, String partsNo, int quant, int setupRatio);

  /**
   * setzt die Zykluszeiten
   * 
   * @param stationName String - Name der Station
   * @param partsNo String - Teilenummer
   * @param quant int
   * @param prodRatio int
   * @return Result_setProductionCycleTime
   */
  Result_setProductionCycleTime setProductionCycleTime(String stationName, String partsNo, int quant,
                                                       int prodRatio);

  /**
   * @param stationName String - Name der Station
   */
  Result_mdcGetConditionCodes mdcGetConditionCodes(String stationName, int conditionType);

  /**
   * bezieht eine Liste von Materialbüchern zu einem Attribut
   *
   * @param stationName String 
   * @return Result_getMaterialBinsForAttribute
   * @throws ServerException
   */
  Result_getMaterialBinsForAttribute getMaterialBinsForAttribute(String stationName, String attributeCode,
                                          String attributeValue) throws ServerException;

  /**
   *  An-/Abmeldung für User an einzelner Station
   *
   * @param stationName String 
   * @return Result_registerUserAtLine
   * @throws ServerException
   */
  Result_registerUserAtLine registerUserAtLine(String stationName, String userNo, String deviceName, int userNoType) throws ServerException;

  /**
   * ruft eine kundenspezifische Funktion auf.
   * 
   * @param stationName String - Name der Station
   * @param parameters String[] - Parameter
   */
  Result_customFunction customFunction(String stationName, String[] parameters);

  /**
   * lockt nach EasyWorks-Vorgaben
   * 
   */
  Result_trLockSerialNumbers trLockSerialNumbers(String stationName, String userName, String comment,
                                                 SerialNumberData[] serialNumbers);

  /**
   * entlockt nach EasyWorks-Vorgaben
   * 
   */
  Result_trUnlockSerialNumbers trUnlockSerialNumbers(String stationName, int lockId, String userName,
                                                     String comment, SerialNumberData[] serialNumbers);

  /**
   * ermittelt die gelockten Seriennummern
   * 
   */
  Result_trGetLockedSerialNumbers trGetLockedSerialNumbers(String stationName, int lockId, int maxRows,
                                                           String partNo, String userName);

  /**
   * ermittelt die Lockhistorie der Seriennummer
   * 
   */
  Result_trGetSerialNumberLockHistory trGetSerialNumberLockHistory(String stationName, String snrRef,
                                                                   String comment, int dayInWarehouseMin, int dayInWarehouseMax,
                                                                   String userNameHis, String commentHis, int stockNo);

  /**
   * Neues Rollendatenobjekt anlegen
   * 
   */
  Result_mlCreateNewMaterialBin mlCreateNewMaterialBin(String stationName, String materialBinNo, String materialNo,
                                                       int postingKey, String batchNo, String lotNo, double quant,
                                                       String entryUnit, String vendorName, int stockNo, String storeType,
                                                       String storageBin, String[] attributes, String extUid, String status,
                                                       int useCalendar);

  /**
   * setzt den Lagerort eines Materialbuchs
   * 
   */
  Result_mlSetMaterialBinLocation mlSetMaterialBinLocation(String stationName, String materialBinNo, int stockNo,
                                                           String storeType, String storageBin, int postingKey);

  /**
   * Setzt Status
   * 
   */
  Result_mlSetMaterialBinState mlSetMaterialBinState(String stationName, String materialBinNo, int postingKey,
                                                     String status);

  /**
   * Stückzahl ändern
   * 
   */
  Result_mlChangeMaterialBinQuantity mlChangeMaterialBinQuantity(String stationName, String materialBinNo, int postingKey,
                                                                 double quant, int movementType, String entryUnit,
                                                                 int stockNo, String userName, String comment);

  /**
   *  löscht Snr von Pool
   * 
   */
  Result_removeSnrFromSnrPool removeSnrFromSnrPool(String stationName, String poolName, String snrRef);

  /**
   *  fügt Snr Pool hinzu
   * 
   */
  Result_addSnrToSnrPool addSnrToSnrPool(String stationName, String poolName, String snrRef);

  /**
   *  erzeugt einen neuen Snr Pool
   * 
   */
  Result_createSnrPool createSnrPool(String stationName, String poolName, String partNo, String userName);

  /**
   *  löscht einen Snr Pool
   * 
   */
  Result_deleteSnrPool deleteSnrPool(String stationName, String poolName);

  /**
   * Snrpool Info
   * 
   */
  Result_getPoolInfo getPoolInfo(String stationName, String poolName, int includeSnr);

  /**
   * erhält die Seriennummern eines Snr Pools
   * 
   */
  Result_getPoolSnr getPoolSnr(String stationName, String poolName, String partNo, int stockNo, int poolState,
                               int poolType, int maxRows);

  /**
   * erhält alle Snr Pool
   * 
   */
  Result_getPools getPools(String stationName, String partNo, String poolState, int poolType);

  /**
   * identifiziert eine Seriennummer in einem Snr Pool
   * 
   */
  Result_identifyPoolSnr identifyPoolSnr(String stationName, String partNo, String snrRef);

  /**
   * lockt ein Materialbuch logisch an die Station
   * 
   */
  Result_lockMaterialBin lockMaterialBin(String stationName, String materialBinNo, String userName,
                                         String comment, int materialBinLockType);

  /**
   * melde eine Equipmentmenge
   * 
   */
  Result_equReportQuantity equReportQuantity(String stationName, ReportQuantity[] reportEquipmentQuantity);

  /**
   * erhält eine Equipmentmenge
   * 
   */
  Result_equGetReportedQuantity equGetReportedQuantity(String stationName, long timeFrom, long timeTo,
                                                       String equNo, String userName, String status);

}
