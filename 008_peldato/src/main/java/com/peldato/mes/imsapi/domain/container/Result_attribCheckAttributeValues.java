/*
 * Holds an int status plus a string array that the constructor makes empty rather than null;
 * toString renders just the status.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribCheckAttributeValues implements java.io.Serializable{
	public String[] attributeResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribCheckAttributeValues() {
		super();
		attributeResultValues = new String[0];
	}

}
