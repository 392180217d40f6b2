/*
 * Stores an int return value beside one string array of length zero by default; toString renders
 * just the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetCarrierToCarrier implements Serializable {

	public Result_equGetCarrierToCarrier () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] carrierToCarrierResultValues = new String[0];
}
