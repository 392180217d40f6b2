/*
 * Holds an int return value and a string array initialised to length zero; toString shows the
 * integer and omits the array.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equManageCavityEquipmentRule implements Serializable {

	public Result_equManageCavityEquipmentRule () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] manageCavityEquipmentRuleResultValues = new String[0];
}
