/*
 * Carries an int return value with a string array empty until assigned; toString yields the
 * integer as its decimal string.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equUpdateEquipmentData implements Serializable {

	public Result_equUpdateEquipmentData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentResultValues = new String[0];
}
