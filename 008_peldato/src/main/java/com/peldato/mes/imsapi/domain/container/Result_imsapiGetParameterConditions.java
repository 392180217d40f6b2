/*
 * Holds an int return value, a string field initialised non-null, and an
 * ImsApiParamConditionStruct array starting empty; toString shows only the integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_imsapiGetParameterConditions implements Serializable {

	public Result_imsapiGetParameterConditions () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String conditionParamName = "";
	public ImsApiParamConditionStruct[] parameterConditionArray = new ImsApiParamConditionStruct[0];
}
