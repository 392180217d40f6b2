package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trUploadFailuresForMergedParts.
 * </p>
 */

public class Result_trUploadFailuresForMergedParts implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of UploadSlaveSerialNumberResultValue struct values
     * uploadSlaveSerialNumberResultValues - an array of String values
     * merge id / return code / info text
    */
    public String[] uploadSlaveSerialNumberResults = new String[] {};


    /** an array of UploadFailuresForSlaveSerialNumberResultValue struct values
     * uploadFailuresForSlaveSerialNumberResultValues - an array of String values
     * merge id / failure data segment / failure data slave / return code / informative text
    */
    public String[] uploadFailuresForSlaveSerialNumberResults = new String[] {};



    /**
     * An overall code; the entries in both arrays also carry their own return codes.
     */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the per-item results are left out.
        return new Integer(return_value).toString();
    }

}
