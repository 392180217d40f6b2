/*
 * Describes one parameter that a formula lacks: the required formula id, plus optional type, key,
 * reference and description strings, each keyed to its own ImsApiKey constant. FormulaResultData
 * collects instances through addMissingParameterResult.
 */
package com.peldato.mes.core.formula.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MissingParameterResult implements ImsApiKeyMapper {

	/**
	 * A primitive long, so an unset id reads as 0.
	 */
	@KeyParameter(key = ImsApiKey.FORMULA_ID, required = true)
	private long formulaId;

	/**
	 * Type, key, reference and description are plain strings with no checks, so any of them may be
	 * null or empty.
	 */
	@KeyParameter(key = ImsApiKey.PARAMETER_TYPE)
	private String parameterType;

	@KeyParameter(key = ImsApiKey.PARAMETER_KEY)
	private String parameterKey;

	@KeyParameter(key = ImsApiKey.PARAMETER_REFERENCE)
	private String parameterReference;

	@KeyParameter(key = ImsApiKey.PARAMETER_DESCRIPTION)
	private String parameterDescription;

	public long getFormulaId() {

		return formulaId;
	}

	public void setFormulaId(long aFormulaId) {

		formulaId = aFormulaId;
	}

	public String getParameterDescription() {

		return parameterDescription;
	}

	public void setParameterDescription(String aParameterDescription) {

		parameterDescription = aParameterDescription;
	}

	public String getParameterKey() {

		return parameterKey;
	}

	public void setParameterKey(String aParameterKey) {

		parameterKey = aParameterKey;
	}

	public String getParameterReference() {

		return parameterReference;
	}

	public void setParameterReference(String aParameterReference) {

		parameterReference = aParameterReference;
	}

	public String getParameterType() {

		return parameterType;
	}

	public void setParameterType(String aParamterType) {

		parameterType = aParamterType;
	}

}
