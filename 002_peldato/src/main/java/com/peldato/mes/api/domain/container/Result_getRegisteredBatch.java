/*
 * Serializable result with an int return_value, a batch number, int batchComplete and
 * batchQuantity, and an error text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getRegisteredBatch implements Serializable {
    public int return_value;
    public String batchNumber = "";
    /**
     * Both ints start at 0.
     */
    public int batchComplete;
    public int batchQuantity;
    public String errorString = "";

    public Result_getRegisteredBatch() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
