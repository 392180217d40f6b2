/*
 * Serializable result with an int return_value and one serial number's part data (part number, BOM
 * version and index, description, work order, quantity, state, CAD and customer fields, one
 * attribute) plus an error text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getSerialnumberInfo implements Serializable {
    public int return_value;
    public String partNr = "";
    /**
     * bomVersion and quantity are ints starting at 0; the other fields are strings starting empty.
     */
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

    public Result_getSerialnumberInfo() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
