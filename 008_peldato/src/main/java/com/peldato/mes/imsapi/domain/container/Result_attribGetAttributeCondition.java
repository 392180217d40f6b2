/*
 * Holds an int status and one string array that the constructor sets to empty; toString prints the
 * status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribGetAttributeCondition implements java.io.Serializable{
	public String[] conditionResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribGetAttributeCondition() {
		super();
		conditionResultValues = new String[0];
	}

}
