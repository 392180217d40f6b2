/*
 * Carries return_value with failureDataResultValues, initialized zero-length; toString yields
 * return_value only, leaving the array out.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetFailureDefinition implements Serializable {
    public int return_value;
    public String[] failureDataResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
