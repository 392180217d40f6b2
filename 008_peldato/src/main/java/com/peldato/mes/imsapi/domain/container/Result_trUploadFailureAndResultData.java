package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trUploadFailureAndResultData.
 * </p>
 */

public class Result_trUploadFailureAndResultData implements Serializable
{




    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** measureResultValues - an array of String values
     * pos data id / sub pos data id / pop data id / return code / info text
    */
    public String[] measureResultValues = new String[] {};


    /** failureResultValues - an array of String values
     * failure data segment id / failure data slave id / return code / info text
    */
    public String[] failureResultValues = new String[] {};


    /** failureSlipResultValues - an array of String values
     * failure slip data segment id / failure slip data slave id / return code / info text
    */
    public String[] failureSlipResultValues = new String[] {};



    /**
     * An overall code; each entry in the three arrays also carries its own return code, which must
     * be checked on its own.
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
