/*
 * Holds an int return value and a single string array created empty for every instance; toString
 * prints the integer and nothing else.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equRemoveSerialNumberFromCarrier implements Serializable {

	public Result_equRemoveSerialNumberFromCarrier () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] removeSerialNumberFromCarrierResultValues = new String[0];
}
