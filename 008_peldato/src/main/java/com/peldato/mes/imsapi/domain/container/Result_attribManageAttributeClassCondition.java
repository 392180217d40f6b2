/*
 * Holds one string array that starts empty and an int status; toString renders the status, for
 * example 2 as "2".
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribManageAttributeClassCondition implements java.io.Serializable{
	public String[] classConditionResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribManageAttributeClassCondition() {
		super();
		classConditionResultValues = new String[0];
	}

}
