package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetNextSerialNumber.
 * </p>
 */

public class Result_trGetNextSerialNumber implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of SerialNumberData struct values
     * Serial Number / Serial Number pos. / Serial Number old.
     * 
    */
    public SerialNumberData[] serialNumberArray = new SerialNumberData[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the serial number array is not part of the string.
        return new Integer(return_value).toString();
    }

}
