/*
 * Holds an int return value, one ImsApiParameterStruct and one ImsApiParamConditionStruct built
 * fresh per instance, and an ImsApiKeyStruct array starting empty; toString prints only the
 * integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_imsapiGetParameterInfo implements Serializable {

	public Result_imsapiGetParameterInfo () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public ImsApiParameterStruct parameter = new ImsApiParameterStruct();
	public ImsApiParamConditionStruct condition = new ImsApiParamConditionStruct();
	public ImsApiKeyStruct[] keys = new ImsApiKeyStruct[0];
}
