/*
 * Holds an int return value and a string array created empty per instance; toString gives just the
 * integer as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetAssignedCavity implements Serializable {

	public Result_equGetAssignedCavity () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] cavityGetAssignedCavityResultValues = new String[0];
}
