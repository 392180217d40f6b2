/*
 * Serializable holder of an int return value and a string array beginning empty; toString shows
 * the integer only.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equUpdateEquipment implements Serializable {

	public Result_equUpdateEquipment () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentUpdateResultValues = new String[0];
}
