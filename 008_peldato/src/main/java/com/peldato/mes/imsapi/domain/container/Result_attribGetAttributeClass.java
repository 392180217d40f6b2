/*
 * Carries four separate string arrays and an int status; toString shows only the status, so none
 * of the array contents appear in its text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribGetAttributeClass implements java.io.Serializable{
	public String[] classResultValues;
	public String[] classTypeResultValues;
	public String[] classItemResultValues;
	public String[] classItemConditionResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	/**
	 * All four arrays are set to empty arrays here, so after construction none of them is null.
	 */
	public Result_attribGetAttributeClass() {
		super();
		classResultValues = new String[0];
		classTypeResultValues = new String[0];
		classItemResultValues = new String[0];
		classItemConditionResultValues = new String[0];
	}

}
