/*
 * Holds an int return value and three string arrays, each a separate zero-length array per
 * instance; toString prints just the integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_lockGetLockGroups implements Serializable {

	public Result_lockGetLockGroups () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] lockGroupResultValues = new String[0];
	public String[] lockClassResultValues = new String[0];
	public String[] lockOutResultValues = new String[0];
}
