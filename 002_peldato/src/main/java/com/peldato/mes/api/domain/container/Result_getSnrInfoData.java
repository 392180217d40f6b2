/*
 * Serializable result with an int return_value and serial number part data, field for field the
 * same as the serial number info result, plus an error text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getSnrInfoData implements Serializable {
    public int return_value;
    public String partNr = "";
    public int bomVersion;
    public String bomIndex = "";
    public String partDesc = "";
    public String workOrder = "";
    public int quantity;
    public String state = "";
    public String cadPartNr = "";
    public String customerName = "";
    public String customerPartNr = "";
    public String attribut1 = "";
    public String errorString = "";

    public Result_getSnrInfoData() {
    }
   
    /**
     * Only return_value goes into the text; e.g. 0 gives "0".
     */
    public String toString() {
        return Integer.toString(return_value);
    }
}
