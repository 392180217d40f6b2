/*
 * Pairs an int return value with a string array that a fresh instance holds at length zero;
 * toString prints only the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_edaGetNextFreeExternalData implements Serializable {

	public Result_edaGetNextFreeExternalData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] nextFreeExternalDataResultValues = new String[0];
}
