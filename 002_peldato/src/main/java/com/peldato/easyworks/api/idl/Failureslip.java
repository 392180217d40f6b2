/*
 * Serializable triple of compName, testStepName and testStepDescription. All three stay empty
 * strings unless they are set by the constructor or directly.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class Failureslip implements Serializable {

	public String compName = "";

	public String testStepName = "";

	public String testStepDescription = "";

	public Failureslip(String compName, String testStepName,
			String testStepDescription) {
		this.compName = compName;
		this.testStepName = testStepName;
		this.testStepDescription = testStepDescription;
	}

	public Failureslip() {

	}
}
