/*
 * Serializable holder of an int return value and a string array of length zero until assigned;
 * toString shows the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equCheckEquipmentData implements Serializable {

	public Result_equCheckEquipmentData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentResultValues = new String[0];
}
