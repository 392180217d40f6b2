/*
 * Holds an int return value and a single string array that starts empty rather than null; toString
 * prints the integer and nothing else.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equAssignSerialNumberToCarrier implements Serializable {

	public Result_equAssignSerialNumberToCarrier () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] assignSerialNumberToCarrierResultValues = new String[0];
}
