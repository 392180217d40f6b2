/*
 * Carries return_value and workstepResultValues, a string array that starts zero-length; toString
 * prints the integer and skips the array.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataChangeWorkOrderWorkStepState implements Serializable {
    public int return_value;
    public String[] workstepResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
