/*
 * Keeps an int return value with a string array that begins empty; toString yields the decimal
 * text of the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equCheckEquipments implements Serializable {

	public Result_equCheckEquipments () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentsCheckResultValues = new String[0];
}
