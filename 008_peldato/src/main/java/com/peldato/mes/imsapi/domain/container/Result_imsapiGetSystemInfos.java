/*
 * Serializable holder of an int return value and a string array beginning empty; toString yields
 * the integer alone.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_imsapiGetSystemInfos implements Serializable {

	public Result_imsapiGetSystemInfos () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] systemInfoResultValues = new String[0];
}
