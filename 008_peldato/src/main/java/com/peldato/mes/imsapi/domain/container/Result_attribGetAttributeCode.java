/*
 * Holds two string arrays and a status; both arrays are empty after construction, and toString
 * ignores them and returns only the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribGetAttributeCode implements java.io.Serializable{
	public String[] codeResultValues;
	public String[] conditionResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribGetAttributeCode() {
		super();
		codeResultValues = new String[0];
		conditionResultValues = new String[0];
	}

}
