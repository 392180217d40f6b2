/*
 * Holds one string array, set to empty by the constructor, and an int status that toString
 * converts to text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribCreateAttributeClass implements java.io.Serializable{
	public String[] classCreateResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribCreateAttributeClass() {
		super();
		classCreateResultValues = new String[0];
	}

}
