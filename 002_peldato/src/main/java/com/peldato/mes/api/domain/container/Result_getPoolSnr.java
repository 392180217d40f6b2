/*
 * Serializable result with an int return_value, PoolSnrData rows, a hasMore flag, an output pool
 * name and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.PoolSnrData;

import java.io.Serializable;

public class Result_getPoolSnr implements Serializable {
    public int return_value;
    public PoolSnrData[] poolSnrDataArray = new PoolSnrData[0];
    /**
     * A primitive boolean, false until set.
     */
    public boolean hasMore;
    public String outPoolName = "";
    public String errorString = "";

    public Result_getPoolSnr() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
