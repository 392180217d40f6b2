/*
 * Serializable result with the same fields as the serial number history result: an int
 * return_value, header strings, workstation, error and test rows, and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ErrorData;
import com.peldato.easyworks.api.idl.TestData;
import com.peldato.easyworks.api.idl.WorkStationData;

import java.io.Serializable;

public class Result_getSnrHistoryData implements Serializable {
    public int return_value;
    public String workOrderNr = "";
    public String SAPCode = "";
    public String secondPartNr = "";
    public String partName = "";
    /**
     * A string, so any numeric use needs parsing by the caller.
     */
    public String quantity = "";
    public String lastReportDate = "";
    /**
     * The three arrays start empty and are filled independently.
     */
    public WorkStationData[] workStationDataArray = new WorkStationData[0];
    public ErrorData[] errorDataArray = new ErrorData[0];
    public TestData[] testDataArray = new TestData[0];
    public String errorString = "";

    public Result_getSnrHistoryData() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
