package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trVerifyMerge.
 * </p>
 */

public class Result_trVerifyMerge implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of SerialNumberStateData struct values
     * Serial Number / Serial Number pos. / State  
     * 
    */
    public SerialNumberStateData[] serialNumberStateDataArray = new SerialNumberStateData[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the state data array is left out.
        return new Integer(return_value).toString();
    }

}
