/*
 * Pairs a required step id with a required measured value, keyed as TEST_STEP_ID and
 * MEASURE_VALUE.
 */
package com.peldato.mes.core.formula.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class FormulaParameter implements ImsApiKeyMapper {

	/**
	 * Both fields are primitives, so an unset instance reads as 0 and 0.0 rather than null.
	 */
	@KeyParameter(key = ImsApiKey.TEST_STEP_ID, required = true)
	private long rcDataid;

	@KeyParameter(key = ImsApiKey.MEASURE_VALUE, required = true)
	private double paramValue;

	public double getParamValue() {

		return paramValue;
	}

	public void setParamValue(double aParamValue) {

		paramValue = aParamValue;
	}

	public long getRcDataid() {

		return rcDataid;
	}

	public void setRcDataid(long aRcDataid) {

		rcDataid = aRcDataid;
	}

}
