/*
 * Serializable result with an int return_value, SerialNumberBookInfo rows and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SerialNumberBookInfo;

import java.io.Serializable;

public class Result_getSnrForWorkorderAndWorkstep implements Serializable {
    public int return_value;
    /**
     * Empty by default, so no rows means length 0, not null.
     */
    public SerialNumberBookInfo[] serialNumberBookInfo = new SerialNumberBookInfo[0];
    public String errorString = "";

    public Result_getSnrForWorkorderAndWorkstep() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
