/*
 * Holds only an int return value, zero on construction, which toString converts to decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equRemoveEquipment implements Serializable {

	public Result_equRemoveEquipment () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
}
