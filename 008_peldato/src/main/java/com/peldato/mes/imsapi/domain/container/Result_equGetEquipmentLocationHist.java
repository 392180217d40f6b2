/*
 * Keeps an int return value and one string array, zero-length until set; toString turns only the
 * integer into text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetEquipmentLocationHist implements Serializable {

	public Result_equGetEquipmentLocationHist () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equipmentLocationResultValues = new String[0];
}
