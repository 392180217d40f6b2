/*
 * Serializable result with an int return_value, one serial number string and an error text, both
 * strings empty by default.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getNextSerialNumber implements Serializable {
    public int return_value;
    public String serialNumber = "";
    public String errorString = "";

    public Result_getNextSerialNumber() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
