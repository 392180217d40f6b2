/*
 * Serializable component failure record: component name and part number, failure type and cause,
 * info text, process layer and a repair int. All fields are public, with empty or zero defaults.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class CompFailData implements Serializable {

    public String compName = "";
    public String compPartNumber = "";
    public String failureType = "";
    public String failureCause = "";
    public String infoText = "";
    public int processLayer = 0;
    public int repair = 0;

    public CompFailData() {
    }

    public CompFailData(String compName, String compPartNumber, String failureType, String failureCause, String infoText, int processLayer, int repair) {
        this.compName = compName;
        this.compPartNumber = compPartNumber;
        this.failureType = failureType;
        this.failureCause = failureCause;
        this.infoText = infoText;
        this.processLayer = processLayer;
        this.repair = repair;
    }
}
