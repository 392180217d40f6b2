/*
 * Serializable wrapper of one int return_value; toString gives that number as a string, e.g. 0
 * becomes "0".
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataCreateDetectionPoint implements Serializable {
    public int return_value;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
