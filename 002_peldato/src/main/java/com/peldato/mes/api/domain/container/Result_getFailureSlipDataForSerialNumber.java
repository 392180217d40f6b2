/*
 * Serializable result with an int return_value, FailureSlipData rows and an error text; the array
 * and the text both start non-null.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.FailureSlipData;

import java.io.Serializable;

public class Result_getFailureSlipDataForSerialNumber implements Serializable {
    public int return_value;
    public FailureSlipData[] failureSlipData = new FailureSlipData[0];
    public String errorString = "";

    public Result_getFailureSlipDataForSerialNumber() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
