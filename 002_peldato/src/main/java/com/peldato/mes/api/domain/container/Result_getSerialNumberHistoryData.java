/*
 * Serializable result for a serial number's history: an int return_value, header strings such as
 * work order, part data, quantity and last report date, then workstation, error and test rows, and
 * an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ErrorData;
import com.peldato.easyworks.api.idl.TestData;
import com.peldato.easyworks.api.idl.WorkStationData;

import java.io.Serializable;

public class Result_getSerialNumberHistoryData implements Serializable {
    public int return_value;
    public String workOrderNr = "";
    public String SAPCode = "";
    public String secondPartNr = "";
    public String partName = "";
    /**
     * Held as a string, unlike the int quantity in the serial number info result.
     */
    public String quantity = "";
    public String lastReportDate = "";
    /**
     * All three arrays start empty, so a new result has no history rows.
     */
    public WorkStationData[] workStationDataArray = new WorkStationData[0];
    public ErrorData[] errorDataArray = new ErrorData[0];
    public TestData[] testDataArray = new TestData[0];
    public String errorString = "";
            
    public Result_getSerialNumberHistoryData() {
    }
   
    public String toString() {
        return Integer.toString(return_value);
    }
}
