/*
 * Serializable result: an int return_value, an int setupActive, the setup work order, SetupData
 * rows with a count, and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SetupData;

import java.io.Serializable;

public class Result_getCurrentMaterialSetup implements Serializable {
    public int return_value;
    public int setupActive;
    public String setupWorkOrder = "";
    public SetupData[] setupData = new SetupData[0];
    /**
     * Set separately from setupData; nothing here keeps it equal to setupData.length.
     */
    public int numberOfRecords;
    public String errorString = "";

    public Result_getCurrentMaterialSetup() {
    }

    public String toString() {
        return Integer.toString(return_value);
    }
}
