/*
 * Serializable result with an int return_value, MaterialBinDataExt rows and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MaterialBinDataExt;

import java.io.Serializable;

public class Result_getMaterialBinData implements Serializable {
    public int return_value;
    /**
     * Zero-length by default, so callers see no rows rather than null until it is set.
     */
    public MaterialBinDataExt[] materialBinDataExt = new MaterialBinDataExt[0];
    public String errorString = "";
       
    public Result_getMaterialBinData() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
