/*
 * Serializable result carrier made of an int return value and a string array, empty until filled;
 * only the integer appears in toString output.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_edaGetObjectsForExternalData implements Serializable {

	public Result_edaGetObjectsForExternalData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] objectExternalDataResultValues = new String[0];
}
