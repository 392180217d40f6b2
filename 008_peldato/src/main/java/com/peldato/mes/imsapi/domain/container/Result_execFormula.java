/*
 * Holds an int return value and two string arrays, both empty on creation; toString prints only
 * the integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_execFormula implements Serializable {

	public Result_execFormula () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] resultValues = new String[0];
	public String[] missingParameterValues = new String[0];
}
