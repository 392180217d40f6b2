/*
 * Carries return_value and partDataResultValues, an array that starts empty; toString outputs
 * return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetPartData implements Serializable {
    public int return_value;
    public String[] partDataResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
