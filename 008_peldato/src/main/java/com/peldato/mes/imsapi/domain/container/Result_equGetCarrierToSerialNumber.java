/*
 * Couples an int return value with a string array, empty on creation, and exposes only the integer
 * through toString.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetCarrierToSerialNumber implements Serializable {

	public Result_equGetCarrierToSerialNumber () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] carrierToSerialNumberResultValues = new String[0];
}
