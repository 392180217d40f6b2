/*
 * Serializable pair of an int return value and a string array starting empty; toString gives the
 * integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_customUpdateCustomEntities implements Serializable {

	public Result_customUpdateCustomEntities () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] entityUpdateResult = new String[0];
}
