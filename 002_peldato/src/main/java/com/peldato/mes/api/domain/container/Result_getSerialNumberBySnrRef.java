/*
 * Serializable result with an int return_value, SerialNumberData rows, a record count and an error
 * text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SerialNumberData;

import java.io.Serializable;

public class Result_getSerialNumberBySnrRef implements Serializable {
    public int return_value;
    public SerialNumberData[] serialNumberArray = new SerialNumberData[0];
    /**
     * Independent of serialNumberArray.length; both start at zero.
     */
    public int numberOfRecords;
    public String errorString = "";
         
    public Result_getSerialNumberBySnrRef() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
