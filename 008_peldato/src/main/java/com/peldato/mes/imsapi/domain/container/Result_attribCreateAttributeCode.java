/*
 * Holds an int status and one string array that is empty until filled; toString ignores the array.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribCreateAttributeCode implements java.io.Serializable{
	public String[] codeResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribCreateAttributeCode() {
		super();
		codeResultValues = new String[0];
	}

}
