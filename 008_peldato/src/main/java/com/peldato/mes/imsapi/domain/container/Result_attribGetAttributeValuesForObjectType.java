/*
 * Same shape as the other attribute value results: one string array, empty at first, and an int
 * status that toString prints.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribGetAttributeValuesForObjectType implements java.io.Serializable{
	public String[] attributeResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribGetAttributeValuesForObjectType() {
		super();
		attributeResultValues = new String[0];
	}

}
