/*
 * Pairs an int return value with a string array that starts empty; toString shows the integer
 * alone.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equReportQuantity implements Serializable {

	public Result_equReportQuantity () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] equReportQuantityResultValues = new String[0];
}
