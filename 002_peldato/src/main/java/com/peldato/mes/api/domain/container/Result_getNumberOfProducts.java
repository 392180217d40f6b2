/*
 * Serializable result with an int return_value, an int numberOfProducts that starts at 0, and an
 * error text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getNumberOfProducts implements Serializable {
    public int return_value;
    public int numberOfProducts;
    public String errorString = "";

    public Result_getNumberOfProducts() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
