/*
 * Serializable result with an int return_value, MergePartsData rows, their record count and an
 * error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MergePartsData;

import java.io.Serializable;

public class Result_getMergeParts implements Serializable {
    public int return_value;
    public MergePartsData[] mergePartsArray = new MergePartsData[0];
    /**
     * Set independently of mergePartsArray.length.
     */
    public int numberOfRecords;
    public String errorString = "";
       
    public Result_getMergeParts() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
