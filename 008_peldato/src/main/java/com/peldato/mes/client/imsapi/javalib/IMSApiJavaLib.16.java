package com.peldato.mes.client.imsapi.javalib;

import com.peldato.util.logging.LogHandler;

// Wrappers that call the IMS API service for station, workorder, booking, failure data and
// dry-object operations, and map each remote result back into the caller's holders.
// Return codes: -10101 if the library is not initialized, -10103 if an output holder is null,
// -10105 if the remote call threw.
public class IMSApiJavaLib {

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

	/**
	 * Every wrapper dereferences this without a null check; a null service makes the call throw
	 * inside the try, so the caller sees -10105 rather than an exception.
	 */
	private com.peldato.mes.imsapi.domain.IMSApiService service;

	/**
	 * Static, so one flag gates every instance: while it is false, every wrapper returns -10101
	 * before touching the service or any holder, and holders keep their prior values.
	 */
	private static boolean initialized = false;
}
