/*
 * Keeps an int return value with one string array of length zero until set; toString shows only
 * the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_imsapiGetErrorList implements Serializable {

	public Result_imsapiGetErrorList () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] errorCodeResultValues = new String[0];
}
