/*
 * Stores an int return value and one string array of length zero by default; toString renders only
 * the integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equSetEquipmentLocation implements Serializable {

	public Result_equSetEquipmentLocation () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentLocationResultValues = new String[0];
}
