/*
 * Holds an int return value and a string array that each instance starts at length zero; toString
 * prints the integer in decimal only.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetCavityEquipmentAssignRule implements Serializable {

	public Result_equGetCavityEquipmentAssignRule () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] cavityEquipmentAssignRuleResultValues = new String[0];
}
