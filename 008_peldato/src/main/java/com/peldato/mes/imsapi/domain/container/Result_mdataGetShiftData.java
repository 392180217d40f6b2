/*
 * Keeps return_value with shiftResultValues, an empty array by default; toString converts
 * return_value to decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetShiftData implements Serializable {
    public int return_value;
    public String[] shiftResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
