/*
 * Serializable name and value pair of Strings with an int failCode, which is zero when built
 * empty.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ResultData implements Serializable {
	public String name = "";
	public String value = "";
	public int failCode;

	public ResultData() {
	}

	public ResultData(String name, String value, int failCode) {
		this.name = name;
		this.value = value;
		this.failCode = failCode;
	}
}
