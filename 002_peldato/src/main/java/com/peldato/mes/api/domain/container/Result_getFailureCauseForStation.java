/*
 * Serializable result with an int return_value, FailureCauseData rows and an error text; toString
 * reports only return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.FailureCauseData;

import java.io.Serializable;

public class Result_getFailureCauseForStation implements Serializable {
    public int return_value;
    /**
     * Empty by default, so a result with no causes has length 0.
     */
    public FailureCauseData[] failureCauseData = new FailureCauseData[0];
    public String errorString = "";
  
    public Result_getFailureCauseForStation() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
