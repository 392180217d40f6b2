/*
 * Holds an int return value and a string array starting at length zero; toString reports the
 * integer, e.g. "-1" for -1.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetRequiredEquipmentData implements Serializable {

	public Result_equGetRequiredEquipmentData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentResultValues = new String[0];
}
