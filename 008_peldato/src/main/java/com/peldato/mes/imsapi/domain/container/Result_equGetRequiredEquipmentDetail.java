/*
 * Stores an int return value together with a string array that begins empty; only the integer
 * reaches toString output.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetRequiredEquipmentDetail implements Serializable {

	public Result_equGetRequiredEquipmentDetail () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] requiredEquipmentResultValues = new String[0];
}
