/*
 * Serializable result with an int return_value, part number, work order, upload station, int
 * process step, loop counter, state and book date, an old serial number and an error text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getSnrUploadInfo implements Serializable {
    public int return_value;
    public String partNr = "";
    public String workOrder = "";
    public String uploadStationNr = "";
    /**
     * These four ints start at 0; the strings start empty.
     */
    public int processStep;
    public int loopCounter;
    public int state;
    public int bookDate;
    public String oldSerialNumber = "";
    public String errorString = "";
  
    public Result_getSnrUploadInfo() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
