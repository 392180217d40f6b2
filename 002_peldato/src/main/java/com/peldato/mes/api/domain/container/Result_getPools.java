/*
 * Serializable result with an int return_value, a PoolData array and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.PoolData;

import java.io.Serializable;

public class Result_getPools implements Serializable {
    public int return_value;
    /**
     * A plain PoolData array, empty by default.
     */
    public PoolData[] poolArrayHolder = new PoolData[0];
    public String errorString = "";

    public Result_getPools() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
