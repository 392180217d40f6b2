/*
 * Holds an int return value and one string array, zero-length on creation; toString formats only
 * the integer as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equUpdateAssignedCavity implements Serializable {

	public Result_equUpdateAssignedCavity () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] updateAssignedCavityResultValues = new String[0];
}
