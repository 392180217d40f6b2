package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetPools.
 * </p>
 */

public class Result_trGetPools implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of SerialNumberPoolResultValue struct values
     * SN pool name / change order / work order / SN pool desc / SN pool state
    */
    public String[] serialNumberPoolResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the pool values are not part of the string.
        return new Integer(return_value).toString();
    }

}
