/*
 * Holds an int return value with one string array, initialised empty so a fresh instance reports
 * zero entries; toString shows the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_edaGetExternalDataForObject implements Serializable {

	public Result_edaGetExternalDataForObject () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] externalDataResultValues = new String[0];
}
