/*
 * Holds an int status and a string array that starts empty rather than null; toString returns the
 * status as text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribGetAttributeValues implements java.io.Serializable{
	public String[] attributeResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribGetAttributeValues() {
		super();
		attributeResultValues = new String[0];
	}

}
