/*
 * Serializable holder of an int return value and one string array starting empty; toString prints
 * just the integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equRemoveCarrierFromCarrier implements Serializable {

	public Result_equRemoveCarrierFromCarrier () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] removeCarrierFromCarrierResultValues = new String[0];
}
