/*
 * Serializable result with an int return_value, FailureData rows (an empty array by default) and
 * an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.FailureData;

import java.io.Serializable;

public class Result_getFailureDataForSerialNumber implements Serializable {
    public int return_value;
    public FailureData[] failureData = new FailureData[0];
    public String errorString = "";

    public Result_getFailureDataForSerialNumber() {
    }

    /**
     * Returns return_value in decimal, e.g. -1 gives "-1".
     */
    public String toString() {
        return Integer.toString(return_value);
    }
}
