package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trRemoveSerialNumberFromOrder.
 * </p>
 */

public class Result_trRemoveSerialNumberFromOrder implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Member declarations
    //------------------------------------------------------------------------------------------------------------------
    //the return_value specified the kind of action that will be done if the serial number is removed from the order
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed, since this result has no other fields.
        return new Integer(return_value).toString();
    }
}
