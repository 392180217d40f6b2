/*
 * Serializable holder of one int return_value; toString turns it into its decimal string.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataSetProductionCycleTime implements Serializable {
    public int return_value;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
