package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.CheckSetupDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStructHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
import com.peldato.mes.imsapi.domain.container.IntHolder;
import com.peldato.mes.imsapi.domain.container.KeyValue;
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
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper methods that forward calls to the IMS API service for storage, material chain, test plan,
 * registration, license and setup operations, and copy the results back into holders.
 * Error codes: -10101 not initialized, -10103 missing result holder, -10105 remote call failed.
 */
public class IMSApiJavaLib {

	/**
	 * true if initialized.
	 */
	private static boolean initialized = false;
	
	private IMSApiService service = null;
	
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
	} //mlUpdateStorageGroup
	
	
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
	} //mlUpdateStorage
	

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
	} //mlGetStorageData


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
	} //mlGetMaterialTransactions

	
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
	} //mlGetTestplanData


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
	} //mlUploadTestplanResult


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
	} //mlGetMaterialChainData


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
	} //mlSplitMaterialChain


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
	} //mlSpliceMaterialChain

	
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
	} //regLogin
	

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
	} //regLogout
	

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
	} //regRegisterUser

	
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
	} //regUnregisterUser
	
	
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
	} //regGetRegisteredUser
	
		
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
	} //regCheckLicense

	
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
	} //setupReplaceSetupForSerialNumber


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
	} //setupCheck
	
	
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
	} //setupStateChange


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
	} //setupGetStationSetupDataForMaterialBin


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
	} //setupGetSetupDataBySerialNumber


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
	} //setupGetSetupName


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
	} //setupUpdateMaterialSetup
	
} // class IMSApiJavaLib
