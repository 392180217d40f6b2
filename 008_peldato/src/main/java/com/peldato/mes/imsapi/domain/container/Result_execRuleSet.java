/*
 * Holds an int return value and an array of RuleResult starting empty; toString prints only the
 * integer.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_execRuleSet implements Serializable {

	public Result_execRuleSet () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public RuleResult[] ruleResults = new RuleResult[0];
}
