package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetMergeParts.
 * </p>
 */

public class Result_trGetMergeParts implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of MergePartsResultValue struct values
     * Serial Number / Serial Number pos. / State / Gecao / part number / product number.
     * 
    */
    public String[] mergePartsResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the numeric return code is printed; the result arrays are left out of the string.
        return new Integer(return_value).toString();
    }
}
