package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetSerialNumberForWorkOrderAndWorkstep.
 * </p>
 */

public class Result_trGetSerialNumberForWorkOrderAndWorkstep implements Serializable
{

    /**
     * Starts empty rather than null, so callers can iterate it even when no serial numbers were
     * found.
     */
    public String[] serialNumberResultValues = new String[] {};


    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the serial numbers are left out.
        return new Integer(return_value).toString();
    }

}
