package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class ResultData contains the name, value and fail code of a result
 * parameter.
 * 
 */
public class ResultData implements Serializable {

	/** The parameter name. */
	public String name = "";

	/** The parameter value. */
	public String value = "";

	/** The parameter fail code. */
	public int failCode;

	/**
	 * Instantiates a new result data.
	 */
	public ResultData() {
	}

	/**
	 * Instantiates a new result data.
	 * 
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 * @param failCode
	 *            the fail code
	 */
	public ResultData(String key, String value, int failCode) {
		// The key parameter is stored in the field name; failCode defaults to 0 when the
		// no-argument constructor is used.
		super();
		this.name = key;
		this.value = value;
		this.failCode = failCode;
	}
}
