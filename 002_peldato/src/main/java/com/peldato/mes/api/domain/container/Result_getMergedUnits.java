/*
 * Serializable result with an int return_value, MergedUnitsData rows and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MergedUnitsData;

import java.io.Serializable;

public class Result_getMergedUnits implements Serializable {
    public int return_value;
    /**
     * No count field here; the array length is the only size, 0 by default.
     */
    public MergedUnitsData[] mergedUnitsData = new MergedUnitsData[0];
    public String errorString = "";
      
    public Result_getMergedUnits() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
