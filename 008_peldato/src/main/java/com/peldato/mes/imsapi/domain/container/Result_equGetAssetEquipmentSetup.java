/*
 * Pairs an int return value with one string array, empty on construction, and prints only the
 * integer from toString, e.g. "12".
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetAssetEquipmentSetup implements Serializable {

	public Result_equGetAssetEquipmentSetup () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] getAssetEquipmentSetupResultValues = new String[0];
}
