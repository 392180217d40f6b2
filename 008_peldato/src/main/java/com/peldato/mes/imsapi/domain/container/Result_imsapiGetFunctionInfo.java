/*
 * Holds an int return value, one ImsApiFunctionStruct created per instance and an
 * ImsApiParameterStruct array starting empty; toString reports only the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_imsapiGetFunctionInfo implements Serializable {

	public Result_imsapiGetFunctionInfo () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public ImsApiFunctionStruct functionInfo = new ImsApiFunctionStruct();
	public ImsApiParameterStruct[] parameterArray = new ImsApiParameterStruct[0];
}
