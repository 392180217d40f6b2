package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trSimulateMerge.
 * </p>
 */

public class Result_trSimulateMerge implements Serializable
{

    /** an array of SimulateMergeResultValue struct values
     * Serial Number / Serial Number pos. / State / Gecao / part number / product number.
     * 
    */
    public String[] simulateMergeResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the simulated merge values are left out.
        return new Integer(return_value).toString();
    }

}
