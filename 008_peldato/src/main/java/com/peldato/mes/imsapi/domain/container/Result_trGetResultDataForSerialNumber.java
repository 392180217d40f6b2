package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetResultDataForSerialNumber.
 * </p>
 */

public class Result_trGetResultDataForSerialNumber implements Serializable
{
    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;

    
    /**
     * Starts empty rather than null, so callers can iterate it even when no data was found.
     */
    public String[] resultDataValues = new String[] {};


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the result data is left out.
        return new Integer(return_value).toString();
    }

}
