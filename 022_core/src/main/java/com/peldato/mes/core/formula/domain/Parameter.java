package com.peldato.mes.core.formula.domain;

import java.io.Serializable;

/**
 * A named value for a formula variable; a null value means the value is missing.
 */
public class Parameter implements Serializable {

	private static final long serialVersionUID = 3518800217936645204L;

	private String paramName;

	private Double paramValue;

	public Parameter(String aParamName, Double aParamValue) {
		paramName = aParamName;
		paramValue = aParamValue;
	}

	public String getParamName() {
		return paramName;
	}

	public Double getParamValue() {
		return paramValue;
	}
}
