package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetWorkOrderForStation.
 * </p>
 */

public class Result_trGetWorkOrderForStation implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** workorderResultValues - an array of String values
    */
    public String[] workorderResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the work order values are left out.
        return new Integer(return_value).toString();
    }

}
