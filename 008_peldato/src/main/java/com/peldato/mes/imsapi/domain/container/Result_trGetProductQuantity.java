package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetProductQuantity.
 * </p>
 */

public class Result_trGetProductQuantity implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** productQuantityResultValues - an array of String values
    */
    public String[] productQuantityResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the quantity values are not part of the string.
        return new Integer(return_value).toString();
    }

}
