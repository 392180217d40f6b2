package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trUnmergeParts.
 * </p>
 */

public class Result_trUnmergeParts implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of SerialNumberUnmergeResultValue struct values
     * merge id / serial Id
     * 
    */
    public String[] serialNumberUnmergeResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the unmerge values are left out.
        return new Integer(return_value).toString();
    }

}
