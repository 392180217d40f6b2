package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trSerialNumberPassing.
 * </p>
 */

public class Result_trSerialNumberPassing implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** a string values array
     * Pass number /  compare work order number  /  compare work step number 
     * /  compare station name /  current work order  /  workorder pool name 
     * /  erp work center  /  erp group code
    */
    public String[] serialNumberPassingResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the passing values are left out.
        return new Integer(return_value).toString();
    }

}
