/*
 * Holds just an int return value, zero by default, and returns it as text from toString.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_edaManageExternalData implements Serializable {

	public Result_edaManageExternalData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
}
