/*
 * Holds an int return value and a single string field initialised to an empty string rather than
 * null; toString prints only the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_imsapiGetErrorText implements Serializable {

	public Result_imsapiGetErrorText () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String errorString = "";
}
