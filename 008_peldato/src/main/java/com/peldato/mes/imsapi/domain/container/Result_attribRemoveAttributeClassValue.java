/*
 * Holds one string array, initialised empty, and an int status that toString returns as decimal
 * text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribRemoveAttributeClassValue implements java.io.Serializable{
	public String[] attributeRemoveResult;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribRemoveAttributeClassValue() {
		super();
		attributeRemoveResult = new String[0];
	}

}
