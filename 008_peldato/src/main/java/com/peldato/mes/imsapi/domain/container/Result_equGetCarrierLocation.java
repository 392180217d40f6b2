/*
 * Serializable holder of an int return value and a string array that starts empty; toString shows
 * only the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetCarrierLocation implements Serializable {

	public Result_equGetCarrierLocation () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] carrierLocationResultValues = new String[0];
}
