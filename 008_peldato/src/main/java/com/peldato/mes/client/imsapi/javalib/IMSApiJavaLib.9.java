package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.AttributeInfo;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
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
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper methods that forward calls to the IMS API service and copy the
 * result values into the given holders.
 * <p>
 * Error codes returned by the wrapper itself:
 * -10101 wrapper not initialized, -10103 result holder is null,
 * -10105 remote call failed.
 */
public class IMSApiJavaLib {

	/** Flag indicating if the initialization succeeded. **/
	private static boolean initialized = false;
	
	/**
	 * Reference to the remote service interface. 
	 */
	private IMSApiService service;

	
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
    
}
