/*
 * Serializable result with an int return_value, FailureResultData rows and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.FailureResultData;

import java.io.Serializable;

public class Result_getResultDataForSerialNumber implements Serializable {
    public int return_value;
    public FailureResultData[] failureResultData = new FailureResultData[0];
    public String errorString = "";
       
    public Result_getResultDataForSerialNumber() {
    }
    
    /**
     * Reports only return_value; the rows and errorString never appear in the text.
     */
    public String toString() {
        return Integer.toString(return_value);
    }
}
