/*
 * Serializable result with an int return_value, SetupCompData rows and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SetupCompData;

import java.io.Serializable;

public class Result_getSetupDataBySerialNumber implements Serializable {
    public int return_value;
    /**
     * Zero-length by default rather than null.
     */
    public SetupCompData[] setupDataArray = new SetupCompData[0];
    public String errorString = "";
      
    public Result_getSetupDataBySerialNumber() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
