/*
 * An int return value plus one string array, empty by default, travel together here; toString
 * formats only the integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equAssignCavityToEquipment implements Serializable {

	public Result_equAssignCavityToEquipment () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] assignCavityResultValues = new String[0];
}
