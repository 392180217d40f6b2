/*
 * Holds an int status and one string array that starts empty; toString ignores the array.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribUpdateAttributeCode implements java.io.Serializable{
	public String[] codeResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribUpdateAttributeCode() {
		super();
		codeResultValues = new String[0];
	}

}
