/*
 * Serializable result with an int return_value, a SerialNumberStruct array and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SerialNumberStruct;

import java.io.Serializable;

public class Result_getSerialNumbersForAttribute implements Serializable {
    public int return_value;
    /**
     * Elements are SerialNumberStruct; the array starts with length 0.
     */
    public SerialNumberStruct[] serialNrArray = new SerialNumberStruct[0];
    public String errorString = "";
    
    public Result_getSerialNumbersForAttribute() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
