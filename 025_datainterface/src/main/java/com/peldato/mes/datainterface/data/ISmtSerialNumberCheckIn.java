package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Check-in request and result for an SMT serial number: its inputs, upload keys and values, and
 * the result data.
 */
public interface ISmtSerialNumberCheckIn {

    public boolean isPreBomCheck();

    /**
     * If true use checked serial for following checks instead of real scanned serial
     * @param preBomCheck
     */
    public void setPreBomCheck(boolean preBomCheck);

    public void setAssignSn(boolean assignSn);

    public String getStationNr();

    public void setStationNr(String smtStationNo);

    /**
     * Sets processLayer.
     * @param processLayer
     */
    public void setProcessLayer(int processLayer);

    public String getSerialNumber();

    /**
     * Sets the serialnumber and clears old results
     * @param serialnumber
     */
    public void setSerialNumber(String serialnumber);
    
    public String getProgramName();
    
    public void setProgramName(String programName); 

    /**
     * @return the error code
     */
    public String getErrorCode();

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(String errorCode);
    
    public boolean isAssignSn();
    
    public String getStationNrPm();
    
    public void setStationNrPm(String stationNrPm);
    
    public ImsApiKey[] getSerialNoCheckUploadImsApiKeys();

    public String[] getSerialNoCheckUploadKeys();

    /**
     * The values for the different types of modules defined by getSerialNoCheckUploadKeys and getSerialNoCheckUploadValues
     * @return the <br> - singleSerialnumbers: Serialnumber of mounted module <br> - associations: Associations (Serialnumbers) of modules <br> - recipeData:  Downloaded data from IntelliDock
     */
    public String[] getSerialNoCheckUploadValues();
    
    /**
     * Get a specific result.
     * @param key
     */
    public String getSerialNoCheckUploadResultValue(ImsApiKey key);

    /**
     * Param is some kind of option for ISmtInterface.checkSerialno. If true badmarks on single serialnumbers are resolved to associations. E.g. 0815008001crotrs will get
     * resolved to 081500 and 8001crotrs.  
     * @param resolveBadmarks
     */
    public void setResolveBadmarks(boolean resolveBadmarks);

    /**
     * Gets the resolveBadmarks Flag
     * @return boolean
     */
    public boolean isResolveBadmarks();

    public String[] getSerialNumberStateResultKeys();

    public String[] getRecipeResultKeys();

    /**
     * Used internally
     * @param result
     */
    public void setCheckInResult(Result_smtSerialNumberCheckIn result);

    public void setPlacementRecipeCheck(PlacementRecipeCheck check);

    public PlacementRecipeCheck getPlacementRecipeCheck();

    public void setInterlocking(InterlockingMechanism mechanism);

    public InterlockingMechanism getInterlocking();
    
    public SmtSerialNumberData[] getSerialNumberResultData();

    public SmtRecipeData[] getRecipeData();
    
    public SmtLogData[] getSmtLogData();

	public String[] getLogInfoUploadKeys();

	public String[] getLogInfoUploadValues();
    
}
