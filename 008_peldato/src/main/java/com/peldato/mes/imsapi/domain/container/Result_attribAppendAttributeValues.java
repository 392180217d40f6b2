/*
 * Holds an int status and one string array that is empty after construction; toString gives the
 * status alone and leaves the array out.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribAppendAttributeValues implements java.io.Serializable{
	public String[] attributeResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribAppendAttributeValues() {
		super();
		attributeResultValues = new String[0];
	}

}
