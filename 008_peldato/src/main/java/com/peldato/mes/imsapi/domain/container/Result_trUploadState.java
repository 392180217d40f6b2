package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trUploadState.
 * </p>
 */

public class Result_trUploadState implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** serialNumberResultValues - an array of String values
     * SerialId / SerialPOS / return code / info text
    */
    public String[] serialNumberResultValues = new String[] {};

    /**
     * An overall code; each serial number entry also carries its own return code.
     */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the per-item results are left out.
        return new Integer(return_value).toString();
    }

}
