/*
 * Serializable record naming a component and a test step with its description; all strings default
 * to empty.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Failureslip implements Serializable {

    public String compName = "";
    public String testStepName = "";
    public String testStepDescription = "";

    public Failureslip() {
    }

    public Failureslip(String compName, String testStepName, String testStepDescription) {
        this.compName = compName;
        this.testStepName = testStepName;
        this.testStepDescription = testStepDescription;
    }
}
