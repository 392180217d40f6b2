/*
 * Pairs an int return value with an ImsApiFunctionStruct array that starts at length zero;
 * toString gives only the integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_imsapiGetFunctions implements Serializable {

	public Result_imsapiGetFunctions () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public ImsApiFunctionStruct[] functionArray = new ImsApiFunctionStruct[0];
}
