/*
 * Serializable result with an int return_value, MaterialBinData rows, their record count and an
 * error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MaterialBinData;

import java.io.Serializable;

public class Result_getMaterialBinDataByProductNo implements Serializable {
    public int return_value;
    public MaterialBinData[] materialBinDataArray = new MaterialBinData[0];
    /**
     * Assigned on its own; not derived from materialBinDataArray.length.
     */
    public int numberOfRecords;
    public String errorString = "";

    public Result_getMaterialBinDataByProductNo() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
