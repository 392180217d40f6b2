/*
 * Holds one string array, empty after construction rather than null, and an int status that
 * toString returns as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribCreateAttributeCondition implements java.io.Serializable{
	public String[] conditionResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribCreateAttributeCondition() {
		super();
		conditionResultValues = new String[0];
	}

}
