/*
 * Serializable carrier for a single int return_value; toString converts it with Integer.toString.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataDeleteOrderCluster implements Serializable {
    public int return_value;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
