/*
 * Pairs an int return value with one string array, empty by default; toString formats the integer
 * alone in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetSetupEquipmentData implements Serializable {

	public Result_equGetSetupEquipmentData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentSetupResultValues = new String[0];
}
