/*
 * Serializable result with an int return_value, one CalendarData object, an int shift and an error
 * text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.CalendarData;

import java.io.Serializable;

public class Result_getCurrentCalendar implements Serializable {
    public int return_value;
    /**
     * Created at construction, so this field is not null on a new instance.
     */
    public CalendarData calendarData = new CalendarData();
    public int shift;
    public String errorString = "";
       
    public Result_getCurrentCalendar() {
    }
   
    public String toString() {
        return Integer.toString(return_value);
    }
}
