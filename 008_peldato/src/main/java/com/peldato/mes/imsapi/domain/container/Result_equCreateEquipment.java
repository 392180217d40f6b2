/*
 * Stores an int return value and a string array initialised to length zero; the array never
 * appears in toString output.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equCreateEquipment implements Serializable {

	public Result_equCreateEquipment () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentUploadResultValues = new String[0];
}
