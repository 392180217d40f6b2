package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trTestPaa.
 * </p>
 */

public class Result_trTestPaa implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Member declarations
    //------------------------------------------------------------------------------------------------------------------

    /**  resultPaa
     * is the result out of process analysis
    */
    public int resultPaa;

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
        
        // Only the return code is printed; resultPaa and infoText are left out.
        return new Integer(return_value).toString();
    }

}
