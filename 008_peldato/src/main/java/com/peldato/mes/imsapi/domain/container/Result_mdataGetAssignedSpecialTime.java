/*
 * Holds return_value with assignedSpecialTimeValues, initialized to an empty array; toString
 * prints return_value and ignores the array contents.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetAssignedSpecialTime implements Serializable {
    public int return_value;
    public String[] assignedSpecialTimeValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
