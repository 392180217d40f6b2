/*
 * Holds an int return value and one string array, empty by default; toString prints the integer
 * alone.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_lockObjects implements Serializable {

	public Result_lockObjects () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] objectResultValues = new String[0];
}
