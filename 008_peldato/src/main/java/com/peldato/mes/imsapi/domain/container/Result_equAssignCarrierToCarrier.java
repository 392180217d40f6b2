/*
 * Keeps an int return value and one string array starting at length zero; toString returns the
 * integer alone, e.g. "0" for a fresh object.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equAssignCarrierToCarrier implements Serializable {

	public Result_equAssignCarrierToCarrier () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] assignCarrierToCarrierResultValues = new String[0];
}
