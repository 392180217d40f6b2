package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trUploadResultDataAndRecipe.
 * </p>
 */

public class Result_trUploadResultDataAndRecipe implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of UploadResultValue struct values
     * Return code  /  info text
    */
    public String[] resultValues = new String[] {};

    /**
     * An overall code; each entry in resultValues also carries its own return code.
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
