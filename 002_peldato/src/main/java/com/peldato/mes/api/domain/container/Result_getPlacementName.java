/*
 * Serializable result with an int return_value, a placement name string and an error text, both
 * empty by default.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getPlacementName implements Serializable {
    public int return_value;
    public String placementName = "";
    public String errorString = "";

    public Result_getPlacementName() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
