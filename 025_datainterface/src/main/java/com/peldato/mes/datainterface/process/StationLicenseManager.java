/*
 * Checks that each station named in a list of upload units holds a generic data-interface license,
 * asking the IMS API through regCheckLicense. Each successful answer is cached per station for 15
 * minutes. The station is read by reflection from a String getter on the upload unit's class. A
 * station whose cache entry is still current is only logged. A missing or expired entry triggers a
 * new check, and any failure throws LicenseException, which ends the check of the remaining units.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.imsapi.LicenseType;
import com.peldato.mes.imsapi.domain.container.Result_regCheckLicense;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

@AInstantiationType(name = "stationLicenseManager", type = InstantiationType.TOOL, singleton = true)
public class StationLicenseManager extends AConfigurableHandler  {

	private static final String LOGGER = StationLicenseManager.class.getSimpleName();
	
	/** Every 15 min a new check of the Station Licences is triggered. */
	private static final long maxLicenseAge = 15 * 60 * 1000; // 1000 * 60 * 15 --> 15 min
	
	
	/**
	 * Maps station number to the time in ms until which its license counts as valid; entries are
	 * only added or refreshed on success and never removed, so a failed check leaves an expired
	 * entry in place.
	 */
	private HashMap<String, Long> localStationLicenseCache = new HashMap<String, Long>(); //<Stationnumber,LicenseValidUntilTime>
	
	
	@AAutoHandler(InstantiationType.TOOL)
	protected DataInterfaceServices services;
	
	
	/**
	 * A null list is a no-op; an empty list checks nothing.
	 */
	public final void checkStationLicenses(List<BasicUploadUnit> uploadUnitList) throws LicenseException{
		if(uploadUnitList == null) return;
		
		for(BasicUploadUnit uploadUnit:uploadUnitList){
			String stationNumber = getStation(uploadUnit);
		
			if(localStationLicenseCache.containsKey(stationNumber)){
				long stationLicenseValidityUntil = localStationLicenseCache.get(stationNumber);
				// Example: an entry written at time T holds T+900000, so a check at T+600000 has
				// 300000 ms left and is only logged, while one at T+900001 is negative and
				// rechecks; exactly zero still counts as valid.
				long validityTime = stationLicenseValidityUntil - System.currentTimeMillis();
				
				if(validityTime < 0){
					//the stationNumber is already license checked but the licence check has expired --> check again
					activeCheckLicense(stationNumber);
					continue;
				}
				else
					LogHandler.log(LOGGER, LogLevel.DEBUG, "The station ({0}) is licensed, next check in {1}", new Object[]{stationNumber, new Duration(validityTime)});
			}
			else
				activeCheckLicense(stationNumber);
		}		
	}
	
	
	protected final void activeCheckLicense(String stationNumber) throws LicenseException{
			// Keys and values pair up by index, giving error code "0" and the station being
			// checked, while the call itself uses the services' own session and station number.
			String [] licenseUploadKeys = ImsApiTools.getKeys(new ImsApiKey[]{ImsApiKey.ERROR_CODE, ImsApiKey.STATION_NUMBER});
			String []licenseUploadValues = new String[]{"0", stationNumber};
			Result_regCheckLicense licenseResult;
			try {
				licenseResult = this.services.getIMSApiService().regCheckLicense(this.services.getImsSession(), this.services.getStationNumber(), LicenseType.IGENERIC_DATAINTERFACE.getImsApiLicenseKey(), licenseUploadKeys, licenseUploadValues);
			} catch (LookupException e) {
				// A LookupException while resolving the service becomes a LicenseException, so
				// callers handle a single exception type.
				throw new LicenseException(" LicenseCheck failed for station ({0}) due to service resolving; try again later", stationNumber);
			}
	
			// Success means a return value equal to the ordinal of COMMON_SUCCESSFULL_COMPLETED;
			// any other value throws.
			if (licenseResult.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.ordinal()) {
				//put stationNumber into local licence map with an updated expired time to enable the station UploadUnits
				localStationLicenseCache.put(stationNumber,(System.currentTimeMillis()+maxLicenseAge));
				LogHandler.log(LOGGER, LogLevel.DEBUG, " The station ({0}) is licensed", stationNumber);
			}
			else
				throw new LicenseException(" The station ({0}) is not licensed", stationNumber);
	}
	
	
	/**
	 * We have to dynamic identify the station via uploadUnit.getStation() method.
	 */
	protected final String getStation(BasicUploadUnit uploadUnit) throws LicenseException {
		Method[] methods = uploadUnit.getClass().getMethods();			
		for (Method method : methods) {
			// The first public method whose name contains "get" and "station" or "Station" and
			// that returns String is invoked with no arguments. Because getMethods has no fixed
			// order, the chosen one is not defined when several getters match. If none matches,
			// the exception at the end is thrown.
			if(method.getName().contains("get") && (method.getName().contains("station") || method.getName().contains("Station"))
					&& method.getReturnType().equals(java.lang.String.class)){   //IMPORTANT: the method "getStation()" has to return a String
				try {
					return (String) method.invoke(uploadUnit, new Object[]{});
				}
				catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException methodException) {
					// Reflection failures become a LicenseException without the original cause
					// attached.
					throw new LicenseException("Unable to get or execute station number from uploadUnit for license checking!\n");
				}
			}
		}
		throw new LicenseException("UploadUnit does not contain a getStation number method for license checking!\n");
	}
	
}
