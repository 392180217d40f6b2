/*
 * Holds return_value and timeEventResultValues, which begins as an empty array; toString gives
 * return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetTimeEvent implements Serializable {
    public int return_value;
    public String[] timeEventResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
