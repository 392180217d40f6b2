package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trIdentifyPoolSerialNumber.
 * </p>
 */

public class Result_trIdentifyPoolSerialNumber implements Serializable
{

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed, since this result has no other fields.
        return new Integer(return_value).toString();
    }

}
