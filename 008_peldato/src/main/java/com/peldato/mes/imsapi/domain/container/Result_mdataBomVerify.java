/*
 * Bundles return_value with bomResultValues, an array that begins empty; toString gives only
 * return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataBomVerify implements Serializable {
    public int return_value;
    public String[] bomResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
