/*
 * Serializable result with an int return_value, FailureTypData rows and an error text; only
 * return_value appears in toString.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.FailureTypData;

import java.io.Serializable;

public class Result_getFailureTypForStation implements Serializable {
    public int return_value;
    /**
     * Starts as a zero-length array.
     */
    public FailureTypData[] failureTypData = new FailureTypData[0];
    public String errorString = "";

    public Result_getFailureTypForStation() {
    }
   
    public String toString() {
        return Integer.toString(return_value);
    }
}
