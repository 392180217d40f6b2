/*
 * Stores an int return value with a string array of length zero until set; toString shows just the
 * integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_lockUnlockObjects implements Serializable {

	public Result_lockUnlockObjects () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] objectResultValues = new String[0];
}
