/*
 * Holds return_value and conditionCodeResultValues, which starts as an empty array; toString
 * prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcGetConditionCodes implements Serializable {
    public int return_value;
    public String[] conditionCodeResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
