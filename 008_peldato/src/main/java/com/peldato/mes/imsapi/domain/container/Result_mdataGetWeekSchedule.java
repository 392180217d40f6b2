/*
 * Holds return_value plus weekScheduleHeadValues and weekScheduleItemValues, two arrays that both
 * begin empty; toString prints just return_value as decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetWeekSchedule implements Serializable {
    public int return_value;
    public String[] weekScheduleHeadValues = {};
    public String[] weekScheduleItemValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
