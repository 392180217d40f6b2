/*
 * Keeps return_value and failureDataResultValues, a string array that begins empty; toString turns
 * return_value into text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetFailureDataForStation implements Serializable {
    public int return_value;
    public String[] failureDataResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
