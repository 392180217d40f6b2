/*
 * Serializable result with an int return_value, an int setupActive, the setup work order,
 * SetupDataExt rows with a count, and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SetupDataExt;

import java.io.Serializable;

public class Result_getMaterialSetupData implements Serializable {
    public int return_value;
    public int setupActive;
    public String setupWorkOrder = "";
    /**
     * Holds SetupDataExt, unlike the SetupData array in the current material setup result.
     */
    public SetupDataExt[] setupData = new SetupDataExt[0];
    public int numberOfRecords;
    public String errorString = "";

    public Result_getMaterialSetupData() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
