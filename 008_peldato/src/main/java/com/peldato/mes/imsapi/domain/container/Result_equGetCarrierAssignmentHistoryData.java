/*
 * Holds an int return value and two string arrays, both empty until assigned; toString prints only
 * the integer, so a fresh object reads as "0".
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetCarrierAssignmentHistoryData implements Serializable {

	public Result_equGetCarrierAssignmentHistoryData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] carrierSerialNumberAssignedHistoryResultValues = new String[0];
	public String[] carrierCarrierAssignedHistoryResultValues = new String[0];
}
