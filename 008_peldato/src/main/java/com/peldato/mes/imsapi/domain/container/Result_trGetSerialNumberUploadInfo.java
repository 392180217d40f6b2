package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetSerialNumberUploadInfo.
 * </p>
 */

public class Result_trGetSerialNumberUploadInfo implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of String values
     *   erpWorkOrder
     *   ,erpOperation
     *   ,erpStation
     *   ,customerPartNumber
     *   ,partDescription
     *   ,revision
     *   ,partType
     *   ,testActivity
    */
    public String[] uploadInfoResultValues = new String[] {};

    /**
     * Stays 0 until the caller sets it; the upload info array is read alongside this code.
     */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the upload info values are left out.
        return new Integer(return_value).toString();
    }

}
