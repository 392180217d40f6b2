package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetMultiStationSettings.
 * </p>
 */

public class Result_trGetMultiStationSettings implements Serializable
{

    /**
     * Starts as an empty array, so readers can take its length without a null check when nothing
     * was returned.
     */
    public String stationMultiSettingsResultValues[] = new String[] {};

    /**
     * Stays 0 until the caller sets it.
     */
    public int return_value;

    /**
     * Kept explicit so serializers and frameworks can create an empty instance.
     */
    public Result_trGetMultiStationSettings()
    {
    }


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed, never the settings array.
        return new Integer(return_value).toString();
    }
}
