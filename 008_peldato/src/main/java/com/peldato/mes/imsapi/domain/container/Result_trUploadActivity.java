package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trUploadActivity.
 * </p>
 */

public class Result_trUploadActivity implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** activityDataResults - an array of String values
     * Returncode 
     * context activity Id
     * context activity description
     * context value
     * ...
    */
    public String[] activityDataResults = new String[] {};


    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;
    

    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the activity results are left out.
        return new Integer(return_value).toString();
    }

}
