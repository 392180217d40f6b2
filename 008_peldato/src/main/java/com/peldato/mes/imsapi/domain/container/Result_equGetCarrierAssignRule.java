/*
 * Holds an int return value and three independent string arrays, each a fresh zero-length array
 * per instance; toString reports only the integer, so array contents never show in its string
 * form.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetCarrierAssignRule implements Serializable {

	public Result_equGetCarrierAssignRule () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] carrierGetMainResultValues = new String[0];
	public String[] carrierGetSerialNoAssignRuleResultValues = new String[0];
	public String[] carrierGetCarrierAssignRuleResultValues = new String[0];
}
