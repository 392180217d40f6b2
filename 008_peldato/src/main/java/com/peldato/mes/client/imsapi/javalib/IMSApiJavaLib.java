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
	
	
}
