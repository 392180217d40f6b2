/*
 * Carries an int return value and a string array of length zero until assigned; toString gives the
 * integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equRemoveCavityFromEquipment implements Serializable {

	public Result_equRemoveCavityFromEquipment () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] removeCavityResultValues = new String[0];
}
