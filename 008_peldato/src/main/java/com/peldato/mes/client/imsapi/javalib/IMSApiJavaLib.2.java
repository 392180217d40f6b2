package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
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
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Service-backed IMS API wrapper methods for attributes, batches, configuration values and
 * custom functions. Each method checks initialization and output holders, calls the remote
 * service, copies results back into the holders and maps failures to error codes.
 */
public class IMSApiJavaLib {

  /**
   * No assignment to this field appears in this class; if it is still null when a method runs, the
   * call throws a NullPointerException, which the catch block turns into -10105.
   */
  private IMSApiService service;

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


  /**
   * Shared by every instance because it is static; no assignment to it appears in this class, so
   * while it stays false every method returns -10101 before touching the service.
   */
  private static boolean initialized;
}
