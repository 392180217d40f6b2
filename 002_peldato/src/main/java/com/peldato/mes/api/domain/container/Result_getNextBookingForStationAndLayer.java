/*
 * Serializable result with an int return_value, an int lastBookDate and an error text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getNextBookingForStationAndLayer implements Serializable {
    public int return_value;
    /**
     * An int, 0 until set.
     */
    public int lastBookDate;
    public String errorString = "";
    
    public Result_getNextBookingForStationAndLayer() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
