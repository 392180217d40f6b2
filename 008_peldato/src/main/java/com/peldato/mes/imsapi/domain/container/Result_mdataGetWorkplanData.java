/*
 * Keeps return_value and workplanDataResultValues, an array starting empty; toString converts
 * return_value to decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetWorkplanData implements Serializable {
    public int return_value;
    public String[] workplanDataResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
