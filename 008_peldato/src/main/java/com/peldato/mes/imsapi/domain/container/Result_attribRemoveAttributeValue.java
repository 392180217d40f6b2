/*
 * Holds only an int status, default 0, which toString returns as text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribRemoveAttributeValue implements java.io.Serializable{
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribRemoveAttributeValue() {
		super();
	}

}
