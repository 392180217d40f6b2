/*
 * Carries only an int return_value, which defaults to 0; toString prints it in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcCreateConditionCode implements Serializable {
    public int return_value;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
