/*
 * Holds return_value plus shiftModelHeadValues and shiftModelItemValues, two arrays starting
 * empty; toString shows only return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetShiftModel implements Serializable {
    public int return_value;
    public String[] shiftModelHeadValues = {};
    public String[] shiftModelItemValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
