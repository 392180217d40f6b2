/*
 * Holds an int return value and an ImsApiGroupStruct array, empty on construction; toString prints
 * just the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_imsapiGetGroups implements Serializable {

	public Result_imsapiGetGroups () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public ImsApiGroupStruct[] groupArray = new ImsApiGroupStruct[0];
}
