/*
 * Keeps return_value plus calendarDataResultValues, a zero-length array by default; toString
 * prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetCalendarData implements Serializable {
    public int return_value;
    public String[] calendarDataResultValues= {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
