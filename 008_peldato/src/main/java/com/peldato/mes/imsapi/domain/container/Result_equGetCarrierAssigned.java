/*
 * Carries an int return value and three string arrays, every one starting at length zero for each
 * new instance; toString returns the integer alone in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetCarrierAssigned implements Serializable {

	public Result_equGetCarrierAssigned () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] carrierMainResultValues = new String[0];
	public String[] carrierSerialNoAssignedResultValues = new String[0];
	public String[] carrierCarrierAssignedResultValues = new String[0];
}
