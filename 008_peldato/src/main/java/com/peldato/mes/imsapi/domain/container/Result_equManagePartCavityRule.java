/*
 * Keeps an int return value with a string array empty at construction; toString yields only the
 * integer as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equManagePartCavityRule implements Serializable {

	public Result_equManagePartCavityRule () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] managePartCavityRuleResultValues = new String[0];
}
