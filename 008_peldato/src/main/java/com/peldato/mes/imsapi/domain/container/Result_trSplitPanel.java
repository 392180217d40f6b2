package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trSplitPanel.
 * </p>
 */

public class Result_trSplitPanel implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of SplitPanelResult struct values
     * Serial Number / Serial Number pos. / State 
     * 
    */
    public String[] splitPanelResults = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the split panel results are left out.
        return new Integer(return_value).toString();
    }

}
