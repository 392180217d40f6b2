/*
 * Serializable result with an int return_value, MaterialBinAttributeInfo rows and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MaterialBinAttributeInfo;

import java.io.Serializable;

public class Result_getMaterialBinsForAttribute implements Serializable {
    public int return_value;
    /**
     * Elements are MaterialBinAttributeInfo; the array starts empty.
     */
    public MaterialBinAttributeInfo[] materialBinArray = new MaterialBinAttributeInfo[0];
    public String errorString = "";

    public Result_getMaterialBinsForAttribute() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
