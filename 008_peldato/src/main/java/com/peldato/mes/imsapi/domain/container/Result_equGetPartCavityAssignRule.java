/*
 * Carries an int return value and a string array created empty for each instance; toString returns
 * the integer as decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equGetPartCavityAssignRule implements Serializable {

	public Result_equGetPartCavityAssignRule () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] partCavityAssignRuleResultValues = new String[0];
}
