/*
 * Holds return_value and productInfoResultValues, zero-length until assigned; toString reports
 * only the integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetProductInfo implements Serializable {
    public int return_value;
    public String[] productInfoResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
