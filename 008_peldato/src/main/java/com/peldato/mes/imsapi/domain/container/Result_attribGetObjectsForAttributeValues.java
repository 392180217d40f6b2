/*
 * Holds one string array that is empty after construction and an int status; toString converts
 * only the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribGetObjectsForAttributeValues implements java.io.Serializable{
	public String[] objectResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribGetObjectsForAttributeValues() {
		super();
		objectResultValues = new String[0];
	}

}
