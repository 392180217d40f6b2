/*
 * Holds an int status and a string array that is empty rather than null after construction;
 * toString shows the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribManageAttributeCondition implements java.io.Serializable{
	public String[] conditionResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribManageAttributeCondition() {
		super();
		conditionResultValues = new String[0];
	}

}
