/*
 * Serializable pair of an int return value and a string array beginning empty; toString gives only
 * the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetEquipment implements Serializable {

	public Result_equGetEquipment () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentGetResultValues = new String[0];
}
