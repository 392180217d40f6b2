package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trUploadStationResult.
 * </p>
 */

public class Result_trUploadStationResult implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** stationResultValues - an array of String values
     * pos data id / sub pos data id / pop data id / return code / info text
    */
    public String[] stationResultValues = new String[] {};


    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the station result values are left out.
        return new Integer(return_value).toString();
    }

}
