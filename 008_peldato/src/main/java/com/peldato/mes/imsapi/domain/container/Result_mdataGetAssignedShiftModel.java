/*
 * Wraps return_value and assignedShiftModelValues, a string array starting zero-length; toString
 * reports only the integer, not the array.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetAssignedShiftModel implements Serializable {
    public int return_value;
    public String[] assignedShiftModelValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
