/*
 * Serializable result with an int return_value, SetupDataInf rows, a record count and an error
 * text; the same shape as the Kap setup result for a material.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SetupDataInf;

import java.io.Serializable;

public class Result_getMaterialSetupDataForKapAndPeriod implements Serializable {
    public int return_value;
    public SetupDataInf[] setupData = new SetupDataInf[0];
    /**
     * Stays 0 unless set; not tied to setupData.length.
     */
    public int numberOfRecords;
    public String errorString ="";
   
    public Result_getMaterialSetupDataForKapAndPeriod() {
    }
  
    public String toString() {
        return Integer.toString(return_value);
    }
}
