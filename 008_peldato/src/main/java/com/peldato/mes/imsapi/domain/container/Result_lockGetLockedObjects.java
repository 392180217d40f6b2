/*
 * Pairs an int return value with a string array that starts empty; toString gives only the integer
 * as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_lockGetLockedObjects implements Serializable {

	public Result_lockGetLockedObjects () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] objectResultValues = new String[0];
}
