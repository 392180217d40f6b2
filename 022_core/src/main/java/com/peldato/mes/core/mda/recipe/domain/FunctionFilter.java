/*
 * Holds the function and function step query parameters as mutable strings, each field tagged with
 * a KeyParameter annotation naming its ImsApiKey, while the accessors read and replace them
 * without checks.
 */
package com.peldato.mes.core.mda.recipe.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * POJO for query parameters "function" and "functionStep".
 */
public class FunctionFilter implements ImsApiKeyMapper {
	
    @KeyParameter(key = ImsApiKey.FUNCTION)
    private String function;

    @KeyParameter(key = ImsApiKey.FUNCTION_STEP)
    private String functionStep;

	
	public String getFunction() {
		return function;
	}

	/**
	 * Stores the argument as given, so a null or empty value replaces any earlier one unchanged.
	 */
	public void setFunction(final String function) {
		this.function = function;
	}
	
	public String getFunctionStep() {
		return functionStep;
	}

	public void setFunctionStep(final String functionStep) {
		this.functionStep = functionStep;
	}

}
