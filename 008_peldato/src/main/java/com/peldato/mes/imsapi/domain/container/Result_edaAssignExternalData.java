/*
 * Serializable box for a single int return value, zero until set, which toString renders in
 * decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_edaAssignExternalData implements Serializable {

	public Result_edaAssignExternalData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
}
