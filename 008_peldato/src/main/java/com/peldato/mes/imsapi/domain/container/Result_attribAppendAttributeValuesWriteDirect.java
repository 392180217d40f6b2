/*
 * Same shape as the other attribute results: an int status and one string array that starts empty,
 * with toString showing the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribAppendAttributeValuesWriteDirect implements java.io.Serializable{
	public String[] attributeResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribAppendAttributeValuesWriteDirect() {
		super();
		attributeResultValues = new String[0];
	}

}
