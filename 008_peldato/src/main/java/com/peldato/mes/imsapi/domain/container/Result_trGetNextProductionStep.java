package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetNextProductionStep.
 * </p>
 */

public class Result_trGetNextProductionStep implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of ProductionStepResultValue struct values
     * Next work station / avo 
     * 
    */
    public String[] productionStepResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the production step values are not part of the string.
        return new Integer(return_value).toString();
    }
}
