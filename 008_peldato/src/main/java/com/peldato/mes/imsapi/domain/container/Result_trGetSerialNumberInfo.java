package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetSerialNumberInfo.
 * </p>
 */

public class Result_trGetSerialNumberInfo implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of SerialNumberResultValue struct values
     * Serial Number / Serial Number pos. / State / part number / product number / gecao 
     * / work order / work step / station / last rep
    */
    public String[] serialNumberResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the serial number values are left out.
        return new Integer(return_value).toString();
    }

}
