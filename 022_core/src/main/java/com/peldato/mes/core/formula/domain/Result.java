/*
 * Holds one formula outcome: an index, the computed value and an error code, all boxed so each can
 * be null when not set. FormulaResultData gathers these through addFormulaResult.
 */
package com.peldato.mes.core.formula.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class Result implements ImsApiKeyMapper {

	private static final long serialVersionUID = -4059168507283128343L;

	@KeyParameter(key = ImsApiKey.INDEX)
	private Long index;


	@KeyParameter(key = ImsApiKey.FORMULA_RESULT)
	private Double formulaResult;

	/**
	 * Nothing here ties errorCode to formulaResult; both can be set at once, or both left null.
	 */
	@KeyParameter(key = ImsApiKey.ERROR_CODE)
	private Integer errorCode; 
	
	/**
	 * @return the errorCode
	 */
	public Integer getErrorCode() {
		return errorCode;
	}

	/**
	 * @param aErrorCode the errorCode to set
	 */
	public void setErrorCode(Integer aErrorCode) {
		errorCode = aErrorCode;
	}

	public Long getIndex() {

		return this.index;
	}

	public void setIndex(Long index) {

		this.index = index;
	}

	public Double getFormulaResult() {

		return this.formulaResult;
	}

	public void setFormulaResult(Double formulaResult) {

		this.formulaResult = formulaResult;
	}
}
