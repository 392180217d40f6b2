/*
 * Carries an int return value and a single string array, empty until assigned; toString prints the
 * return value alone.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_customGetFunctions implements Serializable {

	public Result_customGetFunctions () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] functionInfoResultValues = new String[0];
}
