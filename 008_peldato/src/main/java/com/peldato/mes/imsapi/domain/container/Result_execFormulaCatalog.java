/*
 * Pairs an int return value with one string array starting at length zero; toString gives just the
 * integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_execFormulaCatalog implements Serializable {

	public Result_execFormulaCatalog () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] formularResultValues = new String[0];
}
