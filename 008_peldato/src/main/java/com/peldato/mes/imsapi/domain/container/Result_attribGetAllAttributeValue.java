/*
 * Holds an int status and one string array that starts with length zero; toString reports the
 * status and never the array contents.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribGetAllAttributeValue implements java.io.Serializable{
	public String[] attributeValueSearchResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribGetAllAttributeValue() {
		super();
		attributeValueSearchResultValues = new String[0];
	}

}
