/*
 * Serializable result with an int return_value, SetupDataInf rows, a separate record count and an
 * error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SetupDataInf;

import java.io.Serializable;

public class Result_getKapSetupDataForMaterial implements Serializable {
    public int return_value;
    public SetupDataInf[] setupData = new SetupDataInf[0];
    /**
     * Independent int; a new instance reports 0 alongside an empty setupData.
     */
    public int numberOfRecords;
    public String errorString = "";
       
    public Result_getKapSetupDataForMaterial() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
