package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trSwitchSerialNumber.
 * </p>
 */

public class Result_trSwitchSerialNumber implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of SwitchSerialNumberData struct values
     * RecursiveId / Serial Number Start / Serial Number Start Pos. / State Start / Serial Number Product / Compare
     * 
    */
    public SwitchSerialNumberData[] serialNumberArray = new SwitchSerialNumberData[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the switch data array is left out.
        return new Integer(return_value).toString();
    }

}
