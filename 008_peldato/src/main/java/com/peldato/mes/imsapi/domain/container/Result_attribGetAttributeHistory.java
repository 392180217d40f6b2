/*
 * Holds one string array, length zero on construction, and an int status that is the only thing
 * toString shows.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribGetAttributeHistory implements java.io.Serializable{
	public String[] attributeHistoryResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribGetAttributeHistory() {
		super();
		attributeHistoryResultValues = new String[0];
	}

}
