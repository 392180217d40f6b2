package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trReplaceMergedPart.
 * </p>
 */

public class Result_trReplaceMergedPart implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of ReplaceMergedPartResultValue struct values
     * masterId / oldSlaveid / newSlaveId
    */
    public String[] replaceMergedPartResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the replace values are left out.
        return new Integer(return_value).toString();
    }

}
