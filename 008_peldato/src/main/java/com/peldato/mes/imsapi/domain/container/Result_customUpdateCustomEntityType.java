/*
 * Wraps only an int return value, defaulting to zero, and prints it in its decimal string form.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_customUpdateCustomEntityType implements Serializable {

	public Result_customUpdateCustomEntityType () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
}
