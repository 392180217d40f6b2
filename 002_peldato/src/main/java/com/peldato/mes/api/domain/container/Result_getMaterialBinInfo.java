/*
 * Serializable result with an int return_value, a single MaterialBinData and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MaterialBinData;

import java.io.Serializable;

public class Result_getMaterialBinInfo implements Serializable {
    public int return_value;
    /**
     * Holds one object, not an array, created at construction so it starts non-null.
     */
    public MaterialBinData materialBinData = new MaterialBinData();
    public String errorString = "";

    public Result_getMaterialBinInfo() {
    }
  
    public String toString() {
        return Integer.toString(return_value);
    }
}
