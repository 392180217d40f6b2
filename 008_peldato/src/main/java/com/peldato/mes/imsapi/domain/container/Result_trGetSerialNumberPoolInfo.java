package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetSerialNumberPoolInfo.
 * </p>
 */

public class Result_trGetSerialNumberPoolInfo implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** an array of SerialNumberPoolInfoResultValue struct values
    */
    public String[] poolInfoResultValues = new String[] {};

    /**
     * String fields default to the empty string rather than null.
     */
    public String changeOrder = "";
    public String partNumber = "";
    public String erpBomIndex = "";
    public String infoTxtChangeOrder = "";
    public String infoTxtSnrPool = "";
    /**
     * The quantity and state counters stay 0 unless the service fills them.
     */
    public int qtyAssignedSerialNumbers;
    public int qtyIdentifiedSerialNumbers;
    public int qtyCOAssignedSerialNumbers;
    public int snrPoolState;
    public String snrPoolDescription = "";

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the pool info fields are left out.
        return new Integer(return_value).toString();
    }

}
