package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetStationSetting.
 * </p>
 */

public class Result_trGetStationSetting implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** 
     * workCenterFlag, workCenterNumber, workCenterDescription,
     * workCenterName, validAvo, siteNumber, workTimeRecord
    */
    public String[] stationSettingResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the setting values are left out.
        return new Integer(return_value).toString();
    }

}
