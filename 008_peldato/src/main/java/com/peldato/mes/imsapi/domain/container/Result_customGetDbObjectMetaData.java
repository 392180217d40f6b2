/*
 * Serializable holder of an int return value and one string array that starts empty rather than
 * null; toString shows only the number.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_customGetDbObjectMetaData implements Serializable {

	public Result_customGetDbObjectMetaData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] dbColumnMetaDataResultValues = new String[0];
}
