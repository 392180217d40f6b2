/*
 * Holds return_value with stationConditionResultValues, a string array that begins empty; toString
 * gives return_value in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcAcknowledgeStationConditions implements Serializable {
    public int return_value;
    public String[] stationConditionResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
