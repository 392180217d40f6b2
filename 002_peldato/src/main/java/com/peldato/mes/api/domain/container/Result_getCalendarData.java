/*
 * Serializable result carrying an int return_value plus calendar values split into int parts, from
 * year down to second, with the zone and DST offsets.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getCalendarData implements Serializable {
    public int return_value;
    //OUT
    public int year;
    public int month;
    public int weekOfYear;
    public int weekOfMonth;
    public int dayOfMonth;
    public int dayOfYear;
    public int dayOfWeek;
    public int dayOfWeekInMonth;
    public int amPm;
    public int hour;
    public int hourOfDay;
    public int minute;
    public int second;
    public int zoneOffset;
    public int dstOffset;
    public String errorString = "";

    public Result_getCalendarData() {
    }

    /**
     * Ignores every calendar field and returns only return_value as text.
     */
    public String toString() {
        return Integer.toString(return_value);
    }
}
