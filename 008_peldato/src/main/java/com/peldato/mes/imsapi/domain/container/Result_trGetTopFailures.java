package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetTopFailures.
 * </p>
 */

public class Result_trGetTopFailures implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** 
     * a string array with four fields consisting of 
     * failure code, failure description, failure number
     * timestamp
    */
    public String[] topFailuresResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the failure values are left out.
        return new Integer(return_value).toString();
    }

}
