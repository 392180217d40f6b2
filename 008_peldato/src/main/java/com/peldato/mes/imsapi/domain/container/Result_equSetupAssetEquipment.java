/*
 * Keeps an int return value alongside a string array that starts empty; toString returns just the
 * integer, e.g. "0" when fresh.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equSetupAssetEquipment implements Serializable {

	public Result_equSetupAssetEquipment () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] setupAssetEquipmentResultValues = new String[0];
}
