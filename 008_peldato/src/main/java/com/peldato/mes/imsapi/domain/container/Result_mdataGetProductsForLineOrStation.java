/*
 * Pairs return_value with two arrays, bomResultValues and workplanResultValues, each initialized
 * empty; toString prints return_value and neither array.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetProductsForLineOrStation implements Serializable {
    public int return_value;
    public String[] bomResultValues = {};
    public String[] workplanResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
