package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trTestSpa.
 * </p>
 */

public class Result_trTestSpa implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Member declarations
    //------------------------------------------------------------------------------------------------------------------

    /**  resultCp
     * is the result out of process analysis
    */
    public int resultCp;

    /**  resultCpk
     * is the result out of process analysis
    */
    public int resultCpk;

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;

    /**  infoText
     *   Informative text
    */
    public String infoText = "";



    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; resultCp, resultCpk and infoText are left out.
        return new Integer(return_value).toString();
    }

}
