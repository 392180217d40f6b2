package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetPoolSerialNumber.
 * </p>
 */

public class Result_trGetPoolSerialNumber implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of SerialNumberPoolResultValue struct values
     * Serial Number / Sequence number / State / Description
    */
    public String[] poolSerialNumberResultValues = new String[] {};

    /** has more sn // needed for pooling
    */
    public boolean hasMore;

    /** serial number pool name (needed for pooling ) // unique! pool + workorder number!
    */

    public String outSerialNumberPoolName = "";


    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; hasMore and the pool name are left out.
        return new Integer(return_value).toString();
    }

}
